/*
 * The implementation for fragment_third_dashboard. The static table numbers the eight gauges 1 to
 * 8 and the four locks 9 to 12. mapBindings fills a 13-entry array from the inflated tree, with
 * the NestedScrollView root at slot 0. The private constructor then casts each slot into the
 * parent's field. No expressions are bound, so after construction the class only keeps a dirty
 * flag for the runtime.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.odometers.ThirdOdometerView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class FragmentThirdDashboardBindingImpl extends FragmentThirdDashboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.drivingTimeOdo, 1);
    sViewsWithIds.put(ViewIds.mafOdo, 2);
    sViewsWithIds.put(ViewIds.engineAbs, 3);
    sViewsWithIds.put(ViewIds.engineLoad, 4);
    sViewsWithIds.put(ViewIds.engineOil, 5);
    sViewsWithIds.put(ViewIds.ambOdo, 6);
    sViewsWithIds.put(ViewIds.barometricPressure, 7);
    sViewsWithIds.put(ViewIds.intakeManifold, 8);
    sViewsWithIds.put(ViewIds.imgFirstLock, 9);
    sViewsWithIds.put(ViewIds.imgSecondLock, 10);
    sViewsWithIds.put(ViewIds.imgThirdLock, 11);
    sViewsWithIds.put(ViewIds.imgFourthLock, 12);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentThirdDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 covers the root plus the twelve ids in the table, and the constructor reads every
    // slot up to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentThirdDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's field order, so ambOdo comes first from slot 6 and mafOdo,
    // though it is slot 2, comes last.
    super(bindingComponent, root, 0
        , (ThirdOdometerView) bindings[6]
        , (ThirdOdometerView) bindings[7]
        , (ThirdOdometerView) bindings[1]
        , (ThirdOdometerView) bindings[3]
        , (ThirdOdometerView) bindings[4]
        , (ThirdOdometerView) bindings[5]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[11]
        , (ThirdOdometerView) bindings[8]
        , (ThirdOdometerView) bindings[2]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind, so hasPendingBindings stays true until that pass
    // runs.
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
    // Every id is reported as set although nothing is stored, because the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is reset here; the gauges and locks are changed through the parent's fields.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
