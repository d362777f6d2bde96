package ai.fenribex.obdandroid.features.mygarage;

import X6.a_2;

import ai.fenribex.obdandroid.features.base.BaseFragment;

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
 * Base for EditCarFragment. inject casts this instance to that class.
 */
public abstract class Hilt_EditCarFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements b_2 {
  private ContextWrapper componentContext;

  private boolean contextInjected;

  /**
   * Volatile so a manager published under the lock is fully visible to readers that skip the lock.
   */
  private volatile f_2 component;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      // Both fields are filled once, from the context seen at the first call.
      contextInjected = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when super has no context and contextInjected is false. Otherwise it
    // returns the stored wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final f_2 componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  // Members are injected only once per instance.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditCarFragmentInjector) generatedComponent()).inject((EditCarFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of super's inflater, built on the context from f_2.c.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContext so that only a previous attach is checked. The first attach passes
    // because it is null.
    ContextWrapper wrappedContext = componentContext;
    c_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
