/*
 * Builds the dashboard binding by finding each id-bearing view in the inflated tree and passing
 * them to the parent constructor. The static table maps view ids to slots of the array that
 * mapBindings fills, with slot 0 holding the NestedScrollView root. The private constructor then
 * casts each slot to its field type. The layout has no variables or observed fields, so the dirty
 * flag only tracks whether a rebind is pending, and executeBindings has nothing to write to the
 * views.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public class FragmentSecondDashboardBindingImpl extends FragmentSecondDashboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots must stay below the array size of 11 given to mapBindings and match the indexes read in
   * the private constructor; for example, fuelSession is stored at 8 and read back from
   * bindings[8].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.tirePressureSession, 1);
    sViewsWithIds.put(ViewIds.imgCarPressure, 2);
    sViewsWithIds.put(ViewIds.headLeftTire, 3);
    sViewsWithIds.put(ViewIds.tailLeftTire, 4);
    sViewsWithIds.put(ViewIds.headRightTire, 5);
    sViewsWithIds.put(ViewIds.tailRightTire, 6);
    sViewsWithIds.put(ViewIds.linearSeparatedChart, 7);
    sViewsWithIds.put(ViewIds.fuelSession, 8);
    sViewsWithIds.put(ViewIds.progressFuelLevel, 9);
    sViewsWithIds.put(ViewIds.textFuelLevel, 10);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * -1 sets every bit before the first pass; invalidateAll narrows it to 1 and executeBindings
   * resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentSecondDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSecondDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields; the view arguments follow the parent's
    // parameter order, so the indexes jump (8, 3, 5, 2, ...).
    super(bindingComponent, root, 0

        , (LinearLayoutCompat) bindings[8]
        , (FirstOdometerView) bindings[3]
        , (FirstOdometerView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[7]
        , (LinearProgressIndicator) bindings[9]
        , (FirstOdometerView) bindings[4]
        , (FirstOdometerView) bindings[6]
        , (SFProW700TextView) bindings[10]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the marker tag on the root once it has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding with a pending rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
    // Returns true for any id and stores nothing, since there are no variables to set.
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
        // Only clears the dirty flag under the lock; no view is changed.
        mDirtyFlags = 0;
    }
  }
}
