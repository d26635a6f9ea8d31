package com.zennelio;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;

public class ShikshagrahDashboard extends AppCompatActivity {

    Toolbar toolbar;

    CardView cv_teachers_AttenMorn, cv_Student_AttenMorn, cv_teacher_attendanceEvng, cv_Leave_with_Info, cv_Leave_withoutInfo,
            cv_OnDutyGov,cv_daily_TaskForce,cv_monthly_TaskForce,cv_MealServedPS,cv_MealServedUPS,cv_MealNotServed;

    TextView tv_District_StateName, tv_Currdate, tv_TotalSchools, tv_TotalTeacherMorn, tv_TotalTeacherEvng,
            tv_TotalStudent, tv_countTeacherMorn, tv_countTeacherEvng, tv_countStudentAttend, tv_countLWOInfo,
            tv_countLWInformation, tv_countGovDuty, tv_TotalAbsentTeacherLWithI, tv_TotalAbsentTeacherLWOutI,
            tv_TotalAbsentTeacherGovDuty, tv_countDailyTaskForce,tv_countMonthlyTaskForce,tv_countMealServedPS,tv_countMealServedUPS,tv_countMealNotServed,
            tv_teacherAttenPercMorn, tv_teacherAttenPercEvng, tv_StudentAttenPercMorn, tv_WelcomePerson,tv_TotalDailyTaskForce,tv_TotalMonthlyTaskForce,
    tv_TotalMealSurvedPS,tv_TotalMealSurvedUPS,tv_TotalMealNotSurved;

    TextView tv_RecieveInSchoolMorn, tv_StdRecieveInSchoolMorn,tv_RecieveInSchoolEvng;
    TextView tv_viewGraph;
    TextView tv_date;
    ImageView iv_calender;

    public SchoolDetail schoolDetails;
    public User mUser;
    public ProgressBar mProgress,mProgress1,mProgress2;

    String User_typeId;
    /**
     * These totals and present counts start at zero, so any ratio of present to total would divide
     * by zero until a total is set.
     */
    public int totalTeacher = 0;
    public int psntTeacherEvng = 0;
    public int psntTeacherMorng = 0;
    public int totalStudent = 0;
    public int prsntStudentMorng = 0;
    int pStatus = 0;

    /**
     * Empty rather than null, so string calls on these cannot throw before they are assigned.
     */
    String loggedOnUser = "", loggedOnUserPassword = "";
    private String FileAddedOn ;

    private String  M="M",E="E",datatype="TA",mblockID="",mDistrictID = "",mTownID = "";
    private String forwhat="";
    Bundle bundle;
   /**
    * Created during field initialization, so it binds to the Looper of the thread constructing the
    * activity, which Android does on the main thread; work posted here may touch the views.
    */
   private Handler handler = new Handler();
}
