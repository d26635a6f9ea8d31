package com.zennelio.Kayakalp_Phase_Five;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxMinClassInputFilter implements InputFilter {

    private int min;
    private int max;

    public MaxMinClassInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public MaxMinClassInputFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate is the current text with the replaced range swapped for the typed characters. If it is not
            // an int within bounds, returning "" drops the edit.
            String candidate = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            int input = Integer.parseInt(candidate);
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) {
        }
        return "";
    }

    /**
     * Bounds are inclusive in either order, so (1, 10) and (10, 1) both accept 1 to 10.
     */
    private boolean isInRange(int a, int b, int c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
