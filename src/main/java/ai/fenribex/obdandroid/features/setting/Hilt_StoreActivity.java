/*
 * Attaches a dependency-injection component to StoreActivity on top of BaseDirectStore. The
 * constructor passes the binding class up and registers a context-available listener that injects
 * fields through StoreActivityComponent. After the base onCreate, a SavedStateHandleHolder from
 * the component manager is prepared, and onDestroy clears it. One lazily built component manager
 * serves injection and the holder.
 */
package ai.fenribex.obdandroid.features.setting;

import ai.fenribex.obdandroid.features.setting.StoreActivityComponent;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import ai.fenribex.obdandroid.features.base.BaseDirectStore;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreActivity<T extends ViewBinding> extends BaseDirectStore<T> implements GeneratedComponentManager<Object> {
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StoreActivity(Class mBindingClass) {
    // The binding class goes straight to BaseDirectStore before the listener is registered.
    super(mBindingClass);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // inject is guarded by a flag, so this callback injects at most once per instance.
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
     // Without a component-managing application the holder stays null, and onDestroy then skips
     // clearing it.
     if (getApplication() instanceof GeneratedComponentManager) {
       savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
       // A holder reported invalid is given this activity's default view-model creation extras.
       if (savedStateHandleHolder.isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
       }
     }
  }

  /**
   * @return the component manager, created once on first use.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          // The second null check inside the lock lets only the first of several racing callers
          // create the manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity's default factory is wrapped, so view models obtained here are built through
    // the component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoreActivityComponent) generatedComponent()).inject((StoreActivity) UnsafeCasts.unsafeCast(this));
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
    if (savedStateHandleHolder != null) {
      // Null-guarded because setup may have been skipped in initSavedStateHandleHolder.
      savedStateHandleHolder.clear();
    }
  }
}
