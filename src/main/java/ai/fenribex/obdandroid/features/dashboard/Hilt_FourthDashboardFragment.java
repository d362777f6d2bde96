/*
 * Base for FourthDashboardFragment that receives its fields through Dagger Hilt; inject casts this
 * to that type. Each onAttach overload runs ensureContext to wrap the host context once, then
 * inject, which passes the fragment to the component of a lazily built FragmentComponentManager,
 * seen as a FourthDashboardFragmentInjector. getContext, the layout inflater and the default
 * ViewModel factory then work through that component.
 */
package ai.fenribex.obdandroid.features.dashboard;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ai.fenribex.obdandroid.features.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FourthDashboardFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Set by the first ensureContext call only; nothing here clears it, so re-attaching keeps the
     * original wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so a thread that finds it non-null without locking sees the fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean contextAvailable;
    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context as the wrapper, so both reflect the first attach.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // Example: with super.getContext() null and the flag false, as before any attach, this
        // returns null; with the flag true, it returns the wrapper cached at the first attach.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
    /**
     * Hands super's default factory to DefaultViewModelFactories, whose result serves ViewModels
     * requested without an explicit factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Returns a clone bound to the context from FragmentComponentManager.c, so the inflater from super stays
        // untouched.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked: the outer test avoids the lock once set, the inner one keeps two racing
     * threads from creating two managers.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set first, so the other onAttach overload or any later call does not inject again.
            injected = true;
            ((FourthDashboardFragmentInjector) generatedComponent()).injectFourthDashboardFragment2((FourthDashboardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContext = componentContext;
        // Passes only on first attach, with componentContext null, or when FragmentComponentManager.findActivity(componentContext)
        // equals this activity.
        Preconditions.checkState(activityContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
