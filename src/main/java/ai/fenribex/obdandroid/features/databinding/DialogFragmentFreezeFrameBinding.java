/*
 * Abstract binding for the freeze-frame dialog layout. It holds final references to four views and
 * an optional CommandListViewModel. Its static inflate and bind helpers all end in ViewDataBinding
 * calls with the dialog_fragment_freeze_frame layout id. The short overloads pass a null component
 * on to the deprecated overloads. A subclass supplies the views through the constructor and
 * implements the view-model setter.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.livedata.CommandListViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DialogFragmentFreezeFrameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSymbol;

  @NonNull
  public final SFProW400TextView txtInfoSensorContent;

  @NonNull
  public final SFProW700TextView txtInfoSensorOK;

  @NonNull
  public final SFProW700TextView txtInfoSensorTitle;

  /**
   * Written by the subclass's setter and returned by getChooseSensorViewModel; it is null until a
   * view model is set.
   */
  protected CommandListViewModel mChooseSensorViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * assigned once here and never replaced.
   */
  protected DialogFragmentFreezeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSymbol, SFProW400TextView txtInfoSensorContent,
      SFProW700TextView txtInfoSensorOK, SFProW700TextView txtInfoSensorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSymbol = imgSymbol;
    this.txtInfoSensorContent = txtInfoSensorContent;
    this.txtInfoSensorOK = txtInfoSensorOK;
    this.txtInfoSensorTitle = txtInfoSensorTitle;
  }

  public abstract void setChooseSensorViewModel(@Nullable CommandListViewModel ChooseSensorViewModel);

  @Nullable
  public CommandListViewModel getChooseSensorViewModel() {
    return mChooseSensorViewModel;
  }

  @NonNull
  public static DialogFragmentFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded; the overload below is called with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFragmentFreezeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is returned without being added to root, and
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogFragmentFreezeFrameBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_freeze_frame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFreezeFrameBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_freeze_frame, null, false, component);
  }

  public static DialogFragmentFreezeFrameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentFreezeFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the freeze-frame layout, whose id is
    // passed so the base bind can match it.
    return (DialogFragmentFreezeFrameBinding)bind(component, view, LayoutIds.dialog_fragment_freeze_frame);
  }
}
