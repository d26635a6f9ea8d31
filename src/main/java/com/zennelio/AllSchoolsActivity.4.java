package com.zennelio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zennelio.Adapter.RecyclerViewAdopterForTotalSchool;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AllSchool;
import com.zennelio.entity.Block;
import com.zennelio.entity.GramPanchayat;
import com.zennelio.entity.SearchableSpinner;
import com.zennelio.entity.Town;
import com.zennelio.entity.Ward;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class AllSchoolsActivity extends Activity
{


	SearchableSpinner sp_Forward;
	LinearLayout  ll_forGramPanchayat,ll_forTown;
	SearchableSpinner sp_ForBlock,sp_ForGramPanchayat,sp_ForTown;
	EditText u_dias_code_mobile_no_search;
	String AreaType;
	String Inspection;
	String DistrictCode;
	PackageInfo pInfo;
	String Forwhat="Kayakalp";

	private RecyclerView recyclerview_total_school;

	String[] arrayForBlock,arrayForGramPavchayat,arrayForTown,arrayForWard;
	HashMap<String,String> hashMapforblock=new HashMap<String, String>();
	HashMap<String,String> hashMapforGramPavchayat=new HashMap<String, String>();
	HashMap<String,String> hashMapforTown=new HashMap<String, String>();
	HashMap<String,String> hashMapforWard=new HashMap<String, String>();

	List<AllSchool> lstSchoolAccToDistrict=new ArrayList<AllSchool>();
	List<AllSchool> lstSchoolAccToGramPanchayat=new ArrayList<AllSchool>();
	List<AllSchool> lstSchoolAccToWard=new ArrayList<AllSchool>();

	List<AllSchool> lstForSchool=new ArrayList<AllSchool>();

	String PersonId_Main="";
	String LoginMobile_Main="";
	String DateMain="";

	/**
	 * Handles the server reply for the school, block, panchayat, town and ward lookups. MODE
	 * selects which branch parses the JSON and which view or table it fills.
	 */
	public class ThreadForInspectionData extends AsyncTask<Void, Long, Object>
	{
		ProgressDialog progressDialog;
		boolean isServerConnectionFailed = false;
		AllSchoolsActivity context;
		String MODE,AreaType;

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			try {

				// A result is used only if it is non-null, no connection failure was flagged, and
				// it is not an empty JSON array. It also must not contain "ResponseError" or
				// "timed out". Anything else falls to the branch that shows an empty list.
				if (result != null
						&& !isServerConnectionFailed
						&& !result.toString().equalsIgnoreCase("[]")
						&& !result.toString().contains(
						"ResponseError")
						&& !result.toString().contains("timed out")) {
					String json = (String) result;

					// The three school-list modes share this branch. Panchayat and ward results
					// are only displayed, while the remaining modes also rewrite the local school
					// table.
					if ( (MODE != null && MODE.equalsIgnoreCase("GetSchoolsAccToDistrict")) || MODE.equalsIgnoreCase("GetPreviousInspection") || MODE.equalsIgnoreCase("GetSchoolAccToPanchayat") || MODE.equalsIgnoreCase("GetSchoolAccToWard")) {


						if (MODE.equalsIgnoreCase("GetSchoolAccToPanchayat")) {

							try {
								lstSchoolAccToGramPanchayat = AllSchool.getListFromServerJson(json);
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
							}


							if (lstSchoolAccToGramPanchayat != null && lstSchoolAccToGramPanchayat.size() > 0) {

								LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
								recyclerview_total_school.setLayoutManager(layoutManager);

								RecyclerViewAdopterForTotalSchool visitorAdapter = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this,lstSchoolAccToGramPanchayat,AreaType,Inspection,"","","","","NO","",Forwhat);
								recyclerview_total_school.setAdapter(visitorAdapter);
								recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
								visitorAdapter.notifyDataSetChanged();


							}
						}

						else if (MODE.equalsIgnoreCase("GetSchoolAccToWard")) {

							try{
								lstSchoolAccToWard = AllSchool.getListFromServerJson(json);
							}
							catch (Exception e){
								e.printStackTrace();
								Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
							}

							if (lstSchoolAccToWard != null && lstSchoolAccToWard.size() > 0) {

								LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
								recyclerview_total_school.setLayoutManager(layoutManager);

								RecyclerViewAdopterForTotalSchool visitorAdapter = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this,lstSchoolAccToWard,AreaType,Inspection,"","","","","NO","",Forwhat);
								recyclerview_total_school.setAdapter(visitorAdapter);
								recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
								visitorAdapter.notifyDataSetChanged();


							}
						}

						else {

							try {
								lstSchoolAccToDistrict = AllSchool.getListFromServerJson(json);
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
							}

							if (lstSchoolAccToDistrict != null && lstSchoolAccToDistrict.size() > 0) {

								progressDialog.setMax(lstSchoolAccToDistrict.size());
								TeacherDataSource teacherDataSourceObj = new TeacherDataSource(AllSchoolsActivity.this);
								teacherDataSourceObj.open();

								//deleting the existing data
								if (AreaType.equalsIgnoreCase("R")) {
									teacherDataSourceObj.deletetbl_AllSchool(AreaType,DistrictCode);
								} else {
									teacherDataSourceObj.deletetbl_AllSchool(AreaType,DistrictCode);
								}


								for (int i = 0; i < lstSchoolAccToDistrict.size(); i++) {

									// The block (or town) code is the first 6 characters of the school code, the panchayat (or ward) code the first 8
									String block_code_5_charctr = lstSchoolAccToDistrict.get(i).getSchoolCode().substring(0, 6);
									// A school code shorter than 8 characters makes substring
									// throw here. The outer catch then logs it, and the rest of
									// this download is dropped. For example, code 09123456789
									// yields 091234 as the block or town code and 09123456 as the
									// panchayat or ward code.
									String Panchayath_code_8_charctr = lstSchoolAccToDistrict.get(i).getSchoolCode().substring(0, 8);


									// For "R", the derived codes go into the block and panchayat
									// fields. For every other AreaType they go into the town and
									// ward fields, and the school is marked "U".
									if (AreaType.equalsIgnoreCase("R")) {
										lstSchoolAccToDistrict.get(i).setBlockCode(block_code_5_charctr);
										lstSchoolAccToDistrict.get(i).setNyayaPanchayat_Code(Panchayath_code_8_charctr);
										lstSchoolAccToDistrict.get(i).setUnR("R");
									} else {
										lstSchoolAccToDistrict.get(i).setTownCode(block_code_5_charctr);
										lstSchoolAccToDistrict.get(i).setWardCode(Panchayath_code_8_charctr);
										lstSchoolAccToDistrict.get(i).setUnR("U");
									}

									// Progress is 1-based, so the last school sets it to the size
									// passed to setMax.
									progressDialog.setProgress(i + 1);

									if (teacherDataSourceObj.getSchoolaccordingtoschoolcode((lstSchoolAccToDistrict.get(i).getSchoolCode())) > 0) {
										teacherDataSourceObj.insertAllschoolData(lstSchoolAccToDistrict.get(i));
										// For example, the third of 120 schools gives "3/120School
										// download".
										progressDialog.setMessage((i + 1) + "/" + lstSchoolAccToDistrict.size() + "School download");
									}
								}

								// The list shown is read back from the local table, not taken from
								// the server list. Only rows that were actually inserted above
								// appear.
								List<AllSchool> lstSchoolForHomeutil = new ArrayList<AllSchool>();
								if (AreaType.equalsIgnoreCase("R")) {
									lstSchoolForHomeutil = teacherDataSourceObj.getAllSchool("R",DistrictCode);
								} else {
									lstSchoolForHomeutil = teacherDataSourceObj.getAllSchool("U",DistrictCode);
								}
								// The data source is closed before the adapter is built, because
								// the list has already been read into memory.
								teacherDataSourceObj.close();

								LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
								recyclerview_total_school.setLayoutManager(layoutManager);

								RecyclerViewAdopterForTotalSchool visitorAdapter = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this,lstSchoolForHomeutil,AreaType,Inspection,"","","","","NO","",Forwhat);
								recyclerview_total_school.setAdapter(visitorAdapter);
								recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
								visitorAdapter.notifyDataSetChanged();

							}
						}

					}

					//Block
					if (MODE != null && MODE.equalsIgnoreCase("GetBlocksAccToDistrict")) {

						List<Block> lstBlock = new ArrayList<Block>();
						try{
							lstBlock = Block.getListofBlockFromServerJson(json);
						}
						catch (Exception e){
							e.printStackTrace();
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
						}

						TeacherDataSource dataSourceTeacher = new TeacherDataSource(AllSchoolsActivity.this);
						dataSourceTeacher.open();

						List<Block> lstBlocks = dataSourceTeacher.getBlockList();

						// The insert-or-update choice is made once for the whole list. If the
						// table holds any block, every received block goes through updateBlock; if
						// it is empty, every one goes through insertBlock.
						if (lstBlocks != null && lstBlocks.size() > 0) {

							for (Block v : lstBlock) {
								dataSourceTeacher.updateBlock(v);
							}
						}else{

							for (Block v : lstBlock) {
								dataSourceTeacher.insertBlock(v);
							}
						}
						dataSourceTeacher.close();


						if (lstBlock != null && lstBlock.size() > 0) {

							// Index 0 holds the "--select--" prompt, so spinner position p shows
							// the list entry at p - 1. The map is keyed by display name, so two
							// entries with the same name keep only the last ID.
							arrayForBlock=new String[lstBlock.size() + 1];
							arrayForBlock[0]="--select--";
							for (int i = 0; i < lstBlock.size(); i++) {
								arrayForBlock[i+1]=lstBlock.get(i).getBlock_Name();
								hashMapforblock.put(lstBlock.get(i).getBlock_Name(),lstBlock.get(i).getBlock_ID());
							}

							ArrayAdapter<String> adapter = new ArrayAdapter<String>(AllSchoolsActivity.this, com.libizo.R.layout.support_simple_spinner_dropdown_item, arrayForBlock);
							adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_ForBlock.setAdapter(adapter);
						}
					}
					else if (MODE != null && MODE.equalsIgnoreCase("GetPanchayatAccToBlock")) {


						List<GramPanchayat> lstGramPanchayat = new ArrayList<GramPanchayat>();
						try{
							lstGramPanchayat = GramPanchayat.getListofGramPanchayatFromServerJson(json);
						}
						catch (Exception e){
							e.printStackTrace();
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
						}

						if (lstGramPanchayat != null && lstGramPanchayat.size() > 0) {

							// The panchayat row becomes visible only once at least one panchayat
							// has arrived.
							ll_forGramPanchayat.setVisibility(View.VISIBLE);

							arrayForGramPavchayat=new String[lstGramPanchayat.size() + 1];
							arrayForGramPavchayat[0]="--select--";
							for (int i = 0; i < lstGramPanchayat.size(); i++) {
								arrayForGramPavchayat[i+1]=lstGramPanchayat.get(i).getPanchayat_Name();
								hashMapforGramPavchayat.put(lstGramPanchayat.get(i).getPanchayat_Name(),lstGramPanchayat.get(i).getPanchayat_ID());
							}

							ArrayAdapter<String> adapter = new ArrayAdapter<String>(AllSchoolsActivity.this, com.libizo.R.layout.support_simple_spinner_dropdown_item, arrayForGramPavchayat);
							adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_ForGramPanchayat.setAdapter(adapter);
						}
					}


					else if (MODE != null && MODE.equalsIgnoreCase("GetTownAccToDistrict")) {


						List<Town> lstTown = new ArrayList<Town>();

						try{

							lstTown= Town.getListofTownFromServerJson(json);
						}
						catch (Exception e){
							e.printStackTrace();
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

						}


						TeacherDataSource dataSourceTeacher = new TeacherDataSource(AllSchoolsActivity.this);
						dataSourceTeacher.open();

						List<Town> lstSavedTown = dataSourceTeacher.get_Data_tbl_Town();

						// This uses the same whole-list rule as blocks. If any town is already
						// stored, all received towns are updated; otherwise all are inserted.
						if (lstSavedTown != null && lstSavedTown.size() > 0) {


							for (Town v : lstTown) {
								dataSourceTeacher.updateTableAfterSavingDatatbl_Town(v);
							}

						} else {

							for (Town v : lstTown) {
								dataSourceTeacher.insert_tbl_Town(v);
							}
						}

						if (lstTown != null && lstTown.size() > 0) {

							// The town row becomes visible only once at least one town has
							// arrived.
							ll_forTown.setVisibility(View.VISIBLE);

							arrayForTown=new String[lstTown.size() + 1];
							arrayForTown[0]="--select--";
							for (int i = 0; i < lstTown.size(); i++) {
								// A town with a null name leaves its slot null and gets no map
								// entry. This keeps every other town at position i + 1.
								if (lstTown.get(i).getTown_Name() != null) {
									arrayForTown[i + 1] = lstTown.get(i).getTown_Name();
									hashMapforTown.put(lstTown.get(i).getTown_Name(), lstTown.get(i).getTown_ID());
								}

							}

							ArrayAdapter<String> adapter = new ArrayAdapter<String>(AllSchoolsActivity.this, com.libizo.R.layout.support_simple_spinner_dropdown_item, arrayForTown);
							adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_ForTown.setAdapter(adapter);
						}
					}
					else	if (MODE != null && MODE.equalsIgnoreCase("GetWardAccToTown")) {


						List<Ward> lstWard=new ArrayList<Ward>();
						try{
							lstWard = Ward.getListOfWardFromServerJson(json);
						}
						catch (Exception e){
							e.printStackTrace();
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
						}


						if (lstWard != null && lstWard.size() > 0) {


							arrayForWard=new String[lstWard.size() + 1];
							arrayForWard[0]="--select--";
							for (int i = 0; i < lstWard.size(); i++) {
								arrayForWard[i+1]=lstWard.get(i).getWardName();
								hashMapforWard.put(lstWard.get(i).getWardName(),lstWard.get(i).getWardId());
							}

							ArrayAdapter<String> adapter = new ArrayAdapter<String>(AllSchoolsActivity.this, com.libizo.R.layout.support_simple_spinner_dropdown_item, arrayForWard);
							adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_Forward.setAdapter(adapter);
						}
					}

					else if (MODE != null && MODE.equalsIgnoreCase("")) {



					}
				}
				else {
					// An empty adapter replaces whatever list was showing, so a failed or empty
					// call never leaves stale schools on screen.
					List<AllSchool> blankList=new ArrayList<>();

					LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
					recyclerview_total_school.setLayoutManager(layoutManager);

					RecyclerViewAdopterForTotalSchool visitorAdapter = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this,blankList,AreaType,Inspection,"","","","","NO","",Forwhat);
					recyclerview_total_school.setAdapter(visitorAdapter);
					recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
					visitorAdapter.notifyDataSetChanged();


				}




			} catch (Exception e) {
				// Any exception escaping the branches above is shown as a toast and also stored in
				// the LogPrerna table. The stored entry carries the person, mobile, date and app
				// version.
				e.printStackTrace();
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
				TeacherDataSource dataSource = new TeacherDataSource(AllSchoolsActivity.this);
				dataSource.open();
				LogPrerna logPrernaTbl = new LogPrerna();
				logPrernaTbl.setErrorMessage(e.getMessage());
				logPrernaTbl.setPerson_ID(PersonId_Main);
				logPrernaTbl.setExceptionType(e.getClass().toString());
				logPrernaTbl.setAppVersion(pInfo.versionName);
				logPrernaTbl.setClassName("AllSchoolsActivity");
				logPrernaTbl.setLoginMobile(LoginMobile_Main);
				logPrernaTbl.setDateTime(DateMain);
				logPrernaTbl.setMethodName("ThreadForInspectionData,onPostExecute");
				// An existing matching log row is updated rather than duplicated; otherwise a new
				// row is inserted.
				List<LogPrerna> lstLogPrerna = dataSource.select_tbl_LogPrerna(logPrernaTbl);
				if (lstLogPrerna!= null && lstLogPrerna.size() > 0) {

					dataSource.update_tbl_LogPrerna(logPrernaTbl);
				} else {
					dataSource.insert_into_tbl_LogPrerna(logPrernaTbl);
				}
				dataSource.close();

			}
		}

		/**
		 * Looks up schools by the UDISE code typed into the search box and shows the matches in
		 * the same list.
		 */
		public class ThreadForSchoolDetailByUDIASCode extends AsyncTask<Void, Long, Object>
		{
			ProgressDialog progressDialog;
			boolean isServerConnectionFailed = false;
			AllSchoolsActivity context;
			String UDIASCode;
			Spinner spin_block;
			public HashMap<String, String> hashMapBlock = new HashMap<String, String>();


			String[] arrBlock;

			/**
			 * The activity is kept so the dialog, preferences and connectivity check have a
			 * Context.
			 */
			public ThreadForSchoolDetailByUDIASCode(AllSchoolsActivity context, String UDIASCode) {
				this.context = context;
				this.UDIASCode = UDIASCode;
			}
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progressDialog = new ProgressDialog(context);
				progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
				// The dialog cannot be dismissed with back while the lookup runs. It is dismissed
				// only in onPostExecute.
				progressDialog.setCancelable(false);
				progressDialog.show();
			}

			@Override
			protected Object doInBackground(Void... arg0) {
				// This default is returned unchanged when the call throws ClientProtocolException,
				// a plain IOException or any other exception.
				Object ResultString = "ServerSideException";
				// The API base URL is restored from the "ApiUPL" preferences only when it is null
				// or empty. It stays null if no "URL" entry was ever saved.
				if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
					SharedPreferences currentURL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
					CallWebApi.url = currentURL.getString("URL", null);
				}
				try {

					// The UDISE value is appended to the query string exactly as entered.
					ResultString = CallWebApi.callWebApiWihQueryString(
							"Inspection", "mode=GetSchoolAccToUDISE&UDISE=" + UDIASCode, "");
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					isServerConnectionFailed = true;

				} catch (UnknownHostException e) {
					e.printStackTrace();
					isServerConnectionFailed = true;
					// The exception message is returned only when a mobile data connection is
					// present; otherwise a fixed text is returned. Either way
					// isServerConnectionFailed is set, so onPostExecute shows no list for this
					// result.
					if (AndroidUtils.checkYourMobileDataConnection(context)) {
						ResultString = e.getMessage();
					} else {
						ResultString = "No Internet Connectivity";
					}
				} catch (SocketException e) {
					e.printStackTrace();
					isServerConnectionFailed = true;
					if (AndroidUtils.checkYourMobileDataConnection(context)) {
						ResultString = e.getMessage();
					} else {
						ResultString = "No Internet Connectivity";
					}
				} catch (SocketTimeoutException e) {
					e.printStackTrace();
					isServerConnectionFailed = true;
					if (AndroidUtils.checkYourMobileDataConnection(context)) {
						ResultString = e.getMessage();
					} else {
						ResultString = "No Internet Connectivity";
					}
				} catch (IOException e) {
					isServerConnectionFailed = true;
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
					isServerConnectionFailed = true;
				}

				return ResultString;

			}

			@Override
			protected void onPostExecute(Object result) {
				super.onPostExecute(result);

				if (progressDialog != null) {
					progressDialog.dismiss();
				}

				try {

					if (result != null
							&& !isServerConnectionFailed
							&& !result.toString().equalsIgnoreCase("[]")
							&& !result.toString().contains(
							"ResponseError")
							&& !result.toString().contains("timed out")) {
						String json = result.toString();

						// If parsing fails, the toast shows the error and the previous
						// lstForSchool is kept.
						try{
							lstForSchool = AllSchool.getListFromServerJson(json);
						}
						catch (Exception e){
							e.printStackTrace();
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
						}

						if (lstForSchool != null && lstForSchool.size() > 0) {

							LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
							recyclerview_total_school.setLayoutManager(layoutManager);

							// This is the only adapter built with "Yes" and the trimmed search
							// text. Every other list in this class passes "NO" and an empty
							// string.
							RecyclerViewAdopterForTotalSchool visitorAdapter = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this,lstForSchool,AreaType,Inspection,"","","","","Yes",u_dias_code_mobile_no_search.getText().toString().trim(),Forwhat);
							recyclerview_total_school.setAdapter(visitorAdapter);
							recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
							visitorAdapter.notifyDataSetChanged();

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

				}
			}
		}
	}
}
