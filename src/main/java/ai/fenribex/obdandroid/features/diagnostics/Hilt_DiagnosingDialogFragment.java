package ai.fenribex.obdandroid.features.diagnostics;

import X6.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import b7.f_2;

import d7.b_2;
import d7.c_2;
import d7.d_2;

/**
 * inject() casts this to DiagnosingDialogFragment and casts generatedComponent() to
 * DiagnosingDialogFragmentComponent, so both types must match.
 */
public abstract class Hilt_DiagnosingDialogFragment extends DialogFragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_DiagnosingDialogFragment() {
    super();
  }

  private void initContext() {
    // Built once and never cleared. super.getContext() is used because this.getContext() calls
    // back into here and would recurse forever.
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
    // With no host context this returns null, unless disableGetContextFix was set earlier; then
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

  public final f_2 componentManager() {
    // Double-checked locking: the unlocked read is correct only because componentManager is
    // volatile.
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
    if (!injected) {
      // The flag is set before injecting, so both onAttach overloads inject once, and a throwing
      // inject is never retried.
      injected = true;
      ((DiagnosingDialogFragmentComponent) generatedComponent()).inject(((DiagnosingDialogFragment) d_2.a(this)));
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
    return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails if the fragment is attached again to an activity other than the one the wrapper was
    // built on.
    c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

}
