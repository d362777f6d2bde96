/*
 * The component supplier runs only when the manager first needs the graph, and hiltInternalInject
 * reaches the graph through generatedComponent(). The injected flag keeps any later call from
 * injecting a second time.
 */
package ai.fenribex.obdandroid.core;

import androidx.annotation.CallSuper;
import co.solvaza.library.views.BaseApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link MyApplication}: owns the app's Dagger graph ({@link DaggerAppComponent}), built on
 * first use, and injects the application's fields once, at the start of onCreate.
 */
public abstract class Hilt_MyApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * Set before the inject call, so a call back into hiltInternalInject during injection returns
   * without injecting again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Passes this application as the context module's context, so bindings for the application
      // context resolve to this very instance.
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injection runs before the base application's onCreate, so the injected fields are set before
   * any code of onCreate reads them.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // A second call, from onCreate or from a subclass, finds the flag true and does nothing.
    if (!injected) {
      injected = true;
      // This statement is generated based on the @HiltAndroidApp annotation on MyApplication.
      ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication(UnsafeCasts.<MyApplication>unsafeCast(this));
    }
  }
}
