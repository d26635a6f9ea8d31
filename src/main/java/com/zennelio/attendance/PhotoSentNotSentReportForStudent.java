/*
 * Lists student attendance records by whether their photo has been transferred, showing one row
 * per distinct SA_Photo_FileName. onCreate picks the not-sent set when rbNotSent is checked and
 * the sent set otherwise. The two checked-change listeners repeat the same load when their button
 * turns on. Each load opens StudentAttendanceDataSource, runs one query and closes it. It then
 * filters out repeated file names, keeping the first record, and sets the sent or not-sent student
 * photo adapter, or clears the list when no records remain.
 */
package com.zennelio.attendance;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Menu;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.clsChildrenAttendence;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.ArrayList;
import java.util.List;

public class PhotoSentNotSentReportForStudent extends AppCompatActivity {
	ListView lvPhotoSentNotSent;
	RadioGroup rgPhotoSentNotSent;
	RadioButton rbCheckedradio,rbSent,rbNotSent;
	
	int rbChecked;
	String selectedRadio;
	/**
	 * Fetched at field initialisation and shared by every student photo adapter created below.
	 */
	FragmentManager fragment = getFragmentManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_sent_not_sent_report_for_student);
		// Installs a process-wide uncaught-exception handler built with the application context,
		// so it does not hold on to this activity.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this
				.getApplicationContext()));
		// Uses getSupportActionBar because this is an AppCompatActivity; the bar gets the dark red
		// drawable.
		getSupportActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.dark_red));
		
		lvPhotoSentNotSent = findViewById(R.id.lvPhotoSentNotSent);
		rgPhotoSentNotSent = findViewById(R.id.rgReport);
		// Requires a checked button with a hint in the group at start, because the checked id is
		// resolved and its hint read immediately.
		rbChecked = rgPhotoSentNotSent.getCheckedRadioButtonId();
		rbCheckedradio = findViewById(rbChecked);
		selectedRadio = rbCheckedradio.getHint().toString();
		rbSent = findViewById(R.id.rbSentPhoto);
		rbNotSent = findViewById(R.id.rbNotSentPhoto);

		// Only rbNotSent decides the starting set; if it is unchecked, the sent records are shown.
		if (rbNotSent.isChecked()) {

			List<clsChildrenAttendence> ltsAttendenceNotSented = new ArrayList<>();
			StudentAttendanceDataSource attendenceDataSource = new StudentAttendanceDataSource(
					PhotoSentNotSentReportForStudent.this);
			// The query result is held in memory and the source closed before filtering, so the
			// adapter never depends on an open source.
			attendenceDataSource.open();
			List<clsChildrenAttendence> originalList = attendenceDataSource
					.getNotTransferredAttendanceDataForPhotoNotSentReport();
			attendenceDataSource.close();
			List<String> commons = new ArrayList<String>();
			List<clsChildrenAttendence> filteredList = new ArrayList<clsChildrenAttendence>();

			// The commons list remembers file names already seen; e.g. names x, y, x, z yield rows
			// x, y and z in that order. A null name is matched by contains too, so all records
			// without a file name share one row.
			for (int i = 0; i < originalList.size(); i++) {

				String temp = originalList.get(i).getSA_Photo_FileName();
				if (!commons.contains(temp)) {
					filteredList.add(originalList.get(i));
					commons.add(temp);
				}
			}

			if (filteredList.size() > 0) {
				AdapterToShowNotSentStudentPhotoList adapter = new AdapterToShowNotSentStudentPhotoList(
						PhotoSentNotSentReportForStudent.this, filteredList, fragment);
				lvPhotoSentNotSent.setAdapter(adapter);
			}

			else{
				// An empty result removes the adapter so no rows from the other set remain on
				// screen.
				lvPhotoSentNotSent.setAdapter(null);	
			}

		}

		else {

			List<clsChildrenAttendence> ltsAttendenceNotSented = new ArrayList<>();
			StudentAttendanceDataSource attendenceDataSource = new StudentAttendanceDataSource(
					PhotoSentNotSentReportForStudent.this);
			attendenceDataSource.open();
			List<clsChildrenAttendence> originalList =attendenceDataSource
					.getTransferredStudentAttendanceForSentPhotosReport();
			attendenceDataSource.close();
			List<String> commons = new ArrayList<String>();
			List<clsChildrenAttendence> filteredList = new ArrayList<clsChildrenAttendence>();

			for (int i = 0; i < originalList.size(); i++) {

				String temp = originalList.get(i).getSA_Photo_FileName();
				if (!commons.contains(temp)) {
					filteredList.add(originalList.get(i));
					commons.add(temp);
				}
			}

			if (filteredList.size() > 0) {
				AdapterToShowSentStudentPhotoList adapter = new AdapterToShowSentStudentPhotoList(
						PhotoSentNotSentReportForStudent.this, filteredList, fragment);
				lvPhotoSentNotSent.setAdapter(adapter);
			}

			else {
				lvPhotoSentNotSent.setAdapter(null);
			}

		}

		// Fires for both checking and unchecking, but only a check reloads; the sent query runs
		// again each time, so newly transferred photos appear.
		rbSent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					List<clsChildrenAttendence> ltsAttendenceNotSented = new ArrayList<>();
					StudentAttendanceDataSource attendenceDataSource = new StudentAttendanceDataSource(
							PhotoSentNotSentReportForStudent.this);
					attendenceDataSource.open();
					List<clsChildrenAttendence> originalList = attendenceDataSource
							.getTransferredStudentAttendanceForSentPhotosReport();
					attendenceDataSource.close();
					List<String> commons = new ArrayList<String>();
					List<clsChildrenAttendence> filteredList = new ArrayList<clsChildrenAttendence>();

					for (int i = 0; i < originalList.size(); i++) {

						String temp = originalList.get(i).getSA_Photo_FileName();
						if (!commons.contains(temp)) {
							filteredList.add(originalList.get(i));
							commons.add(temp);
						}
					}

					if (filteredList.size() > 0) {
						AdapterToShowSentStudentPhotoList adapter = new AdapterToShowSentStudentPhotoList(
								PhotoSentNotSentReportForStudent.this, filteredList, fragment);
						lvPhotoSentNotSent.setAdapter(adapter);
					}

					else{
						lvPhotoSentNotSent.setAdapter(null);	
					}

				}

			}
		});
		
		// Mirror of the sent listener for the not-sent query and adapter; again only a true
		// isChecked triggers a reload.
		rbNotSent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					List<clsChildrenAttendence> ltsAttendenceNotSented = new ArrayList<>();
					StudentAttendanceDataSource attendenceDataSource = new StudentAttendanceDataSource(
							PhotoSentNotSentReportForStudent.this);
					attendenceDataSource.open();
					List<clsChildrenAttendence> originalList = attendenceDataSource
							.getNotTransferredAttendanceDataForPhotoNotSentReport();
					attendenceDataSource.close();
					List<String> commons = new ArrayList<String>();
					List<clsChildrenAttendence> filteredList = new ArrayList<clsChildrenAttendence>();

					for (int i = 0; i < originalList.size(); i++) {

						String temp = originalList.get(i).getSA_Photo_FileName();
						if (!commons.contains(temp)) {
							filteredList.add(originalList.get(i));
							commons.add(temp);
						}
					}

					if (filteredList.size() > 0) {
						AdapterToShowNotSentStudentPhotoList adapter = new AdapterToShowNotSentStudentPhotoList(
								PhotoSentNotSentReportForStudent.this, filteredList, fragment);
						lvPhotoSentNotSent.setAdapter(adapter);
					}

					else{
						lvPhotoSentNotSent.setAdapter(null);	
					}

				}

			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.photo_sent_not_sent_report_for_student, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

}
