/*
 * Lists teachers, one teacher_layout row each, showing the English name, designation and mobile
 * number straight from each Teacher record.
 */
package com.zennelio.Register.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Teacher;

import java.util.List;

public class SeeAllTeachersAdapter extends RecyclerView.Adapter<SeeAllTeachersAdapter.MyViewHolder>
{
    List<Teacher> teacherList;
    Context context;
    Dialog edit_profile_dialog;

    public SeeAllTeachersAdapter(Context context, List<Teacher> teacherList)
    {
        this.context=context;
        this.teacherList=teacherList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(context).inflate(R.layout.teacher_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
    {
        // Fields are set with no "N/A" fallback; a null value leaves that TextView blank.
        if(teacherList!=null && teacherList.size()>0)
        {
            holder.name.setText(teacherList.get(position).getTeacherName_E());
            holder.designation.setText(teacherList.get(position).getTeacherDesignation());
            holder.mobile_no.setText(teacherList.get(position).getTeacherMobile());
        }
    }

    @Override
    public int getItemCount()
    {
        // The row count follows the list passed to the constructor, read each time RecyclerView
        // asks.
        return teacherList.size();
    }

    /**
     * Looks up the row's text views once when a holder is created, for reuse on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView name, proceed,mobile_no, designation;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

           name=itemView.findViewById(R.id.name);
           designation=itemView.findViewById(R.id.designation);
           mobile_no=itemView.findViewById(R.id.mobile_no);
           proceed=itemView.findViewById(R.id.proceed);

        }
    }
}
