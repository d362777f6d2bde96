package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import flags.ContextChecker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.ComponentContextFactory;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import internal.Casts;
import internal.Checks;
import internal.GeneratedComponentOwner;

import factories.HiltViewModelFactories;

/**
 * Base for SheetDialogConnectFragment. inject casts this to SheetDialogConnectFragment, so only
 * that class may extend it.
 */
public abstract class Hilt_SheetDialogConnectFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
  private ContextWrapper contextWrapper;

  private boolean hasBaseContext;

  private volatile ComponentContextFactory componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so subclasses must live in this package.
   */
  Hilt_SheetDialogConnectFragment() {
  }

  /**
   * Runs its body once. The wrapper and hasBaseContext are fixed from the first context seen and
   * never refreshed.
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
    // Returns null only before any wrapper exists. Once hasBaseContext is true, the cached wrapper
    // is returned even after super's context becomes null.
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
    // Double-checked locking. The volatile field makes the instance built inside the lock visible
    // to other threads, so createComponentManager runs at most once.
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
    // The flag is set before the call, so both onAttach overloads inject only once, and an
    // injection that throws is not retried.
    if (!injected) {
      injected = true;
      ((SheetDialogConnectFragmentInjector) generatedComponent()).injectSheetDialogConnectFragment((SheetDialogConnectFragment) Casts.cast(this));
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
    // A repeat attach passes only if it is to the same activity the wrapper was built from.
    Checks.checkState(contextWrapper == null || ComponentContextFactory.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
