/*
 * Concrete dashboard binding that keeps the connection banner's visibility in step with a LiveData
 * Boolean taken from the connect view model. Three triggers set dirty bits: the LiveData emitting
 * (0x1), a new view model (0x2) and invalidateAll (0x4). Each trigger schedules a rebind.
 * executeBindings then snapshots and clears the bits, re-fetches the LiveData, re-registers it in
 * observer slot 0 and sets the banner visible or gone. Bit updates run under the instance lock,
 * while view work happens outside it.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 0 and 1, the root and the banner, are absent here because mapBindings finds them
		// through their layout tags, which the constructor then clears. The ten slots cover
		// indices 0 to 9.
		sViewsWithIds.put(ViewIds.toolbar, 2);
		sViewsWithIds.put(ViewIds.tvTitle, 3);
		sViewsWithIds.put(ViewIds.btnHUD, 4);
		sViewsWithIds.put(ViewIds.btnPremium, 5);
		sViewsWithIds.put(ViewIds.dashboardPager, 6);
		sViewsWithIds.put(ViewIds.wormDotsIndicator, 7);
		sViewsWithIds.put(ViewIds.imgBack, 8);
		sViewsWithIds.put(ViewIds.adsContainer, 9);
	}

	public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// One local field: the LiveData observed at index 0, matching
		// updateLiveDataRegistration(0, …) and case 0 in onFieldChange.
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
			, (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[4]
			, (com.airbnb.lottie.LottieAnimationView) bindings[5]
			, (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[1]
			, (androidx.viewpager2.widget.ViewPager2) bindings[6]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[8]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
			, (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[3]
			, (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[7]
			);
		this.connectionSnakeBar.setTag(null);
		this.rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets rather than ORs bit 0x4, and the constructor calls this, so the all-ones
				// initial value never reaches executeBindings.
				mDirtyFlags = 0x4L;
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
			// Any other variable id leaves variableSet false, so the caller can tell the id was
			// not handled here.
			if (BindingVariables.connectViewModel == variableId) {
				setConnectViewModel((DeviceConnectViewModel) variable);
			}
			else {
				variableSet = false;
			}
		return variableSet;
	}

	@Override
	public void setConnectViewModel(@Nullable DeviceConnectViewModel ConnectViewModel) {
		this.mConnectViewModel = ConnectViewModel;
		synchronized(this) {
			// ORed in so that a pending LiveData change or invalidate-all bit is kept.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.connectViewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeConnectViewModelIsShowPleaseConnectUI((MediatorLiveData) object, fieldId);
		}
		return false;
	}
	private boolean onChangeConnectViewModelIsShowPleaseConnectUI(MediatorLiveData ConnectViewModelIsShowPleaseConnectUI, int fieldId) {
		// Only a notification for the whole object (the _all id) sets bit 0x1 and returns true to
		// request a rebind. Any other field id is ignored.
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and clearing the flags in one locked step means a change arriving during the
			// view work sets fresh bits for the next pass instead of being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DeviceConnectViewModel connectViewModel = mConnectViewModel;
		int connectViewModelIsShowPleaseConnectUIViewVISIBLEViewGONE = 0;
		LiveData connectViewModelIsShowPleaseConnectUI = null;
		java.lang.Boolean connectViewModelIsShowPleaseConnectUIGetValue = null;
		boolean connectViewModelIsShowPleaseConnectUIViewVISIBLE = false;

		// Any of bits 0x1, 0x2 or 0x4 forces a recompute. With a null view model the LiveData
		// stays null, slot 0's registration is cleared, and the value stays null.
		if ((dirtyFlags & 0x7L) != 0) {
			if (connectViewModel != null) {
				connectViewModelIsShowPleaseConnectUI = connectViewModel.getBtSettingsVisibility();
			}
			updateLiveDataRegistration(0, connectViewModelIsShowPleaseConnectUI);
			if (connectViewModelIsShowPleaseConnectUI != null) {
				connectViewModelIsShowPleaseConnectUIGetValue = (java.lang.Boolean) connectViewModelIsShowPleaseConnectUI.getValue();
			}
			// safeUnbox turns null into false, so a missing value hides the banner: null gives
			// false, which gives GONE. True leaves the int at 0, which is View.VISIBLE.
			connectViewModelIsShowPleaseConnectUIViewVISIBLE = safeUnbox(connectViewModelIsShowPleaseConnectUIGetValue);
			if ((dirtyFlags & 0x7L) != 0) {
				dirtyFlags |= connectViewModelIsShowPleaseConnectUIViewVISIBLE ? 0x10L : 0x8L;
			}
			if (!connectViewModelIsShowPleaseConnectUIViewVISIBLE) {
				connectViewModelIsShowPleaseConnectUIViewVISIBLEViewGONE = View.GONE;
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			this.connectionSnakeBar.setVisibility(connectViewModelIsShowPleaseConnectUIViewVISIBLEViewGONE);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): connectViewModel.isShowPleaseConnectUI
        flag 1 (0x2L): connectViewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isShowPleaseConnectUI is false
        flag 4 (0x10L): isShowPleaseConnectUI is true
    flag mapping end*/
}
