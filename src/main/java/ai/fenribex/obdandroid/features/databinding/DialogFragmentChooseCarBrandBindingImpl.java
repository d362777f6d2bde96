/*
 * Binds a search screen's edit text and clear icon to a BrandSearchViewModel in both directions.
 * The model's search query field is observed through local field slot 0, and a whole-value change
 * sets a dirty bit and schedules executeBindings. executeBindings copies the query into the edit
 * text and shows the clear icon only when the query is non-empty. User input flows back through
 * two callback objects: typing calls the model's onSearchTextChanged, and tapping the clear icon
 * calls clearSearch. Dirty bits are read and cleared under the instance lock, and executeBindings
 * works from the snapshot it took.
 */
package ai.fenribex.obdandroid.features.databinding;

import app.garage.BrandSearchViewModel;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BindingVariables;
import app.resources.ViewIds;

import ai.fenribex.obdandroid.features.generated.callback.ClickCallback;
import ai.fenribex.obdandroid.features.generated.callback.TextChangedCallback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogFragmentChooseCarBrandBindingImpl extends DialogFragmentChooseCarBrandBinding implements ClickCallback.Listener, TextChangedCallback.TextChangedListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only views with ids are listed here (slots 3 to 6). Slots 0 to 2 (the root, the edit
        // text and imgClear) are placed by mapBindings from their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds.put(ViewIds.imgBack, 3);
        sViewsWithIds.put(ViewIds.linearSearch, 4);
        sViewsWithIds.put(ViewIds.nativeAdsContainer, 5);
        sViewsWithIds.put(ViewIds.rvCarBrand, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatEditText mboundView1;
    /**
     * Both callbacks are created once and attached only when bit 0x4 is set. They read
     * mChooseCarBrandViewModel at event time, so a later model swap needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;

    public DialogFragmentChooseCarBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogFragmentChooseCarBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for the
        // model's search query field.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (RecyclerView) bindings[6]
        );
        this.imgClear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 2);
        mCallback2 = new TextChangedCallback(this, 1);
        // Sets 0x4, so the first executeBindings both binds the values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks the query field changed, 0x2 a new view model and 0x4 a full
            // invalidation. Bits 0x8 and 0x10 are set only on the local copy inside
            // executeBindings, recording which branch of the empty test was taken.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only chooseCarBrandViewModel is accepted. Any other id leaves the state untouched and
        // returns false.
        if (BindingVariables.chooseCarBrandViewModel == variableId) {
            setChooseCarBrandViewModel((BrandSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the search query field registered by updateRegistration in
                // executeBindings. A true result makes the base class schedule a rebind.
                return onChangeChooseCarBrandViewModelSearchClearText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChooseCarBrandViewModelSearchClearText(ObservableField ChooseCarBrandViewModelSearchClearText, int fieldId) {
        // Only a whole-value change (_all) marks the text dirty; other property ids on the field
        // are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setChooseCarBrandViewModel(@Nullable BrandSearchViewModel ChooseCarBrandViewModel) {
        this.mChooseCarBrandViewModel = ChooseCarBrandViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding hear about the new model first. The rebind is only queued here
        // and runs later, not inside this call.
        notifyPropertyChanged(BindingVariables.chooseCarBrandViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change arriving during the
        // rest of this method sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxChooseCarBrandViewModelSearchClearText = null;
        int androidxDatabindingViewDataBindingSafeUnboxChooseCarBrandViewModelSearchClearTextImgClearEmptyImgClearInvisibleImgClearVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxChooseCarBrandViewModelSearchClearTextEmpty = false;
        BrandSearchViewModel chooseCarBrandViewModel = mChooseCarBrandViewModel;
        ObservableField chooseCarBrandViewModelSearchClearText = null;

        // Mask 0x7 covers all three input bits, so a field change, a new model or an invalidation
        // each recompute both the text and the icon visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if (chooseCarBrandViewModel != null) {
                // read ChooseCarBrandViewModel.searchClearText()
                chooseCarBrandViewModelSearchClearText = chooseCarBrandViewModel.getSearchQuery();
            }
            // Moves observable slot 0 to the current field and drops the listener on any previous
            // model's field. With a null model it passes null, which leaves the slot empty.
            updateRegistration(0, chooseCarBrandViewModelSearchClearText);


            // A null model or field leaves the string null, which TextUtils.isEmpty treats the
            // same as an empty string.
            if (chooseCarBrandViewModelSearchClearText != null) {
                // read ChooseCarBrandViewModel.searchClearText().get()
                androidxDatabindingViewDataBindingSafeUnboxChooseCarBrandViewModelSearchClearText = (String) chooseCarBrandViewModelSearchClearText.get();
            }


            // read TextUtils.isEmpty(ChooseCarBrandViewModel.searchClearText().get())
            androidxDatabindingViewDataBindingSafeUnboxChooseCarBrandViewModelSearchClearTextEmpty = TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxChooseCarBrandViewModelSearchClearText);
            if ((dirtyFlags & 0x7L) != 0) {
                // For example, a query of "ab" gives VISIBLE, while null or "" gives INVISIBLE,
                // which hides the icon but keeps its layout space.
                if (androidxDatabindingViewDataBindingSafeUnboxChooseCarBrandViewModelSearchClearTextEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read TextUtils.isEmpty(ChooseCarBrandViewModel.searchClearText().get()) ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxChooseCarBrandViewModelSearchClearTextImgClearEmptyImgClearInvisibleImgClearVisible = ((androidxDatabindingViewDataBindingSafeUnboxChooseCarBrandViewModelSearchClearTextEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.imgClear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxChooseCarBrandViewModelSearchClearTextImgClearEmptyImgClearInvisibleImgClearVisible);
            // TextViewBindingAdapter.setText leaves the edit text alone when the new text equals
            // the current one. A rebind carrying the text already shown therefore does not rewrite
            // the field.
            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxChooseCarBrandViewModelSearchClearText);
        }
        // Listeners are attached only on a full invalidation (0x4), which the constructor
        // triggers; a new model alone does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgClear.setOnClickListener(mCallback3);
            // Passes null for the before-change and after-change callbacks and for the inverse
            // listener, so only on-text-changed events reach the model.
            TextViewBindingAdapter.setTextWatcher(mboundView1, null, mCallback2, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        // chooseCarBrandViewModel
        BrandSearchViewModel chooseCarBrandViewModel = mChooseCarBrandViewModel;
        // chooseCarBrandViewModel != null
        boolean chooseCarBrandViewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setChooseCarBrandViewModel cannot
        // swap it between the null check and the call. With no model, the keystroke is not
        // forwarded.
        chooseCarBrandViewModelJavaLangObjectNull = (chooseCarBrandViewModel) != (null);
        if (chooseCarBrandViewModelJavaLangObjectNull) {




            chooseCarBrandViewModel.onSearchTextChanged(s);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chooseCarBrandViewModel
        BrandSearchViewModel chooseCarBrandViewModel = mChooseCarBrandViewModel;
        // chooseCarBrandViewModel != null
        boolean chooseCarBrandViewModelJavaLangObjectNull = false;



        // Same single read as the text callback; a tap with no model does nothing.
        chooseCarBrandViewModelJavaLangObjectNull = (chooseCarBrandViewModel) != (null);
        if (chooseCarBrandViewModelJavaLangObjectNull) {




            chooseCarBrandViewModel.clearSearch();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
