/*
 * Records one amount-received entry: the user picks a date, types an amount and remarks, and
 * chooses a fund type and a header. Submit runs Validation, then MethodForSaving writes a
 * tbl_AmountReceivedRegister row through TeacherDataSource. onCreate binds the views, fills both
 * spinners (header names come from the local header master table) and wires the date field and the
 * button. Header names shown in the spinner map back to header IDs through hashMapforHeader, so
 * the spinner and the map must be filled together. ForWhat arrives with the launching intent and
 * is passed on to every screen this one opens.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AmountReceived extends AppCompatActivity {
    TextInputEditText AvailaibleAmnt,HeaderNameAmountReceived,etAmntRecivedRemarks;
    TextView tv_Expense_Date;
    SearchableSpinner sp_header,sp_type_of_fund;
    AppCompatButton btnSubmit2;
    /**
     * Position 0 is the placeholder that Validation rejects; the other two labels are stored
     * verbatim as the fund type.
     */
    String []ArrayforTypeofFund = {"--Select--","Recuring","Non-Recurring"};
    String[]arrForHeaderArray;
    /**
     * Rows read from the header master table in onCreate; their order sets the header spinner
     * order from position 1 on.
     */
    List<HeaderNameMasterData> headerNameMasterData;
    String ForWhat;
    /**
     * Maps each displayed header name to its header ID; filled in onCreate and read when saving,
     * so a name that appears twice keeps the ID of its last row.
     */
    HashMap<String,String>hashMapforHeader = new HashMap<>();
    private String[] ForHeaderArray = {"--Select--", "Header"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount_received);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.Amount_Received_Register));
        // Views must be bound before the spinners and listeners below use them.
        findIds();
        // Kept only to hand on to the dashboard or to the next form; it is null when the launching
        // intent has no such extra.
        ForWhat = getIntent().getStringExtra("ForWhat");
        //Fill Spinner with data
        ArrayAdapter ad2 = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, ArrayforTypeofFund);
        sp_type_of_fund.setAdapter(ad2);
        tv_Expense_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDate(tv_Expense_Date);
            }
        });

        btnSubmit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Validation())
                {
                    MethodForSaving();
                }
            }
        });

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        headerNameMasterData = teacherDataSource.get_Header_master_tbl();
        teacherDataSource.close();
        // One slot more than the rows because index 0 holds the placeholder; with an empty table
        // the spinner shows only the placeholder, so the header check in Validation cannot pass.
        arrForHeaderArray = new String[headerNameMasterData.size()+1];
        arrForHeaderArray[0] = "--Select--";
        for (int i=0;i<headerNameMasterData.size();i++)
        {
            arrForHeaderArray[i+1]=headerNameMasterData.get(i).getHeaderName();
            hashMapforHeader.put(headerNameMasterData.get(i).getHeaderName(),headerNameMasterData.get(i).getHeaderID());
        }
        ArrayAdapter ad = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrForHeaderArray);
        sp_header.setAdapter(ad);
    }

    /**
     * Builds the row from the form and the signed-in user and inserts it. The header column gets
     * the ID looked up from the chosen name, not the name itself, and the school code comes from
     * looking the user's school name up in the code-and-name map from SchoolDataSource. A positive
     * row ID counts as success and opens this screen again, empty, with the same ForWhat; zero or
     * less shows a failure toast.
     */
    private void MethodForSaving() {
        SchoolDataSource schoolDataSource = new SchoolDataSource(AmountReceived.this);
        schoolDataSource.open();
        HashMap<String,String>hashMapforSchool = new HashMap<>();
        hashMapforSchool = (HashMap<String, String>) schoolDataSource.getSchoolCodeAndName();
        schoolDataSource.close();
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        User user = dataSource.getSA05Details();
        tbl_AmountReceivedRegister register = new tbl_AmountReceivedRegister();
        register.setDate(tv_Expense_Date.getText().toString());
        register.setAvailable_Amount(AvailaibleAmnt.getText().toString());
        register.setType_Of_Fund(sp_type_of_fund.getSelectedItem().toString());
        register.setHeader_Name(hashMapforHeader.get(sp_header.getSelectedItem().toString()));
        register.setRemarks(etAmntRecivedRemarks.getText().toString());
        register.setPerson_Id(String.valueOf(user.getPerson_Id()));
        register.setUdise_Code(user.getSchoolDISE_Code());
        register.setSchool_Code(hashMapforSchool.get(user.getSchoolname()));
        long l = dataSource.insert_tbl_AmountReceivedRegister(register);
        dataSource.close();
        if (l>0)
        {
            Toast.makeText(this, "Data Save Succesfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this,AmountReceived.class);
            intent.putExtra("ForWhat",ForWhat);
            startActivity(intent);
        }
        else {
            Toast.makeText(this, "Data not Saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks fields in form order and stops at the first gap: empty date, empty amount, a
     * placeholder in either spinner (either of the two placeholder labels counts as unselected),
     * then empty remarks. Text fields get an inline error and focus; spinners get a toast. Only
     * emptiness is checked, so any non-empty amount text passes.
     */
    private boolean Validation() {
        if(tv_Expense_Date!=null)
        {
            if(tv_Expense_Date.getText().toString().isEmpty())
            {
                tv_Expense_Date.setError("Required");
                tv_Expense_Date.requestFocus();
                return false;
            }
        }
        if(AvailaibleAmnt!=null)
        {
            if(AvailaibleAmnt.getText().toString().isEmpty())
            {
                AvailaibleAmnt.setError("Required");
                AvailaibleAmnt.requestFocus();
                return false;
            }
        }
        if(sp_type_of_fund==null || sp_type_of_fund.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") || sp_type_of_fund.getSelectedItem().toString().equalsIgnoreCase("--Select--"))
        {
            Toast.makeText(this, "Please Select the Type of  Fund", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(sp_header==null || sp_header.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") || sp_header.getSelectedItem().toString().equalsIgnoreCase("--Select--"))
        {
            Toast.makeText(this, "Please Select the Header", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(etAmntRecivedRemarks!=null)
        {
            if(etAmntRecivedRemarks.getText().toString().isEmpty())
            {
                etAmntRecivedRemarks.setError("Required");
                etAmntRecivedRemarks.requestFocus();
                return false;
            }
        }
        return true;
    }

    @SuppressLint("SetTextI18n")
    public void pickDate(final TextView tv) {
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog pickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                String dayStr = d < 10 ? "0" + d : "" + d;
                // DatePicker months are zero-based, so day 5 of month index 2 becomes "05/03/"
                // followed by the year.
                m = m + 1;
                String monthStr = m < 10 ? "0" + m : "" + m;
                String str = dayStr + "/" + monthStr+"/"+y;
                tv.setText(str);
            }
        }, y, m, d);
        // Caps the picker at the current moment, so today is the last day that can be chosen.
        pickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()-1000);
        pickerDialog.show();
    }

    private void findIds() {
        tv_Expense_Date = findViewById(R.id.tv_Expense_Date);
        AvailaibleAmnt = findViewById(R.id.AvailaibleAmnt);
        sp_header = findViewById(R.id.sp_header);
        sp_type_of_fund = findViewById(R.id.sp_type_of_fund);
        sp_header = findViewById(R.id.sp_header);
        etAmntRecivedRemarks = findViewById(R.id.etAmntRecivedRemarks);
        btnSubmit2 = findViewById(R.id.btnSubmit2);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back always returns to the dashboard with ForWhat and clears the task so this form is not
     * left beneath it.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(AmountReceived.this, AayaVayaDashboard.class);
        i.putExtra("ForWhat",ForWhat);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }
}
