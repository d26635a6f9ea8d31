/*
 * Logs a user in with the mobile number and PIN held in an OTP object, then stores the server's
 * user data locally and opens the screen that fits the user's type. doInBackground posts the
 * credentials to the Authenticate method through CallWebApi. onPostExecute saves the returned
 * token in the DeviceID preferences and posts a Retrofit login call whose endpoint depends on the
 * saved Designation preferences. Each login callback hands the User body to getLoginData, which
 * saves the user, school and teachers, starts download tasks chosen by user type and, when online,
 * starts the next activity or dashboard task. The download methods read the saved AccessToken; the
 * question methods replace their tables when a non-empty list arrives, and the report methods add
 * rows.
 */
package com.zennelio.Registration_OTP_Login_Class.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolIndicatorPhoto;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpIndicator;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpIndicatorOption;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolSurveyEntry1;
import com.zennelio.FurnitureProcurement.tbl_GTSFAnswer;
import com.zennelio.FurnitureProcurement.tbl_GTSFOptionsOfOption;
import com.zennelio.FurnitureProcurement.tbl_GTSFPhoto;
import com.zennelio.FurnitureProcurement.tbl_GTSFQuestion;
import com.zennelio.FurnitureProcurement.tbl_GTSFQuestionOption;
import com.zennelio.FurnitureProcurement.tbl_GeoTagSurveyofFurniture;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFAnswer;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFOption;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFOptionofOption;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFPhoto;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFQuestion;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFQuestionAnswer;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFSuboptionOfOptionofOption;
import com.zennelio.MDMSurvey.MasterDataSyncActivity;
import com.zennelio.MDMSurvey.tbl_MDMITRTQOption;
import com.zennelio.MDMSurvey.tbl_MDMITRTQuestions;
import com.zennelio.Register.MasterDataForTeacherActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.OTP;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SankulWork.tbl_SankulQuestionAnswer;
import com.zennelio.SankulWork.tbl_SankulQuestionOption;
import com.zennelio.SankulWork.tbl_SankulQuestions;
import com.zennelio.SankulWork.tbl_SankulSurveyEntry;
import com.zennelio.SankulWork.tbl_SankulSurveyPhoto;
import com.zennelio.Thread.ThreadForGettingAllReportForRenovation;
import com.zennelio.Thread.ThreadForGettingRenovationQuestionairData;
import com.zennelio.Thread.ThreadForGettingStudentClass;
import com.zennelio.Thread.ThreadToStateForSchoolDashboard;
import com.zennelio.Verification.tbl_TeacherDocumentVerification;
import com.zennelio.Verification.tbl_VerificationDocument;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.SMC_Activity;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.database.thread.AttendanceReasonUpdateThread;
import com.zennelio.attendance.database.thread.MealMenu_MealNotServedReasonThread;
import com.zennelio.attendance.database.thread.SchoolDbTask;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.School_ws;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendence.messagethread.ThreadForGettingProfile;
import com.zennelio.entity.AllSchool;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAccessTokenValue extends AsyncTask<Void, Long, Object> {
    /**
     * The login screen. It is the Context for every preference, database, toast and activity start
     * in this task and in the Retrofit callbacks.
     */
    Login_Activity context;
    /**
     * Dialog supplied by the caller. The error paths close it with dismiss, and the online end of
     * getLoginData closes it with dismissWithAnimation after routing.
     */
    SweetAlertDialog pd;
    /**
     * Replaced by the server's User in getLoginData; its school code is passed to the class
     * download after the local data has been written.
     */
    User user;
    /**
     * Set by any exception caught in doInBackground. onPostExecute then takes its error branch
     * whatever text came back, so the fallback messages are shown instead of being parsed as a
     * token.
     */
    boolean isServerConnectionFailed = false;

    TextView UserMobileNo;
     EditText et_EnterPinforLogin;
    String ForWhat;
    String User_typeId;
    /**
     * Starts as an empty OTP that the constructor replaces with the caller's object. That object
     * supplies the mobile number and PIN for the token request and the login name and PIN for the
     * login call and getLoginData.
     */
    OTP otp=new OTP();
    /**
     * Only the screen, the OTP credentials and the dialog come from the caller. The task must be
     * built on a thread with a Looper, normally the main thread, because the Handler fields are
     * created when the object is constructed and a no-argument Handler binds to that thread's
     * Looper.
     */
    public GetAccessTokenValue(Login_Activity context, OTP otpObj, SweetAlertDialog pd) {
        this.context = context;
        this.pd = pd;

        this.otp=otpObj;
        this.UserMobileNo = UserMobileNo;

        this.et_EnterPinforLogin = et_EnterPinforLogin;
        this.ForWhat = ForWhat;
        this.User_typeId = User_typeId;

    }

    /**
     * Pre-execute
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * do in background
     */
    @Override
    protected Object doInBackground(Void... params) {
        // Fallback text returned when an IOException or other exception escapes before the token
        // call returns, including one thrown while reading the preferences. onPostExecute shows
        // this text in its error toast.
        Object obj = "ServerSideException";
        try {
            // The base URL is read fresh on each run into the static CallWebApi.url before the
            // token call, so every other user of CallWebApi sees the same value. A missing URL key
            // leaves it null.
            SharedPreferences apiUPL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = apiUPL.getString("URL", null);

            // Sends the mobile number and PIN to the Authenticate method. onPostExecute treats the
            // reply as a JSON string holding the token, or as Unauthorized, an empty array or a
            // ResponseError text.
            obj = CallWebApi.callWebApiPostMethodForToken("Authenticate",otp.getUser_Mobile(),otp.getPin());

        } catch (UnknownHostException | SocketException | SocketTimeoutException ues) {
            ues.printStackTrace();
            isServerConnectionFailed = true;
            boolean isNetworkAvailable = AndroidUtils.checkYourMobileDataConnection(context);
            obj = (isNetworkAvailable ? "Request send not Properly" : "No Internet Connectivity");

        } catch (FileNotFoundException fnfe) {
            isServerConnectionFailed = true;
            fnfe.printStackTrace();

            obj = "Please check your user name or password";


        } catch (IOException ie) {
            isServerConnectionFailed = true;
            ie.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;

        }
        return obj;
    }

    /**
     * Runs on the main thread. Success needs all four checks: a non-null result, no caught
     * exception, not an empty JSON array and no ResponseError text. For example, a
     * FileNotFoundException returns the check-your-password text with the flag set, so the last
     * else branch toasts that text and passes it on to ResponseStatusCode.
     */
    @Override
    protected void onPostExecute(Object obj) {
        super.onPostExecute(obj);

        if (obj != null && !isServerConnectionFailed && !obj.toString().equalsIgnoreCase("[]") && !obj.toString().contains("ResponseError")) {
          String strJsonArray = (String) obj;

        if (strJsonArray!=null) {
            // Gson reads the body as one JSON string value, so a reply of abc inside JSON quotes
            // yields the bare token abc.
            String token = new Gson().fromJson(strJsonArray,String.class);

            // The token is kept under AccessToken in the DeviceID preferences, where the login
            // call below and the download methods read it. commit writes it to disk before
            // returning.
            SharedPreferences apiUPL = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            SharedPreferences.Editor apiUPLEditor = apiUPL.edit();
            apiUPLEditor.putString("AccessToken", token);

            apiUPLEditor.commit();
        }


            // A reply of Unauthorized, compared case-insensitively on the raw text, skips the
            // login call and ends with the invalid name or password message. The token write above
            // has already happened by then.
            if (strJsonArray != null && !strJsonArray.equalsIgnoreCase("Unauthorized")) {
                // The login call is posted to the handler, which is bound to the thread that built
                // this task. It therefore starts only after onPostExecute has returned.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // If the preferences lack these keys, the defaults -1 for the device ID
                        // and 0 for the token are sent as they are.
                        SharedPreferences apiUPL = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                        String DeviceId = apiUPL.getString("DeviceID", "-1");
                        String AccessToken=apiUPL.getString("AccessToken","0");

                        String userName = otp.getUser_LoginName();
                        String password = otp.getPin();

                        // The name and PIN are URL-encoded with the platform default charset for
                        // the request only. getLoginData later receives the plain values straight
                        // from the OTP object.
                        String user = URLEncoder.encode(userName);
                        String pass = URLEncoder.encode(password);


                        // The endpoint is chosen from locally saved Designation preferences, not
                        // from anything in this reply. The order is IsSankul 1 first, then the
                        // listed designation IDs, and otherwise getItrtData.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("Designation", Context.MODE_PRIVATE);
                        String IsSankulWork = "";
                        String DesID = sharedPreferences.getString("Designation", "0");
                        IsSankulWork = sharedPreferences.getString("IsSankul", "0");

                        // IsSankul 1 wins over any designation, so IsSankul 1 with Designation 2
                        // still goes through loginData in this first branch.
                        if (IsSankulWork != null && IsSankulWork.equalsIgnoreCase("1")) {
                            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
                            Call<User> callTeacherSchool = apiInterface.loginData(user, pass, DeviceId,DesID,AccessToken);
                            // Retrofit delivers these callbacks on the Android main thread, so
                            // getLoginData can show toasts, start activities and run tasks
                            // directly.
                            callTeacherSchool.enqueue(new Callback<User>() {
                                @Override
                                public void onResponse(Call<User> call, Response<User> response) {
                                    // A non-2xx reply still arrives here with a null body.
                                    // getLoginData treats a null user as data not available on the
                                    // server.
                                    if (response != null) {

                                        User user = response.body();

                                        getLoginData(context, user, otp.getUser_LoginName(), otp.getPin());
                                    }
                                }

                                @Override
                                public void onFailure(Call<User> call, Throwable t) {
                                    // A transport failure ends the login here: the dialog closes
                                    // and a fixed error toast is shown, with no retry.
                                    if (pd != null) {
                                        pd.dismiss();
                                    }
                                    Toast.makeText(context, "Error,In LogIn Please Contact to Prerna Techinical Team", Toast.LENGTH_SHORT).show();

                                }
                            });
                        }
                        else if (DesID != null && (DesID.equalsIgnoreCase("653")|| DesID.equalsIgnoreCase("52") || DesID.equalsIgnoreCase("51") || DesID.equalsIgnoreCase("3") || DesID.equalsIgnoreCase("2") || DesID.equalsIgnoreCase("1") || DesID.equalsIgnoreCase("48")
                                ||DesID.equalsIgnoreCase("636") || DesID.equalsIgnoreCase("36") || DesID.equalsIgnoreCase("37") || DesID.equalsIgnoreCase("654")
                                || DesID.equalsIgnoreCase("655") ||DesID.equalsIgnoreCase("656") || DesID.equalsIgnoreCase("657")
                                || DesID.equalsIgnoreCase("658") || DesID.equalsIgnoreCase("659") || DesID.equalsIgnoreCase("660")
                                || DesID.equalsIgnoreCase("661") || DesID.equalsIgnoreCase("662")))
                        {
                            // This designation list holds the teacher-type IDs plus 636, 36 and
                            // 37. The base URL is reloaded into CallWebApi.url before the same
                            // loginData call as the first branch.
                            SharedPreferences apiUPL22 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                            CallWebApi.url = apiUPL22.getString("URL", null);
                            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
                            Call<User> callTeacherSchool = apiInterface.loginData(user, pass, DeviceId,DesID,AccessToken);
                            callTeacherSchool.enqueue(new Callback<User>() {
                                @Override
                                public void onResponse(Call<User> call, Response<User> response) {
                                    if (response != null) {

                                        User user = response.body();

                                        getLoginData(context, user, otp.getUser_LoginName(), otp.getPin());
                                    }
                                }

                                @Override
                                public void onFailure(Call<User> call, Throwable t) {
                                    if (pd != null) {
                                        pd.dismiss();
                                    }
                                    Toast.makeText(context, "Error,In LogIn Please Contact to Prerna Techinical Team", Toast.LENGTH_SHORT).show();

                                }
                            });
                        }

                        else{
                            // Any other designation, including the default 0 when nothing was
                            // saved, goes through getItrtData with the same five arguments.
                            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
                            Call<User> callTeacherSchool = apiInterface.getItrtData(user, pass, DeviceId,DesID,AccessToken);
                            callTeacherSchool.enqueue(new Callback<User>() {
                                @Override
                                public void onResponse(Call<User> call, Response<User> response) {
                                    if (response != null) {
                                        User user = response.body();
                                        getLoginData(context, user, otp.getUser_LoginName(), otp.getPin());
                                    }
                                }

                                @Override
                                public void onFailure(Call<User> call, Throwable t) {
                                    if (pd != null) {
                                        pd.dismiss();
                                    }
                                    Toast.makeText(context, "Error,In LogIn Please Contact to Prerna Techinical Team", Toast.LENGTH_SHORT).show();

                                }
                            });
                        }

                    }
                });

            } else {
                // Reached only for an Unauthorized reply.
                if (pd != null) {
                    pd.dismiss();
                }
                Toast.makeText(context, context.getResources().getString(R.string.InvalidUserNameOrPassward), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Failure branch. The raw result text is toasted, and ResponseStatusCode also receives
            // the result and the failure flag.
            if (pd != null) {
                pd.dismiss();
            }
            Toast.makeText(context,obj+"",Toast.LENGTH_SHORT).show();
            ResponseStatusCode.showResponseError(context, obj, isServerConnectionFailed);
        }
    }

    /**
     * Designation ID of the user last handled by getLoginData, kept as text.
     */
    String desID = "";
    /**
     * The IsAuthorisedForKayakalp5 value from the server. The final routing sends 1 or 2 to
     * MasterDataSyncActivity, but only when no user-type rule matched first.
     */
    String Phase5_Login="";

    /**
     * Count of schools inserted by MethodForProgressBarShelterHome. Its worker thread writes it,
     * and runnables on handlerForSchool read it.
     */
    int prgressForSchool = 0;
    /**
     * Both handlers bind to the Looper of the constructing thread. handlerForSchool carries
     * progress updates and handler carries the posted login call.
     */
    Handler handlerForSchool = new Handler();
    Handler handler = new Handler();

    /**
     * Called from a Retrofit callback with the server's User and the plain login name and PIN. It
     * first stores the user and school details, then runs the data steps for the user's type, then
     * routes to the next screen, but only with a connection. For example, user type 6 takes the
     * last data branch (furniture, MDM, baseline and indicator downloads) and then the officer
     * route, which starts a dashboard task by GeoRegionTypeId.
     */
    public void getLoginData(Login_Activity context, User user, String userName, String password) {
        String userTypeId = "";
        String IsSankulWork = "";
        try {

            this.user=user;

            // A missing body or a Person_Id of 0 counts as no account on the server. That case
            // shows the not-available message and returns before anything is stored or routed.
            if (user != null && user.getPerson_Id() != 0) {

                // The type and designation arrive as numbers turned into text, so the
                // equalsIgnoreCase checks below compare plain digits such as 653.
                userTypeId = user.getUserType_Id()+"";
                desID = user.getDesignation_Id()+"";
                Phase5_Login=user.getIsAuthorisedForKayakalp5();

                // The PIN is set on the User before the user-details insert below.
                user.setUser_Password(password);

                SharedPreferences sharedPreferences = context.getSharedPreferences("Designation", Context.MODE_PRIVATE);
                sharedPreferences.getString("Designation", "0");
                // IsSankul is read from the saved preferences, not from the reply. It decides both
                // the data branch and the first routing branch.
                IsSankulWork = sharedPreferences.getString("IsSankul", "0");

                SharedPreferences sp1 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                SharedPreferences.Editor apiUPLEditor = sp1.edit();
                // The user type is stored under SA10_UserType in the DeviceID preferences.
                apiUPLEditor.putString("SA10_UserType", userTypeId);
                apiUPLEditor.commit();

                SharedPreferences userNamePassword = context.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
                SharedPreferences.Editor userNamePasswordEditor = userNamePassword.edit();
                // personid is written to the DeviceID preferences through that file's editor,
                // which is committed a second time, and also to the userNamePassword preferences
                // together with the login name.
                apiUPLEditor.putString("personid", user.getPerson_Id() + "");
                apiUPLEditor.commit();
                userNamePasswordEditor.putString("userName", user.getUser_LoginName());
                userNamePasswordEditor.putString("personid", user.getPerson_Id() + "");
                userNamePasswordEditor.commit();
                TeacherDataSource teacherSource = new TeacherDataSource(context);
                teacherSource.open();
                // Clearing the table before the insert replaces any earlier user's details with
                // this login's. The stored row is read back later through getSA05Details by this
                // method and by the download methods.
                teacherSource.deletetbl_SA05_UserDetails();

                teacherSource.insertUserDetailsIntbl_SA05_UserDetails(user);
                // Each AWC in the reply is saved with survey status Pending. A null or empty list
                // adds none.
                if(user.getLstAWC()!=null && user.getLstAWC().size()>0){
                    for(AWC obj:user.getLstAWC()) {
                        obj.setSurveyStatus("Pending");
                        teacherSource.insertAWC(obj);
                    }
                }
                teacherSource.close();

                // The school code, name and type from the reply go into the SchoolCode
                // preferences.
                SharedPreferences sp = context.getSharedPreferences("SchoolCode", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SchoolCode", user.getSchoolcode());
                editor.putString("SchoolName", user.getSchoolname());
                editor.putString("SchoolType", user.getSchoolType());
                editor.commit();

                // The profile and document downloads start only with a connection.
                // getDocumentCerificationData reads the person ID from the user row inserted just
                // above, so it must come after that insert.
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    ThreadForGettingProfile PersonalInfo = new ThreadForGettingProfile(context, "GetProfile", user.getPerson_Id() + "", "Own");
                    PersonalInfo.execute();

                    getDocumentCerificationData();

                }
                // st records the result of the school and teacher insert, and only true starts the
                // meal menu task below. It stays false in the last data branch, which inserts no
                // school.
                boolean st = false;
                // Sankul branch: downloads the furniture questions and, when online, the
                // GetKayakalp3Indicator questionnaire, then stores the user's one school and its
                // teachers.
                if (IsSankulWork != null && IsSankulWork.equalsIgnoreCase("1")) {


                    TeacherDataSource Dsource = new TeacherDataSource(context);
                    Dsource.open();
                    List<AllSchool> list = user.getLstSchool();
                     Dsource.close();
                    int allSchoolSize = 0;
                    if (list != null)
                        allSchoolSize = list.size();

                    getFurnitureQuestion();

                    if (AndroidUtils.checkYourMobileDataConnection(context)) {
                        ThreadForGettingRenovationQuestionairData threadForGetKayaktalpIndicator = new ThreadForGettingRenovationQuestionairData(context, "GetKayakalp3Indicator");
                        threadForGetKayaktalpIndicator.execute();
                    } else {
                        // Offline, only a toast is shown and the questionnaire task is not
                        // started.
                        Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();

                    }




                    // The reply holds a single school's fields at its top level. They are copied
                    // into a one-item School_ws list because SchoolDbTask is given a list.
                    List<School_ws> schoolWsList = new ArrayList<>();
                    School_ws schoolWs = new School_ws();
                    schoolWs.setSchoolName(user.getSchoolname());
                    schoolWs.setSchoolChildren(user.getSchoolChildren());
                    schoolWs.setSchoolCode(user.getSchoolcode());
                    schoolWs.setSchoolid(user.getSchoolid());
                    schoolWs.setLstTeacher(user.getLstTeacher());
                    schoolWs.setPhotoQuality(user.getPhotoQuality());
                    schoolWs.setSchoolEnrollment(user.getSchoolEnrollment());
                    schoolWs.setEnrolledBoys(user.getEnrolledBoys());
                    schoolWs.setEnrolledGirls(user.getEnrolledGirls());
                    schoolWsList.add(schoolWs);
                    SchoolDbTask schoolDbTask = new SchoolDbTask(context, schoolWsList);
                    st = schoolDbTask.insertSchoolAndTeachersData(schoolWsList, userName, password);

                }
                else if (userTypeId != null && ( userTypeId.equalsIgnoreCase("653")|| userTypeId.equalsIgnoreCase("52") || userTypeId.equalsIgnoreCase("51") || userTypeId.equalsIgnoreCase("3") || userTypeId.equalsIgnoreCase("2") || userTypeId.equalsIgnoreCase("1") || userTypeId.equalsIgnoreCase("48")
                         || userTypeId.equalsIgnoreCase("654")
                        || userTypeId.equalsIgnoreCase("655") || userTypeId.equalsIgnoreCase("656") || userTypeId.equalsIgnoreCase("657")
                        || userTypeId.equalsIgnoreCase("658") || userTypeId.equalsIgnoreCase("659") || userTypeId.equalsIgnoreCase("660")
                        || userTypeId.equalsIgnoreCase("661") || userTypeId.equalsIgnoreCase("662"))) {
                    // Teacher-type branch (653, 52, 51, 3, 2, 1, 48 and 654 to 662). If the reply
                    // has no teachers, the user details just saved are deleted again and the
                    // method returns before any download or routing. A type 2 user with an empty
                    // teacher list therefore gets a toast and no new screen.
                    if (user.getLstTeacher() == null || user.getLstTeacher().size() == 0) {
                        if (pd != null) {
                            pd.dismiss();
                        }
                        TeacherDataSource source = new TeacherDataSource(context);
                        source.open();
                        source.deletetbl_SA05_UserDetails();
                        source.close();

                        Toast.makeText(context, context.getResources().getString(R.string.noteacherdataavaliableonserver), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    List<School_ws> schoolWsList = new ArrayList<>();
                    School_ws schoolWs = new School_ws();
                    schoolWs.setSchoolName(user.getSchoolname());
                    schoolWs.setSchoolChildren(user.getSchoolChildren());
                    schoolWs.setSchoolCode(user.getSchoolcode());
                    schoolWs.setSchoolid(user.getSchoolid());
                    schoolWs.setLstTeacher(user.getLstTeacher());
                    schoolWs.setPhotoQuality(user.getPhotoQuality());
                    schoolWs.setSchoolEnrollment(user.getSchoolEnrollment());
                    schoolWs.setEnrolledBoys(user.getEnrolledBoys());
                    schoolWs.setEnrolledGirls(user.getEnrolledGirls());
                    schoolWsList.add(schoolWs);
                    SchoolDbTask schoolDbTask = new SchoolDbTask(context, schoolWsList);
                    st = schoolDbTask.insertSchoolAndTeachersData(schoolWsList, userName, password);


                    // The Sankul questions and report are fetched after the school insert.
                    // get_Sankul_Report reads the first school from SchoolDataSource and needs at
                    // least one stored school.
                    getQuestionForSankul();
                    get_Sankul_Report();

                    // An AllSchool row is added only when the lookup by this school code returns
                    // 0, so a repeated login does not add a second row for the same school.
                    AllSchool allSchool=new AllSchool();
                    allSchool.setSchoolName(user.getSchoolname());
                    allSchool.setSchoolCode(user.getSchoolcode());
                    allSchool.setSchoolId(user.getSchoolid());
                    allSchool.setSchoolType(user.getSchoolType());

                    TeacherDataSource source = new TeacherDataSource(context);
                    source.open();
                    if(source.getSchoolaccordingtoschoolcode(allSchool.getSchoolCode())==0) {
                        source.insertAllschoolData(allSchool);
                    }
                    source.close();

                    // Starts the GetPreviousKayakalpIndicatorData task with an empty third
                    // argument.
                    ThreadForGettingAllReportForRenovation getRenovationReport = new ThreadForGettingAllReportForRenovation(context, "GetPreviousKayakalpIndicatorData", "");
                    getRenovationReport.execute();

                }

                else if (userTypeId != null && ( userTypeId.equalsIgnoreCase("636")|| userTypeId.equalsIgnoreCase("36")
                || userTypeId.equalsIgnoreCase("37"))) {


                    // Types 636, 36 and 37 store the school, teachers and AllSchool row the same
                    // way as the teacher branch. They skip the empty-teacher check and the Sankul
                    // downloads, so an empty teacher list is passed to SchoolDbTask as it is.
                    List<School_ws> schoolWsList = new ArrayList<>();
                    School_ws schoolWs = new School_ws();
                    schoolWs.setSchoolName(user.getSchoolname());
                    schoolWs.setSchoolChildren(user.getSchoolChildren());
                    schoolWs.setSchoolCode(user.getSchoolcode());
                    schoolWs.setSchoolid(user.getSchoolid());
                    schoolWs.setLstTeacher(user.getLstTeacher());
                    schoolWs.setPhotoQuality(user.getPhotoQuality());
                    schoolWs.setSchoolEnrollment(user.getSchoolEnrollment());
                    schoolWs.setEnrolledBoys(user.getEnrolledBoys());
                    schoolWs.setEnrolledGirls(user.getEnrolledGirls());
                    schoolWsList.add(schoolWs);
                    SchoolDbTask schoolDbTask = new SchoolDbTask(context, schoolWsList);
                    st = schoolDbTask.insertSchoolAndTeachersData(schoolWsList, userName, password);

                    AllSchool allSchool=new AllSchool();
                    allSchool.setSchoolName(user.getSchoolname());
                    allSchool.setSchoolCode(user.getSchoolcode());
                    allSchool.setSchoolId(user.getSchoolid());
                    allSchool.setSchoolType(user.getSchoolType());

                    TeacherDataSource source = new TeacherDataSource(context);
                    source.open();
                    if(source.getSchoolaccordingtoschoolcode(allSchool.getSchoolCode())==0) {
                        source.insertAllschoolData(allSchool);
                    }
                    source.close();

                    ThreadForGettingAllReportForRenovation getRenovationReport = new ThreadForGettingAllReportForRenovation(context, "GetPreviousKayakalpIndicatorData", "");
                    getRenovationReport.execute();

                }
                else {

                    // Every other user type, such as the officer types 6, 4, 8 and 9, stores no
                    // school here. Instead it downloads the furniture, MDM and baseline questions
                    // and, when online, the indicator questionnaire.
                    TeacherDataSource Dsource = new TeacherDataSource(context);
                    Dsource.open();
                    List<AllSchool> list = user.getLstSchool();
                    Dsource.close();
                    int allSchoolSize = 0;
                    if (list != null)
                        allSchoolSize = list.size();

                    getFurnitureQuestion();
                    getQuestionForMDMSurvey(); // the MDM ITRT survey's questions (defined here, never called)
                    getQuestionForbaseLineSurvey1(); // the baseline survey's questions (defined here, never called)

                    if (AndroidUtils.checkYourMobileDataConnection(context)) {
                        ThreadForGettingRenovationQuestionairData threadForGetKayaktalpIndicator = new ThreadForGettingRenovationQuestionairData(context, "GetKayakalp3Indicator");
                        threadForGetKayaktalpIndicator.execute();
                    } else {
                        Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();

                    }

                }



                // The meal menu and not-served reason task runs only after a successful school and
                // teacher insert.
                if (st) {
                    MealMenu_MealNotServedReasonThread menu_MealNotServedReasonThread = new MealMenu_MealNotServedReasonThread(context);
                    menu_MealNotServedReasonThread.execute();
                }


            } else {
                // Reached for a null body or a Person_Id of 0.
                if (pd != null) {
                    pd.dismiss();
                }

                String strMsg = context.getResources().getString(R.string.Your_Data_Is_Not_Available_On_Server);
                Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
                return;

            }
        } catch (Exception e) {
            // Any exception in the storage steps ends the login with the not-available message.
            // Retrofit calls already enqueued above are not cancelled and still run.
            String errorMsg = e.getMessage();
            e.printStackTrace();
            if (pd != null) {
                pd.dismiss();
            }
            Toast.makeText(context, context.getResources().getString(R.string.Your_Data_Is_Not_Available_On_Server), Toast.LENGTH_SHORT).show();
            return;
        }


        // Routing needs a connection. Offline, the stored data stays in place, but the dialog just
        // closes and no screen opens.
        if (AndroidUtils.checkYourMobileDataConnection(context)) {


            // loginStatus is set to first only on this online path, after the storage steps have
            // succeeded.
            SharedPreferences sp = context.getSharedPreferences("login", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("loginStatus", "first");
            editor.commit();

            TeacherDataSource tds = new TeacherDataSource(context);
            tds.open();
            // The school type comes from the stored user row rather than from the reply object.
            User _user = tds.getSA05Details();
            String schoolType = _user.getSchoolType();
            // The academic year and class lists are requested only when a school code and user
            // name are stored. The class request also carries the reply's school code.
            if (tds.getSchoolcodeAndUsername() != null) {
                ThreadForGettingStudentClass threadForGettingStudentClass = new ThreadForGettingStudentClass(context, "GetAcademicYear", schoolType);
                threadForGettingStudentClass.execute();

                threadForGettingStudentClass = new ThreadForGettingStudentClass(context, "GetClass", schoolType, user.getSchoolcode());
                threadForGettingStudentClass.execute();
            }
            tds.close();

            // Routing runs under a lock on this task and checks the connection a second time. The
            // branches are tried in order (IsSankul preference, teacher types, 636/36/37, officer
            // types 6, 4, 8 and 9, then the Kayakalp5 value), and only the first match runs.
            synchronized (this) {
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    if (IsSankulWork != null && IsSankulWork.equalsIgnoreCase("1")) {
                        // CLEAR_TASK together with NEW_TASK clears the current task, so Back does
                        // not return to the login screen. The name, PIN and type go along as
                        // extras.
                        Intent in = new Intent(context, MasterDataForTeacherActivity.class);
                        in.putExtra("loggedOnUser", userName);
                        in.putExtra("loggedOnUserPassword", password);
                        in.putExtra("User_typeId", userTypeId);

                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(in);
                    }
                    else if (userTypeId != null && (userTypeId.equalsIgnoreCase("653")|| userTypeId.equalsIgnoreCase("52") || userTypeId.equalsIgnoreCase("51") || userTypeId.equalsIgnoreCase("3") || userTypeId.equalsIgnoreCase("2") || userTypeId.equalsIgnoreCase("1") || userTypeId.equalsIgnoreCase("48")
                            || userTypeId.equalsIgnoreCase("654")
                            || userTypeId.equalsIgnoreCase("655") || userTypeId.equalsIgnoreCase("656") || userTypeId.equalsIgnoreCase("657")
                            || userTypeId.equalsIgnoreCase("658") || userTypeId.equalsIgnoreCase("659") || userTypeId.equalsIgnoreCase("660")
                            || userTypeId.equalsIgnoreCase("661") || userTypeId.equalsIgnoreCase("662"))) {
                        // Teacher types also start the attendance reason update task before
                        // opening the same master data screen as Sankul users.
                        AttendanceReasonUpdateThread atnndReasonUpdateThread = new AttendanceReasonUpdateThread(context, "");
                        atnndReasonUpdateThread.execute();


                        Intent in = new Intent(context, MasterDataForTeacherActivity.class);
                        in.putExtra("loggedOnUser", userName);
                        in.putExtra("loggedOnUserPassword", password);
                        in.putExtra("User_typeId", userTypeId);

                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(in);
                    }
                    else if (userTypeId != null && (userTypeId.equalsIgnoreCase("636")|| userTypeId.equalsIgnoreCase("36")
                            || userTypeId.equalsIgnoreCase("37"))) {
                        // Types 636, 36 and 37 open SMC_Activity with the same extras and flags.
                        Intent in = new Intent(context, SMC_Activity.class);
                        in.putExtra("loggedOnUser", userName);
                        in.putExtra("loggedOnUserPassword", password);
                        in.putExtra("User_typeId", userTypeId);

                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(in);
                    }
                    else if (userTypeId != null && (userTypeId.equalsIgnoreCase("6") || userTypeId.equalsIgnoreCase("4") || userTypeId.equalsIgnoreCase("8") || userTypeId.equalsIgnoreCase("9"))) {

                        // Officers are checked against the active flag on the stored user row. An
                        // inactive account has its details deleted and gets a toast, and no screen
                        // or task starts.
                        TeacherDataSource teacherSource1 = new TeacherDataSource(context);
                        teacherSource1.open();
                        User user2 = teacherSource1.getSA05Details();
                        teacherSource1.close();
                        if(user2.getUser_IsActive()==false){

                            TeacherDataSource teacherSourc2nd = new TeacherDataSource(context);
                            teacherSourc2nd.open();
                            teacherSourc2nd.deletetbl_SA05_UserDetails();
                            teacherSourc2nd.close();
                            Toast.makeText(context,"This User is not Valid", Toast.LENGTH_SHORT).show();
                        }else{
                            // Officers open the monitoring dashboard of their area (state, district, block or town).
                            String date = new java.text.SimpleDateFormat("dd-MM-yyyy", new java.util.Locale("en")).format(new java.util.Date());
                            // The same BlockDashboard call serves both region type 4, with the
                            // block ID and the text 4, and region type 9, with the town ID and the
                            // text 9. Any other value, such as 0, gets the existing-user toast.
                            if (user2.getGeoRegionTypeId() == 2) {
                                new ThreadToStateForSchoolDashboard(context, "StateDashboard", date, user2).execute();
                            } else if (user2.getGeoRegionTypeId() == 3) {
                                new ThreadToStateForSchoolDashboard(context, "DistrictDashboard", user2.getDistrict_Id(), date, user2).execute();
                            } else if (user2.getGeoRegionTypeId() == 4) {
                                new ThreadToStateForSchoolDashboard(context, "BlockDashboard", date, String.valueOf(user2.getBlock_Id()), user2, "4").execute();
                            } else if (user2.getGeoRegionTypeId() == 9) {
                                new ThreadToStateForSchoolDashboard(context, "BlockDashboard", date, String.valueOf(user2.getTown_Id()), user2, "9").execute();
                            } else {
                                Toast.makeText(context, "PLEASE LOGIN FROM EXISTING USER ID!!", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    else if (Phase5_Login != null && (Phase5_Login.equalsIgnoreCase("1") || Phase5_Login.equalsIgnoreCase("2") )) {
                        // Reached only when no type rule matched and the Kayakalp5 value is 1 or
                        // 2.
                        Intent in = new Intent(context, MasterDataSyncActivity.class);
                        in.putExtra("loggedOnUser", userName);
                        in.putExtra("loggedOnUserPassword", password);
                        in.putExtra("User_typeId", userTypeId);

                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(in);
                    }

                    else {
                        // Any other combination is reported as an invalid name or password, even
                        // though the server returned a user.
                        Toast.makeText(context, context.getResources().getString(R.string.InvalidUserNameOrPassward), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // The dialog closes with its animation after every branch of the online routing,
            // including the officer and invalid ones that open no screen.
            if (pd != null) {
                pd.dismissWithAnimation();
            }

        } else {
            // Offline, the dialog simply closes.
            if (pd != null) {
                pd.dismiss();
            }
        }


    }


    /**
     * Replaces the three-level GTSF question tree: questions, their options and each option's
     * sub-options. The old rows are deleted only once a non-empty list arrives, so a failed call
     * or an empty reply keeps the questions already stored.
     */
    public void getFurnitureQuestion() {
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // The device ID read here is discarded; only the token is sent. The same pattern repeats
        // in each download method below.
        sp.getString("DeviceID", "-1");
        String AccessToken=sp.getString("AccessToken","0");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_GTSFQuestion>> callPosts = apiInterface.GetGTSFQUESTION(AccessToken);
        callPosts.enqueue(new Callback<List<tbl_GTSFQuestion>>() {
            @Override
            public void onResponse(Call<List<tbl_GTSFQuestion>> call, Response<List<tbl_GTSFQuestion>> response) {

                if (response != null) {
                    List<tbl_GTSFQuestion> obj = response.body();
                    if (obj != null && obj.size() > 0) {
                        TeacherDataSource teacherSource = new TeacherDataSource(context);
                        teacherSource.open();

                        // All three tables are cleared before any insert, so no options of
                        // questions that the server dropped remain.
                        teacherSource.Deletetbl_GTSFQuestion();
                        teacherSource.Deletetbl_GTSFQuestionOption();
                        teacherSource.Deletetbl_GTSFOptionsOfOption();

                        // Each parent row is inserted before its children, and null child lists
                        // are skipped at both levels.
                        for (tbl_GTSFQuestion question : obj) {
                            teacherSource.insert_tbl_GTSFQuestion(question);
                            if (question.getListOption() != null) {
                                for (tbl_GTSFQuestionOption option : question.getListOption()) {
                                    teacherSource.insert_tbl_GTSFQuestionOption(option);

                                    if (option.getLstOptionsofOptions() != null) {
                                        for (tbl_GTSFOptionsOfOption subOption : option.getLstOptionsofOptions()) {
                                            teacherSource.insert_tbl_GTSFOptionsOfOption(subOption);
                                        }
                                    }
                                }
                            }
                        }

                        teacherSource.close();
                    }

                }
            }

            // Failures are ignored, with nothing logged or retried; the same holds for every
            // download method below.
            @Override
            public void onFailure(Call<List<tbl_GTSFQuestion>> call, Throwable t) {
            }
        });

    }

    /**
     * Downloads the user's furniture surveys by person ID and adds each one, marked synced,
     * together with its answers and photos. The base URL is reloaded into CallWebApi.url before
     * the client is built.
     */
    public void getFurnitureReport() {
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sp.getString("DeviceID", "-1");
        String AccessToken=sp.getString("AccessToken","0");

        TeacherDataSource teacherSource = new TeacherDataSource(context);
        teacherSource.open();
        SharedPreferences url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = url.getString("URL", null);
        // The person ID comes from the stored user row, so a login must already have stored one.
        User userObj = teacherSource.getSA05Details();
        teacherSource.close();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_GeoTagSurveyofFurniture>> callPosts = apiInterface.GetGTSFReport(userObj.getPerson_Id() + "", AccessToken);
        callPosts.enqueue(new Callback<List<tbl_GeoTagSurveyofFurniture>>() {
            @Override
            public void onResponse(Call<List<tbl_GeoTagSurveyofFurniture>> call, Response<List<tbl_GeoTagSurveyofFurniture>> response) {

                if (response != null) {
                    List<tbl_GeoTagSurveyofFurniture> obj = response.body();
                    if (obj != null && obj.size() > 0) {
                        TeacherDataSource teacherSource = new TeacherDataSource(context);
                        teacherSource.open();
                        // No existence check is made here, unlike the ITRT and Sankul reports, so
                        // each survey in the reply is inserted as a new row.
                        for (tbl_GeoTagSurveyofFurniture furnitureSurvey : obj) {
                            furnitureSurvey.setIsSync("true");
                            // The provisional CommonId is one above the current count. A count of
                            // 4 gives 4 + 1 + "" = "5", because the numeric addition happens
                            // before the text join. A count of 0 gives 1, the same result as the
                            // else arm.
                            long checkAlredyExist = teacherSource.getMaxCountFurniture("tbl_GeoTagSurveyofFurniture");

                            if (checkAlredyExist == 0) {
                                furnitureSurvey.setCommonId(1 + "");

                            } else {
                                furnitureSurvey.setCommonId(checkAlredyExist + 1 + "");
                            }

                            // The row ID returned by the insert replaces the provisional CommonId
                            // and is written back. The same ID then links every answer and photo
                            // of this survey.
                            long GeoTagSurveyFurniture_ID = teacherSource.insert_tbl_GeoTagSurveyofFurniture(furnitureSurvey);
                            furnitureSurvey.setCommonId(GeoTagSurveyFurniture_ID + "");
                            teacherSource.update_tbl_GeoTagSurveyofFurnitureCommonId(furnitureSurvey);

                            if (furnitureSurvey.getObjAnswer() != null && furnitureSurvey.getObjAnswer().size() > 0) {
                                for (tbl_GTSFAnswer answer : furnitureSurvey.getObjAnswer()) {
                                    answer.setGeoTagSurveyFurniture_ID(GeoTagSurveyFurniture_ID + "");
                                    teacherSource.insert_tbl_GTSFAnswer(answer);
                                }
                            }
                            if (furnitureSurvey.getObjListPhoto() != null && furnitureSurvey.getObjListPhoto().size() > 0) {
                                for (tbl_GTSFPhoto photo : furnitureSurvey.getObjListPhoto()) {
                                    photo.setGeoTagSurveyFurniture_ID(GeoTagSurveyFurniture_ID + "");
                                    teacherSource.insert_tbl_GTSFPhoto(photo);
                                }
                            }
                        }

                        teacherSource.close();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<tbl_GeoTagSurveyofFurniture>> call, Throwable t) {
            }
        });

    }

    /**
     * Replaces the stored document verifications with the server's list for this person, linking
     * each document to its verification's new local row. Both tables are cleared only when the
     * reply is non-empty.
     */
    public void getDocumentCerificationData() {
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sp.getString("DeviceID", "-1");
        String AccessToken=sp.getString("AccessToken","0");

        TeacherDataSource teacherSource = new TeacherDataSource(context);
        teacherSource.open();
        // Reads the user row that getLoginData stored just before calling this method.
        User userObj = teacherSource.getSA05Details();
        teacherSource.close();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_TeacherDocumentVerification>> callPosts = apiInterface.GetDocumentVerificatioDetails(userObj.getPerson_Id() + "", AccessToken);
        callPosts.enqueue(new Callback<List<tbl_TeacherDocumentVerification>>() {
            @Override
            public void onResponse(Call<List<tbl_TeacherDocumentVerification>> call, Response<List<tbl_TeacherDocumentVerification>> response) {

                if (response != null) {
                    List<tbl_TeacherDocumentVerification> obj = response.body();
                    if (obj != null && obj.size() > 0) {
                        TeacherDataSource teacherSource = new TeacherDataSource(context);
                        teacherSource.open();
                        teacherSource.Delete_tbl_TeacherDocumentVerification();
                        teacherSource.Delete_tbl_VerificationDocument();

                        for (tbl_TeacherDocumentVerification teacherDocumentVerification : obj) {
                            teacherDocumentVerification.setIsSync("true");
                            // The ID returned by this insert becomes the VerificationID of every
                            // document in the nested list, and each document is also marked
                            // synced.
                            long id = teacherSource.insert_tbl_TeacherDocumentVerification(teacherDocumentVerification);

                         if(teacherDocumentVerification.getLstDocument()!=null && teacherDocumentVerification.getLstDocument().size()>0){
                            for(tbl_VerificationDocument documentObj:teacherDocumentVerification.getLstDocument()){
                             documentObj.setVerificationID(id+"");
                             documentObj.setIsSync("true");
                             teacherSource.insert_tbl_VerificationDocument(documentObj);
                            }
                         }

                        }

                        teacherSource.close();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<tbl_TeacherDocumentVerification>> call, Throwable t) {
            }
        });

    }
    /**
     * Replaces the four-level ITRT question tree: questions, options, options of options and their
     * sub-options, with each level inserted right after its parent. Nothing is deleted unless the
     * reply holds at least one question.
     */
    public void getQuestionForITRT() {
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sp.getString("DeviceID", "-1");
        String AccessToken=sp.getString("AccessToken","0");

        TeacherDataSource teacherSource = new TeacherDataSource(context);
        teacherSource.open();
        teacherSource.getSA05Details();
        teacherSource.close();
        // Refreshes the static base URL from ApiUPL before the client is built.
        SharedPreferences url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = url.getString("URL", null);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_ITRTFQuestion>> callPosts = apiInterface.Gettbl_ITRTFQuestion(AccessToken);
        callPosts.enqueue(new Callback<List<tbl_ITRTFQuestion>>() {
            @Override
            public void onResponse(Call<List<tbl_ITRTFQuestion>> call, Response<List<tbl_ITRTFQuestion>> response) {

                if (response != null) {
                    List<tbl_ITRTFQuestion> obj = response.body();
                    if (obj != null && obj.size() > 0) {
                        TeacherDataSource teacherSource = new TeacherDataSource(context);
                        teacherSource.open();

                        // All four tables are cleared together so no orphaned child rows remain
                        // from an older tree.
                        teacherSource.Delete_tbl_ITRTFQuestion();
                        teacherSource.Delete_tbl_ITRTFOption();
                        teacherSource.Delete_tbl_ITRTFOptionofOption();
                        teacherSource.Delete_tbl_ITRTFSuboptionOfOptionofOption();

                        for (tbl_ITRTFQuestion questionObj : obj) {
                            teacherSource.insert_tbl_ITRTFQuestion(questionObj);
                            if(questionObj.getLstOption()!=null  && questionObj.getLstOption().size()>0){
                                for(tbl_ITRTFOption option:questionObj.getLstOption()){
                                    teacherSource.insert_tbl_ITRTFOption(option);
                                    if(option.getLstOptionofOption()!=null  && option.getLstOptionofOption().size()>0){
                                        for(tbl_ITRTFOptionofOption optionofOption:option.getLstOptionofOption()){
                                            teacherSource.insert_tbl_ITRTFOptionofOption(optionofOption);
                                            if(optionofOption.getLstSubOptions()!=null  && optionofOption.getLstSubOptions().size()>0){
                                                for(tbl_ITRTFSuboptionOfOptionofOption subOptionOfOptionofOption:optionofOption.getLstSubOptions()){
                                                    teacherSource.insert_tbl_ITRTFSuboptionOfOptionofOption(subOptionOfOptionofOption);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }

                        teacherSource.close();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<tbl_ITRTFQuestion>> call, Throwable t) {
            }
        });

    }
    /**
     * Adds the person's ITRT answer sheets from the server, marked synced, with their question
     * answers and photos. A sheet whose ITRTF_AnswerID is already stored is skipped whole,
     * children included.
     */
    public void get_ITRTF_Report() {
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sp.getString("DeviceID", "-1");
        String AccessToken=sp.getString("AccessToken","0");

        TeacherDataSource teacherSource = new TeacherDataSource(context);
        teacherSource.open();
        User userObj = teacherSource.getSA05Details();
        teacherSource.close();
        SharedPreferences url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = url.getString("URL", null);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_ITRTFAnswer>> callPosts = apiInterface.GetITRTFDetails(userObj.getPerson_Id() + "", AccessToken);
        callPosts.enqueue(new Callback<List<tbl_ITRTFAnswer>>() {
            @Override
            public void onResponse(Call<List<tbl_ITRTFAnswer>> call, Response<List<tbl_ITRTFAnswer>> response) {

                if (response != null) {
                    List<tbl_ITRTFAnswer> obj = response.body();
                    if (obj != null && obj.size() > 0) {
                        TeacherDataSource teacherSource = new TeacherDataSource(context);
                        teacherSource.open();
                        for (tbl_ITRTFAnswer answerObj : obj) {
                            answerObj.setIsSync("true");
                            // A count of 0 for this answer ID means the sheet is new. Its child
                            // rows are inserted unchanged, without being relinked to a local row
                            // ID as the furniture report does.
                            if(teacherSource.getAnswerSheetAvailable_tbl_ITRTFAnswer(answerObj.getITRTF_AnswerID())==0){
                            teacherSource.insert_tbl_ITRTFAnswer(answerObj);
                            if(answerObj.getLstAnswer()!=null && answerObj.getLstAnswer().size()>0){
                               for(tbl_ITRTFQuestionAnswer questionAnswerObj: answerObj.getLstAnswer()){

                                   teacherSource.insert_tbl_ITRTFQuestionAnswer(questionAnswerObj);
                               }
                            }
                            if(answerObj.getLstPhoto()!=null && answerObj.getLstPhoto().size()>0){
                                for(tbl_ITRTFPhoto photoObj: answerObj.getLstPhoto()){

                                    teacherSource.insert_tbl_ITRTFPhoto(photoObj);
                                }
                            }
                            }

                        }

                        teacherSource.close();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<tbl_ITRTFAnswer>> call, Throwable t) {
            }
        });

    }

    /**
     * Inserts a school list into the local AllSchool data on a worker thread while a horizontal
     * progress dialog counts the inserts up to the list size. Starting from a counter of 0 with 3
     * schools, the counter goes 1, 2, 3 in a single pass of the inner loop; the outer loop then
     * ends after a 100 ms pause, and the dialog and database close one second later.
     */
    private void MethodForProgressBarShelterHome(final List<AllSchool> shelterHmList) {

        final ProgressDialog progresPD = new ProgressDialog(context);
        progresPD.setCancelable(true);

        progresPD.setMessage("कृपया प्रतीक्षा करें स्कूल डाउनलोड हो रहे हैं ");
        progresPD.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progresPD.setProgress(0);
        progresPD.setMax(shelterHmList.size());
        progresPD.show();
        progresPD.setCancelable(false);
        // The database is opened here on the calling thread and closed by the worker thread once
        // it finishes.
        TeacherDataSource sqlitehelper = new TeacherDataSource(context);
        sqlitehelper.open();
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The outer loop runs while the shared counter is below the list size. The inner
                // loop inserts every school in one pass, so with an empty list nothing is inserted
                // and the close step follows at once.
                while (prgressForSchool < shelterHmList.size()) {

                    for (AllSchool obj : shelterHmList) {
                        sqlitehelper.insertAllschoolData(obj);
                        prgressForSchool++;

                        // Update the progress bar on the main thread
                        handlerForSchool.post(new Runnable() {
                            @Override
                            public void run() {
                                // The posted runnable reads the counter when it runs, not when it
                                // was posted, so the bar can jump ahead to a later count.
                                progresPD.setProgress(prgressForSchool);


                            }
                        });
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                if (prgressForSchool >= shelterHmList.size()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    progresPD.dismiss();
                    sqlitehelper.close();
                }
            }
        }).start();
    }

    /**
     * Replaces the Sankul questions and their options with the server's list when it is non-empty.
     * Each question is inserted before its options.
     */
    public void getQuestionForSankul() {
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sp.getString("DeviceID", "-1");
        String AccessToken=sp.getString("AccessToken","0");

        TeacherDataSource teacherSource = new TeacherDataSource(context);
        teacherSource.open();
        teacherSource.getSA05Details();
        teacherSource.close();
        SharedPreferences url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = url.getString("URL", null);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_SankulQuestions>> callPosts = apiInterface.Gettbl_SankulQuestions1(AccessToken);
        callPosts.enqueue(new Callback<List<tbl_SankulQuestions>>() {
            @Override
            public void onResponse(Call<List<tbl_SankulQuestions>> call, Response<List<tbl_SankulQuestions>> response) {

                if (response != null) {
                    List<tbl_SankulQuestions> obj = response.body();
                    if (obj != null && obj.size() > 0) {
                        TeacherDataSource teacherSource = new TeacherDataSource(context);
                        teacherSource.open();

                        teacherSource.Delete_tbl_SankulQuestions();
                        teacherSource.Delete_tbl_SankulQuestionOption();



                        for (tbl_SankulQuestions questionObj : obj) {
                            teacherSource.insert_tbl_SankulQuestions(questionObj);
                            if(questionObj.getLstOptions()!=null  && questionObj.getLstOptions().size()>0){
                                for(tbl_SankulQuestionOption option:questionObj.getLstOptions()){
                                    teacherSource.insert_tbl_SankulQuestionOption(option);

                                }
                            }

                        }

                        teacherSource.close();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<tbl_SankulQuestions>> call, Throwable t) {
            }
        });

    }

    /**
     * Adds Sankul survey entries for the first stored school, skipping any SankulA_ID already
     * stored. The answers and photos of a new entry are inserted unchanged and marked through
     * their parent only.
     */
    public void get_Sankul_Report() {
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sp.getString("DeviceID", "-1");
        String AccessToken=sp.getString("AccessToken","0");

        SchoolDataSource schoolSource = new SchoolDataSource(context);
        schoolSource.open();
        // get(0) requires at least one school in SchoolDataSource. getLoginData calls this right
        // after its school insert.
        List<School> schoolList = schoolSource.getSchools();
        schoolSource.close();
        SharedPreferences url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = url.getString("URL", null);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_SankulSurveyEntry>> callPosts = apiInterface.GetSankulDetails(schoolList.get(0).getSchoolCode(), AccessToken);
        callPosts.enqueue(new Callback<List<tbl_SankulSurveyEntry>>() {
            @Override
            public void onResponse(Call<List<tbl_SankulSurveyEntry>> call, Response<List<tbl_SankulSurveyEntry>> response) {

                if (response != null) {
                    List<tbl_SankulSurveyEntry> obj = response.body();
                    if (obj != null && obj.size() > 0) {
                        TeacherDataSource teacherSource = new TeacherDataSource(context);
                        teacherSource.open();
                        for (tbl_SankulSurveyEntry answerObj : obj) {
                            answerObj.setIsSync("true");

                            // A count of 0 for this ID means the entry is new; otherwise the whole
                            // entry, children included, is skipped.
                            if(teacherSource.getAnswerSheetAvailable_tbl_SankulSurveyEntry(answerObj.getSankulA_ID())==0){

                            teacherSource.insert_tbl_SankulSurveyEntry(answerObj);
                            if(answerObj.getLstAnswer()!=null && answerObj.getLstAnswer().size()>0){
                                for(tbl_SankulQuestionAnswer questionAnswerObj: answerObj.getLstAnswer()){

                                    teacherSource.insert_tbl_SankulQuestionAnswer(questionAnswerObj);
                                }
                            }
                            if(answerObj.getLstPhoto()!=null && answerObj.getLstPhoto().size()>0){
                                for(tbl_SankulSurveyPhoto photoObj: answerObj.getLstPhoto()){

                                    teacherSource.insert_tbl_SankulSurveyPhoto(photoObj);
                                }
                            }
                            }

                        }

                        teacherSource.close();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<tbl_SankulSurveyEntry>> call, Throwable t) {
            }
        });

    }
    /**
     * Adds the person's baseline surveys that are not yet stored under their USKS_ID. Each new
     * survey's answers, basic details, building details, other-building details and photos are
     * linked to the local row ID returned by the insert.
     */
    public void getBaseLineReport() {
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sp.getString("DeviceID", "-1");
        String AccessToken=sp.getString("AccessToken","0");

        TeacherDataSource teacherSource = new TeacherDataSource(context);
        teacherSource.open();
        User userObj = teacherSource.getSA05Details();
        teacherSource.close();
        SharedPreferences url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = url.getString("URL", null);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_UrbanSchoolKayakalpSurvey>> callPosts = apiInterface.GetBaseLineDetails(userObj.getPerson_Id() + "", AccessToken);
        callPosts.enqueue(new Callback<List<tbl_UrbanSchoolKayakalpSurvey>>() {
            @Override
            public void onResponse(Call<List<tbl_UrbanSchoolKayakalpSurvey>> call, Response<List<tbl_UrbanSchoolKayakalpSurvey>> response) {

                if (response != null) {
                    List<tbl_UrbanSchoolKayakalpSurvey> obj = response.body();
                    if (obj != null && obj.size() > 0) {
                        TeacherDataSource teacherSource = new TeacherDataSource(context);
                        teacherSource.open();
                        for (tbl_UrbanSchoolKayakalpSurvey schoolSurveyObj : obj) {
                            schoolSurveyObj.setIsSync("true");
                            if(teacherSource.getAnswerSheetAvailable_tbl_UrbanSchoolKayakalpSurvey(schoolSurveyObj.getUSKS_ID())==0){

                            // The returned local ID is set on every child object before that child
                            // is inserted, so all children point at this local survey row.
                            long id = teacherSource.insertinto_tbl_urbanSchoolKayakalpSurvey(schoolSurveyObj);
                            if(schoolSurveyObj.getLstAnswer()!=null && schoolSurveyObj.getLstAnswer().size()>0){
                                for(tbl_UrbanSchoolSurveyEntry1 answerObj: schoolSurveyObj.getLstAnswer()){
                                    answerObj.setUSKE_USKSID(id+"");
                                    teacherSource.insertinto_tbl_urbanschoolsurveyentry1(answerObj);
                                }
                            }
                            // Each single-object section is inserted only when present, and a null
                            // section is skipped without affecting the others.
                            if(schoolSurveyObj.getObjBasicDetails()!=null ){
                                schoolSurveyObj.getObjBasicDetails().setUSYKS_USKSID(id+"");
                                teacherSource.insert_tbl_UrbanSchoolBasicDetails(schoolSurveyObj.getObjBasicDetails());

                            }
                                if(schoolSurveyObj.getObjBuildingDetails()!=null ){
                                    schoolSurveyObj.getObjBuildingDetails().setUSBD_USKSID(id+"");
                                    teacherSource.insert_tbl_UrbanSchoolBuildingDetails(schoolSurveyObj.getObjBuildingDetails());

                                }
                                if(schoolSurveyObj.getObjInOtherBuilding()!=null ){
                                    schoolSurveyObj.getObjInOtherBuilding().setUSWB_USKSID(id+"");
                                    teacherSource.tbl_urbanSchoolInOtherBuilding(schoolSurveyObj.getObjInOtherBuilding());

                                }
                                if(schoolSurveyObj.getLstPhoto()!=null && schoolSurveyObj.getLstPhoto().size()>0){
                                for(tbl_UrbanSchoolIndicatorPhoto photoObj: schoolSurveyObj.getLstPhoto()){
                                    photoObj.setUSKP_USKSID(id+"");
                                    teacherSource.insertinto_tbl_UrbanSchoolIndicatorPhoto(photoObj);
                                }
                            }
                            }

                        }

                        teacherSource.close();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<tbl_UrbanSchoolKayakalpSurvey>> call, Throwable t) {
            }
        });


    }
    /**
     * Replaces the baseline indicators and their options when the reply is non-empty. getLoginData
     * calls this for user types outside the listed groups.
     */
    public void getQuestionForbaseLineSurvey1() {
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sp.getString("DeviceID", "-1");
        String AccessToken=sp.getString("AccessToken","0");

        TeacherDataSource teacherSource = new TeacherDataSource(context);
        teacherSource.open();
        teacherSource.getSA05Details();
        teacherSource.close();
        SharedPreferences url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = url.getString("URL", null);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_UrbanSchoolKayakalpIndicator>> callPosts = apiInterface.Gettbl_UrbanSchoolKayakalpIndicator(AccessToken);
        callPosts.enqueue(new Callback<List<tbl_UrbanSchoolKayakalpIndicator>>() {
            @Override
            public void onResponse(Call<List<tbl_UrbanSchoolKayakalpIndicator>> call, Response<List<tbl_UrbanSchoolKayakalpIndicator>> response) {

                if (response != null) {
                    List<tbl_UrbanSchoolKayakalpIndicator> obj = response.body();
                    if (obj != null && obj.size() > 0) {
                        TeacherDataSource teacherSource = new TeacherDataSource(context);
                        teacherSource.open();

                        // Both indicator tables are cleared before the inserts so options of
                        // removed indicators do not remain.
                        teacherSource.Delete_tbl_UrbanSchoolKayakalpIndicatior();
                        teacherSource.Delete_tbl_UrbanKayakalpIndicatorOption();



                        for (tbl_UrbanSchoolKayakalpIndicator questionObj : obj) {
                            teacherSource.insert_tbl_UrbanSchoolKayakalpIndicator(questionObj);
                            if(questionObj.getLstOptions()!=null  && questionObj.getLstOptions().size()>0){
                                for(tbl_UrbanSchoolKayakalpIndicatorOption option:questionObj.getLstOptions()){
                                    teacherSource.insert_tbl_UrbanSchoolKayakalpIndicatorOption(option);

                                }
                            }

                        }

                        teacherSource.close();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<tbl_UrbanSchoolKayakalpIndicator>> call, Throwable t) {
            }
        });

    }
    /**
     * Replaces the MDM ITRT questions and their options when the reply is non-empty. getLoginData
     * calls this together with the baseline download for user types outside the listed groups.
     */
    public void getQuestionForMDMSurvey() {
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sp.getString("DeviceID", "-1");
        String AccessToken=sp.getString("AccessToken","0");

        TeacherDataSource teacherSource = new TeacherDataSource(context);
        teacherSource.open();
        teacherSource.getSA05Details();
        teacherSource.close();
        SharedPreferences url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = url.getString("URL", null);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_MDMITRTQuestions>> callPosts = apiInterface.GetMDMITRTIndicator(AccessToken);
        callPosts.enqueue(new Callback<List<tbl_MDMITRTQuestions>>() {
            @Override
            public void onResponse(Call<List<tbl_MDMITRTQuestions>> call, Response<List<tbl_MDMITRTQuestions>> response) {

                if (response != null) {
                    List<tbl_MDMITRTQuestions> obj = response.body();
                    if (obj != null && obj.size() > 0) {
                        TeacherDataSource teacherSource = new TeacherDataSource(context);
                        teacherSource.open();

                        // Questions and options are cleared together before the new tree is
                        // inserted, each question ahead of its options.
                        teacherSource.Delete_tbl_MDMITRTQuestions();
                        teacherSource.Delete_tbl_MDMITRTQOption();



                        for (tbl_MDMITRTQuestions questionObj : obj) {
                            teacherSource.insert_tbl_MDMITRTQuestions(questionObj);
                            if(questionObj.getLstOptions()!=null  && questionObj.getLstOptions().size()>0){
                                for(tbl_MDMITRTQOption option:questionObj.getLstOptions()){
                                    teacherSource.insert_tbl_MDMITRTQOption(option);

                                }
                            }

                        }

                        teacherSource.close();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<tbl_MDMITRTQuestions>> call, Throwable t) {
            }
        });

    }

}
