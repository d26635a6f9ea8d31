/*
 * Builds the kitchen-garden report screen by hand at creation. It reads every stored inspection
 * answer and every stored photo in one short database session, then closes the data source. For
 * each answer it adds a text block and, under it, a horizontally scrolling strip of the photos
 * whose DCQuestionAnswer_Id matches that answer. The data is read only once, so the screen does
 * not change after it is built. Back and the up arrow both finish the screen and restart
 * KitchengardenDashboard as the only activity of a new task.
 */
package com.zennelio.kitchengarden;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

/**
 * Kitchen-garden report opened from KitchengardenDashboard. It shows the inspections that the
 * dashboard downloaded (DCInspection?mode=GetPreviousInspectionforDC) into
 * tbl_KitechQuestionAnswerFormReport: school, date, the answer to "kitchen garden available", its
 * development source or the reason, and the photos stored for that inspection in
 * tbl_KitchenQuestionAnswerFormPhotosforpath (server paths through Picasso, local files decoded).
 */
public class KitchenGardenReport extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_garden_report);
        getSupportActionBar().setTitle(getResources().getString(R.string.kitchen_garden_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayout ll_kitchen_report = findViewById(R.id.ll_kitchen_report);

        // The data source is open only for the two reads and is closed before any view is built,
        // so both lists must be complete in memory; nothing later on this screen touches the
        // database.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        List<DCQuestionAnswerForm> reports = teacherDataSource.getDCQuestionAnswerFormReport();
        List<KitechnQuestionAnswerFormPhotos> photos = teacherDataSource.getListOf_tbl_DCQuestionAnswerFormPhotosforPath();
        teacherDataSource.close();

        // An empty report only raises the toast. The loop below then adds nothing, and the
        // container stays empty.
        if (reports.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
        }
        for (DCQuestionAnswerForm report : reports) {
            TextView tv = new TextView(this);
            tv.setTextSize(16);
            tv.setPadding(4, 16, 4, 4);
            // Only the exact string "1" counts as available. Null, "0" or any other text shows
            // नहीं and selects the reason line instead of the source line.
            boolean available = "1".equals(report.getIsAnswerTrue());
            // The last line uses the same flag to choose its field: the development source when
            // available, otherwise the reason. String concatenation prints a null field as the
            // text "null".
            tv.setText(report.getNameofSchool() + " (" + report.getSchool_UDISEcode() + ")"
                    + "\n" + getResources().getString(R.string.month) + ": " + report.getDC_Month() + "/" + report.getDC_Year()
                    + "  " + report.getInspectionDate()
                    + "\n" + report.getQuestionText() + " : " + (available ? "हाँ" : "नहीं")
                    + "\n" + (available ? report.getKitchenDevelop_Source() : report.getAnswerTextReason()));
            ll_kitchen_report.addView(tv);

            // Every answer gets its own strip even when no photo matches, so an answer without
            // photos still leaves an empty scroll view under its text.
            HorizontalScrollView scrollView = new HorizontalScrollView(this);
            LinearLayout strip = new LinearLayout(this);
            strip.setOrientation(LinearLayout.HORIZONTAL);
            scrollView.addView(strip);
            ll_kitchen_report.addView(scrollView);
            // The whole photo list is scanned once per answer, so the work grows as answers times
            // photos.
            for (KitechnQuestionAnswerFormPhotos photo : photos) {
                String path = photo.getPhotoPath();
                // Photos of this inspection; a row without an id shows every stored photo.
                boolean ownPhoto = report.getDCQuestionAnswer_Id() == null || report.getDCQuestionAnswer_Id().equals("")
                        || report.getDCQuestionAnswer_Id().equals(photo.getDCQuestionAnswer_Id());
                // A photo row with no path adds no tile at all, so strips hold only tiles that
                // have something to load.
                if (path == null || !ownPhoto) {
                    continue;
                }
                ImageView imageView = new ImageView(this);
                // The 200 by 300 size is in raw pixels, because LayoutParams takes pixels and not
                // dp, so tiles look smaller on denser screens.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(200, 300));
                imageView.setPadding(10, 5, 10, 5);
                strip.addView(imageView);
                // Any path that contains "http" anywhere is treated as remote and handed to
                // Picasso, which scales it to the tile with fit(). Every other path is decoded as
                // a local file.
                if (path.contains("http")) {
                    Picasso.with(this).load(path).fit().into(imageView);
                } else {
                    // decodeFile returns null for a missing or unreadable file. The tile then
                    // stays blank but keeps its place in the strip.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu selection falls through to the superclass
        // handling.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With CLEAR_TASK and NEW_TASK the dashboard becomes the only activity of a fresh task, so
        // back from there does not return to whatever opened this report.
        startActivity(new Intent(KitchenGardenReport.this, KitchengardenDashboard.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
