package ai.fenribex.obdandroid.features.ds.optionb;

import androidx.activity.contextaware.OnContextAvailableListener;

import ai.fenribex.obdandroid.features.base.BaseDirectStore;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import ai.fenribex.obdandroid.features.ds.optionb.OptionBActivityComponent;

/**
 * Base class of DirectStoreOptionBActivity. It creates the component manager lazily and injects
 * the activity once, when its context becomes available.
 */
public abstract class Hilt_DirectStoreOptionBActivity<T extends ViewBinding>
        extends BaseDirectStore<T> implements GeneratedComponentManager {
    /**
     * Holds a reference to a component manager that creates the {@link OptionBActivityComponent}.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Used for double-checked locking in {@link #componentManager}.
     */
    private final Object componentLock = new Object();

    /**
     * Whether this activity is injected.
     */
    private boolean injected = false;

    /**
     * Assigned only when the application implements GeneratedComponentManager. Otherwise it stays
     * null, and onDestroy guards against that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_DirectStoreOptionBActivity(Class inflaterClass) {
        super(inflaterClass);
        // Registers the injection callback from the constructor, so no subclass needs to call
        // inject() itself.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        Application application = getApplication();
        // Applications that are not component owners get no holder.
        if (application instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // The holder receives the default creation extras only after it reports ready.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * @return The cached {@link ActivityComponentManager}, if the manager is null, create a new one.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. volatile ensures that other threads see a completely built
        // manager, and the lock is held only during first creation.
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
     * Creates the {@link ActivityComponentManager} returned by {@link #componentManager()}.
     */
    protected ActivityComponentManager createComponentManager() {
        // Overridable factory for the manager, called at most once through componentManager().
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Use the component manager and use it to generate a component.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this activity the first time it is called.
     */
    protected void inject() {
        if (!injected) {
            // Setting the flag before injecting makes any repeated or re-entrant call a no-op,
            // including after a failed attempt.
            injected = true;
            OptionBActivityComponent optionBActivityComponent = ((OptionBActivityComponent) generatedComponent());
            DirectStoreOptionBActivity activity = (DirectStoreOptionBActivity) UnsafeCasts.unsafeCast(this);
            optionBActivityComponent.inject(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null whenever onCreate skipped holder setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
