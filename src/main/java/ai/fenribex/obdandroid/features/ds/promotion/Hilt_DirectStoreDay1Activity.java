/*
 * Wires the day-one direct-store activity into Hilt dependency injection. A listener registered in
 * the constructor calls inject() once a context is available. inject() casts the activity
 * component to DirectStoreDay1ActivityComponent and passes it this activity as a
 * DirectStoreDay1Activity so its fields get filled. componentManager() lazily creates one
 * ActivityComponentManager, and injection, generatedComponent() and the saved-state holder all use
 * it. onCreate binds a SavedStateHandleHolder after the superclass runs, and onDestroy clears it.
 */
package ai.fenribex.obdandroid.features.ds.promotion;

import androidx.viewbinding.ViewBinding;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import ai.fenribex.obdandroid.features.base.BaseDirectStore;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import di.DirectStoreDay1ActivityComponent;

public abstract class Hilt_DirectStoreDay1Activity<T extends ViewBinding> extends BaseDirectStore<T> implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked read in componentManager() sees a fully built manager from any
   * thread.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHolder;

  /**
   * Keeps inject() to a single run even if the context-available callback fires more than once.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the binding class passes
   * straight through to BaseDirectStore.
   */
  Hilt_DirectStoreDay1Activity(Class bindingClass) {
    super(bindingClass);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires while the activity is being created, so injected fields are set before
    // code that follows super.onCreate in subclasses.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped unless the Application implements GeneratedComponentManager; savedStateHolder then stays null, hence
    // the onDestroy check.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the superclass factory so Hilt ViewModels are built from this activity's component,
    // while other ViewModels still go through the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DirectStoreDay1ActivityComponent) generatedComponent()).injectDirectStoreDay1Activity2((DirectStoreDay1Activity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point inject() has already run through the context
    // listener.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
