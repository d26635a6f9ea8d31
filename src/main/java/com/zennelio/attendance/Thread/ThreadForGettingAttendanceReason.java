/*
 * Fetches a lookup list from the server in the background and replaces the matching local table in
 * TeacherDataSource. The mode given to the constructor picks both the request and the handling.
 * "GetAttendanceReason" and "GetAcademicYear" request academic years, which are stored in the
 * academic-year table. Any other mode requests subjects for ClassId, and onPostExecute stores that
 * reply as student classes only when mode is "GetClass". A failed request sets
 * isServerConnectionFail, and onPostExecute then stores nothing.
 */
package com.zennelio.attendance.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingAttendanceReason extends AsyncTask<Void, Long, Object> {
    private String mode;
    private String ClassId;
    private Context context;
    private ProgressDialog pd;
    private String SchoolType;
    /**
     * Set by doInBackground on any exception from the web call; read only in onPostExecute.
     */
    private boolean isServerConnectionFail = false;

    public ThreadForGettingAttendanceReason(Context context, String mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... params) {
        // Returns the raw reply string, or null if the call threw.
        Object response = null;
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        SchoolType = teacherDataSource.getSA05Details().getSchoolType();
        teacherDataSource.close();
        SharedPreferences IdPref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        IdPref.getString("DeviceID", "-1");
        SharedPreferences tokenPref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // The token defaults to "0" when none is stored; only the subject request sends it.
        String access_token = tokenPref.getString("AccessToken", "0");

        try {
            // Modes "GetAttendanceReason" and "GetAcademicYear" request the academic year list with
            // no token; any other mode requests subjects for ClassId.
            if (mode.equalsIgnoreCase("GetAttendanceReason") || mode.equalsIgnoreCase("GetAcademicYear")) {
                response = CallWebApi.callWebApiWihQueryString("StudentRegistration", "mode=GetAcademicYear", "");
            } else {

                response = CallWebApi.callWebApiWihQueryString("TeacherSubject", "mode=GetSubjects&ClassID=" + ClassId, access_token); // calling web api

            }
        } catch (ClientProtocolException e) {
            isServerConnectionFail = true;
            e.printStackTrace();
        } catch (IOException e) {
            isServerConnectionFail = true;
            e.printStackTrace();
        } catch (Exception e) {
            isServerConnectionFail = true;
            e.printStackTrace();
        }


        return response;

    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Null, empty or "[]" replies leave the local tables untouched.
        if (!isServerConnectionFail) {
            String str_message = (String) result;


            if (str_message != null) {
                if (!str_message.equalsIgnoreCase("") && !str_message.equalsIgnoreCase("[]")) {
                    if (mode.equalsIgnoreCase("GetAcademicYear") || mode.equalsIgnoreCase("GetAttendanceReason")) {
                        try {
                            // Parsing happens before the delete, so a reply that fails to parse
                            // leaves the old academic years in place.
                            List<AcademicYear> lstAC = AcademicYear.getListofAcademicYearFromServerJson(str_message);
                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();
                            // Clearing first means the table holds only this reply's list rather
                            // than a merge with older rows.
                            teacherDataSource.deletetbl_AcademicYear();
                            for (AcademicYear AC : lstAC) {
                                teacherDataSource.insertAcademicYear(AC);
                            }
                            teacherDataSource.getAcademicYear();
                            teacherDataSource.close();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    else if (mode.equalsIgnoreCase("GetClass")) {
                        try {
                            // In "GetClass" mode the subject reply is parsed as StudentClass rows
                            // and replaces the class table the same way.
                            List<StudentClass> lstSC = StudentClass.getListofStudentClassFromServerJson(str_message);
                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();
                            teacherDataSource.deletetbl_StudentClass();
                            for (StudentClass StudentClass : lstSC) {
                                teacherDataSource.insertStudentClass(StudentClass);
                            }
                            teacherDataSource.getStudentClass();
                            teacherDataSource.close();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

        }

    }


}
