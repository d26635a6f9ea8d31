/*
 * Saves a sport item issue when the dialog's submit button is tapped. Once the adapter's
 * validation passes, it builds a SportItemIssue from the dialog fields and stores it locally as
 * unsynced. It then writes a new remaining balance and restarts SportActivity in a fresh task.
 */
package com.zennelio.Register.Library.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zennelio.Register.Library.SportActivity;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;

class IssueSubmitListener implements View.OnClickListener {
    final AdapterForSportReport adapter;
    final SearchableSpinner spn_Library_student_name;
    final int position;


    IssueSubmitListener(AdapterForSportReport adapter, int position, SearchableSpinner spn_Library_student_name) {
        this.adapter = adapter;
        this.position = position;
        this.spn_Library_student_name = spn_Library_student_name;
    }

    @Override
    public void onClick(View v) {

        // Nothing is saved unless equipment, class, date and count are all filled.
        if (adapter.CheckValidation()) {
            SportItemIssue sportItemIssue = new SportItemIssue();
            // Item and stock ids come from the list loaded when the dialog opened, at the tapped
            // row's position.
            sportItemIssue.setItemSports_ID(adapter.sportReportlist.get(position).getStock_ID());
            sportItemIssue.setClass_Id(adapter.hashMapClassId.get(adapter.spn_sport_class.getSelectedItem().toString()));
            sportItemIssue.setItem_ID(adapter.sportReportlist.get(position).getMaterialNameID());
            sportItemIssue.setStudentName(spn_Library_student_name.getSelectedItem().toString());
            sportItemIssue.setIssueCount(adapter.TIET_sport_count_number.getText().toString());
            sportItemIssue.setIssueDate(adapter.TIET_sport_issue_date.getText().toString());
            // New issues start unsynced with nothing returned yet.
            sportItemIssue.setIsSync("false");
            sportItemIssue.setReturnCount("0");
            sportItemIssue.setStudentUnique_ID(adapter.TIET_library_Student_Unique_ID.getText().toString());

            TeacherDataSource teacherDataSource = new TeacherDataSource(adapter.context.getApplicationContext());
            teacherDataSource.open();
            teacherDataSource.insertSportIssueItem(sportItemIssue);
            // New balance is the item's Quantity minus this issue: a quantity of "20" and a count
            // of "3" store "17". Non-numeric text throws NumberFormatException after the issue row
            // is already inserted.
            String value = String.valueOf(Integer.parseInt(adapter.sportReportlist.get(position).getQuantity()) -
                    Integer.parseInt(sportItemIssue.getIssueCount()));
            // Stock_ID is only set by the SportActivity constructor, so other callers pass an
            // empty id here.
            teacherDataSource.updateRemainBalance(adapter.Stock_ID, value);
            teacherDataSource.getTbl_Allsport_IssueItem();
            teacherDataSource.close();
            Toast.makeText(adapter.context.getApplicationContext(), "Sport Item Issue Saved Successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(adapter.context, SportActivity.class);
            intent.putExtra("forWhat", adapter.forWhat);
            // NEW_TASK with CLEAR_TASK drops the current task, so SportActivity starts fresh
            // instead of returning to the open dialog.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }


    }
}
