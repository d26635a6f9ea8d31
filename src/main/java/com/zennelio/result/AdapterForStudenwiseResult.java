/*
 * Lists students with their grades in a RecyclerView and opens a per-student learning outcome
 * screen when a row is tapped. Each lstStudentDetails item fills a row_for_studentwise_grade row
 * with a running number, the student's name and the grade. onBindViewHolder also attaches a click
 * listener to the row's ll_StudentDetails layout. The class name and class id given to the
 * constructor are shared by every row; on a tap they are passed to
 * LearningOutcomewiseAchievementActivity together with the tapped student's name and Person_Id.
 */
package com.zennelio.result;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.result.entity.lstStudentDetails;

import java.util.List;

public class AdapterForStudenwiseResult extends RecyclerView.Adapter<AdapterForStudenwiseResult.MyViewHolder> {

    private Context mContext;
    private List<lstStudentDetails> mListOfResultView;
    String class_name;
    private String classId;

    public AdapterForStudenwiseResult(Context mContext, List<lstStudentDetails> strings, String class_name, String classId) {
        this.mContext = mContext;
        this.mListOfResultView = strings;
        this.class_name = class_name;
        this.classId = classId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_studentwise_grade, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        if (mListOfResultView != null && mListOfResultView.size() > 0) {
            holder.tv_student_name.setText(mListOfResultView.get(position).getPerson_Name());
            holder.tv_grade.setText(mListOfResultView.get(position).getBSCScore_Grade());
            // Rows are numbered from one: position 0 shows "1) " and position 4 shows "5) ".
            holder.tv_count.setText((position + 1) + ") ");

            // A view holds one click listener, so each new binding of a recycled row replaces the
            // old listener and a tap uses the position from the latest binding.
            holder.ll_StudentDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent iin = new Intent(mContext, LearningOutcomewiseAchievementActivity.class);
                    iin.putExtra("StudentName", mListOfResultView.get(position).getPerson_Name());
                    iin.putExtra("class_name", class_name);
                    iin.putExtra("Person_Id", mListOfResultView.get(position).getPerson_Id());
                    iin.putExtra("Class_Id", classId);
                    // The launch goes through the adapter's Context, which must be able to start
                    // an activity without a new-task flag, as an Activity can.
                    mContext.startActivity(iin);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mListOfResultView.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_student_name, tv_grade, click_to_view, tv_count;
        private LinearLayout ll_StudentDetails;

        public MyViewHolder(View view) {
            super(view);

            tv_grade = view.findViewById(R.id.tv_grade);
            tv_student_name = view.findViewById(R.id.tv_student_name);
            click_to_view = view.findViewById(R.id.click_to_view);
            ll_StudentDetails = view.findViewById(R.id.ll_StudentDetails);
            tv_count = view.findViewById(R.id.tv_count);
        }
    }
}
