// Stand-in for the MPAndroidChart library, 2.x API (package com.github.mikephil.charting),
// written from this app's calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** The pie's slices and how they are drawn (the set's label is not shown). */
public class PieDataSet {
    private final List<Entry> entries;
    private float sliceSpace;
    private float selectionShift;
    private int[] colors = {0xFF808080};

    public PieDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    /** Degrees left empty between slices. */
    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    /** How far (dp) a highlighted slice moves out. */
    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    /** Slice colours, used in turn. */
    public void setColors(int[] colors) {
        this.colors = colors;
    }
}
