/*
 * Binds a list of Teacher rows to attendance rows, each with a name, a designation, a
 * Present/Absent radio group, an absence-reason spinner and a selection checkbox, and writes the
 * user's choices back onto the Teacher objects in attendanceRowList. The constructor loads the
 * reason list from AttendanceReasonDataSource once. getView builds or rebinds a row and attaches
 * listeners that record the reason code, the spinner index and the Is_Checked flag. Checking a box
 * queries TeacherDataSource for today's attendance count in the current session, and a teacher
 * already recorded is unticked and reported through AlertDialogForTeacher.
 * getTeachersAttnWithReason, getPersonList and getPersonIDList then read the collected state back
 * out of the same Teacher objects.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.entity.AttendanceReason;
import com.zennelio.attendance.entity.AttendanceReasonDataSource;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttendanceArrayAdapter extends BaseAdapter {

	/**
	 * Reassigned on every getView call, so it points at the spinner of the most recently bound row
	 * rather than at any particular row.
	 */
	Spinner spinner;
	Context context;
	View rowView = null;
	public List<Teacher> attendanceRowList;
	String attendance_type, isMorningOrEvening;
	/**
	 * Static, so it is shared by every adapter instance; the inflation branch of getView appends
	 * the chosen reason text on each spinner selection event, and this class never clears it.
	 */
	static List<String> selectReason = new ArrayList<String>();

	public static List<String> getReasonList() {
		return selectReason;
	}

	Map<Integer, String> teachersAttnReasonMap;
	/**
	 * Index 0 holds a placeholder whose id is "0", so a spinner position maps to
	 * reasonList.get(position), and Teacher.getAttendancereasonid stores that position.
	 */
	List<AttendanceReason> reasonList = new ArrayList<AttendanceReason>();
	RadioGroup rg;
	CheckBox ch_ForAttendence;
	RadioGroup rgAttendanceReason;
	String teacherStatusPresent;
	String teacherStatusAbsent;

	private AdapterView.OnItemSelectedListener atten_spinner_listener = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View arg1,
				int arg2, long arg3) {
			Teacher tempValue = (Teacher) parent.getTag();
			AttendanceReason selectType = (AttendanceReason) parent
					.getSelectedItem();
			// The Present button hides the spinner with GONE (8), which does
			// not match, so the selected item's id is used in that case.
			if (spinner.getVisibility() == View.INVISIBLE) {
				tempValue.setAttendanceReason("4");
			} else {
				tempValue.setAttendanceReason(selectType.getAbsentReason_Id());
			}
			Log.i("Status ID is : ", selectType.getAbsentReason_Id());
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	/**
	 * Opens the reason data source, copies the reasons, and closes it before any row is bound. The
	 * list passed in is kept by reference rather than copied, so every edit made by the listeners
	 * appears in the caller's list.
	 */
	public AttendanceArrayAdapter(Context context, int textViewResourceId,
			List<Teacher> objects, String attendance_type,
			String isMorningOrEvening) {
		this.context = context;
		attendanceRowList = objects;
		this.attendance_type = attendance_type;
		this.isMorningOrEvening = isMorningOrEvening;
		AttendanceReasonDataSource datasource = new AttendanceReasonDataSource(
				this.context);
		datasource.open();
		teachersAttnReasonMap = datasource.getAttendanceReasons();
		reasonList = datasource.getAttendanceReasonsList();
		// Inserting at the front shifts every loaded reason up by one. For example, a reason
		// loaded at index 0 ends up at spinner position 1.
		reasonList.add(0, new AttendanceReason("0", context.getResources()
				.getString(R.string.SelectReacon)));
		datasource.close();

	}

	@Override
	public int getCount() {
		return attendanceRowList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Together with getItemViewType returning the position, each row has its own view type, so a
	 * recycled convertView can only come back to the position that built it.
	 */
	@Override
	public int getViewTypeCount() {
		return this.getCount();
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Rebind path: it repeats the inflation branch below on the existing view and replaces the
		// radio, spinner and checkbox listeners so that they capture the current position.
		if (convertView != null) {

			// Get User Name From Shared Preference
			SharedPreferences shared = context.getSharedPreferences(
					"userNamePassword", Context.MODE_PRIVATE);
			// The stored user name is compared below with each teacher's mobile number. It falls
			// back to an empty string when nothing has been saved.
			String whoLogin = (shared.getString("userName", ""));

			final TextView txtname123 = (TextView) convertView
					.findViewById(R.id.name);
			spinner = convertView.findViewById(R.id.reason);

			final Spinner tempSpinner = (Spinner) convertView
					.findViewById(R.id.reason);
			final RadioGroup tempRadioGroup = (RadioGroup) convertView
					.findViewById(R.id.radioGroupTeacherStatus);

			CheckBox ch_forSend = (CheckBox) convertView
					.findViewById(R.id.ch_forSend);

			rgAttendanceReason = (RadioGroup) convertView
					.findViewById(R.id.radioGroupTeacherStatus);
			ch_ForAttendence = (CheckBox) convertView
					.findViewById(R.id.ch_ForAttendence);

			// In this branch the radio buttons toggle the spinner and show a toast. Present writes
			// reason "4"; unlike the first-inflation branch, Absent does not write a reason.
			rgAttendanceReason
					.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						public void onCheckedChanged(RadioGroup group,
								int checkedId) {
							String teacherName123 = txtname123.getText()
									.toString();
							switch (checkedId) {
							default:
								break;
							case R.id.radioButtonAbsent:
								teacherStatusAbsent = "Absent";
								Toast.makeText(
										context,
										""
												+ teacherName123
												+ " : "
												+ teacherStatusAbsent,
										Toast.LENGTH_SHORT).show();
								tempSpinner.setVisibility(View.VISIBLE);
								break;

							case R.id.radioButtonPresent:
								teacherStatusPresent = "Present";
								attendanceRowList.get(position)
										.setAttendanceReason("4");
								Toast.makeText(
										context,
										""
												+ teacherName123
												+ " : "
												+ teacherStatusPresent,
										Toast.LENGTH_SHORT).show();
								tempSpinner.setVisibility(View.GONE);
								tempRadioGroup.setVisibility(View.VISIBLE);
								break;
							}
						}
					});

			TextView name = convertView.findViewById(R.id.name);
			name.setText(attendanceRowList.get(position).getTeacherName_E());
			TextView designation = (TextView) convertView
					.findViewById(R.id.designation);
			designation.setText(attendanceRowList.get(position)
					.getTeacherDesignation());
			// Every row's spinner shares the same reasonList, so the spinner positions mean the
			// same thing in every row.
			ArrayAdapter<AttendanceReason> spinnerAdapter = new ArrayAdapter<AttendanceReason>(
					context, android.R.layout.simple_spinner_item,
					android.R.id.text1, reasonList);
			spinner.setAdapter(spinnerAdapter);

			// Restores the spinner position saved by the selection listener. A teacher with no
			// saved position gets whatever getAttendancereasonid returns, normally the placeholder
			// at 0.
			spinner.setSelection(attendanceRowList.get(position)
					.getAttendancereasonid());
			spinner.setTag(attendanceRowList.get(position));
			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View arg1,
						int arg2, long arg3) {
					Teacher tempValue = (Teacher) tempSpinner.getTag();
					AttendanceReason selectType;

					selectType = (AttendanceReason) tempSpinner
							.getSelectedItem();
					String Value = tempSpinner.getSelectedItem().toString();
					// GONE, which Present sets, falls through to the selected
					// reason's id.
					if (tempSpinner.getVisibility() == View.INVISIBLE) {
						attendanceRowList.get(position).setAttendanceReason(
								"4");
					} else {
						attendanceRowList.get(position).setAttendanceReason(
								selectType.getAbsentReason_Id());
					}
					// Saves the spinner position (arg2), not the reason id, so that the next bind
					// can call setSelection with it. For example, choosing the item at position 2
					// stores 2 here and writes reasonList.get(2)'s id as the reason.
					attendanceRowList.get(position).setAttendancereasonid(
							arg2);
					Log.i("Status ID is : ", selectType.getAbsentReason_Id());

				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});

			// In "Self Attendance" mode the checkbox is hidden, so the user cannot untick a row.
			// Only the automatic check below can mark a row as selected.
			if (attendance_type.equalsIgnoreCase("Self Attendance")) {
				ch_ForAttendence.setVisibility(View.GONE);
			} else {
				ch_ForAttendence.setVisibility(View.VISIBLE);
			}
			// Only the row whose mobile number matches the logged-in user name (case-insensitive)
			// is pre-checked. In self mode it is always ticked; otherwise it is ticked only if
			// there is no attendance yet today for this session.
			if (attendanceRowList.get(position).getTeacherMobile()
					.equalsIgnoreCase(whoLogin)) {
				// The count is looked up by this yyyy-MM-dd date string together with
				// isMorningOrEvening, so the morning and evening sessions of the same day are
				// counted separately.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				Date date = new Date();
				int teacherAttnCount = 0;
				TeacherDataSource dsTeacher = new TeacherDataSource(context);
				dsTeacher.open();
				teacherAttnCount = dsTeacher.getCountOfTeacherAttendence(
						attendanceRowList.get(position).getTeacherID(),
						isMorningOrEvening, dateFormat.format(date));
				dsTeacher.close();
				if (attendance_type.equalsIgnoreCase("Self Attendance")) {
					ch_ForAttendence.setChecked(true);
					attendanceRowList.get(position).setIs_Checked("1");
				} else if (teacherAttnCount == 0) {
					ch_ForAttendence.setChecked(true);
					attendanceRowList.get(position).setIs_Checked("1");
				}
			}

			// Queries the database on every toggle rather than caching the result, so attendance
			// recorded after the list was shown is still detected.
			ch_ForAttendence
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							int teacherAttnCount = 0;
							SimpleDateFormat dateFormat = new SimpleDateFormat(
									"yyyy-MM-dd");
							Date date = new Date();
							TeacherDataSource dsTeacher = new TeacherDataSource(
									context);
							dsTeacher.open();
							teacherAttnCount = dsTeacher
									.getCountOfTeacherAttendence(
											attendanceRowList.get(position)
													.getTeacherID(),
											isMorningOrEvening,
											dateFormat.format(date));
							dsTeacher.close();
							// The teacher already has attendance for this session today: the box
							// is disabled and unticked, and the row's Is_Checked value is left
							// unchanged.
							if (teacherAttnCount > 0) {

								buttonView.setEnabled(false);
								// Unticking re-enters this listener with isChecked false. That
								// call queries again and disables the box, but it shows no second
								// dialog.
								buttonView.setChecked(false);
								if (isChecked) {
									AlertDialogForTeacher(attendanceRowList.get(
											position).getTeacherName_E(),
											ch_ForAttendence);
								}
							} else {
								// No attendance exists yet, so the flag simply mirrors the box:
								// "1" when ticked and "0" when unticked. getTeachersAttnWithReason
								// and getPersonIDList keep only the rows with "1".
								if (isChecked) {
									attendanceRowList.get(position)
											.setIs_Checked("1");
								} else {
									attendanceRowList.get(position)
											.setIs_Checked("0");
								}
							}
						}

					});

		}

		else {
			// First inflation of this position. The steps mirror the rebind branch, except that
			// Absent also resets the reason, ch_forSend gets a listener, and each selection is
			// appended to selectReason.
			convertView = inflater.inflate(R.layout.attendance, parent, false);
			SharedPreferences shared = context.getSharedPreferences(
					"userNamePassword", Context.MODE_PRIVATE);
			String whoLogin = (shared.getString("userName", ""));
			final TextView txtname123 = (TextView) convertView
					.findViewById(R.id.name);
			ch_ForAttendence = (CheckBox) convertView
					.findViewById(R.id.ch_ForAttendence);
			spinner = convertView.findViewById(R.id.reason);

			final Spinner tempSpinner = (Spinner) convertView
					.findViewById(R.id.reason);
			final RadioGroup tempRadioGroup = (RadioGroup) convertView
					.findViewById(R.id.radioGroupTeacherStatus);
			rgAttendanceReason = (RadioGroup) convertView
					.findViewById(R.id.radioGroupTeacherStatus);

			CheckBox ch_forSend = (CheckBox) convertView
					.findViewById(R.id.ch_forSend);
			rgAttendanceReason
					.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						public void onCheckedChanged(RadioGroup group,
								int checkedId) {
							String teacherName123 = txtname123.getText()
									.toString();
							switch (checkedId) {
							default:
								break;
							case R.id.radioButtonAbsent:
								teacherStatusAbsent = "Absent";
								// "0" is the id of the placeholder reason, so an absent teacher
								// counts as having no reason until an item is picked from the
								// spinner.
								attendanceRowList.get(position)
										.setAttendanceReason("0");
								Toast.makeText(
										context,
										""
												+ teacherName123
												+ " : "
												+ teacherStatusAbsent,
										Toast.LENGTH_SHORT).show();
								tempSpinner.setVisibility(View.VISIBLE);
								break;

							case R.id.radioButtonPresent:
								teacherStatusPresent = "Present";
								attendanceRowList.get(position)
										.setAttendanceReason("4");
								Toast.makeText(
										context,
										""
												+ teacherName123
												+ " : "
												+ teacherStatusPresent,
										Toast.LENGTH_SHORT).show();
								tempSpinner.setVisibility(View.GONE);
								tempRadioGroup.setVisibility(View.VISIBLE);
								break;
							}
						}
					});

			ch_forSend
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
						}

					});

			TextView name = convertView.findViewById(R.id.name);
			name.setText(attendanceRowList.get(position).getTeacherName_E());
			TextView designation = (TextView) convertView
					.findViewById(R.id.designation);
			designation.setText(attendanceRowList.get(position)
					.getTeacherDesignation());
			ArrayAdapter<AttendanceReason> spinnerAdapter = new ArrayAdapter<AttendanceReason>(
					context, android.R.layout.simple_spinner_item,
					android.R.id.text1, reasonList);
			spinner.setAdapter(spinnerAdapter);

			spinner.setSelection(attendanceRowList.get(position)
					.getAttendancereasonid());
			spinner.setTag(attendanceRowList.get(position));
			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View arg1,
						int arg2, long arg3) {
					Teacher tempValue = (Teacher) tempSpinner.getTag();
					AttendanceReason selectType;

					selectType = (AttendanceReason) tempSpinner
							.getSelectedItem();
					String Value = tempSpinner.getSelectedItem().toString();
					// Adds the displayed text (AttendanceReason.toString) rather than the id, once
					// for each selection event.
					selectReason.add(Value);
					if (tempSpinner.getVisibility() == View.INVISIBLE) {
						tempValue.setAttendanceReason("4");
					} else {
						tempValue.setAttendanceReason(selectType
								.getAbsentReason_Id());
					}
					attendanceRowList.get(position).setAttendancereasonid(
							arg2);
					Log.i("Status ID is : ", selectType.getAbsentReason_Id());

				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});

			if (attendance_type.equalsIgnoreCase("Self Attendance")) {
				ch_ForAttendence.setVisibility(View.GONE);
			} else {
				ch_ForAttendence.setVisibility(View.VISIBLE);
			}
			if (attendanceRowList.get(position).getTeacherMobile()
					.equalsIgnoreCase(whoLogin)) {
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				Date date = new Date();
				int teacherAttnCount = 0;
				TeacherDataSource dsTeacher = new TeacherDataSource(context);
				dsTeacher.open();
				teacherAttnCount = dsTeacher.getCountOfTeacherAttendence(
						attendanceRowList.get(position).getTeacherID(),
						isMorningOrEvening, dateFormat.format(date));
				dsTeacher.close();
				// The box is ticked before its listener is attached in this branch, so this
				// initial tick does not run the database check in the listener below.
				if (attendance_type.equalsIgnoreCase("Self Attendance")) {
					ch_ForAttendence.setChecked(true);
					attendanceRowList.get(position).setIs_Checked("1");
				} else if (teacherAttnCount == 0) {
					ch_ForAttendence.setChecked(true);
					attendanceRowList.get(position).setIs_Checked("1");
				}
			}
			ch_ForAttendence
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							int teacherAttnCount = 0;
							SimpleDateFormat dateFormat = new SimpleDateFormat(
									"yyyy-MM-dd");
							Date date = new Date();
							TeacherDataSource dsTeacher = new TeacherDataSource(
									context);
							dsTeacher.open();
							teacherAttnCount = dsTeacher
									.getCountOfTeacherAttendence(
											attendanceRowList.get(position)
													.getTeacherID(),
											isMorningOrEvening,
											dateFormat.format(date));
							dsTeacher.close();
							if (teacherAttnCount > 0) {

								buttonView.setEnabled(false);
								buttonView.setChecked(false);
								if (isChecked) {
									AlertDialogForTeacher(attendanceRowList.get(
											position).getTeacherName_E(),
											ch_ForAttendence);
								}
							} else {
								if (isChecked) {
									attendanceRowList.get(position)
											.setIs_Checked("1");
								} else {
									attendanceRowList.get(position)
											.setIs_Checked("0");
								}
							}
						}

					});

		}

		return convertView;

	}

	/**
	 * Collects only the rows flagged "1", keyed by teacher ID and mapped to their reason code, in
	 * list order because the map is a LinkedHashMap. If the same teacher ID appears twice, the
	 * later reason replaces the earlier one but keeps the first position.
	 */
	public Map<String, String> getTeachersAttnWithReason() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (Teacher person : attendanceRowList) {
			if (person.getIs_Checked() != null
					&& person.getIs_Checked().equalsIgnoreCase("1")) {
				map.put(person.getTeacherID(), person.getAttendanceReason());
			}
		}
		return map;
	}

	/**
	 * Returns the trimmed names of rows whose reason is "1" to "5", whether or not they are
	 * checked. Every row must have a non-null reason before this is called, because equals is
	 * called on it directly.
	 */
	public List<String> getPersonList() {
		List<String> list = new ArrayList<String>();
		for (Teacher person : attendanceRowList) {

			if (person.getAttendanceReason().equals("1")
					|| person.getAttendanceReason().equals("2")
					|| person.getAttendanceReason().equals("3")
					|| person.getAttendanceReason().equals("4")
					|| person.getAttendanceReason().equals("5"))

			{
				list.add(person.getTeacherName_E().trim());
			}
		}
		return list;
	}

	/**
	 * Builds new Teacher objects for the checked rows only, copying the ID and the reason, so the
	 * caller cannot change the adapter's rows through them.
	 */
	public List<Teacher> getPersonIDList() {
		List<Teacher> list = new ArrayList<Teacher>();
		for (Teacher person : attendanceRowList) {
			if (person.getIs_Checked() != null
					&& person.getIs_Checked().equalsIgnoreCase("1")) {
				Teacher teacher = new Teacher();
				// The name is copied only for reasons "1" to "5". For example, a checked row with
				// reason "0" is still returned, but without a name.
				if (person.getAttendanceReason().equals("1")
						|| person.getAttendanceReason().equals("2")
						|| person.getAttendanceReason().equals("3")
						|| person.getAttendanceReason().equals("4")
						|| person.getAttendanceReason().equals("5")) {
					teacher.setTeacherName_E(person.getTeacherName_E());
				}
				teacher.setAttendanceReason(person.getAttendanceReason());
				teacher.setTeacherID(person.getTeacherID());
				list.add(teacher);
			}
		}

		return list;
	}

	/**
	 * Shows a warning dialog saying that this teacher's attendance for the session is already
	 * recorded. The dialog is closed only by its confirm button.
	 */
	public void AlertDialogForTeacher(String teacherName, final CheckBox chBox) {

		String alertMessage = "";
		// Only "M" (case-insensitive) produces the morning text; any other value, including null,
		// produces the evening text.
		if (this.isMorningOrEvening != null
				&& this.isMorningOrEvening.equalsIgnoreCase("M")) {
			alertMessage = "" + teacherName
					+ " Morning Attendance already has done";
		} else {
			alertMessage = "" + teacherName
					+ " Evening Attendance already has done";
		}
		final SweetAlertDialog pDialog = new SweetAlertDialog(context);
		pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
		pDialog.setConfirmText(context.getResources().getString(R.string.dismiss));
		pDialog.setTitleText("Attendance Information");
		pDialog.setContentText(alertMessage);
		pDialog.setCustomImage(R.drawable.alert_dialog_icon);
		pDialog.setConfirmClickListener(
				new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sDialog) {
						sDialog.dismissWithAnimation();
					}
				}).show();

	}

}
