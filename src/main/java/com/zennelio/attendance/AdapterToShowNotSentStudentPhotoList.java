/*
 * Lists student attendance records that have not been sent yet, one row per clsChildrenAttendence
 * in the given list. getView inflates photo_list_row, shows only the record's date-time and tags
 * both image views with the record. Tapping the photo opens AlertDialogForShowingPhotoOfReports
 * with the "student" role. Tapping the not-synced symbol starts
 * ThreadToSyncStudentAttendanceEndividualFileAndData for that record when AndroidUtils reports a
 * data connection, and otherwise shows a toast. The owning report screen is the only Context held,
 * and it is passed to the inflater, the toasts, the dialog and the sync task.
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
import com.zennelio.attendance.entity.clsChildrenAttendence;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.List;

public class AdapterToShowNotSentStudentPhotoList extends
		ArrayAdapter<clsChildrenAttendence> {

	/**
	 * Typed as the report screen instead of a plain Context; passing it to super shows it is a
	 * Context, and the dialog and sync task receive this screen instance.
	 */
	PhotoSentNotSentReportForStudent context;
	List<clsChildrenAttendence> photoList;
	/**
	 * Holds a FragmentManager used only to show the photo dialog.
	 */
	FragmentManager fragment;

	public AdapterToShowNotSentStudentPhotoList(
			PhotoSentNotSentReportForStudent context,
			List<clsChildrenAttendence> photoList, FragmentManager fragment) {
		// The same list backs the ArrayAdapter, so photoList.get(position) matches the row
		// positions the list view requests.
		super(context, R.layout.photo_list_row, photoList);
		this.context = context;
		this.photoList = photoList;
		this.fragment = fragment;

	}

	/**
	 * Builds the row for one position; both branches of the null check inflate a new row and fill
	 * it identically.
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

			// The not-synced symbol marks the row as still pending and acts as its send button.
			imgViewSendNotSend
					.setBackgroundResource(R.drawable.new_not_sync_symbol);

			// With an empty list the row keeps its layout defaults and gets no click handlers.
			if (photoList.size() > 0) {
				String attType_M_Morning = "";

				clsChildrenAttendence photo = photoList.get(position);
				String photoPath = photo.getSA_Photo_Path();
				String shortDetail = photo.getSA_Attendence_DateTime();

				// Both outcomes set an empty label and the label is never shown, so students get
				// no Opening or Closing text in this list.
				if (photo.getSA_Attendence_Type().equalsIgnoreCase("M")) {
					attType_M_Morning = "";
				} else {
					attType_M_Morning = "";
				}

				// Only the stored date-time is shown, with no padding, unlike the teacher and
				// sent-student lists.
				date.setText(shortDetail);

				// The record rides on the view tag and is cast back to clsChildrenAttendence in
				// the handler, so the handler does not depend on position.
				iv.setTag(photo);
				iv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						clsChildrenAttendence attendence = (clsChildrenAttendence) v
								.getTag();
						String filePath = attendence.getSA_Photo_Path();
						// The dialog gets the photo path, school code, date-time, type and the
						// "student" role.
						AlertDialogForShowingPhotoOfReports alertDialogForShowingPhotoOfReports = new AlertDialogForShowingPhotoOfReports(
								filePath, attendence.getSA_Schoool_Code(),
								attendence.getSA_Attendence_DateTime(),
								attendence.getSA_Attendence_Type(),"student", context);
						alertDialogForShowingPhotoOfReports.setCancelable(true);
						alertDialogForShowingPhotoOfReports.show(fragment,
								"Alert");
					}
				});
				imgViewSendNotSend.setTag(photo);
				imgViewSendNotSend.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						clsChildrenAttendence attendence = (clsChildrenAttendence) v
								.getTag();
						// The upload starts only when a data connection is reported; without one
						// the string resource message is shown and nothing is sent.
						if (AndroidUtils.checkYourMobileDataConnection(context)) {
							Toast.makeText(context, "File Data sending started",
									Toast.LENGTH_LONG).show();
							ThreadToSyncStudentAttendanceEndividualFileAndData threadToSyncEndividualFileAndData = new ThreadToSyncStudentAttendanceEndividualFileAndData(
									context, attendence);
							// execute() starts the upload of this one record; the handler does not
							// wait for or check its outcome.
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
					.setBackgroundResource(R.drawable.new_not_sync_symbol);

			if (photoList.size() > 0) {
				String attType_M_Morning = "";

				clsChildrenAttendence photo = photoList.get(position);
				String photoPath = photo.getSA_Photo_Path();
				String shortDetail = photo.getSA_Attendence_DateTime();

				if (photo.getSA_Attendence_Type().equalsIgnoreCase("M")) {
					attType_M_Morning = "";
				} else {
					attType_M_Morning = "";
				}

				date.setText(shortDetail);

				iv.setTag(photo);
				iv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						clsChildrenAttendence attendence = (clsChildrenAttendence) v
								.getTag();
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
				imgViewSendNotSend.setTag(photo);
				imgViewSendNotSend.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						clsChildrenAttendence attendence = (clsChildrenAttendence) v
								.getTag();
						if (AndroidUtils.checkYourMobileDataConnection(context)) {
							Toast.makeText(context, "File Data sending started",
									Toast.LENGTH_LONG).show();
							ThreadToSyncStudentAttendanceEndividualFileAndData threadToSyncEndividualFileAndData = new ThreadToSyncStudentAttendanceEndividualFileAndData(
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
