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
 * Base for ThirdDashboardFragment. Injection runs once, from whichever onAttach overload comes
 * first.
 */
public abstract class Hilt_ThirdDashboardFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements b_2 {
    private ContextWrapper componentContext;

    private volatile f_2 componentManager;
    private final Object componentLock = new Object();

    private boolean contextAvailable;
    private boolean injected = false;

    /**
     * Builds componentContext only once. Later calls leave it and contextAvailable unchanged, even
     * after the host changes.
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
        // Returns null before attach while contextAvailable is false, matching a plain fragment,
        // so no componentContext is built from null.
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
        // Cloning keeps the inflater from super unchanged, while views inflated here use the
        // context from f_2.c.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    /**
     * Double-checked locking: the volatile read avoids the lock once set, and the inner check
     * stops racing threads from each creating a manager.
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
            // The flag goes first, so two onAttach overloads cannot both inject.
            injected = true;
            ((ThirdDashboardFragmentInjector) generatedComponent()).injectThirdDashboardFragment((ThirdDashboardFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContext = componentContext;
        // Passes on first attach, with componentContext null, or when f_2.d(componentContext) is
        // this activity.
        c_2.c(activityContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
