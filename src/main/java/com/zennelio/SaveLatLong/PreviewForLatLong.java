package com.zennelio.SaveLatLong;

/**
 * Rotation state of the location test's camera preview, read by RotatedTextView when it turns its
 * text box with the screen. LocationTestActivity takes its photo through the shared camera screen
 * (Certificate_Transfer.CCameraActivity), so only the rotation is kept here.
 */
class PreviewForLatLong {
    /** Rotation of the screen in degrees (0, 90, 180, 270). */
    int ui_rotation = 0;
}
