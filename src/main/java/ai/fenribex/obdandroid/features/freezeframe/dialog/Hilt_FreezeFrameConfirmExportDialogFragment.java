/*
 * Wires FreezeFrameConfirmExportDialogFragment, which extends this class, into Hilt: on attach it
 * wraps the host context, then casts the fragment component to FreezeFrameConfirmExportInjector
 * and passes it the fragment. The component manager is built lazily and only once, and getContext,
 * the layout inflater and the default view model factory all route through Hilt, so views and view
 * models see the component. Both onAttach overloads run initializeContext and then inject, and the
 * injected flag limits injection to a single pass.
 */
package ai.fenribex.obdandroid.features.freezeframe.dialog;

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

/**
 * Base class that injects {@link FreezeFrameConfirmExportDialogFragment} through the generated Hilt component.
 */
public abstract class Hilt_FreezeFrameConfirmExportDialogFragment extends DialogFragment
		implements GeneratedComponentManager {
	// Created lazily under componentLock.
	private volatile FragmentComponentManager componentManagerCache;

	/**
	 * Set once by initializeContext and never cleared, so every later attach reuses the first
	 * wrapper.
	 */
	private ContextWrapper baseContext;

	/**
	 * When true, getContext keeps returning the wrapper after the superclass context becomes null;
	 * when false it returns null at that point.
	 */
	private boolean hasComponentContext;

	private final Object componentLock = new Object();

	private boolean injected = false;

	/**
	 * Package-private, so the extending fragment must live in this package.
	 */
	Hilt_FreezeFrameConfirmExportDialogFragment() {
	}

	private void initializeContext() {
		if (baseContext == null) {
			baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		if (super.getContext() == null && !hasComponentContext) {
			return null;
		}

		initializeContext();

		return baseContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
			this,
			super.getDefaultViewModelProviderFactory()
		);
	}

	public final FragmentComponentManager componentManager() {
		if (componentManagerCache == null) {
			synchronized (componentLock) {
				if (componentManagerCache == null) {
					componentManagerCache = createComponentManager();
				}
			}
		}
		return componentManagerCache;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	/**
	 * The flag is set before the call, so an injection that throws is not retried on a later
	 * attach.
	 */
	protected void inject() {
		if (!injected) {
			injected = true;
			((FreezeFrameConfirmExportInjector) generatedComponent()).injectFreezeFrameConfirmExportDialogFragment(
				(FreezeFrameConfirmExportDialogFragment) UnsafeCasts.unsafeCast(this)
			);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeContext();
		inject();
	}

	// Clones the inflater so that inflated views get the wrapped context.
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater plainLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

		return plainLayoutInflater.cloneInContext(
			FragmentComponentManager.createContextWrapper(
				plainLayoutInflater,
				this
			)
		);
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onAttach(Activity activity) {
		// androidx Fragment.onAttach(Context) calls this overload when the host has an activity,
		// so injection normally happens here and the later calls in onAttach(Context) do nothing.
		super.onAttach(activity);
		ContextWrapper wrapper = baseContext;
		// Fails with the given message when a context wrapped earlier belongs to a different
		// activity, because baseContext is never rebuilt for a new host.
		Preconditions.checkState(
			wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initializeContext();
		inject();
	}
}
