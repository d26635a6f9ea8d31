/*
 * Displays one row per stock-out record, showing that record's date and quantity next to a single
 * material label given to the constructor. IssueItemActivity builds it from the stored stock-out
 * records of one stock entry and attaches it to a RecyclerView. The adapter only reads the list;
 * it never adds, removes or changes entries.
 */
package com.zennelio.Register.Stock;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;

import java.util.List;

public class AdapterForIssueStockItem extends RecyclerView.Adapter<AdapterForIssueStockItem.MyViewHolder> {
    Context context;
    List<StockMaster> stockMasterList;
    /**
     * Shown unchanged in every row's name view; it is not looked up per record.
     */
    String materialID;
    String newday = "", newDate = "";
    int remainQuantity = 0;
    User suserDetails;
    private Dialog withdraw_dialog;

    public AdapterForIssueStockItem(Context context, List<StockMaster> stockMasterList, String materialID) {
        this.context = context;
        this.stockMasterList = stockMasterList;
        this.materialID = materialID;
    }

    @Override
    public AdapterForIssueStockItem.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(context).inflate(R.layout.stock_issueitem_layout, parent, false);
        AdapterForIssueStockItem.MyViewHolder vh = new AdapterForIssueStockItem.MyViewHolder(v);
        return vh; // return the view holder
    }

    @Override
    public void onBindViewHolder(AdapterForIssueStockItem.MyViewHolder holder, final int position) {
        // Rows are filled only when the list has entries; with an empty list getItemCount is 0, so
        // this method is not called anyway.
        if (stockMasterList != null && stockMasterList.size() > 0) {
            holder.pur_dt.setText(stockMasterList.get(position).getDate());
            holder.pro_qnt.setText(stockMasterList.get(position).getQuantity());
            holder.pro_nm.setText(materialID);
        }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so a non-null list is required before the
        // adapter is attached.
        return stockMasterList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView pur_dt, pro_qnt, pro_nm;

        public MyViewHolder(View itemView) {
            super(itemView);
            pur_dt = itemView.findViewById(R.id.pur_dt);
            pro_qnt = itemView.findViewById(R.id.pro_qnt);
            pro_nm = itemView.findViewById(R.id.pro_nm);
        }
    }
}
