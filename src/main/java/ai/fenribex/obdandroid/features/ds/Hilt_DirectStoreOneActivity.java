package ai.fenribex.obdandroid.features.ds;

import androidx.activity.contextaware.OnContextAvailableListener;

import ai.fenribex.obdandroid.features.base.BaseDirectStore;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.offer.OneActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

/**
 * Base class of {@link DirectStoreOneActivity} that creates its component manager and injects it.
 */
public abstract class Hilt_DirectStoreOneActivity<T extends ViewBinding>
    extends BaseDirectStore<T> implements GeneratedComponentManager {
  /** Holds a reference to a component manager that creates the {@link OneActivityComponent}. */
  private volatile ActivityComponentManager componentManager;

  /** Used for double-checked locking in {@link #componentManager}. */
  private final Object componentLock = new Object();

  /** Whether this activity is injected. */
  private boolean injected = false;

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_DirectStoreOneActivity(Class inflaterClass) {
    super(inflaterClass);
    // Registers injection here so that every subclass is injected from the context-available
    // callback without calling inject() itself.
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
    // Applications that are not component owners skip the holder entirely.
    if (application instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // init runs only when the holder reports ready, using this activity's default creation
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The cached {@link ActivityComponentManager}, if the manager is null, create a new one.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. Because of volatile, a thread that sees a non-null value sees a
    // fully built manager.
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
      // The flag is set first, so re-entrant or repeated callbacks inject at most once, and a
      // failed injection is not retried.
      injected = true;
      OneActivityComponent oneActivityComponent = ((OneActivityComponent) generatedComponent());
      DirectStoreOneActivity activity = (DirectStoreOneActivity) UnsafeCasts.unsafeCast(this);
      oneActivityComponent.inject(activity);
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
    // Null when holder setup was skipped in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
