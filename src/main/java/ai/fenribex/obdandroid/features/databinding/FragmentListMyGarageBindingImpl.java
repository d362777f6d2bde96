/*
 * Concrete binding for fragment_list_my_garage that locates its seven named views plus the root
 * ConstraintLayout once, when constructed. The public constructor gets an eight-slot array from
 * ViewDataBinding.mapBindings, and the private constructor hands selected slots to the superclass
 * in that class's parameter order. The layout has no variables or observed fields, so
 * executeBindings only clears mDirtyFlags. That flag is the one piece of state shared by
 * invalidateAll, hasPendingBindings and executeBindings, and each of them touches it inside
 * synchronized(this).
 */
package ai.fenribex.obdandroid.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class FragmentListMyGarageBindingImpl extends FragmentListMyGarageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slots follow the order the ids are registered here: imgMyGarageBack first at 1, through
    // txtAddNewCar at 7. Slot 0 is left for the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imgMyGarageBack, 1);
    sViewsWithIds.put(ViewIds.imgListMyGaragePremium, 2);
    sViewsWithIds.put(ViewIds.imgListMyGarageInfo, 3);
    sViewsWithIds.put(ViewIds.rvListMyGarage, 4);
    sViewsWithIds.put(ViewIds.lnRegister, 5);
    sViewsWithIds.put(ViewIds.lottieArrow, 6);
    sViewsWithIds.put(ViewIds.txtAddNewCar, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentListMyGarageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus seven registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentListMyGarageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of numeric order to match the superclass's parameter list. For example,
    // imgListMyGarageInfo is registered at 3, so bindings[3] is passed first, while
    // imgMyGarageBack from bindings[1] is passed third.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After clearing the root's own tag, setRootTag stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, and no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The layout binds no expressions, so resetting the flag is the entire rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
