/*
 * Read-only report screen for one AWC survey record. onCreate binds the views, takes the AWC
 * passed in the launching intent, and opens TeacherDataSource to load the school, the logged-in
 * user's details and any saved survey rows for that AWC_ID. If a saved row exists, setPreviousData
 * copies its fields into the views and rebuilds the photo strip from stored photos of type "0".
 * setData then fills the district, block, project and GP header. The next button hands the same
 * AWC object to ICDSQuestionairSecondReport and closes this screen.
 */
package com.zennelio.ICDSSurvey.ReportSection;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.entity.AllSchool;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are filled by findviewbyid and onCreate and then read by setPreviousData and setData, so
 * those two must run only after both steps.
 */
public class ICDSFormReportActivity extends AppCompatActivity {

        TextView tv_district, tv_building, tv_modality;
        LinearLayout ll_gram_ward, ll_anay_sthal, ll_gp, ll_r_or_u, ll_helpaet, ll_awc_sajha, ll_school_udise;
        EditText ed_school_udise;

    TextView tv_block, tv_project, tv_gp, tv_category, tv_location, sp_AWC_Type, tv_mohalla_or_rajasv, et_anay_sthal, tv_awc_share;
    LinearLayout ll_forImageContainer, ll_school_sanchalit;
    ImageView iv_clickphoto, iv_forgetlociton;
    EditText tv_awccode, et_boys4to5, et_girls4to5, et_handicaped4to5, et_boys5to6, et_girls5to6, et_handicaped5to6, et_boys0to1, et_girls0to1, et_handicaped0to1, et_boys1to3, et_girls1to3, et_handicaped1to3, et_boys3to6, et_girls3to6, et_handicaped3to6, et_village, et_name_aww, et_name_helper, et_name_mobile, tv_ward, tv_Udisecode;
    TextView tv_Awc3To6EnrolledChild, tv_Awc1to3EnrolledChild, tv_Awc0to1EnrolledChild, tv_Awc4to5EnrolledChild, tv_Awc5to6EnrolledChild, tv_datetime;
    Button btnfornextpage;

    /**
     * Replaced in onCreate by the record from getSA05Details; the default instance is never read
     * before that.
     */
    User user = new User();
    AWC awcObj = new AWC();
    /**
     * Header values taken from the user and the AWC in onCreate; setData writes Block, Project and
     * GP into the header views.
     */
    String Block, Project, GP, category, AWC_ID, SpForBuilding, SpForModality, BlockCode, DistrictCode, Area;
    String SurveyDate = "";
    String ISNEW = "";
    String[] arrForBuilding = {"--select--", "Own departmental building", "Running in additional classroom", "Running in verandah"};
    String[] arrFormodality = {"--select--", "Main AWCs", "Attached", "Mini AWC attached"};
    RadioButton rb_yes_school_sanchalit, rb_no_school_sachalit, rb_no_awc_sajha, rb_yes_awc_sajha;
    RadioGroup rg_school_sanchalit, rg_awc_sajha;
    /**
     * Saved survey rows for the current AWC_ID; setPreviousData reads only index 0, so it runs
     * only when the list is non-empty.
     */
    List<tbl_AWCSurvayEntryICDS> tbl_awcSurvayEntryList = new ArrayList<tbl_AWCSurvayEntryICDS>();
    /**
     * Set from datasource.getSchool only when the AWC carries a non-null AWCSchoolLat_New value;
     * otherwise it stays an empty instance.
     */
    AllSchool allSchool = new AllSchool();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icdsform_report);
        // Binds every view field first, because all later steps, including the action bar setup,
        // write into these views.
        findviewbyid();

        // Installs a process-wide handler for uncaught exceptions on any thread that has no
        // handler of its own, not just for this screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.report));
        }
        // The AWC arrives as a Serializable extra under the key "AWC"; the same key is used when
        // forwarding it to the next screen.
        Intent getawcobj_frommain = getIntent();
        if (getawcobj_frommain != null) {
            awcObj = (AWC) getawcobj_frommain.getSerializableExtra("AWC");
            ISNEW = awcObj.getIs_NewAWC();

        }
        // One data source instance serves the school lookup, the user lookup and the survey query,
        // and is closed before any view is filled.
        TeacherDataSource datasource = new TeacherDataSource(this);
        datasource.open();
        if (awcObj.getAWCSchoolLat_New() != null) {
            allSchool = datasource.getSchool(awcObj.getAWCSchoolLat_New());
        }
        // User details supply the block name and id; BlockCode is built by string concatenation,
        // so a numeric id of 12 becomes "12".
        user = datasource.getSA05Details();
        Block = user.getBlock_Name();
        BlockCode = user.getBlock_Id() + "";
        Project = awcObj.getPriyojana();
        GP = awcObj.getGPName();
        category = awcObj.getAWC_AreaType();
        AWC_ID = awcObj.getAWC_ID();
        DistrictCode = awcObj.getDistrictCode();

        // All saved survey rows for this AWC are fetched; only the first one is ever displayed.
        tbl_awcSurvayEntryList = datasource.select_tbl_AWCSurvayEntry_AWC_IDICDS(AWC_ID);

        datasource.close();

        // Saved values are shown only when at least one row exists, which keeps setPreviousData
        // from calling get(0) on an empty list.
        if (tbl_awcSurvayEntryList != null && tbl_awcSurvayEntryList.size() > 0) {
            setPreviousData();
        }
        // Runs after setPreviousData, so the header it writes, including tv_gp, is the final value
        // shown.
        setData(awcObj, user);


        btnfornextpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same AWC object on under the same "AWC" key that this screen reads in
                // onCreate.
                Intent getquestionpaperintent = new Intent(ICDSFormReportActivity.this, ICDSQuestionairSecondReport.class);
                getquestionpaperintent.putExtra("AWC", awcObj);
                startActivity(getquestionpaperintent);
                // Finishing here takes this screen off the back stack, so pressing back on the
                // next report does not return to it.
                ICDSFormReportActivity.this.finish();
            }
        });
    }

        /*method for set previous saved data */

    private void setPreviousData() {
        // One running total per age band, each starting at 0; only boys and girls counts are
        // added, while divyang counts are shown but left out of every total.
        int AWC3To6EnrolledChild, AWC1To3EnrolledChild, AWC0To1EnrolledChild, AWC4To5EnrolledChild, AWC5To6EnrolledChild;
        AWC0To1EnrolledChild = 0;
        AWC1To3EnrolledChild = 0;
        AWC3To6EnrolledChild = 0;
        AWC4To5EnrolledChild = 0;
        AWC5To6EnrolledChild = 0;


        // The category ID is parsed as an integer; 1 selects the rural layout and 2 the urban one,
        // any other number changes nothing, and a non-numeric value throws NumberFormatException.
        if (tbl_awcSurvayEntryList.get(0).getAWCSurvay_CategoryID() != null && !tbl_awcSurvayEntryList.get(0).getAWCSurvay_CategoryID().equalsIgnoreCase("")) {
            int localcate = Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCSurvay_CategoryID());
            // Rural shows the GP row and hides the r_or_u row; urban does the reverse and puts the
            // stored AWCSurvay_GP value into the ward field.
            if (localcate == 1) {
                tv_gp.setText(GP);
                ll_r_or_u.setVisibility(View.GONE);
                ll_gp.setVisibility(View.VISIBLE);
                tv_mohalla_or_rajasv.setText("राजस्व ग्राम");
                tv_category.setText("Rural");
                ll_gram_ward.setVisibility(View.VISIBLE);
            } else if (localcate == 2) {
                tv_mohalla_or_rajasv.setText("मोहल्ला");
                ll_r_or_u.setVisibility(View.VISIBLE);
                ll_gp.setVisibility(View.GONE);
                tv_category.setText("Urban");
                ll_gram_ward.setVisibility(View.VISIBLE);
                tv_ward.setText(tbl_awcSurvayEntryList.get(0).getAWCSurvay_GP());
            }
        }
        // The survey AWC code takes priority; the details AWC code is used only when the survey
        // code is null or empty, and if both are empty the field keeps its layout text.
        if (tbl_awcSurvayEntryList.get(0).getAWCSurvay_AWCCode() != null && !tbl_awcSurvayEntryList.get(0).getAWCSurvay_AWCCode().equalsIgnoreCase("")) {
            tv_awccode.setText(tbl_awcSurvayEntryList.get(0).getAWCSurvay_AWCCode());
        } else if (tbl_awcSurvayEntryList.get(0).getAWCDetails_AWCCode() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_AWCCode().equalsIgnoreCase("")) {
            tv_awccode.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_AWCCode());
        }
        // Each count is written to its field and, when it is a boys or girls value, parsed and
        // added to the band total; a blank value is skipped and adds nothing.
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys0_6m() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys0_6m().equalsIgnoreCase("")) {
            et_boys0to1.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys0_6m());
            AWC0To1EnrolledChild = AWC0To1EnrolledChild + Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys0_6m());
        }
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls0_6m() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls0_6m().equalsIgnoreCase("")) {
            et_girls0to1.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls0_6m());
            AWC0To1EnrolledChild = AWC0To1EnrolledChild + Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls0_6m());
        }
        // The divyang count is only displayed and never parsed, so a non-numeric value here cannot
        // throw.
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang0_6m() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang0_6m().equalsIgnoreCase("")) {
            et_handicaped0to1.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang0_6m());
        }

        // The 0 to 6 month sum goes into the view held by tv_Awc3To6EnrolledChild; with boys "4"
        // and girls "3" it shows the total string followed by ": 7".
        tv_Awc3To6EnrolledChild.setText(getResources().getString(R.string.total) + ": " + (AWC0To1EnrolledChild));


        // Same pattern for the 6 month to 3 year band, reading the Boys6m_3, Girls6m_3 and
        // Divyang6m_3 columns.
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys6m_3() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys6m_3().equalsIgnoreCase("")) {
            et_boys1to3.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys6m_3());
            AWC1To3EnrolledChild = AWC1To3EnrolledChild + Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys6m_3());
        }
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls6m_3() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls6m_3().equalsIgnoreCase("")) {
            et_girls1to3.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls6m_3());
            AWC1To3EnrolledChild = AWC1To3EnrolledChild + Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls6m_3());
        }
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang6m_3() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang6m_3().equalsIgnoreCase("")) {
            et_handicaped1to3.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang6m_3());
        }
        tv_Awc1to3EnrolledChild.setText(getResources().getString(R.string.total) + ": " + (AWC1To3EnrolledChild));

        // Same pattern for the 3 to 4 band; these saved values go into the fields named 3to6.
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys3_4() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys3_4().equalsIgnoreCase("")) {
            et_boys3to6.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys3_4());
            AWC3To6EnrolledChild = AWC3To6EnrolledChild + Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys3_4());
        }

        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls3_4() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls3_4().equalsIgnoreCase("")) {
            et_girls3to6.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls3_4());
            AWC3To6EnrolledChild = AWC3To6EnrolledChild + Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls3_4());
        }
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang3_4() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang3_4().equalsIgnoreCase("")) {
            et_handicaped3to6.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang3_4());
        }

        // The 3 to 4 sum goes into the view held by tv_Awc0to1EnrolledChild, so each total label
        // is tied to a band by this code, not by the field name.
        tv_Awc0to1EnrolledChild.setText(getResources().getString(R.string.total) + ": " + (AWC3To6EnrolledChild));

        // Same pattern for the 4 to 5 band, whose total goes to the matching 4to5 view.
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys4_5() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys4_5().equalsIgnoreCase("")) {
            et_boys4to5.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys4_5());
            AWC4To5EnrolledChild = AWC4To5EnrolledChild + Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys4_5());
        }

        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls4_5() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls4_5().equalsIgnoreCase("")) {
            et_girls4to5.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls4_5());
            AWC4To5EnrolledChild = AWC4To5EnrolledChild + Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls4_5());
        }
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang4_5() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang4_5().equalsIgnoreCase("")) {
            et_handicaped4to5.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang4_5());
        }

        tv_Awc4to5EnrolledChild.setText(getResources().getString(R.string.total) + ": " + (AWC4To5EnrolledChild));

        // Same pattern for the 5 to 6 band, whose total goes to the matching 5to6 view.
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys5_6() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys5_6().equalsIgnoreCase("")) {
            et_boys5to6.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys5_6());
            AWC5To6EnrolledChild = AWC5To6EnrolledChild + Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys5_6());
        }

        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls5_6() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls5_6().equalsIgnoreCase("")) {
            et_girls5to6.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls5_6());
            AWC5To6EnrolledChild = AWC5To6EnrolledChild + Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls5_6());
        }
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang5_6() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang5_6().equalsIgnoreCase("")) {
            et_handicaped5to6.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang5_6());
        }

        tv_Awc5to6EnrolledChild.setText(getResources().getString(R.string.total) + ": " + (AWC5To6EnrolledChild));

        // Worker name and mobile are filled only when present; when empty, their fields keep their
        // layout text.
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWName() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWName().equalsIgnoreCase("")) {
            et_name_aww.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWName());
        }
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWMNo() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWMNo().equalsIgnoreCase("")) {
            et_name_mobile.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWMNo());
        }

        // Unlike the other fields, an empty helper name hides the whole helper row instead of
        // leaving a blank field.
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWHelperName() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWHelperName().equalsIgnoreCase("")) {
            et_name_helper.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWHelperName());
        } else {
            ll_helpaet.setVisibility(View.GONE);
        }
        // Only the latitude is checked; the longitude is appended as is, and the two parts are
        // joined with no separator, for example "Lattitude :25.6Longitude :85.1".
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Lattitude() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Lattitude().equalsIgnoreCase("")) {
            tv_location.setText("Lattitude :" + tbl_awcSurvayEntryList.get(0).getAWCDetails_Lattitude() + "Longitude :" + tbl_awcSurvayEntryList.get(0).getAWCDetails_Longitude());
        }

        // The anay_sthal row is made visible only when a saved value exists; otherwise it keeps
        // whatever visibility the layout gives it.
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_Anay_Sthal() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_Anay_Sthal().equalsIgnoreCase("")) {
            ll_anay_sthal.setVisibility(View.VISIBLE);
            et_anay_sthal.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Anay_Sthal());
        }

        // Building type IDs 1 to 9 each map to a fixed Devanagari label; any other number leaves
        // tv_building unchanged, and a non-numeric ID throws NumberFormatException.
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_BuildingTypeID() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_BuildingTypeID().equalsIgnoreCase("")) {
            int bulding_code = Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_BuildingTypeID());
            if (bulding_code == 1) {
                tv_building.setText("विभागीय भवन");
            } else if (bulding_code == 2) {
                tv_building.setText("प्राथमिक विद्यालय के अतिरिक्त कक्ष में");
            } else if (bulding_code == 3) {
                tv_building.setText("खुले में अथवा अस्थायी संरचना में");
            } else if (bulding_code == 4) {
                tv_building.setText("किराये के भवन में");
            } else if (bulding_code == 5) {
                tv_building.setText("प्राथमिक विद्यालय के बरामदे में");
            } else if (bulding_code == 6) {
                tv_building.setText("पंचायत भवन");
            } else if (bulding_code == 7) {
                tv_building.setText("सामुदायिक भवन");
            } else if (bulding_code == 8) {
                tv_building.setText("अन्य विद्यालय या सरकारी भवन");
            } else if (bulding_code == 9) {
                tv_building.setText("अन्य स्थल");
            }
        }

        // Modality IDs 1 and 2 map to labels, and AWC type IDs 1 and 2 do the same below; other
        // numbers leave the view as it is.
        if (tbl_awcSurvayEntryList.get(0).getAWCDetails_ModalityID() != null && !tbl_awcSurvayEntryList.get(0).getAWCDetails_ModalityID().equalsIgnoreCase("")) {
            int modality_Code = Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_ModalityID());
            if (modality_Code == 1) {
                tv_modality.setText("मुख्य");
            } else if (modality_Code == 2) {
                tv_modality.setText("सम्बद्ध");
            }
        }
        if (tbl_awcSurvayEntryList.get(0).getAWCType() != null && !tbl_awcSurvayEntryList.get(0).getAWCType().equalsIgnoreCase("")) {
            int getawcType = Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCType());
            if (getawcType == 1) {
                sp_AWC_Type.setText("सामान्य");
            } else if (getawcType == 2) {
                sp_AWC_Type.setText("मिनी");
            }
        }


        if (tbl_awcSurvayEntryList.get(0).getAWCSurvay_VillageName() != null && !tbl_awcSurvayEntryList.get(0).getAWCSurvay_VillageName().equalsIgnoreCase("")) {
            et_village.setText(tbl_awcSurvayEntryList.get(0).getAWCSurvay_VillageName());
        }
        // The operated-in-school row is shown only when a value is stored; a blank value leaves
        // both radio buttons in their layout state.
        if (tbl_awcSurvayEntryList.get(0).getAWCSurvay_Operated_InSchool() != null && !tbl_awcSurvayEntryList.get(0).getAWCSurvay_Operated_InSchool().equalsIgnoreCase("")) {
            ll_school_sanchalit.setVisibility(View.VISIBLE);
            // "0" or "false" checks the yes button and "1" or "true" checks the no button,
            // compared without regard to case; any other text checks neither.
            if (tbl_awcSurvayEntryList.get(0).getAWCSurvay_Operated_InSchool().equalsIgnoreCase("0") || tbl_awcSurvayEntryList.get(0).getAWCSurvay_Operated_InSchool().equalsIgnoreCase("false"))
                rb_yes_school_sanchalit.setChecked(true);
            else if (tbl_awcSurvayEntryList.get(0).getAWCSurvay_Operated_InSchool().equalsIgnoreCase("1") || tbl_awcSurvayEntryList.get(0).getAWCSurvay_Operated_InSchool().equalsIgnoreCase("true")) {
                rb_no_school_sachalit.setChecked(true);
            }
        }
        // The share label depends on the radio state just set: no selects awc_share2, while yes or
        // neither selects awc_share1.
        if (rb_yes_school_sanchalit.isChecked()) {
            tv_awc_share.setText(getResources().getString(R.string.awc_share1));
        } else if (rb_no_school_sachalit.isChecked()) {
            tv_awc_share.setText(getResources().getString(R.string.awc_share2));
        } else {
            tv_awc_share.setText(getResources().getString(R.string.awc_share1));
        }

        // The school UDISE row is shown only when three things hold: a UDISE value is saved, the
        // operated-in-school row is visible, and yes is checked. That is why this check must come
        // after the radio buttons are set.
        if ((tbl_awcSurvayEntryList.get(0).getAWCSurvay_SchoolUdise() != null && !tbl_awcSurvayEntryList.get(0).getAWCSurvay_SchoolUdise().equalsIgnoreCase("")) && ll_school_sanchalit.getVisibility() == View.VISIBLE && rb_yes_school_sanchalit.isChecked()) {

            ll_school_udise.setVisibility(View.VISIBLE);
            ed_school_udise.setText(tbl_awcSurvayEntryList.get(0).getAWCSurvay_SchoolUdise());
        }


        // Same encoding for the facility-in-school answer: "0"/"false" checks yes and "1"/"true"
        // checks no, and the row becomes visible only when a value exists.
        if ((tbl_awcSurvayEntryList.get(0).getAWCSurvay_Facility_InSchool() != null && !tbl_awcSurvayEntryList.get(0).getAWCSurvay_Facility_InSchool().equalsIgnoreCase(""))) {
            ll_awc_sajha.setVisibility(View.VISIBLE);
            if (tbl_awcSurvayEntryList.get(0).getAWCSurvay_Facility_InSchool().equalsIgnoreCase("0") || tbl_awcSurvayEntryList.get(0).getAWCSurvay_Facility_InSchool().equalsIgnoreCase("false"))
                rb_yes_awc_sajha.setChecked(true);
            else if (tbl_awcSurvayEntryList.get(0).getAWCSurvay_Facility_InSchool().equalsIgnoreCase("1") || tbl_awcSurvayEntryList.get(0).getAWCSurvay_Facility_InSchool().equalsIgnoreCase("true")) {
                rb_no_awc_sajha.setChecked(true);
            }
        }


        /*load photos from DB*/
        TeacherDataSource datasource = new TeacherDataSource(this);
        // A second short-lived data source is opened here because the one from onCreate was
        // already closed.
        datasource.open();
        // Fetches only photos stored with photo type "0" for this AWC.
        List<tbl_AWCAnswerEntryPhotoICDS> tbl_awcAnswerEntryPhotoList = datasource.select_photos_accTo_PhototypeICDS(awcObj.getAWC_ID(), "0");
        datasource.close();
        if (tbl_awcAnswerEntryPhotoList != null && tbl_awcAnswerEntryPhotoList.size() > 0) {
            // Clears the container before adding thumbnails, so rebuilding the strip never repeats
            // earlier entries.
            ll_forImageContainer.removeAllViews();
            for (int i = 0; i < tbl_awcAnswerEntryPhotoList.size(); i++) {
                String stringPath = tbl_awcAnswerEntryPhotoList.get(i).getAWCAnswerEntryPhoto_Path();
                // The local file is decoded before the null check; for a remote path the bitmap is
                // unused because the helper loads the URL instead.
                Bitmap PrevtakenPicture = BitmapFactory.decodeFile(stringPath, new BitmapFactory.Options());

                if (stringPath != null) {
                    ll_forImageContainer.setVisibility(View.VISIBLE);
                    TextView tvForHoldPath = new TextView(this);
                    tvForHoldPath.setText(stringPath);

                    // Each thumbnail gets its own wrapper sized 200 by 300, the same size passed
                    // to the image helper.
                    RelativeLayout rLayForimage = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                    // subList(i, i + 1) passes a one-element view, so the helper's get(0) reads
                    // exactly this photo's row.
                    View linearLayView = getImageViewForWithImageDescriptionRelativeLayout(PrevtakenPicture, 200, 300, "forQuestionId", tbl_awcAnswerEntryPhotoList.subList(i, i + 1));
                    rLayForimage.addView(linearLayView);
                    rLayForimage.setVisibility(View.VISIBLE);
                    // A hidden TextView inside the wrapper keeps the photo path attached to the
                    // thumbnail view.
                    rLayForimage.addView(tvForHoldPath);
                    tvForHoldPath.setVisibility(View.GONE);
                    ll_forImageContainer.addView(rLayForimage);
                }
            }


        }

    }

        /*Image View*/

    private View getImageViewForWithImageDescriptionRelativeLayout(final Bitmap image, int width, int height, String questionId, List<tbl_AWCAnswerEntryPhotoICDS> tbl_awcAnswerEntryPhotoList) {
        // The vertical, centered LinearLayout with 2-pixel margins holds one image and is the part
        // that reacts to taps.
        LinearLayout forWholeLayOutLin = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(2, 2, 2, 2);
        forWholeLayOutLin.setLayoutParams(layoutParam);
        forWholeLayOutLin.setOrientation(LinearLayout.VERTICAL);
        forWholeLayOutLin.setGravity(Gravity.CENTER);

        ImageView imageView = new ImageView(this);
        // Width and height are raw pixels, not density-independent units.
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        imageView.setPadding(10, 5, 10, 5);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);

        // The path decides the source: any path containing "http" is loaded asynchronously by
        // Picasso, and any other path uses the bitmap already decoded by the caller.
        final String path = tbl_awcAnswerEntryPhotoList.get(0).getAWCAnswerEntryPhoto_Path();

        if (path != null && path.contains("http")) {
            Picasso.with(ICDSFormReportActivity.this).load(path).into(imageView);

        } else {
            imageView.setImageBitmap(image);
        }
        forWholeLayOutLin.addView(imageView);

        // A tap opens a dialog showing the same image at the size of the custom_dialog_image_view
        // layout.
        forWholeLayOutLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(ICDSFormReportActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();
                ImageView image_view = dialog.findViewById(R.id.id_image_view);
                // The decoded bitmap is set first; for an http path Picasso then loads the URL
                // into the same view, replacing that bitmap once the download finishes.
                image_view.setImageBitmap(image);
                if (path != null && path.contains("http")) {
                    Picasso.with(ICDSFormReportActivity.this).load(path).into(image_view);

                } else {
                    image_view.setImageBitmap(image);
                }
            }
        });
        return forWholeLayOutLin;
    }

        /*Relative layout*/

    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        // Returns a new, empty RelativeLayout that the caller fills with the image block and the
        // hidden path text.
        RelativeLayout rLayForimage = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(width, height);

        // Setting a listener, even an empty one, makes the wrapper clickable, so taps on it are
        // consumed without any action.
        rLayForimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return rLayForimage;
    }

    /**
     * Must run right after setContentView; every field bound here would be null before it, and any
     * view missing from activity_icdsform_report would stay null.
     */
    private void findviewbyid() {
        tv_ward = findViewById(R.id.tv_ward);
        tv_mohalla_or_rajasv = findViewById(R.id.tv_mohalla_or_rajasv);
        ll_gp = findViewById(R.id.ll_gp);
        ll_r_or_u = findViewById(R.id.ll_r_or_u);
        ll_gram_ward = findViewById(R.id.ll_gram_ward);
        ll_anay_sthal = findViewById(R.id.ll_anay_sthal);
        et_anay_sthal = findViewById(R.id.et_anay_sthal);
        et_name_mobile = findViewById(R.id.et_name_mobile);
        ll_helpaet = findViewById(R.id.ll_helpaet);
        tv_Awc4to5EnrolledChild = findViewById(R.id.tv_Awc4to5EnrolledChild);
        tv_Awc5to6EnrolledChild = findViewById(R.id.tv_Awc5to6EnrolledChild);
        et_boys4to5 = findViewById(R.id.et_boys4to5);
        et_girls4to5 = findViewById(R.id.et_girls4to5);
        et_handicaped4to5 = findViewById(R.id.et_handicaped4to5);
        et_boys5to6 = findViewById(R.id.et_boys5to6);
        et_girls5to6 = findViewById(R.id.et_girls5to6);
        et_handicaped5to6 = findViewById(R.id.et_handicaped5to6);
        tv_datetime = findViewById(R.id.tv_datetime);
        tv_district = findViewById(R.id.tv_district);
        tv_block = findViewById(R.id.tv_block);
        tv_project = findViewById(R.id.tv_project);
        tv_gp = findViewById(R.id.tv_gp);
        tv_location = findViewById(R.id.tv_location);
        tv_awccode = findViewById(R.id.tv_awccode);
        tv_building = findViewById(R.id.tv_building);
        tv_modality = findViewById(R.id.tv_modality);
        sp_AWC_Type = findViewById(R.id.sp_AWC_Type);
        et_boys0to1 = findViewById(R.id.et_boys0to1);
        et_girls0to1 = findViewById(R.id.et_girls0to1);
        et_handicaped0to1 = findViewById(R.id.et_handicaped0to1);
        et_boys1to3 = findViewById(R.id.et_boys1to3);
        et_girls1to3 = findViewById(R.id.et_girls1to3);
        et_handicaped1to3 = findViewById(R.id.et_handicaped1to3);
        et_boys3to6 = findViewById(R.id.et_boys3to6);
        et_girls3to6 = findViewById(R.id.et_girls3to6);
        et_handicaped3to6 = findViewById(R.id.et_handicaped3to6);
        et_village = findViewById(R.id.et_village);
        et_name_aww = findViewById(R.id.et_name_aww);
        et_name_helper = findViewById(R.id.et_name_helper);
        btnfornextpage = findViewById(R.id.btnfornextpage);
        tv_Awc3To6EnrolledChild = findViewById(R.id.tv_Awc3To6EnrolledChild);
        tv_Awc1to3EnrolledChild = findViewById(R.id.tv_Awc1to3EnrolledChild);
        tv_Awc0to1EnrolledChild = findViewById(R.id.tv_Awc0to1EnrolledChild);
        tv_category = findViewById(R.id.tv_category);
        ll_forImageContainer = findViewById(R.id.ll_forImageContainer);
        iv_clickphoto = findViewById(R.id.iv_clickphoto);
        iv_forgetlociton = findViewById(R.id.iv_forgetlociton);
        ll_school_sanchalit = findViewById(R.id.ll_school_sanchalit);
        ll_awc_sajha = findViewById(R.id.ll_awc_sajha);
        ed_school_udise = findViewById(R.id.ed_school_udise);
        rg_school_sanchalit = findViewById(R.id.rg_school_sanchalit);
        rg_awc_sajha = findViewById(R.id.rg_awc_sajha);
        rb_yes_school_sanchalit = findViewById(R.id.rb_yes_school_sanchalit);
        rb_no_school_sachalit = findViewById(R.id.rb_no_school_sachalit);
        rb_no_awc_sajha = findViewById(R.id.rb_no_awc_sajha);
        rb_yes_awc_sajha = findViewById(R.id.rb_yes_awc_sajha);
        ll_school_udise = findViewById(R.id.ll_school_udise);
        tv_awc_share = findViewById(R.id.tv_awc_share);
    }

    private void setData(AWC awcObj, User user) {

        // If the user or the AWC is null, all four header fields show "N/A" instead of partial
        // data.
        if (user != null && awcObj != null) {

            // The AWC's district name wins when it is non-blank after trimming; otherwise the
            // user's district name is shown.
            if (awcObj.getDistrict() != null && !awcObj.getDistrict().trim().equalsIgnoreCase("")) {
                tv_district.setText(awcObj.getDistrict());
            } else {
                tv_district.setText(user.getDistrict_Name());
            }
            tv_block.setText(Block);
            tv_project.setText(Project);
            // This overwrites tv_gp with the AWC's GP name after setPreviousData, so the header GP
            // always comes from the AWC rather than from the saved row.
            tv_gp.setText(GP);

        } else {
            tv_district.setText("N/A");
            tv_block.setText("N/A");
            tv_project.setText("N/A");
            tv_gp.setText("N/A");
        }
    }


}
