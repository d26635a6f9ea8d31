/*
 * An activity that lists one school's teachers for marking attendance and starts the save.
 * onCreate stores GPS and network location data and the network time in shared preferences, then
 * reads its settings from the intent extras. It builds a pending list of teachers with no
 * attendance record for the session plus those absent today. It then fills mainlist from the
 * school's teachers according to attendance_type and binds it to an AttendanceArrayAdapter. The
 * save menu item collects the adapter's selections, looks up the chosen teachers, picks a stored
 * location, and opens AlertDialogFragment with the photo and upload values when no checked teacher
 * is left with reason "0".
 */
package com.zennelio.attendance;

import android.app.FragmentManager;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.zennelio.attendance.dialogs.AlertDialogForShowingPhotoOfMealServedData;
import com.zennelio.attendance.dialogs.AlertDialogFragment;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.services.location.DeviceLocation;
import com.zennelio.attendance.utils.GPSTracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceActivity extends ListActivity {

	/**
	 * Preferences file read first for latitude and longitude when saving.
	 */
	private static final String LOCATION_PREF = "locationPref";
	/**
	 * This field and the ones down to attendance_type are copied from the intent extras in
	 * onCreate and most are later passed on in the save array.
	 */
	String photoCurrentpath;
	String schoolCodeSelected;
	String isMorningOrEvening;
	String loggedOnUser;
	private String loggedOnUserPassword;
	String pictureOrientation;
	String attendance_type;
	/**
	 * Every teacher of the school; mainlist holds the subset shown, chosen by attendance_type.
	 */
	List<Teacher> rowList;
	List<Teacher> rowListforabsent;
	List<Teacher> mainlist;
	/**
	 * Keyed by trimmed English name, rebuilt before each save by
	 * getTeacherListFromSQLiteForSendAttendence.
	 */
	Map<String, Teacher> teacherMapForAttendence;
	private AttendanceArrayAdapter adapter;
	
	FragmentManager fragment = getFragmentManager();
	/**
	 * Keyed by teacher ID and rebuilt by each loader that assigns it, so a duplicate ID keeps the
	 * last teacher.
	 */
	Map<String, Teacher> teacherMap;
	
	/**
	 * "0" stands for no stored location, and it triggers the AppLocation fallback in
	 * onOptionsItemSelected.
	 */
	String lati = "0";
	String longi = "0";
	GPSTracker gps;
	/**
	 * Filled from the adapter at save time; its keys are used as teacher IDs in lookups.
	 */
	Map<String, String> id_teachersMap;
	List<Teacher> lstPendingList=new ArrayList<>();
	List<Teacher> lstPendingListMain=new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installs MyExceptionHandler for uncaught exceptions on every thread of the process
		// before any other setup runs.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		getActionBar().setDisplayHomeAsUpEnabled(true); // show back button 
		getActionBar().setDisplayShowHomeEnabled(true); // show back button
		
		saveLocation();

		// Holds the last network location's time, or the text "null" when none is known, stored
		// under nitztime with a synchronous commit.
		String nistTime = getTimeFromSimProvider();

		SharedPreferences s1 = getSharedPreferences("NITZTIME",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = s1.edit();
		editor.putString("nitztime", nistTime);
		editor.commit();
		
		final Intent intent = getIntent();
		// The extras bundle must exist, and attendance_type must be present because it is compared
		// directly below.
		photoCurrentpath = intent.getExtras().getString("CurrentPhotoPath");
		schoolCodeSelected = intent.getExtras().getString("schoolCodeSelected");
		isMorningOrEvening = intent.getExtras().getString("isMorningOrEvening");
		loggedOnUser = intent.getExtras().getString("loggedOnUser");
		loggedOnUserPassword = intent.getExtras().getString("loggedOnUserPassword");
		pictureOrientation = intent.getExtras().getString("pictureOrientation");
		attendance_type = intent.getExtras().getString("attendance_type");
		SharedPreferences sharedPreferences = getSharedPreferences(
				"userNamePassword", android.content.Context.MODE_PRIVATE);
		// Matched case-insensitively against each teacher's mobile number to tell the logged-on
		// teacher from the others; it defaults to "".
		String userName = sharedPreferences.getString("userName", "");
		try
		{
			DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date currentDate = new Date();
			TeacherDataSource teacherDataSource=new TeacherDataSource(this);
			teacherDataSource.open();
			rowListforabsent = teacherDataSource.getTeacheridaccordingtoabsentandtodaydate(schoolCodeSelected,sdf.format(currentDate),isMorningOrEvening);
			teacherDataSource.close();
			// Teachers without attendance yet, plus those marked absent today
			AttendenceDataSource attendenceDataSource = new AttendenceDataSource(this);
			attendenceDataSource.open();
			
			// IDs of teachers that already have attendance rows for this school and session.
			List<String> lstTeacherID = attendenceDataSource.getTeacheId(
					schoolCodeSelected, isMorningOrEvening);
			attendenceDataSource.close();

			TeacherDataSource dataSource = new TeacherDataSource(this);
			dataSource.open();
			List<Teacher> listOfAllTeachers = dataSource
					.getTeacher(schoolCodeSelected);
			dataSource.close();

			for (Teacher school : listOfAllTeachers) {
				// List.contains compares IDs exactly and with case, unlike the case-insensitive ID
				// match further down.
				if (!lstTeacherID.contains(school.getTeacherID())) {
					lstPendingList.add(school);

				}
			}
		// With nothing pending, the absent list itself becomes lstPendingList rather than a copy.
		// Any exception above is logged and leaves lstPendingList empty.
		if(lstPendingList!=null && lstPendingList.size()>0)
		{
			for (Teacher objTeacher : rowListforabsent) {
				lstPendingList.add(objTeacher);
					
			}
		}else
		{
			lstPendingList=rowListforabsent;
		}
		}catch (Exception e) {
			Log.e("DEBUG", "Could not load pending teachers", e);
			lstPendingList = new ArrayList<>();
			
		}
		// Also rebuilds teacherMap from the same rows.
		rowList = getTeacherListFromSQLite(schoolCodeSelected);
		mainlist=new ArrayList<Teacher>();
		if(rowList!=null && rowList.size()>0)
		{
			// The mode is matched ignoring case. "Self Attendance" keeps only the teacher whose
			// mobile equals userName, the combined mode keeps everyone, "Other Teachers
			// Attendance" keeps all but that teacher, and any other value keeps only pending
			// teachers. Every kept teacher gets reason "4".
			if(attendance_type.equalsIgnoreCase("Self Attendance"))
			{
				for (int i = 0; i < rowList.size(); i++) {
					if(rowList.get(i).getTeacherMobile().equalsIgnoreCase(userName))
					{
						rowList.get(i).setAttendanceReason("4");
						mainlist.add(rowList.get(i));
					}
				}
			}else if(attendance_type.equalsIgnoreCase("Self and Other Teachers Attendance"))
			{
				for (int i = 0; i < rowList.size(); i++) {
					
					rowList.get(i).setAttendanceReason("4");
					
					if(rowList.get(i).getTeacherMobile().equalsIgnoreCase(userName))
					{
						DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						Date currentDate = new Date();
						TeacherDataSource objTeacherDataSource=new TeacherDataSource(this);
						objTeacherDataSource.open();
					// Counts this teacher's attendance rows for the session and today's date; zero
					// means the logged-on teacher has not yet been marked, so the row starts
					// checked.
					int selfattendancecount=objTeacherDataSource.getCountOfTeacherAttendence(rowList.get(i).getTeacherID(),isMorningOrEvening,sdf.format(currentDate));
					objTeacherDataSource.close();
					if(selfattendancecount==0)
					{
						rowList.get(i).setIs_Checked("1");
					}
					}
					mainlist.add(rowList.get(i));
					
				}
			}
			else if(attendance_type.equalsIgnoreCase("Other Teachers Attendance"))
			{
				for (int i = 0; i < rowList.size(); i++) {
					if(!rowList.get(i).getTeacherMobile().equalsIgnoreCase(userName))
					{
						rowList.get(i).setAttendanceReason("4");
						mainlist.add(rowList.get(i));
					}

				}
			}else
			{
				// Each rowList teacher is compared with every pending entry, so a teacher matching
				// two pending entries, such as one in both source lists, is added twice.
				if(lstPendingList!=null && lstPendingList.size()>0)
				{
					for (int i = 0; i < rowList.size(); i++) {
					for (Teacher objTeacher : lstPendingList) {
						if(rowList.get(i).getTeacherID().equalsIgnoreCase(objTeacher.getTeacherID()))
						{
							rowList.get(i).setAttendanceReason("4");
							mainlist.add(rowList.get(i));
						}
					}
					}
				}
				
				
			}
			
			// mainlist was created above and cannot be null; when it is empty, adapter stays null,
			// and the save action then does nothing.
			if (mainlist!=null && mainlist.size() >0) {
			
				adapter = new AttendanceArrayAdapter(this,
						R.layout.list_layout, mainlist, attendance_type,isMorningOrEvening);
				setListAdapter(adapter);
				
			}else {
				Toast.makeText(getApplicationContext(), "No Teacher Avaliable For Attendance", Toast.LENGTH_SHORT).show();
			}
			

		} else {
			Toast.makeText(getApplicationContext(), "No Teacher Avaliable For Attendance", Toast.LENGTH_SHORT).show();
			
		}

		// Every mode except self attendance shows the information alert, even when no teacher was
		// listed.
		if (!attendance_type.equalsIgnoreCase("Self Attendance"))
		{
			attndanceAlert();
		}
		
	}
	
	/**
	 * Formats the time of the last network-provider fix in the device's time zone and stores that
	 * fix's latitude and longitude in locationPrefTimeSource. With no fix it returns the
	 * four-letter text "null", not a null reference.
	 */
	public String getTimeFromSimProvider() {

		LocationManager locationManager = (LocationManager) this
				.getSystemService(Context.LOCATION_SERVICE);

		Log.i("DEBUG", "Getting TIme from Sim Provider");

		Location location = locationManager
				.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

		if (location != null) {

			// Milliseconds since the epoch, which Date takes as is.
			long timeVal = location.getTime();
			String sTime;
			// HH is the hour of day from 0 to 23.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

			String lat = String.valueOf(location.getLatitude());
			String lng = String.valueOf(location.getLongitude());

			SharedPreferences sharedPreferences = getSharedPreferences(
					"locationPrefTimeSource",
					android.content.Context.MODE_PRIVATE);
			SharedPreferences.Editor editorLatiLongi = sharedPreferences.edit();
			editorLatiLongi.putString("latitudeNetwork", lat);
			editorLatiLongi.putString("longitudeNetwork", lng);
			editorLatiLongi.commit();

			Date d = new Date(timeVal);
			sTime = sdf.format(d);
			return sTime;

		} else {

			Log.i("DEBUG", "Could not find NItz Time");
			return "null";
		}

	}
	/**
	 * Loads every teacher of the school and rebuilds teacherMap by ID.
	 */
	private List<Teacher> getTeacherListFromSQLite(String schoolCode) {

		TeacherDataSource dataSource = new TeacherDataSource(this);
		dataSource.open();
		List<Teacher> listOfAllTeachers = dataSource.getTeacher(schoolCode);
		dataSource.close();
		teacherMap = new HashMap<String, Teacher>();
		for (Teacher teacher : listOfAllTeachers) {
			teacherMap.put(teacher.getTeacherID(), teacher);
		}
		return listOfAllTeachers;
	}
	/**
	 * For each key in id_teachersMap it queries the matching teachers and maps them by trimmed
	 * English name, so two teachers with the same name keep only the last one found.
	 * id_teachersMap must be non-null before this is called.
	 */
	private void getTeacherListFromSQLiteForSendAttendence(String schoolCode) {
		TeacherDataSource obj = new TeacherDataSource(this);
		obj.open();
		teacherMapForAttendence = new HashMap<String, Teacher>();
		for(int i=0;i<id_teachersMap.size();i++){
			List<Teacher> listOfAllTeachers = obj.getTeacherAccordingToId(schoolCode,(String)id_teachersMap.keySet().toArray()[i]);
			for (Teacher teacher : listOfAllTeachers) {
				teacherMapForAttendence.put(teacher.getTeacherName_E().trim(), teacher);
			}
		}
		obj.close();
	}
	/**
	 * Loads teachers absent today for the school and rebuilds teacherMap by ID.
	 */
	private List<Teacher> getTeacherListFromSQLiteforabsentteacher(String schoolCode) {
		TeacherDataSource dataSource = new TeacherDataSource(this);
		dataSource.open();
		List<Teacher> listOfAllTeachers = dataSource.getTeacherabsenttoday(schoolCode);
		teacherMap = new HashMap<String, Teacher>();
		for (Teacher teacher : listOfAllTeachers) {
			teacherMap.put(teacher.getTeacherID(), teacher);
		}
		return listOfAllTeachers;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Get the chosen action from the action bar.
		if (item.getItemId() == R.id.item2 && adapter != null) {
			
			Log.i("DEBUG", "In onOptionsItemSelected: adapter" + adapter);
			// The selections are read and the teachers looked up before the emptiness check, so
			// the lookup runs even when nothing is selected.
			id_teachersMap = adapter.getTeachersAttnWithReason();
			getTeacherListFromSQLiteForSendAttendence(schoolCodeSelected);
			
			if (id_teachersMap == null || id_teachersMap.size()==0) {
				Toast.makeText(this, getResources().getString(R.string.plzSelect_atleastone),
						Toast.LENGTH_SHORT).show();
				
			}
			else {
				
				// Latitude and longitude come from locationPref, but if latitude is missing or
				// "0", both are re-read from AppLocation. A pair therefore never mixes the two
				// files, and it stays "0","0" when neither has values.
				SharedPreferences sp = getSharedPreferences(LOCATION_PREF,
						android.content.Context.MODE_PRIVATE);
				lati = sp.getString("latitude", "0");
				longi = sp.getString("longitude", "0");

				if (lati == null || lati.equalsIgnoreCase("0")) {
					SharedPreferences sharedPreferences = getSharedPreferences(
		                     "AppLocation",
		                     android.content.Context.MODE_PRIVATE);
		             lati = sharedPreferences.getString("latitude",
		                     "0");
		             longi = sharedPreferences.getString("longitude",
		                     "0");

				}
				DeviceLocation deviceLocation = new DeviceLocation(lati,
						longi);
				Log.i("DEBUG", "In onOptionsItemSelected:deviceLocation"
						+ deviceLocation);
				String photoUploadURL = getString(R.string.photoUploadURL);
				Log.i("DEBUG", "In onOptionsItemSelected:photoCurrentpath"
						+ photoCurrentpath);

				// Keeps the part after the last slash, so "/dir/a.jpg" gives "a.jpg"; with no
				// slash lastIndexOf returns -1 and the whole path is kept.
				String fileName = photoCurrentpath.substring(photoCurrentpath
						.lastIndexOf("/") + 1);
				// The values are passed by position, so the receiver's reading of the array
				// depends on this order.
				String[] arr = new String[] { photoCurrentpath, fileName,
						photoUploadURL, isMorningOrEvening, loggedOnUser,
						schoolCodeSelected, loggedOnUserPassword,
						deviceLocation.getLatitude(),
						deviceLocation.getLongitude(), pictureOrientation,
						attendance_type };
				// A checked teacher still needs an absence reason
				boolean state = false;
				for (Teacher attendanceRow : adapter.attendanceRowList) {

					// A row counts as checked when Is_Checked is non-null and not "0". For
					// example, a row checked "1" with reason "0" sets state, which blocks the
					// dialog and shows the toast.
					if (attendanceRow.getIs_Checked() != null
							&& !attendanceRow.getIs_Checked()
									.equalsIgnoreCase("0")
							&& attendanceRow.getAttendanceReason()
									.equalsIgnoreCase("0")) {
						state = true;
					}
				}
				if (!state) {
					AlertDialogFragment newFragment = new AlertDialogFragment(
							R.string.alert_dialog_want_to_save,
							getApplicationContext(), adapter.getPersonList(),
							adapter.getPersonIDList(), arr,
							teacherMapForAttendence,id_teachersMap);
					newFragment.show(getFragmentManager(), "dialog");
				} else {
					Toast.makeText(getApplicationContext(),
							"Select absent reason", Toast.LENGTH_SHORT).show();
				}
			}
		}
		// Asks for confirmation; Yes starts StudentOrTeacherAttendance with
		// FLAG_ACTIVITY_CLEAR_TOP, which finishes this activity too when that activity is already
		// lower in the task.
		if (item.getItemId() == R.id.goToHome) {
			
			SweetAlertDialog sDialog=new SweetAlertDialog(this);
			sDialog
			.changeAlertType(SweetAlertDialog.NORMAL_TYPE);

			
			sDialog.setConfirmText(getResources().getString(R.string.label_yes));//"Yes"
			
			sDialog.setCancelText(getResources().getString(R.string.label_no));//"No"
			
			sDialog.setTitleText(getResources().getString(R.string.navigateToHome));
			sDialog.setCustomImage(R.drawable.alert_dialog_icon);
			sDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

						@Override
						public void onClick(SweetAlertDialog sDialog) {
							Intent intent=new Intent(AttendanceActivity.this,StudentOrTeacherAttendance.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							
						}
					});
			sDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
						@Override
						public void onClick(SweetAlertDialog sDialog) {
							
							sDialog.dismissWithAnimation();
							
						}
					}).show();
			
		} 
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Only when the tracker can supply a location are its latitude, longitude and time stored in
	 * locationPrefTimeSource, under keys other than those getTimeFromSimProvider writes there. The
	 * values are read before gps.getLocation is called.
	 */
	public void saveLocation() {

		 gps = new GPSTracker(this, getFragmentManager());
		if (gps.canGetLocation()) {

			double latitude = gps.getLatitude();
			double longitude = gps.getLongitude();
			String gpsTimeStr = gps.getTime();

			gps.getLocation(fragment);

			SharedPreferences sharedPreferences = getSharedPreferences(
					"locationPrefTimeSource",
					MODE_PRIVATE);
			SharedPreferences.Editor edt = sharedPreferences.edit();
			edt.putString("lati", "" + latitude);
			edt.putString("longi", "" + longitude);
			edt.putString("gpsTimeStr", gpsTimeStr);

			edt.commit();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.action_bar, menu);
		return true;
	}
	/**
	 * Returns the number of faces found in the image at FilePath, or 0 when the file is missing or
	 * the read returns no bytes. Landscape images are turned upright first with the other dialog's
	 * rotate helper, and an IOException from opening or reading the file passes to the caller.
	 */
	public int showtotalfacedetected(Context context,String FilePath) throws IOException{

		File imgFileThumb;
		FileInputStream fis = null;
		SparseArray<Face> faces = null;
		int faceCount=0;
		Bitmap ThumbImage;
		int sizeofArray;
		byte[] byt;
		int  ch;
		Paint myRectPaint = new Paint();
		 imgFileThumb = new  File(FilePath);
		
		if (imgFileThumb.exists()) {
			fis = new FileInputStream(imgFileThumb);
			 sizeofArray=fis.available();
			 byt = new byte[sizeofArray];
			 ch = fis.read(byt);
			fis.close();
			Log.i("DEBUG","byt array size"+sizeofArray);
			if (ch > 0) {
				
				 ThumbImage = BitmapFactory.decodeByteArray(byt, 0,
							sizeofArray);
						 int h =ThumbImage.getHeight();
		                 int w=ThumbImage.getWidth();
		                 if(w>h)
		                 {
		                	 ThumbImage=AlertDialogForShowingPhotoOfMealServedData.RotateImageBitmap(ThumbImage, 90);
		                 }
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

				Frame frame = new Frame.Builder().setBitmap(ThumbImage).build();
				faces = faceDetector.detect(frame);
				faceCount=faces.size();
				faceDetector.release();
				}
			}
		
		return faceCount;
	}
	@Override
	public void onBackPressed() {
		// Closes this activity directly.
		finish();
		
	}
	
	/**
	 * Shows a warning dialog with the attendanceAlert text, which its OK button only dismisses.
	 */
	public void attndanceAlert()
	{
		SweetAlertDialog pDialog = new SweetAlertDialog(AttendanceActivity.this);
		pDialog
		.changeAlertType(SweetAlertDialog.WARNING_TYPE);
		
		pDialog.setConfirmText("OK");
		pDialog.setTitleText("Attendance Information");
		pDialog.setContentText(getResources().getString(R.string.attendanceAlert));
		pDialog.setCustomImage(R.drawable.alert_dialog_icon);
		
		pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

	                   @Override
	                   public void onClick(SweetAlertDialog sDialog) {
	                               
	                           sDialog.dismissWithAnimation();

	                       }
	                   })
	        .show();
	}
}
