/*
 * Maps a card layout holding a Wi-Fi connect form onto typed fields: a detail text, two text-input
 * layouts for address and port, a connect button and an inner ConstraintLayout. inflate creates
 * the tree detached, adds it to the parent when asked, then calls bind. bind resolves every child
 * by id in a fixed order and throws on the first one missing. The root card serves both as getRoot
 * and as cardView.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextInputLayout;
import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700ButtonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConnectBottomWifiItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView_;

  @NonNull
  public final SFProW400TextView adapterDetail;

  @NonNull
  public final SFProW400TextInputLayout adapterIpaddress;

  @NonNull
  public final SFProW400TextInputLayout adapterPort;

  @NonNull
  public final SFProW700ButtonView btnWifiConnect;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Inner layout found by id, not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private FragmentConnectBottomWifiItemBinding(@NonNull MaterialCardView rootView_,
      @NonNull SFProW400TextView adapterDetail,
      @NonNull SFProW400TextInputLayout adapterIpaddress,
      @NonNull SFProW400TextInputLayout adapterPort,
      @NonNull SFProW700ButtonView btnWifiConnect, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout rootView) {
    // Same object as the cardView argument; bind passes the root view for both.
    this.rootView_ = rootView_;
    this.adapterDetail = adapterDetail;
    this.adapterIpaddress = adapterIpaddress;
    this.adapterPort = adapterPort;
    this.btnWifiConnect = btnWifiConnect;
    this.cardView = cardView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentConnectBottomWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBottomWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the card itself rather than the
    // parent, which bind needs.
    View root = inflater.inflate(LayoutIds.fragment_connect_bottom_wifi_item, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectBottomWifiItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run adapterDetail, adapterIpaddress, adapterPort, btnWifiConnect, then rootView;
      // the first null stops the block with that id.
      id = ViewIds.adapterDetail;
      SFProW400TextView adapterDetail = ViewBindings.findChildViewById(rootView, id);
      if (adapterDetail == null) {
        break missingId;
      }

      id = ViewIds.adapterIpaddress;
      SFProW400TextInputLayout adapterIpaddress = ViewBindings.findChildViewById(rootView, id);
      if (adapterIpaddress == null) {
        break missingId;
      }

      id = ViewIds.adapterPort;
      SFProW400TextInputLayout adapterPort = ViewBindings.findChildViewById(rootView, id);
      if (adapterPort == null) {
        break missingId;
      }

      id = ViewIds.btnWifiConnect;
      SFProW700ButtonView btnWifiConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiConnect == null) {
        break missingId;
      }

      // The cast comes after four lookups, so a root that is not a MaterialCardView only fails
      // here once those children are found, with ClassCastException instead of the missing-view
      // error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ViewIds.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new FragmentConnectBottomWifiItemBinding((MaterialCardView) rootView, adapterDetail,
          adapterIpaddress, adapterPort, btnWifiConnect, cardView, rootView_);
    }
    // Reached only from a break, so id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
