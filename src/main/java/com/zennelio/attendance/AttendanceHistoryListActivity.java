/*
 * Screen that lists the attendance dates recorded for the school code passed in the intent extras.
 * In onCreate it loads those records from SQLite and binds them through AttendanceHistoryAdapter,
 * which opens the details dialog with this activity's FragmentManager.
 */
package com.zennelio.attendance;

import android.app.ListActivity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.ArrayList;
import java.util.List;

public class AttendanceHistoryListActivity extends ListActivity {

	private AttendanceHistoryAdapter adapter;
	private String schoolCodeSelected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Enable Exception Handler
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));

		Bundle localBundle = getIntent().getExtras();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Without extras, schoolCodeSelected stays null, and that null is passed to both the query
		// and the adapter.
		if (localBundle != null) {
			schoolCodeSelected = localBundle.getString("schoolCodeSelected");
		}

		List<Attendence> async = getAttendanceListFromSQLite();
		getListView();

		adapter = new AttendanceHistoryAdapter(this, async, schoolCodeSelected,
				getFragmentManager());
		setListAdapter(this.adapter);
	}

	// Loads the attendance dates recorded for the selected school.
	private List<Attendence> getAttendanceListFromSQLite() {

		List<Attendence> listNames = new ArrayList<Attendence>();

		AttendenceDataSource ds = new AttendenceDataSource(this);
		ds.open();
		// The finally block closes the data source even if the query throws.
		try {
			listNames = ds.getDateOfAttnForAschool(schoolCodeSelected);
		} finally {
			ds.close();
		}

		return listNames;
	}
}
