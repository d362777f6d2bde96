/*
 * Gives typed access to the dialog_fragment_confirm_delete_my_car layout: one symbol image and
 * four text views, held in final fields set once by the constructor. It has no variable setters,
 * so after inflation the binding is just these view references plus what ViewDataBinding itself
 * manages. Every public factory goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutIds.dialog_fragment_confirm_delete_my_car, and the subclass
 * built there finds each view by id. The forms without a component pass null to the deprecated
 * forms that take one.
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

public abstract class DialogFragmentConfirmDeleteMyCarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgSymbol;

    @NonNull
    public final SFProW400TextView txtContent;

    @NonNull
    public final SFProW700TextView txtNo;

    @NonNull
    public final SFProW700TextView txtTitle;

    @NonNull
    public final SFProW400TextView txtYes;

    /**
     * Only stores views that are already located; txtNo and txtTitle share a type, as do
     * txtContent and txtYes, so swapped arguments would compile and silently exchange the views.
     */
    protected DialogFragmentConfirmDeleteMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      AppCompatImageView imgSymbol, SFProW400TextView txtContent,
                                                      SFProW700TextView txtNo, SFProW700TextView txtTitle,
                                                      SFProW400TextView txtYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSymbol = imgSymbol;
        this.txtContent = txtContent;
        this.txtNo = txtNo;
        this.txtTitle = txtTitle;
        this.txtYes = txtYes;
    }

    @NonNull
    public static DialogFragmentConfirmDeleteMyCarBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards a null component so the default binding component is used.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentConfirmDeleteMyCarBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object component) {
        // Inflates under root for layout params, adding the result to root only when attachToRoot
        // is true.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_fragment_confirm_delete_my_car, root,
                attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentConfirmDeleteMyCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path as above with no parent view.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentConfirmDeleteMyCarBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_fragment_confirm_delete_my_car, null, false,
                component);
    }

    public static DialogFragmentConfirmDeleteMyCarBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogFragmentConfirmDeleteMyCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrowing cast, since the base bind returns ViewDataBinding for the given layout id.
        return (DialogFragmentConfirmDeleteMyCarBinding)bind(component, view, LayoutIds.dialog_fragment_confirm_delete_my_car);
    }
}
