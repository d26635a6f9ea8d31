package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.CameraEntity;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.LogWork.Entity.LogPrerna;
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

/**
 * Form fragment with a yes/no radio pair. Each answer has its own container of captured photos.
 */
public class Phase5_First_Fragment extends Fragment
{
    RadioButton rb_sanchalit_yes, rb_sanchalit_no;
    LinearLayout ll_forImageContainer_yes , ll_forImageContainer_no;

    private double mFileSize = 0;
    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";
    RelativeLayout relativeLayout;
    List<tbl_NewKayakalp5EntryPhoto> mImageList = new ArrayList<>();
    PackageInfo pInfo;
    String SchoolName;
    String latitude = "", longitude = "";
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";
    String imageClicked;

    /**
     * Builds the cross icon for a photo tile. Tapping it deletes the photo's file, its tile and
     * its table row.
     */
    private View getImageViewForRelativeLayoutCrossImageNew(RelativeLayout relativeLayout) {
        final ImageView imageViewForCross = new ImageView(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(params);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                teacherDataSource.open();
                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayoutParent = (LinearLayout) relativeLayout.getParent();
                linearLayoutParent.getChildCount();
                // This handler expects the file path as text in child 1 of the tile, and the
                // tile's tag to hold an entry's file name.
                if (relativeLayout.getChildAt(1) != null) {
                    TextView textViewPath = (TextView) relativeLayout.getChildAt(1);
                    String path = textViewPath.getText().toString();

                    if (path != null) {
                        // The file on disk is deleted before the photo list is searched, so it is
                        // removed even when no entry matches the tag.
                        File file = new File(path);
                        file.delete();
                        if (relativeLayout.getTag() != null && !relativeLayout.getTag().toString().equalsIgnoreCase("")) {
                            for (int i = 0; i < mImageList.size(); i++) {
                                if (relativeLayout.getTag().toString().equalsIgnoreCase(mImageList.get(i).getNewKayakalpPhoto_FileName())) {

                                    // Each entry is found by comparing the tile tag to the stored
                                    // file name, ignoring case. It is then removed by entry ID and
                                    // path together.
                                    teacherDataSource.getPhotoIsAvailableornot(mImageList.get(i).getNewKayakalpPhoto_NewKayalpEntryID(), mImageList.get(i).getNewKayakalpPhoto_Path());


                                    // PhotoFor "1" belongs to the yes container and "2" to the no
                                    // container. Any other value leaves both the view and the
                                    // table row in place.
                                    if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("1")) {
                                        ll_forImageContainer_yes.removeView(relativeLayout);
                                        teacherDataSource.delete_tbl_NewKayakalp5EntryPhoto(mImageList.get(i).getNewKayakalpPhoto_NewKayalpEntryID(), mImageList.get(i).getNewKayakalpPhoto_Path());
                                    } else if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("2")) {
                                        ll_forImageContainer_no.removeView(relativeLayout);
                                        teacherDataSource.delete_tbl_NewKayakalp5EntryPhoto(mImageList.get(i).getNewKayakalpPhoto_NewKayalpEntryID(), mImageList.get(i).getNewKayakalpPhoto_Path());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        return imageViewForCross;
    }




    /**
     * Returns an empty string when the package cannot be found.
     */
    public String getApplicationVersionName() {
        try {
            return getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }


    private void clickImage(int id) {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // id is passed as the request code, so it comes back with the camera result.
        startActivityForResult(camera_intent, id);

    }




    /**
     * Decodes, rotates, stamps and saves the photo at currentPhotopath off the main thread. The
     * result is returned as a CameraEntity.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        SweetAlertDialog progressDialog = null;
        Context context;
        String filestrpath = "";

        public CameraworkerThread(Context context, String strFilePath) {
            this.context = context;
            filestrpath = strFilePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
            progressDialog.show();
            // The dialog cannot be dismissed by the user while the image is being processed. It is
            // closed only in onPostExecute.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... params) {

            CameraEntity mCameraEntity = new CameraEntity();
                  /* Methode for compressing image start */
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Bitmap bitmap = null;
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            int scaleDivider = 1;
            int prefferedSize = 600;
            // Sample size is the smaller of the two whole-number ratios to 600 px. For example,
            // bounds of 4000 x 3000 give min(6, 5) = 5.
            scaleDivider = Math.min(imageWidth / prefferedSize, imageHeight
                    / prefferedSize);
            // The divider is kept at 1 or more. A side under 600 px makes the division 0, and 0
            // would not be a usable sample size.
            scaleDivider = Math.max(1, scaleDivider);

            // taking care of proper scaling
            options.inJustDecodeBounds = false;
            options.inSampleSize = scaleDivider;
            options.inPurgeable = true;

            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, options);
            } catch (Exception e) {
                e.printStackTrace();

                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                teacherDataSource.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(e.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(e.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("Phase5_First_Fragment");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("CameraworkerThread , doInBackground1");
                // Each failure is logged once per matching key: an existing log row is updated,
                // otherwise a new one is inserted.
                List<LogPrerna> logPrernaList = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                if (logPrernaList != null && logPrernaList.size() > 0) {
                    teacherDataSource.update_tbl_LogPrerna(logPrerna);
                } else {
                    teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                }
                teacherDataSource.close();
                bitmap = null;

            }
            // A second decode without options runs when the sampled decode threw or returned null.
            if (bitmap == null)
                bitmap = BitmapFactory.decodeFile(currentPhotopath);

            if (bitmap != null) {
                try {
                    float rotate = 0;
                    // Landscape images (height less than width) are turned 270 degrees so the
                    // saved photo is portrait. Square and portrait images keep a rotation of 0.
                    if (bitmap.getHeight() < bitmap.getWidth())
                        rotate = (float) 270;
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotate);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Bitmap bitmap3 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                // The source bitmap is recycled once the rounded version exists. It must not be
                // read again until it is reassigned.
                bitmap.recycle();

                // inserting code for setting date,time & latitude longitude on
                // image
                Bitmap b = bitmap3.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Align.LEFT);
                paint.setStyle(Style.FILL);

                Canvas canvas = new Canvas(b);

                String xText = "yY";
                paint.measureText(xText);

                SharedPreferences pref = getActivity().getSharedPreferences(
                        "AppLocation", Context.MODE_PRIVATE);
                // When no location has been stored, "0" is used so the overlay still gets a value.
                latitude = pref.getString("latitude", "0");
                longitude = pref.getString("longitude", "0");

                SimpleDateFormat sdfDateTime = new SimpleDateFormat(
                                "dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String date = sdfDateTime.format(new Date());

                if (date != null) {
                    // The overlay lines sit at fixed offsets of 70, 50 and 30 px above the bottom
                    // edge. Longitude shares the bottom line with latitude and starts at half the
                    // image width.
                    canvas.drawText("Time :- " + date, 20, b.getHeight() - 70,
                            paint);
                }

                if (SchoolName != null) {
                    canvas.drawText("SchoolName :- " + SchoolName, 20,
                            b.getHeight() - 50, paint);
                }
                if (latitude != null) {
                    canvas.drawText("Latitude :- " + latitude, 20,
                            b.getHeight() - 30, paint);
                }
                if (longitude != null) {
                    canvas.drawText("Longitude :- " + longitude, (b.getWidth()) / 2,
                            b.getHeight() - 30, paint);
                }

                bitmap = Imagehelpher.getRoundedCornerBitmap(b, 10);

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // compress of bitmap object do we get a byte array
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                byte[] byteArray = bytes.toByteArray();

                // Create a new image file
                File dir = getActivity().getDir("UpasthitiImage",
                        Context.MODE_PRIVATE);
                // The file name is made unique with the current time in milliseconds. fileName and
                // SourcefilePath are fields, so each capture overwrites them.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File file = new File(dir, fileName);
                SourcefilePath = file.toString();

                mCameraEntity.setBitmap(bitmap);
                mCameraEntity.setFileName(fileName);
                mCameraEntity.setFilePath(SourcefilePath);

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_First_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground2");
                    List<LogPrerna> logPrernaList = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                    if (logPrernaList != null && logPrernaList.size() > 0) {
                        teacherDataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    teacherDataSource.close();
                }
                try {
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    FileInputStream fis1 = new FileInputStream(SourcefilePath);
                    // The byte count is divided by 1024 twice to get megabytes, then rounded to
                    // three decimals. For example, 1,572,864 bytes gives 1.5.
                    mFileSize = fis1.available();
                    mFileSize = mFileSize / 1024;
                    mFileSize = mFileSize / 1024;

                    mFileSize = Double.parseDouble(new DecimalFormat(
                            "##.###").format(mFileSize));

                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                    e.printStackTrace();

                    e.printStackTrace();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_First_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground3");
                    List<LogPrerna> logPrernaList = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                    if (logPrernaList != null && logPrernaList.size() > 0) {
                        teacherDataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    teacherDataSource.close();
                }


            }
            // If decoding failed, the entity comes back with no file name, and onPostExecute then
            // adds no tile.
            return mCameraEntity;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            CameraEntity mEntity = (CameraEntity) result;
            // A tile is built only when a file name was produced, so an empty entity adds nothing.
            if (mEntity.getFileName() != null && !mEntity.getFileName().equalsIgnoreCase("")) {
                try {
                    relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(mEntity.getBitmap(), 200, 200));
                    relativeLayout.setVisibility(View.VISIBLE);

                    View view = getImageViewForRelativeLayoutCrossImage();
                    View textview_filepath = getTextView(mEntity.getFilePath());

                    relativeLayout.addView(view);
                    relativeLayout.addView(textview_filepath);
                    view.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);

                    // The tile is attached only when the checked radio button agrees with
                    // imageClicked. If they disagree, the tile is built but never shown.
                    if (rb_sanchalit_yes.isChecked() && imageClicked.equalsIgnoreCase("1")) {
                        ll_forImageContainer_yes.setVisibility(View.VISIBLE);
                        ll_forImageContainer_yes.addView(relativeLayout);
                        // The photo list is refreshed after each tile is added to its container.
                        getClickImageList();

                    } else if (rb_sanchalit_no.isChecked() && imageClicked.equalsIgnoreCase("2")) {
                        ll_forImageContainer_no.setVisibility(View.VISIBLE);
                        ll_forImageContainer_no.addView(relativeLayout);
                        getClickImageList();

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.d("Error", "From Camera >>" + ex.getMessage());

                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(ex.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(ex.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_First_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , onPostExecute");
                    List<LogPrerna> logPrernaList = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                    if (logPrernaList != null && logPrernaList.size() > 0) {
                        teacherDataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    teacherDataSource.close();
                }
            }
        }
    }
}
