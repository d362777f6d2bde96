/*
 * Binds the first-connection screen's views to two view models. A DeviceConnectViewModel supplies
 * four LiveData<Boolean> values that drive the OBD and ECU icons, the connection lines, the
 * progress bars and the loading animation. A HomeViewModel supplies a car list for the
 * register-vehicle button. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits, re-reads only the values whose bits
 * are set, re-registers their observers and passes the results to ConnectViewBindings adapters.
 * After construction, every read and write of the flags happens under the instance lock.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700ButtonView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel;
import ai.fenribex.obdandroid.features.home.HomeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.resources.BindingVariables;
import app.resources.ViewIds;

import java.util.List;

public class FragmentFirstConnectionBindingImpl extends FragmentFirstConnectionBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 9 to 19 of the bindings
        // array. Slots 0 to 8 are the root and the views that carry binding expressions, which
        // mapBindings finds from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewOnTop, 9);
        sViewsWithIds.put(ViewIds.layoutConnectionInfo, 10);
        sViewsWithIds.put(ViewIds.imgConnectionInfo, 11);
        sViewsWithIds.put(ViewIds.titleOnTop, 12);
        sViewsWithIds.put(ViewIds.layoutCarOption, 13);
        sViewsWithIds.put(ViewIds.titleCarOptional, 14);
        sViewsWithIds.put(ViewIds.iconCarOptional, 15);
        sViewsWithIds.put(ViewIds.titleTypes, 16);
        sViewsWithIds.put(ViewIds.tabBl, 17);
        sViewsWithIds.put(ViewIds.tabBle, 18);
        sViewsWithIds.put(ViewIds.tabWifi, 19);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills a 20-slot array, one slot per view index
     * that the private constructor unpacks below.
     */
    public FragmentFirstConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, giving one observer slot for each LiveData handled in
     * onFieldChange (slots 0 to 4). Each array slot is cast to the view type that the base class
     * stores.
     */
    private FragmentFirstConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (SFProW700ButtonView) bindings[7]
            , (CircularProgressBar) bindings[6]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (View) bindings[4]
            , (View) bindings[3]
            , (LottieAnimationView) bindings[8]
            , (CircularProgressBar) bindings[2]
            , (SFProW400TextView) bindings[17]
            , (SFProW400TextView) bindings[18]
            , (SFProW400TextView) bindings[19]
            , (SFProW400TextView) bindings[14]
            , (SFProW700TextView) bindings[12]
            , (SFProW400TextView) bindings[16]
            , (View) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the root and views 1 to 8, so those tags
        // are free for other use.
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
        // Links root to this binding so that a later bind() on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x80 alone. Every mask in executeBindings
        // includes 0x80, so the first pass reads and applies every value.
        invalidateAll();
    }

    /**
     * Every condition in executeBindings tests bit 0x80, so this bit means "rebind everything".
     * Assigning instead of OR-ing loses nothing, because 0x80 already covers the work of the other
     * bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter call or LiveData change until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter and returns false for any other id, so
     * callers can tell the variable was ignored. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.mainViewModel == variableId) {
            setMainViewModel((HomeViewModel) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((DeviceConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x20, notifies observers of the binding itself and schedules a
     * rebind. Bit 0x20 falls only inside mask 0xb0, so only the car-list read and setCarInfo
     * rerun.
     */
    @Override
    public void setMainViewModel(@Nullable HomeViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.mainViewModel);
        super.requestRebind();
    }
    /**
     * Follows the same steps with bit 0x40, which lies inside 0xcf, 0xc1, 0xc2, 0xc4 and 0xc8. All
     * four connection values are therefore re-read and their observers moved to the new model's
     * LiveData; the car list is left alone.
     */
    @Override
    public void setViewModel(@Nullable DeviceConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the observer that updateLiveDataRegistration attached to a slot. localFieldId is
     * that slot number, so these cases must match the slot numbers used in executeBindings. An
     * unknown slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConnectEcuAlive((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelConnectOBDSuccessful((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelConnectingOBD((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelConnectingECU((LiveData) object, fieldId);
            case 4 :
                return onChangeMainViewModelCarsLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is _all; any other fieldId returns false and leaves the flags
     * unchanged. The four handlers after this one differ only in the bit they set (0x2, 0x4, 0x8,
     * 0x10).
     */
    private boolean onChangeViewModelConnectEcuAlive(LiveData ViewModelConnectEcuAlive, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectOBDSuccessful(LiveData ViewModelConnectOBDSuccessful, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectingOBD(LiveData ViewModelConnectingOBD, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectingECU(LiveData ViewModelConnectingECU, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelCarsLiveData(MutableLiveData MainViewModelCarsLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only connectOBDSuccessful changed, dirtyFlags is 0x2. Then 0x2 & 0xb0 is 0, 0x2
     * & 0xcf and 0x2 & 0xc2 are nonzero, and the other inner masks give 0. Only slot 1 is re-read,
     * and only imgObdState and lineConnectionOBD are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxViewModelConnectEcuAliveGetValue = false;
        boolean safeUnboxViewModelConnectOBDSuccessfulGetValue = false;
        boolean safeUnboxViewModelConnectingECUGetValue = false;
        LiveData viewModelConnectEcuAlive = null;
        LiveData viewModelConnectOBDSuccessful = null;
        LiveData viewModelConnectingOBD = null;
        LiveData viewModelConnectingECU = null;
        Boolean viewModelConnectEcuAliveGetValue = null;
        Boolean viewModelConnectOBDSuccessfulGetValue = null;
        Boolean viewModelConnectingOBDGetValue = null;
        Boolean viewModelConnectingECUGetValue = null;
        boolean safeUnboxViewModelConnectingOBDGetValue = false;
        LiveData mainViewModelCarsLiveData = null;
        List mainViewModelCarsLiveDataGetValue = null;
        // Copies the model fields into locals once, so every step of this pass uses the same
        // references.
        HomeViewModel mainViewModel = mMainViewModel;
        DeviceConnectViewModel viewModel = mViewModel;

        // Mask 0xb0 is the sum of 0x80 (full rebind), 0x20 (mainViewModel replaced) and 0x10 (its
        // car list changed).
        if ((dirtyFlags & 0xb0L) != 0) {

                if (mainViewModel != null) {
                    // read MainViewModel.carsLiveData
                    mainViewModelCarsLiveData = mainViewModel.getCarItems();
                }
                // The registration is refreshed even when the reference is null. Passing null
                // detaches slot 4 from any earlier LiveData, so a replaced model no longer
                // triggers rebinds.
                updateLiveDataRegistration(4, mainViewModelCarsLiveData);


                if (mainViewModelCarsLiveData != null) {
                    // read MainViewModel.carsLiveData.getValue()
                    mainViewModelCarsLiveDataGetValue = (List) mainViewModelCarsLiveData.getValue();
                }
        }
        // The outer mask 0xcf combines the bits of the four inner blocks, so none of them is
        // tested unless 0x80, 0x40 or one of the bits 0x1 to 0x8 is set.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.connectEcuAlive
                        viewModelConnectEcuAlive = viewModel.getConnectedData();
                    }
                    updateLiveDataRegistration(0, viewModelConnectEcuAlive);


                    if (viewModelConnectEcuAlive != null) {
                        // read ViewModel.connectEcuAlive.getValue()
                        viewModelConnectEcuAliveGetValue = (Boolean) viewModelConnectEcuAlive.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, whether it comes from a null
                    // model, a null LiveData or an unset value, so the adapters always receive a
                    // primitive.
                    safeUnboxViewModelConnectEcuAliveGetValue = ViewDataBinding.safeUnbox(viewModelConnectEcuAliveGetValue);
            }
            // Repeats the same steps for slot 1, with the value taken from getBtLoadingData.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.connectOBDSuccessful
                        viewModelConnectOBDSuccessful = viewModel.getBtLoadingData();
                    }
                    updateLiveDataRegistration(1, viewModelConnectOBDSuccessful);


                    if (viewModelConnectOBDSuccessful != null) {
                        // read ViewModel.connectOBDSuccessful.getValue()
                        viewModelConnectOBDSuccessfulGetValue = (Boolean) viewModelConnectOBDSuccessful.getValue();
                    }
                    safeUnboxViewModelConnectOBDSuccessfulGetValue = ViewDataBinding.safeUnbox(viewModelConnectOBDSuccessfulGetValue);
            }
            // Slot 2 reads getBleLoadingData; this one value later drives both loadingView and
            // obdLoading.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.connectingOBD
                        viewModelConnectingOBD = viewModel.getBleLoadingData();
                    }
                    updateLiveDataRegistration(2, viewModelConnectingOBD);


                    if (viewModelConnectingOBD != null) {
                        // read ViewModel.connectingOBD.getValue()
                        viewModelConnectingOBDGetValue = (Boolean) viewModelConnectingOBD.getValue();
                    }
                    safeUnboxViewModelConnectingOBDGetValue = ViewDataBinding.safeUnbox(viewModelConnectingOBDGetValue);
            }
            // Slot 3 reads getScanningData, which is used only for the ecuLoading progress bar.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.connectingECU
                        viewModelConnectingECU = viewModel.getScanningData();
                    }
                    updateLiveDataRegistration(3, viewModelConnectingECU);


                    if (viewModelConnectingECU != null) {
                        // read ViewModel.connectingECU.getValue()
                        viewModelConnectingECUGetValue = (Boolean) viewModelConnectingECU.getValue();
                    }
                    safeUnboxViewModelConnectingECUGetValue = ViewDataBinding.safeUnbox(viewModelConnectingECUGetValue);
            }
        }
        // Each view update uses the same mask as its read above, so a view is set only when its
        // value was just computed. Otherwise the local would still hold its default null or false
        // and overwrite the view.
        if ((dirtyFlags & 0xb0L) != 0) {

            ConnectViewBindings.setCarInfo(this.btnRegisterVehicle, mainViewModelCarsLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ConnectViewBindings.setProgressVisible(this.ecuLoading, safeUnboxViewModelConnectingECUGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // One value drives both the ECU icon and the ECU connection line, so the two always
            // change together.
            ConnectViewBindings.setEcuIcon(this.imgEcuState, safeUnboxViewModelConnectEcuAliveGetValue);
            ConnectViewBindings.setConnectionColor(this.lineConnectionECU, safeUnboxViewModelConnectEcuAliveGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ConnectViewBindings.setObdIcon(this.imgObdState, safeUnboxViewModelConnectOBDSuccessfulGetValue);
            ConnectViewBindings.setConnectionColor(this.lineConnectionOBD, safeUnboxViewModelConnectOBDSuccessfulGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ConnectViewBindings.setLoadingVisible(this.loadingView, safeUnboxViewModelConnectingOBDGetValue);
            ConnectViewBindings.setProgressVisible(this.obdLoading, safeUnboxViewModelConnectingOBDGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.connectEcuAlive
        flag 1 (0x2L): viewModel.connectOBDSuccessful
        flag 2 (0x4L): viewModel.connectingOBD
        flag 3 (0x8L): viewModel.connectingECU
        flag 4 (0x10L): mainViewModel.carsLiveData
        flag 5 (0x20L): mainViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
