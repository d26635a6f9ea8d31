/*
 * Shows a monthly summarized report as a scrolling table: the first row is a header, and each
 * later row shows one MonthlyReport from the list given to the constructor. getItemCount and
 * getItemViewType reserve position 0 for the header, and onCreateViewHolder picks the layout from
 * the view type. onBindViewHolder fills only the non-header rows, moving the position down by one
 * to index the list. The list is held as passed in, not copied.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.entity.MonthlyReport;

import java.util.List;

public class AdapterForTeacherStudentKKSumarizedReport extends RecyclerView.Adapter<AdapterForTeacherStudentKKSumarizedReport.MyViewHolder>{

    List<MonthlyReport> lstReport;
    Context context;
    public AdapterForTeacherStudentKKSumarizedReport(Context context, List<MonthlyReport> lstReport) {
        this.context=context;
        this.lstReport=lstReport;
    }

    @Override
    public int getItemCount() {
       return lstReport.size()+1;  /*+1 for the header row*/
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 gets view type 0, and every other position uses its own number as its type,
        // so a holder built for a row is only rebound to that same position. For example, position
        // 3 has type 3 and uses the row layout. Several fields below are set only when their value
        // is present, so this keeps one row's text from showing up in another.
        return position==0?0:position;
    }


    /**
     * Holds the cell views of one row. For the header layout the same lookups run against the
     * header view, and that holder is never bound.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_Date,tv_TA,SA_6,SA_7,SA_8,tv_KK,tv_Activity,tv_Meal;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_Date=itemView.findViewById(R.id.tv_Date);
            tv_TA=itemView.findViewById(R.id.tv_TA);
            SA_6=itemView.findViewById(R.id.SA_6);
            SA_7=itemView.findViewById(R.id.SA_7);
            SA_8=itemView.findViewById(R.id.SA_8);
            tv_KK=itemView.findViewById(R.id.tv_KK);
            tv_Activity=itemView.findViewById(R.id.tv_Activity);
            tv_Meal=itemView.findViewById(R.id.tv_Meal);
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        if (position != 0) { /*position 1 is the first row after the header*/
            // Turns the adapter position into a list index: position 1 maps to index 0, and
            // position n maps to n-1.
            position=position-1;
            // Date, Kayakalp, activity count and meal count are written only when they are
            // non-null and non-empty, so a missing value leaves whatever the view already shows.
            if (lstReport.get(position).getDate() != null && !lstReport.get(position).getDate().equalsIgnoreCase("")) {
                holder.tv_Date.setText(lstReport.get(position).getDate());
            }

            // A null score becomes empty text after its label rather than the word null. With TT
            // "12" and PT null, the cell reads "TT:-12" and then "PT:-" on a second line.
            String TestAnswer = "TT:-" +
                    ((lstReport.get(position).getTT() == null) ?
                            "" : lstReport.get(position).getTT())
                    + "\n" + "PT:-" +
                    ((lstReport.get(position).getPT() == null) ?
                            "" : lstReport.get(position).getPT());

            holder.tv_TA.setText(TestAnswer);

            // The 6th, 7th and 8th cells follow the same pattern: a class heading line, then the
            // ES value and the PS value each on its own line, with null shown as empty.
            String _6thAnswer = "6th" + "\n" + "ES:-" +
                    ((lstReport.get(position).getE6th() == null) ?
                            "" : lstReport.get(position).getE6th())
                    + "\n" + "PS:-" +
                    ((lstReport.get(position).getP6th() == null) ?
                            "" : lstReport.get(position).getP6th());


            holder.SA_6.setText(_6thAnswer);

            String _7thAnswer = "7th" + "\n" + "ES:-" +
                    ((lstReport.get(position).getE7th() == null) ?
                            "" : lstReport.get(position).getE7th())
                    + "\n" + "PS:-" +
                    ((lstReport.get(position).getP7th() == null) ?
                            "" : lstReport.get(position).getP7th());

            holder.SA_7.setText(_7thAnswer);

            String _8AThAnswer = "8th" + "\n" + "ES:-" +
                    ((lstReport.get(position).getE8th() == null) ?
                            "" : lstReport.get(position).getE8th())
                    + "\n" + "PS:-" +
                    ((lstReport.get(position).getP8th() == null) ?
                            "" : lstReport.get(position).getP8th());

            holder.SA_8.setText(_8AThAnswer);

            if (lstReport.get(position).getKayakalp() != null && !lstReport.get(position).getKayakalp().equalsIgnoreCase("")) {
                holder.tv_KK.setText(lstReport.get(position).getKayakalp());
            }

            if (lstReport.get(position).getAcitivityCount() != null && !lstReport.get(position).getAcitivityCount().equalsIgnoreCase("")) {
                holder.tv_Activity.setText(lstReport.get(position).getAcitivityCount());
            }

            if (lstReport.get(position).getMDMCount() != null && !lstReport.get(position).getMDMCount().equalsIgnoreCase("")) {
                holder.tv_Meal.setText(lstReport.get(position).getMDMCount());
            }

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          /*this is for inflating layout for single row*/
        if (viewType==0){ /*here zero it for inflate header layout*/
            return  new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_header,parent,false));

        }
        else{
        // Every view type other than 0 uses the single-row layout, so the per-position types
        // affect only recycling, not appearance.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_summarized_report,parent,false));
        }
    }
}
