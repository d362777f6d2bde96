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
 * Base for FirstDashboardFragment. Its members are injected once, on whichever onAttach overload
 * runs first.
 */
public abstract class Hilt_FirstDashboardFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements b_2 {
    private ContextWrapper componentContext;

    private volatile f_2 componentManager;
    private final Object componentLock = new Object();

    private boolean contextAvailable;
    private boolean injected = false;

    /**
     * Builds componentContext only once. Later host changes do not update it or contextAvailable.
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
        // Returns null before attach while contextAvailable is false, instead of wrapping a null
        // host context.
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
        // Cloned so views inflated here get the context from f_2.c, and the original inflater is
        // left unchanged.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    /**
     * Double-checked locking: the volatile read avoids the lock after setup, and the inner check
     * stops racing threads from creating two managers.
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
            // Set before injecting, so a repeated onAttach does not inject twice.
            injected = true;
            ((FirstDashboardFragmentInjector) generatedComponent()).injectFirstDashboardFragment((FirstDashboardFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContext = componentContext;
        // Holds on first attach, with componentContext null, or when f_2.d(componentContext) is
        // this activity.
        c_2.c(activityContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
