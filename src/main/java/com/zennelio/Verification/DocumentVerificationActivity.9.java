package com.zennelio.Verification;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.zennelio.CameraEntity;
import com.zennelio.KGRenovation;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Collects photos for seven kinds of verification document. Each kind has its own record list and
 * its own layout for thumbnails. CameraworkerThread picks the pair by its Attachment value 1 to 7.
 */
public class DocumentVerificationActivity extends Activity {


    LinearLayout ll_10forDocument, ll_12forDocument, ll_GraduateforDocument, ll_forBedDocument, ll_forTETDocument, ll_forNiwasDocument, ll_forNiyuktiDocument;
    /**
     * Each list pairs with one LinearLayout above. A record goes into the list in the same step
     * that its tile goes into that layout.
     */
    List<tbl_VerificationDocument> lstPhotosFor10 = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosFor12 = new ArrayList<>();

    List<tbl_VerificationDocument> lstPhotosForGraduate = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForBED = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForTET = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForNiwas = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForNiyukti = new ArrayList<>();
    /**
     * The worker reads this field when doInBackground runs, not when the worker is built. It must
     * hold the captured photo's path before execute() and stay unchanged until decoding starts.
     */
    String currentPhotopath = "";

    /**
     * Asks only for the storage permissions not yet granted, under request code 102. If both are
     * granted, no request is made. The result is delivered to the activity's permission callback
     * with code 102.
     */
    private void getAllPermissionone() {
        List<String> permissionList = new ArrayList<>();
        List<String> listPermissionsNeeded = new ArrayList<>();
        listPermissionsNeeded.clear();

        int REQUEST_ID__REQUEST = 102;

        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        for (int q = 0; q < permissionList.size(); q++) {
            if (ActivityCompat.checkSelfPermission(this, permissionList.get(q)) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permissionList.get(q));
            }
        }
        if (listPermissionsNeeded.size() > 0) {
            String[] permissionsArray = new String[listPermissionsNeeded.size()];

            for (int i = 0; i < listPermissionsNeeded.size(); i++) {
                permissionsArray[i] = listPermissionsNeeded.get(i);
            }
            ActivityCompat.requestPermissions(this, permissionsArray, REQUEST_ID__REQUEST);
        }
    }

    /**
     * Handles one captured photo. onPreExecute shows a blocking dialog on the UI thread.
     * doInBackground decodes, crops, rotates and rounds the image, then writes it as a JPEG to
     * private storage. onPostExecute adds a record and a thumbnail. Views are only touched in
     * onPreExecute and onPostExecute, because those run on the UI thread.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        Context context;
        String filestrpath;
        int Attachment;
        String SourcefilePath = "", fileName;
        /**
         * Whole megabytes only, because of integer division.
         */
        int mFileSize = 0;

        /**
         * Attachments must be 1 to 7. Any other value still writes the file, but no record or tile
         * is added.
         */
        public CameraworkerThread(Context contexts, String filepath, int Attachments) {
            this.context = contexts;
            this.filestrpath = filepath;
            this.Attachment = Attachments;
        }

        SweetAlertDialog progressDialog = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            // Not cancelable, so the user cannot act until onPostExecute dismisses it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            CameraEntity ce = new CameraEntity();
            Bitmap bitmap = null;

            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bmOptions.inJustDecodeBounds = true;
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;

            int MAX_SIZE = 600;
            // The factor is the smaller of the two per-side ratios to 600, and never below 1. For
            // example, 3000x2000 gives min(5, 3) = 3. Any side under 1200 gives 1.
            final int scaleFactor = Math.max(1, Math.min(photoW / MAX_SIZE, photoH / MAX_SIZE));

            bmOptions.inJustDecodeBounds = false;
            // BitmapFactory treats the sample size as a power of two, so 3 decodes like 2.
            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;
            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, bmOptions);

            } catch (Exception ex) {
                ex.printStackTrace();
                bitmap = null;
            }
            // This fallback decodes at full size with no options. It runs when the sampled decode
            // threw or returned null.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(currentPhotopath);
            }

            // If both decodes fail, ce is returned with no file name. onPostExecute then adds
            // nothing.
            if (bitmap != null) {
                try {
                    // Crop and scale come first, then a 90 degree rotation. If either step throws,
                    // bitmap keeps the result of the last step that succeeded.
                    bitmap = KGRenovation.cropAndScale(bitmap, 600);
                    Matrix matrix = new Matrix();
                    matrix.setRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                } catch (Exception ex) {
                    ex.printStackTrace();

                }
                Bitmap mutableBitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                // This recycle assumes getRoundedCornerBitmap returned a separate bitmap. If it
                // returned its input, mutableBitmap1 would be recycled before the copy below.
                bitmap.recycle();
                Bitmap mutableBitmap = mutableBitmap1.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);

                // Corners are rounded a second time with the same radius of 10. This bitmap is the
                // one saved to disk and shown as the thumbnail.
                Bitmap resizedBitMap = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, 10);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Quality 100, encoded fully in memory before anything touches the file.
                resizedBitMap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] byte_arr = bos.toByteArray();

                // Context.getDir creates the folder if needed, as "app_Kayakalp3Image" in the
                // app's private data. Other apps cannot read it.
                File directory = getDir("Kayakalp3Image", Context.MODE_PRIVATE);
                // The name is unique only to the millisecond. Two captures in the same millisecond
                // would write the same file.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File destination = new File(directory, fileName);
                // fileName and SourcefilePath are fields. onPostExecute reads them after this
                // method returns.
                SourcefilePath = destination.toString();
                ce.setBitmap(resizedBitMap);
                ce.setFileName(fileName);
                ce.setFilePath(SourcefilePath);

                FileOutputStream fo;
                try {
                    try {
                        fo = new FileOutputStream(destination);
                    } catch (FileNotFoundException e) {
                        fo = null;
                        e.printStackTrace();
                    }
                    fo.write(byte_arr);
                    fo.flush();
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    FileInputStream fis = new FileInputStream(SourcefilePath);
                    // available() on a freshly opened local file gives its length in bytes. After
                    // dividing twice by 1024, anything under 1 MB becomes 0.
                    mFileSize = fis.available();
                    mFileSize = mFileSize / 1024 / 1024;  // MB
                    DecimalFormat df = new DecimalFormat("##.###");
                    mFileSize = (int) Double.parseDouble(df.format(mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }
            }
            return ce;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // doInBackground always returns a CameraEntity, so this cast holds.
            CameraEntity fcp = (CameraEntity) o;
            // A missing or empty name means no bitmap could be decoded. Nothing is recorded in
            // that case.
            if (fcp.getFileName() != null && !fcp.getFileName().equalsIgnoreCase("")) {
                // Attachment 1 to 7 maps to DocumentType_ID "1" to "7" and to the lists and
                // layouts in field order: 10, 12, Graduate, BED, TET, Niwas, Niyukti. Every branch
                // does the same steps; only the id, list, label and layout differ.
                if (Attachment == 1) {
                    try {
                        // The fixed "en" locale keeps digits and separators the same on every
                        // device, so stored timestamps have one format.
                        SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                        String atdon = sdfDateTime.format(new Date());
                        tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                        // Clicked-at and synched-on get the same value here.
                        objAttd.setVerificationDocument_SynchedON(atdon);
                        objAttd.setVerificationDocument_ClickedAt(atdon);
                        objAttd.setVerificationDocument_FileSize("1024");
                        objAttd.setVerificationDocument_Path(SourcefilePath);
                        objAttd.setVerificationDocument_Name(fileName);
                        // New records start with an empty VerificationID and IsSync set to the
                        // string "false".
                        objAttd.setVerificationID("");
                        objAttd.setDocumentType_ID("1");
                        objAttd.setIsSync("false");
                        // The record is added before any view is built. If the bitmap is null or
                        // building the tile throws, the record stays in the list with no tile
                        // shown.
                        lstPhotosFor10.add(objAttd);
                        if (fcp.getBitmap() != null) {
                            // Each tile is a 150x150 RelativeLayout holding the image, a cross
                            // image and a text view.
                            RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                            layoutImage.addView(vwImage);
                            layoutImage.setVisibility(View.VISIBLE);
                            // The label passed to the cross image differs per branch. Keep it
                            // matched to the list and layout used in that branch.
                            View vwImageCross = getImageViewForRelativeLayoutCrossImage("10th");
                            // The tile carries the saved file's path as text.
                            View vwtext = getTextView(SourcefilePath);

                            layoutImage.addView(vwImageCross);
                            layoutImage.addView(vwtext);
                            vwImageCross.setPadding(0, 0, 0, 0);
                            layoutImage.setPadding(0, 0, 0, 0);

                            ll_10forDocument.addView(layoutImage);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.d("Error", "From Camera >>" + ex.getMessage());
                    }
                } else
                    if (Attachment == 2) {
                        try {
                            SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                            String atdon = sdfDateTime.format(new Date());
                            tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                            objAttd.setVerificationDocument_SynchedON(atdon);
                            objAttd.setVerificationDocument_ClickedAt(atdon);
                            objAttd.setVerificationDocument_FileSize("1024");
                            objAttd.setVerificationDocument_Path(SourcefilePath);
                            objAttd.setVerificationDocument_Name(fileName);
                            objAttd.setVerificationID("");
                            objAttd.setDocumentType_ID("2");
                            objAttd.setIsSync("false");
                            lstPhotosFor12.add(objAttd);
                            if (fcp.getBitmap() != null) {
                                RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                layoutImage.addView(vwImage);
                                layoutImage.setVisibility(View.VISIBLE);
                                View vwImageCross = getImageViewForRelativeLayoutCrossImage("12th");
                                View vwtext = getTextView(SourcefilePath);

                                layoutImage.addView(vwImageCross);
                                layoutImage.addView(vwtext);
                                vwImageCross.setPadding(0, 0, 0, 0);
                                layoutImage.setPadding(0, 0, 0, 0);

                                ll_12forDocument.addView(layoutImage);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Log.d("Error", "From Camera >>" + ex.getMessage());
                        }
                    } else
                        if (Attachment == 3) {
                            try {
                                SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                                String atdon = sdfDateTime.format(new Date());
                                tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                                objAttd.setVerificationDocument_SynchedON(atdon);
                                objAttd.setVerificationDocument_ClickedAt(atdon);
                                objAttd.setVerificationDocument_FileSize("1024");
                                objAttd.setVerificationDocument_Path(SourcefilePath);
                                objAttd.setVerificationDocument_Name(fileName);
                                objAttd.setVerificationID("");
                                objAttd.setDocumentType_ID("3");
                                objAttd.setIsSync("false");
                                lstPhotosForGraduate.add(objAttd);
                                if (fcp.getBitmap() != null) {
                                    RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                    View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                    layoutImage.addView(vwImage);
                                    layoutImage.setVisibility(View.VISIBLE);
                                    View vwImageCross = getImageViewForRelativeLayoutCrossImage("Graduate");
                                    View vwtext = getTextView(SourcefilePath);

                                    layoutImage.addView(vwImageCross);
                                    layoutImage.addView(vwtext);
                                    vwImageCross.setPadding(0, 0, 0, 0);
                                    layoutImage.setPadding(0, 0, 0, 0);

                                    ll_GraduateforDocument.addView(layoutImage);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Log.d("Error", "From Camera >>" + ex.getMessage());
                            }
                        } else
                            if (Attachment == 4) {
                                try {
                                    SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                                    String atdon = sdfDateTime.format(new Date());
                                    tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                                    objAttd.setVerificationDocument_SynchedON(atdon);
                                    objAttd.setVerificationDocument_ClickedAt(atdon);
                                    objAttd.setVerificationDocument_FileSize("1024");
                                    objAttd.setVerificationDocument_Path(SourcefilePath);
                                    objAttd.setVerificationDocument_Name(fileName);
                                    objAttd.setVerificationID("");
                                    objAttd.setDocumentType_ID("4");
                                    objAttd.setIsSync("false");
                                    lstPhotosForBED.add(objAttd);
                                    if (fcp.getBitmap() != null) {
                                        RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                        View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                        layoutImage.addView(vwImage);
                                        layoutImage.setVisibility(View.VISIBLE);
                                        View vwImageCross = getImageViewForRelativeLayoutCrossImage("BED");
                                        View vwtext = getTextView(SourcefilePath);

                                        layoutImage.addView(vwImageCross);
                                        layoutImage.addView(vwtext);
                                        vwImageCross.setPadding(0, 0, 0, 0);
                                        layoutImage.setPadding(0, 0, 0, 0);

                                        ll_forBedDocument.addView(layoutImage);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Log.d("Error", "From Camera >>" + ex.getMessage());
                                }
                            } else
                                if (Attachment == 5) {
                                    try {
                                        SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                                        String atdon = sdfDateTime.format(new Date());
                                        tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                                        objAttd.setVerificationDocument_SynchedON(atdon);
                                        objAttd.setVerificationDocument_ClickedAt(atdon);
                                        objAttd.setVerificationDocument_FileSize("1024");
                                        objAttd.setVerificationDocument_Path(SourcefilePath);
                                        objAttd.setVerificationDocument_Name(fileName);
                                        objAttd.setVerificationID("");
                                        objAttd.setDocumentType_ID("5");
                                        objAttd.setIsSync("false");
                                        lstPhotosForTET.add(objAttd);
                                        if (fcp.getBitmap() != null) {
                                            RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                            View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                            layoutImage.addView(vwImage);
                                            layoutImage.setVisibility(View.VISIBLE);
                                            View vwImageCross = getImageViewForRelativeLayoutCrossImage("TET");
                                            View vwtext = getTextView(SourcefilePath);

                                            layoutImage.addView(vwImageCross);
                                            layoutImage.addView(vwtext);
                                            vwImageCross.setPadding(0, 0, 0, 0);
                                            layoutImage.setPadding(0, 0, 0, 0);

                                            ll_forTETDocument.addView(layoutImage);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Log.d("Error", "From Camera >>" + ex.getMessage());
                                    }
                                } else    if (Attachment == 6) {
                                    try {
                                        SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                                        String atdon = sdfDateTime.format(new Date());
                                        tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                                        objAttd.setVerificationDocument_SynchedON(atdon);
                                        objAttd.setVerificationDocument_ClickedAt(atdon);
                                        objAttd.setVerificationDocument_FileSize("1024");
                                        objAttd.setVerificationDocument_Path(SourcefilePath);
                                        objAttd.setVerificationDocument_Name(fileName);
                                        objAttd.setVerificationID("");
                                        objAttd.setDocumentType_ID("6");
                                        objAttd.setIsSync("false");
                                        lstPhotosForNiwas.add(objAttd);
                                        if (fcp.getBitmap() != null) {
                                            RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                            View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                            layoutImage.addView(vwImage);
                                            layoutImage.setVisibility(View.VISIBLE);
                                            View vwImageCross = getImageViewForRelativeLayoutCrossImage("Niwas");
                                            View vwtext = getTextView(SourcefilePath);

                                            layoutImage.addView(vwImageCross);
                                            layoutImage.addView(vwtext);
                                            vwImageCross.setPadding(0, 0, 0, 0);
                                            layoutImage.setPadding(0, 0, 0, 0);

                                            ll_forNiwasDocument.addView(layoutImage);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Log.d("Error", "From Camera >>" + ex.getMessage());
                                    }
                                } else    if (Attachment == 7) {
                                    try {
                                        SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                                        String atdon = sdfDateTime.format(new Date());
                                        tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                                        objAttd.setVerificationDocument_SynchedON(atdon);
                                        objAttd.setVerificationDocument_ClickedAt(atdon);
                                        objAttd.setVerificationDocument_FileSize("1024");
                                        objAttd.setVerificationDocument_Path(SourcefilePath);
                                        objAttd.setVerificationDocument_Name(fileName);
                                        objAttd.setVerificationID("");
                                        objAttd.setDocumentType_ID("7");
                                        objAttd.setIsSync("false");
                                        lstPhotosForNiyukti.add(objAttd);
                                        if (fcp.getBitmap() != null) {
                                            RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                            View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                            layoutImage.addView(vwImage);
                                            layoutImage.setVisibility(View.VISIBLE);
                                            View vwImageCross = getImageViewForRelativeLayoutCrossImage("Niyukti");
                                            View vwtext = getTextView(SourcefilePath);

                                            layoutImage.addView(vwImageCross);
                                            layoutImage.addView(vwtext);
                                            vwImageCross.setPadding(0, 0, 0, 0);
                                            layoutImage.setPadding(0, 0, 0, 0);

                                            ll_forNiyuktiDocument.addView(layoutImage);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Log.d("Error", "From Camera >>" + ex.getMessage());
                                    }
                                }
            }
        }
    }


}
