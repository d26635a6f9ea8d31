/*
 * Shows each teacher's recorded attendance next to a Present/Absent radio group, and keeps the
 * choices by position in checkedIds so they survive recycling. A single save button, whose
 * listener is set in onBindViewHolder, reads the user and the first school from local data
 * sources. It builds one verification record per row with that row's choice and hands the list to
 * PostDataForTeacherVerification, which posts it through Retrofit. On HTTP 200 with a body, the
 * local verification table is cleared and StudentOrTeacherAttendance is started; otherwise a toast
 * reports failure. The button does nothing until at least one row has been bound.
 */
package com.zennelio.Register.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Attendance.Entity.AttendenceOfTheDate;
import com.zennelio.Register.Attendance.Entity.tbl_TeacherHeadMasterVerification;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterForTeacherVerifiacation extends RecyclerView.Adapter<AdapterForTeacherVerifiacation.viewholder>
{
    /**
     * Reused across clicks and cleared at the start of each one before it is refilled.
     */
    List<tbl_TeacherHeadMasterVerification> list=new ArrayList<>();
    Context context;
    Button saveButton;
    List<AttendenceOfTheDate> attendenceOfTheDateslist;
    // The radio button checked on each row, by position (0 while none is), kept as rows are recycled.
    int[] checkedIds;
    public AdapterForTeacherVerifiacation(Context context, List<AttendenceOfTheDate> attendenceOfTheDateslist, Button saveButton)
    {
        this.context=context;
        this.saveButton=saveButton;
        this.attendenceOfTheDateslist=attendenceOfTheDateslist;
        // Sized once from the list given here, so the list must keep that size while this adapter
        // shows it; a larger position would fall outside the array.
        this.checkedIds=new int[attendenceOfTheDateslist.size()];
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
       View v=LayoutInflater.from(context).inflate(R.layout.layout_for_teacher_attend_verification,parent,false);
        return  new viewholder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull viewholder holder, final int position)
    {
       // Guards only the two text fields; the radio-group restore below always runs.
       if(attendenceOfTheDateslist!=null)
       {
           if(attendenceOfTheDateslist.get(position).getTeacher_Name() !=null && !attendenceOfTheDateslist.get(position).getTeacher_Name().equalsIgnoreCase(""))
           {
                  holder.tv_TeachVerifName.setText(attendenceOfTheDateslist.get(position).getTeacher_Name());
           }
           else
           {
               holder.tv_TeachVerifName.setText("N/A");
           }

           if(attendenceOfTheDateslist.get(position).getTA_Teacher_attendence() !=null && !attendenceOfTheDateslist.get(position).getTA_Teacher_attendence().equalsIgnoreCase(""))
           {
                   // The status text carries a fixed prefix, and only a value equal to "P", in any
                   // case, is coloured green.
                   holder.tv_TeachVerifStatus.setText("Attendance Status:-"+attendenceOfTheDateslist.get(position).getTA_Teacher_attendence());
              if (attendenceOfTheDateslist.get(position).getTA_Teacher_attendence().equalsIgnoreCase("P"))
              {
                  holder.tv_TeachVerifStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
              }
           }
           else
           {
               holder.tv_TeachVerifStatus.setText("N/A");
           }
       }

       // The listener is removed first because check() and clearCheck() fire it. On a recycled
       // holder, the old listener would write this row's restored state into the previous row's
       // slot.
       holder.rg_TeachVerifStatus.setOnCheckedChangeListener(null);
       // A stored 0 means no choice yet, so the group is cleared instead of keeping the choice
       // left by the row this holder showed before.
       if (checkedIds[position] != 0) holder.rg_TeachVerifStatus.check(checkedIds[position]); else holder.rg_TeachVerifStatus.clearCheck();
       // The lambda captures this bind's position, so a tap records the checked button's ID for
       // this row only.
       holder.rg_TeachVerifStatus.setOnCheckedChangeListener((group, checkedId) -> checkedIds[position] = checkedId);

       // One save button serves all rows, and each bind replaces its listener with the same one:
       // a click sends one record for every row, with that row's choice.
       saveButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view)
           {

               // The user's person ID and school DISE code come from getSA05Details and are copied
               // into every record.
               TeacherDataSource teacherDataSource=new TeacherDataSource(context);
               teacherDataSource.open();
           User user=   teacherDataSource.getSA05Details();
               teacherDataSource.close();

               SchoolDataSource schoolDataSource=new SchoolDataSource(context);
               schoolDataSource.open();

              // Takes the first stored school; an empty school list makes get(0) throw and the
              // click does nothing further.
              School school= schoolDataSource.getSchools().get(0);
               String s_Code=school.getSchoolCode();
               schoolDataSource.close();

               // Formats today as day/month/four-digit year, with leading zeros, in the device's
               // default time zone.
               String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
               // Each click sends the rows' current choices, not those of an earlier click.
               list.clear();
               for (int i = 0; i < attendenceOfTheDateslist.size(); i++) {
                   tbl_TeacherHeadMasterVerification teacherHeadMasterVerification=new tbl_TeacherHeadMasterVerification();
                   teacherHeadMasterVerification.setT_Name(attendenceOfTheDateslist.get(i).getTeacher_Name());
                   // T_Status is "Present" on every record; the row's own choice goes into
                   // Status_Mark_by_HeadMaster below.
                   teacherHeadMasterVerification.setT_Status("Present");
                   teacherHeadMasterVerification.setDate(date);
                   teacherHeadMasterVerification.setPerson_Id(String.valueOf(user.getPerson_Id()));
                   teacherHeadMasterVerification.setUdise_Code(user.getSchoolDISE_Code());
                   teacherHeadMasterVerification.setSchool_Code(s_Code);

                   // A row with no choice (0) leaves Status_Mark_by_HeadMaster unset but is still
                   // added to the list.
                   if(checkedIds[i] == R.id.rb_TeachVerifPresent)
                   {
                       teacherHeadMasterVerification.setStatus_Mark_by_HeadMaster("Present");

                   }
                   if(checkedIds[i] == R.id.rb_TeachVerifAbsent)
                   {
                     teacherHeadMasterVerification.setStatus_Mark_by_HeadMaster("Absent");
                   }
                   list.add(teacherHeadMasterVerification);
               }
               PostDataForTeacherVerification(list);
           }
       });
    }
    @Override
    public int getItemCount() {
        return attendenceOfTheDateslist.size();
    }
    /**
     * Looks up the row's views once; binding works through the radio group and the button IDs it
     * reports.
     */
    public class viewholder extends RecyclerView.ViewHolder
    {
        TextView tv_TeachVerifName,tv_TeachVerifStatus;
        RadioGroup rg_TeachVerifStatus;
        RadioButton rb_TeachVerifPresent,rb_TeachVerifAbsent;
        public viewholder(@NonNull View itemView)
        {
            super(itemView);

                tv_TeachVerifName=itemView.findViewById(R.id.tv_TeachVerifName);
                tv_TeachVerifStatus=itemView.findViewById(R.id.tv_TeachVerifStatus);
                rg_TeachVerifStatus=itemView.findViewById(R.id.rg_TeachVerifStatus);
                rb_TeachVerifPresent=itemView.findViewById(R.id.rb_TeachVerifPresent);
                rb_TeachVerifAbsent=itemView.findViewById(R.id.rb_TeachVerifAbsent);
        }
    }

    /**
     * Stores the saved base URL in the static CallWebApi.url before the Retrofit client is built,
     * with "" if none was saved.
     */
    private void PostDataForTeacherVerification(List<tbl_TeacherHeadMasterVerification> teacherHeadMasterVerificationlist) {

        CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", "");

        // The non-cancelable progress dialog blocks the screen until one of the callbacks
        // dismisses it, which happens on every outcome.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setTitle("Please Wait");
        sweetAlertDialog.show();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_TeacherHeadMasterVerification>> call1 = apiInterface.GetTeacherVerificationData(teacherHeadMasterVerificationlist);
        // enqueue returns at once; Retrofit then calls onResponse or onFailure on Android's main
        // thread.
        call1.enqueue(new Callback<List<tbl_TeacherHeadMasterVerification>>() {
            @Override
            public void onResponse(Call<List<tbl_TeacherHeadMasterVerification>> call, Response<List<tbl_TeacherHeadMasterVerification>> response) {
                // Success needs both status 200 and a non-null body; a 201, or a 200 with no body,
                // takes the failure branch.
                if (response != null && response.code() == HttpURLConnection.HTTP_OK && response.body()!= null) {
                    if (sweetAlertDialog != null)
                        sweetAlertDialog.dismissWithAnimation();

                    List<tbl_TeacherHeadMasterVerification> return_data = response.body();
                    Toast.makeText(context, "Data Save Successfully", Toast.LENGTH_SHORT).show();

                    TeacherDataSource datasource = new TeacherDataSource(context);
                    datasource.open();
                    // The local verification table is emptied only after the server accepts the
                    // data, and then the attendance screen opens.
                    datasource.delete_Tbl_TeacherForHeadMasterVerification();
                    datasource.close();
                    Intent intent=new Intent(context, StudentOrTeacherAttendance.class);
                    context.startActivity(intent);

                } else {
                    if (sweetAlertDialog != null)
                        sweetAlertDialog.dismissWithAnimation();
                    Toast.makeText(context, "Data Not Save Successfully", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<tbl_TeacherHeadMasterVerification>> call, Throwable t) {
                // Network or conversion errors end here and leave the local table untouched.
                if (sweetAlertDialog != null)
                    sweetAlertDialog.dismissWithAnimation();
                Toast.makeText(context, "Data Not Save SuccessFully", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
