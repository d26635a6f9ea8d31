/*
 * Lists the dates on which student attendance was recorded for one school, and opens a detail
 * dialog when a row is tapped. getView inflates a row once and keeps its labels and its record in
 * a ViewHolder tag. On each call it rebinds them to the record at that position. A tap reads the
 * tagged record, queries the data source by its date and the stored school code, and passes the
 * result to CreateStudentAttnHistoryDialog through the activity's fragment manager.
 */
package com.zennelio.attendance.students;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.clsChildrenAttendence;

import java.util.List;

public class StudentAttendanceHistoryAdapter  extends ArrayAdapter<clsChildrenAttendence> {

    private Context context;
    List<clsChildrenAttendence> studentAttendance;
    String schoolCodeSelected;
    /**
     * The list activity supplies this fragment manager, and the detail dialogs are shown with it.
     */
    FragmentManager manager;
    private Animation animation;

    /*
    * Storing context details and creating animation
    * */
    public StudentAttendanceHistoryAdapter(Context context, List<clsChildrenAttendence> allSchool, String schoolCode, FragmentManager manager) {
        // getView inflates its own row layout, so the layout resource given to the superclass is
        // not used for these rows.
        super(context, R.layout.activity_select_teacher, allSchool);
        this.context = context;
        this.studentAttendance = allSchool;
        this.schoolCodeSelected = schoolCode;
        this.manager = manager;


        // The animation is loaded once and shared by every row's click handler.
        animation = AnimationUtils.loadAnimation( context, R.anim.shake );
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        View rowView = convertView;
        // A recycled view already carries its holder and click listener, so both are set up only
        // when a row is first inflated.
        if( rowView == null )
        {
            // Inflating layout
            LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            rowView = inflater.inflate( R.layout.student_attendance_history, parent, false );
            TextView serialNumber                = rowView.findViewById( R.id.studentHistorySerialNumber );
            TextView attendanceDate            = rowView.findViewById( R.id.studentHistoryAttendanceDate );
            TextView attendanceTime                = rowView.findViewById( R.id.studentHistoryAttendanceTime );


            ViewHolder vh = new ViewHolder();
            vh.serialNumber                = serialNumber;
            vh.attendanceDate            = attendanceDate;
            vh.attendanceTime      = attendanceTime;
            vh.attendance_row = studentAttendance.get(position);

            rowView.setTag( vh );

            // Adding listener when clicked on each row
            rowView.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick( View v ) {
                    // Applying animation
                    v.startAnimation( animation );
                    ViewHolder vh = (ViewHolder ) v.getTag();
                    clsChildrenAttendence attendanceRow = vh.attendance_row;

                    // Load the attendance details of the selected date and show them in a dialog
                    StudentAttendanceDataSource StudentAttendanceDataSource = new StudentAttendanceDataSource( context );
                    // The data source is opened just for this lookup and closed right after it,
                    // before the dialog is created.
                    StudentAttendanceDataSource.open();
                    List<clsChildrenAttendence> rows = StudentAttendanceDataSource.getRecentStudentAttendanceData(attendanceRow.getSA_Attendence_DateTime(), schoolCodeSelected);
                    StudentAttendanceDataSource.close();
                   DialogFragment newFragment = new CreateStudentAttnHistoryDialog(context,rows,attendanceRow.getSA_Attendence_DateTime());
                    // Each tap shows a new dialog under the same tag.
                    newFragment.show( manager, "New Dialog" );

                }
            } );

        }

        /* Mapping values to view */
        ViewHolder holder = (ViewHolder) rowView.getTag();
        // The serial number shown is the record's stored increment ID, not the list position.
        int ID = studentAttendance.get( position ).getCommonIncrementID();
        holder.serialNumber.setText( ID + " " );
        holder.attendanceDate.setText(studentAttendance.get( position ).SA_Attendence_DateTime + " ");

        // A type of M or m shows Morning, and any other value shows Evening; a null type would
        // throw here.
        String isMorningAttendanceTaken = (studentAttendance.get( position ).SA_Attendence_Type.equalsIgnoreCase("M") ? "Morning" : "Evening");

        holder.attendanceTime.setText(isMorningAttendanceTaken);

        // The click handler reads attendance_row, not the position, so this assignment decides which
        // date a click on this row opens.
        holder.attendance_row = studentAttendance.get( position );
        return rowView;
    }

    // View holder class
    public static class ViewHolder {

        public TextView serialNumber;
        public TextView attendanceDate;
        public TextView attendanceTime;
        public clsChildrenAttendence attendance_row;
    }

}
