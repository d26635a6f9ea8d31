package com.zennelio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.ThreadForGettingRenovationQuestionairData;
import com.zennelio.attendance.FullScreenImageAdapter;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Started with the extras IsKGVP, SchoolCode, SchoolName and AnswerSheetNo; all rows are built
 * once in onCreate, so they show the database as it was at launch.
 */
public class KGRenovationReportActivity extends Activity {

	/**
	 * The year spinner feeds spin_YearName through its listener; the month spinner only receives
	 * an adapter here.
	 */
	private Spinner spin_year, spin_month;

	/**
	 * Set only by the year spinner's listener, and only when the selected entry is neither empty
	 * nor the "---Select---" placeholder.
	 */
	private String spin_YearName;

	private String spin_monthtypeId;

	private String spin_monthtypeName;

	/**
	 * Header lines filled from the record returned by getSA05Details; they stay unset when that
	 * record is null.
	 */
	private TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
	/**
	 * Public static, so the view can be reached without an instance of this activity; it is
	 * reassigned on every onCreate.
	 */
	public static TextView tv_IsSynced;
	
	private String personId;
	/**
	 * Read from one of two tables depending on IsKGVP; each entry supplies the id (getKGK_ID) that
	 * is matched against answers and the indicator text shown in its row.
	 */
	List<KG_Renovation_Questionair> questionairs;
	/**
	 * Receives one row per displayed question; hidden when the last loaded answer list is empty.
	 */
	LinearLayout ll_dynamicPraent;

	/**
	 * Filled by showImageInDialog1 with the downsampled bitmaps given to the pager adapter.
	 */
	private List<Bitmap> lstBitmapList;

	/**
	 * Values for the question being rendered; as fields rather than locals they are shared across
	 * loop passes, and one that a pass does not assign still holds the earlier question's value.
	 */
	String Question = "";
	String QuestionId = "";
	String Answers = "";
	String Remark = "";
	String OtherDetails = "";
	String OptionId = "";
	String Option_Of_OptionId = "";
	/**
	 * Photos returned for the matched answer; copied into getListOfPhoto.
	 */
	List<tbl_NewKayakalpEntryPhoto> getGetListOfPhoto_li = null;
	/**
	 * Holds the answers of the answer sheet processed last in onCreate; used both to render rows
	 * and as the list encoded on sync.
	 */
	List<tbl_NewKayakalpAnswer> getListFromLocalDB = new ArrayList<tbl_NewKayakalpAnswer>();
	/**
	 * Answer sheets matching AnswerSheetNo; each gets its answer list attached, and the sync
	 * thread receives the whole list.
	 */
	List<tbl_NewKayakalpEntry> getAnswerSheetFromLocalDB = new ArrayList<tbl_NewKayakalpEntry>();
	BitmapFactory.Options mBOptions;
	/**
	 * After the photo decode loop this holds the last decoded photo, which decides whether the row
	 * shows a scaled local image.
	 */
	Bitmap mBitmap = null;
	/**
	 * Photos of the current question; the sync handler replaces it with the photos of the first
	 * answer sheet.
	 */
	List<tbl_NewKayakalpEntryPhoto> getListOfPhoto = new ArrayList<tbl_NewKayakalpEntryPhoto>();
	
	/**
	 * SelectedMonthId is passed to the report query and is never assigned in this class, so it
	 * stays "".
	 */
	String SelectedMonthId = "", SelectedYearId = "";
	List<Bitmap> lstBitmap = new ArrayList<Bitmap>();
	Bundle bundle;
	/**
	 * Tap target that starts the upload; public static like tv_IsSynced.
	 */
	public static LinearLayout Click_here_to_sync;
	
	/**
	 * Maps each month label to its position as a string, so the first label maps to "0" and the
	 * third to "2".
	 */
	private HashMap<String, String> mHashMapMonth=new HashMap<String, String>();
	private String selectEnglish="---Select---",selecthindi="---Select---";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_kgrenovation_report);
		
		// Views must be bound after setContentView, since findViewById returns null before a
		// layout is set; the header views are looked up again inside the try block.
		findViewByIds();
		
		
		// Installs a process-wide handler that receives uncaught exceptions from every thread, not
		// only from this screen.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this
				.getApplicationContext()));
		
		
		// Absent extras leave the defaults: IsKGVP "0" takes the Kayakalp indicator path, while
		// "1" selects the KG renovation questions.
		bundle = getIntent().getExtras();
		if (bundle != null) {
			IsKGVP = bundle.getString("IsKGVP", "0");
			SchoolCode = bundle.getString("SchoolCode", "");
			SchoolName = bundle.getString("SchoolName", "");
			AnswerSheetNo = bundle.getString("AnswerSheetNo", "");
		}
		
		try {
			SharedPreferences sharedPref = getSharedPreferences("SchoolCode",
					Context.MODE_PRIVATE);
			// The preference values always overwrite SchoolCode and SchoolName taken from the
			// extras; a missing preference leaves them as "".
			SchoolCode = sharedPref.getString("SchoolCode", "");
			SchoolName = sharedPref.getString("SchoolName", "");
			// With no stored school code, the first school in the local table is used; if none can
			// be read, the exception is caught by the outer catch and the rest of setup is skipped
			// without any message.
			if (SchoolCode.equalsIgnoreCase("")) {
				SchoolDataSource dataSource = new SchoolDataSource(
						KGRenovationReportActivity.this);
				dataSource.open();
				SchoolCode = dataSource.getSchools().get(0).getSchoolCode();
			}

			getActionBar()
					.setBackgroundDrawable(
							getResources().getDrawable(R.drawable.dark_red));

			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowHomeEnabled(true);

			// The same month and year arrays are used for both languages handled below.
			String[] spinnerArraymonth = getResources().getStringArray(R.array.spin_month);

			String[] spinnerArrayYear = getResources().getStringArray(R.array.spin_year);

			for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
			forpersonDistrict = findViewById(R.id.forpersonDistrict);
			forpersonschool = findViewById(R.id.forpersonschool);
			
			TeacherDataSource dataSource = new TeacherDataSource(this);
			dataSource.open();
			
			User teacherData = dataSource.getSA05Details();
			if (teacherData != null) {
				for_welcomepersonname.setText(getResources().getString(R.string.welocme)
						.concat(" : ").concat(
								(teacherData.getPerson_Name() == null ? "N/A"
										: teacherData.getPerson_Name())));
				forpersonDistrict.setText(getResources().getString(R.string.district).concat(
						" : ").concat(
						(teacherData.getDistrict_Name() == null ? "N/A"
								: teacherData.getDistrict_Name())));
				forpersonschool.setText(getResources().getString(R.string.School).concat(
						" : ").concat(
						(SchoolName == null ? "N/A" : SchoolName)));
			}
			
			final Calendar c = Calendar.getInstance();
		    int month = c.get(Calendar.MONTH);
		    int year=c.get(Calendar.YEAR);
		    
		    // The language defaults to "hi"; any value other than "en" or "hi" leaves both
		    // spinners without an adapter.
		    SharedPreferences sharedPreferences = getSharedPreferences("Language", Context.MODE_PRIVATE);
    		String language = sharedPreferences.getString("language", "hi");
		    
		    if(language.equalsIgnoreCase("en")){
		    	ArrayAdapter<String> spinnerArrayAdapterMonth = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArraymonth);
		        spinnerArrayAdapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_item);
		        spin_month.setAdapter(spinnerArrayAdapterMonth);		        
		    }
		    else if(language.equalsIgnoreCase("hi")){
		    	ArrayAdapter<String> spinnerArrayAdapterMonth = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArraymonth);
		        spinnerArrayAdapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_item);
		        spin_month.setAdapter(spinnerArrayAdapterMonth);	
		    }
		    
		    // Example: with labels "Jan", "Feb", the map holds "Jan" to "0" and "Feb" to "1".
		    for(int i=0; i<spinnerArraymonth.length; i++){
		    	mHashMapMonth.put(spinnerArraymonth[i], ""+i);
		    }
			
			if (IsKGVP.equalsIgnoreCase("1")) {
				 questionairs = dataSource.getKG_Renovation_Questionair();
			} else {
				questionairs = dataSource
						.getQuestionairKayakalpIndicatorNew();
			}

			// An empty local question set starts a fetch, with the method name chosen by IsKGVP,
			// e.g. "GetKGKayakalpIndicator" for "1"; no rows are drawn in this case, and only the
			// IsKGVP "1" branch shows a toast when offline.
			if (questionairs == null || questionairs.size() <= 0) {
				if (IsKGVP.equalsIgnoreCase("1")) {
					if (AndroidUtils
							.checkYourMobileDataConnection(KGRenovationReportActivity.this)) {
						ThreadForGettingRenovationQuestionairData m = new ThreadForGettingRenovationQuestionairData(
								KGRenovationReportActivity.this,
								"GetKGKayakalpIndicator");
						m.execute();
					} else {
						Toast.makeText(
								KGRenovationReportActivity.this,
								getResources().getString(R.string.nointernet),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					if (AndroidUtils
							.checkYourMobileDataConnection(KGRenovationReportActivity.this)) {
						ThreadForGettingRenovationQuestionairData m = new ThreadForGettingRenovationQuestionairData(
								KGRenovationReportActivity.this,
								"GetKayakalpIndicator");
						m.execute();
					}
				}
			} else {
				if (IsKGVP.equalsIgnoreCase("1")) {
					 questionairs = dataSource.getKG_Renovation_Questionair();
				} else {
					questionairs = dataSource
							.getQuestionairKayakalpIndicatorNew();
				}
				
				// No sheet found for AnswerSheetNo means every question is skipped by the loop
				// below.
				getAnswerSheetFromLocalDB = dataSource
						.getAnswerSheetOfKGRenovationForReportAccordingtoAnswersheetno(AnswerSheetNo);

				if (getAnswerSheetFromLocalDB != null
						&& getAnswerSheetFromLocalDB.size() > 0) {

					// getListFromLocalDB is reassigned on each pass, so after the loop it holds
					// the last sheet's answers, which both the rows and the sync handler use.
					for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {
						getListFromLocalDB = dataSource
								.getQuestionairOfKGRenovationForReport(
										getAnswerSheetFromLocalDB.get(i),
										SelectedMonthId,
										spin_YearName);

						getAnswerSheetFromLocalDB.get(i).setLstAnswer(
								getListFromLocalDB);

					}
				}

				// This local shadows the field of the same name and collects the full-size bitmaps
				// decoded below.
				List<Bitmap> lstBitmap = new ArrayList<Bitmap>();

				if (questionairs != null && questionairs.size() > 0) {
					for (int i = 0; i < questionairs.size(); i++) {

						try {
							// Converted to a string so it can be compared case-insensitively with
							// each answer's indicator id.
							QuestionId = "" + questionairs.get(i).getKGK_ID();
							if (getListFromLocalDB != null
									&& getListFromLocalDB.size() > 0) {
								ll_dynamicPraent.setVisibility(View.VISIBLE);
							} else {
								ll_dynamicPraent.setVisibility(View.GONE);
							}
							if (ll_dynamicPraent != null
									&& getAnswerSheetFromLocalDB != null
									&& getAnswerSheetFromLocalDB.size() > 0) {
								// Linear scan for this question's answer: the first match copies
								// its values and photos and stops, while each entry before it
								// resets Answers, Remark, OtherDetails and the photos to N/A.
								// Example: answers with indicator ids 4 and 9 and question id 9
								// give N/A from 4, then 9 overwrites and breaks; with question id
								// 5 the row shows N/A.
								for (int k = 0; k < getListFromLocalDB.size(); k++) {
									if (QuestionId
											.equalsIgnoreCase(getListFromLocalDB
													.get(k)
													.getNewKayakalpAns_IndicatorID())) {
										Answers = ""
												+ getListFromLocalDB.get(k)
														.getNewKayakalpAns_Answer();
										Remark = ""
												+ getListFromLocalDB
														.get(k)
														.getNewKayakalpAns_Remark();
										
										// Concatenating with "" turns a null id into the text
										// "null", which the option builder then hides;
										// Option_Of_OptionId is assigned directly and may stay
										// null.
										OptionId = ""
												+ getListFromLocalDB
												.get(k).getIndicator_OptionID();
										Option_Of_OptionId = getListFromLocalDB
												.get(k).getIndicator_OptionofOptionID();
										
										OtherDetails = ""
												+ getListFromLocalDB
														.get(k).getOtherDetails();
										
										getGetListOfPhoto_li = dataSource
												.getKGRenovationPhotosByQuestionId(getListFromLocalDB
														.get(k));
										getListOfPhoto = getGetListOfPhoto_li;
										// Cleared so the row shows a local image only if decoding
										// below yields one.
										mBitmap = null;
										break;
									} else {
										Answers = "N/A";
										Remark = "N/A";
										OtherDetails = "N/A";
										getListOfPhoto = new ArrayList<tbl_NewKayakalpEntryPhoto>();
										mBitmap = null;
									}
								}
							} else {
								// no answer sheet: the question is not shown
								continue;
							}
							// Each photo is decoded at full size and mBitmap ends as the last one;
							// BitmapFactory returns null for a path it cannot read, such as a URL,
							// which leaves the Picasso branch to load it. Exceptions here are
							// swallowed so the row is still added.
							try {
								if (getListOfPhoto != null
										&& getListOfPhoto.size() > 0) {
									for (int h = 0; h < getListOfPhoto.size(); h++) {
										mBOptions = new BitmapFactory.Options();
										mBitmap = BitmapFactory
												.decodeFile(
														""
																+ getListOfPhoto
																		.get(h)
																		.getNewKayakalpPhoto_Path(),
														mBOptions);
										lstBitmap.add(mBitmap);
									}
								}
							} catch (Exception e) {
							}
							// The serial number is i + 1, so the first question shows as 1.
							ll_dynamicPraent
									.addView(getLinearLayoutwithTextviewQuestion(
											(i + 1),
											questionairs.get(i)
													.getKGK_Indicator(), i,
											QuestionId, Answers,
											Remark, OtherDetails, mBitmap,
											getListOfPhoto, OptionId, Option_Of_OptionId));
						} catch (Exception e) {
							// If building the row throws, a row is still added with N/A text and
							// no photos, while OptionId and Option_Of_OptionId keep whatever they
							// held.
							Answers = "N/A";
							Remark = "N/A";
							OtherDetails = "N/A";
							mBitmap = null;
							List<tbl_NewKayakalpEntryPhoto> emptyPhotoList = new ArrayList<tbl_NewKayakalpEntryPhoto>();
							Log.e("Error", e.getMessage());
							ll_dynamicPraent
									.addView(getLinearLayoutwithTextviewQuestion(
											(i + 1), questionairs.get(i)
													.getKGK_Indicator(), i,
											QuestionId, Answers, Remark,
											OtherDetails, mBitmap, emptyPhotoList,
											OptionId, Option_Of_OptionId));
						}

					}
				}
			}

			// Closed only after every read above, including the photo lookups done inside the
			// loop.
			dataSource.close();
			
			// The second entry (index 1) is preselected in both language branches.
			if(language.equalsIgnoreCase("en")){
		    	ArrayAdapter<String> spinnerArrayAdapterYear = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArrayYear);
		        spinnerArrayAdapterYear.setDropDownViewResource(android.R.layout.simple_spinner_item);
		        spin_year.setAdapter(spinnerArrayAdapterYear);	
		        spin_year.setSelection(1);
		    }
		    else if(language.equalsIgnoreCase("hi")){
		    	ArrayAdapter<String> spinnerArrayAdapterYear = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArrayYear);
		        spinnerArrayAdapterYear.setDropDownViewResource(android.R.layout.simple_spinner_item);
		        spin_year.setAdapter(spinnerArrayAdapterYear);
		        spin_year.setSelection(1);
		    }
			
			spin_year
					.setOnItemSelectedListener(new OnItemSelectedListener() {
					
						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							// Ignores the empty entry and the "---Select---" placeholder, keeping
							// the previous year name.
							if(spin_year.getSelectedItem().toString()!=null && !spin_year.getSelectedItem().toString().equalsIgnoreCase("") && !spin_year.getSelectedItem().toString().equalsIgnoreCase("---Select---")){

							spin_YearName = ""
									+ spin_year.getSelectedItem();
							}
													
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});
			
			Click_here_to_sync.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Nothing happens when no answer sheet was loaded.
					if (getAnswerSheetFromLocalDB != null
							&& getAnswerSheetFromLocalDB.size() > 0) {
						
						if (AndroidUtils
								.checkYourMobileDataConnection(KGRenovationReportActivity.this)) {
							
							TeacherDataSource oTeacherDataSource=new TeacherDataSource(KGRenovationReportActivity.this);
							oTeacherDataSource.open();
							
							// answers and non-empty remarks are sent base64-encoded
							for(int i=0; i<getListFromLocalDB.size();i++){
								// A null answer is encoded as the empty string; encoded values
								// replace the originals on the loaded answer objects.
								getListFromLocalDB.get(i).setNewKayakalpAns_Answer(AttendenceDataSource.base64Encode(getListFromLocalDB.get(i).getNewKayakalpAns_Answer() == null ? "":getListFromLocalDB.get(i).getNewKayakalpAns_Answer()));
								if(getListFromLocalDB.get(i).getNewKayakalpAns_Remark() != null && !getListFromLocalDB.get(i).getNewKayakalpAns_Remark().equalsIgnoreCase("")){
									getListFromLocalDB.get(i).setNewKayakalpAns_Remark(AttendenceDataSource.base64Encode(getListFromLocalDB.get(i).getNewKayakalpAns_Remark() == null ? "":getListFromLocalDB.get(i).getNewKayakalpAns_Remark()));
								}
							}
							
							// Photos are read for the first answer sheet only and stored in the
							// shared photo field.
							getListOfPhoto=oTeacherDataSource.getKGRenovationPhotos(getAnswerSheetFromLocalDB.get(0));
							oTeacherDataSource.close();
							
							// All loaded answer sheets go to the sync thread, with "True" as its
							// third argument.
							SyncingThreadForKGrenovationData oSyncingThreadForKGrenovationData=new SyncingThreadForKGrenovationData(KGRenovationReportActivity.this, getAnswerSheetFromLocalDB,"True");
							oSyncingThreadForKGrenovationData.execute();
						} 
						else {
							Toast.makeText(
									KGRenovationReportActivity.this,
									getResources()
											.getString(
													R.string.dataconnection_no),
									Toast.LENGTH_SHORT).show();
						}
						

					} 
				}
			});

			// Leaves Answers, Remark and OtherDetails holding the values of the last loaded
			// answer.
			if (getListFromLocalDB != null
					&& getListFromLocalDB.size() > 0) {
				for (int k = 0; k < getListFromLocalDB.size(); k++) {
					Answers = ""
							+ getListFromLocalDB.get(k)
									.getNewKayakalpAns_Answer();
					Remark = ""
							+ getListFromLocalDB.get(k)
									.getNewKayakalpAns_Remark();
					OtherDetails = ""
							+ getListFromLocalDB
									.get(k).getOtherDetails();
				}
			}
			
		} catch (Exception e) {
		}
	}

	/**
	 * Binds the views that onCreate needs before its try block, including the two public static
	 * ones.
	 */
	private void findViewByIds() {
		spin_year = findViewById(R.id.spin_year);
		spin_month = findViewById(R.id.spin_month);
		ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
		tv_IsSynced = findViewById(R.id.tv_IsSynced);
		Click_here_to_sync = findViewById(R.id.Click_here_to_sync);	
	}

	/**
	 * Read with two different tests: "1" selects the KG renovation questions, and only "0" shows
	 * the financial-source text, so a value such as "2" takes the Kayakalp questions without that
	 * text.
	 */
	private String IsKGVP = "0";

	private String SchoolCode = "";
	private String SchoolName = "";

	/**
	 * Key used to look up the answer sheets shown in the report.
	 */
	private String AnswerSheetNo = "";

	/**
	 * Stacks one question block vertically: the question, answer and image row; an option row when
	 * Option_Id is non-empty; a sub-option row when optionofOptionID is non-null and non-empty;
	 * and a remark row in every case.
	 */
	private LinearLayout getLinearLayoutwithTextviewQuestion(int serialNumber,
			String Question, int position, String QuestionId, String Answer,
			String Remark_Name, String OtherDetail, Bitmap bitmap, List<tbl_NewKayakalpEntryPhoto> lstBitmap,String Option_Id, String optionofOptionID) {

		LinearLayout linearLayout_outerLayout = new LinearLayout(this);
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params1.setMargins(10, 10, 10, 10);
		linearLayout_outerLayout.setLayoutParams(params1);
		linearLayout_outerLayout.setTag("" + position);
		linearLayout_outerLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout_outerLayout.setPadding(10, 10, 10, 10);

		LinearLayout linearLayout2 = getTextViewWithSerialNoQuestionAndImageView(
				serialNumber, Question, position, QuestionId, Answer, bitmap,
				lstBitmap);
		linearLayout_outerLayout.addView(linearLayout2);
		// An id that arrived as the text "null" passes this check; getTextviewForOption then hides
		// its text.
		if(Option_Id != null && !Option_Id.equalsIgnoreCase("")){
			LinearLayout linearLayoutfor_OptionName = getTextviewForOption(position, Option_Id);
			linearLayout_outerLayout.addView(linearLayoutfor_OptionName);
		}
		if(optionofOptionID != null && !optionofOptionID.equalsIgnoreCase("")){
			LinearLayout linearLayoutfor_OptionofOptionName = getTextviewForOptionOfOption(position, optionofOptionID);
			linearLayout_outerLayout.addView(linearLayoutfor_OptionofOptionName);
		}
			LinearLayout linearLayout3 = getTextViewForRemark(position,
					Remark_Name, OtherDetail);
			linearLayout_outerLayout.addView(linearLayout3);

		return linearLayout_outerLayout;
	}

	
	/**
	 * Builds a row with one text view of weight 6 out of 10, holding option names read from the
	 * database; the view is added even when hidden or when the lookup throws.
	 */
	private LinearLayout getTextviewForOption(int position,
			String Option_Id) {

		LinearLayout linearLayout = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout.setLayoutParams(layoutParams);
		linearLayout.setGravity(Gravity.LEFT);
		linearLayout.setWeightSum(10);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);

		TextView textView_Option = new TextView(this);
		textView_Option.setGravity(Gravity.LEFT);
		textView_Option.setTextSize(14);
		textView_Option
				.setTextColor(getResources().getColor(R.color.black));
		textView_Option.setTag("" + position);
		textView_Option.setLayoutParams(new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 6));

		try {
			if (!Option_Id.equalsIgnoreCase("") && !Option_Id.equalsIgnoreCase("null")) {
				
				textView_Option.setVisibility(View.VISIBLE);
				String getOptionName;
				TeacherDataSource teacherDataSource = new TeacherDataSource(
						KGRenovationReportActivity.this);
				teacherDataSource.open();
				// several option ids are comma separated, one name per line
				if (Option_Id.contains(",")) {
					getOptionName = "";
					// Example: "3,7" looks up ids "3" and "7" and yields a newline, name 3, a
					// newline and name 7, so the text starts with a line break and has no Reason
					// prefix, unlike the single-id case.
					for (int i = 0; i < Option_Id.split(",").length; i++) {
						String OptionName = teacherDataSource
								.getOptionAccToOptionID(Option_Id.split(",")[i]);
						
						 getOptionName = getOptionName.concat("\n")
						 .concat(OptionName);
					}
					
					 textView_Option.setText(""+ ( getOptionName == null ? "" :  getOptionName)
						 );

				} else {
					// A single id is shown as "Reason : name", with a null name shown as empty
					// text.
					String Remark = teacherDataSource.getOptionAccToOptionID(Option_Id);
					
					textView_Option
							.setText(getResources().getString(R.string.Reason)
									.concat(" : ")
									.concat((Remark == null ? ""
											:Remark)));
				}
				// Opened and closed for each row, since every row is built separately.
				teacherDataSource.close();
			} else {
				textView_Option.setVisibility(View.GONE);
			}

		} catch (Exception e) {
		}

		linearLayout.addView(textView_Option);

		return linearLayout;
	}
	
	/**
	 * Builds a row with one text view of weight 6 out of 10 holding the sub-reason name for one
	 * id.
	 */
	private LinearLayout getTextviewForOptionOfOption(int position,
			String Option_Of_Option_Id) {

		LinearLayout linearLayout = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout.setLayoutParams(layoutParams);
		linearLayout.setGravity(Gravity.LEFT);
		linearLayout.setWeightSum(10);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);

		TextView textView_OptionOfOption = new TextView(this);
		textView_OptionOfOption.setGravity(Gravity.LEFT);
		textView_OptionOfOption.setTextSize(14);
		textView_OptionOfOption
				.setTextColor(getResources().getColor(R.color.black));
		textView_OptionOfOption.setTag("" + position);
		textView_OptionOfOption.setLayoutParams(new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 6));

		try {
			// An id of "0" is treated like an empty one and hides the sub-reason.
			if (Option_Of_Option_Id != null && !Option_Of_Option_Id.equalsIgnoreCase("") && !Option_Of_Option_Id.equalsIgnoreCase("0")) {
				
				textView_OptionOfOption.setVisibility(View.VISIBLE);
				TeacherDataSource teacherDataSource = new TeacherDataSource(
						KGRenovationReportActivity.this);
				teacherDataSource.open();
					String Remark = teacherDataSource.getOptionOfOptionAccToOptionID(Option_Of_Option_Id);
				teacherDataSource.close();
					
					textView_OptionOfOption
							.setText(getResources().getString(
									R.string.Sub_Reason).concat(" : ")
									.concat((Remark == null ? ""
											:Remark)));
			} else {
				textView_OptionOfOption.setVisibility(View.GONE);
			}

		} catch (Exception e) {
		}

		linearLayout.addView(textView_OptionOfOption);

		return linearLayout;
	}
	
	/**
	 * Builds a horizontal row whose weights share a sum of 10: question text 8, answer text 1, and
	 * a 100 by 100 image 1.
	 */
	private LinearLayout getTextViewWithSerialNoQuestionAndImageView(
			int position, String Question1, int pos, String QuestionId,
			String Answer, Bitmap bitmap, List<tbl_NewKayakalpEntryPhoto> lstBitmapList) {

		LinearLayout linearLayout_for_Ques_Img = new LinearLayout(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout_for_Ques_Img.setLayoutParams(params);

		linearLayout_for_Ques_Img.setWeightSum(10);
		linearLayout_for_Ques_Img.setOrientation(LinearLayout.HORIZONTAL);

		Log.e("For before render", "" + position);

		TextView textView_for_Question = new TextView(this);
		textView_for_Question.setGravity(Gravity.LEFT);
		textView_for_Question.setTextSize(16);
		textView_for_Question.setTag("" + pos);
		textView_for_Question
				.setTextColor(getResources().getColor(R.color.blue));
		// Example: position 3 with question text "Toilets" shows " 3. Toilets".
		textView_for_Question.setText(" " + position + ". " + Question1);

		textView_for_Question.setLayoutParams(new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 8));

		linearLayout_for_Ques_Img.addView(textView_for_Question);

		TextView textView_For_Answer = new TextView(this);
		textView_For_Answer
				.setTextColor(getResources().getColor(R.color.black));
		textView_For_Answer.setText("");
		textView_For_Answer.setTextSize(16);
		textView_For_Answer.setTag("" + pos);
		textView_For_Answer.setGravity(Gravity.LEFT);
		textView_For_Answer.setText("" + Answer);

		textView_For_Answer.setLayoutParams(new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1));

		linearLayout_for_Ques_Img.addView(textView_For_Answer);

		final ImageView imageView_for_Q_IMG = new ImageView(this);

		imageView_for_Q_IMG
				.setLayoutParams(new LinearLayout.LayoutParams(100, 100, 1));

		imageView_for_Q_IMG.setTag("" + pos);
		imageView_for_Q_IMG.setVisibility(View.VISIBLE);
		// The placeholder icon stays until a decoded bitmap or a remote image replaces it.
		imageView_for_Q_IMG.setImageDrawable(getResources().getDrawable(
				R.drawable.ic_image_black_24dp));
		try {
			// Priority: a decoded bitmap is scaled to 100 by 100 without filtering; otherwise, if
			// the first photo's path contains "http", Picasso loads that URL; otherwise the image
			// is hidden. Only the first photo is checked for a URL.
			if (bitmap != null) {
				 (imageView_for_Q_IMG)
						.setVisibility(View.VISIBLE);
				 (imageView_for_Q_IMG)
						.setImageBitmap(Bitmap.createScaledBitmap(bitmap,
								100, 100, false));
				Log.e("For after render", "" + position);
			} else if (lstBitmapList.size() > 0 && lstBitmapList.get(0).getNewKayakalpPhoto_Path() != null
					&& lstBitmapList.get(0).getNewKayakalpPhoto_Path().contains("http")) {
				// photo already uploaded: load it from its URL
				imageView_for_Q_IMG.setVisibility(View.VISIBLE);
				Picasso.with(KGRenovationReportActivity.this).load(lstBitmapList.get(0).getNewKayakalpPhoto_Path()).into(imageView_for_Q_IMG);
			} else {
				imageView_for_Q_IMG.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
		// Only a request; the runtime may skip the collection.
		System.gc();

		linearLayout_for_Ques_Img.addView(imageView_for_Q_IMG);
		
		// A tap passes this row's photo records, not the decoded bitmap, so the dialog decodes the
		// files again itself.
		imageView_for_Q_IMG.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showImageInDialog1(lstBitmapList, "", imageView_for_Q_IMG);
			}
		});

		return linearLayout_for_Ques_Img;

	}

	/**
	 * Builds a horizontal row: the remark text has weight 6 and the financial-source text weight
	 * 4, out of 10.
	 */
	private LinearLayout getTextViewForRemark(int position, String Remark,
			String Financial_Source_Name) {
		LinearLayout linearLayout_for_Remark = new LinearLayout(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout_for_Remark.setLayoutParams(params);
		linearLayout_for_Remark.setGravity(Gravity.LEFT);
		linearLayout_for_Remark.setWeightSum(10);
		linearLayout_for_Remark.setOrientation(LinearLayout.HORIZONTAL);

		TextView textView_Remark = new TextView(this);
		textView_Remark.setGravity(Gravity.LEFT);
		textView_Remark.setTextSize(14);
		textView_Remark.setTextColor(getResources().getColor(R.color.black));
		textView_Remark.setTag("" + position);
		textView_Remark.setLayoutParams(new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 6));

		try {
			// A remark equal to "null" comes from a null value joined to "" by the caller and is
			// hidden like an empty one.
			if (!Remark.equalsIgnoreCase("") && !Remark.equalsIgnoreCase("null")) {
				 (textView_Remark).setVisibility(View.VISIBLE);

				(textView_Remark).setText(getResources().getString(
								R.string.Reason)
								+ " : " + Remark);
			} else {
				(textView_Remark).setVisibility(View.GONE);
			}

		} catch (Exception e) {
		}

		linearLayout_for_Remark.addView(textView_Remark);

		TextView textView_Financial_Source_Name = new TextView(this);
		textView_Financial_Source_Name.setGravity(Gravity.LEFT);
		textView_Financial_Source_Name.setTextSize(14);
		textView_Financial_Source_Name.setTextColor(getResources().getColor(
				R.color.black));
		textView_Financial_Source_Name.setTag("" + position);
		textView_Financial_Source_Name.setLayoutParams(new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 4));

		// Financial source is shown only for IsKGVP "0"; null, "null" and "" all display as N/A.
		if(IsKGVP.equalsIgnoreCase("0")){
			textView_Financial_Source_Name.setVisibility(View.VISIBLE);
			textView_Financial_Source_Name
			.setText(getResources().getString(R.string.financial_sources)
					.concat(" : ")
					.concat((Financial_Source_Name == null || Financial_Source_Name.equalsIgnoreCase("null") || Financial_Source_Name.equalsIgnoreCase("") ? "N/A"
							: Financial_Source_Name)));
			textView_Financial_Source_Name.setTextSize(12);
		}else{
			textView_Financial_Source_Name.setVisibility(View.GONE);
		}

		linearLayout_for_Remark.addView(textView_Financial_Source_Name);

		return linearLayout_for_Remark;
	}
	/**
	 * Opens a dialog whose ViewPager pages through the given photos, decoding each file at reduced
	 * size first.
	 */
	private void showImageInDialog1(final List<tbl_NewKayakalpEntryPhoto> lstBitmapList1, String string, ImageView imageView) {
		// Copied so the pager works on its own list rather than on the row's list.
		final List<tbl_NewKayakalpEntryPhoto> lstPhotoList = new ArrayList<>();

		for(tbl_NewKayakalpEntryPhoto mData : lstBitmapList1){
			lstPhotoList.add(mData);
		}
		LayoutInflater inflater=LayoutInflater.from(KGRenovationReportActivity.this);

		View view=inflater.inflate(R.layout.layout_for_multiple_image,null);

		ViewPager myViewPager=view.findViewById(R.id.viewpager_formultipleImage);
		ImageView close=view.findViewById(R.id.imageViewforCross);
		final Dialog dialog = new Dialog(this);
		// The dialog gets this layout first so its image views can be looked up; its content is
		// then replaced by the inflated pager view before it is shown.
		dialog.setContentView(R.layout.renovation_report_dialog_layout);

		// The title ends with the photo count, e.g. " - 3" for three photos.
		dialog.setTitle(getResources().getString(R.string.Show_Photo) + " - " + lstPhotoList.size());

		ImageView viewImage1 = dialog.findViewById(R.id.imageView_for_image);
		ImageView ivCloseButton = dialog.findViewById(R.id.iv_closeButton);

		try {
			// Reassigns the shared field, so each opening replaces the previous list of bitmaps.
			lstBitmapList = new ArrayList<Bitmap>();
			if (lstPhotoList.size() > 0) {
				for (tbl_NewKayakalpEntryPhoto mData : lstPhotoList) {
					mBOptions = new BitmapFactory.Options();
					// decode downsampled to limit memory use
					mBOptions.inSampleSize = 8;
					// inSampleSize 8 keeps 1/8 of width and height, e.g. 4000 by 3000 becomes 500
					// by 375; an unreadable path yields null, which is still added so bitmaps stay
					// aligned by index with lstPhotoList.
					mBitmap = BitmapFactory.decodeFile(
							mData.getNewKayakalpPhoto_Path(), mBOptions);
					lstBitmapList.add(mBitmap);
				}
			}

			// The adapter receives the bitmaps, the matching photo records and the dialog.
			FullScreenImageAdapter adapter=new FullScreenImageAdapter(KGRenovationReportActivity.this, lstBitmapList,lstPhotoList,dialog);
			myViewPager.setAdapter(adapter);
			dialog.setContentView(view);
			dialog.show();
			
			ivCloseButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			// The cross in the pager layout dismisses the dialog.
			close.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		} catch (Exception e) {
		}
	}
	
	/**
	 * finish() is called after the default back handling returns.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * The home arrow enabled in onCreate acts as back; true is returned for every item, so each
	 * one counts as handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			this.onBackPressed();
		}
		return true;
	}
}
