/*
 * Binds a list of tbl_IspectionPanjika records to rows of a RecyclerView, with one inflated
 * inspection_report card per record. onCreateViewHolder inflates the card, and the inner holder
 * looks up its views once. onBindViewHolder then fills those views from the record at the given
 * position and sets the card's click to open SingleInspectionReport with that record. The list
 * passed to the constructor is held as given, and getItemCount reports its size, so the rows
 * follow whatever the caller's list holds.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.List;

public class InspectionAdapter extends RecyclerView.Adapter<InspectionAdapter.viewHolder> {

    /**
     * The starting empty list is always replaced by the list passed to the constructor.
     */
    List<tbl_IspectionPanjika> lstAayaVayaReport = new ArrayList<>();
    Context context;


    public InspectionAdapter(Context context, List<tbl_IspectionPanjika> lstAayaVayaReport) {
        this.context = context;
        this.lstAayaVayaReport = lstAayaVayaReport;
    }

    @NonNull
    @Override
    public InspectionAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the card layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.inspection_report, parent, false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        if (lstAayaVayaReport.size() > 0) {
            // The row number is one-based: the record at position 0 shows "1" and the one at
            // position 4 shows "5".
            holder.tv_counting.setText(String.valueOf(position + 1));
            // Each of the four fields below shows "N/A" when its value is null or the empty
            // string, so a recycled row never keeps text from an earlier record.
            if (lstAayaVayaReport.get(position).getCurrentDate() != null && !lstAayaVayaReport.get(position).getCurrentDate().equalsIgnoreCase("")) {
                holder.tv_Rvdate.setText(lstAayaVayaReport.get(position).getCurrentDate());
            } else {
                holder.tv_Rvdate.setText("N/A");
            }
            if (lstAayaVayaReport.get(position).getInvestigation_Officer_Name() != null && !lstAayaVayaReport.get(position).getInvestigation_Officer_Name().equalsIgnoreCase("")) {
                holder.tv_RvOfficerName.setText(lstAayaVayaReport.get(position).getInvestigation_Officer_Name());
            } else {
                holder.tv_RvOfficerName.setText("N/A");
            }
            if (lstAayaVayaReport.get(position).getOfficer_Post() != null && !lstAayaVayaReport.get(position).getOfficer_Post().equalsIgnoreCase("")) {
                holder.tv_Rvpost.setText(lstAayaVayaReport.get(position).getOfficer_Post());
            } else {
                holder.tv_Rvpost.setText("N/A");
            }
            if (lstAayaVayaReport.get(position).getVibhag() != null && !lstAayaVayaReport.get(position).getVibhag().equalsIgnoreCase("")) {
                holder.tv_RvVibhag.setText(lstAayaVayaReport.get(position).getVibhag());
            } else {
                holder.tv_RvVibhag.setText("N/A");
            }

        }
        // The listener captures the position given to this bind call, and the record sent under
        // the "Report" extra is read from the list when the card is tapped.
        holder.cv_for_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SingleInspectionReport.class);
                intent.putExtra("Report", lstAayaVayaReport.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstAayaVayaReport.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once in the constructor, so binding does not repeat findViewById on every
         * scroll.
         */
        TextView tv_Rvdate, tv_RvOfficerName, tv_Rvpost, tv_RvVibhag, tv_counting;
        CardView cv_for_row;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv_Rvdate = itemView.findViewById(R.id.tv_Rvdate);
            tv_RvOfficerName = itemView.findViewById(R.id.tv_RvOfficerName);
            tv_Rvpost = itemView.findViewById(R.id.tv_Rvpost);
            tv_RvVibhag = itemView.findViewById(R.id.tv_RvVibhag);
            tv_counting = itemView.findViewById(R.id.tv_counting);
            cv_for_row = itemView.findViewById(R.id.cv_for_row);
        }
    }

}
