/*
 * Exposes the freeze-frame screen's views and a FreezeFrameViewModel slot, plus static factories
 * that inflate activity_freeze_frame or attach to a view already inflated from it. The factories
 * delegate to ViewDataBinding.inflateInternal or bind and cast the result, leaving view lookup and
 * expression work to the concrete subclass. Callers set the model through the abstract
 * setFreezeFrameViewModel; the getter only returns the stored reference.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityFreezeFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat adsContainer;

  @NonNull
  public final LinearLayout frameFreezeFrameLoading;

  @NonNull
  public final AppCompatImageView imgFreezeFrameBack;

  @NonNull
  public final AppCompatImageView imgFreezeFrameExport;

  @NonNull
  public final LottieAnimationView imgFreezeFramePremium;

  @NonNull
  public final AppCompatImageView imgLiveDataInfo;

  @NonNull
  public final AppCompatImageView imgSensorSortAZ;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerFreezeFrameSensors;

  @NonNull
  public final SFProW700TextView title;

  /**
   * Written by the subclass setter and read during rebinds and search-text callbacks. It is null
   * until a model is set.
   */
  protected FreezeFrameViewModel mFreezeFrameViewModel;

  /**
   * Four AppCompatImageView parameters and two LinearLayout parameters share types, so swapping
   * two of them in a subclass call would still compile but wire the wrong view.
   */
  protected ActivityFreezeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat adsContainer, LinearLayout frameFreezeFrameLoading,
      AppCompatImageView imgFreezeFrameBack, AppCompatImageView imgFreezeFrameExport,
      LottieAnimationView imgFreezeFramePremium, AppCompatImageView imgLiveDataInfo,
      AppCompatImageView imgSensorSortAZ, LinearLayout linearSearch, ProgressBar progressBar,
      RecyclerView recyclerFreezeFrameSensors, SFProW700TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.frameFreezeFrameLoading = frameFreezeFrameLoading;
    this.imgFreezeFrameBack = imgFreezeFrameBack;
    this.imgFreezeFrameExport = imgFreezeFrameExport;
    this.imgFreezeFramePremium = imgFreezeFramePremium;
    this.imgLiveDataInfo = imgLiveDataInfo;
    this.imgSensorSortAZ = imgSensorSortAZ;
    this.linearSearch = linearSearch;
    this.progressBar = progressBar;
    this.recyclerFreezeFrameSensors = recyclerFreezeFrameSensors;
    this.title = title;
  }

  /**
   * The shown subclass stores the model, marks it dirty and schedules a rebind. It also accepts
   * null.
   */
  public abstract void setFreezeFrameViewModel(
      @Nullable FreezeFrameViewModel freezeFrameViewModel);

  @Nullable
  public FreezeFrameViewModel getFreezeFrameViewModel() {
    // Returns whatever was last set, or null, without triggering any binding work.
    return mFreezeFrameViewModel;
  }

  @NonNull
  public static ActivityFreezeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's return value is discarded. The call inflate(inflater, null) resolves
    // to the Object-component overload, so the layout is inflated with no parent, unattached, and
    // with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged with a null component; when attachToRoot is
    // true, the inflated layout is added to root.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityFreezeFrameBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_freeze_frame, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFreezeFrameBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_freeze_frame, root, attachToRoot, bindingComponent);
  }

  public static ActivityFreezeFrameBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind below with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFreezeFrameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's static bind with this layout id to get the binding for a view that
    // is already inflated.
    return (ActivityFreezeFrameBinding)bind(bindingComponent, view, LayoutIds.activity_freeze_frame);
  }
}
