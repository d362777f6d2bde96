/*
 * Concrete binding for the add-new-car layout. It maps the inflated tree into a three-slot array,
 * hands slots 1 and 2 to the parent's fields and keeps slot 0 as the root. The layout declares no
 * variables or expressions, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class ActivityAddNewCarBindingImpl extends ActivityAddNewCarBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
		// root, which is why the array size passed below is 3.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.container, 1);
		sViewsWithIds.put(ViewIds.adsContainer, 2);
	}
	@NonNull
	private final ConstraintLayout mboundView0;

	public ActivityAddNewCarBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityAddNewCarBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Zero local fields because nothing observable is watched. The casts must follow the
		// parent constructor's parameter order, not slot order, so adsContainer comes from slot 2
		// before container from slot 1.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
			, (android.widget.FrameLayout) bindings[1]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
