/*
 * Attaches a dependency-injection component to the settings fragment and fills its fields through
 * SettingFragmentComponent when it attaches. initContext wraps the host context once. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater around a wrapper, so views and
 * callers see the fragment's component. The component manager is created lazily under a lock, and
 * the injected flag keeps injection to one pass. Both onAttach overloads run initContext and
 * inject, and the flag and the wrapper check make repeated attaches harmless.
 */
package ai.fenribex.obdandroid.features.setting;

import ai.fenribex.obdandroid.features.setting.SettingFragmentComponent;

import ai.fenribex.obdandroid.features.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SettingFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean contextInitialized;

  /**
   * Volatile, so the unlocked first read in getComponentManager sees either null or a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextInitialized comes from the flag check, and decides whether getContext keeps
      // returning the wrapper once super.getContext() is null.
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, with no host context and the flag unset, this returns null instead of
    // building a wrapper around null.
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // initContext runs first, so the wrapper exists before injection and before later getContext
    // calls.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A cloned inflater leaves the host's inflater untouched while giving inflated views a wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * @return the component manager, created once on first use.
   */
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
      // Marked before the injector call, so a second onAttach on the same instance does not inject
      // again.
      injected = true;
      ((SettingFragmentComponent) generatedComponent()).inject((SettingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = contextWrapper;
    // A wrapper from an earlier attach must resolve to the same activity; a fragment kept across
    // activities fails here.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
