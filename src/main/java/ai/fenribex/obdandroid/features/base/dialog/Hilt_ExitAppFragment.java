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
 * ExitAppFragment must extend this, because injectOnce casts this instance to it.
 */
public abstract class Hilt_ExitAppFragment extends DialogFragment implements GeneratedComponentOwner {

  /**
   * Volatile so the double-checked creation in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile ComponentContextFactory componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_ExitAppFragment() {}

  private ContextWrapper contextWrapper;

  private boolean contextAvailable;

  private void ensureContext() {
    if (contextWrapper == null) {
      // Created once; every later attach keeps this first wrapper.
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
    // A detached fragment still returns the old wrapper when contextAvailable was true at wrap
    // time.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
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
      // Flag goes up first, so both onAttach overloads inject only once and a failed inject is not
      // repeated.
      injected = true;
      ((ExitAppInjector) generatedComponent()).inject((ExitAppFragment) UnsafeCasts.unsafeCast(this));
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
    // Throws if a wrapper exists that resolves to a different activity than this one.
    Preconditions.checkState(contextWrapper == null || ComponentContextFactory.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
    );
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(ComponentContextFactory.createInflaterContext(localInflater, this));
  }
}
