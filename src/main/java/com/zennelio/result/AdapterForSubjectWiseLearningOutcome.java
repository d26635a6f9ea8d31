/*
 * Lists a student's learning outcomes by subject in a RecyclerView. Each LearningOutcome item
 * fills a row_for_subject_wise_learningoutcome row with the subject name, the outcome text and a
 * coloured achievement label. MyViewHolder caches the three TextViews, and onBindViewHolder sets
 * them from the item at the bound position.
 */
package com.zennelio.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.result.entity.LearningOutcome;

import java.util.List;

public class AdapterForSubjectWiseLearningOutcome extends RecyclerView.Adapter<AdapterForSubjectWiseLearningOutcome.MyViewHolder> {

    private Context mContext;
    private List<LearningOutcome> mList;
    private String StudentName;

    public AdapterForSubjectWiseLearningOutcome(Context mContext, List<LearningOutcome> mList, String studentName) {
        this.mContext = mContext;
        // The list must be non-null, because getItemCount reads its size without a check.
        this.mList = mList;
        this.StudentName = studentName;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_subject_wise_learningoutcome, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        if (mList != null && mList.size() > 0) {
            // A leading tab character indents the subject name inside its TextView.
            holder.tv_subject.setText("\t"+mList.get(position).getSubjects_Name());
            holder.tv_question.setText(mList.get(position).getLearningOutcomes());

            // Status "1" shows a green "Achieved" and "0" a red "Not Achieved". Any other value
            // clears the text. A null status throws here.
            if (mList.get(position).getObjectiveScore_Status().equalsIgnoreCase("1")) {
                holder.tv_achivement.setText("Achieved");
                // The colour is set on each labelled binding because a recycled holder may last
                // have shown the other status.
                holder.tv_achivement.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (mList.get(position).getObjectiveScore_Status().equalsIgnoreCase("0")) {
                holder.tv_achivement.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.tv_achivement.setText("Not Achieved");
            } else {
                // Only the text is cleared here, so the row keeps whatever text colour its
                // previous binding set.
                holder.tv_achivement.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // This returns the full list size, so every item gets a row even when its status is
        // neither "1" nor "0".
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_subject, tv_question, tv_achivement;

        public MyViewHolder(View view) {
            super(view);

            tv_subject = view.findViewById(R.id.tv_subject);
            tv_question = view.findViewById(R.id.tv_question);
            tv_achivement = view.findViewById(R.id.tv_achivement);
        }
    }
}
