/*
 * Shows a class summary for each learning outcome in a RecyclerView. Each
 * lstLearningOutcomeDetails item fills one row_for_result_view row with its outcome code, its
 * proposed learning activities, and its totals of students who achieved and did not achieve it.
 * Rows are inflated in onCreateViewHolder, their four TextViews are found once in MyViewHolder,
 * and onBindViewHolder fills them; the row count comes from the same list.
 */
package com.zennelio.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.result.entity.lstLearningOutcomeDetails;

import java.util.List;

public class AdapterForResultView extends RecyclerView.Adapter<AdapterForResultView.MyViewHolder> {

    private Context mContext;
    private List<com.zennelio.result.entity.ResultView> mListOfResultView;
    /**
     * This list backs both binding and getItemCount, so it must be non-null by the time the
     * RecyclerView first asks for a count.
     */
    List<lstLearningOutcomeDetails> lstLearningOutcomeDetails;

    public AdapterForResultView(Context mContext, List<lstLearningOutcomeDetails> lstLearningOutcomeDetails) {
        this.mContext = mContext;
        this.mListOfResultView = mListOfResultView;
        this.lstLearningOutcomeDetails = lstLearningOutcomeDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_result_view, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        if (lstLearningOutcomeDetails != null && lstLearningOutcomeDetails.size() > 0) {
            // Each position reads the list entry at the same index, so rows appear in list order.
            holder.tv_learning_outcome_code.setText(lstLearningOutcomeDetails.get(position).getLO_Code());
            holder.tv_learning_outcome.setText(lstLearningOutcomeDetails.get(position).getProposedLearningActivities());
            holder.tv_passed.setText(lstLearningOutcomeDetails.get(position).getTotalAchievedStudent());
            holder.tv_failed.setText(lstLearningOutcomeDetails.get(position).getTotalNotAchievedStudent());
        }
    }

    @Override
    public int getItemCount() {
        return lstLearningOutcomeDetails.size();
    }

    /**
     * Holds the four views of one row, so a recycled row is refilled without new lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_learning_outcome_code, tv_learning_outcome, tv_passed, tv_failed;

        public MyViewHolder(View view) {
            super(view);

            tv_learning_outcome_code = view.findViewById(R.id.tv_learning_outcome_code);
            tv_learning_outcome = view.findViewById(R.id.tv_learning_outcome);
            tv_passed = view.findViewById(R.id.tv_passed);
            tv_failed = view.findViewById(R.id.tv_failed);
        }
    }
}
