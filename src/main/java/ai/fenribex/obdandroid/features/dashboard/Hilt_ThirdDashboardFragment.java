/*
 * Base for ThirdDashboardFragment that gets its fields through Dagger Hilt; inject casts this to
 * that type. Attaching calls ensureContext, which wraps the host context once, and inject, which
 * passes the fragment to the component of a FragmentComponentManager made on first use, seen as a
 * ThirdDashboardFragmentInjector. getContext, the layout inflater and the default ViewModel
 * factory then work through that component.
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

public abstract class Hilt_ThirdDashboardFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Created once by ensureContext from the host context and not reset here, so later attaches
     * reuse it.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so the lock-free null check in componentManager() sees a manager fully set by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * False until ensureContext stores the FragmentGetContextFix flag; only getContext reads it.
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
        // Example: a null host context with the flag false, as before any attach, gives null; with
        // the flag true the cached wrapper from the first attach comes back.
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
        // Cloning keeps the inflater from super unchanged, while views inflated here use the
        // context from FragmentComponentManager.c.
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
            // Set before the call, so the other onAttach overload or any later call skips
            // injection.
            injected = true;
            ((ThirdDashboardFragmentInjector) generatedComponent()).injectThirdDashboardFragment2((ThirdDashboardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContext = componentContext;
        // Passes on first attach, with componentContext null, or when FragmentComponentManager.findActivity(componentContext) is
        // this activity.
        Preconditions.checkState(activityContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the check sees componentContext as earlier attaches left it.
        ensureContext();
        inject();
    }
}
