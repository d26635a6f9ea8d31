/*
 * Lets the user pick one of three capture paths with mutually exclusive check boxes, take up to
 * three test photos with it, and then store the chosen mode before moving on to the dashboard. Box
 * 1 launches CameraX, and CameraworkerThread decodes, crops, rotates and saves the returned file
 * off the main thread. Box 2 launches Old_Camera_Activity and shows the returned file as it is.
 * Box 3 uses the system capture intent and saves its thumbnail. Each accepted photo becomes a tile
 * in ll_forImageContainer_yes and a record in lstphotos, and changing any box wipes both so they
 * stay in step.
 */
package com.zennelio.CameraTestingWork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.CameraEntity;
import com.zennelio.CameraTestingWork.oldCameraWork.Old_Camera_Activity;
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.CameraWork.CameraX;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4EntryPhoto;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CameraTestingActivity extends AppCompatActivity {
    /**
     * Request codes that onActivityResult branches on: 12 for CameraX, 4 for Old_Camera_Activity
     * and 3 for the system capture intent.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    private static final int ATTACHMENT_CHOICE_CAMERA12 = 12;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 = 4;
    LinearLayout ll_forImageContainer_yes;
    LinearLayout ll_forcamera1, ll_forcamera2, ll_forcamera3;
    ImageView im_camera1, im_camera2, im_camera3;
    Button btn_next_button;
    /**
     * Size in megabytes, rounded to three decimals, of the last file saved by CameraworkerThread.
     */
    private double mFileSize = 0.0;
    private Bitmap photo1;
    /**
     * currentPhotopath holds the CameraX result path that the worker decodes. fileName and
     * SourcefilePath are overwritten by every capture branch and read when that capture's record
     * is built.
     */
    String currentPhotopath = "", fileName = "", SourcefilePath = "";
    /**
     * Set once in onCreate as dd-MM-yyyy HH:mm:ss in the device time zone, so every record from
     * this screen gets the same clicked and uploaded stamp.
     */
    String LocalDateTime = "";
    String CurrentPhotoPath = "";

    /**
     * One record per visible tile. Its size enforces the three-photo limit and enables Next, and
     * the cross handler removes entries by matching path.
     */
    List<tbl_NewKayakalp4EntryPhoto> lstphotos = new ArrayList<tbl_NewKayakalp4EntryPhoto>();
    /**
     * True only between an im_camera3 click and the request-3 result. That result adds a tile only
     * while this is set.
     */
    boolean ImageClicked = false;
    /**
     * Container that the result handlers add tiles to. It is set to ll_forImageContainer_yes
     * before every capture is launched.
     */
    LinearLayout linearLayoutsetView;

    CheckBox ch1, ch2, ch3;
    /**
     * "1", "2" or "3" for the box last checked. Next saves it under the key "Camera".
     */
    String CameraMode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_testing);
        findViewByIds();

        String fmtfordate = "dd-MM-yyyy HH:mm:ss";
        SimpleDateFormat dateFormatforPhoeImg = new SimpleDateFormat(fmtfordate, new Locale("en"));
        Date ServerDate1 = new Date();
        LocalDateTime = dateFormatforPhoeImg.format(ServerDate1);

        // Runs before any check box listener is attached, so checking ch1 here clears nothing, and
        // the CameraX screen opens as soon as this activity is created.
        defaultCameraWork();

        // The same listener pattern is used for each box. Both checking and unchecking clear the
        // list and every tile. Checking also sets the mode and unchecks the other two boxes, which
        // fires their listeners with false; they clear again but leave CameraMode alone.
        // Unchecking the active box leaves CameraMode unchanged with no box checked, so Next
        // refuses.
        ch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lstphotos.clear();
                if (ll_forImageContainer_yes != null)
                    if (ll_forImageContainer_yes.getChildCount() > 0) {
                        for (int i = 0; i < ll_forImageContainer_yes.getChildCount(); i++) {
                            if (ll_forImageContainer_yes.getChildAt(i) != null) {
                                // The cast relies on every child of the container being a
                                // RelativeLayout tile, which is the only kind of view the result
                                // handlers add.
                                RelativeLayout rl = (RelativeLayout) ll_forImageContainer_yes.getChildAt(i);
                                rl.removeAllViews();
                            }
                        }
                        ll_forImageContainer_yes.removeAllViews();
                    }

                if (isChecked) {
                    CameraMode = "1";
                    ch2.setChecked(false);
                    ch3.setChecked(false);
                }
            }
        });
        ch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lstphotos.clear();
                if (ll_forImageContainer_yes != null)
                    if (ll_forImageContainer_yes.getChildCount() > 0) {
                        for (int i = 0; i < ll_forImageContainer_yes.getChildCount(); i++) {
                            if (ll_forImageContainer_yes.getChildAt(i) != null) {
                                RelativeLayout rl = (RelativeLayout) ll_forImageContainer_yes.getChildAt(i);
                                rl.removeAllViews();
                            }
                        }
                        ll_forImageContainer_yes.removeAllViews();
                    }

                if (isChecked) {
                    CameraMode = "2";
                    ch1.setChecked(false);
                    ch3.setChecked(false);
                }
            }
        });
        ch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lstphotos.clear();
                if (ll_forImageContainer_yes != null)
                    if (ll_forImageContainer_yes.getChildCount() > 0) {
                        for (int i = 0; i < ll_forImageContainer_yes.getChildCount(); i++) {
                            if (ll_forImageContainer_yes.getChildAt(i) != null) {
                                RelativeLayout rl = (RelativeLayout) ll_forImageContainer_yes.getChildAt(i);
                                rl.removeAllViews();
                            }
                        }
                        ll_forImageContainer_yes.removeAllViews();
                    }

                if (isChecked) {
                    CameraMode = "3";
                    ch1.setChecked(false);
                    ch2.setChecked(false);
                }
            }
        });

        btn_next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next needs a checked box and at least one photo. lstphotos is assigned at
                // declaration and never reassigned, so its size is what decides.
                if (ch1.isChecked() || ch2.isChecked() || ch3.isChecked()) {

                    if (lstphotos == null || lstphotos.size() > 0) {
                        SharedPreferences sharedpreferences = getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("Camera", CameraMode);
                        // commit writes synchronously, so both preferences are stored before the
                        // dashboard starts. finish then takes this screen off the back stack.
                        editor.commit();

                        SharedPreferences.Editor editor1 = getSharedPreferences("IsCameraTest", Context.MODE_PRIVATE).edit();
                        editor1.putString("IsCameraTest", "yes");
                        editor1.commit();

                        Intent i = new Intent(CameraTestingActivity.this, DashboardForKayakalpItrt.class);
                        startActivity(i);
                        finish();
                    } else {
                        Toast.makeText(CameraTestingActivity.this, "" + getResources().getString(R.string.please_click_image), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CameraTestingActivity.this, "" + getResources().getString(R.string.please_chose_camera), Toast.LENGTH_SHORT).show();
                }
            }
        });
        im_camera1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch1.isChecked()) {
                    // A size above 2 means three photos are already shown, so a fourth is refused.
                    // This caps each mode at three photos.
                    if (lstphotos != null && lstphotos.size() > 2) {
                        Toast.makeText(CameraTestingActivity.this, "" + getResources().getString(R.string.morethanthree), Toast.LENGTH_SHORT).show();
                    } else {
                        linearLayoutsetView = ll_forImageContainer_yes;
                        try {
                            Intent CamerXIntent = new Intent(CameraTestingActivity.this, CameraX.class);
                            // The result comes back to onActivityResult with request code 12 and
                            // the saved file path in the "File" extra.
                            startActivityForResult(CamerXIntent, ATTACHMENT_CHOICE_CAMERA12);
                        } catch (Exception e) {
                            Toast.makeText(CameraTestingActivity.this, "Unable to click photo please try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    Toast.makeText(CameraTestingActivity.this, "" + getResources().getString(R.string.first_select_any_option), Toast.LENGTH_SHORT).show();
                }
            }
        });
        im_camera2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch2.isChecked()) {
                    if (lstphotos != null && lstphotos.size() > 2) {
                        Toast.makeText(CameraTestingActivity.this, "" + getResources().getString(R.string.morethanthree), Toast.LENGTH_SHORT).show();
                    } else {
                        linearLayoutsetView = ll_forImageContainer_yes;
                        try {
                            Intent CamerXIntent = new Intent(CameraTestingActivity.this, Old_Camera_Activity.class);
                            // The result comes back with request code 4 and a file path in the
                            // "File1" extra.
                            startActivityForResult(CamerXIntent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1);
                        } catch (Exception e) {
                            Toast.makeText(CameraTestingActivity.this, "Unable to click photo please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(CameraTestingActivity.this, "" + getResources().getString(R.string.first_select_any_option), Toast.LENGTH_SHORT).show();
                }
            }
        });
        im_camera3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch3.isChecked()) {
                    if (lstphotos != null && lstphotos.size() > 2) {
                        Toast.makeText(CameraTestingActivity.this, "" + getResources().getString(R.string.morethanthree), Toast.LENGTH_SHORT).show();
                    } else {
                        // Lets the request-3 branch of onActivityResult add the tile when the
                        // thumbnail arrives.
                        ImageClicked = true;
                        linearLayoutsetView = ll_forImageContainer_yes;
                        clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
                    }
                } else {
                    Toast.makeText(CameraTestingActivity.this, "" + getResources().getString(R.string.first_select_any_option), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Makes box 1 the default mode and opens CameraX at once. The mode is set by hand because no
     * listener is attached yet when this runs.
     */
    private void defaultCameraWork() {
        linearLayoutsetView = ll_forImageContainer_yes;
        ch1.setChecked(true);
        if (ch1.isChecked()) {
            CameraMode = "1";
        }

        try {
            Intent CamerXIntent = new Intent(CameraTestingActivity.this, CameraX.class);
            startActivityForResult(CamerXIntent, ATTACHMENT_CHOICE_CAMERA12);
        } catch (Exception e) {
            Toast.makeText(CameraTestingActivity.this, "Unable to click photo please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the system capture intent with no output URI. Without an output URI, the result
     * carries only a small bitmap in the "data" extra, and the request-3 branch handles that
     * bitmap.
     */
    private void clickImage(int clickContants) {
        int PERMISSION_ALL = clickContants;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, PERMISSION_ALL);
    }

    /**
     * Handles results for the three request codes. Every branch needs RESULT_OK and non-null data,
     * so a cancelled capture changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        String DeviceID;
        SharedPreferences sharedpreferences1 = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        DeviceID = sharedpreferences1.getString("DeviceID", "-1");


        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == ATTACHMENT_CHOICE_CAMERA12) {
            // Stored in the field because CameraworkerThread decodes currentPhotopath, not its own
            // copy of the path.
            currentPhotopath = data.getExtras().get("File").toString();
            CameraworkerThread cameraworkerThread = new CameraworkerThread(CameraTestingActivity.this, data.getExtras().get("File").toString());
            cameraworkerThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {
            Bitmap SourcePhoto = (Bitmap) data.getExtras().get("data");

            if (SourcePhoto != null) {
                // A mutable ARGB_8888 copy of the thumbnail is made before corner rounding.
                Bitmap mutableBitmap = SourcePhoto.copy(Bitmap.Config.ARGB_8888, true);

                Paint paint = new Paint();

                paint.setColor(Color.RED);
                paint.setTextSize(20);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);

                int px = 10;
                photo1 = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, px);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();

                // The image is encoded as JPEG at quality 85 and written to the private
                // "Kayakalp4Image" directory as Image_ plus the current milliseconds. A write
                // exception is only printed, and the steps below run either way.
                photo1.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                byte[] b = bytes.toByteArray();

                File f1 = getDir("Kayakalp4Image", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File file = new File(f1, fileName);
                SourcefilePath = file.toString();

                FileOutputStream fo;
                try {
                    fo = new FileOutputStream(file);
                    fo.write(b);
                    fo.flush();
                    fo.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                String fmt = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat dateFormatmm = new SimpleDateFormat(fmt, new Locale("en"));
                dateFormatmm.setTimeZone(TimeZone.getTimeZone("UTC"));

                Date ServerDate = new Date();
                String ActivityDateTemp = dateFormatmm.format(ServerDate);

                SimpleDateFormat dateFormat = new SimpleDateFormat(fmt, new Locale("en"));
                Date ServerDate1 = new Date();
                String ActivityDateTemp1 = dateFormat.format(ServerDate1);

                // The tile gets its children in a fixed order: image, then cross, then hidden path
                // text. The cross handler reads the path from child index 2, so this order must be
                // kept.
                if (ImageClicked) {
                    ImageView imageView = new ImageView(this);

                    if (photo1 != null) {
                        RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                        View vi = getImageViewForRelativeLayoutForGallery(photo1, 300, 300);
                        rl.addView(vi);
                        rl.setVisibility(View.VISIBLE);
                        View vi2 = getImageViewForRelativeLayoutCrossImage();
                        View tv = getTextView(SourcefilePath);
                        rl.addView(vi2);
                        rl.addView(tv);
                        vi2.setPadding(0, 0, 0, 0);
                        rl.setPadding(0, 0, 0, 0);
                        linearLayoutsetView.addView(rl);
                        TeacherDataSource tds = new TeacherDataSource(CameraTestingActivity.this);
                        tds.open();

                        // The record is created unsynced, with an empty sync date and the onCreate
                        // timestamp for both dates. Its path is what the cross handler matches on.
                        tbl_NewKayakalp4EntryPhoto photo = new tbl_NewKayakalp4EntryPhoto();
                        photo.setIsSyncDate("");
                        photo.setIsSynced("false");
                        photo.setNewKayakalpPhoto_FileName(fileName);
                        photo.setNewKayakalpPhoto_Path(SourcefilePath);
                        photo.setNewKayakalpPhoto_UploadedOn(LocalDateTime);
                        photo.setNewKayakalpPhoto_ClickedAt(LocalDateTime);
                        lstphotos.add(photo);

                    }
                }
                // Reset after every request-3 result, so a later result without a new click adds
                // no tile.
                ImageClicked = false;
            } else {
                Toast.makeText(CameraTestingActivity.this, "Unable to click photo", Toast.LENGTH_SHORT).show();
            }
        } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1) {
            // The file is used where Old_Camera_Activity left it, with no copy or re-encoding. The
            // record points at that path, and the cross deletes that same file.
            String mCurrentPhotoPath = data.getExtras().get("File1").toString();
            SourcefilePath = mCurrentPhotoPath;
            fileName = new File(mCurrentPhotoPath).getName();
            Bitmap photo = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the dimensions, so the sample size can be chosen before
            // any pixels are loaded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mCurrentPhotoPath, options);
            int targetW = options.outWidth;
            int targetH = options.outHeight;
            int IMAGE_MAX_SIZE = 600;
            // Example: a 4000x3000 file gives min(6, 5) = 5. A 500x400 file gives min(0, 0) = 0,
            // raised to 1, which means no downsampling.
            int scale = Math.max(1, Math.min(targetW / IMAGE_MAX_SIZE, targetH / IMAGE_MAX_SIZE));
            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;
            options.inPurgeable = true;
            try {
                photo = BitmapFactory.decodeFile(mCurrentPhotoPath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If the sampled decode returned nothing, a full-size decode is tried. The tile is
            // skipped only if both fail.
            if (photo == null) {
                photo = BitmapFactory.decodeFile(mCurrentPhotoPath);
            }
            if (photo != null) {
                RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                View vi = getImageViewForRelativeLayoutForGallery(photo, 300, 300);
                rl.addView(vi);
                rl.setVisibility(View.VISIBLE);
                View vi2 = getImageViewForRelativeLayoutCrossImage();
                View tv = getTextView(SourcefilePath);
                rl.addView(vi2);
                rl.addView(tv);
                vi2.setPadding(0, 0, 0, 0);
                rl.setPadding(0, 0, 0, 0);
                linearLayoutsetView.addView(rl);
                TeacherDataSource tds = new TeacherDataSource(CameraTestingActivity.this);
                tds.open();
                tbl_NewKayakalp4EntryPhoto photo123 = new tbl_NewKayakalp4EntryPhoto();
                photo123.setIsSyncDate("");
                photo123.setIsSynced("false");
                photo123.setNewKayakalpPhoto_FileName(fileName);
                photo123.setNewKayakalpPhoto_Path(SourcefilePath);
                photo123.setNewKayakalpPhoto_UploadedOn(LocalDateTime);
                photo123.setNewKayakalpPhoto_ClickedAt(LocalDateTime);
                lstphotos.add(photo123);
            }
        }
    }

    private void findViewByIds() {
        ll_forcamera1 = findViewById(R.id.ll_forcamera1);
        ll_forcamera2 = findViewById(R.id.ll_forcamera2);
        ll_forcamera3 = findViewById(R.id.ll_forcamera3);
        im_camera1 = findViewById(R.id.im_camera1);
        im_camera2 = findViewById(R.id.im_camera2);
        im_camera3 = findViewById(R.id.im_camera3);
        btn_next_button = findViewById(R.id.btn_next_button);
        ll_forImageContainer_yes = findViewById(R.id.ll_forImageContainer_yes);
        ch1 = findViewById(R.id.ch1);
        ch2 = findViewById(R.id.ch2);
        ch3 = findViewById(R.id.ch3);

    }

    /**
     * Center-crops to a square on the shorter side, then resizes to scale x scale. Example: for
     * 4000 wide by 3000 high, factor is 3000 and the crop starts at x = (4000 - 3000) / 2 = 500, y
     * = 0. The 3000x3000 crop is then scaled to scale x scale without filtering.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        int x = source.getHeight() >= source.getWidth() ? 0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ? 0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    /**
     * Creates the empty tile that the result handlers fill with the image, the cross and the
     * hidden path text.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout.LayoutParams layoutParams;
        final RelativeLayout rl = new RelativeLayout(CameraTestingActivity.this);
        layoutParams = new RelativeLayout.LayoutParams(width, height);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return rl;
    }

    /**
     * Builds the cross icon, which deletes its tile's photo. It finds the tile and container
     * through view parents and reads the file path from the hidden TextView.
     */
    private View getImageViewForRelativeLayoutCrossImage() {

        RelativeLayout.LayoutParams layoutParams;
        final ImageView imageView = new ImageView(getApplicationContext());
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_cross);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                RelativeLayout test = (RelativeLayout) imageView.getParent();
                LinearLayout linparent = (LinearLayout) test.getParent();
                int childcount = linparent.getChildCount();
                int id = test.getId();
                String idText = String.valueOf(id);
                // the hidden TextView at index 2 holds the image file path
                TextView tv = (TextView) test.getChildAt(2);
                String fileLocalPath = tv.getText().toString();
                if (fileLocalPath != null) {
                    // The file is deleted first. Only if that succeeds are the tile and its
                    // records removed, so a file that cannot be deleted keeps its tile and record.
                    boolean isImageDeleted = new File(fileLocalPath).delete();
                    if (isImageDeleted == true) {
                        new File(fileLocalPath).delete();
                        test.setVisibility(View.GONE);
                        linparent.removeView(test);
                        try {
                            // Records are matched to the deleted file by path, ignoring case.
                            for (int i = 0; i < lstphotos.size(); i++) {
                                if (fileLocalPath.equalsIgnoreCase(lstphotos.get(i).getNewKayakalpPhoto_Path())) {
                                    lstphotos.remove(i);
                                }
                            }
                        } catch (Exception ex) {

                        }
                    }
                }
            }
        });
        return imageView;
    }
    /**
     * Shows the bitmap with 10px rounded corners, scaled to 1000x1000, inside a 300x300 view with
     * 10px top and left margins. If that fails, the exception message is toasted and the view is
     * returned without an image.
     */
    private View getImageViewForRelativeLayoutForGallery(final Bitmap bitmap, int width, int height) {
        RelativeLayout.LayoutParams layoutParams;
        final ImageView imageView = new ImageView(CameraTestingActivity.this);
        layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParams);
        try {
            int px = 10;
            Bitmap photo = Imagehelpher.getRoundedCornerBitmap(bitmap, px);
            photo = Bitmap.createScaledBitmap(photo, 1000, 1000, false);
            imageView.setImageBitmap(photo);
        } catch (Exception e1) {
            Toast.makeText(CameraTestingActivity.this, "" + e1.getMessage(), Toast.LENGTH_SHORT).show();
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(CameraTestingActivity.this);
            }
        });
        return imageView;
    }

    /**
     * Holds the file path as an invisible child. GONE hides it but keeps it at index 2, where the
     * cross handler looks it up.
     */
    private View getTextView(String uri) {
        RelativeLayout.LayoutParams layoutParams;
        TextView textview = new TextView(CameraTestingActivity.this);
        layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textview.setText(uri);
        textview.setVisibility(View.GONE);
        return textview;
    }

    /**
     * Rotates about the origin with filtering, and createBitmap shifts the result into its new
     * bounds. For example, 90 degrees turns a 400x300 bitmap into 300x400.
     */
    public static Bitmap RotateImageBitmap(Bitmap bitmap, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Processes a CameraX photo in three stages. A progress dialog is shown on the UI thread, the
     * file is decoded, reshaped and saved in the background, and the tile and record are added
     * back on the UI thread.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {

        String filestrpath;
        Context context;
        SweetAlertDialog progressDialog = null;

        /**
         * The path is passed in here, and the same value was just stored in currentPhotopath,
         * which is the field doInBackground reads.
         */
        public CameraworkerThread(Context context, String filepath) {
            this.context = context;
            this.filestrpath = filepath;
        }

        /**
         * The dialog cannot be dismissed by touch or back, so the user waits until onPostExecute
         * closes it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        /**
         * Uses the same sampled decode as the request-4 branch. It then crops to 600x600, rotates
         * 90 degrees, rounds the corners, saves a JPEG at quality 100 and measures the file. The
         * returned entity carries the bitmap, name and path to onPostExecute.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            Bitmap photo = null;
            Bitmap bitmap = null;
            CameraEntity cameraEntity = new CameraEntity();

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(CameraTestingActivity.this.currentPhotopath, options);
            int targetW = options.outWidth;
            int targetH = options.outHeight;
            int IMAGE_MAX_SIZE = 600;
            int scale = Math.max(1, Math.min(targetW / IMAGE_MAX_SIZE, targetH / IMAGE_MAX_SIZE));
            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;
            options.inPurgeable = true;
            try {
                photo = BitmapFactory.decodeFile(CameraTestingActivity.this.currentPhotopath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (photo == null) {
                photo = BitmapFactory.decodeFile(CameraTestingActivity.this.currentPhotopath);
            }

            if (photo != null) {
                try {
                    // The crop leaves a 600x600 square, so the 90 degree rotation keeps it at
                    // 600x600.
                    photo = cropAndScale(photo, 600);
                    Matrix matrix = new Matrix();
                    matrix.setRotate(90);
                    photo = Bitmap.createBitmap(photo, 0, 0,photo.getWidth(), photo.getHeight(), matrix, true);

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                int px = 10;
                bitmap = Imagehelpher.getRoundedCornerBitmap(photo, px);
                photo.recycle();

                // Corners are rounded again on a mutable ARGB_8888 copy of the already rounded
                // bitmap, and that result is both saved and shown.
                Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                Paint paint = new Paint();

                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);

                int px1 = 10;
                bitmap = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, px1);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                byte[] b = bytes.toByteArray();


                // Writes the activity's fileName and SourcefilePath fields from this background
                // thread. onPostExecute reads these fields for the record, while the tile uses the
                // path in the entity.
                File f1 = CameraTestingActivity.this.getDir("Kayakalp4Image", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File file = new File(f1, fileName);
                SourcefilePath = file.toString();

                cameraEntity.setBitmap(bitmap);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);

                FileOutputStream fo;
                try {
                    fo = new FileOutputStream(file);
                    fo.write(b);
                    fo.flush();
                    fo.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // available() on the freshly written file gives its byte count, which is divided
                // twice by 1024 and rounded to three decimals. Example: 524288 bytes gives 0.5.
                // Any exception is only logged.
                try {
                    FileInputStream fl = new FileInputStream(SourcefilePath);
                    CameraTestingActivity.this.mFileSize = (double) fl.available();
                    fl.close();
                    CameraTestingActivity.this.mFileSize = CameraTestingActivity.this.mFileSize / (double) 1024;
                    CameraTestingActivity.this.mFileSize = CameraTestingActivity.this.mFileSize / (double) 1024;
                    CameraTestingActivity.this.mFileSize = Double.parseDouble((new DecimalFormat("##.###")).format(CameraTestingActivity.this.mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }

            }
            return cameraEntity;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            CameraEntity cameraEntity = (CameraEntity) o;
            // When the photo could not be decoded, no file name is set on the entity. This check
            // keeps such a result from adding a tile or a record.
            if (cameraEntity.getFileName() != null && !cameraEntity.getFileName().equalsIgnoreCase("")) {
                try {

                    RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    View vi = getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 300, 300);
                    rl.addView(vi);
                    rl.setVisibility(View.VISIBLE);
                    View vi2 = getImageViewForRelativeLayoutCrossImage();
                    View tv = getTextView(cameraEntity.getFilePath());
                    rl.addView(vi2);
                    rl.addView(tv);
                    vi2.setPadding(0, 0, 0, 0);
                    rl.setPadding(0, 0, 0, 0);
                    linearLayoutsetView.addView(rl);
                    tbl_NewKayakalp4EntryPhoto photo = new tbl_NewKayakalp4EntryPhoto();
                    photo.setIsSyncDate("");
                    photo.setIsSynced("false");
                    photo.setNewKayakalpPhoto_FileName(fileName);
                    photo.setNewKayakalpPhoto_Path(SourcefilePath);
                    photo.setNewKayakalpPhoto_UploadedOn(LocalDateTime);
                    photo.setNewKayakalpPhoto_ClickedAt(LocalDateTime);
                    lstphotos.add(photo);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.d("Error", "From Camera >>" + ex.getMessage());
                }
            }

        }
    }
}
