/*
 * Holds typed access to the views of the item_select_sensor layout and offers the static entry
 * points that produce it. The inflate overloads build a new view tree from the layout resource,
 * while bind wraps a view tree that already exists. The overloads without a component forward a
 * null component to their deprecated counterparts, so every path ends in inflateInternal or the
 * base bind with the same layout id.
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

public abstract class ItemSelectSensorBinding extends ViewDataBinding {
    /**
     * Subclasses pass the looked-up text view in here. The field is final, so it stays fixed for
     * the binding's whole life.
     */
    protected ItemSelectSensorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SFProW400TextView txtItemSensorDisplayName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtItemSensorDisplayName = txtItemSensorDisplayName;
    }
    @NonNull
    public final SFProW400TextView txtItemSensorDisplayName;
    @NonNull
    public static ItemSelectSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemSelectSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root. With root null, a detached tree is
        // returned and no parent layout parameters are applied.
        return ViewDataBinding.<ItemSelectSensorBinding>inflateInternal(inflater, LayoutIds.item_select_sensor, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectSensorBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemSelectSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectSensorBinding>inflateInternal(inflater, LayoutIds.item_select_sensor, null, false, component);
    }
    public static ItemSelectSensorBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemSelectSensorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectSensorBinding)bind(component, view, LayoutIds.item_select_sensor);
    }
}
