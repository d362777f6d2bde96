/*
 * Fills the protocol-data screen from a GarageViewModel and forwards its taps back to that model.
 * Setters and the LiveData observer only record what changed in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, re-registers the car-list observer and
 * rewrites three text views through CarInfoBindings. Ten ClickCallback objects, created once in
 * the constructor with ids 1 to 10, are attached to views on a full pass and all lead into
 * _internalCallbackOnClick, which picks the model method by id. dirtyFlags is the shared mutable
 * state, and it is read and written under the instance lock.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400ButtonView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700ButtonView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ai.fenribex.obdandroid.features.generated.callback.ClickCallback;
import app.garage2.CarInfoBindings;
import app.garage2.GarageViewModel;
import app.resources.BindingVariables;
import app.resources.ViewIds;

import java.util.List;

public class FragmentProtocolDataBindingImpl extends FragmentProtocolDataBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by id; the number is their slot in the
        // bindings array, here 11 to 16, after the root at 0 and the ten bound views at 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.viewOnTop, 11);
        sViewsWithIds.put(ViewIds.titleOnTop, 12);
        sViewsWithIds.put(ViewIds.btnGoBack, 13);
        sViewsWithIds.put(ViewIds.titleCurrentVehicle, 14);
        sViewsWithIds.put(ViewIds.btnProtocolType, 15);
        sViewsWithIds.put(ViewIds.btnProtocolTimeout, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener field wraps one ClickCallback id, and the field's numeric suffix is that id
     * plus 8; for example, mCallback9 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentProtocolDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 17-slot array: indices 1 to 10 come from the
        // bound views' tags and 11 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProtocolDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 holds the car-list LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (SFProW400ButtonView) bindings[9]
            , (SFProW400ButtonView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (SFProW700ButtonView) bindings[2]
            , (SFProW700TextView) bindings[10]
            , (SFProW700TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (SFProW400TextView) bindings[14]
            , (SFProW400TextView) bindings[7]
            , (SFProW700TextView) bindings[12]
            , (SFProW400TextView) bindings[3]
            , (SFProW700TextView) bindings[4]
            , (SFProW700TextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Resets the lookup tags on the bound views once they are resolved, so each of these views
        // is left with a null tag.
        this.btnNumberOfDataReconnection.setTag(null);
        this.btnNumberOfDataRequest.setTag(null);
        this.btnRegisterVehicle.setTag(null);
        this.btnSetToDefaultData.setTag(null);
        this.btnSetToDefaultProtocol.setTag(null);
        this.imgProtocolInfo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleData.setTag(null);
        this.titleProtocol.setTag(null);
        this.valueProtocolType.setTag(null);
        this.valueTimeout.setTag(null);
        // setRootTag stores this binding on the root view, which is how later lookups of the
        // binding for that view find it.
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 9);
        mCallback15 = new ClickCallback(this, 7);
        mCallback13 = new ClickCallback(this, 5);
        mCallback11 = new ClickCallback(this, 3);
        mCallback16 = new ClickCallback(this, 8);
        mCallback14 = new ClickCallback(this, 6);
        mCallback12 = new ClickCallback(this, 4);
        mCallback10 = new ClickCallback(this, 2);
        mCallback9 = new ClickCallback(this, 1);
        mCallback18 = new ClickCallback(this, 10);
        // Marks a full pass (bit 0x4), the only case that attaches the click listeners, so this
        // call must come after the callbacks are built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 alone selects every step that
                // executeBindings runs.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known here; any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((GarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GarageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; executeBindings then fetches its car list and moves the
            // observer to it, since the new model's LiveData may be a different object.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the car-list LiveData and is the only observed slot, because the
        // observed-field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarsLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarsLiveData(MutableLiveData ViewModelCarsLiveData, int fieldId) {
        // Only a whole-value change (_all) sets bit 0x1 and returns true to request a rebind; a
        // change reported under any other id is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List viewModelCarsLiveDataGetValue = null;
        GarageViewModel viewModel = mViewModel;
        LiveData viewModelCarsLiveData = null;

        // Any of bits 0x1 (list changed), 0x2 (new model) or 0x4 (full pass) causes the list to be
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelCarsLiveData = viewModel.getCarList();
                }
                // Called even when the model is null: passing null drops the observer on the old
                // LiveData, and a different object moves the registration to it.
                updateLiveDataRegistration(0, viewModelCarsLiveData);


                // With no model or no LiveData the list stays null, and CarInfoBindings receives
                // null.
                if (viewModelCarsLiveData != null) {
                    viewModelCarsLiveDataGetValue = (List) viewModelCarsLiveData.getValue();
                }
        }
        // Listeners are set only on a full pass because they never change; each handler reads
        // mViewModel at click time, so a later setViewModel needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnNumberOfDataReconnection.setOnClickListener(mCallback17);
            this.btnNumberOfDataRequest.setOnClickListener(mCallback16);
            this.btnRegisterVehicle.setOnClickListener(mCallback10);
            this.btnSetToDefaultData.setOnClickListener(mCallback18);
            this.btnSetToDefaultProtocol.setOnClickListener(mCallback14);
            this.imgProtocolInfo.setOnClickListener(mCallback9);
            this.titleData.setOnClickListener(mCallback15);
            this.titleProtocol.setOnClickListener(mCallback11);
            this.valueProtocolType.setOnClickListener(mCallback12);
            this.valueTimeout.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All three texts come from the same list value; for example, a LiveData change (0x1)
            // refreshes the car name, protocol and timeout together.
            CarInfoBindings.setCarNameText(this.btnRegisterVehicle, viewModelCarsLiveDataGetValue);
            CarInfoBindings.setProtocolText(this.valueProtocolType, viewModelCarsLiveDataGetValue);
            CarInfoBindings.setTimeOutText(this.valueTimeout, viewModelCarsLiveDataGetValue);
        }
    }
    // sourceId is the id each ClickCallback was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id to view: 1 imgProtocolInfo, 2 btnRegisterVehicle, 3 titleProtocol, 4
        // valueProtocolType, 5 valueTimeout, 6 btnSetToDefaultProtocol, 7 titleData, 8
        // btnNumberOfDataRequest, 9 btnNumberOfDataReconnection, 10 btnSetToDefaultData. Each case
        // copies mViewModel into a local before the null check so a single read is used, and a tap
        // with no model does nothing.
        switch (sourceId) {
            case 1: {
                GarageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.notifyDismiss();
                }
                break;
            }
            case 2: {
                GarageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.notifyCarList();
                }
                break;
            }
            case 3: {
                GarageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.notifySelect();
                }
                break;
            }
            case 4: {
                GarageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.notifyRefresh();
                }
                break;
            }
            case 5: {
                GarageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.notifyProtocol();
                }
                break;
            }
            case 6: {
                GarageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.notifyRegister();
                }
                break;
            }
            case 7: {
                GarageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.notifyDialog();
                }
                break;
            }
            case 8: {
                GarageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.notifyToast();
                }
                break;
            }
            case 9: {
                GarageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.notifyTimeOut();
                }
                break;
            }
            case 10: {
                GarageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.notifyClose();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
