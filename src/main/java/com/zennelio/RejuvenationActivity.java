package com.zennelio;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import java.util.ArrayList;
import java.util.List;

/*
 * Rejuvenation survey screen: view fields, form state and the lists
 * of images and programmes collected for the school.
 */
public class RejuvenationActivity extends AppCompatActivity {

    TextView tv_for_district,tv_for_block,tv_for_school,tv_for_Udise,tv_for_establishyear,tv_for_total,tv_for_AreaType;

    /**
     * Null until assigned.
     */
    User user;

    /**
     * Each of the seven topic blocks that follow declares the same widgets: two status texts,
     * yes/no spinners, need and status radio groups, three amount fields and four layouts.
     */
    TextView tv_present_girl, tv_complete_girl_hint;
    Spinner sp_for_girl_nirman_yes, sp_for_girl_nirman_no;
    RadioButton rb_current_girl_nirman_need_yes, rb_current_girl_nirman_need_no, rb_completed_girls, rb_ongoing_girls, rb_current_girls;
    RadioGroup rg_for_girl_nirman_need, rg_for_status_girls;
    TextInputEditText et_for_girl_nirman_dhanrashi_sahyog, et_for_girl_nirman_dhanrashi_samagri, et_for_girl_nirman_dhanrashi_labour;
    LinearLayout ll_girlCamera2, ll_for_girl_nirman_dhanrashi, ll_for_girl_nirman_yes, ll_for_girl_nirman_no;

    TextView tv_present_boy, tv_complete_boy_hint;
    Spinner sp_for_boys_nirman_yes, sp_for_boys_nirman_no;
    /**
     * In this block the "no" button is named rb_boys_boundary_nirman_need_no, not the
     * rb_current_..._need_no form used by the other blocks.
     */
    RadioButton rb_current_boys_nirman_need_yes, rb_boys_boundary_nirman_need_no, rb_completed_boy, rb_ongoing_boy, rb_current_boy;
    RadioGroup rg_for_boys_nirman_need, rg_for_status_boy;
    TextInputEditText et_for_boy_nirman_dhanrashi_sahyog, et_for_boy_nirman_dhanrashi_samagri, et_for_boy_nirman_dhanrashi_labour;
    LinearLayout ll_boyCamera2, ll_for_boy_nirman_dhanrashi, ll_for_boys_nirman_yes, ll_for_boys_nirman_no;

    TextView tv_present_water, tv_complete_water_hint;
    Spinner sp_for_water_nirman_yes, sp_for_water_nirman_no;
    RadioButton rb_current_water_nirman_need_yes, rb_current_water_nirman_need_no, rb_completed_water, rb_ongoing_water, rb_current_water;
    RadioGroup rg_for_water_nirman_need, rg_for_status_water;
    TextInputEditText et_for_water_nirman_dhanrashi_sahyog, et_for_water_nirman_dhanrashi_samagri, et_for_water_nirman_dhanrashi_labour;
    /**
     * The yes layout in this block is named ll_for_for_water_nirman_yes, with "for" repeated.
     */
    LinearLayout ll_waterCamera2, ll_for_water_nirman_dhanrashi, ll_for_for_water_nirman_yes, ll_for_water_nirman_no;

    TextView tv_present_electric, tv_complete_electric_hint;
    Spinner sp_for_electric_nirman_yes, sp_for_electric_nirman_no;
    RadioButton rb_current_electric_nirman_need_yes, rb_current_electric_nirman_need_no, rb_completed_electric, rb_ongoing_electric, rb_current_electric;
    RadioGroup rg_for_electric_nirman_need, rg_for_status_electric;
    TextInputEditText et_for_electric_nirman_dhanrashi_sahyog, et_for_electric_nirman_dhanrashi_samagri, et_for_electric_nirman_dhanrashi_labour;
    LinearLayout ll_electricCamera2, ll_for_electric_nirman_dhanrashi, ll_for_electric_nirman_yes, ll_for_electric_nirman_no;

    TextView tv_present_small_rejuvenation, tv_complete_small_rejuvenation_hint;
    Spinner sp_for_normalrejuvena_nirman_yes, sp_for_normalrejuvena_nirman_no;
    RadioButton rb_current_normalrejuvena_nirman_need_yes, rb_current_normalrejuvena_nirman_need_no, rb_completed_renovation2, rb_ongoing_renovation2, rb_current_renovation2;
    RadioGroup rg_for_normalrejuvena_nirman_need, rg_for_status_renovation2;
    TextInputEditText et_for_small_renovation_dhanrashi_sahyog, et_for_small_renovation_dhanrashi_samagri, et_for_small_renovation_dhanrashi_labour;
    LinearLayout ll_normalrejuvenationCamera2, ll_for_small_renovation_nirman_dhanrashi, ll_for_normalrejuvena_nirman_yes, ll_for_normalrejuvena_nirman_no;

    TextView tv_present_rejuvenation, tv_complete_rejuvenation_hint;
    Spinner sp_for_rejuvenation_nirman_yes, sp_for_rejuvenation_nirman_no;
    RadioButton rb_current_rejuvenation_nirman_need_yes, rb_current_rejuvenation_nirman_need_no, rb_completed_renovation, rb_ongoing_renovation, rb_current_renovation;
    RadioGroup rg_for_rejuvenation_nirman_need, rg_for_status_renovation;
    TextInputEditText et_for_renovation_nirman_dhanrashi_sahyog, et_for_renovation_nirman_dhanrashi_samagri, et_for_renovation_nirman_dhanrashi_labour;
    LinearLayout ll_rejuvenationCamera2, ll_for_renovation_nirman_dhanrashi, ll_for_rejuvenation_nirman_yes, ll_for_rejuvenation_nirman_no;

    TextView tv_present_bound, tv_complete_bound_hint;
    Spinner sp_for_baundary_nirman_yes, sp_for_baundary_nirman_no;
    RadioButton rb_current_boundary_nirman_need_yes, rb_current_boundary_nirman_need_no, rb_completed, rb_ongoing, rb_current;
    RadioGroup rg_for_boundary_nirman_need, rg_for_status;
    TextInputEditText et_boundarywall_nirman_dhanrashi_sahyog, et_boundarywall_nirman_dhanrashi_samagri, et_boundarywall_nirman_dhanrashi_labour;
    LinearLayout ll_boundCamera2, ll_boundarywall_nirman_dhanrashi, ll_for_baundary_nirman_yes, ll_for_baundary_nirman_no;

    Spinner sp_for_ques;
    /**
     * Entry 0 is a placeholder, so a real choice has index 1 to 7. The seven labels after it are
     * in a different order from the topic blocks declared above, so match on index, not on
     * declaration order.
     */
    String[] ques = new String[]{"--select--", "बाउंड्री वाल", "बालक शौचालय", "बालिका शौचालय", "विद्युतीकरण", "पेय जल", "प्रमुख मरम्मत", "मामूली मरम्मत"};

    TextView tv_for_selected_spinner, tv_for_selected_spinner2, tv_for_selected_spinner3, tv_for_selected_spinner4, tv_for_selected_spinner5, tv_for_selected_spinner6, tv_for_selected_spinner7;
    LinearLayout ques1, ques_girls, ques_boys, ques4_electric, ques5_water, ques6_renovation, ques7_renov2;
    AppCompatButton btn_save_rejuvention;
    TextView tv_sitePhoto1, tv_sitePhoto2, tv_sitePhoto3, tv_sitePhoto4, tv_sitePhoto5, tv_sitePhoto6, tv_sitePhoto7;
    ImageView img_for_camera11, img_for_camera12, img_for_camera13, img_for_camera21, img_for_camera22, img_for_camera23, img_for_camera31, img_for_camera32, img_for_camera33, img_for_cameraelectricongoing, img_for_cameraelectriccompleted, img_for_camerawatercomplete, img_for_cameranormalrencomplete, img_for_cameranormalrencurren, img_for_cameranormalrenongoing, img_for_renovationongoing, img_for_renovationmcompleted;
    ImageView img_for_file11, img_for_file12, img_for_file13, img_for_file21, img_for_file22, img_for_file23, img_for_file31, img_for_file32, img_for_file33;
    ImageView img_for_imageP11, img_for_imageP12, img_for_imageP21, img_for_imageP22, img_for_imageP31, img_for_imageP32, img_for_imageP2_01, img_for_imageP2_02, img_for_imageP3_01, img_for_imageP3_02, img_for_imageP4_01, img_for_imageP4_02, img_for_imageP5_01, img_for_imageP5_02, img_for_imageP6_01, img_for_imageP6_02, img_for_imageP7_01, img_for_imageP7_02;

    ImageView img_for_filewatercomplete, img_for_fileelectricongoing, img_for_fileelectriccompleted, img_for_file_watercurrent, img_for_file_electriccurrent, img_for_file_renovationcurrent, img_for_filerenovationongoing, img_for_filerenovationmcompleted;
    ImageView img_for_filenormalrencomplete, img_for_filenormalrencurren, img_for_filenormalrenongoing;
    ImageView img_for_imageP2_11, img_for_imageP2_12, img_for_imageP2_21, img_for_imageP2_22;
    ImageView img_for_imageP3_11, img_for_imageP3_12, img_for_imageP3_21, img_for_imageP3_22;
    ImageView img_for_imageP4_11, img_for_imageP4_12, img_for_imageP4_21, img_for_imageP4_22;
    ImageView img_for_imageP5_11, img_for_imageP5_12, img_for_imageP5_21, img_for_imageP5_22;
    ImageView img_for_imageP6_11, img_for_imageP6_12, img_for_imageP6_21, img_for_imageP6_22;
    ImageView img_for_imageP7_11, img_for_imageP7_12, img_for_imageP7_21, img_for_imageP7_22;
    ImageView img_for_wateron, img_for_filewateron;
    LinearLayout ll_cameraImageViewGone1, ll_for_boundary11, ll_for_boundary12, ll_for_boundary13, ll_for_setPImage11, ll_for_setPImage12, ll_for_setPImage13, ll_for_setPImage21, ll_for_setPImage22, ll_for_setPImage23, ll_for_setPImage31, ll_for_setPImage32, ll_for_setPImage33, ll_view_1;
    /**
     * One total text per topic, seven in all.
     */
    TextView tv_total_expenditure_1, tv_total_expenditure_2, tv_total_expenditure_3, tv_total_expenditure_4, tv_total_expenditure_5, tv_total_expenditure_6, tv_total_expenditure_7;
    /**
     * Two groups per topic: 7 topics × 2 = 14 groups.
     */
    RadioGroup rg_bound1, rg_bound2, rg_boys1, rg_boys2, rg_electric1, rg_electric2, rg_girl1, rg_girl2, rg_water1, rg_water2, rg_small_repaire1, rg_small_repaire2, rg_repaire1, rg_repaire2;
    TextView selectop;
    /**
     * Four buttons per topic (yes and no for each of its two groups): 7 × 4 = 28 buttons across
     * these lines.
     */
    RadioButton rb_bound1_yes, rb_bound2_yes, rb_bound1_no, rb_bound2_no;
    RadioButton rb_boys1_yes, rb_boys2_yes, rb_boys1_no, rb_boys2_no;
    RadioButton rb_electric1_yes, rb_electric2_yes, rb_electric1_no, rb_electric2_no;
    RadioButton rb_girl1_yes, rb_girl2_yes, rb_girl1_no, rb_girl2_no;
    RadioButton rb_water1_yes, rb_water2_yes, rb_water1_no, rb_water2_no;
    RadioButton rb_small_repaire1_yes, rb_small_repaire2_yes, rb_repaire1_yes, rb_repaire2_yes;
    RadioButton rb_small_repaire1_no, rb_small_repaire2_no, rb_repaire1_no, rb_repaire2_no;

    /**
     * One text per radio group above, 14 in total across both lines.
     */
    TextView tv_rb_yesorno_water_1, tv_rb_yesorno_water_2, tv_rb_yesorno_boys_1, tv_rb_yesorno_boys_2, tv_rb_yesorno_girls_1, tv_rb_yesorno_girls_2, tv_rb_yesorno_electric_1, tv_rb_yesorno_electric_2, tv_rb_yesorno_bound_1, tv_rb_yesorno_bound_2, tv_rb_yesorno_small_repaire_1, tv_rb_yesorno_small_repaire_2;
    TextView tv_rb_yesorno_repaire_1, tv_rb_yesorno_repaire_2;

    ImageView img_for_camera_electriccurrent, img_for_camera_watercurrent, img_for_camera_renovationcurrent;

    CardView card_current_boy, card_progress_boy, card_completed_boy;
    CardView card_current_girl, card_progress_girl, card_completed_girl;

    /**
     * Held as a String, not an int index, so compare it as text.
     */
    String spinnerPosition;
    /**
     * An int field, so it reads 0 until assigned.
     */
    int statuesP;

    ImageView img_for_video_caontainer;
    CardView cv_completed_water,cv_progress_water,cv_current_water,cv_completed_electric,cv_progress_electric,cv_current_electric,cv_completed_renovation2,cv_progress_renovation2,cv_current_renovation2,cv_completed_renovation,cv_progress_renovation,cv_current_renovation;

    /**
     * Request code for video capture. It must not equal Gallery_Request (2).
     */
    private static final int  ATTACHMENT_TAKE_VIDEO = 3;
    ImageView img_for_video, img_for_video2, img_for_video3, img_for_video4, img_for_video5, img_for_video6, img_for_video7;
    VideoView Vv_video;
    /**
     * Null until assigned.
     */
    tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry;
    LinearLayout ll_view_2,ll_for_setPImage41,ll_for_setPImage42,ll_cameraImageViewGone2,ll_for_setPImage43,ll_for_boundary41,ll_for_boundary42,ll_for_boundary43,
            ll_for_boundaryvideo43,ll_for_setPImage51,ll_for_setPImage52,ll_for_setPImage53,ll_cameraImageViewGone3,ll_for_boundary51,ll_for_boundary52,ll_for_boundary53,
            ll_for_boundaryvideo53,ll_for_setPImage61,ll_for_setPImage62,ll_for_setPImage63,ll_cameraImageViewGone4,ll_for_boundary61,
            ll_for_boundary62,ll_for_boundary63,ll_for_boundaryvideo63,ll_for_setPImage71,ll_for_setPImage72,ll_for_setPImage73,ll_cameraImageViewGone5,ll_for_boundary71,ll_for_boundary72,ll_for_boundary73,ll_for_boundaryvideo73;
    LinearLayout ll_cameraImageViewGone6,ll_cameraImageViewGone7,ll_view_3,ll_view_4,ll_view_5,ll_view_6,ll_view_7;

    LinearLayout ll_for_camerasidePanjika1,ll_for_camerasidePanjika2,ll_for_camerasidePanjika3,ll_for_camerasidePanjika4,ll_for_camerasidePanjika5,ll_for_camerasidePanjika6,ll_for_camerasidePanjika7;
    LinearLayout ll_for_boundary21,ll_for_boundary22,ll_for_boundary23,ll_for_boundary31,ll_for_boundary32,ll_for_boundary33,ll_for_boundaryvideo13,ll_for_boundaryvideo23,ll_for_boundaryvideo33;
    LinearLayout ll_for_setPsidePanjika1,ll_for_setPsidePanjika2,ll_for_setPsidePanjika3,ll_for_setPsidePanjika4,ll_for_setPsidePanjika5,ll_for_setPsidePanjika6,ll_for_setPsidePanjika7;
    LinearLayout ll_sidePanjikaImage1,ll_sidePanjikaImage2,ll_sidePanjikaImage3,ll_sidePanjikaImage4,ll_sidePanjikaImage5,ll_sidePanjikaImage6,ll_sidePanjikaImage7;
    LinearLayout ll_Cover1,ll_Cover2,ll_Cover3,ll_Cover4,ll_Cover5,ll_Cover6,ll_Cover7;
    ImageView Cover1,Cover2,Cover3,Cover4,Cover5,Cover6,Cover7;

    ImageView img_for_imagePsidePanjika,img_for_imagePsidePanjika2,img_for_imagePsidePanjika3,img_for_imagePsidePanjika4,img_for_imagePsidePanjika5,img_for_imagePsidePanjika6, img_for_imagePsidePanjika7;
    ImageView img_for_camerasidePanjika1,img_for_camerasidePanjika2,img_for_camerasidePanjika3,img_for_camerasidePanjika4,img_for_camerasidePanjika5,img_for_camerasidePanjika6,img_for_camerasidePanjika7;
    CardView card11,card12,card13;
    TextView questionHint,questionHint12,questionHint13;
    RelativeLayout relativeLayout;
    String  currentPhotopath = "";

    int maxVideoClick = 0;

    /**
     * This String field is named LocalDateTime. Inside this class the simple name resolves to the
     * field, so any use of java.time.LocalDateTime here has to be fully qualified.
     */
    String fileName = "",SourcefilePath ="", LocalDateTime ="", versionName = "", VideoCompressFilePath = "";
    String ImageCameraID = "",VideoCameraID = "" , ImageCameraIDSidePanjika = "";
    String GalleryId = "";
    /**
     * Request code for the gallery. It must stay different from ATTACHMENT_TAKE_VIDEO (3) so that
     * returned results can be told apart.
     */
    int Gallery_Request = 2;

    /**
     * Unlike the strings above, latitude and longitude start as null until a location is stored.
     */
    String latitude;
    String longitude;
    /**
     * Both lists are created with the activity, so callers can add to them without a null check.
     * They are not final, so reassigning a list replaces it for every later reader.
     */
    List<tbl_BIGSProgrammsForSchool> tbl_bigsProgrammsForSchoolList = new ArrayList<>();
    List<TaskProgressFile> mImagesList = new ArrayList<>();

    /**
     * Two image slots and two video slots, each with a path and a name kept in matching pairs
     * (ImagePath1 with ImageName1, and so on).
     */
    String ImagePath1 = "", ImagePath2 = "",ImageName1 = "",ImageName2 = "",VideoPath1 = "",VideoPath2 = "" ,
            VideoName1 = "",VideoName2 = "",FileType= "", ImagePath1SidePanjiak = "";

}
