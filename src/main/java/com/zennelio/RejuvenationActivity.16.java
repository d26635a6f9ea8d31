package com.zennelio;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.NewSectionWork.Kayakalp_Second_Section;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RejuvenationActivity extends AppCompatActivity {

    Spinner sp_for_ques;
    int statuesP;
    String currentPhotopath = "", fileName = "", SourcefilePath = "", VideoName1 = "", VideoName2 = "", ImageName1SidePanjika = "";
    private double mFileSize = 0;
    String latitude, longitude;
    User user;
    tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry;

    /**
     * Uploads up to five files of one survey entry to the "Rejuvenation" folder, then rewrites the
     * entry's paths to server URLs before saving.
     */
    public class FileUpload extends AsyncTask<Void, Long, Boolean> {

        String url, apiurlpath;
        boolean isFileTransFerred = false, isFileTransFerred2 = false, isFileTransFerred3 = false, isFileTransFerred4 = false, isFileTransFerred5 = false;
        Dialog mDialog = new Dialog(RejuvenationActivity.this);
        SweetAlertDialog progressDialog;
        TextView tv_for_FileName, UploadingDataSpeed;
        ProgressBar Progress_bar;
        TextView tv_for_FileNumber;
        tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry;

        public FileUpload(tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry, String apiurlpath, String url) {
            this.tbl_bigInfrastructure_surveyEntry = tbl_bigInfrastructure_surveyEntry;
            this.apiurlpath = apiurlpath;
            this.url = url;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new SweetAlertDialog(RejuvenationActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setContentText("Please wait while data not synced....");
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean isTransferred = false;
            try {
                // A null user throws here. The catch below then returns false and no upload is
                // tried.
                String personId = String.valueOf(user.getPerson_Id());
                // String.replace swaps every case-sensitive "fileupload" in the URL. The result is
                // the base of the stored server paths, for example base + "Rejuvenation/" + name.
                String utilityUrl = url.replace("fileupload", "Upload");
                if (tbl_bigInfrastructure_surveyEntry != null) {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                    // A slot is uploaded only when both its name and its path are non-null and
                    // non-empty. Otherwise its flag stays false.
                    if (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                            && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase("")) {

                        isFileTransFerred = sendFileResumableProgress(apiurlpath, tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().trim(),
                                0, personId, "Rejuvenation",
                                tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().trim());
                    }
                    if (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                            && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")) {

                        isFileTransFerred2 = sendFileResumableProgress(apiurlpath, tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().trim(),
                                0, personId, "Rejuvenation",
                                tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().trim());
                    }

                    // This slot takes its file name from the activity field, not from the entry,
                    // and pairs it with the work-on-process path.
                    if (ImageName1SidePanjika != null &&
                            !ImageName1SidePanjika.equalsIgnoreCase("")
                            && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase("")) {

                        isFileTransFerred5 = sendFileResumableProgress(apiurlpath, ImageName1SidePanjika.trim(),
                                0, personId, "Rejuvenation",
                                tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().trim());
                    }
                    if (VideoName1 != null &&
                            !VideoName1.equalsIgnoreCase("")
                            && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath1() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath1().equalsIgnoreCase("")) {

                        isFileTransFerred3 = sendFileResumableProgress(apiurlpath, VideoName1.trim(),
                                0, personId, "Rejuvenation",
                                tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath1().trim());
                    }
                    if (VideoName2 != null &&
                            !VideoName2.equalsIgnoreCase("")
                            && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath2() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath2().equalsIgnoreCase("")) {

                        isFileTransFerred4 = sendFileResumableProgress(apiurlpath, VideoName2.trim(),
                                0, personId, "Rejuvenation",
                                tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath2().trim());
                    }
                    // Local paths are replaced by server URLs only after every upload has been
                    // attempted, so each upload above still reads the original local path.
                    if (isFileTransFerred) {
                        String filePath = utilityUrl + "Rejuvenation/" + tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1();
                        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStagePath1(filePath);
                    }
                    if (isFileTransFerred2) {
                        String filePath = utilityUrl + "Rejuvenation/" + tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2();
                        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStagePath2(filePath);
                    }
                    if (isFileTransFerred3) {
                        String filePath = utilityUrl + "Rejuvenation/" + VideoName1;
                        tbl_bigInfrastructure_surveyEntry.setIndicatorWorkCompletedPath1(filePath);
                    }
                    if (isFileTransFerred4) {
                        String filePath = utilityUrl + "Rejuvenation/" + VideoName2;
                        tbl_bigInfrastructure_surveyEntry.setIndicatorWorkCompletedPath2(filePath);
                    }
                    if (isFileTransFerred5) {
                        String filePath = utilityUrl + "Rejuvenation/" + ImageName1SidePanjika;
                        tbl_bigInfrastructure_surveyEntry.setIndicatorWorkOnProcessPath1(filePath);
                    }
                }
                // Success needs both current-stage photos, or any one of the two work-completed
                // videos or the work-in-process image. A single current-stage photo alone returns
                // false even if it uploaded.
                if ((isFileTransFerred && isFileTransFerred2) || isFileTransFerred3 || isFileTransFerred4 || isFileTransFerred5) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    isTransferred = true;
                } else {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    isTransferred = false;
                }
            } catch (Exception ex) {
                ex.getMessage();
            }

            return isTransferred;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                // Local saving happens only after a successful upload. It receives the spinner
                // position as a string.
                SavingUploadingData(tbl_bigInfrastructure_surveyEntry, statuesP, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                Toast.makeText(RejuvenationActivity.this, "File Uploaded Successfully", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(RejuvenationActivity.this, "File Uploading Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Decodes the captured photo, stamps time and location on it, and writes it as a JPEG into
     * app-private storage.
     */
    private class CameraworkerThreadM extends AsyncTask<Void, Long, Object> {
        Context context;
        String filestrpath;
        SweetAlertDialog progressDialog = null;

        public CameraworkerThreadM(Context context, String filestrpath) {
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
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... params) {
            CameraEntity cameraentity = new CameraEntity();
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // Read only the image dimensions to pick a sample size
            BitmapFactory.decodeFile(currentPhotopath, o);
            int width = o.outWidth;
            int height = o.outHeight;

            // Sample size is the smaller of the two dimension ratios to 600, never below 1. A
            // 3000x2000 photo gives min(5, 3) = 3, while a 1000x500 photo gives min(1, 0) = 0,
            // which becomes 1 (full size).
            int inSampleSize = Math.max(1, Math.min(width / 600, height / 600));
            o.inJustDecodeBounds = false;
            o.inSampleSize = inSampleSize;
            o.inPurgeable = true;
            FileOutputStream out = null;
            Bitmap bitmap;

            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, o);
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }

            // If the sampled decode returns null or throws, this retries once at full size without
            // options.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(currentPhotopath);
            }
            if (bitmap != null) {
                try {
                    bitmap = Kayakalp_Second_Section.cropAndScale(bitmap, 600);
                    Matrix matrix = new Matrix();
                    // A zero rotation keeps the orientation; createBitmap still returns a filtered
                    // copy.
                    matrix.setRotate(0);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bitmap roundedImage = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                // The source bitmap is recycled here. Only roundedImage and bitmaps made from it
                // may be used after this line.
                bitmap.recycle();
                // Canvas needs a mutable bitmap, so the rounded image is copied as mutable
                // ARGB_8888 before drawing.
                Bitmap awesomeBmp = roundedImage.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                // With CENTER alignment, x = 100 is the horizontal middle of each line, not its
                // left edge.
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);

                Canvas canvas = new Canvas(awesomeBmp);
                float x = 100;
                float y = 50;
                // The width of "yY" serves as the vertical offset. The three text lines sit 50 px
                // apart, starting from y + height1.
                float height1 = paint.measureText("yY");
                SharedPreferences prefs = getSharedPreferences("AppLocation",
                        Context.MODE_PRIVATE);
                // If no location has been stored, both values are empty and the stamp shows only
                // the labels.
                latitude = prefs.getString("latitude", "");
                longitude = prefs.getString("longitude", "");

                // "kk" prints hours 1–24, so midnight shows as 24.
                canvas.drawText("Time :- " + new SimpleDateFormat("dd/MM/yyyy kk:mm:ss", new Locale("en")).format(new Date()), x, y + height1, paint);
                canvas.drawText("Latitude :- " + latitude, 100, height1 + 100, paint);
                canvas.drawText("Longitude :- " + longitude, 100, height1 + 150, paint);

                Bitmap image1 = Imagehelpher.getRoundedCornerBitmap(awesomeBmp, 10);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                image1.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] photo = baos.toByteArray();

                // Mode 0 is MODE_PRIVATE. The directory is created inside app-private storage if
                // it is absent.
                File filepath = context.getDir("UpasthitiImage", 0);
                // The millisecond timestamp keeps names distinct between captures. The name and
                // full path are also kept in activity fields.
                fileName = "Rejuvenation_" + System.currentTimeMillis() + ".jpg";
                File file = new File(filepath, fileName);
                SourcefilePath = file.toString();
                cameraentity.setBitmap(image1);
                cameraentity.setFileName(fileName);
                cameraentity.setFilePath(SourcefilePath);
                try {
                    try {
                        out = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    out.write(photo);
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    FileInputStream fis = new FileInputStream(SourcefilePath);
                    // The size comes from available() in bytes, converted to megabytes and rounded
                    // to three decimals. For example, 1,500,000 bytes gives 1.430511… MB, which
                    // becomes 1.431.
                    mFileSize = fis.available();
                    mFileSize = (mFileSize / (1024));
                    mFileSize = (mFileSize / 1024);
                    mFileSize = Double.parseDouble(new DecimalFormat("##.###").format(mFileSize));

                } catch (Exception e) {

                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }
            }
            // If both decodes failed, an empty CameraEntity is returned with no bitmap, name or
            // path.
            return cameraentity;
        }
    }
}
