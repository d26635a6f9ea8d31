/*
 * A form screen for a transfer certificate: the user fills in text fields, picks two dates, and
 * takes exactly one photo through CCameraActivity before submitting. CameraworkerThread decodes
 * the returned photo, crops it to a square, stamps text on it and saves it as a JPEG in a private
 * directory. It stores the JPEG's name and path in the fileName and SourcefilePath fields, which
 * Validation later copies into the model. On submit, Validation checks the fields in order,
 * inserts the model into the local table, and then calls FileUploadData. FileUploadData fetches
 * the server's base URL, and FileUpload sends the photo in chunks through
 * sendFileResumableProgress. Only after the photo is uploaded does
 * Savingfortbl_TransferCertificate post the model, with its photo path rewritten to the server
 * location.
 */
package com.zennelio.Certificate_Transfer;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.Imagehelpher;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.internal.LinkedTreeMap;
import com.zennelio.CameraEntity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Transfer_Certificate extends AppCompatActivity {
    private static final int SELECT_PICTURE = 1;
    private Button btn_submit;
    private TextInputEditText tv_book;
    private TextInputEditText tv_certificat;
    private TextInputEditText tv_student;
    private TextInputEditText tv_student_name;
    private TextInputEditText tv_reason;
    private TextInputEditText tv_data;
    private TextInputEditText tv_school;
    private TextInputEditText tv_data_entry;
    private TextInputEditText tv_age;
    private ImageView iv_clicked_im;
    private TextView tv_pick;
    private static int Attachment_For_Photo = 1;  // for attachments
    public LinearLayout ll_forImageContainer;     // linear layout container for Image adding
    /**
     * Request code passed to startActivityForResult for CCameraActivity; onActivityResult handles
     * only results that carry this code.
     */
    public final int ATTACHMENT_CHOICE_CAMERA = 101;    // request camera
    /**
     * The four strings below are stamped as text lines onto every saved photo by
     * CameraworkerThread; while they stay empty, only the labels appear.
     */
    String LocalDateTime = "";
    String GPS_latitude = "";
    String GPS_longitude = "";
    String GPS_accuracy = "";
    /**
     * Name of the most recent saved JPEG, written by CameraworkerThread on its background thread
     * and read by Validation when it builds the model; each new photo overwrites it.
     */
    String fileName = "";
    /**
     * Full path of that JPEG inside the private "Upasthiti" directory; it goes to the model as the
     * photo path and into the hidden TextView that the cross button reads.
     */
    String SourcefilePath = "";
    /**
     * Time the photo row was added to the screen, written in onPostExecute as yyyy-MM-dd kk:mm:ss.
     */
    String AddedOn = "";
    /**
     * Photo path taken from the "File" extra returned by the camera activity; it is the input that
     * CameraworkerThread decodes.
     */
    String currentPhotopath = "";
    /**
     * Both date fields share newday and newDate, so after any pick these hold the most recent
     * selection.
     */
    String newday = "";
    String newDate = "";
    /**
     * Size of the saved JPEG in megabytes, rounded to three decimals in CameraworkerThread.
     */
    private double mFileSize = 0.0;

    /**
     * Center-crops to a square whose side is the shorter edge, then resizes that square to scale
     * by scale without filtering. Example: a 800 wide by 600 high image gives factor 600 and
     * longer 800. Because the height is the smaller side, x = (800-600)/2 = 100 and y = 0. The
     * crop is the 600 by 600 block starting at (100,0), which is then scaled. A square input crops
     * from (0,0) at full size.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int factor = source.getHeight() <= source.getWidth() ? source
                .getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source
                .getHeight() : source.getWidth();
        int x = source.getHeight() >= source.getWidth() ? 0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ? 0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_certificate);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.Transfer_Certificate_Form));

        // Must run before the listeners below, because each listener dereferences a view field
        // that findviewid assigns.
        findviewid();

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Validation();
            }
        });

        iv_clicked_im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // A single child in the container means a photo row is already shown. The cross
                // button removes that row, which lets another photo be taken.
                if (ll_forImageContainer.getChildCount() == 1) {
                    Toast.makeText(Transfer_Certificate.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();
                } else {
                    // The camera screen returns the saved file path under the "File" extra, which
                    // onActivityResult picks up through ATTACHMENT_CHOICE_CAMERA.
                    Intent camera_intent = new Intent(Transfer_Certificate.this, com.zennelio.Certificate_Transfer.CCameraActivity.class);
                    startActivityForResult(camera_intent, ATTACHMENT_CHOICE_CAMERA);
                }
            }
        });

        // Both date fields open the same picker, which writes its result straight into the field
        // that was tapped.
        tv_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(tv_data);
            }
        });
        tv_data_entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(tv_data_entry);
            }
        });
    }

    /**
     * Opens a date picker preset to today and writes the chosen day into the given field as
     * dd/MM/yyyy, zero-padding the day and month.
     */
    public void pickDate(final TextInputEditText textView) {

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR); // current year
        int month = c.get(Calendar.MONTH); // current month
        int day = c.get(Calendar.DAY_OF_MONTH); // current day


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int selectedMonth, int selectedDay) {

                // Single-digit days get a leading zero. Example: selectedDay 5 becomes "05", while
                // 12 stays "12".
                if (selectedDay < 10) {
                    newday = "0" + selectedDay;
                } else {
                    newday = "" + selectedDay;
                }

                // DatePicker months are zero-based, so selectedMonth 2 becomes 3 and is then
                // padded to "03".
                int i = selectedMonth + 1;
                String newmonth;
                if (i < 10) {
                    newmonth = "0" + i;
                } else {
                    newmonth = "" + i;
                }

                newDate = newday + "/" + newmonth + "/" + year;

                textView.setText(newDate);
            }
        }, year, month, day);

        // Caps the picker one second before now, so future days cannot be chosen while today
        // remains selectable.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Posts the finished model to the server through Retrofit behind a non-cancelable progress
     * dialog. It is reached only from FileUpload.onPostExecute after the photo upload succeeded,
     * so the model's photo path already points at the server copy. A "Success" result updates the
     * local row and opens a fresh copy of this screen.
     */
    private void Savingfortbl_TransferCertificate(final Certificate_Model_upasthiti certificate_model_upasthiti) {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait..");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // Missing preference values fall back to "-1" for the device id and "0" for the access
        // token; the token is passed into the save call.
        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = preferences.getString("DeviceID", "-1");
        String AccessToken = preferences.getString("AccessToken", "0");

        SharedPreferences spPreferences = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // The stored API URL is copied into the static CallWebApi.url before APIClient.getClient()
        // builds the call.
        String URL = spPreferences.getString("URL", "");
        CallWebApi.url = URL;
        Call<Certificate_Model_upasthiti> s_answer_model_upasthitiCall = APIClient.getClient().create(APIInterface.class).Savingfortbl_TransferCertificate(AccessToken, certificate_model_upasthiti);
        s_answer_model_upasthitiCall.enqueue(new Callback<Certificate_Model_upasthiti>() {
            @Override
            public void onResponse(Call<Certificate_Model_upasthiti> call, Response<Certificate_Model_upasthiti> response) {
                // Only an HTTP 200 with a body goes on to check the result string; any other code
                // just dismisses the dialog with no message.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }

                    Certificate_Model_upasthiti s_answer_model_upasthiti = response.body();

                    if (s_answer_model_upasthiti != null) {
                        // The null and empty checks run before the comparison, and "Success" is
                        // matched regardless of case; any other value counts as a failed save.
                        if (s_answer_model_upasthiti.getResultString() != null && !s_answer_model_upasthiti.getResultString().equalsIgnoreCase("") && s_answer_model_upasthiti.getResultString().equalsIgnoreCase("Success")) {
                            // Updates the local certificate row from the same model object that
                            // was sent, including its rewritten photo path.
                            TeacherDataSource db = new TeacherDataSource(Transfer_Certificate.this);
                            db.open();
                            db.updatetbl_Certificate(certificate_model_upasthiti);
                            db.close();
                            Toast.makeText(Transfer_Certificate.this, "Data Save Successfully ", Toast.LENGTH_SHORT).show();

                            // Starts a new instance of this activity so the user gets an empty
                            // form for the next certificate.
                            Intent refresh = new Intent(Transfer_Certificate.this, Transfer_Certificate.class);
                            startActivity(refresh);

                        } else {
                            Toast.makeText(Transfer_Certificate.this, "Failed to save", Toast.LENGTH_SHORT).show();
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                        }
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }

            }

            @Override
            public void onFailure(Call<Certificate_Model_upasthiti> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(Transfer_Certificate.this, "Failed to save", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks the inputs in a fixed order: book, certificate, student id, name, reason, last date,
     * school, entry date, age, pick text, and then the photo. The first empty one gets an error
     * and focus, and nothing after it is checked. When everything is present, it builds the model,
     * inserts it locally and starts the upload chain.
     */
    private boolean Validation(){

            if (tv_book!=null && !tv_book.getText().toString().equalsIgnoreCase("")){
                if (tv_certificat!=null && !tv_certificat.getText().toString().equalsIgnoreCase("")){
                    if (tv_student!=null && !tv_student.getText().toString().equalsIgnoreCase("")){
                        if (tv_student_name!=null && !tv_student_name.getText().toString().equalsIgnoreCase("")){
                            if (tv_reason!=null && !tv_reason.getText().toString().equalsIgnoreCase("")){
                                if (tv_data!=null && !tv_data.getText().toString().equalsIgnoreCase("")){
                                    if (tv_school!=null && !tv_school.getText().toString().equalsIgnoreCase("")){
                                         if (tv_data_entry!=null && !tv_data_entry.getText().toString().equalsIgnoreCase("")){
                                             if (tv_age!=null && !tv_age.getText().toString().equalsIgnoreCase("")){
                                                 if (tv_pick!=null && !tv_pick.getText().toString().equalsIgnoreCase("")){
                                                        // No child in the container means no photo has been
                                                        // added, and the model is not built.
                                                        if(ll_forImageContainer.getChildCount()<1){
                                                            Toast.makeText(this,"Please Click Minimum One  Photo",Toast.LENGTH_SHORT).show();
                                                            return false;
                                                        }else{

                                                            Certificate_Model_upasthiti certificate_model_upasthiti=new Certificate_Model_upasthiti();

                                                               certificate_model_upasthiti.setBook_no(tv_book.getText().toString());

                                                                TeacherDataSource db=new TeacherDataSource(Transfer_Certificate.this);
                                                                db.open();
                                                                // The user record supplies Person_Id, and the first
                                                                // entry of getSchoolcodeAndUsername() supplies the
                                                                // school code.
                                                                User mSA05Details =     db.getSA05Details();
                                                                final String strSchlCode = db.getSchoolcodeAndUsername().get(0);
                                                                db.close();

                                                                final String strSchoolCode = strSchlCode;
                                                              certificate_model_upasthiti.setPerson_Id(  "" + mSA05Details.getPerson_Id());
                                                              certificate_model_upasthiti.setSchool_Code(strSchoolCode);
                                                              certificate_model_upasthiti.setCertificate_no(tv_certificat.getText().toString());
                                                              // Student id and age go through Integer.parseInt, so
                                                              // their text must be a plain integer; any other text
                                                              // throws NumberFormatException, which is not caught
                                                              // in this method.
                                                              certificate_model_upasthiti.setStudent_id( Integer.parseInt(tv_student.getText().toString()));
                                                              certificate_model_upasthiti.setStudent_name(tv_student_name.getText().toString());
                                                              certificate_model_upasthiti.setReason_rem_name(tv_reason.getText().toString());
                                                              certificate_model_upasthiti.setData_last(tv_data.getText().toString());
                                                              certificate_model_upasthiti.setDay_school(tv_school.getText().toString());
                                                              certificate_model_upasthiti.setData_school(tv_data_entry.getText().toString());
                                                              certificate_model_upasthiti.setAge(Integer.parseInt(tv_age.getText().toString()));
                                                              // The photo path and name are the local JPEG written
                                                              // by CameraworkerThread; FileUpload later swaps this
                                                              // path for the server URL.
                                                              certificate_model_upasthiti.setPhoto_path(SourcefilePath);
                                                              certificate_model_upasthiti.setFileName(fileName);
                                                              // The row is stored locally as not synced before any
                                                              // network work starts.
                                                              certificate_model_upasthiti.setIsSync("false");

                                                              TeacherDataSource db1=new TeacherDataSource(this);
                                                              db1.open();
                                                              // insert_tbl_Certificate returns the new row id, and
                                                              // a value of 0 or less counts as a failed insert.
                                                              // The success toast appears as soon as the upload
                                                              // chain starts, before the upload itself finishes.
                                                              long lngCertificate= db1.insert_tbl_Certificate(certificate_model_upasthiti);
                                                              if (lngCertificate>0){
                                                                  FileUploadData(certificate_model_upasthiti);
                                                                  Toast.makeText(this,"Data Save Successfull", Toast.LENGTH_LONG).show();
                                                              }else {
                                                                  Toast.makeText(this,"Data Not Save", Toast.LENGTH_LONG).show();
                                                              }
                                                              db1.close();
                                                        }
                                                 }else{
                                                     tv_pick.setError("Please Fill");
                                                     tv_pick.requestFocus();
                                                 }
                                             }else{
                                                 tv_age.setError("Please Fill");
                                                 tv_age.requestFocus();
                                             }
                                         }else{
                                             tv_data_entry.setError("Please Fill");
                                             tv_data_entry.requestFocus();
                                         }
                                    }else{
                                        tv_school.setError("Please Fill");
                                        tv_school.requestFocus();
                                    }
                                }else{
                                    tv_data.setError("Please Fill");
                                    tv_data.requestFocus();
                                }
                            }else{
                                tv_reason.setError("Please Fill");
                                tv_reason.requestFocus();
                            }
                        }else{
                            tv_student_name.setError("Please Enter Student Name ");
                            tv_student_name.requestFocus();
                        }
                    }else{
                        tv_student.setError("Please Enter Student Id");
                        tv_student.requestFocus();
                    }
                }else{
                    tv_certificat.setError("Please Enter Certificate No.");
                    tv_certificat.requestFocus();
                }
            }else{
                tv_book.setError("Please Enter Book No.");
                tv_book.requestFocus();
            }

            return true;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so a result that carries this request code and any
        // extras is processed. The camera screen must put the photo path under the key "File".
        if (requestCode == ATTACHMENT_CHOICE_CAMERA) {
            if (data != null) {
                if (data.getExtras() != null) {
                    Bundle extras = data.getExtras();
                    currentPhotopath = extras.get("File").toString();
                    // Decoding, cropping and writing the JPEG happen in doInBackground, away from
                    // the UI thread; the thumbnail is added in onPostExecute.
                    CameraworkerThread cameraworkerThread = new CameraworkerThread(Transfer_Certificate.this, currentPhotopath);
                    cameraworkerThread.execute();
                }
            }
        }
    }

    /**
     * Builds the cross icon for a photo row. When tapped, it finds its RelativeLayout parent and
     * that row's container. It reads the file path from child index 2, the hidden TextView that
     * onPostExecute adds third.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView cross = new ImageView(this);
        final RelativeLayout.LayoutParams layoutparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        cross.setLayoutParams(layoutparam);
        cross.setImageResource(R.drawable.ic_error);
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final RelativeLayout rv = (RelativeLayout) cross.getParent();
                final LinearLayout maindocumentcontainer = (LinearLayout) rv.getParent();
                int count = maindocumentcontainer.getChildCount();
                String remove_id = String.valueOf(rv.getId());
                final TextView fileName = (TextView) rv.getChildAt(2);
                String strFname = fileName.getText().toString();

                if (strFname != null) {
                    // The view is removed only when the file deletion succeeds; if the file cannot
                    // be deleted, the row stays on screen.
                    Boolean isDeleted = (new File(strFname)).delete();

                    if (isDeleted) {
                        (new File(strFname)).delete();
                        rv.setVisibility(View.GONE);
                        maindocumentcontainer.removeView(rv);

                        // Hides the whole container; the next photo's onPostExecute makes it
                        // visible again.
                        ll_forImageContainer.setVisibility(View.GONE);
                    }

                }
            }
        });
        return cross;

    }  // Cross for add Image

    /**
     * Builds the thumbnail view at the given layout size with 10 px top and left margins. The
     * displayed bitmap is always rescaled to 120 by 120, whatever its source size.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bmp, int height, int width) {
        ImageView img = new ImageView(this);
        RelativeLayout.LayoutParams layoutparam = new RelativeLayout.LayoutParams(height, width);
        layoutparam.setMargins(10, 10, 0, 0);
        img.setLayoutParams(layoutparam);
        if (bmp != null) {
            Imagehelpher.getRoundedCornerBitmap(bmp, 10);
            Bitmap scaledBitmap11  = Bitmap.createScaledBitmap(bmp, 120, 120, false);
            img.setImageBitmap(scaledBitmap11);

        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return img;
    } // Set Image in Layout

    /**
     * Creates the per-photo row that holds the thumbnail, the cross and the hidden path text.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int x, int y) {
        RelativeLayout layout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutparam = new RelativeLayout.LayoutParams(x, y);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return layout;
    }

    /**
     * The TextView is kept GONE; it exists only to carry the photo's file path, which the cross
     * button reads back to delete the file.
     */
    private View getTextView(String strPath) {
        TextView txt = new TextView(this);
        RelativeLayout.LayoutParams layoutparam = new RelativeLayout.LayoutParams(110, 140);
        layoutparam.setMargins(0, 0, 0, 0);
        txt.setText(strPath);
        txt.setVisibility(View.GONE);
        return txt;
    }

    /**
     * The view for tv_data is bound to the tv_date_of_last id; every other field is bound to the
     * id of the same name.
     */
    private void findviewid(){
        tv_book=findViewById(R.id.tv_book);
        tv_certificat=findViewById(R.id.tv_certificat);
        tv_student=findViewById(R.id.tv_student);
        tv_student_name=findViewById(R.id.tv_student_name);
        tv_reason=findViewById(R.id.tv_reason);
        tv_data=findViewById(R.id.tv_date_of_last);
        tv_school=findViewById(R.id.tv_school);
        tv_data_entry=findViewById(R.id.tv_data_entry);
        tv_age=findViewById(R.id.tv_age);
        btn_submit=findViewById(R.id.btn_submit);
        tv_pick=findViewById(R.id.tv_pick);
        iv_clicked_im=findViewById(R.id.iv_clicked_im);

        ll_forImageContainer = findViewById(R.id.ll_forImageContainer);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar's up arrow goes through the same onBackPressed handling; every menu item
        // reports itself as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * After the default back handling, it opens DashBoard_Certificate_Report with CLEAR_TASK
     * together with NEW_TASK. Those flags clear that activity's existing task, so the dashboard
     * starts as the root of a fresh task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent refresh = new Intent(this, DashBoard_Certificate_Report.class);
        refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);


        refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(refresh);
    }

    /**
     * Asks the server for its base path before any file is sent. On a 200 response with a body, it
     * starts FileUpload against URL + "SaveFileForUpload/". On failure nothing is shown and no
     * upload runs, so the local row stays as inserted.
     */
    private void FileUploadData(final Certificate_Model_upasthiti certificate_model_upasthiti) {
        final Call<Object> objectCall = APIClient.getClient().create(APIInterface.class).doGetDomaiPath();
        objectCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                    final Object obj = response.body();

                    if (obj != null && !obj.equals("")) {
                        // Gson deserialises a JSON object into a LinkedTreeMap when the target
                        // type is Object, which is why this cast is used; a non-object body would
                        // fail the cast.
                        LinkedTreeMap<Object, Object> linkedTreeMap = (LinkedTreeMap<Object, Object>) obj;
                        // The empty-string concatenation turns a missing key into the text "null"
                        // rather than a null reference.
                        final String URL = "" + linkedTreeMap.get("URL");
                        final String ResultString = "" + linkedTreeMap.get("resultString");

                        String apiurlpath = URL + "SaveFileForUpload/";
                        if (certificate_model_upasthiti != null) {
                            // Two URLs are passed: apiurlpath is the chunk endpoint, and URL is
                            // the base from which FileUpload builds the final photo address.
                            FileUpload fileUpload = new FileUpload(certificate_model_upasthiti, apiurlpath, URL);
                            fileUpload.execute();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.getMessage();
            }
        });

    }

    /**
     * Sends a file to apiURL, starting at byte offset start, as a series of POSTs on separate
     * connections. Each POST carries UserName, FileName, FileFor, Available and Resume headers. It
     * returns true when the final partial chunk gets a 200. When there is no partial chunk, it
     * returns true if the bytes counted from start equal the file size. Any non-200 response or
     * IOException returns false.
     */
    private boolean sendFileResumableProgress(String apiURL, String fileName, long start, String userid, String fileFor, String filePath) {
        int mLength = 0;
        long mFilesize = 0L;
        FileInputStream mFileInputStream = null;

        try {
            // A name containing ".pdf" is treated as a content Uri and opened through the
            // ContentResolver; anything else is opened as a plain file path.
            if (fileName != null && fileName.contains(".pdf")) {
                mFileInputStream = (FileInputStream) this.getContentResolver().openInputStream(Uri.parse(filePath));
            } else {
                mFileInputStream = new FileInputStream(filePath);
            }

            if (mFileInputStream != null) {
                // For a freshly opened local file, available() is the whole length; this value is
                // the total checked at the end.
                mFilesize = mFileInputStream.available();
            }

        } catch (IOException e) {
            return false;
        }

        try {
            int buffereAvailable = 0;
            if (mFileInputStream != null) {
                // After skipping to the resume offset, available() gives the bytes still to send,
                // which are split into full chunks and a remainder below.
                mFileInputStream.skip(start);
                buffereAvailable = mFileInputStream.available();
            }

            // the file is sent in 1 MB chunks, followed by the remainder
            int bufferSize = 1048576;

            // Example: 2,621,440 bytes left gives buffervalue 2 and remainder 524,288. That means
            // two full 1,048,576-byte POSTs followed by one 524,288-byte POST.
            int buffervalue =  buffereAvailable / bufferSize;
            int remainder = buffereAvailable - buffervalue * bufferSize;

            int bytesAvailable = 0;
            long mTotal = start;
            long mProgress = 0L;

            int counter;
            for (counter = 0; counter < buffervalue; ++counter) {
                HttpURLConnection mConnection = (HttpURLConnection) (new URL(apiURL)).openConnection();
                mConnection.setRequestMethod("POST");
                mConnection.setRequestProperty("Content-Type", "multipart/form-data");
                mConnection.setRequestProperty("UserName", userid);
                mConnection.setRequestProperty("FileName", fileName);
                mConnection.setRequestProperty("FileFor", fileFor);
                // Every full-chunk request declares the whole 1 MB as its size.
                mConnection.setRequestProperty("Available", String.valueOf(bufferSize));
                // Resume is "true" for every chunk after the first, and for all chunks when
                // resuming from a nonzero offset, so only a fresh upload's first request asks the
                // server to start a new file.
                if (counter > 0 || start > 0L) {
                    mConnection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    mConnection.setRequestProperty("Resume", String.valueOf(false));
                }

                mConnection.setDoOutput(true);
                mConnection.connect();
                BufferedOutputStream mOutputStream = new BufferedOutputStream(mConnection.getOutputStream());
                byte[] mByte = new byte[bufferSize];

                // Each read asks only for what is left of the current megabyte. Once exactly
                // 1,048,576 bytes are written, the loop stops so the next connection starts at the
                // next chunk, and mProgress resets for it.
                while ((mLength = mFileInputStream.read(mByte, 0, (int) (1048576 - mProgress))) != -1) {
                    mProgress += mLength;
                    mTotal += mLength;
                    mOutputStream.write(mByte, 0, mLength);
                    if (mProgress == 1048576) {
                        mOutputStream.flush();
                        mProgress = 0L;
                        break;
                    }
                }

                mOutputStream.close();
                // Any non-200 response ends the whole upload with false; the chunks already sent
                // are not re-sent.
                if (mConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    mConnection.disconnect();
                    return false;
                }

                mConnection.disconnect();
            }

            if (remainder > 0) {
                counter = remainder;
                HttpURLConnection mConnection = (HttpURLConnection) (new URL(apiURL)).openConnection();
                mConnection.setRequestMethod("POST");
                mConnection.setRequestProperty("Content-Type", "multipart/form-data");
                mConnection.setRequestProperty("UserName", userid);
                mConnection.setRequestProperty("FileName", fileName);
                mConnection.setRequestProperty("FileFor", fileFor);
                mConnection.setRequestProperty("Available", String.valueOf(counter));
                // Resume is "false" only when the whole file fits into this single partial request
                // and the upload started at offset 0.
                if (buffervalue == 0 && start == 0L) {
                    mConnection.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    mConnection.setRequestProperty("Resume", String.valueOf(true));
                }

                // Fixed-length streaming declares the body size as exactly the remainder, and the
                // read buffer below is sized to match.
                mConnection.setFixedLengthStreamingMode(counter);
                mConnection.setDoOutput(true);
                mConnection.connect();
                BufferedOutputStream mOutputStream = new BufferedOutputStream(mConnection.getOutputStream());
                byte bytes[] = new byte[counter];
                long progress = 0L;

                // Keeps reading into the remainder-sized buffer until exactly counter bytes have
                // been written, then stops.
                while ((bytesAvailable = mFileInputStream.read(bytes)) != -1) {
                    progress += (long) bytesAvailable;
                    mOutputStream.write(bytes, 0, bytesAvailable);
                    if (progress == (long) counter) {
                        mOutputStream.flush();
                        break;
                    }
                }

                mOutputStream.close();
                if (mConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    mConnection.disconnect();
                    return true;
                }

                // On failure, the server's "Exception" response header is logged before returning
                // false.
                String getHeader = mConnection.getHeaderField("Exception");
                Log.i("DEBUG", "Excetion while uploading file : " + getHeader);
                mConnection.disconnect();
                return false;
            }

            // Reached only when there is no partial chunk, for example when the bytes left are an
            // exact multiple of 1 MB or the file is empty. With start 0 and 2,097,152 bytes, two
            // chunks bring mTotal to 2,097,152, which equals the size, so the result is true.
            if (mTotal == mFilesize) {
                return true;
            }
        } catch (IOException e) {
            return false;
        } finally {
            // The finally block closes the input stream on every exit path, including the early
            // returns inside the loops.
            try {
                if (mFileInputStream != null) {
                    mFileInputStream.close();
                }
            } catch (IOException e) {
                Log.i("DEBUG", "" + e.getMessage());
            }
        }

        return false;
    }

    private boolean photovalidation() {

        return true;
    }

    /**
     * Background task that uploads one certificate's photo and, on success, hands the model to
     * Savingfortbl_TransferCertificate. A non-cancelable progress dialog stays up from
     * onPreExecute until onPostExecute.
     */
    public class FileUpload extends AsyncTask<Void, Long, Boolean> {
        String url;
        String apiurlpath;
        TextView tv_for_FileNumber, tv_for_FileName, UploadingDataSpeed;
        ProgressBar Progress_bar;
        boolean isFileTransFerred = false;
        boolean isFileTransFerred2 = false;
        boolean isFileTransFerred3 = false;
        boolean isFileTransFerred4 = false;
        boolean isFileTransFerred5 = false;
        Dialog mDialog = new Dialog(Transfer_Certificate.this);
        SweetAlertDialog progressDialog;
        Certificate_Model_upasthiti certificate_model_upasthiti;

        /**
         * apiurlpath is the chunk endpoint passed to sendFileResumableProgress; URL is the base
         * used to build the stored server path of the photo.
         */
        public FileUpload(Certificate_Model_upasthiti certificate_model_upasthiti, String apiurlpath, String URL) {
            this.certificate_model_upasthiti = certificate_model_upasthiti;
            this.apiurlpath = apiurlpath;
            this.url = URL;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new SweetAlertDialog(Transfer_Certificate.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setContentText("Please wait while data not synced....");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            try {
                Boolean blReturn = false;

                // Reads the current user on the background thread; its Person_Id is sent as the
                // UserName header with every chunk.
                TeacherDataSource db=new TeacherDataSource(Transfer_Certificate.this);
                db.open();
                final User SA05Details = db.getSA05Details();
                db.close();

                String UserID =String.valueOf(SA05Details.getPerson_Id());
                String baseURL = url;
                // This case-sensitive replacement changes the first segment of the base URL from
                // "fileupload" to "Upload"; a base without that text is left unchanged.
                baseURL = baseURL.replace("fileupload", "Upload");

               if(certificate_model_upasthiti != null) {
                  // The upload runs only when the model has both a file name and a photo path;
                  // otherwise isFileTransFerred stays false and the task reports failure.
                  if(certificate_model_upasthiti.getFileName()!= null && !certificate_model_upasthiti.getFileName().equalsIgnoreCase("")) {

                     if (certificate_model_upasthiti.getPhoto_path() != null && !certificate_model_upasthiti.getPhoto_path().equalsIgnoreCase("")) {
                         String strFileName = certificate_model_upasthiti.getFileName().trim();//FileName

                         String filePath = certificate_model_upasthiti.getPhoto_path().trim();//PhotoPath
                         // The upload always starts from offset 0 with FileFor
                         // "Transfercertificate".
                         isFileTransFerred = sendFileResumableProgress(apiurlpath,
                                 strFileName, 0,
                                 UserID, "Transfercertificate", filePath);
                     }

                     if (isFileTransFerred) {
                         // Rewrites the model's photo path to base + "Transfercertificate/" + file
                         // name. The later server save and local update therefore carry the server
                         // location instead of the device path.
                         baseURL = baseURL + "Transfercertificate/" + certificate_model_upasthiti.getFileName();
                         certificate_model_upasthiti.setPhoto_path(baseURL);
                     }

                  }
               }
               if (isFileTransFerred) {
                  if (mDialog != null) {
                     mDialog.dismiss();
                  }
                  blReturn = true;
               } else {
                  if (mDialog != null) {
                     mDialog.dismiss();
                  }
               }

                return blReturn;
            } catch (Exception err) {
                err.getMessage();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation(); // a dialog is a view: dismissed on the main thread
            }

            // Only a successful upload leads to the server save; on failure the local row keeps
            // its device path and "false" sync flag.
            if (aBoolean == true) {
                Savingfortbl_TransferCertificate(certificate_model_upasthiti);
                Toast.makeText(Transfer_Certificate.this, "File Uploaded Successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Transfer_Certificate.this, "File Uploading Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Turns the camera's photo file into the stored attachment. It downsamples the decode near 600
     * px, crops and scales the image to 600 by 600, stamps four text lines, and saves a JPEG at
     * quality 85. It writes the outer fileName, SourcefilePath and mFileSize fields, and then adds
     * the thumbnail row on the UI thread.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, CameraEntity> {
        ProgressDialog progressDialog = null;
        Context context;
        String filestrpath;

        public CameraworkerThread(Context context, String filestrpath) {
            this.context = context;
            this.filestrpath = filestrpath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(context.getResources().getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected CameraEntity doInBackground(Void... params) {
            int inWidth = 0;
            int inHeight = 0;
            int inSampleSize = 1;
            FileOutputStream fileOutputStream = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode reads the image dimensions without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filestrpath, options);
            inWidth = options.outWidth;
            inHeight = options.outHeight;

            int dWidth = 600;
            int dHeight = 600;
            if (dWidth > 0 && dHeight > 0) {
                // Uses the smaller of the two ratios, so neither side drops below 600 when
                // possible. Example: 3000 by 4000 gives min(5, 6) = 5, for a decode of about 600
                // by 800. An image under 600 px gives 0, which the max() below raises to 1.
                inSampleSize = Math.min(inWidth / dWidth,
                        inHeight / dHeight);
            }
            inSampleSize = Math.max(1, inSampleSize);
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            options.inPurgeable = true;

            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeFile(filestrpath, options);
            } catch (Exception err) {
                err.printStackTrace();
            }
            if (bitmap != null) {
                try {
                    // Crops to the center square and scales it to 600 by 600; if cropping throws,
                    // the uncropped decode is kept.
                    bitmap = cropAndScale(bitmap, 600);
                } catch (Exception err) {
                    err.printStackTrace();
                }

                ////////To add Time and Lat long  to Image for WaterMarking/////////////
                Bitmap roundedCornerBitmapObj = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                // The canvas below needs a mutable bitmap, and Canvas(Bitmap) rejects immutable
                // ones, so the rounded image is copied as mutable ARGB_8888.
                roundedCornerBitmapObj = roundedCornerBitmapObj.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);

                Canvas canvas = new Canvas(roundedCornerBitmapObj);
                float height = paint.measureText("yY");
                // Each text line is centered at x = 100, starting at y = 50 plus the measured text
                // width of "yY", and each following line is placed 50 px lower.
                int textLocX = 100;
                int textLocY = 50;
                canvas.drawText("Time :- " + LocalDateTime, textLocX, textLocY + height, paint);
                textLocY = textLocY + 50;
                canvas.drawText("Latitude :- " + GPS_latitude, textLocX, textLocY + height, paint);
                textLocY = textLocY + 50;
                canvas.drawText("Longitude :- " + GPS_longitude, textLocX, textLocY + height, paint);
                textLocY = textLocY + 50;
                canvas.drawText("Accuracy :- " + GPS_accuracy, textLocX, textLocY + height, paint);


                Bitmap roundedCornerBitmap = Imagehelpher.getRoundedCornerBitmap(roundedCornerBitmapObj, 10);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                roundedCornerBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                byte[] byteArray = stream.toByteArray();

                // getDir returns the app-private "Upasthiti" directory and creates it if it does
                // not exist.
                File directory = getDir("Upasthiti", Context.MODE_PRIVATE);
                // Appending the current time in milliseconds gives each photo a distinct file
                // name.
                fileName = "Image" + "_" + System.currentTimeMillis() + ".jpg";
                File mypath = new File(directory, fileName);
                SourcefilePath = mypath.toString();

                CameraEntity cameraEntity = new CameraEntity();
                cameraEntity.setBitmap(roundedCornerBitmap);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);


                try {
                    fileOutputStream = new FileOutputStream(mypath);
                } catch (FileNotFoundException err) {
                    err.printStackTrace();
                }

                try {
                    fileOutputStream.write(byteArray);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException err1) {
                    err1.printStackTrace();
                }

                try {
                    FileInputStream mFileInputStream = new FileInputStream(SourcefilePath);
                    // Converts bytes to megabytes and rounds to three decimals. Example: 250,000
                    // bytes ÷ 1024 = 244.140625 KB, then ÷ 1024 = 0.2384… MB, which formats as
                    // "0.238" and is stored as 0.238.
                    mFileSize = (double) mFileInputStream.available();
                    mFileInputStream.close();
                    mFileSize = (mFileSize / 1024);
                    mFileSize = (mFileSize / 1024);
                    DecimalFormat format = new DecimalFormat("##.###");
                    String fileSizeFormatted = format.format(mFileSize);
                    mFileSize = Double.parseDouble(fileSizeFormatted);
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }


            }

            // The returned entity carries the cropped bitmap from before the text was stamped, so
            // the on-screen thumbnail has no overlay while the saved JPEG does.
            CameraEntity cameraEntity = new CameraEntity();
            cameraEntity.setBitmap(bitmap);
            cameraEntity.setFileName(fileName);
            cameraEntity.setFilePath(SourcefilePath);

            return cameraEntity;
        }

        @Override
        protected void onPostExecute(CameraEntity cameraEntity) {
            super.onPostExecute(cameraEntity);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            new SimpleDateFormat("dd/MM/yyyy kk:mm:ss", new Locale("en")).format(new Date());

            SharedPreferences editor_for_return_device_id = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String DeviceID = editor_for_return_device_id.getString("DeviceID", "-1");

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd kk:mm:ss", new Locale("en"));
            // Uses "kk" for a 1–24 hour, with an English locale so the digits are ASCII.
            AddedOn = simpleDateFormat.format(new Date());

            // A thumbnail row is added only when a file name is available.
            if (cameraEntity.getFileName() != null && !cameraEntity.getFileName().equalsIgnoreCase("")) {

                try {
                    View getTxt = getTextView(SourcefilePath);

                    // Children are added in the order image (0), cross (1), path text (2); the
                    // cross button relies on this order when it reads child index 2.
                    RelativeLayout layout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    layout.addView(
                            getImageViewForRelativeLayoutForGallery(
                                    cameraEntity.getBitmap(), 150, 150)
                    );
                    layout.setVisibility(View.VISIBLE);
                    View crossImagre = getImageViewForRelativeLayoutCrossImage();
                    crossImagre.setPadding(0, 0, 0, 0);
                    layout.setPadding(0, 0, 0, 0);
                    layout.addView(crossImagre);
                    layout.addView(getTxt);
                    ll_forImageContainer.addView(layout);
                    ll_forImageContainer.setVisibility(View.VISIBLE);
                } catch (Exception err1) {
                    err1.printStackTrace();
                    Log.d("Error", "From Camera >>" + err1.getMessage());
                }
            }
        }
    }         // To Set Image in ImageView and Device Data Like Date and Lat Long

}
