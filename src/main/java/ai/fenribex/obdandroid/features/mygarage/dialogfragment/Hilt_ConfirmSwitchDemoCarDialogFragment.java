package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

import X6.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import b7.f_2;

import d7.b_2;
import d7.c_2;
import d7.d_2;

/**
 * Base for ConfirmSwitchDemoCarDialogFragment that builds its component context and runs injection
 * once on attach.
 */
public abstract class Hilt_ConfirmSwitchDemoCarDialogFragment extends DialogFragment implements b_2 {
    private ContextWrapper componentContext;

    private boolean contextInjected;

    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_ConfirmSwitchDemoCarDialogFragment() {
    }

    private void initComponentContext() {
        // Runs once; later calls keep the first wrapper and the first contextInjected value.
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
            this.contextInjected = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless contextInjected was already set.
        if (super.getContext() == null && !this.contextInjected)
            return null;
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final f_2 componentManager() {
        // Double-checked on a volatile field, so only one manager is ever created.
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the call, so a repeat call does nothing, even if injection threw.
            this.injected = true;
            ((ConfirmSwitchDemoCarDialogInjector)generatedComponent()).inject((ConfirmSwitchDemoCarDialogFragment)d_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone, so the inflater from super is left unchanged.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A later attach must use the same activity, or this check fails with the given message.
        c_2.c((contextWrapper == null || f_2.d(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
