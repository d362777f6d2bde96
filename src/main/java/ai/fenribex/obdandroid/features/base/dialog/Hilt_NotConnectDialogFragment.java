package ai.fenribex.obdandroid.features.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import hiltcontext.ContextChecker;

import hiltmanagers.ComponentContextFactory;

import hiltviewmodel.HiltViewModelFactories;

import hiltinternal.GeneratedComponentOwner;
import hiltinternal.Preconditions;
import hiltinternal.UnsafeCasts;

/**
 * NotConnectDialogFragment must extend this, since injectOnce casts this instance to it.
 */
public abstract class Hilt_NotConnectDialogFragment extends DialogFragment
    implements GeneratedComponentOwner {

  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ComponentContextFactory componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_NotConnectDialogFragment() {}

  private ContextWrapper contextWrapper;

  private boolean contextAvailable;

  private void ensureContext() {
    if (contextWrapper == null) {
      // Built only once; later attaches reuse this wrapper.
      contextWrapper = ComponentContextFactory.createContextWrapper(super.getContext(), this);
      contextAvailable = ContextChecker.isContextAvailable(super.getContext());
    }
  }

  /* Generated component access */

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the cached wrapper is still returned if contextAvailable was true when it was
    // built.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final ComponentContextFactory getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ComponentContextFactory createComponentManager() {
    return new ComponentContextFactory(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting, so a repeated onAttach skips injection and a throwing inject is
      // never retried.
      injected = true;
      ((NotConnectInjector) generatedComponent()).inject((NotConnectDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when an earlier attach already wrapped a context from a different activity.
    Preconditions.checkState(contextWrapper == null || ComponentContextFactory.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(ComponentContextFactory.createInflaterContext(localInflater, this));
  }
}
