/*
 * Shows one row per teacher with a serial number, name, mobile and designation, plus two buttons,
 * only one of which stays enabled per row. The teacher's responsible flag picks the button: "1"
 * leaves only the return button active, and any other value leaves only the assign button active.
 * Assign opens AssignResponsibilityActivity with that teacher. Return builds a DaituaSaupe record
 * from the row's teacher and the local head teacher, then posts it through Retrofit. On success it
 * resets the teacher's flag to "0" in the local database and restarts TeacherDayitvaActivity so
 * the list is rebuilt.
 */
package com.zennelio.Register.Dayitva.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Dayitva.AssignResponsibilityActivity;
import com.zennelio.Register.Dayitva.Model.DaituaSaupe;
import com.zennelio.Register.Dayitva.TeacherDayitvaActivity;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The rows come from listTeacher alone, and both the item count and every bind read from it.
 */
public class AdapterForTeacherDayitva extends RecyclerView.Adapter<AdapterForTeacherDayitva.ViewHolder>
{
    Context context;
    List<Teacher> listTeacher;
    List<DaituaSaupe> daituaSaupelist;

    public AdapterForTeacherDayitva(Context context, List<Teacher> listTeacher, List<DaituaSaupe> daituaSaupelist) {
        this.context = context;
        this.listTeacher = listTeacher;
        this.daituaSaupelist=daituaSaupelist;
    }

    @NonNull
    @Override
    public AdapterForTeacherDayitva.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_for_teacher_dayitva, parent, false);
        return new AdapterForTeacherDayitva.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterForTeacherDayitva.ViewHolder holder, final int position)
    {

        // The serial number is one-based, so position 0 shows "1. " and position 4 shows "5. ".
        holder.tv_for_srno.setText((position+1)+". ");

        if(listTeacher !=null && listTeacher.size() > 0)
        {
            // A null or empty name falls back to "N/A"; mobile and designation below follow the
            // same rule.
            if(listTeacher.get(position).getTeacherName_E() != null && !listTeacher.get(position).getTeacherName_E().equalsIgnoreCase(""))
            {
                holder.tv_teacher_name_for_dayitva.setText(listTeacher.get(position).getTeacherName_E());
            }
            else
            {
                holder.tv_teacher_name_for_dayitva.setText("N/A");
            }
            if(listTeacher.get(position).getTeacherMobile() != null && !listTeacher.get(position).getTeacherMobile().equalsIgnoreCase(""))
            {
                holder.tv_techerMobile.setText(listTeacher.get(position).getTeacherMobile());
            }
            else
            {
                holder.tv_techerMobile.setText("N/A");
            }

            if(listTeacher.get(position).getTeacherDesignation() !=null && !listTeacher.get(position).getTeacherDesignation().equalsIgnoreCase(""))
            {
                holder.tv_TeacherDesignation.setText(listTeacher.get(position).getTeacherDesignation());
            }else
            {
                holder.tv_TeacherDesignation.setText("N/A");
            }

            // Only a flag of exactly "1" marks the teacher as responsible, which greys out and
            // disables the assign button. Null or any other value disables the return button
            // instead. Neither button is re-enabled here, so each holder keeps the state from its
            // first bind.
            if(listTeacher.get(position).getIsResponsible()!=null && listTeacher.get(position).getIsResponsible().equalsIgnoreCase("1"))
            {
                holder.btn_for_teacher_dayitvya.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
                holder.btn_for_teacher_dayitvya.setEnabled(false);
            }
            else
            {
                holder.btn_take_dayitvya.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
                holder.btn_take_dayitvya.setEnabled(false);
            }
        }
        else
        {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }


        // The click listeners capture the bound position and read listTeacher at that index when
        // clicked.
        holder.btn_for_teacher_dayitvya.setOnClickListener(view ->

        {
            Intent i = new Intent(context, AssignResponsibilityActivity.class);
            i.putExtra("TeacherDetails", listTeacher.get(position));
            context.startActivity(i);
        });

        holder.btn_take_dayitvya.setOnClickListener(view ->

        {
            // The local teachers with flag "1" are read on each click, and the first one is taken
            // as the head for the record.
            TeacherDataSource dataSource=new TeacherDataSource(context);
            dataSource.open();
            List<Teacher> teacheList =dataSource.getTeacheList("1");
            dataSource.close();
            // With no such local teacher, nothing is sent and only a toast is shown.
            if(teacheList.isEmpty())
            {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }

            // AddedOn is the device's current time formatted as day/month/year with a 24-hour
            // clock, in the default locale and time zone.
            String pattern = "dd/MM/yyyy HH:mm:ss";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

            DaituaSaupe Obj_Daityasaupe=new DaituaSaupe();
            Obj_Daityasaupe.setDaituwa_Persion_Id(listTeacher.get(position).getTeacherID());
            Obj_Daityasaupe.setDaituwa_Mobileno(listTeacher.get(position).getTeacherMobile());
            Obj_Daityasaupe.setSchool_Code(listTeacher.get(position).getSchoolCode());
            Obj_Daityasaupe.setHead_Person_Id(teacheList.get(0).getTeacherID());
            Obj_Daityasaupe.setHead_Mobile_No(teacheList.get(0).getTeacherMobile());
            Obj_Daityasaupe.setAddedOn(simpleDateFormat.format(new Date()));
            // Marks this record as a return, in contrast to the assignment made in
            // AssignResponsibilityActivity.
            Obj_Daityasaupe.setResponsibility("Return");

            // Without a mobile data connection, nothing is sent and the nointernet string is
            // shown.
            if(AndroidUtils.checkYourMobileDataConnection(context))
            {
                saveDaityaSaupe(Obj_Daityasaupe,position);
            }
            else
            {
                Toast.makeText(context, ""+context.getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the return record and updates local state when the server confirms it. A
     * non-cancelable progress dialog stays up until one of the callbacks dismisses it. Retrofit on
     * Android runs these callbacks on the main thread, so they can touch views and start
     * activities directly.
     */
    private void saveDaityaSaupe(DaituaSaupe daituaSaupe, int position)
    {
        SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait");
        pDialog.show();
        pDialog.setCancelable(false);

        SharedPreferences share = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String regid = share.getString("DeviceID", "-1");
        String AccessToken = share.getString("AccessToken", "0");

        // Copies the saved base URL into the shared static CallWebApi.url before the client is
        // created. When nothing is saved it becomes an empty string.
        share = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = share.getString("URL", "");

        APIInterface apiInterface= APIClient.getClient().create(APIInterface.class);
        Call<DaituaSaupe> daityasaupeCall=apiInterface.ReturnAssignResponsibility(daituaSaupe);
        daityasaupeCall.enqueue(new Callback<DaituaSaupe>() {
            @Override
            public void onResponse(Call<DaituaSaupe> call, Response<DaituaSaupe> response)
            {
                DaituaSaupe Obj_daityasaupelist;

                // Only status 200 counts as success, so another 2xx code takes the "Failed to
                // save" branch. The dialog is dismissed before the body is checked.
                if(response.code() == HttpURLConnection.HTTP_OK)
                {
                    if(pDialog != null)
                        pDialog.dismissWithAnimation();

                    Obj_daityasaupelist=response.body();
                    if(Obj_daityasaupelist != null)
                    {
                        TeacherDataSource dataSource=new TeacherDataSource(context);
                        dataSource.open();

                        // Resetting the teacher's flag to "0" means the next bind of that row
                        // enables assign and disables return.
                        dataSource.updateTeacherResponsibility(daituaSaupe.getDaituwa_Persion_Id(),"0");

                        dataSource.close();

                        Toast.makeText(context, "Dayitva Return successfully", Toast.LENGTH_SHORT).show();

                        // Starts TeacherDayitvaActivity again so the list is rebuilt from the
                        // updated local data.
                        Intent i = new Intent(context, TeacherDayitvaActivity.class);
                        context.startActivity(i);
                    }
                    else
                    {
                        Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show();

                        if(pDialog != null)
                            pDialog.dismissWithAnimation();
                    }
                }
                else
                {
                    Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show();

                    if(pDialog != null)
                        pDialog.dismissWithAnimation();
                }
            }

            @Override
            public void onFailure(Call<DaituaSaupe> call, Throwable t)
            {
                // A transport failure closes the dialog and shows "Failed to save"; local data
                // is left unchanged.
                Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show();

                if(pDialog != null)
                    pDialog.dismissWithAnimation();
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView pools holders by view
     * type, so a holder is only rebound to its own row, and a disabled button never carries over
     * to another teacher.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The count is the size of listTeacher.
     */
    @Override
    public int getItemCount() {
        return listTeacher.size();
    }


    /**
     * Holds the views of layout_for_teacher_dayitva. Both of its buttons are TextViews with click
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_for_srno,tv_teacher_name_for_dayitva;
        TextView btn_for_teacher_dayitvya;
        TextView tv_techerMobile, tv_TeacherDesignation;
        TextView btn_take_dayitvya;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            tv_for_srno=itemView.findViewById(R.id.tv_for_srno);
            tv_teacher_name_for_dayitva=itemView.findViewById(R.id.tv_teacher_name_for_dayitva);
            btn_for_teacher_dayitvya=itemView.findViewById(R.id.btn_for_teacher_dayitvya);
            tv_techerMobile=itemView.findViewById(R.id.tv_techerMobile);
            tv_TeacherDesignation=itemView.findViewById(R.id.tv_TeacherDesignation);
            btn_take_dayitvya=itemView.findViewById(R.id.btn_take_dayitvya);
        }
    }
}
