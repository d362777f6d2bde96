/*
 * Holds typed references to the export bottom sheet's views and offers static ways to inflate or
 * bind that layout. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * fragment_export_bottom_sheet, and every bind overload reaches ViewDataBinding.bind with it. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent(). The constructor
 * only stores the views it receives; locating them in the tree is a subclass's job.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FragmentExportBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnCopy;

  @NonNull
  public final LinearLayoutCompat btnOpenFile;

  @NonNull
  public final LinearLayoutCompat btnShare;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final View dragView;

  @NonNull
  public final SFProW700TextView tvFileName;

  @NonNull
  public final SFProW400TextView tvFileSize;

  /**
   * Parameters are in alphabetical order of field name, so a subclass passes btnClose first
   * wherever it sits in the layout.
   */
  protected FragmentExportBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, LinearLayoutCompat btnCopy,
      LinearLayoutCompat btnOpenFile, LinearLayoutCompat btnShare, View devider, View dragView,
      SFProW700TextView tvFileName, SFProW400TextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnOpenFile = btnOpenFile;
    this.btnShare = btnShare;
    this.devider = devider;
    this.dragView = dragView;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @NonNull
  public static FragmentExportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attach: the returned root has no parent-based LayoutParams until the caller
    // adds it somewhere.
    return (FragmentExportBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_export_bottom_sheet, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentExportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Passing a parent with attachToRoot true adds the inflated root to that parent during
    // inflation.
    return (FragmentExportBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_export_bottom_sheet, root, attachToRoot, _bindingComponent);
  }

  public static FragmentExportBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportBottomSheetBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Expects the root of a tree inflated from fragment_export_bottom_sheet, and casts the result
    // to this type.
    return (FragmentExportBottomSheetBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.fragment_export_bottom_sheet);
  }
}
