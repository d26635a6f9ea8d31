/*
 * Renders stock summary rows as a table: a serial number, category, usage text, item title and
 * five counts. Empty or missing text fields show "N/A" and empty or missing counts show "0". Odd
 * and even positions get different background drawables, so the rows alternate. The caller
 * supplies the list, and the adapter only reads it.
 */
package com.zennelio.Register.Stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Stock.Entity.StockSummaryReport;
import com.zennelio.attendance.R;

import java.util.List;

public class AdapterForStockSummaryReport extends RecyclerView.Adapter<AdapterForStockSummaryReport.ViewHolder> {
    Context context;
    List<StockSummaryReport> stockSummaryReportList;

    public AdapterForStockSummaryReport(Context context, List<StockSummaryReport> stockSummaryReportList) {
        this.context = context;
        this.stockSummaryReportList = stockSummaryReportList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(context).inflate(R.layout.layout_for_stock_summary_report, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh; // return the view holder
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (stockSummaryReportList != null && stockSummaryReportList.size() > 0) {
            // The serial number is 1-based; for example, position 0 shows "1. ".
            holder.tv_for_srno_stock.setText((position + 1) + ". ");
            // Null and "" are treated alike. equalsIgnoreCase("") matches only the empty string,
            // so a whitespace-only value is shown as it is.
            if (stockSummaryReportList.get(position).getStockCategory_Id() != null && !stockSummaryReportList.get(position).getStockCategory_Id().equalsIgnoreCase("")) {
                holder.tv_for_category.setText(stockSummaryReportList.get(position).getStockCategory_Id());
            } else {
                holder.tv_for_category.setText("N/A");
            }
            if (stockSummaryReportList.get(position).getItemUsage_Text() != null && !stockSummaryReportList.get(position).getItemUsage_Text().equalsIgnoreCase("")) {
                holder.tv_for_category_type.setText(stockSummaryReportList.get(position).getItemUsage_Text());
            } else {
                holder.tv_for_category_type.setText("N/A");
            }
            if (stockSummaryReportList.get(position).getStockCategoryItemTitle() != null && !stockSummaryReportList.get(position).getStockCategoryItemTitle().equalsIgnoreCase("")) {
                holder.tv_for_stock_name.setText(stockSummaryReportList.get(position).getStockCategoryItemTitle());
            } else {
                holder.tv_for_stock_name.setText("N/A");
            }

            // The five count columns fall back to "0" rather than "N/A", so a missing count reads
            // as zero.
            if (stockSummaryReportList.get(position).getQuantity() != null && !stockSummaryReportList.get(position).getQuantity().equalsIgnoreCase("")) {
                holder.tv_total_quantity_stock.setText(stockSummaryReportList.get(position).getQuantity());
            } else {
                holder.tv_total_quantity_stock.setText("0");
            }

            if (stockSummaryReportList.get(position).getRemainingBalance() != null && !stockSummaryReportList.get(position).getRemainingBalance().equalsIgnoreCase("")) {
                holder.tv_total_remain_stock.setText(stockSummaryReportList.get(position).getRemainingBalance());
            } else {
                holder.tv_total_remain_stock.setText("0");
            }

            if (stockSummaryReportList.get(position).getIssueCount() != null && !stockSummaryReportList.get(position).getIssueCount().equalsIgnoreCase("")) {
                holder.tv_total_issue_stock.setText(stockSummaryReportList.get(position).getIssueCount());
            } else {
                holder.tv_total_issue_stock.setText("0");
            }

            if (stockSummaryReportList.get(position).getReturnCount() != null && !stockSummaryReportList.get(position).getReturnCount().equalsIgnoreCase("")) {
                holder.tv_total_return_stock.setText(stockSummaryReportList.get(position).getReturnCount());
            } else {
                holder.tv_total_return_stock.setText("0");
            }

            if (stockSummaryReportList.get(position).getOutQuantity() != null && !stockSummaryReportList.get(position).getOutQuantity().equalsIgnoreCase("")) {
                holder.tv_total_OutQuantity_stock.setText(stockSummaryReportList.get(position).getOutQuantity());
            } else {
                holder.tv_total_OutQuantity_stock.setText("0");
            }

            // Positions 1, 3, … get box_background and positions 0, 2, … get edittextstyle1. All
            // nine cells are set on every bind, so a reused holder never keeps the other stripe.
            if (position % 2 != 0) {
                holder.tv_for_srno_stock.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_for_stock_name.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_quantity_stock.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_remain_stock.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_issue_stock.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_return_stock.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_OutQuantity_stock.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_for_category.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_for_category_type.setBackground(context.getResources().getDrawable(R.drawable.box_background));

            } else {
                holder.tv_for_srno_stock.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_for_stock_name.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_quantity_stock.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_remain_stock.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_issue_stock.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_return_stock.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_OutQuantity_stock.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_for_category.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_for_category_type.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so a non-null list is required when the adapter
        // is attached.
        return stockSummaryReportList.size();
    }

    /**
     * Caches the nine cell views once per row view so binding does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_for_srno_stock, tv_for_stock_name;
        TextView tv_total_quantity_stock, tv_total_issue_stock, tv_total_remain_stock, tv_total_OutQuantity_stock, tv_total_return_stock, tv_for_category, tv_for_category_type;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_for_srno_stock = itemView.findViewById(R.id.tv_for_srno_stock);
            tv_for_stock_name = itemView.findViewById(R.id.tv_for_stock_name);
            tv_total_quantity_stock = itemView.findViewById(R.id.tv_total_quantity_stock);
            tv_total_issue_stock = itemView.findViewById(R.id.tv_total_issue_stock);
            tv_total_remain_stock = itemView.findViewById(R.id.tv_total_remain_stock);
            tv_total_return_stock = itemView.findViewById(R.id.tv_total_return_stock);
            tv_total_OutQuantity_stock = itemView.findViewById(R.id.tv_total_OutQuantity_stock);
            tv_for_category = itemView.findViewById(R.id.tv_for_category);
            tv_for_category_type = itemView.findViewById(R.id.tv_for_category_type);
        }

    }
}
