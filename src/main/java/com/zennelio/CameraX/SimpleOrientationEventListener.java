/*
 * Reduces raw orientation events to changes of quarter-turn and calls onChanged only when the
 * quarter changes. The display rotation is either the one fixed at construction or read from the
 * window manager at the time of each change.
 */
package com.zennelio.CameraX;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

/**
 * Reduces the device orientation in degrees to four codes (0 upright, 1 turned 90 degrees,
 * 2 upside down, 3 turned 270 degrees) and reports each change of code with the display rotation
 * (a Surface.ROTATION_* value) through onChanged.
 */
abstract class SimpleOrientationEventListener extends OrientationEventListener {

    private final Context context;
    /**
     * Null means the display rotation is queried at each change instead of being fixed.
     */
    private final Integer fixedDisplayRotation;
    /**
     * Starts at -1 so the first known reading is always reported.
     */
    private int lastOrientation = -1;

    public SimpleOrientationEventListener(Context context) {
        super(context);
        this.context = context;
        this.fixedDisplayRotation = null;
    }

    public SimpleOrientationEventListener(Context context, int displayRotation) {
        super(context);
        this.context = context;
        this.fixedDisplayRotation = displayRotation;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        // Rounds to the nearest quarter: 44 gives 0, 45 gives 1, 314 gives 3, and 315 gives 4 % 4
        // = 0.
        int orientation = ((degrees + 45) / 90) % 4;
        if (orientation != lastOrientation) {
            lastOrientation = orientation;
            onChanged(orientation, getDisplayRotation());
        }
    }

    private int getDisplayRotation() {
        if (fixedDisplayRotation != null) {
            return fixedDisplayRotation;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager, the rotation is reported as 0.
        return windowManager == null ? 0 : windowManager.getDefaultDisplay().getRotation();
    }

    public abstract void onChanged(int orientation, int displayRotation);
}
