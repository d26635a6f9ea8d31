/*
 * Lists teacher attendance records that have already been sent, one row per Attendence. getView
 * inflates photo_list_row, shows a check mark in place of a sync button, and writes "Opening" or
 * "Closing" with the date-time. Only the photo is clickable. It opens
 * AlertDialogForShowingPhotoOfReports through the stored FragmentManager with the "teacher" role.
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
import com.zennelio.attendance.entity.Attendence;

import java.util.List;

public class AdapterToShowSentPhotoList extends ArrayAdapter<Attendence> {

	Context context;
	List<Attendence> photoList;
	/**
	 * Holds a FragmentManager used only to show the photo dialog.
	 */
	FragmentManager fragment;

	public AdapterToShowSentPhotoList(Context context,
			List<Attendence> photoList, FragmentManager fragment) {
		// The list also backs the ArrayAdapter, so the adapter's positions index photoList
		// directly.
		super(context, R.layout.photo_list_row, photoList);
		this.context = context;
		this.photoList = photoList;
		this.fragment = fragment;
	}

	/**
	 * Returns a new row for the position; both branches of the null check build it the same way.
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
			// The check mark is only a marker here; no click handler is set on it because the
			// record is already sent.
			imgViewSendNotSend
					.setBackgroundResource(R.drawable.ic_check_black_24dp);

			// An empty list leaves the row with its layout defaults and no handler.
			if (photoList.size() > 0) {
				String attType_M_Morning = "";

				Attendence photo = photoList.get(position);
				String photoPath = photo.getPathOfPictureTaken();
				String shortDetail = photo.getAttendenceDateTime();

				// "M" in any case gives Opening; every other type, even an empty one, gives
				// Closing.
				if (photo.getAttendenceType().equalsIgnoreCase("M")) {
					attType_M_Morning = "Opening";
				} else {
					attType_M_Morning = "Closing";
				}

				// For example, type "E" gives two spaces, "Closing", five spaces, then the stored
				// date-time.
				date.setText("  " + attType_M_Morning + "     " + shortDetail);
				// The tagged record is read back in onClick, so the handler does not need the
				// position.
				iv.setTag(photo);
				iv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Attendence attendence = (Attendence) v.getTag();
						String filePath = attendence.getPathOfPictureTaken();
						// The dialog gets the photo path, school code, date-time, type and the
						// "teacher" role.
						AlertDialogForShowingPhotoOfReports alertDialogForShowingPhotoOfReports = new AlertDialogForShowingPhotoOfReports(
								filePath, attendence.getSchoolCode(),
								attendence.getAttendenceDateTime(),
								attendence.getAttendenceType(), "teacher",context);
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
					.setBackgroundResource(R.drawable.ic_check_black_24dp);

			if (photoList.size() > 0) {
				String attType_M_Morning = "";

				Attendence photo = photoList.get(position);
				String photoPath = photo.getPathOfPictureTaken();
				String shortDetail = photo.getAttendenceDateTime();

				if (photo.getAttendenceType().equalsIgnoreCase("M")) {
					attType_M_Morning = "Opening";
				} else {
					attType_M_Morning = "Closing";
				}

				date.setText("  " + attType_M_Morning + "     " + shortDetail);

				iv.setTag(photo);
				iv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Attendence attendence = (Attendence) v.getTag();
						String filePath = attendence.getPathOfPictureTaken();
						AlertDialogForShowingPhotoOfReports alertDialogForShowingPhotoOfReports = new AlertDialogForShowingPhotoOfReports(
								filePath, attendence.getSchoolCode(),
								attendence.getAttendenceDateTime(),
								attendence.getAttendenceType(), "teacher",context);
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
