/*
 * Shows the classes assigned to one person as numbered rows, and lets each row's delete control
 * remove that class assignment on the server. When the mobile data check passes, a tap starts
 * ThreadForDeleteAssignClass. The task shows a blocking progress dialog, reads the school code and
 * academic-year id from the first row of local data sources, and posts a RemoveClassTeacher
 * request. On a "true" reply it removes the matching entries from the list it shares with the
 * adapter and installs a fresh adapter on the RecyclerView passed in; otherwise it shows an error
 * message.
 */
package com.zennelio.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AssignClass;
import com.zennelio.entity.tbl_TeacherClassSubLink;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class AdapterForClass  extends RecyclerView.Adapter<AdapterForClass.ViewHolder> {

    Context context;
    List<AssignClass> lstAssignClass;
    String PersonId;
    /**
     * The RecyclerView this adapter is attached to; the delete task keeps a reference to it so it
     * can swap in a new adapter after a successful removal.
     */
    RecyclerView lv_ForClassIncharge;


    public class ViewHolder  extends RecyclerView.ViewHolder {

        TextView tv_class;
        TextView btn_row_delete;
        TextView tv_subject;
        LinearLayout ll_rowteacherdata;
        LinearLayout ll_ForAddingCross;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_class=itemView.findViewById(R.id.tv_class);
            btn_row_delete=itemView.findViewById(R.id.btn_row_delete);
            tv_subject=itemView.findViewById(R.id.tv_subject);
            ll_rowteacherdata=itemView.findViewById(R.id.ll_rowteacherdata);
            ll_ForAddingCross=itemView.findViewById(R.id.ll_ForAddingCross);
        }
    }

    public AdapterForClass(Context context,List<AssignClass> lstAssignClass,String PersonId,RecyclerView lv_ForClassIncharge){

        this.context=context;
        this.lstAssignClass=lstAssignClass;
        this.PersonId=PersonId;
        this.lv_ForClassIncharge=lv_ForClassIncharge;
    }



    @Override
    public AdapterForClass.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_teacher2_list,parent, false);

        AdapterForClass.ViewHolder mv=new AdapterForClass.ViewHolder(view);
        return mv;
    }

    @Override
    public void onBindViewHolder(AdapterForClass.ViewHolder holder, final int position) {

        // The first column is the 1-based row number, not a list value: position 0 shows "1" and
        // position 4 shows "5".
        holder.tv_class.setText(""+(position+1));
        holder.tv_subject.setText(lstAssignClass.get(position).getClassName());

        holder.btn_row_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AndroidUtils.checkYourMobileDataConnection(context)){
                    // The position captured at bind time is used at click time to look up the
                    // class id that is sent to the server; nothing runs when the connection check
                    // fails.
                    new ThreadForDeleteAssignClass(context,"RemoveClassTeacher",PersonId,lstAssignClass.get(position).getClassID()).execute();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return lstAssignClass.size();
    }


    /**
     * Runs the removal request off the UI thread, while onPreExecute and onPostExecute run on the
     * UI thread before and after it.
     */
    public class ThreadForDeleteAssignClass extends AsyncTask<Void, Long, Object> {

        private Context context;
        private ProgressDialog pd;
        /**
         * Set by any exception in doInBackground, and read in onPostExecute to choose between the
         * two error messages.
         */
        private boolean isServerConnectionFail = false;
        private String mode;private String PersonId;private String SubjectId;
        private String SchoolType;
        private String classId;

        public ThreadForDeleteAssignClass(Context context,String mode,String PersonId,String classId) {
            this.context = context;
            this.mode = mode;
            this.PersonId = PersonId;
            this.classId=classId;
           this.SubjectId = SubjectId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd = new ProgressDialog(context);
            pd.setMessage(""+context.getResources().getString(R.string.please_wait));
            // Not cancelable, so the user cannot dismiss it while the request runs; it is
            // dismissed only in onPostExecute.
            pd.setCancelable(false);
            pd.show();

        }


        @Override
        protected Object doInBackground(Void... voids) {

            TeacherDataSource teacherDataSource=new TeacherDataSource(context);
            teacherDataSource.open();
            SchoolType=teacherDataSource.getSA05Details().getSchoolType();
            teacherDataSource.close();

            // Credentials come from the "DeviceID" preferences file, and AccessToken falls back to
            // "0" when no token is stored.
            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String deviceID = sharedPreferences.getString("DeviceID", "-1");
            String AccessToken = sharedPreferences.getString("AccessToken", "0");
            try {


                SchoolDataSource schoolDataSource=new SchoolDataSource(context);
                schoolDataSource.open();
                String SchoolCode;
                // The finally block closes the source even when get(0) throws on an empty school
                // list; that exception reaches the generic catch below and is reported as a
                // connection failure.
                try {
                    List<School> lstSchool=schoolDataSource.getSchools();
                    SchoolCode=lstSchool.get(0).getSchoolCode();
                } finally {
                    schoolDataSource.close();
                }

                TeacherDataSource academicYearSource=new TeacherDataSource(context);
                academicYearSource.open();
                String SessionID;
                try {
                    List<AcademicYear> lstAcademicYear=academicYearSource.getAcademicYear();
                    // Same pattern as the school code: only the first academic year is used, and
                    // an empty list ends in the failure path.
                    SessionID=lstAcademicYear.get(0).getAY_Id();
                } finally {
                    academicYearSource.close();
                }

                tbl_TeacherClassSubLink objTeacherClassSubLink = new tbl_TeacherClassSubLink();
                objTeacherClassSubLink.setO35_Class_Id(classId);
                objTeacherClassSubLink.setTbl_Persion_Id(this.PersonId);

                objTeacherClassSubLink.setO05_School_Id(SchoolCode);
                objTeacherClassSubLink.setSession_Id(SessionID);

                tbl_TeacherClassSubLink.createJsonStringFromObject(objTeacherClassSubLink);


                // Both query strings are passed to the call, and only the second adds Subject_ID;
                // for example, person "12", school "S1", class "5" and session "3" give
                // "mode=RemoveClassTeacher&Person_ID=12&SchoolCode=S1&ClassID=5&SessionID=3".
                String URL = "mode=RemoveClassTeacher&" +
                        "Person_ID=" + this.PersonId + "&" +
                        "SchoolCode=" + SchoolCode + "&" +
                        "ClassID=" + classId + "&" +
                        "SessionID=" + SessionID ;

                String apiData = "mode=RemoveClassTeacher&" +
                        "Person_ID=" + this.PersonId + "&" +
                        "SchoolCode=" + SchoolCode + "&" +
                        "ClassID=" + classId + "&" +
                        "Subject_ID=" + SubjectId + "&" +
                        "SessionID=" + SessionID ;



                // If the call returns something other than a String, the cast throws
                // ClassCastException, which the generic catch treats as a failure.
                return (String) CallWebApi.callWebApiPostMethodwithMode2("TeacherSubject", URL, apiData, AccessToken);
            } catch (ClientProtocolException e) {
                // Any exception sets this flag, and onPostExecute then skips the refresh and
                // shows the connection-failed message.
                isServerConnectionFail = true;
                e.printStackTrace();

            } catch (IOException e) {
                isServerConnectionFail = true;
                e.printStackTrace();

            } catch (Exception e) {
                isServerConnectionFail = true;

                e.printStackTrace();

            }


            // Reached only after one of the catches, so onPostExecute receives null.
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // The dialog is dismissed first so it closes on the success path and on both error
            // paths.
            if (pd != null) {
                pd.dismiss();
            }

            if (!isServerConnectionFail) {

                String string_result=(String)result;
                // A reply counts as valid only when it is non-null, is not "[]" and does not
                // contain "ResponseError". Among valid replies, only "true" (any case) removes the
                // row, and any other valid reply changes nothing on screen.
                if (result != null && !isServerConnectionFail && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {

                    if (string_result!=null && string_result.equalsIgnoreCase("true")){

                        // Removes entries whose class id equals classId, ignoring case, from the
                        // same list object this adapter was built on.
                        for (int i=0;i<lstAssignClass.size();i++){
                            if (lstAssignClass.get(i).getClassID().equalsIgnoreCase(classId)){
                                lstAssignClass.remove(i);
                            }
                        }

                        // Instead of notifying the old adapter, a new adapter over the same list
                        // replaces it, so every row is bound again and the numbering restarts at
                        // 1.
                        AdapterForClass adapterForClass=new AdapterForClass(context,lstAssignClass,this.PersonId,lv_ForClassIncharge);
                        lv_ForClassIncharge.setLayoutManager(new LinearLayoutManager(context));
                        lv_ForClassIncharge.setHasFixedSize(true);
                        lv_ForClassIncharge.setAdapter(adapterForClass);
                    }


                } else {
                    // The request completed but the reply was empty or an error, so the error is
                    // shown from the reply itself.
                    ResponseStatusCode.showResponseError(context,result,isServerConnectionFail);
                }

            } else {
                // An exception occurred, so result is null and the connection-failure message is
                // shown.
                ResponseStatusCode.showResponseError1(context,result,isServerConnectionFail);
            }
        }
    }


}
