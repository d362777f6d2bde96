package ai.fenribex.obdandroid.features.livedata.separated;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import b7.h_2;

import d7.b_2;
import d7.d_2;

import di.SeparatedChartViewInjector;

/**
 * Base view for SeparatedChartView. Every constructor injects unless isInEditMode() is true.
 */
public abstract class SeparatedChartView2 extends LinearLayout implements b_2 {
  private h_2 componentManager;

  private boolean injected;

  SeparatedChartView2(Context context) {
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
  public final h_2 componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected h_2 createComponentManager() {
    return new h_2(this, false);
  }

  // Members are injected only once per instance.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SeparatedChartViewInjector) generatedComponent()).inject((SeparatedChartView) d_2.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  SeparatedChartView2(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  SeparatedChartView2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }
}
