/*
 * Declares the data binding for LayoutIds.include_unknown_expand_session, which holds four views
 * from that layout: two LinearLayoutCompat fields, a divider View and a RecyclerView. Each inflate
 * or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout ID, and those calls create the concrete subclass. The overloads without a component
 * delegate to the deprecated ones, passing a null component.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class IncludeUnknownExpandSessionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat btnAddNewCar;

    @NonNull
    public final LinearLayoutCompat btnMyGarage;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final RecyclerView rcv;

    /**
     * The views arrive already resolved, so no lookup happens here, and the component, root and
     * field count go to ViewDataBinding unchanged.
     */
    protected IncludeUnknownExpandSessionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayoutCompat btnAddNewCar, LinearLayoutCompat btnMyGarage,
            View footerDivider, RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNewCar = btnAddNewCar;
        this.btnMyGarage = btnMyGarage;
        this.footerDivider = footerDivider;
        this.rcv = rcv;
    }

    @NonNull
    public static IncludeUnknownExpandSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // This inflates with a null component, and when attachToRoot is true the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static IncludeUnknownExpandSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeUnknownExpandSessionBinding>inflateInternal(inflater, LayoutIds.include_unknown_expand_session, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeUnknownExpandSessionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static IncludeUnknownExpandSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Nothing is attached, because no parent is given.
        return ViewDataBinding.<IncludeUnknownExpandSessionBinding>inflateInternal(inflater, LayoutIds.include_unknown_expand_session, null, false, component);
    }

    public static IncludeUnknownExpandSessionBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // This binds an existing view with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static IncludeUnknownExpandSessionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding that was created for this
        // layout ID.
        return (IncludeUnknownExpandSessionBinding)bind(component, view, LayoutIds.include_unknown_expand_session);
    }
}
