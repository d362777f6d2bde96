package ai.fenribex.obdandroid.features.livedata.combined;

import contexts.ContextChecker;

import factories.HiltViewModelFactories;

import ai.fenribex.obdandroid.features.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import componentmanagers.ComponentContextFactory;

import internal.GeneratedComponentOwner;
import internal.Preconditions;
import internal.UnsafeCasts;

/**
 * Base class for CombinedChartFragment that hooks dependency injection into attach and inflation;
 * inject() casts this to that subclass, so only it may extend this class.
 */
public abstract class Hilt_CombinedChartFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentOwner {
  /**
   * Volatile so the double-checked creation in componentManager() never hands another thread a
   * half-built instance.
   */
  private volatile ComponentContextFactory componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Lazily creates the component manager, guarded by a lock.
   * @return the component manager of this fragment
   */
  public final ComponentContextFactory componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /*
   * Override this method to provide a different component manager instance.
   */
  protected ComponentContextFactory createComponentManager() {
    return new ComponentContextFactory(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach there is no base context to wrap, so this returns null instead of building a
    // wrapper around null.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }


  protected void inject() {
    // The flag makes injection run once, although both onAttach overloads call inject().
    if (!injected) {
      injected = true;
      CombinedChartFragmentComponent combinedChartFragmentComponent = (CombinedChartFragmentComponent) generatedComponent();
      CombinedChartFragment combinedChartFragment = UnsafeCasts.<CombinedChartFragment>cast(this);
      combinedChartFragmentComponent.inject(combinedChartFragment);
    }
  }

  private ContextWrapper contextWrapper;

  private boolean contextAttached;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = ComponentContextFactory.create(super.getContext(), this);
      // Remembers whether the base context was an activity context, so getContext() can still
      // answer after super.getContext() turns null.
      contextAttached = ContextChecker.isActivityContext(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }


  /**
   * Clones the inflater so that views inflated from it see the component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentContextFactory.createInflater(inflater, this));

  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper built for one activity must not be reused with another, so reattaching a retained
    // fragment to a new activity fails here.
    Preconditions.checkArgument(wrapper == null
            || ComponentContextFactory.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
