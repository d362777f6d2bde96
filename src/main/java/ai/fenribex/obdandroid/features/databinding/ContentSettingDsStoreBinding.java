/*
 * View binding for a layout whose root is a NestedScrollView holding an included term-policy
 * layout and a RecyclerView. The inflate methods create the root detached, optionally add it to a
 * parent, and then call bind. bind looks up each required child by id in a fixed order and throws
 * when one is absent, naming that resource. The root is exposed both through getRoot and as the
 * bottomSheet field.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentSettingDsStoreBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final NestedScrollView rootView;

  @androidx.annotation.NonNull
  public final NestedScrollView bottomSheet;

  @androidx.annotation.NonNull
  public final LayoutTermPolicyBinding layoutTermPolicy;

  @androidx.annotation.NonNull
  public final RecyclerView rvDirectStore;

  private ContentSettingDsStoreBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull NestedScrollView bottomSheet,
      @androidx.annotation.NonNull LayoutTermPolicyBinding layoutTermPolicy,
      @androidx.annotation.NonNull RecyclerView rvDirectStore) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.layoutTermPolicy = layoutTermPolicy;
    this.rvDirectStore = rvDirectStore;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ContentSettingDsStoreBinding bind(@androidx.annotation.NonNull View rootView) {
    // The root is itself the bottomSheet, so it needs no lookup; the cast throws
    // ClassCastException if the root is not a NestedScrollView.
    NestedScrollView bottomSheet = (NestedScrollView) rootView;

    int id;
    // Any failed lookup breaks out with id still set to that lookup. For example, if
    // layoutTermPolicy is found but rvDirectStore is not, the error names rvDirectStore.
    missingId: {
      id = ViewIds.layoutTermPolicy;
      View layoutTermPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermPolicy == null) {
        break missingId;
      }
      // The included layout is bound by its own bind, which can throw for its own missing children
      // before rvDirectStore is checked.
      LayoutTermPolicyBinding binding_layoutTermPolicy = LayoutTermPolicyBinding.bind(layoutTermPolicy);

      id = ViewIds.rvDirectStore;
      RecyclerView rvDirectStore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDirectStore == null) {
        break missingId;
      }

      return new ContentSettingDsStoreBinding((NestedScrollView) rootView, bottomSheet,
          binding_layoutTermPolicy, rvDirectStore);
    }
    // The exception message uses the full resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ContentSettingDsStoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ContentSettingDsStoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout params and the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(LayoutIds.content_setting_ds_store, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
