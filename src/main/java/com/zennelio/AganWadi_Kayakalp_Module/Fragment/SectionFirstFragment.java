/*
 * First page of the Anganwadi Kayakalp survey. onCreateView fills the read-only centre labels from
 * the host's intent, loads section "1" from TeacherDataSource and builds each question through
 * createQuestion. It then refills every field from the shared GlobalList lists through
 * restoreFromGlobalList, which matters when the user comes back from section 2. A camera tap
 * launches CCameraActivity, and onActivityResult records the returned file as a photo of the
 * tapped question and shows a thumbnail. Next runs checkValidation, then getDataForSaving, then
 * puts SectionSecondFragment on the back stack. lstIndicator, lstRadioGroup and lstLabel are
 * parallel by question index, and the code finds each question's photo strip as the child just
 * before its radio group.
 */
package com.zennelio.AganWadi_Kayakalp_Module.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zennelio.AganWadi_Kayakalp_Module.GlobleClass.GlobalList;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntry;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicator;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSection;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * First page of the Anganwadi Kayakalp form: the centre's details and counts, which become the
 * survey entry in GlobalList.mGlobalList_tbl_AWCSurvayEntry, and the questions of section "1",
 * whose answers go to mGlobalList_tbl_AWCAnswerEntryOne (the checked option id as answer text,
 * as the other pages store it). Photos of section "1" questions join
 * mGlobalList_tbl_AWCAnswerEntryPhoto. Next opens SectionSecondFragment.
 */
public class SectionFirstFragment extends Fragment {
    LinearLayout llforMainSection;
    Button btnfornextpage;
    RadioButton rb_rural, rb_urban, rb_selfbhavan_yes, rb_selfbhavan_no;
    EditText et_SectorName, et_udisecode, et_KaryakartiName, et_MobileNo;
    /**
     * The nine count inputs, in a fixed order: 3-6 boys, girls and handicapped children; 0-3 boys,
     * girls and handicapped children; pregnant women, dhatri women and young girls.
     * restoreFromGlobalList and getDataForSaving read and write them by index in this order.
     */
    EditText[] counts;
    List<tbl_AWCSection> lsttblawcsection = new ArrayList<>();
    List<tbl_AWCIndicator> lstIndicator = new ArrayList<>();
    /**
     * Index i in lstIndicator, lstRadioGroup and lstLabel always describes the same question,
     * because createQuestion appends to all three together.
     */
    List<RadioGroup> lstRadioGroup = new ArrayList<>();
    List<TextView> lstLabel = new ArrayList<>();
    /**
     * AWC_Indicator_Id, Is_PhotoValid and linearLayoutsetView hold the question of the last camera
     * tap. They are set just before CCameraActivity starts and read when its result arrives.
     */
    private String AWC_Indicator_Id = "";
    private String Is_PhotoValid = "";
    private LinearLayout linearLayoutsetView;

    /**
     * Center-crops to a square on the shorter side, then scales to scale x scale.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        // Worked example: a 400 x 300 (width x height) source gives factor 300 and longer 400, so
        // x = (400-300)/2 = 50 and y = 0. The crop is the 300 x 300 square at (50,0), which is
        // then scaled without filtering. A square source crops at (0,0).
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        int x = source.getHeight() >= source.getWidth() ? 0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ? 0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.section_firstfragment, container, false);
        llforMainSection = view.findViewById(R.id.llforMainSection);
        btnfornextpage = view.findViewById(R.id.btnfornextpage);
        rb_rural = view.findViewById(R.id.rb_rural);
        rb_urban = view.findViewById(R.id.rb_urban);
        rb_selfbhavan_yes = view.findViewById(R.id.rb_selfbhavan_yes);
        rb_selfbhavan_no = view.findViewById(R.id.rb_selfbhavan_no);
        et_SectorName = view.findViewById(R.id.et_SectorName);
        et_udisecode = view.findViewById(R.id.et_udisecode);
        et_KaryakartiName = view.findViewById(R.id.et_KaryakartiName);
        et_MobileNo = view.findViewById(R.id.et_MobileNo);
        counts = new EditText[]{view.findViewById(R.id.et_Awc3To6Boys), view.findViewById(R.id.et_Awc3To6Girls), view.findViewById(R.id.et_Awc3To6HandicappedChild),
                view.findViewById(R.id.et_Awc0To3Boys), view.findViewById(R.id.et_Awc0To3Girls), view.findViewById(R.id.et_Awc0To3HandicappedChild),
                view.findViewById(R.id.et_AwcPregnantWomen), view.findViewById(R.id.et_AwcDhatriWomen), view.findViewById(R.id.et_AwcYuoungGirls)};
        // The district, project, panchayat and centre names are display only. Worker name and
        // mobile are prefilled but editable, and restoreFromGlobalList overwrites them with stored
        // values when there are any.
        Intent intent = getActivity().getIntent();
        ((TextView) view.findViewById(R.id.tv_AwcDistrictName)).setText(intent.getStringExtra("District"));
        ((TextView) view.findViewById(R.id.tv_AwcPariyojna)).setText(intent.getStringExtra("Pariyojna"));
        ((TextView) view.findViewById(R.id.tv_AwcGramPanchayatName)).setText(intent.getStringExtra("NyayPanchayatName"));
        ((TextView) view.findViewById(R.id.tv_AwcAganwadiName)).setText(intent.getStringExtra("SchoolName"));
        et_KaryakartiName.setText(intent.getStringExtra("WorkerName"));
        et_MobileNo.setText(intent.getStringExtra("AWCMobileNo"));

        TeacherDataSource teacherDataSource = new TeacherDataSource(getContext());
        teacherDataSource.open();
        // A null result builds no questions, and validation then checks only the header fields.
        lsttblawcsection = teacherDataSource.selectAlldatafrom_tbl_AWCSection("1");
        teacherDataSource.close();
        // The fragment instance, and with it these lists, outlives its view while it sits on the
        // back stack. onCreateView runs again on return, so without clearing, the lists would hold
        // stale entries from the old views.
        lstIndicator.clear();
        lstRadioGroup.clear();
        lstLabel.clear();
        if (lsttblawcsection != null) {
            for (tbl_AWCSection section : lsttblawcsection) {
                TextView sectionName = new TextView(getContext());
                sectionName.setTextSize(20);
                sectionName.setText(section.getAWCSection_SectionName());
                sectionName.setTextColor(getResources().getColor(R.color.Red));
                llforMainSection.addView(sectionName);
                if (section.getLstIndicator() != null) {
                    for (tbl_AWCIndicator indicator : section.getLstIndicator()) {
                        createQuestion(indicator);
                    }
                }
            }
        }
        // This has to run after every question view exists, because it finds radio buttons by id
        // and photo strips by position.
        restoreFromGlobalList();

        btnfornextpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving runs only after validation passes, so every stored answer is a checked
                // option id and every count is digits only.
                if (checkValidation()) {
                    getDataForSaving();
                    SectionSecondFragment sectionSecondFragment = new SectionSecondFragment();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.llforinflat, sectionSecondFragment);
                    // The back stack entry lets Back return to this page. Its view is then rebuilt
                    // and refilled from the shared lists.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction.commit();
                }
            }
        });
        return view;
    }

    /**
     * Label (its id is the indicator id), a camera icon when IsPhoto is "1", the photo strip and
     * one radio button per option (its id is the option id).
     */
    private void createQuestion(final tbl_AWCIndicator indicator) {
        TextView label = new TextView(getContext());
        label.setTextSize(18);
        label.setText(indicator.getAWCIndicator_Text());
        // The label's id is the indicator id parsed as an int, so a non-numeric id throws
        // NumberFormatException here.
        label.setId(Integer.parseInt(indicator.getAWCIndicator_ID()));
        label.setTextColor(getResources().getColor(R.color.black));
        llforMainSection.addView(label);
        // Every question gets a strip, even one without a camera icon, so the strip is always the
        // child just before the radio group; restore and validation find strips by that position.
        final LinearLayout strip = new LinearLayout(getContext());
        strip.setOrientation(LinearLayout.HORIZONTAL);
        if (indicator.getAWCIndicator_IsPhoto() != null && indicator.getAWCIndicator_IsPhoto().equalsIgnoreCase("1")) {
            ImageView imageViewCamera = new ImageView(getContext());
            imageViewCamera.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_camera));
            imageViewCamera.setContentDescription(getResources().getString(R.string.plzclickphoto));
            imageViewCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The thumbnail count in the strip caps photos at five per question: a tap at
                    // four thumbnails still opens the camera, a tap at five is refused.
                    if (strip.getChildCount() == 5) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.cantclickmorethanfiveimages), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    linearLayoutsetView = strip;
                    AWC_Indicator_Id = indicator.getAWCIndicator_ID();
                    Is_PhotoValid = indicator.getAWCIndicator_IsPhoto();
                    // Request code 3 is the one onActivityResult accepts.
                    startActivityForResult(new Intent(getActivity(), CCameraActivity.class), 3);
                }
            });
            llforMainSection.addView(imageViewCamera);
        }
        llforMainSection.addView(strip);
        RadioGroup radioGroup = new RadioGroup(getContext());
        if (indicator.getLstOptions() != null) {
            for (tbl_AWCIndicatorOption option : indicator.getLstOptions()) {
                RadioButton radioButton = new RadioButton(getContext());
                // The radio button id is the option id. The checked id becomes the stored answer
                // text, and restore looks it up again across the whole page, so option ids need to
                // be distinct on this page.
                radioButton.setId(Integer.parseInt(option.getAWCIndicatorOption_ID()));
                radioButton.setText(option.getAWCIndicatorOption_Text());
                radioGroup.addView(radioButton);
            }
        }
        llforMainSection.addView(radioGroup);
        // Appended only after the views are in the layout, in step with lstRadioGroup and
        // lstLabel.
        lstIndicator.add(indicator);
        lstRadioGroup.add(radioGroup);
        lstLabel.add(label);
    }

    /**
     * CCameraActivity (request 3) returns the saved picture's path in the "File" extra. It is kept
     * as a photo of the question whose camera icon was tapped last.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, another request code or a result without a "File" extra is ignored.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 3 && data.getExtras() != null && data.getExtras().get("File") != null) {
            String path = data.getExtras().get("File").toString();
            String clickedAt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
            tbl_AWCAnswerEntryPhoto photo = new tbl_AWCAnswerEntryPhoto();
            // The photo belongs to the question whose icon was tapped last, not to any question
            // found from the result.
            photo.setAWCAnswerEntryPhoto_IndicatorID(AWC_Indicator_Id);
            photo.setAWCAnswerEntryPhoto_FileName(new File(path).getName());
            photo.setAWCAnswerEntryPhoto_Path(path);
            photo.setAWCAnswerEntryPhoto_ClickedAt(clickedAt);
            photo.setAWCAnswerEntryPhoto_UploadedOn(clickedAt);
            // Only questions whose IsPhoto equals "1" (ignoring case) have an icon, so this copies
            // that value.
            photo.setAWCAnswerEntryPhoto_IsValid(Is_PhotoValid);
            photo.setISSync("false");
            // The record joins the shared list before the thumbnail is made, so it is kept even
            // when no thumbnail can be shown.
            GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.add(photo);
            addThumbnail(linearLayoutsetView, path);
        }
    }

    private void addThumbnail(LinearLayout strip, String path) {
        // The full file is decoded at native size and then cropped to a 300 square. A null bitmap
        // from a missing or undecodable file adds no thumbnail.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (strip != null && bitmap != null) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(300, 300));
            imageView.setImageBitmap(cropAndScale(bitmap, 300));
            strip.addView(imageView);
        }
    }

    /** Puts back what this page stored when the user comes back from section 2. */
    private void restoreFromGlobalList() {
        // Only the first entry is read; getDataForSaving always leaves exactly one there.
        if (!GlobalList.mGlobalList_tbl_AWCSurvayEntry.isEmpty()) {
            tbl_AWCSurvayEntry entry = GlobalList.mGlobalList_tbl_AWCSurvayEntry.get(0);
            et_SectorName.setText(entry.getAWCSurvay_SectorName());
            et_udisecode.setText(entry.getAWCSurvay_SchoolCode());
            et_KaryakartiName.setText(entry.getAWCSurvay_PersonName());
            et_MobileNo.setText(entry.getAWCSurvay_MobileNo());
            // Area type "1" is rural and "2" is urban, and own building is "yes" or "no", matching
            // the values getDataForSaving writes.
            rb_rural.setChecked("1".equals(entry.getAWC_areatype()));
            rb_urban.setChecked("2".equals(entry.getAWC_areatype()));
            rb_selfbhavan_yes.setChecked("yes".equals(entry.getAWC_isSelfBhavan()));
            rb_selfbhavan_no.setChecked("no".equals(entry.getAWC_isSelfBhavan()));
            // This array must follow the same order as counts, since it is copied in by index.
            String[] values = {entry.getAWCSurvay_BoysBetween3to6(), entry.getAWCSurvay_GirlsBetween3to6(), entry.getAWCSurvay_SDBetween3to6(),
                    entry.getAWCSurvay_BoysBetween0to3(), entry.getAWCSurvay_GirlsBetween0to3(), entry.getAWCSurvay_SDBetween0to3(),
                    entry.getAWCSurvay_PregnantWomen(), entry.getAWCSurvay_DhatriWomen(), entry.getAWCSurvay_MinorGirl()};
            for (int i = 0; i < counts.length; i++) {
                counts[i].setText(values[i]);
            }
        }
        // Each stored answer text is the id of the option that was checked when the page was
        // saved. The instanceof check skips a match that is not a radio button, such as a question
        // label with the same id.
        for (tbl_AWCAnswerEntry answer : GlobalList.mGlobalList_tbl_AWCAnswerEntryOne) {
            View radioButton = llforMainSection.findViewById(Integer.parseInt(answer.getAWCAnswer_AnswerText()));
            if (radioButton instanceof RadioButton) {
                ((RadioButton) radioButton).setChecked(true);
            }
        }
        // The shared list also holds photos of other sections. Only photos whose indicator id
        // matches a question on this page get a thumbnail, in the strip just before that
        // question's radio group.
        for (tbl_AWCAnswerEntryPhoto photo : GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto) {
            for (int i = 0; i < lstIndicator.size(); i++) {
                if (lstIndicator.get(i).getAWCIndicator_ID().equalsIgnoreCase(photo.getAWCAnswerEntryPhoto_IndicatorID())) {
                    addThumbnail((LinearLayout) llforMainSection.getChildAt(llforMainSection.indexOfChild(lstRadioGroup.get(i)) - 1), photo.getAWCAnswerEntryPhoto_Path());
                }
            }
        }
    }

    /**
     * Area type, own building, every count (a whole number) and every question need an answer;
     * a question whose IsPhoto is "1" needs a photo. The first gap gets the error and the focus.
     */
    private boolean checkValidation() {
        // Checks run in a fixed order: area type, own building, the counts in array order, then
        // each question's answer and photo. The first gap stops the check.
        if (!rb_rural.isChecked() && !rb_urban.isChecked()) {
            return showError(rb_urban, R.string.plzselect_ans);
        }
        if (!rb_selfbhavan_yes.isChecked() && !rb_selfbhavan_no.isChecked()) {
            return showError(rb_selfbhavan_no, R.string.plzselect_ans);
        }
        for (EditText count : counts) {
            // After trimming, a count must be one or more digits. "12" and " 3 " pass; "", "-1"
            // and "1.5" fail.
            if (!count.getText().toString().trim().matches("[0-9]+")) {
                return showError(count, R.string.awc_enter_count);
            }
        }
        for (int i = 0; i < lstRadioGroup.size(); i++) {
            if (lstRadioGroup.get(i).getCheckedRadioButtonId() == -1) {
                return showError(lstLabel.get(i), R.string.plzselect_ans);
            }
            // The photo check counts the thumbnails shown, restored ones included. A photo whose
            // file did not decode has no thumbnail, so it does not count.
            LinearLayout strip = (LinearLayout) llforMainSection.getChildAt(llforMainSection.indexOfChild(lstRadioGroup.get(i)) - 1);
            if ("1".equals(lstIndicator.get(i).getAWCIndicator_IsPhoto()) && strip.getChildCount() == 0) {
                return showError(lstLabel.get(i), R.string.plzclickphoto);
            }
        }
        return true;
    }

    /**
     * Making the view focusable lets labels and radio buttons take focus and show the error.
     * Returning false lets callers return the result directly.
     */
    private boolean showError(TextView view, int message) {
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        view.setError(getResources().getString(message));
        view.requestFocus();
        return false;
    }

    /**
     * The address of the survey location from the Geocoder, else the coordinates as text. The
     * unsynced-survey reader encodes this column and needs a value.
     */
    private String getLocationAddress(String latitude, String longitude) {
        try {
            // The Geocoder lookup runs on the calling thread, here the Next click. Any failure,
            // such as unparsable coordinates or no result, falls through to the plain
            // "latitude,longitude" text, for example "0,0" for the preference defaults.
            List<Address> addresses = new Geocoder(getContext(), Locale.getDefault()).getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return latitude + "," + longitude;
    }

    /** Rebuilds the survey entry and the section "1" answers in the shared lists. */
    private void getDataForSaving() {
        Intent intent = getActivity().getIntent();
        TeacherDataSource teacherDataSource = new TeacherDataSource(getContext());
        teacherDataSource.open();
        // With no user row, AddedBy and SurveyBy are left unset.
        User user = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        // AppLocation holds the last known coordinates as strings, and "0" is used when none is
        // stored.
        SharedPreferences preferences = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        // One timestamp serves as the survey date, the survey-date copy and the added-on time, so
        // the three always match.
        String now = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(calendar.getTime());

        tbl_AWCSurvayEntry entry = new tbl_AWCSurvayEntry();
        entry.setAWCSurvay_AWCIDID(intent.getStringExtra("AWC_ID"));
        entry.setAWCSurvay_AWCCode(intent.getStringExtra("SchoolID"));
        entry.setAWCSurvay_AWCName(intent.getStringExtra("SchoolName"));
        entry.setAWC_districtname(intent.getStringExtra("District"));
        entry.setAWCSurvay_DistrictCode(intent.getStringExtra("DistrictCode"));
        entry.setAWCSurvay_Priyojana(intent.getStringExtra("Pariyojna"));
        entry.setAWCSurvay_GP(intent.getStringExtra("NyayPanchayatName"));
        entry.setAWCSurvay_SectorName(et_SectorName.getText().toString().trim());
        entry.setAWCSurvay_SchoolCode(et_udisecode.getText().toString().trim());
        entry.setAWCSurvay_PersonName(et_KaryakartiName.getText().toString().trim());
        entry.setAWCSurvay_MobileNo(et_MobileNo.getText().toString().trim());
        // Validation has ensured one of each pair is checked, so the "else" values stand for a
        // real choice.
        entry.setAWC_areatype(rb_rural.isChecked() ? "1" : "2");
        entry.setAWC_isSelfBhavan(rb_selfbhavan_yes.isChecked() ? "yes" : "no");
        entry.setAWCSurvay_BoysBetween3to6(counts[0].getText().toString().trim());
        entry.setAWCSurvay_GirlsBetween3to6(counts[1].getText().toString().trim());
        entry.setAWCSurvay_SDBetween3to6(counts[2].getText().toString().trim());
        entry.setAWCSurvay_BoysBetween0to3(counts[3].getText().toString().trim());
        entry.setAWCSurvay_GirlsBetween0to3(counts[4].getText().toString().trim());
        entry.setAWCSurvay_SDBetween0to3(counts[5].getText().toString().trim());
        entry.setAWCSurvay_PregnantWomen(counts[6].getText().toString().trim());
        entry.setAWCSurvay_DhatriWomen(counts[7].getText().toString().trim());
        entry.setAWCSurvay_MinorGirl(counts[8].getText().toString().trim());
        entry.setAWCSurvay_Lattitude(preferences.getString("latitude", "0"));
        entry.setAWCSurvay_Longitude(preferences.getString("longitude", "0"));
        entry.setLocationAddress(getLocationAddress(entry.getAWCSurvay_Lattitude(), entry.getAWCSurvay_Longitude()));
        entry.setAWCSurvay_SurvayDate(now);
        entry.setSurveyDate(now);
        entry.setAWCSurvay_AddedOn(now);
        // Calendar months start at 0, so January is stored as "1".
        entry.setAWCSurvay_Month("" + (calendar.get(Calendar.MONTH) + 1));
        entry.setAWCSurvay_Year("" + calendar.get(Calendar.YEAR));
        entry.setAWCSurvay_IsAtive("1");
        entry.setIsSync("false");
        entry.setSurveyStatus("1");
        if (user != null) {
            entry.setAWCSurvay_AddedBy("" + user.getPerson_Id());
            entry.setSurveyBy(user.getPerson_Name());
            // Survayer_MobileNo stays null for an own survey: the survey list
            // (getListOf_tbl_AWCSurvayEntry) shows only entries without it, and the picker's
            // "already surveyed" message falls back to the login when it is null.
        }
        // Clearing before adding keeps exactly one survey entry, so pressing Next again after
        // coming back replaces it instead of adding a second one.
        GlobalList.mGlobalList_tbl_AWCSurvayEntry.clear();
        GlobalList.mGlobalList_tbl_AWCSurvayEntry.add(entry);

        // The answers are rebuilt the same way, one per question in page order. Photos are not
        // touched here; they join their list as soon as they are taken.
        GlobalList.mGlobalList_tbl_AWCAnswerEntryOne.clear();
        for (int i = 0; i < lstRadioGroup.size(); i++) {
            tbl_AWCAnswerEntry answer = new tbl_AWCAnswerEntry();
            answer.setAWCAnswer_IndicatorID(lstIndicator.get(i).getAWCIndicator_ID());
            // The answer text is the checked radio id as a string, for example option id 42 gives
            // "42".
            answer.setAWCAnswer_AnswerText("" + lstRadioGroup.get(i).getCheckedRadioButtonId());
            answer.setAWCAnswer_IsActive("1");
            answer.setIsSync("false");
            GlobalList.mGlobalList_tbl_AWCAnswerEntryOne.add(answer);
        }
    }
}
