/*
 * Binds the onboarding layout's seven views to typed fields and tracks a single dirty flag that
 * has nothing to apply. The public constructor walks the inflated tree once with mapBindings. The
 * private one casts each array slot to its view type for the superclass, then tags the root and
 * schedules a rebind. There are no variables or observable fields, so executeBindings only clears
 * the flag that invalidateAll set.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zhpan.indicator.IndicatorView;

import app.resources.ViewIds;

public class ActivityOnboardBindingImpl extends ActivityOnboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.firstIntroVideo, 1);
        sViewsWithIds.put(ViewIds.viewPager, 2);
        sViewsWithIds.put(ViewIds.mainGuideline, 3);
        sViewsWithIds.put(ViewIds.indicatorView, 4);
        sViewsWithIds.put(ViewIds.nextBtn, 5);
        sViewsWithIds.put(ViewIds.adsContainer, 6);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     * After that, bit 0x1 is the only value ever set.
     */
    private long mDirtyFlags = -1L;

    public ActivityOnboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (PlayerView) bindings[1]
            , (IndicatorView) bindings[4]
            , (Guideline) bindings[3]
            , (SFProW700TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ViewPager2) bindings[2]
            );
        // this.root names the field, not the constructor parameter of the same name, and clearing
        // its tag removes the tag it carried from inflation.
        this.root.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
