/*
 * Base for FirstDashboardFragment that gets its fields from Dagger Hilt; inject casts this to that
 * type. Attaching runs ensureContext, which wraps the host context once, then inject, which hands
 * the fragment to the component of a FragmentComponentManager built on first use, seen as a
 * FirstDashboardFragmentInjector. Afterwards getContext, the layout inflater and the default
 * ViewModel factory all go through that component's wrapper or factory.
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

public abstract class Hilt_FirstDashboardFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Filled once by ensureContext and never reset here, so every later attach reuses the first
     * wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * The volatile write lets componentManager() skip the lock once any thread has stored the
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Stays false until ensureContext reads the FragmentGetContextFix flag; getContext consults it
     * when the host context is null.
     */
    private boolean contextAvailable;
    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // Example: before the first attach the host context is null and the flag false, so null
        // comes back; once attached with the flag true, a null host context still yields the
        // cached wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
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
        // Cloned so views inflated here get the context from FragmentComponentManager.c, and the original inflater is
        // left unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Checked outside the lock so later calls take none, and inside so two threads that both saw
     * null create only one manager.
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
            // Set before the call, so the second onAttach overload or any later call skips
            // injection.
            injected = true;
            ((FirstDashboardFragmentInjector) generatedComponent()).injectFirstDashboardFragment2((FirstDashboardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContext = componentContext;
        // Holds on first attach, with componentContext null, or when FragmentComponentManager.findActivity(componentContext) is
        // this activity.
        Preconditions.checkState(activityContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
