// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// a line chart view that keeps the data, axes and settings the app hands it and draws each visible
// line as a polyline over the last visible x range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private float minOffset = 15f;
    private float extraBottomOffset;
    private float extraRightOffset;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private String noDataText = "No chart data available.";
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewLeftX;
    private int animationDurationX;
    private int animationDurationY;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        if (data != null) data.calcMinMax();
        invalidate();
    }

    /** Removes the chart's data. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** Removes every line but keeps the data object. */
    public void clearValues() {
        if (data != null) data.clearValues();
        viewLeftX = 0f;
        invalidate();
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public float getMinOffset() { return minOffset; }

    public void setMinOffset(float offset) { minOffset = offset; }

    public float getExtraBottomOffset() { return extraBottomOffset; }

    public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }

    public float getExtraRightOffset() { return extraRightOffset; }

    public void setExtraRightOffset(float offset) { extraRightOffset = offset; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return pinchZoom; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public String getNoDataText() { return noDataText; }

    public void setNoDataText(String text) { noDataText = text; }

    /**
     * Only records the durations and redraws; MPAndroidChart animates the lines in, while this
     * stub draws them at once.
     */
    public void animateXY(int durationX, int durationY) {
        animationDurationX = durationX;
        animationDurationY = durationY;
        invalidate();
    }

    /** Recomputes the data's bounds after entries were added. */
    public void notifyDataSetChanged() {
        if (data != null) data.calcMinMax();
    }

    public float getVisibleXRangeMaximum() { return visibleXRangeMaximum; }

    public void setVisibleXRangeMaximum(float range) { visibleXRangeMaximum = range; }

    /** Scrolls so that the visible range ends at [xValue], never past the data's largest x. */
    public void moveViewToX(float xValue) {
        if (data != null) xValue = Math.min(xValue, data.getXMax());
        viewLeftX = visibleXRangeMaximum == Float.MAX_VALUE ? 0f : Math.max(0f, xValue - visibleXRangeMaximum);
        invalidate();
    }

    /** The lowest x that is shown. */
    public float getLowestVisibleX() { return viewLeftX; }

    /**
     * Draws only the lines. Unlike MPAndroidChart, it shows no axes, grid, labels, legend or
     * description, and the touch, drag, scale, pinch-zoom and grid-background settings are only
     * stored.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - minOffset * 2 - extraRightOffset;
        float height = getHeight() - minOffset * 2 - extraBottomOffset;
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.GRAY);
                textPaint.setTextSize(30f);
                // Drawn at the left edge in gray, where MPAndroidChart centres the text in the
                // view.
                canvas.drawText(noDataText, minOffset, getHeight() / 2f, textPaint);
            }
            return;
        }
        if (width <= 0 || height <= 0) return;
        float fromX = viewLeftX;
        float toX = visibleXRangeMaximum == Float.MAX_VALUE ? data.getXMax() : fromX + visibleXRangeMaximum;
        float spanX = Math.max(toX - fromX, 1f);
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            // Each line is scaled to its own range, starting at 0 or below, whereas MPAndroidChart
            // maps all lines of one axis through that axis's shared range.
            float minY = Math.min(0f, set.getYMin());
            float spanY = Math.max(set.getYMax() - minY, 1f);
            Path path = new Path();
            boolean started = false;
            for (Entry e : set.getEntries()) {
                if (e.getX() < fromX || e.getX() > toX) continue;
                float px = minOffset + (e.getX() - fromX) / spanX * width;
                float py = minOffset + height - (e.getY() - minY) / spanY * height;
                if (started) {
                    path.lineTo(px, py);
                } else {
                    path.moveTo(px, py);
                    started = true;
                }
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, linePaint);
        }
    }
}
