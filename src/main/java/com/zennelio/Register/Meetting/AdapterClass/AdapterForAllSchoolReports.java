/*
 * Shows one row per meeting register in a RecyclerView, filling in school code, present-member
 * count, subject and date, with "N/A" for any null value. Each row's report button opens
 * ReportForMeetingRegisterActivity and passes that register as a Serializable extra. The sync
 * label appears only for registers whose isSync is "false". Tapping the label reloads the register
 * with its members and documents from TeacherDataSource. When a mobile data connection is present,
 * it then hands the register and the label view to ThreadForSavingMeetingRegister. Binding,
 * counting and both click handlers all read the list passed to the constructor.
 */
package com.zennelio.Register.Meetting.AdapterClass;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Meetting.ModelClass.MM_MeetingMember;
import com.zennelio.Register.Meetting.ModelClass.MM_MeettingDocument;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.Meetting.ReportForMeetingRegisterActivity;
import com.zennelio.Register.Meetting.Thread.ThreadForSavingMeetingRegister;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterForAllSchoolReports  extends RecyclerView.Adapter< AdapterForAllSchoolReports.ViewHolder> {
    Context context;
    /**
     * Held as given, not copied, so changes the caller makes show up here. It must be non-null
     * because getItemCount calls size() on it unconditionally.
     */
    List<MeetingRegisterMaster> mettingRegister;
    public AdapterForAllSchoolReports(Context context, List<MeetingRegisterMaster> mettingRegisterses) {
        this.context = context;
        this.mettingRegister = mettingRegisterses;
    }

    @Override
    public AdapterForAllSchoolReports.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_all_school_report,viewGroup,false);
        return new AdapterForAllSchoolReports.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterForAllSchoolReports.ViewHolder viewHolder, final int position) {
        if (mettingRegister!=null && mettingRegister.size()>0){
            // The row number is the 1-based position followed by a dot, e.g. position 0 shows "1.
            // ".
            viewHolder.tv_counting_no_report.setText(position+1+". ");

            // Each field falls back to "N/A" only when it is null; an empty string is shown as
            // blank text.
            if (mettingRegister.get(position).getMM_SchoolCode()!=null){
                viewHolder.tv_school_name_schools_report.setText(mettingRegister.get(position).getMM_SchoolCode());
            }else {
                viewHolder.tv_school_name_schools_report.setText("N/A");
            }
            if (mettingRegister.get(position).getMM_PresentMemberCount()!=null){
                viewHolder.tv_present_member_schools_report.setText(mettingRegister.get(position).getMM_PresentMemberCount());
            }else {
                viewHolder.tv_present_member_schools_report.setText("N/A");
            }
            if (mettingRegister.get(position).getMM_Subject()!=null){
                viewHolder.tv_meeting_subject_schools_report.setText(mettingRegister.get(position).getMM_Subject());
            }else {
                viewHolder.tv_meeting_subject_schools_report.setText("N/A");
            }
            if (mettingRegister.get(position).getMM_MeetingDate()!=null){
                viewHolder.tv_date_schools_report.setText(mettingRegister.get(position).getMM_MeetingDate());
            }else {
                viewHolder.tv_date_schools_report.setText("N/A");
            }

            // The match ignores case, so "FALSE" or "False" also shows the sync label; null, empty
            // or any other value hides it.
            if (mettingRegister.get(position).getIsSync()!=null && !mettingRegister.get(position).getIsSync().equalsIgnoreCase("") && mettingRegister.get(position).getIsSync().equalsIgnoreCase("false")){
                viewHolder.sync.setVisibility(View.VISIBLE);
            }else {
                viewHolder.sync.setVisibility(View.GONE);
            }
        }

        // The register is looked up by the bound position when the button is clicked and sent
        // under the key "MeetingObject", which is the key the receiving activity has to read.
        viewHolder.btn_see_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReportForMeetingRegisterActivity.class);
                intent.putExtra("MeetingObject", mettingRegister.get(position));
                context.startActivity(intent);
            }
        });

        viewHolder.sync.setOnClickListener(view -> {
            // Reloads the stored register by MM_ID rather than using the row's object, then reads
            // its members and documents with an empty second argument. The data source is closed
            // before any network work starts.
            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            MeetingRegisterMaster meetingRegisterMaster = teacherDataSource.getTbl_MeetingRegister(mettingRegister.get(position).getMM_ID());
            List<MM_MeetingMember> lstMeetingMember = teacherDataSource.MM_MeetingMemberForSaving(mettingRegister.get(position).getMM_ID(), "");
            List<MM_MeettingDocument> listMeettingDocument = teacherDataSource.get_Tbl_MM_MeettingDocument(mettingRegister.get(position).getMM_ID(),"");
            teacherDataSource.close();

            // If no stored register matches the MM_ID, the tap does nothing: no toast is shown and
            // no thread is started.
            if (meetingRegisterMaster!=null){
                meetingRegisterMaster.setLstMeetingMember(lstMeetingMember);
                meetingRegisterMaster.setListMeettingDocument(listMeettingDocument);
                boolean ChkInternet = AndroidUtils.checkYourMobileDataConnection(context);

                if (ChkInternet) {
                    // The saving thread takes a list, so the single register is wrapped in a
                    // one-element list and passed along with the "MettingRegister" tag and the
                    // sync view.
                    List<MeetingRegisterMaster> meetingRegisterMasters = new ArrayList<>();
                    if (meetingRegisterMaster !=null){
                        meetingRegisterMasters.add(meetingRegisterMaster);
                        new ThreadForSavingMeetingRegister(context,meetingRegisterMasters,"MettingRegister",viewHolder.sync).execute();
                    }

                }else {
                    // Without a mobile data connection only a short toast is shown, and the label
                    // keeps its visibility so the user can tap again.
                    Toast.makeText(context,"Internet not provided",Toast.LENGTH_SHORT).show();
                }
            }


        });
    }

    @Override
    public int getItemCount() {
        return mettingRegister.size();
    }

    // Each row gets its own view type, so holders are never reused across positions.
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Looks up the row views once per inflated layout. sync is a TextView that acts as a tappable
     * label.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_counting_no_report,tv_school_name_schools_report,tv_present_member_schools_report,tv_date_schools_report,tv_meeting_subject_schools_report,sync;
        AppCompatButton btn_see_report;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_counting_no_report = itemView.findViewById(R.id.tv_counting_no_report);
            tv_school_name_schools_report = itemView.findViewById(R.id.tv_school_name_schools_report);
            tv_present_member_schools_report = itemView.findViewById(R.id.tv_present_member_schools_report);
            tv_date_schools_report = itemView.findViewById(R.id.tv_date_schools_report);
            tv_meeting_subject_schools_report = itemView.findViewById(R.id.tv_meeting_subject_schools_report);
            btn_see_report = itemView.findViewById(R.id.btn_see_report);
            sync = itemView.findViewById(R.id.sync);

        }
    }
}
