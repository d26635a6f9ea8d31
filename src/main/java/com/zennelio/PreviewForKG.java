package com.zennelio;

/**
 * Camera preview state of the KG renovation photo screen that RotatedTextView draws against:
 * ui_rotation is the screen rotation in degrees (0, 90, 180, 270).
 */
public class PreviewForKG {

    public int ui_rotation = 0;
}
