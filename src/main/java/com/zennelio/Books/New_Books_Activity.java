/*
 * Lets a user pick a grade and a subject from lists read from the local TeacherDataSource, then
 * fetches the books for that pair from a web API and shows them in a two-column grid. onCreate
 * reads the person ID and both master lists once. It fills each spinner with a placeholder at
 * position 0, builds maps from display text to ID, and wires the listeners. A real subject chosen
 * under a real grade calls GetSubjectData_from_Retofot, which posts an asynchronous Retrofit call.
 * Its callback stores the result in flipBookList, builds New_Books_Adapter and switches the grid,
 * the full-book card and two message views on or off; the card opens the first book's full
 * document in New_Books_PdfViewer_Activity.
 */
package com.zennelio.Books;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Books.Entity.ExaminationFlipBook;
import com.zennelio.Books.Entity.ExaminationMasterData;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.SearchableSpinner;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state is kept in fields: the spinners' current texts, the text-to-ID maps filled in
 * onCreate, and the last book list, which the network callback writes and the card click reads.
 */
public class New_Books_Activity extends AppCompatActivity {
    RecyclerView rc_for_books_pdf;
    SearchableSpinner spinner_for_grade, spinner_for_subject;
    /**
     * Grade and Subject hold the spinners' display texts, not IDs; the IDs are looked up in the
     * two maps when the request is built.
     */
    String Grade,Subject,Grade_ID,Subject_ID;
    TextView tv_no_data_new_book,tv_no_data_new_book1;
    List<ExaminationMasterData> listGrade=new ArrayList<>();
    List<ExaminationMasterData> listSubject=new ArrayList<>();
    /**
     * Keys are display texts from the master lists, so if two entries share a text, only the ID of
     * the last one stays in the map.
     */
    HashMap<String,String> HashMapSubject=new HashMap<>();
    HashMap<String,String> HashMapGrade=new HashMap<>();
    /**
     * Null until the first response with HTTP 200 and a body; after that it is the same list
     * object handed to the grid adapter.
     */
    List<ExaminationFlipBook> flipBookList;
    CardView cv_for_book_read_pdf;
    TextView tv_new_book_Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_books);
        // getSupportActionBar() is used without a null check, so the activity's theme must provide
        // an action bar.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.books_name_pdf));


        TeacherDataSource dataSource = new TeacherDataSource(New_Books_Activity.this);

        dataSource.open();

        dataSource.getSA05Details();
       // The person ID is read once here and captured by the subject listener, so every request
       // from this screen sends the same value.
       int PersonID = dataSource.getSA05Details().getPerson_Id();


        listGrade = dataSource.getMasterDataGradeNew();
        listSubject = dataSource.getMasterDataSubject();

        // The source is closed right after these reads; everything below works on the lists
        // already in memory.
        dataSource.close();

        // Views are looked up only after setContentView has inflated the layout, and before any of
        // them is used below.
        FindByAllIds();


        // Both lists must be non-null and non-empty; otherwise neither spinner gets an adapter.
        if (listGrade!=null && listSubject!=null){
            if (listGrade.size()>0 && listSubject.size()>0) {

                final ArrayList<String> GradeList = new ArrayList<String>();
                HashMapGrade.clear();
                // Position 0 is a placeholder, and both listeners compare against this exact text
                // to tell "nothing chosen" from a real grade.
                GradeList.add("----Select----");
                for (int i = 0; i < listGrade.size(); i++) {
                    GradeList.add(listGrade.get(i).getGrade_GradeText());
                    // Example: an entry with text "Grade 5" and ID "12" appears in the spinner as
                    // "Grade 5", and the map sends "12" in the request.
                    HashMapGrade.put(listGrade.get(i).getGrade_GradeText(),listGrade.get(i).getGrade_ID());
                }
                ArrayAdapter GradeAdapter = new ArrayAdapter<String>(New_Books_Activity.this,androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, GradeList);
                spinner_for_grade.setAdapter(GradeAdapter);

                final ArrayList<String> SubjectList = new ArrayList<String>();
                SubjectList.add("----Select----");
                HashMapSubject.clear();
                for (int i = 0; i < listSubject.size(); i++) {

                    SubjectList.add(listSubject.get(i).getSubject_Name());
                    HashMapSubject.put(listSubject.get(i).getSubject_Name(),listSubject.get(i).getSubject_ID());
                }
                ArrayAdapter SubjectAdapter = new ArrayAdapter<String>(New_Books_Activity.this,androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, SubjectList);
                spinner_for_subject.setAdapter(SubjectAdapter);
            }
        }

        // A grade change never fetches by itself; it resets the subject, so a new subject must be
        // chosen before the subject listener makes a request.
        spinner_for_grade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                Grade = spinner_for_grade.getSelectedItem().toString();
                // Resetting the subject to the placeholder hides the grid from the previous grade
                // and subject until a new subject is chosen.
                spinner_for_subject.setSelection(0);
                rc_for_books_pdf.setVisibility(View.GONE);
                tv_no_data_new_book.setVisibility(View.VISIBLE);
                tv_no_data_new_book1.setText(R.string.please_select_subject);
                Subject = spinner_for_subject.getSelectedItem().toString();

                // The grade is checked first: no grade shows the grade prompt, and a grade without
                // a subject shows only the subject prompt and hides the full-book card.
                if (Grade.equalsIgnoreCase("----Select----")) {
                    tv_no_data_new_book.setText(R.string.please_select_grade);
                } else if (Subject.equalsIgnoreCase("----Select----")) {
                    tv_no_data_new_book.setVisibility(View.GONE);
                    tv_no_data_new_book1.setVisibility(View.VISIBLE);
                    cv_for_book_read_pdf.setVisibility(View.GONE);
                } else if (spinner_for_subject.getSelectedItemPosition() > 0) {

                    rc_for_books_pdf.setVisibility(View.VISIBLE);
                    tv_no_data_new_book.setVisibility(View.GONE);
                    tv_no_data_new_book1.setVisibility(View.GONE);


                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_for_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Subject = spinner_for_subject.getSelectedItem().toString();

                // The grade is checked first, so choosing a subject while the grade is still the
                // placeholder only shows the grade prompt and makes no request.
                if (Grade.equalsIgnoreCase("----Select----")) {
                    tv_no_data_new_book.setText(R.string.please_select_grade);
                } else if (Subject.equalsIgnoreCase("----Select----")) {
                    tv_no_data_new_book.setVisibility(View.GONE);
                    tv_no_data_new_book1.setVisibility(View.VISIBLE);
                } else {
                    if (spinner_for_subject.getSelectedItemPosition() > 0) {

                        rc_for_books_pdf.setVisibility(View.VISIBLE);
                        tv_no_data_new_book.setVisibility(View.GONE);
                        tv_no_data_new_book1.setVisibility(View.GONE);
                        tv_new_book_Name.setText(Subject);
                    }

                    // Both IDs come from the text maps; with "Grade 5" mapped to "12" and
                    // "Science" mapped to "3", the request carries "12", "3" and the person ID as
                    // a string.
                    GetSubjectData_from_Retofot(HashMapGrade.get(Grade), HashMapSubject.get(Subject), String.valueOf(PersonID));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // This code makes the card visible only when a response returns at least one book, and a
        // tap always opens the first book's full document, labelled with the current subject text.
        cv_for_book_read_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(flipBookList!=null && flipBookList.get(0).getFull_Doc_URL()!=null) {
                    Intent intent = new Intent(New_Books_Activity.this, New_Books_PdfViewer_Activity.class);
                    intent.putExtra("pdfUrl", flipBookList.get(0).getFull_Doc_URL());
                    intent.putExtra("Subject", spinner_for_subject.getSelectedItem().toString());
                    // The book object itself travels in the intent, so its type must be
                    // Serializable or Parcelable.
                    intent.putExtra("Book", flipBookList.get(0));
                    // Here forwhat is "Full", while the adapter's item click sends the subject
                    // name under the same key.
                    intent.putExtra("forwhat", "Full");
                    startActivity(intent);
                }else {
                    Toast.makeText(New_Books_Activity.this, "Content Not Available", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


    /**
     * The second parameter receives the subject ID, not its name. The method shows a progress
     * dialog, builds the request from stored preferences and posts it asynchronously; Retrofit on
     * Android runs the callbacks on the main thread, so they can change views directly.
     */
    private void GetSubjectData_from_Retofot(String GradeID, String Subject, String Person_Id) {

        if (AndroidUtils.checkYourMobileDataConnection(New_Books_Activity.this) == true) {

            SweetAlertDialog progressDialog = new SweetAlertDialog(New_Books_Activity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitle("Please Wait");
            progressDialog.show();
            // Not cancelable, so the screen stays blocked until one of the callbacks dismisses the
            // dialog.
            progressDialog.setCancelable(false);

            SharedPreferences sp = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            sp.getString("DeviceID", "-1");
            // The token comes from the "DeviceID" preferences file; if it was never stored, the
            // literal "0" is sent.
            String AppToken = sp.getString("AccessToken", "0");

            SharedPreferences sp1 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // The shared static URL is refreshed from the "ApiUPL" preferences before the client
            // is created; an unset value becomes the empty string.
            CallWebApi.url = sp1.getString("URL", "");

            APIInterface apiInterface = APIClient.getClient1().create(APIInterface.class);
            Call<List<ExaminationFlipBook>> call = apiInterface.GetAllBooks_Book(AppToken, GradeID, Subject, Person_Id);

            // enqueue returns at once; later, exactly one of onResponse or onFailure runs for this
            // call.
            call.enqueue(new Callback<List<ExaminationFlipBook>>() {
                @Override
                public void onResponse(Call<List<ExaminationFlipBook>> call, Response<List<ExaminationFlipBook>> response) {

                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }

                    // The previous result is emptied before it is replaced; this is the same list
                    // object the previous adapter was given.
                    if (flipBookList != null && flipBookList.size() > 0) {

                        flipBookList.clear();
                    }

                    // Both a non-null body and HTTP 200 are needed; any other status, or a 200
                    // with no body, takes the else branch, which hides the grid and card but shows
                    // no message.
                    if (response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {

                        flipBookList = response.body();

                        if (flipBookList.size() > 0) {

                            rc_for_books_pdf.setVisibility(View.VISIBLE);
                            cv_for_book_read_pdf.setVisibility(View.VISIBLE);

                           String subject = spinner_for_subject.getSelectedItem().toString();
                           String grade = spinner_for_grade.getSelectedItem().toString();
                            // The adapter receives the spinner display texts rather than the IDs,
                            // and shares flipBookList by reference.
                            New_Books_Adapter flipBookAdopter = new New_Books_Adapter(New_Books_Activity.this, flipBookList, subject, grade);
                            // A fresh two-column layout manager and adapter are set on every
                            // successful fetch.
                            rc_for_books_pdf.setLayoutManager(new GridLayoutManager(New_Books_Activity.this, 2));
                            rc_for_books_pdf.setAdapter(flipBookAdopter);

                        } else {

                            cv_for_book_read_pdf.setVisibility(View.GONE);
                            rc_for_books_pdf.setVisibility(View.GONE);
                            tv_no_data_new_book1.setVisibility(View.VISIBLE);
                            tv_no_data_new_book1.setText("Data Not Found");

                        }

                        progressDialog.dismissWithAnimation();


                    } else {

                        if (progressDialog != null) {

                            cv_for_book_read_pdf.setVisibility(View.GONE);
                            rc_for_books_pdf.setVisibility(View.GONE);
                            if (flipBookList != null) {
                                flipBookList.clear();
                            }


                            progressDialog.dismissWithAnimation();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<ExaminationFlipBook>> call, Throwable t) {

                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    // onFailure covers errors where no usable response arrived, such as a lost
                    // connection or a body that could not be converted.
                    cv_for_book_read_pdf.setVisibility(View.GONE);
                    rc_for_books_pdf.setVisibility(View.GONE);
                    tv_no_data_new_book1.setVisibility(View.VISIBLE);
                    tv_no_data_new_book1.setText("Data Not Found");


                    // The empty-string prefix turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(New_Books_Activity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });


        } else {

            // Offline, no request is made; the card and grid are hidden and the no-internet text is shown.
            tv_no_data_new_book.setVisibility(View.VISIBLE);
            cv_for_book_read_pdf.setVisibility(View.GONE);
            rc_for_books_pdf.setVisibility(View.GONE);
            tv_no_data_new_book.setText(getResources().getString(R.string.nointernet));
        }

    }


    /**
     * Must run after setContentView; the listeners registered in onCreate use every field set
     * here.
     */
    private void FindByAllIds() {
        rc_for_books_pdf = findViewById(R.id.rc_for_books_pdf);
        spinner_for_grade = findViewById(R.id.spinner_for_grade);
        spinner_for_subject = findViewById(R.id.spinner_for_subject);
        tv_no_data_new_book = findViewById(R.id.tv_no_data_new_book);
        tv_no_data_new_book1 = findViewById(R.id.tv_no_data_new_book1);
        cv_for_book_read_pdf = findViewById(R.id.cv_for_book_read_pdf);
        tv_new_book_Name = findViewById(R.id.tv_new_book_Name);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item is reported as handled by returning true, but only the home arrow does
        // something: it goes back like the system button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
