// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// the legend of a chart.
package com.github.mikephil.charting.components;

/**
 * Empty here, while MPAndroidChart's Legend has settings for form, alignment and orientation.
 */
public class Legend extends ComponentBase {
}
