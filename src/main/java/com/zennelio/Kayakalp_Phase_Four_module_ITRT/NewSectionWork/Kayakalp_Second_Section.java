package com.zennelio.Kayakalp_Phase_Four_module_ITRT.NewSectionWork;

import android.graphics.Bitmap;

/**
 * Photo helper of the phase-4 survey sections, also used by the leave, meeting and rejuvenation
 * screens to square their camera pictures.
 */
public class Kayakalp_Second_Section {

    // Crops the bitmap to a centred square and scales it to scale x scale pixels.
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        int x = source.getHeight() >= source.getWidth() ? 0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ? 0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }
}
