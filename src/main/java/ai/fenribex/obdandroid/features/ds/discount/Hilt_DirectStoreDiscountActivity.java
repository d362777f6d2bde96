package ai.fenribex.obdandroid.features.ds.discount;

import androidx.activity.contextaware.OnContextAvailableListener;

import ai.fenribex.obdandroid.features.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link DirectStoreDiscountActivity} that creates its component manager and
 * injects it.
 *
 * @param <VB> view data binding.
 */
public abstract class Hilt_DirectStoreDiscountActivity<VB extends ViewDataBinding>
    extends BaseActivity<VB> implements GeneratedComponentManager {
  /** Holds a reference to a component manager that creates the {@link DirectStoreDiscountComponent}. */
  private volatile ActivityComponentManager componentManager;

  /** Used for double-checked locking in {@link #componentManager}. */
  private final Object componentLock = new Object();

  /** Whether this activity is injected. */
  private boolean injected = false;

  /**
   * Remains null unless the application implements GeneratedComponentManager. onDestroy relies on
   * that null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_DirectStoreDiscountActivity() {
    super();
    // Injection is tied to the context-available callback registered here, so it runs once per
    // instance.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    Application application = getApplication();
    // No holder is created or kept for applications that are not component owners.
    if (application instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only a holder that reports ready is given this activity's default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The cached {@link ActivityComponentManager}, if the manager is null, create a new one.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. volatile keeps other threads from reading a half-built manager, and
    // the lock is used only on first creation.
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
   * Creates the {@link ActivityComponentManager} returned by {@link #componentManager()}.
   */
  protected ActivityComponentManager createComponentManager() {
    // Overridable hook for supplying the manager. Through componentManager() it is called at most
    // once.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Use the component manager and use it to generate a component.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects this activity the first time it is called. */
  protected void inject() {
    if (!injected) {
      // Marked injected before the injector runs, so a second callback or a re-entrant call does
      // nothing, even if the first attempt threw.
      injected = true;
      DirectStoreDiscountComponent discountComponent = ((DirectStoreDiscountComponent) generatedComponent());
      DirectStoreDiscountActivity activity = (DirectStoreDiscountActivity) UnsafeCasts.unsafeCast(this);
      discountComponent.inject(activity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skipped when no holder was created in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
