/*
 * Binds the instruction screen to an InstructionViewModel. It keeps a click listener on the expand
 * icon that calls the model's toggleLayout, and it sets that icon from the model's toggle
 * LiveData. Setting a model, a LiveData change or a full invalidation each set a bit in
 * mDirtyFlags and lead to a rebind. executeBindings then snapshots and clears the bits under the
 * object's lock and does only the work those bits call for. The LiveData is registered as local
 * field 0, so its changes come back through onFieldChange.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ai.fenribex.obdandroid.features.generated.callback.ClickCallback;
import app.resources.BindingVariables;
import app.resources.ViewIds;
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionViewModel;

public class FragmentInstructionBindingImpl extends FragmentInstructionBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 6 are found by view id. Slot 1, the toggle icon, is not in this table, so
   * mapBindings locates it by the binding tag the layout gives it; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.viewOnTop, 2);
    sViewsWithIds.put(ViewIds.imgGoBack, 3);
    sViewsWithIds.put(ViewIds.titleOnTop, 4);
    sViewsWithIds.put(ViewIds.tabConnectTypes, 5);
    sViewsWithIds.put(ViewIds.vpInstruction, 6);
  }

  // views
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the tagged icon and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared for the toggle LiveData observed later. Slots follow the base's
    // alphabetical parameters, so imgGoBack takes slot 3 and imgToggleExpand takes slot 1.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (TabLayout) bindings[5]
        , (SFProW700TextView) bindings[4]
        , (View) bindings[2]
        , (ViewPager2) bindings[6]
        );
    // Clears the tag that mapBindings used to find the icon.
    this.imgToggleExpand.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new ClickCallback(this, 1);
    // The listener, with source id 1, is created before invalidateAll so the first pass, which
    // sees the invalidate-all bit, can attach it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means invalidate all, and it is the only bit that makes the pass attach the
        // click listener.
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
    // Only the viewModel variable is accepted; any other id returns false to tell the caller it
    // was not applied.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((InstructionViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InstructionViewModel ViewModel) {
    // The model is stored before bit 0x2 is set, so the pass scheduled by requestRebind reads the
    // new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Lets observers of this binding see that the viewModel property changed.
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toggle LiveData registered in executeBindings; any other id reports no
    // change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelToggleLayoutEvent((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelToggleLayoutEvent(LiveData ViewModelToggleLayoutEvent, int fieldId) {
    // A LiveData change arrives with the _all field id. It sets bit 0x1 and returns true so the
    // base class schedules a rebind.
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
    // Reading and clearing together under the lock means a bit set while the pass runs survives
    // for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean ViewModelToggleLayoutEventIsExpandJavaLangBoolean = false;
    InstructionViewModel viewModel = mViewModel;
    LiveData ViewModelToggleLayoutEvent = null;
    Boolean ViewModelToggleLayoutEventValue = null;

    // 0x7 covers all three bits, so a new model, a LiveData change or a full invalidation each
    // re-read the toggle state.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.getToggleLayoutEvent()
                ViewModelToggleLayoutEvent = viewModel.getToggleLayoutEvent();
            }
        // Runs even when the LiveData is null, so the previous model's LiveData stops being
        // observed and the new one, if any, is watched as local field 0.
        updateLiveDataRegistration(0, ViewModelToggleLayoutEvent);


        if (ViewModelToggleLayoutEvent != null) {
            // read the current value of viewModel.getToggleLayoutEvent()
            ViewModelToggleLayoutEventValue = (Boolean) ViewModelToggleLayoutEvent.getValue();
        }
        // safeUnbox turns null into false, whether the model, the LiveData or its value is
        // missing; only a true value gives true.
        ViewModelToggleLayoutEventIsExpandJavaLangBoolean = ViewDataBinding.safeUnbox(ViewModelToggleLayoutEventValue);
    }
    // The listener does not depend on the model, so it is attached only on a full invalidation
    // such as the constructor's 0x4, not on the 0x2 set by setViewModel.
    if ((dirtyFlags & 0x4L) != 0) {

        this.imgToggleExpand.setOnClickListener(mCallback19);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Worked case: setViewModel leaves flags at 0x2. 0x2 & 0x7 is nonzero, so the icon is
        // updated, while 0x2 & 0x4 is zero, so the listener is left as it is.
        ConnectViewBindings.setInstructionIcon(this.imgToggleExpand, ViewModelToggleLayoutEventIsExpandJavaLangBoolean);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    InstructionViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model was copied to a local first, so a concurrent setViewModel(null) cannot null it
    // between this check and the call. sourceId goes unread; the only ClickCallback created here
    // uses id 1.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.toggleLayout();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getToggleLayoutEvent()
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
