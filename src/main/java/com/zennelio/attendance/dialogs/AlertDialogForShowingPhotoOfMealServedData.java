/*
 * Shows the photo of one meal-served record in a dialog. onCreateView reads the photo file named
 * by the record into memory, decodes it and turns a landscape picture to portrait. It then passes
 * the image to showtotalfacedetected, which runs the Play services face detector, writes the face
 * count and replaces the image with a boxed copy scaled to a longer side of 1000 pixels. The
 * record and context come only from the two-argument constructor, and onCreate closes the dialog
 * when the record is missing.
 */
package com.zennelio.attendance.dialogs;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.zennelio.attendance.R;
import com.zennelio.attendance.classes.MealServedData;

import java.io.File;
import java.io.FileInputStream;

public class AlertDialogForShowingPhotoOfMealServedData extends DialogFragment {

	Context context;
	MealServedData objMealServedData;
	/**
	 * The framework rebuilds fragments through a public no-argument constructor; this one leaves
	 * both fields null, which onCreate checks.
	 */
	public AlertDialogForShowingPhotoOfMealServedData() {}
	public AlertDialogForShowingPhotoOfMealServedData(MealServedData objMealServedData,
			Context context) {
		this.context=context;
		this.objMealServedData=objMealServedData;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Rebuilt by the system (a turned phone, a restarted process) through the empty
		// constructor, it has no record to show: it closes, and the person taps the row again.
		if (objMealServedData == null) {
			setShowsDialog(false);
			dismissAllowingStateLoss();
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		final View rootView = inflater.inflate(
				R.layout.alertforshowingphotoofreport, container);

		Button btnCancel = (Button) rootView
				.findViewById(R.id.btnCancel);
		final TextView tvtotalfacecount = (TextView) rootView
				.findViewById(R.id.totalfacecount);
		final ImageView imgVw = (ImageView) rootView
				.findViewById(R.id.imgvwPhotoReport);

		final TextView tvAttendanceDate = (TextView) rootView
				.findViewById(R.id.tvAttendanceDate);
		this.getDialog().setTitle(getResources().getString(R.string.mdm_photo));
		tvAttendanceDate.setText(objMealServedData.getAttendanceDateOnly());
		try {

			// Any exception from here on (no path, read error, undecodable bytes) is swallowed by
			// the outer catch, leaving the image empty while the date and cancel button still
			// work.
			File file = new File(objMealServedData.getPhotoFilePath());
			if (file.exists()) {
				FileInputStream fis = new FileInputStream(file);
				int iFileSize, iBytesread;
				byte byt[];
				try {
				// The buffer is sized from available() and filled by a single read; an empty file
				// gives 0 or -1 bytes read and skips the display.
				iFileSize = fis.available();
				byt = new byte[iFileSize];

				iBytesread = fis.read(byt);
				} finally {
					// Closing in finally releases the file even when available() or read() throws.
					fis.close();
				}
				Log.i("DEBUG", "byt array size" + iFileSize);
				if (iBytesread > 0) {
					Bitmap myBitmap;

					// decodeByteArray returns null for bytes it cannot decode, so getHeight then
					// throws into the outer catch.
					myBitmap = BitmapFactory.decodeByteArray(byt, 0,
							byt.length);
					int height = myBitmap.getHeight();
					int width = myBitmap.getWidth();
					// landscape images are rotated to portrait
					if (width > height) {
						// A 4000x3000 picture becomes 3000x4000.
						myBitmap = RotateImageBitmap(myBitmap, 90);
					}

					// The plain image is shown first so it stays visible if face detection fails;
					// on success the boxed copy replaces it.
					imgVw.setImageBitmap(myBitmap);
					try {
						showtotalfacedetected(tvtotalfacecount, myBitmap,
								imgVw, context);

					} catch (Exception e) {
						e.getMessage();
					}

					System.gc();
				}

			}
		} catch (Exception e) {
		}
		// Set after the try block, so the dialog can always be closed even when the photo failed
		// to load.
		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getDialog().dismiss();

			}
		});
		return rootView;
	}

	/**
	 * Returns a new bitmap sized to the rotated bounds, with filtering on for smoother edges; the
	 * source is not changed.
	 */
	public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
	}

	// shows the number of detected faces and draws a rectangle around each of them
	public void showtotalfacedetected(TextView totalfacecount, Bitmap myBitmap,
			ImageView imgv, Context context) {
		Paint myRectPaint = new Paint();
		myRectPaint.setStrokeWidth(5);
		myRectPaint.setColor(Color.RED);
		myRectPaint.setStyle(Paint.Style.STROKE);
		// Boxes are drawn on this RGB_565 copy, while the detector still reads the untouched
		// original.
		Bitmap tempBitmap = Bitmap.createBitmap(myBitmap.getWidth(),
				myBitmap.getHeight(), Bitmap.Config.RGB_565);
		Canvas tempCanvas = new Canvas(tempBitmap);

		tempCanvas.drawBitmap(myBitmap, 0, 0, null);

		// Tracking is off because a single still frame is examined; the detector is built and
		// released within each call.
		FaceDetector faceDetector = new FaceDetector.Builder(context)
				.setTrackingEnabled(false).setLandmarkType(FaceDetector.ALL_LANDMARKS)
				.build();

		Frame frame = new Frame.Builder().setBitmap(myBitmap).build();
		SparseArray<Face> faces = faceDetector.detect(frame);
		faceDetector.release();
		totalfacecount.setText("No. Detected in Photo -" + faces.size());
		for (int i = 0; i < faces.size(); i++) {
			Face thisFace = faces.valueAt(i);
			// Position is the top-left of the face box, so a face at (100,200) sized 300x400 gets
			// a box from (100,200) to (400,600).
			float x1 = thisFace.getPosition().x;
			float y1 = thisFace.getPosition().y;
			float x2 = x1 + thisFace.getWidth();
			float y2 = y1 + thisFace.getHeight();
			tempCanvas.drawRoundRect(new RectF(x1, y1, x2, y2), 2, 2, myRectPaint);
		}

		// The longer side is scaled to 1000, keeping the aspect: a 3000x4000 photo becomes 750x1000.
		float scale = 1000f / Math.max(tempBitmap.getWidth(), tempBitmap.getHeight());
		// Small images are enlarged too (500x400 becomes 1000x800); Math.max keeps a side from
		// rounding to 0, so a 2x5000 image becomes 1x1000 instead of 0x1000.
		imgv.setImageBitmap(Bitmap.createScaledBitmap(tempBitmap,
				Math.max(1, Math.round(tempBitmap.getWidth() * scale)),
				Math.max(1, Math.round(tempBitmap.getHeight() * scale)), false));
	}
}
