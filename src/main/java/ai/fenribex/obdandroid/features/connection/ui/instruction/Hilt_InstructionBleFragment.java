/*
 * Base for InstructionBleFragment that layers Hilt dependency injection over BaseFragment with a
 * ViewDataBinding type. When the fragment attaches, it wraps the host context in a component-aware
 * ContextWrapper and lazily builds a FragmentComponentManager. It then casts that component to
 * InstructionBleFragmentInjector and injects the concrete fragment, at most once per instance. The
 * overridden getContext, layout inflater and default ViewModel factory all hand out Hilt-aware
 * versions tied to the same component.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction;

import ai.fenribex.obdandroid.features.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionBleFragmentInjector;

public abstract class Hilt_InstructionBleFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
  /**
   * Created from super.getContext() the first time initContext runs with it unset, and reused on
   * every later call.
   */
  private ContextWrapper contextWrapper;

  /**
   * Records whether FragmentGetContextFix is disabled; when true, getContext still returns the
   * wrapper after the base context is gone.
   */
  private boolean hasBaseContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false (its state before any attach), the method returns
    // null rather than building a wrapper around null.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels requested by this fragment can be supplied
    // through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Re-checking inside the lock keeps two threads that both read null from creating two
      // managers; the volatile field makes the stored manager visible to other threads.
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Both onAttach overloads reach this method, and the flag keeps members from being injected
    // twice; the cast requires the component to implement InstructionBleFragmentInjector.
    if (!injected) {
      injected = true;
      ((InstructionBleFragmentInjector) generatedComponent()).injectInstructionBleFragment((InstructionBleFragment) UnsafeCasts.unsafeCast(this));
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
    // Cloning with the component-aware wrapper gives inflated views the same Hilt-backed context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the wrapper already points at a different activity, for
    // example when a retained instance reattaches.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
