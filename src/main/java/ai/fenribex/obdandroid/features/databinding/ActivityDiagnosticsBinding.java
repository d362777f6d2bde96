/*
 * Gives typed access to six views of the activity_diagnostics layout: the protected constructor
 * stores each one in a public final field that never changes afterwards. Every static inflate and
 * bind method ends in a ViewDataBinding helper that is given LayoutIds.activity_diagnostics, and
 * its result is typed as this class. The class is abstract, so any instance these helpers return
 * is a subclass that finds the views and passes them up.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDiagnosticsBinding extends ViewDataBinding {

    @NonNull
    public final SFProW700TextView actionBtn;

    @NonNull
    public final LinearLayoutCompat adsContainer;

    @NonNull
    public final LottieAnimationView btnPremium;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final TabLayout tlLiveData;

    @NonNull
    public final ViewPager2 vpDiagnostic;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored as it
     * is, so a caller must pass the views in this parameter order.
     */
    protected ActivityDiagnosticsBinding(Object bindingComponent, View root, int localFieldCount
        , SFProW700TextView actionBtn, LinearLayoutCompat adsContainer, LottieAnimationView btnPremium
        , AppCompatImageView imgBack, TabLayout tlLiveData, ViewPager2 vpDiagnostic
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionBtn = actionBtn;
        this.adsContainer = adsContainer;
        this.btnPremium = btnPremium;
        this.imgBack = imgBack;
        this.tlLiveData = tlLiveData;
        this.vpDiagnostic = vpDiagnostic;
    }

    @NonNull
    public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A two-argument call resolves to the overload taking an Object component, so this
        // inflates with no parent, does not attach, and passes a null component.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate forms pass the same layout ID, so every inflate path builds the
        // same layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_diagnostics, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Behaves like the four-argument form with no parent and attachToRoot set to false.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_diagnostics, null, false, component);
    }

    public static ActivityDiagnosticsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the deprecated two-argument bind.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityDiagnosticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind is typed as ViewDataBinding, which is why the result is
        // cast here; the view should come from activity_diagnostics, because that layout ID is
        // passed along with it.
        return (ActivityDiagnosticsBinding)bind(component, view, LayoutIds.activity_diagnostics);
    }
}
