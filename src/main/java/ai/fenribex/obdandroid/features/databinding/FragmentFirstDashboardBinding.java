/*
 * Declares the typed binding for layout fragment_first_dashboard: five public odometer view
 * fields, a DashboardViewModel variable with an abstract setter, and static factories. Each
 * inflate overload ends in inflateInternal with the layout id, and bind attaches to a view that is
 * already inflated. A subclass supplies the constructor arguments and the rebinding logic.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.odometers.SecondOdometerView;
import ai.fenribex.obdandroid.customviews.odometers.ThirdOdometerView;
import ai.fenribex.obdandroid.features.dashboard.DashboardViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FragmentFirstDashboardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SecondOdometerView coolantTempOdo;
    @NonNull
    public final ThirdOdometerView distanceOdoView;
    @NonNull
    public final SecondOdometerView intakeTempOdo;
    @NonNull
    public final SecondOdometerView rpmOdoView;
    @NonNull
    public final SecondOdometerView speedOdoView;
    // variables
    protected DashboardViewModel mViewModel;

    /**
     * Receives the views already located by the subclass. _localFieldCount sets how many
     * observable slots the base class allocates.
     */
    protected FragmentFirstDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SecondOdometerView coolantTempOdo
        , ThirdOdometerView distanceOdoView
        , SecondOdometerView intakeTempOdo
        , SecondOdometerView rpmOdoView
        , SecondOdometerView speedOdoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coolantTempOdo = coolantTempOdo;
        this.distanceOdoView = distanceOdoView;
        this.intakeTempOdo = intakeTempOdo;
        this.rpmOdoView = rpmOdoView;
        this.speedOdoView = speedOdoView;
    }
    /**
     * The subclass decides whether setting the model marks anything for rebinding.
     */
    public abstract void setViewModel(@Nullable DashboardViewModel ViewModel);

    /**
     * Returns whatever the last setViewModel call stored, or null before any call.
     */
    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component pass null onward, and the result of getDefaultComponent is
     * discarded.
     */
    @NonNull
    public static FragmentFirstDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentFirstDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Inflates fragment_first_dashboard and wraps it in this binding type. With a null root and
     * attachToRoot false, the view is not attached to any parent.
     */
    @Deprecated
    @NonNull
    public static FragmentFirstDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFirstDashboardBinding>inflateInternal(inflater, LayoutIds.fragment_first_dashboard, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFirstDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFirstDashboardBinding>inflateInternal(inflater, LayoutIds.fragment_first_dashboard, root, attachToRoot, component);
    }
    /**
     * The view must come from fragment_first_dashboard, since that is the layout id passed to the
     * base bind.
     */
    public static FragmentFirstDashboardBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentFirstDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFirstDashboardBinding)bind(component, view, LayoutIds.fragment_first_dashboard);
    }
}
