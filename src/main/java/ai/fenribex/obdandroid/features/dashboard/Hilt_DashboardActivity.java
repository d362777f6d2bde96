/*
 * Base for DashboardActivity that has its fields injected through Dagger Hilt; inject casts this
 * to that type. The constructor registers a context-available listener that calls inject, which
 * hands the activity to the component of an ActivityComponentManager built on first use, seen as a
 * DashboardActivityInjector. onCreate then sets up the SavedStateHandleHolder, and onDestroy
 * clears it.
 */
package ai.fenribex.obdandroid.features.dashboard;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import ai.fenribex.obdandroid.features.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_DashboardActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction, so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Only runs when the application implements GeneratedComponentManager. Otherwise savedStateHandleHolder stays
        // null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // setExtras runs only while isInvalid() is true; a holder already valid keeps what it
            // has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * volatile so the unlocked first check in componentManager() sees a manager fully set by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Checked outside the lock so later calls take none, and again inside so two threads that both
     * saw null create only one manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hands super's default factory to DefaultViewModelFactories, whose result serves ViewModels
     * requested without an explicit factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private boolean injected = false;

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a second listener call never injects twice.
            injected = true;
            ((DashboardActivityInjector) generatedComponent()).injectDashboardActivity2((DashboardActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The holder is set up only after super.onCreate has returned.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the application is not a GeneratedComponentManager, or if onCreate never reached
        // initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

}
