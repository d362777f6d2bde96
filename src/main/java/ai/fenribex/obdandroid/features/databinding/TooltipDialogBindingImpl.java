/*
 * Builds the tooltip_dialog binding from an existing view tree and tracks whether bindings need to
 * run. The public constructor maps the views by id into an array, and the private one turns those
 * slots into the stub proxy and pointer bindings, then tags the root. Dirty flags guarded by the
 * instance lock record pending work: invalidateAll sets them and requests a rebind, and
 * executeBindings clears them and runs the content stub's binding if it was inflated.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import app.resources.ViewIds;

public class TooltipDialogBindingImpl extends TooltipDialogBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The map assigns each id a slot: layoutPointerTop to 1, layoutPointerBottom to 2 and
    // layoutDialogContent to 3. Slot 0 is read as the root LinearLayout, which accounts for the
    // four slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layoutPointerTop, 1);
    sViewsWithIds.put(ViewIds.layoutPointerBottom, 2);
    sViewsWithIds.put(ViewIds.layoutDialogContent, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public TooltipDialogBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,  sIncludes, sViewsWithIds));
    }

  private TooltipDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
          super(bindingComponent, root, 0
      , new ViewStubProxy((ViewStub)bindings[3])
      , (ai.fenribex.obdandroid.features.databinding.TooltipPointerBottomBinding) (bindings[2]==null ? null : TooltipPointerBottomBinding.bind((View) bindings[2]))
      , (ai.fenribex.obdandroid.features.databinding.TooltipPointerTopBinding) (bindings[1]==null ? null : TooltipPointerTopBinding.bind((View) bindings[1]))
    );

        this.layoutDialogContent.setContainingBinding(this);
        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    if (layoutDialogContent.getBinding() != null) {
      executeBindingsOn(layoutDialogContent.getBinding());
    }
  }
}
