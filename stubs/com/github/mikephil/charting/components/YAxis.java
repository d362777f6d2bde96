// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// a y axis of a chart (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis() { this(AxisDependency.LEFT); }

    public YAxis(AxisDependency dependency) { this.dependency = dependency; }

    public AxisDependency getAxisDependency() { return dependency; }

    public YAxisLabelPosition getLabelPosition() { return position; }

    public void setPosition(YAxisLabelPosition position) { this.position = position; }
}
