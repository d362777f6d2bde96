/*
 * Gives typed view access for the other-value input dialog: an editable value field, a header
 * label and an OK label. The generated subclass fills these three final fields through the
 * protected constructor, and no variable is bound. The static factories either inflate the layout
 * or bind an existing view, all through the ViewDataBinding base keyed on this layout's id.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400EditTextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DialogFragmentOtherValueInputBinding extends ViewDataBinding {
  /**
   * This binding never reads or writes the field's text, so a caller works with the view directly.
   */
  @NonNull
  public final SFProW400EditTextView edValue;

  @NonNull
  public final SFProW400TextView txtHeader;

  @NonNull
  public final SFProW700TextView txtInfoSensorOK;

  /**
   * The three views have distinct types, so a swapped argument would fail to compile.
   */
  protected DialogFragmentOtherValueInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SFProW400EditTextView edValue, SFProW400TextView txtHeader,
      SFProW700TextView txtInfoSensorOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edValue = edValue;
    this.txtHeader = txtHeader;
    this.txtInfoSensorOK = txtInfoSensorOK;
  }

  @NonNull
  public static DialogFragmentOtherValueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the overload that takes a component, passing null as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFragmentOtherValueInputBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentOtherValueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the generated binding that the base inflater builds.
    return ViewDataBinding.<DialogFragmentOtherValueInputBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_other_value_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentOtherValueInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot set to false.
    return ViewDataBinding.<DialogFragmentOtherValueInputBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_other_value_input, null, false, component);
  }

  public static DialogFragmentOtherValueInputBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view should be the root of a view tree inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentOtherValueInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base method to this layout's type.
    return (DialogFragmentOtherValueInputBinding)bind(component, view, LayoutIds.dialog_fragment_other_value_input);
  }
}
