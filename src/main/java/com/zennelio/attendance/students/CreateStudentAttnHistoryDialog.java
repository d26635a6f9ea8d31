/*
 * Shows the attendance record for a date picked from the history list in a dialog. The adapter
 * creates it through the three-argument constructor with rows it has already loaded, so the dialog
 * never queries storage itself. onCreate closes it at once when those rows are missing, and
 * onCreateView sets the title to include the date and fills six labels from the rows.
 */
package com.zennelio.attendance.students;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.clsChildrenAttendence;

import java.util.List;

/*
 * this class to get display students attendance data after click on each raw
 * */

public class CreateStudentAttnHistoryDialog extends DialogFragment {

    Context context;
    /**
     * Rows for the chosen date and school as handed over by the caller; these are null only when
     * the empty constructor was used.
     */
    List<clsChildrenAttendence> studentAttendanceData;
    String attendanceDate;

    public CreateStudentAttnHistoryDialog() {}

    public CreateStudentAttnHistoryDialog(Context applicationContext, List<clsChildrenAttendence> rows, String rowAttenceDate) {
        this.context = applicationContext;
        this.studentAttendanceData = rows;
        this.attendanceDate = rowAttenceDate;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Rebuilt by the system (a turned phone, a restarted process) through the empty
		// constructor, it has no rows to show: it closes, and the person taps the date again.
		if (studentAttendanceData == null) {
			setShowsDialog(false);
			dismissAllowingStateLoss();
		}
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{

		String atendanceHistoryTitle = getResources().getString(R.string.studentAttendanceHistory);
		//Getting the Dialog
		getDialog().setTitle(atendanceHistoryTitle + "     ["+ attendanceDate +"]");
		
		// The view is inflated with attachToRoot false because the dialog attaches the returned
		// view itself.
		View v = inflater.inflate( R.layout.student_attendance_history_row, container, false );
		TextView lblSchoolCode          = v.findViewById( R.id.textViewSchoolCode );
        TextView lblClassName           = v.findViewById( R.id.textViewClassName );
        TextView lblSectionName         = v.findViewById( R.id.textViewSectionName );
        TextView lblAttendanceFor       = v.findViewById( R.id.textViewAttendanceFor );
        TextView lblTotalChildren       = v.findViewById( R.id.textViewTotalStudent );
        TextView lblTotalPresentChildren = v.findViewById( R.id.textViewTotalPresent );

        // Every pass writes the same six labels, so they end up holding the values of the last row
        // in the list; an empty list leaves them as the layout defines them.
        for (int i=0; i< studentAttendanceData.size(); i++) {
            lblSchoolCode.setText(studentAttendanceData.get(i).getSA_Schoool_Code() );
            lblClassName.setText(studentAttendanceData.get(i).getSA_ClassName());
            lblSectionName.setText(studentAttendanceData.get(i).getSA_SectionName());
            lblAttendanceFor.setText(studentAttendanceData.get(i).getSA_AttendenceFor());
            lblTotalChildren.setText(studentAttendanceData.get(i).getSA_TotalChildren());
            lblTotalPresentChildren.setText(studentAttendanceData.get(i).getSA_TotalPresentChildren());
        }
		return v;
	}
	
}
