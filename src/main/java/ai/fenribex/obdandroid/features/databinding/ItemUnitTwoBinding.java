/*
 * Gives typed access to the three custom text views of the item_unit_two layout: txtUnitTitle,
 * txtUnitFirst and txtUnitSecond. It also supplies static entry points to obtain the binding. The
 * inflate overloads create a fresh tree from the layout resource, and bind wraps an existing view.
 * The overloads without a component forward null to their deprecated twins, so every path reaches
 * inflateInternal or the base bind with item_unit_two as the layout id.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ItemUnitTwoBinding extends ViewDataBinding {
    /**
     * Views arrive ordered by field name rather than by position in the layout. The fields are
     * final, so they stay fixed once set here.
     */
    protected ItemUnitTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SFProW400TextView txtUnitFirst
        , SFProW400TextView txtUnitSecond
        , SFProW400TextView txtUnitTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtUnitFirst = txtUnitFirst;
        this.txtUnitSecond = txtUnitSecond;
        this.txtUnitTitle = txtUnitTitle;
    }
    @NonNull
    public final SFProW400TextView txtUnitFirst;
    @NonNull
    public final SFProW400TextView txtUnitSecond;
    @NonNull
    public final SFProW400TextView txtUnitTitle;
    @NonNull
    public static ItemUnitTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemUnitTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUnitTwoBinding>inflateInternal(inflater, LayoutIds.item_unit_two, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUnitTwoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemUnitTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUnitTwoBinding>inflateInternal(inflater, LayoutIds.item_unit_two, null, false, component);
    }
    /**
     * The view must be the root of an item_unit_two tree, because the base bind uses that layout
     * id to build the matching binding.
     */
    public static ItemUnitTwoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemUnitTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUnitTwoBinding)bind(component, view, LayoutIds.item_unit_two);
    }
}
