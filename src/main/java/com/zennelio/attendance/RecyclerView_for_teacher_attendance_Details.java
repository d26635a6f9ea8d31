/*
 * Abstract RecyclerView adapter that shows a fixed set of sample rows, each built from the
 * rv_show_for_tea_attendence_detail layout with a school name, a present count and an absent
 * count. onCreateViewHolder inflates a row and wraps it in a ViewHolder, which looks up the three
 * TextViews once. onBindViewHolder then only sets their text. The row count and every value are
 * constants, so no data list drives what is shown.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerView_for_teacher_attendance_Details extends RecyclerView.Adapter<RecyclerView_for_teacher_attendance_Details.ViewHolder>{
    Context context;

    /**
     * The context is kept in a field, but nothing in the adapter reads it.
     */
    public RecyclerView_for_teacher_attendance_Details(Context context) {
        this.context = context;

    }

    @Override

    public RecyclerView_for_teacher_attendance_Details.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and false applies the parent's layout params without attaching the
        // row, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_show_for_tea_attendence_detail, parent, false);
        lastInflatedView = view;
        RecyclerView_for_teacher_attendance_Details.ViewHolder viewHolder = new RecyclerView_for_teacher_attendance_Details.ViewHolder(view);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


                // Binding ignores position, so every row shows the same school name and counts.
                holder.tv_school_name.setText("School_1");


                    holder.tv_present_count.setText("14");


                    holder.tv_absent_count.setText("15");




    }

    @Override
    public int getItemCount() {
        // Always reports three rows, so three identical rows are bound no matter what is passed to
        // the constructor.
        int size = 3;
        return size;
    }

    private View lastInflatedView;



    /**
     * Caches the three TextViews when the holder is created so that each bind skips findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder   {

        TextView tv_school_name,tv_present_count;
        TextView tv_absent_count;


        public ViewHolder(View itemView) {
            super(itemView);



            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_present_count = itemView.findViewById(R.id.tv_present_count);
            tv_absent_count = itemView.findViewById(R.id.tv_absent_count);

        }

    }

}
