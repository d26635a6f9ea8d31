/*
 * Shows MDM summary rows in a RecyclerView, one row per MDMSummaryReport in the list passed to the
 * constructor. onCreateViewHolder inflates layout_for_mdm_summary_report, and the ViewHolder looks
 * up the row's text views once. onBindViewHolder then fills six columns for a position, falling
 * back to "N/A" for missing values, and shades the row by whether its position is odd or even.
 * getItemCount returns the list size directly, so the list has to be non-null before the adapter
 * is attached.
 */
package com.zennelio.Register.MDMRegister.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.MDMRegister.models.MDMSummaryReport;
import com.zennelio.attendance.R;

import java.util.List;

public class AdapterForMDMSummaryReport extends RecyclerView.Adapter<AdapterForMDMSummaryReport.ViewHolder> {
    /**
     * Used both to inflate row layouts and to load the background drawables in onBindViewHolder.
     */
    Context context;
    /**
     * Held by reference and read on every bind and count, so changes to this list appear only
     * after the owner notifies the adapter.
     */
    List<MDMSummaryReport>  mdmSummaryReportList;

    public AdapterForMDMSummaryReport(Context context, List<MDMSummaryReport>  mdmSummaryReportList) {
        this.context = context;
        this.mdmSummaryReportList = mdmSummaryReportList;
    }

    @NonNull
    @Override
    public AdapterForMDMSummaryReport.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout params from the XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_mdm_summary_report, parent, false);
        return new AdapterForMDMSummaryReport.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterForMDMSummaryReport.ViewHolder holder, final int position) {

        // Every column uses the same rule: a null or empty value shows "N/A", and
        // equalsIgnoreCase("") acts here as an empty check. Text is set in both branches because
        // holders are recycled, so a row with no value would otherwise keep an earlier row's text.
        if (mdmSummaryReportList.get(position).getMonth() != null && ! mdmSummaryReportList.get(position).getMonth().equalsIgnoreCase("")) {
            holder.tv_for_month.setText(mdmSummaryReportList.get(position).getMonth());
        } else {
            holder.tv_for_month.setText("N/A");
        }

        if (mdmSummaryReportList.get(position).getTotal_Children() != null && ! mdmSummaryReportList.get(position).getTotal_Children().equalsIgnoreCase("")) {
            holder.tv_for_total_student.setText(mdmSummaryReportList.get(position).getTotal_Children());
        } else {
            holder.tv_for_total_student.setText("N/A");
        }

        if (mdmSummaryReportList.get(position).getTotal_Working_Days() != null && ! mdmSummaryReportList.get(position).getTotal_Working_Days().equalsIgnoreCase("")) {
            holder.tv_total_working_days.setText(mdmSummaryReportList.get(position).getTotal_Working_Days());
        } else {
            holder.tv_total_working_days.setText("N/A");
        }

        if (mdmSummaryReportList.get(position).getTotal_Expected_Meal() != null && ! mdmSummaryReportList.get(position).getTotal_Expected_Meal().equalsIgnoreCase("")) {
            holder.tv_total_total_value_children.setText(mdmSummaryReportList.get(position).getTotal_Expected_Meal());
        } else {
            holder.tv_total_total_value_children.setText("N/A");
        }

        if (mdmSummaryReportList.get(position).getTotal_Food_Consumed() != null && ! mdmSummaryReportList.get(position).getTotal_Food_Consumed().equalsIgnoreCase("")) {
            holder.tv_total_actual_value_children.setText(mdmSummaryReportList.get(position).getTotal_Food_Consumed());
        } else {
            holder.tv_total_actual_value_children.setText("N/A");
        }

        if (mdmSummaryReportList.get(position).getPercentage() != null && ! mdmSummaryReportList.get(position).getPercentage().equalsIgnoreCase("")) {
            holder.tv_total_percentage.setText(mdmSummaryReportList.get(position).getPercentage());
        } else {
            holder.tv_total_percentage.setText("N/A");
        }


        // Alternates row shading: position 0 (the first row) gets edittextstyle1, position 1 gets
        // box_background, position 2 gets edittextstyle1 again. Both branches set all six views,
        // so a recycled holder never keeps the background of the row it showed before.
        if (position % 2 != 0) {

            holder.tv_for_month.setBackground(context.getResources().getDrawable(R.drawable.box_background));
            holder.tv_for_total_student.setBackground(context.getResources().getDrawable(R.drawable.box_background));
            holder.tv_total_working_days.setBackground(context.getResources().getDrawable(R.drawable.box_background));
            holder.tv_total_total_value_children.setBackground(context.getResources().getDrawable(R.drawable.box_background));
            holder.tv_total_actual_value_children.setBackground(context.getResources().getDrawable(R.drawable.box_background));
            holder.tv_total_percentage.setBackground(context.getResources().getDrawable(R.drawable.box_background));

        } else {

            holder.tv_for_month.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
            holder.tv_for_total_student.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
            holder.tv_total_working_days.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
            holder.tv_total_total_value_children.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
            holder.tv_total_actual_value_children.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
            holder.tv_total_percentage.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));

        }

    }

    @Override
    public int getItemCount() {
        // One row per list entry.
        return mdmSummaryReportList.size();
    }

    /**
     * Caches the row's view lookups; the fields are set once here and reused on every bind of this
     * holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_for_month, tv_for_total_student,tv_total_working_days,tv_total_total_value_children,tv_total_actual_value_children,tv_total_percentage;
        LinearLayout ll_mainforLibraryDetails;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_for_month = itemView.findViewById(R.id.tv_for_month);
            tv_for_total_student = itemView.findViewById(R.id.tv_for_total_student);
            tv_total_working_days = itemView.findViewById(R.id.tv_total_working_days);
            tv_total_total_value_children = itemView.findViewById(R.id.tv_total_total_value_children);
            tv_total_actual_value_children = itemView.findViewById(R.id.tv_total_actual_value_children);
            tv_total_percentage = itemView.findViewById(R.id.tv_total_percentage);
            ll_mainforLibraryDetails = itemView.findViewById(R.id.ll_mainforLibraryDetails);

        }
    }
}
