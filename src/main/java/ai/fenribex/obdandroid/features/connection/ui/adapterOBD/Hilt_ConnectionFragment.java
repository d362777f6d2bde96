/*
 * Hilt base for ConnectionFragment that keeps BaseFragment's VB binding type. Both onAttach
 * overloads run ensureContext and then injectOnce. injectOnce pulls the component from a
 * FragmentComponentManager built once under a lock and injects the subclass through
 * ConnectionFragmentInjector. Context lookups, layout inflation and view-model creation are
 * redirected to the wrapper and Hilt's factory.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ai.fenribex.obdandroid.features.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConnectionFragment<VB extends ViewDataBinding> extends BaseFragment<VB>
    implements GeneratedComponentManager {

  /**
   * Volatile together with componentLock ensures one manager per fragment, even when first calls
   * arrive concurrently.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper in ensureContext and never changed afterwards.
   */
  private boolean contextAvailable;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /* Generated component access */

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, which is created on this first call if no attach has built it yet.
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when unattached, unless an earlier attach set the flag to true, in which case
    // the cached wrapper comes back.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // Because the flag is set first, a nested call made during injection returns immediately.
      injected = true;
      ((ConnectionFragmentInjector) generatedComponent()).inject((ConnectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The activity behind an existing wrapper must be the one passed in, or the check fails with
    // the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
