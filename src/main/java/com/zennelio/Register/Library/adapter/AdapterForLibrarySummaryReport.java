/*
 * Shows library summary rows in a RecyclerView, one row per LibrarySummaryAllReport, with a serial
 * number, book name and four counts. The constructor stores the context and list,
 * onCreateViewHolder inflates a row and ViewHolder caches its six TextViews. onBindViewHolder then
 * fills those views from the list item at the given position, putting "N/A" or "0" in place of
 * null or empty values and alternating backgrounds by row parity. getItemCount treats a null list
 * as empty, so no row is bound in that case.
 */
package com.zennelio.Register.Library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Library.model.LibrarySummaryAllReport;
import com.zennelio.attendance.R;

import java.util.List;

public class AdapterForLibrarySummaryReport  extends RecyclerView.Adapter<AdapterForLibrarySummaryReport.ViewHolder> {
    /**
     * The caller's list reference is kept as given, so later changes to that list show up only
     * after the adapter is notified of them.
     */
    List<LibrarySummaryAllReport> librarySummaryAllReport;
    Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row so each bind reuses the references instead of searching
         * the view tree again.
         */
        TextView tv_for_srno, tv_for_book_name, tv_total_quantity_book, tv_total_issue_book, tv_total_remain_book, tv_total_return_book;

        public ViewHolder(View view) {
            super(view);
            tv_for_srno = view.findViewById(R.id.tv_for_srno);
            tv_for_book_name = view.findViewById(R.id.tv_for_book_name);
            tv_total_quantity_book = view.findViewById(R.id.tv_total_quantity_book);
            tv_total_issue_book = view.findViewById(R.id.tv_total_issue_book);
            tv_total_remain_book = view.findViewById(R.id.tv_total_remain_book);
            tv_total_return_book = view.findViewById(R.id.tv_total_return_book);
        }
    }

    public AdapterForLibrarySummaryReport(Context context, List<LibrarySummaryAllReport> librarySummaryAllReport) {
        this.context=context;
        this.librarySummaryAllReport=librarySummaryAllReport;
        notifyDataSetChanged();
    }

    @Override
    public AdapterForLibrarySummaryReport.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context passed to the constructor supplies the inflater. attachToRoot is false
        // because RecyclerView adds the row itself, while parent still supplies the layout params.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_for_library_summary_report, parent, false);
        return new AdapterForLibrarySummaryReport.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterForLibrarySummaryReport.ViewHolder holder, int position) {
        if(librarySummaryAllReport !=null && librarySummaryAllReport.size()>0){

            // Positions are zero-based, so position 0 shows "1. " and position 4 shows "5. ".
            holder.tv_for_srno.setText((position+1) + ". ");

            // An empty name matches equalsIgnoreCase(""), the same as isEmpty, and shows "N/A". A
            // name made only of spaces is neither null nor empty, so it is shown as is.
            if (librarySummaryAllReport.get(position).getBook_Name() != null && !librarySummaryAllReport.get(position).getBook_Name().equalsIgnoreCase(""))
                holder.tv_for_book_name.setText(librarySummaryAllReport.get(position).getBook_Name());
            else
                holder.tv_for_book_name.setText("N/A");

            // The counts arrive as strings and are displayed verbatim, with no parsing. A null or
            // empty count is shown as "0", and the issue, remaining and return counts below follow
            // the same rule.
            if (librarySummaryAllReport.get(position).getBookCount() != null && !librarySummaryAllReport.get(position).getBookCount().equalsIgnoreCase(""))
                holder.tv_total_quantity_book.setText(librarySummaryAllReport.get(position).getBookCount());
            else
                holder.tv_total_quantity_book.setText("0");

            if (librarySummaryAllReport.get(position).getItemIssueCount() != null && !librarySummaryAllReport.get(position).getItemIssueCount().equalsIgnoreCase(""))
                holder.tv_total_issue_book.setText(librarySummaryAllReport.get(position).getItemIssueCount());
            else
                holder.tv_total_issue_book.setText("0");

            if (librarySummaryAllReport.get(position).getBook_Remaining() != null && !librarySummaryAllReport.get(position).getBook_Remaining().equalsIgnoreCase(""))
                holder.tv_total_remain_book.setText(librarySummaryAllReport.get(position).getBook_Remaining());
            else
                holder.tv_total_remain_book.setText("0");

            if (librarySummaryAllReport.get(position).getItemReturnCount() != null && !librarySummaryAllReport.get(position).getItemReturnCount().equalsIgnoreCase(""))
                holder.tv_total_return_book.setText(librarySummaryAllReport.get(position).getItemReturnCount());
            else
                holder.tv_total_return_book.setText("0");

            // Odd positions, shown as "2.", "4." and so on, get box_background, while even
            // positions get edittextstyle1. Both branches set all six views because holders are
            // recycled, and a reused row would otherwise keep the previous row's background.
            if (position % 2 != 0) {
                holder.tv_for_srno.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_for_book_name.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_quantity_book.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_issue_book.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_remain_book.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                holder.tv_total_return_book.setBackground(context.getResources().getDrawable(R.drawable.box_background));

            } else {
                holder.tv_for_srno.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_for_book_name.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_quantity_book.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_issue_book.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_remain_book.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                holder.tv_total_return_book.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps onBindViewHolder from being called.
        return librarySummaryAllReport == null ? 0 : librarySummaryAllReport.size();
    }
}
