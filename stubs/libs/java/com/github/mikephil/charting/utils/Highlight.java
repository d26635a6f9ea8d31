// Stand-in for the MPAndroidChart library, 2.x API (package com.github.mikephil.charting),
// written from this app's calls.
package com.github.mikephil.charting.utils;

/** Which entry (x index) is highlighted; the pie has one data set. */
public class Highlight {
    private final int xIndex;

    public Highlight(int xIndex) {
        this.xIndex = xIndex;
    }

    public int getXIndex() {
        return xIndex;
    }
}
