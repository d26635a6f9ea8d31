package com.zennelio.attendance.mycamera;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Live picture of the device camera for the attendance photo screen. It opens the rear camera (or
 * the only camera there is), shows its preview and takes the picture. camera stays null on a
 * device without a camera.
 */
public class Preview extends SurfaceView implements SurfaceHolder.Callback {

	Camera camera;
	/** Rotation of the screen in degrees (0, 90, 180, 270); also the rotation the photo is shot at. */
	int ui_rotation = 0;
	/** Id of the opened camera, or -1 if none could be opened. */
	int cameraId = -1;
	int displayTurn = 0;
	int pictureRotation = 0;

	public Preview(Activity activity) {
		super(activity);
		getHolder().addCallback(this);
		int cameraCount = Camera.getNumberOfCameras();
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int id = 0; id < cameraCount && camera == null; id++) {
			Camera.getCameraInfo(id, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK || id == cameraCount - 1) {
				try {
					camera = Camera.open(id);
					cameraId = id;
					FrontorBackCamera.frontOrBackCamera = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "FrontCam" : "BackCam";
				} catch (RuntimeException e) {
					Log.e("DEBUG", "Camera failed to open: " + e.getLocalizedMessage());
				}
			}
		}
		int[] degrees = {0, 90, 180, 270};
		ui_rotation = degrees[activity.getWindowManager().getDefaultDisplay().getRotation() % 4];
		if (camera != null) {
			// Portrait screens see the sensor image turned upright.
			displayTurn = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
					? (360 - (info.orientation + ui_rotation) % 360) % 360
					: (info.orientation - ui_rotation + 360) % 360;
			pictureRotation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
					? (info.orientation + ui_rotation) % 360 : (info.orientation - ui_rotation + 360) % 360;
			applyRotation();
		}
	}

	private void applyRotation() {
		camera.setDisplayOrientation(displayTurn);
		Camera.Parameters parameters = camera.getParameters();
		parameters.setRotation(pictureRotation);
		camera.setParameters(parameters);
	}

	public boolean hasCamera() {
		return camera != null;
	}

	public void takePicture(Camera.PictureCallback jpegCallback) {
		camera.takePicture(null, null, jpegCallback);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (camera == null && cameraId >= 0) {
			try {
				camera = Camera.open(cameraId);
				applyRotation();
			} catch (RuntimeException e) {
				Log.e("DEBUG", "Camera failed to open: " + e.getLocalizedMessage());
				release();
			}
		}
		if (camera == null) {
			return;
		}
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (Exception e) {
			Log.e("DEBUG", "Camera preview failed: " + e);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		release();
	}

	public void release() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}
