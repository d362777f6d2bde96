package ai.fenribex.obdandroid.features.diagnostics;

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

/**
 * inject() casts this to DiagnosticsBottomSheetDialog and generatedComponent() to
 * DiagnosticsBottomSheetComponent; a mismatch fails with ClassCastException.
 */
public abstract class Hilt_DiagnosticsBottomSheetDialog<VB extends ViewDataBinding> extends BaseBottomSheetFragment<VB> implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  private void initContext() {
    // Runs once per instance. It reads super.getContext(), because this.getContext() calls
    // initContext and would recurse.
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
    // Before attach this returns null, unless disableGetContextFix was already set, in which case
    // the cached wrapper is returned.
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
    // cloneInContext leaves the parent inflater untouched, and views inflated here get the context
    // derived for this fragment.
    return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
  }

  public final f_2 componentManager() {
    // Double-checked locking; volatile on componentManager makes the unlocked first read correct.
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
    // Set before injecting, so repeated onAttach calls, or one that throws, never inject twice.
    if (!injected) {
      injected = true;
      ((DiagnosticsBottomSheetComponent) generatedComponent()).inject(((DiagnosticsBottomSheetDialog) d_2.a(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails when a retained fragment is re-attached to a different activity than its wrapper's.
    c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

}
