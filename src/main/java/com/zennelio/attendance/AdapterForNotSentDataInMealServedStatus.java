/*
 * Lists MealServedData records as rows that show each record's attendance date, and opens
 * AlertDialogForShowingPhotoOfMealServedData for the tapped record through the stored
 * FragmentManager. getView inflates a new row on every call and tags the ll_parent container with
 * the record at position. The click handler reads that tag back, so the dialog gets the object
 * bound to that row.
 */
package com.zennelio.attendance;

import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.dialogs.AlertDialogForShowingPhotoOfMealServedData;

import java.util.List;

public class AdapterForNotSentDataInMealServedStatus extends ArrayAdapter<MealServedData>
{
	Context context;
	List<MealServedData> lst;
	FragmentManager fm;
	/**
	 * fm must be non-null, since every row tap calls show with it.
	 */
	public AdapterForNotSentDataInMealServedStatus(Context context, List<MealServedData> object,FragmentManager ft)
	{
		super(context, R.layout.rowfor_meal_served_status, object);	
		this.context= context;
		lst= object;
		fm=ft;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
		{
		final View rowView;
		if(convertView==null)
			{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView=inflater.inflate(R.layout.rowfor_meal_served_status, parent, false);	
			// Only tagged below; the show-images text gets no click listener of its own in this
			// adapter.
			TextView tv_ShowImage= rowView.findViewById(R.id.tv_MealServed_ShowImages);
			LinearLayout ll_parent=rowView.findViewById(R.id.ll_parent);
			ll_parent.setTag(lst.get(position));
			ll_parent.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					MealServedData data= (MealServedData) v.getTag();
					AlertDialogForShowingPhotoOfMealServedData alertDialog= new AlertDialogForShowingPhotoOfMealServedData(data,context);
					// Cancelable, so the back key can close the dialog as well as any control
					// inside it.
					alertDialog.setCancelable(true);
					alertDialog.show(fm, "Alert");
				}
			});
			tv_ShowImage.setTag(lst.get(position));
			
			TextView tv_Status= rowView.findViewById(R.id.tv_MealServed);
			tv_Status.setText(lst.get(position).getAttendanceDateOnly());
			}
		else
			{
			// Repeats the first branch's steps on a freshly inflated row, leaving convertView
			// unused.
			LayoutInflater inflater2 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView=inflater2.inflate(R.layout.rowfor_meal_served_status, parent, false);
			TextView tv_ShowImage= rowView.findViewById(R.id.tv_MealServed_ShowImages);
			tv_ShowImage.setTag(lst.get(position));
			LinearLayout ll_parent1=rowView.findViewById(R.id.ll_parent);
			ll_parent1.setTag(lst.get(position));
			ll_parent1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					MealServedData data= (MealServedData) v.getTag();
					AlertDialogForShowingPhotoOfMealServedData alertDialog= new AlertDialogForShowingPhotoOfMealServedData(data,context);
					alertDialog.setCancelable(true);
					alertDialog.show(fm, "Alert");
				}
			});
			TextView tv_Status= rowView.findViewById(R.id.tv_MealServed);
			tv_Status.setText(lst.get(position).getAttendanceDateOnly());
			}
		
		
		
		return rowView;
		}
	}
