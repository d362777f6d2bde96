/*
 * Exposes the connect layout's device RecyclerView and its Lottie loading animation as typed
 * fields. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view tree that already exists. The overloads without a component argument forward to the
 * deprecated ones, passing null. Instances come from a subclass, which passes the two views it
 * finds to the protected constructor.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds view bindings for fragment_connect_bl.xml layout.
 */
public abstract class FragmentConnectBlBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listDevices;

    @NonNull
    public final LottieAnimationView loadingView;

    /**
     * Parameter order must match: the list comes first and the loading view second.
     */
    protected FragmentConnectBlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView listDevices, LottieAnimationView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listDevices = listDevices;
        this.loadingView = loadingView;
    }

    @NonNull
    public static FragmentConnectBlBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // There is no parent, so the root comes back detached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentConnectBlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so adding the root to a hierarchy is left to
        // the caller.
        return ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.fragment_connect_bl, null, false, component);
    }

    @NonNull
    public static FragmentConnectBlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout is added to root; otherwise root only supplies
        // layout parameters.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentConnectBlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.fragment_connect_bl, root, attachToRoot, component);
    }

    public static FragmentConnectBlBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentConnectBlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_connect_bl. The cast narrows the general binding
        // returned for that layout id.
        return (FragmentConnectBlBinding)bind(component, view, app.resources.LayoutIds.fragment_connect_bl);
    }
}
