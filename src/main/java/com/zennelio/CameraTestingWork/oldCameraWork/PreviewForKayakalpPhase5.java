/*
 * Ties the camera's life to the activity and the surface: onResume and switchCamera open the
 * camera, and surfaceDestroyed closes it. The preview starts in whichever of openCamera or
 * surfaceCreated runs second, since each checks the other's state. setCameraRotation is reapplied
 * whenever the camera opens, the UI rotation changes or a location arrives. It writes the preview
 * orientation, the picture rotation, the GPS tags and the static front/back flag in
 * FrontorBackCamera. The camera index survives recreation through the "cameraId" bundle key.
 */
package com.zennelio.CameraTestingWork.oldCameraWork;

import android.hardware.Camera;
import android.hardware.SensorEvent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zennelio.attendance.mycamera.FrontorBackCamera;

import java.io.FileOutputStream;

/**
 * Live camera picture of Old_Camera_Activity. It opens the rear camera (or the next one on
 * switchCamera), shows its preview, and takePicture writes the JPEG to the activity's
 * getOutputMediaFile, which confirmTakePhoto then stamps and returns. ui_rotation is the rotation
 * of the controls in degrees (0, 90, 180, 270) that RotatedTextView draws with. camera stays null
 * on a device without a camera.
 */
public class PreviewForKayakalpPhase5 extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Writing this field directly does not turn the camera. Only setUIRotation reapplies the
     * rotation.
     */
    public int ui_rotation = 0;
    private final Old_Camera_Activity main_activity;
    private Camera camera = null;
    /**
     * A restored index may exceed the present camera count; openCamera reduces it modulo that
     * count.
     */
    private int cameraId = 0;
    /**
     * True from surfaceCreated until surfaceDestroyed. openCamera starts the preview only while it
     * is true.
     */
    private boolean has_surface = false;
    /**
     * The last fix passed to locationChanged. While it is null, no GPS tags are written.
     */
    private Location location = null;

    public PreviewForKayakalpPhase5(Old_Camera_Activity main_activity, Bundle savedInstanceState) {
        super(main_activity);
        this.main_activity = main_activity;
        if (savedInstanceState != null) {
            cameraId = savedInstanceState.getInt("cameraId", 0);
        }
        getHolder().addCallback(this);
    }

    public Camera getCamera() {
        return camera;
    }

    /** Opens the chosen camera once the activity is back in front. */
    public void onResume() {
        openCamera();
    }

    private void openCamera() {
        // An early return keeps a repeated onResume from opening the camera a second time.
        if (camera != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        try {
            // For example, a saved index of 3 with 2 cameras becomes 1.
            cameraId = cameraId % Camera.getNumberOfCameras();
            camera = Camera.open(cameraId);
            setCameraRotation();
            if (has_surface) {
                camera.setPreviewDisplay(getHolder());
                camera.startPreview();
            }
        } catch (Exception e) {
            Log.e("DEBUG", "Camera failed to open: " + e);
            // Releases a camera that opened but then failed a later step, so the device is not
            // left held. The null lets the next onResume retry.
            if (camera != null) {
                camera.release();
            }
            camera = null;
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Turns the preview and the saved picture so they stand upright for the present ui_rotation. */
    private void setCameraRotation() {
        if (camera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Converts the UI rotation into compensation: a ui_rotation of 90 gives 270, and 0 gives
        // 0.
        int degrees = (360 - ui_rotation) % 360;
        boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Front previews are mirrored, hence the inverse. A back camera with orientation 90 shows
        // 90 when degrees is 0 and 180 when degrees is 270. A front camera with orientation 270
        // shows (360-270)%360 = 90.
        camera.setDisplayOrientation(front ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360);
        Camera.Parameters parameters = camera.getParameters();
        // Sets how the saved JPEG is rotated. With degrees 0, a front camera at 270 gives 270 and
        // a back camera at 90 gives 90.
        parameters.setRotation(front ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360);
        if (location != null) {
            parameters.setGpsLatitude(location.getLatitude());
            parameters.setGpsLongitude(location.getLongitude());
            // Location time is in milliseconds, while the GPS timestamp parameter takes seconds.
            parameters.setGpsTimestamp(location.getTime() / 1000);
        }
        camera.setParameters(parameters);
        // Overwritten on every rotation update, so it always reflects the camera most recently
        // opened.
        FrontorBackCamera.frontOrBackCamera = front ? "FrontCam" : "BackCam";
    }

    public void switchCamera() {
        int count = Camera.getNumberOfCameras();
        if (count < 2) {
            return;
        }
        // closeCamera sets camera to null; without that, openCamera would return early and the
        // switch would not happen.
        closeCamera();
        // With 2 cameras, index 1 wraps to 0.
        cameraId = (cameraId + 1) % count;
        openCamera();
    }

    /** Takes a picture and writes it to the activity's output file; the preview stops until retake. */
    public void takePicture() {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                // try-with-resources closes the stream even when the write fails.
                try (FileOutputStream out = new FileOutputStream(main_activity.getOutputMediaFile(Old_Camera_Activity.MEDIA_TYPE_IMAGE))) {
                    out.write(data);
                } catch (Exception e) {
                    // On failure, only the progress bar is hidden and the OK button stays hidden,
                    // so the user can only retake.
                    Log.e("DEBUG", "Picture not saved: " + e);
                    main_activity.findViewById(com.zennelio.attendance.R.id.progressBar1).setVisibility(GONE);
                    return;
                }
                // The picture is on disk: the screen offers OK (confirmTakePhoto) beside Retake.
                main_activity.findViewById(com.zennelio.attendance.R.id.progressBar1).setVisibility(GONE);
                main_activity.findViewById(com.zennelio.attendance.R.id.confirmok).setVisibility(VISIBLE);
            }
        });
    }

    public void setUIRotation(int ui_rotation) {
        this.ui_rotation = ui_rotation;
        setCameraRotation();
    }

    public void updateUIPlacement() {
        requestLayout();
    }

    public void setImmersiveMode(boolean immersive_mode) {
        // Immersive mode here only keeps the screen on.
        setKeepScreenOn(immersive_mode);
    }

    public void locationChanged(Location location) {
        // If no camera is open, the location is applied the next time openCamera calls
        // setCameraRotation.
        this.location = location;
        setCameraRotation();
    }

    /**
     * Sensor readings are ignored.
     */
    public void onAccelerometerSensorChanged(SensorEvent event) {
    }

    public void onMagneticSensorChanged(SensorEvent event) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        has_surface = true;
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                // A failure is only logged, and the preview stays blank until the surface is
                // created again.
                Log.e("DEBUG", "Camera preview failed: " + e);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        has_surface = false;
        // The camera is released here, and only another onResume or switchCamera reopens it.
        closeCamera();
    }
}
