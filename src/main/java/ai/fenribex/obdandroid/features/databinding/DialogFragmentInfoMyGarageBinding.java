/*
 * Abstract binding for the My Garage info dialog. It keeps four final view references, set once by
 * the constructor, and offers static inflate and bind helpers that all end in ViewDataBinding
 * calls with the dialog_fragment_info_my_garage layout id. It holds no view model, so there is no
 * variable to store. The non-deprecated overloads pass a null component to the deprecated ones.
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

public abstract class DialogFragmentInfoMyGarageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSymbol;

  @NonNull
  public final SFProW400TextView txtContent;

  @NonNull
  public final SFProW700TextView txtOK;

  @NonNull
  public final SFProW700TextView txtTitle;

  /**
   * The subclass supplies the views it found by id, along with the count of observable fields for
   * the base class.
   */
  protected DialogFragmentInfoMyGarageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSymbol, SFProW400TextView txtContent,
      SFProW700TextView txtOK, SFProW700TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSymbol = imgSymbol;
    this.txtContent = txtContent;
    this.txtOK = txtOK;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogFragmentInfoMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is not kept; a null component goes on to the
    // four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFragmentInfoMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInfoMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is
    // returned unattached.
    return ViewDataBinding.<DialogFragmentInfoMyGarageBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_info_my_garage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInfoMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<DialogFragmentInfoMyGarageBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_info_my_garage, null, false, component);
  }

  public static DialogFragmentInfoMyGarageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentInfoMyGarageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the My Garage info layout, whose id is passed to the
    // base bind.
    return (DialogFragmentInfoMyGarageBinding)bind(component, view, LayoutIds.dialog_fragment_info_my_garage);
  }
}
