/*
 * A RecyclerView adapter lists teachers with name, mobile number and designation, and routes a row
 * tap by the Responsibility value it was given. When that value is non-null and not "yes"
 * (ignoring case), the tap opens a profile: fetched through a background thread when a data
 * connection exists, otherwise from the local Teacher object. When Responsibility is null or
 * "yes", the tap stores the teacher's id, designation id and name in preferences and opens the
 * staff screen.
 */
package com.zennelio.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.ProfileActivity;
import com.zennelio.TeacherStaffActivity2;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendence.messagethread.ThreadForGettingProfile;

import java.util.List;

public class AdapterForTeacherList extends RecyclerView.Adapter<AdapterForTeacherList.ViewHolder> {

    /**
     * A null value and "yes" in any case both lead to the staff-screen branch of the click
     * handler.
     */
    String Responsibility;
    Context context;
    List<Teacher>teacherList;

    public AdapterForTeacherList(Context context, List<Teacher> teacherList,String Responsibility) {
        this.context = context;
        this.teacherList = teacherList;
        this.Responsibility=Responsibility;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_for_teacher_list, parent, false);
        AdapterForTeacherList.ViewHolder myViewHolder = new AdapterForTeacherList.ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {



        // Name, mobile and designation are each set only when non-null and non-empty; mobile and designation are cleared otherwise.
        if(teacherList.get(position).getTeacherName_E()!=null&&!teacherList.get(position).getTeacherName_E().equalsIgnoreCase(""))
        {
            holder.tv_name.setText(teacherList.get(position).getTeacherName_E());
        }

        if(teacherList.get(position).getTeacherMobile()!=null&&!teacherList.get(position).getTeacherMobile().equalsIgnoreCase(""))
        {
            holder.tv_techerMobile.setText(teacherList.get(position).getTeacherMobile());
        }
        else
        {
            holder.tv_techerMobile.setText("");
        }

        if(teacherList.get(position).getTeacherDesignation()!=null&&!teacherList.get(position).getTeacherDesignation().equalsIgnoreCase(""))
        {
            holder.tv_TeacherDesignation.setText(teacherList.get(position).getTeacherDesignation());
        }
        else
        {
            holder.tv_TeacherDesignation.setText("");
        }


        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {




                // A null Responsibility falls through to the else branch, so it is handled like
                // "yes".
                if(Responsibility!=null && !Responsibility.equalsIgnoreCase("yes"))
                {
                    if (AndroidUtils.checkYourMobileDataConnection(context) == true) {
                        // THREAD_POOL_EXECUTOR lets this profile fetch run alongside other
                        // AsyncTasks instead of waiting in the default serial queue.
                        new ThreadForGettingProfile(context,"GetProfile", teacherList.get(position).getTeacherID(), "Teacher",teacherList.get(position)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    } else {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("ViewTeacher", "Yes");
                        // The Teacher is placed in the intent as an extra, so the profile screen
                        // can show it without going online.
                        intent.putExtra("TeacherDetail", teacherList.get(position));
                        context.startActivity(intent);
                    }
                }
                else {
                    SharedPreferences preferences = context.getSharedPreferences("TeacherDetal", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("PersonId",teacherList.get(position).getTeacherID());
                    editor.putString("DesignationId",teacherList.get(position).getDesignationID());
                    editor.putString("PersonName",teacherList.get(position).getTeacherName_E());

                    // commit writes synchronously, so the stored id, designation id and name are
                    // in place before the staff activity starts and reads them.
                    editor.commit();
                    Intent staffactivity = new Intent(context, TeacherStaffActivity2.class);
                    staffactivity.putExtra("TeacherName",teacherList.get(position).getTeacherName_E());
                    context.startActivity(staffactivity);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return teacherList.size();
    }

    /**
     * Looks up the row's views once per inflated row; each bind then only sets text and the click
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_techerMobile,tv_TeacherDesignation;
        LinearLayout ll_main;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            this.tv_name = itemView.findViewById(R.id.tv_name);
            this.tv_techerMobile = itemView.findViewById(R.id.tv_techerMobile);
             this.ll_main=itemView.findViewById(R.id.ll_main);
            this.tv_TeacherDesignation=itemView.findViewById(R.id.tv_TeacherDesignation);
        }
    }

}
