/*
 * Shows library books as RecyclerView rows and lets the user issue copies to students, with a
 * local copy of each issue stored through TeacherDataSource. Each bind reads the row's stock and
 * issue records from the local database to work out the remaining copies, and reloads the school,
 * user, school code and class list into shared fields. The mode string passed to the constructor
 * decides which buttons a row shows: issue, return, or report links that open
 * BookIssuedStudentListActivity. The issue dialog needs a class choice first, since that fills the
 * student spinner, which then fills the student's unique ID. getBookIssueIntry sends issue records
 * to the server and marks them as synced when the server reports success.
 */
package com.zennelio.Register.Library.adapter;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Register.Library.BookIssuedStudentListActivity;
import com.zennelio.Register.Library.LibraryActivity;
import com.zennelio.Register.Library.model.LibrarayMasterData;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class lists, student lists, school data, user and remaining count are kept in fields shared
 * by every row, so each bind or dialog action overwrites what the last one left there.
 */
public class AdapterForBookIssue extends RecyclerView.Adapter<AdapterForBookIssue.Viewholder> {
    Context context;
    Dialog book_issue_dialog;
    List<SavingLibraray> librarayList;
    /**
     * Maps a class name shown in the spinner to its class ID. It is cleared and refilled on every
     * bind.
     */
    HashMap<String, String> hashMapClassId = new HashMap<>();
    /**
     * Maps a student name to that student's unique number. It is rebuilt each time a class is
     * chosen in the dialog.
     */
    HashMap<String, String> hashMapStudentName = new HashMap<>();
    String[] arrClassId;
    String[] arrStudentName;
    /**
     * Mode selector: "Report" and "Return" change which row buttons are visible, and any other
     * value, including the default empty string, gives the issue mode.
     */
    String forWhich = "";
    String SchoolCode = "";
    String remaining = "";
    String[] classarr = {"class1", "class2", "class3"};
    List<ClassWiseAttendence> classWiseAttendencesList=new ArrayList<>();
    /**
     * Written by each bind that has a count, so it holds the value of the most recently bound row
     * and not of any given row.
     */
    Integer remainingBookCount;
    TeacherDataSource teacherDataSource;
    String SchoolName="";
    User user;

    /**
     * Leaves forWhich empty, so rows show the issue button.
     */
    public AdapterForBookIssue(Context context, List<SavingLibraray> librarayList) {
        this.context = context;
        this.librarayList = librarayList;
    }
    /**
     * The third argument is the mode string that onBindViewHolder compares, ignoring case, against
     * "Report" and "Return".
     */
    public AdapterForBookIssue(Context context, List<SavingLibraray> librarayList,String s) {
        this.context = context;
        this.librarayList = librarayList;
        this.forWhich=s;
    }

    @SuppressLint("NewApi")
    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view to the parent
        // itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View ItemView = layoutInflater.inflate(R.layout.adapter_book_issue_layout, parent, false);
        return new Viewholder(ItemView);


    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n", "ResourceType", "NewApi"})
    @Override
    public void onBindViewHolder(Viewholder holder, @SuppressLint("RecyclerView") int position) {
        // Text is filled in only for a non-null, non-empty list. The mode buttons and click
        // listeners below are set up either way.
        if (librarayList != null && librarayList.size() > 0) {
            // Each text field falls back to "N/A" when its value is null or empty.
            if (this.librarayList.get(position).getBook_ID() != null && !this.librarayList.get(position).getBook_ID().equalsIgnoreCase("")) {
                holder.book_No.setText(this.librarayList.get(position).getBook_ID());
            } else {
                holder.book_No.setText("N/A");
            }
            if (this.librarayList.get(position).getBook_Name() != null && !this.librarayList.get(position).getBook_Name().equalsIgnoreCase("")) {
                holder.book_Name.setText(this.librarayList.get(position).getBook_Name());
            } else {
                holder.book_Name.setText("N/A");
            }
            if (this.librarayList.get(position).getAuthor() != null && !this.librarayList.get(position).getAuthor().equalsIgnoreCase("")) {
                holder.book_publisher.setText(this.librarayList.get(position).getAuthor());

            } else {
                holder.book_publisher.setText("N/A");
            }
            // The displayed quantity comes from a fresh database lookup by book ID, not from the
            // count held in the list item. The list item's count only decides whether a lookup is
            // made.
            if (this.librarayList.get(position).getCount() != null && !this.librarayList.get(position).getCount().equalsIgnoreCase("")) {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                SavingLibraray savingLibraray = teacherDataSource.getTbl_Book_IssUE(this.librarayList.get(position).getBook_ID());
                teacherDataSource.close();
                holder.book_qyt.setText(String.valueOf(savingLibraray.getCount()));
            } else {
                holder.book_qyt.setText("N/A");
            }

            if (this.librarayList.get(position).getCount() != null && !this.librarayList.get(position).getCount().equalsIgnoreCase("")) {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                SavingLibraray savingLibraray = teacherDataSource.getTbl_Book_IssUE(this.librarayList.get(position).getBook_ID());
                // Loads every issue record for this book. A record missing either its issue or its
                // return count adds 0 to both sums, so the two lists stay the same length.
                List<SavingLibraray> listSent = teacherDataSource.getTbl_Book_IssUE22(this.librarayList.get(position).getBook_ID());
                teacherDataSource.close();
                List<Integer> itemIssueInteger = new ArrayList<>();
                List<Integer> itemReturnInteger = new ArrayList<>();
                if (listSent != null) {
                    for (SavingLibraray item : listSent) {
                        if (item.getItemIssueCount() != null && item.getItemReturnCount() != null) {
                            // Integer.parseInt throws NumberFormatException if a stored count is
                            // not a plain integer.
                            itemIssueInteger.add(Integer.parseInt(item.getItemIssueCount()));
                            itemReturnInteger.add(Integer.parseInt(item.getItemReturnCount()));
                        } else {
                            itemIssueInteger.add(0);
                            itemReturnInteger.add(0);
                        }
                    }
                }
                // Example: issue records of 3 and 2 copies give sumItemIssue 5, and a stock count
                // of 10 then leaves 5 remaining.
                Integer sumItemIssue = 0;
                for (int i = 0; i < itemIssueInteger.size(); i++) {
                    sumItemIssue += itemIssueInteger.get(i);

                }
                Integer sumItemReturn = 0;
                for (int i = 0; i < itemReturnInteger.size(); i++) {
                    sumItemReturn += itemReturnInteger.get(i);

                }
                // Remaining copies: total stock minus all issued copies
                remainingBookCount = Integer.parseInt(savingLibraray.getCount()) -sumItemIssue;
                holder.book_remaining.setText(String.valueOf(remainingBookCount));
            } else {
                holder.book_remaining.setText("N/A");
            }

        }
        // Visibility is set on every bind, and setting it explicitly keeps a reused row from
        // showing buttons left over from another mode.
        if (this.forWhich!=null && this.forWhich.equalsIgnoreCase("Report")) {
            holder.proceed.setVisibility(View.GONE);
            holder.see_student.setVisibility(View.VISIBLE);
            holder.see_history.setVisibility(View.VISIBLE);
            holder.sync.setVisibility(View.GONE);
        } else if (this.forWhich.equalsIgnoreCase("Return")) {
            holder.proceed.setVisibility(View.GONE);
            holder.see_student.setVisibility(View.GONE);
            holder.see_history.setVisibility(View.GONE);
            holder.Return.setVisibility(View.VISIBLE);
        } else {
            holder.proceed.setVisibility(View.VISIBLE);
            holder.see_student.setVisibility(View.GONE);
            holder.see_history.setVisibility(View.GONE);
        }

        // Takes the school name from the first stored school, so at least one school row must
        // exist or get(0) throws.
        SchoolDataSource schoolDataSource = new SchoolDataSource(context);
        schoolDataSource.open();
        List<School> School = schoolDataSource.getSchools();
        SchoolName = School.get(0).getSchoolName_E();
        schoolDataSource.close();


        TeacherDataSource dataSource = new TeacherDataSource(context);
        dataSource.open();
        List<LibrarayMasterData> Class_List = dataSource.getMasterClass();
        user = dataSource.getSA05Details();
        // Uses the first entry of the school-code and username list. When that entry is null or
        // empty, it falls back to the school code on the head-master teacher record.
        SchoolCode = dataSource.getSchoolcodeAndUsername().get(0);
        if (SchoolCode == null || SchoolCode.equalsIgnoreCase("")) {
            SchoolCode = dataSource.getTeacheListForHeadMaster().getSchoolCode();
        }

        dataSource.close();


        // Index 0 of arrClassId is the "--Select--" placeholder, so real classes start at index 1.
        // Example: classes A (ID 7) and B (ID 9) give ["--Select--", "A", "B"] and map A to 7 and
        // B to 9. If two classes share a name, the later ID replaces the earlier one in the map.
        if (hashMapClassId != null) {
            hashMapClassId.clear();
        }
        arrClassId = new String[Class_List.size() + 1];
        arrClassId[0] = "--Select--";
        for (int i = 0; i < Class_List.size(); i++) {

            arrClassId[i + 1] = Class_List.get(i).getClass_Name();
            hashMapClassId.put(Class_List.get(i).getClass_Name(), Class_List.get(i).getClassID());
        }

        // Copies the shared field now, so the click handler compares against this row's remaining
        // count and not whichever row was bound last.
        final Integer rowRemainingCount = remainingBookCount;
        holder.proceed.setOnClickListener(v -> {
            // rowRemainingCount is the remaining count captured when this row was bound.
            // Unboxing it throws if no row has set it yet.
            if(rowRemainingCount==0)
            {
                Toast.makeText(context, "you can't Issue Book " + rowRemainingCount, Toast.LENGTH_SHORT).show();
            }else {
                // Also requires the list item's own count to be positive. Integer.parseInt throws
                // if that count is empty or not numeric.
                if (Integer.parseInt(this.librarayList.get(position).getCount()) > 0){
                    book_issue_dialog = new Dialog(context);
                    book_issue_dialog.setContentView(R.layout.book_issue_dialog);
                    book_issue_dialog.setCanceledOnTouchOutside(false);
                    book_issue_dialog.show();
                    if (book_issue_dialog != null) {
                        // Makes the dialog as wide as the screen and as tall as its content.
                        book_issue_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    TextView close_std = book_issue_dialog.findViewById(R.id.close_std);
                    LinearLayout ll_library_student_name = book_issue_dialog.findViewById(R.id.ll_library_student_name);
                    SearchableSpinner spn_Library_student_name = book_issue_dialog.findViewById(R.id.spn_Library_student_name);
                    TextInputEditText TIET_library_book_No = book_issue_dialog.findViewById(R.id.TIET_library_book_No);
                    TextInputEditText TIET_library_book_Name = book_issue_dialog.findViewById(R.id.TIET_library_book_Name);
                    TextInputEditText TIET_library_Student_Unique_ID = book_issue_dialog.findViewById(R.id.TIET_library_Student_Unique_ID);
                    TextInputEditText issue_item_count = book_issue_dialog.findViewById(R.id.issue_item_count);
                    Spinner spn_Library_class = book_issue_dialog.findViewById(R.id.spn_Library_class);
                    TextView TIET_library_issue_date = book_issue_dialog.findViewById(R.id.TIET_library_issue_date);
                    TextView TIET_library_return_date = book_issue_dialog.findViewById(R.id.TIET_library_return_date);
                    TextInputEditText TIET_library_receiver_sign = book_issue_dialog.findViewById(R.id.TIET_library_receiver_sign);
                    TextInputEditText TIET_library_incharge_sign = book_issue_dialog.findViewById(R.id.TIET_library_incharge_sign);
                    TextInputEditText TIET_library_remark = book_issue_dialog.findViewById(R.id.TIET_library_remark);
                    TextView cancel = book_issue_dialog.findViewById(R.id.cancel);
                    TextView proceed = book_issue_dialog.findViewById(R.id.proceed);
                    close_std.setText(context.getResources().getString(R.string.library_book_issue) + " " + this.librarayList.get(position).getBook_Name());
                    TIET_library_book_No.setText(this.librarayList.get(position).getBook_ID());
                    TIET_library_book_Name.setText(this.librarayList.get(position).getBook_Name());
                    // The class spinner shares the arrClassId array built during the bind.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, arrClassId);
                    spn_Library_class.setAdapter(arrayAdapter);
                    spn_Library_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();
                            // The student list for the chosen class must be stored in the field
                            // before BindingStudentSpinner runs, because that method reads the
                            // field.
                            classWiseAttendencesList = teacherDataSource.getStudentDataByClassWise(hashMapClassId.get(spn_Library_class.getSelectedItem().toString()));
                            teacherDataSource.close();
                            BindingStudentSpinner(spn_Library_student_name,TIET_library_Student_Unique_ID);


                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    close_std.setOnClickListener(view -> {
                        book_issue_dialog.dismiss();

                    });
                    cancel.setOnClickListener(view -> {
                        book_issue_dialog.dismiss();

                    });
                    // Both date fields open the same picker, which writes the chosen date back as
                    // text into the field that was tapped.
                    TIET_library_issue_date.setOnClickListener(view -> {
                        pickDate(TIET_library_issue_date);

                    });
                    TIET_library_return_date.setOnClickListener(view -> {
                        pickDate(TIET_library_return_date);
                    });
                    // Saving runs only after CheckValidation has confirmed the count is non-empty,
                    // so the parse below only meets a non-empty value.
                    proceed.setOnClickListener(view -> {
                        if (CheckValidation(TIET_library_book_No, TIET_library_book_Name, TIET_library_Student_Unique_ID, spn_Library_class, TIET_library_issue_date, TIET_library_return_date, TIET_library_receiver_sign,
                                TIET_library_incharge_sign, TIET_library_remark, issue_item_count)) {
                            // Example: with 5 copies remaining, entering 6 flags the count field
                            // and stops without saving. Entering 5 is allowed.
                            if (Integer.parseInt(issue_item_count.getText().toString()) > rowRemainingCount) {
                                issue_item_count.setError("Count exceeds remaining");
                                issue_item_count.requestFocus();
                                return;
                            }

                            // The new record starts unsynced with a return count of "0".
                            // getBookIssueIntry later sends records like this and sets them to
                            // synced.
                            SavingLibraray savingLibraray = new SavingLibraray();
                            savingLibraray.setBook_ID(TIET_library_book_No.getText().toString());
                            savingLibraray.setBook_Name(TIET_library_book_Name.getText().toString());
                            // The student name is taken from the spinner text, while the unique ID
                            // is the text field filled by the student spinner's listener.
                            savingLibraray.setStudent_Name(spn_Library_student_name.getSelectedItem().toString());
                            savingLibraray.setClassID(hashMapClassId.get(spn_Library_class.getSelectedItem().toString()));
                            savingLibraray.setIssue_date(TIET_library_issue_date.getText().toString());
                            savingLibraray.setP02_Person_Id(String.valueOf(user.getPerson_Id()));
                            savingLibraray.setIsSync("false");
                            savingLibraray.setItemIssueCount(issue_item_count.getText().toString());
                            savingLibraray.setSchoolCode(SchoolCode);
                            savingLibraray.setItemReturnCount("0");
                            savingLibraray.setStudentUnique_ID(TIET_library_Student_Unique_ID.getText().toString());
                            savingLibraray.setDataSource("Prerna App");


                            // School, block and district values are set only when non-empty, so
                            // otherwise the record keeps whatever the SavingLibraray setters left
                            // by default.
                            if (SchoolName != null && !SchoolName.equalsIgnoreCase("")) {
                                savingLibraray.setSchoolName(SchoolName);
                            }
                            if (user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("")) {
                                savingLibraray.setBlockName(user.getBlock_Name());
                            }
                            if (user.getBlock_Code() != null && !user.getBlock_Code().equalsIgnoreCase("")) {
                                savingLibraray.setBlockCode(user.getBlock_Code());
                            }
                            if (user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("")) {
                                savingLibraray.setDistrictName(user.getDistrict_Name());


                            }
                            if (user.getDistrict_Id() != null && !user.getDistrict_Id().equalsIgnoreCase("")) {
                                savingLibraray.setDistrictCode(user.getDistrict_Id());
                            }


                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();
                            // Only the local database is written here. No server call is made from
                            // this handler.
                            teacherDataSource.insertLibraryIssueBook(savingLibraray);
                            String BookCount =String.valueOf(Integer.parseInt(this.librarayList.get(position).getCount()) - Integer.parseInt(savingLibraray.getItemIssueCount()));
                            SavingLibraray savingLibraray1 = teacherDataSource.getTbl_Book_IssueObject("");
                            teacherDataSource.close();
                            Toast.makeText(context, R.string.Book_Issue_Save_Successfully, Toast.LENGTH_SHORT).show();
                            book_issue_dialog.dismiss();
                            // Restarts LibraryActivity with the issue origin, book ID and the
                            // book's stock count as extras.
                            Intent intent = new Intent(context, LibraryActivity.class);
                            intent.putExtra("from", "IssueStudent");
                            intent.putExtra("BookID", this.librarayList.get(position).getBook_ID());
                            intent.putExtra("BookCount", this.librarayList.get(position).getCount());
                            context.startActivity(intent);
                        }
                    });
                    book_issue_dialog.show();
                } else {
                    Toast.makeText(context, "This book is out of stock in Library", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Both report buttons open the same student list screen and differ only in the forWhich
        // extra, "IssuedReport" or "HISTORY".
        holder.see_student.setOnClickListener(view -> {
            Intent intent1=new Intent(context,BookIssuedStudentListActivity.class);
            intent1.putExtra("BookID",this.librarayList.get(position).getBook_ID());
            intent1.putExtra("BookCount",this.librarayList.get(position).getCount());
            intent1.putExtra("forWhich","IssuedReport");
            context.startActivity(intent1);
        });

        holder.see_history.setOnClickListener(view -> {
            Intent intent1=new Intent(context,BookIssuedStudentListActivity.class);
            intent1.putExtra("BookID",this.librarayList.get(position).getBook_ID());
            intent1.putExtra("BookCount",this.librarayList.get(position).getCount());
            intent1.putExtra("forWhich","HISTORY");
            context.startActivity(intent1);
        });


    }

    /**
     * Builds the student spinner from classWiseAttendencesList, with "--Select--" at index 0
     * followed by the names in list order. Choosing a name copies its unique number into the ID
     * field. The placeholder has no map entry, so choosing it sets null, which a TextView shows as
     * empty text. Students with the same name share one map entry, and the last one's number wins.
     */
    final void BindingStudentSpinner(SearchableSpinner spn_Library_student_name,TextInputEditText TIET_library_Student_Unique_ID)
    {
        if (hashMapStudentName!=null)
        { hashMapStudentName.clear();}
        arrStudentName = new String[classWiseAttendencesList.size() + 1];
        arrStudentName[0] = "--Select--";
        for (int i = 0; i < classWiseAttendencesList.size(); i++) {
            arrStudentName[i + 1] = classWiseAttendencesList.get(i).getStudent_Name();
            hashMapStudentName.put(classWiseAttendencesList.get(i).getStudent_Name(), classWiseAttendencesList.get(i).getStudentUniqueNo());
        }
        ArrayAdapter arrayAdapterstudent_Name = new ArrayAdapter(context, android.R.layout.simple_list_item_1, arrStudentName);
        spn_Library_student_name.setAdapter(arrayAdapterstudent_Name);
        spn_Library_student_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TIET_library_Student_Unique_ID.setText(hashMapStudentName.get(spn_Library_student_name.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Shows a non-cancelable progress dialog, sends the records in one Retrofit call, and closes
     * the progress dialog on success, on a non-success response and on failure. Retrofit delivers
     * these callbacks on the Android main thread, so the toasts and intents there can touch the
     * UI.
     */
    public void getBookIssueIntry(List<SavingLibraray> savingLibraray, Dialog book_issue_dialog) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();


        // Missing preference values fall back to "-1" for the device ID, "0" for the access token
        // and an empty string for the URL.
        SharedPreferences prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = prefs.getString("DeviceID", "-1");
        String AccessToken = prefs.getString("AccessToken", "0");
        SharedPreferences prefs2 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        String getUrl = prefs2.getString("URL", "");
        // CallWebApi.url is assigned before the API client is created.
        CallWebApi.url = getUrl;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<SavingLibraray>> call = apiInterface.SaveBookIssue(savingLibraray);
        call.enqueue(new Callback<List<SavingLibraray>>() {
            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {
                        // Expects a non-empty body list and reads only the first element's result
                        // string, compared ignoring case.
                        if (response.body().get(0).getResultString().equalsIgnoreCase("Success")) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();
                            // Marks each record that was sent as synced, matching it by its
                            // Common_Id and Book_ID.
                            for (int i = 0; i < savingLibraray.size(); i++) {
                                teacherDataSource.updateBookIssueIsSyncTrue(savingLibraray.get(i).getCommon_Id(), savingLibraray.get(i).getBook_ID(), "true");
                            }
                            teacherDataSource.close();
                            Toast.makeText(context, "Data save on server", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context, LibraryActivity.class);
                            intent.putExtra("from", "IssueStudent");
                            context.startActivity(intent);
                            // Calling dismiss a second time on an already dismissed dialog has no
                            // effect, so the extra dismiss calls here and after the if are
                            // harmless.
                            progressDialog.dismiss();
                            book_issue_dialog.dismiss();
                            progressDialog.dismiss();
                        } else {
                            Toast.makeText(context, " fail to save"  , Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(context, "fail to save", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Opens a date picker set to today's date and writes the chosen date as zero-padded
     * day/month/year text into the given view.
     */
    public void pickDate(TextView textView) {
        final java.util.Calendar calendar = java.util.Calendar.getInstance();
        int mYear = calendar.get(java.util.Calendar.YEAR);
        int mMonth = calendar.get(java.util.Calendar.MONTH);
        int mDay = calendar.get(java.util.Calendar.DAY_OF_MONTH);


        calendar.add(java.util.Calendar.YEAR, -25);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (view, year12, monthOfYear, dayOfMonth) -> {


                    String year1 = String.valueOf(year12);
                    String month1 = "";
                    String day1 = "";

                    if (dayOfMonth < 10) {

                        day1 = "0" + String.valueOf(dayOfMonth);
                    } else {

                        day1 = "" + String.valueOf(dayOfMonth);
                    }
                    // DatePickerDialog months start at 0, so 1 is added. Example: dayOfMonth 5 and
                    // monthOfYear 2 give "05/03".
                    if ((monthOfYear + 1) < 10) {
                        month1 = "0" + String.valueOf(monthOfYear + 1);
                    } else {
                        month1 = "" + String.valueOf(monthOfYear + 1);
                    }
                    textView.setText(day1 + "/" + month1 + "/" + year1);
                    int mdate = 1;
                    if (month1 != null && !month1.equalsIgnoreCase(""))
                        mdate = Integer.parseInt(month1);

                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, marking that field or
     * showing a toast. It checks only the book number, book name, count, unique ID, class and
     * issue date. The return date, signatures and remark are accepted as they are.
     */
    private boolean CheckValidation(TextInputEditText TIET_library_book_No, TextInputEditText TIET_library_book_Name, TextInputEditText TIET_library_Student_Unique_ID, Spinner spn_Library_class, TextView TIET_library_issue_date, TextView TIET_library_return_date, TextInputEditText TIET_library_receiver_sign, TextInputEditText TIET_library_incharge_sign, TextInputEditText TIET_library_remark, TextInputEditText issue_item_count) {
        if (TIET_library_book_No.getText() == null || TIET_library_book_No.getText().toString().equalsIgnoreCase("")) {
            TIET_library_book_No.setError("Empty");
            TIET_library_book_No.requestFocus();
            return false;
        } else if (TIET_library_book_Name.getText() == null || TIET_library_book_Name.getText().toString().equalsIgnoreCase("")) {
            TIET_library_book_Name.setError("Empty");
            TIET_library_book_Name.requestFocus();
            return false;
        } else if (issue_item_count.getText() == null || issue_item_count.getText().toString().equalsIgnoreCase("")) {
            issue_item_count.setError("Fill Count");
            issue_item_count.requestFocus();
            return false;
        } else if (TIET_library_Student_Unique_ID.getText() == null || TIET_library_Student_Unique_ID.getText().toString().equalsIgnoreCase("")) {
            TIET_library_Student_Unique_ID.setError("Empty");
            TIET_library_Student_Unique_ID.requestFocus();
            return false;
        } else if (spn_Library_class.getSelectedItemPosition() == 0 || spn_Library_class.getSelectedItem().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Select class", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (TIET_library_issue_date.getText() == null || TIET_library_issue_date.getText().toString().equalsIgnoreCase("")) {
            TIET_library_issue_date.setError("Take Book Issue date");
            TIET_library_issue_date.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return librarayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Looks up the row's views once when the holder is created, so binding only sets their text,
     * visibility and listeners.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        TextView book_No;
        TextView book_Name;
        TextView book_qyt;
        TextView book_publisher;
        TextView proceed;
        TextView sync;
        TextView see_student;
        TextView see_history;
        TextView Return;
        TextView book_remaining;

        String[] arrCategoryItem, arrItemUsageReason, arrItemUsage;
        HashMap<String, String> hashMapCategoryItem = new HashMap<>();
        HashMap<String, String> hashMapItemUsage = new HashMap<>();
        HashMap<String, String> hashMapItemUsageReason = new HashMap<>();

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            book_No = itemView.findViewById(R.id.book_No);
            book_Name = itemView.findViewById(R.id.book_Name);
            book_qyt = itemView.findViewById(R.id.book_qyt);
            book_publisher = itemView.findViewById(R.id.book_publisher);
            proceed = itemView.findViewById(R.id.proceed);
            sync = itemView.findViewById(R.id.sync);
            see_student = itemView.findViewById(R.id.see_student);
            see_history = itemView.findViewById(R.id.see_history);
            Return = itemView.findViewById(R.id.Return);
            book_remaining = itemView.findViewById(R.id.book_remaining);

        }
    }

}
