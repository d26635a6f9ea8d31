/*
 * Shows feedback survey entries in a RecyclerView, one card per entry, and opens the report screen
 * for the card that is tapped. The constructor keeps the context and the entry list, and
 * onCreateViewHolder inflates the card layout. The viewHolder looks up the card's views once, and
 * onBindViewHolder fills them: the date comes from the entry, while the name and school come from
 * the locally stored user. A tap starts HMDCF_Feedback_Report and passes the entry's Common_ID.
 */
package com.zennelio.HMDCF_Work.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBSurvayEntry;
import com.zennelio.HMDCF_Work.HMDCF_Feedback_Report;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

public class AdapterForHMDCFFB_SurvayList extends RecyclerView.Adapter<AdapterForHMDCFFB_SurvayList.viewHolder> {
    Context context;
    /**
     * This is the caller's list, held by reference; getItemCount reads its size directly, so it
     * must not be null.
     */
    List<tbl_HMDCFFBSurvayEntry> survayEntryList;

    public AdapterForHMDCFFB_SurvayList(Context context, List<tbl_HMDCFFBSurvayEntry> survayEntryList) {
        this.context = context;
        this.survayEntryList = survayEntryList;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_hmdcffb_survay, parent, false);

        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {

        if (survayEntryList != null && survayEntryList.size()>0){
            if (survayEntryList.get(position).getHMDCFFBS_SurvayDate() != null) {
                holder.tv_survay_date.setText(survayEntryList.get(position).getHMDCFFBS_SurvayDate());
            } else {
                // This placeholder is shown when the entry has no survey date.
                holder.tv_survay_date.setText("--:--:----");
            }

            // The local data source is opened for each bound row and closed right after the read.
            // Because the person name and school come from this stored user rather than from the
            // entry, every row shows the same two values.
            TeacherDataSource teacherDataSourcetds = new TeacherDataSource(context);
            teacherDataSourcetds.open();
            User user = teacherDataSourcetds.getPersonNameAndSchoolName();
            teacherDataSourcetds.close();

            if (user.getPerson_Name() != null) {
                holder.tv_survay_by.setText(user.getPerson_Name());
            } else {
                holder.tv_survay_by.setText("------");
            }

            if (user.getSchoolname() != null) {
                holder.tv_school_Name.setText(user.getSchoolname());
            } else {
                holder.tv_school_Name.setText("------");
            }
        }


        holder.ll_for_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HMDCF_Feedback_Report.class);
                // The report screen must read the id under the same "CommonId" key. The position
                // used is the one captured when this row was bound.
                intent.putExtra("CommonId",survayEntryList.get(position).getCommon_ID());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return survayEntryList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{

        TextView tv_survay_date,tv_survay_by,tv_school_Name;
        /**
         * The whole card is the tap target that onBindViewHolder wires up.
         */
        CardView ll_for_card;

        public viewHolder(View itemView) {
            super(itemView);

            tv_survay_date = itemView.findViewById(R.id.tv_survay_date);
            tv_school_Name = itemView.findViewById(R.id.tv_school_Name);
            tv_survay_by = itemView.findViewById(R.id.tv_survay_by);
            ll_for_card = itemView.findViewById(R.id.ll_for_card);
        }
    }
}
