package com.zennelio.FurnitureProcurement;

/**
 * Rotation state of the furniture survey's camera preview, read by RotatedTextView when it turns
 * its text box with the screen. The survey takes its photos through the shared camera screen
 * (Certificate_Transfer.CCameraActivity), so only the rotation is kept here.
 */
class PreviewForFurniture {
    /** Rotation of the screen in degrees (0, 90, 180, 270). */
    int ui_rotation = 0;
}
