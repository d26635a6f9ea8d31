/*
 * Lists students with their registration number, name, class and date of birth. The class shown is
 * the class name given to the constructor, not a value read from each item. Tapping a row opens
 * StudentDetailPageActivity with that row's StudentRegistration as the StudentData extra.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.StudentDetailPageActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.StudentRegistration;

import java.text.SimpleDateFormat;
import java.util.List;

public class RecyclerViewAdopterForStudentReport extends RecyclerView.Adapter<RecyclerViewAdopterForStudentReport.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference and read directly by getItemCount and every bind, so it must be non-null.
     */
    private List<StudentRegistration> mList;
    private  String className;

    public RecyclerViewAdopterForStudentReport(Context mContext, List<StudentRegistration> mList, String className) {
        this.mContext = mContext;
        this.mList = mList;
        this.className = className;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate layout to the viewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_student_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Kept final so the click listener sends this row's item even after the holder is
        // recycled.
        final StudentRegistration mStudentRegistration = mList.get(position);
        if (mList != null && mList.size() > 0) {
            holder.tv_registrationNo.setText(mStudentRegistration.getSRNumber());
            holder.tv_name.setText(mStudentRegistration.getStudent_Name());
            // Overwrites the item's class id field with the class name on every bind. The list
            // item itself changes, so the object passed to the detail screen carries the name in
            // that field.
            mStudentRegistration.setClassId(className);
            holder.tv_Class.setText(className);
            SimpleDateFormat formatterInput = new SimpleDateFormat("dd/MMM/yyyy");

            String DOBDate = mStudentRegistration.getDateOfBirth();

            // The date of birth is shown exactly as stored, with no parsing or reformatting.
            holder.tv_DOB.setText(DOBDate);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(mContext, StudentDetailPageActivity.class);
                    // Passes the bound item, including the class field set above, under the key
                    // StudentData.
                    i.putExtra("StudentData",mStudentRegistration);
                    mContext.startActivity(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_registrationNo,tv_name,tv_DOB,tv_Class;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_registrationNo = itemView.findViewById(R.id.tv_registrationNo);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_DOB = itemView.findViewById(R.id.tv_DOB);
            tv_Class = itemView.findViewById(R.id.tv_Class);
        }
    }
}
