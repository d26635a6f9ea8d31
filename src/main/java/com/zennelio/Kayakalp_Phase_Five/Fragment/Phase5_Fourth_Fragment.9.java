package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.app.DatePickerDialog;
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
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.downloader.Progress;
import com.zennelio.CameraEntity;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;
import com.zennelio.entity.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Phase5_Fourth_Fragment extends Fragment {
    private static String dirPath;
    int downloadIdFourteen;
    String currentPhotopath = "";

    String fileName = "";
    String SourcefilePath = "";
    String questionIdForPhotos = "";
    LinearLayout linearLayoutsetView;
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();
    String MainIdForSaving = "";
    String SchoolName = "";
    String latitude = "";
    String longitude = "";
    private double mFileSize = 0;
    PackageInfo pInfo;

    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";

    /**
     * Downloads each photo by its stored path into the app root directory under its own file name.
     * On completion the database row for that entry and indicator is pointed at the local file.
     * downloadIdFourteen keeps only the last queued id and is reset to 0 on cancel or error.
     */
    public void Download_Image(final List<tbl_NewKayakalp5EntryPhoto> lst) {
        for (final tbl_NewKayakalp5EntryPhoto tbl_itrtfPhoto : lst) {
            // dirPath is static and shared. onDownloadComplete reads it when the download
            // finishes, not when it was queued.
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
                            downloadIdFourteen = 0;
                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            long pos = progress.currentBytes;
                            long val2 = progress.totalBytes;
                            // Percent done. For example, 512 of 2048 bytes gives 25.
                            long p = (pos * 100) / val2;
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            TeacherDataSource db = new TeacherDataSource(getActivity());
                            db.open();
                            // A fresh entity carrying just what the update needs: file name, local
                            // path, entry ID and indicator ID.
                            tbl_NewKayakalp5EntryPhoto tbl_itrtfPhoto_update = new tbl_NewKayakalp5EntryPhoto();
                            tbl_itrtfPhoto_update.setNewKayakalpPhoto_FileName(tbl_itrtfPhoto.getNewKayakalpPhoto_FileName());
                            // For example, dirPath "/root" and file "a.jpg" give "/root/a.jpg".
                            tbl_itrtfPhoto_update.setNewKayakalpPhoto_Path(dirPath.concat("/").concat(tbl_itrtfPhoto.getNewKayakalpPhoto_FileName()));
                            tbl_itrtfPhoto_update.setNewKayakalpPhoto_NewKayalpEntryID(tbl_itrtfPhoto.getNewKayakalpPhoto_NewKayalpEntryID());
                            tbl_itrtfPhoto_update.setNewKayakalpPhoto_IndicatorID(tbl_itrtfPhoto.getNewKayakalpPhoto_IndicatorID());
                            db.update_downloadphotoespath_Phase5(tbl_itrtfPhoto_update);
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
     * Builds a vertical block whose first child is the checkbox. Checking it looks up suboptions
     * by option text and Option_ID and appends a spinner when any exist. Unchecking removes
     * everything after the checkbox.
     */
    public LinearLayout getCheckBoxWithSpinner(final String OptionOfOption_Option,final String Option_ID, final int question_ID) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams ll1_log =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(ll1_log);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setWeightSum(10);
        final CheckBox checkBoxAnswer = new CheckBox(getActivity());
        LinearLayout.LayoutParams ll1_for_clinical_findings =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        ll1_for_clinical_findings.setMargins(0, 0, 0, 0);
        checkBoxAnswer.setLayoutParams(ll1_for_clinical_findings);
        checkBoxAnswer.setPadding(0, 10, 0, 10);
        checkBoxAnswer.setText(OptionOfOption_Option);
        checkBoxAnswer.setTextSize(11);
        linearLayout.addView(checkBoxAnswer);

        checkBoxAnswer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();
                    List<tbl_NewKayakalp5IndicatorSuboption> lstSuboptions;
                    lstSuboptions = db.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(db.getoptionidForSuboptionForKayakalp4(OptionOfOption_Option, Option_ID));

                    if (lstSuboptions != null && lstSuboptions.size() > 0) {
                        linearLayout.addView(get_Spinner_Suboptions(lstSuboptions));
                    }
                } else {
                    try {
                        TeacherDataSource db = new TeacherDataSource(getActivity());
                        db.open();
                        List<tbl_NewKayakalp5IndicatorSuboption> lstSuboptions;
                        lstSuboptions = db.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(db.getoptionidForSuboptionForKayakalp4(OptionOfOption_Option, Option_ID));

                        // Child 0 is always the checkbox. Removing at index 1 shifts the next
                        // spinner down, so each pass drops one child until only the checkbox is
                        // left. If the suboption list is null, size() throws and the catch below
                        // logs it.
                        if (linearLayout != null && linearLayout.getChildCount() > 1) {
                            for (int i = 0; i < lstSuboptions.size(); i++) {
                                if (linearLayout.getChildCount() > 1) {
                                    linearLayout.removeViewAt(1);
                                }
                            }
                        }
                        db.close();
                    } catch(Exception ex) {
                        ex.printStackTrace();
                        TeacherDataSource db = new TeacherDataSource(getActivity());
                        db.open();

                        LogPrerna logPrerna = new LogPrerna();
                        logPrerna.setErrorMessage(ex.getMessage());
                        logPrerna.setPerson_ID(PersonId_Main);
                        logPrerna.setExceptionType(ex.getClass().toString());
                        logPrerna.setAppVersion(pInfo.versionName);
                        logPrerna.setClassName("Phase5_Fourth_Fragment");
                        logPrerna.setLoginMobile(LoginMobile_Main);
                        logPrerna.setDateTime(DateMain);
                        logPrerna.setMethodName("getCheckBoxWithSpinner");

                        List<LogPrerna> lstError;
                        lstError = db.select_tbl_LogPrerna(logPrerna);
                        if(lstError != null  && lstError.size() > 0)
                        {
                            db.update_tbl_LogPrerna(logPrerna);
                        } else {
                            db.insert_into_tbl_LogPrerna(logPrerna);
                        }
                        db.close();
                    }
                }
            }
        });
        linearLayout.setVisibility(View.VISIBLE);
        return linearLayout;
    }


    /**
     * Wraps a searchable spinner listing the suboption texts behind a leading placeholder.
     */
    public LinearLayout get_Spinner_Suboptions(List<tbl_NewKayakalp5IndicatorSuboption> lstSuboption) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams ll1_log =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(ll1_log);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setWeightSum(10);
        SearchableSpinner spinnerString = new SearchableSpinner(getActivity());
        spinnerString.setBackground(getResources().getDrawable(R.drawable.border_for_card));
        LinearLayout.LayoutParams ll1_for_suboption =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        ll1_for_suboption.setMargins(0, 0, 0, 0);
        spinnerString.setGravity(Gravity.LEFT);
        spinnerString.setPadding(30, 10, 10, 10);
        spinnerString.setLayoutParams(ll1_for_suboption);
        // One slot longer than the list because index 0 holds the placeholder prompt. Spinner
        // position p maps to lstSuboption index p - 1, so position 0 means nothing chosen. For
        // example, 3 suboptions give 4 entries.
        String[] s = new String[lstSuboption.size() + 1];
        int k = 0;
        s[k] = "--चुनें--";
        k = k + 1;
        for (int i = 0; i < lstSuboption.size(); i++) {
            s[k] = lstSuboption.get(i).getSuboption_Text();
            k = k + 1;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, android.R.id.text1, s);
        spinnerString.setAdapter(adapter);
        linearLayout.addView(spinnerString);
        linearLayout.setVisibility(View.VISIBLE);
        return linearLayout;
    }

    /**
     * Opens on today's date and writes the choice as dd/MM/yyyy with the day and month
     * zero-padded.
     */
    public void pickDate(final EditText editText) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dateOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mPickTimeDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date;
                        String pattern;
                        if (dayOfMonth < 10) {
                            pattern = "0" + String.valueOf(dayOfMonth);
                        } else {
                            pattern = "" + dayOfMonth;
                        }
                        // monthOfYear is 0-based. Day 5 with monthOfYear 2 gives "05/03/" followed
                        // by the year.
                        int month = monthOfYear + 1;
                        if (month < 10) {
                            date = pattern + "/" + "0" + month + "/" + year;
                        } else {
                            date = pattern + "/" + month + "/" + year;
                        }
                        editText.setText(date);
                    }
                }, year, month, dateOfMonth);
        mPickTimeDialog.show();
    }


    /**
     * The request code comes back to onActivityResult to tell capture requests apart.
     */
    private void clickImage(int code) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, code);
    }

    /**
     * Works off the UI thread on the photo at currentPhotopath. It turns a landscape shot upright,
     * rounds the corners and stamps time, school and location at the bottom. It saves the result
     * as a JPEG in private storage, and onPostExecute then adds a thumbnail and a photo record. It
     * writes fileName, SourcefilePath, latitude, longitude and mFileSize on the fragment, so runs
     * must not overlap for onPostExecute to read this run's values.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        Context context;
        String filestrpath;
        SweetAlertDialog progressDialog = null;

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
            // Cannot be dismissed by the user; only onPostExecute closes it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            CameraEntity cameraEntity = new CameraEntity();
            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
            bmpFactoryOptions.inJustDecodeBounds = true;
            int targetWidth = 600;
            int targetHeight = 600;
            int photoWidth = bmpFactoryOptions.outWidth;
            int photoHeight = bmpFactoryOptions.outHeight;
            // Sample factor from the smaller width or height ratio, never below 1. For example,
            // 2400x1800 gives min(4, 3) = 3, and 500x500 gives 1.
            int scaleFactor = Math.max(1, Math.min(photoWidth / targetWidth, photoHeight / targetHeight));
            bmpFactoryOptions.inJustDecodeBounds = false;
            bmpFactoryOptions.inSampleSize = scaleFactor;
            bmpFactoryOptions.inPurgeable = true;

            Bitmap bitmap = null;
            float rotation = 0f;
            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, bmpFactoryOptions);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // If the sampled decode yields nothing, it retries at full size.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(currentPhotopath);
            }
            if (bitmap != null) {
                try {
                    // Only landscape bitmaps (height < width) are turned 90 degrees, so 800x600
                    // becomes 600x800. Square and portrait bitmaps keep rotation 0.
                    rotation = (bitmap.getHeight() < bitmap.getWidth()) ? 90f : 0f;
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotation);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fourth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 1");

                    List<LogPrerna> lstError;
                    lstError = db.select_tbl_LogPrerna(logPrerna);
                    if(lstError != null  && lstError.size() > 0)
                    {
                        db.update_tbl_LogPrerna(logPrerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    db.close();
                }
                Bitmap round_bitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                // The decoded bitmap is not used past this point, so its memory is freed before
                // the copy.
                bitmap.recycle();
                // A Canvas can only draw onto a mutable bitmap, hence the ARGB_8888 mutable copy.
                Bitmap copyBitmap = round_bitmap.copy(Bitmap.Config.ARGB_8888, true);

                Paint textPaint = new Paint();
                textPaint.setColor(Color.RED);
                textPaint.setTextSize(15);
                textPaint.setTextAlign(Paint.Align.LEFT);
                textPaint.setStyle(Paint.Style.FILL);


                Canvas canvas = new Canvas(copyBitmap);
                float height = textPaint.measureText("yY");


                // Reads the last stored location. "0" is used when none was ever saved. This
                // overwrites the fragment's latitude and longitude fields.
                SharedPreferences prefs = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                latitude = prefs.getString("latitude", "0");
                longitude = prefs.getString("longitude", "0");

                DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String tempDate = df.format(new Date());
                if (tempDate != null) {
                    // Baselines sit 70, 50 and 30 px above the bottom edge, 20 px from the left.
                    // Longitude shares the latitude line, starting at mid-width. On 600x800 that
                    // is y = 730, 750 and 770, with longitude at x = 300.
                    canvas.drawText("Time :- " + tempDate, 20, copyBitmap.getHeight() - 70, textPaint);
                }
                if (SchoolName != null) {
                    canvas.drawText("SchoolName :- " + SchoolName, 20, copyBitmap.getHeight() - 50, textPaint);
                }
                if (latitude != null) {
                    canvas.drawText("Latitude :- " + latitude, 20, copyBitmap.getHeight() - 30, textPaint);
                }
                if (longitude != null) {
                    canvas.drawText("Longitude :- " + longitude, copyBitmap.getWidth() / 2, copyBitmap.getHeight() - 30, textPaint);
                }

                // Rounded again after stamping, so the saved image has rounded corners too.
                round_bitmap = Imagehelpher.getRoundedCornerBitmap(copyBitmap, 10);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // JPEG at quality 100.
                round_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();

                ContextWrapper cw = new ContextWrapper(getActivity());
                // getDir creates the directory in app-private storage if it does not exist.
                File directory = cw.getDir("AlankarImage", Context.MODE_PRIVATE);
                // The name comes from the current time in milliseconds, so two captures in the
                // same millisecond would share a file.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File mypath = new File(directory, fileName);
                SourcefilePath = mypath.toString();


                cameraEntity.setBitmap(round_bitmap);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);


                FileOutputStream fos = null;

                try {
                    try {
                        fos = new FileOutputStream(mypath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e1.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e1.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fourth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 2");

                    List<LogPrerna> lstError;
                    lstError = db.select_tbl_LogPrerna(logPrerna);
                    if(lstError != null  && lstError.size() > 0)
                    {
                        db.update_tbl_LogPrerna(logPrerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    db.close();
                }

                /* Size of the saved image in MB */
                try {
                    // Reports size in MB to three decimals. For example, 1,572,864 bytes gives
                    // 1.5.
                    FileInputStream in = new FileInputStream(SourcefilePath);
                    mFileSize = in.available();
                    mFileSize = mFileSize / 1024;
                    mFileSize = mFileSize / 1024;
                    mFileSize = Double.parseDouble(new DecimalFormat("##.###").format(mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                    e.printStackTrace();
                    TeacherDataSource db = new TeacherDataSource(getActivity());
                    db.open();

                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_Fourth_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground 3");

                    List<LogPrerna> lstError;
                    lstError = db.select_tbl_LogPrerna(logPrerna);
                    if(lstError != null  && lstError.size() > 0)
                    {
                        db.update_tbl_LogPrerna(logPrerna);
                    } else {
                        db.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    db.close();
                }
            }
            // If neither decode produced a bitmap, the entity comes back with no file name and
            // onPostExecute adds nothing.
            return cameraEntity;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            CameraEntity entity = (CameraEntity) o;
            // View and record are only added when this run produced a file name.
            if (entity.getFileName() != null && !entity.getFileName().equalsIgnoreCase("")) {
                try {

                    // Thumbnail tile of 300x300. The cross image and a text view holding the file
                    // path are layered in the same tile.
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(entity.getBitmap(), 300, 300));
                    relativeLayout.setVisibility(View.VISIBLE);

                    View img = getImageViewForRelativeLayoutCrossImage();
                    View txt = getTextView(entity.getFilePath());

                    relativeLayout.addView(img);
                    relativeLayout.addView(txt);
                    img.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);

                    linearLayoutsetView.addView(relativeLayout);

                    // Upload and click times are both set to now, in the same format as the stamp.
                    // questionIdForPhotos and MainIdForSaving must already be set when the capture
                    // finishes.
                    tbl_NewKayakalp5EntryPhoto itrtfPhotoes = new tbl_NewKayakalp5EntryPhoto();
                    DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                    String ss = df.format(new Date());

                    itrtfPhotoes.setNewKayakalpPhoto_FileName(fileName);
                    itrtfPhotoes.setNewKayakalpPhoto_Path(SourcefilePath);
                    itrtfPhotoes.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                    itrtfPhotoes.setNewKayakalpPhoto_UploadedOn(ss);
                    itrtfPhotoes.setNewKayakalpPhoto_ClickedAt(ss);
                    itrtfPhotoes.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);

                    // Only kept in the in-memory list here; this method writes nothing to the
                    // database.
                    lstphotos.add(itrtfPhotoes);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Error", "From Camera >>" + e.getMessage());
                }
            }
        }
    }

}
