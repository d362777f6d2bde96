/*
 * Abstract data-binding base for the Wi-Fi connect layout: it exposes the layout's child views as
 * final fields and holds a DeviceConnectViewModel that subclasses set through setViewModel. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fragment_connect_wifi layout id. The non-deprecated overloads pass null as the
 * component. getViewModel returns whatever the subclass last stored, or null before any set.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextInputLayout;
import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700ButtonView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FragmentConnectWifiBinding extends ViewDataBinding {
  @NonNull
  public final SFProW400TextView adapterDetail;

  @NonNull
  public final SFProW400TextInputLayout adapterIpaddress;

  @NonNull
  public final SFProW400TextInputLayout adapterPort;

  @NonNull
  public final SFProW700TextView btnProtocolData;

  @NonNull
  public final SFProW700ButtonView btnWifiConnect;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Written by the subclass's setViewModel; stays null until a view model is set, and
   * executeBindings in the subclass reads it.
   */
  protected DeviceConnectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass shown
   * passes 3.
   */
  protected FragmentConnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFProW400TextView adapterDetail, SFProW400TextInputLayout adapterIpaddress,
      SFProW400TextInputLayout adapterPort, SFProW700TextView btnProtocolData,
      SFProW700ButtonView btnWifiConnect, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterDetail = adapterDetail;
    this.adapterIpaddress = adapterIpaddress;
    this.adapterPort = adapterPort;
    this.btnProtocolData = btnProtocolData;
    this.btnWifiConnect = btnWifiConnect;
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable DeviceConnectViewModel viewModel);

  @Nullable
  public DeviceConnectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched but not used; the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    // A literal null argument selects the (LayoutInflater, Object) overload, so the view is
    // inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_connect_wifi into root, attaches it when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_connect_wifi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_connect_wifi, null, false, component);
  }

  /**
   * Unlike the inflate overloads this one carries no NonNull return annotation.
   */
  public static FragmentConnectWifiBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentConnectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id; the cast narrows it to
    // this type.
    return (FragmentConnectWifiBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_connect_wifi);
  }
}
