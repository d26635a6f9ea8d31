package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.zennelio.CameraEntity;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.Utils;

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

public class Phase5_Fifth_Fragment extends Fragment {
    private static String dirPath;

    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";
    String questionIdForPhotos = "";


    int downloadIdFourteen;

    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();

    String MainIdForSaving = "";
    String SchoolName = "";
    String latitude = "";
    String longitude = "";

    private double mFileSize = 0.0;

    String PersonId_Main = "";
    String LoginMobile_Main = "";


    String DateMain = "";


    LinearLayout linearLayoutsetView;

    PackageInfo pInfo;


    /**
     * Downloads every listed photo into the app's root directory under its own file name. After
     * each download completes, it writes the local path back to the database together with that
     * photo's entry ID and indicator ID.
     */
    public void Download_Image(List<tbl_NewKayakalp5EntryPhoto> lstphotos) {
        for (final tbl_NewKayakalp5EntryPhoto tbl_itrtfPhoto : lstphotos) {

            dirPath = Utils.getRootDirPath(getActivity());

            downloadIdFourteen = PRDownloader.download(tbl_itrtfPhoto.getNewKayakalpPhoto_Path(), dirPath, tbl_itrtfPhoto.getNewKayakalpPhoto_FileName())
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {

                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {

                        }
                    })

                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // A cancelled download resets the stored download id to 0.
                            downloadIdFourteen = 0;

                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(com.downloader.Progress progress) {
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;

                        }
                    }).start(new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    tbl_NewKayakalp5EntryPhoto NewKayakalp5EntryPhoto = new tbl_NewKayakalp5EntryPhoto();
                    // The record is rebuilt from the loop item, so each callback writes back the
                    // name and IDs of its own photo.
                    NewKayakalp5EntryPhoto.setNewKayakalpPhoto_FileName(tbl_itrtfPhoto.getNewKayakalpPhoto_FileName());
                    // the downloaded file is stored as dirPath/fileName
                    NewKayakalp5EntryPhoto.setNewKayakalpPhoto_Path(dirPath.concat("/").concat(tbl_itrtfPhoto.getNewKayakalpPhoto_FileName()));
                    NewKayakalp5EntryPhoto.setNewKayakalpPhoto_NewKayalpEntryID(tbl_itrtfPhoto.getNewKayakalpPhoto_NewKayalpEntryID());
                    NewKayakalp5EntryPhoto.setNewKayakalpPhoto_IndicatorID(tbl_itrtfPhoto.getNewKayakalpPhoto_IndicatorID());


                    dataSource.update_downloadphotoespath_Phase5(NewKayakalp5EntryPhoto);
                    dataSource.close();
                }

                @Override
                public void onError(com.downloader.Error error) {
                    // A failed download only resets the id, so the database keeps the old path for
                    // that photo.
                    downloadIdFourteen = 0;

                }
            });

        }


    }


    /**
     * No output file is passed to the camera. The request_type value comes back as the request
     * code, which tells the caller which capture this was.
     */
    private void clickImage(int request_type) {

        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePicture, request_type);
    }


    /**
     * Turns the captured photo at currentPhotopath into a downscaled, rotated image stamped with
     * time, school and location. It saves the result as a JPEG in private storage and returns a
     * CameraEntity. onPostExecute then shows a thumbnail and queues a photo record.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        SweetAlertDialog progressDialog = null;
        Context context;
        String filestrpath;

        public CameraworkerThread(Context context, String filestrpath) {
            this.context = context;
            this.filestrpath = filestrpath;

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
            progressDialog.show();
            // The dialog cannot be dismissed, so the user cannot interact while the image is being
            // processed.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... params) {
            Bitmap bitmap = null;
            CameraEntity cameraEntity = new CameraEntity();
            {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Read only the image bounds to calculate inSampleSize
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, this call fills only outWidth and outHeight and
                // allocates no pixels.
                BitmapFactory.decodeFile(currentPhotopath, options);

                // Both sides are divided by 600 and the smaller result is used. A 4000x3000 photo
                // gives min(6, 5) = 5. Math.max keeps the factor at least 1 when either side is
                // under 600 px.
                int scale = Math.max(1, Math.min(options.outWidth / 600, options.outHeight / 600));

                options.inJustDecodeBounds = false;
                options.inSampleSize = scale;
                options.inPurgeable = true;
                try {
                    bitmap = BitmapFactory.decodeFile(currentPhotopath, options);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
            // If the sampled decode produced nothing, the full-size file is decoded as a fallback.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(currentPhotopath);


            }
            // Nothing below runs without a decoded bitmap, so the returned CameraEntity then has
            // no file name and nothing is shown or queued.
            if (bitmap != null) {

                try {
                    //Load Bitmap


                    float rotate = bitmap.getHeight() < bitmap.getWidth() ? 90 : 0;
                    // Landscape images (wider than tall) are turned 90 degrees so the saved photo
                    // is always portrait. Square and portrait images stay as they are.
                    Matrix rotateMatrix = new Matrix();


                    rotateMatrix.setRotate(rotate);


                    bitmap = Bitmap.createBitmap(bitmap, 0

                            , 0, bitmap.getWidth(),


                            bitmap.getHeight(), rotateMatrix,


                            true);


                } catch (Exception ex) {
                    ex.printStackTrace();

                    // Logging pattern used throughout: a matching row in tbl_LogPrerna is updated,
                    // otherwise a new row is inserted.
                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(ex.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(ex.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fifth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 1");
                    List<LogPrerna> lstlog = dataSource.select_tbl_LogPrerna(logPrerna);
                    if (lstlog != null && lstlog.size() > 0) {
                        dataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        dataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    dataSource.close();
                }


                // The source bitmap is released once its rounded-corner copy (radius 10) has been
                // made.
                Bitmap bitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                bitmap.recycle();
                bitmap = bitmap1;


                // Canvas needs a mutable bitmap, so text is drawn on a mutable ARGB_8888 copy.
                Bitmap icon = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();


                paint.setColor(Color.RED);
                paint.setTextSize(15);


                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(icon);

                paint.measureText("yY");


                SharedPreferences preferenceAppStatus = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);


                // "0" is stamped when no location has been saved under "AppLocation".
                latitude = preferenceAppStatus.getString("latitude", "0");
                longitude = preferenceAppStatus.getString("longitude", "0");

                // The English locale keeps the stamped digits and format the same whatever the
                // device language is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String date = simpleDateFormat.format(new Date());
                if (date != null) {

                    // Text rows are measured up from the bottom edge. On an 800 px tall bitmap the
                    // baselines are at 730 (time), 750 (school) and 770 (latitude and longitude).
                    canvas.drawText("Time :- " + date, 20, (icon.getHeight() - 70), paint);
                }


                // SchoolName
                if (SchoolName != null) {
                    canvas.drawText("SchoolName :- " + SchoolName, 20, (icon.getHeight() - 50), paint);


                }
                //Latitude

                if (latitude != null) {
                    canvas.drawText("Latitude :- " + latitude, 20, (icon.getHeight() - 30), paint);

                }

                //Longitude
                if (longitude != null) {
                    // Longitude shares the latitude row and starts at half the bitmap width.
                    canvas.drawText("Longitude :- " + longitude, (icon.getWidth()) / 2, (icon.getHeight() - 30), paint);

                }

                // Corners are rounded again because the stamped copy was made from the earlier
                // rounded bitmap.
                bitmap = Imagehelpher.getRoundedCornerBitmap(icon, 10);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The JPEG is written at quality 100, so the only size reduction comes from the
                // earlier downsampling.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);


                byte[] b = bytes.toByteArray();


                // getDir returns the private "AlankarImage" directory. The millisecond timestamp
                // keeps file names distinct between captures.
                File cw = getActivity().getDir("AlankarImage", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";


                File file = new File(cw, fileName);
                // fileName and SourcefilePath are fields because onPostExecute reads them to build
                // the photo record.
                SourcefilePath = file.toString();
                cameraEntity.setBitmap(bitmap);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);

                FileOutputStream fo = null;
                try {
                    try {
                        fo = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }


                    fo.write(b);


                    fo.flush();
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fifth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 2");
                    List<LogPrerna> lstlog = dataSource.select_tbl_LogPrerna(logPrerna);
                    if (lstlog != null && lstlog.size() > 0) {
                        dataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        dataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    dataSource.close();
                }

                try {


                    FileInputStream fileInputStream = new FileInputStream(SourcefilePath);

                    // For a local file just opened, available() gives its full length in bytes.
                    mFileSize = fileInputStream.available();


                    mFileSize = mFileSize / 1024; // in KB

                    // Bytes are divided by 1024 twice to get MB. For example, 2,097,152 bytes
                    // becomes 2048 KB, then 2.0 MB.
                    mFileSize = (mFileSize / 1024);// in MB

                    DecimalFormat df = new DecimalFormat("##.###");
                    // The size is rounded to at most three decimals by formatting it and parsing
                    // it back.
                    mFileSize = Double.parseDouble(df.format(mFileSize));

                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                    e.printStackTrace();
                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fifth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 3");
                    List<LogPrerna> lstlog = dataSource.select_tbl_LogPrerna(logPrerna);
                    if (lstlog != null && lstlog.size() > 0) {
                        dataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        dataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    dataSource.close();
                }
            }

            return cameraEntity;
        }


        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {
                // The dialog is closed before any UI work, so it does not stay open if the
                // thumbnail step throws.
                progressDialog.dismiss();
            }

            CameraEntity cameraEntity = (CameraEntity) o;


            // A file name exists only when a bitmap was decoded and saved, so a failed capture
            // adds nothing to the view or to lstphotos.
            if (cameraEntity.getFileName() != null && !cameraEntity.getFileName().equalsIgnoreCase("")) {
                try {


                    // The 300x300 tile gets the image first, then the cross button and path text.
                    // Later children are drawn on top of the image.
                    RelativeLayout mRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);


                    mRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 300, 300));

                    mRelativeLayout.setVisibility(View.VISIBLE);


                    View cross_button = getImageViewForRelativeLayoutCrossImage();
                    View path_of_your_file = getTextView(cameraEntity.getFilePath());


                    mRelativeLayout.addView(cross_button);
                    mRelativeLayout.addView(path_of_your_file);


                    cross_button.setPadding(0, 0, 0, 0);
                    mRelativeLayout.setPadding(0, 0, 0, 0);


                    // The tile is added to the screen before the record is queued. An exception
                    // while building the tile therefore keeps the photo out of lstphotos.
                    linearLayoutsetView.addView(mRelativeLayout);
                    tbl_NewKayakalp5EntryPhoto tblItrtfPhotos = new tbl_NewKayakalp5EntryPhoto();


                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));

                    String datetime = simpleDateFormat.format(new Date());
                    tblItrtfPhotos.setNewKayakalpPhoto_FileName(fileName);
                    tblItrtfPhotos.setNewKayakalpPhoto_Path(SourcefilePath);
                    tblItrtfPhotos.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                    tblItrtfPhotos.setNewKayakalpPhoto_UploadedOn(datetime);
                    // Upload time and click time are the same timestamp, taken when the record is
                    // created.
                    tblItrtfPhotos.setNewKayakalpPhoto_ClickedAt(datetime);
                    tblItrtfPhotos.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                    // The record carries the current indicator (questionIdForPhotos) and entry ID
                    // (MainIdForSaving) as they are at this moment.
                    lstphotos.add(tblItrtfPhotos);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.d("Error", "From Camera >>" + ex.getMessage());
                    TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                    dataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(ex.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(ex.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fifth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , onPostExecute");
                    List<LogPrerna> lstlog = dataSource.select_tbl_LogPrerna(logPrerna);
                    if (lstlog != null && lstlog.size() > 0) {
                        dataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        dataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    dataSource.close();
                }
            }

        }
    }



}
