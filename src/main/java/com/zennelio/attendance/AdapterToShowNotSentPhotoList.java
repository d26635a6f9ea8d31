/*
 * Lists teacher attendance records that have not been sent yet, one row per Attendence in the list
 * given to the constructor. For each position, getView inflates photo_list_row and writes the
 * attendance kind and date-time into the text view. It stores the record as the tag on both image
 * views, so each click handler reads the record from the clicked view. Tapping the photo opens
 * AlertDialogForShowingPhotoOfReports through the stored FragmentManager. Tapping the sync symbol
 * starts ThreadToSyncEndividualFileAndData for that one record when a data connection is reported,
 * and otherwise shows a toast.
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
import android.widget.Toast;

import com.zennelio.attendance.dialogs.AlertDialogForShowingPhotoOfReports;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.List;

public class AdapterToShowNotSentPhotoList extends ArrayAdapter<Attendence> {

	Context context;
	List<Attendence> photoList;
	/**
	 * Despite its name this holds a FragmentManager; it is used only to show the photo dialog.
	 */
	FragmentManager fragment;

	public AdapterToShowNotSentPhotoList(Context context,
			List<Attendence> photoList, FragmentManager fragment) {
		// The same list backs the ArrayAdapter, so the positions the list view asks for match
		// photoList.get(position) below.
		super(context, R.layout.photo_list_row, photoList);
		this.context = context;
		this.photoList = photoList;
		this.fragment = fragment;

	}

	/**
	 * Builds the row for one position; both branches of the null check below inflate and fill a
	 * new row the same way, so the passed-in view only selects which copy of the code runs.
	 */
	public View getView(int position, View view, ViewGroup parent) {

		View v = null;
		if (view == null) {

			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// attachToRoot is false so the row takes layout params from the list without being
			// added to it; the list view adds the returned row itself.
			v = layoutInflater.inflate(R.layout.photo_list_row, parent, false);

			ImageView iv = v.findViewById(R.id.imgviewlst);
			TextView date = (TextView) v
					.findViewById(R.id.tvDateAndIsmorningEvening);
			ImageView imgViewSendNotSend = (ImageView) v
					.findViewById(R.id.imgviewSendNotSend);

			// The sync symbol marks the row as not yet sent and becomes the button that sends this
			// record.
			imgViewSendNotSend
					.setBackgroundResource(R.drawable.mot_sync_symbol);

			// With an empty list the row keeps its layout defaults and gets no click handlers.
			if (photoList.size() > 0) {

				Attendence photo = photoList.get(position);
				String photoPath = photo.getPathOfPictureTaken();
				String shortDetail = photo.getAttendenceDateTime();
				String attType_M_Morning = "";

				// "M" in any case gives Opening; any other type, including an empty one, gives
				// Closing.
				if (photo.getAttendenceType().equalsIgnoreCase("M")) {
					attType_M_Morning = "Opening";
				} else {
					attType_M_Morning = "Closing";
				}

				// The text is two spaces, the label, five spaces, then the stored date-time, e.g.
				// type "m" gives "  Opening     " followed by the date-time.
				date.setText("  " + attType_M_Morning + "     " + shortDetail);
				// The handler reads the record back with getTag, so it does not depend on the
				// position captured when the row was built.
				iv.setTag(photo);
				iv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Attendence attendence = (Attendence) v.getTag();
						String filePath = attendence.getPathOfPictureTaken();
						// The dialog gets the photo path, school code, date-time, type and the
						// "teacher" role, and is shown through the stored FragmentManager.
						AlertDialogForShowingPhotoOfReports alertDialogForShowingPhotoOfReports = new AlertDialogForShowingPhotoOfReports(
								filePath, attendence.getSchoolCode(),
								attendence.getAttendenceDateTime(),
								attendence.getAttendenceType(),"teacher", context);
						alertDialogForShowingPhotoOfReports.setCancelable(true);
						alertDialogForShowingPhotoOfReports.show(fragment,
								"Alert");
					}
				});
				imgViewSendNotSend.setTag(photo);
				imgViewSendNotSend.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Attendence attendence = (Attendence) v.getTag();
						// Sending starts only when AndroidUtils reports a connection; otherwise
						// the string resource message is shown and nothing is sent.
						if (AndroidUtils.checkYourMobileDataConnection(context)) {
							Toast.makeText(context, "File Data sending started",
									Toast.LENGTH_LONG).show();
							ThreadToSyncEndividualFileAndData threadToSyncEndividualFileAndData = new ThreadToSyncEndividualFileAndData(
									context, attendence);
							// execute() starts the upload of this single record; the handler
							// returns at once and does not wait for or check the result.
							threadToSyncEndividualFileAndData.execute();
						} else {
							Toast.makeText(
									context,
									context.getResources()
											.getString(
													R.string.dataConnectionMessageOnEndividualSync),

									Toast.LENGTH_LONG).show();
						}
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
					.setBackgroundResource(R.drawable.mot_sync_symbol);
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
								attendence.getAttendenceType(),"teacher", context);
						alertDialogForShowingPhotoOfReports.setCancelable(true);
						alertDialogForShowingPhotoOfReports.show(fragment,
								"Alert");
					}
				});
				imgViewSendNotSend.setTag(photo);
				imgViewSendNotSend.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Attendence attendence = (Attendence) v.getTag();
						if (AndroidUtils.checkYourMobileDataConnection(context)) {
							Toast.makeText(context, "File Data sending started",
									Toast.LENGTH_LONG).show();
							ThreadToSyncEndividualFileAndData threadToSyncEndividualFileAndData = new ThreadToSyncEndividualFileAndData(
									context, attendence);
							threadToSyncEndividualFileAndData.execute();
						} else {
							Toast.makeText(
									context,
									context.getResources()
											.getString(
													R.string.dataConnectionMessageOnEndividualSync),

									Toast.LENGTH_LONG).show();
						}
					}
				});
			}
		}
		return v;

	}
}
