/*
 * Shows a table of per-student sport item summaries in a RecyclerView, one row for each
 * SportSummaryReport in the supplied list. onCreateViewHolder inflates the row layout, and
 * ViewHolder looks up its seven cells once. onBindViewHolder then fills those cells from the entry
 * at the bound position. Missing text falls back to "N/A" and missing counts fall back to "0", and
 * rows are striped by alternating two cell backgrounds. The adapter keeps the caller's list
 * reference rather than a copy, so later changes to that list appear only after the adapter is
 * notified.
 */
package com.zennelio.Register.Library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Library.model.SportSummaryReport;
import com.zennelio.attendance.R;

import java.util.List;

public class AdapterForSportSummaryReport extends RecyclerView.Adapter<AdapterForSportSummaryReport.ViewHolder> {

    /**
     * Used both to inflate rows and to load the two striping drawables on every bind.
     */
    Context context;
    /**
     * Rows are drawn in list order, and getItemCount returns this list's size directly.
     */
    List<SportSummaryReport> sportSummaryReportList;

    public AdapterForSportSummaryReport(Context context, List<SportSummaryReport> sportSummaryReportList) {
        this.context = context;
        this.sportSummaryReportList = sportSummaryReportList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row correct layout params, while
        // leaving RecyclerView to attach the view itself.
        View view = inflater.inflate(R.layout.layout_for_sport_summary_report, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Binding is skipped for a null or empty list, in which case the holder keeps whatever it
        // showed before.
        if (sportSummaryReportList != null && sportSummaryReportList.size() > 0) {
            // Serial numbers are 1-based, so position 0 shows "1. " and position 4 shows "5. ".
            holder.tv_for_srno_sport.setText(position+1+". ");

            // equalsIgnoreCase("") matches only the empty string, so a null or empty name shows
            // "N/A". Text columns fall back to "N/A", while the numeric columns below fall back to
            // "0".
            if(sportSummaryReportList.get(position).getStudentName()!=null && !sportSummaryReportList.get(position).getStudentName().equalsIgnoreCase(""))
                holder.tv_for_student_name_sport.setText(sportSummaryReportList.get(position).getStudentName());
            else
                holder.tv_for_student_name_sport.setText("N/A");

            if(sportSummaryReportList.get(position).getStockCategoryItemTitle()!=null && !sportSummaryReportList.get(position).getStockCategoryItemTitle().equalsIgnoreCase(""))
                holder.tv_for_sport_name.setText(sportSummaryReportList.get(position).getStockCategoryItemTitle());
            else
                holder.tv_for_sport_name.setText("N/A");

            // Counts arrive as strings and are shown without parsing; a value such as "12" is
            // displayed as is.
            if(sportSummaryReportList.get(position).getQuantity()!=null && !sportSummaryReportList.get(position).getQuantity().equalsIgnoreCase(""))
                holder.tv_total_quantity_sport.setText(sportSummaryReportList.get(position).getQuantity());
            else
                holder.tv_total_quantity_sport.setText("0");

            if(sportSummaryReportList.get(position).getIssueCount()!=null && !sportSummaryReportList.get(position).getIssueCount().equalsIgnoreCase(""))
                holder.tv_total_issue_sport.setText(sportSummaryReportList.get(position).getIssueCount());
            else
                holder.tv_total_issue_sport.setText("0");

            if(sportSummaryReportList.get(position).getRemainingBalance()!=null && !sportSummaryReportList.get(position).getRemainingBalance().equalsIgnoreCase(""))
                holder.tv_total_remain_sport.setText(sportSummaryReportList.get(position).getRemainingBalance());
            else
                holder.tv_total_remain_sport.setText("0");

            if(sportSummaryReportList.get(position).getReturnCount()!=null && !sportSummaryReportList.get(position).getReturnCount().equalsIgnoreCase(""))
                holder.tv_total_return_sport.setText(sportSummaryReportList.get(position).getReturnCount());
            else
                holder.tv_total_return_sport.setText("0");

            // Odd positions (the 2nd, 4th, … rows) get box_background and even positions get
            // edittextstyle1. Both branches set every cell, because holders are recycled and a row
            // last bound at the other parity would otherwise keep the wrong stripe.
            if (position % 2 != 0) {

                holder.tv_for_srno_sport.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_for_student_name_sport.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_for_sport_name.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_quantity_sport.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_issue_sport.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_remain_sport.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_return_sport.setBackground(context.getResources().getDrawable(R.drawable.box_background));
            } else {

                holder.tv_for_srno_sport.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_for_student_name_sport.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_for_sport_name.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_quantity_sport.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_issue_sport.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_remain_sport.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_return_sport.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
            }

        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the same list that onBindViewHolder indexes, so positions always fall
        // within that list.
        return sportSummaryReportList.size();
    }

    /**
     * Created once for each inflated row; it caches the cell views so that rebinding avoids
     * repeated findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_for_srno_sport,tv_for_student_name_sport,tv_for_sport_name,tv_total_quantity_sport,
                tv_total_issue_sport,tv_total_remain_sport,tv_total_return_sport;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_for_srno_sport = itemView.findViewById(R.id.tv_for_srno_sport);
            tv_for_student_name_sport = itemView.findViewById(R.id.tv_for_student_name_sport);
            tv_for_sport_name = itemView.findViewById(R.id.tv_for_sport_name);
            tv_total_quantity_sport = itemView.findViewById(R.id.tv_total_quantity_sport);
            tv_total_issue_sport = itemView.findViewById(R.id.tv_total_issue_sport);
            tv_total_remain_sport = itemView.findViewById(R.id.tv_total_remain_sport);
            tv_total_return_sport = itemView.findViewById(R.id.tv_total_return_sport);

        }
    }
}
