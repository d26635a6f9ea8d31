/*
 * Holds one static Activity reference, null until some caller assigns it.
 */
package com.zennelio.CameraX;

import android.app.Activity;

public class CustomEntity {
    public static Activity gallary_activityobj = null;
}
