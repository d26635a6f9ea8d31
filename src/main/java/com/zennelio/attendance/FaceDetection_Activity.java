/*
 * Detects faces in a bundled image once, while the screen is being created, and shows the result.
 * The drawable is decoded and passed to a Mobile Vision face detector, the face count goes to a
 * text view, and a red rounded rectangle is drawn around each face on a copy of the image, which
 * the image view then shows. Detection runs synchronously on the main thread before onCreate
 * returns.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.zennelio.attendance.exception.MyExceptionHandler;

public class FaceDetection_Activity extends Activity {

	TextView forfacecound;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_face_detection_);
		// Installed before any other setup, so an uncaught exception on any thread that has no
		// handler of its own goes to MyExceptionHandler.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		Button btnstart=findViewById(R.id.forstart);
		forfacecound=findViewById(R.id.forfacecound);
		
		final ImageView Imgview=findViewById(R.id.forimage);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inMutable = true;
		Bitmap myBitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(),
				R.drawable.friends, options);
		
		Paint myRectPaint = new Paint();
		myRectPaint.setStrokeWidth(5);
		myRectPaint.setColor(Color.RED);
		myRectPaint.setStyle(Paint.Style.STROKE);

		// The copy has the same width and height as the source, so face coordinates reported for
		// myBitmap map one to one onto tempCanvas; RGB_565 keeps no alpha channel.
		Bitmap tempBitmap = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), Bitmap.Config.RGB_565);
		Canvas tempCanvas = new Canvas(tempBitmap);
		tempCanvas.drawBitmap(myBitmap, 0, 0, null);

		// Tracking is off because only one still frame is processed.
		FaceDetector faceDetector = new
				FaceDetector.Builder(getApplicationContext())
				.setTrackingEnabled(false)
				.setLandmarkType(FaceDetector.ALL_LANDMARKS)
				.build();
		final Frame frame = new Frame.Builder().setBitmap(myBitmap).build();

		SparseArray<Face> faces = faceDetector.detect(frame);
		// The results are already held in faces, so the detector is not needed again after this
		// single detect call.
		faceDetector.release();
		forfacecound.setText("Total Faces count -"+faces.size());
		
		// Outline every detected face on the copy
		for(int i=0; i<faces.size(); i++) 
		{
		    Face thisFace =faces.valueAt(i);
		    float x1 = thisFace.getPosition().x;
		    float y1 = thisFace.getPosition().y;
		    // Example: position (100, 40), width 60 and height 80 give RectF(100, 40, 160, 120);
		    // the 2 px corner radii round it only slightly.
		    float x2 = x1 + thisFace.getWidth();
		    float y2 = y1 + thisFace.getHeight();
		    tempCanvas.drawRoundRect(new RectF(x1, y1, x2, y2), 2, 2, myRectPaint);
		}
		
	Imgview.setImageDrawable(new BitmapDrawable(getResources(), tempBitmap));
		btnstart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
	}

}
