/*
 * Concrete binding for the step-by-step instruction layout: it finds seven views by id and passes
 * them to the base class. It has no bound expressions, so each binding pass only clears its dirty
 * flag. The slot numbers in the static id table decide which array entry the private constructor
 * casts for each base parameter.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skydoves.expandablelayout.ExpandableLayout;

import app.resources.ViewIds;

public class FragmentInstructionBlBindingImpl extends FragmentInstructionBlBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the seven ids take slots 1 to 7 and mapBindings needs an array of 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.cardView, 1);
    sViewsWithIds.put(ViewIds.step1, 2);
    sViewsWithIds.put(ViewIds.step2, 3);
    sViewsWithIds.put(ViewIds.step3, 4);
    sViewsWithIds.put(ViewIds.step4, 5);
    sViewsWithIds.put(ViewIds.step5, 6);
    sViewsWithIds.put(ViewIds.step6, 7);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentInstructionBlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Here the slot order and the base parameter order match, from cardView at slot 1 to step6 at
   * slot 7; zero local fields are observed.
   */
  private FragmentInstructionBlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ExpandableLayout) bindings[2]
        , (ExpandableLayout) bindings[3]
        , (ExpandableLayout) bindings[4]
        , (ExpandableLayout) bindings[5]
        , (ExpandableLayout) bindings[6]
        , (ExpandableLayout) bindings[7]
        );
    // The root NestedScrollView comes from slot 0. Its tag is cleared, then setRootTag records
    // this binding on the root.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts from the single invalidate-all bit, so one pass is scheduled.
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
        // Returns true from construction until the first pass, because the flag starts with all
        // bits set.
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
    // Nothing observable is registered, so no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since there are no values to push into the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
