/*
 * Exposes typed handles to the views of the demo-car notice dialog, including a checkbox and the
 * row that holds it. The handles are created either by inflating the layout or by binding an
 * existing view inflated from it. There is no data variable, so the only state is the six final
 * view fields, which the generated subclass sets once through the protected constructor. Each
 * static factory reaches the ViewDataBinding base with this layout's id, and that id picks the
 * subclass.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DialogFragmentNoticeDemoCarBinding extends ViewDataBinding {
  /**
   * The checkbox and the row holding it are exposed as two separate handles.
   */
  @NonNull
  public final CheckBox ckbDontShowAgain;

  @NonNull
  public final AppCompatImageView imgSymbol;

  @NonNull
  public final LinearLayout linearDontShowAgain;

  @NonNull
  public final SFProW400TextView txtContent;

  @NonNull
  public final SFProW700TextView txtOK;

  @NonNull
  public final SFProW700TextView txtTitle;

  /**
   * txtOK and txtTitle share one type, so only the order in which the subclass passes them keeps
   * them correct.
   */
  protected DialogFragmentNoticeDemoCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckbDontShowAgain, AppCompatImageView imgSymbol,
      LinearLayout linearDontShowAgain, SFProW400TextView txtContent, SFProW700TextView txtOK,
      SFProW700TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckbDontShowAgain = ckbDontShowAgain;
    this.imgSymbol = imgSymbol;
    this.linearDontShowAgain = linearDontShowAgain;
    this.txtContent = txtContent;
    this.txtOK = txtOK;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogFragmentNoticeDemoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the overload that takes a component, passing null as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFragmentNoticeDemoCarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentNoticeDemoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which generated binding the base inflater creates. The generic only
    // types the returned value.
    return ViewDataBinding.<DialogFragmentNoticeDemoCarBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_notice_demo_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentNoticeDemoCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot set to false.
    return ViewDataBinding.<DialogFragmentNoticeDemoCarBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_notice_demo_car, null, false, component);
  }

  public static DialogFragmentNoticeDemoCarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view should be the root of a view tree inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentNoticeDemoCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast here.
    return (DialogFragmentNoticeDemoCarBinding)bind(component, view, LayoutIds.dialog_fragment_notice_demo_car);
  }
}
