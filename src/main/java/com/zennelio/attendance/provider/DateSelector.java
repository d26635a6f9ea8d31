/*
 * Opens Android date and time picker dialogs that write the user's choice into a given TextView as
 * text. Each method starts its dialog at the current time from Calendar, and the listener formats
 * the picked values when the user confirms.
 */
package com.zennelio.attendance.provider;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

public class DateSelector
{
	public static void selectDate(final Context context, final TextView textView)
	{
		// A disabled TextView gets no dialog at all, so the field stays read-only.
		if(textView.isEnabled()){
		Calendar c = Calendar.getInstance();
		DatePickerDialog mDialog=new DatePickerDialog(context,new DatePickerDialog.OnDateSetListener()
		{
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
			{
				String day=dayOfMonth+"";
				
				if(day.length()==1){
					day="0"+dayOfMonth;
				}
				// DatePicker months run from 0, so the pre-increment makes them 1-based before
				// padding: day 5 and month 0 give "05/01/" followed by the year.
				String month=++monthOfYear+"";
				if(month.length()==1){
					month="0"+monthOfYear;
				}
				
				textView.setText(day+"/"+month+"/"+year);
			}
			
		},c.get(Calendar.YEAR), c.get(Calendar.MONTH),  c.get(Calendar.DAY_OF_MONTH));
		// one second is subtracted so that today stays selectable while future dates are not
		mDialog.getDatePicker().setMaxDate(System.currentTimeMillis()-1000);
		mDialog.show();
	}
	}
	
	public static void selcetTime(final Context context, final TextView textView)
	{
		Calendar c = Calendar.getInstance();
		
		TimePickerDialog timePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener()
		{
			
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute)
			{
				// Neither value is padded, so 9 hours 5 minutes shows as "9:5".
				textView.setText(hourOfDay+":"+minute);
				
			}
		}, c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE), false);
		timePicker.show();
	}
}
