/*
 * Base class that connects InfoSensorDialogFragment, a DialogFragment, to Hilt's fragment
 * component. On attach it builds a context wrapper once. It then gets the component from a
 * FragmentComponentManager that is created lazily and injects the dialog's members through
 * InfoSensorDialogInjector. getContext and the layout inflater hand out wrapped contexts, and view
 * models go through DefaultViewModelFactories. The wrapper, the manager and the injected flag are
 * kept for the life of the instance and are never reset.
 */
package ai.fenribex.obdandroid.features.livedata.dialog;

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

public abstract class Hilt_InfoSensorDialogFragment extends DialogFragment implements GeneratedComponentManager {
  /**
   * Built once by ensureContext. onAttach(Activity) compares its activity with the activity of any
   * later attach.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning the
   * wrapper after the base context is gone.
   */
  private boolean contextInjected;

  /**
   * Volatile, so the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager component;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_InfoSensorDialogFragment() {

  }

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
    // Example: after detach, super.getContext() is null. With the flag false this returns null;
    // with it true, it returns the wrapper kept from attach.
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
    // Double-checked locking: only the first caller creates the manager under componentLock, and
    // later calls skip the lock.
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
      // The flag is set before the injector runs, so a failed injection is not retried on a later
      // attach.
      injected = true;
      ((InfoSensorDialogInjector) generatedComponent()).inject(
          (InfoSensorDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // ensureContext and inject do nothing after their first run, so both onAttach overloads can
    // run for one attach without repeating work.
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
    // Fails when a wrapper already exists for another activity, because componentContext is never
    // rebuilt for a new host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
