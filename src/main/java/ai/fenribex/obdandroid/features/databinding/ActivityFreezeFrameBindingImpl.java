/*
 * Drives the freeze-frame layout from a FreezeFrameViewModel. It shows or hides the loading frame
 * from the model's isLoading ObservableBoolean, and forwards search-box text changes to the
 * model's updateSearch. Setting the model or changing isLoading sets a dirty bit and schedules a
 * rebind. executeBindings then reads the bits, re-registers the observable in local slot 0 and
 * sets the visibility. The text watcher is installed only on a full invalidation, and its callback
 * reads the current model on every event, so replacing the model needs no reinstall.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ai.fenribex.obdandroid.features.generated.callback.TextChangedCallback;
import app.resources.BindingVariables;
import app.resources.ViewIds;

public class ActivityFreezeFrameBindingImpl extends ActivityFreezeFrameBinding implements TextChangedCallback.TextChangedListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 12 are listed by id. Slots 0, 1 and 2 (the root, the search EditText and
        // the loading frame) are filled by mapBindings from their layout tags, which the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.imgFreezeFrameBack, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.imgFreezeFramePremium, 5);
        sViewsWithIds.put(ViewIds.imgLiveDataInfo, 6);
        sViewsWithIds.put(ViewIds.linearSearch, 7);
        sViewsWithIds.put(ViewIds.imgSensorSortAZ, 8);
        sViewsWithIds.put(ViewIds.recyclerFreezeFrameSensors, 9);
        sViewsWithIds.put(ViewIds.imgFreezeFrameExport, 10);
        sViewsWithIds.put(ViewIds.progress_bar, 11);
        sViewsWithIds.put(ViewIds.adsContainer, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public ActivityFreezeFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFreezeFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isLoading observable that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[4]
            );
        this.frameFreezeFrameLoading.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new TextChangedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It is the only bit that attaches the text
                // watcher, and because it falls inside mask 0x7 it also forces the loading
                // visibility to be recomputed.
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
        // Only the freezeFrameViewModel id is accepted; any other id returns false and changes
        // nothing.
        if (BindingVariables.freezeFrameViewModel == variableId) {
            setFreezeFrameViewModel((ai.fenribex.obdandroid.features.freezeframe.FreezeFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreezeFrameViewModel(@Nullable ai.fenribex.obdandroid.features.freezeframe.FreezeFrameViewModel FreezeFrameViewModel) {
        this.mFreezeFrameViewModel = FreezeFrameViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model, so the next rebind re-reads isLoading from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.freezeFrameViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the isLoading observable registered in executeBindings. With a field count
            // of 1, no other slot exists.
            case 0 :
                return onChangeFreezeFrameViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFreezeFrameViewModelIsLoading(androidx.databinding.ObservableBoolean FreezeFrameViewModelIsLoading, int fieldId) {
        // ObservableBoolean.set notifies with the _all id, so a change lands here, sets bit 0x1,
        // and returns true so the base class schedules a rebind.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ai.fenribex.obdandroid.features.freezeframe.FreezeFrameViewModel freezeFrameViewModel = mFreezeFrameViewModel;
        androidx.databinding.ObservableBoolean freezeFrameViewModelIsLoading = null;
        boolean freezeFrameViewModelIsLoadingGet = false;
        int frameFreezeFrameLoadingVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (freezeFrameViewModel != null) {
                    // read freezeFrameViewModel.isLoading
                    freezeFrameViewModelIsLoading = freezeFrameViewModel.getLoading();
                }
                // Registering in slot 0 replaces the observable held from an earlier model. With a
                // null model it registers null, so the old observable stops reporting here.
                updateRegistration(0, freezeFrameViewModelIsLoading);


                if (freezeFrameViewModelIsLoading != null) {
                    // read freezeFrameViewModel.isLoading.get()
                    freezeFrameViewModelIsLoadingGet = freezeFrameViewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(freezeFrameViewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read freezeFrameViewModelIsLoadingGet ? View.VISIBLE : View.GONE
                frameFreezeFrameLoadingVisibility = ((freezeFrameViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: after setFreezeFrameViewModel with isLoading true, dirtyFlags is 0x2, and
        // 0x2 & 0x7 is nonzero, so get() returns true and the frame becomes VISIBLE. A later
        // isLoading.set(false) sets 0x1, and the next pass makes it GONE. A null model also gives
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.frameFreezeFrameLoading.setVisibility(frameFreezeFrameLoadingVisibility);
        }
        // The before-change, after-change and inverse listeners are null, so only onTextChanged
        // events reach mCallback1.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The model is read at event time: text typed before a model is set is dropped, and a
        // later model receives events without a rebind. Only the text is forwarded; sourceId and
        // the three int arguments are ignored.
        ai.fenribex.obdandroid.features.freezeframe.FreezeFrameViewModel freezeFrameViewModel = mFreezeFrameViewModel;
        // freezeFrameViewModel.updateSearch(callbackArg_0)

        if ((freezeFrameViewModel) != null) {
            freezeFrameViewModel.updateSearch(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freezeFrameViewModel.isLoading
        flag 1 (0x2L): freezeFrameViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): freezeFrameViewModelIsLoadingGet is false
        flag 4 (0x10L): freezeFrameViewModelIsLoadingGet is true
    flag mapping end*/
}
