/*
 * RecyclerView adapter that shows expense records as numbered cards. Each row shows the serial
 * number (position plus one), the PPA generation date, cheque number, spender name and amount; any
 * of these that is null or empty shows "N/A". Tapping a card opens SingleAayVyayReportActivity
 * with that record in the "Report" extra. The list given to the constructor is kept by reference,
 * so changes the owner makes to it appear only after the owner calls a notify method.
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

public class Aaya_Vaya_Adapter extends RecyclerView.Adapter<Aaya_Vaya_Adapter.viewHolder> {
    Context context;
    List<tbl_VayaDhanRasi> lstAayaVayaReport = new ArrayList<>();

    public Aaya_Vaya_Adapter(Context context, List<tbl_VayaDhanRasi> lstAayaVayaReport) {
        this.context = context;
        this.lstAayaVayaReport = lstAayaVayaReport;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        return new viewHolder( LayoutInflater.from(context).inflate( R.layout.aaya_vaya_report_row,parent,false ) );
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        if (lstAayaVayaReport.size() > 0) {
            // Serial numbers start at 1, so the first record shows "1".
            holder.tv_counting.setText(String.valueOf(position + 1));
            if (lstAayaVayaReport.get(position).getPPA_Generation_Date() != null && !lstAayaVayaReport.get(position).getPPA_Generation_Date().equalsIgnoreCase("")) {
                holder.tv_date.setText(lstAayaVayaReport.get(position).getPPA_Generation_Date());
            } else {
                holder.tv_date.setText("N/A");
            }
            if (lstAayaVayaReport.get(position).getCheck_Shankhya() != null && !lstAayaVayaReport.get(position).getCheck_Shankhya().equalsIgnoreCase("")) {
                holder.tv_CheckNo.setText(lstAayaVayaReport.get(position).getCheck_Shankhya());
            } else {
                holder.tv_CheckNo.setText("N/A");
            }
            if (lstAayaVayaReport.get(position).getVaya_Karta_Ka_Naam() != null && !lstAayaVayaReport.get(position).getVaya_Karta_Ka_Naam().equalsIgnoreCase("")) {
                holder.tv_VayaKartaName.setText(lstAayaVayaReport.get(position).getVaya_Karta_Ka_Naam());
            } else {
                holder.tv_VayaKartaName.setText("N/A");
            }

            if (lstAayaVayaReport.get(position).getVaya_Dhan_Rasi() != null && !lstAayaVayaReport.get(position).getVaya_Dhan_Rasi().equalsIgnoreCase("")) {
                holder.tv_VayaDhanRasi.setText(lstAayaVayaReport.get(position).getVaya_Dhan_Rasi());
            } else {
                holder.tv_VayaDhanRasi.setText("N/A");
            }
        }
        holder.cv_for_row.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent( context,SingleAayVyayReportActivity.class  );
                // Putting the record into an Intent extra requires tbl_VayaDhanRasi to be
                // Serializable or Parcelable.
                intent.putExtra("Report",lstAayaVayaReport.get(position));
                context.startActivity(intent);


            }
        });



    }

    @Override
    public int getItemCount() {
        return lstAayaVayaReport.size();
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row does not search
     * its layout again.
     */
    public static class viewHolder extends RecyclerView.ViewHolder  {
        TextView tv_date,tv_CheckNo,tv_VayaKartaName,tv_VayaDhanRasi,tv_counting;
        CardView cv_for_row;

        public viewHolder(@NonNull View itemView) {
            super( itemView );
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_CheckNo = itemView.findViewById(R.id.tv_CheckNo );
            tv_VayaKartaName = itemView.findViewById( R.id.tv_VayaKartaName );
            tv_VayaDhanRasi = itemView.findViewById( R.id.tv_VayaDhanRasi );
            tv_counting = itemView.findViewById( R.id.tv_counting );
            cv_for_row = itemView.findViewById( R.id.cv_for_row );

        }

    }
}
