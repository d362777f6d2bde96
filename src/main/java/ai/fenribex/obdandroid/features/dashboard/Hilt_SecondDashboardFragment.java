/*
 * Base for SecondDashboardFragment that has its fields filled through Dagger Hilt; inject casts
 * this to that type. On attach, ensureContext wraps the host context a single time and inject
 * gives the fragment to the component of a FragmentComponentManager created on first use, seen as
 * a SecondDashboardFragmentInjector. getContext, the layout inflater and the default ViewModel
 * factory then route through that component's wrapper or factory.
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

public abstract class Hilt_SecondDashboardFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean contextAvailable;
    /**
     * Guards inject; once true, no further injection happens for this instance.
     */
    private boolean injected = false;

    /**
     * Does nothing after the first call; both values come from super.getContext() at that moment.
     */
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
        // Example: if super.getContext() is null and contextAvailable is false, as before any
        // attach, null is returned; if the flag is true, the wrapper from the first attach is
        // returned instead.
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
        // The clone carries the context from FragmentComponentManager.c into views inflated here, and the original
        // inflater is not modified.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The outer check skips the lock once the manager exists; the inner check stops two threads
     * that both saw null from each creating one.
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

    /**
     * Protected and not final, so a subclass may return another manager; componentManager() calls
     * it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SecondDashboardFragmentInjector) generatedComponent()).injectSecondDashboardFragment((SecondDashboardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContext = componentContext;
        // Holds on first attach, when componentContext is null, or when FragmentComponentManager.findActivity(componentContext) is
        // this same activity.
        Preconditions.checkState(activityContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the check reads componentContext as earlier attaches left it,
        // not one built just now.
        ensureContext();
        inject();
    }
}
