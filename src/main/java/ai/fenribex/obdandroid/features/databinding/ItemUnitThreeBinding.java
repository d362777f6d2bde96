/*
 * Gives typed access to the four custom text views of the item_unit_three layout: txtUnitTitle,
 * txtUnitFirst, txtUnitSecond and txtUnitThird. It also provides static inflate and bind entry
 * points for that layout. The inflate overloads create a new tree from the layout resource, and
 * bind attaches to an existing one. The variants without a component forward a null component to
 * their deprecated twins, so each path ends in inflateInternal or the base bind with the
 * item_unit_three layout id.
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

public abstract class ItemUnitThreeBinding extends ViewDataBinding {
    /**
     * Views arrive ordered by field name. That is why txtUnitTitle comes last here, even though
     * the mapping stores it in slot 1.
     */
    protected ItemUnitThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SFProW400TextView txtUnitFirst
        , SFProW400TextView txtUnitSecond
        , SFProW400TextView txtUnitThird
        , SFProW400TextView txtUnitTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtUnitFirst = txtUnitFirst;
        this.txtUnitSecond = txtUnitSecond;
        this.txtUnitThird = txtUnitThird;
        this.txtUnitTitle = txtUnitTitle;
    }
    @NonNull
    public final SFProW400TextView txtUnitFirst;
    @NonNull
    public final SFProW400TextView txtUnitSecond;
    @NonNull
    public final SFProW400TextView txtUnitThird;
    @NonNull
    public final SFProW400TextView txtUnitTitle;
    @NonNull
    public static ItemUnitThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemUnitThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUnitThreeBinding>inflateInternal(inflater, LayoutIds.item_unit_three, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUnitThreeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemUnitThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is returned detached and no parent layout parameters are
        // applied to it.
        return ViewDataBinding.<ItemUnitThreeBinding>inflateInternal(inflater, LayoutIds.item_unit_three, null, false, component);
    }
    public static ItemUnitThreeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemUnitThreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUnitThreeBinding)bind(component, view, LayoutIds.item_unit_three);
    }
}
