/*
 * Records which books a student received, or shows an already recorded list read-only. onCreate
 * reads the student, a book list and a mode string from the intent, loads the school code and the
 * signed-in user, and then fills the list in one of two ways: a report adapter over the passed
 * books, or an editable adapter over the master books for GlobalClass.classIdForVitran. In edit
 * mode the adapter reports selections through ReturnDistributedbooks, which replaces bookList. The
 * save button then writes one student row followed by one row per selected book.
 * SaveDistributedbooks relies on classWiseAttendence, user and SchoolCode having been set in
 * onCreate.
 */
package com.zennelio.Register.Vitran;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.Register.BooksClallBack;
import com.zennelio.Register.Library.model.LibrarayMasterData;
import com.zennelio.Register.Vitran.Adapter.VitranBookAdapter;
import com.zennelio.Register.Vitran.Adapter.VitranBookForReportAdapter;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.LanguageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BookDistributionActivity extends AppCompatActivity implements BooksClallBack {

    AppCompatButton btn_save;
    RecyclerView recyclerView_book;
    /**
     * The fixed English locale keeps the stored day/month/year 24-hour text independent of the
     * device language.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
    /**
     * Formatted once, when the activity object is created. Every save from this screen therefore
     * carries the time the screen opened, not the time the button was pressed.
     */
    String AddedOn = sdf.format(new Date());
    ClassWiseAttendence classWiseAttendence;
    /**
     * An empty or null ForWhat selects edit mode; any other value selects read-only report mode.
     */
    String Language,SchoolCode="",ForWhat = "";
    List<SaveDataBookDistribution> bookList = new ArrayList<>();
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_for_distribution);
        // Any setup failure is only printed. The screen then stays open, but the adapter or the
        // save listener may be missing.
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.book_distribute);

            initView();
            Language = LanguageUtils.getSelectedLanguage(this);
            if (getIntent() != null){
                classWiseAttendence = (ClassWiseAttendence) getIntent().getSerializableExtra("StudentDetails");
                // getSerializableExtra returns null when the key is absent, so in edit mode
                // bookList may be null until the adapter calls back. A save in that state writes
                // only the student row.
                bookList = (List<SaveDataBookDistribution>) getIntent().getSerializableExtra("BookList");
                ForWhat = getIntent().getStringExtra("ForWhat");
            }
            SchoolDataSource schoolDataSource = new SchoolDataSource(this);
            schoolDataSource.open();
            List<School> schoolList = schoolDataSource.getSchools();
            schoolDataSource.close();
            // Uses the first school row. An empty table throws here and skips everything below
            // through the catch.
            SchoolCode = schoolList.get(0).getSchoolCode();

            TeacherDataSource dataSource = new TeacherDataSource(this);
            dataSource.open();
            // Books are loaded for the class chosen on the previous screen, which is read from the
            // static GlobalClass field rather than from the intent.
            List<LibrarayMasterData> masterDataList = dataSource.getMasterSubject(GlobalClass.classIdForVitran);
            user = dataSource.getSA05Details();
            dataSource.close();

            // A non-empty ForWhat opens the screen read-only for the report
            if (ForWhat != null && !ForWhat.equalsIgnoreCase("")){
                btn_save.setVisibility(View.GONE);
                // In report mode with no passed books the list stays empty.
                if (bookList != null && bookList.size() > 0){
                    VitranBookForReportAdapter vitranBookForReportAdapter = new VitranBookForReportAdapter(this, bookList);
                    recyclerView_book.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView_book.setHasFixedSize(true);
                    recyclerView_book.setAdapter(vitranBookForReportAdapter);
                    vitranBookForReportAdapter.notifyDataSetChanged();
                }

            }else{
                btn_save.setVisibility(View.VISIBLE);
                // Edit mode needs the StudentDetails extra; a missing one throws here. The adapter
                // gets this activity as its callback so that selections reach bookList.
                VitranBookAdapter vitranBookAdapter = new VitranBookAdapter(this, masterDataList,this,Language,classWiseAttendence.getStudentID());
                recyclerView_book.setLayoutManager(new LinearLayoutManager(this));
                recyclerView_book.setHasFixedSize(true);
                recyclerView_book.setAdapter(vitranBookAdapter);
                vitranBookAdapter.notifyDataSetChanged();
            }
            // The listener is attached in both modes, but the button is hidden in report mode.
            btn_save.setOnClickListener(v -> {
                SaveDistributedbooks();
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void initView(){
        btn_save = findViewById(R.id.btn_save);
        recyclerView_book = findViewById(R.id.recyclerView_book);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow takes the same path as the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // Only closes this screen; no other screen is started.
        finish();
    }

    // Receives the books selected in the adapter
    @Override
    public void ReturnDistributedbooks(List<SaveDataBookDistribution> list) {
        // Keeps the reference handed over by the adapter. A later save uses whatever that list
        // holds at click time.
        bookList = list;
    }

    private void SaveDistributedbooks(){
        // Builds the single student row that is written before any book rows.
        SaveDataBookDistribution saveDataBookDistribution = new SaveDataBookDistribution();
        saveDataBookDistribution.setStudent_Name(classWiseAttendence.getStudent_Name());
        saveDataBookDistribution.setClass_Id(classWiseAttendence.getClassId());
        saveDataBookDistribution.setAddedOn(AddedOn);
        saveDataBookDistribution.setStudent_Unique_Id(classWiseAttendence.getStudentID());
        saveDataBookDistribution.setAppVersion(GlobalClass.AppVersion);
        saveDataBookDistribution.setLocalApp_Id("1");
        saveDataBookDistribution.setIsSynced("false");
        saveDataBookDistribution.setGram_Panchayat(user.getPanchayat_Code());
        saveDataBookDistribution.setP02_AddedBy(""+ user.getPerson_Id());
        saveDataBookDistribution.setSchool_Code(SchoolCode);
        saveDataBookDistribution.setSR_Number(classWiseAttendence.getSRNumber());
        saveDataBookDistribution.setDateTime(AddedOn);

        // If the student insert returns 0 or less, no book rows are written, no message is shown
        // and the screen stays open.
        long ids = 0L;
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        ids = dataSource.insertTbl_BookDistributedStudent(saveDataBookDistribution);
        if (ids > 0L && bookList != null && bookList.size() > 0){
            for (SaveDataBookDistribution data : bookList){
                // Stamps each book row with the student's id so it matches the student row. This
                // changes the objects in bookList itself.
                data.setStudent_Unique_Id(classWiseAttendence.getStudentID());
                // Book rows are inserted only when the student row was saved. Their own insert
                // results are ignored.
                dataSource.insertTbl_DistributedBooks(data);
            }
        }
        dataSource.close();

        // Only a positive student-row id counts as success. Book-row results do not affect the
        // message or the screen closing.
        if (ids > 0L){
            Toast.makeText(this, R.string.Book_Assigned_Successfully, Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }


}
