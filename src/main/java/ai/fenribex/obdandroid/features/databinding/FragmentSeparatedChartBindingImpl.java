/*
 * Creates the chart binding by collecting the eight id-bearing views into a nine-slot array, with
 * slot 0 the RelativeLayout root. It passes them to the parent constructor in that constructor's
 * parameter order. With no variables or observed fields, the dirty flag only says whether a rebind
 * is pending, and executeBindings just clears it.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.radiobutton.PrSansW400RadioButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class FragmentSeparatedChartBindingImpl extends FragmentSeparatedChartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The scroll view sits at slot 1, separate from the RelativeLayout root at slot 0.
    sViewsWithIds.put(ViewIds.scroll, 1);
    sViewsWithIds.put(ViewIds.linearSeparatedChart, 2);
    sViewsWithIds.put(ViewIds.rgSeparatedChartCount, 3);
    sViewsWithIds.put(ViewIds.rbSeparatedChartOne, 4);
    sViewsWithIds.put(ViewIds.rbSeparatedChartTwo, 5);
    sViewsWithIds.put(ViewIds.rbSeparatedChartThree, 6);
    sViewsWithIds.put(ViewIds.rbSeparatedChartFour, 7);
    // This id is spelled with underscores while the field is imgSeparatedChartPause; the only link
    // between them is slot 8, read back as bindings[8].
    sViewsWithIds.put(ViewIds.img_separated_chart_pause, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentSeparatedChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSeparatedChartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The radio buttons are read out of slot order, for example rbSeparatedChartFour from
    // bindings[7] before rbSeparatedChartOne from bindings[4], to match the parent's alphabetical
    // parameters.
    super(bindingComponent, root, 0

        , (AppCompatImageView) bindings[8]
        , (LinearLayout) bindings[2]
        , (PrSansW400RadioButton) bindings[7]
        , (PrSansW400RadioButton) bindings[4]
        , (PrSansW400RadioButton) bindings[6]
        , (PrSansW400RadioButton) bindings[5]
        , (RadioGroup) bindings[3]
        , (NestedScrollView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing anything, as the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
