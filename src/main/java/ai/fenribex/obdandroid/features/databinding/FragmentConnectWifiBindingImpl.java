/*
 * Concrete binding for the Wi-Fi connect layout that keeps the connect button in step with the
 * view model. The constructor collects the views into six slots and schedules a first bind.
 * Setting the view model or a change in one of three observed LiveData values sets a bit in
 * mDirtyFlags, and the library then calls executeBindings. executeBindings reads the three
 * LiveData from the view model, re-registers observation on them and passes their values to
 * ConnectViewBindings.setConnectButtonState for the button. Access to mDirtyFlags is synchronized
 * on this binding.
 */
package ai.fenribex.obdandroid.features.databinding;

import app.ui.PrefLiveData;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextInputLayout;
import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700ButtonView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class FragmentConnectWifiBindingImpl extends FragmentConnectWifiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Bit flags of the bindings that still have to be rebound
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array, e.g. adapterDetail lands in slot 5, which
    // the constructor passes as the adapterDetail argument; slots 0 and 1 have no entry here.
    sViewsWithIds.put(ViewIds.btn_protocol_data, 2);
    sViewsWithIds.put(ViewIds.adapterIpaddress, 3);
    sViewsWithIds.put(ViewIds.adapterPort, 4);
    sViewsWithIds.put(ViewIds.adapterDetail, 5);
  }

  public FragmentConnectWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentConnectWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots, matching the local field ids 0 to 2 handled in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[5]
        , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextInputLayout) bindings[3]
        , (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextInputLayout) bindings[4]
        , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[2]
        , (ai.fenribex.obdandroid.customviews.textviews.SFProW700ButtonView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Clears the tags of the two views without an id entry, slots 1 and 0, once mapping is done.
    this.btnWifiConnect.setTag(null);
    this.rootView.setTag(null);
    // Ties the root view to this binding so ViewDataBinding can find the binding from the view.
    setRootTag(root);
    // Marks everything dirty so the first pass pushes initial values to the button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidateAll bit is set; executeBindings tests the mask 0x1f, so this bit
        // alone forces a full rebind.
        mDirtyFlags = 0x10L;
    }
    // Schedules executeBindings rather than running it on the spot.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any change until the next executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the viewModel variable id is accepted; any other id leaves the binding unchanged and
    // returns false.
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((DeviceConnectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeviceConnectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 records a replaced view model, so the next pass re-reads and re-registers all
      // three LiveData from it.
      mDirtyFlags |= 0x8L;
    }
    // Lets observers of this binding's viewModel property know it changed before the rebind is
    // scheduled.
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for getConnectedData, 1 for
    // getConnectTypeFlow, 2 for getDemoModeData. A true result tells the library to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelConnectEcuAlive((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((PrefLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelInDemoMode((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelConnectEcuAlive(LiveData ViewModelConnectEcuAlive, int fieldId) {
    // Only the BindingVariables._all change id marks the binding dirty; other ids return false and
    // trigger no rebind.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as the slot 0 handler, recording bit 0x2 for slot 1.
   */
  private boolean onChangeViewModelTitle(PrefLiveData ViewModelTitle, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule again, recording bit 0x4 for slot 2.
   */
  private boolean onChangeViewModelInDemoMode(LiveData ViewModelInDemoMode, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock means a change arriving during the bind sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelConnectTypeFlow = null;
    LiveData viewModelInDemoMode = null;
    DeviceConnectViewModel viewModel = mViewModel;
    LiveData viewModelDemoMode = null;
    boolean viewModelTitleBoolean0 = false;
    boolean viewModelTitleBoolean1 = false;
    String viewModelTitle = null;
    Boolean viewModelDemoModeGetValue = null;
    Boolean viewModelInDemoModeGetValue = null;

    // The mask 0x1f covers all five flag bits, so any change re-reads every value; there is no
    // partial update.
    if ((dirtyFlags & 0x1fL) != 0) {


      // With a null view model all three LiveData stay null, and the button receives false, false
      // and a null string.
      if (viewModel != null) {
        // read viewModel.connectEcuAlive
        viewModelDemoMode = viewModel.getConnectedData();
        // read viewModel.connectTypeFlow
        viewModelConnectTypeFlow = viewModel.getConnectTypeFlow();
        // read viewModel.inDemoMode
        viewModelInDemoMode = viewModel.getDemoModeData();
      }
      // Each call observes the given LiveData in its slot and drops the previous one there;
      // passing null only stops observing.
      updateLiveDataRegistration(0, viewModelDemoMode);
      updateLiveDataRegistration(1, viewModelConnectTypeFlow);
      updateLiveDataRegistration(2, viewModelInDemoMode);


      if (viewModelDemoMode != null) {
        // read viewModel.connectEcuAlive.getValue()
        viewModelDemoModeGetValue = (Boolean) viewModelDemoMode.getValue();
      }
      if (viewModelConnectTypeFlow != null) {
        // read viewModel.connectTypeFlow.getValue()
        viewModelTitle = (String) viewModelConnectTypeFlow.getValue();
      }
      if (viewModelInDemoMode != null) {
        // read viewModel.inDemoMode.getValue()
        viewModelInDemoModeGetValue = (Boolean) viewModelInDemoMode.getValue();
      }

      // safeUnbox turns a null Boolean into false, so a LiveData with no value yet counts as
      // false.
      viewModelTitleBoolean0 = ViewDataBinding.safeUnbox(viewModelDemoModeGetValue);
      viewModelTitleBoolean1 = ViewDataBinding.safeUnbox(viewModelInDemoModeGetValue);
    }
    if ((dirtyFlags & 0x1fL) != 0) {
      // Arguments in order: the getConnectedData value, the getDemoModeData value, then the string
      // from getConnectTypeFlow.
      ConnectViewBindings.setConnectButtonState(this.btnWifiConnect, viewModelTitleBoolean0, viewModelTitleBoolean1, viewModelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.connectEcuAlive
      flag 1 (0x2L): viewModel.title
      flag 2 (0x4L): viewModel.inDemoMode
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
