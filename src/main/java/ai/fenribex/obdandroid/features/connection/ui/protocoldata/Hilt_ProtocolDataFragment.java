/*
 * Base for ProtocolDataFragment that has its fields injected through Dagger Hilt; inject casts
 * this to that type. On attach, ensureContext wraps the host context once, then inject hands the
 * fragment to the component of a FragmentComponentManager built on first use, seen as a
 * ProtocolDataFragmentInjector. After that, getContext, the layout inflater and the default
 * ViewModel factory hand out versions tied to that component.
 */
package ai.fenribex.obdandroid.features.connection.ui.protocoldata;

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

import di.ProtocolDataFragmentInjector;

public abstract class Hilt_ProtocolDataFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Built once by ensureContext from the host context; nothing here clears it, so a later attach
     * keeps the first wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so the unlocked null check in componentManager() sees a manager fully set by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * False until ensureContext copies the FragmentGetContextFix flag, so getContext returns null
     * before the first attach.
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
        // Example: with super.getContext() null, a false flag (including before any attach)
        // returns null, while a true flag returns the wrapper cached at the first attach.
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
        // The inflater is cloned, not returned as is, so this fragment's views use the context
        // from FragmentComponentManager.c and the original inflater stays unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The first check skips the lock once the manager exists; the second stops two threads that
     * both saw null from each creating one.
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
            // Set before the call, so the other onAttach overload or any later call does nothing.
            injected = true;
            ((ProtocolDataFragmentInjector) generatedComponent()).injectProtocolDataFragment((ProtocolDataFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activityContext = componentContext;
        // Holds on first attach, when componentContext is still null, or when
        // FragmentComponentManager.findActivity(componentContext) is this same activity.
        Preconditions.checkState(activityContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
