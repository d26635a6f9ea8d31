/*
 * Lists attendance records by whether their photo has been transferred, one row per distinct photo
 * file name. onCreate loads the not-sent set when rbNotSent is checked and the sent set otherwise.
 * Each radio's listener reloads its set whenever that button becomes checked. Every load opens
 * AttendenceDataSource, runs one query and closes it. It then drops repeated photo names, keeping
 * the first record, and installs the sent or not-sent photo adapter, or none when nothing is left.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Menu;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;

import java.util.ArrayList;
import java.util.List;

public class PhotoSentNotSentReport extends Activity {
	ListView lvPhotoSentNotSent;
	RadioGroup rgPhotoSentNotSent;
	RadioButton rbCheckedradio,rbSent,rbNotSent;
	
	int rbChecked;
	String selectedRadio;
	/**
	 * Obtained when the field is initialised and passed to every adapter built below.
	 */
	FragmentManager fragment = getFragmentManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_sent_not_sent_report);
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.dark_red));
		
		lvPhotoSentNotSent = findViewById(R.id.lvPhotoSentNotSent);
		rgPhotoSentNotSent = findViewById(R.id.rgReport);
		// Relies on the layout starting with a checked button that carries a hint, since the id is
		// looked up and its hint read straight away.
		rbChecked = rgPhotoSentNotSent.getCheckedRadioButtonId();
		rbCheckedradio = findViewById(rbChecked);
		selectedRadio = rbCheckedradio.getHint().toString();
		rbSent = findViewById(R.id.rbSentPhoto);
		rbNotSent = findViewById(R.id.rbNotSentPhoto);

		// The initial set is chosen by rbNotSent alone, so any other state falls to the sent
		// branch.
		if (rbNotSent.isChecked()) {

			List<Attendence> ltsAttendenceNotSented = new ArrayList<>();
			AttendenceDataSource attendenceDataSource = new AttendenceDataSource(
					PhotoSentNotSentReport.this);
			// The source is closed right after the query; filtering and the adapter work only on
			// the returned list.
			attendenceDataSource.open();
			List<Attendence> originalList = attendenceDataSource
					.getNotTransferredAttendanceDataForReportPhotoNotSent();
			attendenceDataSource.close();
			List<String> commons = new ArrayList<String>();
			List<Attendence> filteredList = new ArrayList<Attendence>();

			// Keeps the first record for each photo file name; e.g. photos a.jpg, b.jpg, a.jpg
			// give two rows, a.jpg and b.jpg. ArrayList.contains also matches null, so records
			// without a file name collapse into one row.
			for (int i = 0; i < originalList.size(); i++) {

				String temp = originalList.get(i).getPhotoFile();
				if (!commons.contains(temp)) {
					filteredList.add(originalList.get(i));
					commons.add(temp);
				}
			}

			if (filteredList.size() > 0) {
				AdapterToShowNotSentPhotoList adapter = new AdapterToShowNotSentPhotoList(
						PhotoSentNotSentReport.this, filteredList, fragment);
				lvPhotoSentNotSent.setAdapter(adapter);
			}

			else{
				// Clearing the adapter empties the list instead of leaving rows from the
				// previously shown set.
				lvPhotoSentNotSent.setAdapter(null);	
			}

		}

		else {

			List<Attendence> ltsAttendenceNotSented = new ArrayList<>();
			AttendenceDataSource attendenceDataSource = new AttendenceDataSource(
					PhotoSentNotSentReport.this);
			attendenceDataSource.open();
			List<Attendence> originalList = attendenceDataSource
					.getTransferredAttendanceDataForReportPhotoSent();
			attendenceDataSource.close();
			List<String> commons = new ArrayList<String>();
			List<Attendence> filteredList = new ArrayList<Attendence>();

			for (int i = 0; i < originalList.size(); i++) {

				String temp = originalList.get(i).getPhotoFile();
				if (!commons.contains(temp)) {
					filteredList.add(originalList.get(i));
					commons.add(temp);
				}
			}

			if (filteredList.size() > 0) {
				AdapterToShowSentPhotoList adapter = new AdapterToShowSentPhotoList(
						PhotoSentNotSentReport.this, filteredList, fragment);
				lvPhotoSentNotSent.setAdapter(adapter);
			}

			else {
				lvPhotoSentNotSent.setAdapter(null);
			}

		}

		// Queries the database again on every check, so a toggle reflects the current transfer
		// state. The unchecked event (isChecked false) does nothing.
		rbSent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					List<Attendence> ltsAttendenceNotSented = new ArrayList<>();
					AttendenceDataSource attendenceDataSource = new AttendenceDataSource(
							PhotoSentNotSentReport.this);
					attendenceDataSource.open();
					List<Attendence> originalList = attendenceDataSource
							.getTransferredAttendanceDataForReportPhotoSent();
					attendenceDataSource.close();
					List<String> commons = new ArrayList<String>();
					List<Attendence> filteredList = new ArrayList<Attendence>();

					for (int i = 0; i < originalList.size(); i++) {

						String temp = originalList.get(i).getPhotoFile();
						if (!commons.contains(temp)) {
							filteredList.add(originalList.get(i));
							commons.add(temp);
						}
					}

					if (filteredList.size() > 0) {
						AdapterToShowSentPhotoList adapter = new AdapterToShowSentPhotoList(
								PhotoSentNotSentReport.this, filteredList, fragment);
						lvPhotoSentNotSent.setAdapter(adapter);
					}

					else{
						lvPhotoSentNotSent.setAdapter(null);	
					}

				}

			}
		});
		
		rbNotSent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					List<Attendence> ltsAttendenceNotSented = new ArrayList<>();
					AttendenceDataSource attendenceDataSource = new AttendenceDataSource(
							PhotoSentNotSentReport.this);
					attendenceDataSource.open();
					List<Attendence> originalList = attendenceDataSource
							.getNotTransferredAttendanceDataForReportPhotoNotSent();
					attendenceDataSource.close();
					List<String> commons = new ArrayList<String>();
					List<Attendence> filteredList = new ArrayList<Attendence>();

					for (int i = 0; i < originalList.size(); i++) {

						String temp = originalList.get(i).getPhotoFile();
						if (!commons.contains(temp)) {
							filteredList.add(originalList.get(i));
							commons.add(temp);
						}
					}

					if (filteredList.size() > 0) {
						AdapterToShowNotSentPhotoList adapter = new AdapterToShowNotSentPhotoList(
								PhotoSentNotSentReport.this, filteredList, fragment);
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
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.photo_sent_not_sent_report, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

}
