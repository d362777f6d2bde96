/*
 * Exposes the device RecyclerView and the Lottie loading animation of fragment_connect_ble as
 * typed fields. It has the same shape as the fragment_connect_bl binding but is tied to its own
 * layout id. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view tree that already exists. The overloads without a component argument forward
 * to the deprecated ones, passing null. A subclass supplies the two views it looks up through the
 * protected constructor.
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
 * Holds view bindings for fragment_connect_ble.xml layout.
 */
public abstract class FragmentConnectBleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listDevices;

    @NonNull
    public final LottieAnimationView loadingView;

    /**
     * The two views must be passed in this order: the list first, then the loading view.
     */
    protected FragmentConnectBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView listDevices, LottieAnimationView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listDevices = listDevices;
        this.loadingView = loadingView;
    }

    @NonNull
    public static FragmentConnectBleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // There is no parent, so the returned root is detached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentConnectBleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the caller must add the root to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.fragment_connect_ble, null, false, component);
    }

    @NonNull
    public static FragmentConnectBleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout joins root; otherwise root only supplies layout
        // parameters.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentConnectBleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.fragment_connect_ble, root, attachToRoot, component);
    }

    public static FragmentConnectBleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentConnectBleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_connect_ble. The cast narrows the general binding
        // returned for that layout id.
        return (FragmentConnectBleBinding)bind(component, view, app.resources.LayoutIds.fragment_connect_ble);
    }
}
