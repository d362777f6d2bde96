/*
 * Gives typed access to the dialog_fragment_confirm_export layout's symbol image and four text
 * views and holds a CommandListViewModel for it. The view fields are final and set once by the
 * constructor, so they can be read as soon as inflate or bind returns. The model lives in a
 * protected field that a subclass writes through setChooseSensorViewModel, and
 * getChooseSensorViewModel returns whatever was last stored. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutIds.dialog_fragment_confirm_export, and the binding returned is typed as this abstract
 * class.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.livedata.CommandListViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DialogFragmentConfirmExportBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgSymbol;

    @NonNull
    public final SFProW400TextView txtCancel;

    @NonNull
    public final SFProW700TextView txtConfirm;

    @NonNull
    public final SFProW400TextView txtContent;

    @NonNull
    public final SFProW700TextView txtTitle;

    /**
     * Null until setChooseSensorViewModel runs; the getter returns it unchanged.
     */
    protected CommandListViewModel mChooseSensorViewModel;

    /**
     * Only stores views that are already located; txtCancel and txtContent share a type, as do
     * txtConfirm and txtTitle, so swapped arguments would compile and silently exchange the views.
     */
    protected DialogFragmentConfirmExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 AppCompatImageView imgSymbol, SFProW400TextView txtCancel,
                                                 SFProW700TextView txtConfirm, SFProW400TextView txtContent,
                                                 SFProW700TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSymbol = imgSymbol;
        this.txtCancel = txtCancel;
        this.txtConfirm = txtConfirm;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    /**
     * Abstract, so the subclass decides whether storing a model also marks the binding dirty.
     */
    public abstract void setChooseSensorViewModel(@Nullable CommandListViewModel chooseSensorViewModel);

    @Nullable
    public CommandListViewModel getChooseSensorViewModel() {
        return mChooseSensorViewModel;
    }

    @NonNull
    public static DialogFragmentConfirmExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // Forwards a null component so the default binding component is used.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentConfirmExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; otherwise root only
        // lends layout params.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_fragment_confirm_export, root, attachToRoot,
                component);
    }

    @NonNull
    public static DialogFragmentConfirmExportBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path as above with no parent view.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentConfirmExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the caller to add the root view.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_fragment_confirm_export, null, false, component);
    }

    public static DialogFragmentConfirmExportBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogFragmentConfirmExportBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrowing cast, since the base bind returns ViewDataBinding for this layout id.
        return (DialogFragmentConfirmExportBinding)bind(component, view, LayoutIds.dialog_fragment_confirm_export);
    }
}
