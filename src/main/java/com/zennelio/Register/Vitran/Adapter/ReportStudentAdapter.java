/*
 * Lists students that have distribution records, reusing the class-wise row layout with a 1-based
 * serial and the name or "N/A". The proceed view is relabelled with the see_dis_book string. When
 * tapped, it starts BookDistributionActivity with the student's book list under "BookList" and
 * "ForWhat" set to "Report", unlike AdapterForClassWiseData, which sends a student record.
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
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.attendance.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportStudentAdapter extends RecyclerView.Adapter<ReportStudentAdapter.MyViewHolder>{
        Context context;
        List<SaveDataBookDistribution> listStudent = new ArrayList<>();

        public ReportStudentAdapter(Context context,List<SaveDataBookDistribution> listStudent){
        this.context=context;
        this.listStudent=listStudent;
        }

@Override
public MyViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View v=LayoutInflater.from(context).inflate(R.layout.layout_for_class_wise_data,parent,false);
        MyViewHolder holder=new MyViewHolder(v);
        return holder;
        }

@Override
public void onBindViewHolder(final MyViewHolder holder,final int position){
        if(listStudent!=null&&listStudent.size()>0){
        holder.index.setText(""+(position+1));
        // The label is replaced here because this adapter shares its row layout with the
        // class-wise student list.
        holder.proceed.setText(context.getResources().getString(R.string.see_dis_book));
        if(listStudent.get(position).getStudent_Name()!=null&&!listStudent.get(position).getStudent_Name().toString().equalsIgnoreCase("")){
        holder.tv_student_name_for_attendance.setText(listStudent.get(position).getStudent_Name());
        }else{
        holder.tv_student_name_for_attendance.setText("N/A");
        }
        }else{
        holder.tv_student_name_for_attendance.setText("N/A");
        }
        holder.proceed.setOnClickListener(new View.OnClickListener(){
@Override
public void onClick(View v){
        Intent i=new Intent(context,BookDistributionActivity.class);
        // The cast requires the object returned by getLstBook to be Serializable at run time;
        // otherwise a ClassCastException is thrown on click.
        i.putExtra("BookList",(Serializable)listStudent.get(position).getLstBook());
        i.putExtra("ForWhat","Report");
        context.startActivity(i);
        }
        });
        }

@Override
public int getItemCount(){
        // The list must not be null, since its size is read directly.
        return listStudent.size();
        }
/**
 * Same three views as the class-wise holder, since both inflate layout_for_class_wise_data.
 */
public class MyViewHolder extends RecyclerView.ViewHolder{
    TextView tv_student_name_for_attendance,proceed,index;

public MyViewHolder(View v){
        super(v);
            tv_student_name_for_attendance = v.findViewById(R.id.tv_student_name_for_attendance);
            proceed = v.findViewById(R.id.proceed);
            index = v.findViewById(R.id.index);
        }
        }
        }
