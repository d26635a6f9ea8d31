/*
 * Reads the first stored school and the teacher record from local data sources, then lets the user
 * build a school location record and style text selected in a field. onCreate loads the school id,
 * English name and code, the teacher details and today's date as dd/MM/yyyy. The save button
 * copies these into a tbl_SchoolLatLongByAttendanceApp along with fixed coordinates and accuracy,
 * then runs the mobile data check. The field's selection menu is replaced by a callback that wraps
 * the selection in a bold, italic or underline span and writes the whole text back. StyleCallback
 * holds the same span logic with logging added.
 */
package com.zennelio.SaveLatLong;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SaveLatLongActivity extends Activity {
    EditText editText1;
    ClipboardManager myClipboard;
    private ClipData myClip;
    Button bt_save;
    User user;
    /**
     * These stay empty strings when no school is stored, so a save then carries a blank school
     * code and name.
     */
    String schoolId = "", SchoolCode = "", SchoolName = "";
    /**
     * Formatted once in onCreate, so every save made from this screen carries the date on which
     * the screen was opened.
     */
    String AddedOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_lat_long);
        editText1 = findViewById(R.id.editText1);
        bt_save = findViewById(R.id.bt_save);

        SchoolDataSource dataSource = new SchoolDataSource(SaveLatLongActivity.this);
        dataSource.open();
        List<School> schoolList = dataSource.getSchools();
        dataSource.close();
        // Only the first school in the list is used; any others are ignored.
        if (schoolList.size() > 0) {
            schoolId = schoolList.get(0).getSchoolId();
            SchoolName = schoolList.get(0).getSchoolName_E();
            SchoolCode = schoolList.get(0).getSchoolCode();
        }

        TeacherDataSource teacherDataSource = new TeacherDataSource(SaveLatLongActivity.this);
        teacherDataSource.open();
        // The save listener reads getPerson_Id from this object, so a teacher record must exist
        // before the button is tapped.
        user = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        // An English locale keeps the digits and separators the same whatever the device language
        // is.
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        Date today = new Date();
        AddedOn = formatter.format(today);
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbl_SchoolLatLongByAttendanceApp tbl_schoolLatLongByAttendanceApp = new tbl_SchoolLatLongByAttendanceApp();
                // Accuracy, latitude and longitude are fixed literals, while the id and school
                // type are left as empty strings.
                tbl_schoolLatLongByAttendanceApp.setSchoolLatLong_Accuracy("11.00");
                // Concatenating with "" turns the numeric person id into text.
                tbl_schoolLatLongByAttendanceApp.setSchoolLatLong_AddedBy("" + user.getPerson_Id());
                tbl_schoolLatLongByAttendanceApp.setSchoolLatLong_AddedOn(AddedOn);
                tbl_schoolLatLongByAttendanceApp.setSchoolLatLong_Id("");
                tbl_schoolLatLongByAttendanceApp.setSchoolLatLong_Lat("37.422");
                tbl_schoolLatLongByAttendanceApp.setSchoolLatLong_Long("-122.084");
                tbl_schoolLatLongByAttendanceApp.setSchoolLatLong_SchoolCode(SchoolCode);
                tbl_schoolLatLongByAttendanceApp.setSchoolLatLong_SchoolName(SchoolName);
                tbl_schoolLatLongByAttendanceApp.setSchoolLatLong_SchoolType("");

                AndroidUtils.checkYourMobileDataConnection(SaveLatLongActivity.this);
            }
        });

        editText1.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode arg0, Menu arg1) {
                // Returning true tells the framework that the menu was prepared.
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode arg0) {
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Adds the items from R.menu.style, whose bold, italic and underline ids are
                // handled below, and drops the standard select-all item; returning true lets the
                // mode start.
                mode.getMenuInflater().inflate(R.menu.style, menu);
                menu.removeItem(android.R.id.selectAll);
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

                // grab selected range
                int start = editText1.getSelectionStart();
                int end = editText1.getSelectionEnd();
                // Copies the current text together with its existing spans, adds one span over
                // start..end and sets the copy back, so styling builds up with each action.
                Spannable spanRange = new SpannableStringBuilder(editText1.getText());
                switch (item.getItemId()) {
                    case R.id.bold:
                        spanRange.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, 1);
                        editText1.setText(spanRange);
                        return true;
                    case R.id.italic:
                        spanRange.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), start, end, 1);
                        editText1.setText(spanRange);
                        return true;
                    case R.id.underline:
                        spanRange.setSpan(new UnderlineSpan(), start, end, 1);
                        editText1.setText(spanRange);
                        return true;
                }
                // Items other than the three style ids return false and are left to the default
                // handling.
                return false;
            }
        });
    }

    /**
     * A second callback with the same style menu and span logic as the anonymous one above, plus
     * debug logging. As a non-static inner class it reads editText1 from its activity, so it can
     * only be created through an activity instance.
     */
    public class StyleCallback implements ActionMode.Callback {
        String TAG;

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu needed no update on prepare.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            Log.d(TAG, "onCreateActionMode");
            mode.getMenuInflater().inflate(R.menu.style, menu);
            menu.removeItem(android.R.id.selectAll);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Logs the item title and numeric id under TAG before the style is applied.
            Log.d(TAG, String.format("onActionItemClicked item=%s/%d", item.toString(), item.getItemId()));

            // grab selected range
            int start = editText1.getSelectionStart();
            int end = editText1.getSelectionEnd();

            Spannable spanRange = new SpannableStringBuilder(editText1.getText());
            switch (item.getItemId()) {
                case R.id.bold:
                    spanRange.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, 1);
                    editText1.setText(spanRange);
                    return true;
                case R.id.italic:
                    spanRange.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), start, end, 1);
                    editText1.setText(spanRange);
                    return true;
                case R.id.underline:
                    spanRange.setSpan(new UnderlineSpan(), start, end, 1);
                    editText1.setText(spanRange);
                    return true;
            }

            return false;
        }
    }

}
