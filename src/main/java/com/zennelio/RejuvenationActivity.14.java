package com.zennelio;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.gson.internal.LinkedTreeMap;
import com.squareup.picasso.Picasso;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RejuvenationActivity extends AppCompatActivity {
    ImageView img_for_camera11;
    ImageView img_for_camera12;
    ImageView img_for_camera13;
    ImageView img_for_camera21;
    ImageView img_for_camera22;
    ImageView img_for_camera23;
    ImageView img_for_camera31;
    ImageView img_for_camera32;
    ImageView img_for_camera33;
    ImageView img_for_camera_electriccurrent;
    ImageView img_for_camera_renovationcurrent;
    ImageView img_for_camera_watercurrent;
    ImageView img_for_cameraelectriccompleted;
    ImageView img_for_cameraelectricongoing;
    ImageView img_for_cameranormalrencomplete;
    ImageView img_for_cameranormalrencurren;
    ImageView img_for_cameranormalrenongoing;
    ImageView img_for_camerawatercomplete;
    ImageView img_for_file11;
    ImageView img_for_file12;
    ImageView img_for_file13;
    ImageView img_for_file21;
    ImageView img_for_file22;
    ImageView img_for_file23;
    ImageView img_for_file31;
    ImageView img_for_file32;
    ImageView img_for_file33;
    ImageView img_for_file_electriccurrent;
    ImageView img_for_file_renovationcurrent;
    ImageView img_for_file_watercurrent;
    ImageView img_for_fileelectriccompleted;
    ImageView img_for_fileelectricongoing;
    ImageView img_for_filenormalrencomplete;
    ImageView img_for_filenormalrencurren;
    ImageView img_for_filenormalrenongoing;
    ImageView img_for_filerenovationmcompleted;
    ImageView img_for_filerenovationongoing;
    ImageView img_for_filewatercomplete;
    ImageView img_for_filewateron;
    ImageView img_for_renovationmcompleted;
    ImageView img_for_renovationongoing;
    ImageView img_for_video;
    ImageView img_for_video2;
    ImageView img_for_video3;
    ImageView img_for_video4;
    ImageView img_for_video5;
    ImageView img_for_video6;
    ImageView img_for_video7;
    ImageView img_for_wateron;
    String spinnerPosition;
    /**
     * These are set by FileUploadData and SavingUploadingData and are read back in the save
     * callback.
     */
    int statuesP;
    tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry;
    /**
     * All three IDs are reset to "" when any tile is removed with its cross button.
     */
    String ImageCameraID = "";
    String VideoCameraID = "";
    String ImageCameraIDSidePanjika = "";
    String ImagePath1 = "";
    String ImagePath2 = "";

    /**
     * Builds one gallery thumbnail: 10 px margins, corners rounded by 10, and the bitmap scaled to
     * 1000 x 1000 regardless of its aspect ratio. Tapping it opens the unscaled original in a zoom
     * dialog.
     */
    private View getImageViewForRelativeLayoutForGallery(final Bitmap image, int wdth, int ht) {

        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wdth, ht);

        int pixel = 10;

        layoutParams.setMargins(pixel, pixel, pixel, pixel);
        imageView.setLayoutParams(layoutParams);

        try {
            // The scaled copy is built without filtering. If building it fails, the message is
            // shown as a toast and the view is returned without an image.
            imageView.setImageBitmap(Bitmap.createScaledBitmap(Imagehelpher.getRoundedCornerBitmap(image, 10), 1000, 1000, false));
        } catch (Exception e) {
            Toast.makeText(RejuvenationActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(RejuvenationActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = (ImageView) dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = (ImageView) dialog.findViewById(R.id.iv_cancel);

                iv_photo.setImageBitmap(image);

                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        return imageView;
    }

    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int wdth, int ht) {

        RelativeLayout linearlayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(wdth, ht);
        // The empty listener still marks the layout clickable, so taps on the tile are consumed by
        // it.
        linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }

        });
        return linearlayout;

    }

    /**
     * Builds the cross button for a tile. It expects the tile to be a RelativeLayout placed
     * directly inside a LinearLayout.
     */
    private View getImageViewForRelativeLayoutCrossImage() {

        final ImageView imageViewForCross = new ImageView(this);
        RelativeLayout.LayoutParams layoutParamsImageViewCross = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParamsImageViewCross);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final RelativeLayout currentRelativeLayout = (RelativeLayout) imageViewForCross.getParent();
                final LinearLayout parentLinearLayout = (LinearLayout) currentRelativeLayout.getParent();
                int totalCount = parentLinearLayout.getChildCount();

                String idForCurrentRelativeLayout = String.valueOf(currentRelativeLayout.getId());
                // the hidden text view at index 2 holds the file path
                String valueForPath = ((TextView) (currentRelativeLayout.getChildAt(2))).getText().toString();
                if (valueForPath != null) {
                    // The tile is removed only when the file on disk is deleted. If the delete
                    // fails, the tile and all the ID fields stay as they are.
                    if (Boolean.valueOf(new File(valueForPath).delete())) {

                        new File(valueForPath).delete();

                        currentRelativeLayout.setVisibility(View.GONE);
                        parentLinearLayout.removeView(currentRelativeLayout);

                        // After a removal, the camera, video and side panjika IDs are all cleared
                        // together.
                        ImageCameraID = "";
                        VideoCameraID = "";
                        ImageCameraIDSidePanjika = "";

                        for (int i = 0; i < totalCount; i++) {

                            if (i == 0)
                                ImagePath1 = ImagePath2;
                        }
                    }
                }
            }
        });
        return imageViewForCross;
    }


    /**
     * Holds the file path in a GONE TextView, so the path travels with the tile without being
     * drawn. The cross handler reads it back at child index 2, which means the tile's child order
     * must keep it there.
     */
    private View getTextView(String filePathInsideLinearLayout) {

        TextView textView = new TextView(RejuvenationActivity.this);
        RelativeLayout.LayoutParams layoutParamsTextView = new RelativeLayout.LayoutParams(110, 140);
        layoutParamsTextView.setMargins(0, 0, 0, 0);
        textView.setText(filePathInsideLinearLayout);
        textView.setVisibility(View.GONE);
        return textView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu_item) {
        // The toolbar up arrow is handled the same way as the back button.
        if (menu_item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(menu_item);
    }


    @Override
    public void onBackPressed() {
        // CLEAR_TASK together with NEW_TASK empties the current task, so the attendance screen
        // becomes the only activity in it.
        Intent intent = new Intent(this, StudentOrTeacherAttendance.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The values are stored in fields because SavingUploadingData's callback reads them from the
     * fields rather than from its parameters.
     */
    private void FileUploadData(final int statuesP, final String spinnerPosition) {
        this.statuesP = statuesP;
        this.spinnerPosition = spinnerPosition;
        Call<Object> BootomPAth = APIClient.getClient().create(APIInterface.class).doGetDomaiPath();
        BootomPAth.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, final Response<Object> response) {

                if (response.code() == 200) {
                    if (response.body() != null) {
                        Object obj = response.body();

                        if (obj != null && (!obj.equals(""))) {
                            // When the declared response type is Object, Gson deserializes a JSON
                            // object into a LinkedTreeMap.
                            LinkedTreeMap myMap = (LinkedTreeMap) obj;
                            // Concatenating with "" turns a missing key into the text "null"
                            // instead of a null reference.
                            String apiurl = "" + myMap.get("URL");
                            String resultString = "" + myMap.get("resultString");
                            String DrvPhotoGraphUploadUrl = apiurl + "SaveFileForUpload/";

                            // The file upload starts only when a survey entry has been set on this
                            // activity.
                            if (tbl_bigInfrastructure_surveyEntry != null) {

                                FileUpload fileUpload = new FileUpload(tbl_bigInfrastructure_surveyEntry, DrvPhotoGraphUploadUrl, apiurl);
                                fileUpload.execute();
                            }
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                String str = t.getMessage();
            }
        });

    }


    private void SavingUploadingData(final tbl_BIGInfrastructure_SurveyEntry mysaveingTrailphoto, final int statuesP, final String spinnerPosition) {

        this.statuesP = statuesP;
        this.spinnerPosition = spinnerPosition;

        // The dialog cannot be cancelled by back or by outside taps, so the screen stays blocked
        // until the callback dismisses it.
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("" + getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        SharedPreferences sharedPreferencesTemp = getSharedPreferences(
                "DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencesTemp.getString("DeviceID",
                "-1");
        String TOKEN = sharedPreferencesTemp.getString("AccessToken", "0");
        SharedPreferences sharedPreferences = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // The shared API base URL is replaced with the stored "ApiUPL" value, or with "" when none
        // is stored.
        CallWebApi.url = (sharedPreferences.getString("URL", ""));

        Call<tbl_BIGInfrastructure_SurveyEntry> VisgPro = APIClient.getClient().create(APIInterface.class).SavingForRejuvenationData(mysaveingTrailphoto);
        VisgPro.enqueue(new Callback<tbl_BIGInfrastructure_SurveyEntry>() {
            @Override
            public void onResponse(Call<tbl_BIGInfrastructure_SurveyEntry> call, Response<tbl_BIGInfrastructure_SurveyEntry> response) {

                if (response.code() == 200) {
                    if (response.body() != null) {

                        if (progressDialog != null)
                            progressDialog.dismissWithAnimation();
                        tbl_BIGInfrastructure_SurveyEntry Pavdata = response.body();
                        TeacherDataSource teacherDataSource = new TeacherDataSource(RejuvenationActivity.this);
                        teacherDataSource.open();

                        // The entry returned by the server is written to the local table with the
                        // status as a string and the spinner position taken from the fields.
                        teacherDataSource.updatetbl_BIGInfrastructure_SurveyEntry(Pavdata, String.valueOf(RejuvenationActivity.this.statuesP), RejuvenationActivity.this.spinnerPosition);

                        teacherDataSource.close();
                        Toast.makeText(RejuvenationActivity.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                        // A new copy of this screen is started after a successful save.
                        Intent NorWorkPlanlist = new Intent(RejuvenationActivity.this, RejuvenationActivity.class);
                        startActivity(NorWorkPlanlist);
                    }
                }
            }

            @Override
            public void onFailure(Call<tbl_BIGInfrastructure_SurveyEntry> call, Throwable t) {

                // On a network failure the dialog is dismissed and no message is shown.
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
            }
        });
    }

    // Uploads the file from the given offset in 1 MB chunks, then sends the remainder.
    private boolean sendFileResumableProgress(String serverURL, String filename, long startingPoint,
            String userName, String fileFor, String filePath) {

        // Worked example: a 2,621,440-byte file sent from offset 0 gives loop = 2 and lenTemp =
        // 524,288. That is two 1,048,576-byte POSTs followed by one final POST of 524,288 bytes.
        long totalRead = startingPoint;
        FileInputStream streamFile;
        long streamSize;
        try {
            if (filename != null && filename.contains(".pdf")) {
                // For names containing ".pdf", filePath is parsed as a content URI and opened
                // through the content resolver. Any other name is opened as a plain file path.
                streamFile = (FileInputStream) getContentResolver().openInputStream(Uri.parse(filePath));
            } else {
                streamFile = new FileInputStream(filePath);
            }
            // The stream size comes from available(), which is read before the starting offset is
            // skipped.
            streamSize = streamFile != null ? streamFile.available() : 0L;
        } catch (IOException e) {
            return false;
        }

        int maxBufferSize = 1024 * 1024;
        int available;
        int loop;
        try {
            if (streamFile != null) {
                // Skips the prefix that was already uploaded, so available counts only the bytes
                // still to send. From offset 1,048,576 of the same file: available = 1,572,864,
                // loop = 1, lenTemp = 524,288, and every request is sent with Resume true.
                streamFile.skip(startingPoint);
                available = streamFile.available();
            } else {
                available = 0;
            }
            // Integer division gives the number of full 1 MB chunks. If the remaining size is an
            // exact multiple, lenTemp is 0 and no final request is made. An empty remainder sends
            // nothing at all.
            loop = available / maxBufferSize;
        } catch (IOException e) {
            return false;
        }

        try {
            int lenTemp = available - (loop * maxBufferSize);
            long currentLen = 0;

            for (int i = 0; i < loop; i++) {

                HttpURLConnection connection = (HttpURLConnection) new URL(serverURL).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", userName);
                connection.setRequestProperty("FileName", filename);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(maxBufferSize));
                // Resume is false only for the very first chunk of an upload that starts at offset
                // 0. Every later request, and every request of a resumed upload, carries true.
                if (i <= 0 && startingPoint <= 0) {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                }
                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream bufOutput = new BufferedOutputStream(connection.getOutputStream());
                byte[] buffer = new byte[maxBufferSize];
                int len;

                // A single read may return fewer bytes than the buffer holds, so reading continues
                // until a full 1 MB has been written or the stream ends. The break leaves the next
                // megabyte for a new request.
                while ((len = streamFile.read(buffer)) != -1) {
                    currentLen += len;
                    totalRead += currentLen;
                    bufOutput.write(buffer, 0, len);
                    if (currentLen == maxBufferSize) {
                        bufOutput.flush();
                        currentLen = 0;
                        break;
                    }
                }

                bufOutput.close();

                // Any non-200 chunk ends the upload with false, and the remaining chunks are not
                // sent.
                if (connection.getResponseCode() != 200) {
                    connection.disconnect();
                    return false;
                }
                connection.disconnect();
            }

            if (lenTemp > 0) {
                HttpURLConnection connection = (HttpURLConnection) new URL(serverURL).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", userName);
                connection.setRequestProperty("FileName", filename);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(lenTemp));

                // Here Resume depends only on whether a full chunk was sent earlier in this call.
                // It is false only when loop is 0.
                if (loop == 0) {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                }

                // Fixes the request body at exactly lenTemp bytes, so HttpURLConnection streams it
                // instead of buffering it. The full-chunk requests above set no streaming mode, so
                // the connection buffers each body before sending.
                connection.setFixedLengthStreamingMode(lenTemp);

                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream bufOutput = new BufferedOutputStream(connection.getOutputStream());
                byte[] buffer = new byte[lenTemp];

                int len;
                long lastLen = 0;

                // Stops as soon as lenTemp bytes are written, which matches the fixed length
                // declared for this request.
                while ((len = streamFile.read(buffer)) != -1) {
                    lastLen += len;
                    bufOutput.write(buffer, 0, len);
                    if (lastLen == lenTemp) {
                        bufOutput.flush();
                        break;
                    }
                }

                bufOutput.close();

                // When a final partial request is made, its response code alone decides the
                // result.
                if (connection.getResponseCode() == 200) {
                    connection.disconnect();
                    return true;
                }
                // The server's "Exception" response header is written to the log when the last
                // request is rejected.
                Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));
                connection.disconnect();
                return false;
            }

            return totalRead == streamSize;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The list must hold at least one entry, because get(0) is called on every tap. The photo is
     * loaded only when current stage path 1 is non-null and non-empty.
     */
    private void MethodForSetImageimap_picasso(final ImageView iv_clickPhoto, final List<tbl_BIGInfrastructure_SurveyEntry> tbl_photos_for1) {

        iv_clickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(RejuvenationActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = (ImageView) dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = (ImageView) dialog.findViewById(R.id.iv_cancel);


                if (iv_clickPhoto != null)
                    if (tbl_photos_for1.get(0).getIndicatorCurrentStagePath1() != null)
                        if (!tbl_photos_for1.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                            Picasso.with(RejuvenationActivity.this).load(tbl_photos_for1.get(0).getIndicatorCurrentStagePath1()).into(iv_photo);

                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * The list must hold at least one entry. The work on process path 1 of the first entry is
     * loaded without checking it for null or empty.
     */
    private void MethodForSetImageimap_picassoSidePanjika(final ImageView iv_clickPhoto, final List<tbl_BIGInfrastructure_SurveyEntry> tbl_photos_for1) {

        iv_clickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(RejuvenationActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = (ImageView) dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = (ImageView) dialog.findViewById(R.id.iv_cancel);

                if (iv_clickPhoto != null)
                    Picasso.with(RejuvenationActivity.this).load(tbl_photos_for1.get(0).getIndicatorWorkOnProcessPath1()).into(iv_photo);

                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * The list must hold at least one entry. This loads current stage path 2 of the first entry.
     */
    private void MethodForSetImageimap_picasso2(final ImageView iv_clickPhoto, final List<tbl_BIGInfrastructure_SurveyEntry> tbl_photos_for2) {

        iv_clickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(RejuvenationActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = (ImageView) dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = (ImageView) dialog.findViewById(R.id.iv_cancel);

                if (iv_clickPhoto != null)
                    Picasso.with(RejuvenationActivity.this).load(tbl_photos_for2.get(0).getIndicatorCurrentStagePath2()).into(iv_photo);

                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Hides every camera, file and video button for all stages.
     */
    public void getAllVisibilyCameraGone() {

        img_for_camera11.setVisibility(View.GONE);
        img_for_file11.setVisibility(View.GONE);
        img_for_camera12.setVisibility(View.GONE);
        img_for_camera13.setVisibility(View.GONE);
        img_for_file13.setVisibility(View.GONE);

        img_for_camera21.setVisibility(View.GONE);
        img_for_file21.setVisibility(View.GONE);
        img_for_camera22.setVisibility(View.GONE);
        img_for_file22.setVisibility(View.GONE);
        img_for_camera23.setVisibility(View.GONE);
        img_for_file23.setVisibility(View.GONE);

        img_for_camera31.setVisibility(View.GONE);
        img_for_file31.setVisibility(View.GONE);
        img_for_camera32.setVisibility(View.GONE);
        img_for_file32.setVisibility(View.GONE);
        img_for_camera33.setVisibility(View.GONE);
        img_for_file33.setVisibility(View.GONE);


        img_for_camera_electriccurrent.setVisibility(View.GONE);
        img_for_file_electriccurrent.setVisibility(View.GONE);
        img_for_cameraelectricongoing.setVisibility(View.GONE);
        img_for_fileelectricongoing.setVisibility(View.GONE);
        img_for_cameraelectriccompleted.setVisibility(View.GONE);
        img_for_fileelectriccompleted.setVisibility(View.GONE);


        img_for_camera_watercurrent.setVisibility(View.GONE);
        img_for_file_watercurrent.setVisibility(View.GONE);
        img_for_wateron.setVisibility(View.GONE);
        img_for_filewateron.setVisibility(View.GONE);
        img_for_camerawatercomplete.setVisibility(View.GONE);
        img_for_filewatercomplete.setVisibility(View.GONE);


        img_for_camera_renovationcurrent.setVisibility(View.GONE);
        img_for_file_renovationcurrent.setVisibility(View.GONE);
        img_for_renovationongoing.setVisibility(View.GONE);
        img_for_filerenovationongoing.setVisibility(View.GONE);
        img_for_renovationmcompleted.setVisibility(View.GONE);
        img_for_filerenovationmcompleted.setVisibility(View.GONE);

        img_for_cameranormalrencurren.setVisibility(View.GONE);
        img_for_filenormalrencurren.setVisibility(View.GONE);
        img_for_cameranormalrenongoing.setVisibility(View.GONE);
        img_for_filenormalrenongoing.setVisibility(View.GONE);
        img_for_cameranormalrencomplete.setVisibility(View.GONE);
        img_for_filenormalrencomplete.setVisibility(View.GONE);
        img_for_file12.setVisibility(View.GONE);

        img_for_video.setVisibility(View.GONE);
        img_for_video2.setVisibility(View.GONE);
        img_for_video3.setVisibility(View.GONE);
        img_for_video4.setVisibility(View.GONE);
        img_for_video5.setVisibility(View.GONE);
        img_for_video6.setVisibility(View.GONE);
        img_for_video7.setVisibility(View.GONE);

    }

    /**
     * Shows only the camera and video buttons. The file buttons keep whatever visibility they
     * already had.
     */
    public void getAllVisibilyCameraVis() {

        img_for_camera11.setVisibility(View.VISIBLE);
        img_for_camera12.setVisibility(View.VISIBLE);
        img_for_camera13.setVisibility(View.VISIBLE);

        img_for_camera21.setVisibility(View.VISIBLE);
        img_for_camera22.setVisibility(View.VISIBLE);
        img_for_camera23.setVisibility(View.VISIBLE);

        img_for_camera31.setVisibility(View.VISIBLE);
        img_for_camera32.setVisibility(View.VISIBLE);
        img_for_camera33.setVisibility(View.VISIBLE);


        img_for_camera_electriccurrent.setVisibility(View.VISIBLE);
        img_for_cameraelectricongoing.setVisibility(View.VISIBLE);
        img_for_cameraelectriccompleted.setVisibility(View.VISIBLE);


        img_for_camera_watercurrent.setVisibility(View.VISIBLE);
        img_for_wateron.setVisibility(View.VISIBLE);
        img_for_camerawatercomplete.setVisibility(View.VISIBLE);


        img_for_camera_renovationcurrent.setVisibility(View.VISIBLE);
        img_for_renovationongoing.setVisibility(View.VISIBLE);
        img_for_renovationmcompleted.setVisibility(View.VISIBLE);

        img_for_cameranormalrencurren.setVisibility(View.VISIBLE);
        img_for_cameranormalrenongoing.setVisibility(View.VISIBLE);
        img_for_cameranormalrencomplete.setVisibility(View.VISIBLE);

        img_for_video.setVisibility(View.VISIBLE);
        img_for_video2.setVisibility(View.VISIBLE);
        img_for_video3.setVisibility(View.VISIBLE);
        img_for_video4.setVisibility(View.VISIBLE);
        img_for_video5.setVisibility(View.VISIBLE);
        img_for_video6.setVisibility(View.VISIBLE);
        img_for_video7.setVisibility(View.VISIBLE);
    }
}
