/*
 * Fills one list row per student with that student's attendance for a single class and month. Each
 * bind opens the teacher data source, fetches the student's records for the stored class id and
 * month id, and closes the source. It then counts marks of "P" and "A" in any case and shows the
 * record count, both counts and the present percentage. The counters and the fetched list live in
 * fields shared by every bind, so each bind resets or replaces them before use instead of adding
 * to earlier rows.
 */
package com.zennelio.Register.Attendance.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

public class AdapterForReportStudentPercentage extends RecyclerView.Adapter<AdapterForReportStudentPercentage.ViewHolder> {
    Context context;
    List<ClassWiseAttendence> classWiseAttendenceList;
    /**
     * Holds the records fetched for the most recently bound student; the next bind clears it and
     * then replaces it.
     */
    List<ClassWiseAttendence> classWiseTotalAttendance;
    String classid, monthId, monthname;
    TeacherDataSource teacherDataSource;
    /**
     * Scratch counters for the row being bound; they are zeroed before counting, so no totals
     * carry from one row to the next.
     */
    int TotalPresentData = 0, TotalAbsentData = 0;
    double totalPercentage = 0;
    int total_att = 0, total_present = 0;



    /**
     * Builds its own TeacherDataSource from the context, and keeps the given list reference to
     * supply rows.
     */
    public AdapterForReportStudentPercentage(Context context, String classid, String monthId, String monthname, List<ClassWiseAttendence> classWiseAttendenceList) {
        this.context = context;
        this.classWiseAttendenceList = classWiseAttendenceList;
        this.classid = classid;
        this.monthId = monthId;
        this.monthname = monthname;

        teacherDataSource = new TeacherDataSource(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_student_percentage, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With a null or empty list the bind leaves the recycled row exactly as it was.
        if (classWiseAttendenceList != null
                && classWiseAttendenceList.size() > 0) {
            if (classWiseTotalAttendance != null) {
                classWiseTotalAttendance.clear();
            }
            // A null or blank name shows "N/A" instead of an empty cell.
            if (classWiseAttendenceList.get(position).getStudent_Name() != null
                    && !classWiseAttendenceList.get(position).getStudent_Name().equalsIgnoreCase("")) {
                holder.tv_student_name.setText(classWiseAttendenceList.get(position).getStudent_Name());
            } else {
                holder.tv_student_name.setText("N/A");
            }

            holder.tv_month.setText(monthname);
            // The source is opened just for this query and closed straight after, so nothing stays
            // open between binds.
            teacherDataSource.open();

            classWiseTotalAttendance = teacherDataSource.getClassWiseDataMonthAndClassId(classid, monthId,
                    classWiseAttendenceList.get(position).getStudentID());
            teacherDataSource.close();
            if (classWiseTotalAttendance != null && classWiseTotalAttendance.size() > 0) {
                TotalPresentData = 0;

                TotalAbsentData = 0;

                holder.tv_total_attendance.setText("" + classWiseTotalAttendance.size());
                // Only "P" or "A" in any case are counted; any other non-empty mark adds to the
                // total but to neither column. For example, the marks P, p, A, L give a total of
                // 4, present 2 and absent 1, so the percentage is 200.0 / 4 = 50.0.
                for (int i = 0; i < classWiseTotalAttendance.size(); i++) {
                    if (classWiseTotalAttendance.get(i).getPresentOrAbsent() != null
                            && !classWiseTotalAttendance.get(i).getPresentOrAbsent().equalsIgnoreCase("")) {
                        if (classWiseTotalAttendance.get(i).getPresentOrAbsent().equalsIgnoreCase("P")) {
                            TotalPresentData++;
                        }

                        if (classWiseTotalAttendance.get(i).getPresentOrAbsent().equalsIgnoreCase("A")) {
                            TotalAbsentData++;
                        }
                    }
                }
                holder.tv_total_present_days.setText("" + TotalPresentData);

                holder.tv_total_absent_days.setText("" + TotalAbsentData);

                // Reads back the count just written, which equals the list size and is at least 1
                // in this branch, so the division below never divides by zero.
                total_att = Integer.parseInt(holder.tv_total_attendance.getText().toString());

                // Floating-point division keeps the fractional part. For example,
                // 17 present of 22 gives 1700.0 / 22, about 77.27.
                totalPercentage = ((TotalPresentData * 100.0) / total_att);

                // The value is shown unrounded, for example 77.27272727272727.
                holder.tv_present_percentage.setText("" + totalPercentage);

            } else {
                // Recycled holders would otherwise still show the previous student's numbers, so
                // all four cells are blanked when no records come back.
                holder.tv_total_attendance.setText("");
                holder.tv_total_present_days.setText("");
                holder.tv_total_absent_days.setText("");
                holder.tv_present_percentage.setText("");
            }


        }
    }

    @Override
    public int getItemCount() {
        return classWiseAttendenceList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_student_name, tv_month, tv_total_present_days, tv_total_absent_days,
                tv_total_attendance, tv_present_percentage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_student_name = itemView.findViewById(R.id.tv_student_name);
            tv_month = itemView.findViewById(R.id.tv_month);
            tv_total_attendance = itemView.findViewById(R.id.tv_total_attendance);
            tv_total_present_days = itemView.findViewById(R.id.tv_total_present_days);
            tv_total_absent_days = itemView.findViewById(R.id.tv_total_absent_days);
            tv_present_percentage = itemView.findViewById(R.id.tv_present_percentage);
        }
    }

}
