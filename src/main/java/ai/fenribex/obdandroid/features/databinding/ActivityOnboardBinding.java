/*
 * Gives typed access to an inflated activity_onboard tree. The runtime-built implementation passes
 * seven views found by id to the constructor, and each becomes a final field. Callers wire up the
 * pager, the indicator, the video player and the button through these fields. The static factories
 * either inflate the layout or wrap an existing root, and the non-deprecated ones call the
 * deprecated ones with a null component.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zhpan.indicator.IndicatorView;

import app.resources.LayoutIds;

/**
 * Binding for the activity_onboard layout: the intro video, the pages with their indicator, the
 * next button and the banner container. It declares no variables.
 */
public abstract class ActivityOnboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final PlayerView firstIntroVideo;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final Guideline mainGuideline;

  @NonNull
  public final SFProW700TextView nextBtn;

  /**
   * Named after its view id; it is separate from getRoot and from the root parameter of the
   * inflate methods.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the alphabetical field order, so adding a view with an id shifts the
   * positions the implementation must pass.
   */
  protected ActivityOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsContainer,
      PlayerView firstIntroVideo,
      IndicatorView indicatorView,
      Guideline mainGuideline,
      SFProW700TextView nextBtn,
      ConstraintLayout root,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.firstIntroVideo = firstIntroVideo;
    this.indicatorView = indicatorView;
    this.mainGuideline = mainGuideline;
    this.nextBtn = nextBtn;
    this.root = root;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true the tree is also added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardBinding>inflateInternal(inflater, LayoutIds.activity_onboard, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is inflated unattached.
   */
  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardBinding>inflateInternal(inflater, LayoutIds.activity_onboard, null, false, component);
  }

  /**
   * Wraps an already inflated activity_onboard root without creating new views.
   */
  public static ActivityOnboardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id tells the runtime which binding to build, and the cast depends on that id
   * matching this class.
   */
  @Deprecated
  public static ActivityOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardBinding)bind(component, view, LayoutIds.activity_onboard);
  }
}
