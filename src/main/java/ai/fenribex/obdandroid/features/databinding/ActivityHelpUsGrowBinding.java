/*
 * Provides typed references to eight views of the help-us-grow layout, plus static factories that
 * inflate activity_help_us_grow or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result, leaving view
 * lookup to the concrete subclass. The class declares no variables, only view fields.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.helpusgrow.StyledTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ActivityHelpUsGrowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final SFProW700TextView continueBtn;

  @NonNull
  public final AppCompatImageView icHeart;

  /**
   * In the shown subclass this holds bindings[0], the layout's top ConstraintLayout. The
   * constructor parameter of the same name shadows it, and _root is the separate base-class root
   * argument.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SFProW700TextView txtHelpUsGrow;

  @NonNull
  public final StyledTextView txtHelpUsGrowDesc;

  /**
   * The field assignments need "this." because the root parameter shadows the root field.
   */
  protected ActivityHelpUsGrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView banner, AppCompatImageView closeBtn, ConstraintLayout contentWrapper,
      SFProW700TextView continueBtn, AppCompatImageView icHeart, ConstraintLayout root,
      SFProW700TextView txtHelpUsGrow, StyledTextView txtHelpUsGrowDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.closeBtn = closeBtn;
    this.contentWrapper = contentWrapper;
    this.continueBtn = continueBtn;
    this.icHeart = icHeart;
    this.root = root;
    this.txtHelpUsGrow = txtHelpUsGrow;
    this.txtHelpUsGrowDesc = txtHelpUsGrowDesc;
  }

  @NonNull
  public static ActivityHelpUsGrowBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's return value is discarded. The call inflate(inflater, null) picks
    // the Object-component overload, so the layout is inflated with no parent and no attachment.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityHelpUsGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpUsGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityHelpUsGrowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_help_us_grow, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpUsGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityHelpUsGrowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_help_us_grow, root, attachToRoot, bindingComponent);
  }

  public static ActivityHelpUsGrowBinding bind(@NonNull View view) {
    // Goes to the two-argument bind below with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityHelpUsGrowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind looks up the binding for this layout id on the given view.
    return (ActivityHelpUsGrowBinding)bind(bindingComponent, view, LayoutIds.activity_help_us_grow);
  }
}
