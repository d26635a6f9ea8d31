/*
 * A head master assigns a responsibility to one teacher for a from/to date range on this screen.
 * onCreate loads the head master record from TeacherDataSource and the chosen Teacher from the
 * "TeacherDetails" extra, then wires two date pickers and a proceed button. Proceeding needs a
 * data connection and a passing ValidateForm. Then saveDaityaSaupe builds a DaituaSaupe, inserts
 * it locally and posts it through Retrofit. Only a 200 response with a body marks the teacher's
 * responsibility flag as "1" and opens TeacherDayitvaActivity. Back navigation also lands on
 * TeacherDayitvaActivity, in a cleared task.
 */
package com.zennelio.Register.Dayitva;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Dayitva.Model.DaituaSaupe;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignResponsibilityActivity extends AppCompatActivity {

    TextView tv_from_date,tv_to_date;
    AppCompatButton btn_proceed_for_teacherDayitva;
    Bundle bundle;
    /**
     * teacher is the one receiving the responsibility; headmasterassign supplies the Head_* fields
     * of the saved record.
     */
    Teacher teacher,headmasterassign;
    String Teacher_Mobile_No,Teacher_Name="",Teacher_Designation="",School_Code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_teacher_dayitva_responsibility);
        // All setup sits in one try block, so an exception at any step is only printed and every
        // later step is skipped, which can leave the listeners unset.
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.assign_responsibility));

            FindViewById();
            TeacherDataSource dataSource = new TeacherDataSource(this);
            dataSource.open();
            // The head master is looked up with the argument "1"; the data source is closed right
            // after, and the record is kept in memory for saveDaityaSaupe.
            headmasterassign=dataSource.getTeacheListForHeadMaster("1");
            dataSource.close();

            // Without extras, teacher stays an empty Teacher. If extras exist but lack
            // "TeacherDetails", getSerializable returns null and replaces it.
            teacher = new Teacher();
            bundle = getIntent().getExtras();
            if (bundle != null) {
                teacher = (Teacher) bundle.getSerializable("TeacherDetails");
            }

            // The code passed to pickDate picks the target field: "1" fills the to-date and "2"
            // fills the from-date.
            tv_to_date.setOnClickListener(view -> {
                pickDate("1");
            });
            tv_from_date.setOnClickListener(view -> {
                pickDate("2");
            });

            btn_proceed_for_teacherDayitva.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Connectivity is checked before validation, so when offline only the toast
                    // shows and no field errors are set.
                    if (AndroidUtils.checkYourMobileDataConnection(AssignResponsibilityActivity.this)) {
                        if (ValidateForm()) {
                            saveDaityaSaupe();
                        }
                    }
                    else{
                        Toast.makeText(AssignResponsibilityActivity.this, AssignResponsibilityActivity.this.getResources().getString(R.string.nointernet)+"", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Emptiness is checked, and the from-date is checked first. Only the first empty field
     * gets the error and the focus. A to-date earlier than the from-date is rejected.
     */
    private boolean ValidateForm() {
        if (tv_from_date.getText() != null && !tv_from_date.getText().toString().equalsIgnoreCase("")) {
            if (tv_to_date.getText() != null && !tv_to_date.getText().toString().equalsIgnoreCase("")) {
                try {
                    // The pattern matches the text pickDate writes. An unparsable date is printed
                    // and skipped, and the method then returns true. before() is strict, so equal
                    // from and to dates pass.
                    SimpleDateFormat rangeFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (rangeFormat.parse(tv_to_date.getText().toString()).before(rangeFormat.parse(tv_from_date.getText().toString()))) {
                        tv_to_date.setError("To date is before from date");
                        tv_to_date.requestFocus();
                        return false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                tv_to_date.setError("Empty");
                tv_to_date.requestFocus();
                return false;
            }
        } else {
            tv_from_date.setError("Empty");
            tv_from_date.requestFocus();
            return false;
        }
        return true;
    }

    private void FindViewById() {

        tv_from_date=findViewById(R.id.tv_from_date);
        tv_to_date=findViewById(R.id.tv_to_date);
        btn_proceed_for_teacherDayitva=findViewById(R.id.btn_proceed_for_teacherDayitva);
    }

    /**
     * Only "1" and "2" write a field; any other code lets the user pick a date that goes nowhere.
     */
    public void pickDate(final String s) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // The year, month and day are read before this shift, so the dialog still opens on the
        // current date.
        int pastYears = 25;
        c.add(Calendar.YEAR, -pastYears);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    String y = "" + year;
                    String dayValue = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                    // monthOfYear is zero-based, so one is added. Day and month are padded to two
                    // digits, e.g. dayOfMonth 5 and monthOfYear 2 give "05/03/" plus the year, the
                    // dd/MM/yyyy form ValidateForm parses.
                    String m = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
                    String dateOfBirth = dayValue + '/' + m + '/' + y;
                    if (s.equalsIgnoreCase("1")) {
                        tv_to_date.setText(dateOfBirth);
                    } else if (s.equalsIgnoreCase("2")) {
                        tv_from_date.setText(dateOfBirth);
                    }
                    if (m != null && !m.equalsIgnoreCase("")) {
                        int month_change = Integer.parseInt(m);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    private void saveDaityaSaupe() {

        // AddedOn records the moment of saving, with seconds, in day-first order.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        DaituaSaupe hdaituaSaupe = new DaituaSaupe();
        hdaituaSaupe.setHead_Person_Id(headmasterassign.getTeacherID());
        hdaituaSaupe.setHead_Mobile_No(headmasterassign.getTeacherMobile());
        // Id and mobile come from the teacher passed in the intent, so this step relies on that
        // extra having been present.
        hdaituaSaupe.setDaituwa_Persion_Id(teacher.getTeacherID());
        hdaituaSaupe.setDaituwa_Mobileno(teacher.getTeacherMobile());
        hdaituaSaupe.setSchool_Code(teacher.getSchoolCode());
        hdaituaSaupe.setDaituwa_From(tv_from_date.getText().toString());
        hdaituaSaupe.setDaituwa_To(tv_to_date.getText().toString());
        hdaituaSaupe.setAddedOn(dateFormat.format(new Date()));
        hdaituaSaupe.setResponsibility("Assing");

        // The record is inserted locally before the upload, so it stays in the local store even
        // when the server call fails.
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        dataSource.insertDaituaSaupe(hdaituaSaupe);
        dataSource.close();

        // The progress dialog cannot be cancelled by the user. Every branch of the callback below
        // dismisses it, so it closes on success, error response and network failure alike.
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait");
        pDialog.show();
        pDialog.setCancelable(false);

        String imei_Id, imei_key;
        SharedPreferences mypreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        imei_Id = mypreferences.getString("DeviceID", "-1");
        imei_key = mypreferences.getString("AccessToken", "0");

        SharedPreferences upl_pref = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The base address saved under "ApiUPL" is copied into the static CallWebApi.url before
        // the Retrofit client is requested.
        CallWebApi.url = upl_pref.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<DaituaSaupe> getResult = apiInterface.AssignResponsibility(hdaituaSaupe);
        // enqueue returns at once. The result arrives later in the callback, which Retrofit runs
        // on the Android main thread, so the toasts and activity start are allowed there.
        getResult.enqueue(new Callback<DaituaSaupe>() {
            @Override
            public void onResponse(@NonNull Call<DaituaSaupe> call,@NonNull Response<DaituaSaupe> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    // A 200 response with an empty body counts as a failure. Only a body flips the
                    // teacher's local responsibility flag to "1", so a failed upload leaves the
                    // flag unchanged.
                    if (response.body() != null) {
                        TeacherDataSource dataSource = new TeacherDataSource(AssignResponsibilityActivity.this);
                        dataSource.open();
                        dataSource.updateTeacherResponsibility(hdaituaSaupe.getDaituwa_Persion_Id(), "1");
                        dataSource.close();
                        Toast.makeText(AssignResponsibilityActivity.this, "Responsibility assign successfully", Toast.LENGTH_SHORT).show();
                        Intent i= new Intent(AssignResponsibilityActivity.this,TeacherDayitvaActivity.class);
                        // TeacherDayitvaActivity is started without finishing this screen, so it
                        // stays underneath in the back stack.
                        startActivity(i);
                    }else{
                        Toast.makeText(AssignResponsibilityActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    }
                } else {
                    Toast.makeText(AssignResponsibilityActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<DaituaSaupe> call, Throwable e) {
                // A network failure closes the dialog and shows "Failed to save".
                Toast.makeText(AssignResponsibilityActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button takes the same route as the back key. The method returns true
        // for every item, so no menu item is passed on to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity. The intent then clears the whole task and
        // starts TeacherDayitvaActivity as its only screen, so back from there does not return
        // here.
        super.onBackPressed();
        Intent intent = new Intent(AssignResponsibilityActivity.this, TeacherDayitvaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
