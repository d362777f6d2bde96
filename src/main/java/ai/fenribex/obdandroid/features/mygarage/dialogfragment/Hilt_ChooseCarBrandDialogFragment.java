/*
 * Hooks ChooseCarBrandDialogFragment into Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects once through ChooseCarBrandDialogInjector, which it
 * takes from a FragmentComponentManager built lazily under a lock. getContext, the layout inflater
 * and the default view-model factory all route through that component.
 */
package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseCarBrandDialogFragment extends DialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    /**
     * Holds the FragmentGetContextFix setting. When it is true, getContext keeps returning the
     * wrapper after the host is gone.
     */
    private boolean contextInjected;

    /**
     * Volatile so that the double-checked lock in componentManager hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject so that dependencies are set once, even if both onAttach overloads run.
     */
    private boolean injected = false;

    Hilt_ChooseCarBrandDialogFragment() {
    }

    private void initComponentContext() {
        // Built only on the first call. Later attaches keep the first wrapper, which
        // onAttach(Activity) checks against.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment is not attached and the fix flag is off, this returns null, as a plain
        // fragment would.
        if (super.getContext() == null && !this.contextInjected)
            return null;
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked inside the lock so that two racing threads cannot both create a
                // manager.
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the call, so a nested inject does nothing.
            this.injected = true;
            ((ChooseCarBrandDialogInjector)generatedComponent()).inject((ChooseCarBrandDialogFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Super runs first so that super.getContext is set before the wrapper is built from it.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must point at this same activity; otherwise the state
        // check throws.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
