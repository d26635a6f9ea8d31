/*
 * Calls the DownloadPDF endpoint in one of two modes and, for a single PDF, downloads the file on
 * demand. In pdfMaster mode the reply is parsed into DownloadPdf entries and handed to the
 * worksheet activity. In pdfName mode the reply is a link. onPostExecute cleans that link and
 * installs a click listener on the PDF icon, which downloads the file with PRDownloader into an
 * UpasthitiPDF folder on external storage. The listener drives a circular progress bar while bytes
 * arrive and, on success, returns to StudentOrTeacherAttendance. The wait dialog covers only the
 * server call, not the file download.
 */
package com.zennelio.HMDCF_Work.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.zennelio.HMDCF_Work.Entity.DownloadPdf;
import com.zennelio.HMDCF_Work.Student_WorksheetActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingPdfMasterData extends AsyncTask<Void, Long, Object> {
    /**
     * Typed as the concrete activity because the pdfMaster result is handed to its setMasterData.
     */
    Student_WorksheetActivity context;
    ProgressDialog progressDialog;
    String queryString;
    boolean isServerConnectionFailed = false;
    String MODE;
    String month;
    String year;
    /**
     * Used both as the fileName query value and as the saved file's base name, with .pdf appended.
     */
    String pdfname;
    private ProgressBar progress_circular_id;
    ImageView iv_pdf;
    private TextView tv_download;

    /**
     * Needed for pdfName mode, because the click listener set in onPostExecute writes to all three
     * views.
     */
    public ThreadForGettingPdfMasterData(Student_WorksheetActivity context, String mode, String pdfname, ImageView iv_pdf, ProgressBar progress_circular_id, TextView tv_download) {
        this.context = context;
        this.MODE = mode;
        this.pdfname = pdfname;
        this.iv_pdf = iv_pdf;
        this.progress_circular_id = progress_circular_id;
        this.tv_download = tv_download;
    }


    /**
     * Suits only pdfMaster mode; the view fields stay null.
     */
    public ThreadForGettingPdfMasterData(Student_WorksheetActivity context,String mode) {
        this.context = context;
        this.MODE = mode;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("" + context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... params) {
        Object result = "ServerSideException";
        // The base URL is read from preferences only while the shared static value is still unset.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sharedPref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPref.getString("URL", null);
        }

        SharedPreferences sp = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
        String deviceID = sp.getString("DeviceID", "-1");
        String AccessToken = sp.getString("AccessToken", "0");

        try {

            // pdfMaster asks for the PDF list and pdfName asks for one file's link; any other mode
            // returns null, so onPostExecute does nothing after closing the dialog.
            if (MODE != null && MODE.equalsIgnoreCase("pdfMaster")) {
                queryString = "mode=pdfMaster";
                result = CallWebApi.callWebApiWihQueryString("DownloadPDF", queryString, AccessToken);
            } else if (MODE != null && MODE.equalsIgnoreCase("pdfName")) {
                // URLEncoder turns spaces into plus signs and escapes reserved characters, so a
                // name like "Unit 1" is sent as Unit+1.
                queryString =  "mode=pdfName&fileName="+ URLEncoder.encode(pdfname);
                result = CallWebApi.callWebApiWihQueryString("DownloadPDF", queryString, AccessToken);
            } else {
                result = null;
            }


        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }

        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }

        return result;

    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }


        // Failures are silent here: the dialog closes and no toast or view change follows.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError") && !result.toString().contains("500 Server not found")) {

            if (MODE != null && MODE.equalsIgnoreCase("pdfMaster")) {
                List<DownloadPdf> downloadPdfList = DownloadPdf.getDownloadPdfMaster((String) result);
                if (downloadPdfList.size() > 0) {
                    // An empty list leaves the activity's master data untouched.
                    context.setMasterData(downloadPdfList);

                }
            }
            else
            { if(MODE !=null && MODE.equalsIgnoreCase("pdfName")){

                // The download does not start now; it waits for a tap on the PDF icon, and each
                // tap starts a new download of the same link.
                iv_pdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String url_pdfpath = result.toString();
                        // Only a reply containing http is treated as a link; for anything else, a
                        // tap does nothing.
                        if (url_pdfpath != null && (url_pdfpath.contains("http") || url_pdfpath.contains("https"))) {
                           
                            File path = new File(Environment.getExternalStorageDirectory(), "UpasthitiPDF");
                            if (!path.exists()) {
                                path.mkdirs();

                            }
                            // dirPath is static, so all instances share it, and onDownloadComplete
                            // reads it again.
                            dirPath = path.toString();
                            String downloadUrl = "";
                            if (url_pdfpath != null) {
                                try {
                                    // strip quotes and encode spaces in the file name part of the link
                                    if (url_pdfpath.split("/") != null && url_pdfpath.split("/").length > 0) {
                                        String replacedLink = url_pdfpath.replaceAll(Pattern.quote("\""), "");
                                        // Worked example: a reply "a/b/My File.pdf" loses its
                                        // quotes and splits into a, b and My File.pdf. It is
                                        // rebuilt as a/b/ and ends as a/b/My%20File.pdf, because
                                        // only the last segment has its spaces encoded.
                                        String filePath = replacedLink.split("/")[replacedLink.split("/").length - 1];
                                        StringBuilder builder = new StringBuilder();
                                        for (int i = 0; i < replacedLink.split("/").length - 1; i++) {
                                            builder.append(replacedLink.split("/")[i] + "/");

                                        }
                                        builder.append(filePath.replaceAll(" ", "%20"));
                                        url_pdfpath = builder.toString();
                                    }
                                    downloadUrl = url_pdfpath;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                downloadUrl = url_pdfpath;
                            }

                            // The label is saved so onError can restore it after the progress
                            // callback has replaced it.
                            final CharSequence labelText = tv_download.getText();
                            // The returned id is kept in downloadIdFourteen and reset to 0 on
                            // cancel or error; the file is written into dirPath as pdfname plus
                            // .pdf.
                            downloadIdFourteen = PRDownloader.download(downloadUrl, dirPath, pdfname + ".pdf")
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
                                            // Bytes are multiplied before dividing so integer
                                            // division keeps the percentage: 512 of 2048 bytes
                                            // gives 51200 / 2048 = 25.
                                            int progress_per =(int) ((progress.currentBytes * 100) / progress.totalBytes);
                                            tv_download.setText("Downloading...");
                                            // While bytes arrive, the spinner replaces the icon,
                                            // so the icon cannot be tapped again until completion
                                            // or error.
                                            progress_circular_id.setVisibility(View.VISIBLE);
                                            iv_pdf.setVisibility(View.GONE);
                                            progress_circular_id.setProgress(progress_per);

                                        }
                                    })
                                    .start(new OnDownloadListener() {
                                        @Override
                                        public void onDownloadComplete() {


                                            String sdCardPath = dirPath;
                                            Toast.makeText(context, "PDF Downloaded...", Toast.LENGTH_SHORT).show();
                                            progress_circular_id.setVisibility(View.GONE);
                                            iv_pdf.setVisibility(View.VISIBLE);

                                            // After a successful download the app opens
                                            // StudentOrTeacherAttendance in a new task, clearing
                                            // the current task and its back stack.
                                            Intent intent = new Intent(context, StudentOrTeacherAttendance.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                        }

                                        @Override
                                        public void onError(Error error) {
                                            // On error the icon is shown again so the user can tap
                                            // it to retry.
                                            progress_circular_id.setVisibility(View.GONE);
                                            iv_pdf.setVisibility(View.VISIBLE);
                                            tv_download.setText(labelText);
                                            downloadIdFourteen = 0;
                                            Toast.makeText(context, "Downloading Failed...", Toast.LENGTH_SHORT).show();

                                        }
                                    });


                        }

                    }
                });

            }
        }

        }
    }




    private File createFile( String dirName) {
        File file = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!file.exists()) {
            file.mkdir();

            if (!file.mkdirs()) {
                Log.d("App", "failed to create directory");

            }
        }
        return file;

    }
    /**
     * Static: written on each tap and read by the completion callback of whichever download
     * finishes.
     */
    private static String dirPath;
    int downloadIdFourteen;

}
