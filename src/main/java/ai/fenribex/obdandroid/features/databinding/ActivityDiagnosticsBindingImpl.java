/*
 * Builds the diagnostics binding by having ViewDataBinding.mapBindings sort the root and the views
 * that carry an ID into a seven-slot array, then casting each slot to its view type for the parent
 * constructor. A single flag word records whether a rebind is pending: invalidateAll sets it and
 * asks for a rebind, and executeBindings only clears it, because no variables or observed fields
 * are bound.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import app.resources.ViewIds;

public class ActivityDiagnosticsBindingImpl extends ActivityDiagnosticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so the six views take slots 1 to 6, and 7 slots are needed in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btnPremium, 1);
        sViewsWithIds.put(ViewIds.imgBack, 2);
        sViewsWithIds.put(ViewIds.tlLiveData, 3);
        sViewsWithIds.put(ViewIds.vpDiagnostic, 4);
        sViewsWithIds.put(ViewIds.actionBtn, 5);
        sViewsWithIds.put(ViewIds.adsContainer, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll sets the word to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityDiagnosticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the private constructor runs because its slots are needed as
        // arguments to the super constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SFProW700TextView) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (LottieAnimationView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once that view has been put in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a rebind pass on another thread that resets it at
        // the same moment.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word, including the starting -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so variableId is never checked and every call returns true.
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
            // Nothing is bound, so the pass only resets the flags; hasPendingBindings then reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
