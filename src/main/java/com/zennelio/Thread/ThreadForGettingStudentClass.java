/*
 * Fetches academic years, classes or class subjects from the web API on a worker thread, chosen by
 * the mode string. On success it replaces the local academic-year or class table with the parsed
 * rows. doInBackground records any exception in isServerConnectionFail, which onPostExecute checks
 * before touching the reply. The academic-year and class requests carry an empty token, while the
 * subjects request sends the stored access token.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SubjectAccordingToClass;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingStudentClass extends AsyncTask<Void , Long, Object>{

    private Context context;
    private String mode;
    /**
     * Set by every catch block in doInBackground; when true, onPostExecute ignores the reply.
     */
    private boolean isServerConnectionFail=false;

    private String ClassId;

    private ProgressDialog pd;

    private String SchoolType;
    private String SchoolCode;
    /**
     * The three-argument form leaves SchoolCode null, so a GetClass request built from it sends
     * SchoolCode=null as text.
     */
    public ThreadForGettingStudentClass(Context context , String mode, String SchoolType)
    {
        this.context = context;
        this.mode = mode;
        this.SchoolType = SchoolType;
    }

    public ThreadForGettingStudentClass(Context context , String mode,String SchoolType , String SchoolCode)
    {
        this.context = context;
        this.mode = mode;
        this.SchoolType = SchoolType;
        this.SchoolCode = SchoolCode;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... params) {

        // Stays null if the call throws, which the failure flag then covers.
        Object result = null ;
        SharedPreferences deviceIds = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceids = deviceIds.getString("DeviceID", "-1");
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String token = sp.getString("AccessToken" , "0");
        try {
            // A null mode throws here; the general catch turns that into the failure flag, so
            // nothing is stored.
            if(mode.equalsIgnoreCase("GetAcademicYear"))
            {
                String QueryString = "mode=GetAcademicYear";
                result = CallWebApi.callWebApiWihQueryString("StudentRegistration", QueryString, "");

            }
            else if(mode.equalsIgnoreCase("GetClass"))
            {
                // For SchoolType 2 and SchoolCode C the query is
                // mode=GetClass&SchoolType=2&SchoolCode=C.
                String QueryString = "mode=GetClass" + "&SchoolType="+SchoolType+"&SchoolCode="+SchoolCode;
                result = CallWebApi.callWebApiWihQueryString("StudentRegistration", QueryString, "");
            }else
            {
                // Any other mode requests subjects for ClassId from the "TeacherSubject" endpoint
                // with the access token.
                String QueryString = "mode=GetSubjects" + "&ClassID=" + ClassId;
                result = CallWebApi.callWebApiWihQueryString("TeacherSubject", QueryString, token);
            }


        }

        catch(ClientProtocolException e)
        {
            isServerConnectionFail = true;
            e.printStackTrace();
        }
        catch(IOException ex)
        {
            isServerConnectionFail = true;
            ex.printStackTrace();
        }
        catch(Exception e)
        {
            isServerConnectionFail = true;
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);


        if(isServerConnectionFail==false)
        {
            // The cast expects a String result; null, empty and "[]" replies are skipped in the
            // next check.
            String res = (String)result;
            if(res != null && !res.equalsIgnoreCase("") && !res.equalsIgnoreCase("[]") )
            {
                if(mode.equalsIgnoreCase("GetAcademicYear"))
                {
                    //Academic Year
                    try {
                        List<AcademicYear> items = AcademicYear.getListofAcademicYearFromServerJson(res);
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        // The table is cleared before the inserts, so afterwards it holds only the
                        // parsed list. Any exception from parsing or the database is printed and
                        // swallowed, so the callback does not crash.
                        teacherDataSource.deletetbl_AcademicYear();
                        for(AcademicYear item : items)
                        {
                            teacherDataSource.insertAcademicYear(item);
                        }
                        List<AcademicYear> items1 = teacherDataSource.getAcademicYear();
                        teacherDataSource.close();

                    }catch (Exception ex){ex.printStackTrace();}
                }
                else if(mode.equalsIgnoreCase("GetClass"))
                {
                    //Class
                    try{
                        List<StudentClass> items = StudentClass.getListofStudentClassFromServerJson(res);
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        // The same clear-then-insert pattern, applied to the class table, with
                        // exceptions swallowed the same way.
                        teacherDataSource.deletetbl_StudentClass();
                        for(StudentClass item : items)
                        {
                            teacherDataSource.insertStudentClass(item);
                        }
                        List<StudentClass> items1 = teacherDataSource.getStudentClass();
                        teacherDataSource.close();

                    }catch(Exception ex){ex.printStackTrace();}
                }else
                {
                    List<SubjectAccordingToClass> lst = SubjectAccordingToClass.getStudentSubjectObjectFromResultString(res);
                    if(lst != null){
                        int size = lst.size();
                    }
                }
            }
        }
    }
}
