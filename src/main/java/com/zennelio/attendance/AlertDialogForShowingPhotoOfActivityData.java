/*
 * A dialog fragment that shows one activity record's photo and date, and how many faces were found
 * in the photo. onCreateView takes the file name of the last entry in the record's photo list and
 * reads that file into a byte array. It decodes the bytes, turns landscape images upright and
 * shows the result, then hands the bitmap to showtotalfacedetected. That method runs a face
 * detector, writes the count, outlines each face on a copy and replaces the shown image with a
 * scaled copy. The record and the context arrive only through the two-argument constructor, and
 * onCreate closes the dialog when the record is absent.
 */
package com.zennelio.attendance;

import android.app.AlertDialog;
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

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.zennelio.App_SchoolActivityPhoto;
import com.zennelio.School_new;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class AlertDialogForShowingPhotoOfActivityData  extends DialogFragment{

	/**
	 * Path of the photo to show, set in onCreateView from the record's photo list.
	 */
	String imgurl;
	
	/**
	 * Used to build the face detector and the alert shown when the detector is not operational.
	 */
	Context context;
	List<App_SchoolActivityPhoto> listPhoto;
	/**
	 * Supplies the date and photo list; it is null when the fragment is built through the empty
	 * constructor.
	 */
	School_new objActivityData;
	
	public AlertDialogForShowingPhotoOfActivityData() {}
	/**
	 * The constructor used to open the dialog; both arguments are kept for onCreateView and face
	 * detection.
	 */
	public AlertDialogForShowingPhotoOfActivityData(School_new objActivityData,Context context) {
		this.context=context;
		this.objActivityData=objActivityData;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Rebuilt by the system (a turned phone, a restarted process) through the empty
		// constructor, it has no activity to show: it closes, and the person taps the photo again.
		if (objActivityData == null) {
			setShowsDialog(false);
			dismissAllowingStateLoss();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.alertforshowingphotoofreport, container);
		Button btnCancel=v.findViewById(R.id.btnCancel);
		final TextView totalfcount=v.findViewById(R.id.totalfacecount);
		ImageView imgvwPhotoReport=v.findViewById(R.id.imgvwPhotoReport);
		TextView tvAttendanceDate=v.findViewById(R.id.tvAttendanceDate);
		getDialog().setTitle(getResources().getString(R.string.mdm_photo));
			
		tvAttendanceDate.setText(objActivityData.getSchActivity_Date());			
		listPhoto=objActivityData.getLstPhoto();
		// The last photo in the list is the one shown
		for(int i=0;i<listPhoto.size();i++)
		{			
			imgurl=objActivityData.getLstPhoto().get(i).getSchActivityPhoto_FIleName().toString();
				
		}
		
		try
		{
			// If the photo list was empty and imgurl is null, the File constructor throws, and the
			// outer catch leaves the dialog with only the date and the Cancel button.
			File imgFileThumb = new  File(imgurl);
			if (imgFileThumb.exists()) {
						
			FileInputStream fis;
					fis = new FileInputStream(imgFileThumb);
				
					int sizeofArray;
					final byte[] byt;
					final int ch;
					try {
						// The buffer is sized from available() and filled by a single read, and ch
						// holds the number of bytes that read returned.
						sizeofArray=fis.available();
						byt = new byte[sizeofArray];
						ch = fis.read(byt);
					} finally {
						fis.close();
					}
					Log.i("DEBUG","byt array size"+sizeofArray);
					Bitmap ThumbImage;
					// An empty file gives ch of 0 or -1, so decoding is skipped and no image is
					// shown.
					if (ch > 0) {
						ThumbImage = BitmapFactory.decodeByteArray(byt, 0,
								sizeofArray);
								 int h =ThumbImage.getHeight();
			                     int w=ThumbImage.getWidth();
			                     // Landscape photos are rotated to portrait
			                     if(w>h)
			                     	ThumbImage=RotateImageBitmap(ThumbImage,90);
			               
						imgvwPhotoReport.setImageBitmap(ThumbImage);
						try {
							// Face detection errors are caught here, so the plain photo set on the
							// line above stays visible.
							showtotalfacedetected(totalfcount,ThumbImage,imgvwPhotoReport,context);
						} catch (Exception e) {
							e.getMessage();
						}
						System.gc();
						}
			}					
		}
		catch (Exception e) {
		}
		btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getDialog().dismiss();
				
			}
		});
		
				
		return v;
	}
	/**
	 * Returns a new bitmap of the whole source turned by angle degrees; createBitmap fits the
	 * output to the rotated bounds, so turning a 4000x3000 image by 90 gives 3000x4000, and true
	 * asks for filtered sampling.
	 */
	public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source
				.getHeight(), matrix, true);
	}
	/**
	 * The detector runs on the original bitmap while the outlines go on an RGB_565 copy of the
	 * same size, so face coordinates map one to one onto the copy. If the detector is not
	 * operational, an alert is shown and the count text and image are left unchanged.
	 */
	public void showtotalfacedetected(TextView totalfcount,Bitmap ThumbImage,ImageView imgvwPhotoReport,Context context){
		Paint myRectPaint = new Paint();
		myRectPaint.setStrokeWidth(5);
		myRectPaint.setColor(Color.RED);
		myRectPaint.setStyle(Paint.Style.STROKE);
		Bitmap tempBitmap = Bitmap.createBitmap(ThumbImage.getWidth(), ThumbImage.getHeight(), Bitmap.Config.RGB_565);
		Canvas tempCanvas = new Canvas(tempBitmap);
		tempCanvas.drawBitmap(ThumbImage, 0, 0, null);

		FaceDetector faceDetector = new FaceDetector.Builder(context)
		.setTrackingEnabled(false)
		.setLandmarkType(FaceDetector.ALL_LANDMARKS)
		.build();
		
		if(!faceDetector.isOperational()){
		new AlertDialog.Builder(context).setMessage("Could not set up the face detector!").show();
		faceDetector.release();
		return;
		}

		Frame frame = new Frame.Builder().setBitmap(ThumbImage).build();
		SparseArray<Face> faces = faceDetector.detect(frame);
		faceDetector.release();
		
		// The count is written even when it is zero.
		totalfcount.setText("No. Detected in Photo -"+faces.size());
		// Outline each detected face
		for(int i=0; i<faces.size(); i++) {
		   Face thisFace = faces.valueAt(i);
		   float x1 = thisFace.getPosition().x;
		   float y1 = thisFace.getPosition().y;
		   // The position is the face's top-left corner, so a face at (120, 80) that is 200 wide
		   // and 240 tall is outlined from (120, 80) to (320, 320).
		   float x2 = x1 + thisFace.getWidth();
		   float y2 = y1 + thisFace.getHeight();
		   RectF rectF = new RectF(x1, y1, x2, y2);
		   tempCanvas.drawRoundRect(rectF, 2, 2, myRectPaint);
		}
		// The outlined copy is scaled so its longer side is 1000 pixels, keeping its aspect ratio.
		float scale = 1000f / Math.max(tempBitmap.getWidth(), tempBitmap.getHeight());
		// For a 3000x4000 copy the scale is 0.25, giving 750x1000; the max with 1 keeps each side
		// at least one pixel, and false turns off filtering.
		ThumbImage = Bitmap.createScaledBitmap(tempBitmap,
				Math.max(1, Math.round(tempBitmap.getWidth() * scale)),
				Math.max(1, Math.round(tempBitmap.getHeight() * scale)), false);
		imgvwPhotoReport.setImageBitmap(ThumbImage);
	}
}
