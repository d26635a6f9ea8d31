/*
 * Shows one row per student record with a 1-based serial number and the student's name, falling
 * back to "N/A" when the name is null or empty. Tapping a row's proceed view starts
 * BookDistributionActivity and hands it the whole record under the "StudentDetails" extra. The
 * list is read on every bind and on every click, and getItemCount reads its size directly, so it
 * must not be null.
 */
package com.zennelio.Register.Vitran.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Vitran.BookDistributionActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;

import java.util.List;

public class AdapterForClassWiseData extends RecyclerView.Adapter<AdapterForClassWiseData.ViewHolder>{
        Context context;
        List<ClassWiseAttendence> attendenceList;
        String forWhat;
public AdapterForClassWiseData(Context context,List<ClassWiseAttendence> attendenceList,String forWhat){
        this.context=context;
        this.attendenceList=attendenceList;
        this.forWhat=forWhat;
        }

@Override
public ViewHolder onCreateViewHolder(ViewGroup viewGroup,int viewtype){
        View v=LayoutInflater.from(context).inflate(R.layout.layout_for_class_wise_data,viewGroup,false);
        ViewHolder holder=new ViewHolder(v);
        return holder;
        }

@Override
public void onBindViewHolder(final ViewHolder holder,final int position){
        if(attendenceList!=null&&attendenceList.size()>0){
        // The serial is the adapter position plus one, so position 0 shows "1".
        holder.index.setText(""+(position+1));
        if(attendenceList.get(position).getStudent_Name()!=null&&!attendenceList.get(position).getStudent_Name().toString().equalsIgnoreCase("")){
        holder.tv_student_name_for_attendance.setText(attendenceList.get(position).getStudent_Name());
        }else{
        holder.tv_student_name_for_attendance.setText("N/A");
        }
        }else{
        holder.tv_student_name_for_attendance.setText("N/A");
        }
        // The listener is replaced on each bind, so a recycled holder always opens the student of
        // the row it currently shows.
        holder.proceed.setOnClickListener(new View.OnClickListener(){
@Override
public void onClick(View v){
        Intent i=new Intent(context,BookDistributionActivity.class);
        // The record is sent as an intent extra, so its class has to be one of the object types
        // putExtra accepts.
        i.putExtra("StudentDetails",attendenceList.get(position));
        context.startActivity(i);
        }
        });
        }

@Override
public int getItemCount(){
        return attendenceList.size();
        }

/**
 * Holds the three text views, found once per inflated row so that binding skips repeated lookups.
 */
public class ViewHolder extends RecyclerView.ViewHolder{
    TextView tv_student_name_for_attendance,proceed,index;
        public ViewHolder(View v){
        super(v);
            tv_student_name_for_attendance = v.findViewById(R.id.tv_student_name_for_attendance);
            proceed = v.findViewById(R.id.proceed);
            index = v.findViewById(R.id.index);
        }
        }

        }
