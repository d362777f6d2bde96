/*
 * Concrete binding for fragment_instruction_wifi that resolves its views once and keeps a one-bit
 * dirty state. The public constructor asks ViewDataBinding.mapBindings to walk the root into a
 * nine-slot array. The private constructor casts slots 1 to 8 into the superclass fields and keeps
 * slot 0, the root NestedScrollView, privately. With no variables or observed fields, a rebind
 * only clears mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings all read or
 * write under synchronized(this).
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class FragmentInstructionWifiBindingImpl extends FragmentInstructionWifiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the indices the private constructor reads. Slot 0 is taken by
    // the root, so the registered ids run from 1 to 8.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cardView, 1);
    sViewsWithIds.put(ViewIds.step1, 2);
    sViewsWithIds.put(ViewIds.step2, 3);
    sViewsWithIds.put(ViewIds.step3, 4);
    sViewsWithIds.put(ViewIds.step4, 5);
    sViewsWithIds.put(ViewIds.step5, 6);
    sViewsWithIds.put(ViewIds.step6, 7);
    sViewsWithIds.put(ViewIds.step7, 8);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentInstructionWifiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus eight registered ids. step7 is registered at 8, so it is read from
    // bindings[8], the last slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentInstructionWifiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[2]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[3]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[4]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[5]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[6]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[7]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[8]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared, then setRootTag stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting a nonzero flag keeps hasPendingBindings true until the next executeBindings.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed, and this returns false for every change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The layout binds no expressions, so clearing the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
