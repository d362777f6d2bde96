/*
 * Typed binding for layout fragment_first_ob, exposing only its main Guideline and declaring no
 * variables. The static inflate and bind overloads route to inflateInternal or the base bind with
 * that layout id. The subclass constructor supplies the Guideline.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FragmentFirstObBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline mainGuideline;

    /**
     * Receives the Guideline already located by the subclass and passes the local field count on
     * to the base class.
     */
    protected FragmentFirstObBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline mainGuideline
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainGuideline = mainGuideline;
    }
    /**
     * Passes a null component onward; the result of the getDefaultComponent call is not used.
     */
    @NonNull
    public static FragmentFirstObBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentFirstObBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * With no parent given, the inflated view stays unattached.
     */
    @Deprecated
    @NonNull
    public static FragmentFirstObBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFirstObBinding>inflateInternal(inflater, LayoutIds.fragment_first_ob, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFirstObBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFirstObBinding>inflateInternal(inflater, LayoutIds.fragment_first_ob, root, attachToRoot, component);
    }
    /**
     * Valid only for a view inflated from fragment_first_ob, since that layout id is what the base
     * bind checks against.
     */
    public static FragmentFirstObBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentFirstObBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFirstObBinding)bind(component, view, LayoutIds.fragment_first_ob);
    }
}
