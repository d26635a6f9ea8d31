package com.zennelio;

import android.hardware.Camera;

/**
 * Names the camera screens use: the broadcast actions sent after a picture or a video is saved,
 * and the scene mode used when none is stored in the preferences.
 */
public class CameraController {

    public static String getActionNewPicture() {
        return Camera.ACTION_NEW_PICTURE;
    }

    public static String getActionNewVideo() {
        return Camera.ACTION_NEW_VIDEO;
    }

    public static String getDefaultSceneMode() {
        return Camera.Parameters.SCENE_MODE_AUTO;
    }
}
