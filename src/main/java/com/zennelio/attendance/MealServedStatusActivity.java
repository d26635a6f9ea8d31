/*
 * Shows the meal-served records from the local database in one list, switchable between the sent
 * set from getTop20MealservedSentToServer and the not-sent set from
 * getAllMealServedNotSentToServer. onCreate opens MDM_MealServedDataSource, runs both queries,
 * closes it, then fills the list if the not-sent button is checked. Two checked-change listeners
 * swap the adapter on the shared ListView from these in-memory lists. Toggling never re-queries,
 * so it shows the snapshot taken at creation. Home and back both finish the activity.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.List;

public class MealServedStatusActivity extends Activity{
	/**
	 * Both lists are filled once in onCreate and then only read by the listeners; nothing
	 * refreshes them afterwards.
	 */
	List<MealServedData> getAllNotSentData,getTop20DateForSentData;
	RadioButton rb_SentData,rb_NotSentData;
	ListView lv_ServedData;
	
	FragmentManager  fragment = getFragmentManager();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meal_served_status);
		// The default uncaught-exception handler is process-wide and holds a single value, so the
		// handler installed with the activity a few lines below replaces this one.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this
				.getApplicationContext()));
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		 getActionBar().setDisplayShowHomeEnabled(true);
		 getActionBar().setDisplayHomeAsUpEnabled(true);
		
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(
				this));
		
		
		rb_SentData = findViewById(R.id.rb_SentData);
		rb_NotSentData= findViewById(R.id.rb_NotSentData);
		final ListView lstDetail=findViewById(R.id.lv_ServedData);
			
		// The source is opened, queried twice and closed before any adapter is built; the adapters
		// then work only on the returned lists.
		MDM_MealServedDataSource mealServedDataSource=new  MDM_MealServedDataSource(MealServedStatusActivity.this);
		mealServedDataSource.open();
		getTop20DateForSentData=mealServedDataSource.getTop20MealservedSentToServer();
		getAllNotSentData=mealServedDataSource.getAllMealServedNotSentToServer();
		mealServedDataSource.close();
		
		// Only the not-sent case is filled at start; if the layout starts with the sent button
		// checked, the list stays empty until a toggle fires a listener.
		if(rb_NotSentData.isChecked()){
			if(getAllNotSentData.size()>0){
				AdapterForNotSentDataInMealServedStatus objAdapter = new AdapterForNotSentDataInMealServedStatus(MealServedStatusActivity.this, getAllNotSentData,getFragmentManager());
				lstDetail.setVerticalScrollBarEnabled(false);
				lstDetail.setAdapter(objAdapter);
			}
			else{
				// When the list is empty a toast is shown, but the adapter is still set over the
				// empty list, so rows from the other set are replaced rather than left on screen.
				Toast.makeText(MealServedStatusActivity.this, getResources().getString(R.string.There_is_no_not_sent_file), Toast.LENGTH_SHORT).show();
				AdapterForNotSentDataInMealServedStatus objAdapter = new AdapterForNotSentDataInMealServedStatus(MealServedStatusActivity.this, getAllNotSentData,getFragmentManager());
				lstDetail.setVerticalScrollBarEnabled(false);
				lstDetail.setAdapter(objAdapter);	
			}
		}

			

			// Both listeners act only when isChecked is true; the unchecking event of the other
			// button is ignored, so each toggle builds exactly one adapter.
			rb_SentData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked){
							if(getTop20DateForSentData.size()>0){
								AdapterForSentDataInMealServedStatus objAdapter = new AdapterForSentDataInMealServedStatus(MealServedStatusActivity.this, getTop20DateForSentData,getFragmentManager());lstDetail.setVerticalScrollBarEnabled(false);lstDetail.setAdapter(objAdapter);
							}
							else{
								// Same empty-case pattern as the not-sent branch: toast first,
								// then an adapter over the empty list to clear the view.
								Toast.makeText(MealServedStatusActivity.this, getResources().getString(R.string.There_is_no_not_sent_file), Toast.LENGTH_SHORT).show();
								AdapterForSentDataInMealServedStatus objAdapter = new AdapterForSentDataInMealServedStatus(MealServedStatusActivity.this, getTop20DateForSentData,getFragmentManager());lstDetail.setVerticalScrollBarEnabled(false);lstDetail.setAdapter(objAdapter);	
							}
					}
				}
			});
			
			rb_NotSentData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked){
							if(getAllNotSentData.size()>0){
								AdapterForNotSentDataInMealServedStatus objAdapter = new AdapterForNotSentDataInMealServedStatus(MealServedStatusActivity.this, getAllNotSentData,getFragmentManager());lstDetail.setVerticalScrollBarEnabled(false);lstDetail.setAdapter(objAdapter);

							}
							else{
								Toast.makeText(MealServedStatusActivity.this, getResources().getString(R.string.There_is_no_not_sent_file), Toast.LENGTH_SHORT).show();	
								AdapterForNotSentDataInMealServedStatus objAdapter = new AdapterForNotSentDataInMealServedStatus(MealServedStatusActivity.this, getAllNotSentData,getFragmentManager());lstDetail.setVerticalScrollBarEnabled(false);lstDetail.setAdapter(objAdapter);
							}
					}
				}
			});
			
			
	
	}		
	
	@Override
	public void onBackPressed() {
		this.finish();
	}	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, so nothing falls through to the superclass; home goes
		// through onBackPressed, which finishes the activity.
		int id = item.getItemId();
		if (id ==android.R.id.home) {
			this.onBackPressed();
			return true;
		}

		return true;
	}
	
	
}
