/*
 * List screen that shows the teachers of one school from the local SQLite store. onCreate reads
 * the photo path, school code, shift, user name and password from the launching Intent's extras.
 * It loads that school's teachers and hands them to MySimpleArrayAdapter. While loading, it also
 * fills teacherMap, keyed by trimmed English name. The action-bar item item2 gathers the adapter's
 * list, the stored latitude and longitude, the upload URL string and the picture file name cut
 * from the photo path.
 */
package com.zennelio.attendance;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.services.location.DeviceLocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectTeacherActivity extends ListActivity {
	String photoCurrentpath;
	String schoolCodeSelected;
	String isMorningOrEvening;
	String loggedOnUser;
	private  String loggedOnUserPassword;
	Map<String, Teacher> teacherMap;
	private static final String LOCATION_PREF = "locationPref";

	MySimpleArrayAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the process-wide default uncaught exception handler, and does so again each
		// time this activity is created.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
		Intent in = getIntent();
		// getExtras() returns null when the Intent has no extras, which would throw here, so the
		// caller must always supply a Bundle.
		photoCurrentpath = in.getExtras().getString("CurrentPhotoPath");
		schoolCodeSelected = in.getExtras().getString("schoolCodeSelected");
		isMorningOrEvening = in.getExtras().getString("isMorningOrEvening");
		loggedOnUser = in.getExtras().getString("loggedOnUser");
		loggedOnUserPassword = in.getExtras().getString("loggedOnUserPassword");
		List<Teacher> values = getTeacherListFromSQLite(schoolCodeSelected);
		getListView();

		adapter = new MySimpleArrayAdapter(this, values);
		setListAdapter(adapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.action_bar, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.item2:
			List<String> tmpList = adapter.getPersonList();
			String data = tmpList.toString();
			// Location is read from the private locationPref preferences, and "0" is used for a
			// coordinate that was never saved.
			SharedPreferences prefs = getSharedPreferences(LOCATION_PREF,
					Context.MODE_PRIVATE);
			String latitude = prefs.getString("latitude", "0");
			String longitude = prefs.getString("longitude", "0");
			DeviceLocation location = new DeviceLocation(latitude, longitude);
			String serverURLSendPhoto = getString(R.string.photoUploadURL);
			// Example: "/sdcard/pics/a.jpg" has its last "/" at index 12, so substring(13) gives
			// "a.jpg". A path with no "/" gives -1 and keeps the whole string. A null path,
			// meaning the extra was missing, throws NullPointerException.
			int position = photoCurrentpath.lastIndexOf("/");
			String capturePictureName = photoCurrentpath.substring(position + 1);
			location.getLatitude();
			location.getLongitude();
		}
		// Every item, item2 included, ends by delegating to the superclass, whose result is
		// returned.
		return super.onOptionsItemSelected(item);
	}


	/**
	 * As a side effect this replaces teacherMap. Teachers whose trimmed names are equal overwrite
	 * each other, so the last one loaded wins.
	 */
	private List<Teacher> getTeacherListFromSQLite(String schoolCodeSelected) {
		TeacherDataSource datasource = new TeacherDataSource(this);
		datasource.open();
		List<Teacher> tmpList = datasource.getTeacher(schoolCodeSelected);
		teacherMap = new HashMap<String, Teacher>();
		for (Teacher teacher : tmpList) {
			teacherMap.put(teacher.getTeacherName_E().trim(), teacher);
		}
		return tmpList;
	}

}// class
