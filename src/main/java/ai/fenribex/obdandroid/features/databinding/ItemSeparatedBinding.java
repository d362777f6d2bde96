/*
 * Gives typed access to the six views of the item_separated layout: a line chart, a linear layout
 * and four custom text views. It also provides the static inflate and bind entry points. Inflate
 * creates a fresh tree from the layout resource, and bind wraps a tree that already exists. The
 * overloads without a component pass null to their deprecated twins, so each route reaches
 * inflateInternal or the base bind with the same layout id. The fields are final and set only in
 * the constructor, so a binding's view references never change after creation.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ItemSeparatedBinding extends ViewDataBinding {
    /**
     * Parameters are ordered alphabetically by field name, not by mapping slot. A subclass must
     * therefore match each view to its name; it cannot rely on slot numbers.
     */
    protected ItemSeparatedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LineChart chartItemSeparated
        , LinearLayout linearItemSeparatedValue
        , SFProW400TextView txtItemSeparatedTitle
        , SFProW400TextView txtItemSeparatedUnit
        , SFProW700TextView txtItemSeparatedValue
        , SFProW700TextView txtItemSeparatedValueStr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartItemSeparated = chartItemSeparated;
        this.linearItemSeparatedValue = linearItemSeparatedValue;
        this.txtItemSeparatedTitle = txtItemSeparatedTitle;
        this.txtItemSeparatedUnit = txtItemSeparatedUnit;
        this.txtItemSeparatedValue = txtItemSeparatedValue;
        this.txtItemSeparatedValueStr = txtItemSeparatedValueStr;
    }
    @NonNull
    public final LineChart chartItemSeparated;
    @NonNull
    public final LinearLayout linearItemSeparatedValue;
    @NonNull
    public final SFProW400TextView txtItemSeparatedTitle;
    @NonNull
    public final SFProW400TextView txtItemSeparatedUnit;
    @NonNull
    public final SFProW700TextView txtItemSeparatedValue;
    @NonNull
    public final SFProW700TextView txtItemSeparatedValueStr;
    @NonNull
    public static ItemSeparatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemSeparatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false applies root's layout parameters to the new tree
        // without adding the tree to root.
        return ViewDataBinding.<ItemSeparatedBinding>inflateInternal(inflater, LayoutIds.item_separated, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSeparatedBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemSeparatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSeparatedBinding>inflateInternal(inflater, LayoutIds.item_separated, null, false, component);
    }
    public static ItemSeparatedBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemSeparatedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSeparatedBinding)bind(component, view, LayoutIds.item_separated);
    }
}
