package ai.fenribex.obdandroid.features.diagnostics;

import ai.fenribex.obdandroid.features.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import b7.g_2;

import d7.b_2;
import d7.d_2;

/**
 * generatedComponent() is cast to DiagnosticsActivityComponent and this to DiagnosticsActivity, so
 * the component and subclass must match those types.
 */
public abstract class Hilt_DiagnosticsActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements b_2 {
  private volatile b7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_DiagnosticsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, where no context exists yet. Injection waits until one is
    // available and then runs only once.
    addOnContextAvailableListener(new Q.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Set up only when the application implements b_2; otherwise the holder stays null.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final b7.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    return a7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DiagnosticsActivityComponent) generatedComponent()).inject(((DiagnosticsActivity) d_2.a(this)));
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
    // Null whenever the application check in initSavedStateHandleHolder failed, so this guard is
    // required.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

}
