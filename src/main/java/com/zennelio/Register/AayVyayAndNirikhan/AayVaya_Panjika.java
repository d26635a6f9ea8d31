/*
 * Records one school expense entry on the device. onCreate loads the school code and the logged-in
 * user from local data sources. It also wires the two date pickers, the submit button, and a
 * watcher that shows the remaining balance as the available fund minus the expense amount. On
 * submit, Validation checks the fields in a fixed order, builds a tbl_VayaDhanRasi marked
 * unsynced, stores it through TeacherDataSource and opens a fresh copy of this screen.
 * saveMDMDailyData posts such a record to the server and, on a "Success" reply, marks the matching
 * local row as synced by its PanjikaId.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AayVaya_Panjika extends AppCompatActivity {

    TextView tv_Date3;
    AppCompatButton btnSubmit2;
    TextInputEditText etCheckNo,etVayaAmount,etReltdName,etVayaKrtaKaNaam,etAbhiyukti,etRemark,etRemain_amnt;
    /**
     * Mode received from the dashboard; this screen only passes it on, to the next copy of itself
     * after a save and back to the dashboard.
     */
    String ForWhat;
    String SchoolID;
    User userdetails;
    /**
     * Month-first pattern with an English locale, unlike the day-first text the date pickers write
     * into the date fields.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", new Locale("en"));
    /**
     * Computed once, when this activity object is created, so a record saved from this instance
     * carries that creation moment rather than the moment Submit is pressed.
     */
    String AddedOn = sdf.format(new Date());
    TextView tv_Expense_Date;
    TextInputEditText etRemainBalance;
    List<tbl_VayaDhanRasi> tbl_vayaDhanRasisList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aay_vaya_panjika);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.Amount_Expense_Register));

        findIds();

        ForWhat = getIntent().getStringExtra("ForWhat");

        SchoolDataSource datasource = new SchoolDataSource(AayVaya_Panjika.this);
        datasource.open();
        List<School> values = datasource.getSchools();
        // Needs at least one stored school, since get(0) on an empty list throws; only the first
        // school's code is taken.
        SchoolID = values.get(0).getSchoolCode();
        datasource.close();

        TeacherDataSource MDMDS = new TeacherDataSource(this);
        MDMDS.open();
        // Supplies the school name and person id stamped on each saved record.
        userdetails = MDMDS.getSA05Details();
        MDMDS.close();

        tv_Date3.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pickDate(tv_Date3 );

            }
        });
        btnSubmit2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Validation();
            }
        });
        tv_Expense_Date.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pickDate(tv_Expense_Date );

            }
        });
        // Keeps the read-only remaining-amount field in step with the expense amount while it is
        // typed.
        etVayaAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged ( CharSequence s, int start, int count, int after){

            }

            @Override
            public void onTextChanged ( CharSequence s, int start, int before, int count){
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.toString().equalsIgnoreCase("")) {

                    if (etRemainBalance == null || !etRemainBalance.getText().toString().equalsIgnoreCase("")) { // the balance too: typed after the amount, parseInt("") threw
                        // remaining amount = available balance - expense amount
                        int spend=0;
                        // With a balance of 500 and an amount of 120 the field shows 380; an
                        // amount above the balance gives a negative figure.
                        spend=spend+Integer.parseInt(etRemainBalance.getText().toString())-Integer.parseInt(etVayaAmount.getText().toString());

                        etRemain_amnt.setText(String.valueOf(spend));
                        // Disabled so the derived value is not typed over; Submit recalculates it
                        // from the inputs anyway.
                        etRemain_amnt.setEnabled(false);
                    }

                }
            }
        });

    }

    /**
     * Opens a Holo-styled picker that starts on today and writes the chosen day into the given
     * view as dd/MM/yyyy; both date fields use it.
     */
    public void pickDate(TextView tv_Date) {
        Calendar newCalendar = Calendar.getInstance();
        int mYear = newCalendar.get(Calendar.YEAR);
        int mMonth = newCalendar.get(Calendar.MONTH);
        int mDay = newCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog picker = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String DayOfMonth = "";
                String MonthOfYear = "";
                if (dayOfMonth < 10)
                    DayOfMonth = "0" + dayOfMonth;
                else
                    DayOfMonth = dayOfMonth + "";

                // monthOfYear is zero-based, so it is shifted by one before padding: dayOfMonth 5
                // with monthOfYear 2 becomes "05/03/" followed by the year.
                if (monthOfYear + 1 < 10)
                    MonthOfYear = "0" + (monthOfYear + 1);
                else
                    MonthOfYear = (monthOfYear + 1) + "";
                String DateValue = DayOfMonth + "/" + MonthOfYear + "/" + year;
                tv_Date.setText(DateValue);

            }

        }, mYear, mMonth, mDay);

        // Puts the latest selectable moment one second before now, so today and earlier days can
        // be picked but no future day.
        picker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);

        picker.show();

    }


    /**
     * Checks the fields top to bottom and stops at the first empty one: an empty date gets a
     * toast, an empty text field gets focus and a "Required" error. Only when all are filled does
     * it build the record, insert it locally, show a toast and open a blank form.
     */
    private void Validation() {
        if (tv_Date3.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(this, "Please Choose Date", Toast.LENGTH_SHORT).show();
        } else if (tv_Expense_Date.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(this, "Please Choose Date", Toast.LENGTH_SHORT).show();

        } else if (etCheckNo != null && etCheckNo.getText().toString().equalsIgnoreCase("")) {
            etCheckNo.requestFocus();
            etCheckNo.setError("Required");
        } else if (etVayaAmount != null && etVayaAmount.getText().toString().equalsIgnoreCase("")) {
            etVayaAmount.requestFocus();
            etVayaAmount.setError("Required");
        } else if (etRemainBalance != null && etRemainBalance.getText().toString().equalsIgnoreCase("")) {
            etRemainBalance.requestFocus();
            etRemainBalance.setError("Required");
        } else if (etReltdName != null && etReltdName.getText().toString().equalsIgnoreCase("")) {
            etReltdName.requestFocus();
            etReltdName.setError("Required");
        } else if (etVayaKrtaKaNaam != null && etVayaKrtaKaNaam.getText().toString().equalsIgnoreCase("")) {
            etVayaKrtaKaNaam.requestFocus();
            etVayaKrtaKaNaam.setError("Required");
        } else if (etAbhiyukti != null && etAbhiyukti.getText().toString().equalsIgnoreCase("")) {
            etAbhiyukti.requestFocus();
            etAbhiyukti.setError("Required");
        } else if (tv_Expense_Date != null && tv_Expense_Date.getText().toString().equalsIgnoreCase("")) {
            tv_Expense_Date.requestFocus();
            tv_Expense_Date.setError("Required");
        } else if (etRemark != null && etRemark.getText().toString().equalsIgnoreCase("")) {
            etRemark.requestFocus();
            etRemark.setError("Required");
        } else {
            SchoolDataSource schoolDS = new SchoolDataSource(this);
            schoolDS.open();
            HashMap<String, String> SchoolCodeAndName = new HashMap<>();
            // Maps school name to school code; the code saved below is looked up by the user's
            // school name, and a name missing from the map gives null.
            SchoolCodeAndName = (HashMap<String, String>) schoolDS.getSchoolCodeAndName();

            tbl_VayaDhanRasi tbl_vayaDhanRasis = new tbl_VayaDhanRasi();
            tbl_vayaDhanRasis.setCheck_Shankhya(etCheckNo.getText().toString());
            tbl_vayaDhanRasis.setVaya_Dhan_Rasi(etVayaAmount.getText().toString());
            tbl_vayaDhanRasis.setSambadhit_Pach_Ka_Naam(etReltdName.getText().toString());
            tbl_vayaDhanRasis.setVaya_Karta_Ka_Naam(etVayaKrtaKaNaam.getText().toString());
            tbl_vayaDhanRasis.setAbhiyakti(etAbhiyukti.getText().toString());
            tbl_vayaDhanRasis.setPPA_Generation_Date(tv_Date3.getText().toString());
            // Recomputes the remaining amount from the current balance and amount, so the stored
            // figure matches what is submitted even if the balance was changed after the amount.
            etRemain_amnt.setText(String.valueOf(Integer.parseInt(etRemainBalance.getText().toString()) - Integer.parseInt(etVayaAmount.getText().toString())));
            tbl_vayaDhanRasis.setAwases_DhanRasi_Ka_Vivran(etRemain_amnt.getText().toString());
            tbl_vayaDhanRasis.setSchoolCode(SchoolCodeAndName.get(userdetails.getSchoolname()));
            tbl_vayaDhanRasis.setPersonId(String.valueOf(userdetails.getPerson_Id()));
            tbl_vayaDhanRasis.setAddedOn(AddedOn);
            // Kept as the text "false"; the success path of saveMDMDailyData writes "true" over
            // it.
            tbl_vayaDhanRasis.setIsSync("false");
            // Available_Fund is the balance before this expense and Remaining_Fund the balance
            // after it.
            tbl_vayaDhanRasis.setAvailable_Fund(etRemainBalance.getText().toString());
            tbl_vayaDhanRasis.setExpense_Date(tv_Expense_Date.getText().toString());
            tbl_vayaDhanRasis.setRemarks(etRemark.getText().toString());
            tbl_vayaDhanRasis.setRemaining_Fund(etRemain_amnt.getText().toString());

            // The PanjikaId is the save time in milliseconds, so each record on this device keeps
            // its own id (the sync marks the row synced by it).
            long num = System.currentTimeMillis();

            tbl_vayaDhanRasis.setPanjikaId(String.valueOf(num));

            TeacherDataSource stdDs = new TeacherDataSource(this);
            stdDs.open();
            stdDs.inserttbl_VayaDhanRasi(tbl_vayaDhanRasis);
            stdDs.close();

            Toast.makeText(AayVaya_Panjika.this, "Form Save SuccessFully ", Toast.LENGTH_SHORT).show();
            // Starts a new copy of this screen with ForWhat kept, so the next entry begins on an
            // empty form.
            Intent intent = new Intent(AayVaya_Panjika.this, AayVaya_Panjika.class);
            intent.putExtra("ForWhat", ForWhat);
            startActivity(intent);

        }
    }

    /**
     * Uploads one record with the access token kept in the "DeviceID" preferences (default "0"),
     * behind a progress dialog that cannot be cancelled. Only an HTTP 200 whose body reports
     * ResultString "Success" marks the local row synced; any other status code and any network
     * failure show "Failed to save".
     */
    private void saveMDMDailyData(tbl_VayaDhanRasi tbl_vayaDhanRasis) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait");
        pDialog.show();
        pDialog.setCancelable(false);

        SharedPreferences deviceId = getSharedPreferences("DeviceID", Context.MODE_PRIVATE); // 0 - for private mode
        String res = deviceId.getString("DeviceID", "-1");
        String Token = deviceId.getString("AccessToken", "0");

        APIInterface APIService = APIClient.getClient().create(APIInterface.class);
        Call<tbl_VayaDhanRasi> call = APIService.Savingfortbl_VayaDhanRasi(Token, tbl_vayaDhanRasis);
        call.enqueue(new Callback<tbl_VayaDhanRasi>() {
            @Override
            public void onResponse(Call<tbl_VayaDhanRasi> call, Response<tbl_VayaDhanRasi> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    tbl_VayaDhanRasi tbl_vayaDhanRasi = response.body();
                    if (tbl_vayaDhanRasi != null) {
                        // The local row to update is found by the PanjikaId in the reply body, not
                        // by the object that was sent.
                        if (tbl_vayaDhanRasi.getResultString() != null && !tbl_vayaDhanRasi.getResultString().equalsIgnoreCase("") && tbl_vayaDhanRasi.getResultString().equalsIgnoreCase("Success")) {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                            tbl_vayaDhanRasi.setIsSync("true");
                            TeacherDataSource TS = new TeacherDataSource(AayVaya_Panjika.this);
                            TS.open();
                            TS.update_tbl_VayaDhanRasi(tbl_vayaDhanRasi.getPanjikaId(),tbl_vayaDhanRasi);
                            TS.close();
                            Toast.makeText(AayVaya_Panjika.this, "Data Save Successfully ", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(AayVaya_Panjika.this, AayVaya_Panjika.class);
                            // Opens this screen again without the ForWhat extra.
                            startActivity(intent);

                        } else {

                            Toast.makeText(AayVaya_Panjika.this, "Failed to save", Toast.LENGTH_SHORT).show();
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();

                            }
                        }
                    }
                }
                else {
                    Toast.makeText(AayVaya_Panjika.this, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                }
            }
            @Override
            public void onFailure(Call<tbl_VayaDhanRasi> call, Throwable t) {
                Toast.makeText(AayVaya_Panjika.this, "Failed to save", Toast.LENGTH_SHORT).show();
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
            }
        });

    }

    /**
     * Binds each view field to its layout id; onCreate calls it before attaching listeners, since
     * those listeners read these fields.
     */
    private void findIds() {
        tv_Date3 = findViewById(R.id.tv_Date3);
        etCheckNo = findViewById(R.id.etCheckNo);
        etVayaAmount = findViewById(R.id.etVayaAmount);
        etReltdName = findViewById(R.id.etReltdName);
        etVayaKrtaKaNaam = findViewById(R.id.etVayaKrtaKaNaam);
        etAbhiyukti = findViewById(R.id.etAbhiyukti);
        etRemain_amnt = findViewById(R.id.etRemain_amnt);
        btnSubmit2 = findViewById(R.id.btnSubmit2);

        tv_Expense_Date = findViewById(R.id.tv_Expense_Date);
        etRemainBalance = findViewById(R.id.etRemainBalance);
        etRemark = findViewById(R.id.etRemark);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the back key, and every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                break;
        }
        return true;
    }
    /**
     * Finishes this screen through super, then starts the dashboard with ForWhat as the only
     * activity of a new task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(AayVaya_Panjika.this, AayaVayaDashboard .class);
        intent.putExtra("ForWhat", ForWhat);
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK  );
        startActivity(intent);

    }
}
