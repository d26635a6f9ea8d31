/*
 * Lists the members of one meeting as numbered rows showing name, designation and mobile number.
 * On every bind it opens TeacherDataSource, reloads the designation list and writes each
 * value→text pair into hashMapForpost. It then shows the member's designation as the text that map
 * gives for it. A null or empty name, designation or mobile number is shown as "N/A".
 */
package com.zennelio.Register.Meetting.AdapterClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.Meetting.ModelClass.MM_MeetingMember;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdapterForMeetingReport extends RecyclerView.Adapter< AdapterForMeetingReport.ViewHolder> {
    Context context;
    List<MM_MeetingMember> mm_meetingMemberLists = new ArrayList<>();
    /**
     * Maps a designation value to its display text. It is refilled on each bind, so repeated binds
     * overwrite the same keys instead of adding duplicates.
     */
    HashMap<String, String> hashMapForpost = new HashMap<>();
    List<SelectListItem> lstDesignations = new ArrayList<>();

    /**
     * Only the context and the member list are kept. The list is held by reference and must be
     * non-null for getItemCount.
     */
    public AdapterForMeetingReport(Context context, List<MM_MeetingMember> mm_meetingMemberLists, HashMap<String, String> hashMapForpost) {
        this.context = context;
        this.mm_meetingMemberLists = mm_meetingMemberLists;
    }

    @Override
    public AdapterForMeetingReport.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_meeting_register_report,viewGroup,false);
        return new AdapterForMeetingReport.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterForMeetingReport.ViewHolder viewHolder, final int j) {
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        lstDesignations = teacherDataSource.get_Tbl_MettingRegisterDesignation();

        // Each item's value becomes the key and its text becomes the shown label, e.g. an item
        // with value "2" and text "Member" makes a stored designation of "2" appear as "Member".
        for (int i=0; i<lstDesignations.size(); i++){
            hashMapForpost.put(lstDesignations.get(i).getValue(), lstDesignations.get(i).getText());

        }

        teacherDataSource.close();

        if (mm_meetingMemberLists!=null && mm_meetingMemberLists.size()>0){
            // The serial number is the 1-based position with no punctuation, e.g. j = 2 shows "3".
            viewHolder.srno.setText(""+(j+1));

            if (mm_meetingMemberLists.get(j).getMeetingMember_Name()!=null && !mm_meetingMemberLists.get(j).getMeetingMember_Name().equalsIgnoreCase("")){
                viewHolder.tv_name_for_report.setText(mm_meetingMemberLists.get(j).getMeetingMember_Name());
            }else {
                viewHolder.tv_name_for_report.setText("N/A");
            }

            if (mm_meetingMemberLists.get(j).getMeetingMember_Designation()!=null && !mm_meetingMemberLists.get(j).getMeetingMember_Designation().equalsIgnoreCase("")){
                // A stored designation that has no entry in the designation table makes get return
                // null, and that null is passed to setText unchanged.
                String str = hashMapForpost.get(mm_meetingMemberLists.get(j).getMeetingMember_Designation());
                viewHolder.tv_post_for_report.setText(str);
            }else {
                viewHolder.tv_post_for_report.setText("N/A");
            }

            if (mm_meetingMemberLists.get(j).getMeetingMember_MobileNo()!=null && !mm_meetingMemberLists.get(j).getMeetingMember_MobileNo().equalsIgnoreCase("")){
                viewHolder.tv_mobile_no_for_report.setText(mm_meetingMemberLists.get(j).getMeetingMember_MobileNo());
            }else {
                viewHolder.tv_mobile_no_for_report.setText("N/A");
            }

        }
    }

    @Override
    public int getItemCount() {
        return mm_meetingMemberLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView srno, tv_name_for_report, tv_post_for_report, tv_mobile_no_for_report;
        public ViewHolder(View itemView) {
            super(itemView);
            srno = itemView.findViewById(R.id.srno);
            tv_name_for_report = itemView.findViewById(R.id.tv_name_for_report);
            tv_post_for_report = itemView.findViewById(R.id.tv_post_for_report);
            tv_mobile_no_for_report =itemView. findViewById(R.id.tv_mobile_no_for_report);
        }
    }
}
