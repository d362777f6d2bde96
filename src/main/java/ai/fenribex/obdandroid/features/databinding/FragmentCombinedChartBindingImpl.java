/*
 * Builds the concrete combined-chart binding. mapBindings finds all 24 views in a single pass and
 * hands them to the abstract parent as typed fields. The static sViewsWithIds table decides which
 * array slot each view id lands in, and the private constructor reads the slots back in the
 * parent's parameter order. No variables or observables are declared, so the dirty flag only
 * records whether a rebind pass is pending. The constructor sets it through invalidateAll, and
 * executeBindings clears it.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds view bindings for fragment_combined_chart.xml layout.
 */
public class FragmentCombinedChartBindingImpl extends FragmentCombinedChartBinding  {

    /**
     * With no included layouts, mapBindings fills every slot from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the layout root. The chart and images take slots 1 to 3, and each row
        // then fills a block of five: row One uses 4 to 8, row Two 9 to 13, row Three 14 to 18 and
        // row Four 19 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.chartCombine, 1);
        sViewsWithIds.put(app.resources.ViewIds.imgCombinedChartPause, 2);
        sViewsWithIds.put(app.resources.ViewIds.imgCombinedChartZoomOut, 3);
        sViewsWithIds.put(app.resources.ViewIds.linearCombineChartOne, 4);
        sViewsWithIds.put(app.resources.ViewIds.txtCombinedChartSensorDisplayNameOne, 5);
        sViewsWithIds.put(app.resources.ViewIds.imgCombinedChartLockOne, 6);
        sViewsWithIds.put(app.resources.ViewIds.txtCombinedChartValueOne, 7);
        sViewsWithIds.put(app.resources.ViewIds.switchCombinedChartOne, 8);
        sViewsWithIds.put(app.resources.ViewIds.linearCombineChartTwo, 9);
        sViewsWithIds.put(app.resources.ViewIds.txtCombinedChartSensorDisplayNameTwo, 10);
        sViewsWithIds.put(app.resources.ViewIds.imgCombinedChartLockTwo, 11);
        sViewsWithIds.put(app.resources.ViewIds.txtCombinedChartValueTwo, 12);
        sViewsWithIds.put(app.resources.ViewIds.switchCombinedChartTwo, 13);
        sViewsWithIds.put(app.resources.ViewIds.linearCombineChartThree, 14);
        sViewsWithIds.put(app.resources.ViewIds.txtCombinedChartSensorDisplayNameThree, 15);
        sViewsWithIds.put(app.resources.ViewIds.imgCombinedChartLockThree, 16);
        sViewsWithIds.put(app.resources.ViewIds.txtCombinedChartValueThree, 17);
        sViewsWithIds.put(app.resources.ViewIds.switchCombinedChartThree, 18);
        sViewsWithIds.put(app.resources.ViewIds.linearCombineChartFour, 19);
        sViewsWithIds.put(app.resources.ViewIds.txtCombinedChartSensorDisplayNameFour, 20);
        sViewsWithIds.put(app.resources.ViewIds.imgCombinedChartLockFour, 21);
        sViewsWithIds.put(app.resources.ViewIds.txtCombinedChartValueFour, 22);
        sViewsWithIds.put(app.resources.ViewIds.switchCombinedChartFour, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCombinedChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 covers the root in slot 0 plus the 23 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCombinedChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the table gave that view. For example, the second
        // argument, imgCombinedChartLockFour, reads bindings[21] because its id was put at 21. A
        // view of another class under that id throws a ClassCastException.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[20]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[5]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[15]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[10]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[22]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[7]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[17]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[12]
            );
        // Slot 0 holds the layout root, which must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so DataBindingUtil can later look the
        // binding up from that view.
        setRootTag(root);
        // Marks a first pass as pending and requests it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens inside synchronized(this), so threads see a
        // consistent value.
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0 only; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind that this call requests ends in executeBindings, which resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because only that method sets
        // the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
