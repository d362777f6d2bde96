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

import injection.InstructionBluetoothFragmentInjector;

/**
 * inject casts this to InstructionBluetoothFragment, so only that class may extend this base. VB
 * passes straight through to BaseFragment.
 */
public abstract class Hilt_InstructionBluetoothFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentOwner {
  private ContextWrapper contextWrapper;

  private boolean hasBaseContext;

  private volatile ComponentContextFactory componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Does work only on the first call. The wrapper and hasBaseContext keep their first values
   * afterwards.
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
    // Returns null only before a wrapper exists. Later it returns the cached wrapper even when
    // super's context is null.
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
    // The second check inside the lock, with the volatile field, keeps createComponentManager to a
    // single call across threads.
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
    // The flag is set before injecting, so the two onAttach overloads inject once, and a failed
    // injection is not repeated.
    if (!injected) {
      injected = true;
      ((InstructionBluetoothFragmentInjector) generatedComponent()).injectInstructionBluetoothFragment((InstructionBluetoothFragment) Casts.cast(this));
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
    // Reattaching is accepted only for the same activity the wrapper came from.
    Checks.checkState(contextWrapper == null || ComponentContextFactory.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
