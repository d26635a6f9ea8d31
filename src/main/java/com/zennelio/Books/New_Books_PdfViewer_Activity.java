/*
 * Shows a book PDF to the reader, times the session and reports reading progress to the server
 * when the reader leaves. onCreate reads the person id from the local TeacherDataSource and takes
 * the URL, mode, subject and ExaminationFlipBook from the intent. It then sets the title and
 * schedule page range, starts a one-second counter on a Handler, shows a blocking progress dialog,
 * and loads the PDF either by download through RetrivePDFfromUrl_Books or from a local file.
 * Page-change callbacks keep PageNumber current. onBackPressed packs it with the counters into a
 * BooksSavingModel, SavingBooksDetails posts it through Retrofit, and onDestroy stops the counter
 * loop.
 */
package com.zennelio.Books;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.zennelio.Books.Entity.BooksSavingModel;
import com.zennelio.Books.Entity.ExaminationFlipBook;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class New_Books_PdfViewer_Activity extends AppCompatActivity
{

    PDFView pdfView;
    String Subject;
    TextView tv_pdf_timer;
    int StartPage,EndPage;
    ExaminationFlipBook book=new ExaminationFlipBook();
    SweetAlertDialog progressDialog;
    /**
     * Seconds counted by the same loop as seconds; it is formatted into readTimers and sent as the
     * page read time, and nothing in this class resets it.
     */
    int readTimer;
    String time,readTimers;
    /**
     * Elapsed seconds since onCreate started the loop; shown in tv_pdf_timer and sent as
     * Total_Time.
     */
    private int seconds;
    int MaxPage=0,Person_Id;
    Timer timer;
    /**
     * Handler and runnable are kept as fields so onDestroy can remove the pending repeat of the
     * counter loop.
     */
    Handler handler;
    Runnable runnable;
    String forwhat;
    /**
     * Latest page index reported by PDFView's page-change listener; it stays 0 until a change is
     * reported.
     */
    int PageNumber;
    int[] array1;
    /**
     * Set to 0 in onCreate and overwritten from the server's reply in SavingBooksDetails.
     */
    int CurrentPageStatus;
    String current_intent_page;
    String pdfurl,forWhat;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_books_pdf_viewer);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FindByIds();

        //set Person Id
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        dataSource.getSA05Details();
        // The person id is read from the SA05 record between open and close, so the source is
        // released before the rest of setup.
        Person_Id=dataSource.getSA05Details().getPerson_Id();
        dataSource.close();

        Intent intent = getIntent();
        if (intent != null)
        {
            pdfurl=intent.getStringExtra("pdfUrl");
            forwhat=intent.getStringExtra("forwhat");
            Subject=intent.getStringExtra("Subject");
            // The book carries the subject, grade and week ids and the schedule pages; it replaces
            // the default instance, so it is null when the extra is absent.
            book=(ExaminationFlipBook) intent.getSerializableExtra("Book");
            current_intent_page="0";
            if (current_intent_page.equalsIgnoreCase("0"))
            {
                CurrentPageStatus=Integer.parseInt(current_intent_page);
            }
            else
            {
                CurrentPageStatus=0;
            }
        }
        // Any mode other than "Full" builds the title and page range from the book; "Full" titles
        // the bar with the Subject extra alone.
        if (!forwhat.equalsIgnoreCase("Full"))
        {

            if (book!=null)
            {
                getSupportActionBar().setTitle(book.getSubject_Name()+"-"+book.getWeek_Name()+"-"+book.getGrade_GradeText());
                // In "Hindi" mode each bound defaults on its own when missing: a null start gives
                // 0 and a null end gives 1.
                if (forwhat!=null && forwhat.equalsIgnoreCase("Hindi"))
                {

                    if (book.getSchedule_StartPage()!=null)
                    {
                        StartPage=Integer.parseInt(book.getSchedule_StartPage());
                    }
                    else
                    {
                        StartPage=0;
                    }
                    if (book.getSchedule_EndPage()!=null)
                    {
                        EndPage=Integer.parseInt(book.getSchedule_EndPage());
                    }
                    else
                    {
                        EndPage=1;
                    }

                }
                else
                {
                    // Other modes set the range only when both bounds are present; otherwise
                    // StartPage and EndPage keep their previous values, which are 0 on a fresh
                    // activity.
                    if (book.getSchedule_StartPage()!=null && book.getSchedule_EndPage()!=null)
                    {
                        StartPage=Integer.parseInt(book.getSchedule_StartPage());
                        EndPage=Integer.parseInt(book.getSchedule_EndPage());
                    }
                }
            }

        }
        else
        {
            getSupportActionBar().setTitle(Subject);
        }



            // The Handler is created on the main thread in onCreate, so each run can update
            // tv_pdf_timer directly.
            final Handler timerhandler = new Handler();
            final Runnable timerrunnable = new Runnable() {
                @Override
                public void run()
                {
                    // Splits the counter into h:mm:ss; for example 3725 seconds gives 1 hour, 2
                    // minutes (125 / 60) and 5 seconds, shown as 1:02:05.
                    int hours = seconds / 3600;

                    int minutes = (seconds % 3600) / 60;

                    int secs = seconds % 60;

                    // Format the seconds into hours, minutes,
                    // and seconds.
                    time = String.format("%d:%02d:%02d", hours, minutes, secs);


                    //*************************Second Timer Set and calculate*****************************************
                    int readhours = readTimer / 3600;

                    // readTimer gets the same split, but readTimers is only built; just the total
                    // time is put on screen.
                    int readminutes = (readTimer % 3600) / 60;

                    int readsecs = readTimer % 60;

                    // Format the seconds into hours, minutes,
                    // and seconds.
                    readTimers = String.format("%d:%02d:%02d", readhours, readminutes, readsecs);

                    tv_pdf_timer.setText("Total Read Time - "+time);
                    //***********************************************************************************************

                    seconds++;
                    // The counters are bumped after display, so the first frame shows 0:00:00 and
                    // each later frame is one second higher.
                    readTimer++;
                    // Run again after a delay of one second.
                    timerhandler.postDelayed(this, 1000);
                }
            };
            handler=timerhandler;
            runnable=timerrunnable;
            // Calling run directly shows the first value at once; later runs come from postDelayed
            // until onDestroy removes them.
            timerrunnable.run();



        // The dialog is non-cancelable and is closed only after the PDF load is started, either in
        // onPostExecute or after the local-file branch.
        progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getApplicationContext().getResources().getString(R.string.title_plz_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);
        // Asks for storage permission when needed; the returned flag is not used here and loading
        // continues at once.
        isCameraPermissionGranted();
        if(pdfurl!=null && !pdfurl.equalsIgnoreCase(""))
        {
            // Any path containing "http" goes to the download task, which also covers "https";
            // everything else is opened as a local file path.
            if(pdfurl.contains("http") || pdfurl.contains("https"))
            {
                if (pdfurl!=null && !pdfurl.equalsIgnoreCase(""))
                {
                    new RetrivePDFfromUrl_Books().execute(pdfurl);
                }
            }
            else
            {
                try
                {
                    // A missing file is caught and logged; the viewer then stays empty, but the
                    // dialog is still dismissed below.
                    File file = new File(pdfurl);
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        pdfView.fromStream(fileInputStream)
                                .onPageChange(new OnPageChangeListener() {
                                    @Override
                                    public void onPageChanged(int page, int pageCount)
                                    {
                                        PageNumber=page;
                                    }
                                }).load();
                    }
                    catch (FileNotFoundException e) {

                        e.printStackTrace();
                    }

                }
                catch (Exception e)
                {
                    e.getMessage();
                    e.printStackTrace();
                }
                // the non-cancelable progress dialog would otherwise never close for local files
                progressDialog.dismissWithAnimation();
            }
        }

    }



    /**
     * Posts the progress record with the stored access token. On a 200 reply that has a page
     * status, it keeps the server's page value in CurrentPageStatus. The call is enqueued, so it
     * completes after this method returns; non-200 replies are silent, and failures show a toast
     * with the error message.
     */
    private void SavingBooksDetails(BooksSavingModel booksSavingModel)
    {

        SharedPreferences sh1=getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sh1.getString("DeviceID","-1");
        // The token lives in the "DeviceID" preferences file; "0" is sent when none is stored.
        String AccessToken=sh1.getString("AccessToken","0");

        SharedPreferences sh5 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The saved API base is written into CallWebApi.url before getClient1 is called, with an
        // empty string when none is stored.
        CallWebApi.url =sh5.getString("URL","");

        APIInterface apiInterface= APIClient.getClient1().create(APIInterface.class);
        Call<BooksSavingModel> v=apiInterface.SavingBooksUpdateNew(AccessToken,booksSavingModel);
        v.enqueue(new Callback<BooksSavingModel>()
        {
            @Override
            public void onResponse(Call<BooksSavingModel> call, Response<BooksSavingModel> response)
            {
                if (response.code()==HttpURLConnection.HTTP_OK)
                {
                    if (response!=null && response.body()!=null)
                    {
                        BooksSavingModel booksSavingModel=response.body();
                        if (booksSavingModel.getCurrent_Page_Status()!=null)
                        {
                            // Integer.parseInt throws on non-numeric text, so the server's page
                            // status has to be a plain number.
                            CurrentPageStatus=Integer.parseInt(booksSavingModel.getCurrent_Page_Status());
                            Toast.makeText(New_Books_PdfViewer_Activity.this, "Saving Successfully", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<BooksSavingModel> call, Throwable t)
            {
                Toast.makeText(New_Books_PdfViewer_Activity.this, "No"+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Binds the two views; it must run after setContentView and before anything touches pdfView or
     * tv_pdf_timer.
     */
    private void FindByIds()
    {
        pdfView=findViewById(R.id.new_book_pdf_viewer);
        tv_pdf_timer=findViewById(R.id.tv_pdf_timer);
    }


    /**
     * Downloads on a background thread and hands the stream to PDFView on the main thread.
     * doInBackground reads the pdfurl field rather than its argument, and it gives null for a
     * malformed URL, an I/O error or any status other than 200.
     */
    class RetrivePDFfromUrl_Books extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings)
        {
            // download the PDF as a stream
            InputStream inputStream = null;
            try {
                URL url = null;
                try {
                    url = new URL(pdfurl);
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
                // Only a 200 status yields a stream; any other status leaves inputStream null.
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
            // Each page index lands in PageNumber, which onBackPressed later sends as the current
            // page status.
            pdfView.fromStream(inputStream)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(New_Books_PdfViewer_Activity.this))
                    .enableSwipe(true)
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount)
                        {
                            // remember the current page
                            PageNumber=page;
                        }
                    }).load();

            // Closes the dialog opened in onCreate once rendering has been started.
            progressDialog.dismissWithAnimation();

        }

    }




    /**
     * Returns true for every item; only the home/up button acts, and it goes through onBackPressed
     * so it saves progress the same way.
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
     * With a data connection, sends the person, subject, grade and week ids with the last page and
     * both counters; without one, it shows a no-internet toast and nothing is saved. Because
     * seconds and readTimer start together and are never reset here, Total_Time and Page_Read_Time
     * carry the same count, for example "90" and "90" after a minute and a half.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        if (AndroidUtils.checkYourMobileDataConnection(this))
        {
            BooksSavingModel booksSavingModel=new BooksSavingModel();
            booksSavingModel.setPerson_ID(String.valueOf(Person_Id));
            booksSavingModel.setSubject_ID(book.getGSD_SubjectID());
            booksSavingModel.setGrade_ID(book.getGSD_GradeID());
            booksSavingModel.setWeek_ID(book.getWeek_ID());
            booksSavingModel.setCurrent_Page_Status(""+PageNumber);
            booksSavingModel.setTotal_Time(String.valueOf(seconds));
            booksSavingModel.setPage_Read_Time(String.valueOf(readTimer));
            SavingBooksDetails(booksSavingModel);
        }
        else
        {
            Toast.makeText(this, ""+getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
        }

        finish();
    }

    /**
     * Removing the runnable ends the once-a-second loop; without it the Handler would keep
     * posting, and holding this activity, after it closes.
     */
    @Override
    protected void onDestroy()
    {
        if (handler!=null && runnable!=null)
        {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    /**
     * On API 23 and up, checks write storage permission; if it is not granted, it requests write
     * and read together with request code 1 and returns false. Below 23 it returns true, since
     * install-time grants apply.
     */
    private boolean isCameraPermissionGranted()
    {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            {
                Log.v("Inspection TAG","Permission Granted");
                return true;
            } else
            {
                Log.v("Inspection TAG","Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG","Permission Granted");
            return true;
        }
    }

}
