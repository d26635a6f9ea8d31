/*
 * Lists monthly MDM register entries, one row per MDMMonthlyRegister, showing a serial number, the
 * year, the month name and a link to the full report. onCreateViewHolder inflates
 * layout_for_mdmmonthly_report, the ViewHolder finds the four text views, and onBindViewHolder
 * fills them and sets a click listener for that row. Tapping the link starts MonthlyReportActivity
 * with the row's entry attached as an intent extra under the key "Reportobject".
 */
package com.zennelio.Register.MDMRegister.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.MDMRegister.MonthlyReportActivity;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.attendance.R;

import java.util.List;

public class AdapterForMonthlyReport extends RecyclerView.Adapter<AdapterForMonthlyReport.ViewHolder> {
    Context context;
    /**
     * Read on every bind and click, so the entry a click sends is the one at that position when
     * the row was last bound.
     */
    List<MDMMonthlyRegister> mdmMonthlyReports;

    public AdapterForMonthlyReport(Context context, List<MDMMonthlyRegister> mdmMonthlyReports) {
        this.context = context;
        this.mdmMonthlyReports = mdmMonthlyReports;
    }

    @NonNull
    @Override
    public AdapterForMonthlyReport.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are not attached to parent here; RecyclerView adds them when it lays them out.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_mdmmonthly_report, parent, false);

        return new AdapterForMonthlyReport.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterForMonthlyReport.ViewHolder holder, final int position) {

        // The serial number is 1-based: position 0 shows "1. " and position 4 shows "5. ".
        holder.tv_srNO.setText((position + 1) + ". ");
        holder.tv_year_for_report.setText(mdmMonthlyReports.get(position).getMDMR_Year());

        // Turns the stored month code into an English name. For 1 to 9 both padded and unpadded
        // forms match, so "03" and "3" both give March. October to December match only "10", "11"
        // and "12". Any other value sets no text, and the view keeps whatever it last showed.
        if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("01") || mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("1")) {

            holder.tv_month_for_report.setText("January");

        } else if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("02") || mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("2")) {

            holder.tv_month_for_report.setText("February");

        } else if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("03") || mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("3")) {

            holder.tv_month_for_report.setText("March");

        } else if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("04") || mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("4")) {

            holder.tv_month_for_report.setText("April");

        } else if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("05") || mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("5")) {

            holder.tv_month_for_report.setText("May");

        } else if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("06") || mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("6")) {

            holder.tv_month_for_report.setText("June");

        } else if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("07") || mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("7")) {

            holder.tv_month_for_report.setText("July");

        } else if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("08") || mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("8")) {

            holder.tv_month_for_report.setText("August");

        } else if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("09") || mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("9")) {

            holder.tv_month_for_report.setText("September");

        } else if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("10")) {

            holder.tv_month_for_report.setText("October");

        } else if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("11")) {

            holder.tv_month_for_report.setText("November");

        } else if (mdmMonthlyReports.get(position).getMDMR_Month().equalsIgnoreCase("12")) {

            holder.tv_month_for_report.setText("December");

        }

        // Each bind replaces the holder's listener, so a recycled row opens the entry it now shows
        // and not the one it showed before.
        holder.tv_see_report_mdm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, MonthlyReportActivity.class);
                // The receiving activity has to read the entry under this same key.
                intent.putExtra("Reportobject",mdmMonthlyReports.get(position));
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per monthly entry.
        return mdmMonthlyReports.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder in the constructor below and reused on every bind.
         */
        TextView tv_srNO,tv_year_for_report,tv_month_for_report,tv_see_report_mdm;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_srNO = view.findViewById(R.id.tv_srNO);
            tv_year_for_report = view.findViewById(R.id.tv_year_for_report);
            tv_month_for_report = view.findViewById(R.id.tv_month_for_report);
            tv_see_report_mdm = view.findViewById(R.id.tv_see_report_mdm);

        }
    }
}
