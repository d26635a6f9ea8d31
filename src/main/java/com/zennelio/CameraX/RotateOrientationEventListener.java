/*
 * Turns the orientation code and display rotation that SimpleOrientationEventListener passes to
 * onChanged into a pair of degree values for subclasses. Codes 0, 1 and 2 map to 0, 90 and 180,
 * and any other code maps to 270. Display rotations map the same way, and unknown values count as
 * 270. Both angles go to the abstract onRotateChanged on each call.
 */
package com.zennelio.CameraX;

import android.content.Context;
import android.view.Surface;

/***
 * Orientation event listener that maps the reported device orientation and display rotation
 * to rotation angles in degrees.
 */
abstract class RotateOrientationEventListener extends SimpleOrientationEventListener {

    public RotateOrientationEventListener(Context context) {
        super(context);
    }

    public RotateOrientationEventListener(Context context,int displayRotation) {
        super(context, displayRotation);
    }

    @Override
    public void onChanged(int orientation, int displayRotation) {
        int deviceRotationAngle;

        // orientation codes as reported by SimpleOrientationEventListener
        switch (orientation) {

            case 0:
                deviceRotationAngle = 0;

                // Pairs code 0 with ROTATION_270 as (360, 270), so the two angles differ by 90
                // rather than 270, mirroring the code 3 case under ROTATION_0.
                if (displayRotation == Surface.ROTATION_270) {
                    deviceRotationAngle = 360;
                }

                break;

            case 1:
                deviceRotationAngle = 90;
                break;
            case 2:
                deviceRotationAngle = 180;
                break;
            // Covers code 3 and any value outside 0 to 2.
            default:
                deviceRotationAngle =270;
                break;
        }

        int screenRotationAngle;

        // Converted separately from the device angle so subclasses can compare them: code 1 under
        // ROTATION_90 gives (90, 90).
        switch (displayRotation) {
            case Surface.ROTATION_0:
                screenRotationAngle = 0;

                // ROTATION_0 reports 360 only with code 3, which gives (270, 360), again 90
                // apart; code 1 gives (90, 0).
                if (orientation == 3) {
                    screenRotationAngle = 360;
                }
                break;

            case Surface.ROTATION_90:
                screenRotationAngle = 90;
                break;
            case Surface.ROTATION_180:
                screenRotationAngle = 180;
                break;
            case Surface.ROTATION_270:
            default:
                screenRotationAngle = 270;
                break;
        }

        // Called on each onChanged with no check against earlier angles, so repeated values reach
        // the subclass too.
        onRotateChanged(deviceRotationAngle,screenRotationAngle);



    }

    /**
     * Subclasses receive the device angle first and the screen angle second, each between 0 and
     * 360.
     */
    public abstract void onRotateChanged(int deviceOrientationDegree,int ScreenOrientationDegree);
}
