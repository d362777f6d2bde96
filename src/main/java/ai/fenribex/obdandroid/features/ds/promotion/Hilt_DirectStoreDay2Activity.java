package ai.fenribex.obdandroid.features.ds.promotion;

import ai.fenribex.obdandroid.features.base.BaseDirectStore;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import b7.g_2;

import di.DirectStoreDay2ActivityComponent;

/**
 * inject casts to DirectStoreDay2Activity and DirectStoreDay2ActivityComponent, so a mismatch
 * fails only at runtime.
 */
public abstract class Hilt_DirectStoreDay2Activity<T extends p1.a_2> extends BaseDirectStore<T> implements d7.b_2 {
  /**
   * Volatile so threads reading outside the lock see a fully built instance.
   */
  private volatile b7.a_2 componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHolder;

  private boolean injected = false;

  Hilt_DirectStoreDay2Activity(Class bindingClass) {
    super(bindingClass);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before any context is attached.
    addOnContextAvailableListener(new Q.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped unless the Application implements d7.b_2; savedStateHolder then stays null, hence
    // the onDestroy check.
    if (getApplication() instanceof d7.b_2) {
      savedStateHolder = componentManager().b();
      if (savedStateHolder.b()) {
        savedStateHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final b7.a_2 componentManager() {
    // Double-checked locking: createComponentManager runs at most once per activity.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected b7.a_2 createComponentManager() {
    return new b7.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return a7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeat callbacks or a failed injection never inject twice.
      injected = true;
      ((DirectStoreDay2ActivityComponent) generatedComponent()).injectDirectStoreDay2Activity((DirectStoreDay2Activity) d7.d_2.a(this));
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
    if (savedStateHolder != null) {
      savedStateHolder.a();
    }
  }
}
