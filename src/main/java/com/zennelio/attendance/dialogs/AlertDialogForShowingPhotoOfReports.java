/*
 * Shows the photo taken for one teacher or student attendance record, titled with the school name.
 * onCreateView first reads the school name by school code, and a sent-status string by file path
 * from the teacher or student data source, then shows date, time, opening or closing session and
 * the sent flags. It then reads the photo file, turns a landscape picture to portrait and passes
 * it to showtotalfacedetected. That method counts faces with the Play services detector and shows
 * a copy with boxes scaled to a longer side of 1000 pixels. All inputs come from the six-argument
 * constructor; onCreate closes the dialog when they are missing.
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
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;

import java.io.FileInputStream;
import java.util.HashMap;

/* 
This alert dialog fragment is shown on click of show photo button.
Here the picture taken by user will b displayed along with detected faced
in the picture using visual recognition google api.  
*/


public class AlertDialogForShowingPhotoOfReports extends DialogFragment
{
	Button btnCancel;
	ImageView imgVw;
	TextView tvAttendanceDate;
	/**
	 * Filled in onCreateView with the part of attendanceDate after its first space.
	 */
	String time;
	Context context;
	String filePath;
	String schoolCode;
	String attendanceDate;
	/**
	 * Arrives as a code and is overwritten in onCreateView with "Opening" or "Closing" for
	 * display.
	 */
	String isOpeningOrClosing;
	//following is for keeping track of whether data is got sent or not and file transfered or not
	String dataSentStatus=null;
	/**
	 * Compared ignoring case with "teacher" and "student"; any other value leaves dataSentStatus
	 * null, and the split below then throws.
	 */
	String isTeacherorStudent;
	
	public HashMap<String, String> trueFalsemap = new HashMap<String, String>();
	/**
	 * The framework rebuilds fragments through this constructor; it leaves every field null, which
	 * onCreate checks through isTeacherorStudent.
	 */
	public AlertDialogForShowingPhotoOfReports()
	{
		
	}
	 public AlertDialogForShowingPhotoOfReports(String filePath,String schoolCode,String attendanceDate,String isOpeningOrClosing,String isTeacherorStudent,Context context) 
	 {
		 this.filePath=filePath;
		 this.schoolCode=schoolCode;
		 this.attendanceDate=attendanceDate;
		 this.isOpeningOrClosing=isOpeningOrClosing;
		 this.isTeacherorStudent=isTeacherorStudent;
		 this.context=context;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Rebuilt by the system (a turned phone, a restarted process) through the empty
		// constructor, it has no photo to show: it closes, and the person taps the photo again.
		if (isTeacherorStudent == null) {
			setShowsDialog(false);
			dismissAllowingStateLoss();
		}
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,final Bundle savedInstanceState) 
	 {
			final View rootView = inflater.inflate(R.layout.alertforshowingphotoofreport, container);
			final TextView tvtotalfacecount=rootView.findViewById(R.id.totalfacecount);
			
			// Each data source is opened just for its one query and closed straight after.
			SchoolDataSource objSchoolDataSource=new SchoolDataSource(getActivity());
			objSchoolDataSource.open();
			String schoolName=objSchoolDataSource.getSchoolNameBySchoolCode(schoolCode);
			objSchoolDataSource.close();
			if(isTeacherorStudent.equalsIgnoreCase("teacher"))
			{
				AttendenceDataSource objAttendanceDataSource=new AttendenceDataSource(getActivity());
				objAttendanceDataSource.open();
				dataSentStatus=objAttendanceDataSource.getIsdataAndIsFileTransfer(filePath);
				objAttendanceDataSource.close();
				
			}
			else if(isTeacherorStudent.equalsIgnoreCase("student"))
			{
				StudentAttendanceDataSource objStudentDataSource=new StudentAttendanceDataSource(getActivity());
				objStudentDataSource.open();
				dataSentStatus=objStudentDataSource.getIsdataAndIsFileTransfer(filePath);
				objStudentDataSource.close();
				
			}
			// A status with no underscore yields one element, so reading datasent[1] below throws.
			String datasent[]=dataSentStatus.split("_");
			// getDialog() is null when the fragment is not shown as a dialog; the guard keeps the
			// title call from failing there.
			if(getDialog()!=null)
			{
				this.getDialog().setTitle(schoolName);
			}
			
			btnCancel=rootView.findViewById(R.id.btnCancel);
			imgVw=rootView.findViewById(R.id.imgvwPhotoReport);
			// "M" in any case means Opening; every other code, including an empty one, means
			// Closing.
			if(!isOpeningOrClosing.equalsIgnoreCase("M"))
			{
				isOpeningOrClosing="Closing";
			}
			else
			{
				isOpeningOrClosing="Opening";
			}
			
			tvAttendanceDate=rootView.findViewById(R.id.tvAttendanceDate);
			// attendanceDate must hold a date, a space and a time, with the date as
			// year-month-day; it is shown reordered as day-month-year.
			String AttendanceDate=attendanceDate.split(" ")[0];
			time=attendanceDate.split(" ")[1];
			
			String year=AttendanceDate.split("-")[0];
			String month=AttendanceDate.split("-")[1];
			String day=AttendanceDate.split("-")[2];
			tvAttendanceDate.setText("Attendance Date : "+day+"-"+month+"-"+year+"\nAttendance Time : "+time+"("+isOpeningOrClosing+")"+"\nData Sent : "+datasent[1]+"\nFile Sent : "+datasent[0]);
			
			// Any failure here is swallowed; the texts above stay set and the cancel button below
			// is still wired.
			try{
				
				FileInputStream fis=new FileInputStream(filePath);
				// The buffer is sized from available() and filled by a single read; zero or -1
				// bytes read skips the display.
				int iFileSize = fis.available();
				byte byt[]=new byte[iFileSize];
				
                int iBytesread=fis.read(byt);
                fis.close();
                Log.i("DEBUG", "byt array size"+iFileSize);
				if(iBytesread>0)
				{
					Bitmap myBitmap;
					
                	// decodeByteArray returns null for bytes it cannot decode, so getHeight then
                	// throws into the outer catch.
                	myBitmap = BitmapFactory.decodeByteArray(byt, 0,byt.length);
                	int height = myBitmap.getHeight();
					int width = myBitmap.getWidth();
					if(width>height)
					{
						// A 4000x3000 picture becomes 3000x4000.
						myBitmap=RotateImageBitmap(myBitmap,90);
					}
              
					try
					{
						// The image view receives a bitmap only inside this method, so if
						// detection throws the view stays empty.
						showtotalfacedetected(tvtotalfacecount, myBitmap,imgVw, context);
						
					}
					catch (Exception e) 
					{
						e.getMessage();
					}
					
					
					System.gc();
				}
				
			}catch(Exception e)
			{
			}
			btnCancel.setOnClickListener(new View.OnClickListener() 
			{
				
					@Override
					public void onClick(View v)
					{
						// Guarded for the same reason as the title: there may be no dialog to
						// dismiss.
						if(getDialog()!=null)
						{
							getDialog().dismiss();
						}
					}
			});
						
			return rootView;
	}

	//If image width is greater than its height
	//then we need to rotate it
	//this method rotates it with given angle
	public static Bitmap RotateImageBitmap(Bitmap source, float angle)
	{
	      Matrix matrix = new Matrix();
	      matrix.postRotate(angle);
	      // The result is sized to the rotated bounds; the source bitmap is not changed.
	      return Bitmap.createBitmap(source, 0, 0, source.getWidth(),source.getHeight(), matrix, true);
	}
	
	//this method shows total face detected in the give given image
	public void showtotalfacedetected(TextView totalfacecount,Bitmap myBitmap,ImageView imgv,Context context)
	{
		
		 Paint myRectPaint = new Paint();  
	     myRectPaint.setStrokeWidth(5);
	     myRectPaint.setColor(Color.RED);
	     myRectPaint.setStyle(Paint.Style.STROKE);
	     // Boxes are drawn on this RGB_565 copy, while the detector reads the untouched original.
	     Bitmap tempBitmap = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), Bitmap.Config.RGB_565);
	     Canvas tempCanvas = new Canvas(tempBitmap);   
	     myRectPaint.setTextSize(100);
	     tempCanvas.drawBitmap(myBitmap, 0, 0, null);
	     float wpix = myRectPaint.measureText("yY");
	    
     
	     // Tracking is off because one still frame is examined; the detector is built and released
	     // within each call.
	     FaceDetector faceDetector = new FaceDetector.Builder(context)
	        .setTrackingEnabled(false).setLandmarkType(FaceDetector.ALL_LANDMARKS)
			.build();
		
		Frame frame = new Frame.Builder().setBitmap(myBitmap).build();
		SparseArray<Face> faces = faceDetector.detect(frame);
		faceDetector.release();
		totalfacecount.setText("No. Detected in Photo -"+faces.size());
		
		for(int i=0; i<faces.size(); i++) 
		{
			Face thisFace = faces.valueAt(i);
            // Position is the top-left of the face box, so a face at (100,200) sized 300x400 gets
            // a box from (100,200) to (400,600).
            float x1 = thisFace.getPosition().x;
            float y1 = thisFace.getPosition().y;
            float x2 = x1 + thisFace.getWidth();
            float y2 = y1 + thisFace.getHeight();
            tempCanvas.drawRoundRect(new RectF(x1, y1, x2, y2), 2, 2, myRectPaint);
        }
         
		
        // The longer side is scaled to 1000, keeping the photo's aspect.
        float scale = 1000f / Math.max(tempBitmap.getWidth(), tempBitmap.getHeight());
        // For a 3000x4000 copy the scale is 0.25, giving 750x1000; Math.max keeps a thin side from
        // rounding to 0, so 2x5000 becomes 1x1000.
        imgv.setImageBitmap(Bitmap.createScaledBitmap(tempBitmap, Math.max(1, Math.round(tempBitmap.getWidth() * scale)),
                Math.max(1, Math.round(tempBitmap.getHeight() * scale)), false));
	}
		
}
