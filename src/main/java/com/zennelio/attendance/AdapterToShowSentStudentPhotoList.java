/*
 * Lists student attendance records that have already been sent, one row per clsChildrenAttendence.
 * getView inflates photo_list_row, puts a check mark into the status image, and shows "Opening" or
 * "Closing" before the date-time. Tapping the photo opens AlertDialogForShowingPhotoOfReports with
 * the "student" role through the stored FragmentManager. The status image has no click handler, so
 * sent rows cannot be resent from here.
 */
package com.zennelio.attendance;

import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennelio.attendance.dialogs.AlertDialogForShowingPhotoOfReports;
import com.zennelio.attendance.entity.clsChildrenAttendence;

import java.util.List;

public class AdapterToShowSentStudentPhotoList extends ArrayAdapter<clsChildrenAttendence> {

	Context context;
	List<clsChildrenAttendence> photoList;
	/**
	 * Holds a FragmentManager used only to show the photo dialog.
	 */
	FragmentManager fragment;

	public AdapterToShowSentStudentPhotoList(Context context,
			List<clsChildrenAttendence> photoList, FragmentManager fragment) {
		// The same list backs the ArrayAdapter, so positions passed to getView index photoList.
		super(context, R.layout.photo_list_row, photoList);
		this.context = context;
		this.photoList = photoList;
		this.fragment = fragment;
	}

	/**
	 * Builds a new row for the position; both branches of the null check inflate and fill it
	 * identically.
	 */
	public View getView(int position, View view, ViewGroup parent) {

		View v = null;
		if (view == null) {

			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			v = layoutInflater.inflate(R.layout.photo_list_row, parent, false);

			ImageView iv = v.findViewById(R.id.imgviewlst);
			TextView date = (TextView) v
					.findViewById(R.id.tvDateAndIsmorningEvening);
			ImageView imgViewSendNotSend = (ImageView) v
					.findViewById(R.id.imgviewSendNotSend);
			// Unlike the other photo lists, the check mark is set as the image content rather than
			// the background, so it follows the view's scale type.
			imgViewSendNotSend
			.setImageDrawable(context.getResources().getDrawable(R.drawable.new_check_symbol));

			// With an empty list the row keeps its layout defaults and gets no handler.
			if (photoList.size() > 0) {
				String attType_M_Morning = "";

				clsChildrenAttendence photo = photoList.get(position);
				String photoPath = photo.getSA_Photo_Path();
				String shortDetail = photo.getSA_Attendence_DateTime();

				// "M" in any case maps to Opening and any other type to Closing, so student rows
				// here are labelled even though the not-sent student list leaves the label blank.
				if (photo.getSA_Attendence_Type().equalsIgnoreCase("M")) {
					attType_M_Morning = "Opening";
				} else {
					attType_M_Morning = "Closing";
				}

				// For example, type "M" shows two spaces, "Opening", five spaces, then the stored
				// date-time.
				date.setText("  " + attType_M_Morning + "     " + shortDetail);
				// The record travels on the view tag and is cast back to clsChildrenAttendence
				// when the photo is tapped.
				iv.setTag(photo);
				iv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						clsChildrenAttendence attendence = (clsChildrenAttendence) v.getTag();
						String filePath = attendence.getSA_Photo_Path();
						// The dialog gets the photo path, school code, date-time, type and the
						// "student" role.
						AlertDialogForShowingPhotoOfReports alertDialogForShowingPhotoOfReports = new AlertDialogForShowingPhotoOfReports(
								filePath, attendence.getSA_Schoool_Code(),
								attendence.getSA_Attendence_DateTime(),
								attendence.getSA_Attendence_Type(), "student",context);
						alertDialogForShowingPhotoOfReports.setCancelable(true);
						
							alertDialogForShowingPhotoOfReports.show(fragment,
									"Alert");
					}
				});
			}

		} else {

			// This branch repeats the row building above.
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			v = layoutInflater.inflate(R.layout.photo_list_row, parent, false);

			ImageView iv = v.findViewById(R.id.imgviewlst);
			TextView date = (TextView) v
					.findViewById(R.id.tvDateAndIsmorningEvening);
			ImageView imgViewSendNotSend = (ImageView) v
					.findViewById(R.id.imgviewSendNotSend);
			imgViewSendNotSend
			.setImageDrawable(context.getResources().getDrawable(R.drawable.new_check_symbol));

			if (photoList.size() > 0) {
				String attType_M_Morning = "";

				clsChildrenAttendence photo = photoList.get(position);
				String photoPath = photo.getSA_Photo_Path();
				String shortDetail = photo.getSA_Attendence_DateTime();
				
				if (photo.getSA_Attendence_Type().equalsIgnoreCase("M")) {
					attType_M_Morning = "Opening";
				} else {
					attType_M_Morning = "Closing";
				}
				date.setText("  " + attType_M_Morning + "     " + shortDetail);

				iv.setTag(photo);
				iv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						clsChildrenAttendence attendence = (clsChildrenAttendence) v.getTag();
						String filePath = attendence.getSA_Photo_Path();
						AlertDialogForShowingPhotoOfReports alertDialogForShowingPhotoOfReports = new AlertDialogForShowingPhotoOfReports(
								filePath, attendence.getSA_Schoool_Code(),
								attendence.getSA_Attendence_DateTime(),
								attendence.getSA_Attendence_Type(), "student",context);
						alertDialogForShowingPhotoOfReports.setCancelable(true);
						
							alertDialogForShowingPhotoOfReports.show(fragment,
									"Alert");
					}
				});
			}
		}
		return v;

	}
}
