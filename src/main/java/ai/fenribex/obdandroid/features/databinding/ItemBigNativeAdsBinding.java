/*
 * Turns the big native ad item layout into typed references: a NativeAdView root plus its action
 * text, icon, media view, subtitle and title. Both inflate overloads end in bind, which looks up
 * each child by id. If every child is found, bind builds the binding; otherwise it throws with the
 * name of the first one missing. All references are set once in the private constructor and never
 * change, so a binding stays tied to the one view tree it was built from.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBigNativeAdsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the return type to NativeAdView.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final SFProW700TextView nativeAdsAction;

    @NonNull
    public final ShapeableImageView nativeAdsIcon;

    @NonNull
    public final MediaView nativeAdsImg;

    @NonNull
    public final SFProW400TextView subTitle;

    @NonNull
    public final SFProW700TextView title;

    private ItemBigNativeAdsBinding(@NonNull NativeAdView rootView,
            @NonNull SFProW700TextView nativeAdsAction, @NonNull ShapeableImageView nativeAdsIcon,
            @NonNull MediaView nativeAdsImg, @NonNull SFProW400TextView subTitle,
            @NonNull SFProW700TextView title) {
        this.rootView = rootView;
        this.nativeAdsAction = nativeAdsAction;
        this.nativeAdsIcon = nativeAdsIcon;
        this.nativeAdsImg = nativeAdsImg;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBigNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBigNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater apply the parent's layout params to root
        // without attaching it. Attaching is done just below. attachToParent true needs a non-null
        // parent, or the addView call throws NullPointerException.
        View root = inflater.inflate(LayoutIds.item_big_native_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBigNativeAdsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still held in "id".
        int id;
        // Lookups run in a fixed order: action, icon, media, subtitle, title. If both the icon and
        // the title are absent, only the icon is reported.
        missingId: {
            id = ViewIds.nativeAdsAction;
            // findChildViewById searches the root's descendants. The cast assumes the view with
            // this id is an SFProW700TextView; a view of another type throws ClassCastException
            // rather than the missing-view error.
            SFProW700TextView nativeAdsAction = (SFProW700TextView) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsAction == null) {
                break missingId;
            }

            id = ViewIds.nativeAdsIcon;
            ShapeableImageView nativeAdsIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsIcon == null) {
                break missingId;
            }

            id = ViewIds.nativeAdsImg;
            MediaView nativeAdsImg = (MediaView) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsImg == null) {
                break missingId;
            }

            id = ViewIds.subTitle;
            SFProW400TextView subTitle = (SFProW400TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            SFProW700TextView title = (SFProW700TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a NativeAdView; any other root type fails here with
            // ClassCastException even when all five children were found.
            return new ItemBigNativeAdsBinding((NativeAdView) rootView, nativeAdsAction,
                    nativeAdsIcon, nativeAdsImg, subTitle, title);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the layout entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
