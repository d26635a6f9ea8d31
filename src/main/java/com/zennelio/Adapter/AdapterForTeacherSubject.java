/*
 * Lists the class and subject pairs assigned to one person, and each row has a delete control that
 * removes that assignment on the server and then from the list. A tap checks the mobile data
 * connection and, if it is available, starts ThreadForDeleteAssignSubject with that row's person,
 * class and subject. The task shows a blocking progress dialog, reads the school code and academic
 * year from local data sources, and posts the removal through CallWebApi with the saved access
 * token. On a "true" reply it drops every matching entry and installs a fresh adapter over the
 * same list in the RecyclerView passed in.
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
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.SubjectAccordingToClass;
import com.zennelio.entity.tbl_TeacherClassSubLink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class AdapterForTeacherSubject extends RecyclerView.Adapter<AdapterForTeacherSubject.ViewHolder> {

    List<SubjectAccordingToClass> lstOfSubject=new ArrayList<>();
    Context context;
    /**
     * The RecyclerView that shows this adapter. The delete task replaces its adapter after a
     * successful removal.
     */
    RecyclerView lv_ForTeachersList;
    String PersonId="";

    public AdapterForTeacherSubject(Context context, List<SubjectAccordingToClass> lstOfSubject, RecyclerView lv_ForTeachersList,String PersonId) {
        this.context=context;
        this.lstOfSubject=lstOfSubject;
        this.lv_ForTeachersList=lv_ForTeachersList;
        this.PersonId=PersonId;
    }

    @Override
    public int getItemCount() {
        return lstOfSubject.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_rowteacherdata,ll_ForAddingCross;
        TextView tv_class;
        TextView btn_row_delete;
        TextView tv_subject;
        public ViewHolder(View itemView) {
            super(itemView);

            tv_class=itemView.findViewById(R.id.tv_class);
            btn_row_delete=itemView.findViewById(R.id.btn_row_delete);
            tv_subject=itemView.findViewById(R.id.tv_subject);
            ll_rowteacherdata=itemView.findViewById(R.id.ll_rowteacherdata);
            ll_ForAddingCross=itemView.findViewById(R.id.ll_ForAddingCross);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher2_list,parent,false);
        ViewHolder vh=new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Class and subject names are set only when non-null, so a null name leaves the text the
        // view already has.
        if(lstOfSubject.get(position).getClassName() != null){
            holder.tv_class.setText(lstOfSubject.get(position).getClassName());
        }

        if(lstOfSubject.get(position).getSubjectName() != null) {
            holder.tv_subject.setText(lstOfSubject.get(position).getSubjectName());
        }

        holder.btn_row_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a data connection the task is not started. The class and subject IDs are
                // read from the entry at the position this row was bound with.
                if(AndroidUtils.checkYourMobileDataConnection(context)){
                    new ThreadForDeleteAssignSubject(context,"DeAllocateTeacher",PersonId,lstOfSubject.get(position).getClassID(),lstOfSubject.get(position).getSubjectID()).execute();
                }
            }
        });
    }

    /**
     * Runs the delete request off the main thread. onPreExecute and onPostExecute run on the main
     * thread, which is why the dialog and the list update happen there.
     */
    public class ThreadForDeleteAssignSubject extends AsyncTask<Void,Long,Object> {
        private ProgressDialog pd;
        private Context context;
        private boolean isServerConnectionFail = false;
        private String mode="";
        private String PersonId,classId,SubjectId;
        public ThreadForDeleteAssignSubject(Context context, String mode, String PersonId, String classId, String SubjectId) {
            this.context=context;
            this.mode=mode;
            this.PersonId=PersonId;
            this.classId=classId;
            this.SubjectId=SubjectId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage("" + context.getResources().getString(R.string.please_wait));
            // The user cannot dismiss the dialog, so the screen stays blocked until onPostExecute
            // dismisses it, whether the call succeeded or failed.
            pd.setCancelable(false);
            pd.show();
        }

        private String SchoolType;

        @Override
        protected Object doInBackground(Void... voids) {

            TeacherDataSource objTeacherDataSource = new TeacherDataSource(context);
            objTeacherDataSource.open();
            SchoolType = objTeacherDataSource.getSA05Details().getSchoolType();
            objTeacherDataSource.close();

            // The access token comes from the "DeviceID" preferences file. If it is absent, "0" is
            // sent.
            SharedPreferences SP = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            SP.getString("DeviceID", "-1");
            String AccessToken = SP.getString("AccessToken", "0");

            try {
                SchoolDataSource objDataSource = new SchoolDataSource(context);
                objDataSource.open();
                String SchoolCode;
                // Only the first stored school is used. If none is stored, get(0) throws, the
                // finally block still closes the data source, and the catch blocks below mark the
                // call as a server failure.
                try {
                    SchoolCode = objDataSource.getSchools().get(0).getSchoolCode();
                } finally {
                    objDataSource.close();
                }

                TeacherDataSource objTeacherDataSource1 = new TeacherDataSource(context);
                objTeacherDataSource1.open();
                String sessionId;
                // The first academic year's ID becomes the session ID, with the same
                // close-in-finally and failure path as the school lookup.
                try {
                    sessionId = objTeacherDataSource1.getAcademicYear().get(0).getAY_Id();
                } finally {
                    objTeacherDataSource1.close();
                }

                tbl_TeacherClassSubLink objTableClassAttendence = new tbl_TeacherClassSubLink();
                objTableClassAttendence.setO35_Class_Id(classId);
                objTableClassAttendence.setTbl_Persion_Id(PersonId);
                objTableClassAttendence.setQ05_Subject_Id(SubjectId);
                objTableClassAttendence.setO05_School_Id(SchoolCode);
                objTableClassAttendence.setSession_Id(sessionId);

                tbl_TeacherClassSubLink.createJsonStringFromObject(objTableClassAttendence);
                // The form parameters and this string carry the same person, school, class,
                // subject and session values. For person 7, school S1, class 3, subject 12 and
                // session 4, the parameters read
                // Person_ID=7&SchoolCode=S1&ClassID=3&Subject_ID=12&SessionID=4.
                String JSONUrl = "mode=DeAllocateTeacher" + "&Person_ID=" + PersonId + "&SchoolCode=" + SchoolCode + "&ClassID=" + classId + "&Subject_ID=" + SubjectId + "&SessionID=" + sessionId;

                String response = (String) CallWebApi.callWebApiPostMethodwithMode2("TeacherSubject", "Person_ID=" + PersonId + "&SchoolCode=" + SchoolCode + "&ClassID=" + classId + "&Subject_ID=" + SubjectId + "&SessionID=" + sessionId, JSONUrl, AccessToken);

                return response;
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
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The dialog is dismissed before anything else, so it closes whatever the outcome.
            if (pd != null) {
                pd.dismiss();
            }

            String response = (String) o;
            // A null result, a caught exception, an empty JSON array "[]" or any reply containing
            // "ResponseError" goes to the error display. Any other reply that is not "true" (case
            // ignored) changes nothing.
            if (o != null && !isServerConnectionFail && !o.toString().equalsIgnoreCase("[]") && !o.toString().contains("ResponseError")) {

                if (response != null && response.equalsIgnoreCase("true")) {
                    // Every entry with this subject ID and class ID is removed. The i--
                    // re-checks the same index, because remove shifts the next element into it.
                    for (int i=0;i<lstOfSubject.size();i++){
                        if(lstOfSubject.get(i).getSubjectID().equalsIgnoreCase(SubjectId) && lstOfSubject.get(i).getClassID().equalsIgnoreCase(classId)){
                            lstOfSubject.remove(i);
                            i--;
                        }
                    }
                    // A new adapter over the same, already-trimmed list is set together with a new
                    // LinearLayoutManager. The rows are redrawn with fresh positions rather than
                    // through a change notification.
                    AdapterForTeacherSubject adapter = new AdapterForTeacherSubject(context, lstOfSubject,lv_ForTeachersList,PersonId);
                    lv_ForTeachersList.setLayoutManager(new LinearLayoutManager(context));
                    lv_ForTeachersList.setHasFixedSize(true);
                    lv_ForTeachersList.setAdapter(adapter);
                }
            } else {
                ResponseStatusCode.showResponseError(context, o, isServerConnectionFail);
            }
        }
    }
}
