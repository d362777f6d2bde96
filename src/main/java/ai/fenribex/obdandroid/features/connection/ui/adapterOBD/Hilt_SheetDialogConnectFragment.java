/*
 * Bottom-sheet dialog base that connects a SheetDialogConnectFragment to Hilt dependency
 * injection. On attach it wraps the host context in a component-aware ContextWrapper and lazily
 * creates a FragmentComponentManager. It then asks that component, as a
 * SheetDialogConnectFragmentInjector, to inject the concrete fragment, at most once per instance.
 * getContext, the layout inflater and the default ViewModel factory all return Hilt-aware
 * versions, so views and ViewModels built by the fragment resolve from the same component.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SheetDialogConnectFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Built once from the base context on the first attach and reused after that, including by
   * getContext.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when FragmentGetContextFix is disabled, which lets getContext keep returning the wrapper
   * after the base context turns null.
   */
  private boolean hasBaseContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_SheetDialogConnectFragment() {
  }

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
    // Before any attach, hasBaseContext is still false, so an unattached fragment reports null
    // instead of wrapping a null context.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager; volatile publishes the finished reference.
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
    // Both onAttach overloads call this, so the flag prevents a second injection; the component
    // must implement SheetDialogConnectFragmentInjector, and this object must be a
    // SheetDialogConnectFragment.
    if (!injected) {
      injected = true;
      ((SheetDialogConnectFragmentInjector) generatedComponent()).injectSheetDialogConnectFragment2((SheetDialogConnectFragment) UnsafeCasts.unsafeCast(this));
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
    // The clone carries the component-aware context, so views inflated for this fragment can reach
    // Hilt bindings.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException when an existing wrapper belongs to a different activity,
    // as happens when a retained instance is reattached.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
