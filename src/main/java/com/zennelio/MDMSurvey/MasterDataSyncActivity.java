/*
 * Pulls the user's earlier survey submissions and the master question and location lists from the
 * server into the local database, and shows per-section progress. Each section has a spinning
 * image that is swapped for a done image when its count is reached. onCreate reads the stored user
 * and preference flags, then posts one runnable that starts the loaders. Each loader enqueues a
 * Retrofit call and does its database writes in the callback, opening and closing a short-lived
 * TeacherDataSource around them. The callbacks share int completion flags and re-check them after
 * each finish, because the calls can complete in any order; btn_next appears once the set of flags
 * that the user's mode needs is complete. Exceptions thrown while a call is being set up are
 * written to an error-log table, which rewrites a matching row or else inserts a new one.
 */
package com.zennelio.MDMSurvey;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntry;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicator;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatoroptionofSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCMandalWise;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSection;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolIndicatorPhoto;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolSurveyEntry1;
import com.zennelio.DashboardForKayakalpAndDemand;
import com.zennelio.FurnitureProcurement.tbl_GTSFAnswer;
import com.zennelio.FurnitureProcurement.tbl_GTSFPhoto;
import com.zennelio.FurnitureProcurement.tbl_GeoTagSurveyofFurniture;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSectionICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFAnswer;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFPhoto;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFQuestionAnswer;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Block;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Gp;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Town;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Thread.ThreadForGettingPrevioudDataForPhaseFour;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3BuildingDetails;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3InOtherBuilding;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.Register.Entity.StudentAbsentMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SankulWork.NipunDCF.Model.BlockWiseARP;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyAnswer;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyEntry;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCFOptionOfOption;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF_subOptions;
import com.zennelio.SankulWork.tbl_SankulQuestionAnswer;
import com.zennelio.SankulWork.tbl_SankulQuestionOption;
import com.zennelio.SankulWork.tbl_SankulQuestions;
import com.zennelio.SankulWork.tbl_SankulSurveyEntry;
import com.zennelio.SankulWork.tbl_SankulSurveyPhoto;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.Thread.ThreadForSchoolAllotment;
import com.zennelio.UtilityThread.Thread_with_SuccessCallBack;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.DownloadTask;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AllSchool;
import com.zennelio.entity.Utils;
import com.zennelio.tbl_NewKayakalpAnswer;
import com.zennelio.tbl_NewKayakalpEntry;
import com.zennelio.tbl_NewKayakalpEntryPhoto;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose loaders all write into one local database through separate TeacherDataSource
 * instances. Retrofit delivers its callbacks on the main thread on Android, and AsyncTask runs
 * onPostExecute there too, so the flag fields below are read and written from one thread without
 * locking.
 */
public class MasterDataSyncActivity extends Activity {
	/**
	 * Spinner and done image pairs, one pair per section. The sync_ image stays visible while that
	 * section loads. progresAndVisiviResponsible hides it and shows the matching sync_done_ image
	 * once the section's counter reaches its total.
	 */
	ImageView sync_kayakalp, sync_furniture,
			sync_ITRTSurvey, sync_URBANSurvey, sync_MDMSurvey,sync_AWCSurvey1,
			sync_done_kayakalp, sync_done_furniture,sync_done_AWCcenter,sync_done_aidedschoolsurvay,
			sync_done_ITRTSurvey, sync_done_URBANSurvey, sync_done_MDMSurvey,sync_School,sync_done_School,sync_sankul,sync_done_sankul;
	public Button btn_next;
	/**
	 * Self reference, assigned in onCreate just before the loaders are posted.
	 */
	public MasterDataSyncActivity masterDataSyncActivity = null;
	/**
	 * Progress labels. progresAndVisiviResponsible writes Done into the section's label when that
	 * section's counter equals its total.
	 */
	TextView sync_progress_kayakalp, sync_progress_furniture,sync_progress_School ,
			sync_progress_ITRTSurvey, sync_progress_URBANSurvey, sync_progress_MDMSurvey,
			sync_progress_AWCcenter, sync_progress_aidedschoolsurvay, sync_progress_kayakalp_phase3;
	/**
	 * Package info, read in onCreate. The error-log blocks take their app version from it.
	 */
	PackageInfo pInfo;
	LinearLayout ll_School,ll_sankul,ll_sankul_layout,ll_aided_school_survay,ll_kayakalp, ll_furniture, ll_ITRTSurvey, ll_URBANSurvey,
			ll_MDMSurvey,ll_kayakalp_phase3;
	ImageView sync_AWCSurvey, sync_done_AWCSurvey, sync_kayakalp_phase3,sync_done_kayakalp_phase3,sync_sankul_newdcfsurvey,sync_done_sankulnewdcfsurvey,sync_aidedschoolsurvay;
	/**
	 * Completion flags. Each is 0 until its loader's callback finishes, then 1. Every callback
	 * tests some combination of them before showing btn_next, so whichever call finishes last
	 * reveals the button. AllSchool is set by MethodForProgressBarShelterHome and diseSchool by
	 * the new DCF question loader.
	 */
	int kayakalp = 0, furniture = 0, diseSchool = 0, itrt = 0, baseline = 0, mdm = 0,kayakalpphase3=0, awc = 0,AllSchool = 0,sankul = 0,awccenter = 0,aidedschoolsurvay=0;
	/**
	 * First school code returned by getSchoolcodeAndUsername in onCreate. getSchoolDistance later
	 * replaces it with the first school from SchoolDataSource. It stays null if neither source has
	 * a school.
	 */
	String SchoolCode;
	TextView sync_progress_AWCSurvey ,sync_progress_sankul,sync_progress_sankulnewdcfsurvey;
	/**
	 * The stored user's type as text. getAllSchool compares it with 43, 26 and 640 to decide
	 * whether to start school allotment.
	 */
	String UserTypeId;
	/**
	 * Holds the id of the last download started by downloadPhoto; the cancel and error listeners
	 * reset it to 0.
	 */
	int downloadIdFourteen;
	/**
	 * Static, so all photo downloads share it. Each loop step in downloadPhoto overwrites it, and
	 * onDownloadComplete reads whatever value it holds when that download ends.
	 */
	private static String dirPath;
	/**
	 * Progress dialog for the ICDS master data call. It is kept as a field so the callbacks and
	 * the catch block can dismiss it.
	 */
	SweetAlertDialog sweetAlertDialog;
	/**
	 * Read from the Designation preferences with a default of 0. The value 1, compared without
	 * case, shows the sankul rows and starts the extra sankul loaders in onCreate.
	 */
	String IsSankul;
	User userMain = new User();
	/**
	 * Person id, login name and a time stamp are copied into every error-log entry this screen
	 * writes. They are empty strings when the user has no value.
	 */
	String PersonId_Main = "";
	String LoginMobile_Main = "";
	/**
	 * Formatted once in onCreate, so every error log from one opening of the screen carries the
	 * same time.
	 */
	String DateMain = "";
   String desID="";
	/**
	 * Copied from getIsAuthorisedForKayakalp5 and empty when that is null. When it equals 2, the
	 * school and kayakalp rows are hidden, and several callbacks show btn_next without waiting for
	 * the other flags.
	 */
	String Phase5_Login = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_master_data_sync);
		this.getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

		// IsSankul has to be read before findIds runs, because findIds uses it to show or hide the
		// sankul rows.
		SharedPreferences myPrefs = getSharedPreferences("Designation", MODE_PRIVATE);
		IsSankul = myPrefs.getString("IsSankul", "0");
		TeacherDataSource teacherDataSource1 = new TeacherDataSource(this);
		teacherDataSource1.open();
		UserTypeId = String.valueOf(teacherDataSource1.getSA05Details().getUserType_Id());
		teacherDataSource1.close();
		// Binds every view the loaders touch. It must run before any callback can fire and after
		// IsSankul is set.
		findIds();

		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		// The stored user supplies the person id, login name, designation and kayakalp 5 access
		// that are read below.
		userMain = teacherDataSource.getSA05Details();
		List temp_list = teacherDataSource.getSchoolcodeAndUsername();
		// Only the first element is used, cast to String. With an empty or null list SchoolCode
		// stays null.
		if (temp_list != null && temp_list.size() > 0) {
			SchoolCode = (String) temp_list.get(0);
		}
		teacherDataSource.close();
		if(userMain != null) {

			if("" + userMain.getPerson_Id() != null) {
				// The numeric person id is kept as text for the error-log entries.
				PersonId_Main = "" + userMain.getPerson_Id();
			}else{
				PersonId_Main = "";
			}

				// A null login name becomes an empty string so the error logs never store null.
				if(userMain.getUser_LoginName() != null) {
					LoginMobile_Main = userMain.getUser_LoginName();
				}else{
					LoginMobile_Main = "";
				}

		}
		if(String.valueOf(userMain.getDesignation_Id())!=null){
			desID = String.valueOf(userMain.getDesignation_Id());
		}else{
			desID = "";
		}
		// Phase5_Login keeps its empty default when the user has no value.
		if(userMain.getIsAuthorisedForKayakalp5()!=null){
			Phase5_Login = userMain.getIsAuthorisedForKayakalp5();
		}
		// Pattern is day/month/year followed by 24-hour time. The English locale keeps digits and
		// separators independent of the device language.
		DateMain = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();

		// If the lookup fails, pInfo stays null. The error-log blocks read pInfo.versionName.
		try {
			pInfo = MasterDataSyncActivity.this.getPackageManager().getPackageInfo(MasterDataSyncActivity.this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		// Only these four images get a spinner. Each receives an endless one-second full turn from
		// setRotateAnimation.
		setRotateAnimation(sync_kayakalp);
		setRotateAnimation(sync_furniture);
		setRotateAnimation(sync_School);
		setRotateAnimation(sync_sankul_newdcfsurvey);
		// Set before the runnable is posted, so the field is filled by the time any loader runs.
		this.masterDataSyncActivity = this;
		// Posting to the main looper starts the loaders after onCreate has returned. Each loader
		// only enqueues a request and returns, so the whole runnable finishes quickly; the data
		// arrives later in the callbacks.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				// For Kayakalp
				new ThreadForGettingAllReportForRenovation(MasterDataSyncActivity.this,
						"GetPreviousKayakalp3IndicatorData", "").execute();
				// The renovation task started just above runs in mode
				// GetPreviousKayakalp3IndicatorData; its onPostExecute handles that mode in the
				// final else branch. One try covers all the loaders below. An exception in any of
				// them, such as get_Sankul_Report with no stored school, skips every call after
				// it, and the catch logs it under the method name Handler,getAllSchool.
				try {
					// Previous Data For All School
					if(IsSankul!=null && IsSankul.equalsIgnoreCase("1")){
						// Sankul users do not fetch the full school list, so its row is hidden and
						// getAllSchool is not called.
						ll_School.setVisibility(View.GONE);
					}else{
						desID = String.valueOf(userMain.getDesignation_Id());
						// With Phase5_Login equal to 2, both the school and kayakalp rows are
						// hidden and the school list is not fetched. The callbacks reveal the
						// button for this case through their own Phase5_Login checks.
						if(Phase5_Login!=null && Phase5_Login.equalsIgnoreCase("2")){
							ll_School.setVisibility(View.GONE);
							ll_kayakalp.setVisibility(View.GONE);
						}else{
							getAllSchool();
						}
					}
					// Each of these only enqueues a request and returns at once, so their
					// callbacks can arrive in any order.
					getAWCReport();
					getFurnitureReport();
					get_ITRTF_Report();
					getBaseLineReport();
					get_MDMSurvey_Report();
					getAganwadiSchool();
					Get_Phase5_Questions_Data();
					getAllTown();
					getAllGp();
					getAllBlock();
					Get_Phase5_AllPreviousData();
					getAwcAllQuestion();
					MethodForGetICDSAganWadiData();
					// A fresh user record is read here for the ICDS history call, which sends its
					// person id.
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();
					User user = teacherDataSource.getSA05Details();
					CallPreviousICDS(user);

					teacherDataSource.close();
					// Extra loaders for sankul users. GetAllStudent uses the academic session of
					// the user read just above, and the school code comes from onCreate.
					if(IsSankul!=null && IsSankul.equalsIgnoreCase("1")){
						GetAllClasses(SchoolCode);
						GetAllStudent(SchoolCode, user.getAcademicSession());
						getSchoolDistance();
						GetMasterDataForAbsentReason();
						getNavinDCFReport();
						getAllARPofBlock();
						getQuestionForSankul();
						get_Sankul_Report();
						getQuestionForSankulNewDCF();
					}


				}catch (Exception e){
					// Records the failure in the error log. A matching row is looked up first and
					// rewritten if found, otherwise a new row is inserted, so repeated identical
					// failures do not pile up as new rows.
					e.printStackTrace();

					TeacherDataSource source = new TeacherDataSource(MasterDataSyncActivity.this);
					source.open();

					LogPrerna logPrerna = new LogPrerna();
					logPrerna.setErrorMessage(e.getMessage());
					logPrerna.setPerson_ID(PersonId_Main);
					logPrerna.setExceptionType(e.getClass().toString());
					logPrerna.setAppVersion(pInfo.versionName);
					logPrerna.setClassName("MasterDataSyncActivity");
					logPrerna.setLoginMobile(LoginMobile_Main);
					logPrerna.setDateTime(DateMain);
					logPrerna.setMethodName("Handler,"+"getAllSchool");

					List<LogPrerna> logPrernaList = source.select_tbl_LogPrerna(logPrerna);

					if(logPrernaList != null && logPrernaList.size() > 0){
						source.update_tbl_LogPrerna(logPrerna);
					}else{
						source.insert_into_tbl_LogPrerna(logPrerna);
					}

					source.close();
				}
				// This runs outside the try, so the phase four history task starts even when a
				// loader above threw. It receives btn_next and the kayakalp images so it can
				// update them itself.
				ThreadForGettingPrevioudDataForPhaseFour threadForGettingPrevioudDataForPhaseFour = new ThreadForGettingPrevioudDataForPhaseFour(
						MasterDataSyncActivity.this, "GetPreviousKayakalp4IndicatorData", btn_next, sync_kayakalp,
						sync_done_kayakalp, sync_progress_kayakalp);
				threadForGettingPrevioudDataForPhaseFour.execute();

			}
		});

		// Opens the dashboard as the root of a new task. The clear flags remove this screen and
		// everything beneath it from the back stack, so Back does not return to the sync screen.
		btn_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MasterDataSyncActivity.this, DashboardForKayakalpAndDemand.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});

	}

	/**
	 * Looks up every view used by the loaders and sets the sankul rows' visibility. It runs once
	 * from onCreate, after IsSankul is known.
	 */
	private void findIds() {

		ll_School = findViewById(R.id.ll_School);
		sync_School = findViewById(R.id.sync_School);
		sync_done_School = findViewById(R.id.sync_done_School);
		sync_progress_School = findViewById(R.id.sync_progress_School);

		ll_kayakalp_phase3 = findViewById(R.id.ll_kayakalp_phase3);
		sync_kayakalp_phase3 = findViewById(R.id.sync_kayakalp_phase3);
		sync_done_kayakalp_phase3 = findViewById(R.id.sync_done_kayakalp_phase3);
		sync_progress_kayakalp_phase3 = findViewById(R.id.sync_progress_kayakalp_phase3);

		ll_kayakalp = findViewById(R.id.ll_kayakalp);
		ll_furniture = findViewById(R.id.ll_furniture);
		ll_ITRTSurvey = findViewById(R.id.ll_ITRTSurvey);
		ll_URBANSurvey = findViewById(R.id.ll_URBANSurvey);
		ll_MDMSurvey = findViewById(R.id.ll_MDMSurvey);

		sync_kayakalp = findViewById(R.id.sync_kayakalp);
		sync_AWCSurvey = findViewById(R.id.sync_AWCSurvey);
		sync_done_AWCSurvey = findViewById(R.id.sync_done_AWCSurvey);
		sync_done_kayakalp = findViewById(R.id.sync_done_kayakalp);
		sync_progress_AWCSurvey = findViewById(R.id.sync_progress_AWCSurvey);

		sync_furniture = findViewById(R.id.sync_furniture);
		sync_done_furniture = findViewById(R.id.sync_done_furniture);

		sync_ITRTSurvey = findViewById(R.id.sync_ITRTSurvey);
		sync_done_ITRTSurvey = findViewById(R.id.sync_done_ITRTSurvey);
		sync_URBANSurvey = findViewById(R.id.sync_URBANSurvey);
		sync_done_URBANSurvey = findViewById(R.id.sync_done_URBANSurvey);

		sync_MDMSurvey = findViewById(R.id.sync_MDMSurvey);
		sync_done_MDMSurvey = findViewById(R.id.sync_done_MDMSurvey);

		sync_progress_kayakalp = findViewById(R.id.sync_progress_kayakalp);
		sync_progress_furniture = findViewById(R.id.sync_progress_furniture);
		sync_progress_ITRTSurvey = findViewById(R.id.sync_progress_ITRTSurvey);

		sync_progress_URBANSurvey = findViewById(R.id.sync_progress_URBANSurvey);
		sync_progress_MDMSurvey = findViewById(R.id.sync_progress_MDMSurvey);

		btn_next = findViewById(R.id.btn_next);

		ll_sankul = findViewById(R.id.ll_sankul) ;
		sync_sankul = findViewById(R.id.sync_sankul);
		sync_done_sankul = findViewById(R.id.sync_done_sankul);

		sync_AWCSurvey1 = findViewById(R.id.sync_AWCSurvey1);
		sync_done_AWCcenter = findViewById(R.id.sync_done_AWCcenter);
		sync_progress_AWCcenter = findViewById(R.id.sync_progress_AWCcenter);

		ll_aided_school_survay =findViewById(R.id.ll_aided_school_survay);
		sync_aidedschoolsurvay  = findViewById(R.id.sync_aidedschoolsurvay);
		sync_done_aidedschoolsurvay = findViewById(R.id.sync_done_aidedschoolsurvay);
		sync_progress_aidedschoolsurvay = findViewById(R.id.sync_progress_aidedschoolsurvay);


		sync_progress_sankul = findViewById(R.id.sync_progress_sankul);

		ll_sankul_layout = findViewById(R.id.ll_sankul_layout);
		sync_sankul_newdcfsurvey = findViewById(R.id.sync_sankul_newdcfsurvey);
		sync_done_sankulnewdcfsurvey = findViewById(R.id.sync_done_sankulnewdcfsurvey);
		sync_progress_sankulnewdcfsurvey = findViewById(R.id.sync_progress_sankulnewdcfsurvey);
		// The sankul rows show only when IsSankul is 1, compared without case. Any other value,
		// including the default 0, hides them.
		if(IsSankul!=null && IsSankul.equalsIgnoreCase("1")) {
			ll_sankul.setVisibility(View.VISIBLE);
			ll_sankul_layout.setVisibility(View.VISIBLE);

		}else

		{
			ll_sankul.setVisibility(View.GONE);
			ll_sankul_layout.setVisibility(View.GONE);
		}

	}

	/**
	 * Type value 1 is Animation.RELATIVE_TO_SELF, so the pivot at 0.5 and 0.5 is the image's own
	 * centre. The image turns from 0 to 360 degrees every 1000 ms and repeats until
	 * progresAndVisiviResponsible clears the animation. setAnimation attaches it without an
	 * explicit start call.
	 */
	private void setRotateAnimation(View mImageView) {
		RotateAnimation rotate = new RotateAnimation(0, 360, 1, 0.5F, 1, 0.5F);
		rotate.setDuration(1000);
		rotate.setRepeatCount(Animation.INFINITE);
		mImageView.setAnimation(rotate);
	}

	/**
	 * Downloads the user's furniture geo-tag surveys and stores each one with its answers and
	 * photos. The child rows point to the local row id from the insert. Sets furniture on any
	 * response, then re-checks the button.
	 */
	public void getFurnitureReport() {
		SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");
		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();


		SharedPreferences prefsForApi = this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
		// CallWebApi.url is static and is reassigned from the same preference by every loader, so
		// the order in which loaders run does not change its value.
		CallWebApi.url = prefsForApi.getString("URL", null);
		User user = teacherDataSource.getSA05Details();
		teacherDataSource.close();

		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

		// The person id is sent as text; an id of 101 is sent as "101". The access token defaults
		// to 0 when none is stored.
		Call<List<tbl_GeoTagSurveyofFurniture>> call = apiInterface.GetGTSFReport("" + user.getPerson_Id(),
				AccessToken);

		call.enqueue(new Callback<List<tbl_GeoTagSurveyofFurniture>>() {
			@Override
			public void onResponse(Call<List<tbl_GeoTagSurveyofFurniture>> call,
								   Response<List<tbl_GeoTagSurveyofFurniture>> response) {

				// A null or empty body goes to the else branch. That branch passes total 0 and
				// counter 0, which match, so the section shows Done at once.
				if (response != null && response.body() != null && response.body().size() > 0) {
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();

					int counter = 0;
					long newRow = 0;
					for (tbl_GeoTagSurveyofFurniture geoTagSurveyofFurniture : response.body()) {
						geoTagSurveyofFurniture.setIsSync("true");
						// No existence check is made here, so every returned survey is inserted as
						// a new row.
						long maxId = teacherDataSource.getMaxCountFurniture("tbl_GeoTagSurveyofFurniture");
						// CommonId first gets the next number after the table's maximum: a maximum
						// of 0 gives 1, a maximum of 4 gives 5. After the insert it is replaced by
						// the returned row id, say 7, and written back, so the stored CommonId is
						// set to the row id.
						if (maxId == 0) {
							geoTagSurveyofFurniture.setCommonId("1");
						} else {
							geoTagSurveyofFurniture.setCommonId("" + (maxId + 1));
						}
						newRow = teacherDataSource.insert_tbl_GeoTagSurveyofFurniture(geoTagSurveyofFurniture);
						geoTagSurveyofFurniture.setCommonId("" + newRow);
						teacherDataSource.update_tbl_GeoTagSurveyofFurnitureCommonId(geoTagSurveyofFurniture);
						if (geoTagSurveyofFurniture != null && geoTagSurveyofFurniture.getObjAnswer() != null
								&& geoTagSurveyofFurniture.getObjAnswer().size() > 0) {
							// Answers and photos are linked through the local row id, not any
							// server id, so they match the parent that was just inserted.
							for (tbl_GTSFAnswer gtsfAnswer : geoTagSurveyofFurniture.getObjAnswer()) {
								gtsfAnswer.setGeoTagSurveyFurniture_ID("" + newRow);
								teacherDataSource.insert_tbl_GTSFAnswer(gtsfAnswer);
							}
						}

						if (geoTagSurveyofFurniture != null && geoTagSurveyofFurniture.getObjListPhoto() != null
								&& geoTagSurveyofFurniture.getObjListPhoto().size() > 0) {
							for (tbl_GTSFPhoto gtsfPhoto : geoTagSurveyofFurniture.getObjListPhoto()) {
								gtsfPhoto.setGeoTagSurveyFurniture_ID("" + newRow);
								teacherDataSource.insert_tbl_GTSFPhoto(gtsfPhoto);
							}
						}
						// Example: 3 surveys give counters 1, 2 and 3. Only the third call matches
						// the total of 3, and it swaps the spinner for the done image.
						counter++;
						progresAndVisiviResponsible(sync_furniture, sync_done_furniture, sync_progress_furniture,
								"" + response.body().size(), "" + counter);
					}
					teacherDataSource.close();
				} else {
					progresAndVisiviResponsible(sync_furniture, sync_done_furniture, sync_progress_furniture, "0",
							0 + "");
				}
				// Only a response reaches this line. onFailure is empty, so after a failed call
				// the flag stays 0.
				furniture = 1;
				// The furniture flag is not part of this test. The button needs the kayakalp, awc,
				// school list and AWC centre flags, or Phase5_Login 2 as checked below.
				if (kayakalp == 1 && awc==1&&AllSchool==1&&awccenter==1) {
					btn_next.setVisibility(View.VISIBLE);
				}
				if(Phase5_Login!=null && Phase5_Login.equalsIgnoreCase("2")) {
					btn_next.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailure(Call<List<tbl_GeoTagSurveyofFurniture>> call, Throwable t) {

			}
		});
	}

	/**
	 * Downloads ITRTF answer sheets for the user. Only those whose answer id is not stored yet are
	 * inserted, each with its question answers and photos as they arrive from the server.
	 */
	public void get_ITRTF_Report() {
		SharedPreferences prefs = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");
		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		User user = teacherDataSource.getSA05Details();
		teacherDataSource.close();


		SharedPreferences prefsApi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
		CallWebApi.url = prefsApi.getString("URL", null);

		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

		Call<List<tbl_ITRTFAnswer>> call = apiInterface.GetITRTFDetails("" + user.getPerson_Id(), AccessToken);

		call.enqueue(new Callback<List<tbl_ITRTFAnswer>>() {
			@Override
			public void onResponse(Call<List<tbl_ITRTFAnswer>> call, Response<List<tbl_ITRTFAnswer>> response) {

				if (response != null && response.body() != null && response.body().size() > 0) {
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();
					int counter = 0;
					for (tbl_ITRTFAnswer tblITRTFAnswer : response.body()) {
						tblITRTFAnswer.setIsSync("true");
						// Duplicate check on the server answer id. A count above 0 skips the
						// record and its children, but the counter still advances so progress can
						// still reach Done.
						int count = teacherDataSource.getAnswerSheetAvailable_tbl_ITRTFAnswer(
								tblITRTFAnswer.getITRTF_AnswerID());
						if (count == 0) {
							teacherDataSource.insert_tbl_ITRTFAnswer(tblITRTFAnswer);
							if (tblITRTFAnswer != null && tblITRTFAnswer.getLstAnswer() != null
									&& tblITRTFAnswer.getLstAnswer().size() > 0) {
								for (tbl_ITRTFQuestionAnswer tbl_ITRTFQuestionAnswer : tblITRTFAnswer.getLstAnswer()) {
									teacherDataSource.insert_tbl_ITRTFQuestionAnswer(tbl_ITRTFQuestionAnswer);
								}
							}
							if (tblITRTFAnswer != null && tblITRTFAnswer.getLstPhoto() != null
									&& tblITRTFAnswer.getLstPhoto().size() > 0) {
								for (tbl_ITRTFPhoto tbl_ITRTFPhoto : tblITRTFAnswer.getLstPhoto()) {
									teacherDataSource.insert_tbl_ITRTFPhoto(tbl_ITRTFPhoto);
								}
							}
						}
						counter++;
						progresAndVisiviResponsible(sync_ITRTSurvey, sync_done_ITRTSurvey, sync_progress_ITRTSurvey,
								"" + response.body().size(), "" + counter);
					}
					teacherDataSource.close();
				} else {
					progresAndVisiviResponsible(sync_ITRTSurvey, sync_done_ITRTSurvey, sync_progress_ITRTSurvey, "0",
							0 + "");
				}
				// This callback's own test uses baseline, kayakalp and itrt, a different set from
				// the one most loaders check.
				itrt = 1;
				if (baseline == 1 && kayakalp == 1 && itrt == 1) {
					btn_next.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailure(Call<List<tbl_ITRTFAnswer>> call, Throwable t) {

			}
		});
	}

	/**
	 * Fetches phase 3 kayakalp entries through Retrofit and rebuilds the synced local copies,
	 * queuing a photo download task for each stored photo.
	 */
	public void getKayakalpPhase3Report() {
		SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");
		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();


		SharedPreferences prefsForApi = this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
		CallWebApi.url = prefsForApi.getString("URL", null);
		User user = teacherDataSource.getSA05Details();
		teacherDataSource.close();
		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

		Call<List<tbl_NewKayakalp3Entry>> call = apiInterface.GetKayakalpphse3Report("" + user.getPerson_Id(),
				AccessToken);

		call.enqueue(new Callback<List<tbl_NewKayakalp3Entry>>() {
			@Override
			public void onResponse(Call<List<tbl_NewKayakalp3Entry>> call,
								   Response<List<tbl_NewKayakalp3Entry>> response) {

				if (response != null && response.body() != null && response.body().size() > 0) {
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();
					int counter = 0;
					for (tbl_NewKayakalp3Entry entry : response.body()) {
						// The purge of synced entries, answers and photos runs inside the entry
						// loop, so it repeats once for each returned entry before that entry's
						// existence check.
						List<String> listSyncedEntryId = teacherDataSource.getAllSyncedRecordfromtbl_AnswerSheet();
						for (String syncedEntryId : listSyncedEntryId) {
							teacherDataSource.deleteallsyncedrecordfromtbl_Answersheet(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtblAnswer(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtbl_photos(syncedEntryId);
						}
						counter++;
						entry.setIsDataSyncked("True");
						entry.setIsPhotoSyncked("True");
						// Entries already present by entry id are skipped. New ones get their
						// answers and photos inserted, each marked synced.
						int count = teacherDataSource.getAnswerSheetAvailable(entry.getEntry_ID());
						if (count == 0) {
							teacherDataSource.inserttbl_ForAnswerSheetForKayakalp3FromServer(entry);
							if (entry != null && entry.getLstAnswer() != null && entry.getLstAnswer().size() > 0) {
								for (tbl_NewKayakalp3Answer answer : entry.getLstAnswer()) {
									answer.setIsSynced("true");
									teacherDataSource.inserttbl_ForAnswerForKayakalp3FromServer(answer);
								}
							}
							if (entry != null && entry.getLstPhoto() != null && entry.getLstPhoto().size() > 0) {
								for (tbl_NewKayakalp3EntryPhoto newKayakalp3EntryPhoto : entry.getLstPhoto()) {
									newKayakalp3EntryPhoto.setIsSynced("true");
									teacherDataSource.inserttbl_ForPhotoesForKayakalp3FromServer(newKayakalp3EntryPhoto);
								}
								// A second pass builds a DownloadTask for each photo with its
								// path, entry id, indicator id and the KGRenovation tag, after all
								// photo rows for the entry exist.
								for (tbl_NewKayakalp3EntryPhoto newKayakalp3EntryPhoto : entry.getLstPhoto()) {
									new DownloadTask(MasterDataSyncActivity.this,
											newKayakalp3EntryPhoto.getNewKayakalpPhoto_Path(),
											newKayakalp3EntryPhoto.getNewKayakalpPhoto_NewKayalpEntryID(),
											newKayakalp3EntryPhoto.getNewKayakalpPhoto_IndicatorID(), "KGRenovation");
								}
							}
						}
						progresAndVisiviResponsible(sync_kayakalp, sync_done_kayakalp, sync_progress_kayakalp,
								"" + response.body().size(), "" + counter);
					}
					teacherDataSource.close();
				} else {
					progresAndVisiviResponsible(sync_kayakalp, sync_done_kayakalp, sync_progress_kayakalp,
							"0", 0 + "");
				}
				// Set after both branches. The test below matches the common gate, plus the
				// Phase5_Login 2 shortcut.
				kayakalp = 1;
				if (kayakalp == 1 && awc==1&&AllSchool==1&&awccenter==1) {
					btn_next.setVisibility(View.VISIBLE);
				}
				if(Phase5_Login!=null && Phase5_Login.equalsIgnoreCase("2")) {
					btn_next.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailure(Call<List<tbl_NewKayakalp3Entry>> call, Throwable t) {

			}
		});
	}

	/**
	 * Downloads urban school baseline surveys. Each new one is stored with its answers, basic
	 * details, building details, other-building details and photos, all keyed to the local row id
	 * of the parent.
	 */
	public void getBaseLineReport() {
		SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");
		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		User user = teacherDataSource.getSA05Details();
		teacherDataSource.close();

		SharedPreferences prefApi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
		CallWebApi.url = prefApi.getString("URL", null);
		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

		Call<List<tbl_UrbanSchoolKayakalpSurvey>> call = apiInterface.GetBaseLineDetails("" + user.getPerson_Id(),
				AccessToken);

		call.enqueue(new Callback<List<tbl_UrbanSchoolKayakalpSurvey>>() {
			@Override
			public void onResponse(Call<List<tbl_UrbanSchoolKayakalpSurvey>> call,
								   Response<List<tbl_UrbanSchoolKayakalpSurvey>> response) {

				if (response != null && response.body() != null && response.body().size() > 0) {
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();

					int counter = 0;
					long newRowId = 0;
					for (tbl_UrbanSchoolKayakalpSurvey item : response.body()) {
						item.setIsSync("true");
						// Skips surveys whose USKS_ID is already stored; the counter still
						// advances for them.
						int count = teacherDataSource.getAnswerSheetAvailable_tbl_UrbanSchoolKayakalpSurvey(item.getUSKS_ID());
						if (count == 0) {
							// The row id returned here is the foreign key for every child below.
							// Example: row 12 makes each answer's USKE_USKSID "12", and the basic,
							// building, other-building and photo links "12" as well.
							newRowId = teacherDataSource.insertinto_tbl_urbanSchoolKayakalpSurvey(item);
							if (item != null && item.getLstAnswer() != null && item.getLstAnswer().size() > 0) {
								for (tbl_UrbanSchoolSurveyEntry1 entry1 : item.getLstAnswer()) {
									entry1.setUSKE_USKSID("" + newRowId);
									teacherDataSource.insertinto_tbl_urbanschoolsurveyentry1(entry1);
								}

							}
							if (item.getObjBasicDetails() != null) {
								item.getObjBasicDetails().setUSYKS_USKSID("" + newRowId);
								teacherDataSource.insert_tbl_UrbanSchoolBasicDetails(item.getObjBasicDetails());

							}

							if (item.getObjBuildingDetails() != null) {
								item.getObjBuildingDetails().setUSBD_USKSID("" + newRowId);
								teacherDataSource.insert_tbl_UrbanSchoolBuildingDetails(item.getObjBuildingDetails());
							}

							if (item.getObjInOtherBuilding() != null) {
								item.getObjInOtherBuilding().setUSWB_USKSID("" + newRowId);
								teacherDataSource.tbl_urbanSchoolInOtherBuilding(item.getObjInOtherBuilding());
							}

							if (item != null && item.getLstPhoto() != null && item.getLstPhoto().size() > 0) {
								for (tbl_UrbanSchoolIndicatorPhoto photo : item.getLstPhoto()) {
									photo.setUSKP_USKSID("" + newRowId);
									teacherDataSource.insertinto_tbl_UrbanSchoolIndicatorPhoto(photo);
								}
							}
						}

						counter++;
						progresAndVisiviResponsible(sync_URBANSurvey, sync_done_URBANSurvey,
								sync_progress_URBANSurvey, "" + response.body().size(), "" + counter);

					}
					teacherDataSource.close();
				} else {
					progresAndVisiviResponsible(sync_URBANSurvey, sync_done_URBANSurvey,
							sync_progress_URBANSurvey, "0", 0 + "");
				}
				// Set on any response, then the same three-flag test as the ITRTF loader is
				// applied.
				baseline = 1;
				if (baseline == 1 && kayakalp == 1 && itrt == 1) {
					btn_next.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailure(Call<List<tbl_UrbanSchoolKayakalpSurvey>> call, Throwable t) {

			}
		});
	}

	/**
	 * Loads the user's AWC survey entries with answers and photos. Unlike the furniture and
	 * baseline loaders, children are linked by the server survey id rather than by the local row
	 * id.
	 */
	public void getAWCReport() {
		SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String AccessToken = prefs.getString("AccessToken", "0");

		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		User user = teacherDataSource.getSA05Details();
		teacherDataSource.close();

		SharedPreferences prefsApi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
		CallWebApi.url = prefsApi.getString("URL", null);

		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		Call<List<tbl_AWCSurvayEntry>> call = apiInterface.getAWCReport("" + user.getPerson_Id(), AccessToken);

		call.enqueue(new Callback<List<tbl_AWCSurvayEntry>>() {
			@Override
			public void onResponse(Call<List<tbl_AWCSurvayEntry>> call, Response<List<tbl_AWCSurvayEntry>> response) {

				if (response != null && response.body() != null && response.body().size() > 0) {
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();
					int counter = 0;
					for (tbl_AWCSurvayEntry tblawcSurvayEntry : response.body()) {

						tblawcSurvayEntry.setIsSync("true");
						// Entries whose survey id is already stored are skipped entirely.
						int count = teacherDataSource.getAnswerSheetAvailable_tbl_AWCSurvayEntry(tblawcSurvayEntry.getAWCSurvay_ID());
						if (count == 0) {
							long gtsfAnswerId = teacherDataSource.insert_into_tbl_AWCSurvayEntry(tblawcSurvayEntry);
							if (tblawcSurvayEntry != null) {
								int totalSize = tblawcSurvayEntry.getLstAnswer().size();
							}
							// Children are written only when the parent insert returned a positive
							// row id.
							if (gtsfAnswerId > 0) {
								if (tblawcSurvayEntry != null && tblawcSurvayEntry.getLstAnswer() != null
										&& tblawcSurvayEntry.getLstAnswer().size() > 0) {
									for (tbl_AWCAnswerEntry answerEntryy : tblawcSurvayEntry.getLstAnswer()) {
										answerEntryy.setIsSync("" + true);
										// The link is the server AWCSurvay_ID. Survey 55 gives
										// each answer the survey id "55" and each photo the entry
										// id "55".
										answerEntryy.setAWCAnswer_SurvayID("" + tblawcSurvayEntry.getAWCSurvay_ID());
										teacherDataSource.insert_into_tbl_AWCAnswerEntry(answerEntryy);
									}
								}

								if (tblawcSurvayEntry != null && tblawcSurvayEntry.getLstPhoto() != null
										&& tblawcSurvayEntry.getLstPhoto().size() > 0) {
									for (tbl_AWCAnswerEntryPhoto answerEntryPhoto : tblawcSurvayEntry.getLstPhoto()) {
										answerEntryPhoto.setISSync("" + true);

										answerEntryPhoto.setAWCAnswerEntryPhoto_NewKayalpEntryID(
												"" + tblawcSurvayEntry.getAWCSurvay_ID());
										teacherDataSource.insert_into_tbl_AWCAnswerEntryPhoto(answerEntryPhoto);
									}
								}

							}
						}
						counter++;
						progresAndVisiviResponsible(sync_AWCSurvey, sync_done_AWCSurvey, sync_progress_AWCSurvey,
								"" + response.body().size(), "" + counter);
					}
					teacherDataSource.close();
				} else {
					progresAndVisiviResponsible(sync_AWCSurvey, sync_done_AWCSurvey, sync_progress_AWCSurvey,
							"0", 0 + "");
				}
				// For sankul users the button also needs sankul. Other users need AllSchool
				// instead, or only Phase5_Login 2.
				awc = 1;
				if(IsSankul!=null && IsSankul.equalsIgnoreCase("1")){
					if (kayakalp == 1 && awc == 1&& sankul == 1&&awccenter == 1) {
						btn_next.setVisibility(View.VISIBLE);
					}
				}else {
					if (kayakalp == 1 && awc == 1&&AllSchool==1&&awccenter==1) {
						btn_next.setVisibility(View.VISIBLE);
					}
				if(Phase5_Login!=null && Phase5_Login.equalsIgnoreCase("2")) {
					btn_next.setVisibility(View.VISIBLE);
				}

				}
			}

			@Override
			public void onFailure(Call<List<tbl_AWCSurvayEntry>> call, Throwable t) {
			}
		});
	}

	/**
	 * Loads the AWC centre list for the user's district and inserts every returned row. awccenter
	 * becomes 1 on a response of either kind and also on failure, so a failed call does not keep
	 * the button hidden.
	 */
	public void getAganwadiSchool() {
		SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String AccessToken = prefs.getString("AccessToken", "0");

		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		User user = teacherDataSource.getSA05Details();
		// The district id is the value sent as the request parameter.
		String researchId = user.getDistrict_Id();
		teacherDataSource.close();


		SharedPreferences prefsApi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
		CallWebApi.url = prefsApi.getString("URL", null);

		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		Call<List<tbl_AWCMandalWise>> call = apiInterface.getAganwadischool(researchId,  AccessToken);

		call.enqueue(new Callback<List<tbl_AWCMandalWise>>() {
			@Override
			public void onResponse(Call<List<tbl_AWCMandalWise>> call,
								   Response<List<tbl_AWCMandalWise>> response) {

				if (response!=null && response.body()!=null && response.body().size()>0) {
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();

					int counter = 0;
					for (tbl_AWCMandalWise mandalWise : response.body()) {
						// No existence check or prior delete; every returned row is inserted.
						teacherDataSource.insert_into_tbl_AWCMandalWise(mandalWise);
						counter++;
						progresAndVisiviResponsible(sync_AWCSurvey1,
								sync_done_AWCcenter ,
								sync_progress_AWCcenter, "" + response.body().size() , "" + counter);
					}
					awccenter = 1;
					teacherDataSource.close();
				}else{
					awccenter = 1;
					progresAndVisiviResponsible(sync_AWCSurvey1,
							sync_done_AWCcenter ,
							sync_progress_AWCcenter, "0", 0+ "");
				}
				// The sankul test here also includes diseSchool, which is set by the new DCF
				// question loader.
				if(IsSankul!=null && IsSankul.equalsIgnoreCase("1")){
					if (kayakalp == 1 && awc == 1&& diseSchool == 1&&sankul ==1&& awccenter == 1) {
						btn_next.setVisibility(View.VISIBLE);
					}
				}else {
					if (kayakalp == 1 && awc == 1&&AllSchool==1&&awccenter==1) {
						btn_next.setVisibility(View.VISIBLE);
					}
					if(Phase5_Login!=null && Phase5_Login.equalsIgnoreCase("2")) {
						btn_next.setVisibility(View.VISIBLE);
					}
				}
			}

			@Override
			public void onFailure(Call<List<tbl_AWCMandalWise>> call, Throwable t) {
				awccenter = 1;
			}
		});
	}

	//Get School List with Progressbar
	public void getAllSchool() {

		// Requests the user's record together with its school list, using the login name,
		// password, device id and designation. It then reorders the schools, replaces the local
		// school table and, for user types 43, 26 and 640 when connectivity is reported, starts
		// school allotment.
		SharedPreferences prefs = getSharedPreferences("DeviceID", MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");
		SharedPreferences prefsApi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
		CallWebApi.url = prefsApi.getString("URL", null);

		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		User user = teacherDataSource.getSA05Details();
		// UserTypeId is refreshed here, again after the school insert, and again after the request
		// is enqueued.
		UserTypeId = String.valueOf(user.getUserType_Id());

		teacherDataSource.close();
		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		Call<User> call = apiInterface.getItrtData(user.getUser_LoginName(), user.getUser_Password(), DeviceID,
				"" + user.getDesignation_Id(), AccessToken);

		call.enqueue(new Callback<User>() {
			@Override
			public void onResponse(Call<User> call, Response<User> response) {

				// The work is posted back to the main looper. Handler calls run() directly, so
				// Thread_with_SuccessCallBack serves here only as the Runnable and no new thread
				// is started.
				new Handler().post(new Thread_with_SuccessCallBack() {

					@Override
					public void run() {
						if (response!=null && response.body()!=null) {
							User user = response.body();
							List<AllSchool> lstSchool = user.getLstSchool();
							List<AllSchool> lstprogsecondararyteachertype = new ArrayList<>();
							List<AllSchool> lstotherteachertype = new ArrayList<>();
							if (lstSchool != null && lstSchool.size() > 0) {

								// Splits schools by UserType: type 6 first, then the others, each
								// group keeping its order. Schools with a null UserType go into
								// neither list and are dropped when lstSchool is cleared. Example:
								// [A:6, B:null, C:3, D:6] becomes [A, D, C].
								for (int i = 0; i < lstSchool.size(); i++) {
									if (lstSchool.get(i).getUserType() != null){
										if (lstSchool.get(i).getUserType().equalsIgnoreCase("6")) {
										lstprogsecondararyteachertype.add(lstSchool.get(i));
									} else{
											lstotherteachertype.add(lstSchool.get(i));
									}
									}
								}
								lstSchool.clear();
								if (lstprogsecondararyteachertype.size() > 0){
									lstSchool.addAll(lstprogsecondararyteachertype);
								}
								if (lstotherteachertype.size() > 0){
									lstSchool.addAll(lstotherteachertype);
								}

								TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
								teacherDataSource.open();
								// All stored schools are deleted before the insert, so the table
								// holds only this response. If the insert loop throws, the table
								// is left partly filled and the error is logged.
								teacherDataSource.deleteallschool();

								try {
									// Inserts the schools with progress. A failure is logged under
									// MethodForProgressBarShelterHome instead of ending the
									// runnable, so the allotment check below still runs.
									MethodForProgressBarShelterHome(lstSchool);
								}catch (Exception e){
									e.printStackTrace();

									TeacherDataSource source = new TeacherDataSource(MasterDataSyncActivity.this);
									source.open();

									LogPrerna logPrerna = new LogPrerna();
									logPrerna.setErrorMessage(e.getMessage());
									logPrerna.setPerson_ID(PersonId_Main);
									logPrerna.setExceptionType(e.getClass().toString());
									logPrerna.setAppVersion(pInfo.versionName);
									logPrerna.setClassName("MasterDataSyncActivity");
									logPrerna.setLoginMobile(LoginMobile_Main);
									logPrerna.setDateTime(DateMain);
									logPrerna.setMethodName("MethodForProgressBarShelterHome");

									List<LogPrerna> logPrernaList = source.select_tbl_LogPrerna(logPrerna);

									if(logPrernaList != null && logPrernaList.size() > 0){
										source.update_tbl_LogPrerna(logPrerna);
									}else{
										source.insert_into_tbl_LogPrerna(logPrerna);
									}

									source.close();
								}

								User user1 = teacherDataSource.getSA05Details();
								teacherDataSource.close();
								if (user1 != null) {
									UserTypeId = String.valueOf(user1.getUserType_Id());
								}


								// Allotment starts only for these user types, and only when mobile
								// data connectivity is reported.
								if (UserTypeId != null && (UserTypeId.equalsIgnoreCase("43") || UserTypeId.equalsIgnoreCase("26") || UserTypeId.equalsIgnoreCase("640"))) {
									if (AndroidUtils.checkYourMobileDataConnection(MasterDataSyncActivity.this)) {
										new ThreadForSchoolAllotment(MasterDataSyncActivity.this).execute();
									}
								}

							}
						}
					}

					@Override
					public void onPost() {

					}
				});

			}

			// A failed request only shows a toast, so AllSchool stays 0.
			@Override
			public void onFailure(Call<User> call, Throwable t) {
				Toast.makeText(MasterDataSyncActivity.this, "Error," + "In LogIn Please Contact to Prerna Techinical Team", Toast.LENGTH_SHORT)
						.show();
			}
		});

		// This check runs right after the request is enqueued, without waiting for the response,
		// and uses the user type stored before this sync. The callback repeats the same check
		// after the school insert.
		TeacherDataSource teacherDataSource1 = new TeacherDataSource(this);
		teacherDataSource1.open();
		User user1 = teacherDataSource1.getSA05Details();
		teacherDataSource1.close();
		if (user1 != null) {
			UserTypeId = String.valueOf(user1.getUserType_Id());
		}


		if (UserTypeId != null && (UserTypeId.equalsIgnoreCase("43") || UserTypeId.equalsIgnoreCase("26") || UserTypeId.equalsIgnoreCase("640"))) {
			// A Looper is prepared only when the calling thread has none. On the main thread one
			// already exists, so the step is skipped there.
			if (Looper.myLooper() == null) {
				Looper.prepare();
			}
			if (AndroidUtils.checkYourMobileDataConnection(MasterDataSyncActivity.this)) {
				new ThreadForSchoolAllotment(MasterDataSyncActivity.this).execute();
			}
		}

	}

	/**
	 * Marks a section done when the counter text equals the total text, compared as strings
	 * without case. Example: total "5" with counter "3" changes nothing; counter "5" sets the
	 * label to Done, stops and hides the spinner, and shows the done image. Callers pass "0" and
	 * "0" for an empty response, and the renovation task passes "" and "", both of which match at
	 * once.
	 */
	public void progresAndVisiviResponsible(ImageView sync_image, ImageView sync_done, TextView _synctext,
											String fullSize, String counter) {
		if (fullSize.equalsIgnoreCase(counter)) {
			_synctext.setText("Done");
		}
		if (fullSize.equalsIgnoreCase(counter)) {
			sync_image.clearAnimation();
			sync_image.setVisibility(View.GONE);
			sync_done.setVisibility(View.VISIBLE);
		}
	}

	//MDM Survey Report
	public void get_MDMSurvey_Report() {
		// Loads MDMITRT surveys with their answers and photos, inserting only those whose id is
		// not stored yet. This callback's own test also requires mdm.
		SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");
		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		User user = teacherDataSource.getSA05Details();
		teacherDataSource.close();

		SharedPreferences prefsApi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
		CallWebApi.url = prefsApi.getString("URL", null);
		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

		Call<List<tbl_MDMITRTSurvay>> call = apiInterface.GetMDMITRTSurveyData("" + user.getPerson_Id(), AccessToken);

		call.enqueue(new Callback<List<tbl_MDMITRTSurvay>>() {
			@Override
			public void onResponse(Call<List<tbl_MDMITRTSurvay>> call,
								   Response<List<tbl_MDMITRTSurvay>> response) {

				if (response != null && response.body() != null && response.body().size() > 0) {
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();

					int counter = 0;

					for (tbl_MDMITRTSurvay surveyMdm : response.body()) {
						surveyMdm.setIsSync("" + true);
						// Duplicate check on the server MDMITRT id. Known ids are skipped, but the
						// counter still counts them toward the total.
						int count = teacherDataSource.getAnswerSheetAvailable_tbl_MDMITRTSurvay(surveyMdm.getMDMITRT_ID());
						if (count == 0) {
							teacherDataSource.insert_tbl_MDMITRTSurvay(surveyMdm);
							if (surveyMdm != null && surveyMdm.getLstAnswer() != null
									&& surveyMdm.getLstAnswer().size() > 0) {
								for (tbl_MDMITRTAnswer itrtAnswer : surveyMdm.getLstAnswer()) {

									teacherDataSource.insert_tbl_MDMITRTAnswer(itrtAnswer);
								}
							}

							if (surveyMdm != null && surveyMdm.getLstPhoto() != null
									&& surveyMdm.getLstPhoto().size() > 0) {
								for (tbl_MDMITRTPhoto itrtPhoto : surveyMdm.getLstPhoto()) {
									teacherDataSource.insert_tbl_MDMITRTPhoto(itrtPhoto);
								}
							}
						}
						counter++;
						progresAndVisiviResponsible(sync_MDMSurvey, sync_done_MDMSurvey, sync_progress_MDMSurvey,
								"" + response.body().size(), "" + counter);
					}
					teacherDataSource.close();
				} else {
					progresAndVisiviResponsible(sync_MDMSurvey, sync_done_MDMSurvey, sync_progress_MDMSurvey, "0",
							0 + "");
				}
				mdm = 1;
				if (baseline == 1 && kayakalp == 1 && itrt == 1 && mdm == 1) {
					btn_next.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailure(Call<List<tbl_MDMITRTSurvay>> call, Throwable t) {

			}
		});
	}

	/**
	 * Inserts every school while updating the School row, then sets AllSchool and re-checks the
	 * button. It is called from getAllSchool's posted runnable after the school table has been
	 * cleared.
	 */
	private void MethodForProgressBarShelterHome(List<AllSchool> lstSchool) {
		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		int counter = 0;
		for (AllSchool item : lstSchool) {
			teacherDataSource.insertAllschoolData(item);
			counter++;
			progresAndVisiviResponsible(sync_School, sync_done_School, sync_progress_School, lstSchool.size() + "",
					"" + counter);
		}
		teacherDataSource.close();
		// After a full loop the counter equals the list size. If an insert throws, the exception
		// leaves before this line and AllSchool stays 0. With an empty list, for example when
		// every school had a null UserType, the loop does nothing, the flag is still set, and the
		// School spinner keeps turning.
		if (lstSchool.size() == counter) {
			AllSchool = 1;
		}
		if(IsSankul!=null && IsSankul.equalsIgnoreCase("1")){
			if (kayakalp == 1 && awc == 1&&sankul ==1&& awccenter == 1&&diseSchool == 1) {
				btn_next.setVisibility(View.VISIBLE);
			}
		}else {
			if (kayakalp == 1 && awc == 1&&AllSchool==1&&awccenter==1) {
				btn_next.setVisibility(View.VISIBLE);
			}

			if(Phase5_Login!=null && Phase5_Login.equalsIgnoreCase("2")) {
				btn_next.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Replaces the sankul questions and options with the server list. The delete runs only for a
	 * non-empty body, so an empty or failed response keeps the stored questions.
	 */
	public void getQuestionForSankul()
	{

		SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");
		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		User user = teacherDataSource.getSA05Details();
		teacherDataSource.close();

		SharedPreferences prefsApi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
		CallWebApi.url = prefsApi.getString("URL", null);
		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

		Call<List<tbl_SankulQuestions>> call = apiInterface.Gettbl_SankulQuestions1(AccessToken);

		call.enqueue(new Callback<List<tbl_SankulQuestions>>() {
			@Override
			public void onResponse(Call<List<tbl_SankulQuestions>> call,
								   Response<List<tbl_SankulQuestions>> response) {
				if (response != null && response.body() != null && response.body().size() > 0) {
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();

					teacherDataSource.Delete_tbl_SankulQuestions();
					teacherDataSource.Delete_tbl_SankulQuestionOption();

					for (tbl_SankulQuestions questions : response.body()) {

						teacherDataSource.insert_tbl_SankulQuestions(questions);

						if (questions != null && questions.getLstOptions() != null && questions.getLstOptions().size() > 0) {
							for (tbl_SankulQuestionOption options : questions.getLstOptions()) {

								teacherDataSource.insert_tbl_SankulQuestionOption(options);
							}
						}

					}
					teacherDataSource.close();
				}
			}

			@Override
			public void onFailure(Call<List<tbl_SankulQuestions>> call, Throwable t) {

			}
		});
	}

	/**
	 * Loads sankul survey entries for the first stored school and inserts new ones with their
	 * answers and photos. Sets sankul after any response, without re-checking the button.
	 */
	public void get_Sankul_Report() {
		SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");
		SchoolDataSource schoolDataSource1 = new SchoolDataSource(MasterDataSyncActivity.this);
		schoolDataSource1.open();
		// Schools are read before the request. An empty list makes allSchool.get(0) throw, which
		// the try in onCreate catches, skipping the loaders after this one.
		List<School> allSchool = schoolDataSource1.getSchools();
		schoolDataSource1.close();
		SharedPreferences prefsApi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
		CallWebApi.url = prefsApi.getString("URL", null);
		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

		Call<List<tbl_SankulSurveyEntry>> call = apiInterface.GetSankulDetails(allSchool.get(0).getSchoolCode(), AccessToken);

		call.enqueue(new Callback<List<tbl_SankulSurveyEntry>>() {
			@Override
			public void onResponse(Call<List<tbl_SankulSurveyEntry>> call,
								   Response<List<tbl_SankulSurveyEntry>> response) {

				if (response != null && response.body() != null && response.body().size() > 0) {
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();
					int counter = 0;
					for (tbl_SankulSurveyEntry tblITRTFAnswer : response.body()) {
						tblITRTFAnswer.setIsSync("true");
						// Duplicate check on the server SankulA_ID; known entries and their
						// children are skipped.
						int count = teacherDataSource.getAnswerSheetAvailable_tbl_SankulSurveyEntry(
								tblITRTFAnswer.getSankulA_ID());
						if (count == 0) {
							teacherDataSource.insert_tbl_SankulSurveyEntry(tblITRTFAnswer);
							if (tblITRTFAnswer != null && tblITRTFAnswer.getLstAnswer() != null
									&& tblITRTFAnswer.getLstAnswer().size() > 0) {
								for (tbl_SankulQuestionAnswer tbl_ITRTFQuestionAnswer : tblITRTFAnswer.getLstAnswer()) {
									teacherDataSource.insert_tbl_SankulQuestionAnswer(tbl_ITRTFQuestionAnswer);
								}
							}
							if (tblITRTFAnswer != null && tblITRTFAnswer.getLstPhoto() != null
									&& tblITRTFAnswer.getLstPhoto().size() > 0) {
								for (tbl_SankulSurveyPhoto tbl_ITRTFPhoto : tblITRTFAnswer.getLstPhoto()) {
									teacherDataSource.insert_tbl_SankulSurveyPhoto(tbl_ITRTFPhoto);
								}
							}
						}
						counter++;
						progresAndVisiviResponsible(sync_sankul, sync_done_sankul, sync_progress_sankul,
								"" + response.body().size(), "" + counter);
					}
					teacherDataSource.close();
				}
				// An empty body also sets the flag, but no progress update is made for the sankul
				// row.
				sankul = 1;
			}

			@Override
			public void onFailure(Call<List<tbl_SankulSurveyEntry>> call, Throwable t) {

			}
		});
	}

	///Question For NEW_DCF
	public void getQuestionForSankulNewDCF(){
		// Loads the new DCF question tree, three levels deep: question, sub-options, and option of
		// option. All three levels are inserted with no delete beforehand. diseSchool is set once
		// at least one question arrives.
		final SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String DeviceID = sharedPreferences.getString("DeviceID", "-1");
		String AccessToken = sharedPreferences.getString("AccessToken", "0");
		SharedPreferences myPrefsUrl = MasterDataSyncActivity.this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
		CallWebApi.url = myPrefsUrl.getString("URL", null);
		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		Call<List<SSA_SankulNewDCF>> call = apiInterface.getSSA_sankul_NewDCFQuestion(AccessToken);
		call.enqueue(new Callback<List<SSA_SankulNewDCF>>() {
			@Override
			public void onResponse(Call<List<SSA_SankulNewDCF>> call, Response<List<SSA_SankulNewDCF>> response) {
				// Only an HTTP 200 with a body is processed; any other response does nothing.
				if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();
					List<SSA_SankulNewDCF> listOfSSA_Sankul_DCF = response.body();
					if (listOfSSA_Sankul_DCF != null && listOfSSA_Sankul_DCF.size() > 0) {
						int counter = 0;
						for (SSA_SankulNewDCF sankulNewDCF : listOfSSA_Sankul_DCF) {
							teacherDataSource.insert_Tbl_SSA_SankulNewDCF(sankulNewDCF);
							if (sankulNewDCF.getLstSubQuestionData() != null && sankulNewDCF.getLstSubQuestionData().size() > 0) {
								for (SSA_SankulNewDCF_subOptions subOptionsData : sankulNewDCF.getLstSubQuestionData()) {
									teacherDataSource.insert_Tbl_SSA_SankulNewDCF_subOptions(subOptionsData);
									if (subOptionsData.getLstQuestionOfOptionData() != null && subOptionsData.getLstQuestionOfOptionData().size() > 0) {
										for (SSA_SankulNewDCFOptionOfOption optionOfOption : subOptionsData.getLstQuestionOfOptionData()) {
											teacherDataSource.insert_Tbl_SSA_SankulNewDCFOptionOfOption(optionOfOption);
										}
									}
								}
							}
							counter++;
							// diseSchool is set inside the loop, so an empty list leaves it at 0.
							diseSchool = 1;
							progresAndVisiviResponsible(sync_sankul_newdcfsurvey, sync_done_sankulnewdcfsurvey, sync_progress_sankulnewdcfsurvey,
									"" + response.body().size(), "" + counter);
						}
					}

					// The sankul test for this callback checks only awc, diseSchool and awccenter.
					if (IsSankul != null && IsSankul.equalsIgnoreCase("1")) {
						if (awc == 1 && diseSchool == 1&& awccenter == 1) {
							btn_next.setVisibility(View.VISIBLE);
						}
					}

					teacherDataSource.close();
				}
			}

			@Override
			public void onFailure(Call<List<SSA_SankulNewDCF>> call, Throwable t) {

			}
		});
	}

	///Previously submitted New DCF survey entries
	public void getNavinDCFReport(){
		// Loads earlier new DCF survey entries for the person and the first stored school. The
		// school code is an empty string when no school is stored. Entries are marked synced and
		// inserted with their answers, with no duplicate check.
		SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");
		SharedPreferences prefsApi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
		CallWebApi.url = prefsApi.getString("URL", null);
		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		TeacherDataSource teacherDataSource = new TeacherDataSource(this);
		teacherDataSource.open();
		User user = teacherDataSource.getSA05Details();
		teacherDataSource.close();
		//Get All School
		SchoolDataSource schoolDataSource = new SchoolDataSource(MasterDataSyncActivity.this);
		schoolDataSource.open();
		List<School> allSchool = schoolDataSource.getSchools();
		schoolDataSource.close();
		String schoolCode = "";
		if (allSchool.size() > 0) {
			schoolCode = allSchool.get(0).getSchoolCode();
		}
		Call<List<SA_SankulSurveyEntry>> call = apiInterface.getNavinDCFReportData("" + user.getPerson_Id(), schoolCode, AccessToken);

		call.enqueue(new Callback<List<SA_SankulSurveyEntry>>() {
			@Override
			public void onResponse(Call<List<SA_SankulSurveyEntry>> call, Response<List<SA_SankulSurveyEntry>> response) {
				if(response.code() == HttpURLConnection.HTTP_OK && response.body() != null){
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();
					List<SA_SankulSurveyEntry> navinDCFReport = response.body();
					if(navinDCFReport != null && navinDCFReport.size() > 0){
						for(int i = 0; i < navinDCFReport.size(); i++){
							navinDCFReport.get(i).setIsSynced("true");
							teacherDataSource.insert_Tbl_SA_SankulSurveyEntry(navinDCFReport.get(i));
							if(navinDCFReport.get(i).getLstAnswerData() != null && navinDCFReport.get(i).getLstAnswerData().size() > 0){
								for(SA_SankulSurveyAnswer answerData : navinDCFReport.get(i).getLstAnswerData()){
								teacherDataSource.insert_Tbl_SA_SankulSurveyAnswer(answerData);
								}
							}
						}
					}
					teacherDataSource.close();
				}
			}

			@Override
			public void onFailure(Call<List<SA_SankulSurveyEntry>> call, Throwable t) {

			}
		});
	}
	//Get All ARP Of Block
	public void getAllARPofBlock(){
		// Fetches the block's ARP list only when the user has a non-empty block code. Each
		// returned row is inserted without clearing older rows.
		TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
		teacherDataSource.open();
		User user = teacherDataSource.getSA05Details();
		teacherDataSource.close();
		SharedPreferences prefs = MasterDataSyncActivity.this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");
		SharedPreferences myPrefsForURL = MasterDataSyncActivity.this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
		CallWebApi.url = myPrefsForURL.getString("URL", null);
		if(user.getBlock_Code() != null && !user.getBlock_Code().equalsIgnoreCase("")) {
			APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
			Call<List<BlockWiseARP>> getAllARpOfBlockcall = apiInterface.getAllARPsOfBlock("" + user.getBlock_Code(),
					"token");
			getAllARpOfBlockcall.enqueue(new Callback<List<BlockWiseARP>>() {
				@Override
				public void onResponse(Call<List<BlockWiseARP>> call,
						Response<List<BlockWiseARP>> response) {
					// A 200 status with a non-empty body is required before any row is written.
					if (response.code() == HttpURLConnection.HTTP_OK && !response.body().isEmpty()) {
						List<BlockWiseARP> allArpDetails = response.body();
						if (allArpDetails != null && allArpDetails.size() > 0) {
							TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
							teacherDataSource.open();

							for (BlockWiseARP blockWiseARP : allArpDetails) {
								teacherDataSource.insert_Tbl_BlockARPs(blockWiseARP);
							}
							teacherDataSource.close();
						}
					}

				}

				@Override
				public void onFailure(Call<List<BlockWiseARP>> call, Throwable t) {
					// A network failure shows the throwable's message in a toast.
					Toast.makeText(MasterDataSyncActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	// Phase 5

	private void Get_Phase5_AllPreviousData() {

		// Replaces all five phase 5 entry tables with the person's server history. The deletes run
		// only when the list is non-empty. Each entry is then inserted with its other-building and
		// building details, when those carry a non-empty entry id, plus its answers and photos. No
		// access token is sent.
		try {
			SharedPreferences prefsApi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
			CallWebApi.url = prefsApi.getString("URL", null);
			TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
			teacherDataSource.open();
			User user = teacherDataSource.getSA05Details();
			teacherDataSource.close();

			APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
			Call<List<tbl_NewKayakalp5Entry>> call = apiInterface.getPhase5_AllPreviousData(String.valueOf(user.getPerson_Id()));

			call.enqueue(new Callback<List<tbl_NewKayakalp5Entry>>() {
				@Override
				public void onResponse(Call<List<tbl_NewKayakalp5Entry>> call, Response<List<tbl_NewKayakalp5Entry>> response) {
					if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().size() > 0) {
						List<tbl_NewKayakalp5Entry> news = response.body();
						if (news != null && news.size() > 0) {
							TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
							teacherDataSource.open();
							teacherDataSource.delete_tbl_NewKayakalp5Entry();
							teacherDataSource.delete_tbl_NewKayakalp5BuildingDetails();
							teacherDataSource.delete_tbl_NewKayakalp5InOtherBuilding();
							teacherDataSource.delete_tbl_NewKayakalp5Answer();
							teacherDataSource.deletetbl_NewKayakalp5EntryPhoto();

							for (int i = 0; i < news.size(); i++) {
								if (news.get(i) != null) {
									teacherDataSource.insert_tbl_NewKayakalp5EntryTrue(news.get(i));
									if (news.get(i).getObjInOtherBuilding() != null &&
											news.get(i).getObjInOtherBuilding().getNewKayakalpAns_EntryID() != null &&
											!news.get(i).getObjInOtherBuilding().getNewKayakalpAns_EntryID().equalsIgnoreCase("")) {
										// Both detail rows are stored against the entry's
										// NewKayakalp_ID.
										teacherDataSource.insert_tbl_NewKayakalp5InOtherBuilding(news.get(i).getObjInOtherBuilding(), news.get(i).getNewKayakalp_ID());
									}
									if (news.get(i).getObjBuildingDetails() != null &&
											news.get(i).getObjBuildingDetails().getNewKayakalpAns_EntryID() != null &&
											!news.get(i).getObjBuildingDetails().getNewKayakalpAns_EntryID().equalsIgnoreCase("")) {
										teacherDataSource.insert_tbl_NewKayakalp5BuildingDetails(news.get(i).getObjBuildingDetails(), news.get(i).getNewKayakalp_ID());
									}

									if (news.get(i).getLstAnswer() != null && news.get(i).getLstAnswer().size() > 0) {
										for (int j = 0; j < news.get(i).getLstAnswer().size(); j++) {
											if (news.get(i).getLstAnswer().get(j) != null) {
												teacherDataSource.insert_tbl_NewKayakalp5Answer(news.get(i).getLstAnswer().get(j));
											}
										}
									}

									if (news.get(i).getLstPhoto() != null && news.get(i).getLstPhoto().size() > 0) {
										for (int j = 0; j < news.get(i).getLstPhoto().size(); j++) {
											if (news.get(i).getLstPhoto().get(j) != null) {
												// Photos are linked by their own
												// NewKayakalpPhoto_NewKayalpEntryID.
												teacherDataSource.insert_tbl_NewKayakalp5EntryPhoto(news.get(i).getLstPhoto().get(j), news.get(i).getLstPhoto().get(j).getNewKayakalpPhoto_NewKayalpEntryID());
											}
										}
									}
								}
							}
							teacherDataSource.close();
						}
					} else {
						// A non-OK or empty response only shows a toast, so the stored phase 5
						// rows are kept.
						Toast.makeText(MasterDataSyncActivity.this, "something wrong !!", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailure(Call<List<tbl_NewKayakalp5Entry>> call, Throwable t) {
					Toast.makeText(MasterDataSyncActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
				}
			});

		} catch (Exception e) {
			// Catches only exceptions thrown while building or enqueuing the call; errors inside
			// the callback run later and are not logged here.
			e.printStackTrace();

			TeacherDataSource source = new TeacherDataSource(MasterDataSyncActivity.this);
			source.open();

			LogPrerna logPrerna = new LogPrerna();
			logPrerna.setErrorMessage(e.getMessage());
			logPrerna.setPerson_ID(PersonId_Main);
			logPrerna.setExceptionType(e.getClass().toString());
			logPrerna.setAppVersion(pInfo.versionName);
			logPrerna.setClassName("MasterDataSyncActivity");
			logPrerna.setLoginMobile(LoginMobile_Main);
			logPrerna.setDateTime(DateMain);
			logPrerna.setMethodName("Get_Phase5_AllPreviousData");

			List<LogPrerna> logPrernaList = source.select_tbl_LogPrerna(logPrerna);

			if(logPrernaList != null && logPrernaList.size() > 0){
				source.update_tbl_LogPrerna(logPrerna);
			}else{
				source.insert_into_tbl_LogPrerna(logPrerna);
			}

			source.close();
		}
	}

	/**
	 * Replaces the phase 5 block list for the user's district. It is skipped when the district id
	 * is null or empty. Delete and insert run only for a non-empty OK response; otherwise a toast
	 * is shown.
	 */
	private void getAllBlock() {
		try {
			TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
			teacherDataSource.open();
			User user = teacherDataSource.getSA05Details();
			teacherDataSource.close();

			SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
			String DeviceID = prefs.getString("DeviceID", "-1");
			String AccessToken = prefs.getString("AccessToken", "0");
			SharedPreferences prefsForApi = this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
			CallWebApi.url = prefsForApi.getString("URL", null);


			if(user.getDistrict_Id() != null && !user.getDistrict_Id().equalsIgnoreCase("")) {
				APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
				Call<List<Phase5_Block>> call = apiInterface.getPhase5_Block(user.getDistrict_Id());

				call.enqueue(new Callback<List<Phase5_Block>>() {
					@Override
					public void onResponse(Call<List<Phase5_Block>> call, Response<List<Phase5_Block>> response) {
						if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().size() > 0) {
							List<Phase5_Block> phase5_BlockList = response.body();
							if (phase5_BlockList != null && phase5_BlockList.size() > 0) {
								TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
								teacherDataSource.open();
								// The delete comes before the loop, so the table ends with exactly
								// the rows of this response.
								teacherDataSource.delete_tbl_Phase5_Block();

								for (int i = 0; i < phase5_BlockList.size(); i++) {
									teacherDataSource.insert_Phase5_Block(phase5_BlockList.get(i));
								}
								teacherDataSource.close();
							}
						} else {
							Toast.makeText(MasterDataSyncActivity.this, "something wrong !!", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(Call<List<Phase5_Block>> call, Throwable t) {
						Toast.makeText(MasterDataSyncActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
					}
				});
			}
		} catch (Exception e) {
			// Only setup errors, such as a missing user, reach this catch and are logged under
			// getAllBlock.
			e.printStackTrace();

			TeacherDataSource source = new TeacherDataSource(MasterDataSyncActivity.this);
			source.open();

			LogPrerna logPrerna = new LogPrerna();
			logPrerna.setErrorMessage(e.getMessage());
			logPrerna.setPerson_ID(PersonId_Main);
			logPrerna.setExceptionType(e.getClass().toString());
			logPrerna.setAppVersion(pInfo.versionName);
			logPrerna.setClassName("MasterDataSyncActivity");
			logPrerna.setLoginMobile(LoginMobile_Main);
			logPrerna.setDateTime(DateMain);
			logPrerna.setMethodName("getAllBlock");

			List<LogPrerna> logPrernaList = source.select_tbl_LogPrerna(logPrerna);

			if(logPrernaList != null && logPrernaList.size() > 0){
				source.update_tbl_LogPrerna(logPrerna);
			}else{
				source.insert_into_tbl_LogPrerna(logPrerna);
			}

			source.close();
		}
	}

	/**
	 * Replaces the phase 5 GP list for the user's district, using the same district guard and
	 * delete-then-insert pattern as getAllBlock.
	 */
	private void getAllGp() {
		try {
			TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
			teacherDataSource.open();
			User user = teacherDataSource.getSA05Details();
			teacherDataSource.close();

			SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
			String DeviceID = prefs.getString("DeviceID", "-1");
			String AccessToken = prefs.getString("AccessToken", "0");
			SharedPreferences prefsForApi = this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
			CallWebApi.url = prefsForApi.getString("URL", null);


			if(user.getDistrict_Id() != null && !user.getDistrict_Id().equalsIgnoreCase("")) {
				APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
				Call<List<Phase5_Gp>> call = apiInterface.getPhase5_Gp(user.getDistrict_Id());

				call.enqueue(new Callback<List<Phase5_Gp>>() {
					@Override
					public void onResponse(Call<List<Phase5_Gp>> call, Response<List<Phase5_Gp>> response) {
						if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().size() > 0) {
							List<Phase5_Gp> list_phase5_gp = response.body();
							if (list_phase5_gp != null && list_phase5_gp.size() > 0) {
								TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
								teacherDataSource.open();
								// Clearing first means a successful reply fully replaces the GP
								// rows; a failed or empty reply leaves them untouched.
								teacherDataSource.delete_tbl_Phase5_Gp();

								for (int i = 0; i < list_phase5_gp.size(); i++) {
									teacherDataSource.insert_Phase5_Gp(list_phase5_gp.get(i));
								}
								teacherDataSource.close();
							}
						} else {
							Toast.makeText(MasterDataSyncActivity.this, "something wrong !!", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(Call<List<Phase5_Gp>> call, Throwable t) {
						Toast.makeText(MasterDataSyncActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
					}
				});
			}
		} catch (Exception e) {
			// Setup errors are logged under the name getAllGp.
			e.printStackTrace();

			TeacherDataSource source = new TeacherDataSource(MasterDataSyncActivity.this);
			source.open();

			LogPrerna logPrerna = new LogPrerna();
			logPrerna.setErrorMessage(e.getMessage());
			logPrerna.setPerson_ID(PersonId_Main);
			logPrerna.setExceptionType(e.getClass().toString());
			logPrerna.setAppVersion(pInfo.versionName);
			logPrerna.setClassName("MasterDataSyncActivity");
			logPrerna.setLoginMobile(LoginMobile_Main);
			logPrerna.setDateTime(DateMain);
			logPrerna.setMethodName("getAllGp");

			List<LogPrerna> logPrernaList = source.select_tbl_LogPrerna(logPrerna);

			if(logPrernaList != null && logPrernaList.size() > 0){
				source.update_tbl_LogPrerna(logPrerna);
			}else{
				source.insert_into_tbl_LogPrerna(logPrerna);
			}

			source.close();
		}
	}

	/**
	 * Replaces the phase 5 town list for the user's district, following the same guard and
	 * replacement rules as the block and GP loaders.
	 */
	private void getAllTown() {
		try {
			TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
			teacherDataSource.open();
			User user = teacherDataSource.getSA05Details();
			teacherDataSource.close();

			SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
			String DeviceID = prefs.getString("DeviceID", "-1");
			String AccessToken = prefs.getString("AccessToken", "0");
			SharedPreferences prefsForApi = this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
			CallWebApi.url = prefsForApi.getString("URL", null);


			if(user.getDistrict_Id() != null && !user.getDistrict_Id().equalsIgnoreCase("")) {
				APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
				Call<List<Phase5_Town>> call = apiInterface.getPhase5_Town(user.getDistrict_Id());

				call.enqueue(new Callback<List<Phase5_Town>>() {
					@Override
					public void onResponse(Call<List<Phase5_Town>> call, Response<List<Phase5_Town>> response) {

						if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().size() > 0) {
							List<Phase5_Town> list_phase5_towns = response.body();
							if (list_phase5_towns != null && list_phase5_towns.size() > 0) {
								TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
								teacherDataSource.open();
								// Old towns are removed only once a non-empty list is in hand.
								teacherDataSource.delete_tbl_Phase5_Town();

								for (int i = 0; i < list_phase5_towns.size(); i++) {
									teacherDataSource.insert_Phase5_Town(list_phase5_towns.get(i));
								}
								teacherDataSource.close();
							}
						} else {
							Toast.makeText(MasterDataSyncActivity.this, "something wrong !!", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(Call<List<Phase5_Town>> call, Throwable t) {
						Toast.makeText(MasterDataSyncActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
					}
				});
			}
		} catch (Exception e) {
			// Setup errors are logged under the name getAllTown.
			e.printStackTrace();

			TeacherDataSource source = new TeacherDataSource(MasterDataSyncActivity.this);
			source.open();

			LogPrerna logPrerna = new LogPrerna();
			logPrerna.setErrorMessage(e.getMessage());
			logPrerna.setPerson_ID(PersonId_Main);
			logPrerna.setExceptionType(e.getClass().toString());
			logPrerna.setAppVersion(pInfo.versionName);
			logPrerna.setClassName("MasterDataSyncActivity");
			logPrerna.setLoginMobile(LoginMobile_Main);
			logPrerna.setDateTime(DateMain);
			logPrerna.setMethodName("getAllTown");

			List<LogPrerna> logPrernaList = source.select_tbl_LogPrerna(logPrerna);

			if(logPrernaList != null && logPrernaList.size() > 0){
				source.update_tbl_LogPrerna(logPrerna);
			}else{
				source.insert_into_tbl_LogPrerna(logPrerna);
			}

			source.close();
		}
	}

	/**
	 * Replaces the phase 5 indicator tree. Four tables are cleared, then each indicator is
	 * inserted with its options, each option's option-of-option rows, and each of those rows'
	 * sub-options, skipping null elements at every level. A failed call changes nothing.
	 */
	private void Get_Phase5_Questions_Data() {

		try {
			APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
			Call<List<tbl_Kayakalp5Indicator>> call = apiInterface.getPhase5_Question_Data();

			call.enqueue(new Callback<List<tbl_Kayakalp5Indicator>>() {
				@Override
				public void onResponse(Call<List<tbl_Kayakalp5Indicator>> call, Response<List<tbl_Kayakalp5Indicator>> response) {

					// All four tables are cleared only for a 200 response with a non-empty list.
					if (response != null && response.body() != null && response.code() == HttpURLConnection.HTTP_OK && response.body().size() > 0) {
						List<tbl_Kayakalp5Indicator> allPhase5_IndicatorList = response.body();
						if (allPhase5_IndicatorList != null && allPhase5_IndicatorList.size() > 0) {
							TeacherDataSource schoolDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
							schoolDataSource.open();
							schoolDataSource.delete_tbl_Kayakalp5Indicator();
							schoolDataSource.delete_tbl_NewKayakalp5IndicatorOption();
							schoolDataSource.delete_tbl_NewKayakalp5IndicatorOptionofOption();
							schoolDataSource.delete_tbl_NewKayakalp5IndicatorSuboption();
							for (int j = 0; j < allPhase5_IndicatorList.size(); j++) {
								if (allPhase5_IndicatorList.get(j) != null) {
									schoolDataSource.insert_tbl_phase5_indicator(allPhase5_IndicatorList.get(j));
									if (allPhase5_IndicatorList.get(j).getLstOptions() != null) {
										for (int k = 0; k < allPhase5_IndicatorList.get(j).getLstOptions().size(); k++) {
											if (allPhase5_IndicatorList.get(j).getLstOptions().get(k) != null) {
												schoolDataSource.insert_tbl_NewKayakalp5IndicatorOption(allPhase5_IndicatorList.get(j).getLstOptions().get(k));
												if (allPhase5_IndicatorList.get(j).getLstOptions().get(k).getLstoptionofoption() != null) {
													for (int l = 0; l < allPhase5_IndicatorList.get(j).getLstOptions().get(k).getLstoptionofoption().size(); l++) {
														if (allPhase5_IndicatorList.get(j).getLstOptions().get(k).getLstoptionofoption().get(l) != null) {
															schoolDataSource.insert_tbl_NewKayakalp5IndicatorOptionofOption(allPhase5_IndicatorList.get(j).getLstOptions().get(k).getLstoptionofoption().get(l));
															if (allPhase5_IndicatorList.get(j).getLstOptions().get(k).getLstoptionofoption().get(l).getLstSuboption() != null) {
																for (int m = 0; m < allPhase5_IndicatorList.get(j).getLstOptions().get(k).getLstoptionofoption().get(l).getLstSuboption().size(); m++) {
																	if (allPhase5_IndicatorList.get(j).getLstOptions().get(k).getLstoptionofoption().get(l).getLstSuboption().get(m) != null) {
																		schoolDataSource.insert_tbl_NewKayakalp5IndicatorSuboption(allPhase5_IndicatorList.get(j).getLstOptions().get(k).getLstoptionofoption().get(l).getLstSuboption().get(m));
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
							schoolDataSource.close();
						}
					}
				}

				@Override
				public void onFailure(Call<List<tbl_Kayakalp5Indicator>> call, Throwable t) {

				}
			});
		} catch (Exception e) {
			// Setup errors are logged under Get_Phase5_Questions_Data.
			e.printStackTrace();

			TeacherDataSource source = new TeacherDataSource(MasterDataSyncActivity.this);
			source.open();

			LogPrerna logPrerna = new LogPrerna();
			logPrerna.setErrorMessage(e.getMessage());
			logPrerna.setPerson_ID(PersonId_Main);
			logPrerna.setExceptionType(e.getClass().toString());
			logPrerna.setAppVersion(pInfo.versionName);
			logPrerna.setClassName("MasterDataSyncActivity");
			logPrerna.setLoginMobile(LoginMobile_Main);
			logPrerna.setDateTime(DateMain);
			logPrerna.setMethodName("Get_Phase5_Questions_Data");

			List<LogPrerna> logPrernaList = source.select_tbl_LogPrerna(logPrerna);

			if(logPrernaList != null && logPrernaList.size() > 0){
				source.update_tbl_LogPrerna(logPrerna);
			}else{
				source.insert_into_tbl_LogPrerna(logPrerna);
			}

			source.close();
		}
	}

	// Phase 6 (ICDS)

	private void CallPreviousICDS(User userMain) {

		// Loads earlier ICDS survey entries for the person. Any non-null body, including an empty
		// list, is processed and then handed to downloadPhoto.
		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		Call<List<tbl_AWCSurvayEntryICDS>> call = apiInterface.getPreviousData(
				"" + userMain.getPerson_Id());

		call.enqueue(new Callback<List<tbl_AWCSurvayEntryICDS>>() {
			@Override
			public void onResponse(Call<List<tbl_AWCSurvayEntryICDS>> call,
								   Response<List<tbl_AWCSurvayEntryICDS>> response) {
				if (response != null && response.body() != null ) {
					List<tbl_AWCSurvayEntryICDS> entryICDS = response.body();
					TeacherDataSource dataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					dataSource.open();
					for (int i = 0; i < entryICDS.size(); i++) {

						// The details of the first AWC in lstAWC are copied onto the entry itself
						// so they are stored in the same row. Any further AWCs in that list are
						// not used.
						if(entryICDS.get(i).getLstAWC().size()>0) {
							entryICDS.get(i).setAWCDetails_ID(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_ID());
							entryICDS.get(i).setAWCDetails_SurveyID(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_SurveyID());
							entryICDS.get(i).setAWCDetails_AWCCode(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_AWCCode());
							entryICDS.get(i).setAWCDetails_AWCName(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_AWCName());
							entryICDS.get(i).setAWCDetails_BuildingTypeID(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_BuildingTypeID());
							entryICDS.get(i).setAWCDetails_ModalityID(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_ModalityID());
							entryICDS.get(i).setAWCDetails_Boys0_6m(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Boys0_6m());
							entryICDS.get(i).setAWCDetails_Girls0_6m(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Girls0_6m());
							entryICDS.get(i).setAWCDetails_Divyang0_6m(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Divyang0_6m());
							entryICDS.get(i).setAWCDetails_Boys6m_3(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Boys6m_3());
							entryICDS.get(i).setAWCDetails_Girls6m_3(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Girls6m_3());
							entryICDS.get(i).setAWCDetails_Divyang6m_3(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Divyang6m_3());
							entryICDS.get(i).setAWCDetails_Boys3_4(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Boys3_4());
							entryICDS.get(i).setAWCDetails_Girls3_4(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Girls3_4());
							entryICDS.get(i).setAWCDetails_Divyang3_4(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Divyang3_4());
							entryICDS.get(i).setAWCDetails_Boys4_5(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Boys4_5());
							entryICDS.get(i).setAWCDetails_Girls4_5(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Girls4_5());
							entryICDS.get(i).setAWCDetails_Divyang4_5(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Divyang4_5());
							entryICDS.get(i).setAWCDetails_Boys5_6(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Boys5_6());
							entryICDS.get(i).setAWCDetails_Girls5_6(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Girls5_6());
							entryICDS.get(i).setAWCDetails_Divyang5_6(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Divyang5_6());
							entryICDS.get(i).setAWCDetails_AWWName(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_AWWName());
							entryICDS.get(i).setAWCDetails_AWWMNo(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_AWWMNo());
							entryICDS.get(i).setAWCDetails_AWWHelperName(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_AWWHelperName());
							entryICDS.get(i).setAWCDetails_AWWHelperMNo(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_AWWHelperMNo());
							entryICDS.get(i).setAWCDetails_Lattitude(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Lattitude());
							entryICDS.get(i).setAWCDetails_Longitude(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Longitude());
							entryICDS.get(i).setAWCDetails_IsActive(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_IsActive());
							entryICDS.get(i).setAWCType(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_AWCType());
							entryICDS.get(i).setAWCDetails_Anay_Sthal(entryICDS.get(i).getLstAWC().get(0).getAWCDetails_Anay_Sthal());

						}

						// Each entry is inserted before its answers and photos, and no duplicate
						// check is made.
						dataSource.insert_into_tbl_AWCSurvayEntryICDS(entryICDS.get(i));
						// Answers and photos are stamped with the entry's AWC id and UDise code
						// before insert, which links them by AWC rather than by a survey row id.
						for(int j= 0 ; j < entryICDS.get(i).getLstAnswer().size(); j++){
							entryICDS.get(i).getLstAnswer().get(j).setAWCSurvay_AWCID(entryICDS.get(i).getAWCSurvay_AWCID());
							entryICDS.get(i).getLstAnswer().get(j).setAWCSurvay_UDiseCode(entryICDS.get(i).getAWCSurvay_UDiseCode());
							dataSource.insert_into_tbl_AWCAnswerEntryPreviousICDS(entryICDS.get(i).getLstAnswer().get(j));
						}
						if (entryICDS.get(i).getLstPhoto() != null
								&& entryICDS.get(i).getLstPhoto().size() > 0) {
							for(int k= 0 ; k < entryICDS.get(i).getLstPhoto().size(); k++){

								entryICDS.get(i).getLstPhoto().get(k).setAWCAnswerEntryPhoto_NewKayalpEntryID(entryICDS.get(i).getAWCSurvay_AWCID());
								entryICDS.get(i).getLstPhoto().get(k).setAWCSurvay_UDiseCode(entryICDS.get(i).getAWCSurvay_UDiseCode());
								dataSource.insert_into_tbl_AWCAnswerEntryPhotoPreviousICDS(entryICDS.get(i).getLstPhoto().get(k));
								// For a photo of type 2, the AWC record named by the photo's entry
								// id is updated with the values true, Done and an empty string.
								if(entryICDS.get(i).getLstPhoto().get(k).getAWCAnswerEntryPhoto_PhotoTypeID()!= null &&
										entryICDS.get(i).getLstPhoto().get(k).getAWCAnswerEntryPhoto_PhotoTypeID().equalsIgnoreCase("2")){

									dataSource.update_tbl_AWC(entryICDS.get(i).getLstPhoto().get(k).getAWCAnswerEntryPhoto_NewKayalpEntryID(),
											"" + true, "Done" ,"");
								}
							}
						}
					}
					dataSource.close();
					// Downloads start only after every row is written and the database is closed.
					downloadPhoto(entryICDS);
				}
			}

			@Override
			public void onFailure(Call<List<tbl_AWCSurvayEntryICDS>> call, Throwable t) {
			}
		});
	}

	/**
	 * Starts one PRDownloader download per photo into the app's root directory. When a download
	 * completes, update_download_photo records the directory against the photo's entry id and
	 * photo type.
	 */
	private void downloadPhoto(List<tbl_AWCSurvayEntryICDS> entryICDS) {

		if (entryICDS != null && entryICDS.size() > 0) {
			for (int i = 0; i < entryICDS.size(); i++) {
				List<tbl_AWCAnswerEntryPhotoICDS> entryPhotoICDS = entryICDS.get(i).getLstPhoto();
				if (entryPhotoICDS != null && entryPhotoICDS.size() > 0) {
					for (final tbl_AWCAnswerEntryPhotoICDS itrtPhoto : entryPhotoICDS) {
						dirPath = Utils.getRootDirPath(MasterDataSyncActivity.this);
						// A file name that would resolve outside dirPath is skipped. A null file
						// name bypasses this check and is passed on to the download.
						if (itrtPhoto.getAWCAnswerEntryPhoto_FileName() != null
								&& !isInsideDir(dirPath, itrtPhoto.getAWCAnswerEntryPhoto_FileName())) {
							continue;
						}
						downloadIdFourteen =

								PRDownloader.download(itrtPhoto.getAWCAnswerEntryPhoto_Path(), dirPath, itrtPhoto.getAWCAnswerEntryPhoto_FileName())
										.build()
										.setOnStartOrResumeListener(new OnStartOrResumeListener() {
											@Override
											public void onStartOrResume() {

											}
										})
										.setOnPauseListener(new OnPauseListener() {
											@Override
											public void onPause() {


											}
										})
										.setOnCancelListener(new OnCancelListener() {
											@Override
											public void onCancel() {
												downloadIdFourteen = 0;

											}
										})
										.setOnProgressListener(new OnProgressListener() {
											@Override
											public void onProgress(com.downloader.Progress progress) {
												// Percentage of bytes received using integer
												// division: 512 of 2048 gives 25, and 700 of 2048
												// gives 34 with the fraction dropped.
												long progressPercent = progress.currentBytes * 100 / progress.totalBytes;

											}
										})
										.start(new OnDownloadListener() {
											@Override
											public void onDownloadComplete() {
												TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
												teacherDataSource.open();
												// dirPath is read when the download finishes, so it
												// holds the value set by the most recent loop step.
												teacherDataSource.update_download_photo(dirPath,
														itrtPhoto.getAWCAnswerEntryPhoto_NewKayalpEntryID(),
														itrtPhoto.getAWCAnswerEntryPhoto_PhotoTypeID());
												teacherDataSource.close();
											}

											@Override
											public void onError(com.downloader.Error error) {
												downloadIdFourteen = 0;
											}
										});

					}
				}
			}
		}
	}
	/**
	 * Resolves both paths canonically, which collapses .. segments and follows links, then
	 * requires the target to sit below the directory. Example: directory /a/b with x.jpg gives
	 * /a/b/x.jpg and is accepted; ../x.jpg gives /a/x.jpg and is rejected. The separator suffix
	 * keeps /a/bc from matching /a/b. An IOException counts as outside.
	 */
	private static boolean isInsideDir(String dir, String fileName) {
		try {
			String base = new File(dir).getCanonicalPath();
			String target = new File(dir, fileName).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	public void getAwcAllQuestion() {
		// The dialog cannot be cancelled, so it blocks the screen until a callback dismisses it.
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage("" + getResources().getString(R.string.please_wait));
		progressDialog.show();
		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		// Downloads the AWC question tree five levels deep: section, indicator, option,
		// sub-option, and option of sub-option. Each level is copied field by field into a new
		// object and written with its own open and close. No delete runs first.
		Call<List<tbl_AWCSection>> call = apiInterface.Gettbl_AWCSection("token");

		call.enqueue(new Callback<List<tbl_AWCSection>>() {
			@Override
			public void onResponse(Call<List<tbl_AWCSection>> call, Response<List<tbl_AWCSection>> response) {

				// The checks compare the HTTP status message, not the body text.
				if (response != null && !response.message().equalsIgnoreCase("[]")
						&& !response.message().equalsIgnoreCase("Some Error Occured")) {

					List<tbl_AWCSection> section = response.body();

					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);

					if (section != null && section.size() > 0) {
						for (int i = 0; i < section.size(); i++) {
							tbl_AWCSection awcSection;
							awcSection = new tbl_AWCSection();
							awcSection.setAWCSection_ID(section.get(i).getAWCSection_ID());
							awcSection.setAWCSection_SectionName(section.get(i).getAWCSection_SectionName());
							awcSection.setAWCSection_IsActive(section.get(i).getAWCSection_IsActive());
							teacherDataSource.open();
							teacherDataSource.insert_into_tbl_tbl_AWCSection(awcSection);
							teacherDataSource.close();
							List<tbl_AWCIndicator> indicators = section.get(i).getLstIndicator();

							if (indicators != null && indicators.size() > 0) {
								for (int j = 0; j < indicators.size(); j++) {
									tbl_AWCIndicator indicator;
									indicator = new tbl_AWCIndicator();
									indicator.setAWCIndicator_ID(indicators.get(j).getAWCIndicator_ID());
									indicator.setAWCIndicator_SectionID(indicators.get(j).getAWCIndicator_SectionID());
									indicator.setAWCIndicator_Text(indicators.get(j).getAWCIndicator_Text());
									indicator.setAWCIndicator_IsActive(indicators.get(j).getAWCIndicator_IsActive());
									indicator.setAWCIndicator_IsOption(indicators.get(j).getAWCIndicator_IsOption());
									indicator.setAWCIndicator_IsPhoto(indicators.get(j).getAWCIndicator_IsPhoto());
									indicator.setAWCIndicator_Type(indicators.get(j).getAWCIndicator_Type());
									teacherDataSource.open();
									teacherDataSource.insert_into_tbl_AWCIndicator(indicator);
									teacherDataSource.close();
									List<tbl_AWCIndicatorOption> optionsList = indicators.get(j).getLstOptions();
									if (optionsList != null && optionsList.size() > 0) {
										for (int k = 0; k < optionsList.size(); k++) {
											tbl_AWCIndicatorOption option = new tbl_AWCIndicatorOption();

											option.setAWCIndicatorOption_ID(optionsList.get(k).getAWCIndicatorOption_ID());
											option.setAWCIndicatorOption_IndicatorID(optionsList.get(k).getAWCIndicatorOption_IndicatorID());
											option.setAWCIndicatorOption_IsActive(optionsList.get(k).getAWCIndicatorOption_IsActive());
											option.setAWCIndicatorOption_HavingOption(optionsList.get(k).getAWCIndicatorOption_HavingOption());
											option.setAWCIndicatorOption_Text(optionsList.get(k).getAWCIndicatorOption_Text());
											option.setAWCIndicatorOption_Type(optionsList.get(k).getAWCIndicatorOption_Type());

											teacherDataSource.open();
											teacherDataSource.insert_into_tbl_AWCIndicatorOption(option);
											teacherDataSource.close();
											List<tbl_AWCIndicatorSubOption> indicatoroptionofSubOptionsList = optionsList.get(k).getLstoptionofoption();
											if (indicatoroptionofSubOptionsList != null && indicatoroptionofSubOptionsList.size() > 0) {
												for (int l = 0; l < indicatoroptionofSubOptionsList.size(); l++) {
													tbl_AWCIndicatorSubOption indicatorSubOption = new tbl_AWCIndicatorSubOption();
													indicatorSubOption.setAWCIndicatorSubOption_HavingOption(indicatoroptionofSubOptionsList.get(l).getAWCIndicatorSubOption_HavingOption());
													indicatorSubOption.setAWCIndicatorSubOption_ID(indicatoroptionofSubOptionsList.get(l).getAWCIndicatorSubOption_ID());
													indicatorSubOption.setAWCIndicatorSubOption_IsActive(indicatoroptionofSubOptionsList.get(l).getAWCIndicatorSubOption_IsActive());
													indicatorSubOption.setAWCIndicatorSubOption_OptionID(indicatoroptionofSubOptionsList.get(l).getAWCIndicatorSubOption_OptionID());
													indicatorSubOption.setAWCIndicatorSubOption_Text(indicatoroptionofSubOptionsList.get(l).getAWCIndicatorSubOption_Text());
													indicatorSubOption.setAWCIndicatorSubOption_Type(indicatoroptionofSubOptionsList.get(l).getAWCIndicatorSubOption_Type());

													teacherDataSource.open();
													teacherDataSource.insert_into_tbl_AWCIndicatorSubOption(indicatorSubOption);
													teacherDataSource.close();
													List<tbl_AWCIndicatoroptionofSubOption> indicatoroptionofoptionsList = indicatoroptionofSubOptionsList.get(l).getLstoptionofsuboption();
													if (indicatoroptionofoptionsList != null && indicatoroptionofoptionsList.size() > 0) {
														for (int m = 0; m < indicatoroptionofoptionsList.size(); m++) {
															tbl_AWCIndicatoroptionofSubOption indicatorofoptionofSubOption = new tbl_AWCIndicatoroptionofSubOption();
															indicatorofoptionofSubOption.setAWCIndicatoroptionofSubOption_ID(indicatoroptionofoptionsList.get(m).getAWCIndicatoroptionofSubOption_ID());
															indicatorofoptionofSubOption.setAWCIndicatoroptionofSubOption_IsActive(indicatoroptionofoptionsList.get(m).getAWCIndicatoroptionofSubOption_IsActive());
															indicatorofoptionofSubOption.setAWCIndicatoroptionofSubOption_SubOptionID(indicatoroptionofoptionsList.get(m).getAWCIndicatoroptionofSubOption_SubOptionID());
															indicatorofoptionofSubOption.setAWCIndicatoroptionofSubOption_Text(indicatoroptionofoptionsList.get(m).getAWCIndicatoroptionofSubOption_Text());

															teacherDataSource.open();
															teacherDataSource.insert_into_tbl_AWCIndicatoroptionofSubOption(indicatorofoptionofSubOption);
															teacherDataSource.close();
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
				}
			}

			@Override
			public void onFailure(Call<List<tbl_AWCSection>> call, Throwable t) {
				// On failure the dialog is closed and a data-not-found toast is shown.
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				Toast.makeText(MasterDataSyncActivity.this, "" + getResources().getString(R.string.data_not_found)
						, Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Runs only when mobile data connectivity is reported. Shows a non-cancelable progress dialog,
	 * then replaces the ICDS section, indicator and option tables with the server data.
	 */
	private void MethodForGetICDSAganWadiData() {
		if (AndroidUtils.checkYourMobileDataConnection(MasterDataSyncActivity.this)) {
			try {

				sweetAlertDialog = new SweetAlertDialog(MasterDataSyncActivity.this);
				sweetAlertDialog.setTitle("" + getResources().getString(R.string.please_wait));
				sweetAlertDialog.setCancelable(false);
				sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
				sweetAlertDialog.show();

				SharedPreferences myPrefs = MasterDataSyncActivity.this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
				String AccessToken = myPrefs.getString("AccessToken", "0");
				SharedPreferences myPrefsForURl = MasterDataSyncActivity.this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
				CallWebApi.url = myPrefsForURl.getString("URL", null);
				APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
				Call<List<tbl_AWCSectionICDS>> call = apiInterface.getICDS_AganWadi_Data();
				call.enqueue(new Callback<List<tbl_AWCSectionICDS>>() {
					@Override
					public void onResponse(Call<List<tbl_AWCSectionICDS>> call, Response<List<tbl_AWCSectionICDS>> response) {
						// The dialog is closed first on a non-null 200 response, before the tables
						// are rewritten.
						if (response != null && response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
							if (sweetAlertDialog != null) {
								sweetAlertDialog.dismissWithAnimation();
							}
							List<tbl_AWCSectionICDS> allICDS_List = response.body();
							if (allICDS_List != null && allICDS_List.size() > 0) {
								TeacherDataSource schoolDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
								schoolDataSource.open();
								// The three tables are cleared only when the list is non-empty.
								schoolDataSource.delete_tbl_AWCSectionICDS();
								schoolDataSource.delete_tbl_AWCIndicatorICDS();
								schoolDataSource.delete_tbl_AWCIndicatorOptionICDS();
								for (int j = 0; j < allICDS_List.size(); j++) {
									if (allICDS_List.get(j) != null) {
										schoolDataSource.insert_into_tbl_AWCSectionICDS(allICDS_List.get(j));
										if (allICDS_List.get(j).getLstIndicator() != null && allICDS_List.get(j).getLstIndicator().size() > 0) {
											for (int k = 0; k < allICDS_List.get(j).getLstIndicator().size(); k++) {
												if (allICDS_List.get(j).getLstIndicator().get(k) != null) {
													schoolDataSource.insert_into_tbl_AWCIndicatorICDS(allICDS_List.get(j).getLstIndicator().get(k));
													// Only the first indicator of each section, where k
													// is 0, has its options stored. Example: a section
													// with indicators I0 and I1 stores I0's options and
													// none of I1's.
													if (k == 0 && allICDS_List.get(j).getLstIndicator().get(k).getLstOptions() != null && allICDS_List.get(j).getLstIndicator().get(k).getLstOptions().size() > 0) {
														for (int l = 0; l < allICDS_List.get(j).getLstIndicator().get(k).getLstOptions().size(); l++) {
															if (allICDS_List.get(j).getLstIndicator().get(k).getLstOptions().get(l) != null) {
																schoolDataSource.insert_into_tbl_AWCIndicatorOptionICDS(allICDS_List.get(j).getLstIndicator().get(k).getLstOptions().get(l));
															}
														}
													}
												}
											}
										}
									}
								}
								schoolDataSource.close();
							}
						} else {
							if (sweetAlertDialog != null) {
								sweetAlertDialog.dismissWithAnimation();
							}
						}
					}

					@Override
					public void onFailure(Call<List<tbl_AWCSectionICDS>> call, Throwable t) {
						if (sweetAlertDialog != null) {
							sweetAlertDialog.dismissWithAnimation();
						}
					}
				});
			} catch (Exception e) {
				// Setup errors close the dialog so the screen is not left blocked, then are
				// logged.
				e.printStackTrace();
				if (sweetAlertDialog != null) {
					sweetAlertDialog.dismissWithAnimation();
				}

				TeacherDataSource source = new TeacherDataSource(MasterDataSyncActivity.this);
				source.open();

				LogPrerna logPrerna = new LogPrerna();
				logPrerna.setErrorMessage(e.getMessage());
				logPrerna.setPerson_ID(PersonId_Main);
				logPrerna.setExceptionType(e.getClass().toString());
				logPrerna.setAppVersion(pInfo.versionName);
				logPrerna.setClassName("MasterDataSyncActivity");
				logPrerna.setLoginMobile(LoginMobile_Main);
				logPrerna.setDateTime(DateMain);
				logPrerna.setMethodName("MethodForGetICDSAganWadiData");

				List<LogPrerna> logPrernaList = source.select_tbl_LogPrerna(logPrerna);

				if(logPrernaList != null && logPrernaList.size() > 0){
					source.update_tbl_LogPrerna(logPrerna);
				}else{
					source.insert_into_tbl_LogPrerna(logPrerna);
				}

				source.close();
			}
		}
	}

	// Nipun Bharat
	private void GetAllClasses(final String schoolcode) {

		// Replaces the class list for the given school. The delete runs only when at least one
		// class arrives, so an empty reply keeps the stored classes.
		final SharedPreferences prefs = MasterDataSyncActivity.this.getSharedPreferences
				("DeviceID", MODE_PRIVATE);
		String AccessToken = prefs.getString("AccessToken", "0");

		SharedPreferences prefsForApi = MasterDataSyncActivity.this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
		// The URL default here is an empty string instead of null.
		CallWebApi.url = prefsForApi.getString("URL", "");

		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		Call<List<StudentClass>> call = apiInterface.GetAllClasses(AccessToken, schoolcode);
		call.enqueue(new Callback<List<StudentClass>>() {
			@Override
			public void onResponse(Call<List<StudentClass>> call, Response<List<StudentClass>> response) {

				if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
					List<StudentClass> list = response.body();
					if (list != null && list.size() > 0) {
						TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
						teacherDataSource.open();

						if (list != null && list.size() > 0) {
							teacherDataSource.deletetbl_StudentClass();
						}
						for (StudentClass allclass : list) {
							teacherDataSource.insertStudentClass(allclass);
						}

						teacherDataSource.close();

					}
				}
			}

			@Override
			public void onFailure(Call<List<StudentClass>> call, Throwable t) {

			}
		});

	}

	/**
	 * Replaces the class-wise student list for the school and academic session. The delete runs
	 * only for a non-empty 200 response, and a failure shows its message in a toast.
	 */
	private void GetAllStudent(final String schoolcode, String academicSession) {

		final SharedPreferences prefs = MasterDataSyncActivity.this.getSharedPreferences
				("DeviceID", MODE_PRIVATE);
		String AccessToken = prefs.getString("AccessToken", "0");

		SharedPreferences prefsForApi = MasterDataSyncActivity.this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
		CallWebApi.url = prefsForApi.getString("URL", "");

		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		Call<List<ClassWiseAttendence>> call = apiInterface.GetAllStudents(schoolcode, academicSession, AccessToken);
		call.enqueue(new Callback<List<ClassWiseAttendence>>() {
			@Override
			public void onResponse(Call<List<ClassWiseAttendence>> call, Response<List<ClassWiseAttendence>> response) {

				if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
					List<ClassWiseAttendence> lstAllStudents = response.body();
					if (lstAllStudents != null && lstAllStudents.size() > 0) {
						TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
						teacherDataSource.open();

						if (lstAllStudents != null && lstAllStudents.size() > 0) {
							// The stored students are deleted just before the loop, so the table
							// holds only this reply.
							teacherDataSource.deleteStudentInKGBV();
						}
						for (ClassWiseAttendence studentclasswise : lstAllStudents) {
							teacherDataSource.insertStudentClassWise(studentclasswise);
						}

						teacherDataSource.close();

					}
				}
			}

			@Override
			public void onFailure(Call<List<ClassWiseAttendence>> call, Throwable t) {
				Toast.makeText(MasterDataSyncActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Refreshes the attendance distance for the first stored school. It updates the row when a
	 * distance is already stored, otherwise it inserts.
	 */
	public void getSchoolDistance() {
		SharedPreferences prefs = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");
		SharedPreferences prefsForApi = this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
		CallWebApi.url = prefsForApi.getString("URL", null);

		SchoolDataSource schoolDataSource = new SchoolDataSource(MasterDataSyncActivity.this);
		schoolDataSource.open();
		List<School> listaa = schoolDataSource.getSchools();
		schoolDataSource.close();
		// Overwrites the SchoolCode field. With no stored school, the value from onCreate is sent;
		// if that is null, the text "null" is sent.
		if (listaa.size() > 0) {
			SchoolCode = listaa.get(0).getSchoolCode();
		}

		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		Call<tbl_SchoolDistanceForAttendanceApp> call = apiInterface.GetSchoolDistance(
				"" + SchoolCode, AccessToken);

		call.enqueue(new Callback<tbl_SchoolDistanceForAttendanceApp>() {
			@Override
			public void onResponse(Call<tbl_SchoolDistanceForAttendanceApp> call,
								   Response<tbl_SchoolDistanceForAttendanceApp> response) {

				if (response != null && response.body() != null) {
					tbl_SchoolDistanceForAttendanceApp items = response.body();
					TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
					teacherDataSource.open();
					String SchoolDistance = teacherDataSource.getSchoolDistanceAccordingToSchoolCode();
					// A null or empty stored distance means there is no row yet, so the response
					// is inserted instead.
					if (SchoolDistance != null && !SchoolDistance.equalsIgnoreCase("")) {
						teacherDataSource.update_tbl_SchoolDistanceForAttendanceApp(items);
					} else {
						teacherDataSource.insert_tbl_SchoolDistanceForAttendanceApp(items);
					}
					teacherDataSource.close();
				}
			}

			@Override
			public void onFailure(Call<tbl_SchoolDistanceForAttendanceApp> call, Throwable t) {

			}
		});
	}

	/**
	 * Loads the absent-reason master data under a progress dialog and inserts each entry of
	 * getLstTAAbsentReport. The dialog is dismissed on every outcome.
	 */
	private void GetMasterDataForAbsentReason() {

		final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MasterDataSyncActivity.this);
		sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
		sweetAlertDialog.setTitle("Please Wait..");
		sweetAlertDialog.show();
		sweetAlertDialog.setCancelable(false);

		final SharedPreferences prefs = MasterDataSyncActivity.this.getSharedPreferences("DeviceID", MODE_PRIVATE);
		String DeviceID = prefs.getString("DeviceID", "-1");
		String AccessToken = prefs.getString("AccessToken", "0");

		SharedPreferences prefsForApi = MasterDataSyncActivity.this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
		CallWebApi.url = prefsForApi.getString("URL", "");

		APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
		Call<StudentAbsentMaster> call = apiInterface.GetAbsentReasonData(AccessToken);
		call.enqueue(new Callback<StudentAbsentMaster>() {
			@Override
			public void onResponse(Call<StudentAbsentMaster> call, Response<StudentAbsentMaster> response) {

				if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
					if (sweetAlertDialog != null) {
						sweetAlertDialog.dismissWithAnimation();
					}
					StudentAbsentMaster master = response.body();
					if (master != null) {
						if (master.getLstTAAbsentReport() != null && master.getLstTAAbsentReport().size() > 0) {
							TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataSyncActivity.this);
							teacherDataSource.open();
							// Every report element is inserted without clearing the table first.
							for (StudentAbsentMaster tblTAAbsentReports : master.getLstTAAbsentReport()) {
								teacherDataSource.insertTeacherAbsentMaster_tbl(tblTAAbsentReports);
							}
							teacherDataSource.close();
						}
					}
				} else {
					if (sweetAlertDialog != null) {
						sweetAlertDialog.dismissWithAnimation();
					}
				}
			}

			@Override
			public void onFailure(Call<StudentAbsentMaster> call, Throwable t) {

				if (sweetAlertDialog != null) {
					sweetAlertDialog.dismissWithAnimation();
				}
			}
		});

	}

	/**
	 * AsyncTask that fetches earlier kayakalp history through CallWebApi with a query string.
	 * onPostExecute parses the result according to MODE, rebuilds the synced local rows and
	 * updates this activity's views and flags.
	 */
	public class ThreadForGettingAllReportForRenovation extends AsyncTask<Void, Long, Object> {

		Context context;
		String queryString;
		String MODE;
		String forwhat;
		boolean isServerConnectionFailed = false;
		SweetAlertDialog progressDialog;
		TeacherDataSource teacherDataSource;

		public ThreadForGettingAllReportForRenovation(Context context, String MODE, String forwhat) {
			this.context = context;
			this.MODE = MODE;
			this.forwhat = forwhat;
			teacherDataSource = new TeacherDataSource(context);
			// The data source is opened in the constructor, on the calling thread, and closed in
			// the finally block of doInBackground. The task must be executed after construction,
			// or the source stays open.
			teacherDataSource.open();

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Object doInBackground(Void... params) {

			// The default result is ServerSideException. Exceptions that set no message keep it,
			// and isServerConnectionFailed then sends onPostExecute to its fallback branch.
			Object result = "ServerSideException";
			// The static URL is loaded from preferences only if no loader has set it yet.
			if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
				SharedPreferences prefsUrl = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
				CallWebApi.url = prefsUrl.getString("URL", null);
			}
			SharedPreferences prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
			String DeviceID = prefs.getString("DeviceID", "-1");
			String AccessToken = prefs.getString("AccessToken", "0");
			try {
				// Example: MODE GetPreviousKayakalp3IndicatorData with person 101 gives
				// mode=GetPreviousKayakalp3IndicatorData&Person_ID=101.
				queryString = "mode=" + MODE + "&Person_ID=" + teacherDataSource.getSA05Details().getPerson_Id();
				// All three branches make the same call. MODE changes only how onPostExecute
				// parses the result.
				if (MODE != null && MODE.equalsIgnoreCase("GetPreviousKayakalp3IndicatorData")) {
					result = CallWebApi.callWebApiWihQueryString("Kayakalp", queryString, AccessToken);
				} else if (MODE != null && MODE.equalsIgnoreCase("GetPreviousAidedSurvayData")) {
					result = CallWebApi.callWebApiWihQueryString("Kayakalp", queryString, AccessToken);
				} else {
					result = CallWebApi.callWebApiWihQueryString("Kayakalp", queryString, AccessToken);
				}
				if (result != null) {
					// An unauthorized reply starts a token refresh and returns null, which
					// onPostExecute treats as a failure.
					if (result.toString().contains("Unauthorized from server")) {
						try {

							ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
							threadToUpdateToken.execute();
						} catch (Exception e) {
							e.printStackTrace();
						}
						return null;
					}
				}

			} catch (ClientProtocolException e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
			} catch (UnknownHostException e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
				// Host, socket and timeout errors produce a text result that depends on whether
				// mobile data connectivity is reported.
				if (AndroidUtils.checkYourMobileDataConnection(context)) {
					result = "Request send not Properly";
				} else {
					result = "No Internet Connectivity";
				}
			} catch (SocketException e) {
				e.printStackTrace();
				if (AndroidUtils.checkYourMobileDataConnection(context)) {
					result = "Request send not Properly";
				} else {
					result = "No Internet Connectivity";
				}
				isServerConnectionFailed = true;
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
				if (AndroidUtils.checkYourMobileDataConnection(context)) {
					result = "Request send not Properly";
				} else {
					result = "No Internet Connectivity";
				}
			} catch (IOException e) {
				isServerConnectionFailed = true;
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
			} finally {
				if (teacherDataSource != null) {
					teacherDataSource.close();
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result1) {
			super.onPostExecute(result1);
			// A result is parsed only when it is non-null, did not fail, is not an empty JSON
			// array, and contains neither ResponseError nor 500 Server not found. Everything else
			// falls to the final else, which marks the kayakalp row done.
			if (result1 != null && !isServerConnectionFailed && !result1.toString().equalsIgnoreCase("[]")
					&& !result1.toString().contains("ResponseError") && !result1.toString().contains("500 Server not found")) {
				List list;
				String result = (String) result1;
				// This branch is for the mode without the 3. onCreate uses
				// GetPreviousKayakalp3IndicatorData, which reaches the final else.
				if (MODE != null && MODE.equalsIgnoreCase("GetPreviousKayakalpIndicatorData")) {
					list = tbl_NewKayakalpEntry.gettbl_Answer_Sheet(result);
					int counter = 0;

					TeacherDataSource teacherDataSource = new TeacherDataSource(context);
					teacherDataSource.open();

					if (list != null && list.size() > 0) {
						// Before inserting, the entries returned by
						// getAllSyncedRecordfromtbl_AnswerSheet are deleted along with their
						// answers and photos.
						List<String> listSyncedEntryId = teacherDataSource.getAllSyncedRecordfromtbl_AnswerSheet();
						for (String syncedEntryId : listSyncedEntryId) {
							teacherDataSource.deleteallsyncedrecordfromtbl_Answersheet(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtblAnswer(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtbl_photos(syncedEntryId);
						}
						for (tbl_NewKayakalpEntry entry : (List<tbl_NewKayakalpEntry>) list) {
							counter++;
							entry.setIsDataSyncked("True");
							entry.setIsPhotoSyncked("True");
							int count = teacherDataSource.getAnswerSheetAvailable(entry.getEntry_ID());
							if (count == 0) {
								teacherDataSource.inserttbl_ForAnswerSheetFromServer(entry);
								if (entry != null && entry.getLstAnswer() != null && entry.getLstAnswer().size() > 0) {
									for (tbl_NewKayakalpAnswer answer : entry.getLstAnswer()) {
										answer.setIsSynced("true");
										teacherDataSource.inserttbl_ForAnswerFromServer(answer);
									}
								}
								if (entry != null && entry.getLstPhoto() != null && entry.getLstPhoto().size() > 0) {
									for (tbl_NewKayakalpEntryPhoto newKayakalpEntryPhoto : entry.getLstPhoto()) {
										newKayakalpEntryPhoto.setIsSynced("true");
										teacherDataSource.inserttbl_ForPhotoesFromServer(newKayakalpEntryPhoto);
									}
									for (tbl_NewKayakalpEntryPhoto newKayakalpEntryPhoto : entry.getLstPhoto()) {
										new DownloadTask(context, newKayakalpEntryPhoto.getNewKayakalpPhoto_Path(), newKayakalpEntryPhoto.getNewKayakalpPhoto_NewKayalpEntryID(), newKayakalpEntryPhoto.getNewKayakalpPhoto_IndicatorID(), "KGRenovation");
									}
								}
							}
							progresAndVisiviResponsible(sync_kayakalp, sync_done_kayakalp, sync_progress_kayakalp,
									"" + list.size(), "" + counter);
						}
						teacherDataSource.close();
						// kayakalp is set in this branch only when the parsed list is non-empty.
						kayakalp = 1;
						if(IsSankul!=null && IsSankul.equalsIgnoreCase("1")){
							if (kayakalp == 1 && awc == 1&& diseSchool == 1&&sankul == 1&&awccenter==1) {
								btn_next.setVisibility(View.VISIBLE);
							}
						}else {
							if (kayakalp == 1 && awc == 1&&AllSchool==1&&awccenter==1) {
								btn_next.setVisibility(View.VISIBLE);
							}
						if(Phase5_Login!=null && Phase5_Login.equalsIgnoreCase("2")) {
							btn_next.setVisibility(View.VISIBLE);
						}
						}
					}
				} else if (MODE != null && MODE.equalsIgnoreCase("GetPreviousAidedSurvayData")) {
					// Aided survey mode follows the same pattern on the aided tables and also
					// clears their building and other-building rows. Children are linked to the
					// new local row id, and the common id is updated to it.
					list = tbl_NewKayakalp3Entry.gettbl_Answer_Sheet(result);
					int counter = 0;
					TeacherDataSource teacherDataSource = new TeacherDataSource(context);
					teacherDataSource.open();
					if (list != null && list.size() > 0) {
						List<String> listSyncedEntryId = teacherDataSource.getAllSyncedRecordfromtbl_AidedSurvayEntryId();
						for (String syncedEntryId : listSyncedEntryId) {
							teacherDataSource.deleteallsyncedrecordfromtbl_AidedSurvayEntry(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtbl_AidedSurvayAnswer(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtbl_AidedSurvayEntryPhoto(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtbl_AidedSurvayInOtherBuilding(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtbl_AidedSurvayBuildingDetails(syncedEntryId);
						}
						for (tbl_NewKayakalp3Entry entry : (List<tbl_NewKayakalp3Entry>) list) {
							counter++;
							entry.setIsDataSyncked("True");
							entry.setIsPhotoSyncked("True");
							int count = teacherDataSource.getAidedSurveyEntryAvailable(entry.getEntry_ID());
							if (count == 0) {
								// Example: the insert returns 9, so the common id is set to 9 and
								// every answer, building, other-building and photo row gets entry
								// id "9". With 0 or less the update is skipped, but the children
								// still receive that value.
								long maxId = teacherDataSource.inserttbl_ForAnswerSheetForAidedSurveyEntryFromServer(entry);
								if (maxId > 0) {
									teacherDataSource.Update_tbl_ForAnswerSheet_AidedSchoolSurvaycommonid("" + maxId);
								}
								if (entry != null && entry.getLstAnswer() != null && entry.getLstAnswer().size() > 0) {
									for (tbl_NewKayakalp3Answer answer : entry.getLstAnswer()) {
										answer.setIsSynced("true");
										answer.setNewKayakalpAns_EntryID("" + maxId);
										teacherDataSource.inserttbl_ForAnswerForAidedSchoolSurveyFromServer(answer);
									}
								}
								if (entry != null && entry.getObjBuildingDetails() != null && !entry.getObjBuildingDetails().toString().equalsIgnoreCase("")) {
									tbl_NewKayakalp3BuildingDetails aidedSurvayBuildingDetails = entry.getObjBuildingDetails();
									aidedSurvayBuildingDetails.setNewKayakalpAns_EntryID("" + maxId);
									teacherDataSource.insert_tbl_AidedSchoolSurvayBuildingDetails(aidedSurvayBuildingDetails);
								}
								if (entry != null && entry.getObjInOtherBuilding() != null && !entry.getObjInOtherBuilding().toString().equalsIgnoreCase("")) {
									tbl_NewKayakalp3InOtherBuilding inOtherBuilding = entry.getObjInOtherBuilding();
									inOtherBuilding.setNewKayakalpAns_EntryID("" + maxId);
									teacherDataSource.insert_tbl_AidedSurvayInOtherBuildingAfterSaving(inOtherBuilding);
								}
								if (entry != null && entry.getLstPhoto() != null && entry.getLstPhoto().size() > 0) {
									for (tbl_NewKayakalp3EntryPhoto newKayakalp3EntryPhoto : entry.getLstPhoto()) {
										newKayakalp3EntryPhoto.setIsSynced("true");
										newKayakalp3EntryPhoto.setNewKayakalpPhoto_NewKayalpEntryID("" + maxId);
										teacherDataSource.inserttbl_AidedSurvayEntryPhoto(newKayakalp3EntryPhoto);
									}
								}
							}
							// Progress is shown on the aided row. This mode sets no completion
							// flag of its own.
							progresAndVisiviResponsible(sync_aidedschoolsurvay, sync_done_aidedschoolsurvay, sync_progress_aidedschoolsurvay,
									"" + list.size(), "" + counter);
						}
						teacherDataSource.close();
						if(IsSankul!=null && IsSankul.equalsIgnoreCase("1")){
							if (kayakalp == 1 && awc == 1&& diseSchool == 1&&sankul == 1&&awccenter==1) {
								btn_next.setVisibility(View.VISIBLE);
							}
						}else {
							if (kayakalp == 1 && awc == 1&&AllSchool==1&&awccenter==1) {
								btn_next.setVisibility(View.VISIBLE);
							}
						if(Phase5_Login!=null && Phase5_Login.equalsIgnoreCase("2")) {
							btn_next.setVisibility(View.VISIBLE);
						}
						}
					}
				} else {
					// Default branch, reached by the phase 3 mode that onCreate uses. It clears
					// synced phase 3 entries along with their answers, photos, building and
					// other-building rows, then inserts new entries linked to their local row id.
					list = tbl_NewKayakalp3Entry.gettbl_Answer_Sheet(result);
					int counter = 0;
					TeacherDataSource teacherDataSource = new TeacherDataSource(context);
					teacherDataSource.open();
					if (list != null && list.size() > 0) {
						List<String> listSyncedEntryId = teacherDataSource.getAllSyncedRecordfromtbl_AnswerSheet();
						for (String syncedEntryId : listSyncedEntryId) {
							teacherDataSource.deleteallsyncedrecordfromtbl_Answersheet(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtblAnswer(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtbl_photos(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtblBuildingdetails(syncedEntryId);
							teacherDataSource.deleteallsyncedrecordfromtblInOtherBuilding(syncedEntryId);
						}
						for (tbl_NewKayakalp3Entry entry : (List<tbl_NewKayakalp3Entry>) list) {
							counter++;
							entry.setIsDataSyncked("True");
							entry.setIsPhotoSyncked("True");
							int count = teacherDataSource.getAnswerSheetAvailable(entry.getEntry_ID());
							if (count == 0) {
								// The returned row id becomes the common id and the entry link for
								// every child row below.
								long maxId = teacherDataSource.inserttbl_ForAnswerSheetForKayakalp3FromServer(entry);
								if (maxId > 0) {
									teacherDataSource.Update_tbl_ForAnswerSheet_kayakalp3commonid("" + maxId);
								}
								if (entry != null && entry.getLstAnswer() != null && entry.getLstAnswer().size() > 0) {

									for (tbl_NewKayakalp3Answer answer : entry.getLstAnswer()) {
										answer.setIsSynced("true");
										answer.setNewKayakalpAns_EntryID("" + maxId);
										teacherDataSource.inserttbl_ForAnswerForKayakalp3FromServer(answer);
									}
								}
								if (entry != null && entry.getObjBuildingDetails() != null && !entry.getObjBuildingDetails().toString().equalsIgnoreCase("")) {
									tbl_NewKayakalp3BuildingDetails buildingDetails = entry.getObjBuildingDetails();
									buildingDetails.setNewKayakalpAns_EntryID("" + maxId);
									teacherDataSource.insert_tbl_NewKayakalp3BuildingDetails(buildingDetails);
								}
								if (entry != null && entry.getObjInOtherBuilding() != null && !entry.getObjInOtherBuilding().toString().equalsIgnoreCase("")) {
									tbl_NewKayakalp3InOtherBuilding otherBuilding = entry.getObjInOtherBuilding();
									otherBuilding.setNewKayakalpAns_EntryID("" + maxId);
									teacherDataSource.insert_tbl_NewKayakalp3InOtherBuilding(otherBuilding);
								}

								if (entry != null && entry.getLstPhoto() != null && entry.getLstPhoto().size() > 0) {
									for (tbl_NewKayakalp3EntryPhoto newKayakalp3EntryPhoto : entry.getLstPhoto()) {
										newKayakalp3EntryPhoto.setIsSynced("true");
										newKayakalp3EntryPhoto.setNewKayakalpPhoto_NewKayalpEntryID("" + maxId);
										teacherDataSource.inserttbl_ForPhotoesForKayakalp3FromServer(newKayakalp3EntryPhoto);
									}
								}
							}
							progresAndVisiviResponsible(sync_kayakalp, sync_done_kayakalp, sync_progress_kayakalp,
									"" + list.size(), "" + counter);
						}
						teacherDataSource.close();
						kayakalp = 1;
						if(IsSankul!=null && IsSankul.equalsIgnoreCase("1")){
							if (kayakalp == 1 && awc == 1&& diseSchool == 1&&sankul == 1&&awccenter==1) {
								btn_next.setVisibility(View.VISIBLE);
							}
						}else {
							if (kayakalp == 1 && awc == 1&&AllSchool==1&&awccenter==1) {
								btn_next.setVisibility(View.VISIBLE);
							}
						if(Phase5_Login!=null && Phase5_Login.equalsIgnoreCase("2")) {
							btn_next.setVisibility(View.VISIBLE);
						}
						}
					}
				}
				// After any parsed result, the count of stored school initials is written to the
				// dashboard's static counter, if that view exists.
				TeacherDataSource teacherDataSource = new TeacherDataSource(context);
				teacherDataSource.open();
				List listaa = teacherDataSource.getAllSchoolInitialforreport();
				teacherDataSource.close();
				if (listaa != null && listaa.size() > 0) {
					if (DashboardForKayakalpAndDemand.tv_totalInspectCount != null) {
						DashboardForKayakalpAndDemand.tv_totalInspectCount.setText(listaa.size() + "");
					}
				}
			} else {
				// Fallback for null, failed, empty or error results. The blank total and counter
				// match, so the kayakalp row shows Done, and kayakalp is set so the button can
				// still appear.
				progresAndVisiviResponsible(sync_kayakalp, sync_done_kayakalp, sync_progress_kayakalp, "",
						"");
				kayakalp = 1;
				if(IsSankul!=null && IsSankul.equalsIgnoreCase("1")){
					if (kayakalp == 1 && awc == 1&& diseSchool == 1&&sankul == 1&&awccenter==1) {
						btn_next.setVisibility(View.VISIBLE);
					}
				}else {
					if (kayakalp == 1 && awc == 1&&AllSchool==1&&awccenter==1) {
						btn_next.setVisibility(View.VISIBLE);
					}
				if(Phase5_Login!=null && Phase5_Login.equalsIgnoreCase("2")) {
					btn_next.setVisibility(View.VISIBLE);
				}
				}
			}
		}
	}

}
