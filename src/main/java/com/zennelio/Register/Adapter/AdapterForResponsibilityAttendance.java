/*
 * Lists teachers' attendance for a date, one row per AttendenceOfTheDate record showing the
 * teacher's name, the attendance value and the absent reason, with "N/A" for null or empty values.
 */
package com.zennelio.Register.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Attendance.Entity.AttendenceOfTheDate;
import com.zennelio.attendance.R;

import java.util.List;

public class AdapterForResponsibilityAttendance extends RecyclerView.Adapter<AdapterForResponsibilityAttendance.ViewHolder>
{
    Context context;
    List<AttendenceOfTheDate> attendenceOfTheDates;
    public AdapterForResponsibilityAttendance(Context context, List<AttendenceOfTheDate> attendenceOfTheDates) {
        this.context=context;
        this.attendenceOfTheDates=attendenceOfTheDates;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(com.zennelio.attendance.R.layout.layout_for_attendance_responsibility_report,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binds nothing on an empty list; otherwise each field reads the record at this adapter
        // position.
        if(attendenceOfTheDates!=null && attendenceOfTheDates.size()>0){

            if(attendenceOfTheDates.get(position).getTeacher_Name()!=null && !attendenceOfTheDates.get(position).getTeacher_Name().equalsIgnoreCase("")){
                holder.tv_teacher_name.setText(attendenceOfTheDates.get(position).getTeacher_Name());
            }
            else{
                holder.tv_teacher_name.setText("N/A");
            }

            // The attendance value is shown exactly as stored, with no mapping to words.
            if(attendenceOfTheDates.get(position).getTA_Teacher_attendence()!=null && !attendenceOfTheDates.get(position).getTA_Teacher_attendence().equalsIgnoreCase("")){
                holder.tv_AbsentOrPresent.setText(attendenceOfTheDates.get(position).getTA_Teacher_attendence());
            }
            else{
                holder.tv_AbsentOrPresent.setText("N/A");
            }

            if(attendenceOfTheDates.get(position).getAbsentReason_ReasonName()!=null && !attendenceOfTheDates.get(position).getAbsentReason_ReasonName().equalsIgnoreCase("")){
                holder.AbsentReason.setText(attendenceOfTheDates.get(position).getAbsentReason_ReasonName());
            }
            else{
                holder.AbsentReason.setText("N/A");
            }
        }

    }


    /**
     * Returning the position gives every row its own view type. RecyclerView recycles holders only
     * within a type, so each position gets a holder of its own and onCreateViewHolder runs once
     * per row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Defers to RecyclerView's default, so items carry no stable IDs.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return attendenceOfTheDates.size();
    }

    /**
     * Looks up the three text views in the row layout once, for reuse on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_teacher_name, tv_AbsentOrPresent, AbsentReason;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_teacher_name = itemView.findViewById(R.id.tv_teacher_name);
            tv_AbsentOrPresent = itemView.findViewById(R.id.tv_AbsentOrPresent);
            AbsentReason = itemView.findViewById(R.id.AbsentReason);

        }
    }
}
