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
 * Base for FourthDashboardFragment. Injection happens once, from the first onAttach overload
 * called.
 */
public abstract class Hilt_FourthDashboardFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements b_2 {
    private ContextWrapper componentContext;

    private volatile f_2 componentManager;
    private final Object componentLock = new Object();

    private boolean contextAvailable;
    private boolean injected = false;

    /**
     * Only the first call builds componentContext and contextAvailable. Later calls change
     * neither.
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
        // Mirrors a plain fragment before attach: returns null while contextAvailable is false, so
        // no componentContext is built from a null host.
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
        // Returns a clone bound to the context from f_2.c, so the inflater from super stays
        // untouched.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    /**
     * Double-checked locking. The volatile field lets reads skip the lock once set, and the second
     * check prevents two managers.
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
            // Marked before the injector call, so both onAttach overloads together inject just
            // once.
            injected = true;
            ((FourthDashboardFragmentInjector) generatedComponent()).injectFourthDashboardFragment((FourthDashboardFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContext = componentContext;
        // Passes only on first attach, with componentContext null, or when f_2.d(componentContext)
        // equals this activity.
        c_2.c(activityContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
