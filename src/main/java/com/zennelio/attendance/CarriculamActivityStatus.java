/*
 * Lists curriculum activity records in one list view, switched by two radio buttons between
 * records not yet sent to the server and records already sent. Each time a button becomes checked,
 * a fresh AttendenceDataSource is opened, the matching records are loaded, each record gets its
 * photos from getPhotosBySchActivity_TypeID, and a not-sent or sent adapter is bound to
 * lv_activityData. The not-sent list is also filled once in onCreate when that button starts
 * checked. The fields keep the last loaded lists and ActivityId, which every load overwrites. Back
 * and the action bar home button both finish the activity.
 */
package com.zennelio.attendance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.zennelio.App_SchoolActivityPhoto;
import com.zennelio.School_new;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.List;

public class CarriculamActivityStatus extends Activity {
	RadioButton rb_NotSentactivityData, rb_SentactivityData;
	RadioGroup rgactivityReport;
	/**
	 * Replaced on every not-sent load, and its School_new items are changed in place when photo
	 * lists are attached.
	 */
	List<School_new> getAllNotTransferedActivityData;
	List<App_SchoolActivityPhoto> getphotonotsendList;
	List<School_new> getAllTransferedActivityData;
	List<App_SchoolActivityPhoto> getphotosendlist;
	ListView lv_activityData;
	String photoPath;

	FragmentManager fragmentManager = getFragmentManager();

	/**
	 * Starts empty and is set to the first record's id only when a load returns rows; otherwise it
	 * keeps its earlier value. For example, after a sent load sets it to A1, an empty not-sent
	 * load still queries not-sent photos for A1.
	 */
	String ActivityId = "";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_carriculum_activity_status);
		// Shows the up arrow, whose click reaches onOptionsItemSelected as android.R.id.home.
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);
		// Replaces the default uncaught exception handler for every thread in the process, not
		// only this screen.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));

		rb_NotSentactivityData = findViewById(R.id.rb_NotSentactivityData);
		rb_SentactivityData = findViewById(R.id.rb_SentactivityData);
		lv_activityData = findViewById(R.id.lv_activityData);

		// Runs only if the layout starts with this button checked; the listeners are attached
		// later, so this first fill does not come from a check event.
		if (rb_NotSentactivityData.isChecked()) {
			AttendenceDataSource datasource = new AttendenceDataSource(
					CarriculamActivityStatus.this);
			datasource.open();
			getAllNotTransferedActivityData = datasource
					.getAllActivityDetailsDatasendsNotToServer();
			if (getAllNotTransferedActivityData != null
					&& getAllNotTransferedActivityData.size() > 0) {
				ActivityId = getAllNotTransferedActivityData.get(0).getSchActivity_ID();
			}
			// Stored in getphotonotsendList; the adapter below receives only the record list,
			// whose photos come from the loop that follows.
			getphotonotsendList = datasource.getAllActivityDetailsPhotosDatasendNotToServer(ActivityId);

			// Photos are attached before the adapter is built, so the adapter sees them.
			for (School_new school : getAllNotTransferedActivityData) {
				List<App_SchoolActivityPhoto> photolist = datasource
						.getPhotosBySchActivity_TypeID(school.getSchActivity_ID());
				if (photolist.size() > 0 && photolist != null) {
					school.setLstPhoto(photolist);
				}

			}
			if (getAllNotTransferedActivityData != null
					&& getAllNotTransferedActivityData.size() > 0) {
				AdapterForNotSentDataInCarriculumActivitiesStatus notSentadapter = new AdapterForNotSentDataInCarriculumActivitiesStatus(
						CarriculamActivityStatus.this,
						getAllNotTransferedActivityData, getFragmentManager());
				lv_activityData.setVerticalScrollBarEnabled(false);
				lv_activityData.setAdapter(notSentadapter);
				datasource.close();
			} else {
				Toast.makeText(
						CarriculamActivityStatus.this,
						getResources().getString(R.string.There_is_no_not_sent_file),
						Toast.LENGTH_SHORT).show();
				AdapterForNotSentDataInCarriculumActivitiesStatus notSentadapter = new AdapterForNotSentDataInCarriculumActivitiesStatus(
						CarriculamActivityStatus.this,
						getAllNotTransferedActivityData, getFragmentManager());
				lv_activityData.setVerticalScrollBarEnabled(false);
				lv_activityData.setAdapter(notSentadapter);
				datasource.close();
			}

		}

		// A radio button fires this both when it gains and when it loses its check; only the
		// gaining case reloads.
		rb_SentactivityData
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@SuppressWarnings("unused")
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							AttendenceDataSource datasource = new AttendenceDataSource(
									CarriculamActivityStatus.this);
							datasource.open();
							getAllTransferedActivityData = datasource
									.getAllActivityDetailsDatasendsToServer();
							// Here ActivityId and the sent photo query are updated only when rows
							// exist.
							if (getAllTransferedActivityData != null
									&& getAllTransferedActivityData.size() > 0) {
								ActivityId = getAllTransferedActivityData.get(0).getSchActivity_ID();
								getphotosendlist = datasource.getAllActivityDetailsPhotosDatasendToServer(ActivityId);
								for (School_new school : getAllTransferedActivityData) {
									List<App_SchoolActivityPhoto> photolist = datasource
											.getPhotosBySchActivity_TypeID(school.getSchActivity_ID());
									if (photolist.size() > 0
											&& photolist != null) {
										school.setLstPhoto(photolist);
									}
									// A new adapter over the same full list is bound on each pass,
									// so the list view ends up with the one built on the last
									// pass.
									AdapterForSentDataInCarriculumActivitiesStatus sentadapter = new AdapterForSentDataInCarriculumActivitiesStatus(
											CarriculamActivityStatus.this,
											getAllTransferedActivityData,
											getFragmentManager());
									lv_activityData.setVerticalScrollBarEnabled(false);
									lv_activityData.setAdapter(sentadapter);
								}
								// Closed after every record's photo query has run.
								datasource.close();

							} else {
								Toast.makeText(
										CarriculamActivityStatus.this,
										getResources().getString(R.string.There_is_no_not_sent_file),
										Toast.LENGTH_SHORT).show();
								AdapterForSentDataInCarriculumActivitiesStatus sentadapter = new AdapterForSentDataInCarriculumActivitiesStatus(
										CarriculamActivityStatus.this,
										getAllTransferedActivityData,
										getFragmentManager());
								lv_activityData.setVerticalScrollBarEnabled(false);
								lv_activityData.setAdapter(sentadapter);
								datasource.close();
							}
						}
					}
				});

		// Repeats the onCreate load each time the not-sent button becomes checked, with an extra
		// null check around the photo loop.
		rb_NotSentactivityData
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@SuppressWarnings("unused")
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							AttendenceDataSource datasource = new AttendenceDataSource(
									CarriculamActivityStatus.this);
							datasource.open();
							getAllNotTransferedActivityData = datasource
									.getAllActivityDetailsDatasendsNotToServer();
							if (getAllNotTransferedActivityData != null
									&& getAllNotTransferedActivityData.size() > 0) {
								ActivityId = getAllNotTransferedActivityData.get(0).getSchActivity_ID();
							}
							getphotonotsendList = datasource.getAllActivityDetailsPhotosDatasendNotToServer(ActivityId);
							// Each record gets its photo list when its own photo query returns
							// rows. Otherwise that record keeps its current photo list.
							if (getAllNotTransferedActivityData != null) {

								for (School_new school : getAllNotTransferedActivityData) {
									List<App_SchoolActivityPhoto> photolist = datasource
											.getPhotosBySchActivity_TypeID(school.getSchActivity_ID());
									if (photolist.size() > 0
											&& photolist != null) {
										school.setLstPhoto(photolist);
									}

								}
							}
							if (getAllNotTransferedActivityData != null
									&& getAllNotTransferedActivityData.size() > 0) {
								AdapterForNotSentDataInCarriculumActivitiesStatus notSentadapter = new AdapterForNotSentDataInCarriculumActivitiesStatus(
										CarriculamActivityStatus.this,
										getAllNotTransferedActivityData,
										getFragmentManager());
								lv_activityData.setVerticalScrollBarEnabled(false);
								lv_activityData.setAdapter(notSentadapter);
								datasource.close();
							} else {
								Toast.makeText(
										CarriculamActivityStatus.this,
										getResources().getString(R.string.There_is_no_not_sent_file),
										Toast.LENGTH_SHORT).show();
								AdapterForNotSentDataInCarriculumActivitiesStatus notSentadapter = new AdapterForNotSentDataInCarriculumActivitiesStatus(
										CarriculamActivityStatus.this,
										getAllNotTransferedActivityData,
										getFragmentManager());
								lv_activityData.setVerticalScrollBarEnabled(false);
								lv_activityData.setAdapter(notSentadapter);
								datasource.close();
							}
						}
					}
				});
	}

	/**
	 * Ends the screen with finish rather than the default back handling.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only home is acted on, but true is returned for every item, so each item counts as
		// handled.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}

		return true;
	}

}
