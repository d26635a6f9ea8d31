/*
 * Shows one row per student of a class with a present/absent radio pair, writes each choice
 * straight into the shared ClassWiseAttendence list, and saves the whole class when the screen's
 * save button is pressed. Each bind both fills its row and re-attaches the save handler to that
 * button, so the handler works from the list, not from the bound row. On save it checks that a
 * class is chosen, opens TeacherDataSource and builds a TblAttendance header. It then counts
 * present, absent, boy and girl rows into a confirmation dialog. Only on confirm does it insert
 * (new mode) or update (edit mode) every row, then restart StudentAttendanceNewActivity.
 */
package com.zennelio.Register.Attendance.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Attendance.StudentAttendanceNewActivity;
import com.zennelio.Register.Entity.StudentAbsentMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds the caller's row list by reference, so each P or A written here lands in that list, and
 * the save handler counts and stores those values.
 */
public class AdapterforStudentAttendanceNew extends RecyclerView.Adapter<AdapterforStudentAttendanceNew.view> {

    Context context;
    /**
     * Replaced by the constructor argument; getItemCount reads its size directly, so the adapter
     * needs a non-null list even though binding checks for null.
     */
    List<ClassWiseAttendence> modelClassForTeacherAttendanceNew = new ArrayList<>();
    String[] Absent;
    HashMap<String, String> AbsentReason = new HashMap<>();
    /**
     * Button owned by the hosting screen; every bind overwrites its click listener, and the most
     * recently set one is the one that runs.
     */
    AppCompatButton btn_save;
    /**
     * Class whose students are saved; it becomes the header's ClassId and is passed to
     * getStudentDataByClassWise.
     */
    String classid;

    TextView tv_total_student_dialog1, tv_present_student_dialog1, tv_absent_student_dialog1, tv_total_girl_student_dialog1, tv_boy_student_dialog1;
    AppCompatButton btn_save1, btn_cancel1;
    SearchableSpinner sp_class;
    /**
     * Handed back as the "forwhich" extra when the activity is restarted after a successful save.
     */
    String forwhich;
    /**
     * School_Id is refreshed from the first stored school on each confirm and stamped on every
     * row; with no stored school it keeps its previous value, null at first.
     */
    String School_Id, SchoolCode;
    String ForEditDailyAttendance, ForEditClass, ForEditDate, ForEditisSync; // used when editing daily attendance
    /**
     * Forwarded to updatetbl_ClassWiseAttendence and sent back as the "editView" extra.
     */
    int editView; // used when editing daily attendance
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Taken once when the adapter is built, not at save time, so Added_On, DataSyncDate and row
     * stamps carry the creation moment. Example: built at 09:58:10 and saved at 10:05, rows still
     * show 09:58:10.
     */
    String DateWithTime = mSimpleDateFormat.format(new Date());
    SimpleDateFormat mDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Same creation moment without the time; used as AttendenceDate on the header and rows and as
     * each row's Date.
     */
    String Dateonly = mDateFormat.format(new Date());
    /**
     * Both lists are reassigned during a save; the header list is reloaded from every stored
     * header after writing.
     */
    List<TblAttendance> tblAttendanceListsaving = new ArrayList<>();
    List<ClassWiseAttendence> classWiseAttendenceListSaving = new ArrayList<>();
    /**
     * Progress dialog that each bind shows and dismisses around its own row setup.
     */
    SweetAlertDialog sweetAlertDialog;
    List<StudentAbsentMaster> studentAbsentMaster = new ArrayList<>();

    /**
     * Stores references only and reads no data. ForEditClass, ForEditDate and editView matter only
     * in edit mode, where they pick the stored rows to update.
     */
    public AdapterforStudentAttendanceNew(Context context, List<ClassWiseAttendence> modelClassForTeacherAttendanceNew, AppCompatButton btn_save, String classId,
                                          SearchableSpinner sp_class, String forwhich,
                                          String ForEditDailyAttendance, String ForEditClass, String ForEditDate, int editView, SweetAlertDialog sweetAlertDialog) {
        this.context = context;
        this.modelClassForTeacherAttendanceNew = modelClassForTeacherAttendanceNew;
        this.btn_save = btn_save;
        this.classid = classId;
        this.sp_class = sp_class;
        this.forwhich = forwhich;
        this.ForEditDailyAttendance = ForEditDailyAttendance;
        this.ForEditClass = ForEditClass;
        this.ForEditDate = ForEditDate;
        this.editView = editView;
        this.sweetAlertDialog = sweetAlertDialog;
    }

    @NonNull
    @Override
    public view onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each position has its own view type (see getItemViewType), so a holder is created per
        // position, not per visible slot.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_for_teacher_attendance_new1, parent, false);
        view vi = new view(v, Absent, AbsentReason);
        return vi;
    }

    @Override
    public void onBindViewHolder(@NonNull view holder, final int position) {

        // Edit mode is selected by the exact text "ForEditDailyAttendance", in any case; the
        // radios then start from the stored P or A value, not from the holder's current state.
        if (ForEditDailyAttendance != null && ForEditDailyAttendance.equalsIgnoreCase("ForEditDailyAttendance")) {
            sweetAlertDialog.show();

            if (modelClassForTeacherAttendanceNew != null && modelClassForTeacherAttendanceNew.size() > 0) {

                holder.tv_name.setText(context.getResources().getString(R.string.name1) + " :- " + modelClassForTeacherAttendanceNew.get(position).getStudent_Name());
                holder.tv_sr_no.setText(context.getResources().getString(R.string.srno) + " :- " + modelClassForTeacherAttendanceNew.get(position).getSRNumber());

                // Gender code "M" or "F" in any case maps to Male or Female; a null or any other
                // code shows N/A.
                if (modelClassForTeacherAttendanceNew.get(position).getGender() != null && modelClassForTeacherAttendanceNew.get(position).getGender().equalsIgnoreCase("M")) {
                    holder.tv_Studentgender.setText(context.getResources().getString(R.string.gender) + " :- " + "Male");
                } else if (modelClassForTeacherAttendanceNew.get(position).getGender() != null && modelClassForTeacherAttendanceNew.get(position).getGender().equalsIgnoreCase("F")) {
                    holder.tv_Studentgender.setText(context.getResources().getString(R.string.gender) + " :- " + "Female");
                } else {
                    holder.tv_Studentgender.setText(context.getResources().getString(R.string.gender) + " :- " + "N/A");
                }

                MehtodForSetEditData(holder, position);
            }

            sweetAlertDialog.dismiss();

        } else {
            // New mode: the row's value comes from the radios already in the holder.
            sweetAlertDialog.show();

            if (modelClassForTeacherAttendanceNew != null && modelClassForTeacherAttendanceNew.size() > 0) {

                holder.tv_name.setText(context.getResources().getString(R.string.name1) + " :- " + modelClassForTeacherAttendanceNew.get(position).getStudent_Name());
                holder.tv_sr_no.setText(context.getResources().getString(R.string.srno) + " :- " + modelClassForTeacherAttendanceNew.get(position).getSRNumber());

                if (modelClassForTeacherAttendanceNew.get(position).getGender() != null && modelClassForTeacherAttendanceNew.get(position).getGender().equalsIgnoreCase("M")) {
                    holder.tv_Studentgender.setText(context.getResources().getString(R.string.gender) + " :- " + "Male");
                } else if (modelClassForTeacherAttendanceNew.get(position).getGender() != null && modelClassForTeacherAttendanceNew.get(position).getGender().equalsIgnoreCase("F")) {
                    holder.tv_Studentgender.setText(context.getResources().getString(R.string.gender) + " :- " + "Female");
                } else {
                    holder.tv_Studentgender.setText(context.getResources().getString(R.string.gender) + " :- " + "N/A");
                }

                // A checked Present radio forces P, clears the absent reason and hides the reason
                // area; an unchecked one is left to MethodForSetAndSaveData, which records A.
                if (holder.rb_present.isChecked()) {
                    holder.ll_reason_for_attendance.setVisibility(View.GONE);
                    modelClassForTeacherAttendanceNew.get(position).setPresentOrAbsent("P");
                    modelClassForTeacherAttendanceNew.get(position).setAbsentReason("");
                }

                MethodForSetAndSaveData(holder, position);
            }

            sweetAlertDialog.dismiss();
        }
    }


    /**
     * Checks the radio that matches the stored value before the shared setup runs. A null or other
     * value checks nothing, and since rb_present is then unchecked, the next step rewrites the
     * value to A.
     */
    private void MehtodForSetEditData(@NonNull view holder, int position) {

        if (modelClassForTeacherAttendanceNew.get(position).getPresentOrAbsent() != null && modelClassForTeacherAttendanceNew.get(position).getPresentOrAbsent().equalsIgnoreCase("P")) {
            holder.rb_present.setChecked(true);
        } else if (modelClassForTeacherAttendanceNew.get(position).getPresentOrAbsent() != null && modelClassForTeacherAttendanceNew.get(position).getPresentOrAbsent().equalsIgnoreCase("A")) {
            holder.rb_absent.setChecked(true);
        }

        MethodForSetAndSaveData(holder, position);
    }

    /**
     * Syncs the row's P or A from the radios, keeps the value in step with later taps, and
     * installs the save handler on the shared button again.
     */
    private void MethodForSetAndSaveData(@NonNull final view holder, final int position) {

        // Only rb_present decides here: a row with neither radio checked becomes A. Example: a new
        // row with no default check is stored as absent until Present is tapped.
        if (holder.rb_present.isChecked()) {

            modelClassForTeacherAttendanceNew.get(position).setPresentOrAbsent("P");
            // Resets the reason spinner to its first entry whenever the row is present.
            holder.spn_reason_for_attendance.setSelection(0);
        } else {
            modelClassForTeacherAttendanceNew.get(position).setPresentOrAbsent("A");
        }

        // The listener captures this position; because holders are not shared between positions,
        // it always writes to the item of the row it belongs to.
        holder.rg_attendance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_absent) {
                    modelClassForTeacherAttendanceNew.get(position).setPresentOrAbsent("A");
                } else if (i == R.id.rb_present) {
                    modelClassForTeacherAttendanceNew.get(position).setPresentOrAbsent("P");
                    holder.spn_reason_for_attendance.setSelection(0);
                }
            }
        });

        // Every bind replaces this listener. The handler reads the whole list, not the bound
        // position, so whichever row installed it saves the same data.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final TeacherDataSource source = new TeacherDataSource(context);

                if (sp_class != null && sp_class.getSelectedItem() == null || sp_class.getSelectedItem().toString().equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select Class", Toast.LENGTH_SHORT).show();
                } else {
                    // Opened here and left open while the summary dialog is shown; the dialog's
                    // save and cancel handlers close it.
                    source.open();
                    // The new Attendance_ID is the largest stored Common_Id plus one. For example,
                    // a largest Common_Id of 12 gives ID 13.
                    int Attendance_Id = source.getMaxCommonIdOftbl_Attendance();

                    // Logged-in user record; its person, session, district, block, designation and
                    // login fields are copied onto the header and every row.
                    final User userdetails = source.getSA05Details();
                    final int attendanceId;

                    SchoolDataSource source1 = new SchoolDataSource(context);
                    source1.open();
                    // School code from the first stored school, written into the header.
                    final String schoolCode = source1.getSchools().get(0).getSchoolCode();
                    source1.close();

                    // new attendance id is the next number after the stored attendance count
                    attendanceId = Attendance_Id + 1;

                    // Header for this save: built now but inserted only when the user confirms in
                    // new mode. IsDataSync "false" marks it as not yet synced.
                    final TblAttendance mTblAttendance = new TblAttendance();
                    mTblAttendance.setAttendance_ID(String.valueOf(attendanceId));
                    mTblAttendance.setAttendanceMode("");
                    mTblAttendance.setAdded_On(DateWithTime);
                    mTblAttendance.setAdded_By(String.valueOf(userdetails.getPerson_Id()));
                    mTblAttendance.setAttendance_P02Person_ID(String.valueOf(userdetails.getPerson_Id()));
                    mTblAttendance.setClassId(classid);
                    mTblAttendance.setSchool_Code(schoolCode);
                    mTblAttendance.setIsDataSync("false");
                    mTblAttendance.setSessionID(userdetails.getSessionId());
                    mTblAttendance.setDataSyncDate(DateWithTime);
                    mTblAttendance.setAttendenceDate(Dateonly);

                    // Not cancelable, so it closes only through its save or cancel buttons.
                    final Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.layout_for_attandance_reply);
                    dialog.setCancelable(false);

                    tv_total_student_dialog1 = dialog.findViewById(R.id.tv_total_student_dialog1);
                    tv_present_student_dialog1 = dialog.findViewById(R.id.tv_present_student_dialog1);
                    tv_absent_student_dialog1 = dialog.findViewById(R.id.tv_absent_student_dialog1);
                    tv_total_girl_student_dialog1 = dialog.findViewById(R.id.tv_total_girl_student_dialog1);
                    tv_boy_student_dialog1 = dialog.findViewById(R.id.tv_boy_student_dialog1);
                    btn_save1 = dialog.findViewById(R.id.btn_save1);
                    btn_cancel1 = dialog.findViewById(R.id.btn_cancel1);

                    // The English locale keeps the digits ASCII whatever the device language; this
                    // date goes into each row's AttendanceDateTime.
                    String currentDate = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());

                    classWiseAttendenceListSaving = source.getStudentDataByClassWise(classid);
                    source.getAttendenceDataByDateClassIDPresent(currentDate, classid, "P");

                    // Counters for the summary; the Temp variables only carry each running total
                    // forward, so each count ends up as a plain tally.
                    int girl = 0, boy = 0, present = 0, absent = 0, Tempgirl = 0, Tempboy = 0, Temppresent = 0, Tempabsent = 0;

                    // Only rows with a non-null mark are counted, so the total can exceed present
                    // plus absent. Example: 5 rows, 3 P (2 M, 1 F) and 2 A give total 5, present
                    // 3, boy 2, girl 1, absent 2. A present row with another gender adds to
                    // present only.
                    if (modelClassForTeacherAttendanceNew != null && modelClassForTeacherAttendanceNew.size() > 0) {
                        for (int i = 0; i < modelClassForTeacherAttendanceNew.size(); i++) {
                            if (modelClassForTeacherAttendanceNew.get(i).getPresentOrAbsent() != null && modelClassForTeacherAttendanceNew != null) {
                                if (modelClassForTeacherAttendanceNew.get(i).getPresentOrAbsent().equalsIgnoreCase("P")) {

                                    present = Temppresent;
                                    present = present + 1;

                                    if (modelClassForTeacherAttendanceNew != null && modelClassForTeacherAttendanceNew.get(i).getGender() != null && modelClassForTeacherAttendanceNew.get(i).getGender().equalsIgnoreCase("M")) {
                                        boy = Tempboy;
                                        boy = boy + 1;
                                        Tempboy = boy;
                                    }

                                    if (modelClassForTeacherAttendanceNew != null && modelClassForTeacherAttendanceNew.get(i).getGender() != null && modelClassForTeacherAttendanceNew.get(i).getGender().equalsIgnoreCase("F")) {
                                        girl = Tempgirl;
                                        girl = girl + 1;
                                        Tempgirl = girl;

                                    }
                                    Temppresent = present;
                                }

                                if (modelClassForTeacherAttendanceNew != null && modelClassForTeacherAttendanceNew.get(i).getPresentOrAbsent().equalsIgnoreCase("A")) {
                                    absent = Tempabsent;
                                    absent = absent + 1;
                                    Tempabsent = absent;
                                }
                            }
                        }

                        // The labels are set only when the list has rows; with an empty list they
                        // are left as inflated.
                        tv_total_student_dialog1.setText("" + modelClassForTeacherAttendanceNew.size());
                        tv_present_student_dialog1.setText("" + present);
                        tv_absent_student_dialog1.setText("" + absent);
                        tv_total_girl_student_dialog1.setText("" + girl);
                        tv_boy_student_dialog1.setText("" + boy);
                    }

                    dialog.show();

                    // Confirm: writes the header and rows, reloads the stored data and restarts
                    // the screen if anything was written.
                    btn_save1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            long i, j;

                            SchoolDataSource schoolSource = new SchoolDataSource(context);
                            schoolSource.open();
                            if (schoolSource.getSchools().size() > 0) {
                                School_Id = schoolSource.getSchools().get(0).getSchoolCode();
                            }
                            schoolSource.close();

                            // The header record is inserted before the student rows in new mode
                            // only; edited rows keep the Attendance_ID of the day's header.
                            if (ForEditDailyAttendance == null || !ForEditDailyAttendance.equalsIgnoreCase("ForEditDailyAttendance"))
                                source.insert_tbl_Attendence(mTblAttendance);

                            if (modelClassForTeacherAttendanceNew != null && modelClassForTeacherAttendanceNew.size() > 0) {

                                i = 0;
                                j = 0;

                                // Every row gets the same Attendance_ID, user fields, school and
                                // time stamps before it is written.
                                for (ClassWiseAttendence attendence : modelClassForTeacherAttendanceNew) {

                                    attendence.setStudentID(attendence.getStudentID());
                                    attendence.setAttendance_P02Person_ID(String.valueOf(userdetails.getPerson_Id()));
                                    attendence.setAttendance_ID(String.valueOf(attendanceId));
                                    attendence.setAdded_On(DateWithTime);
                                    attendence.setAttendenceDate(Dateonly);
                                    attendence.setIsSync("false");
                                    attendence.setAttendanceDateTime(currentDate);
                                    attendence.setDistrict(userdetails.getDistrict_Name());
                                    attendence.setBlock(userdetails.getBlock_Name());
                                    attendence.setSchoolUdiseCode(userdetails.getSchoolDISE_Code());
                                    attendence.setDate(Dateonly);
                                    attendence.setMobileNo(userdetails.getUser_LoginName());
                                    attendence.setAttendenceGivenBy(userdetails.getPerson_Name());
                                    attendence.setAttendantTeacherName(userdetails.getPerson_Name());
                                    attendence.setStudentName(attendence.getStudent_Name());
                                    attendence.setSchool_Code(School_Id);
                                    attendence.setDistrict_Code(userdetails.getDistrict_Id());
                                    attendence.setDesignation_Id(String.valueOf(userdetails.getDesignation_Id()));
                                    attendence.setDesignation_Name(userdetails.getDesignation_Name());
                                    // Version name of the installed app, or an empty string if the
                                    // package lookup fails.
                                    attendence.setApp_Version(getApplicationVersionName());
                                    attendence.setTeacherAttendancePerson_Id(String.valueOf(userdetails.getPerson_Id()));
                                    attendence.setStudent_UinqueId(attendence.getStudentUniqueNo());

                                    // Edit mode updates the stored row matched by SRNumber
                                    // together with ForEditClass, ForEditDate and editView, and
                                    // skips the insert.
                                    if (ForEditDailyAttendance != null && ForEditDailyAttendance.equalsIgnoreCase("ForEditDailyAttendance")) {
                                        j = Math.max(j, source.updatetbl_ClassWiseAttendence(attendence, attendence.getSRNumber(), ForEditClass, ForEditDate, editView));
                                        continue;
                                    }
                                    i = Math.max(i, source.insert_tbl_ClassWiseAttendence(attendence));

                                }
                            } else {
                                i = 0;
                                j = 0;
                            }
                            // Reloads every stored header and attaches to each the rows that share
                            // its Attendance_ID.
                            tblAttendanceListsaving = source.getAttendenceData();
                            if (tblAttendanceListsaving != null && tblAttendanceListsaving.size() > 0) {
                                for (TblAttendance mTblAttendance : tblAttendanceListsaving) {
                                    classWiseAttendenceListSaving = source.getAttendenceByAttendanceId(mTblAttendance.getAttendance_ID());
                                    mTblAttendance.setLstClassWiseAttendance(classWiseAttendenceListSaving);
                                }
                            }
                            // Closed before the result is checked, so the source is released even
                            // when nothing was written.
                            source.close();

                            // i and j hold the highest result across all rows, so success means at
                            // least one row was written. If both are 0, the dialog stays open and no
                            // message is shown.
                            if (i > 0) {
                                dialog.dismiss();
                                Toast.makeText(context, R.string.Data_Save_Successfully, Toast.LENGTH_SHORT).show();
                                // Restarting the activity with the same forwhich and editView
                                // extras reloads the screen after a write.
                                Intent intent = new Intent(context, StudentAttendanceNewActivity.class);
                                intent.putExtra("forwhich", forwhich);
                                intent.putExtra("editView",editView);
                                context.startActivity(intent);

                            } else if (j > 0) {
                                dialog.dismiss();
                                Toast.makeText(context, "Updated Student", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(context, StudentAttendanceNewActivity.class);
                                intent.putExtra("forwhich", forwhich);
                                intent.putExtra("editView",editView);
                                context.startActivity(intent);

                            }
                        }
                    });
                    // Cancel closes the source opened by the save click and drops the unsaved
                    // header; nothing has been written at this point.
                    btn_cancel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            source.close();
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count is the size of the shared list; each entry is one student row.
        return modelClassForTeacherAttendanceNew.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Looks up the row's views once, so each bind only sets text and radio state.
     */
    public class view extends RecyclerView.ViewHolder {

        TextView tv_name, tv_sr_no, tv_Studentgender;
        RadioButton rb_present, rb_absent, rb_leave;
        RadioGroup rg_attendance;
        SearchableSpinner spn_reason_for_attendance;
        LinearLayout ll_reason_for_attendance;

        public view(@NonNull View itemView, String[] Absent, HashMap<String, String> AbsentReason) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_sr_no = itemView.findViewById(R.id.tv_sr_no);
            tv_Studentgender = itemView.findViewById(R.id.tv_Studentgender);
            rg_attendance = itemView.findViewById(R.id.rg_attendance);
            rb_present = itemView.findViewById(R.id.rb_present);
            rb_absent = itemView.findViewById(R.id.rb_absent);
            ll_reason_for_attendance = itemView.findViewById(R.id.ll_reason_for_attendance);

            spn_reason_for_attendance = itemView.findViewById(R.id.spn_reason_for_attendance);
        }
    }

    /**
     * Reads the versionName of this package; NameNotFoundException leaves the empty string, so
     * rows then store an empty App_Version.
     */
    public String getApplicationVersionName() {
        String appVersion = "";
        try {
            appVersion = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays empty
        }
        return appVersion;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position, and radio state kept in a holder always belongs to
        // its own student.
        return position;
    }
}
