/*
 * Concrete binding for the combined-chart zoom layout. mapBindings walks the inflated tree into a
 * seventeen-slot array using the id table. The private constructor casts slots 1 to 16 into the
 * parent's fields and keeps slot 0 as the root ConstraintLayout. The layout has no variables or
 * expressions, so invalidateAll only sets one dirty bit and requests a rebind, and executeBindings
 * just clears the flags.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class ActivityCombinedChartZoomBindingImpl extends ActivityCombinedChartZoomBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot numbers follow the order of entries here, from the header row to the pause image,
		// which differs from the parent's field order. Slot 0 is reserved for the root, so the
		// array needs 17 entries.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.linearCombineChartZoomHeader, 1);
		sViewsWithIds.put(ViewIds.linearCombineChartOne, 2);
		sViewsWithIds.put(ViewIds.txtCombinedChartSensorDisplayNameOne, 3);
		sViewsWithIds.put(ViewIds.txtCombinedChartValueOne, 4);
		sViewsWithIds.put(ViewIds.linearCombineChartTwo, 5);
		sViewsWithIds.put(ViewIds.txtCombinedChartSensorDisplayNameTwo, 6);
		sViewsWithIds.put(ViewIds.txtCombinedChartValueTwo, 7);
		sViewsWithIds.put(ViewIds.linearCombineChartThree, 8);
		sViewsWithIds.put(ViewIds.txtCombinedChartSensorDisplayNameThree, 9);
		sViewsWithIds.put(ViewIds.txtCombinedChartValueThree, 10);
		sViewsWithIds.put(ViewIds.linearCombineChartFour, 11);
		sViewsWithIds.put(ViewIds.txtCombinedChartSensorDisplayNameFour, 12);
		sViewsWithIds.put(ViewIds.txtCombinedChartValueFour, 13);
		sViewsWithIds.put(ViewIds.imgCombinedChartZoomOut, 14);
		sViewsWithIds.put(ViewIds.chartCombine, 15);
		sViewsWithIds.put(ViewIds.imgCombinedChartPause, 16);
	}
	@NonNull
	private final ConstraintLayout mboundView0;

	public ActivityCombinedChartZoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	private ActivityCombinedChartZoomBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Each cast picks the slot of the field in the matching parameter position. For example,
		// the first argument, chartCombine, comes from slot 15, and the eighth, the header row,
		// from slot 1. Adding a view means updating the id table, the array size and this argument
		// list together.
		super(bindingComponent, root, 0
			, (com.github.mikephil.charting.charts.LineChart) bindings[15]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[16]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[14]
			, (android.widget.LinearLayout) bindings[11]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[1]
			, (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[12]
			, (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[3]
			, (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[9]
			, (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[6]
			, (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[13]
			, (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[4]
			, (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[10]
			, (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[7]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the root's tag after mapping, then tags the root with this binding so a later
		// bind on the same view can find it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces rather than merges the flags, so the all-ones initial value is
				// overwritten when the constructor calls this.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction until executeBindings runs, since invalidateAll is the only
			// method that sets the flag.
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
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
