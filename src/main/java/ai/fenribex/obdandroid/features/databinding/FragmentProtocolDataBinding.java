/*
 * Declares the typed view handles and view-model slot for the protocol-data screen's layout, and
 * the static factories that build one. Callers use inflate to create the views from
 * LayoutIds.fragment_protocol_data, or bind to wrap an already inflated view. Both routes go
 * through ViewDataBinding, which picks the concrete subclass for that layout. Every factory
 * without a component argument forwards the default component from DataBindingUtil. After
 * creation, callers pass a GarageViewModel to setViewModel, and the concrete subclass uses it to
 * fill text and route clicks.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400ButtonView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700ButtonView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.garage2.GarageViewModel;
import app.resources.LayoutIds;

public abstract class FragmentProtocolDataBinding extends ViewDataBinding {
  /**
   * Each public view field is final and non-null: the constructor receives it once from the
   * subclass, which looks it up in the inflated hierarchy.
   */
  @NonNull
  public final AppCompatImageView btnGoBack;

  @NonNull
  public final SFProW400ButtonView btnNumberOfDataReconnection;

  @NonNull
  public final SFProW400ButtonView btnNumberOfDataRequest;

  @NonNull
  public final LinearLayout btnProtocolTimeout;

  @NonNull
  public final LinearLayout btnProtocolType;

  @NonNull
  public final SFProW700ButtonView btnRegisterVehicle;

  @NonNull
  public final SFProW700TextView btnSetToDefaultData;

  @NonNull
  public final SFProW700TextView btnSetToDefaultProtocol;

  @NonNull
  public final AppCompatImageView imgProtocolInfo;

  @NonNull
  public final SFProW400TextView titleCurrentVehicle;

  @NonNull
  public final SFProW400TextView titleData;

  @NonNull
  public final SFProW700TextView titleOnTop;

  @NonNull
  public final SFProW400TextView titleProtocol;

  @NonNull
  public final SFProW700TextView valueProtocolType;

  @NonNull
  public final SFProW700TextView valueTimeout;

  @NonNull
  public final View viewOnTop;

  /**
   * Holds the last view model passed to setViewModel and is null until a caller sets one; it is
   * protected so the concrete subclass can write it.
   */
  protected GarageViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
   * fields with it; the subclass passes 1, for the car-list LiveData.
   */
  protected FragmentProtocolDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnGoBack, SFProW400ButtonView btnNumberOfDataReconnection,
      SFProW400ButtonView btnNumberOfDataRequest, LinearLayout btnProtocolTimeout,
      LinearLayout btnProtocolType, SFProW700ButtonView btnRegisterVehicle,
      SFProW700TextView btnSetToDefaultData, SFProW700TextView btnSetToDefaultProtocol,
      AppCompatImageView imgProtocolInfo, SFProW400TextView titleCurrentVehicle,
      SFProW400TextView titleData, SFProW700TextView titleOnTop, SFProW400TextView titleProtocol,
      SFProW700TextView valueProtocolType, SFProW700TextView valueTimeout, View viewOnTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBack = btnGoBack;
    this.btnNumberOfDataReconnection = btnNumberOfDataReconnection;
    this.btnNumberOfDataRequest = btnNumberOfDataRequest;
    this.btnProtocolTimeout = btnProtocolTimeout;
    this.btnProtocolType = btnProtocolType;
    this.btnRegisterVehicle = btnRegisterVehicle;
    this.btnSetToDefaultData = btnSetToDefaultData;
    this.btnSetToDefaultProtocol = btnSetToDefaultProtocol;
    this.imgProtocolInfo = imgProtocolInfo;
    this.titleCurrentVehicle = titleCurrentVehicle;
    this.titleData = titleData;
    this.titleOnTop = titleOnTop;
    this.titleProtocol = titleProtocol;
    this.valueProtocolType = valueProtocolType;
    this.valueTimeout = valueTimeout;
    this.viewOnTop = viewOnTop;
  }

  /**
   * Abstract so the subclass can store the model and schedule a rebind in one step.
   */
  public abstract void setViewModel(@Nullable GarageViewModel viewModel);

  @Nullable
  public GarageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProtocolDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate, and the default binding component
    // is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProtocolDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProtocolDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentProtocolDataBinding>inflateInternal(inflater, LayoutIds.fragment_protocol_data, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProtocolDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProtocolDataBinding>inflateInternal(inflater, LayoutIds.fragment_protocol_data, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one, using the default component.
   */
  public static FragmentProtocolDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProtocolDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_protocol_data, the layout id
    // passed here.
    return (FragmentProtocolDataBinding)bind(component, view, LayoutIds.fragment_protocol_data);
  }
}
