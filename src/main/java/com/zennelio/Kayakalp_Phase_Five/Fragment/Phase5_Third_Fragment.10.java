package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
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

public class Phase5_Third_Fragment extends Fragment {

    // Directory that downloaded photos are saved into.
    private static String dirPath;
    int downloadIdFourteen;
    // Host LinearLayout where every captured photo is inflated as a
    // captioned thumbnail RelativeLayout.
    LinearLayout linearLayoutsetView;
    // Cached package metadata; only used to stamp error-log rows with the app's
    // versionName.
    PackageInfo pInfo;
    // Absolute path of the photo most recently taken.
    String currentPhotopath = "";
    // Filename generated for the most recent photo capture.
    String fileName = "";
    // Absolute path on disk to the saved photo file (also stored on the photo row).
    String SourcefilePath = "";
    // Question / checklist item id of the question whose photo UI is currently
    // open; assigned onto tbl_NewKayakalp5EntryPhoto when saved.
    String questionIdForPhotos = "";
    // Photos captured during the current form.
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();
    // File size of the current photo, in megabytes (rounded to 3 decimals).
    private double mFileSize = 0.0;
    // Parent Kayakalp-entry id; assigned onto every captured photo row.
    String MainIdForSaving = "";
    String SchoolName = "";
    String latitude = "";
    String longitude = "";
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";

    // Downloads each photo into the app's root directory and records the
    // local path of the downloaded photo in the database.
    public void Download_Image(List<tbl_NewKayakalp5EntryPhoto> lstphotos) {

        // Each photo starts its own download. Completions arrive in any order, each with its own
        // callbacks.
        for (final tbl_NewKayakalp5EntryPhoto tbl_itrtfPhoto : lstphotos) {

            // dirPath is static and reassigned per photo, so every callback reads the most recent
            // value.
            dirPath = Utils.getRootDirPath(getActivity());
            // Only the id of the last started download is kept; earlier ids are overwritten.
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
                            // 0 marks that no download is tracked after a cancel or error.
                            downloadIdFourteen = 0;

                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(com.downloader.Progress progress) {
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;

                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {


                            // Opens and closes its own connection for each completed download.
                            final TeacherDataSource db = new TeacherDataSource(getActivity());
                            db.open();

                            tbl_NewKayakalp5EntryPhoto item = new tbl_NewKayakalp5EntryPhoto();
                            item.setNewKayakalpPhoto_FileName(tbl_itrtfPhoto.getNewKayakalpPhoto_FileName());
                            String temp = dirPath.concat("/");
                            // The stored path joins the local directory with the photo's path
                            // value, not with its file name.
                            item.setNewKayakalpPhoto_Path(temp.concat(tbl_itrtfPhoto.getNewKayakalpPhoto_Path()));
                            // Entry id and indicator id are copied from the source row so the
                            // update can find the matching record.
                            item.setNewKayakalpPhoto_NewKayalpEntryID(tbl_itrtfPhoto.getNewKayakalpPhoto_NewKayalpEntryID());
                            item.setNewKayakalpPhoto_IndicatorID(tbl_itrtfPhoto.getNewKayakalpPhoto_IndicatorID());
                            db.update_downloadphotoespath_Phase5(item);
                            db.close();
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            downloadIdFourteen = 0;

                        }
                    });
        }

    }

    /**
     * Open the device camera to capture a new photo, delivering the result to
     * {@link #onActivityResult(int, int, Intent)}.
     *
     * @param photoId request code passed to the camera intent
     */
    private void clickImage(int photoId) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // photoId comes back as the request code in onActivityResult, telling the handler which
        // photo slot was captured.
        startActivityForResult(intent, photoId);
    }


    /**
     * Background task that takes the freshly-captured photo at
     * {@code currentPhotopath} and produces the final thumbnail:
     * <ol>
     *   <li>Decode the file at a sub-sampled {@code inSampleSize} so the
     *       in-memory bitmap stays small.</li>
     *   <li>Rotate by 90 degrees if the decoded image is wider than it is
     *       tall.</li>
     *   <li>Round the corners to match every other photo thumbnail in the
     *       module.</li>
     *   <li>Burn the current timestamp, school name, latitude and longitude
     *       onto the image.</li>
     *   <li>Persist the JPG under the app's private directory and remember
     *       the file name / path.</li>
     * </ol>
     * Once the JPG is on disk the task hands a {@link CameraEntity} (bitmap +
     * file name + file path) to {@link #onPostExecute(Object)} which renders
     * the thumbnail and adds the photo row to {@code lstphotos}.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        SweetAlertDialog progressDialog = null;
        Context context;
        String filestrpath;

        public CameraworkerThread(Context context, String filestrpath) {
            super();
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
            // Not cancellable, so the dialog stays until onPostExecute dismisses it after the file
            // is written.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... params) {
            CameraEntity cameraEntity = new CameraEntity();

            BitmapFactory.Options bitmapoptions = new BitmapFactory.Options();

            // Read only the image bounds first to work out the sample size.
            bitmapoptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, bitmapoptions);
            int srcWidth = bitmapoptions.outWidth;
            int srcHeight  = bitmapoptions.outHeight;
            int reqWidth = 600;
            int reqHeight = 600;
            // Integer division picks the sample factor from the smaller ratio, so neither side
            // drops below 600 px before any further rounding by the decoder. For example,
            // 4000x3000 gives min(6, 5) = 5, decoding to roughly 800x600. Any image under 600 px
            // on either side gives 0, which the max clamps to 1 (full size).
            int inSampleSize = Math.max(1, Math.min(srcWidth/reqWidth, srcHeight/reqHeight));

            bitmapoptions.inJustDecodeBounds = false;
            bitmapoptions.inSampleSize  = inSampleSize;
            bitmapoptions.inPurgeable = true;

            Bitmap bitMapThumbnail = null;
            try {
                bitMapThumbnail = BitmapFactory.decodeFile(currentPhotopath, bitmapoptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the sampled decode returned null or threw, this retries once at full resolution.
            // If that also fails, the whole processing block is skipped and an empty CameraEntity
            // is returned.
            if (bitMapThumbnail == null) {
                bitMapThumbnail = BitmapFactory.decodeFile(currentPhotopath);
            }

            // Rotate landscape images so every thumbnail in the module is portrait.
            if (bitMapThumbnail != null) {

                try {
                    float degrees = 0.0F;
                    // Only landscape images are turned. Square and portrait ones get a 0-degree
                    // matrix, which still yields a new bitmap.
                    if (bitMapThumbnail.getHeight() < bitMapThumbnail.getWidth()) {
                        degrees = 90.0F;
                    }
                    Matrix m = new Matrix();
                    m.setRotate(degrees);
                    bitMapThumbnail = Bitmap.createBitmap(bitMapThumbnail, 0, 0,
                            bitMapThumbnail.getWidth(), bitMapThumbnail.getHeight(), m, true);
                } catch (Exception e) {
                    e.printStackTrace();

                    // On a rotation failure the unrotated bitmap is kept, and processing continues
                    // after the error is logged.
                    final TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    List<LogPrerna> log = null;

                    LogPrerna logprerna = new LogPrerna();
                    logprerna.setErrorMessage(e.getMessage());
                    logprerna.setPerson_ID(PersonId_Main);
                    logprerna.setExceptionType(e.getClass().toString());
                    // pInfo must already be assigned before any error path runs, since every log
                    // row reads versionName from it.
                    logprerna.setAppVersion(pInfo.versionName);
                    logprerna.setClassName("Phase5_Third_Fragment");
                    logprerna.setLoginMobile(LoginMobile_Main);
                    logprerna.setDateTime(DateMain);
                    logprerna.setMethodName("CameraworkerThread , doInBackground 1");

                    // Looks for an existing log row first. A match is updated in place; otherwise
                    // a new row is inserted, so a repeated error does not add duplicates.
                    log = db.select_tbl_LogPrerna(logprerna);

                    if (log != null && log.size() > 0) {
                        db.update_tbl_LogPrerna(logprerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logprerna);
                    }
                    db.close();
                }

                int reqCQuality = 10;

                // Round the corners to match surrounding UI.
                Bitmap bitMapThumbnailnew = Imagehelpher.getRoundedCornerBitmap(bitMapThumbnail, reqCQuality);
                // The source is recycled only after getRoundedCornerBitmap has produced its copy.
                // Recycling earlier would hand it a dead bitmap.
                bitMapThumbnail.recycle();

                bitMapThumbnail = null;
                // clear bitmap resources

                // Create a new mutable bitmap and set the text
                Bitmap mutableBitmap = bitMapThumbnailnew.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(mutableBitmap);

                float sentencesize = paint.measureText("yY");

                SharedPreferences prefs = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);

                // Defaults to "0" when no location has been stored. The results overwrite the
                // fragment fields, so they outlive this task.
                latitude = prefs.getString("latitude", "0");
                longitude = prefs.getString("longitude", "0");

                String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                if (timeStamp != null) {
                    // The captions sit 70, 50 and 30 px above the bottom edge: 20 px steps for 15
                    // px text. Longitude shares the latitude row, starting at half the width.
                    canvas.drawText("Time :- " + timeStamp, 20, mutableBitmap.getHeight() - 70, paint);
                }
                if (SchoolName != null) {
                    canvas.drawText("SchoolName :- " + SchoolName, 20, mutableBitmap.getHeight() - 50, paint);
                }

                if (latitude != null) {
                    canvas.drawText("Latitude :- " + latitude, 20, mutableBitmap.getHeight() - 30, paint);
                }
                if (longitude != null) {
                    canvas.drawText("Longitude :- " + longitude, mutableBitmap.getWidth() / 2, mutableBitmap.getHeight() - 30, paint);
                }

                // Round the corners to match surrounding UI.
                Bitmap bitMapThumbnailnew1 = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, reqCQuality);
                mutableBitmap = null;

                // Persist the JPG into the app's private "AlankarImage"
                // directory and remember its name/path.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Quality 100 keeps JPEG loss to a minimum; the size reduction comes from the
                // earlier sampling.
                bitMapThumbnailnew1.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                byte[] img = bytes.toByteArray();
                ContextWrapper cw = new ContextWrapper(getActivity());
                // getDir creates the private directory if it does not exist yet.
                File directory = cw.getDir("AlankarImage", Context.MODE_PRIVATE);
                // File names are unique only to the millisecond. Two captures in the same
                // millisecond would write to the same file.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";

                File mypath = new File(directory, fileName);
                // onPostExecute reads these fields directly as well as the CameraEntity. They must
                // therefore still hold this capture's values when the task finishes.
                SourcefilePath = mypath.toString();
                cameraEntity.setBitmap(bitMapThumbnailnew1);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(mypath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    fos.write(img);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    final TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    List<LogPrerna> log = null;

                    LogPrerna logprerna = new LogPrerna();
                    logprerna.setErrorMessage(e.getMessage());
                    logprerna.setPerson_ID(PersonId_Main);
                    logprerna.setExceptionType(e.getClass().toString());
                    logprerna.setAppVersion(pInfo.versionName);
                    logprerna.setClassName("Phase5_Third_Fragment");
                    logprerna.setLoginMobile(LoginMobile_Main);
                    logprerna.setDateTime(DateMain);
                    logprerna.setMethodName("CameraworkerThread , doInBackground 2");

                    log = db.select_tbl_LogPrerna(logprerna);

                    if (log != null && log.size() > 0) {
                        db.update_tbl_LogPrerna(logprerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logprerna);
                    }
                    db.close();
                }

                try {
                    FileInputStream sourcefile = new FileInputStream(SourcefilePath);
                    // For a local file, available() reports its remaining byte count, which here
                    // is the whole file. For example, 1,572,864 bytes gives 1536 KB, then 1.5 MB.
                    int availableSize = sourcefile.available();
                    mFileSize = availableSize;
                    mFileSize = mFileSize / 1024;// translation to kb
                    mFileSize = mFileSize / 1024;// translation to mb
                    // Round-trips through DecimalFormat to keep at most three decimal places.
                    mFileSize = Double.parseDouble(new DecimalFormat("##.###").format(mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                    e.printStackTrace();
                    final TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    List<LogPrerna> log = null;
                    LogPrerna logprerna = new LogPrerna();
                    logprerna.setErrorMessage(e.getMessage());
                    logprerna.setPerson_ID(PersonId_Main);
                    logprerna.setExceptionType(e.getClass().toString());
                    logprerna.setAppVersion(pInfo.versionName);
                    logprerna.setClassName("Phase5_Third_Fragment");
                    logprerna.setLoginMobile(LoginMobile_Main);
                    logprerna.setDateTime(DateMain);
                    logprerna.setMethodName("CameraworkerThread , doInBackground 3");

                    log = db.select_tbl_LogPrerna(logprerna);

                    if (log != null && log.size() > 0) {
                        db.update_tbl_LogPrerna(logprerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logprerna);
                    }
                    db.close();
                }
            }


            return cameraEntity;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            CameraEntity cameraEntity = (CameraEntity) result;
            // An empty CameraEntity (no file name set) reaches here when decoding failed. No
            // thumbnail or photo row is created for it.
            if ((cameraEntity.getFileName() != null) && !(cameraEntity.getFileName().equalsIgnoreCase(""))) {
                try {
                    // Every thumbnail cell is 300x300, whatever the decoded size.
                    RelativeLayout relativeLayoutDynamic = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    View view2 = getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 300, 300);
                    relativeLayoutDynamic.addView(view2);
                    relativeLayoutDynamic.setVisibility(View.VISIBLE);
                    View view1 = getImageViewForRelativeLayoutCrossImage();
                    // The caption carries the full file path, tying the cell to its file on disk.
                    View view4 = getTextView(cameraEntity.getFilePath());
                    relativeLayoutDynamic.addView(view1);
                    relativeLayoutDynamic.addView(view4);
                    view1.setPadding(0, 0, 0, 0);
                    relativeLayoutDynamic.setPadding(0, 0, 0, 0);
                    linearLayoutsetView.addView(relativeLayoutDynamic);
                    tbl_NewKayakalp5EntryPhoto ObjKayakalpPhoto = new tbl_NewKayakalp5EntryPhoto();


                    // This timestamp is taken when the thumbnail is shown, so it can differ
                    // slightly from the one burned onto the image. It is stored as both the upload
                    // and click time.
                    String timeStamp = new SimpleDateFormat(
                            "dd/MM/yyyy HH:mm:ss", new Locale("en"))
                            .format(new Date());

                    ObjKayakalpPhoto.setNewKayakalpPhoto_FileName(fileName);
                    ObjKayakalpPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
                    ObjKayakalpPhoto.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                    ObjKayakalpPhoto.setNewKayakalpPhoto_UploadedOn(timeStamp);
                    ObjKayakalpPhoto.setNewKayakalpPhoto_ClickedAt(timeStamp);
                    ObjKayakalpPhoto.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                    // The photo row is only kept in memory here; nothing in this task writes it to
                    // the database.
                    lstphotos.add(ObjKayakalpPhoto);

                } catch (Exception e) {
                    e.printStackTrace();

                    Log.d("Error", "From Camera >>" + e.getMessage());
                    final TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    List<LogPrerna> log = null;
                    LogPrerna logprerna = new LogPrerna();
                    logprerna.setErrorMessage(e.getMessage());
                    logprerna.setPerson_ID(PersonId_Main);
                    logprerna.setExceptionType(e.getClass().toString());
                    logprerna.setAppVersion(pInfo.versionName);
                    logprerna.setClassName("Phase5_Third_Fragment");
                    logprerna.setLoginMobile(LoginMobile_Main);
                    logprerna.setDateTime(DateMain);
                    logprerna.setMethodName("CameraworkerThread ,onPostExecute");

                    log = db.select_tbl_LogPrerna(logprerna);

                    if (log != null && log.size() > 0) {
                        db.update_tbl_LogPrerna(logprerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logprerna);
                    }
                    db.close();
                }
            }

        }


    }

}
