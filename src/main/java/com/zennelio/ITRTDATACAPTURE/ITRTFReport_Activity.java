/*
 * Shows a read-only report of one saved answer sheet, built entirely in code from database rows.
 * onCreate reads the sheet key from the intent extras, fills the header fields, then adds one view
 * block per question to ll_dynamicPraent. Each block is chosen by the question type: "1" gives a
 * Yes/No group plus nested option blocks with photos, "2" a numeric field, and "3" a list of
 * chosen option names. Builders that need saved data open their own TeacherDataSource, query by
 * the AnswerSheetNo field, and close it, so that field must be set before any builder runs. Photos
 * stored as web paths are downloaded in the background with PRDownloader and shown with Picasso;
 * tapping a thumbnail opens a paged photo dialog.
 */
package com.zennelio.ITRTDATACAPTURE;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.squareup.picasso.Picasso;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.FullScreenImageAdapter;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.Utils;
import com.zennelio.tbl_NewKayakalpEntryPhoto;

import java.util.ArrayList;
import java.util.List;

public class ITRTFReport_Activity extends Activity{
	LinearLayout ll_dynamicPraent;
	/**
	 * Missing extras leave the first three as "", so later queries get an empty key rather than
	 * null; ForWhat has no default and is null when its extra is absent.
	 */
	String SchoolCode = "", SchoolName = "", AnswerSheetNo = "", ForWhat = "";
	/**
	 * Only the first row is read, for the header fields and the answer id.
	 */
	List<tbl_ITRTFAnswer> lstAnswerSheet = new ArrayList<>();
	List<tbl_ITRTFQuestionAnswer> lstAnswer = new ArrayList<>();
	List<tbl_ITRTFQuestion> lsttbl_ITRTFQuestion = new ArrayList<>();
	/**
	 * Overwritten by every question-type-1 block and by CreateSpinner, so it holds only the
	 * options of the last question built.
	 */
	List<tbl_ITRTFOption> lstOption = new ArrayList<>();
	/**
	 * Overwritten per option block in CreateRadioButtonAndTextViewForSubOption; that method's
	 * later loops read it, so they rely on no other block being built in between.
	 */
	List<tbl_ITRTFOptionofOption>lstOptionOfOption=new ArrayList<>();
    /**
     * Kept so onCreate can pass it to each question builder.
     */
    Bundle bundle;
    /**
     * Holds the id from the last PRDownloader start; the cancel and error callbacks reset it to 0.
     */
    int downloadIdFourteen;
	/**
	 * Static, so it is shared by every instance; Download_Image sets it and onDownloadComplete
	 * reads it when storing the local folder.
	 */
	private static String dirPath;


	TextView for_welcomepersonname, forpersonDistrict;
	/**
	 * Read-only header fields filled from the first answer sheet row.
	 */
	EditText ed_EducatorOfficerName,ed_Mobile_noOfBlockOfficer,ed_NameOfHeadMaster,ed_NOOfHeadMaster ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_itrtfreport_);

		ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
		for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
		forpersonDistrict = findViewById(R.id.forpersonDistrict);

		ed_EducatorOfficerName = findViewById(R.id.ed_EducatorOfficerName);
		ed_Mobile_noOfBlockOfficer = findViewById(R.id.ed_Mobile_noOfBlockOfficer);
		ed_NameOfHeadMaster = findViewById(R.id.ed_NameOfHeadMaster);
		ed_NOOfHeadMaster = findViewById(R.id.ed_NOOfHeadMaster);

		bundle = getIntent().getExtras();
		if (bundle != null) {
			SchoolCode = bundle.getString("SchoolCode", "");
			SchoolName = bundle.getString("SchoolName", "");
			AnswerSheetNo = bundle.getString("AnswerSheetNo", "");
			ForWhat = bundle.getString("ForWhat");
		}

		// The activity theme must supply an action bar for these three calls to work.
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);

		// One helper serves the header and question-list queries and is closed before the blocks
		// are built, since the builders open their own helpers.
		TeacherDataSource dbHelper = new TeacherDataSource(this);
		dbHelper.open();
		User sa05Details = dbHelper.getSA05Details();
		if(sa05Details != null){
			// Each part falls back to "N/A" on its own, so a user row with a name but no district
			// still shows the name.
			for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(sa05Details.getPerson_Name() == null ? "N/A" : sa05Details.getPerson_Name()));
			forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(sa05Details.getDistrict_Name() != null ? sa05Details.getDistrict_Name() : "N/A"));
		}

		// An empty or unknown AnswerSheetNo leaves the header fields blank, but the questions are
		// still listed below.
		lstAnswerSheet = dbHelper.get_tbl_ITRTFAnswerAccordingToAnswerId(AnswerSheetNo);
		if(lstAnswerSheet != null && lstAnswerSheet.size() > 0){
			lstAnswer = dbHelper.get_tbl_ITRTFQuestionAnswerForReport(lstAnswerSheet.get(0).getITRTF_AnswerID());

			ed_EducatorOfficerName.setText(lstAnswerSheet.get(0).getITRTF_BDOName());
			ed_Mobile_noOfBlockOfficer.setText(lstAnswerSheet.get(0).getITRTF_BDOMNo());
			ed_NameOfHeadMaster.setText(lstAnswerSheet.get(0).getITRTF_PrincipalName());
			ed_NOOfHeadMaster.setText(lstAnswerSheet.get(0).getITRTF_PrincipalMNo());
		}
		lsttbl_ITRTFQuestion = dbHelper.gettbl_ITRTFQuestion();
		dbHelper.close();

		// The loop index becomes each block's tag and index + 1 its shown number; the third
		// question gets tag 2 and label number 3.
		if (lsttbl_ITRTFQuestion != null && lsttbl_ITRTFQuestion.size() > 0) {
			for (int i = 0; i < lsttbl_ITRTFQuestion.size(); i++) {

				String QuestionText = lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_EText();
				String QuestionId = lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_ID() + "";

				ll_dynamicPraent.addView(getLinearLayoutForQuestions((i + 1), QuestionText, i, QuestionId,lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_Type(),lsttbl_ITRTFQuestion.get(i).getITRTFQuestion_HavingOption(),bundle));
			}
		}

	}

	/**
	 * Builds one question block: a bordered label row, then the answer view for the type. A null
	 * or unknown type yields only the label.
	 */
	private LinearLayout getLinearLayoutForQuestions(int SerialNo, String QuestionText, int Tag, String QuestionId,
													 String type, String havingOption, Bundle bundle) {
		LinearLayout ll_mainParent;

		ll_mainParent = new LinearLayout(ITRTFReport_Activity.this);
		LinearLayout.LayoutParams mainPrentParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mainPrentParam.setMargins(10, 10, 10, 10);
		ll_mainParent.setLayoutParams(mainPrentParam);
		ll_mainParent.setTag(Tag + "");
		ll_mainParent.setOrientation(LinearLayout.VERTICAL);
		ll_mainParent.setPadding(5, 5, 5, 5);

		ll_mainParent.addView(getTextViewWithQuestion(SerialNo, QuestionText, Tag, QuestionId, type, bundle));


		// Type "1" refills the shared lstOption with this question's options and adds one option
		// block per row, numbered from 1 so labels read "3.1)", "3.2)" and so on.
		if (type != null && type.equalsIgnoreCase("1")) {
			ll_mainParent.addView(CreateRadioButton(Tag, QuestionId, SerialNo));

			TeacherDataSource db = new TeacherDataSource(this);
			db.open();
			lstOption = db.gettbl_ITRTFOption(QuestionId);
			db.close();

			if (lstOption != null && lstOption.size() > 0) {
				for (int i = 0; i < lstOption.size(); i++) {

					ll_mainParent.addView(CreateRadioButtonAndTextViewForSubOption(SerialNo, (i + 1), Tag, QuestionId,
							lstOption.get(i).getITRTFOption_OptionEText(),lstOption.get(i).getITRTFOption_ID(),lstOption.get(i).getITRTFOption_IsHavingOption()));
				}
			}
		} else if (type != null && type.equalsIgnoreCase("2")) {
			// Type "2" shows the saved answer in a disabled numeric field.
			ll_mainParent.addView(CreateEditText(Tag, QuestionId));
		} else if (type != null && type.equalsIgnoreCase("3")) {
			// Type "3" shows the names of the saved option ids.
			ll_mainParent.addView(getSpinnerWithMultipleCheckbox(Tag, QuestionId));
		}

		return ll_mainParent;
	}

	/**
	 * Label row with weightSum 10 and a zero-width label of weight 9, so the text takes nine
	 * tenths of the width and the rest stays empty.
	 */
	private LinearLayout getTextViewWithQuestion(int SerialNo, String QuestionText, int Tag, String QuestionId,
												 String type, Bundle bundle) {
		LinearLayout ll_mainParent = new LinearLayout(ITRTFReport_Activity.this);
		ll_mainParent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll_mainParent.setWeightSum(10);
		ll_mainParent.setOrientation(LinearLayout.HORIZONTAL);


		TextView tv = new TextView(ITRTFReport_Activity.this);
		tv.setGravity(Gravity.LEFT);
		tv.setTextSize(18);
		tv.setTextColor(getResources().getColor(R.color.black));
		// Produces text such as " 3 .Question" with the number first.
		tv.setText(" " + SerialNo + " ." + QuestionText);
		tv.setLayoutParams(new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT,9));
		tv.setPadding(5, 5, 5, 5);

		ll_mainParent.addView(tv);

		ll_mainParent.setBackground(getResources().getDrawable(R.drawable.edit_text_rounded_border));
		return ll_mainParent;
	}


	/**
	 * Yes/No row for a type "1" question, checked from the saved answer for this question and
	 * answer sheet.
	 */
	private LinearLayout CreateRadioButton(int Tag, String QuestionId,int SerialNo){

		TeacherDataSource db = new TeacherDataSource(this);
		db.open();
		// The saved answer is read before the views are built; only its first row is used below.
		List<tbl_ITRTFQuestionAnswer> lstrQuestionAnswers = db.get_tbl_ITRTFQuestionAnswerAccordingToQuestion(QuestionId, AnswerSheetNo);
		db.close();


		LinearLayout ll_childParent = new LinearLayout(ITRTFReport_Activity.this);
		LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		ll_childParent.setLayoutParams(linearLayoutParam);
		ll_childParent.setOrientation(LinearLayout.HORIZONTAL);
		ll_childParent.setWeightSum(10);


		RadioGroup rg = new RadioGroup(ITRTFReport_Activity.this);
		LinearLayout.LayoutParams rprms = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT,8);
		rprms.setMargins(0, 0, 0, 0);
		rg.setOrientation(LinearLayout.HORIZONTAL);
		rg.setTag(Tag + "");
		rg.setGravity(Gravity.LEFT);
		rg.setPadding(30, 10, 10, 10);
		rg.setLayoutParams(rprms);

		// Exactly two buttons are made, with view ids 0 for Yes and 1 for No; these are plain
		// small ints, not generated ids.
		for (int i = 0; i < 2; i++) {
			RadioButton btnNew = new RadioButton(ITRTFReport_Activity.this);
			btnNew.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			if (i == 0) {
				btnNew.setText(getResources().getString(R.string.Yes));
				btnNew.setId(i);
			} else {
				btnNew.setText(getResources().getString(R.string.No));
				btnNew.setId(i);
			}
			rg.addView(btnNew);
		}

		ll_childParent.addView(rg);

		// With no saved row neither button is checked. A saved text equal to R.string.Yes or to
		// the literal Devanagari text with a leading, trailing or both spaces checks Yes and
		// disables No; any other text, including null, checks No.
		if(lstrQuestionAnswers != null && lstrQuestionAnswers.size() > 0){
			if(lstrQuestionAnswers.get(0).getITRTF_AnswerText() != null && (lstrQuestionAnswers.get(0).getITRTF_AnswerText().equalsIgnoreCase(getResources().getString(R.string.Yes)) || lstrQuestionAnswers.get(0).getITRTF_AnswerText().equalsIgnoreCase(" हाँ") || lstrQuestionAnswers.get(0).getITRTF_AnswerText().equalsIgnoreCase("हाँ ") || lstrQuestionAnswers.get(0).getITRTF_AnswerText().equalsIgnoreCase(" हाँ "))){
				((RadioButton)rg.getChildAt(0)).setChecked(true);
				((RadioButton)rg.getChildAt(1)).setChecked(false);
				((RadioButton)rg.getChildAt(1)).setEnabled(false);
			} else {
				((RadioButton)rg.getChildAt(1)).setChecked(true);
				((RadioButton)rg.getChildAt(0)).setChecked(false);
			}
		}

		return ll_childParent;
	}


	/**
	 * Builds one option block: a label, a disabled group of option-of-option buttons, a camera
	 * thumbnail and the sub-option rows. The block is hidden unless this option has a saved choice
	 * or photos.
	 */
	private LinearLayout CreateRadioButtonAndTextViewForSubOption(int QueionNo, int OptionNo, int Tag, String QuestionId,
																  String OptionText, String OptionId, String IsHaveOption){
		List<tbl_ITRTFQuestionAnswer> string = new ArrayList<>();

		LinearLayout ll_childParent = new LinearLayout(ITRTFReport_Activity.this);
		ll_childParent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll_childParent.setOrientation(LinearLayout.VERTICAL);
		ll_childParent.setWeightSum(10);
		ll_childParent.setPadding(10, 0, 0, 0);

		TextView tv = new TextView(ITRTFReport_Activity.this);
		tv.setGravity(Gravity.LEFT);
		tv.setTextSize(15);
		tv.setTextColor(getResources().getColor(R.color.blue));
		// Produces a label such as " 3.2)Text" from question and option numbers.
		tv.setText(" " + QueionNo + "."+OptionNo+")"+OptionText);
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT,9));

		ll_childParent.addView(tv);

		RadioGroup rg = new RadioGroup(ITRTFReport_Activity.this);
		LinearLayout.LayoutParams rprms = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,8);
		rprms.setMargins(0, 0, 0, 0);
		rg.setOrientation(LinearLayout.VERTICAL);
		rg.setTag(Tag + "");
		rg.setGravity(Gravity.LEFT);
		rg.setPadding(30, 10, 10, 10);
		rg.setLayoutParams(rprms);

		// This helper stays open until the sub-option loop near the end of the method, which still
		// queries through it.
		TeacherDataSource db=new TeacherDataSource(ITRTFReport_Activity.this);
		db.open();
		lstOptionOfOption=db.get_tbl_ITRTFOptionofOption(OptionId);

		for(int i=0;i<lstOptionOfOption.size();i++) {
			RadioButton btnNew1 = new RadioButton(ITRTFReport_Activity.this);
			btnNew1.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			btnNew1.setText(lstOptionOfOption.get(i).getITRTFOptionofOption_EText());
			// Button ids are the parsed option-of-option ids, so those ids must be integer strings
			// or parseInt throws; the saved choice is matched against these ids below.
			btnNew1.setId(Integer.parseInt(lstOptionOfOption.get(i).getITRTFOptionofOption_ID()));
			// Buttons start disabled so the report cannot be edited; only the saved choice is
			// re-enabled below.
			btnNew1.setEnabled(false);
			rg.addView(btnNew1);
		}


		ll_childParent.addView(rg);

		ImageView iv = new ImageView(ITRTFReport_Activity.this);
		// Fixed 300 by 300 pixel thumbnail, shifted 100 pixels right.
		LinearLayout.LayoutParams lprms = new LinearLayout.LayoutParams(300, 300);
		lprms.setMargins(100, 0, 0, 0);
		iv.setLayoutParams(lprms);
		iv.setTag(Tag + " ");
		// The thumbnail shows only when IsHaveOption equals "0"; any other value or null hides it.
		if(IsHaveOption != null && IsHaveOption.equalsIgnoreCase("0")){
			iv.setVisibility(View.VISIBLE);
		} else {
			iv.setVisibility(View.GONE);
		}

		// The camera icon is the default and is replaced below when a photo row exists.
		iv.setImageDrawable(getResources().getDrawable(R.drawable.cam_ic));



		// setForegroundGravity is available only from API 23, hence the version check.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			iv.setForegroundGravity(Gravity.CENTER);
		}

		ll_childParent.addView(iv);


		// the click listener below reopens it to read photos
		TeacherDataSource dataSource=new TeacherDataSource(ITRTFReport_Activity.this);
		// Closed only after getOptionOfOptionId further down, which runs through this same helper.
		dataSource.open();
		final List<tbl_ITRTFPhoto> lstPhotos=dataSource.get_tbl_ITRTFPhotoAccordingToOptionId(AnswerSheetNo,OptionId);
		if (lstPhotos != null && lstPhotos.size() > 0) {
			// Only the first photo is shown in the thumbnail. A path containing "http" starts
			// downloads of every photo and loads the first URL with Picasso; any other path is
			// decoded as a local file.
			if(lstPhotos.get(0).getITRTFPhoto_FilePath() != null && lstPhotos.get(0).getITRTFPhoto_FilePath().contains("http")){
				Download_Image(lstPhotos);
				Picasso.with(ITRTFReport_Activity.this).load(lstPhotos.get(0).getITRTFPhoto_FilePath()).into(iv);
			} else {
				BitmapFactory.Options op = new BitmapFactory.Options();
				// The "" prefix turns a null path into the text "null"; that decodes to no bitmap,
				// so the camera icon stays.
				Bitmap bit = BitmapFactory.decodeFile("" + lstPhotos.get(0).getITRTFPhoto_FilePath(), op);
				if (bit != null) {
					iv.setImageBitmap(bit);
				}
			}

		}


		// On each tap the photo rows are queried again instead of using the list captured above,
		// so the dialog shows the rows as they are at tap time.
		iv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				dataSource.open();
				final List<tbl_ITRTFPhoto> lstPhotos=dataSource.get_tbl_ITRTFPhotoAccordingToOptionId(AnswerSheetNo,OptionId);
				dataSource.close();
				final List<Bitmap> images = new ArrayList<>();
				if (lstPhotos != null && lstPhotos.size() > 0) {
					//this code for if url from server
					if(lstPhotos.get(0).getITRTFPhoto_FilePath() != null && lstPhotos.get(0).getITRTFPhoto_FilePath().contains("http")){
						LayoutInflater inflater = LayoutInflater.from(ITRTFReport_Activity.this);
						View convertView = inflater.inflate(R.layout.layout_for_multiple_image, null);
						final ViewPager myPager = convertView.findViewById(R.id.viewpager_formultipleImage);
						ImageView cross_button = convertView.findViewById(R.id.imageViewforCross);
						final Dialog myDialog = new Dialog(ITRTFReport_Activity.this);
						// The dialog layout is set first so the two lookups just below find their
						// views; the pager layout then becomes the dialog content.
						myDialog.setContentView(R.layout.renovation_report_dialog_layout);
						// The title ends with the photo count, for example " - 3" for three rows.
						myDialog.setTitle((getResources().getString(R.string.Show_Photo)) + " - " +lstPhotos.size());
						final ImageView iv = myDialog.findViewById(R.id.imageView_for_image);
						ImageView iv1 = myDialog.findViewById(R.id.iv_closeButton);

						FullScreenImageAdapter adapter = new FullScreenImageAdapter(ITRTFReport_Activity.this, lstPhotos, myDialog, "");
						myPager.setAdapter(adapter);
						myDialog.setContentView(convertView);

						myDialog.show();

						iv1.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v)
							{
								myDialog.dismiss();
							}
						});

						// The cross icon inside the pager layout dismisses the dialog.
						cross_button.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v)
							{
								myDialog.dismiss();
							}
						});
					} else {
						// Bitmaps are decoded in the same order as lstPhotos, so pager page n
						// shows photo row n.
						for (tbl_ITRTFPhoto tempPhoto : lstPhotos) {
							final BitmapFactory.Options op = new BitmapFactory.Options();
							images.add(BitmapFactory.decodeFile("" + tempPhoto.getITRTFPhoto_FilePath(), op));
						}

						LayoutInflater inflater = LayoutInflater.from(ITRTFReport_Activity.this);
						View convertView = inflater.inflate(R.layout.layout_for_multiple_image, null);
						final ViewPager myPager = convertView.findViewById(R.id.viewpager_formultipleImage);
						ImageView cross_button = convertView.findViewById(R.id.imageViewforCross);
						final Dialog myDialog = new Dialog(ITRTFReport_Activity.this);
						myDialog.setContentView(R.layout.renovation_report_dialog_layout);
						myDialog.setTitle((getResources().getString(R.string.Show_Photo)) + " - " +lstPhotos.size());
						final ImageView iv = myDialog.findViewById(R.id.imageView_for_image);
						ImageView iv1 = myDialog.findViewById(R.id.iv_closeButton);

						FullScreenImageAdapter adapter = new FullScreenImageAdapter(ITRTFReport_Activity.this, images, myDialog);
						myPager.setAdapter(adapter);
						myDialog.setContentView(convertView);

						myDialog.show();

						iv1.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v)
							{
								myDialog.dismiss();
							}
						});

						cross_button.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v)
							{
								myDialog.dismiss();
							}
						});


					}
				}
			}
		});

		// Reads the saved option-of-option id for this question, option and sheet. A saved "12"
		// checks and enables the button whose id is 12 and shows the block.
		String optionOfOptionId = dataSource.getOptionOfOptionId(QuestionId, OptionId, AnswerSheetNo);
		dataSource.close();
		if(optionOfOptionId != null && !optionOfOptionId.equalsIgnoreCase("")){
			for(int i = 0; i < lstOptionOfOption.size(); i++){
				// The saved id must also be an integer string for this comparison.
				if(((RadioButton)rg.getChildAt(i)).getId() == Integer.parseInt(optionOfOptionId)){
					((RadioButton)rg.getChildAt(i)).setChecked(true);
				((RadioButton)rg.getChildAt(i)).setEnabled(true);
					}
			}
			ll_childParent.setVisibility(View.VISIBLE);
		} else if(lstPhotos != null && lstPhotos.size() > 0){
			ll_childParent.setVisibility(View.VISIBLE);
		} else {
			ll_childParent.setVisibility(View.GONE);
		}

		// Sub-option rows are added for every option-of-option, not only the chosen one; type "1"
		// gives a numeric field and any other type a Yes/No row, numbered with j + 1 as in
		// "3.2.1)". Each row hides itself when it has no saved text.
		for(int i = 0; i < lstOptionOfOption.size(); i++){
			List<tbl_ITRTFSuboptionOfOptionofOption> lstSubOfOption = db.get_tbl_ITRTFSuboptionOfOptionofOption(lstOptionOfOption.get(i).getITRTFOptionofOption_ID());
			if(lstSubOfOption != null && lstSubOfOption.size() > 0){
				for(int j = 0; j < lstSubOfOption.size(); j++){
					if(lstSubOfOption.get(j).getITRTFSubOption_Type() != null && lstSubOfOption.get(j).getITRTFSubOption_Type().equalsIgnoreCase("1")){
						ll_childParent.addView(CreateEditTextForOptionOfOption(Tag, QueionNo, OptionNo, (j + 1), lstSubOfOption.get(j).getITRTFSubOption_EText(), lstOptionOfOption.get(i).getITRTFOptionofOption_ID(), QuestionId));
					} else {
						ll_childParent.addView(CreateRadioButtonForSubOptionOfOption(Tag, QueionNo, OptionNo, (j + 1), lstSubOfOption.get(j).getITRTFSubOption_EText(), lstOptionOfOption.get(i).getITRTFOptionofOption_ID(), QuestionId));
					}
				}
			}
		}

		// Closes the helper opened for lstOptionOfOption, now that the sub-option queries are
		// done.
		db.close();

		return ll_childParent;
	}

	/**
	 * Returns an empty horizontal row whose tag is the Integer Tag, not the string form the other
	 * builders set.
	 */
	private LinearLayout getImageViewInLinearlayout(int Tag, String text) {
		LinearLayout ll_mainParent = new LinearLayout(ITRTFReport_Activity.this);
		ll_mainParent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll_mainParent.setOrientation(LinearLayout.HORIZONTAL);
		ll_mainParent.setGravity(Gravity.LEFT);

		ll_mainParent.setTag(Tag);

		return ll_mainParent;
	}

	/**
	 * A disabled numeric field prefilled with the first saved answer; with no saved row it stays
	 * empty.
	 */
	private LinearLayout CreateEditText(int Tag, String QuestionId){
		LinearLayout ll_mainParent = new LinearLayout(ITRTFReport_Activity.this);
		ll_mainParent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll_mainParent.setOrientation(LinearLayout.HORIZONTAL);
		ll_mainParent.setWeightSum(10);

		EditText et = new EditText(this);
		LinearLayout.LayoutParams lprms = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT,8);
		lprms.setMargins(0, 0, 0, 0);
		et.setTag(Tag + "");
		et.setGravity(Gravity.LEFT);
		et.setPadding(30, 20, 10, 10);
		et.setLayoutParams(lprms);
		// The number input type only picks the keyboard; setText below still shows any saved text
		// unchanged.
		et.setInputType(InputType.TYPE_CLASS_NUMBER);
		et.setEnabled(false);
		TeacherDataSource db = new TeacherDataSource(this);
		db.open();
		List<tbl_ITRTFQuestionAnswer> lQuestionAnswers = db.get_tbl_ITRTFQuestionAnswerAccordingToQuestion(QuestionId, AnswerSheetNo);
		db.close();
		if(lQuestionAnswers != null && lQuestionAnswers.size() > 0){
			et.setText(lQuestionAnswers.get(0).getITRTF_AnswerText());
			et.setTextColor(getResources().getColor(R.color.black));
		}
		ll_mainParent.addView(et);
		return ll_mainParent;
	}

	/**
	 * A disabled text field showing the given text; it is made visible even when the text is null
	 * or empty.
	 */
	private LinearLayout CreateEditTextForRemark(int Tag, String text){
		LinearLayout ll_mainParent = new LinearLayout(ITRTFReport_Activity.this);
		ll_mainParent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll_mainParent.setOrientation(LinearLayout.HORIZONTAL);
		ll_mainParent.setWeightSum(10);

		EditText et = new EditText(this);
		LinearLayout.LayoutParams lprms = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT,8);
		lprms.setMargins(0, 0, 0, 0);
		et.setTag(Tag + "");
		et.setGravity(Gravity.LEFT);
		et.setPadding(30, 20, 10, 10);
		et.setLayoutParams(lprms);
		et.setInputType(InputType.TYPE_CLASS_TEXT);
		et.setText(text);
		et.setEnabled(false);

		ll_mainParent.addView(et);

		et.setTextColor(getResources().getColor(R.color.black));
		ll_mainParent.setVisibility(View.VISIBLE);
		return ll_mainParent;
	}

	/**
	 * A label plus a disabled numeric field holding the saved sub-option text; the row is hidden
	 * when that text is null or empty.
	 */
	private LinearLayout CreateEditTextForOptionOfOption(int Tag, int QueionNo, int OptionNo, int OptionOfOptionSerialNo,
														 String OptionText, String OptionOfOptionId, String QuestionId){
		LinearLayout ll_mainParent = new LinearLayout(ITRTFReport_Activity.this);
		ll_mainParent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll_mainParent.setOrientation(LinearLayout.VERTICAL);
		ll_mainParent.setWeightSum(10);

		TextView tv = new TextView(ITRTFReport_Activity.this);
		tv.setGravity(Gravity.LEFT);
		tv.setTextSize(15);
		tv.setTextColor(getResources().getColor(R.color.blue));
		// Produces a three-level label such as " 3.2.1)Text".
		tv.setText(" " + QueionNo + "."+OptionNo+"."+OptionOfOptionSerialNo+")"+OptionText);
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT,9));

		ll_mainParent.addView(tv);

		EditText et = new EditText(this);
		LinearLayout.LayoutParams lprms = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,8);
		lprms.setMargins(0, 0, 0, 0);
		et.setTag(Tag + "");
		et.setGravity(Gravity.LEFT);
		et.setPadding(30, 20, 10, 10);
		et.setLayoutParams(lprms);
		et.setInputType(InputType.TYPE_CLASS_NUMBER);

		TeacherDataSource db=new TeacherDataSource(this);
		db.open();
		String subOptionText = db.getSubOptionText(QuestionId, OptionOfOptionId, AnswerSheetNo);
		db.close();
		et.setText(subOptionText);
		et.setTextColor(getResources().getColor(R.color.black));
		et.setEnabled(false);
		ll_mainParent.addView(et);

		if(subOptionText != null && !subOptionText.equalsIgnoreCase("")){
			ll_mainParent.setVisibility(View.VISIBLE);
		} else {
			ll_mainParent.setVisibility(View.GONE);
		}
		return ll_mainParent;
	}

	/**
	 * Yes/No row for a sub-option, checked from the saved sub-option text, with ids 0 for Yes and
	 * 1 for No as in CreateRadioButton.
	 */
	private LinearLayout CreateRadioButtonForSubOptionOfOption(int Tag, int QueionNo, int OptionNo, int OptionOfOptionSerialNo,
															   String OptionText, String OptionOfOptionId, String QuestionId){
		LinearLayout ll_mainParent = new LinearLayout(ITRTFReport_Activity.this);
		ll_mainParent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll_mainParent.setOrientation(LinearLayout.VERTICAL);
		ll_mainParent.setWeightSum(10);


		TextView tv = new TextView(ITRTFReport_Activity.this);
		tv.setGravity(Gravity.LEFT);
		tv.setTextSize(15);
		tv.setTextColor(getResources().getColor(R.color.blue));
		tv.setText(" " + QueionNo + "."+OptionNo+"."+OptionOfOptionSerialNo+")"+OptionText);
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT,9));

		ll_mainParent.addView(tv);

		RadioGroup rg = new RadioGroup(ITRTFReport_Activity.this);
		LinearLayout.LayoutParams rprms = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,8);
		rprms.setMargins(0, 0, 0, 0);
		rg.setOrientation(LinearLayout.HORIZONTAL);
		rg.setTag(Tag + "");
		rg.setGravity(Gravity.LEFT);
		rg.setPadding(30, 10, 10, 10);
		rg.setLayoutParams(rprms);

		for (int i = 0; i < 2; i++) {
			RadioButton btnNew = new RadioButton(ITRTFReport_Activity.this);
			btnNew.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			if (i == 0) {
				btnNew.setText(getResources().getString(R.string.Yes));
				btnNew.setId(i);
			} else {
				btnNew.setText(getResources().getString(R.string.No));
				btnNew.setId(i);
			}
			rg.addView(btnNew);
		}

		ll_mainParent.addView(rg);

		TeacherDataSource dataSource = new TeacherDataSource(this);
		dataSource.open();
		String subOptionText = dataSource.getSubOptionText(QuestionId, OptionOfOptionId, AnswerSheetNo);
		dataSource.close();
		// Yes is checked only when the saved text equals the bare literal, ignoring case; unlike
		// CreateRadioButton there are no space variants and no R.string.Yes match. In both cases
		// the unchosen button is disabled.
		if(subOptionText != null && subOptionText.equalsIgnoreCase("हाँ")){
			((RadioButton)rg.getChildAt(0)).setChecked(true);
			((RadioButton)rg.getChildAt(1)).setChecked(false);
			((RadioButton)rg.getChildAt(1)).setEnabled(false);
		} else {
			((RadioButton)rg.getChildAt(1)).setChecked(true);
			((RadioButton)rg.getChildAt(0)).setChecked(false);
			((RadioButton)rg.getChildAt(0)).setEnabled(false);
		}

		// Null or empty text hides the row, so the No state set above for missing text is never
		// seen.
		if(subOptionText != null && !subOptionText.equalsIgnoreCase("")){
			ll_mainParent.setVisibility(View.VISIBLE);
		} else {
			ll_mainParent.setVisibility(View.GONE);
		}

		return ll_mainParent;
	}

	/**
	 * Dropdown of the question's options, refilling the shared lstOption.
	 */
	private LinearLayout CreateSpinner(int Tag, String QuestionId){
		LinearLayout ll_mainParent = new LinearLayout(ITRTFReport_Activity.this);
		ll_mainParent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll_mainParent.setOrientation(LinearLayout.HORIZONTAL);
		ll_mainParent.setWeightSum(10);

		Spinner spinner = new Spinner(this);
		LinearLayout.LayoutParams lprms = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT,8);
		lprms.setMargins(0, 0, 0, 0);
		spinner.setTag(Tag + "");
		spinner.setGravity(Gravity.LEFT);
		spinner.setPadding(30, 10, 10, 10);
		spinner.setLayoutParams(lprms);

		TeacherDataSource db = new TeacherDataSource(this);
		db.open();
		lstOption = db.gettbl_ITRTFOption(QuestionId);
		db.close();

		// Slot 0 holds the placeholder, so the array is one longer than the options: three options
		// give four entries, with option i at index i + 1.
		String[] OptionArr = new String[lstOption.size() + 1];
		OptionArr[0] = "--select--";

		if (lstOption != null && lstOption.size() > 0) {
			for (int i = 0; i < lstOption.size(); i++) {
				OptionArr[i + 1] = lstOption.get(i).getITRTFOption_OptionEText();
			}
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, android.R.id.text1, OptionArr);
		spinner.setAdapter(dataAdapter);
		ll_mainParent.addView(spinner);

		// Both callbacks are empty, so choosing an item changes nothing.
		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
									   int position, long arg3) {

                                                 }

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		return ll_mainParent;
	}

	/**
	 * Shows the names of the option ids saved as the answer, one per line, in a single TextView.
	 */
	public LinearLayout getSpinnerWithMultipleCheckbox(final int Tag, String QuestionId)
	{
		LinearLayout ll_mainlayout = new LinearLayout(ITRTFReport_Activity.this);
		ll_mainlayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll_mainlayout.setOrientation(LinearLayout.VERTICAL);
		ll_mainlayout.setWeightSum(10);

		final TextView answertweightage = new TextView(ITRTFReport_Activity.this);
		answertweightage.setGravity(Gravity.LEFT);
		answertweightage.setTextSize(18);
		answertweightage.setTextColor(getResources().getColor(R.color.black));
		answertweightage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT,9));
		answertweightage.setPadding(5, 5, 5, 5);

		ll_mainlayout.addView(answertweightage);

		TeacherDataSource db = new TeacherDataSource(this);
		db.open();
		List<tbl_ITRTFQuestionAnswer> lstrQuestionAnswers =db.get_tbl_ITRTFQuestionAnswerAccordingToQuestion(QuestionId, AnswerSheetNo);
		if(lstrQuestionAnswers != null && lstrQuestionAnswers.size() > 0){
			// A comma marks several ids. For "4,7" each part is looked up by option id and
			// appended after a newline, giving "\nName4\nName7"; no remark field is added in this
			// case.
			if(lstrQuestionAnswers.get(0).getITRTF_AnswerText() != null && lstrQuestionAnswers.get(0).getITRTF_AnswerText().contains(",")){
				answertweightage.setVisibility(View.VISIBLE);
				String OtionName = "";
				for(int i = 0; i < lstrQuestionAnswers.get(0).getITRTF_AnswerText().split(",").length; i++){
					String optionNameToShow = db.gettbl_ITRTFOptionAccordingToOptionId(lstrQuestionAnswers.get(0).getITRTF_AnswerText().split(",")[i]);
					OtionName = OtionName.concat("\n").concat(optionNameToShow);
				}
				answertweightage.setText(OtionName != null ? OtionName : "");
			} else if(lstrQuestionAnswers.get(0).getITRTF_AnswerText() != null){
				String OtionName = db.gettbl_ITRTFOptionAccordingToOptionId(lstrQuestionAnswers.get(0).getITRTF_AnswerText());
				answertweightage.setText(OtionName != null ? OtionName : "");

				ll_mainlayout.addView(CreateEditTextForRemark(Tag, lstrQuestionAnswers.get(0).getITRTF_SubOptionText()));
			}
		}
		db.close();
		// The block stays visible even with no saved answer, showing only an empty TextView.
		ll_mainlayout.setVisibility(View.VISIBLE);
		return ll_mainlayout;
	}

	/**
	 * Builds a padded vertical block holding one question-and-answer row from
	 * getTextViewWithSerialNoQuestion.
	 */
	private LinearLayout getLinearLayoutwithTextviewQuestion(int SerialNo, String QuestionText, int Tag, String QuestionId,
															 String answersForPrint, String flagVerifired_NotVerified, String btnType ,Bitmap bit,
															 List<tbl_NewKayakalpEntryPhoto> photos ,String comments, String categoryFlag){


		LinearLayout ll_mainParent;
		ll_mainParent = new LinearLayout(ITRTFReport_Activity.this);
		LinearLayout.LayoutParams mainPrentParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mainPrentParam.setMargins(10, 10, 10, 10);
		ll_mainParent.setLayoutParams(mainPrentParam);
		ll_mainParent.setTag(Tag + "");
		ll_mainParent.setOrientation(LinearLayout.VERTICAL);
		ll_mainParent.setPadding(10, 10, 10, 10);

		ll_mainParent.addView(getTextViewWithSerialNoQuestion(SerialNo, QuestionText, Tag, QuestionId, answersForPrint));

		return ll_mainParent;

	}


	/**
	 * Question text at weight 8 and answer text at weight 1 of a weightSum of 10, so one tenth of
	 * the width stays empty.
	 */
	private LinearLayout getTextViewWithSerialNoQuestion(int SerialNo, String QuestionText, int Tag, String QuestionId, String answersForPrint) {
		LinearLayout ll_mainParent = new LinearLayout(ITRTFReport_Activity.this);
		ll_mainParent.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll_mainParent.setWeightSum(10);
		ll_mainParent.setOrientation(LinearLayout.HORIZONTAL);

		// Logs the serial number at error level on each call.
		Log.e("For before render", "" + SerialNo);

			TextView tv = new TextView(ITRTFReport_Activity.this);
			tv.setGravity(Gravity.LEFT);
			tv.setTextSize(16);
			tv.setTag(Tag + "");
			tv.setTextColor(getResources().getColor(R.color.blue));
			tv.setText(" " + SerialNo + ". " + QuestionText);
			tv.setLayoutParams(new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT,8));
			ll_mainParent.addView(tv);

			TextView EngAns = new TextView(ITRTFReport_Activity.this);
			EngAns.setTextColor(getResources().getColor(R.color.black));
			EngAns.setText("");
			EngAns.setTextSize(16);
			EngAns.setTag(Tag + "");
			EngAns.setGravity(Gravity.LEFT);
			// The "" suffix shows a null answer as the text "null".
			EngAns.setText(answersForPrint+"");
			EngAns.setLayoutParams(new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT,1));

			ll_mainParent.addView(EngAns);

		return ll_mainParent;
	}



	/**
	 * Starts one asynchronous download per photo into the app's root folder, named by the row's
	 * FileName. The loop does not wait, so all downloads run at once; each completion updates its
	 * photo row through its own database helper.
	 */
	public void Download_Image(List<tbl_ITRTFPhoto> tbl_ITRTFPhoto1) {
		for (tbl_ITRTFPhoto tbl_ITRTFPhoto : tbl_ITRTFPhoto1) {
			// The same folder is stored on every pass; the completion callbacks read this static
			// value when they run.
			dirPath = Utils.getRootDirPath(ITRTFReport_Activity.this);
			// Overwritten on each pass, so after the loop it holds only the id of the last
			// download started.
			downloadIdFourteen =
					PRDownloader.download(tbl_ITRTFPhoto.getITRTFPhoto_FilePath(), dirPath, tbl_ITRTFPhoto.getITRTFPhoto_FileName())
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
								public void onProgress(Progress progress) {
									// Percentage from byte counts, for example 250 of 1000 bytes
									// gives 25.
									long progressPercent = progress.currentBytes * 100 / progress.totalBytes;

								}
							})
							.start(new OnDownloadListener() {
								@Override
								public void onDownloadComplete() {
									// A new helper is opened because this runs after the building
									// methods have closed theirs.
									TeacherDataSource db = new TeacherDataSource(ITRTFReport_Activity.this);
									db.open();
									// Stores the download folder against the photo's question id
									// and file name.
									db.updateinto_tbl_ITRTFPhoto(dirPath, tbl_ITRTFPhoto.getITRTFPhoto_QuestionID(), tbl_ITRTFPhoto.getITRTFPhoto_FileName());
									db.close();
								}

								@Override
								public void onError(com.downloader.Error error) {

									// Resets the stored id on failure, as the cancel callback
									// does.
									downloadIdFourteen = 0;

								}
							});
		}
	}

}
