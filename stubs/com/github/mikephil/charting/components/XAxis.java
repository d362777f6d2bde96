// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// the x axis of a chart.
package com.github.mikephil.charting.components;

/**
 * Empty here, while MPAndroidChart's XAxis has label position and rotation settings.
 */
public class XAxis extends AxisBase {
}
