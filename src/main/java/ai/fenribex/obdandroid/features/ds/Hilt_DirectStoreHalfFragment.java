package ai.fenribex.obdandroid.features.ds;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ai.fenribex.obdandroid.features.base.views.BaseDSBottomSheetFragment;

import app.offer.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

/**
 * Base class of {@link DirectStoreHalfFragment} that wraps its context, creates its component
 * manager and injects it.
 *
 * @param <VB> view data binding.
 */
public abstract class Hilt_DirectStoreHalfFragment<VB extends ViewDataBinding>
    extends BaseDSBottomSheetFragment<VB> implements GeneratedComponentManager {
  /** Lazily created component manager. */
  private volatile FragmentComponentManager component;

  /** Used for double-checked locking in {@link #componentManager}. */
  private final Object componentLock = new Object();

  /** Context wrapper returned by {@link #getContext}. */
  private ContextWrapper componentContext;

  /** Result of the context check made when the wrapper was created. */
  private boolean componentContextReady;

  /** Whether the fragment has been injected. */
  private boolean injected = false;

  /**
   * Builds the wrapper only once; later calls keep it. componentContextReady holds
   * FragmentGetContextFix's result for the base context at the moment the wrapper was built.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only while no wrapper has been marked ready and the base context is also null.
    // Once marked ready, the cached wrapper is returned even after super.getContext() becomes
    // null.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs on every attach. The null check and the injected flag make the setup and injection
    // happen only the first time.
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated by this fragment get a context built from this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The field is volatile so that other threads never see a partly built
    // manager. The lock is taken only while the field is still null.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    // Subclasses may override this to supply another manager. It is called at most once per
    // instance.
    return new FragmentComponentManager(this);
  }

  /** Injects this fragment the first time it is called. */
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs. A re-entrant call cannot inject twice, and a
      // failed injection is not retried.
      injected = true;
      FragmentComponent injector = ((FragmentComponent) generatedComponent());
      DirectStoreHalfFragment directStoreHalfFragment = (DirectStoreHalfFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(directStoreHalfFragment);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A second attach must use the activity already held by the wrapper. The first attach always
    // passes because the wrapper is null then.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
