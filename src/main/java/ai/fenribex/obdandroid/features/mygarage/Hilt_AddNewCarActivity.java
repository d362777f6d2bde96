package ai.fenribex.obdandroid.features.mygarage;

import ai.fenribex.obdandroid.features.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import b7.g_2;

import d7.b_2;
import d7.d_2;

/**
 * Base for AddNewCarActivity. Injection runs from the context-available callback, not from
 * onCreate.
 */
public abstract class Hilt_AddNewCarActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements b_2 {
  private volatile b7.a_2 component;

  private g_2 savedStateHandleHolder;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_AddNewCarActivity() {
    super();
    // Registering in the constructor puts the listener in place before any context is delivered.
    _initHiltInternal();
  }

  // Injects members as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new Q.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // If the application does not implement b_2, the holder stays null and onDestroy skips it.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final b7.a_2 componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  protected b7.a_2 createComponentManager() {
    return new b7.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Activities pass through a7.a_2.a, while the fragment bases use a7.a_2.b.
    return a7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag keeps repeated context callbacks from injecting more than once.
    if (!injected) {
      injected = true;
      ((AddNewCarActivityInjector) generatedComponent()).inject((AddNewCarActivity) d_2.a(this));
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
      savedStateHandleHolder.a();
    }
  }
}
