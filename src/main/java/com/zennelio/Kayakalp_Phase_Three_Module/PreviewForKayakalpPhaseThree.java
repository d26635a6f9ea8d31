package com.zennelio.Kayakalp_Phase_Three_Module;

/**
 * Camera preview state of the phase-3 photo step that RotatedTextView draws against:
 * ui_rotation is the screen rotation in degrees (0, 90, 180, 270). The form takes its photos
 * through the camera app, so only the rotation is kept here.
 */
public class PreviewForKayakalpPhaseThree {

    public int ui_rotation = 0;
}
