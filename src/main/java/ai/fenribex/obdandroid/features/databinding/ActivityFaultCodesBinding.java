/*
 * Holds typed references to ten views of the fault-codes layout, and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with LayoutIds.activity_fault_codes and
 * casts the result to this abstract type. The concrete subclass does the view lookup. The fields
 * are set once in the constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityFaultCodesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView btnPremium;

  @NonNull
  public final SFProW700TextView counter;

  @NonNull
  public final SFProW700TextView faultCodeStatus;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgExportLock;

  @NonNull
  public final AppCompatImageView imgFaultCode;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final LinearLayoutCompat summarySession;

  @NonNull
  public final SFProW700TextView tvDateTime;

  @NonNull
  public final SFProW700TextView tvStandard;

  /**
   * A subclass passes the views in this fixed order. Several parameters share a type, for example
   * tvDateTime and tvStandard are both SFProW700TextView, so swapping two of them would still
   * compile but wire the wrong view.
   */
  protected ActivityFaultCodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView btnPremium, SFProW700TextView counter, SFProW700TextView faultCodeStatus,
      AppCompatImageView imgBack, AppCompatImageView imgExportLock, AppCompatImageView imgFaultCode,
      RecyclerView rcv, LinearLayoutCompat summarySession, SFProW700TextView tvDateTime,
      SFProW700TextView tvStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremium = btnPremium;
    this.counter = counter;
    this.faultCodeStatus = faultCodeStatus;
    this.imgBack = imgBack;
    this.imgExportLock = imgExportLock;
    this.imgFaultCode = imgFaultCode;
    this.rcv = rcv;
    this.summarySession = summarySession;
    this.tvDateTime = tvDateTime;
    this.tvStandard = tvStandard;
  }

  @NonNull
  public static ActivityFaultCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's return value is discarded. The call inflate(inflater, null) resolves
    // to the inflate(LayoutInflater, Object) overload, so the layout is inflated with no parent,
    // not attached, and with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityFaultCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityFaultCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attach false, the view comes back detached, so the caller must place
    // binding.getRoot() into a hierarchy or set it as content.
    return (ActivityFaultCodesBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_fault_codes, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFaultCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFaultCodesBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_fault_codes, root, attachToRoot, bindingComponent);
  }

  /**
   * bind(view, null) resolves to the two-argument overload below, not to ViewDataBinding's
   * three-argument bind.
   */
  public static ActivityFaultCodesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFaultCodesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The unqualified bind here is ViewDataBinding's static three-argument method, which looks up
    // the binding for this layout id on the given view.
    return (ActivityFaultCodesBinding)bind(bindingComponent, view, LayoutIds.activity_fault_codes);
  }
}
