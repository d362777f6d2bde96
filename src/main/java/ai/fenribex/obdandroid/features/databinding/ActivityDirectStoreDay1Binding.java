/*
 * Holds references to the views of the activity_direct_store_day_1 layout under a RelativeLayout
 * root. These are a close button, an image, the included term-policy layout, a linearTime
 * container, two lists, a discount description, a txtSpecial label and six txtTimer text views in
 * hour, minute and second pairs. The inflate methods build the tree and pass its root to bind.
 * bind looks up all fourteen required items one after another, binds the include through
 * LayoutTermPolicyBinding, and returns the object only when nothing is missing. The first absent
 * ID stops the search and is named in a NullPointerException.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDirectStoreDay1Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RippleView closeButton;

    @NonNull
    public final AppCompatImageView img;

    /**
     * A nested binding for the included term-policy layout, so its inner views are reached through
     * this object and not directly from this class.
     */
    @NonNull
    public final LayoutTermPolicyBinding layoutTermPolicy;

    @NonNull
    public final LinearLayout linearTime;

    @NonNull
    public final RecyclerView rvDirectStore;

    @NonNull
    public final RecyclerView rvDirectStoreBenefit;

    /**
     * The only view here typed SFProW400TextView; the other text views are SFProW700TextView, so
     * swapping their classes in the layout means changing the field type and the lookup together.
     */
    @NonNull
    public final SFProW400TextView txtDiscountDescription;

    @NonNull
    public final SFProW700TextView txtSpecial;

    /**
     * The six timer fields come in pairs (Hour1 and Hour2, Minute1 and Minute2, Second1 and
     * Second2), and bind checks them in that order.
     */
    @NonNull
    public final SFProW700TextView txtTimerHour1;

    @NonNull
    public final SFProW700TextView txtTimerHour2;

    @NonNull
    public final SFProW700TextView txtTimerMinute1;

    @NonNull
    public final SFProW700TextView txtTimerMinute2;

    @NonNull
    public final SFProW700TextView txtTimerSecond1;

    @NonNull
    public final SFProW700TextView txtTimerSecond2;

    /**
     * Takes the root plus fourteen bound items, fifteen arguments in all, in exactly the order
     * bind finds them; each one is stored in a final field and never replaced.
     */
    private ActivityDirectStoreDay1Binding(@NonNull RelativeLayout rootView
        , @NonNull RippleView closeButton, @NonNull AppCompatImageView img
        , @NonNull LayoutTermPolicyBinding layoutTermPolicy, @NonNull LinearLayout linearTime
        , @NonNull RecyclerView rvDirectStore, @NonNull RecyclerView rvDirectStoreBenefit
        , @NonNull SFProW400TextView txtDiscountDescription, @NonNull SFProW700TextView txtSpecial
        , @NonNull SFProW700TextView txtTimerHour1, @NonNull SFProW700TextView txtTimerHour2
        , @NonNull SFProW700TextView txtTimerMinute1, @NonNull SFProW700TextView txtTimerMinute2
        , @NonNull SFProW700TextView txtTimerSecond1, @NonNull SFProW700TextView txtTimerSecond2
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.img = img;
        this.layoutTermPolicy = layoutTermPolicy;
        this.linearTime = linearTime;
        this.rvDirectStore = rvDirectStore;
        this.rvDirectStoreBenefit = rvDirectStoreBenefit;
        this.txtDiscountDescription = txtDiscountDescription;
        this.txtSpecial = txtSpecial;
        this.txtTimerHour1 = txtTimerHour1;
        this.txtTimerHour2 = txtTimerHour2;
        this.txtTimerMinute1 = txtTimerMinute1;
        this.txtTimerMinute2 = txtTimerMinute2;
        this.txtTimerSecond1 = txtTimerSecond1;
        this.txtTimerSecond2 = txtTimerSecond2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that bind was given, typed as RelativeLayout; it is the layout's own
        // root and never a parent passed to inflate.
        return rootView;
    }

    @NonNull
    public static ActivityDirectStoreDay1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller places the returned root itself,
        // for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDirectStoreDay1Binding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the inflater returns the layout root rather than the
        // parent. The parent only supplies layout parameters and must be non-null when
        // attachToParent is true, or addView below throws.
        View root = inflater.inflate(LayoutIds.activity_direct_store_day_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDirectStoreDay1Binding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup leaves the labeled block through break and reaches the throw with id
        // still set to the ID it was searching for.
        missingId: {
            id = ViewIds.closeButton;
            // The search runs below rootView, and the generic result is cast to RippleView on
            // assignment; a different view type at this ID throws ClassCastException instead of
            // the missing-view error.
            RippleView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = ViewIds.img;
                AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
                if (img != null) {
                    id = ViewIds.layout_term_policy;
                    View layoutTermPolicy = ViewBindings.findChildViewById(rootView, id);
                    if (layoutTermPolicy != null) {
                        // The nested bind runs as soon as the include is found, before linearTime
                        // or any later view is checked, so any exception it raises comes before
                        // those checks.
                        LayoutTermPolicyBinding binding_layoutTermPolicy = LayoutTermPolicyBinding.bind(layoutTermPolicy);
                        id = ViewIds.linearTime;
                        // linearTime is the first lookup after the include; when it is missing,
                        // the lists and every text view go unchecked.
                        LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
                        if (linearTime != null) {
                            id = ViewIds.rvDirectStore;
                            RecyclerView rvDirectStore = ViewBindings.findChildViewById(rootView, id);
                            if (rvDirectStore != null) {
                                id = ViewIds.rvDirectStoreBenefit;
                                RecyclerView rvDirectStoreBenefit = ViewBindings.findChildViewById(rootView, id);
                                if (rvDirectStoreBenefit != null) {
                                    id = ViewIds.txtDiscountDescription;
                                    // The lookup's generic type is SFProW400TextView here,
                                    // matching the field, so the layout must declare that class at
                                    // this ID.
                                    SFProW400TextView txtDiscountDescription = ViewBindings.findChildViewById(rootView, id);
                                    if (txtDiscountDescription != null) {
                                        id = ViewIds.txtSpecial;
                                        SFProW700TextView txtSpecial = ViewBindings.findChildViewById(rootView, id);
                                        if (txtSpecial != null) {
                                            id = ViewIds.txtTimerHour1;
                                            // The timer lookups start here and run Hour1, Hour2,
                                            // Minute1, Minute2, Second1, Second2; together they
                                            // are lookups nine to fourteen.
                                            SFProW700TextView txtTimerHour1 = ViewBindings.findChildViewById(rootView, id);
                                            if (txtTimerHour1 != null) {
                                                id = ViewIds.txtTimerHour2;
                                                SFProW700TextView txtTimerHour2 = ViewBindings.findChildViewById(rootView, id);
                                                if (txtTimerHour2 != null) {
                                                    id = ViewIds.txtTimerMinute1;
                                                    SFProW700TextView txtTimerMinute1 = ViewBindings.findChildViewById(rootView, id);
                                                    if (txtTimerMinute1 != null) {
                                                        id = ViewIds.txtTimerMinute2;
                                                        SFProW700TextView txtTimerMinute2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (txtTimerMinute2 != null) {
                                                            id = ViewIds.txtTimerSecond1;
                                                            SFProW700TextView txtTimerSecond1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (txtTimerSecond1 != null) {
                                                                id = ViewIds.txtTimerSecond2;
                                                                SFProW700TextView txtTimerSecond2 = ViewBindings.findChildViewById(rootView, id);
                                                                if (txtTimerSecond2 != null) {
                                                                    // bind returns only here, after all fourteen lookups
                                                                    // have passed; the cast to RelativeLayout still
                                                                    // fails if the layout root is another type.
                                                                    return new ActivityDirectStoreDay1Binding((RelativeLayout)rootView
                                                                        , closeButton, img, binding_layoutTermPolicy
                                                                        , linearTime, rvDirectStore
                                                                        , rvDirectStoreBenefit, txtDiscountDescription
                                                                        , txtSpecial, txtTimerHour1, txtTimerHour2
                                                                        , txtTimerMinute1, txtTimerMinute2
                                                                        , txtTimerSecond1, txtTimerSecond2);
                                                                }
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Example: if txtTimerMinute2 is absent, the first eleven lookups pass, id is set to
        // ViewIds.txtTimerMinute2, Second1 and Second2 are never checked, and the message is the
        // prefix followed by that ID's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
