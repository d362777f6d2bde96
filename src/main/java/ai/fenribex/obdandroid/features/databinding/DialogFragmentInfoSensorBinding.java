/*
 * Gives typed access to the views of the info-sensor dialog layout and holds one view-model
 * variable. Static factories either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in a ViewDataBinding base call keyed on this layout's id, and that call
 * builds the generated subclass, which locates the views and fills the final fields through the
 * protected constructor. The getter reads the view model back; storing it is left to the subclass.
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

public abstract class DialogFragmentInfoSensorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSymbol;

  @NonNull
  public final SFProW400TextView txtInfoSensorContent;

  @NonNull
  public final SFProW700TextView txtInfoSensorOK;

  @NonNull
  public final SFProW700TextView txtInfoSensorTitle;

  /**
   * Holds whatever the subclass setter last stored. It is null until a value is set, and the
   * getter returns it as is.
   */
  protected CommandListViewModel mChooseSensorViewModel;

  /**
   * Subclasses call this after they have located each view. The local field count tells the base
   * class how many observable fields it must watch.
   */
  protected DialogFragmentInfoSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSymbol, SFProW400TextView txtInfoSensorContent,
      SFProW700TextView txtInfoSensorOK, SFProW700TextView txtInfoSensorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSymbol = imgSymbol;
    this.txtInfoSensorContent = txtInfoSensorContent;
    this.txtInfoSensorOK = txtInfoSensorOK;
    this.txtInfoSensorTitle = txtInfoSensorTitle;
  }

  @Nullable
  public CommandListViewModel getChooseSensorViewModel() {
    return mChooseSensorViewModel;
  }

  /**
   * The subclass implements this setter and writes the protected field that
   * getChooseSensorViewModel reads.
   */
  public abstract void setChooseSensorViewModel(@Nullable CommandListViewModel chooseSensorViewModel);

  @NonNull
  public static DialogFragmentInfoSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the overload that takes a component, passing null as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFragmentInfoSensorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated root comes back unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentInfoSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base inflater is keyed on the layout id. The generic parameter only types the result, so
    // the id must be this layout's id.
    return ViewDataBinding.<DialogFragmentInfoSensorBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_info_sensor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentInfoSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentInfoSensorBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_info_sensor, null, false, component);
  }

  public static DialogFragmentInfoSensorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view should be the root of a view tree inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentInfoSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this
    // layout's binding.
    return (DialogFragmentInfoSensorBinding)bind(component, view, LayoutIds.dialog_fragment_info_sensor);
  }
}
