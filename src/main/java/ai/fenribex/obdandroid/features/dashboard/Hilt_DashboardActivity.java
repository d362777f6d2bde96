package ai.fenribex.obdandroid.features.dashboard;

import ai.fenribex.obdandroid.features.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import b7.a_2;
import b7.g_2;

import d7.d_2;

/**
 * Base for DashboardActivity. Injection runs from the context-available listener added in the
 * constructor, at most once per instance.
 */
public abstract class Hilt_DashboardActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements d7.b_2 {
    Hilt_DashboardActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new Q.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private g_2 savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Only runs when the application implements d7.b_2. Otherwise savedStateHandleHolder stays
        // null and onDestroy skips it.
        if (getApplication() instanceof d7.b_2) {
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    private volatile a_2 componentManager;
    private final Object componentLock = new Object();

    /**
     * Double-checked locking: the volatile field avoids the lock after creation, and the second
     * check prevents duplicate managers.
     */
    public final a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private boolean injected = false;

    protected void inject() {
        if (!injected) {
            // The flag is set first, so repeated callbacks inject only once.
            injected = true;
            ((DashboardActivityInjector) generatedComponent()).injectDashboardActivity((DashboardActivity) d_2.a(this));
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
        // Null if the application is not a d7.b_2, or if onCreate never reached
        // initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

}
