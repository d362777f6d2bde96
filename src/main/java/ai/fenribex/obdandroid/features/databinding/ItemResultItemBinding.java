/*
 * Abstract holder for one row of the item_result_item layout, exposing its LinearLayoutCompat root
 * (resultItem) and six text views: controlUnit, desc, dtcStatus, faultCode, search and status. The
 * static bind and inflate overloads end in ViewDataBinding's bind or inflateInternal with this
 * layout's id and cast the result to this type. The overloads without a component argument pass
 * null as the binding component. ItemResultItemBindingImpl maps view ids to array slots and then
 * calls the protected constructor.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * The base class from layout item_result_item
 */
public abstract class ItemResultItemBinding extends ViewDataBinding {
  /**
   * SFProW400TextView here, while dtcStatus, faultCode and search are SFProW700TextView, so the
   * casts in the subclass must keep each type.
   */
  @NonNull
  public final SFProW400TextView controlUnit;

  @NonNull
  public final SFProW400TextView desc;

  @NonNull
  public final SFProW700TextView dtcStatus;

  @NonNull
  public final SFProW700TextView faultCode;

  /**
   * Holds the layout root; the subclass fills it from bindings[0].
   */
  @NonNull
  public final LinearLayoutCompat resultItem;

  @NonNull
  public final SFProW700TextView search;

  @NonNull
  public final SFProW400TextView status;

  /**
   * Parameters are in alphabetical order, not in the order of the views' slots, so callers must
   * pass each view by name; swapping two of the same type compiles but mislabels views.
   */
  protected ItemResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFProW400TextView controlUnit, SFProW400TextView desc, SFProW700TextView dtcStatus,
      SFProW700TextView faultCode, LinearLayoutCompat resultItem,
      SFProW700TextView search, SFProW400TextView status) {
    // _localFieldCount is the count of observable fields; ItemResultItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlUnit = controlUnit;
    this.desc = desc;
    this.dtcStatus = dtcStatus;
    this.faultCode = faultCode;
    this.resultItem = resultItem;
    this.search = search;
    this.status = status;
  }

  public static ItemResultItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemResultItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the library returns this type for the item_result_item id.
    return (ItemResultItemBinding)bind(bindingComponent, view, LayoutIds.item_result_item);
  }

  @Deprecated
  @NonNull
  public static ItemResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go to inflateInternal unchanged, so attaching happens in this call.
    return (ItemResultItemBinding)inflateInternal(inflater, LayoutIds.item_result_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and false, the same as the single-argument inflate.
    return (ItemResultItemBinding)inflateInternal(inflater, LayoutIds.item_result_item, null, false, bindingComponent);
  }
}
