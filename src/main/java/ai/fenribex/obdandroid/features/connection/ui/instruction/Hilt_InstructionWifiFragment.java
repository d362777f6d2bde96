package ai.fenribex.obdandroid.features.connection.ui.instruction;

import ai.fenribex.obdandroid.features.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentContextFactory;

import internal.Casts;
import internal.Checks;
import internal.GeneratedComponentOwner;

import flags.ContextChecker;

import factories.HiltViewModelFactories;

import injection.InstructionWifiFragmentInjector;

/**
 * inject casts this to InstructionWifiFragment, so only that class may extend this base. VB passes
 * straight through to BaseFragment.
 */
public abstract class Hilt_InstructionWifiFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentOwner {
  private ContextWrapper contextWrapper;

  private boolean hasBaseContext;

  private volatile ComponentContextFactory componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Acts once. The wrapper and hasBaseContext are taken from the first context and kept.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = ComponentContextFactory.wrapContext(super.getContext(), this);
      hasBaseContext = ContextChecker.check(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null is returned only while no wrapper exists. Afterwards the cached wrapper is returned
    // even if super's context is null.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final ComponentContextFactory getComponentManager() {
    // The volatile field and the re-check inside the lock let only one thread call
    // createComponentManager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if necessary.
   */
  protected ComponentContextFactory createComponentManager() {
    return new ComponentContextFactory(this);
  }

  protected void inject() {
    // The flag is set before injecting, so both onAttach overloads inject once, and an injection
    // that fails is not retried.
    if (!injected) {
      injected = true;
      ((InstructionWifiFragmentInjector) generatedComponent()).injectInstructionWifiFragment((InstructionWifiFragment) Casts.cast(this));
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
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(ComponentContextFactory.wrapInflaterContext(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must use the same activity the wrapper was created from.
    Checks.checkState(contextWrapper == null || ComponentContextFactory.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
