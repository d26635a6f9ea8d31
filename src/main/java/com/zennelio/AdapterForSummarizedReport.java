/*
 * Displays a list of SummarizedReport rows in a RecyclerView, one inflated row per entry with a
 * date cell and five status cells. onCreateViewHolder inflates the row layout and ViewHolder looks
 * up its six TextViews once. onBindViewHolder then fills those cached views from the entry at the
 * given position. Each status cell shows a check icon, a cross icon, a blank cell or an
 * underscore, depending on the entry's string value.
 */
package com.zennelio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;

import java.util.List;

/**
 * The adapter keeps the list reference passed in, not a copy, so getItemCount and binding always
 * read the list's current contents; callers must use the RecyclerView notify methods after
 * changing it.
 */
public class AdapterForSummarizedReport extends RecyclerView.Adapter<AdapterForSummarizedReport.ViewHolder> {
    Context context;
    List<SummarizedReport> summarizedReports;

    public AdapterForSummarizedReport(Context context,List<SummarizedReport> summarizedReports){
        this.context = context;
        this.summarizedReports = summarizedReports;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tbl_layoutfor_summarised_report,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Null or empty dates show "_". Otherwise only the text before the first space is shown,
        // so "d 10:30" displays "d"; a value with no space is shown whole.
        if(summarizedReports.get(position).getDate() != null && !summarizedReports.get(position).getDate().equalsIgnoreCase("")){
            holder.tv_Date.setText(summarizedReports.get(position).getDate().toString().split(" ")[0]);
        }else{
            holder.tv_Date.setText("_");
        }

        // "A" gets the check icon and "NA" gets the cross. The match is case-sensitive, unlike the
        // empty check. Any other non-empty value leaves the cell blank. The same rule repeats
        // for the four columns below.
        holder.tv_tma.setText("");
        // Both the text and the drawable are cleared before each column is set, because holders
        // are reused across rows. Without the reset, a recycled row could keep an icon or "_" from
        // the entry it showed before.
        holder.tv_tma.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        if(summarizedReports.get(position).getMorningAttendance() != null && !summarizedReports.get(position).getMorningAttendance().equalsIgnoreCase("")){
            if(summarizedReports.get(position).getMorningAttendance().equals("A") ){
                holder.tv_tma.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_black_24dp1, 0, 0, 0);
            }else if(summarizedReports.get(position).getMorningAttendance().equals("NA") ){
                holder.tv_tma.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clear_black_24dp, 0, 0, 0);
            }
        }else{
            // A null or empty value gets the underscore as text and no icon, so the cell is never
            // left empty for missing data.
            holder.tv_tma.setText("_");
        }
        holder.tv_tea.setText("");
        holder.tv_tea.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        if(summarizedReports.get(position).getEveningAttendance() != null && !summarizedReports.get(position).getEveningAttendance().equalsIgnoreCase("")){
            if(summarizedReports.get(position).getEveningAttendance().equals("A") ){
                holder.tv_tea.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_black_24dp1, 0, 0, 0);
            }else if(summarizedReports.get(position).getEveningAttendance().equals("NA") ){
                holder.tv_tea.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clear_black_24dp, 0, 0, 0);
            }
        }else{
            holder.tv_tea.setText("_");
        }
        holder.tv_sa.setText("");
        holder.tv_sa.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        if(summarizedReports.get(position).getStudentAttendance() != null && !summarizedReports.get(position).getStudentAttendance().equalsIgnoreCase("")){
            if(summarizedReports.get(position).getStudentAttendance().equals("A") ){
                holder.tv_sa.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_black_24dp1, 0, 0, 0);
            }else if(summarizedReports.get(position).getStudentAttendance().equals("NA") ){
                holder.tv_sa.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clear_black_24dp, 0, 0, 0);
            }
        }else{
            holder.tv_sa.setText("_");
        }
        holder.tv_Ms.setText("");
        holder.tv_Ms.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        if(summarizedReports.get(position).getMdmAttendance() != null && !summarizedReports.get(position).getMdmAttendance().equalsIgnoreCase("")){
            if(summarizedReports.get(position).getMdmAttendance().equals("A") ){
                holder.tv_Ms.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_black_24dp1, 0, 0, 0);
            }else if(summarizedReports.get(position).getMdmAttendance().equals("NA") ){
                holder.tv_Ms.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clear_black_24dp, 0, 0, 0);
            }
        }else{
            holder.tv_Ms.setText("_");
        }
        holder.tv_kk.setText("");
        holder.tv_kk.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        if(summarizedReports.get(position).getKayakalp() != null && !summarizedReports.get(position).getKayakalp().equalsIgnoreCase("")){
            if(summarizedReports.get(position).getKayakalp().equals("A") ){
                holder.tv_kk.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_black_24dp1, 0, 0, 0);
            }else if(summarizedReports.get(position).getKayakalp().equals("NA") ){
                holder.tv_kk.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clear_black_24dp, 0, 0, 0);
            }
        }else{
            holder.tv_kk.setText("_");
        }

    }

    @Override
    public int getItemCount() {
        // The row count is read directly from the list on every call, so it follows any later
        // changes to that list.
        return summarizedReports.size();
    }

    /**
     * Holds the six cell views found once per inflated row, so binding never needs to search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_Date,tv_tma,tv_tea,tv_sa,tv_Ms,tv_kk;

        public ViewHolder(View view){
            super(view);
            tv_Date = view.findViewById(R.id.tv_Date);
            tv_tma = view.findViewById(R.id.tv_tma);
            tv_tea = view.findViewById(R.id.tv_tea);
            tv_sa  = view.findViewById(R.id.tv_sa);
            tv_Ms  = view.findViewById(R.id.tv_Ms);
            tv_kk  = view.findViewById(R.id.tv_kk);
        }


    }

}
