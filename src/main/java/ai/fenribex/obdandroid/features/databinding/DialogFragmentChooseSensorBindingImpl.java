/*
 * Connects the sensor chooser dialog's edit text to a CommandListViewModel, so each text change
 * reaches onSearchTextChanged. No view model value is pushed into any view: local field count is
 * 0, onFieldChange always returns false, and executeBindings acts only on the invalidateAll pass,
 * where it attaches the text listener. Setting the view model sets bit 0x1 and requests a pass,
 * but that pass only clears the flags. The listener reads the current view model at the moment the
 * text changes.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.features.livedata.CommandListViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class DialogFragmentChooseSensorBindingImpl extends DialogFragmentChooseSensorBinding implements ai.fenribex.obdandroid.features.generated.callback.TextChangedCallback.TextChangedListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are found by id; slots 0 and 1, the root and the edit text, are filled from
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
		sViewsWithIds.put(ViewIds.imgClose, 2);
		sViewsWithIds.put(ViewIds.linearSearch, 3);
		sViewsWithIds.put(ViewIds.imgSensorSortAZ, 4);
		sViewsWithIds.put(ViewIds.recyclerSensors, 5);
	}
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;

    public DialogFragmentChooseSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentChooseSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the field order: close icon 2, search row 3, sort icon 4, list
        // 5, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ai.fenribex.obdandroid.features.generated.callback.TextChangedCallback(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this binding 0x2 is the invalidateAll bit, and 0x1 belongs to the view model.
                mDirtyFlags = 0x2L;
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
        if (app.resources.BindingVariables.chooseSensorViewModel == variableId) {
            setChooseSensorViewModel((CommandListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseSensorViewModel(@Nullable CommandListViewModel ChooseSensorViewModel) {
        this.mChooseSensorViewModel = ChooseSensorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources.BindingVariables.chooseSensorViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit does any work; a pass caused only by setChooseSensorViewModel
        // changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the during-change hook is attached; the other three watcher slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, mCallback6, null, null);
        }
    }
    // Callback Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // chooseSensorViewModel
        CommandListViewModel chooseSensorViewModel = mChooseSensorViewModel;
        // chooseSensorViewModel != null
        boolean chooseSensorViewModelJavaLangObjectNull = false;



        // With no view model set the edit is dropped. Otherwise only the new text is passed on,
        // not the start, before or count values.
        chooseSensorViewModelJavaLangObjectNull = (chooseSensorViewModel) != (null);
        if (chooseSensorViewModelJavaLangObjectNull) {




            chooseSensorViewModel.onSearchTextChanged(((java.lang.CharSequence) callbackArg_0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseSensorViewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
