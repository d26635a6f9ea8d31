/*
 * Downloads every student for one school and academic session and rebuilds the local student
 * tables from the reply. The constructor takes the first stored academic year's id as SessionID,
 * and onPreExecute shows a non-cancelable progress dialog. doInBackground then sends a
 * GetAllStudents query with no access token. onPostExecute dismisses the dialog and parses the
 * same reply twice, as class-wise attendance rows and as student registrations. It inserts each
 * registration and its document rows, and creates a DownloadTask for each document that has a
 * server file name.
 */
package com.zennelio.attendance.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.DownloadTask;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.StudentPhoto;
import com.zennelio.attendance.entity.StudentRegistration;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingStudentData extends AsyncTask<Void, Long, Object> {
    private boolean isServerConnectionFail = false;
    private List<ClassWiseAttendence> mStudentList;
    /**
     * Fixed value sent as ClassID on every request.
     */
    private String classId ="525354";
    private List<AcademicYear> mList;
    /**
     * Stays null when no academic year is stored; string concatenation then sends the text "null"
     * as SessionID.
     */
    private String SessionID;
    private String SchoolCode;
    private SweetAlertDialog progressDialog;
    private Context mContext;

    /**
     * Runs a database read on the caller's thread; the first stored academic year decides both the
     * session requested and the session text later stamped on each student.
     */
    public ThreadForGettingStudentData(Context context, String SchoolCode) {
        this.mContext = context;
        this.SchoolCode = SchoolCode;
        TeacherDataSource tcSource = new TeacherDataSource(mContext);
        tcSource.open();
        mList = tcSource.getAcademicYear();
        if (mList != null && mList.size() > 0) {
            SessionID = mList.get(0).getAY_Id();
        }
        tcSource.close();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Dialog errors are swallowed so the download still runs; onPostExecute only dismisses a
        // dialog that was created.
        try {
            progressDialog = new SweetAlertDialog(mContext);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(mContext.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        } catch (Exception ex) {
        }
    }

    @Override
    protected Object doInBackground(Void... params) {

        String param = "mode=GetAllStudents&ClassID=" + classId+ "&SchoolCode=" + SchoolCode + "&SessionID="+ SessionID;
        String access_token = "";

        Object response = null;

        try {
            SharedPreferences pref = mContext.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = pref.getString("URL", null);
            response = CallWebApi.callWebApiWihQueryString("StudentRegistration", param, access_token);
            // An unauthorized reply starts a token refresh and returns null, so onPostExecute only
            // dismisses the dialog.
            if (response != null && response.toString().contains("Unauthorized from server")) {
                try {
                    // ASYNC STEP- 3(update access token)
                    ThreadToUpdateToken updateToken = new ThreadToUpdateToken(mContext);
                    updateToken.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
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

        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
        }
        String str_message = (String) result;
        // Null, empty and "[]" replies, and those containing "ResponseError" or "timeout", are
        // ignored; result is cast to String above.
        if (str_message != null && !str_message.equalsIgnoreCase("") && !str_message.equalsIgnoreCase("[]") &&
                !result.toString().contains("ResponseError") && !result.toString().contains("timeout")) {

            TeacherDataSource tcSource = null;
            try {
                mStudentList = ClassWiseAttendence.getListofStudentFromServerJson(str_message);

                List<StudentRegistration> studentRegistrationList = StudentRegistration.getListofStudentFromServerJson(str_message);

                tcSource = new TeacherDataSource(mContext);
                tcSource.open();
                // The class-wise table is cleared only when the reply yields at least one row, so
                // an empty parse keeps the old rows.
                if (mStudentList.size() > 0) {
                    tcSource.deleteStudentInKGBV();

                    for (ClassWiseAttendence objClasswise : mStudentList) {
                        tcSource.insertStudentClassWise(objClasswise);
                    }
                }

                // Registrations are replaced only when an academic year with display text is
                // stored.
                if (mList != null && mList.size() > 0 && mList.get(0).getAY_TextToDisplay() != null && studentRegistrationList != null && studentRegistrationList.size() > 0) {
                    // Every registration row is deleted before the reinsert, so students missing
                    // from the reply are dropped.
                    tcSource.delete_tbl_Student_Registration();
                    for (StudentRegistration student : studentRegistrationList) {
                        // Each student gets the first stored academic year's display text as its
                        // session and the school code this task was created with.
                        student.setCurSession(mList.get(0).getAY_TextToDisplay());
                        student.setSchool_Code(SchoolCode);
                        student.setIsSync("true");
                        student.setIsSyncDate((new Date()).toString());

                        // Converts month-first to day-first; for example, "03/25/2010" becomes
                        // "25/03/2010", and if parsing fails the original text is kept.
                        if (student.getDateOfBirth() != null && !student.getDateOfBirth().equalsIgnoreCase("")) {
                            Date date = null;
                            try {
                                date = new SimpleDateFormat("MM/dd/yyyy").parse(student.getDateOfBirth());
                                student.setDateOfBirth(new SimpleDateFormat("dd/MM/yyyy").format(date));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The returned row id is stored as each document's ID, linking the
                        // document rows to this student.
                        long ids = tcSource.insertNewStudent(student); // this is student reg table
                        // this for student document
                        if (student.getLstDocument() != null && student.getLstDocument().size() > 0) {
                            for (StudentPhoto studentPhoto : student.getLstDocument()) {
                                studentPhoto.setID(String.valueOf(ids));
                                studentPhoto.setIsSyncDate((new Date()).toString());
                                tcSource.insertStudentPhotos(studentPhoto);
                            }
                        }

                        for (int i = 0; student.getLstDocument() != null && i < student.getLstDocument().size(); i++) {
                            if (student.getLstDocument() != null && student.getLstDocument().size() > 0 && student.getLstDocument().get(i).getServerFileName() != null && !student.getLstDocument().get(i).getServerFileName().equalsIgnoreCase("")) {
                                // A DownloadTask is built for each document with a non-empty
                                // server file name, passing its document name and the
                                // "StudentImage" kind.
                                new DownloadTask(mContext, student.getLstDocument().get(i).getServerFileName(), student.getLstDocument().get(i).getDocumentName(), "", "StudentImage", "");

                            }
                        }
                    }
                }
                tcSource.close();


            } catch (Exception ex) {
                ex.printStackTrace();
                // Closes the data source if it was opened before the failure; rows already written
                // before the exception stay in the tables.
                if (tcSource != null) {
                    tcSource.close();
                }

            }
        }
    }
}
