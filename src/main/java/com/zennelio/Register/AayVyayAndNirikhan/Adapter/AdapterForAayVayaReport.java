/*
 * Binds a list of tbl_VayaDhanRasi records to a RecyclerView, one inflated
 * layout_for_aayvaya_report row per record. onCreateViewHolder inflates a row and viewholder
 * caches its views. onBindViewHolder then copies each text field of the record at that position
 * into those views, showing "N/A" for any null or empty value. Only the last position also reveals
 * a total row, filled from that record's getTotal_Vaya_Dhan_Rasi. The list given to the
 * constructor is read directly at bind time and its size drives getItemCount, so any change to it
 * needs a RecyclerView notify call before the rows reflect it.
 */
package com.zennelio.Register.AayVyayAndNirikhan.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.AayVyayAndNirikhan.tbl_VayaDhanRasi;
import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterForAayVayaReport extends RecyclerView.Adapter<AdapterForAayVayaReport.viewholder> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    Context context;
    /**
     * The list argument replaces the empty ArrayList from the field initializer, because Java runs
     * instance initializers before the constructor body even though the field is declared below
     * it; a null argument would make getItemCount throw on size().
     */
    public AdapterForAayVayaReport(Context context,List<tbl_VayaDhanRasi> lstAayaVayaReport){
        this.context=context;
        this.lstAayaVayaReport=lstAayaVayaReport;
    }
    List<tbl_VayaDhanRasi> lstAayaVayaReport= new ArrayList<>();
    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row; parent
        // is still passed so the row's layout params are built for it.
        return new viewholder(LayoutInflater.from(context).inflate(R.layout.layout_for_aayvaya_report,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        // Serial numbers are 1-based: position 0 shows 1, position 4 shows 5.
        holder.SnReprt.setText(String.valueOf(position+1));
        // Every field below follows one rule: a null or empty string (equalsIgnoreCase("") is just
        // an emptiness test) shows "N/A", and anything else, whitespace included, is shown
        // verbatim with no formatting.
        if(lstAayaVayaReport.get(position).getPPA_Generation_Date()!=null&&!lstAayaVayaReport.get(position).getPPA_Generation_Date().equalsIgnoreCase(""))
        {
            holder.PpaGenReprt.setText(lstAayaVayaReport.get(position).getPPA_Generation_Date());
        }else{
            holder.PpaGenReprt.setText("N/A");
        }
        if(lstAayaVayaReport.get(position).getExpense_Date()!=null&&!lstAayaVayaReport.get(position).getExpense_Date().equalsIgnoreCase(""))
        {
            holder.ExpenseDateReprt.setText(lstAayaVayaReport.get(position).getExpense_Date());
        }else{
            holder.ExpenseDateReprt.setText("N/A");
        }
        if(lstAayaVayaReport.get(position).getCheck_Shankhya()!=null&&!lstAayaVayaReport.get(position).getCheck_Shankhya().equalsIgnoreCase(""))
        {
            holder.CheckNoReprt.setText(lstAayaVayaReport.get(position).getCheck_Shankhya());
        }else{
            holder.CheckNoReprt.setText("N/A");
        }
        if(lstAayaVayaReport.get(position).getVaya_Dhan_Rasi()!=null&&!lstAayaVayaReport.get(position).getVaya_Dhan_Rasi().equalsIgnoreCase(""))
        {
            holder.ExpenseAmountReprt.setText(lstAayaVayaReport.get(position).getVaya_Dhan_Rasi());
        }else{
            holder.ExpenseAmountReprt.setText("N/A");
        }
        if(lstAayaVayaReport.get(position).getSambadhit_Pach_Ka_Naam()!=null&&!lstAayaVayaReport.get(position).getSambadhit_Pach_Ka_Naam().equalsIgnoreCase(""))
        {
            holder.BeneficiaryReprt.setText(lstAayaVayaReport.get(position).getSambadhit_Pach_Ka_Naam());
        }else{
            holder.BeneficiaryReprt.setText("N/A");
        }
        if(lstAayaVayaReport.get(position).getVaya_Karta_Ka_Naam()!=null&&!lstAayaVayaReport.get(position).getVaya_Karta_Ka_Naam().equalsIgnoreCase(""))
        {
            holder.SpenderReprt.setText(lstAayaVayaReport.get(position).getVaya_Karta_Ka_Naam());
        }else{
            holder.SpenderReprt.setText("N/A");
        }
        if(lstAayaVayaReport.get(position).getAbhiyakti()!=null&&!lstAayaVayaReport.get(position).getAbhiyakti().equalsIgnoreCase(""))
        {
            holder.HeaderReprt.setText(lstAayaVayaReport.get(position).getAbhiyakti());
        }else{
            holder.HeaderReprt.setText("N/A");
        }
        if(lstAayaVayaReport.get(position).getRemarks()!=null&&!lstAayaVayaReport.get(position).getRemarks().equalsIgnoreCase(""))
        {
            holder.RemarksReprt.setText(lstAayaVayaReport.get(position).getRemarks());
        }else{
            holder.RemarksReprt.setText("N/A");
        }
        if(lstAayaVayaReport.get(position).getRemaining_Fund()!=null&&!lstAayaVayaReport.get(position).getRemaining_Fund().equalsIgnoreCase(""))
        {
            holder.RemainFundReprt.setText(lstAayaVayaReport.get(position).getRemaining_Fund());
        }else{
            holder.RemainFundReprt.setText("N/A");
        }

        // Rows are recycled, so the total row has to be hidden explicitly on every other position;
        // otherwise a view that was once the last row would keep showing the total when reused.
        // With 3 records, only position 2 shows it.
        if(position==lstAayaVayaReport.size()-1){
            holder.mainRowforTotal.setVisibility(View.VISIBLE);
        }else
        {
            holder.mainRowforTotal.setVisibility(View.GONE);
        }
        // The total text is written only on the last position, because the row is hidden
        // everywhere else; the value comes from the last record as stored and is not summed here.
        if (position==lstAayaVayaReport.size()-1) {
            if (lstAayaVayaReport.get(position).getTotal_Vaya_Dhan_Rasi() != null && !lstAayaVayaReport.get(position).getTotal_Vaya_Dhan_Rasi().equalsIgnoreCase("")) {
                holder.ExpenseSumAutoFillReport.setText(lstAayaVayaReport.get(position).getTotal_Vaya_Dhan_Rasi());
            } else {
                holder.ExpenseSumAutoFillReport.setText("N/A");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The total row is part of the last item's layout, not a separate item, so the count
        // equals the number of records.
        return lstAayaVayaReport.size();
    }
    public class viewholder extends RecyclerView.ViewHolder {
        LinearLayout mainRow;
        LinearLayout Row1;
        LinearLayout mainRowforTotal;
        LinearLayout Row3;
        TextView SnReprt;
        TextView PpaGenReprt;
        TextView ExpenseDateReprt;
        TextView CheckNoReprt;
        TextView ExpenseAmountReprt;
        TextView BeneficiaryReprt;
        TextView SpenderReprt;
        TextView HeaderReprt;
        TextView RemarksReprt;
        TextView RemainFundReprt;
        TextView ExpenseSumAutoFillReport;

        /**
         * Looks up the views once per inflated row so that each later bind reuses them instead of
         * searching the view tree again.
         */
        public viewholder(@NonNull View itemView) {
            super(itemView);
            mainRow=itemView.findViewById(R.id.mainRow);
            mainRowforTotal=itemView.findViewById(R.id.mainRowforTotal);
            SnReprt=itemView.findViewById(R.id.SnReprt);
            PpaGenReprt=itemView.findViewById(R.id.PpaGenReprt);
            ExpenseDateReprt=itemView.findViewById(R.id.ExpenseDateReprt);
            CheckNoReprt=itemView.findViewById(R.id.CheckNoReprt);
            ExpenseAmountReprt=itemView.findViewById(R.id.ExpenseAmountReprt);
            BeneficiaryReprt=itemView.findViewById(R.id.BeneficiaryReprt);
            SpenderReprt=itemView.findViewById(R.id.SpenderReprt);
            HeaderReprt=itemView.findViewById(R.id.HeaderReprt);
            RemarksReprt=itemView.findViewById(R.id.RemarksReprt);
            RemainFundReprt=itemView.findViewById(R.id.RemainFundReprt);
            ExpenseSumAutoFillReport=itemView.findViewById(R.id.ExpenseSumAutoFillReport);

        }
    }
}
