/*
 * Fills one report table row per student: a serial number, the name and seven book columns taken
 * from the matching VitranReport getters. Every text view is written on each bind, either with the
 * entity value or with "N/A", so a recycled row never keeps text from the row it showed before.
 * Nothing is clickable; the adapter only displays the list it was given.
 */
package com.zennelio.Register.Vitran.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Vitran.Entity.VitranReport;
import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterForVitranReportNew extends RecyclerView.Adapter<AdapterForVitranReportNew.ViewHolder>{
        Context context;
        /**
         * The empty default is replaced by the constructor argument, and getItemCount reads this
         * field, so passing null fails as soon as the view asks for the count.
         */
        List<VitranReport> vitranReportList = new ArrayList<>();

        public AdapterForVitranReportNew(Context context,List<VitranReport> vitranReportList){
        this.context=context;
        this.vitranReportList=vitranReportList;
        }

@Override
public ViewHolder onCreateViewHolder(ViewGroup viewGroup,int viewtype){
        // Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
        View v=LayoutInflater.from(context).inflate(R.layout.layout_for_vitran_report_new,viewGroup,false);
        ViewHolder holder=new ViewHolder(v);
        return holder;
        }

@Override
public void onBindViewHolder(final ViewHolder holder,final int position){
        // Binding only happens for positions below getItemCount, so whenever this runs the list
        // holds at least position+1 entries.
        if(vitranReportList!=null&&vitranReportList.size()>0){
        // Serial numbers start at 1, so position 4 shows "5".
        holder.tv_srNo_for_vitran_report.setText(""+(position+1));

        // The entity value is written only when it is non-empty; a null or empty
        // value makes the cell show "N/A". The seven book columns below follow the same
        // rule, each reading its own getter.
        if(vitranReportList.get(position).getStudent_Name()!=null&&!vitranReportList.get(position).getStudent_Name().toString().equalsIgnoreCase("")){
        holder.tv_stuentname_vitran_report.setText(vitranReportList.get(position).getStudent_Name());
        }else{
        holder.tv_stuentname_vitran_report.setText("N/A");
        }

        // Book columns map in order, getBook1 to tv_book1_vitran_report through getBook7 to
        // tv_book7_vitran_report; a student with values only for books 1 and 3 shows "N/A" in the
        // other five cells.
        if(vitranReportList.get(position).getBook1()!=null&&!vitranReportList.get(position).getBook1().toString().equalsIgnoreCase("")){
        holder.tv_book1_vitran_report.setText(vitranReportList.get(position).getBook1());
        }else{
        holder.tv_book1_vitran_report.setText("N/A");
        }

        if(vitranReportList.get(position).getBook2()!=null&&!vitranReportList.get(position).getBook2().toString().equalsIgnoreCase("")){
        holder.tv_book2_vitran_report.setText(vitranReportList.get(position).getBook2());
        }else{
        holder.tv_book2_vitran_report.setText("N/A");
        }

        if(vitranReportList.get(position).getBook3()!=null&&!vitranReportList.get(position).getBook3().toString().equalsIgnoreCase("")){
        holder.tv_book3_vitran_report.setText(vitranReportList.get(position).getBook3());
        }else{
        holder.tv_book3_vitran_report.setText("N/A");
        }

        if(vitranReportList.get(position).getBook4()!=null&&!vitranReportList.get(position).getBook4().toString().equalsIgnoreCase("")){
        holder.tv_book4_vitran_report.setText(vitranReportList.get(position).getBook4());
        }else{
        holder.tv_book4_vitran_report.setText("N/A");
        }

        if(vitranReportList.get(position).getBook5()!=null&&!vitranReportList.get(position).getBook5().toString().equalsIgnoreCase("")){
        holder.tv_book5_vitran_report.setText(vitranReportList.get(position).getBook5());
        }else{
        holder.tv_book5_vitran_report.setText("N/A");
        }

        if(vitranReportList.get(position).getBook6()!=null&&!vitranReportList.get(position).getBook6().toString().equalsIgnoreCase("")){
        holder.tv_book6_vitran_report.setText(vitranReportList.get(position).getBook6());
        }else{
        holder.tv_book6_vitran_report.setText("N/A");
        }

        if(vitranReportList.get(position).getBook7()!=null&&!vitranReportList.get(position).getBook7().toString().equalsIgnoreCase("")){
        holder.tv_book7_vitran_report.setText(vitranReportList.get(position).getBook7());
        }else{
        holder.tv_book7_vitran_report.setText("N/A");
        }
        }
        }

@Override
public int getItemCount(){
        // The row count equals the list size. The list is held by reference, so changes the caller
        // makes appear only after the caller notifies the adapter.
        return vitranReportList.size();
        }

public class ViewHolder extends RecyclerView.ViewHolder{
    /**
     * Nine cells per row, looked up once in the constructor so that binding does not search the
     * view tree.
     */
    TextView tv_srNo_for_vitran_report,tv_stuentname_vitran_report,tv_book1_vitran_report,tv_book2_vitran_report,tv_book3_vitran_report,tv_book4_vitran_report, tv_book5_vitran_report,tv_book6_vitran_report,tv_book7_vitran_report;

public ViewHolder(View v){
        super(v);
            tv_srNo_for_vitran_report = v.findViewById(R.id.tv_srNo_for_vitran_report);
            tv_stuentname_vitran_report = v.findViewById(R.id.tv_stuentname_vitran_report);
            tv_book1_vitran_report = v.findViewById(R.id.tv_book1_vitran_report);
            tv_book2_vitran_report = v.findViewById(R.id.tv_book2_vitran_report);
            tv_book3_vitran_report = v.findViewById(R.id.tv_book3_vitran_report);
            tv_book4_vitran_report = v.findViewById(R.id.tv_book4_vitran_report);
            tv_book5_vitran_report = v.findViewById(R.id.tv_book5_vitran_report);
            tv_book6_vitran_report = v.findViewById(R.id.tv_book6_vitran_report);
            tv_book7_vitran_report = v.findViewById(R.id.tv_book7_vitran_report);
        }
        }

        }
