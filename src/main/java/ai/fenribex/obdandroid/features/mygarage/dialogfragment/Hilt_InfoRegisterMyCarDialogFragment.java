/*
 * Attaches a dependency-injection component to a dialog fragment and fills its fields when it
 * attaches. On attach, initContext wraps the host context through FragmentComponentManager, and
 * inject asks the component to fill InfoRegisterMyCarDialogFragment through
 * InfoRegisterMyCarDialogInjector. getContext and the layout inflater hand out wrapped contexts,
 * and the view-model factory is wrapped as well. The context wrapper, the lazily built component
 * manager and the injected flag are per-instance state that later calls reuse.
 */
package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InfoRegisterMyCarDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean contextInitialized;

  /**
   * Volatile, so the double-checked creation in getComponentManager publishes a fully built
   * manager to any thread that reads it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_InfoRegisterMyCarDialogFragment() {
  }

  private void initContext() {
    if (contextWrapper == null) {
      // The wrapper is built only once, so later calls keep the first host; the activity check in
      // onAttach(Activity) compares against this wrapper.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and contextInitialized is false, so this
    // returns null. If the flag check in initContext returned true, the wrapper keeps being
    // returned even after the host context becomes null.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so when both onAttach overloads run for one
      // attach, injection happens only once.
      injected = true;
      ((InfoRegisterMyCarDialogInjector) generatedComponent()).inject((InfoRegisterMyCarDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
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
    ContextWrapper wrappedActivityContext = contextWrapper;
    // If the fragment is re-attached to a different activity, the wrapper would still point at the
    // old one, so this check fails rather than injecting against a stale context.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
