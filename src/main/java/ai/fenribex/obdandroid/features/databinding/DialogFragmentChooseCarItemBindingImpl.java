/*
 * Binds the car item chooser dialog's views to a VehicleFilterViewModel. The edit text shows the
 * view model's query, and the clear icon is visible only while that query is non-empty. Typing
 * forwards each change to onQueryChanged, and tapping the clear icon calls clearQuery. Setters and
 * observed-field changes set bits in mDirtyFlags under this object's lock and request a rebind;
 * executeBindings later snapshots and clears those bits and pushes values into the views. The
 * query ObservableField is watched through local field slot 0 and re-registered on every pass, so
 * a replaced view model or field is followed.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentChooseCarItemBindingImpl extends DialogFragmentChooseCarItemBinding implements ai.fenribex.obdandroid.features.generated.callback.ClickCallback.Listener,
		ai.fenribex.obdandroid.features.generated.callback.TextChangedCallback.TextChangedListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 3 to 5 are found only by
     * id. Slots 0 to 2 (root, edit text, clear icon) are filled from views carrying binding tags,
     * which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
		sViewsWithIds.put(app.resources.ViewIds.imgBack, 3);
		sViewsWithIds.put(app.resources.ViewIds.linearSearch, 4);
		sViewsWithIds.put(app.resources.ViewIds.rvCarItems, 5);
	}
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Text change listener for the edit text, source id 1. Like the clear icon's click listener
     * above it (source id 2), it is attached only on an invalidateAll pass.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;

    /**
     * Sizes the bindings array at 6, one slot for each index 0 to 5 that the private constructor
     * casts.
     */
    public DialogFragmentChooseCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentChooseCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the query field is the only observable watched. imgClear
        // is slot 2 even though sViewsWithIds does not list it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Removes the binding tag from each tagged view once it has been picked up into a field.
        this.imgClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ai.fenribex.obdandroid.features.generated.callback.ClickCallback(this, 2);
        // Both listeners route back into this object's _internalCallbackOn methods; the handlers
        // below ignore the source id, since each kind has a single source.
        mCallback4 = new ai.fenribex.obdandroid.features.generated.callback.TextChangedCallback(this, 1);
        // Schedules the first full pass; it replaces the all-ones initial value of mDirtyFlags
        // with just the invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough, because executeBindings treats
                // any of 0x1, 0x2 or 0x4 as a reason to refresh text and visibility, and 0x4 also
                // attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a requested pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than chooseCarItemViewModel, leaving this binding
        // unchanged.
        boolean variableSet = true;
        if (app.resources.BindingVariables.chooseCarItemViewModel == variableId) {
            setChooseCarItemViewModel((app.garage.VehicleFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseCarItemViewModel(@Nullable app.garage.VehicleFilterViewModel ChooseCarItemViewModel) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // view model. A null view model is accepted and leads to null text and an invisible clear
        // icon.
        this.mChooseCarItemViewModel = ChooseCarItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resources.BindingVariables.chooseCarItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the query field registered in executeBindings; a change reported for any other
        // slot causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseCarItemViewModelSearchClearText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseCarItemViewModelSearchClearText(androidx.databinding.ObservableField ChooseCarItemViewModelSearchClearText, int fieldId) {
        // Only a whole-value change (_all) marks the query dirty; other property ids return false and
        // cause no rebind.
        if (fieldId == app.resources.BindingVariables._all) {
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
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // updated therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.garage.VehicleFilterViewModel chooseCarItemViewModel = mChooseCarItemViewModel;
        java.lang.String chooseCarItemViewModelSearchSearchClearTextGet = null;
        androidx.databinding.ObservableField chooseCarItemViewModelSearchClearText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChooseCarItemViewModelSearchClearText = false;

        int imgClearAndroidVisibilityImgClearAndroi = 0;
        // Mask 0x7 covers the query field, the view model and invalidateAll; any one of them
        // recomputes both the text and the icon visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if (chooseCarItemViewModel != null) {
                    // read chooseCarItemViewModel.getQuery()
                    chooseCarItemViewModelSearchClearText = chooseCarItemViewModel.getQuery();
            }
            // When there is no view model or no query field, passing null drops the earlier
            // registration, so an old field stops triggering rebinds.
            updateRegistration(0, chooseCarItemViewModelSearchClearText);


            // Without a field the text stays null, and TextUtils.isEmpty(null) is true. For
            // example, a null or empty query gives INVISIBLE, while "ab" gives VISIBLE.
            if (chooseCarItemViewModelSearchClearText != null) {
                    // read chooseCarItemViewModel.getQuery().get()
                    chooseCarItemViewModelSearchSearchClearTextGet = ((androidx.databinding.ObservableField<java.lang.String>) chooseCarItemViewModelSearchClearText).get();
            }


                // read TextUtils.isEmpty(chooseCarItemViewModelSearchSearchClearTextGet)
                androidxDatabindingViewDataBindingSafeUnboxChooseCarItemViewModelSearchClearText = androidx.databinding.ViewDataBinding.safeUnbox(android.text.TextUtils.isEmpty(chooseCarItemViewModelSearchSearchClearTextGet));
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChooseCarItemViewModelSearchClearText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxChooseCarItemViewModelSearchClearText ? View.INVISIBLE : View.VISIBLE
                imgClearAndroidVisibilityImgClearAndroi = ((androidxDatabindingViewDataBindingSafeUnboxChooseCarItemViewModelSearchClearText) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // TextViewBindingAdapter.setText returns early when the edit text already holds equal
        // text, so echoing the user's own typing back does not replace it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imgClear.setVisibility(imgClearAndroidVisibilityImgClearAndroi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chooseCarItemViewModelSearchSearchClearTextGet);
        }
        // Listeners are set only on an invalidateAll pass; later passes caused by the view model
        // or the query keep the ones already attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgClear.setOnClickListener(mCallback5);
            // Only the on-text-changed hook is filled. The before-change and after-change hooks
            // and the attribute-changed listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, mCallback4, null, null);
        }
    }
    // Callback Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chooseCarItemViewModel
        app.garage.VehicleFilterViewModel chooseCarItemViewModel = mChooseCarItemViewModel;
        // chooseCarItemViewModel != null
        boolean chooseCarItemViewModelJavaLangObjectNull = false;



        // Reads the view model once into a local. With no view model the click does nothing;
        // otherwise clearQuery is called.
        chooseCarItemViewModelJavaLangObjectNull = (chooseCarItemViewModel) != (null);
        if (chooseCarItemViewModelJavaLangObjectNull) {


            chooseCarItemViewModel.clearQuery();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // chooseCarItemViewModel
        app.garage.VehicleFilterViewModel chooseCarItemViewModel = mChooseCarItemViewModel;
        // chooseCarItemViewModel != null
        boolean chooseCarItemViewModelJavaLangObjectNull = false;



        // With no view model the typed text is dropped. Otherwise the new CharSequence is passed
        // on, and the start, before and count arguments are ignored.
        chooseCarItemViewModelJavaLangObjectNull = (chooseCarItemViewModel) != (null);
        if (chooseCarItemViewModelJavaLangObjectNull) {




            chooseCarItemViewModel.onQueryChanged(((java.lang.CharSequence) callbackArg_0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseCarItemViewModel.getQuery()
        flag 1 (0x2L): chooseCarItemViewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): search text is not empty
        flag 4 (0x10L): search text is empty
    flag mapping end*/
}
