/*
 * Displays a PDF whose local path and server URL arrive as the intent extras "pdfurl" and
 * "pdfurlserver". If the local file exists, it is streamed straight into the PDFView. Otherwise,
 * when the server value contains "http", RetrivePDFfromUrl1 downloads it in the background behind
 * a progress dialog and loads the stream when it finishes. A storage permission request is issued
 * on start, but loading goes ahead without waiting for the result.
 */
package com.zennelio.Register.ELetter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.zennelio.attendance.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class PDFViewerActivity extends AppCompatActivity {

    PDFView pdfView;
    String pdfurl="",forwhat="",pdfurlServer="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewer);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.prerna));
        pdfView = findViewById(R.id.idPDFView);
        Intent mIntent = getIntent();
        if (mIntent!=null)
        {
            pdfurl = mIntent.getStringExtra("pdfurl");
            forwhat = mIntent.getStringExtra("forwhat");
            pdfurlServer = mIntent.getStringExtra("pdfurlserver");

        }


        isCameraPermissionGranted();

        Log.d("pdfurl",""+ pdfurl);

        // A blank local path means nothing is loaded, even when a server URL was passed.
        if (pdfurl != null && !pdfurl.equalsIgnoreCase("") )
        {

            try {
                File pdfFile = new File(pdfurl);
                // load from the server only when the local copy is missing
                if (!pdfFile.exists())
                {
                    if ((pdfurlServer.contains("http") || pdfurlServer.contains("https")) && pdfurlServer!=null && (!pdfurlServer.equalsIgnoreCase("")))
                    {
                        new RetrivePDFfromUrl1().execute(pdfurlServer);

                    }
                }
                else
                {

                    try {
                        FileInputStream fileInputStream = new FileInputStream(pdfFile);
                        pdfView.fromStream(fileInputStream).load();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            }

            catch (Exception e)
            {
                e.getMessage();
                e.printStackTrace();
            }

        }

    }


    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is already granted or the device runs below Android
     * 6.0, where permissions are granted at install. Otherwise it requests write and read storage
     * with request code 1 and returns false.
     */
    private boolean isCameraPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG","Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG","Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }

        else {
            Log.v("Inspection TAG","Permission Granted");
            return true;
        }
    }

    /**
     * Downloads the PDF off the main thread. onPreExecute and onPostExecute run on the UI thread,
     * so the dialogs and the PDFView are changed only there.
     */
    class RetrivePDFfromUrl1 extends AsyncTask<String, Void, InputStream> {
        /**
         * Replaced by a new dialog in onPreExecute before anything is shown.
         */
        SweetAlertDialog progressDialog = new SweetAlertDialog(PDFViewerActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new SweetAlertDialog(PDFViewerActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitle("Please Wait");
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected InputStream doInBackground(String... strings) {

            InputStream inputStream = null;
            try {

                URL url = null;

                try {
                    url = new URL(pdfurlServer);
                } catch (MalformedURLException e) {
                    e.getMessage();
                    e.printStackTrace();
                    return null;
                }

                // The cast accepts both http and https URLs.
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // Any non-200 status, for example 404 or a redirect, leaves inputStream null.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // A failed download closes the progress dialog and shows an error alert instead of
            // loading.
            if (inputStream == null) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                new SweetAlertDialog(PDFViewerActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Unable to load the PDF")
                        .show();
                return;
            }
            // Loads with annotations, a scroll handle and swiping enabled; the page-change
            // listener does nothing.
            pdfView.fromStream(inputStream)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(PDFViewerActivity.this))
                    .enableSwipe(true)
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount) {
                        }
                    })
                    .load();

            // Dismissed once loading has been started on the PDFView.
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
        }
    }
}
