/*
 * Base class that connects AddNewCarFragment to Hilt's fragment component. On attach it builds a
 * ContextWrapper once and injects members through AddNewCarFragmentInjector. The component comes
 * from a FragmentComponentManager created on first use. getContext hands out the wrapper, and
 * onGetLayoutInflater clones the inflater onto a wrapper of its own. The view-model factory goes
 * through DefaultViewModelFactories. The wrapper, manager and injected flag are never reset after
 * detach.
 */
package ai.fenribex.obdandroid.features.mygarage;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddNewCarFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
  /**
   * Made on first use and kept. onAttach(Activity) checks that its activity matches any later
   * host.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the FragmentGetContextFix flag. When true, getContext returns the kept wrapper even
   * without a base context.
   */
  private boolean contextInjected;

  /**
   * Volatile because componentManager reads it outside the lock.
   */
  private volatile FragmentComponentManager component;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before attach the base context is null and the flag is false, so this returns null
    // without building a wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Only the first caller, holding componentLock, creates the manager; every later call returns
    // the same one.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Members are injected only once per instance.
  protected void inject() {
    if (!injected) {
      // Marked done before injecting, so an exception here is not followed by another attempt.
      injected = true;
      ((AddNewCarFragmentInjector) generatedComponent()).inject((AddNewCarFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both ensureContext and inject return early after their first run, so reaching them from both
    // onAttach overloads is harmless.
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws when the fragment is attached to a different activity than the one its stored wrapper
    // belongs to.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
