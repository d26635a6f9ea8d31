package com.zennelio;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

/*Use this Activity For showing Three Type of Dashboard
 * MODE 1- State Dashboard
 *MODE2-District Dashboard We Will Send The District Code
 *MODE 3-Block wise Dashboard We Will Send The Block Town Code
 * */
public class ShikshagrahDashboard extends AppCompatActivity {
    TextView tv_date, tv_Currdate, tv_WelcomePerson;
    ImageView iv_calender;
    TextView tv_District_StateName, tv_countTeacherMorn, tv_countTeacherEvng;
    TextView tv_countLWOInfo, tv_countLWInformation, tv_countGovDuty, tv_countDailyTaskForce, tv_countMonthlyTaskForce;
    TextView tv_countMealServedPS, tv_countMealServedUPS, tv_countMealNotServed, tv_TotalSchools, tv_RecieveInSchoolMorn, tv_RecieveInSchoolEvng;
    TextView tv_countStudentAttend,  tv_TotalTeacherMorn;
    TextView  tv_TotalStudent, tv_TotalAbsentTeacherLWOutI, tv_TotalAbsentTeacherLWithI;
    TextView tv_TotalMealSurvedPS, tv_TotalMealSurvedUPS, tv_TotalMealNotSurved, tv_TotalDailyTaskForce, tv_TotalMonthlyTaskForce, tv_StdRecieveInSchoolMorn;
    TextView tv_viewGraph, tv_TotalTeacherEvng,tv_TotalAbsentTeacherGovDuty;
    CardView cv_teachers_AttenMorn, cv_teacher_attendanceEvng;
    CardView cv_Leave_withoutInfo, cv_Leave_with_Info, cv_OnDutyGov, cv_daily_TaskForce;
    CardView cv_monthly_TaskForce, cv_MealServedPS, cv_MealServedUPS, cv_MealNotServed, cv_Student_AttenMorn;

    public ProgressBar mProgress1;
    public ProgressBar mProgress2;
    public ProgressBar mProgress;
    private String forwhat = "";
    TextView tv_StudentAttenPercMorn,tv_teacherAttenPercMorn,tv_teacherAttenPercEvng;


    /**
     * Fetches the "Reporting" data for one date in one of three modes: StateDashboard sends only
     * the date, DistrictDashboard adds disCode, BlockDashboard adds BlockTownCode.
     */
    public class ThreadToGetSelectedDateData extends AsyncTask<Void, Long, Object>
    {
        Context context;
        String date;
        String MODE;
        String IdCode;
        ProgressDialog progressDialog;
        /**
         * Set to true on every failure path in doInBackground, and never reset, so one instance
         * reports one run.
         */
        boolean isServerConnectionFailed = false;
        /**
         * Shadows the activity's own forwhat field; inside this task the name refers to this copy.
         */
        String forwhat;
        String queryString;

        /**
         * For StateDashboard, which needs no IdCode.
         */
        public ThreadToGetSelectedDateData(Context context, String date, String MODE, String forwhat) {
            this.context = context;
            this.date = date;
            this.MODE = MODE;
            this.forwhat = forwhat;
        }

        /**
         * For DistrictDashboard or BlockDashboard; IDCode is the district code or block/town code
         * the query sends.
         */
        public ThreadToGetSelectedDateData(Context context, String date, String MODE, String forwhat, String IDCode) {
            this.context = context;
            this.date = date;
            this.MODE = MODE;
            this.forwhat = forwhat;
            this.IdCode = IDCode;
        }

        // can use UI thread here
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // With a null context no dialog is created, and progressDialog stays null.
            if (context != null) {
                // The dialog is attached to this activity, while its text is read through the
                // passed context.
                progressDialog = new ProgressDialog(ShikshagrahDashboard.this);
                progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
                // Not cancelable, so the user cannot dismiss it while the request runs.
                progressDialog.setCancelable(false);

                progressDialog.show();
            }
        }

        // automatically done on worker thread (separate from UI thread)
        @Override
        protected Object doInBackground(final Void... args) {


                try {

                    // Mode names match case-insensitively; if MODE is null or matches none of the
                    // three, queryString stays null and is still passed to the call below.
                    if (MODE != null && MODE.equalsIgnoreCase("StateDashboard")) {

                        queryString = "mode=" + MODE + "&Date=" + date;

                    } else if (MODE != null && MODE.equalsIgnoreCase("DistrictDashboard")) {
                        // IdCode is set only by the five-argument constructor; with the
                        // four-argument one, string concatenation puts the text "null" into
                        // disCode here or BlockTownCode below.
                        queryString = "mode=" + MODE + "&disCode=" + IdCode + "&Date=" + date;

                    } else if (MODE != null && MODE.equalsIgnoreCase("BlockDashboard")) {
                        queryString = "mode=" + MODE + "&BlockTownCode=" + IdCode + "&Date=" + date;

                    }
                    return CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");

                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    isServerConnectionFailed = true;
                    return "ServerSideException";
                } catch (UnknownHostException ex) {
                    ex.printStackTrace();
                    isServerConnectionFailed = true;
                    return AndroidUtils.checkYourMobileDataConnection(context) ? "Request send not Properly" : "No Internet Connectivity";
                } catch (SocketException ex) {
                    ex.printStackTrace();
                    isServerConnectionFailed = true;
                    return AndroidUtils.checkYourMobileDataConnection(context) ? "Request send not Properly" : "No Internet Connectivity";
                } catch (SocketTimeoutException ex) {
                    isServerConnectionFailed = true;
                    ex.printStackTrace();
                    return AndroidUtils.checkYourMobileDataConnection(context) ? "Request send not Properly" : "No Internet Connectivity";
                } catch (IOException e) {
                    isServerConnectionFailed = true;
                    e.printStackTrace();
                    return "ServerSideException";
                } catch (Exception e) {
                    e.printStackTrace();
                    isServerConnectionFailed = true;
                    return "ServerSideException";
                }


        }
    }


    /**
     * Has no parameter, so the calls inside go to Activity.findViewById(int). It must run after
     * the layout holding these ids is set, or every lookup returns null.
     */
    public void findViewById() {
        cv_teachers_AttenMorn = (CardView) findViewById(R.id.cv_teachers_AttenMorn);
        cv_teacher_attendanceEvng = (CardView) findViewById(R.id.cv_teacher_attendanceEvng);
        cv_Leave_withoutInfo = (CardView) findViewById(R.id.cv_Leave_withoutInfo);
        cv_Leave_with_Info = (CardView) findViewById(R.id.cv_Leave_with_Info);
        cv_OnDutyGov = (CardView) findViewById(R.id.cv_OnDutyGov);
        cv_daily_TaskForce = (CardView) findViewById(R.id.cv_daily_TaskForce);
        cv_monthly_TaskForce = (CardView) findViewById(R.id.cv_monthly_TaskForce);
        cv_MealServedPS = (CardView) findViewById(R.id.cv_MealServedPS);
        cv_MealServedUPS = (CardView) findViewById(R.id.cv_MealServedUPS);
        cv_MealNotServed = (CardView) findViewById(R.id.cv_MealNotServed);
        cv_Student_AttenMorn = (CardView) findViewById(R.id.cv_Student_AttenMorn);
        iv_calender = (ImageView) findViewById(R.id.iv_calender);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_Currdate = (TextView) findViewById(R.id.tv_Currdate);
        tv_WelcomePerson = (TextView) findViewById(R.id.tv_WelcomePerson);
        tv_District_StateName = (TextView) findViewById(R.id.tv_District_StateName);
        tv_countTeacherMorn = (TextView) findViewById(R.id.tv_countTeacherMorn);
        tv_countTeacherEvng = (TextView) findViewById(R.id.tv_countTeacherEvng);
        tv_teacherAttenPercMorn = (TextView) findViewById(R.id.tv_teacherAttenPercMorn);
        tv_teacherAttenPercEvng = (TextView) findViewById(R.id.tv_teacherAttenPercEvng);
        tv_countLWOInfo = (TextView) findViewById(R.id.tv_countLWOInfo);
        tv_countLWInformation = (TextView) findViewById(R.id.tv_countLWInformation);
        tv_countGovDuty = (TextView) findViewById(R.id.tv_countGovDuty);
        tv_countDailyTaskForce = (TextView) findViewById(R.id.tv_countDailyTaskForce);
        tv_countMonthlyTaskForce = (TextView) findViewById(R.id.tv_countMonthlyTaskForce);
        tv_countMealServedPS = (TextView) findViewById(R.id.tv_countMealServedPS);
        tv_countMealServedUPS = (TextView) findViewById(R.id.tv_countMealServedUPS);
        tv_countMealNotServed = (TextView) findViewById(R.id.tv_countMealNotServed);
        tv_TotalSchools = (TextView) findViewById(R.id.tv_TotalSchools);
        tv_RecieveInSchoolMorn = (TextView) findViewById(R.id.tv_RecieveInSchoolMorn);
        tv_RecieveInSchoolEvng = (TextView) findViewById(R.id.tv_RecieveInSchoolEvng);
        tv_countStudentAttend = (TextView) findViewById(R.id.tv_countStudentAttend);
        tv_StudentAttenPercMorn = (TextView) findViewById(R.id.tv_StudentAttenPercMorn);
        tv_TotalTeacherMorn = (TextView) findViewById(R.id.tv_TotalTeacherMorn);
        tv_TotalTeacherEvng = (TextView) findViewById(R.id.tv_TotalTeacherEvng);
        tv_TotalStudent = (TextView) findViewById(R.id.tv_TotalStudent);
        tv_TotalAbsentTeacherLWOutI = (TextView) findViewById(R.id.tv_TotalAbsentTeacherLWOutI);
        tv_TotalAbsentTeacherLWithI = (TextView) findViewById(R.id.tv_TotalAbsentTeacherLWithI);
        tv_TotalAbsentTeacherGovDuty = (TextView) findViewById(R.id.tv_TotalAbsentTeacherGovDuty);
        tv_TotalMealSurvedPS = (TextView) findViewById(R.id.tv_TotalMealSurvedPS);
        tv_TotalMealSurvedUPS = (TextView) findViewById(R.id.tv_TotalMealSurvedUPS);
        tv_TotalMealNotSurved = (TextView) findViewById(R.id.tv_TotalMealNotSurved);
        tv_TotalDailyTaskForce = (TextView) findViewById(R.id.tv_TotalDailyTaskForce);
        tv_TotalMonthlyTaskForce = (TextView) findViewById(R.id.tv_TotalMonthlyTaskForce);
        tv_StdRecieveInSchoolMorn = (TextView) findViewById(R.id.tv_StdRecieveInSchoolMorn);
        tv_viewGraph = (TextView) findViewById(R.id.tv_viewGraph);
        mProgress1 = (ProgressBar) findViewById(R.id.progressBarTeacherMorn);
        mProgress2 = (ProgressBar) findViewById(R.id.progBarStudentMorn);

        // mProgress is the evening teacher bar; mProgress1 and mProgress2 are the morning teacher
        // and student bars.
        mProgress = (ProgressBar) findViewById(R.id.progressBarTeacherEvng);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so no items are added here.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action_settings item behaves as a back press, not as a settings screen.
        if (item.getItemId() == R.id.action_settings) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
