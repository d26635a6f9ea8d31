/*
 * Shows a date-ranged list of KGBV MDM records for the signed-in user's school. It reads the local
 * TeacherDataSource table first and asks the server only when that range has no local rows and a
 * mobile data connection is reported. onCreate fills the header from the stored user profile, sets
 * both dates to today and loads that day. After that, the two date pickers validate the range, and
 * only the To-date picker triggers a reload. ThreadForGettingKGBVMDMReport fetches the range
 * through CallWebApi, upserts the records and their photos into the local tables, then re-reads
 * the same range, so the RecyclerView is always bound to local rows.
 */
package com.zennelio;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Adapter.AdapterForKGBVMDM;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.DateTimeNormalization;
import com.zennelio.entity.tbl_KGBVMDM;
import com.zennelio.entity.tbl_KGBVMDMPhoto;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class KGBV_MDMReportActivity extends Activity
{
    RecyclerView rv_mdmkgbv;
    List<String> lstString = new ArrayList<>();
    TextView tv_Todate,tv_Fromdate,for_welcomepersonname,forpersonDistrict,forpersonschool;
    /**
     * Shared dd/MM/yyyy formatter used to write the picked dates, to parse them in the pickers and
     * to parse them in toMillis. It is created in onCreate, so nothing may use it before that.
     */
    SimpleDateFormat sdf;
        /**
         * Zero-padded day (and month) of the most recent pick, shared by both listeners; for
         * example, day 5 becomes "05" and day 12 stays "12".
         */
        String Day = "0",monthnew = "0";
        String TotalStudentInMDM = "";
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kgbv__mdmreport);
        rv_mdmkgbv=findViewById(R.id.rv_mdmkgbv);
        tv_Fromdate=findViewById(R.id.tv_Fromdate);
        tv_Todate=findViewById(R.id.tv_Todate);
        for_welcomepersonname=findViewById(R.id.for_welcomepersonname);
        forpersonDistrict=findViewById(R.id.forpersonDistrict);
        forpersonschool=findViewById(R.id.forpersonschool);


        TeacherDataSource sa=new TeacherDataSource(this);
        sa.open();
        User sa05Details=sa.getSA05Details();
        // The header lines are filled only when a profile row exists, and each missing name shows
        // "N/A"; the designation is appended inside the parentheses as returned.
        if (sa05Details!=null)
        {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme)
                    .concat(" : ")
                    .concat(sa05Details.getPerson_Name()==null?"N/A":sa05Details.getPerson_Name())
                    .concat("("+sa05Details.getDesignation_Name()+")"));

            forpersonDistrict.setText(getResources().getString(R.string.district)
                    .concat(" : ")
                    .concat(sa05Details.getDistrict_Name()==null?"N/A":sa05Details.getDistrict_Name())
                    .concat("  ")
                    .concat(getResources().getString(R.string.Block))
                    .concat(" : ")
                    .concat(sa05Details.getBlock_Name()==null?"N/A":sa05Details.getBlock_Name()));


            forpersonschool.setText(getResources().getString(R.string.School)
                    .concat(" : ")
                    .concat(sa05Details.getSchoolname()!=null?sa05Details.getSchoolname():"N/A"));

        }
        sa.close();

        // Installs MyExceptionHandler as the process-wide default for uncaught exceptions on every
        // thread, not only for this screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.MDM_Report));
        sdf = new SimpleDateFormat("dd/MM/yyyy");

        // Both dates start as today, so the screen opens on today's records and the non-empty
        // check below passes on this path.
        tv_Fromdate.setText(sdf.format(new Date()));
        tv_Todate.setText(sdf.format(new Date()));
        if (tv_Todate.getText().toString()!=null && !tv_Todate.getText().toString().equalsIgnoreCase(""))
        {
            TeacherDataSource tds=new TeacherDataSource(KGBV_MDMReportActivity.this);
            tds.open();
            // The local table comes first: the server is asked only when this returns null or no
            // rows. A range that already has any local row never triggers a fetch.
            List<tbl_KGBVMDM> lstKGBVMDM=tds.getListOftbl_KGBVMDMAcctoDate(tv_Fromdate.getText().toString(),tv_Todate.getText().toString());
            tds.close();
            if (lstKGBVMDM!=null && lstKGBVMDM.size()>0)
            {
                rv_mdmkgbv.setVisibility(View.VISIBLE);
                AdapterForKGBVMDM adapterForKGBVMDM=new AdapterForKGBVMDM(KGBV_MDMReportActivity.this,lstKGBVMDM);
                rv_mdmkgbv.setHasFixedSize(true);
                rv_mdmkgbv.setLayoutManager(new LinearLayoutManager(KGBV_MDMReportActivity.this));
                rv_mdmkgbv.setAdapter(adapterForKGBVMDM);
            }
            else
            {
                    if (AndroidUtils.checkYourMobileDataConnection(KGBV_MDMReportActivity.this))
                    {
                        new ThreadForGettingKGBVMDMReport(KGBV_MDMReportActivity.this,"GetKGBVMDM",tv_Fromdate.getText().toString(),tv_Todate.getText().toString()).execute();
                    }
            }


        }

        tv_Fromdate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The picker opens on the current date; selectedmonth in the callback is
                // zero-based, hence the +1 below.
                Calendar mcurrentDate = Calendar.getInstance();
                int mYear=mcurrentDate.get(Calendar.YEAR);
                int mMonth=mcurrentDate.get(Calendar.MONTH);
                int mDay=mcurrentDate.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mDatePicker=new DatePickerDialog(KGBV_MDMReportActivity.this, new DatePickerDialog.OnDateSetListener()
                {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday)
                    {
                        Date strDate = null;
                        Date currentdate=new Date();
                        try {

                            // Unpadded text such as day 5, month 1 and the year still parses with
                            // the dd/MM/yyyy pattern, giving midnight of the chosen day.
                            strDate=sdf.parse(String.valueOf(selectedday + "/" + (selectedmonth + 1)+ "/" + selectedyear));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Because strDate is midnight of the chosen day and now is later, today
                        // still passes. A later day shows R.string.datemsg and clears the To date.
                        if (currentdate.after(strDate))
                        {

                        // Pads single-digit days, so day 5 becomes "05" to match the dd part of
                        // the pattern.
                        if(String.valueOf(selectedday).length() == 1)
                        {
                            Day = "0".concat(String.valueOf(selectedday));
                        }
                        else
                        {
                            Day = String.valueOf(selectedday);
                        }

                        if (String.valueOf(selectedmonth + 1).length() == 1)
                        {
                            monthnew = "0".concat(String.valueOf(selectedmonth + 1));
                        }
                            // Picking a new From date resets To date to the placeholder, so the
                            // range has to be completed through the To-date picker, which is where
                            // the reload happens.
                            tv_Todate.setText("select Date");
                            // The month is padded inline: month index 0 gives "01" and index 10
                            // gives 11, so the label keeps the dd/MM/yyyy shape.
                            tv_Fromdate.setText(Day + "/" + (String.valueOf(selectedmonth + 1).length()==1?"0".concat(""+(selectedmonth+1)):selectedmonth + 1) + "/" + selectedyear);
                            if (!tv_Todate.getText().toString().equalsIgnoreCase("Select Date"))
                            {
                                long dateBefore = toMillis(tv_Fromdate.getText().toString());
                                long dateAfter = toMillis(tv_Todate.getText().toString());
                                if (dateBefore > dateAfter)
                                {
                                    Toast.makeText(KGBV_MDMReportActivity.this, "From date can't be greater than to date", Toast.LENGTH_SHORT).show();
                                    tv_Fromdate.setText("select Date");
                                    return;
                                }
                            }
                        }
                        else
                        {
                            Toast.makeText(KGBV_MDMReportActivity.this,getResources().getString(R.string.datemsg),Toast.LENGTH_SHORT).show();
                            tv_Todate.setText("");
                        }

                    }
                },mYear,mMonth,mDay);
                // Caps the picker one second before now, which keeps today selectable while
                // blocking later days.
                mDatePicker.getDatePicker().setMaxDate((System.currentTimeMillis() - 1000));
                mDatePicker.show();
            }
        });

        tv_Todate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                Calendar mcurrentDate = Calendar.getInstance();
                int mYear=mcurrentDate.get(Calendar.YEAR);
                int mMonth=mcurrentDate.get(Calendar.MONTH);
                int mDay=mcurrentDate.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mDatePicker=new DatePickerDialog(KGBV_MDMReportActivity.this, new DatePickerDialog.OnDateSetListener()
                {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday)
                    {

                        Date strDate = null;
                        Date currentdate=new Date();
                        try {

                            strDate=sdf.parse(String.valueOf(selectedday + "/" + (selectedmonth + 1)+ "/" + selectedyear));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (currentdate.after(strDate))
                        {
                            if(String.valueOf(selectedday).length() == 1)
                            {
                                Day = "0".concat(String.valueOf(selectedday));
                            }
                            else {
                                Day = String.valueOf(selectedday);
                            }
                            if (String.valueOf(selectedmonth + 1).length() == 1)
                            {
                                monthnew = "0".concat(String.valueOf(selectedmonth + 1));
                            }
                            tv_Todate.setText(Day + "/" + (String.valueOf(selectedmonth + 1).length()==1?"0".concat(""+(selectedmonth+1)):selectedmonth + 1) + "/" +selectedyear);

                            // The comparison ignores case, so it matches the "select Date"
                            // placeholder that both listeners write.
                            if (tv_Fromdate.getText().toString().equalsIgnoreCase("Select Date"))
                            {
                                Toast.makeText(KGBV_MDMReportActivity.this, "First select From date", Toast.LENGTH_SHORT).show();
                                tv_Todate.setText("select Date");
                                return;
                            }
                            else
                            {
                                // Both labels are dd/MM/yyyy, so toMillis returns midnight values.
                                // A From date equal to the To date passes as a one-day range.
                                long dateBefore = toMillis(tv_Fromdate.getText().toString());
                                long dateAfter = toMillis(tv_Todate.getText().toString());

                                if (dateBefore > dateAfter)
                                {
                                    // An inverted range clears both labels, so neither stale date
                                    // is reused.
                                    Toast.makeText(KGBV_MDMReportActivity.this, "From date can't be greater than to date", Toast.LENGTH_SHORT).show();
                                    tv_Todate.setText("select Date");
                                    tv_Fromdate.setText("select Date");
                                    return;
                                }
                            }

                            // To date now holds a freshly formatted value, so this reload runs for
                            // every accepted pick. It follows the same local-first, then-server
                            // path as onCreate.
                            if (tv_Todate.getText().toString()!=null && !tv_Todate.getText().toString().equalsIgnoreCase(""))
                            {
                                TeacherDataSource tds=new TeacherDataSource(KGBV_MDMReportActivity.this);
                                tds.open();
                                List<tbl_KGBVMDM> lstKGBVMDM=tds.getListOftbl_KGBVMDMAcctoDate(tv_Fromdate.getText().toString(),tv_Todate.getText().toString());
                                tds.close();
                                if (lstKGBVMDM!=null && lstKGBVMDM.size()>0)
                                {
                                    rv_mdmkgbv.setVisibility(View.VISIBLE);
                                    AdapterForKGBVMDM adapterForKGBVMDM=new AdapterForKGBVMDM(KGBV_MDMReportActivity.this,lstKGBVMDM);
                                    rv_mdmkgbv.setHasFixedSize(true);
                                    rv_mdmkgbv.setLayoutManager(new LinearLayoutManager(KGBV_MDMReportActivity.this));
                                    rv_mdmkgbv.setAdapter(adapterForKGBVMDM);
                                }
                                else
                                {
                                    if (AndroidUtils.checkYourMobileDataConnection(KGBV_MDMReportActivity.this))
                                    {
                                      new ThreadForGettingKGBVMDMReport(KGBV_MDMReportActivity.this,"GetKGBVMDM",tv_Fromdate.getText().toString(),tv_Todate.getText().toString()).execute();
                                    }
                                }

                            }

                        }
                        else
                        {
                            Toast.makeText(KGBV_MDMReportActivity.this,getResources().getString(R.string.datemsg),Toast.LENGTH_SHORT).show();
                            tv_Todate.setText("");
                        }

                    }
                },mYear,mMonth,mDay);
                mDatePicker.getDatePicker().setMaxDate((System.currentTimeMillis() - 1000));
                mDatePicker.show();
            }
        });
    }

    // Reads a dd/MM/yyyy date as milliseconds
    private long toMillis(String date)
    {
        // If the text doesn't fit the pattern, this falls back to the legacy Date.parse.
        try {
            return sdf.parse(date).getTime();
        } catch (ParseException e) {
            return Date.parse(date);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:

                // The action bar's up arrow behaves like the back key; every item, handled or not,
                // is reported as consumed by returning true.
                onBackPressed();
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Background fetch of one date range for the first stored school. It is built with the mode
     * string sent to the KGBVMDM endpoint and two dd/MM/yyyy dates, and must be executed from the
     * UI thread because onPreExecute and onPostExecute touch views.
     */
    public class ThreadForGettingKGBVMDMReport extends AsyncTask<Void, Long, Object> {
        Context context;
        String queryString;
        String MODE, fromDate, toDate;
        /**
         * Set by every catch branch; onPostExecute then treats the reply as a failure whatever
         * text it holds.
         */
        boolean isServerConnectionFailed = false;
        SweetAlertDialog progressDialog;
        List<AcademicYear> mList = new ArrayList<>();
        List<School> lstschool=new ArrayList<>();

        public ThreadForGettingKGBVMDMReport(Context context1, String mode,String fromdate,String Todate) {
            context = context1;
            MODE = mode;
            fromDate = fromdate;
            toDate = Todate;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable progress dialog; each branch of onPostExecute dismisses it.
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... voids)
        {
            // Default reply when a non-network exception leaves no reply text.
            Object response = "ServerSideException";

            // CallWebApi.url is a static shared across the app; when it is unset, it is restored
            // from the "URL" entry saved in SharedPreferences.
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                SharedPreferences sharedPreferences = context.getSharedPreferences(
                        "ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sharedPreferences.getString("URL", null);
            }

            SharedPreferences sp =context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
            sp.getString("DeviceID", "-1");
            // Access token sent with the request; "0" is used when none has been stored.
            String key = sp.getString("AccessToken", "0");

            SchoolDataSource datasource=new SchoolDataSource(KGBV_MDMReportActivity.this);
            datasource.open();
            // Only the first stored school is queried. An empty list makes get(0) throw, and the
            // generic catch below turns that into a failed call.
            lstschool=datasource.getSchools();
            datasource.close();

            try {

                // Produces text of the form
                // mode=GetKGBVMDM&SchoolCode=<code>&FromDate=dd/MM/yyyy&ToDate=dd/MM/yyyy, with
                // the dates sent exactly as shown in the labels.
                queryString = "mode="+MODE+"&SchoolCode="+lstschool.get(0).getSchoolCode()+"&FromDate="+fromDate+"&ToDate="+toDate;
                response = CallWebApi.callWebApiWihQueryString("KGBVMDM", queryString,key);
                // Expired token: request a new one and drop this response
                if (response != null && response.toString().contains("Unauthorized from server"))
                {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Returning null makes onPostExecute only dismiss the dialog. Nothing is
                    // retried, so the user has to pick the dates again after the refresh.
                    return null;
                }

            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            }catch (UnknownHostException | SocketException | SocketTimeoutException unknownerror) {
                unknownerror.printStackTrace();
                isServerConnectionFailed = true;
                // Chooses the reply text by connectivity; the failure flag still routes
                // onPostExecute to the branch that hides the list.
                if (AndroidUtils.checkYourMobileDataConnection(context))
                {
                    response="Request send not Properly";
                }
                else
                {
                    response="No Internet Connectivity";
                }

            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();

            }catch (Exception e){
                e.printStackTrace();
                isServerConnectionFailed = true;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);


            // Null comes from the unauthorized branch; in that case the dialog closes and the list
            // is left as it was.
            if (result == null && progressDialog!=null)
            {
                progressDialog.dismissWithAnimation();
            }

            if (result != null)
            {
                // A reply counts as data only when no exception occurred, it is not the empty JSON
                // array "[]", and it carries no "ResponseError" marker.
                if (result!=null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {
                    List<tbl_KGBVMDM> lstKGBV = tbl_KGBVMDM.getListFromJSON((String) result);
                    if (lstKGBV!=null && lstKGBV.size()>0)
                    {
                        for (tbl_KGBVMDM v:lstKGBV)
                        {
                            // Records without an MDM_AddedON value are skipped entirely, including
                            // their photos.
                            if (v.getMDM_AddedON()!=null && !v.getMDM_AddedON().equalsIgnoreCase(""))
                            {
                                // The date is normalised before the lookup, so the lookup, the
                                // insert and the update all use the same value.
                                v.setMDM_AddedON(DateTimeNormalization.changeDateFormat(v.getMDM_AddedON()));
                                TeacherDataSource tds=new TeacherDataSource(KGBV_MDMReportActivity.this);
                                tds.open();
                                // Upsert keyed on date, MDM type and class: an existing row id
                                // means update, otherwise insert, with "true" passed on both
                                // paths.
                                String id=tds.getCountOf_tbl_KGBVMDM(v.getMDM_AddedON(),v.getMDM_TypeofMDM(),v.getClassID());
                                if (id!=null && !id.equalsIgnoreCase(""))
                                {
                                    tds.update_tbl_KGBVMDM(v,id,"true");
                                }
                                else
                                {
                                    tds.inserttbl_KGBVMDM(v,"true");
                                }

                                // Re-reads the id after the write, so the photos link to the row
                                // just updated or inserted.
                                String insertedID=tds.getCountOf_tbl_KGBVMDM(v.getMDM_AddedON(),v.getMDM_TypeofMDM(),v.getClassID());

                                // If any photo entries already exist for this id and date, every
                                // incoming photo is updated; otherwise all are inserted. In both
                                // cases each photo gets its ClickedAt normalised and its MDMID set
                                // first.
                                List<String> lstPhotoName=tds.ISPhotoOrVideoAvailForKGBVMDM(""+insertedID,v.getMDM_AddedON());
                                if (lstPhotoName!=null && lstPhotoName.size()>0)
                                {
                                    for (tbl_KGBVMDMPhoto vp:v.get_lstPhoto())
                                    {
                                        vp.setMDMPhoto_ClickedAt(DateTimeNormalization.changeDateFormat(vp.getMDMPhoto_ClickedAt()));
                                        vp.setMDMPhoto_MDMID(insertedID);
                                        tds.updatetbl_KGBVMDMPhoto(vp,"true");
                                    }
                                }
                                else
                                {
                                    for (tbl_KGBVMDMPhoto vp:v.get_lstPhoto())
                                    {
                                        vp.setMDMPhoto_ClickedAt(DateTimeNormalization.changeDateFormat(vp.getMDMPhoto_ClickedAt()));
                                        vp.setMDMPhoto_MDMID(insertedID);
                                        tds.inserttbl_KGBVMDMPhoto(vp,"true");
                                    }

                                }
                                // The data source is opened and closed once per record.
                                tds.close();

                            }

                        }

                        TeacherDataSource tds=new TeacherDataSource(KGBV_MDMReportActivity.this);
                        tds.open();
                        // Rebinds from the local table rather than the parsed list, so the view
                        // shows the merged local and server rows for the range. If this read is
                        // empty, the list is left unchanged.
                        List<tbl_KGBVMDM> lstKGBVMDM=tds.getListOftbl_KGBVMDMAcctoDate(fromDate,toDate);
                        tds.close();
                        if (lstKGBVMDM!=null && lstKGBVMDM.size()>0)
                        {
                            rv_mdmkgbv.setVisibility(View.VISIBLE);
                            AdapterForKGBVMDM adapterForKGBVMDM=new AdapterForKGBVMDM(KGBV_MDMReportActivity.this,lstKGBVMDM);
                            rv_mdmkgbv.setHasFixedSize(true);
                            rv_mdmkgbv.setLayoutManager(new LinearLayoutManager(KGBV_MDMReportActivity.this));
                            rv_mdmkgbv.setAdapter(adapterForKGBVMDM);
                        }

                    }
                    else
                    {
                        // The parsed reply held no records: hide the list and show
                        // R.string.DataNotFound.
                        rv_mdmkgbv.setVisibility(View.GONE);
                        Toast.makeText(context,getResources().getString(R.string.DataNotFound),Toast.LENGTH_SHORT).show();
                    }

                    if (progressDialog!=null)
                    {
                        progressDialog.dismissWithAnimation();
                    }
                }
                else
                {
                    // Failed calls and "[]" or "ResponseError" replies hide the list without any
                    // message.
                    rv_mdmkgbv.setVisibility(View.GONE);
                    if (progressDialog!=null)
                    {
                        progressDialog.dismissWithAnimation();
                    }

                }
            }

        }
    }
}
