package ai.fenribex.obdandroid.features.home;

import ai.fenribex.obdandroid.features.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import b7.a_2;
import b7.g_2;

import d7.b_2;
import d7.d_2;

/**
 * Base class that injects {@link MainActivity} through the generated Hilt component.
 */
public abstract class Hilt_MainActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
		implements b_2 {
	// Created lazily under componentLock.
	private volatile a_2 componentManagerCache;

	private final Object componentLock = new Object();

	private boolean injected = false;

	/**
	 * Stays null when the Application does not implement b_2.
	 */
	private g_2 savedStateHandleHolder;

	Hilt_MainActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		// Context-available listeners run during super.onCreate, so fields are injected before
		// onCreate code that follows it.
		addOnContextAvailableListener(new Q.b_2() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	private void initSavedStateHandleHolder() {
		// The holder is only fetched when the Application implements b_2.
		if (getApplication() instanceof b_2) {
			savedStateHandleHolder = componentManager().b();

			if (savedStateHandleHolder.b()) {
				savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
			}

		}
	}

	public final a_2 componentManager() {
		if (componentManagerCache == null) {
			// Double-checked locking. volatile publishes the manager fully built, so it is created
			// once per instance.
			synchronized (componentLock) {
				if (componentManagerCache == null) {
					componentManagerCache = createComponentManager();
				}
			}
		}
		return componentManagerCache;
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
		return a7.a_2.a(
			this,
			super.getDefaultViewModelProviderFactory()
		);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, by which point the listener has already injected.
		initSavedStateHandleHolder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when the Application does not implement b_2 or onCreate never reached it.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.a();
		}
	}

	protected void inject() {
		// Set before injecting, so injection runs at most once and a failure is not retried.
		if (!injected) {
			injected = true;
			MainActivityInjector mainActivityInjector = (MainActivityInjector) generatedComponent();
			mainActivityInjector.inject(((MainActivity) d_2.a(this)));
		}
	}
}
