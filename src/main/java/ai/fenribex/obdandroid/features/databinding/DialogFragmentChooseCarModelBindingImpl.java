/*
 * Binds the car model chooser dialog's views to a BrandModelViewModel. The edit text mirrors the
 * view model's query, and the clear icon is hidden whenever that query is null or empty. Text
 * edits go to onQueryChanged, and a tap on the clear icon goes to clearQuery. Changes mark bits in
 * mDirtyFlags under the object's lock before a rebind is requested, and executeBindings consumes
 * the bits in a single pass. The query field sits in local field slot 0 and is re-registered each
 * pass, so swapping the view model moves the observation to the new field.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class DialogFragmentChooseCarModelBindingImpl extends DialogFragmentChooseCarModelBinding implements ai.fenribex.obdandroid.features.generated.callback.TextChangedCallback.TextChangedListener,
		ai.fenribex.obdandroid.features.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 come from ids alone. Slots 0 to 2 (root, edit text and clear icon) are found by
     * their binding tags, which the constructor clears afterward.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
		sViewsWithIds.put(ViewIds.imgBack, 3);
		sViewsWithIds.put(ViewIds.linearSearch, 4);
		sViewsWithIds.put(ViewIds.rvCarModel, 5);
	}
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;
    /**
     * Click listener for the clear icon, source id 2. Like the text listener above it (source id
     * 1), it is attached only when the invalidateAll bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public DialogFragmentChooseCarModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the highest being the model list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentChooseCarModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed query. The clear icon is read from
        // slot 2 even though it has no entry in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Each tagged view has its binding tag removed once it is held in a field.
        this.imgClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ai.fenribex.obdandroid.features.generated.callback.TextChangedCallback(this, 1);
        // The numbers passed here are source ids. The handlers below never read them, since only
        // one view of each kind reports events.
        mCallback8 = new ai.fenribex.obdandroid.features.generated.callback.ClickCallback(this, 2);
        // Forces the first pass. The initial all-ones mDirtyFlags is overwritten with only bit
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x4 falls inside mask 0x7, so every value is
                // refreshed, and it is also the bit that attaches listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids yield false and change nothing.
        boolean variableSet = true;
        if (app.resources.BindingVariables.chooseCarModelViewModel == variableId) {
            setChooseCarModelViewModel((app.garage.BrandModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseCarModelViewModel(@Nullable app.garage.BrandModelViewModel ChooseCarModelViewModel) {
        // Storing before flagging lets the requested pass see the new value. With null, the next
        // pass shows no text and hides the clear icon.
        this.mChooseCarModelViewModel = ChooseCarModelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resources.BindingVariables.chooseCarModelViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the query, is observed; other slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseCarModelViewModelSearchClearText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseCarModelViewModelSearchClearText(androidx.databinding.ObservableField ChooseCarModelViewModelSearchClearText, int fieldId) {
        // Only a whole-value change (_all) of the query counts; other property ids return false.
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
        // The flags are taken and reset atomically, so a change during the pass leaves bits for a
        // further pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.garage.BrandModelViewModel chooseCarModelViewModel = mChooseCarModelViewModel;
        java.lang.String chooseCarModelViewModelSearchSearchClearTextGet = null;
        androidx.databinding.ObservableField chooseCarModelViewModelSearchClearText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChooseCarModelViewModelSearchClearText = false;

        int imgClearAndroidVisibilityImgClearAndroi = 0;
        // Bits 0x1, 0x2 and 0x4 each lead here, so text and icon are always recomputed together.
        if ((dirtyFlags & 0x7L) != 0) {


            if (chooseCarModelViewModel != null) {
                    // read chooseCarModelViewModel.getQuery()
                    chooseCarModelViewModelSearchClearText = chooseCarModelViewModel.getQuery();
            }
            // A null argument unregisters whatever field slot 0 held before, so a replaced view
            // model's query no longer triggers rebinds.
            updateRegistration(0, chooseCarModelViewModelSearchClearText);


            // If there is no field, the text remains null. For example, a query of null or ""
            // makes isEmpty true and the icon INVISIBLE, while "Golf" makes it VISIBLE.
            if (chooseCarModelViewModelSearchClearText != null) {
                    // read chooseCarModelViewModel.getQuery().get()
                    chooseCarModelViewModelSearchSearchClearTextGet = ((androidx.databinding.ObservableField<java.lang.String>) chooseCarModelViewModelSearchClearText).get();
            }


                // read TextUtils.isEmpty(chooseCarModelViewModelSearchSearchClearTextGet)
                androidxDatabindingViewDataBindingSafeUnboxChooseCarModelViewModelSearchClearText = androidx.databinding.ViewDataBinding.safeUnbox(android.text.TextUtils.isEmpty(chooseCarModelViewModelSearchSearchClearTextGet));
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChooseCarModelViewModelSearchClearText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxChooseCarModelViewModelSearchClearText ? View.INVISIBLE : View.VISIBLE
                imgClearAndroidVisibilityImgClearAndroi = ((androidxDatabindingViewDataBindingSafeUnboxChooseCarModelViewModelSearchClearText) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // setText leaves the edit text alone when its content already equals the new value, so
        // text the user has just typed is not reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imgClear.setVisibility(imgClearAndroidVisibilityImgClearAndroi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chooseCarModelViewModelSearchSearchClearTextGet);
        }
        // Listener attachment is tied to the invalidateAll bit alone; passes caused by the
        // variable or the query do not reattach listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgClear.setOnClickListener(mCallback8);
            // Only the during-change hook is given; the before, after and attribute-changed slots
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, mCallback7, null, null);
        }
    }
    // Callback Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // chooseCarModelViewModel
        app.garage.BrandModelViewModel chooseCarModelViewModel = mChooseCarModelViewModel;
        // chooseCarModelViewModel != null
        boolean chooseCarModelViewModelJavaLangObjectNull = false;



        // When no view model is set the edit is discarded. Otherwise only the new text goes to
        // onQueryChanged, and the position counts are not forwarded.
        chooseCarModelViewModelJavaLangObjectNull = (chooseCarModelViewModel) != (null);
        if (chooseCarModelViewModelJavaLangObjectNull) {




            chooseCarModelViewModel.onQueryChanged(((java.lang.CharSequence) callbackArg_0));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chooseCarModelViewModel
        app.garage.BrandModelViewModel chooseCarModelViewModel = mChooseCarModelViewModel;
        // chooseCarModelViewModel != null
        boolean chooseCarModelViewModelJavaLangObjectNull = false;



        // A tap with no view model set has no effect; otherwise clearQuery is invoked on the
        // captured view model.
        chooseCarModelViewModelJavaLangObjectNull = (chooseCarModelViewModel) != (null);
        if (chooseCarModelViewModelJavaLangObjectNull) {


            chooseCarModelViewModel.clearQuery();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseCarModelViewModel.getQuery()
        flag 1 (0x2L): chooseCarModelViewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): search text is not empty
        flag 4 (0x10L): search text is empty
    flag mapping end*/
}
