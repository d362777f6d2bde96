/*
 * Concrete binding for the activity_direct_store_discount layout. A static table maps fourteen
 * view ids to slots 1 through 14, and mapBindings walks the inflated tree to fill a fifteen-slot
 * array whose slot 0 is the root NestedScrollView. The constructor casts each slot to its view
 * type and passes it to the base constructor. It then clears the root's tag, registers the binding
 * on the root, and marks everything dirty. The layout declares no variables or observed fields, so
 * a rebind only clears the dirty flag.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class ActivityDirectStoreDiscountBindingImpl extends ActivityDirectStoreDiscountBinding  {

    /**
     * With sIncludes null, layout_term_policy is mapped by id like any plain view, in slot 7, and
     * later cast to ConstraintLayout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings indices cast in the constructor. For
        // example, closeButton is put at 1 and read back as bindings[1] cast to RippleView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.closeButton, 1);
        sViewsWithIds.put(ViewIds.txtOffer, 2);
        sViewsWithIds.put(ViewIds.imgOffer, 3);
        sViewsWithIds.put(ViewIds.rvDirectStoreBenefit, 4);
        sViewsWithIds.put(ViewIds.rvDirectStore, 5);
        sViewsWithIds.put(ViewIds.getRewardButton, 6);
        sViewsWithIds.put(ViewIds.layout_term_policy, 7);
        sViewsWithIds.put(ViewIds.subscriptionTermsView, 8);
        sViewsWithIds.put(ViewIds.termAndConditionsTextView, 9);
        sViewsWithIds.put(ViewIds.termAndConditionsView, 10);
        sViewsWithIds.put(ViewIds.viewCenter, 11);
        sViewsWithIds.put(ViewIds.privacyPolicyTextView, 12);
        sViewsWithIds.put(ViewIds.privacyPolicyView, 13);
        sViewsWithIds.put(ViewIds.termTextView, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityDirectStoreDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root in slot 0 plus ids in slots 1 through 14. The count must exceed
        // the highest slot number used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDirectStoreDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // getRewardButton is the second argument but comes from slot 6.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[1]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.andexert.library.RippleView) bindings[12]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[8]
            , (com.andexert.library.RippleView) bindings[9]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[10]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[14]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Slot 0 holds the layout's root NestedScrollView, which has no id entry of its own. Its
        // tag is reset to null once mapping is done.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, because there are no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run before the next frame, rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending. The initial all-ones value and
            // the 0x1L set by invalidateAll both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views. Clearing the flags is all the work, and it makes
            // hasPendingBindings return false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
