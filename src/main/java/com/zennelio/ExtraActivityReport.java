/*
 * Shows a list of extra activities for one day, read from the local teacher database by a
 * dd/MM/yyyy date string. On start the list is loaded for today; tapping the date opens a picker
 * limited to past days and today. Each accepted pick rewrites the date text with zero padding and
 * reloads the list from that text. The same formatter turns today into a string and parses the
 * picked date, so the displayed text and the query key always share one format.
 */
package com.zennelio;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.AdapterForExtraActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.entity.tbl_ExtraActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExtraActivityReport extends Activity 
{
	/**
	 * Shared by onCreate and the picker callback; the pattern defines both the query key and the
	 * parse format.
	 */
	SimpleDateFormat sdf;
	TextView tv_date;
	RecyclerView rv_Extra_activity;
	/**
	 * Zero-padded day of month kept from the last accepted pick, e.g. 7 becomes "07".
	 */
	String Day = "0";
	String monthnew = "0";
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_extra_report);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Sets a process-wide default handler, so uncaught exceptions on any thread go to
		// MyExceptionHandler from here on.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        tv_date=findViewById(R.id.tv_date);
        rv_Extra_activity=findViewById(R.id.rv_Extra_activity);
        sdf = new SimpleDateFormat("dd/MM/yyyy");
		//get current date
        tv_date.setText(sdf.format(new Date()));
        TeacherDataSource ds=new TeacherDataSource(this);
        ds.open();
		// The query runs on the display string, so the text set just above must already be in
		// dd/MM/yyyy form.
		List<tbl_ExtraActivity> listofExtraActivity= ds.getExtraActivityDateWise(tv_date.getText().toString());
		ds.close();
		
		// No adapter is set on a null or empty result, so the list stays blank.
		if ((listofExtraActivity != null) && (listofExtraActivity.size()>0) ) {
			AdapterForExtraActivity adapter=new AdapterForExtraActivity(this, listofExtraActivity);
			rv_Extra_activity.setLayoutManager(new LinearLayoutManager(this));
			rv_Extra_activity.setHasFixedSize(true);
			rv_Extra_activity.setAdapter(adapter);
		}
		
		//date picker, reloads the list for the picked date
		tv_date.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        // The dialog opens on today's date, whatever date is currently shown.
		        final Calendar c = Calendar.getInstance();
		        int mYear = c.get(Calendar.YEAR); // current year
		        int mMonth = c.get(Calendar.MONTH); // current month
		        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
		        // date picker dialog
		        DatePickerDialog datePickerDialog = new DatePickerDialog(
		                ExtraActivityReport.this,
		                new DatePickerDialog.OnDateSetListener() {

							@Override
		                    public void onDateSet(DatePicker view, int year, int month, int day) {
		                        // set day of month , month and year value in the text view
		                		Date setdate = null;
								try {
									// Month arrives zero-based, hence +1; the dd/MM/yyyy pattern
									// still parses unpadded parts such as 5/3.
									setdate = sdf.parse(String.valueOf(day+"/"+(month+1)+"/"+year));
								} catch (ParseException e) {
									e.printStackTrace();
								}
								Date currentdate =new Date();
								
								// The parsed date is at midnight, so any day up to and including
								// today passes; a later day shows a message and clears the text.
								if (currentdate.after(setdate)) {
									
									if(String.valueOf(day).length()==1)
									{  
										
										Day="0".concat(String.valueOf(day));
									}
									else
									{
										Day=String.valueOf(day);
									}
									if(String.valueOf(month+1).length()==1)
									{  
										monthnew="0".concat(String.valueOf(month+1));
									}
									
									
									// Padding keeps the text in the same form as onCreate's, e.g.
									// day 5 with month index 2 gives "05/03/" followed by the
									// year.
									tv_date.setText(Day+ "/"
					                        + ((String.valueOf(month+1).length()==1)? "0".concat(""+(month+ 1)) : (month + 1))+ "/" + year);
									
									if((tv_date.getText().toString() !=null) && (!tv_date.getText().toString().equalsIgnoreCase("")))
									{
										TeacherDataSource ds=new TeacherDataSource(ExtraActivityReport.this);
										 ds.open();
											List<tbl_ExtraActivity> listofExtraActivity= ds.getExtraActivityDateWise(tv_date.getText().toString());
											ds.close();
											// Unlike onCreate, a new adapter is set even for an
											// empty result, so rows from the previous date are
											// replaced.
											AdapterForExtraActivity adapter=new AdapterForExtraActivity(ExtraActivityReport.this, listofExtraActivity);
											rv_Extra_activity.setLayoutManager(new LinearLayoutManager(ExtraActivityReport.this));
											rv_Extra_activity.setHasFixedSize(true);
											rv_Extra_activity.setAdapter(adapter);
									}
								
									
								}
								else
								{
									Toast.makeText(ExtraActivityReport.this, getResources().getString(R.string.datemsg), Toast.LENGTH_SHORT).show();
									tv_date.setText("");
								}
		                    }
		                }, mYear, mMonth, mDay);
		        // One second before now, so no future day can be picked in the dialog itself.
		        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()-1000);
		        
		        datePickerDialog.show();
		    }
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Only the home button is handled; true is returned for every item, so nothing else
		// reaches the framework.
		switch (item.getItemId()) 
        {
           
	        case android.R.id.home:
	    		onBackPressed();
                break;
        }
        return true;
    }
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
}
