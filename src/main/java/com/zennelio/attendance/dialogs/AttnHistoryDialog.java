/*
 * Builds a read-only list dialog from attendance records passed in through newInstance. The
 * records and the context are kept in fields, while the title resource and the date go into the
 * arguments bundle. onCreateDialog turns each record into one text row. It titles the dialog with
 * the first record's school name followed by the date.
 */
package com.zennelio.attendance.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import com.zennelio.attendance.entity.AttendanceHistoryData;

import java.util.List;

/**
 * Lists a day's recent attendance of a school: one line per teacher with the morning (M) and
 * evening (E) mark. The button (the given title) only dismisses.
 */
public class AttnHistoryDialog extends DialogFragment {

    Context context;
    List<AttendanceHistoryData> attendanceList;

    public AttnHistoryDialog() {
    }

    public static AttnHistoryDialog newInstance(int title, Context context,
                                                List<AttendanceHistoryData> attendanceList, String date) {
        AttnHistoryDialog dialog = new AttnHistoryDialog();
        dialog.context = context;
        dialog.attendanceList = attendanceList;
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putString("date", date);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null list is treated as empty: there are no rows, and the title is just the date.
        int size = attendanceList == null ? 0 : attendanceList.size();
        String[] rows = new String[size];
        for (int i = 0; i < size; i++) {
            AttendanceHistoryData data = attendanceList.get(i);
            rows[i] = data.getTeacherName() + "   M: " + data.getAttendance_M() + "   E: " + data.getAttendance_E();
        }
        String schoolName = size > 0 ? attendanceList.get(0).getSchoolName() + " " : "";
        // Uses the host activity when no context was given. The null item listener means tapping a
        // row does nothing.
        return new AlertDialog.Builder(context != null ? context : getActivity())
                .setTitle(schoolName + getArguments().getString("date"))
                .setItems(rows, null)
                .setNegativeButton(getArguments().getInt("title"), null)
                .create();
    }
}
