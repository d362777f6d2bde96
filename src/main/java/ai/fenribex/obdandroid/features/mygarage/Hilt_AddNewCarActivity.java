/*
 * Base class that connects AddNewCarActivity to Hilt's activity component. The constructor
 * registers a listener that injects members once through AddNewCarActivityInjector when a context
 * becomes available. onCreate then fetches a SavedStateHandleHolder from the
 * ActivityComponentManager, which is created lazily, and onDestroy clears that holder. The
 * view-model factory is passed through DefaultViewModelFactories with this activity.
 */
package ai.fenribex.obdandroid.features.mygarage;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import ai.fenribex.obdandroid.features.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddNewCarActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
  /**
   * Created once in componentManager with double-checked locking. Volatile makes the unlocked read
   * see a finished object.
   */
  private volatile ActivityComponentManager component;

  /**
   * Non-null only after onCreate, and only when the application implements
   * GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_AddNewCarActivity() {
    super();
    // Registered in the constructor, so the listener is in place before the activity's context
    // becomes available.
    _initHiltInternal();
  }

  // Injects members as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // If the application does not implement GeneratedComponentManager, the holder stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the default view-model creation extras; a valid one is left
      // unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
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
    // Activities pass through DefaultViewModelFactories.a, while the fragment bases use DefaultViewModelFactories.b.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so a repeated context-available event or a failed injection does not
      // run injection again.
      injected = true;
      ((AddNewCarActivityInjector) generatedComponent()).inject((AddNewCarActivity) UnsafeCasts.unsafeCast(this));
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
    // Covers the case where initSavedStateHandleHolder skipped the holder or never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
