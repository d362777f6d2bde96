/*
 * Concrete binding for the fourth dashboard layout: it finds each view in the inflated tree, hands
 * them to the base class and keeps a dirty flag whose binding pass has nothing to apply.
 * Construction goes through mapBindings, which fills an array whose slots follow the id table
 * built in the static block. The private constructor then casts those slots into the base
 * constructor's parameters. The dirty flag is read and written only under this object's lock.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.odometers.ThirdOdometerView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class FragmentFourthDashboardBindingImpl extends FragmentFourthDashboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
   * numbering starts at 1, and the highest slot, 17, explains the array size of 18 below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.fuelConsume, 1);
    sViewsWithIds.put(ViewIds.fuelType, 2);
    sViewsWithIds.put(ViewIds.trimBank1, 3);
    sViewsWithIds.put(ViewIds.trimBank2, 4);
    sViewsWithIds.put(ViewIds.fuelPress, 5);
    sViewsWithIds.put(ViewIds.fuelRail, 6);
    sViewsWithIds.put(ViewIds.ethanolLevel, 7);
    sViewsWithIds.put(ViewIds.fuelRailGause, 8);
    sViewsWithIds.put(ViewIds.txtProOne, 9);
    sViewsWithIds.put(ViewIds.txtProTwo, 10);
    sViewsWithIds.put(ViewIds.txtProThree, 11);
    sViewsWithIds.put(ViewIds.txtProFour, 12);
    sViewsWithIds.put(ViewIds.txtProFive, 13);
    sViewsWithIds.put(ViewIds.txtProSix, 14);
    sViewsWithIds.put(ViewIds.txtProSeven, 15);
    sViewsWithIds.put(ViewIds.txtProEight, 16);
    sViewsWithIds.put(ViewIds.groupProText, 17);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * mapBindings walks the root's view tree and returns 18 slots, placing each view whose id is in
   * sViewsWithIds at its mapped index.
   */
  public FragmentFourthDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * Casts slots into the base's alphabetical parameter order. For example, ethanolLevel was
   * registered at slot 7, so bindings[7] comes first even though fuelConsume holds slot 1. Zero
   * local fields are passed because nothing observable is tracked.
   */
  private FragmentFourthDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ThirdOdometerView) bindings[7]
        , (ThirdOdometerView) bindings[1]
        , (ThirdOdometerView) bindings[5]
        , (ThirdOdometerView) bindings[6]
        , (ThirdOdometerView) bindings[8]
        , (ThirdOdometerView) bindings[2]
        , (Group) bindings[17]
        , (ThirdOdometerView) bindings[3]
        , (ThirdOdometerView) bindings[4]
        , (SFProW700TextView) bindings[16]
        , (SFProW700TextView) bindings[13]
        , (SFProW700TextView) bindings[12]
        , (SFProW700TextView) bindings[9]
        , (SFProW700TextView) bindings[15]
        , (SFProW700TextView) bindings[14]
        , (SFProW700TextView) bindings[11]
        , (SFProW700TextView) bindings[10]
        );
    // Slot 0 is the root NestedScrollView. Its tag is cleared, then setRootTag records this
    // binding on the root view.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single invalidate-all bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This layout has only one flag bit, meaning invalidate all.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means a pass is still owed, including the all-ones starting value.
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
    // No observable fields are registered, so no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to push into the views, the pass only clears the flags, which makes
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
