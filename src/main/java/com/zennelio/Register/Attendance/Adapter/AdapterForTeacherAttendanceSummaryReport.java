/*
 * Shows a list of teacher attendance summary records as rows in a RecyclerView. The constructor
 * keeps a reference to the caller's list, not a copy, so later changes to that list appear only
 * after the usual RecyclerView notify calls. onCreateViewHolder inflates one row layout, and the
 * ViewHolder looks up its ten TextViews once. onBindViewHolder then fills those views for a given
 * position, substituting placeholder text for missing values and alternating the row background by
 * position.
 */
package com.zennelio.Register.Attendance.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Attendance.Entity.teacherattendancesummary;
import com.zennelio.attendance.R;

import java.util.List;

public class AdapterForTeacherAttendanceSummaryReport extends RecyclerView.Adapter<AdapterForTeacherAttendanceSummaryReport.ViewHolder> {
    /**
     * Rows to display, indexed by adapter position; getItemCount returns its size, so every
     * position passed to onBindViewHolder is a valid index into it.
     */
    List<teacherattendancesummary> sportSummaryReportList;
    /**
     * Used both to get the LayoutInflater and to resolve the two background drawables on every
     * bind.
     */
    Context context;

    public AdapterForTeacherAttendanceSummaryReport(Context context, List<teacherattendancesummary> sportSummaryReportList) {
        this.context = context;
        this.sportSummaryReportList = sportSummaryReportList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent supplies the correct layout params, and attachToRoot false leaves
        // attaching the row to RecyclerView, which requires it.
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_for_attendance_summary_report, viewGroup, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // With an empty list nothing is bound; since getItemCount would then be zero, this branch
        // is normally not reached anyway.
        if (sportSummaryReportList != null && sportSummaryReportList.size() > 0) {
            // Serial number is 1-based: position 0 shows "1. " and position 4 shows "5. ".
            viewHolder.tv_for_srno_sport.setText(i + 1 + ". ");

            // Each field follows the same rule: a null or empty string falls back to a
            // placeholder. ID, code, attendance and coordinate fields fall back to "0", while
            // date/time, reason and name fall back to "N/A".
            if (sportSummaryReportList.get(i).getTA_Teacher_ID() != null && !sportSummaryReportList.get(i).getTA_Teacher_ID().equalsIgnoreCase("")) {
                viewHolder.TA_Teacher_ID.setText(sportSummaryReportList.get(i).getTA_Teacher_ID());
            } else {
                viewHolder.TA_Teacher_ID.setText("0");
            }
            if (sportSummaryReportList.get(i).getTA_Schoool_Code() != null && !sportSummaryReportList.get(i).getTA_Schoool_Code().equalsIgnoreCase("")) {
                viewHolder.TA_Schoool_Code.setText(sportSummaryReportList.get(i).getTA_Schoool_Code());
            } else {
                viewHolder.TA_Schoool_Code.setText("0");
            }

            // A record with no date/time, for example a null value, shows "N/A" rather than a
            // blank cell.
            if (sportSummaryReportList.get(i).getTA_Attendence_DateTime() != null && !sportSummaryReportList.get(i).getTA_Attendence_DateTime().equalsIgnoreCase("")) {
                viewHolder.TA_Attendence_DateTime.setText(sportSummaryReportList.get(i).getTA_Attendence_DateTime());
            } else {
                viewHolder.TA_Attendence_DateTime.setText("N/A");
            }
            if (sportSummaryReportList.get(i).getTA_Teacher_attendence() != null && !sportSummaryReportList.get(i).getTA_Teacher_attendence().equalsIgnoreCase("")) {
                viewHolder.TA_Teacher_attendence.setText(sportSummaryReportList.get(i).getTA_Teacher_attendence());
            } else {
                viewHolder.TA_Teacher_attendence.setText("0");
            }
            // Longitude and latitude are shown exactly as the stored strings, with no number
            // parsing or formatting.
            if (sportSummaryReportList.get(i).getTA_Longitude() != null && !sportSummaryReportList.get(i).getTA_Longitude().equalsIgnoreCase("")) {
                viewHolder.TA_Longitude.setText(sportSummaryReportList.get(i).getTA_Longitude());
            } else {
                viewHolder.TA_Longitude.setText("0");
            }

            if (sportSummaryReportList.get(i).getTA_Latitude() != null && !sportSummaryReportList.get(i).getTA_Latitude().equalsIgnoreCase("")) {
                viewHolder.TA_Latitude.setText(sportSummaryReportList.get(i).getTA_Latitude());
            } else {
                viewHolder.TA_Latitude.setText("0");
            }

            // Absent reason falls back to "N/A" when missing, so present teachers with no reason
            // still get a filled cell.
            if (sportSummaryReportList.get(i).getAbsentReason_ReasonName() != null && !sportSummaryReportList.get(i).getAbsentReason_ReasonName().equalsIgnoreCase("")) {
                viewHolder.AbsentReason_ReasonName.setText(sportSummaryReportList.get(i).getAbsentReason_ReasonName().toString());
            } else {
                viewHolder.AbsentReason_ReasonName.setText("N/A");
            }
            if (sportSummaryReportList.get(i).getPersion_Name() != null && !sportSummaryReportList.get(i).getPersion_Name().equalsIgnoreCase("")) {
                viewHolder.Persion_Name.setText(sportSummaryReportList.get(i).getPersion_Name());
            } else {
                viewHolder.Persion_Name.setText("N/A");
            }

            // alternate row backgrounds
            if (i % 2 != 0) {
                // Odd positions, that is the 2nd, 4th and later rows as numbered on screen, get
                // box_background on every cell; position 1 shows "2. " with this background.
                viewHolder.tv_for_srno_sport.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                viewHolder.TA_Teacher_ID.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                viewHolder.TA_Schoool_Code.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                viewHolder.TA_Attendence_DateTime.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                viewHolder.TA_Teacher_attendence.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                viewHolder.TA_Longitude.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                viewHolder.TA_Latitude.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                viewHolder.AbsentReason_ReasonName.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                viewHolder.Persion_Name.setBackground(context.getResources().getDrawable(R.drawable.box_background));
                // This view receives only a background here; its text is never set in this
                // adapter.
                viewHolder.tv_attendanceTypeSummaryMorE.setBackground(context.getResources().getDrawable(R.drawable.box_background));

            } else {
                // Even positions get edittextstyle1. Both branches must set every view, because
                // RecyclerView reuses holders: a holder last bound at an odd position would
                // otherwise keep box_background when rebound at an even one.
                viewHolder.tv_for_srno_sport.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                viewHolder.TA_Teacher_ID.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                viewHolder.TA_Schoool_Code.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                viewHolder.TA_Attendence_DateTime.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                viewHolder.TA_Teacher_attendence.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                viewHolder.TA_Longitude.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                viewHolder.TA_Latitude.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                viewHolder.AbsentReason_ReasonName.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                viewHolder.Persion_Name.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));
                viewHolder.tv_attendanceTypeSummaryMorE.setBackground(context.getResources().getDrawable(R.drawable.edittextstyle1));

            }
        }

    }

    @Override
    public int getItemCount() {

        // Defines how many positions RecyclerView asks onBindViewHolder to bind, so it must match
        // the list read there.
        return sportSummaryReportList.size();
    }

    /**
     * Holds the row's TextViews so each lookup by id happens once per inflated row instead of on
     * every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_for_srno_sport, TA_Teacher_ID, TA_Schoool_Code, TA_Attendence_DateTime, TA_Teacher_attendence, TA_Longitude, TA_Latitude, AbsentReason_ReasonName, Persion_Name, tv_attendanceTypeSummaryMorE;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            // Each id must exist in layout_for_attendance_summary_report; a missing id makes
            // findViewById return null, and the first setText or setBackground on that field in
            // onBindViewHolder would throw.
            tv_for_srno_sport = itemView.findViewById(R.id.tv_for_srno_sport);
            TA_Teacher_ID = itemView.findViewById(R.id.TA_Teacher_ID);
            TA_Schoool_Code = itemView.findViewById(R.id.TA_Schoool_Code);
            TA_Attendence_DateTime = itemView.findViewById(R.id.TA_Attendence_DateTime);
            TA_Teacher_attendence = itemView.findViewById(R.id.TA_Teacher_attendence);
            TA_Longitude = itemView.findViewById(R.id.TA_Longitude);
            TA_Latitude = itemView.findViewById(R.id.TA_Latitude);
            AbsentReason_ReasonName = itemView.findViewById(R.id.AbsentReason_ReasonName);
            Persion_Name = itemView.findViewById(R.id.Persion_Name);
            tv_attendanceTypeSummaryMorE = itemView.findViewById(R.id.tv_attendanceTypeSummaryMorE);

        }
    }
}
