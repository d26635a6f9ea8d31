/*
 * Lists the attendance records of one school and, when a row is tapped, opens AttnHistoryDialog
 * with that date's attendance details loaded from AttendenceDataSource. getView creates each row
 * once, with a ViewHolder and a click listener. Later binds only refresh the holder's text and its
 * Attendence reference, so the shared listener always acts on the row currently shown.
 */
package com.zennelio.attendance;

import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zennelio.attendance.dialogs.AttnHistoryDialog;
import com.zennelio.attendance.entity.AttendanceHistoryData;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;

import java.util.List;

public class AttendanceHistoryAdapter extends ArrayAdapter<Attendence> {
	private Context context;
	private Animation animation;
	List<Attendence> attendance;
	String schoolCodeSelected;
	FragmentManager manager;

	/**
	 * Stored as the view's tag so that rebinds and the click listener reach the row's text views
	 * and current record without looking them up again.
	 */
	public static class ViewHolder {
		public TextView t_serialNo;
		public TextView t_attenDate;
		public Attendence attendance_row;
		public TextView t_mor_eve;

	}

	public AttendanceHistoryAdapter(Context context,
			List<Attendence> attendance, String schoolCodeSelected,
			FragmentManager manager) {

		super(context, R.layout.activity_select_teacher, attendance);
		this.context = context;
		this.attendance = attendance;
		this.schoolCodeSelected = schoolCodeSelected;
		this.manager = manager;

		// animation for button Clicks
		animation = AnimationUtils.loadAnimation(context, R.anim.shake);

	}

	/**
	 * Alternates between two types by position, which matches getViewTypeCount returning 2;
	 * recycled views therefore come from rows of the same parity.
	 */
	@Override
	public int getItemViewType(int position) {

		return (position % 2);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The click listener is attached only when the view is created. It reads the record from
		// the tag at click time, so it stays correct after the view is rebound.
		if (convertView == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.attendance_history, parent,
					false);
			TextView t_serialNo = (TextView) convertView
					.findViewById(R.id.h_serial_no);
			TextView t_attenDate = (TextView) convertView
					.findViewById(R.id.h_attendance_date);
			TextView t_mor_eve = (TextView) convertView
					.findViewById(R.id.h_morn_or_even);

			ViewHolder holder = new ViewHolder();

			holder.t_serialNo = t_serialNo;
			holder.t_attenDate = t_attenDate;
			holder.t_mor_eve = t_mor_eve;
			// The holder keeps the Attendence object for the row this view currently shows. Later
			// binds replace the reference with the current row.
			holder.attendance_row = attendance.get(position);
			convertView.setTag(holder);

			// Shows the attendance history dialog for the clicked row
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					v.startAnimation(animation);
					ViewHolder holder = ((ViewHolder) v.getTag());
					Attendence localAttn = holder.attendance_row;

					AttendenceDataSource ds = new AttendenceDataSource(
							getContext());
					ds.open();
					List<AttendanceHistoryData> attnList = ds
							.getRecentAttendanceData(localAttn
									.getAttendenceDateTime(),
									schoolCodeSelected);
					ds.close();
					AttnHistoryDialog dialog = AttnHistoryDialog.newInstance(
							R.string.alert_dialog_cancel, context, attnList,
							localAttn.getAttendenceDateTime().split(" ")[0]);
					dialog.show(manager, schoolCodeSelected);

				}
			});
		}

		ViewHolder holder = (ViewHolder) convertView.getTag();

		// The serial number shown and the background colour both come from commonIncrementID, not
		// from the list position; an even ID gets the dark grey background.
		int computerValue = attendance.get(position).getCommonIncrementID();
		boolean myInt = computerValue % 2 == 0;

		if (myInt == true) {
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.dark_grey_table_row));

			AttendanceHistoryAdapter.rowIndex = 0;
		}

		attendance.get(position).getIsTransferedToServer();
		// Attendence Serial No.
		holder.t_serialNo.setText(computerValue + " ");
		holder.t_attenDate.setText(attendance.get(position)
				.getAttendenceDateTime() + " ");
		holder.t_mor_eve.setText("  ");

		holder.attendance_row = attendance.get(position);
		return convertView;
	}

	static int rowIndex;

	@Override
	public int getViewTypeCount() {
		return 2;
	}
}
