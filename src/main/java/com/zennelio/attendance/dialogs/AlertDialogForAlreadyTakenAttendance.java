/*
 * Shows a yes/no dialog with the caller's message. Yes starts camera capture through either the
 * student or the teacher activity, passing the school code, session, login and attendance type.
 * All of its state comes from the nine-argument constructor and is held in plain fields. A copy
 * the system re-creates through the empty constructor therefore has none of it, and onCreate
 * closes that copy before onCreateDialog can run. The dialog itself is a SweetAlertDialog built in
 * onCreateDialog.
 */
package com.zennelio.attendance.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.R;
import com.zennelio.attendance.SchoolMainActivity;
import com.zennelio.attendance.students.StudentSchoolActivity;

public class AlertDialogForAlreadyTakenAttendance extends DialogFragment {

    Context context;

    String schoolCodeSelected;
    String isMorningOrEvening;
    String loggedOnUser;
    String loggedOnUserPassword;
    String studentSchool;
    String msg;
    String studentORTeacher;
    String attendance_type;

    /**
     * The framework uses this when re-creating the fragment; every field stays null.
     */
    public AlertDialogForAlreadyTakenAttendance() {

    }

    /**
     * Values live in fields rather than the argument bundle, so they do not survive re-creation.
     */
    public AlertDialogForAlreadyTakenAttendance(Context context, String schoolCodeSelected, String isMorningOrEvening,
                                                String loggedOnUser, String loggedOnUserPassword,String studentSchool,
                                                String msg,String studentORTeacher,String attendance_type) {

        this.context = context;
        this.schoolCodeSelected = schoolCodeSelected;
        this.isMorningOrEvening = isMorningOrEvening;
        this.loggedOnUser = loggedOnUser;
        this.loggedOnUserPassword = loggedOnUserPassword;
        this.studentSchool = studentSchool;
        this.msg = msg;
        this.studentORTeacher = studentORTeacher;
        this.attendance_type = attendance_type;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (a turned phone, a restarted process) through the empty
        // constructor, it has no context, school or session: it closes, and the person taps the camera again.
        if (context == null) {
            // With showsDialog off, the framework skips onCreateDialog, which would otherwise
            // build a SweetAlertDialog from the null context. The state-loss variant allows the
            // dismissal during restore.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The dialog is shown here with show(), and the same object is then returned as the
        // fragment's dialog.
        SweetAlertDialog pDialog = new SweetAlertDialog(context);

        pDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
        pDialog.setConfirmText(getResources().getString(R.string.label_yes));
        pDialog.setCancelText(getResources().getString(R.string.label_no));
        pDialog.setTitleText(getResources().getString(R.string.titleAttendanceStatus));
        pDialog.setContentText(msg);
        pDialog.setCustomImage(R.drawable.alert_dialog_icon);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // The match ignores case, and a value other than Student or Teacher only dismisses
                // the dialog. A null value throws here.
                if(studentORTeacher.equalsIgnoreCase("Student")) {
                    // A new activity object is created just to call dispatchCameraActivity, with
                    // the dialog's context passed alongside the session values. Only the student
                    // form takes studentSchool.
                    StudentSchoolActivity studentSchoolActivity = new StudentSchoolActivity();
                    studentSchoolActivity.dispatchCameraActivity(schoolCodeSelected, context, isMorningOrEvening,
                                    loggedOnUser, loggedOnUserPassword, studentSchool, attendance_type);
                }else if(studentORTeacher.equalsIgnoreCase("Teacher")) {

                    SchoolMainActivity schoolMainActivity = new SchoolMainActivity();
                    schoolMainActivity.dispatchCameraActivity(schoolCodeSelected, context, isMorningOrEvening,
                                loggedOnUser, loggedOnUserPassword, attendance_type);
                }
                sweetAlertDialog.dismissWithAnimation();
            }
        })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        Intent studentSchoolActivityIntent = new Intent(context, StudentSchoolActivity.class);
                        // No closes the dialog without starting capture.
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();

        return pDialog;
    }
}
