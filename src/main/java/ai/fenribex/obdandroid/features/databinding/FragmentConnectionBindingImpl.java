/*
 * Keeps a connection screen's views in step with two view models. A connection view model supplies
 * four Boolean LiveData values that drive the OBD and ECU status icons, their link lines and the
 * loading indicators. A home view model supplies a car list that drives the register-vehicle
 * button. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits, re-reads only the affected sources,
 * re-registers their observers and pushes the values through ConnectViewBindings. Bits 0x1 to 0x10
 * mark the five observed LiveData slots, 0x20 and 0x40 mark the two variables, and 0x80 marks a
 * full rebind.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class FragmentConnectionBindingImpl extends FragmentConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 9 to 18, for views reached only by id; slots 0 to 8
     * hold the root and the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L, with all bits set; the constructor's invalidateAll replaces it with 0x80,
     * which matches every mask tested in executeBindings, so the first pass reads every source.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.viewOnTop, 9);
        sViewsWithIds.put(ViewIds.imgConnectionInfo, 10);
        sViewsWithIds.put(ViewIds.titleOnTop, 11);
        sViewsWithIds.put(ViewIds.imgReloadDevices, 12);
        sViewsWithIds.put(ViewIds.layoutCarOption, 13);
        sViewsWithIds.put(ViewIds.titleCarOptional, 14);
        sViewsWithIds.put(ViewIds.iconCarOptional, 15);
        sViewsWithIds.put(ViewIds.titleTypes, 16);
        sViewsWithIds.put(ViewIds.tabConnectTypes, 17);
        sViewsWithIds.put(ViewIds.vpDevices, 18);
    }

    public FragmentConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the binding array, slots 0 to 18, filled from the root view before the
        // private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 5 local observable fields, the slots 0 to 4 handled by onFieldChange; each cast
        // assumes the layout's view at that slot has exactly this type, otherwise a
        // ClassCastException is thrown.
        super(bindingComponent, root, 5,
                (ai.fenribex.obdandroid.customviews.textviews.SFProW700ButtonView) bindings[7],
                (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[15],
                (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[12],
                (android.widget.LinearLayout) bindings[13],
                (android.view.View) bindings[4],
                (android.view.View) bindings[3],
                (com.airbnb.lottie.LottieAnimationView) bindings[8],
                (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[2],
                (com.google.android.material.tabs.TabLayout) bindings[17],
                (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[14],
                (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[11],
                (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[16],
                (android.view.View) bindings[9],
                (androidx.viewpager2.widget.ViewPager2) bindings[18]);
        // Clears the tags on the nine views at slots 0 to 8, the root and the views written by
        // executeBindings, once they have been picked up into the array.
        this.btnRegisterVehicle.setTag(null);
        this.ecuLoading.setTag(null);
        this.imgEcuState.setTag(null);
        this.imgObdState.setTag(null);
        this.lineConnectionECU.setTag(null);
        this.lineConnectionOBD.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.obdLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills each view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone already matches every mask in
            // executeBindings, so earlier bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including a variable bit whose view model is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.mainViewModel == variableId) {
            setMainViewModel((ai.fenribex.obdandroid.features.home.HomeViewModel) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable ai.fenribex.obdandroid.features.home.HomeViewModel MainViewModel) {
        // Bit 0x20 falls only under the car-list mask 0xb0 in executeBindings, so replacing the
        // home view model leaves the connection-state views untouched.
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel ViewModel) {
        // Bit 0x40 matches 0xcf and each of 0xc1, 0xc2, 0xc4 and 0xc8 but not 0xb0, so replacing
        // this view model re-reads and re-registers all four connection LiveData while the car
        // button is left as it was.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // getConnectedData, 1 getBtLoadingData, 2 getBleLoadingData, 3 getScanningData, 4
        // getCarItems. Returning true tells the base class a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConnectEcuAlive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelConnectOBDSuccessful((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelConnectingOBD((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelConnectingECU((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeMainViewModelCarsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelConnectEcuAlive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConnectEcuAlive, int fieldId) {
        // Only a whole-value change (_all) dirties the slot; any other field id is ignored and
        // returns false, and the four handlers below follow the same rule with their own bit.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConnectOBDSuccessful(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConnectOBDSuccessful, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConnectingOBD(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConnectingOBD, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConnectingECU(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConnectingECU, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainViewModelCarsLiveData(androidx.lifecycle.MutableLiveData MainViewModelCarsLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change arriving while views are being
        // set raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData mainViewModelCarsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConnectEcuAlive = null;
        ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel viewModel = mViewModel;
        java.util.List viewModelCarsLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConnectingECU = null;
        ai.fenribex.obdandroid.features.home.HomeViewModel mainViewModel = mMainViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConnectOBDSuccessful = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConnectingOBD = null;
        boolean viewModelConnectEcuAliveGetValue = false;
        boolean viewModelConnectOBDSuccessfulGetValue = false;
        boolean viewModelConnectingOBDGetValue = false;
        boolean viewModelConnectingECUGetValue = false;

        // cars list changed, main view model replaced or full rebind
        if ((dirtyFlags & 0xb0L) != 0) {
            if (mainViewModel != null) {
                mainViewModelCarsLiveData = mainViewModel.getCarItems();
            }
            // Runs even when mainViewModel is null, so the slot 4 registration follows the current
            // view model; with a null LiveData the list stays null and setCarInfo below receives
            // null.
            updateLiveDataRegistration(4, mainViewModelCarsLiveData);
            if (mainViewModelCarsLiveData != null) {
                // The raw LiveData value is cast to List, so a value of another type throws
                // ClassCastException here.
                viewModelCarsLiveGetValue = (java.util.List) mainViewModelCarsLiveData.getValue();
            }
        }
        // connection state changed, view model replaced or full rebind
        if ((dirtyFlags & 0xcfL) != 0) {
            // Example: a change in getBleLoadingData sets 0x4, which matches 0xcf and 0xc4 but not
            // 0xc1, 0xc2 or 0xc8, so only slot 2 is re-read, and only loadingView and obdLoading
            // are updated further down.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelConnectEcuAlive = viewModel.getConnectedData();
                }
                updateLiveDataRegistration(0, viewModelConnectEcuAlive);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model or an unset value is passed on as false.
                viewModelConnectEcuAliveGetValue = ViewDataBinding.safeUnbox(viewModelConnectEcuAlive != null ? viewModelConnectEcuAlive.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelConnectOBDSuccessful = viewModel.getBtLoadingData();
                }
                updateLiveDataRegistration(1, viewModelConnectOBDSuccessful);
                viewModelConnectOBDSuccessfulGetValue = ViewDataBinding.safeUnbox(viewModelConnectOBDSuccessful != null ? viewModelConnectOBDSuccessful.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelConnectingOBD = viewModel.getBleLoadingData();
                }
                updateLiveDataRegistration(2, viewModelConnectingOBD);
                viewModelConnectingOBDGetValue = ViewDataBinding.safeUnbox(viewModelConnectingOBD != null ? viewModelConnectingOBD.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelConnectingECU = viewModel.getScanningData();
                }
                updateLiveDataRegistration(3, viewModelConnectingECU);
                viewModelConnectingECUGetValue = ViewDataBinding.safeUnbox(viewModelConnectingECU != null ? viewModelConnectingECU.getValue() : null);
            }
        }

        // The view updates reuse the same masks as the reads above, so each setter runs only when
        // its source was re-read in this pass and never receives an unread default.
        if ((dirtyFlags & 0xb0L) != 0) {
            ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings.setCarInfo(this.btnRegisterVehicle, viewModelCarsLiveGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings.setProgressVisible(this.ecuLoading, viewModelConnectingECUGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings.setEcuIcon(this.imgEcuState, viewModelConnectEcuAliveGetValue);
            // One Boolean feeds both the ECU icon and its link line, keeping them in step; the OBD
            // pair below works the same way with slot 1.
            ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings.setConnectionColor(this.lineConnectionECU, viewModelConnectEcuAliveGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings.setObdIcon(this.imgObdState, viewModelConnectOBDSuccessfulGetValue);
            ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings.setConnectionColor(this.lineConnectionOBD, viewModelConnectOBDSuccessfulGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings.setLoadingVisible(this.loadingView, viewModelConnectingOBDGetValue);
            // Slot 2 drives both loadingView and obdLoading, while ecuLoading above uses the same
            // setProgressVisible but reads slot 3.
            ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings.setProgressVisible(this.obdLoading, viewModelConnectingOBDGetValue);
        }
    }
}
