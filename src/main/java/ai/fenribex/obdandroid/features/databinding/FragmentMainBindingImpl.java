/*
 * Binds the main screen layout to three variables (an OBD response map, a device connection view
 * model and a home view model) and to the LiveData values the two view models expose. Setters and
 * LiveData observers each set a bit in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, then recomputes only the view properties
 * whose masks intersect them. Observed slots 0–10 map to bits 0x1–0x400, the three variables to
 * 0x800, 0x1000 and 0x2000, and 0x4000 is a full-rebind bit contained in every top-level mask. An
 * included footer binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.features.dashboard.SpeedOdometerBinder;

import ai.fenribex.obdandroid.data.model.MapObdResponse;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel;
import ai.fenribex.obdandroid.features.home.HomeViewModel;
import ai.fenribex.obdandroid.features.home.OdometerUpdater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;
import app.resources.DimensionIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Concrete binding whose superclass holds the typed view fields; this class adds the dirty-bit
 * bookkeeping and the code that pushes view-model values into those views.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 38, the total number of binding slots that mapBindings fills for this layout
        // (indices 0–37).
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The included layout sits inside the view at binding index 11, and its own binding object
        // is stored at index 18 of the bindings array.
        sIncludes.setIncludes(11, new String[]{"include_unknown_expand_session"},
            new int[]{18}, new int[]{
                LayoutIds.include_unknown_expand_session});
        // Maps the ids of views that have no bound expressions to binding indices 19–37, so
        // mapBindings can still place them in the array for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutCarImg, 19);
        sViewsWithIds.put(ViewIds.switchMode, 20);
        sViewsWithIds.put(ViewIds.btnPremium, 21);
        sViewsWithIds.put(ViewIds.btnSettings, 22);
        sViewsWithIds.put(ViewIds.firstLine, 23);
        sViewsWithIds.put(ViewIds.btnDashboard, 24);
        sViewsWithIds.put(ViewIds.imgDashboard, 25);
        sViewsWithIds.put(ViewIds.btnLiveData, 26);
        sViewsWithIds.put(ViewIds.imgLiveData, 27);
        sViewsWithIds.put(ViewIds.secondLine, 28);
        sViewsWithIds.put(ViewIds.btnFreezeFrame, 29);
        sViewsWithIds.put(ViewIds.imgFreezeFrame, 30);
        sViewsWithIds.put(ViewIds.btnDiagnostic, 31);
        sViewsWithIds.put(ViewIds.imgDiagnostics, 32);
        sViewsWithIds.put(ViewIds.lnAds, 33);
        sViewsWithIds.put(ViewIds.carName, 34);
        sViewsWithIds.put(ViewIds.imgWarn, 35);
        sViewsWithIds.put(ViewIds.btnExpand, 36);
        sViewsWithIds.put(ViewIds.btnConnect, 37);
    }
    /**
     * Root ConstraintLayout of the layout (bindings[0]); it is kept here because the superclass
     * constructor takes no parameter for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and returns the 38-entry array, which the
     * private constructor then casts into typed fields.
     */
    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type at that binding index, or construction fails with a
     * ClassCastException.
     */
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable slots, matching localFieldId 0–10 handled
        // in onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.andexert.library.RippleView) bindings[3]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[13]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[17]
            , (ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[15]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[16]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[4]
            , (ai.fenribex.obdandroid.features.databinding.IncludeUnknownExpandSessionBinding) bindings[18]
            );
        // Each tagged view has its tag cleared, because the tag only served mapBindings to locate
        // the view and is not needed afterward.
        this.btnMainConnect.setTag(null);
        this.btnStyleYourCar.setTag(null);
        this.carDemoName.setTag(null);
        this.clockContainer.setTag(null);
        this.connectionInfo.setTag(null);
        this.connectionSnakeBar.setTag(null);
        this.faultOdoView.setTag(null);
        this.imgCar.setTag(null);
        this.imgDemoCar.setTag(null);
        this.lnCarName.setTag(null);
        // The root is read from index 0, the slot mapBindings reserves for the layout's top view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.obdDemoName.setTag(null);
        this.obdName.setTag(null);
        this.odoSession.setTag(null);
        this.rpmOdoView.setTag(null);
        this.speedOdoView.setTag(null);
        this.tvConnect.setTag(null);
        this.txtWelcome.setTag(null);
        // Links the footer binding to this one so the footer's rebinds are driven through this
        // binding.
        setContainedBinding(this.unknownSessionFooter);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Called last so the first executeBindings runs with every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4000 alone already passes every mask in
                // executeBindings, so any older bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // The footer keeps its own dirty state, so it must be invalidated separately for a full
        // rebind to reach its views.
        unknownSessionFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the footer still has pending bindings; the footer is
     * checked outside the lock because its state is not guarded by this object.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (unknownSessionFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only by the final else, so callers learn whether this layout
        // declares the given variable id.
        boolean variableSet = true;
        if (BindingVariables.mapObdResponse == variableId) {
            setMapObdResponse((MapObdResponse) variable);
        }
        else if (BindingVariables.connectViewModel == variableId) {
            setConnectViewModel((DeviceConnectViewModel) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting this variable marks bit 0x800, which the masks 0x6820 and 0x4800 include, so only
     * the speed, fault and rpm odometer updates rerun.
     */
    @Override
    public void setMapObdResponse(@Nullable MapObdResponse MapObdResponse) {
        // The field is assigned before the flag is set, so a rebind triggered by the flag always
        // sees the new value.
        this.mMapObdResponse = MapObdResponse;
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the variable changed, in addition to scheduling
        // this binding's own rebind.
        notifyPropertyChanged(BindingVariables.mapObdResponse);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1000, which is part of every connection-related mask (0x5xxx and 0x7090), so all
     * connection views are recomputed and their LiveData sources re-registered.
     */
    @Override
    public void setConnectViewModel(@Nullable DeviceConnectViewModel ConnectViewModel) {
        this.mConnectViewModel = ConnectViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariables.connectViewModel);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2000, which reaches the speed-unit block (0x6820) and the demo/cars block
     * (0x7090); for example, a new view model re-reads the speed unit and the cars list, then
     * updates btnStyleYourCar.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * The footer also needs the lifecycle owner so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        unknownSessionFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // or 10 for the footer; each case sets exactly one bit, equal to 1 shifted left by the
        // slot number.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectViewModelTitle((app.ui.PrefLiveData) object, fieldId);
            case 1 :
                return onChangeConnectViewModelIsShowPickCarUI((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeConnectViewModelIsShowWelcomeUI((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeConnectViewModelIsShowPleaseConnectUI((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeConnectViewModelInDemoMode((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSpeedUnitStr((app.ui.PrefLiveData) object, fieldId);
            case 6 :
                return onChangeConnectViewModelObd2AdapterDeviceName((app.ui.PrefLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelCarsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeConnectViewModelIsShowPickCarUI1((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 9 :
                return onChangeConnectViewModelConnectEcuAlive((androidx.lifecycle.LiveData) object, fieldId);
            case 10 :
                return onChangeUnknownSessionFooter((ai.fenribex.obdandroid.features.databinding.IncludeUnknownExpandSessionBinding) object, fieldId);
        }
        // Any slot outside 0–10 reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Every handler reacts only to BindingVariables._all. Any other field id returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeConnectViewModelTitle(app.ui.PrefLiveData ConnectViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 tracks the LiveData from getBleSettingsVisibility; its bit 0x2 drives only the
     * clockContainer top margin.
     */
    private boolean onChangeConnectViewModelIsShowPickCarUI(androidx.lifecycle.MediatorLiveData ConnectViewModelIsShowPickCarUI, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectViewModelIsShowWelcomeUI(androidx.lifecycle.MediatorLiveData ConnectViewModelIsShowWelcomeUI, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectViewModelIsShowPleaseConnectUI(androidx.lifecycle.MediatorLiveData ConnectViewModelIsShowPleaseConnectUI, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectViewModelInDemoMode(androidx.lifecycle.LiveData ConnectViewModelInDemoMode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedUnitStr(app.ui.PrefLiveData ViewModelSpeedUnitStr, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectViewModelObd2AdapterDeviceName(app.ui.PrefLiveData ConnectViewModelObd2AdapterDeviceName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarsLiveData(androidx.lifecycle.MutableLiveData ViewModelCarsLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 also holds the LiveData from getBleSettingsVisibility, but its bit 0x100 drives the
     * connectionInfo visibility, separate from slot 1.
     */
    private boolean onChangeConnectViewModelIsShowPickCarUI1(androidx.lifecycle.MediatorLiveData ConnectViewModelIsShowPickCarUI1, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectViewModelConnectEcuAlive(androidx.lifecycle.LiveData ConnectViewModelConnectEcuAlive, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is set for footer changes, but no mask in executeBindings tests that bit; the
     * footer rebinds through executeBindingsOn.
     */
    private boolean onChangeUnknownSessionFooter(ai.fenribex.obdandroid.features.databinding.IncludeUnknownExpandSessionBinding UnknownSessionFooter, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running on another thread cannot
        // change them halfway through one pass.
        ai.fenribex.obdandroid.data.model.MapObdResponse mapObdResponse = mMapObdResponse;
        DeviceConnectViewModel connectViewModel = mConnectViewModel;
        HomeViewModel viewModel = mViewModel;
        // These defaults stay in place when a block is skipped, but the matching view update is
        // then skipped as well, because it uses the same mask.
        java.lang.String viewModelSpeedUnitStrGetValue = null;
        java.lang.String connectViewModelTitleGetValue = null;
        java.lang.String connectViewModelObd2AdapterDeviceNameGetValue = null;
        java.lang.Boolean connectViewModelConnectEcuAliveGetValue = null;
        float clockContainerTopMargin = 0f;
        int connectViewModelIsShowWelcomeUIVisibility = 0;
        int connectViewModelInDemoModeInvisible = 0;
        int connectViewModelInDemoModeGone = 0;
        boolean connectViewModelNotInDemoMode = false;
        int connectViewModelIsShowPickCarUIVisibility = 0;
        int connectViewModelInDemoModeVisible = 0;
        int connectViewModelIsShowPleaseConnectUIVisibility = 0;
        int connectViewModelConnectEcuAliveVisibility = 0;
        boolean viewModelCarsLiveDataNotEmpty = false;
        int btnStyleYourCarVisibility = 0;

        // Runs for the speed-unit LiveData (0x20), mapObdResponse (0x800), viewModel (0x2000) or a
        // full rebind; the unit is re-read even when only the response changed, because bindSpeed
        // needs both.
        if ((dirtyFlags & 0x6820L) != 0) {
                androidx.lifecycle.LiveData viewModelSpeedUnitStr = null;
                if (viewModel != null) {
                    // read viewModel.speedUnitStr
                    viewModelSpeedUnitStr = viewModel.getSpeedUnitPref();
                }
                // Re-registers slot 5 to the current LiveData; with a null viewModel the LiveData
                // is null and the unit string stays null.
                updateLiveDataRegistration(5, viewModelSpeedUnitStr);

                if (viewModelSpeedUnitStr != null) {
                    // read viewModel.speedUnitStr.getValue()
                    viewModelSpeedUnitStrGetValue = (java.lang.String) viewModelSpeedUnitStr.getValue();
                }
        }
        // Union of every mask that needs a connectViewModel LiveData, so these reads are skipped
        // entirely when only mapObdResponse or the speed unit changed.
        if ((dirtyFlags & 0x73dfL) != 0) {

                // Any of title (0x1), device name (0x40) or ECU-alive (0x200) reloads all three,
                // since setTitleText takes the three values together.
                if ((dirtyFlags & 0x5241L) != 0) {
                        androidx.lifecycle.LiveData connectViewModelTitle = null;
                        androidx.lifecycle.LiveData connectViewModelObd2AdapterDeviceName = null;
                        androidx.lifecycle.LiveData connectViewModelConnectEcuAlive = null;
                        if (connectViewModel != null) {
                            // read connectViewModel.title
                            connectViewModelTitle = connectViewModel.getConnectTypeFlow();
                            // read connectViewModel.obd2AdapterDeviceName
                            connectViewModelObd2AdapterDeviceName = connectViewModel.getBlDeviceNameFlow();
                            // read connectViewModel.connectEcuAlive
                            connectViewModelConnectEcuAlive = connectViewModel.getConnectedData();
                        }

                        // The slots are 0, 6 and 9, matching the bits 0x1, 0x40 and 0x200 that
                        // their handlers set.
                        updateLiveDataRegistration(0, connectViewModelTitle);
                        updateLiveDataRegistration(6, connectViewModelObd2AdapterDeviceName);
                        updateLiveDataRegistration(9, connectViewModelConnectEcuAlive);

                        if (connectViewModelTitle != null) {
                            connectViewModelTitleGetValue = (java.lang.String) connectViewModelTitle.getValue();
                        }
                        if (connectViewModelObd2AdapterDeviceName != null) {
                            connectViewModelObd2AdapterDeviceNameGetValue = (java.lang.String) connectViewModelObd2AdapterDeviceName.getValue();
                        }
                        if (connectViewModelConnectEcuAlive != null) {
                            connectViewModelConnectEcuAliveGetValue = (java.lang.Boolean) connectViewModelConnectEcuAlive.getValue();
                        }
                    // ECU-alive visibility is derived only when that LiveData or connectViewModel
                    // changed, not when only the title or device name changed.
                    if((dirtyFlags & 0x5200L) != 0) {
                            // safeUnbox turns a null Boolean into false, so a missing view model
                            // or an unset value hides odoSession.
                            boolean connectEcuAlive = safeUnbox(connectViewModelConnectEcuAliveGetValue);

                            if((dirtyFlags & 0x5200L) != 0) {
                                // These high bits record the chosen branch in the local copy only;
                                // the one later tested among them is 0x4000000 from the demo-mode
                                // block.
                                if(connectEcuAlive) {
                                        dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                }
                            }

                            // read connectViewModel.connectEcuAlive.getValue() ? View.VISIBLE : View.GONE
                            connectViewModelConnectEcuAliveVisibility = connectEcuAlive ? View.VISIBLE : View.GONE;
                    }
                }

                // Only slot 1 (0x2), connectViewModel or a full rebind reaches here.
                if ((dirtyFlags & 0x5002L) != 0) {
                        androidx.lifecycle.LiveData connectViewModelIsShowPickCarUI = null;
                        if (connectViewModel != null) {
                            // read connectViewModel.isShowPickCarUI
                            connectViewModelIsShowPickCarUI = connectViewModel.getBleSettingsVisibility();
                        }

                        updateLiveDataRegistration(1, connectViewModelIsShowPickCarUI);

                        // A null LiveData or null value counts as false, which gives the 16dp
                        // margin.
                        boolean isShowPickCarUI = safeUnbox(connectViewModelIsShowPickCarUI != null ? (java.lang.Boolean) connectViewModelIsShowPickCarUI.getValue() : null);

                        if((dirtyFlags & 0x5002L) != 0) {
                            if(isShowPickCarUI) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }

                        // read connectViewModel.isShowPickCarUI.getValue() ? @dimen/x116dp : @dimen/x16dp
                        if (isShowPickCarUI) {
                            // getDimension returns the resource in pixels as a float; for example,
                            // true gives the x116dp size and false gives the x16dp size.
                            clockContainerTopMargin = clockContainer.getResources().getDimension(DimensionIds.x116dp);
                        } else {
                            clockContainerTopMargin = clockContainer.getResources().getDimension(DimensionIds.x16dp);
                        }
                }

                // Slot 2's value drives btnMainConnect and txtWelcome together, so both always
                // share one visibility.
                if ((dirtyFlags & 0x5004L) != 0) {
                        androidx.lifecycle.LiveData connectViewModelIsShowWelcomeUI = null;
                        if (connectViewModel != null) {
                            // read connectViewModel.isShowWelcomeUI
                            connectViewModelIsShowWelcomeUI = connectViewModel.getWifiSettingsVisibility();
                        }

                        updateLiveDataRegistration(2, connectViewModelIsShowWelcomeUI);

                        // Uses the LiveData from getWifiSettingsVisibility; a null source hides
                        // both views.
                        boolean isShowWelcomeUI = safeUnbox(connectViewModelIsShowWelcomeUI != null ? (java.lang.Boolean) connectViewModelIsShowWelcomeUI.getValue() : null);

                        if((dirtyFlags & 0x5004L) != 0) {
                            if(isShowWelcomeUI) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        // read connectViewModel.isShowWelcomeUI.getValue() ? View.VISIBLE : View.GONE
                        connectViewModelIsShowWelcomeUIVisibility = isShowWelcomeUI ? View.VISIBLE : View.GONE;
                }

                // Slot 3's value, from getBtSettingsVisibility, controls only connectionSnakeBar.
                if ((dirtyFlags & 0x5008L) != 0) {
                        androidx.lifecycle.LiveData connectViewModelIsShowPleaseConnectUI = null;
                        if (connectViewModel != null) {
                            // read connectViewModel.isShowPleaseConnectUI
                            connectViewModelIsShowPleaseConnectUI = connectViewModel.getBtSettingsVisibility();
                        }

                        updateLiveDataRegistration(3, connectViewModelIsShowPleaseConnectUI);

                        // Null counts as false, which makes the snack bar GONE.
                        boolean isShowPleaseConnectUI = safeUnbox(connectViewModelIsShowPleaseConnectUI != null ? (java.lang.Boolean) connectViewModelIsShowPleaseConnectUI.getValue() : null);

                        if((dirtyFlags & 0x5008L) != 0) {
                            if(isShowPleaseConnectUI) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }

                        // read connectViewModel.isShowPleaseConnectUI.getValue() ? View.VISIBLE : View.GONE
                        connectViewModelIsShowPleaseConnectUIVisibility = isShowPleaseConnectUI ? View.VISIBLE : View.GONE;
                }

                // This block also runs on viewModel (0x2000) and cars-list (0x80) changes, because
                // btnStyleYourCar depends on demo mode as well as on the cars.
                if ((dirtyFlags & 0x7090L) != 0) {
                        androidx.lifecycle.LiveData connectViewModelInDemoMode = null;
                        if (connectViewModel != null) {
                            // read connectViewModel.inDemoMode
                            connectViewModelInDemoMode = connectViewModel.getDemoModeData();
                        }

                        // Slot 4 is re-registered on every pass through this block, even when only
                        // the cars list changed.
                        updateLiveDataRegistration(4, connectViewModelInDemoMode);

                        // A null LiveData or value means not in demo mode.
                        boolean inDemoMode = safeUnbox(connectViewModelInDemoMode != null ? (java.lang.Boolean) connectViewModelInDemoMode.getValue() : null);

                        if((dirtyFlags & 0x5010L) != 0) {
                            if(inDemoMode) {
                                    dirtyFlags |= 0x500010000L;
                            }
                            else {
                                    dirtyFlags |= 0x280008000L;
                            }
                        }
                        // The three visibility ints are computed only when demo mode,
                        // connectViewModel or a full rebind is dirty; for inDemoMode true they are
                        // GONE, VISIBLE and INVISIBLE, and for false they are VISIBLE, GONE and
                        // VISIBLE.
                        if((dirtyFlags & 0x5010L) != 0) {
                            // read connectViewModel.inDemoMode.getValue() ? View.GONE : View.VISIBLE
                            connectViewModelInDemoModeGone = inDemoMode ? View.GONE : View.VISIBLE;
                            // read connectViewModel.inDemoMode.getValue() ? View.VISIBLE : View.GONE
                            connectViewModelInDemoModeVisible = inDemoMode ? View.VISIBLE : View.GONE;
                            // read connectViewModel.inDemoMode.getValue() ? View.INVISIBLE : View.VISIBLE
                            connectViewModelInDemoModeInvisible = inDemoMode ? View.INVISIBLE : View.VISIBLE;
                        }

                        // Always computed here, so the style-button block below can rely on it
                        // whenever its mask 0x7090 is dirty.
                        connectViewModelNotInDemoMode = !inDemoMode;
                        // Bit 0x4000000 gates the cars-list read below, so viewModel.getCarItems
                        // is neither called nor registered while demo mode is on.
                        if((dirtyFlags & 0x7090L) != 0) {
                            // the cars list is only read outside demo mode
                            if(connectViewModelNotInDemoMode) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                }

                // Slot 8 reads the same getter as slot 1 but is registered separately, so
                // connectionInfo updates from its own bit 0x100.
                if ((dirtyFlags & 0x5100L) != 0) {
                        androidx.lifecycle.LiveData connectViewModelIsShowPickCarUI1 = null;
                        if (connectViewModel != null) {
                            // read connectViewModel.isShowPickCarUI
                            connectViewModelIsShowPickCarUI1 = connectViewModel.getBleSettingsVisibility();
                        }

                        // Registering null here, when connectViewModel is null, drops any earlier
                        // observer for slot 8.
                        updateLiveDataRegistration(8, connectViewModelIsShowPickCarUI1);

                        boolean isShowPickCarUI1 = safeUnbox(connectViewModelIsShowPickCarUI1 != null ? (java.lang.Boolean) connectViewModelIsShowPickCarUI1.getValue() : null);

                        if((dirtyFlags & 0x5100L) != 0) {
                            if(isShowPickCarUI1) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // read connectViewModel.isShowPickCarUI.getValue() ? View.VISIBLE : View.GONE
                        connectViewModelIsShowPickCarUIVisibility = isShowPickCarUI1 ? View.VISIBLE : View.GONE;
                }
        }

        // The bit was set only by the demo-mode block above when not in demo mode, so this runs
        // only in that case.
        if ((dirtyFlags & 0x4000000L) != 0) {
                androidx.lifecycle.LiveData viewModelCarsLiveData = null;
                if (viewModel != null) {
                    // read viewModel.carsLiveData
                    viewModelCarsLiveData = viewModel.getCarItems();
                }
                // Slot 7 tracks the cars list; when the block is skipped, the slot keeps its
                // earlier registration.
                updateLiveDataRegistration(7, viewModelCarsLiveData);

                java.util.List viewModelCarsLiveDataGetValue = null;
                if (viewModelCarsLiveData != null) {
                    // A null LiveData or null list gives size 0, so the button stays hidden.
                    viewModelCarsLiveDataGetValue = (java.util.List) viewModelCarsLiveData.getValue();
                }
                // read viewModel.carsLiveData.getValue().size() > 0
                viewModelCarsLiveDataNotEmpty = (viewModelCarsLiveDataGetValue != null ? viewModelCarsLiveDataGetValue.size() : 0) > 0;
        }
        // Combines both conditions: for example, with demo mode off and a 3-item list, 3 > 0 makes
        // the button VISIBLE; with demo mode on, the result is GONE whatever the list holds.
        if ((dirtyFlags & 0x7090L) != 0) {
                // Demo mode forces the flag false, because in that case the cars block was skipped
                // and the value is still its default.
                if (!connectViewModelNotInDemoMode) {
                    viewModelCarsLiveDataNotEmpty = false;
                }

                if((dirtyFlags & 0x7090L) != 0) {
                    if(viewModelCarsLiveDataNotEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read !connectViewModel.inDemoMode.getValue() && viewModel.carsLiveData.size() > 0 ? View.VISIBLE : View.GONE
                btnStyleYourCarVisibility = viewModelCarsLiveDataNotEmpty ? View.VISIBLE : View.GONE;
        }

        // The welcome-related views are written under the same mask that computed their value, so
        // a skipped computation is never applied.
        if ((dirtyFlags & 0x5004L) != 0) {
                this.btnMainConnect.setVisibility(connectViewModelIsShowWelcomeUIVisibility);
                this.txtWelcome.setVisibility(connectViewModelIsShowWelcomeUIVisibility);
        }
        // Same mask as the block that derived btnStyleYourCarVisibility.
        if ((dirtyFlags & 0x7090L) != 0) {
                this.btnStyleYourCar.setVisibility(btnStyleYourCarVisibility);
        }
        // In demo mode the demo car image and names appear, the real car image is removed, and the
        // real name views become INVISIBLE, so they keep their layout space.
        if ((dirtyFlags & 0x5010L) != 0) {
                this.carDemoName.setVisibility(connectViewModelInDemoModeVisible);
                this.imgCar.setVisibility(connectViewModelInDemoModeGone);
                this.imgDemoCar.setVisibility(connectViewModelInDemoModeVisible);
                this.lnCarName.setVisibility(connectViewModelInDemoModeInvisible);
                this.obdDemoName.setVisibility(connectViewModelInDemoModeVisible);
                this.obdName.setVisibility(connectViewModelInDemoModeInvisible);
        }
        // The margin goes to a helper rather than a view setter, so the layout parameters are
        // changed through OdometerUpdater.
        if ((dirtyFlags & 0x5002L) != 0) {
                OdometerUpdater.setTopMargin(this.clockContainer, clockContainerTopMargin);
        }
        // Driven by slot 8 only, not by slot 1, even though both come from
        // getBleSettingsVisibility.
        if ((dirtyFlags & 0x5100L) != 0) {
                this.connectionInfo.setVisibility(connectViewModelIsShowPickCarUIVisibility);
        }
        // Uses the value from getBtSettingsVisibility computed under the same mask.
        if ((dirtyFlags & 0x5008L) != 0) {
                this.connectionSnakeBar.setVisibility(connectViewModelIsShowPleaseConnectUIVisibility);
        }
        // Runs on mapObdResponse, or a full rebind; faultOdoView is passed to updateSpeedOdometer
        // and rpmOdoView to updateRpmOdometer, and both receive the possibly null response.
        if ((dirtyFlags & 0x4800L) != 0) {
                ai.fenribex.obdandroid.features.home.OdometerUpdater.updateSpeedOdometer(this.faultOdoView, mapObdResponse);
                ai.fenribex.obdandroid.features.home.OdometerUpdater.updateRpmOdometer(this.rpmOdoView, mapObdResponse);
        }
        // Passes device name, ECU-alive and title values; any of them can be null when its source
        // is missing.
        if ((dirtyFlags & 0x5241L) != 0) {
                ConnectViewBindings.setTitleText(this.obdName, connectViewModelObd2AdapterDeviceNameGetValue, connectViewModelConnectEcuAliveGetValue, connectViewModelTitleGetValue);
        }
        // Both odoSession visibility and the tvConnect label follow the same ECU-alive value.
        if ((dirtyFlags & 0x5200L) != 0) {
                this.odoSession.setVisibility(connectViewModelConnectEcuAliveVisibility);
                ConnectViewBindings.setConnectionLabel(this.tvConnect, connectViewModelConnectEcuAliveGetValue);
        }
        // Receives the response and the unit string together, so a change to either one rebinds
        // the speed odometer.
        if ((dirtyFlags & 0x6820L) != 0) {
                SpeedOdometerBinder.bindSpeed(this.speedOdoView, mapObdResponse, viewModelSpeedUnitStrGetValue);
        }
        // Runs the footer's own pending bindings after this layout's views are updated.
        executeBindingsOn(unknownSessionFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectViewModel.title
        flag 1 (0x2L): connectViewModel.isShowPickCarUI
        flag 2 (0x4L): connectViewModel.isShowWelcomeUI
        flag 3 (0x8L): connectViewModel.isShowPleaseConnectUI
        flag 4 (0x10L): connectViewModel.inDemoMode
        flag 5 (0x20L): viewModel.speedUnitStr
        flag 6 (0x40L): connectViewModel.obd2AdapterDeviceName
        flag 7 (0x80L): viewModel.carsLiveData
        flag 8 (0x100L): connectViewModel.isShowPickCarUI
        flag 9 (0x200L): connectViewModel.connectEcuAlive
        flag 10 (0x400L): unknownSessionFooter
        flag 11 (0x800L): mapObdResponse
        flag 12 (0x1000L): connectViewModel
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
