// Stand-in for the MPAndroidChart library, 2.x API (package com.github.mikephil.charting),
// written from this app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** The x labels and the one data set a PieChart shows. */
public class PieData {
    private final List<String> xVals;
    private final PieDataSet dataSet;
    private float valueTextSize = 13f;
    private int valueTextColor = Color.BLACK;

    public PieData(List<String> xVals, PieDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Text size (sp) of the values drawn on the slices. */
    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }
}
