/*
 * Lists the meal-served photos already sent for one attendance date. onCreate reads the date from
 * the launching intent, opens MDM_MealServedDataSource, loads the sent and not-sent photo lists
 * and closes it. It then shows either the sent list through AdapterForImageWhoseDataTransfered or
 * a no-image message.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.ArrayList;
import java.util.List;

public class GetImageForMealServedActivity extends Activity {

	ListView lv_MealServed_images;
	LinearLayout llListitemsforImageMealServed;
	int A38_MealServedId;
	String AttendanceDateOnly;
	List<MealServedData> sentPhotos, notSentPhotos;
	TextView tv_NoImageList;
	Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_mealserved_list);
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

		// Without extras both fields keep their defaults, 0 and null; with extras but missing keys
		// they become -1 and "-1".
		bundle = getIntent().getExtras();
		if (bundle != null) {
			A38_MealServedId = bundle.getInt("A38_MealServedId", -1);
			AttendanceDateOnly = bundle.getString("AttendanceDateOnly", "-1");
			
		}
		tv_NoImageList = findViewById(R.id.tv_NoImageList);
		llListitemsforImageMealServed = findViewById(R.id.llListitemsforImageMealServed);
		lv_MealServed_images = findViewById(R.id.lv_MealServed_images);
		sentPhotos = new ArrayList<>();
		MDM_MealServedDataSource mealServedDataSource = new MDM_MealServedDataSource(
				GetImageForMealServedActivity.this);
		// Opened just before both queries and closed right after them, before any view work.
		mealServedDataSource.open();

		sentPhotos = mealServedDataSource.getAllSentPhotosMealServed(AttendanceDateOnly);
		notSentPhotos = mealServedDataSource.getAllNotSentPhotosMealServed(AttendanceDateOnly); 
		mealServedDataSource.close();

		// size() is called directly, so the data source must return a list, possibly empty, rather
		// than null; an empty list shows the no-image text instead.
		if (sentPhotos.size() > 0) {
			tv_NoImageList.setVisibility(View.GONE);
			llListitemsforImageMealServed.setVisibility(View.VISIBLE);

			lv_MealServed_images.setVerticalScrollBarEnabled(false);
			// The adapter receives the application context rather than this activity.
			AdapterForImageWhoseDataTransfered adapGetImages = new AdapterForImageWhoseDataTransfered(
					getApplication(), sentPhotos);
			lv_MealServed_images.setAdapter(adapGetImages);

		} else {
			tv_NoImageList.setVisibility(View.VISIBLE);
			llListitemsforImageMealServed.setVisibility(View.GONE);
		}

	}
}
