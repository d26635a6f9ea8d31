package com.zennelio.AganWadi_Kayakalp_Module;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Camera preview of the Anganwadi Kayakalp host's own photo overlay. It opens the camera when its
 * surface appears and closes it when the surface goes. ui_rotation is the rotation in degrees
 * (0, 90, 180, 270) that RotatedTextView draws against.
 */
@SuppressWarnings("deprecation")
public class PrevievForAwc extends SurfaceView implements SurfaceHolder.Callback {

    public int ui_rotation = 0;
    private Camera camera;
    private int cameraId = 0;

    public PrevievForAwc(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    /**
     * Opens the current camera and starts the preview on this surface. A device without that
     * camera leaves camera null, and takePicture then does nothing.
     */
    private void openCamera() {
        try {
            camera = Camera.open(cameraId);
            if (camera != null) {
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(getHolder());
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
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

    /** Returns false when no camera is open. */
    public boolean takePicture(Camera.PictureCallback callback) {
        if (camera == null) {
            return false;
        }
        camera.takePicture(null, null, callback);
        return true;
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    /** Moves to the next camera (back, front, ...) and opens it. */
    public void switchCamera() {
        int count = Camera.getNumberOfCameras();
        if (count > 1) {
            closeCamera();
            cameraId = (cameraId + 1) % count;
            openCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }
}
