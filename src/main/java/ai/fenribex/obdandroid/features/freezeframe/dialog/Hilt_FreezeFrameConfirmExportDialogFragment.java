package ai.fenribex.obdandroid.features.freezeframe.dialog;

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
 * Base class that injects {@link FreezeFrameConfirmExportDialogFragment} through the generated Hilt component.
 */
public abstract class Hilt_FreezeFrameConfirmExportDialogFragment extends DialogFragment
		implements b_2 {
	// Created lazily under componentLock.
	private volatile f_2 componentManagerCache;

	/**
	 * Set only once, by initializeContext, and never cleared.
	 */
	private ContextWrapper baseContext;

	private boolean hasComponentContext;

	private final Object componentLock = new Object();

	private boolean injected = false;

	Hilt_FreezeFrameConfirmExportDialogFragment() {
	}

	/**
	 * Runs once. After baseContext is set, later calls keep the first context even if the fragment
	 * is attached again.
	 */
	private void initializeContext() {
		if (baseContext == null) {
			baseContext = f_2.b(super.getContext(), this);
			hasComponentContext = a_2.a(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Null only when detached with no component context. Otherwise the stored wrapper is
		// returned, even while detached.
		if (super.getContext() == null && !hasComponentContext) {
			return null;
		}

		initializeContext();

		return baseContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return a7.a_2.b(
			this,
			super.getDefaultViewModelProviderFactory()
		);
	}

	public final f_2 componentManager() {
		// Double-checked locking. volatile makes the created manager visible fully built to other
		// threads, so it is created once per instance.
		if (componentManagerCache == null) {
			synchronized (componentLock) {
				if (componentManagerCache == null) {
					componentManagerCache = createComponentManager();
				}
			}
		}
		return componentManagerCache;
	}

	protected f_2 createComponentManager() {
		return new f_2(this);
	}

	protected void inject() {
		if (!injected) {
			// Set before injecting, so repeated attaches inject once and a failed injection is not
			// retried.
			injected = true;
			((FreezeFrameConfirmExportInjector) generatedComponent()).injectFreezeFrameConfirmExportDialogFragment(
				(FreezeFrameConfirmExportDialogFragment) d_2.a(this)
			);
		}
	}

	@Override
	public void onAttach(Context context) {
		// AndroidX forwards onAttach(Context) to onAttach(Activity) when an activity hosts the
		// fragment, so that override usually does the work first and the calls below do nothing.
		super.onAttach(context);
		initializeContext();
		inject();
	}

	// Clones the inflater so that inflated views get the wrapped context.
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater plainLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

		return plainLayoutInflater.cloneInContext(
			f_2.c(
				plainLayoutInflater,
				this
			)
		);
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Read before initializeContext so the check compares against an earlier attach. It is
		// null on the first attach.
		ContextWrapper wrapper = baseContext;
		c_2.c(
			wrapper == null || f_2.d(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initializeContext();
		inject();
	}
}
