/*
 * The runtime implementation of the live-data binding. A static table maps each view id to a slot
 * in the array that mapBindings fills from the inflated tree. The private constructor then hands
 * those slots to the parent's fields. With no variables or observed fields, one dirty flag is the
 * only state: it is set on construction and invalidation and cleared when the runtime calls
 * executeBindings.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import app.resources.ViewIds;

public class ActivityLiveDataBindingImpl extends ActivityLiveDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots start at 1 because slot 0 is the root, so the 7 given to mapBindings covers the root
    // plus these six views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imgLiveDataBack, 1);
    sViewsWithIds.put(ViewIds.imgLiveDataInfo, 2);
    sViewsWithIds.put(ViewIds.imgLiveDataPremium, 3);
    sViewsWithIds.put(ViewIds.tlLiveData, 4);
    sViewsWithIds.put(ViewIds.vpLiveData, 5);
    sViewsWithIds.put(ViewIds.adsContainer, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts nonzero so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityLiveDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityLiveDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the parent constructor's parameter order, not slot order, which is why
    // adsContainer takes slot 6 first.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (LottieAnimationView) bindings[3]
        , (TabLayout) bindings[4]
        , (ViewPager2) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later lookup of the binding from that view returns
    // this instance.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set while nothing is stored, since the layout declares no variable.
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
      // Clearing the flag is the whole rebind, because no expression updates any view.
      mDirtyFlags = 0;
    }
  }
}
