package com.zennelio;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;

/**
 * Dashboard screen for state, district or block figures. It shows school, teacher and student
 * attendance, leave, task force and meal counts, plus three ring bars for attendance percentages.
 */
public class ShikshagrahDashboard extends AppCompatActivity  {

    /**
     * Holds the most recent parsed detail. It is replaced on each successful result that parses to
     * non-null.
     */
    public SchoolDetail schoolDetails;
    TextView tv_StudentAttenPercMorn, tv_StdRecieveInSchoolMorn,tv_teacherAttenPercMorn,tv_teacherAttenPercEvng,
            tv_TotalAbsentTeacherLWOutI,tv_TotalAbsentTeacherLWithI,tv_TotalAbsentTeacherGovDuty,
            tv_countLWOInfo,tv_countGovDuty,tv_countLWInformation,tv_TotalMealSurvedPS,tv_TotalMealSurvedUPS,
            tv_TotalMealNotSurved,tv_countMealServedPS,tv_countMealServedUPS,tv_countMealNotServed,
            tv_RecieveInSchoolMorn,tv_RecieveInSchoolEvng,tv_TotalDailyTaskForce, tv_countDailyTaskForce,
            tv_TotalMonthlyTaskForce,tv_countMonthlyTaskForce,tv_TotalTeacherMorn,tv_countTeacherMorn,
            tv_TotalTeacherEvng, tv_countTeacherEvng,tv_TotalStudent, tv_countStudentAttend,tv_TotalSchools;
    /**
     * mProgress holds the evening teacher percentage, mProgress1 the morning teacher percentage
     * and mProgress2 the student percentage. Each uses a 0 to 100 scale.
     */
    public ProgressBar mProgress,mProgress1,mProgress2;
    /**
     * These are written in onPostExecute and read by the worker threads when they run, not when
     * they are started.
     */
    public   int totalTeacher=0, psntTeacherEvng=0,psntTeacherMorng=0;
    public   int totalStudent=0, prsntStudentMorng=0;
    private String  M="M";
    private String  E="E";

    private String forwhat="";

    /**
     * Created with the activity, so runnables posted to it run on the main thread.
     */
    private   Handler handler = new Handler();

    /**
     * This task's onPostExecute fills the dashboard views from the server's school detail text.
     * MODE picks the dashboard branch, and forwhat decides whether the percentage rings are
     * filled.
     */
    public class ThreadToGetSelectedDateData extends AsyncTask<Void, Long, Object> {

        /**
         * Dismissed at the start of onPostExecute when one was set.
         */
        ProgressDialog progressDialog;
        /**
         * When true, the result is treated as failed whatever its content.
         */
        boolean isServerConnectionFailed = false;
        String MODE;

        /**
         * Declared again inside the task, so every use of forwhat in this class reads this field
         * and not the activity's field of the same name. That includes the worker threads below.
         */
        String forwhat;

        @Override
        protected void onPostExecute(Object result) {

            super.onPostExecute(result);

            // The dialog may never have been created, so dismiss is called only when it exists.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Success needs all of these: a non-null result, no connection failure, something
            // other than an empty JSON array "[]", and no "ResponseError" text anywhere in it.
            // Anything else goes to showResponseError with the raw result.
            if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {

                // On this path the result must be a String, or the cast throws ClassCastException.
                SchoolDetail jsonOFSchoolDetail = SchoolDetail.getJsonOFSchoolDetail((String) result);
                schoolDetails = jsonOFSchoolDetail;


                // A null parse result shows the "data not found" toast and leaves every view as it
                // was.
                if (schoolDetails != null) {
                    // MODE picks which dashboard branch fills the views. A null MODE, or a value
                    // other than the three compared here, leaves every view untouched and shows no
                    // message.
                    if (MODE != null && MODE.equalsIgnoreCase("StateDashboard")) {

                        schoolDetails = jsonOFSchoolDetail;


                         // Every count below follows the same rule: the server text is shown as
                         // is, and null or empty shows "N/A".
                         if (schoolDetails.getTotalSchool() != null && !schoolDetails.getTotalSchool().equals("")) {
                             tv_TotalSchools.setText(schoolDetails.getTotalSchool());
                         } else {
                             tv_TotalSchools.setText("N/A");
                         }

                        // The same total teacher count fills both the morning and the evening
                        // total.
                        if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals(""))
                        {
                            tv_TotalTeacherMorn.setText(schoolDetails.getTotalTeacher());
                        } else {
                            tv_TotalTeacherMorn.setText("N/A");
                        }

                        if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals(""))
                        {
                            tv_TotalTeacherEvng.setText(schoolDetails.getTotalTeacher());
                        } else {
                            tv_TotalTeacherEvng.setText("N/A");
                        }


                        if (schoolDetails.getTotalTeacherPresentMorng() != null && !schoolDetails.getTotalTeacherPresentMorng().equals("")) {
                            tv_countTeacherMorn.setText(schoolDetails.getTotalTeacherPresentMorng());
                        } else {
                            tv_countTeacherMorn.setText("N/A");
                        }

                        if (schoolDetails.getTotalTeacherPresentEvng() != null && !schoolDetails.getTotalTeacherPresentEvng().equals("")) {
                            tv_countTeacherEvng.setText(schoolDetails.getTotalTeacherPresentEvng());
                        } else {
                            tv_countTeacherEvng.setText("N/A");
                        }

                        if (schoolDetails.getReceiveSchoolTeacherMorng() != null && !schoolDetails.getReceiveSchoolTeacherMorng().equals("")) {
                            tv_RecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolTeacherMorng());
                        } else {
                            tv_RecieveInSchoolMorn.setText("N/A");
                        }

                        if (schoolDetails.getReceiveSchoolTeacherEvng() != null && !schoolDetails.getReceiveSchoolTeacherEvng().equals("")) {
                            tv_RecieveInSchoolEvng.setText( schoolDetails.getReceiveSchoolTeacherEvng());
                        } else {
                            tv_RecieveInSchoolEvng.setText("N/A");
                        }

                        if (schoolDetails.getDailyTaskForce() != null && !schoolDetails.getDailyTaskForce().equals("")) {
                            tv_countDailyTaskForce.setText(schoolDetails.getDailyTaskForce());
                        } else {
                            tv_countDailyTaskForce.setText("N/A");
                        }



                        if (schoolDetails.getMonthlyTaskForce() != null && !schoolDetails.getMonthlyTaskForce().equals("")) {
                            tv_countMonthlyTaskForce.setText(schoolDetails.getMonthlyTaskForce());
                        } else {
                            tv_countMonthlyTaskForce.setText("N/A");
                        }


                        if (schoolDetails.getTotalDailyTaskForce() != null && !schoolDetails.getTotalDailyTaskForce().equals("")) {
                            tv_TotalDailyTaskForce.setText(schoolDetails.getTotalDailyTaskForce());
                        } else {
                            tv_TotalDailyTaskForce.setText("N/A");
                        }

                        if (schoolDetails.getTotalMonthlyTaskForce() != null && !schoolDetails.getTotalMonthlyTaskForce().equals("")) {
                            tv_TotalMonthlyTaskForce.setText(schoolDetails.getTotalMonthlyTaskForce());
                        } else {
                            tv_TotalMonthlyTaskForce.setText("N/A");
                        }



                        if (schoolDetails.getTotalStudentPresent() != null && !schoolDetails.getTotalStudentPresent().equals("")) {
                            tv_countStudentAttend.setText(schoolDetails.getTotalStudentPresent());
                        } else {
                            tv_countStudentAttend.setText("N/A");
                        }
                        if (schoolDetails.getTotalStudent() != null && !schoolDetails.getTotalStudent().equals("")) {
                            tv_TotalStudent.setText(schoolDetails.getTotalStudent());
                        } else {
                            tv_TotalStudent.setText("N/A");
                        }


                        if (schoolDetails.getLeaveWithInformation() != null && !schoolDetails.getLeaveWithInformation().equals("")) {
                            tv_countLWInformation.setText(schoolDetails.getLeaveWithInformation());
                        } else {
                            tv_countLWInformation.setText("N/A");
                        }

                        if (schoolDetails.getLeaveWithoutInformation() != null && !schoolDetails.getLeaveWithoutInformation().equals("")) {
                            tv_countLWOInfo.setText(schoolDetails.getLeaveWithoutInformation());
                        } else {
                            tv_countLWOInfo.setText("N/A");
                        }

                        if (schoolDetails.getOnGovDuty() != null && !schoolDetails.getOnGovDuty().equals("")) {
                            tv_countGovDuty.setText(schoolDetails.getOnGovDuty());
                        } else {
                            tv_countGovDuty.setText("N/A");
                        }


                        // The single total absent count is shown under all three absence
                        // categories.
                        if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                            tv_TotalAbsentTeacherLWOutI.setText(schoolDetails.getTotalAbsentTeachers());
                        } else {
                            tv_TotalAbsentTeacherLWOutI.setText("N/A");
                        }


                        if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                            tv_TotalAbsentTeacherLWithI.setText(schoolDetails.getTotalAbsentTeachers());
                        } else {
                            tv_TotalAbsentTeacherLWithI.setText("N/A");
                        }

                        if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                            tv_TotalAbsentTeacherGovDuty.setText(schoolDetails.getTotalAbsentTeachers());
                        } else {
                            tv_TotalAbsentTeacherGovDuty.setText("N/A");
                        }

                        if (schoolDetails.getMealSurvedPS() != null && !schoolDetails.getMealSurvedPS().equals("")) {
                            tv_countMealServedPS.setText(schoolDetails.getMealSurvedPS());
                        } else {
                            tv_countMealServedPS.setText("N/A");
                        }

                        if (schoolDetails.getMealSurvedUPS() != null &&  !schoolDetails.getMealSurvedUPS().equals("")) {
                            tv_countMealServedUPS.setText(schoolDetails.getMealSurvedUPS());
                        } else {
                            tv_countMealServedUPS.setText("N/A");
                        }
                        if (schoolDetails.getMealNotSurved() != null && !schoolDetails.getMealNotSurved().equals("")) {
                            tv_countMealNotServed.setText(schoolDetails.getMealNotSurved());
                        } else {
                            tv_countMealNotServed.setText("N/A");
                        }

                        // The single total meal count is shown under all three meal totals.
                        if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                            tv_TotalMealSurvedPS.setText(schoolDetails.getTotalMeal());
                        } else {
                            tv_TotalMealSurvedPS.setText("N/A");
                        }

                        if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("") ) {
                            tv_TotalMealSurvedUPS.setText(schoolDetails.getTotalMeal());
                        } else {
                            tv_TotalMealSurvedUPS.setText("N/A");
                        }
                        if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                            tv_TotalMealNotSurved.setText(schoolDetails.getTotalMeal());
                        } else {
                            tv_TotalMealNotSurved.setText("N/A");
                        }


                        if (schoolDetails.getReceiveSchoolForStudent() != null && !schoolDetails.getReceiveSchoolForStudent().equals(""))
                        {
                            tv_StdRecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolForStudent());
                        } else {
                            tv_StdRecieveInSchoolMorn.setText("N/A");
                        }

                            // The evening ring needs both the total and the evening count. If
                            // either is null, 0% is posted instead.
                            if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentEvng() != null  ) {

                                if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                    totalTeacher = 0;
                                } else {
                                    // The text must be a plain decimal integer. Anything else
                                    // makes parseInt throw NumberFormatException, and this method
                                    // does not catch it.
                                    totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                                }
                                if (schoolDetails.getTotalTeacherPresentEvng().equalsIgnoreCase("")) {
                                    psntTeacherEvng = 0;
                                } else {
                                    psntTeacherEvng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentEvng()));
                                }


                                Drawable draw = getResources().getDrawable(R.drawable.circular);
                                // The ring is reset to empty on a 0 to 100 scale before the worker
                                // starts. A full secondary track stays behind the primary value.
                                mProgress.setProgress(0);   // Main Progress
                                mProgress.setSecondaryProgress(100); // Secondary Progress
                                mProgress.setMax(100); // Maximum Progress
                                mProgress.setProgressDrawable(draw);


                                // start the operation here
                                new Thread(new Runnable() {
                                    public void run() {

                                        try {

                                            // In the state branch, only forwhat "2" fills this
                                            // ring. Any other value leaves it at the 0 it was
                                            // reset to, with its text unchanged.
                                            if (forwhat != null && forwhat.equalsIgnoreCase("2") ) {



                                                    // A present count of 0 skips the division entirely
                                                    // and shows 0%, whatever the total is.
                                                    if (psntTeacherEvng != 0) {

                                                        // This is a whole-number percentage, truncated
                                                        // toward zero. For example, 37 present of 45 gives
                                                        // 3700 / 45 = 82. The product is an int, so it stays
                                                        // exact only while the present count is below
                                                        // 21,474,837.
                                                        final int rs = (psntTeacherEvng * 100) / totalTeacher;


                                                        // Views may only be changed on the main thread. The
                                                        // handler was created with the activity, so this
                                                        // runnable runs there rather than on the worker.
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                // setProgress clamps to the bar's maximum of 100,
                                                                // but the text shows the raw figure. A present count
                                                                // above the total, such as 55 of 50, reads 110% over
                                                                // a full ring.
                                                                mProgress.setProgress(rs);
                                                                tv_teacherAttenPercEvng.setText(rs + "%");

                                                            }
                                                        });

                                                        // The pause comes after the post. It only delays the
                                                        // end of this worker thread, not what the user sees.
                                                        try {
                                                            Thread.sleep(100);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        mProgress.setProgress(0);
                                                        tv_teacherAttenPercEvng.setText("0%");
                                                    }


                                            }
                                        } catch (Exception e) {

                                            // Any exception in the worker is only printed. The
                                            // ring then keeps the 0 it was reset to before the
                                            // thread started.
                                            e.printStackTrace();

                                        }
                                    }
                                }).start();



                            } else {

                                // This is queued on the main thread, so it takes effect only after
                                // onPostExecute returns.
                                handler.post(new Runnable() {
                                    public void run() {
                                        mProgress.setProgress(0);
                                        tv_teacherAttenPercEvng.setText("0%");
                                    }
                                });

                            }


                        // The morning ring needs both the total and the morning count.
                        // totalTeacher is parsed again here from the same text, so it ends with
                        // the same value.
                        if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentMorng() != null  ) {

                            if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                totalTeacher = 0;
                            } else {
                                // This must be a plain decimal integer, or parseInt throws
                                // uncaught.
                                totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                            }
                            if (schoolDetails.getTotalTeacherPresentMorng().equalsIgnoreCase("")) {
                                psntTeacherMorng = 0;
                            } else {
                                psntTeacherMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentMorng()));
                            }


                            Drawable draw = getResources().getDrawable(R.drawable.circular);
                            mProgress1.setProgress(0);   // Main Progress
                            mProgress1.setSecondaryProgress(100); // Secondary Progress
                            mProgress1.setMax(100); // Maximum Progress
                            mProgress1.setProgressDrawable(draw);


                            // start the operation here
                            new Thread(new Runnable() {
                                public void run() {

                                    try {

                                        // The morning ring is also filled only when forwhat is
                                        // "2".
                                        if (forwhat != null && forwhat.equalsIgnoreCase("2") ) {



                                            if (psntTeacherMorng != 0) {

                                                // Truncated whole percentage, for example 20 of 24
                                                // gives 2000 / 24 = 83.
                                                final int rs = (psntTeacherMorng * 100) / totalTeacher;


                                                // Posted so that the view change runs on the main
                                                // thread.
                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        mProgress1.setProgress(rs);
                                                        tv_teacherAttenPercMorn.setText(rs + "%");

                                                    }
                                                });

                                                try {
                                                    Thread.sleep(100);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }

                                            } else {
                                                mProgress1.setProgress(0);
                                                tv_teacherAttenPercMorn.setText("0%");
                                            }


                                        }
                                    } catch (Exception e) {

                                        e.printStackTrace();

                                    }
                                }
                            }).start();






                        } else {

                            // Shows 0% when either the total or the morning count is null.
                            handler.post(new Runnable() {
                                public void run() {
                                    mProgress1.setProgress(0);
                                    tv_teacherAttenPercMorn.setText("0%");
                                }
                            });

                        }


                        // The student ring needs both the total and the present student count. A
                        // null in either posts 0%.
                        if (schoolDetails.getTotalStudent() != null && schoolDetails.getTotalStudentPresent() != null  ) {

                            if (schoolDetails.getTotalStudent().equalsIgnoreCase("")) {
                                totalStudent = 0;
                            } else {
                                // This must be a plain decimal integer, or parseInt throws
                                // uncaught.
                                totalStudent = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudent()));
                            }
                            if (schoolDetails.getTotalStudentPresent().equalsIgnoreCase("")) {
                                prsntStudentMorng = 0;
                            } else {
                                prsntStudentMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudentPresent()));
                            }


                            Drawable draw = getResources().getDrawable(R.drawable.circular);
                            mProgress2.setProgress(0);   // Main Progress
                            mProgress2.setSecondaryProgress(100); // Secondary Progress
                            mProgress2.setMax(100); // Maximum Progress
                            mProgress2.setProgressDrawable(draw);


                            // start the operation here
                            new Thread(new Runnable() {
                                public void run() {

                                    try {

                                        // The student ring is filled only when forwhat is "2".
                                        if (forwhat != null && forwhat.equalsIgnoreCase("2") ) {



                                            if (prsntStudentMorng != 0) {

                                                try {
                                                    // For example, 450 present of 600 gives 45000 / 600
                                                    // = 75. The int product holds only while the present
                                                    // count is below 21,474,837.
                                                    final int rs1 = (prsntStudentMorng * 100) / totalStudent;

                                                    handler.post(new Runnable() {
                                                        public void run() {
                                                            mProgress2.setProgress(rs1);
                                                            tv_StudentAttenPercMorn.setText(rs1 + "%");

                                                        }
                                                    });

                                                    // This longer pause still only delays the end of the
                                                    // worker.
                                                    try {
                                                        Thread.sleep(200);
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }

                                                } catch (Exception e) {

                                                    // This inner catch only prints; the ring keeps 0.
                                                    e.printStackTrace();
                                                }

                                            } else {
                                                mProgress2.setProgress(0);
                                                tv_StudentAttenPercMorn.setText("0%");
                                            }


                                        }
                                    } catch (Exception e) {

                                        e.printStackTrace();

                                    }
                                }
                            }).start();
                        } else {


                            handler.post(new Runnable() {
                                public void run() {
                                    mProgress2.setProgress(0);
                                    tv_StudentAttenPercMorn.setText("0%");
                                }
                            });
                        }





                    }else if (MODE != null && MODE.equalsIgnoreCase("DistrictDashboard")) {
                                // The district branch shows the same counts with the same "N/A"
                                // rule. Only the forwhat test in the workers differs, using "3".
                                schoolDetails = jsonOFSchoolDetail;


                                if (schoolDetails.getTotalSchool() != null && !schoolDetails.getTotalSchool().equals("")) {
                                    tv_TotalSchools.setText(schoolDetails.getTotalSchool());
                                } else {
                                    tv_TotalSchools.setText("N/A");
                                }

                                // The total teacher count again fills both the morning and evening
                                // totals.
                                if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals("")) {
                                    tv_TotalTeacherMorn.setText(schoolDetails.getTotalTeacher());
                                } else {
                                    tv_TotalTeacherMorn.setText("N/A");
                                }

                                if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals("")) {
                                    tv_TotalTeacherEvng.setText(schoolDetails.getTotalTeacher());
                                } else {
                                    tv_TotalTeacherEvng.setText("N/A");
                                }


                                if (schoolDetails.getTotalTeacherPresentMorng() != null && !schoolDetails.getTotalTeacherPresentMorng().equals("")) {
                                    tv_countTeacherMorn.setText(schoolDetails.getTotalTeacherPresentMorng());
                                } else {
                                    tv_countTeacherMorn.setText("N/A");
                                }

                                if (schoolDetails.getTotalTeacherPresentEvng() != null && !schoolDetails.getTotalTeacherPresentEvng().equals("")) {
                                    tv_countTeacherEvng.setText(schoolDetails.getTotalTeacherPresentEvng());
                                } else {
                                    tv_countTeacherEvng.setText("N/A");
                                }

                                if (schoolDetails.getReceiveSchoolTeacherMorng() != null && !schoolDetails.getReceiveSchoolTeacherMorng().equals("")) {
                                    tv_RecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolTeacherMorng());
                                } else {
                                    tv_RecieveInSchoolMorn.setText("N/A");
                                }

                                if (schoolDetails.getReceiveSchoolTeacherEvng() != null && !schoolDetails.getReceiveSchoolTeacherEvng().equals("")) {
                                    tv_RecieveInSchoolEvng.setText( schoolDetails.getReceiveSchoolTeacherEvng());
                                } else {
                                    tv_RecieveInSchoolEvng.setText("N/A");
                                }

                                if (schoolDetails.getDailyTaskForce() != null && !schoolDetails.getDailyTaskForce().equals("")) {
                                    tv_countDailyTaskForce.setText(schoolDetails.getDailyTaskForce());
                                } else {
                                    tv_countDailyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getMonthlyTaskForce() != null && !schoolDetails.getMonthlyTaskForce().equals("")) {
                                    tv_countMonthlyTaskForce.setText(schoolDetails.getMonthlyTaskForce());
                                } else {
                                    tv_countMonthlyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getTotalDailyTaskForce() != null && !schoolDetails.getTotalDailyTaskForce().equals("")) {
                                    tv_TotalDailyTaskForce.setText(schoolDetails.getTotalDailyTaskForce());
                                } else {
                                    tv_TotalDailyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getTotalMonthlyTaskForce() != null && !schoolDetails.getTotalMonthlyTaskForce().equals("")) {
                                    tv_TotalMonthlyTaskForce.setText(schoolDetails.getTotalMonthlyTaskForce());
                                } else {
                                    tv_TotalMonthlyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getTotalStudentPresent() != null && !schoolDetails.getTotalStudentPresent().equals("")) {
                                    tv_countStudentAttend.setText(schoolDetails.getTotalStudentPresent());
                                } else {
                                    tv_countStudentAttend.setText("N/A");
                                }

                                if (schoolDetails.getTotalStudent() != null && !schoolDetails.getTotalStudent().equals("")) {
                                    tv_TotalStudent.setText(schoolDetails.getTotalStudent());
                                } else {
                                    tv_TotalStudent.setText("N/A");
                                }

                                if (schoolDetails.getLeaveWithInformation() != null && !schoolDetails.getLeaveWithInformation().equals("")) {
                                    tv_countLWInformation.setText(schoolDetails.getLeaveWithInformation());
                                } else {
                                    tv_countLWInformation.setText("N/A");
                                }

                                if (schoolDetails.getLeaveWithoutInformation() != null && !schoolDetails.getLeaveWithoutInformation().equals("")) {
                                    tv_countLWOInfo.setText(schoolDetails.getLeaveWithoutInformation());
                                } else {
                                    tv_countLWOInfo.setText("N/A");
                                }

                                if (schoolDetails.getOnGovDuty() != null && !schoolDetails.getOnGovDuty().equals("")) {
                                    tv_countGovDuty.setText(schoolDetails.getOnGovDuty());
                                } else {
                                    tv_countGovDuty.setText("N/A");
                                }

                                // The total absent count fills all three absence categories.
                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherLWOutI.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherLWOutI.setText("N/A");
                                }

                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherLWithI.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherLWithI.setText("N/A");
                                }

                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherGovDuty.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherGovDuty.setText("N/A");
                                }

                                if (schoolDetails.getMealSurvedPS() != null && !schoolDetails.getMealSurvedPS().equals("")) {
                                    tv_countMealServedPS.setText(schoolDetails.getMealSurvedPS());
                                } else {
                                    tv_countMealServedPS.setText("N/A");
                                }

                                if (schoolDetails.getMealSurvedUPS() != null &&  !schoolDetails.getMealSurvedUPS().equals("")) {
                                    tv_countMealServedUPS.setText(schoolDetails.getMealSurvedUPS());
                                } else {
                                    tv_countMealServedUPS.setText("N/A");
                                }
                                if (schoolDetails.getMealNotSurved() != null && !schoolDetails.getMealNotSurved().equals("")) {
                                    tv_countMealNotServed.setText(schoolDetails.getMealNotSurved());
                                } else {
                                    tv_countMealNotServed.setText("N/A");
                                }

                                // The total meal count fills all three meal totals.
                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                                    tv_TotalMealSurvedPS.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealSurvedPS.setText("N/A");
                                }

                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("") ) {
                                    tv_TotalMealSurvedUPS.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealSurvedUPS.setText("N/A");
                                }
                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                                    tv_TotalMealNotSurved.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealNotSurved.setText("N/A");
                                }


                                if (schoolDetails.getReceiveSchoolForStudent() != null && !schoolDetails.getReceiveSchoolForStudent().equals(""))
                                {
                                    tv_StdRecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolForStudent());
                                } else {
                                    tv_StdRecieveInSchoolMorn.setText("N/A");
                                }

                                // The evening ring needs both values. If either is null, 0% is
                                // posted.
                                if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentEvng() != null  ) {

                                    if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                        totalTeacher = 0;
                                    } else {
                                        // This must be a plain decimal integer, or parseInt throws
                                        // uncaught.
                                        totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                                    }
                                    if (schoolDetails.getTotalTeacherPresentEvng().equalsIgnoreCase("")) {
                                        psntTeacherEvng = 0;
                                    } else {
                                        psntTeacherEvng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentEvng()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress.setProgress(0);   // Main Progress
                                    mProgress.setSecondaryProgress(100); // Secondary Progress
                                    mProgress.setMax(100); // Maximum Progress
                                    mProgress.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                // E is compared with "E". While E keeps its initial
                                                // value "E", that test is true and forwhat alone
                                                // decides.
                                                if (forwhat != null && forwhat.equalsIgnoreCase("3") && E.equalsIgnoreCase("E") ) {



                                                    if (psntTeacherEvng != 0) {

                                                        // Truncated whole percentage, for example 37 of 45
                                                        // gives 82.
                                                        final int rs = (psntTeacherEvng * 100) / totalTeacher;


                                                        // Posted so that the view change runs on the main
                                                        // thread.
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress.setProgress(rs);
                                                                tv_teacherAttenPercEvng.setText(rs + "%");

                                                            }
                                                        });

                                                        try {
                                                            Thread.sleep(100);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        mProgress.setProgress(0);
                                                        tv_teacherAttenPercEvng.setText("0%");
                                                    }


                                                }
                                            } catch (Exception e) {

                                                // An exception is only printed and the ring keeps 0.
                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();



                                } else {

                                    // Queued on the main thread, so it applies after onPostExecute
                                    // returns.
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress.setProgress(0);
                                            tv_teacherAttenPercEvng.setText("0%");
                                        }
                                    });

                                }


                                // The morning ring needs both values. totalTeacher is parsed again
                                // here from the same text.
                                if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentMorng() != null  ) {

                                    if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                        totalTeacher = 0;
                                    } else {
                                        totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                                    }
                                    if (schoolDetails.getTotalTeacherPresentMorng().equalsIgnoreCase("")) {
                                        psntTeacherMorng = 0;
                                    } else {
                                        psntTeacherMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentMorng()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress1.setProgress(0);   // Main Progress
                                    mProgress1.setSecondaryProgress(100); // Secondary Progress
                                    mProgress1.setMax(100); // Maximum Progress
                                    mProgress1.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                // M is compared with "M". While M keeps its initial
                                                // value "M", only forwhat "3" decides.
                                                if (forwhat != null && forwhat.equalsIgnoreCase("3") && M.equalsIgnoreCase("M") ) {



                                                    if (psntTeacherMorng != 0) {

                                                        // Truncated whole percentage, for example 20 of 24
                                                        // gives 83.
                                                        final int rs = (psntTeacherMorng * 100) / totalTeacher;


                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress1.setProgress(rs);
                                                                tv_teacherAttenPercMorn.setText(rs + "%");

                                                            }
                                                        });

                                                        try {
                                                            Thread.sleep(100);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        mProgress1.setProgress(0);
                                                        tv_teacherAttenPercMorn.setText("0%");
                                                    }


                                                }
                                            } catch (Exception e) {

                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();






                                } else {

                                    // Shows 0% when the total or the morning count is null.
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress1.setProgress(0);
                                            tv_teacherAttenPercMorn.setText("0%");
                                        }
                                    });

                                }


                                // The student ring needs both values. A null in either posts 0%.
                                if (schoolDetails.getTotalStudent() != null && schoolDetails.getTotalStudentPresent() != null  ) {

                                    if (schoolDetails.getTotalStudent().equalsIgnoreCase("")) {
                                        totalStudent = 0;
                                    } else {
                                        totalStudent = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudent()));
                                    }
                                    if (schoolDetails.getTotalStudentPresent().equalsIgnoreCase("")) {
                                        prsntStudentMorng = 0;
                                    } else {
                                        prsntStudentMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudentPresent()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress2.setProgress(0);   // Main Progress
                                    mProgress2.setSecondaryProgress(100); // Secondary Progress
                                    mProgress2.setMax(100); // Maximum Progress
                                    mProgress2.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                // The district student ring is filled only when
                                                // forwhat is "3".
                                                if (forwhat != null && forwhat.equalsIgnoreCase("3") ) {



                                                    if (prsntStudentMorng != 0) {

                                                        try {
                                                            // Truncated whole percentage, for example 450 of 600
                                                            // gives 75.
                                                            final int rs1 = (prsntStudentMorng * 100) / totalStudent;

                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress2.setProgress(rs1);
                                                                    tv_StudentAttenPercMorn.setText(rs1 + "%");

                                                                }
                                                            });

                                                            try {
                                                                Thread.sleep(200);
                                                            } catch (InterruptedException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } catch (Exception e) {

                                                            // The exception is only printed and the ring keeps
                                                            // 0.
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        mProgress2.setProgress(0);
                                                        tv_StudentAttenPercMorn.setText("0%");
                                                    }


                                                }
                                            } catch (Exception e) {

                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();
                                } else {


                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress2.setProgress(0);
                                            tv_StudentAttenPercMorn.setText("0%");
                                        }
                                    });
                                }





                        }else if (MODE != null && MODE.equalsIgnoreCase("BlockDashboard")) {
                                // The block branch shows the same counts with the same "N/A" rule.
                                // Its workers accept either forwhat "4" or "9".
                                schoolDetails = jsonOFSchoolDetail;


                                if (schoolDetails.getTotalSchool() != null && !schoolDetails.getTotalSchool().equals("")) {
                                    tv_TotalSchools.setText(schoolDetails.getTotalSchool());
                                } else {
                                    tv_TotalSchools.setText("N/A");
                                }

                                // The total teacher count fills both the morning and evening
                                // totals.
                                if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals("")) {
                                    tv_TotalTeacherMorn.setText(schoolDetails.getTotalTeacher());
                                } else {
                                    tv_TotalTeacherMorn.setText("N/A");
                                }

                                if (schoolDetails.getTotalTeacher() != null && !schoolDetails.getTotalTeacher().equals("")) {
                                    tv_TotalTeacherEvng.setText(schoolDetails.getTotalTeacher());
                                } else {
                                    tv_TotalTeacherEvng.setText("N/A");
                                }


                                if (schoolDetails.getTotalTeacherPresentMorng() != null && !schoolDetails.getTotalTeacherPresentMorng().equals("")) {
                                    tv_countTeacherMorn.setText(schoolDetails.getTotalTeacherPresentMorng());
                                } else {
                                    tv_countTeacherMorn.setText("N/A");
                                }

                                if (schoolDetails.getTotalTeacherPresentEvng() != null && !schoolDetails.getTotalTeacherPresentEvng().equals("")) {
                                    tv_countTeacherEvng.setText(schoolDetails.getTotalTeacherPresentEvng());
                                } else {
                                    tv_countTeacherEvng.setText("N/A");
                                }

                                if (schoolDetails.getReceiveSchoolTeacherMorng() != null && !schoolDetails.getReceiveSchoolTeacherMorng().equals("")) {
                                    tv_RecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolTeacherMorng());
                                } else {
                                    tv_RecieveInSchoolMorn.setText("N/A");
                                }

                                if (schoolDetails.getReceiveSchoolTeacherEvng() != null && !schoolDetails.getReceiveSchoolTeacherEvng().equals("")) {
                                    tv_RecieveInSchoolEvng.setText( schoolDetails.getReceiveSchoolTeacherEvng());
                                } else {
                                    tv_RecieveInSchoolEvng.setText("N/A");
                                }

                                if (schoolDetails.getDailyTaskForce() != null && !schoolDetails.getDailyTaskForce().equals("")) {
                                    tv_countDailyTaskForce.setText(schoolDetails.getDailyTaskForce());
                                } else {
                                    tv_countDailyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getMonthlyTaskForce() != null && !schoolDetails.getMonthlyTaskForce().equals("")) {
                                    tv_countMonthlyTaskForce.setText(schoolDetails.getMonthlyTaskForce());
                                } else {
                                    tv_countMonthlyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getTotalDailyTaskForce() != null && !schoolDetails.getTotalDailyTaskForce().equals("")) {
                                    tv_TotalDailyTaskForce.setText(schoolDetails.getTotalDailyTaskForce());
                                } else {
                                    tv_TotalDailyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getTotalMonthlyTaskForce() != null && !schoolDetails.getTotalMonthlyTaskForce().equals("")) {
                                    tv_TotalMonthlyTaskForce.setText(schoolDetails.getTotalMonthlyTaskForce());
                                } else {
                                    tv_TotalMonthlyTaskForce.setText("N/A");
                                }

                                if (schoolDetails.getTotalStudentPresent() != null && !schoolDetails.getTotalStudentPresent().equals("")) {
                                    tv_countStudentAttend.setText(schoolDetails.getTotalStudentPresent());
                                } else {
                                    tv_countStudentAttend.setText("N/A");
                                }

                                if (schoolDetails.getTotalStudent() != null && !schoolDetails.getTotalStudent().equals("")) {
                                    tv_TotalStudent.setText(schoolDetails.getTotalStudent());
                                } else {
                                    tv_TotalStudent.setText("N/A");
                                }

                                if (schoolDetails.getLeaveWithInformation() != null && !schoolDetails.getLeaveWithInformation().equals("")) {
                                    tv_countLWInformation.setText(schoolDetails.getLeaveWithInformation());
                                } else {
                                    tv_countLWInformation.setText("N/A");
                                }

                                if (schoolDetails.getLeaveWithoutInformation() != null && !schoolDetails.getLeaveWithoutInformation().equals("")) {
                                    tv_countLWOInfo.setText(schoolDetails.getLeaveWithoutInformation());
                                } else {
                                    tv_countLWOInfo.setText("N/A");
                                }

                                if (schoolDetails.getOnGovDuty() != null && !schoolDetails.getOnGovDuty().equals("")) {
                                    tv_countGovDuty.setText(schoolDetails.getOnGovDuty());
                                } else {
                                    tv_countGovDuty.setText("N/A");
                                }

                                // The total absent count fills all three absence categories.
                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherLWOutI.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherLWOutI.setText("N/A");
                                }

                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherLWithI.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherLWithI.setText("N/A");
                                }

                                if (schoolDetails.getTotalAbsentTeachers() != null && !schoolDetails.getTotalAbsentTeachers().equals("")) {
                                    tv_TotalAbsentTeacherGovDuty.setText(schoolDetails.getTotalAbsentTeachers());
                                } else {
                                    tv_TotalAbsentTeacherGovDuty.setText("N/A");
                                }

                                if (schoolDetails.getMealSurvedPS() != null && !schoolDetails.getMealSurvedPS().equals("")) {
                                    tv_countMealServedPS.setText(schoolDetails.getMealSurvedPS());
                                } else {
                                    tv_countMealServedPS.setText("N/A");
                                }

                                if (schoolDetails.getMealSurvedUPS() != null &&  !schoolDetails.getMealSurvedUPS().equals("")) {
                                    tv_countMealServedUPS.setText(schoolDetails.getMealSurvedUPS());
                                } else {
                                    tv_countMealServedUPS.setText("N/A");
                                }
                                if (schoolDetails.getMealNotSurved() != null && !schoolDetails.getMealNotSurved().equals("")) {
                                    tv_countMealNotServed.setText(schoolDetails.getMealNotSurved());
                                } else {
                                    tv_countMealNotServed.setText("N/A");
                                }

                                // The total meal count fills all three meal totals.
                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                                    tv_TotalMealSurvedPS.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealSurvedPS.setText("N/A");
                                }

                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("") ) {
                                    tv_TotalMealSurvedUPS.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealSurvedUPS.setText("N/A");
                                }
                                if (schoolDetails.getTotalMeal() != null && !schoolDetails.getTotalMeal().equals("")) {
                                    tv_TotalMealNotSurved.setText(schoolDetails.getTotalMeal());
                                } else {
                                    tv_TotalMealNotSurved.setText("N/A");
                                }


                                if (schoolDetails.getReceiveSchoolForStudent() != null && !schoolDetails.getReceiveSchoolForStudent().equals(""))
                                {
                                    tv_StdRecieveInSchoolMorn.setText(schoolDetails.getReceiveSchoolForStudent());
                                } else {
                                    tv_StdRecieveInSchoolMorn.setText("N/A");
                                }

                                // The evening ring needs both values. If either is null, 0% is
                                // posted.
                                if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentEvng() != null  ) {

                                    if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                        totalTeacher = 0;
                                    } else {
                                        // This must be a plain decimal integer, or parseInt throws
                                        // uncaught.
                                        totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                                    }
                                    if (schoolDetails.getTotalTeacherPresentEvng().equalsIgnoreCase("")) {
                                        psntTeacherEvng = 0;
                                    } else {
                                        psntTeacherEvng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentEvng()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress.setProgress(0);   // Main Progress
                                    mProgress.setSecondaryProgress(100); // Secondary Progress
                                    mProgress.setMax(100); // Maximum Progress
                                    mProgress.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                // For "4", the E test is made inside this block. For
                                                // "9", it is made in the condition. Both paths
                                                // compute the same figure.
                                                if (forwhat != null && forwhat.equalsIgnoreCase("4") ) {



                                                    // True while E keeps its initial value "E".
                                                    if (E.equalsIgnoreCase("E")) {

                                                        if (psntTeacherEvng != 0) {

                                                            // Truncated whole percentage, for example 37 of 45
                                                            // gives 82.
                                                            final int rs = (psntTeacherEvng * 100) / totalTeacher;


                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress.setProgress(rs);
                                                                    tv_teacherAttenPercEvng.setText(rs + "%");

                                                                }
                                                            });

                                                            try {
                                                                Thread.sleep(100);
                                                            } catch (InterruptedException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } else {
                                                            mProgress.setProgress(0);
                                                            tv_teacherAttenPercEvng.setText("0%");
                                                        }
                                                    }


                                                }else if (forwhat != null && forwhat.equalsIgnoreCase("9") && E.equalsIgnoreCase("E") ) {



                                                    // Under "9", the evening figure is computed exactly
                                                    // as under "4".
                                                    if (psntTeacherEvng != 0) {

                                                        final int rs = (psntTeacherEvng * 100) / totalTeacher;


                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress.setProgress(rs);
                                                                tv_teacherAttenPercEvng.setText(rs + "%");

                                                            }
                                                        });

                                                        try {
                                                            Thread.sleep(100);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        mProgress.setProgress(0);
                                                        tv_teacherAttenPercEvng.setText("0%");
                                                    }


                                                }
                                            } catch (Exception e) {

                                                // An exception is only printed and the ring keeps 0.
                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();



                                } else {

                                    // Queued on the main thread, so it applies after onPostExecute
                                    // returns.
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress.setProgress(0);
                                            tv_teacherAttenPercEvng.setText("0%");
                                        }
                                    });

                                }


                                // The morning ring needs both values. totalTeacher is parsed again
                                // from the same text.
                                if (schoolDetails.getTotalTeacher() != null && schoolDetails.getTotalTeacherPresentMorng() != null  ) {

                                    if (schoolDetails.getTotalTeacher().equalsIgnoreCase("")) {
                                        totalTeacher = 0;
                                    } else {
                                        totalTeacher = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacher()));
                                    }
                                    if (schoolDetails.getTotalTeacherPresentMorng().equalsIgnoreCase("")) {
                                        psntTeacherMorng = 0;
                                    } else {
                                        psntTeacherMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalTeacherPresentMorng()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress1.setProgress(0);   // Main Progress
                                    mProgress1.setSecondaryProgress(100); // Secondary Progress
                                    mProgress1.setMax(100); // Maximum Progress
                                    mProgress1.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                // Both "4" and "9" fill the morning ring the same
                                                // way.
                                                if (forwhat != null && forwhat.equalsIgnoreCase("4") ) {



                                                    // True while M keeps its initial value "M".
                                                    if (M.equalsIgnoreCase("M")) {

                                                        if (psntTeacherMorng != 0) {

                                                            // Truncated whole percentage, for example 20 of 24
                                                            // gives 83.
                                                            final int rs = (psntTeacherMorng * 100) / totalTeacher;


                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress1.setProgress(rs);
                                                                    tv_teacherAttenPercMorn.setText(rs + "%");

                                                                }
                                                            });

                                                            try {
                                                                Thread.sleep(100);
                                                            } catch (InterruptedException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } else {
                                                            mProgress1.setProgress(0);
                                                            tv_teacherAttenPercMorn.setText("0%");
                                                        }
                                                    }


                                                }else if (forwhat != null && forwhat.equalsIgnoreCase("9") && M.equalsIgnoreCase("M") ) {



                                                    // Under "9", the morning figure is computed exactly
                                                    // as under "4".
                                                    if (psntTeacherMorng != 0) {

                                                        final int rs = (psntTeacherMorng * 100) / totalTeacher;


                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                mProgress1.setProgress(rs);
                                                                tv_teacherAttenPercMorn.setText(rs + "%");

                                                            }
                                                        });

                                                        try {
                                                            Thread.sleep(100);
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        mProgress1.setProgress(0);
                                                        tv_teacherAttenPercMorn.setText("0%");
                                                    }


                                                }
                                            } catch (Exception e) {

                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();






                                } else {

                                    // Shows 0% when the total or the morning count is null.
                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress1.setProgress(0);
                                            tv_teacherAttenPercMorn.setText("0%");
                                        }
                                    });

                                }


                                // The student ring needs both values. A null in either posts 0%.
                                if (schoolDetails.getTotalStudent() != null && schoolDetails.getTotalStudentPresent() != null  ) {

                                    if (schoolDetails.getTotalStudent().equalsIgnoreCase("")) {
                                        totalStudent = 0;
                                    } else {
                                        totalStudent = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudent()));
                                    }
                                    if (schoolDetails.getTotalStudentPresent().equalsIgnoreCase("")) {
                                        prsntStudentMorng = 0;
                                    } else {
                                        prsntStudentMorng = Integer.parseInt(String.valueOf(schoolDetails.getTotalStudentPresent()));
                                    }


                                    Drawable draw = getResources().getDrawable(R.drawable.circular);
                                    mProgress2.setProgress(0);   // Main Progress
                                    mProgress2.setSecondaryProgress(100); // Secondary Progress
                                    mProgress2.setMax(100); // Maximum Progress
                                    mProgress2.setProgressDrawable(draw);


                                    // start the operation here
                                    new Thread(new Runnable() {
                                        public void run() {

                                            try {

                                                // Both "4" and "9" fill the student ring with the
                                                // same truncated percentage.
                                                if (forwhat != null && forwhat.equalsIgnoreCase("4") ) {



                                                    if (prsntStudentMorng != 0) {

                                                        try {
                                                            // For example, 450 of 600 gives 45000 / 600 = 75.
                                                            final int rs1 = (prsntStudentMorng * 100) / totalStudent;

                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress2.setProgress(rs1);
                                                                    tv_StudentAttenPercMorn.setText(rs1 + "%");

                                                                }
                                                            });

                                                            try {
                                                                Thread.sleep(200);
                                                            } catch (InterruptedException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } catch (Exception e) {

                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        mProgress2.setProgress(0);
                                                        tv_StudentAttenPercMorn.setText("0%");
                                                    }


                                                }else if (forwhat != null && forwhat.equalsIgnoreCase("9")) {



                                                    // Under "9", the student figure is computed exactly
                                                    // as under "4".
                                                    if (prsntStudentMorng != 0) {

                                                        try {
                                                            final int rs1 = (prsntStudentMorng * 100) / totalStudent;

                                                            handler.post(new Runnable() {
                                                                public void run() {
                                                                    mProgress2.setProgress(rs1);
                                                                    tv_StudentAttenPercMorn.setText(rs1 + "%");

                                                                }
                                                            });

                                                            try {
                                                                Thread.sleep(200);
                                                            } catch (InterruptedException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } catch (Exception e) {

                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        mProgress2.setProgress(0);
                                                        tv_StudentAttenPercMorn.setText("0%");
                                                    }


                                                }
                                            } catch (Exception e) {

                                                e.printStackTrace();

                                            }
                                        }
                                    }).start();
                                } else {


                                    handler.post(new Runnable() {
                                        public void run() {
                                            mProgress2.setProgress(0);
                                            tv_StudentAttenPercMorn.setText("0%");
                                        }
                                    });
                                }





                        }
                }  else {
                    // Reached only when parsing gives null. The views keep their previous text.
                    Toast.makeText(ShikshagrahDashboard.this, "data not found", Toast.LENGTH_SHORT).show();
                }
            } else {

               // Gets the raw result and the failure flag, so it covers null, empty "[]",
               // "ResponseError" text and connection failure alike.
               ResponseStatusCode.showResponseError(ShikshagrahDashboard.this,result, isServerConnectionFailed);
            }
        }
    }
}
