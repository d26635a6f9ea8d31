/*
 * Shows one school activity passed in the launching intent: a header with the stored user's name,
 * designation, district, block and school, then the activity's title, date, venue, a description
 * and its photos. The title comes from the English or Hindi field depending on the selected
 * language, and each photo path is handed to a DownloadTask together with the ll_for_image
 * container. Back and the action bar home button both finish the activity. The helper methods
 * build image, text and layout views with fixed sizes.
 */
package com.zennelio;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.DownloadTask;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.LanguageUtils;

import java.util.List;

public class ViewSchoolActivityImagesActivity extends Activity {
    TextView tv_activity_name, tv_venue1, tv_view_date1, tv_description1;
    LinearLayout ll_for_image, ll_forImage;
    ImageView imageView, iv_for_images;
    List<App_SchoolActivityPhoto> listPhoto;
    Bundle bundle;
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    Bitmap imgBitmap;
    List images;
    String fileName;
    String SourcefilePath;
    Bitmap bitmapForCompression;
    School_new school_news;
    String img;


    /**
     * Returns a new bitmap of the whole source drawn through a matrix rotated by angle degrees,
     * with filtering on; rotating a 200x100 source by 90 yields a 100x200 bitmap.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_schol_activity_images);
        // Installs MyExceptionHandler as the default handler for uncaught exceptions on threads
        // that have no handler of their own.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        // Must run after setContentView and before the header TextViews below are filled, since it
        // looks them up in that layout.
        findViewById();
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User model = teacherDataSource.getSA05Details();
        if (model != null) {
            // Null name, district, block or school show N/A; with name X and designation Y the
            // first line reads the welcome label, then : X(Y).
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(model.getPerson_Name() == null ? "N/A" : model.getPerson_Name()).concat("(" + model.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(model.getDistrict_Name() == null ? "N/A" : model.getDistrict_Name()).concat("  ").
                    concat(getResources().getString(R.string.Block)).concat(" : ").concat(model.getBlock_Name() == null ? "N/A" : model.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(model.getSchoolname() != null ? model.getSchoolname() : "N/A"));
        }

        // The data source is closed once the header is filled; nothing later in this class reads
        // from it.
        teacherDataSource.close();

       getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        bundle = getIntent().getExtras();

        if (bundle != null) {

            // Expects a serialized School_new under the key Images; with no extras only the header
            // is shown.
            school_news = (School_new) bundle.getSerializable("Images");

            listPhoto = school_news.getLstPhoto();
            String lan = LanguageUtils.getSelectedLanguage(ViewSchoolActivityImagesActivity.this);
            // Any language other than en or hi leaves the title as the layout defines it.
            if (lan.equalsIgnoreCase("en")) {
                tv_activity_name.setText(school_news.getSchActivity_Title());
            } else if (lan.equalsIgnoreCase("hi")) {
                tv_activity_name.setText(school_news.getActivityName());
            }
            tv_view_date1.setText(school_news.getSchActivity_Date());
            tv_venue1.setText(school_news.getSchActivity_Venue());

            if (listPhoto != null && listPhoto.size() > 0) {
                for (int i = 0; i < listPhoto.size(); i++) {
                    // tv_description1 is overwritten on each pass, so it ends up showing the last
                    // non-null description; descriptions A, null, B leave B.
                    if (listPhoto.get(i).getSchActivityPhoto_Description() != null) {
                        tv_description1.setText(listPhoto.get(i).getSchActivityPhoto_Description());
                    }
                    String photoPath = school_news.getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();
                    // One DownloadTask is constructed per photo, and each is given the same
                    // ll_for_image container.
                    new DownloadTask(ViewSchoolActivityImagesActivity.this, photoPath, ll_for_image);
                }
            }
        }
    }

    /**
     * Builds a TextView that holds the text but is hidden with GONE, so it takes no space when
     * added to a layout.
     */
    private View getTextView(String text) {
        TextView tv = new TextView(ViewSchoolActivityImagesActivity.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        tv.setText(text);
        tv.setVisibility(View.GONE);
        return tv;


    }

    /**
     * Returns an empty RelativeLayout whose click handler does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int linearLayoutWidth, int height) {
        RelativeLayout grid_rel_layout = new RelativeLayout(ViewSchoolActivityImagesActivity.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(linearLayoutWidth, height);
        grid_rel_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return grid_rel_layout;
    }

    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {

        // Reassigns the imageView field, so that field always refers to the most recently built
        // view.
        imageView = new ImageView(ViewSchoolActivityImagesActivity.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParams);
        // The bitmap is scaled to a fixed 620 by 620 pixels without filtering, ignoring its aspect
        // ratio, while the view itself is width by height with 10 pixel left and top margins.
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 620, 620, false));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return imageView;
    }


    @Override
    public void onBackPressed() {
        this.finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // Returns true for every item, so all menu selections are reported as handled.
        return true;
    }

    /**
     * Takes no arguments, so it overloads rather than overrides Activity.findViewById, and the
     * calls inside resolve to the framework's lookup by ID.
     */
    public void findViewById() {
        tv_activity_name = findViewById(R.id.tv_activity_name);
        tv_venue1 = findViewById(R.id.tv_venue1);
        tv_view_date1 = findViewById(R.id.tv_view_date1);
        tv_description1 = findViewById(R.id.tv_description1);
        ll_for_image = findViewById(R.id.ll_for_image);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

    }
}
