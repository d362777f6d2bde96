/*
 * Binds the zoomed combined-chart activity layout to sixteen typed views: a line chart, pause and
 * zoom-out images, a header row, four numbered rows, four name texts and four value texts. The
 * static factories all end in ViewDataBinding's bind or inflateInternal with the combined-chart
 * layout id. The overloads without a component pass null for it. The fields are final and assigned
 * once in the constructor, so callers read views straight from the binding instead of looking them
 * up by id.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityCombinedChartZoomBinding extends ViewDataBinding {

  @NonNull
  public final LineChart chartCombine;

  @NonNull
  public final AppCompatImageView imgCombinedChartPause;

  @NonNull
  public final AppCompatImageView imgCombinedChartZoomOut;

  /**
   * The four rows are declared in the order Four, One, Three, Two, and the constructor takes them
   * in that same order. All four share one type, so a swapped argument still compiles but binds
   * the wrong row.
   */
  @NonNull
  public final LinearLayout linearCombineChartFour;

  @NonNull
  public final LinearLayout linearCombineChartOne;

  @NonNull
  public final LinearLayout linearCombineChartThree;

  @NonNull
  public final LinearLayout linearCombineChartTwo;

  @NonNull
  public final LinearLayout linearCombineChartZoomHeader;

  /**
   * The name texts, and below them the value texts, also run Four, One, Three, Two. Within each
   * group the types are identical, so only the argument position keeps each field tied to the
   * right view.
   */
  @NonNull
  public final SFProW400TextView txtCombinedChartSensorDisplayNameFour;

  @NonNull
  public final SFProW400TextView txtCombinedChartSensorDisplayNameOne;

  @NonNull
  public final SFProW400TextView txtCombinedChartSensorDisplayNameThree;

  @NonNull
  public final SFProW400TextView txtCombinedChartSensorDisplayNameTwo;

  @NonNull
  public final SFProW700TextView txtCombinedChartValueFour;

  @NonNull
  public final SFProW700TextView txtCombinedChartValueOne;

  @NonNull
  public final SFProW700TextView txtCombinedChartValueThree;

  @NonNull
  public final SFProW700TextView txtCombinedChartValueTwo;

  /**
   * Takes the binding component, root and local field count first, then every view in
   * field-declaration order. It only assigns, so the subclass must have resolved each view before
   * calling it.
   */
  protected ActivityCombinedChartZoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chartCombine, AppCompatImageView imgCombinedChartPause,
      AppCompatImageView imgCombinedChartZoomOut, LinearLayout linearCombineChartFour,
      LinearLayout linearCombineChartOne, LinearLayout linearCombineChartThree,
      LinearLayout linearCombineChartTwo, LinearLayout linearCombineChartZoomHeader,
      SFProW400TextView txtCombinedChartSensorDisplayNameFour,
      SFProW400TextView txtCombinedChartSensorDisplayNameOne,
      SFProW400TextView txtCombinedChartSensorDisplayNameThree,
      SFProW400TextView txtCombinedChartSensorDisplayNameTwo,
      SFProW700TextView txtCombinedChartValueFour, SFProW700TextView txtCombinedChartValueOne,
      SFProW700TextView txtCombinedChartValueThree, SFProW700TextView txtCombinedChartValueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartCombine = chartCombine;
    this.imgCombinedChartPause = imgCombinedChartPause;
    this.imgCombinedChartZoomOut = imgCombinedChartZoomOut;
    this.linearCombineChartFour = linearCombineChartFour;
    this.linearCombineChartOne = linearCombineChartOne;
    this.linearCombineChartThree = linearCombineChartThree;
    this.linearCombineChartTwo = linearCombineChartTwo;
    this.linearCombineChartZoomHeader = linearCombineChartZoomHeader;
    this.txtCombinedChartSensorDisplayNameFour = txtCombinedChartSensorDisplayNameFour;
    this.txtCombinedChartSensorDisplayNameOne = txtCombinedChartSensorDisplayNameOne;
    this.txtCombinedChartSensorDisplayNameThree = txtCombinedChartSensorDisplayNameThree;
    this.txtCombinedChartSensorDisplayNameTwo = txtCombinedChartSensorDisplayNameTwo;
    this.txtCombinedChartValueFour = txtCombinedChartValueFour;
    this.txtCombinedChartValueOne = txtCombinedChartValueOne;
    this.txtCombinedChartValueThree = txtCombinedChartValueThree;
    this.txtCombinedChartValueTwo = txtCombinedChartValueTwo;
  }

  /**
   * Attaches to a view already inflated from this layout, delegating with a null component.
   */
  public static ActivityCombinedChartZoomBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true. The component passed on is
   * null.
   */
  @NonNull
  public static ActivityCombinedChartZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityCombinedChartZoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCombinedChartZoomBinding)bind(component, view, LayoutIds.activity_combined_chart_zoom);
  }

  @Deprecated
  @NonNull
  public static ActivityCombinedChartZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCombinedChartZoomBinding)inflateInternal(inflater, LayoutIds.activity_combined_chart_zoom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by routing through the two-argument overload.
   */
  @NonNull
  public static ActivityCombinedChartZoomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityCombinedChartZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCombinedChartZoomBinding)inflateInternal(inflater, LayoutIds.activity_combined_chart_zoom, null, false, component);
  }
}
