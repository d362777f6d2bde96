/*
 * Connects a dialog fragment's lifecycle to Hilt so that a ChooseSensorDialogFragment gets its
 * members injected. Each onAttach overload first builds the cached context wrapper and then calls
 * inject. getContext returns that wrapper, and the component behind both comes from the lazily
 * created componentManager. The injected flag, the wrapper and contextAttached are shared by both
 * onAttach overloads and getContext, so the wrapper must exist before getContext can return it.
 */
package ai.fenribex.obdandroid.features.livedata;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

public abstract class Hilt_ChooseSensorDialogFragment extends DialogFragment implements GeneratedComponentManager {
  /**
   * Volatile so that a manager built by one thread is seen fully built by threads that read it
   * outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set on the first inject call and never reset here, so later attaches skip injection.
   */
  private boolean injected = false;

  Hilt_ChooseSensorDialogFragment() {
  }

  private void initContextWrapper() {
    // Builds the wrapper only once, so contextAttached is read from the flag only at that first
    // call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach this returns null. After detach super.getContext() is null again, but if
    // contextAttached was set the cached wrapper is still returned. contextAttached only becomes
    // true after the wrapper exists, so initContextWrapper then just skips.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework's default factory as the fallback for view models that Hilt does not
    // create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   * @return the component manager of this fragment
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // The second check inside the lock stops two threads that both saw null from each building
        // a manager.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /*
   * Override this method to provide a different component manager instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Both onAttach overloads reach this method, so without the flag one attach could inject the
    // same fields twice.
    if (!injected) {
      injected = true;
      // The component must implement ChooseSensorFragmentComponent, or this cast throws
      // ClassCastException. The unsafeCast below is unchecked and relies on this object being a
      // ChooseSensorDialogFragment.
      ChooseSensorFragmentComponent fragmentComponent = (ChooseSensorFragmentComponent) generatedComponent();
      ChooseSensorDialogFragment chooseSensorDialogFragment = UnsafeCasts.<ChooseSensorDialogFragment>unsafeCast(this);
      fragmentComponent.inject(chooseSensorDialogFragment);
    }
  }

  private boolean contextAttached;

  private ContextWrapper contextWrapper;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }


  /**
   * Clones the inflater so that views inflated from it see the component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper is already cached, the activity behind it must be the one now attaching. A
    // fragment re-attached to another activity fails here with the message below, instead of
    // keeping a wrapper from the old one.
    Preconditions.checkArgument(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
