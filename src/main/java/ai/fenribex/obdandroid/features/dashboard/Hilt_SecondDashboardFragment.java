package ai.fenribex.obdandroid.features.dashboard;

import X6.a_2;

import ai.fenribex.obdandroid.features.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import b7.f_2;

import d7.b_2;
import d7.c_2;
import d7.d_2;

/**
 * Base for SecondDashboardFragment. Its members are injected once, on the first onAttach overload
 * to run.
 */
public abstract class Hilt_SecondDashboardFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements b_2 {
    private ContextWrapper componentContext;

    private volatile f_2 componentManager;
    private final Object componentLock = new Object();

    private boolean contextAvailable;
    private boolean injected = false;

    /**
     * Runs only while componentContext is null. The first values of componentContext and
     * contextAvailable are kept for the life of the instance.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextAvailable = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // Before attach, and while contextAvailable is false, this returns null instead of
        // wrapping a null host context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the context from f_2.c into views inflated here, and the original
        // inflater is not modified.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    /**
     * Double-checked locking: after the first creation the volatile read skips the lock, and the
     * inner check blocks a second manager.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Set first so a later onAttach call skips injection.
            injected = true;
            ((SecondDashboardFragmentInjector) generatedComponent()).injectSecondDashboardFragment((SecondDashboardFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContext = componentContext;
        // Holds on first attach, when componentContext is null, or when f_2.d(componentContext) is
        // this same activity.
        c_2.c(activityContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
