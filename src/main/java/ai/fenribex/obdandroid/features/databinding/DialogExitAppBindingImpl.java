/*
 * Concrete binding for dialog_exit_app with no variables or expressions; it only resolves the root
 * and three views with ids into fields. The constructor maps the view tree into a four-slot array
 * and passes slots 1 to 3 to the superclass. It keeps slot 0 as the root and marks itself dirty so
 * that one rebind runs; executeBindings then just clears that flag.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW600TextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class DialogExitAppBindingImpl extends DialogExitAppBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the array that mapBindings fills. Slot 0 is the root, hence the size of 4
    // passed to mapBindings below.
    sViewsWithIds.put(ViewIds.frameAds, 1);
    sViewsWithIds.put(ViewIds.txtDialogCancel, 2);
    sViewsWithIds.put(ViewIds.txtDialogExit, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogExitAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogExitAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are registered, so onFieldChange has
    // nothing to react to and returns false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (SFProW600TextView) bindings[2]
        , (SFProW600TextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1, so hasPendingBindings reports true until the
    // first executeBindings clears them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout. Nothing is stored, and true is returned for every
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
