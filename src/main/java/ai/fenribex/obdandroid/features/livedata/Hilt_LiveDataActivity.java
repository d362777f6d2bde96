/*
 * Connects LiveDataActivity to Hilt. The constructor registers a context-available listener that
 * calls inject. onCreate then prepares the saved state holder, and onDestroy clears it. Both
 * inject and the holder go through componentManager, which builds one ActivityComponentManager and
 * caches it. VB is passed straight through to BaseActivity.
 */
package ai.fenribex.obdandroid.features.livedata;

import ai.fenribex.obdandroid.features.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_LiveDataActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
  /**
   * Volatile so that a manager published under the lock is seen fully built by unlocked reads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Stays null unless the application is a GeneratedComponentManager; onDestroy checks for that.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_LiveDataActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the context-available callback rather than to onCreate, so it runs when
    // the activity's context is ready.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /*
   * Sets up the saved state handle holder when the application owns a generated component.
   */
  private void initSavedStateHandleHolder() {
    // Without an application-level component there is no holder to set up, so this step is
    // skipped.
    if(getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder gets the default creation extras, so a holder that is already valid
      // keeps the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   * @return the component manager of this activity
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // Checked again under the lock so that two threads racing past the first check still
        // create just one manager.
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
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  protected void inject() {
    // Guards against the listener firing more than once and injecting the same fields again.
    if (!injected) {
      injected = true;
      // The component must implement LiveDataActivityComponent, or this cast throws
      // ClassCastException.
      LiveDataActivityComponent activityComponent = (LiveDataActivityComponent) generatedComponent();
      LiveDataActivity liveDataActivity = UnsafeCasts.<LiveDataActivity>unsafeCast(this);
      activityComponent.inject(liveDataActivity);
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers apps whose application class is not a GeneratedComponentManager, where
    // no holder was made.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
