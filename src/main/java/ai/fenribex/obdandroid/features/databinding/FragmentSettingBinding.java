/*
 * Holds typed references to the views of the settings layout and offers static factories that
 * either inflate that layout or bind an already inflated view to it. Each factory without a
 * component argument calls DataBindingUtil.getDefaultComponent() and then delegates to the
 * deprecated overload that takes one, passing null. Every path ends in ViewDataBinding's bind or
 * inflateInternal with LayoutIds.fragment_setting. A concrete subclass supplies the views through
 * the protected constructor, and the fields are final, so they stay fixed once the binding is
 * built.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutIds;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * The only LinearLayout among the bound views; the other fields are ConstraintLayout rows,
   * AppCompatImageView images and one Guideline, each taken from the layout by view id.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ConstraintLayout adapterSession;

  @NonNull
  public final ConstraintLayout faqSession;

  @NonNull
  public final ConstraintLayout gdprSession;

  /**
   * A Guideline draws nothing; inside a ConstraintLayout it only serves as an anchor that other
   * views are constrained to.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgAdapter;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final AppCompatImageView imgCustomerService;

  @NonNull
  public final AppCompatImageView imgFAQs;

  @NonNull
  public final AppCompatImageView imgGarage;

  @NonNull
  public final AppCompatImageView imgGdpr;

  @NonNull
  public final AppCompatImageView imgGoPremium;

  @NonNull
  public final AppCompatImageView imgInstruction;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView imgPolicy;

  @NonNull
  public final AppCompatImageView imgReceipt;

  @NonNull
  public final AppCompatImageView imgReview;

  @NonNull
  public final AppCompatImageView imgSensors;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgUnit;

  @NonNull
  public final ConstraintLayout instructionSession;

  @NonNull
  public final ConstraintLayout languageSession;

  @NonNull
  public final ConstraintLayout manageSubsSession;

  @NonNull
  public final ConstraintLayout myGarageSession;

  @NonNull
  public final ConstraintLayout privacyPolicySession;

  @NonNull
  public final ConstraintLayout reviewSession;

  @NonNull
  public final ConstraintLayout sensorSession;

  @NonNull
  public final ConstraintLayout serviceSession;

  @NonNull
  public final ConstraintLayout shareSession;

  @NonNull
  public final ConstraintLayout storeSession;

  @NonNull
  public final ConstraintLayout unitsSession;

  /**
   * Receives every view already found and cast by the subclass and stores each in its final field.
   * The argument order must match the subclass call exactly: many parameters share a type, so a
   * swap would still compile but wire the wrong view to a field. _localFieldCount tells
   * ViewDataBinding how many observable slots the binding tracks.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, ConstraintLayout adapterSession, ConstraintLayout faqSession,
      ConstraintLayout gdprSession, Guideline guidelineTop, AppCompatImageView imgAdapter,
      AppCompatImageView imgBack, AppCompatImageView imgCar,
      AppCompatImageView imgCustomerService, AppCompatImageView imgFAQs,
      AppCompatImageView imgGarage, AppCompatImageView imgGdpr, AppCompatImageView imgGoPremium,
      AppCompatImageView imgInstruction, AppCompatImageView imgLanguage,
      AppCompatImageView imgPolicy, AppCompatImageView imgReceipt, AppCompatImageView imgReview,
      AppCompatImageView imgSensors, AppCompatImageView imgShare, AppCompatImageView imgUnit,
      ConstraintLayout instructionSession, ConstraintLayout languageSession,
      ConstraintLayout manageSubsSession, ConstraintLayout myGarageSession,
      ConstraintLayout privacyPolicySession, ConstraintLayout reviewSession,
      ConstraintLayout sensorSession, ConstraintLayout serviceSession,
      ConstraintLayout shareSession, ConstraintLayout storeSession,
      ConstraintLayout unitsSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adapterSession = adapterSession;
    this.faqSession = faqSession;
    this.gdprSession = gdprSession;
    this.guidelineTop = guidelineTop;
    this.imgAdapter = imgAdapter;
    this.imgBack = imgBack;
    this.imgCar = imgCar;
    this.imgCustomerService = imgCustomerService;
    this.imgFAQs = imgFAQs;
    this.imgGarage = imgGarage;
    this.imgGdpr = imgGdpr;
    this.imgGoPremium = imgGoPremium;
    this.imgInstruction = imgInstruction;
    this.imgLanguage = imgLanguage;
    this.imgPolicy = imgPolicy;
    this.imgReceipt = imgReceipt;
    this.imgReview = imgReview;
    this.imgSensors = imgSensors;
    this.imgShare = imgShare;
    this.imgUnit = imgUnit;
    this.instructionSession = instructionSession;
    this.languageSession = languageSession;
    this.manageSubsSession = manageSubsSession;
    this.myGarageSession = myGarageSession;
    this.privacyPolicySession = privacyPolicySession;
    this.reviewSession = reviewSession;
    this.sensorSession = sensorSession;
    this.serviceSession = serviceSession;
    this.shareSession = shareSession;
    this.storeSession = storeSession;
    this.unitsSession = unitsSession;
  }

  /**
   * Binds a view that is already inflated from fragment_setting instead of inflating a new one,
   * through the overload that takes a component, here null.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * attachToParent follows LayoutInflater rules: true adds the inflated root to parent, false only
   * uses parent to build layout params; parent may be null.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * The cast is needed because the inherited bind returns the general ViewDataBinding type.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, LayoutIds.fragment_setting);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_setting, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload that takes
   * a component.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument inflate with a null parent and attachToParent false.
    return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_setting, null, false, component);
  }
}
