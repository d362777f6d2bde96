/*
 * Gives typed access to an inflated activity_live_data tree. The static inflate and bind methods
 * go through the data binding runtime, which builds the implementation class and passes each view
 * found by id to the constructor. There each view becomes a final field, so callers reach the
 * header images, the tabs, the pager and the banner without findViewById. The non-deprecated entry
 * points delegate to the deprecated ones with a null component.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import app.resources.LayoutIds;

/**
 * Binding for the activity_live_data layout: the header buttons, the tabs with their pager and
 * the banner container. It declares no variables.
 */
public abstract class ActivityLiveDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat adsContainer;

  @NonNull
  public final AppCompatImageView imgLiveDataBack;

  @NonNull
  public final AppCompatImageView imgLiveDataInfo;

  @NonNull
  public final LottieAnimationView imgLiveDataPremium;

  @NonNull
  public final TabLayout tlLiveData;

  @NonNull
  public final ViewPager2 vpLiveData;

  /**
   * Parameters follow the alphabetical field order. The implementation must pass its mapped views
   * in this order, or the two AppCompatImageView fields would be swapped without any error.
   */
  protected ActivityLiveDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat adsContainer,
      AppCompatImageView imgLiveDataBack,
      AppCompatImageView imgLiveDataInfo,
      LottieAnimationView imgLiveDataPremium,
      TabLayout tlLiveData,
      ViewPager2 vpLiveData) {
    // The count is the number of observed fields, and the implementation passes 0 because the
    // layout binds nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.imgLiveDataBack = imgLiveDataBack;
    this.imgLiveDataInfo = imgLiveDataInfo;
    this.imgLiveDataPremium = imgLiveDataPremium;
    this.tlLiveData = tlLiveData;
    this.vpLiveData = vpLiveData;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ActivityLiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which layout to inflate and which binding to create for it.
    return ViewDataBinding.<ActivityLiveDataBinding>inflateInternal(inflater, LayoutIds.activity_live_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveDataBinding>inflateInternal(inflater, LayoutIds.activity_live_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_live_data instead of inflating a new tree.
   */
  public static ActivityLiveDataBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLiveDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveDataBinding)bind(component, view, LayoutIds.activity_live_data);
  }
}
