/*
 * Gives typed access to the six views of the dialog_fragment_clear_warning layout: one symbol
 * image and five text views in two weights. It has no variable setters or model field, so a
 * binding is just these view references, filled once by the constructor and never reassigned.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with LayoutIds.dialog_fragment_clear_warning, which builds the subclass that maps the view tree.
 * The one- and three-argument forms hand a null component to the deprecated forms that take one.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DialogFragmentClearWarningBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgSymbol;

    @NonNull
    public final SFProW700TextView tvOkay;

    @NonNull
    public final SFProW400TextView txtCancel;

    @NonNull
    public final SFProW700TextView txtConfirm;

    @NonNull
    public final SFProW400TextView txtContent;

    @NonNull
    public final SFProW700TextView txtTitle;

    /**
     * Each argument must be the view found under the matching id; this order is fixed and the
     * subclass reorders its bindings slots to fit it.
     */
    protected DialogFragmentClearWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                AppCompatImageView imgSymbol, SFProW700TextView tvOkay,
                                                SFProW400TextView txtCancel, SFProW700TextView txtConfirm,
                                                SFProW400TextView txtContent, SFProW700TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSymbol = imgSymbol;
        this.tvOkay = tvOkay;
        this.txtCancel = txtCancel;
        this.txtConfirm = txtConfirm;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogFragmentClearWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // Forwards a null component so inflation uses the default binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentClearWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; otherwise root only
        // lends layout params.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_fragment_clear_warning, root, attachToRoot,
                component);
    }

    @NonNull
    public static DialogFragmentClearWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path as above with no parent view.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentClearWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root, for example as a dialog's
        // content.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_fragment_clear_warning, null, false, component);
    }

    public static DialogFragmentClearWarningBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogFragmentClearWarningBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type; the view
        // given must be the root of this layout.
        return (DialogFragmentClearWarningBinding)bind(component, view, LayoutIds.dialog_fragment_clear_warning);
    }
}
