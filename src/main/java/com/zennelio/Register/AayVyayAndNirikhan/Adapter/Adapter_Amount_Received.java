/*
 * Shows an amount-received register in a RecyclerView, one row per record: a serial number, date,
 * amount, fund type, header name and remark, with "N/A" wherever a value is null or empty. Records
 * store a header ID, and each ViewHolder turns it into a name through a map it builds from the
 * header master table when it is created. Only the last row shows the total line, and its sum of
 * every row's amount is worked out again on each bind of that row by getTotalAmountText.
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

import com.zennelio.Register.AayVyayAndNirikhan.HeaderNameMasterData;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_AmountReceivedRegister;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class Adapter_Amount_Received extends RecyclerView.Adapter<Adapter_Amount_Received.ViewHolder>{

    Context context;
    List<tbl_AmountReceivedRegister> tbl_amountReceivedRegisterList;
    int TotalAmount = 0;
    int TotalAmountforSet = 0;
    /**
     * Keeps the caller's list reference, so binding and the total read whatever the list holds
     * when RecyclerView asks for a row.
     */
    public Adapter_Amount_Received(Context context, List<tbl_AmountReceivedRegister> tbl_amountReceivedRegisterList){
        this.context = context;
        this.tbl_amountReceivedRegisterList = tbl_amountReceivedRegisterList;

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_amount_received,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binds nothing when the list is empty; every lookup below indexes the list by the adapter
        // position.
        if(tbl_amountReceivedRegisterList!=null &&tbl_amountReceivedRegisterList.size()>0){

            // Serial numbers are 1-based and in brackets: position 0 shows "(1)", position 4 shows
            // "(5)".
            holder.tv_srno.setText("("+ (position+1) +")");

            // Only null or the exact empty string falls back to "N/A"; a date made of spaces is
            // shown as it is.
            if(tbl_amountReceivedRegisterList.get(position).getDate()!=null && !tbl_amountReceivedRegisterList.get(position).getDate().equalsIgnoreCase("")){
                holder.tv_date.setText(tbl_amountReceivedRegisterList.get(position).getDate());
            }
            else{
                holder.tv_date.setText("N/A");
            }

            if(tbl_amountReceivedRegisterList.get(position).getAvailable_Amount()!=null && !tbl_amountReceivedRegisterList.get(position).getAvailable_Amount().equalsIgnoreCase("")){
                holder.tv_amount.setText(tbl_amountReceivedRegisterList.get(position).getAvailable_Amount());
            }
            else{
                holder.tv_amount.setText("N/A");
            }

            // The total line must be hidden again on other positions because holders are recycled.
            // A holder that once showed the last row would otherwise keep the total visible on a
            // middle row.
            if(position==tbl_amountReceivedRegisterList.size()-1){
                holder.ll_total_amount.setVisibility(View.VISIBLE);
            }
            else{
                holder.ll_total_amount.setVisibility(View.GONE);
            }

            // The sum covers the whole list, not just the rows seen so far. It is rebuilt on each
            // bind of the last row, so it follows the list's current amounts.
            if (position==tbl_amountReceivedRegisterList.size()-1){
                    holder.tv_total_sum.setText(getTotalAmountText());
            }

            if(tbl_amountReceivedRegisterList.get(position).getType_Of_Fund()!=null && !tbl_amountReceivedRegisterList.get(position).getType_Of_Fund().equalsIgnoreCase("")){
                holder.tv_Type_Of_Fund.setText(tbl_amountReceivedRegisterList.get(position).getType_Of_Fund());
            }
            else{
                holder.tv_Type_Of_Fund.setText("N/A");
            }

            if(tbl_amountReceivedRegisterList.get(position).getHeader_Name()!=null && !tbl_amountReceivedRegisterList.get(position).getHeader_Name().equalsIgnoreCase("")){
                // The record holds a header ID, which this holder's map turns into a name; an ID
                // missing from the master table shows "N/A".
                String headerName = holder.hashMapforHeader.get(tbl_amountReceivedRegisterList.get(position).getHeader_Name());
                holder.tv_header.setText(headerName!=null ? headerName : "N/A");
            }
            else{
                holder.tv_header.setText("N/A");
            }

            if(tbl_amountReceivedRegisterList.get(position).getRemarks()!=null && !tbl_amountReceivedRegisterList.get(position).getRemarks().equalsIgnoreCase("")){
                holder.tv_remark.setText(tbl_amountReceivedRegisterList.get(position).getRemarks());
            }
            else{
                holder.tv_remark.setText("N/A");
            }

        }
    }

    @Override
    public int getItemCount() {
        return tbl_amountReceivedRegisterList.size();
    }

    /**
     * Adds every non-empty amount as a BigDecimal, skipping null and empty ones. For "100.50", ""
     * and "20" the result is "120.50"; toPlainString keeps the result out of exponent notation. A
     * value that is not a decimal number makes the BigDecimal constructor throw
     * NumberFormatException while the last row binds.
     */
    private String getTotalAmountText() {
        BigDecimal total = BigDecimal.ZERO;
        for (tbl_AmountReceivedRegister row : tbl_amountReceivedRegisterList) {
            String amount = row.getAvailable_Amount();
            if (amount != null && !amount.equalsIgnoreCase("")) {
                total = total.add(new BigDecimal(amount));
            }
        }
        return total.toPlainString();
    }

    /**
     * Holds one row's views plus the header ID-to-name map, which is filled from the database when
     * the holder is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_srno,tv_date,tv_amount,tv_header,tv_remark;
        LinearLayout ll_total_amount;
        // Header ID -> header name
        HashMap<String, String> hashMapforHeader = new HashMap<String,String>();

        TextView tv_Type_Of_Fund,tv_total_sum,tv_autofill;
        List<HeaderNameMasterData> headerNameMasterData;
        /**
         * Sized one more than the header count: slot 0 holds the "--Select--" placeholder and slot
         * i+1 holds header i's name.
         */
        String[] arrForHeaderArray;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_srno = itemView.findViewById(R.id.tv_srno);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_header = itemView.findViewById(R.id.tv_header);
            tv_remark = itemView.findViewById(R.id.tv_remark);
            tv_Type_Of_Fund = itemView.findViewById(R.id.tv_Type_Of_Fund);
            tv_total_sum = itemView.findViewById(R.id.tv_total_sum);
            ll_total_amount = itemView.findViewById(R.id.ll_total_amount);

            // Opens the data source, reads the header master table and closes it again, so each
            // created holder runs one query, not each bind.
            TeacherDataSource teacherDataSource2 = new TeacherDataSource(context);
            teacherDataSource2.open();
          headerNameMasterData=  teacherDataSource2.get_Header_master_tbl();
            teacherDataSource2.close();

            arrForHeaderArray=new String[headerNameMasterData.size()+1];
            arrForHeaderArray[0]="--Select--";

            // Fills the array and the map together. If two headers share an ID, the later one's
            // name wins in the map.
            for(int i=0;i<headerNameMasterData.size();i++){
                arrForHeaderArray[i+1]=headerNameMasterData.get(i).getHeaderName();
                hashMapforHeader.put(headerNameMasterData.get(i).getHeaderID(),headerNameMasterData.get(i).getHeaderName());
            }


        }
    }
}
