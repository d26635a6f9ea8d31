package com.zennelio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.entity.SearchableSpinner;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class AllSchoolsActivity extends Activity {
	String AreaType;
	TextView tv_or;
	TextView tv_TotalSchool;
	TextView for_welcomepersonname, heading_for_block_level, tv_block_name_for_block_level, heading_for_nagar_level, tv_block_name_for_nagar_level, forpersonDistrict, forpersonschool;
	LinearLayout constraint_layout_SpinnerForRural, constraint_layout_SpinnerForUrban, constraint_layout_SpinnerForBlock, constraint_layout_SpinnerForVillage, constraint_layout_SpinnerPanchayat, constraint_layout_radio_button, constraint_layout_SpinnerTown;
	private RadioGroup radio_group, radio_groupForSearch;
	private RadioButton radio_button_rular, radio_button_urban, radio_button_UDIAS, radio_button_SchoolName;
	private RecyclerView recyclerview_total_school;
	SearchableSpinner sp_ForBlock, sp_ForGramPanchayat, sp_Forpanchayat, sp_ForVillage, sp_ForTown, sp_Forward;
	LinearLayout ll_forBlock, ll_forGramPanchayat, ll_forTown, ll_forWard, ll_block_level, ll_nagar_level, ll_u_Dias;
	EditText u_dias_code_mobile_no_search;
	ImageView iv_search;
	/**
	 * findViewById finds nothing until the layout holding these ids has been set, so this must run
	 * after that.
	 */
	private void findViewByIds() {
		tv_TotalSchool = (TextView) findViewById(R.id.tv_TotalSchool);
		sp_Forpanchayat = (SearchableSpinner) findViewById(R.id.sp_Forpanchayat);
		constraint_layout_SpinnerPanchayat = (LinearLayout) findViewById(R.id.constraint_layout_SpinnerPanchayat);
		constraint_layout_radio_button = (LinearLayout) findViewById(R.id.constraint_layout_radio_button);
		recyclerview_total_school = (RecyclerView) findViewById(R.id.recyclerview_total_school);
		radio_group = (RadioGroup) findViewById(R.id.radio_group);
		radio_button_rular = (RadioButton) findViewById(R.id.radio_button_rular);
		radio_button_urban = (RadioButton) findViewById(R.id.radio_button_urban);
		for_welcomepersonname = (TextView) findViewById(R.id.for_welcomepersonname);
		tv_or = (TextView) findViewById(R.id.tv_or);
		constraint_layout_SpinnerForRural = (LinearLayout) findViewById(R.id.constraint_layout_SpinnerForRural);
		constraint_layout_SpinnerForVillage = (LinearLayout) findViewById(R.id.constraint_layout_SpinnerForVillage);
		constraint_layout_SpinnerForUrban = (LinearLayout) findViewById(R.id.constraint_layout_SpinnerForUrban);
		constraint_layout_SpinnerForBlock = (LinearLayout) findViewById(R.id.constraint_layout_SpinnerForBlock);
		constraint_layout_SpinnerTown = (LinearLayout) findViewById(R.id.constraint_layout_SpinnerTown);
		sp_ForBlock = (SearchableSpinner) findViewById(R.id.sp_ForBlock);
		sp_ForGramPanchayat = (SearchableSpinner) findViewById(R.id.sp_ForGramPanchayat);
		sp_ForVillage = (SearchableSpinner) findViewById(R.id.sp_ForVillage);
		sp_ForTown = (SearchableSpinner) findViewById(R.id.sp_ForTown);
		sp_Forward = (SearchableSpinner) findViewById(R.id.sp_Forward);
		ll_forTown = (LinearLayout) findViewById(R.id.ll_forTown);
		ll_forWard = (LinearLayout) findViewById(R.id.ll_forWard);
		ll_forBlock = (LinearLayout) findViewById(R.id.ll_forBlock);
		ll_forGramPanchayat = (LinearLayout) findViewById(R.id.ll_forGramPanchayat);
		u_dias_code_mobile_no_search = (EditText) findViewById(R.id.u_dias_code_mobile_no_search);
		iv_search = (ImageView) findViewById(R.id.iv_search);
		ll_u_Dias = (LinearLayout) findViewById(R.id.ll_u_Dias);
		ll_block_level = (LinearLayout) findViewById(R.id.ll_block_level);
		heading_for_block_level = (TextView) findViewById(R.id.heading_for_block_level);
		tv_block_name_for_block_level = (TextView) findViewById(R.id.tv_block_name_for_block_level);
		ll_nagar_level = (LinearLayout) findViewById(R.id.ll_nagar_level);
		heading_for_nagar_level = (TextView) findViewById(R.id.heading_for_nagar_level);
		tv_block_name_for_nagar_level = (TextView) findViewById(R.id.tv_block_name_for_nagar_level);
		for_welcomepersonname = (TextView) findViewById(R.id.for_welcomepersonname);
		forpersonDistrict = (TextView) findViewById(R.id.forpersonDistrict);
		forpersonschool = (TextView) findViewById(R.id.forpersonschool);
		radio_groupForSearch = (RadioGroup) findViewById( R.id.radio_groupForSearch );
		radio_button_UDIAS = (RadioButton) findViewById( R.id.radio_button_UDIAS );
		radio_button_SchoolName = (RadioButton) findViewById( R.id.radio_button_SchoolName );
	}

	/**
	 * The new language is saved, and then this screen is closed instead of being kept with its old
	 * text.
	 */
	private void languageToggle(String selectedLanguageCode) {
		LanguageUtils.setSelectedLanguage(this, getBaseContext(), selectedLanguageCode);
		finish();
	}

	/**
	 * Returns true only on SUCCESS. A resolvable error shows a dialog and keeps the screen open;
	 * any other error closes it.
	 */
	private boolean checkPlayServices() {
		GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (apiAvailability.isUserResolvableError(resultCode)) {
				// Request code 1000 is what comes back with the dialog's result.
				apiAvailability.getErrorDialog(this, resultCode, 1000).show();
			} else {
				Toast.makeText(getApplicationContext(), "This device is not supported.", Toast.LENGTH_LONG).show();
				finish();
			}
			return false;
		}
		return true;
	}
	/**
	 * Back always opens DashboardForKayakalpItrt and closes this screen, instead of returning to
	 * whatever came before it.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(AllSchoolsActivity.this, DashboardForKayakalpItrt.class));
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
		}
		// Every item is reported as handled, including ones other than home.
		return true;
	}
	/**
	 * This task builds a query from MODE and sends it to the "Inspection" endpoint off the UI
	 * thread. context is the owning activity, used for the dialog, preferences and database.
	 */
	public class ThreadForInspectionData extends AsyncTask<Void, Long, Object> {
		String MODE, AreaType;
		ProgressDialog progressDialog;
		AllSchoolsActivity context;
		String id;
		boolean isServerConnectionFailed = false;
		String District_ID, queryString;

		public ThreadForInspectionData(AllSchoolsActivity context, String MODE, String AreaType) {
			this.context = context;
			this.MODE = MODE;
			this.AreaType = AreaType;
		}

		/**
		 * Only the block, panchayat, town and ward modes read id; the other modes ignore it.
		 */
		public ThreadForInspectionData(AllSchoolsActivity context, String MODE, String AreaType, String id) {
			this.context = context;
			this.id = id;
			this.MODE = MODE;
			this.AreaType = AreaType;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
			// The dialog cannot be dismissed, so the user cannot act on the screen while the
			// request runs.
			progressDialog.setCancelable(false);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setIndeterminate(false);
			progressDialog.show();
		}

		@Override
		protected Object doInBackground(Void... voids) {
			// This stays the result when the request throws anything other than the network
			// exceptions handled below.
			Object response = "ServerSideException";
			// Fall back to the stored API URL when none is set
			if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
				CallWebApi.url = context.getSharedPreferences("ApiUPL", 0).getString("URL", null);
			SharedPreferences preferencesDeviceId = context.getSharedPreferences("DeviceID", 0);
			preferencesDeviceId.getString("DeviceID", "-1");
			// When no token is stored, "0" is sent as the access token.
			String accessToken = preferencesDeviceId.getString("AccessToken", "0");
			try {
				TeacherDataSource objTeacherDataSource = new TeacherDataSource(context);
				objTeacherDataSource.open();
				// If no user record is returned, modes that read u throw here. The generic catch
				// then marks the request as failed.
				User u = objTeacherDataSource.getSA05Details();
				// MODE is matched case-insensitively but sent exactly as passed. A null MODE falls
				// through to the last branch and is sent as "mode=null". For example, MODE
				// "GetWardAccToTown" with id "12" gives "mode=GetWardAccToTown&TownID=12".
				if (MODE != null && MODE.equalsIgnoreCase("GetPreviousInspection"))
					queryString = "mode=" + MODE + "&DesignationID=" + u.getDesignation_Id() + "&AreaType=" + AreaType;
				else if (MODE != null && MODE.equalsIgnoreCase("GetBlocksAccToDistrict"))
					queryString = "mode=" + MODE + "&District_ID=" + u.getDistrict_Id();
				else if (MODE != null && MODE.equalsIgnoreCase("GetPanchayatAccToBlock"))
					queryString = "mode=" + MODE + "&BlockID=" + id;
				else if (MODE != null && MODE.equalsIgnoreCase("GetSchoolAccToPanchayat"))
					queryString = "mode=" + MODE + "&PanchayatID=" + id;
				else if (MODE != null && MODE.equalsIgnoreCase("GetTownAccToDistrict"))
					queryString = "mode=" + MODE + "&District_ID=" + u.getDistrict_Id();
				else if (MODE != null && MODE.equalsIgnoreCase("GetWardAccToTown"))
					queryString = "mode=" + MODE + "&TownID=" + id;
				else if (MODE != null && MODE.equalsIgnoreCase("GetSchoolAccToWard"))
					queryString = "mode=" + MODE + "&Ward_Id=" + id;
				else
					queryString = "mode=" + MODE + "&District_ID=" + u.getDistrict_Id() + "&AreaType=" + AreaType;

				response = CallWebApi.callWebApiWihQueryString("Inspection", queryString, accessToken);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
			} catch (UnknownHostException | SocketException | SocketTimeoutException e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
				// With a data connection the exception message is returned; without one, a fixed
				// "No Internet Connectivity" text is returned.
				if (AndroidUtils.checkYourMobileDataConnection(context)) {
					response = e.getMessage();
				} else
					response = "No Internet Connectivity";
			} catch (IOException e) {
				isServerConnectionFailed = true;
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
			}
			// On any failure this is still a String and isServerConnectionFailed is true, so the
			// flag, not the type, separates errors from results.
			return response;
		}
	}
}
