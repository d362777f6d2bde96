/*
 * Exposes the views of the combined-chart layout as typed final fields: one line chart, a pause
 * image, a zoom-out image, and four matching sensor rows. Each row is made of a container, a name
 * text, a lock image, a value text and a switch. The static inflate overloads build a new view
 * tree through ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. The
 * overloads without a component argument forward to the deprecated ones, passing null. The
 * constructor is protected, so instances come from a subclass that supplies every view already
 * looked up in the layout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds view bindings for fragment_combined_chart.xml layout.
 */
public abstract class FragmentCombinedChartBinding extends ViewDataBinding {

    /**
     * Typed as the charting library's LineChart, so the layout view behind this field must be that
     * class or a subclass of it.
     */
    @NonNull
    public final LineChart chartCombine;

    /**
     * The One to Four suffix ties each lock image to the container, name, value and switch of the
     * same row.
     */
    @NonNull
    public final AppCompatImageView imgCombinedChartLockFour;

    @NonNull
    public final AppCompatImageView imgCombinedChartLockOne;

    @NonNull
    public final AppCompatImageView imgCombinedChartLockThree;

    @NonNull
    public final AppCompatImageView imgCombinedChartLockTwo;

    @NonNull
    public final AppCompatImageView imgCombinedChartPause;

    @NonNull
    public final AppCompatImageView imgCombinedChartZoomOut;

    /**
     * Row containers, one per sensor row, in the same Four, One, Three, Two field order as the
     * other row groups.
     */
    @NonNull
    public final LinearLayout linearCombineChartFour;

    @NonNull
    public final LinearLayout linearCombineChartOne;

    @NonNull
    public final LinearLayout linearCombineChartThree;

    @NonNull
    public final LinearLayout linearCombineChartTwo;

    /**
     * One switch per row; the suffix matches it to that row's lock, name and value views.
     */
    @NonNull
    public final SwitchCompat switchCombinedChartFour;

    @NonNull
    public final SwitchCompat switchCombinedChartOne;

    @NonNull
    public final SwitchCompat switchCombinedChartThree;

    @NonNull
    public final SwitchCompat switchCombinedChartTwo;

    /**
     * Row name texts use SFProW400TextView and row value texts use SFProW700TextView, so layout
     * views of another class cannot fill these fields.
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
     * Parameters follow the alphabetical order of the fields, not the order of the views in the
     * layout. A subclass must pass each view in exactly this position, or the view is stored in
     * the wrong field without any error.
     */
    protected FragmentCombinedChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LineChart chartCombine, AppCompatImageView imgCombinedChartLockFour,
        AppCompatImageView imgCombinedChartLockOne, AppCompatImageView imgCombinedChartLockThree,
        AppCompatImageView imgCombinedChartLockTwo, AppCompatImageView imgCombinedChartPause,
        AppCompatImageView imgCombinedChartZoomOut, LinearLayout linearCombineChartFour,
        LinearLayout linearCombineChartOne, LinearLayout linearCombineChartThree,
        LinearLayout linearCombineChartTwo, SwitchCompat switchCombinedChartFour,
        SwitchCompat switchCombinedChartOne, SwitchCompat switchCombinedChartThree,
        SwitchCompat switchCombinedChartTwo, SFProW400TextView txtCombinedChartSensorDisplayNameFour,
        SFProW400TextView txtCombinedChartSensorDisplayNameOne,
        SFProW400TextView txtCombinedChartSensorDisplayNameThree,
        SFProW400TextView txtCombinedChartSensorDisplayNameTwo, SFProW700TextView txtCombinedChartValueFour,
        SFProW700TextView txtCombinedChartValueOne, SFProW700TextView txtCombinedChartValueThree,
        SFProW700TextView txtCombinedChartValueTwo) {
        // The third argument tells ViewDataBinding how many observable local fields to track; the
        // Impl subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartCombine = chartCombine;
        this.imgCombinedChartLockFour = imgCombinedChartLockFour;
        this.imgCombinedChartLockOne = imgCombinedChartLockOne;
        this.imgCombinedChartLockThree = imgCombinedChartLockThree;
        this.imgCombinedChartLockTwo = imgCombinedChartLockTwo;
        this.imgCombinedChartPause = imgCombinedChartPause;
        this.imgCombinedChartZoomOut = imgCombinedChartZoomOut;
        this.linearCombineChartFour = linearCombineChartFour;
        this.linearCombineChartOne = linearCombineChartOne;
        this.linearCombineChartThree = linearCombineChartThree;
        this.linearCombineChartTwo = linearCombineChartTwo;
        this.switchCombinedChartFour = switchCombinedChartFour;
        this.switchCombinedChartOne = switchCombinedChartOne;
        this.switchCombinedChartThree = switchCombinedChartThree;
        this.switchCombinedChartTwo = switchCombinedChartTwo;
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
     * With no parent, the returned root is detached and gets default layout params.
     */
    @NonNull
    public static FragmentCombinedChartBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentCombinedChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes the layout resource with a null parent and attachToRoot false, so the caller must
        // add the returned root to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.fragment_combined_chart, null, false, component);
    }

    /**
     * When attachToRoot is true the layout is added to root. When it is false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static FragmentCombinedChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentCombinedChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the views, maps them and returns a binding of this type for the
        // fragment_combined_chart layout.
        return ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.fragment_combined_chart, root, attachToRoot, component);
    }

    /**
     * Use this for a view tree already inflated from fragment_combined_chart; it makes the binding
     * without inflating again.
     */
    public static FragmentCombinedChartBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCombinedChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited ViewDataBinding.bind returns a general binding for the layout id, and the
        // cast narrows it to this class.
        return (FragmentCombinedChartBinding)bind(component, view, app.resources.LayoutIds.fragment_combined_chart);
    }
}
