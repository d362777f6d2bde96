/*
 * Wires the item_separated layout's views into the typed fields and tracks a single pending-rebind
 * flag. The public constructor has mapBindings fill a seven-slot array from the view tree. The
 * private constructor then casts each slot to its field, clears the root's tag, attaches the
 * binding to the root and calls invalidateAll. No variables or observed fields exist, so
 * executeBindings only resets the flag that hasPendingBindings reads.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemSeparatedBindingImpl extends ItemSeparatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor. For example,
        // the chart is stored at slot 5 and read back from bindings[5]. Slot 0 is kept for the
        // root, giving 1 + 6 = 7 slots.
        sViewsWithIds.put(ViewIds.txtItemSeparatedTitle, 1);
        sViewsWithIds.put(ViewIds.linearItemSeparatedValue, 2);
        sViewsWithIds.put(ViewIds.txtItemSeparatedValue, 3);
        sViewsWithIds.put(ViewIds.txtItemSeparatedUnit, 4);
        sViewsWithIds.put(ViewIds.chartItemSeparated, 5);
        sViewsWithIds.put(ViewIds.txtItemSeparatedValueStr, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSeparatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSeparatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[1]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[4]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[3]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag once the views have been mapped.
        this.mboundView0.setTag(null);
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
            // Any variable id is reported as set, while nothing is stored and no rebind is
            // requested.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
