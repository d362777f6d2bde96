/*
 * Base of a LinearLayout chart view whose dependency fields are filled from its Hilt component
 * during construction. Each constructor calls the matching LinearLayout constructor, then inject.
 * inject gets the generated component through componentManager, casts it to the imported
 * SeparatedChartViewInjector type and passes this view to it. The component manager is built on
 * first use and cached.
 */
package ai.fenribex.obdandroid.features.livedata.separated;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import di.SeparatedChartViewInjector;

/**
 * Base view for SeparatedChartView. Every constructor injects unless isInEditMode() is true.
 */
public abstract class Hilt_SeparatedChartView extends LinearLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SeparatedChartView(Context context) {
    super(context);
    if (!isInEditMode()) {
      // Runs before subclass field initializers. An initializer on an injected field would
      // overwrite the injected value.
      inject();
    }
  }

  /**
   * Created lazily without locking, unlike the fragment bases.
   */
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    // false asks ViewComponentManager for a component without fragment bindings.
    return new ViewComponentManager(this, false);
  }

  // Members are injected only once per instance.
  protected void inject() {
    if (!injected) {
      // Set before the component call, so if injection throws, the view still counts as injected
      // and a later inject does not retry.
      injected = true;
      ((SeparatedChartViewInjector) generatedComponent()).inject((SeparatedChartView) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  Hilt_SeparatedChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_SeparatedChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }
}
