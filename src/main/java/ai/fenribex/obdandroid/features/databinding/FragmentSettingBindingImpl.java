/*
 * Builds the concrete binding for the settings layout by finding 33 views in one pass, the root in
 * slot 0 plus 32 views with ids, and handing them to the base constructor. The layout has no
 * variables or bound expressions, so the only state is one dirty flag. invalidateAll sets that
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 32 and
   * slot 0 is kept for the root, so the array size passed to mapBindings, 33, must be one more
   * than the highest slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Example: the view with id imgBack lands in bindings[1], which the private constructor casts
    // and passes as its imgBack argument.
    sViewsWithIds.put(ViewIds.imgBack, 1);
    sViewsWithIds.put(ViewIds.guidelineTop, 2);
    sViewsWithIds.put(ViewIds.imgGoPremium, 3);
    sViewsWithIds.put(ViewIds.storeSession, 4);
    sViewsWithIds.put(ViewIds.imgCar, 5);
    sViewsWithIds.put(ViewIds.manageSubsSession, 6);
    sViewsWithIds.put(ViewIds.imgReceipt, 7);
    sViewsWithIds.put(ViewIds.languageSession, 8);
    sViewsWithIds.put(ViewIds.imgLanguage, 9);
    sViewsWithIds.put(ViewIds.myGarageSession, 10);
    sViewsWithIds.put(ViewIds.imgGarage, 11);
    sViewsWithIds.put(ViewIds.adapterSession, 12);
    sViewsWithIds.put(ViewIds.imgAdapter, 13);
    sViewsWithIds.put(ViewIds.unitsSession, 14);
    sViewsWithIds.put(ViewIds.imgUnit, 15);
    sViewsWithIds.put(ViewIds.sensorSession, 16);
    sViewsWithIds.put(ViewIds.imgSensors, 17);
    sViewsWithIds.put(ViewIds.instructionSession, 18);
    sViewsWithIds.put(ViewIds.imgInstruction, 19);
    sViewsWithIds.put(ViewIds.serviceSession, 20);
    sViewsWithIds.put(ViewIds.imgCustomerService, 21);
    sViewsWithIds.put(ViewIds.faqSession, 22);
    sViewsWithIds.put(ViewIds.imgFAQs, 23);
    sViewsWithIds.put(ViewIds.reviewSession, 24);
    sViewsWithIds.put(ViewIds.imgReview, 25);
    sViewsWithIds.put(ViewIds.shareSession, 26);
    sViewsWithIds.put(ViewIds.imgShare, 27);
    sViewsWithIds.put(ViewIds.gdprSession, 28);
    sViewsWithIds.put(ViewIds.imgGdpr, 29);
    sViewsWithIds.put(ViewIds.privacyPolicySession, 30);
    sViewsWithIds.put(ViewIds.imgPolicy, 31);
    sViewsWithIds.put(ViewIds.adView, 32);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending until executeBindings first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once, putting the root at index 0 and each view whose id is
    // in sViewsWithIds at its mapped slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. Each cast index must match
    // sViewsWithIds: adView is slot 32 and adapterSession is slot 12, and so on in constructor
    // order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, and then setRootTag records this binding on the root view, so a
    // later lookup from that view returns this same instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No bound expressions in this layout; only the dirty state is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
