/*
 * Gives typed access to the views of the not-connected dialog layout, including a demo-car label
 * next to the usual title, body and OK labels. Access is built either by inflating the layout or
 * by binding a view already inflated from it. No variable is declared, so callers only read the
 * final view fields. All factories go through the ViewDataBinding base using this layout's id,
 * which selects the generated subclass that finds the views and calls the protected constructor.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DialogFragmentNotConnectedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSymbol;

  @NonNull
  public final SFProW700TextView txtDemoCar;

  @NonNull
  public final SFProW400TextView txtInfoSensorContent;

  @NonNull
  public final SFProW700TextView txtInfoSensorOK;

  @NonNull
  public final SFProW700TextView txtInfoSensorTitle;

  /**
   * txtDemoCar, txtInfoSensorOK and txtInfoSensorTitle share one type, so the compiler cannot
   * catch a mix-up. The subclass must pass them in exactly this order.
   */
  protected DialogFragmentNotConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSymbol, SFProW700TextView txtDemoCar,
      SFProW400TextView txtInfoSensorContent, SFProW700TextView txtInfoSensorOK,
      SFProW700TextView txtInfoSensorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSymbol = imgSymbol;
    this.txtDemoCar = txtDemoCar;
    this.txtInfoSensorContent = txtInfoSensorContent;
    this.txtInfoSensorOK = txtInfoSensorOK;
    this.txtInfoSensorTitle = txtInfoSensorTitle;
  }

  @NonNull
  public static DialogFragmentNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Behaves like the four-argument overload called with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFragmentNotConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated root is returned unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. The id ties this call to the generated subclass for this layout.
    return ViewDataBinding.<DialogFragmentNotConnectedBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_not_connected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentNotConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the overload above with a null parent and attachToRoot set to false.
    return ViewDataBinding.<DialogFragmentNotConnectedBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_not_connected, null, false, component);
  }

  public static DialogFragmentNotConnectedBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view should be the root of a view tree inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentNotConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base method to this layout's type.
    return (DialogFragmentNotConnectedBinding)bind(component, view, LayoutIds.dialog_fragment_not_connected);
  }
}
