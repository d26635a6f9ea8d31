/*
 * Binds a list of LearningOutcome records to a RecyclerView, one
 * row_for_learningoutcome_achivement row per record, showing the outcome text and its achievement
 * value. onCreateViewHolder inflates a row and caches its two TextViews in MyViewHolder, and
 * onBindViewHolder fills them from the record at the bound position.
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

public class AdapterForLearningOutcomeAndAchiveMent extends RecyclerView.Adapter<AdapterForLearningOutcomeAndAchiveMent.MyViewHolder> {

    private Context mContext;
    private List<LearningOutcome> mList;

    public AdapterForLearningOutcomeAndAchiveMent(Context mContext, List<LearningOutcome> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_learningoutcome_achivement, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The list must be non-null, since getItemCount reads its size without a check; this guard
        // only skips the binding itself.
        if (mList != null && mList.size() > 0) {
            holder.tv_question.setText(mList.get(position).getLearningOutcome());
            holder.tv_achivement.setText(mList.get(position).getIsAcheived());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are looked up once per inflated row, so rebinding a recycled row only sets
         * text.
         */
        TextView tv_question, tv_achivement;

        public MyViewHolder(View view) {
            super(view);
            tv_question = view.findViewById(R.id.tv_question);
            tv_achivement = view.findViewById(R.id.tv_achivement);
        }
    }
}
