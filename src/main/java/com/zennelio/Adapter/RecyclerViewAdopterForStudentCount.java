/*
 * Shows one row per class with its class name and boy and girl counts, taken from a list of
 * StudentRegistration items. Tapping a row opens StudentReportActivity for that class, passing the
 * class name and class id as extras.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.StudentReportActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.StudentRegistration;

import java.util.List;

public class RecyclerViewAdopterForStudentCount extends RecyclerView.Adapter<RecyclerViewAdopterForStudentCount.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference and read directly by getItemCount and every bind, so it must be non-null.
     */
    private List<StudentRegistration> mListOStudentCount;

    public RecyclerViewAdopterForStudentCount(Context mContext, List<StudentRegistration> mListOStudentCount) {
        this.mContext = mContext;
        this.mListOStudentCount = mListOStudentCount;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate layout to the viewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_student_count, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The item is fetched before the checks and kept final so the click listener sends this
        // row's class even after the holder is recycled.
        final StudentRegistration mStudentRegistration = mListOStudentCount.get(position);
        // A bind only happens for a position below the list size, so this check holds whenever the
        // list is non-empty.
        if (mListOStudentCount != null && mListOStudentCount.size() > 0) {
            // Shows labelled text such as "Boys : 12"; string concatenation writes null if a
            // getter returns null.
            holder.tv_class.setText("Class"+" : "+mStudentRegistration.getClass_Name());
            holder.tv_count_boys.setText("Boys"+" : "+mStudentRegistration.getMaleCount());
            holder.tv_count_Girls.setText("Girls"+" : "+mStudentRegistration.getFemaleCount());
            // Replaced on every bind so a recycled row opens the class it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, StudentReportActivity.class);
                    i.putExtra("ClassName",mStudentRegistration.getClass_Name());
                    // The receiving activity reads these two keys, ClassName and ClassID.
                    i.putExtra("ClassID",mStudentRegistration.getClassId());
                    mContext.startActivity(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mListOStudentCount.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_class,tv_count_boys,tv_count_Girls;
        private LinearLayout ll_studentCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_class = itemView.findViewById(R.id.tv_class);
            tv_count_boys = itemView.findViewById(R.id.tv_count_boys);
            tv_count_Girls = itemView.findViewById(R.id.tv_count_Girls);
            ll_studentCount = itemView.findViewById(R.id.ll_studentCount);
        }
    }

}
