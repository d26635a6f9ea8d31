package com.zennelio.SankulWork;

import android.hardware.Camera;
import android.hardware.SensorEvent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zennelio.attendance.mycamera.FrontorBackCamera;

import java.io.FileOutputStream;
import java.util.List;

/**
 * Live camera picture of Sankul_DataCaptureActivity's in-screen camera. It opens the rear camera (or the next one on
 * switchCamera), shows its preview, and takePicture writes the JPEG to the activity's
 * getOutputMediaFile, which confirmTakePhoto then stamps and attaches. ui_rotation is the rotation
 * of the controls in degrees (0, 90, 180, 270) that RotatedTextView draws with. The camera stays
 * null on a device without one, and the calls that need it then do nothing.
 */
@SuppressWarnings("deprecation")
public class PreviewForSankul extends SurfaceView implements SurfaceHolder.Callback {

    public int ui_rotation = 0;
    private final Sankul_DataCaptureActivity main_activity;
    private Camera camera = null;
    private int cameraId = 0;
    private boolean has_surface = false;
    private Location location = null;

    public PreviewForSankul(Sankul_DataCaptureActivity main_activity, Bundle savedInstanceState) {
        super(main_activity);
        this.main_activity = main_activity;
        if (savedInstanceState != null) {
            cameraId = savedInstanceState.getInt("cameraId", 0);
        }
        getHolder().addCallback(this);
    }
    /** The open camera's settings (scene and focus mode), or null when no camera is open. */
    public Camera.Parameters getCameraController() {
        return camera == null ? null : camera.getParameters();
    }

    public void onSaveInstanceState(Bundle state) {
        state.putInt("cameraId", cameraId);
    }

    /** Opens the chosen camera once the activity is back in front. */
    public void onResume() {
        openCamera();
    }

    public void onResume(String toast_message) {
        openCamera();
    }

    public void onPause() {
        closeCamera();
    }

    private void openCamera() {
        if (camera != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        try {
            cameraId = cameraId % Camera.getNumberOfCameras();
            camera = Camera.open(cameraId);
            setCameraDisplayOrientation();
            if (has_surface) {
                camera.setPreviewDisplay(getHolder());
                camera.startPreview();
            }
        } catch (Exception e) {
            Log.e("DEBUG", "Camera failed to open: " + e);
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
    public void setCameraDisplayOrientation() {
        if (camera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = (360 - ui_rotation) % 360;
        boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        camera.setDisplayOrientation(front ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(front ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360);
        if (location != null) {
            parameters.setGpsLatitude(location.getLatitude());
            parameters.setGpsLongitude(location.getLongitude());
            parameters.setGpsTimestamp(location.getTime() / 1000);
        }
        camera.setParameters(parameters);
        FrontorBackCamera.frontOrBackCamera = front ? "FrontCam" : "BackCam";
    }

    public void pausePreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /** Applies the settings again and restarts the preview of the open camera. */
    public void setupCamera(String toast_message, boolean take_photo) {
        if (camera == null) {
            openCamera();
            return;
        }
        setCameraDisplayOrientation();
        camera.startPreview();
    }

    public void switchCamera() {
        int count = Camera.getNumberOfCameras();
        if (count < 2) {
            return;
        }
        closeCamera();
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
                try (FileOutputStream out = new FileOutputStream(main_activity.getOutputMediaFile(Sankul_DataCaptureActivity.MEDIA_TYPE_IMAGE))) {
                    out.write(data);
                } catch (Exception e) {
                    Log.e("DEBUG", "Picture not saved: " + e);
                    main_activity.findViewById(com.zennelio.attendance.R.id.progressBar1).setVisibility(GONE);
                    cam.startPreview();
                    return;
                }
                // The picture is on disk: the screen offers OK (confirmTakePhoto) beside Retake.
                main_activity.findViewById(com.zennelio.attendance.R.id.progressBar1).setVisibility(GONE);
                main_activity.findViewById(com.zennelio.attendance.R.id.confirmok).setVisibility(VISIBLE);
            }
        });
    }

    public boolean isVideo() {
        return false;
    }

    public boolean focusIsVideo() {
        return false;
    }

    public String getCurrentFocusValue() {
        return camera == null ? null : camera.getParameters().getFocusMode();
    }

    public void updateFocusForVideo(boolean auto_focus) {
    }

    /** Sets the focus mode when the camera offers it. */
    public void updateFocus(String focus_value, boolean quiet, boolean auto_focus) {
        if (camera == null || focus_value == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFocusModes();
        if (modes != null && modes.contains(focus_value)) {
            parameters.setFocusMode(focus_value);
            camera.setParameters(parameters);
        }
    }

    /** Moves to the next value the camera offers for a setting (flash or focus mode). */
    private void cycle(List<String> values, String current, boolean flash) {
        if (camera == null || values == null || values.isEmpty()) {
            return;
        }
        String next = values.get((values.indexOf(current) + 1) % values.size());
        Camera.Parameters parameters = camera.getParameters();
        if (flash) {
            parameters.setFlashMode(next);
        } else {
            parameters.setFocusMode(next);
        }
        camera.setParameters(parameters);
    }

    public void cycleFlash() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            cycle(parameters.getSupportedFlashModes(), parameters.getFlashMode(), true);
        }
    }

    public void cycleFocusMode() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            cycle(parameters.getSupportedFocusModes(), parameters.getFocusMode(), false);
        }
    }

    public void toggleExposureLock() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.isAutoExposureLockSupported()) {
                parameters.setAutoExposureLock(!parameters.getAutoExposureLock());
                camera.setParameters(parameters);
            }
        }
    }

    public void setUIRotation(int ui_rotation) {
        this.ui_rotation = ui_rotation;
        setCameraDisplayOrientation();
    }

    public void updateUIPlacement() {
        requestLayout();
    }

    public void setImmersiveMode(boolean immersive_mode) {
        setKeepScreenOn(immersive_mode);
    }

    public void locationChanged(Location location) {
        this.location = location;
        setCameraDisplayOrientation();
    }

    public void resetLocation() {
        location = null;
    }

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
        closeCamera();
    }
}
