/*
 * Concrete binding for fragment_instruction_ble that finds its views once, at construction, and
 * tracks a single dirty bit. The public constructor calls ViewDataBinding.mapBindings over the
 * root to fill a seven-slot array, and the private one casts those slots into the superclass
 * fields. Then invalidateAll marks the binding dirty and requests a rebind. The layout has no
 * variables or observed fields, so executeBindings only clears the dirty state. mDirtyFlags is
 * shared by invalidateAll, hasPendingBindings and executeBindings, and every access is guarded by
 * synchronized(this).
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

public class FragmentInstructionBleBindingImpl extends FragmentInstructionBleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the bindings array. Slot 0 holds the root, so the ids start
    // at 1, and no included layouts are declared.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cardView, 1);
    sViewsWithIds.put(ViewIds.step1, 2);
    sViewsWithIds.put(ViewIds.step2, 3);
    sViewsWithIds.put(ViewIds.step3, 4);
    sViewsWithIds.put(ViewIds.step4, 5);
    sViewsWithIds.put(ViewIds.step5, 6);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentInstructionBleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 is the root plus the six registered ids. For example, step3 is registered at 4,
    // so it arrives in bindings[4] and becomes the superclass's step3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentInstructionBleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[2]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[3]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[4]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[5]
        , (com.skydoves.expandablelayout.ExpandableLayout) bindings[6]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // The root's own tag is cleared first, and setRootTag then records this binding on the root
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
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
    // The local field count passed to the superclass is 0, so no observable is registered, and
    // this always returns false, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound in this layout, so resetting the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
