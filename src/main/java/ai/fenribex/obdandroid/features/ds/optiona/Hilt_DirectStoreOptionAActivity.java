package ai.fenribex.obdandroid.features.ds.optiona;

import androidx.activity.contextaware.OnContextAvailableListener;

import ai.fenribex.obdandroid.features.base.BaseDirectStore;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import ai.fenribex.obdandroid.features.ds.optiona.OptionAActivityComponent;

/**
 * Base class of {@link DirectStoreOptionAActivity} that creates its component manager and injects
 * it.
 */
public abstract class Hilt_DirectStoreOptionAActivity<T extends ViewBinding>
    extends BaseDirectStore<T> implements GeneratedComponentManager {
  /** Holds a reference to a component manager that creates the {@link OptionAActivityComponent}. */
  private volatile ActivityComponentManager componentManager;

  /** Used for double-checked locking in {@link #componentManager}. */
  private final Object componentLock = new Object();

  /** Whether this activity is injected. */
  private boolean injected = false;

  /**
   * Set only for applications that implement GeneratedComponentManager, and null otherwise.
   * onDestroy checks for this.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_DirectStoreOptionAActivity(Class inflaterClass) {
    super(inflaterClass);
    // Registering here means injection happens in the context-available callback for every
    // subclass, without an explicit call.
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
    // The holder is neither fetched nor kept when the application is not a component owner.
    if (application instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Creation extras are passed only when the holder reports it is ready.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The cached {@link ActivityComponentManager}, if the manager is null, create a new one.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field guarantees that a non-null read refers to a fully
    // built manager.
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
    // Subclasses may override this. It runs at most once per instance, under the lock.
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
      // The flag is set before injecting, so later callbacks are no-ops, and a failed injection is
      // not attempted again.
      injected = true;
      OptionAActivityComponent optionAActivityComponent = ((OptionAActivityComponent) generatedComponent());
      DirectStoreOptionAActivity activity = (DirectStoreOptionAActivity) UnsafeCasts.unsafeCast(this);
      optionAActivityComponent.inject(activity);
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
    // Null when onCreate skipped holder setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
