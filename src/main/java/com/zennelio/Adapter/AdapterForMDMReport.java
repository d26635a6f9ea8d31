/*
 * Fills a table-like RecyclerView with one MDMReport per row: a date cell plus enrollment, present
 * students, meals, fruit, milk, student count and teacher count. Each count cell shows the stored
 * string as is, or "_" when the string is null or empty, while the date cell is cut at the first
 * space and left blank when missing. The adapter keeps the caller's list and reads it by position
 * on every bind.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.MDMReport;

import java.util.ArrayList;
import java.util.List;

public class AdapterForMDMReport extends RecyclerView.Adapter<AdapterForMDMReport.ViewHolder> {

    List<MDMReport> lstMonth = new ArrayList<>();
    Context context;

    /**
     * Stores the given list itself in place of the empty default, and both binding and
     * getItemCount read from it.
     */
    public AdapterForMDMReport(Context context, List<MDMReport> lstMonth) {
        this.context = context;
        this.lstMonth = lstMonth;
    }

    @Override
    public AdapterForMDMReport.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tablelayout_invlude, parent, false);
        return new AdapterForMDMReport.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterForMDMReport.ViewHolder holder, int position) {
        // Only the text before the first space is shown, so "A B" displays "A". A null or empty
        // date leaves the cell empty, unlike the count columns.
        if (lstMonth.get(position).getDate() != null && !lstMonth.get(position).getDate().equalsIgnoreCase("")) {
            holder.tv_Date.setText(lstMonth.get(position).getDate().toString().split(" ")[0]);
        } else {
            holder.tv_Date.setText("");
        }

        // Enrollment

        if (lstMonth.get(position).getTotalEnrollment() != null && !lstMonth.get(position).getTotalEnrollment().equalsIgnoreCase("")) {
            // A missing count shows as "_" so the cell still displays something; each column below
            // repeats the same null-or-empty check on its own getter.
            holder.tv_Es.setText(lstMonth.get(position).getTotalEnrollment());
        } else {
            holder.tv_Es.setText("_");
        }

        // Present Student

        if (lstMonth.get(position).getTotalPresentStudent() != null && !lstMonth.get(position).getTotalPresentStudent().equalsIgnoreCase("")) {
            holder.tv_ps.setText(lstMonth.get(position).getTotalPresentStudent());
        } else {
            holder.tv_ps.setText("_");
        }

        // Total Meal Served

        if (lstMonth.get(position).getTotalMealServed() != null && !lstMonth.get(position).getTotalMealServed().equalsIgnoreCase("")) {
            holder.tv_Ms.setText(lstMonth.get(position).getTotalMealServed());
        } else {
            holder.tv_Ms.setText("_");
        }

        // Fruit Served

        if (lstMonth.get(position).getTotalFrutServed() != null && !lstMonth.get(position).getTotalFrutServed().equalsIgnoreCase("")) {
            holder.tv_fruilt.setText(lstMonth.get(position).getTotalFrutServed());
        } else {
            holder.tv_fruilt.setText("_");
        }

        // Milk Served

        if (lstMonth.get(position).getTotalMilkServed() != null && !lstMonth.get(position).getTotalMilkServed().equalsIgnoreCase("")) {
            holder.tv_milk.setText(lstMonth.get(position).getTotalMilkServed());
        } else {
            holder.tv_milk.setText("_");
        }

        // The student count goes to the student attendance cell and the teacher count to the
        // morning teacher attendance cell, each with the same "_" fallback.
        if (lstMonth.get(position).getStudentCount() != null && !lstMonth.get(position).getStudentCount().equalsIgnoreCase("")) {
            holder.tv_forstudentattendance.setText(lstMonth.get(position).getStudentCount());
        } else {
            holder.tv_forstudentattendance.setText("_");
        }
        if (lstMonth.get(position).getTeacherCount() != null && !lstMonth.get(position).getTeacherCount().equalsIgnoreCase("")) {
            holder.tv_forteachermorningattendance.setText(lstMonth.get(position).getTeacherCount());
        } else {
            holder.tv_forteachermorningattendance.setText("_");
        }

    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return lstMonth.size();
    }

    /**
     * Holds the eight cells of one row, found once when the row is inflated and reused on every
     * rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_Date, tv_Es, tv_ps, tv_Ms, tv_fruilt, tv_milk, tv_forteachermorningattendance, tv_forstudentattendance;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_Date = itemView.findViewById(R.id.tv_Date);
            tv_Es = itemView.findViewById(R.id.tv_Es);
            tv_ps = itemView.findViewById(R.id.tv_ps);
            tv_Ms = itemView.findViewById(R.id.tv_Ms);
            tv_fruilt = itemView.findViewById(R.id.tv_fruilt);
            tv_milk = itemView.findViewById(R.id.tv_milk);
            tv_forteachermorningattendance = itemView.findViewById(R.id.tv_forteachermorningattendance);
            tv_forstudentattendance = itemView.findViewById(R.id.tv_forstudentattendance);
        }
    }
}
