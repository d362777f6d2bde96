/*
 * Builds the concrete binding for the car style layout, holds its view model, and drives one bound
 * property: the visibility of imgPro. Pending work is a bit mask in mDirtyFlags. 0x1 marks a
 * change in the observed LiveData, 0x2 a new view model, and 0x4 a full invalidate. setStyleCarVM,
 * LiveData updates and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the mask, then re-reads the model's LiveData and subscribes to it, and shows or hides
 * imgPro.
 */
package ai.fenribex.obdandroid.features.databinding;

import app.garage.CarStylePickerViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class FragmentStyleYourCarBindingImpl extends FragmentStyleYourCarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds slots 2 to 14 only. Slot 0 is the root, and slot 1 (imgPro) has no entry because
   * mapBindings places it by the tag that the constructor later clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imgBack, 2);
    sViewsWithIds.put(ViewIds.tvTitle, 3);
    sViewsWithIds.put(ViewIds.btnPremium, 4);
    sViewsWithIds.put(ViewIds.bgCar, 5);
    sViewsWithIds.put(ViewIds.imgCar, 6);
    sViewsWithIds.put(ViewIds.titleCarType, 7);
    sViewsWithIds.put(ViewIds.layoutCarTypePicker, 8);
    sViewsWithIds.put(ViewIds.radioTypePicker, 9);
    sViewsWithIds.put(ViewIds.titleCarColor, 10);
    sViewsWithIds.put(ViewIds.layoutColorPicker, 11);
    sViewsWithIds.put(ViewIds.radioColorPicker, 12);
    sViewsWithIds.put(ViewIds.btnSave, 13);
    sViewsWithIds.put(ViewIds.adsContainer, 14);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
   * clears the mask.
   */
  private long mDirtyFlags = -1L;

  public FragmentStyleYourCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The highest slot is 14, so mapBindings is asked for 15 entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentStyleYourCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 is the LiveData that executeBindings registers and onFieldChange
    // handles in case 0. The cast indexes follow sViewsWithIds, with imgPro at bindings[1].
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (ai.fenribex.obdandroid.customviews.textviews.SFProW600TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.HorizontalScrollView) bindings[8]
        , (android.widget.HorizontalScrollView) bindings[11]
        , (android.widget.RadioGroup) bindings[12]
        , (android.widget.RadioGroup) bindings[9]
        , (ai.fenribex.obdandroid.customviews.textviews.SFProW600TextView) bindings[10]
        , (ai.fenribex.obdandroid.customviews.textviews.SFProW600TextView) bindings[7]
        , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[3]
        );
    // Removes the tag that located imgPro, as is done for the root below.
    this.imgPro.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingVariables.styleCarVM == variableId) {
      setStyleCarVM((CarStylePickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyleCarVM(@Nullable CarStylePickerViewModel StyleCarVM) {
    this.mStyleCarVM = StyleCarVM;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.styleCarVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStyleCarVMIsShowProUI((MediatorLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStyleCarVMIsShowProUI(MediatorLiveData StyleCarVMIsShowProUI, int fieldId) {
    // A LiveData change arrives with fieldId _all. Returning true after setting 0x1 tells
    // ViewDataBinding to schedule a rebind; any other fieldId is ignored.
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
    int isShowProUIImgProAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewGONEViewVISIBLE = 0;
    LiveData styleCarVMIsShowProUI = null;
    boolean isShowProUIImgProBoolean = false;
    // Read once into a local; the whole pass works on this one value.
    CarStylePickerViewModel styleCarVM = mStyleCarVM;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x7 covers 0x1, 0x2 and 0x4, so any of the three pending changes runs the pass.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {
        // read styleCarVM.isShowProUI
        styleCarVMIsShowProUI = (styleCarVM != null) ? styleCarVM.getCanContinue() : null;
        // Registers this LiveData in slot 0 and replaces any earlier one, so later value changes
        // reach onFieldChange. A null here, from a null model, drops the old registration.
        updateLiveDataRegistration(0, styleCarVMIsShowProUI);


        // read styleCarVM.isShowProUI.getValue()
        isShowProUIImgProBoolean = androidx.databinding.ViewDataBinding.safeUnbox(styleCarVMIsShowProUI != null ? (Boolean) styleCarVMIsShowProUI.getValue() : null);
        if((dirtyFlags & 0x7L) != 0) {
          if(isShowProUIImgProBoolean) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(styleCarVM.isShowProUI.getValue())
        isShowProUIImgProAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewGONEViewVISIBLE = (isShowProUIImgProBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
      }
      if ((dirtyFlags & 0x7L) != 0) {

        // Example: a null model, or a LiveData value that is null or false, unboxes to false and
        // gives GONE; true gives VISIBLE.
        this.imgPro.setVisibility(isShowProUIImgProAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewGONEViewVISIBLE);
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): styleCarVM.isShowProUI
    flag 1 (0x2L): styleCarVM
    flag mapping end*/
}
