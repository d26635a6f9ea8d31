/*
 * Shows a PDF downloaded from the "pdfUrl" intent extra, with the "Subject" extra as the action
 * bar title. onCreate starts RetrivePDFfromUrl_Books only for a non-empty URL containing "http",
 * so any other value leaves the viewer empty. The task opens the connection off the main thread,
 * and onPostExecute feeds the stream to PDFView with swipe, annotation rendering and a scroll
 * handle. No counter loop, progress dialog or server save runs here, so back only closes the
 * activity.
 */
package com.zennelio.Books;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.zennelio.Books.Entity.ExaminationFlipBook;
import com.zennelio.attendance.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;

public class Pdf_Main_Activity extends AppCompatActivity
{

    PDFView pdfView;
    String Subject;
    TextView tv_pdf_timer;
    int StartPage,EndPage;
    ExaminationFlipBook book=new ExaminationFlipBook();
    int readTimer;
    String time,readTimers;
    private int seconds;
    int MaxPage=0,Person_Id;
    Timer timer;
    Handler handler;
    Runnable runnable;
    String forwhat;
    int PageNumber;
    int[] array1;
    int CurrentPageStatus;
    String current_intent_page;
    String pdfurl,forWhat;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_main);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FindAllIds();

        Intent intent = getIntent();
        if (intent != null)
        {
            pdfurl=intent.getStringExtra("pdfUrl");
            Subject=intent.getStringExtra("Subject");
        }
        getSupportActionBar().setTitle(Subject);

        if (pdfurl!=null && !pdfurl.equalsIgnoreCase(""))
        {
            if(pdfurl.contains("http") || pdfurl.contains("https"))
            {
                if (pdfurl!=null && !pdfurl.equalsIgnoreCase(""))
                {
                    new RetrivePDFfromUrl_Books().execute(pdfurl);
                }
            }
        }

    }




    private void FindAllIds()
    {
        // Uses the layout's ids ending in 1, so it must run after setContentView with
        // activity_pdf_main.
        pdfView=findViewById(R.id.new_book_pdf_viewer1);
        tv_pdf_timer=findViewById(R.id.tv_pdf_timer1);
    }


    class RetrivePDFfromUrl_Books extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings)
        {
            // download the PDF as a stream
            InputStream inputStream = null;
            try {
                URL url = null;
                try {
                    // Here the URL comes from the task argument, which onCreate sets to pdfurl.
                    url = new URL(strings[0]);
                }
                catch (MalformedURLException e) {

                    e.getMessage();
                    e.printStackTrace();
                    return null;
                }

                // below is the step where we are
                // creating our connection.
                HttpURLConnection urlConnection =
                        (HttpURLConnection) url.openConnection();
                // Any status other than 200 returns null, as do malformed URLs and I/O errors.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // if response code is 200 (means its good) then
                    // we will get the stream and assign it to
                    // InputStream we have created.
                    inputStream =
                            new BufferedInputStream(
                                    urlConnection.getInputStream());
                }
            }
            catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            // if we get nothing we will return null
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream)
        {
            // Runs on the main thread after the download, so PDFView can be configured directly.
            pdfView.fromStream(inputStream)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(Pdf_Main_Activity.this))
                    .enableSwipe(true)
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount)
                        {
                            // reset the per-page read timer
                            readTimer=0;
                        }
                    }).load();
        }

    }




    /**
     * Home/up goes through onBackPressed, and every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return true;
    }

    /**
     * Nothing is saved here; the activity just closes.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

}
