/*
 * Declares the wheel-of-fortune screen binding, which exposes a go button text view, a close icon,
 * a Lottie animation view for the wheel and a header row. Its static inflate methods create the
 * layout, and its bind methods wrap a view already inflated from it. Each short overload passes a
 * null component to the component-taking one, which calls the ViewDataBinding runtime.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.LayoutIds;

public abstract class ActivityWheelOfFortuneBinding extends ViewDataBinding {
  @NonNull
  public final SFProW700TextView btnGo;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * A Lottie view, so the wheel is drawn from an animation rather than a static image.
   */
  @NonNull
  public final LottieAnimationView imvWheel;

  @NonNull
  public final LinearLayoutCompat lnHeader;

  /**
   * Fields are stored exactly as passed; the subclass resolves them from the inflated tree first.
   */
  protected ActivityWheelOfFortuneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SFProW700TextView btnGo, AppCompatImageView icClose,
      LottieAnimationView imvWheel, LinearLayoutCompat lnHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.icClose = icClose;
    this.imvWheel = imvWheel;
    this.lnHeader = lnHeader;
  }

  @NonNull
  public static ActivityWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_wheel_of_fortune, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_wheel_of_fortune, null, false, component);
  }

  /**
   * Attaches to an existing tree instead of inflating one; the view should come from the
   * wheel-of-fortune layout.
   */
  public static ActivityWheelOfFortuneBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWheelOfFortuneBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, LayoutIds.activity_wheel_of_fortune);
  }
}
