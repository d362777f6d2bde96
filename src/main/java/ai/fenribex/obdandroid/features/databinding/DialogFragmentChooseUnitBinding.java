/*
 * Gives typed access to the views of the dialog_fragment_choose_unit layout and holds a
 * ChangeUnitViewModel for it. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutIds.dialog_fragment_choose_unit, and the binding it gets back is returned as this abstract
 * type. The four view fields are final and set once in the constructor, so callers can read them
 * as soon as inflate or bind returns. The view model sits in a protected field that a subclass
 * writes through setChangeUnitViewModel and getChangeUnitViewModel reads back.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.setting.unit.ChangeUnitViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class DialogFragmentChooseUnitBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgPremium;

    @NonNull
    public final SFProW700TextView prSansW700TextView;

    @NonNull
    public final RecyclerView recyclerUnits;

    /**
     * Null until setChangeUnitViewModel runs; the getter returns whatever the last call stored,
     * null included.
     */
    protected ChangeUnitViewModel mChangeUnitViewModel;

    /**
     * The views arrive already located and are only stored here; _localFieldCount goes to
     * ViewDataBinding to size its tracking of observed fields, and the Impl passes 0.
     */
    protected DialogFragmentChooseUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatImageView imgClose, AppCompatImageView imgPremium,
                                              SFProW700TextView prSansW700TextView,
                                              RecyclerView recyclerUnits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgPremium = imgPremium;
        this.prSansW700TextView = prSansW700TextView;
        this.recyclerUnits = recyclerUnits;
    }

    /**
     * Abstract, so the subclass decides what storing a model does; setVariable with the
     * changeUnitViewModel id routes here as well.
     */
    public abstract void setChangeUnitViewModel(@Nullable ChangeUnitViewModel changeUnitViewModel);

    @Nullable
    public ChangeUnitViewModel getChangeUnitViewModel() {
        return mChangeUnitViewModel;
    }

    /**
     * Passes a null component on to the four-argument overload, so inflation uses the default
     * binding component.
     */
    @NonNull
    public static DialogFragmentChooseUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentChooseUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated root is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_fragment_choose_unit, root, attachToRoot,
                component);
    }

    @NonNull
    public static DialogFragmentChooseUnitBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentChooseUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_fragment_choose_unit, null, false, component);
    }

    public static DialogFragmentChooseUnitBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogFragmentChooseUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a plain ViewDataBinding, so the result is narrowed to this
        // type for this layout id.
        return (DialogFragmentChooseUnitBinding)bind(component, view, LayoutIds.dialog_fragment_choose_unit);
    }
}
