package com.zennelio.attendance.mycamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.zennelio.attendance.AttendanceActivity;
import com.zennelio.attendance.AttendanceStudentActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Mdm.MdmMealServed;
import com.zennelio.attendance.utils.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Attendance photo screen. It takes one photo, stores it as a JPEG at the quality the school is
 * set to (extra PhotoQuality), and hands its path (extra CurrentPhotoPath) with all the extras it
 * was started with to the next screen: the student counts (studentorteacher "student"), the
 * teacher list ("teacher") or the meal-served form ("MDM"). On a device without a camera of its
 * own it asks the system camera app for the picture.
 */
public class CameraActivity extends Activity {

	private static final int REQUEST_SYSTEM_CAMERA = 1;
	private Preview preview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attendance_camera);
		preview = new Preview(this);
		((FrameLayout) findViewById(R.id.camera_preview_container)).addView(preview);
		findViewById(R.id.btn_take_attendance_photo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.setEnabled(false);
				if (preview.hasCamera()) {
					preview.takePicture(new Camera.PictureCallback() {
						@Override
						public void onPictureTaken(byte[] data, Camera camera) {
							savePhotoAndContinue(BitmapFactory.decodeByteArray(data, 0, data.length));
						}
					});
				} else {
					startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_SYSTEM_CAMERA);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		findViewById(R.id.btn_take_attendance_photo).setEnabled(true);
		if (requestCode != REQUEST_SYSTEM_CAMERA || resultCode != RESULT_OK || data == null) {
			return;
		}
		Bitmap photo = null;
		try {
			// The camera app returns the picture as the "data" bitmap, or as a content address.
			if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
				photo = (Bitmap) data.getExtras().get("data");
			} else if (data.getData() != null) {
				InputStream in = getContentResolver().openInputStream(data.getData());
				photo = BitmapFactory.decodeStream(in);
				in.close();
			}
		} catch (Exception e) {
			Log.e("DEBUG", "Could not read the camera result: " + e);
		}
		savePhotoAndContinue(photo);
	}

	void savePhotoAndContinue(Bitmap photo) {
		if (photo == null) {
			Toast.makeText(this, getString(R.string.attendance_photo_not_taken), Toast.LENGTH_LONG).show();
			findViewById(R.id.btn_take_attendance_photo).setEnabled(true);
			return;
		}
		File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		if (folder == null) {
			folder = getFilesDir();
		}
		folder.mkdirs();
		String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", new Locale("en")).format(new Date()) + ".jpg";
		File photoFile = new File(folder, fileName);
		try {
			FileOutputStream out = new FileOutputStream(photoFile);
			photo.compress(Bitmap.CompressFormat.JPEG, getIntent().getIntExtra("PhotoQuality", 100), out);
			out.close();
		} catch (Exception e) {
			Log.e("DEBUG", "Could not save the photo: " + e);
			Toast.makeText(this, getString(R.string.attendance_photo_not_taken), Toast.LENGTH_LONG).show();
			findViewById(R.id.btn_take_attendance_photo).setEnabled(true);
			return;
		}
		// The photo's time and its source (NTP-SERVER or LOCAL), which the attendance screens read
		// through TimeUtils, as the old camera screen sets them when it takes a picture.
		Thread time = new Thread(() -> new TimeUtils(this).getNetworkTime());
		time.start();
		try {
			time.join();
		} catch (InterruptedException ignored) {
		}
		String studentOrTeacher = getIntent().getStringExtra("studentorteacher");
		Class<?> next = AttendanceActivity.class;
		if ("student".equalsIgnoreCase(studentOrTeacher)) {
			next = AttendanceStudentActivity.class;
		} else if ("MDM".equalsIgnoreCase(studentOrTeacher)) {
			next = MdmMealServed.class;
		}
		Intent intent = new Intent(this, next);
		intent.putExtras(getIntent());
		intent.putExtra("CurrentPhotoPath", photoFile.getAbsolutePath());
		intent.putExtra("imageFileName", fileName);
		intent.putExtra("pictureOrientation", String.valueOf(preview.ui_rotation));
		startActivity(intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		preview.release();
		super.onDestroy();
	}
}
