/*
 * Runs a school library register screen with three tabs: entering a new book, listing saved books
 * for issue with a search by book ID, and showing issue and return records. onCreate reads the
 * intent extras, binds the views, fills the spinners in the chosen UI language, loads the saved
 * library rows, wires the tab, search and date listeners, builds the publication year list and
 * resolves the school code and name. Submitting runs checkValidation and then SaveData, which
 * builds a SavingLibraray row and inserts it. The spinner listeners set CategoryID, LanguageID and
 * the class and subject maps, and SaveData reads those shared fields when it builds the row.
 */
package com.zennelio.Register.Library;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Register.Library.adapter.AdapterForBookIssue;
import com.zennelio.Register.Library.adapter.AdapterStudentWhoseIssueBook;
import com.zennelio.Register.Library.model.LibrarayMasterData;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.entity.SearchableSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LibraryActivity extends AppCompatActivity {

    TextInputEditText et_bookid, et_BookName, et_Title, et_Publisher, et_Price_of_Book, et_Author, et_count;
    TextView tv_EffectiveFrom, tv_EffectiveDate, tv_PurchaseDate, tv_not_avl;
    Spinner Cate_Spiner, et_Class, et_Subject, Language_for_Spiner;
    SearchableSpinner tv_Publicationyear;
    AppCompatButton btn_submit_registration_library;
    String[] ListCateg = new String[]{"--Select--", "Class", "Other"};
    String[] ListLanguage = new String[]{"--Select--", "Hindi", "English", "Urdu", "Sanskrit", "Multilingual", "other"};
    /**
     * CategoryID is "1" for the class category, "0" for other and "" for the placeholder.
     * LanguageID is "1" to "4" and stays null until a language is picked. from holds the "from"
     * intent extra.
     */
    String CategoryID, LanguageID, from = "";
    LinearLayout ll_class, ll_bookentry, ll_bookissue, ll_book_entry_main, ll_for_search, ll_for_return_book,ll_data_not_fount;
    /**
     * AddedOn is set once in onCreate, so every book saved from one instance of this screen
     * carries the time the screen was opened, not the time of saving. SchoolCode and SchoolName
     * stay "" when onCreate finds nothing.
     */
    String AddedOn, Language = "", SchoolCode = "", SchoolName = "";
    View book_view_entry, book_view_issue, book_view_return;
    TeacherDataSource teacherDataSource;
    RecyclerView ll_recycler_view_book_issue, recycle_lib_report;
    ScrollView scroll_book_issue;
    /**
     * Maps each displayed class name to its class id. If two classes share a name, the later one
     * overwrites the earlier, so the spinner shows both but only the last id can be looked up.
     */
    HashMap<String, String> hashMapClassId = new HashMap<>();
    /**
     * Maps each displayed subject label to its subject id. The key is the English title or the
     * Hindi name, following the language branch that filled it.
     */
    HashMap<String, String> hashMapSubject = new HashMap<>();
    /**
     * Both arrays keep the placeholder at index 0, so position n in the spinner is record n-1 from
     * the data source.
     */
    String[] arrClassId;
    String[] arrSubject;
    /**
     * Replaced by a new AdapterForBookIssue each time the issue list is rebuilt, by the search,
     * the issue tab or buildRecyclerView.
     */
    AdapterForBookIssue adapter;
    /**
     * Filled in SaveData so the saved row records the app's versionName.
     */
    PackageInfo pInfo;
    TextView ll_header;
    EditText search_bar;
    LinearLayout ll_bookreturn;
    /**
     * Filled from intent extras, so each is null when the extra is absent. bookCount and forWhich
     * are handed unchanged to the return-list adapter.
     */
    String bookId = "",bookCount="",forWhich="";

    /**
     * The fixed English locale keeps the digits and format of AddedOn the same whatever the device
     * locale.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
    String BookId = "";
    /**
     * When checked, it fixes the price at "0" and locks the price field.
     */
    CheckBox check_for_depart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        // Captured before any view setup, so the timestamp marks when the screen opened.
        AddedOn = sdf.format(new Date());

        // getStringExtra returns null for a missing key, so these fields can be null even when the
        // intent exists.
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("BookID");
            bookCount= intent.getStringExtra("BookCount");
            forWhich=intent.getStringExtra("forWhich");
        }

        // An exception at any step of this setup skips every later step in the block, because the
        // catch only reads the message. A failure early on can therefore leave the listeners or
        // spinners unset.
        try{
            getSupportActionBar().setBackgroundDrawable((getResources().getDrawable(R.drawable.dark_red)));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.lib_reg);
            // Must be read before PutSpinnerData, which picks its English or Hindi branch from
            // this value.
            this.Language = LanguageUtils.getSelectedLanguage(LibraryActivity.this);
            // Binds every view field, which must happen before PutSpinnerData and AllListener
            // touch them.
            findViewBYIDBYBook();
            PutSpinnerData();
            TeacherDataSource teacherDataSource = new TeacherDataSource(LibraryActivity.this);
            teacherDataSource.open();
            // The empty argument asks for the library rows without a narrower filter. AllListener
            // keeps this list for the issue tab and search, so books saved later only appear after
            // the screen is reopened.
            List<SavingLibraray> libraraylist = teacherDataSource.getLibrary_info_tbl("");
            teacherDataSource.close();
            AllListener(libraraylist);
            Intent intent1 = getIntent();
            if (intent1 != null) {
                from = intent1.getStringExtra("from");
            }

            ArrayList<String> years = new ArrayList<String>();
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            for (int i = thisYear + 1; i >= 1950; i--) {
                years.add(Integer.toString(i));
            }
            years.set(0, "--Select--");
            ArrayAdapter<String> adapterYear = new ArrayAdapter<String>(LibraryActivity.this, android.R.layout.simple_spinner_item, years);

            tv_Publicationyear.setAdapter(adapterYear);
            TeacherDataSource teacherDataSource3 = new TeacherDataSource(LibraryActivity.this);
            teacherDataSource3.open();
            teacherDataSource3.getSA05Details();
            // index 0 holds the school code
            List<?> schoolCodeList = teacherDataSource3.getSchoolcodeAndUsername();
            // The first element is taken as the school code. An empty list gives "".
            SchoolCode = schoolCodeList.size() > 0 ? (String) schoolCodeList.get(0) : "";
            // Falls back to the head-master teacher record when the first lookup gives null, an
            // empty string or "0".
            if (SchoolCode == null || SchoolCode.equalsIgnoreCase("") || "0".equals(SchoolCode)) {
                SchoolCode = teacherDataSource3.getTeacheListForHeadMaster().getSchoolCode();
            }
            teacherDataSource3.close();
            SchoolDataSource schoolDataSource = new SchoolDataSource(LibraryActivity.this);
            schoolDataSource.open();
            List<School> schoollist = schoolDataSource.getSchools();

            if (schoollist.size() > 0) {
                // Uses the English school name of the first school row. With no rows, SchoolName
                // stays "".
                SchoolName = schoollist.get(0).getSchoolName_E();
            }
            schoolDataSource.close();
            btn_submit_registration_library.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // SaveData runs only after every field has passed checkValidation.
                    if (checkValidation()) {
                        SaveData();
                    }
                }
            });

            check_for_depart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Setting the price to "0" lets the non-empty price check in checkValidation
                    // pass while the field is locked. Unchecking clears the field, so the user
                    // must type a price again.
                    if (check_for_depart.isChecked()){
                        et_Price_of_Book.setText("0");
                        et_Price_of_Book.setEnabled(false);
                    }else{
                        et_Price_of_Book.setText("");
                        et_Price_of_Book.setEnabled(true);
                    }
                }
            });

        }catch (Exception ex){
            ex.getMessage();
        }

    }

    /**
     * Binds every view field in one place. Every other method assumes this has already run.
     */
    private void findViewBYIDBYBook() {
        et_bookid = findViewById(R.id.et_bookid);
        et_BookName = findViewById(R.id.et_BookName);
        et_Title = findViewById(R.id.et_Title);
        et_Publisher = findViewById(R.id.et_Publisher);
        tv_Publicationyear = findViewById(R.id.tv_Publicationyear);
        et_Price_of_Book = findViewById(R.id.et_Price_of_Book);
        et_Author = findViewById(R.id.et_Author);
        Cate_Spiner = findViewById(R.id.Cate_Spiner);
        et_Class = findViewById(R.id.et_Class);
        et_Subject = findViewById(R.id.et_Subject);
        Language_for_Spiner = findViewById(R.id.Language_for_Spiner);
        tv_EffectiveFrom = findViewById(R.id.tv_EffectiveFrom);
        tv_EffectiveDate = findViewById(R.id.tv_EffectiveDate);
        tv_PurchaseDate = findViewById(R.id.tv_PurchaseDate);
        et_count = findViewById(R.id.et_count);
        btn_submit_registration_library = findViewById(R.id.btn_submit_registration_library);
        ll_class = findViewById(R.id.ll_class);
        ll_bookentry = findViewById(R.id.ll_bookentry);
        ll_bookissue = findViewById(R.id.ll_bookissue);
        book_view_entry = findViewById(R.id.book_view_entry);
        book_view_issue = findViewById(R.id.book_view_issue);
        scroll_book_issue = findViewById(R.id.scroll_book_issue);
        ll_recycler_view_book_issue = findViewById(R.id.ll_recycler_view_book_issue);
        ll_book_entry_main = findViewById(R.id.ll_book_entry_main);
        tv_not_avl = findViewById(R.id.tv_not_avl);
        ll_for_search = findViewById(R.id.ll_for_search);
        search_bar = findViewById(R.id.search_bar);
        book_view_return=findViewById(R.id.book_view_return);
        ll_bookreturn=findViewById(R.id.ll_bookreturn);
        ll_for_return_book=findViewById(R.id.ll_for_return_book);
        recycle_lib_report=findViewById(R.id.recycle_lib_report);
        ll_header=findViewById(R.id.ll_header);
        ll_data_not_fount=findViewById(R.id.ll_data_not_fount);
        check_for_depart=findViewById(R.id.check_for_depart);
    }


    /**
     * Opens a date dialog and writes the chosen date as dd/MM/yyyy. Tag "2" fills
     * tv_EffectiveFrom, "3" fills tv_EffectiveDate and "4" fills tv_PurchaseDate. Tag "1" changes
     * nothing, and any other tag clears all three. The dialog starts on today and allows dates
     * from about 75 years back up to one second before now, so future dates can't be picked.
     */
    public void pickDate(final String tag) {


        final Calendar calendar = Calendar.getInstance();
        int Year = calendar.get(Calendar.YEAR);
        int Month = calendar.get(Calendar.MONTH);
        int Day = calendar.get(Calendar.DAY_OF_MONTH);
        // The calendar is moved back only after Year, Month and Day are read, so the dialog still
        // opens on today while this calendar supplies the lower bound.
        calendar.add(Calendar.YEAR, -75);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {
                    String SelectedDate = "";
                    // Pads to two digits, so day 5 of month index 0 becomes "05" and "01", giving
                    // "05/01/" followed by the year.
                    String stringDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                    // DatePickerDialog months start at 0, hence the +1 before padding.
                    String stringMonth = (month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1);
                    SelectedDate = stringDay + "/" + stringMonth + "/" + year;

                    if (!tag.equalsIgnoreCase("1")) {
                        if (tag.equalsIgnoreCase("2")) {
                            tv_EffectiveFrom.setText(SelectedDate);
                        } else if (tag.equalsIgnoreCase("3")) {
                            tv_EffectiveDate.setText(SelectedDate);
                        } else if (tag.equalsIgnoreCase("4")) {
                            tv_PurchaseDate.setText(SelectedDate);
                        } else {
                            tv_EffectiveFrom.setText("");
                            tv_EffectiveDate.setText("");
                            tv_PurchaseDate.setText("");

                        }


                    }

                    if (stringMonth != null && !stringMonth.equalsIgnoreCase("")) {
                        int mpnth = Integer.parseInt(stringMonth);
                    }


                }, Year, Month, Day);
        // The minimum is the date 75 years back, less one second.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000);

        // Capping at now less one second keeps the current moment as the latest selectable point.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Fills the class, category and language spinners and sets their selection listeners for UI
     * language "en" or "hi". For any other language value, no adapter or listener is set here.
     * Each branch closes the data source right after reading the class list.
     */
    private void PutSpinnerData() {
        try {
            teacherDataSource = new TeacherDataSource(LibraryActivity.this);
            teacherDataSource.open();
            if (Language != null && !Language.equalsIgnoreCase("")) {
                if (Language.equalsIgnoreCase("en")) {
                    List<LibrarayMasterData> classlist = teacherDataSource.getMasterClass();
                    teacherDataSource.close();
                    if (hashMapClassId != null) {
                        hashMapClassId.clear();
                    }
                    // With three classes, the array has four entries: the placeholder, then the
                    // three names in data-source order.
                    arrClassId = new String[classlist.size() + 1];
                    arrClassId[0] = "--Select--";
                    for (int i = 0; i < classlist.size(); i++) {
                        arrClassId[i + 1] = classlist.get(i).getClass_Name();
                        hashMapClassId.put(classlist.get(i).getClass_Name(), classlist.get(i).getClassID());
                    }

                    ArrayAdapter ClassAdapter = new ArrayAdapter(LibraryActivity.this, android.R.layout.simple_list_item_1, arrClassId);
                    et_Class.setAdapter(ClassAdapter);

                    // These local arrays shadow the fields of the same names. In this list, the
                    // languages at indices 1 to 4 match LanguageID "1" to "4" in the listener
                    // below.
                    String[] ListCateg = new String[]{"--Select--", "Class", "Other"};
                    String[] ListLanguage = new String[]{"--Select--", "Hindi", "English", "Urdu", "Sanskrit"};
                    ArrayAdapter category = new ArrayAdapter(LibraryActivity.this, android.R.layout.simple_list_item_1, ListCateg);
                    Cate_Spiner.setAdapter(category);

                    ArrayAdapter language = new ArrayAdapter(LibraryActivity.this, android.R.layout.simple_list_item_1, ListLanguage);
                    Language_for_Spiner.setAdapter(language);
                    // Position 0 is skipped, so picking the placeholder leaves the subject spinner
                    // and hashMapSubject as they were. Any other class reloads the subjects for
                    // that class id and keys them by English title.
                    et_Class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(LibraryActivity.this);
                            if (et_Class.getSelectedItemPosition() != 0) {
                                teacherDataSource.open();
                                // The class id is looked up by the displayed name, so the map and
                                // the spinner must come from the same class list.
                                List<LibrarayMasterData> subjectlist = teacherDataSource.getMasterSubject(hashMapClassId.get(et_Class.getSelectedItem().toString()));
                                teacherDataSource.close();
                                if (hashMapSubject != null) {
                                    hashMapSubject.clear();
                                }
                                // Same layout as arrClassId: the placeholder first, then one entry
                                // per subject.
                                arrSubject = new String[subjectlist.size() + 1];
                                arrSubject[0] = "--Select--";
                                for (int i1 = 0; i1 < subjectlist.size(); i1++) {
                                    arrSubject[i1 + 1] = subjectlist.get(i1).getOrgSessionSubject_Title();


                                    hashMapSubject.put(subjectlist.get(i1).getOrgSessionSubject_Title(), subjectlist.get(i1).getOrgSessionSubject_Id());
                                }

                                ArrayAdapter subjectAdapter = new ArrayAdapter(LibraryActivity.this, android.R.layout.simple_list_item_1, arrSubject);
                                et_Subject.setAdapter(subjectAdapter);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                    // The selected text, not the position, decides CategoryID and whether the
                    // class row shows. checkValidation and SaveData both read that visibility to
                    // decide whether class and subject are needed.
                    Cate_Spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            if (Cate_Spiner != null && Cate_Spiner.getSelectedItem().toString().equalsIgnoreCase("Class")) {
                                CategoryID = "1";
                                ll_class.setVisibility(View.VISIBLE);
                            } else if (Cate_Spiner != null && Cate_Spiner.getSelectedItem().toString().equalsIgnoreCase("Other")) {
                                CategoryID =  "0";
                                ll_class.setVisibility(View.GONE);
                            } else {
                                CategoryID = "";
                                ll_class.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    // There is no branch for the placeholder, so going back to it keeps the last
                    // LanguageID. checkValidation still rejects the placeholder by its text.
                    Language_for_Spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            if (Language_for_Spiner != null && Language_for_Spiner.getSelectedItem().toString().equalsIgnoreCase("Hindi")) {
                                LanguageID = "1";
                            } else if (Language_for_Spiner != null && Language_for_Spiner.getSelectedItem().toString().equalsIgnoreCase("English")) {
                                LanguageID = "2";
                            } else if (Language_for_Spiner != null && Language_for_Spiner.getSelectedItem().toString().equalsIgnoreCase("Urdu")) {
                                LanguageID = "3";
                            } else if (Language_for_Spiner != null && Language_for_Spiner.getSelectedItem().toString().equalsIgnoreCase("Sanskrit")) {
                                LanguageID = "4";
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
                // Mirrors the English branch but uses the Hindi placeholder and labels, and keys
                // subjects by their Hindi name.
                if (Language.equalsIgnoreCase("hi")) {
                    List<LibrarayMasterData> classlist = teacherDataSource.getMasterClass();
                    teacherDataSource.close();
                    if (hashMapClassId != null) {
                        hashMapClassId.clear();
                    }
                    arrClassId = new String[classlist.size() + 1];
                    arrClassId[0] = "--चुनें--";
                    for (int i = 0; i < classlist.size(); i++) {
                        arrClassId[i + 1] = classlist.get(i).getClass_Name();
                        hashMapClassId.put(classlist.get(i).getClass_Name(), classlist.get(i).getClassID());
                    }

                    ArrayAdapter ClassAdapter = new ArrayAdapter(LibraryActivity.this, android.R.layout.simple_list_item_1, arrClassId);
                    et_Class.setAdapter(ClassAdapter);
                    // Unlike the English branch, this listener has no position check, so it also
                    // runs when the placeholder is selected and looks that text up in
                    // hashMapClassId.
                    et_Class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(LibraryActivity.this);
                            teacherDataSource.open();
                            List<LibrarayMasterData> subjectlist = teacherDataSource.getMasterSubject(hashMapClassId.get(et_Class.getSelectedItem().toString()));
                            teacherDataSource.close();
                            if (hashMapSubject != null) {
                                hashMapSubject.clear();
                            }
                            arrSubject = new String[subjectlist.size() + 1];
                            arrSubject[0] = "--चुनें--";
                            for (int i1 = 0; i1 < subjectlist.size(); i1++) {
                                arrSubject[i1 + 1] = subjectlist.get(i1).getOrgSessionSubject_HName();
                                hashMapSubject.put(subjectlist.get(i1).getOrgSessionSubject_HName(), subjectlist.get(i1).getOrgSessionSubject_Id());
                            }
                            ArrayAdapter subjectAdapter = new ArrayAdapter(LibraryActivity.this, android.R.layout.simple_list_item_1, arrSubject);
                            et_Subject.setAdapter(subjectAdapter);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                    // The entry at index 2 of the language list is a Unicode-escaped literal. The
                    // listener below compares against the same escape sequence, so the two must be
                    // changed together to keep LanguageID "2" reachable.
                    String[] ListCateg = new String[]{"--चुनें--", "कक्षा", "अन्य"};
                    String[] ListLanguage = new String[]{"--चुनें--", "हिंदी", "\u0905\u0902\u0917\u094d\u0930\u0947\u091c\u093c\u0940", "उर्दू", "संस्कृत"};


                    ArrayAdapter category = new ArrayAdapter(LibraryActivity.this, android.R.layout.simple_list_item_1, ListCateg);
                    Cate_Spiner.setAdapter(category);

                    ArrayAdapter language = new ArrayAdapter(LibraryActivity.this, android.R.layout.simple_list_item_1, ListLanguage);
                    Language_for_Spiner.setAdapter(language);

                    Cate_Spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // These comparisons must match the Hindi labels in ListCateg exactly,
                            // or CategoryID falls through to "".
                            if (Cate_Spiner != null && Cate_Spiner.getSelectedItem().toString().equalsIgnoreCase("कक्षा")) {
                                CategoryID = "1";
                                ll_class.setVisibility(View.VISIBLE);
                            } else if (Cate_Spiner != null && Cate_Spiner.getSelectedItem().toString().equalsIgnoreCase("अन्य")) {
                                CategoryID =  "0";
                                ll_class.setVisibility(View.GONE);
                            } else {
                                CategoryID = "";
                                ll_class.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    Language_for_Spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Same mapping as the English branch: the labels at indices 1 to 4
                            // give LanguageID "1" to "4".
                            if (Language_for_Spiner != null && Language_for_Spiner.getSelectedItem().toString().equalsIgnoreCase("हिंदी")) {
                                LanguageID = "1";
                            } else if (Language_for_Spiner != null && Language_for_Spiner.getSelectedItem().toString().equalsIgnoreCase("\u0905\u0902\u0917\u094d\u0930\u0947\u091c\u093c\u0940")) {
                                LanguageID = "2";
                            } else if (Language_for_Spiner != null && Language_for_Spiner.getSelectedItem().toString().equalsIgnoreCase("उर्दू")) {
                                LanguageID = "3";
                            } else if (Language_for_Spiner != null && Language_for_Spiner.getSelectedItem().toString().equalsIgnoreCase("संस्कृत")) {
                                LanguageID = "4";
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });


                }
            }


        } catch (
                Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Keeps the books whose Book_ID contains the typed text as a case-sensitive substring, so "12"
     * matches "12", "112" and "A123". The matches are shown through buildRecyclerView.
     */
    private void filter(String text, List<SavingLibraray> stringarayList) {

        List<SavingLibraray> filteredBook = new ArrayList<>();
        if (stringarayList != null && stringarayList.size() > 0) {
            for (SavingLibraray librr : stringarayList) {
                if (librr.getBook_ID().contains(text)) {
                    filteredBook.add(librr);
                    if (filteredBook.size() > 0) {
                        buildRecyclerView(filteredBook);
                    }
                }
            }
        }

    }

    /**
     * Replaces the adapter field with a new one over the given list and resets the layout manager
     * and animator. The search's empty-text branch and the issue tab repeat this setup inline.
     */
    private void buildRecyclerView(List<SavingLibraray> listBook) {
        adapter = new AdapterForBookIssue(LibraryActivity.this, listBook);
        ll_recycler_view_book_issue.setHasFixedSize(true);
        ll_recycler_view_book_issue.setLayoutManager(new LinearLayoutManager(this));
        ll_recycler_view_book_issue.setItemAnimator(new DefaultItemAnimator());
        ll_recycler_view_book_issue.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, focusing that field and
     * showing an inline error or a toast. It returns true only when all checks pass. Text fields
     * are only checked for being non-empty, without trimming, so a single space passes. Spinner
     * placeholders are rejected in both the English and Hindi forms.
     */
    private boolean checkValidation() {
        if (et_bookid != null && !et_bookid.getText().toString().equalsIgnoreCase("")) {
            if (et_Title != null && !et_Title.getText().toString().equalsIgnoreCase("")) {
                if (et_Publisher != null && !et_Publisher.getText().toString().equalsIgnoreCase("")) {
                    // The year spinner is always filled with the English placeholder, but the
                    // Hindi one is also rejected here.
                    if (tv_Publicationyear != null && !tv_Publicationyear.getSelectedItem().toString().equalsIgnoreCase("--Select--") && !tv_Publicationyear.getSelectedItem().toString().equalsIgnoreCase("--चुनें--" )) {
                        if (et_Price_of_Book != null && !et_Price_of_Book.getText().toString().equalsIgnoreCase("")) {
                            if (et_Author != null && !et_Author.getText().toString().equalsIgnoreCase("")) {
                                if (Cate_Spiner != null && !Cate_Spiner.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") && !Cate_Spiner.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                                    // The && binds tighter than ||, so this passes either when the
                                    // class row is hidden (category is not "Class"), whatever the
                                    // class spinner shows, or when a class other than the
                                    // placeholder is selected.
                                    if (et_Class != null && et_Class.getSelectedItemPosition() > 0 || ll_class.getVisibility() != View.VISIBLE) {
                                        if (Language_for_Spiner != null && !Language_for_Spiner.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") && !Language_for_Spiner.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                                            // tv_PurchaseDate only gets text from pickDate("4"),
                                            // so this check confirms a date was picked.
                                            if (tv_PurchaseDate != null && !tv_PurchaseDate.getText().toString().equalsIgnoreCase("")) {
                                                if (et_count != null && !et_count.getText().toString().equalsIgnoreCase("")) {
                                                    return true;
                                                } else {
                                                    et_count.requestFocus();
                                                    et_count.setError("Enter book quantity");
                                                    return false;
                                                }
                                            } else {
                                                tv_PurchaseDate.requestFocus();
                                                tv_PurchaseDate.setError("select purchase date");
                                                return false;
                                            }
                                        } else {
                                            Toast.makeText(this, "select language", Toast.LENGTH_SHORT).show();
                                            return false;
                                        }
                                    } else {
                                        Toast.makeText(this, "Select class", Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                } else {
                                    Toast.makeText(this, "select Category", Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            } else {
                                et_Author.requestFocus();
                                et_Author.setError("Enter book auther name");
                                return false;
                            }
                        } else {
                            et_Price_of_Book.requestFocus();
                            et_Price_of_Book.setError("Enter bok price");
                            return false;
                        }

                    } else {
                        tv_Publicationyear.requestFocus();
                        Toast.makeText(this, "select Publication Year", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else {
                    et_Publisher.requestFocus();
                    et_Publisher.setError("Enter publisher name");
                    return false;
                }
            } else {
                et_Title.requestFocus();
                et_Title.setError("Enter book name");
                return false;
            }
        } else {
            et_bookid.requestFocus();
            et_bookid.setError("Enter book no.");
            return false;
        }

    }

    /**
     * Opens the data source, reads the user's details, copies the form into a new SavingLibraray
     * and inserts it. On a positive row id, it shows a toast and starts a fresh LibraryActivity
     * without finishing this one. If the id is not positive, nothing is shown. Any exception
     * closes the data source and shows a failure toast.
     */
    private void SaveData() {
        TeacherDataSource teacherDataSource = null;
        try {
            teacherDataSource = new TeacherDataSource(LibraryActivity.this);
            teacherDataSource.open();
            // Supplies the person id and the block and district fields below.
            User user = teacherDataSource.getSA05Details();
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            SavingLibraray book = new SavingLibraray();
            book.setBook_ID(et_bookid.getText().toString());
            // Book_Name and Title are both taken from et_Title, with "0" when it is empty,
            // although checkValidation already requires it.
            book.setBook_Name(et_Title.getText().toString() != null && !et_Title.getText().toString().equalsIgnoreCase("") ? et_Title.getText().toString() : "0");
            book.setTitle(et_Title.getText().toString() != null && !et_Title.getText().toString().equalsIgnoreCase("") ? et_Title.getText().toString() : "0");
            book.setAuthor(et_Author.getText().toString());
            book.setPublisher(et_Publisher.getText().toString());
            book.setPublishing_Year(tv_Publicationyear.getSelectedItem().toString());
            book.setPrice(et_Price_of_Book.getText().toString());
            // Both effective dates are stored as "0" whatever the date fields show.
            book.setEffective_Till("0");
            book.setEffective_From("0");
            book.setPurchaseDate(tv_PurchaseDate.getText().toString());
            book.setCount(et_count.getText().toString());
            book.setCategory_Id(CategoryID);
            book.setLanguage_Id(LanguageID);
            book.setP02_Person_Id(String.valueOf(user.getPerson_Id()));

            book.setDesignation_Id("0");
            book.setAppversion(pInfo.versionName);
            book.setIsSync("false");
            book.setSchoolCode(SchoolCode);
            book.setEntryDate(AddedOn);
            book.setDataSource("Prerna App");

            // School, block and district values are set only when non-empty. Otherwise the row
            // keeps whatever SavingLibraray holds by default.
            if (SchoolName != null && !SchoolName.equalsIgnoreCase("")) {
                book.setSchoolName(SchoolName);
            }
            if (user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("")) {
                book.setBlockName(user.getBlock_Name());
            }
            if (user.getBlock_Code() != null && !user.getBlock_Code().equalsIgnoreCase("")) {
                book.setBlockCode(user.getBlock_Code());
            }
            if (user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("")) {
                book.setDistrictName(user.getDistrict_Name());
            }
            if (user.getDistrict_Id() != null && !user.getDistrict_Id().equalsIgnoreCase("")) {
                book.setDistrictCode(user.getDistrict_Id());
            }
            // Class and subject ids are saved only while the class row is visible, which means the
            // category is the class one. A displayed placeholder is not a key in either map, so
            // its lookup gives null.
            if (ll_class != null && ll_class.getVisibility() == View.VISIBLE) {
                book.setClass_Id(hashMapClassId.get(et_Class.getSelectedItem().toString()));
                book.setSubject_Id(hashMapSubject.get(et_Subject.getSelectedItem().toString()));
            }
            // The return value is treated as the new row id, and only a value above zero counts as
            // a successful save.
            long _id = teacherDataSource.insertLibraryObject(book);
            teacherDataSource.close();
            if (_id > 0) {
                Toast.makeText(this, R.string.Book_Entry_Save_Successfully, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(LibraryActivity.this, LibraryActivity.class));

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Guarded because the exception may come before the data source was created.
            if (teacherDataSource != null) {
                teacherDataSource.close();
            }
            Toast.makeText(this, "Book could not be saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the library list loaded once in onCreate and wires the search bar, the three tab
     * headers and the three date fields. Each tab toggles which panel is visible, marks its own
     * indicator view with color5 and turns the other two white. An exception here is caught with
     * no action, so the remaining listeners are left unset.
     */
    private void AllListener(final List<SavingLibraray> librarayList) {
        try {
            search_bar.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Non-empty text filters by book ID. Clearing the text rebuilds the list from
                    // the full captured list.
                    if (search_bar.getText() != null && !search_bar.getText().toString().equalsIgnoreCase("")) {
                        if (search_bar.getText() != null && !search_bar.getText().toString().equalsIgnoreCase("")) {
                            filter(search_bar.getText().toString(), librarayList);
                        }
                    } else {
                        adapter = new AdapterForBookIssue(LibraryActivity.this, librarayList);
                        ll_recycler_view_book_issue.setHasFixedSize(true);
                        ll_recycler_view_book_issue.setLayoutManager(new LinearLayoutManager(LibraryActivity.this));
                        ll_recycler_view_book_issue.setItemAnimator(new DefaultItemAnimator());
                        ll_recycler_view_book_issue.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Reloads the issue and return rows from the database on every tap, so this tab
            // reflects current data, unlike the issue tab's captured list.
            ll_bookreturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SavingLibraray savingLib = new SavingLibraray();
                    ll_for_return_book.setVisibility(View.VISIBLE);
                    scroll_book_issue.setVisibility(View.GONE);
                    ll_book_entry_main.setVisibility(View.GONE);
                    ll_recycler_view_book_issue.setVisibility(View.VISIBLE);
                    book_view_entry.setBackgroundColor(getResources().getColor(R.color.white));
                    book_view_issue.setBackgroundColor(getResources().getColor(R.color.white));
                    book_view_return.setBackgroundColor(getResources().getColor(R.color.color5));
                    TeacherDataSource teacherDataSource = new TeacherDataSource(getApplicationContext());
                    teacherDataSource.open();
                    List<SavingLibraray> savingLibrarayList = teacherDataSource.getTbl_Book_Issue_Retrun();
                    teacherDataSource.close();
                    // With rows, the header shows and the adapter gets bookCount and forWhich from
                    // the intent. Without rows, the list and header hide and the not-found panel
                    // shows.
                    if (savingLibrarayList != null && savingLibrarayList.size() > 0) {
                        ll_data_not_fount.setVisibility(View.GONE);
                        ll_header.setVisibility(View.VISIBLE);
                        AdapterStudentWhoseIssueBook adapterbookIssue = new AdapterStudentWhoseIssueBook(LibraryActivity.this, savingLibrarayList,bookCount,forWhich);
                        recycle_lib_report.setHasFixedSize(true);
                        recycle_lib_report.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recycle_lib_report.setItemAnimator(new DefaultItemAnimator());
                        recycle_lib_report.setAdapter(adapterbookIssue);
                        adapterbookIssue.notifyDataSetChanged();
                    } else {
                        recycle_lib_report.setVisibility(View.GONE);
                        ll_data_not_fount.setVisibility(View.VISIBLE);
                        ll_header.setVisibility(View.GONE);

                    }
                }
            });
            // The entry tab shows the form panel and hides the issue, search and return panels.
            ll_bookentry.setOnClickListener(view -> {
                scroll_book_issue.setVisibility(View.GONE);
                ll_for_return_book.setVisibility(View.GONE);
                ll_book_entry_main.setVisibility(View.VISIBLE);
                ll_for_search.setVisibility(View.GONE);
                book_view_issue.setBackgroundColor(getResources().getColor(R.color.white));
                book_view_entry.setBackgroundColor(getResources().getColor(R.color.color5));
                book_view_return.setBackgroundColor(getResources().getColor(R.color.white));
                ll_recycler_view_book_issue.clearAnimation();

            });
            // The issue tab shows the search bar and the list captured in onCreate. tv_not_avl
            // appears instead when that list is null or empty.
            ll_bookissue.setOnClickListener(view -> {
                scroll_book_issue.setVisibility(View.VISIBLE);
                ll_for_return_book.setVisibility(View.GONE);
                ll_book_entry_main.setVisibility(View.GONE);
                ll_for_search.setVisibility(View.VISIBLE);
                if (librarayList != null && librarayList.size() > 0) {
                    tv_not_avl.setVisibility(View.GONE);
                    adapter = new AdapterForBookIssue(LibraryActivity.this, librarayList);
                    ll_recycler_view_book_issue.setHasFixedSize(true);
                    ll_recycler_view_book_issue.setLayoutManager(new LinearLayoutManager(LibraryActivity.this));
                    ll_recycler_view_book_issue.setItemAnimator(new DefaultItemAnimator());
                    ll_recycler_view_book_issue.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    tv_not_avl.setVisibility(View.VISIBLE);
                }
                book_view_entry.setBackgroundColor(getResources().getColor(R.color.white));
                book_view_issue.setBackgroundColor(getResources().getColor(R.color.color5));
                book_view_return.setBackgroundColor(getResources().getColor(R.color.white));
            });
            // The tags passed to pickDate decide which TextView the chosen date is written into.
            tv_EffectiveFrom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pickDate("2");
                }
            });
            tv_EffectiveDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pickDate("3");
                }
            });
            tv_PurchaseDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pickDate("4");
                }
            });


        } catch (Exception ex) {
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sends the toolbar up arrow through onBackPressed, so both lead to the dashboard.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Always starts RegisterDashboardActivity and finishes this screen instead of calling super,
     * so back never just pops to the previous activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, RegisterDashboardActivity.class));
        finish();
    }
}
