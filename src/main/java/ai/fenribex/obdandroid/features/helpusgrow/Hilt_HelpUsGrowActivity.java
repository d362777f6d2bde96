/*
 * Wires HelpUsGrowActivity, which extends this class, into Hilt: the constructor registers a
 * context-available listener that calls inject, which casts the activity component to
 * HelpUsGrowInjector and passes it the activity once. onCreate, after the superclass has run,
 * fetches a SavedStateHandleHolder from the lazily built component manager, and onDestroy clears
 * it. The default view model factory is routed through Hilt so the component can supply view
 * models.
 */
package ai.fenribex.obdandroid.features.helpusgrow;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ai.fenribex.obdandroid.features.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects {@link HelpUsGrowActivity} through the generated Hilt component.
 */
public abstract class Hilt_HelpUsGrowActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
		implements GeneratedComponentManager {
	// Created lazily under componentLock.
	private volatile ActivityComponentManager componentManagerCache;

	private final Object componentLock = new Object();

	/**
	 * Guards inject, so repeated context-available callbacks inject only once.
	 */
	private boolean injected = false;

	/**
	 * Stays null when the Application does not implement GeneratedComponentManager.
	 */
	private SavedStateHandleHolder savedStateHandleHolder;

	Hilt_HelpUsGrowActivity() {
		_initHiltInternal();
	}

	/**
	 * Registered from the constructor so the listener is in place before any lifecycle callback;
	 * it calls inject when the context becomes available.
	 */
	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	private void initSavedStateHandleHolder() {
		// The holder is only fetched when the Application implements GeneratedComponentManager.
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

			// An invalid holder is given the activity's default creation extras; a valid one keeps
			// what it already holds.
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}

		}
	}

	/**
	 * Double-checked locking: the volatile read avoids the lock once the manager is set, and the
	 * inner check stops a second manager from being built under contention.
	 */
	public final ActivityComponentManager componentManager() {
		if (componentManagerCache == null) {
			synchronized (componentLock) {
				if (componentManagerCache == null) {
					componentManagerCache = createComponentManager();
				}
			}
		}
		return componentManagerCache;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(
			this,
			super.getDefaultViewModelProviderFactory()
		);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSavedStateHandleHolder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when the Application does not implement GeneratedComponentManager or onCreate never reached it.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}

	protected void inject() {
		if (!injected) {
			// Set before injecting, so an exception from the component leaves the flag true and no
			// retry follows.
			injected = true;
			HelpUsGrowInjector helpUsGrowInjector = (HelpUsGrowInjector) generatedComponent();
			helpUsGrowInjector.inject(((HelpUsGrowActivity) UnsafeCasts.unsafeCast(this)));
		}
	}
}
