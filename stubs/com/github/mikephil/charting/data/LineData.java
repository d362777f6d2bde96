// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// the lines of one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets = new ArrayList<>();
    private float valueTextSize = 10f;
    private boolean drawValues = true;
    private float xMin, xMax, yMin, yMax;

    public LineData() {}

    public LineData(ILineDataSet... sets) {
        dataSets.addAll(Arrays.asList(sets));
        calcMinMax();
    }

    public LineData(List<ILineDataSet> sets) {
        dataSets.addAll(sets);
        calcMinMax();
    }

    public List<ILineDataSet> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    /** The set at [index], or null when there is none. */
    public ILineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) return null;
        return dataSets.get(index);
    }

    public void addDataSet(ILineDataSet set) {
        if (set == null) return;
        dataSets.add(set);
        calcMinMax();
    }

    /** Adds [e] to the set at [dataSetIndex]; nothing happens when there is no such set. */
    public void addEntry(Entry e, int dataSetIndex) {
        ILineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null && set.addEntry(e)) calcMinMax();
    }

    /** The number of entries of all sets together. */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    public void notifyDataChanged() { calcMinMax(); }

    /**
     * Keeps one range over all sets. MPAndroidChart's LineData also keeps a y range for each axis
     * (left and right), which is not kept here.
     */
    public void calcMinMax() {
        boolean first = true;
        for (ILineDataSet set : dataSets) {
            if (set.getEntryCount() == 0) continue;
            if (first) {
                xMin = set.getXMin(); xMax = set.getXMax(); yMin = set.getYMin(); yMax = set.getYMax();
                first = false;
            } else {
                xMin = Math.min(xMin, set.getXMin()); xMax = Math.max(xMax, set.getXMax());
                yMin = Math.min(yMin, set.getYMin()); yMax = Math.max(yMax, set.getYMax());
            }
        }
        if (first) { xMin = 0f; xMax = 0f; yMin = 0f; yMax = 0f; }
    }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }

    public float getValueTextSize() { return valueTextSize; }

    /**
     * Only stored here. MPAndroidChart's LineData hands the size on to every data set.
     */
    public void setValueTextSize(float size) { valueTextSize = size; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
        for (ILineDataSet set : dataSets) {
            if (set instanceof LineDataSet) ((LineDataSet) set).setDrawValues(enabled);
        }
    }

    public void clearValues() {
        dataSets.clear();
        calcMinMax();
    }
}
