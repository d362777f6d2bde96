/*
 * Attaches a dependency-injection component to NoticeDemoCarDialogFragment and injects its fields,
 * through NoticeDemoCarDialogInjector, on attach. initContext wraps the host context once.
 * getContext and onGetLayoutInflater return wrapped contexts, so views inflated for the dialog see
 * the fragment's component. The component manager is created lazily under a lock and is shared by
 * generatedComponent and inject. The injected flag keeps injection to a single pass per instance.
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

public abstract class Hilt_NoticeDemoCarDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean contextInitialized;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NoticeDemoCarDialogFragment() {
  }

  private void initContext() {
    if (contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextInitialized decides whether getContext may keep returning the wrapper after the
      // host context is gone.
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // This returns null until a host context exists, unless the flag check set contextInitialized.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped, so view models requested from this fragment are built
    // through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check, inside the lock, stops two threads that both saw null from
          // building two managers.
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
      // Set first, so a repeated attach callback skips the injector call.
      injected = true;
      ((NoticeDemoCarDialogInjector) generatedComponent()).inject((NoticeDemoCarDialogFragment) UnsafeCasts.unsafeCast(this));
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
    // The inflater is cloned rather than changed, with its context wrapped so inflated views can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = contextWrapper;
    // The check passes when no wrapper exists yet, or when the wrapper resolves to this same
    // activity. Any other case fails with the message shown.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
