package com.zennelio.RejectedRenovation;

/**
 * Camera preview state of the rejected-photo screen that RotatedTextView draws against:
 * ui_rotation is the screen rotation in degrees (0, 90, 180, 270).
 */
public class RejectPreview {

    public int ui_rotation = 0;
}
