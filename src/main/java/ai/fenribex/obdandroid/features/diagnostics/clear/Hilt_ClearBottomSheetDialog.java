package ai.fenribex.obdandroid.features.diagnostics.clear;

import X6.a_2;

import ai.fenribex.obdandroid.features.base.BaseBottomSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import b7.f_2;

import d7.b_2;
import d7.c_2;
import d7.d_2;

import di.ClearBottomSheetDialogComponent;

/**
 * inject() casts generatedComponent() to ClearBottomSheetDialogComponent and this to
 * ClearBottomSheetDialog, so the component and subclass must be those types.
 */
public abstract class Hilt_ClearBottomSheetDialog<VB extends ViewDataBinding> extends BaseBottomSheetFragment<VB> implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  private void initContext() {
    // Only the first call builds the wrapper. super.getContext() avoids recursion, since
    // this.getContext() calls initContext.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless disableGetContextFix was set earlier; in that case the
    // cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a7.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
    // The parent inflater is cloned rather than changed, so only this fragment's inflation uses
    // the derived context.
    return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
  }

  public final f_2 componentManager() {
    // Double-checked locking that is correct only because componentManager is declared volatile.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void inject() {
    // The flag is set before the call, so injection happens at most once even if it throws.
    if (!injected) {
      injected = true;
      ((ClearBottomSheetDialogComponent) generatedComponent()).inject(((ClearBottomSheetDialog) d_2.a(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects a second attach to a different activity than the one the wrapper was built on.
    c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

}
