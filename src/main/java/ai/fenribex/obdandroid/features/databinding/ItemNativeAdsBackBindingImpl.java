/*
 * Binds the views of a native ad layout, rooted at a NativeAdView, to named fields, and binds no
 * data variables. The public constructor calls mapBindings, which walks the root and fills a
 * 14-slot array: slot 0 holds the root and slots 1 to 13 hold the views listed in sViewsWithIds.
 * The private constructor casts each slot and passes it to the superclass in that constructor's
 * parameter order. A dirty flag guarded by synchronized(this) links the rest: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNativeAdsBackBindingImpl extends ItemNativeAdsBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and these slot numbers must match
        // the indexes cast in the private constructor; for example, ad_notification_view goes to
        // slot 3 and becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.background, 1);
        sViewsWithIds.put(app.resources.ViewIds.middle, 2);
        sViewsWithIds.put(app.resources.ViewIds.ad_notification_view, 3);
        sViewsWithIds.put(app.resources.ViewIds.icon, 4);
        sViewsWithIds.put(app.resources.ViewIds.content, 5);
        sViewsWithIds.put(app.resources.ViewIds.headline, 6);
        sViewsWithIds.put(app.resources.ViewIds.primary, 7);
        sViewsWithIds.put(app.resources.ViewIds.row_two, 8);
        sViewsWithIds.put(app.resources.ViewIds.rating_bar, 9);
        sViewsWithIds.put(app.resources.ViewIds.secondary, 10);
        sViewsWithIds.put(app.resources.ViewIds.body, 11);
        sViewsWithIds.put(app.resources.ViewIds.media_view, 12);
        sViewsWithIds.put(app.resources.ViewIds.cta, 13);
    }

    public ItemNativeAdsBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: index 0 for the root plus the 13 mapped views; sIncludes is null
        // because no included layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemNativeAdsBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts follow the superclass parameter
        // order, not slot order, so changing either side assigns the wrong views or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW600TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW600TextView) bindings[7]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's tag before setRootTag records this binding on that view.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, so the first pending pass has complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already put all ones here, so this write leaves
                // exactly one bit as the pending marker.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no field change ever marks the binding dirty, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no expressions touch the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
