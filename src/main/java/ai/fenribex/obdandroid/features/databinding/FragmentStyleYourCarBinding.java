/*
 * Declares the typed view references and the view-model variable for the car style layout, plus
 * static factories that inflate that layout or bind an existing view to it. The view model lives
 * in mStyleCarVM: getStyleCarVM reads it, while the abstract setStyleCarVM leaves storing and
 * rebinding to the subclass. Factories without a component argument call
 * DataBindingUtil.getDefaultComponent() and then delegate with a null component, ending in
 * ViewDataBinding's bind or inflateInternal with LayoutIds.fragment_style_your_car.
 */
package ai.fenribex.obdandroid.features.databinding;

import app.garage.CarStylePickerViewModel;

import ai.fenribex.obdandroid.customviews.textviews.SFProW600TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.LayoutIds;

public abstract class FragmentStyleYourCarBinding extends ViewDataBinding {
  /**
   * Null until setStyleCarVM runs. Assigning it directly from a subclass skips the dirty bit and
   * rebind that the setter performs, so the screen would not update.
   */
  @Nullable
  protected CarStylePickerViewModel mStyleCarVM;

  @NonNull
  public final LinearLayoutCompat adsContainer;

  @NonNull
  public final AppCompatImageView bgCar;

  @NonNull
  public final LottieAnimationView btnPremium;

  @NonNull
  public final SFProW600TextView btnSave;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final AppCompatImageView imgPro;

  @NonNull
  public final HorizontalScrollView layoutCarTypePicker;

  @NonNull
  public final HorizontalScrollView layoutColorPicker;

  @NonNull
  public final RadioGroup radioColorPicker;

  @NonNull
  public final RadioGroup radioTypePicker;

  @NonNull
  public final SFProW600TextView titleCarColor;

  @NonNull
  public final SFProW600TextView titleCarType;

  @NonNull
  public final SFProW700TextView tvTitle;

  /**
   * Stores the views in the order given, so callers must pass them in exactly this order.
   * _localFieldCount sizes the observable slots in ViewDataBinding; the subclass passes 1 for its
   * single LiveData.
   */
  protected FragmentStyleYourCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat adsContainer, AppCompatImageView bgCar, LottieAnimationView btnPremium,
      SFProW600TextView btnSave, AppCompatImageView imgBack, AppCompatImageView imgCar,
      AppCompatImageView imgPro, HorizontalScrollView layoutCarTypePicker,
      HorizontalScrollView layoutColorPicker, RadioGroup radioColorPicker,
      RadioGroup radioTypePicker, SFProW600TextView titleCarColor, SFProW600TextView titleCarType,
      SFProW700TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.bgCar = bgCar;
    this.btnPremium = btnPremium;
    this.btnSave = btnSave;
    this.imgBack = imgBack;
    this.imgCar = imgCar;
    this.imgPro = imgPro;
    this.layoutCarTypePicker = layoutCarTypePicker;
    this.layoutColorPicker = layoutColorPicker;
    this.radioColorPicker = radioColorPicker;
    this.radioTypePicker = radioTypePicker;
    this.titleCarColor = titleCarColor;
    this.titleCarType = titleCarType;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view already inflated from fragment_style_your_car, through the overload that takes a
   * component, here null.
   */
  public static FragmentStyleYourCarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentStyleYourCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setStyleCarVM(@Nullable CarStylePickerViewModel styleCarVM);

  /**
   * Returns the model last passed to setStyleCarVM, or null before any call.
   */
  @Nullable
  public CarStylePickerViewModel getStyleCarVM() {
    return mStyleCarVM;
  }

  @Deprecated
  public static FragmentStyleYourCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStyleYourCarBinding)bind(component, view, LayoutIds.fragment_style_your_car);
  }

  @Deprecated
  @NonNull
  public static FragmentStyleYourCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentStyleYourCarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_style_your_car, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, via the two-argument overload with a null
   * component.
   */
  @NonNull
  public static FragmentStyleYourCarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentStyleYourCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStyleYourCarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_style_your_car, null, false, component);
  }
}
