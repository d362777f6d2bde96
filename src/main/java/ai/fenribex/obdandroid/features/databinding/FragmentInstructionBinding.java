/*
 * Declares the view handles and view-model slot for the connection instruction screen, plus static
 * inflate and bind entry points keyed to LayoutIds.fragment_instruction. The overloads without a
 * component pass null to the deprecated ones, which call ViewDataBinding.inflateInternal or bind
 * and cast the result to this type. A subclass supplies setViewModel. The base only keeps the
 * model in mViewModel and returns it from getViewModel, which is where the subclass's binding pass
 * reads it.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.resources.LayoutIds;
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionViewModel;

public abstract class FragmentInstructionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgGoBack;

  @NonNull
  public final AppCompatImageView imgToggleExpand;

  @NonNull
  public final TabLayout tabConnectTypes;

  @NonNull
  public final SFProW700TextView titleOnTop;

  @NonNull
  public final View viewOnTop;

  @NonNull
  public final ViewPager2 vpInstruction;

  /**
   * Written by the subclass's setViewModel and null until a model is set.
   */
  protected InstructionViewModel mViewModel;

  /**
   * Stores the six views in final fields after the base constructor runs. _localFieldCount is the
   * number of observable values the subclass tracks.
   */
  protected FragmentInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgGoBack, AppCompatImageView imgToggleExpand, TabLayout tabConnectTypes,
      SFProW700TextView titleOnTop, View viewOnTop, ViewPager2 vpInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoBack = imgGoBack;
    this.imgToggleExpand = imgToggleExpand;
    this.tabConnectTypes = tabConnectTypes;
    this.titleOnTop = titleOnTop;
    this.viewOnTop = viewOnTop;
    this.vpInstruction = vpInstruction;
  }

  /**
   * The implementation in this package stores the model, accepts null, and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InstructionViewModel viewModel);

  @Nullable
  public InstructionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an already inflated view with a null component.
   */
  public static FragmentInstructionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The cast assumes the view came from fragment_instruction.
   */
  @Deprecated
  public static FragmentInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstructionBinding)bind(component, view, LayoutIds.fragment_instruction);
  }

  /**
   * Root and attachToRoot pass through to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstructionBinding)inflateInternal(inflater, LayoutIds.fragment_instruction, root, attachToRoot, component);
  }

  /**
   * Always detached: root is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInstructionBinding)inflateInternal(inflater, LayoutIds.fragment_instruction, null, false, component);
  }
}
