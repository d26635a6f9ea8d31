/*
 * Shows the teacher attendance records passed in through the launching intent, one per row in a
 * vertical RecyclerView, or shows a "data not found" toast when there are none. It also collects
 * the distinct picture paths from those records. Tapping the photos label opens a dialog for the
 * first path, together with the school code, date-time and attendance type of the first record.
 * The adapter and that dialog share the same fragment manager.
 */
package com.zennelio;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.AdapterForTeacherAttendance;
import com.zennelio.attendance.R;
import com.zennelio.attendance.dialogs.AlertDialogForShowingPhotoOfReports;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.ArrayList;
import java.util.List;

public class ReportForTeacherAttendanceActivity extends Activity {

    RecyclerView rv_teacher_attendance;
    List<Attendence> lstttendance = new ArrayList<>();
    TextView tv_view_photos;
    /**
     * Obtained by a field initializer, so it is fetched when the activity object is constructed,
     * before onCreate runs.
     */
    FragmentManager fragment = getFragmentManager();
    Bundle bundle;
    /**
     * Starts as an empty list so that the size checks below see zero when the intent carries no
     * extras at all.
     */
    List<Attendence> listSentPhotosToShow = new ArrayList<>();
    /**
     * Holds the distinct picture paths in first-seen order; it is filled once in onCreate.
     */
    List<String> listfileName = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_for_teacher_attendance);
        rv_teacher_attendance = findViewById(R.id.rv_teacher_attendance);
        tv_view_photos = findViewById(R.id.tv_view_photos);


        // Replaces the process-wide default handler, so uncaught exceptions on every thread go to
        // this handler from now on.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.Teacherattendancedetails));
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unchecked cast: the sender must have put a serializable List of Attendence under
            // exactly this key.
            listSentPhotosToShow = (List<Attendence>) bundle.getSerializable("ListOfTeacherAtten");
        }
        if (listSentPhotosToShow.size() > 0) {
            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(ReportForTeacherAttendanceActivity.this));
            AdapterForTeacherAttendance adapterForTeacherAttendance =
                    new AdapterForTeacherAttendance(
                            ReportForTeacherAttendanceActivity.this,
                            listSentPhotosToShow, fragment);
            rv_teacher_attendance.setHasFixedSize(true);
            rv_teacher_attendance.setAdapter(adapterForTeacherAttendance);
            adapterForTeacherAttendance.notifyDataSetChanged();
        } else {
            Toast.makeText(ReportForTeacherAttendanceActivity.this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
        }
        // Removes duplicates with a linear contains check per record, so the paths A, B, A give
        // [A, B].
        for (int i = 0; i < listSentPhotosToShow.size(); i++) {
            String fileName = listSentPhotosToShow.get(i).getPathOfPictureTaken();
            if (!listfileName.contains(fileName)) {
                listfileName.add(fileName);
            }

        }
        tv_view_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when there are no records. Otherwise the first distinct path
                // always comes from record 0, so the path and the metadata taken from record 0
                // belong to the same record.
                if (listfileName.size() > 0) {
                    AlertDialogForShowingPhotoOfReports photoOfReports = new AlertDialogForShowingPhotoOfReports(listfileName.get(0), listSentPhotosToShow.get(0).getSchoolCode(), listSentPhotosToShow.get(0).getAttendenceDateTime(), listSentPhotosToShow.get(0).getAttendenceType(), "teacher", ReportForTeacherAttendanceActivity.this);
                    photoOfReports.setCancelable(true);
                    photoOfReports.show(fragment, "Alert");
                }


            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ReportForTeacherAttendanceActivity.this.finish();
    }


}
