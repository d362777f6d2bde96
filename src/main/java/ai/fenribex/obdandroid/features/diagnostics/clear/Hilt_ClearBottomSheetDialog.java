/*
 * Bottom sheet base that injects the ClearBottomSheetDialog subclass through Hilt, using a
 * ClearBottomSheetDialogComponent from the di package. On attach the host context is wrapped once,
 * and the generated component comes from a lazily built FragmentComponentManager. The subclass
 * fields are filled a single time. The wrapped context is then returned by getContext and used for
 * layout inflation, while ViewModels are built by Hilt's fragment factory.
 */
package ai.fenribex.obdandroid.features.diagnostics.clear;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ai.fenribex.obdandroid.features.base.BaseBottomSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import di.ClearBottomSheetDialogComponent;

public abstract class Hilt_ClearBottomSheetDialog<VB extends ViewDataBinding> extends BaseBottomSheetFragment<VB> implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  private void initContext() {
    // First call wins: the wrapper and fix flag are derived from the base context once and never
    // rebuilt.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null base context means there is no host, and null is returned. If the fix is disabled,
    // the cached wrapper is still given out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for ViewModels that Hilt does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Only the first caller to pass both null checks creates the manager; the rest reuse it.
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
    // The flag makes repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((ClearBottomSheetDialogComponent) generatedComponent()).inject(((ClearBottomSheetDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects an attach to an activity other than the one the existing wrapper was built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

}
