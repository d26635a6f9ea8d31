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
import android.os.Bundle;
import com.zennelio.attendance.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import com.zennelio.attendance.entity.TeacherDataSource;
import android.widget.AdapterView;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.CameraWork.CameraX;
import com.zennelio.attendance.utils.AndroidUtils;
import android.app.Dialog;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import com.squareup.picasso.Picasso;
import com.zennelio.Register.Meetting.MeetingRegisterActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.EditText;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.entity.FileUtils;
import com.zennelio.entity.Utils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.gson.internal.LinkedTreeMap;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import app.frantic.kplcompressor.KplCompressor;
import java.net.URISyntaxException;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.ProgressBar;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.NewSectionWork.Kayakalp_Second_Section;
import java.text.DecimalFormat;

/*
 * Rejuvenation survey screen: view fields, form state and the lists
 * of images and programmes collected for the school.
 */
public class RejuvenationActivity extends AppCompatActivity {

    TextView tv_for_district,tv_for_block,tv_for_school,tv_for_Udise,tv_for_establishyear,tv_for_total,tv_for_AreaType;

    /**
     * Null until assigned.
     */
    /**
     * Must be set before DataSaveMethod runs, because its person id and designation id are written
     * into every entry.
     */
    User user;

    /**
     * Each of the seven topic blocks that follow declares the same widgets: two status texts,
     * yes/no spinners, need and status radio groups, three amount fields and four layouts.
     */
    TextView tv_present_girl, tv_complete_girl_hint;
    Spinner sp_for_girl_nirman_yes, sp_for_girl_nirman_no;
    RadioButton rb_current_girl_nirman_need_yes, rb_current_girl_nirman_need_no, rb_completed_girls, rb_ongoing_girls, rb_current_girls;
    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 3.
     */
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
    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 2.
     */
    RadioGroup rg_for_boys_nirman_need, rg_for_status_boy;
    /**
     * Three amount fields per section (labour, sahyog, samagri). Each set is emptied when that
     * section's completed-work group is answered no.
     */
    TextInputEditText et_for_boy_nirman_dhanrashi_sahyog, et_for_boy_nirman_dhanrashi_samagri, et_for_boy_nirman_dhanrashi_labour;
    LinearLayout ll_boyCamera2, ll_for_boy_nirman_dhanrashi, ll_for_boys_nirman_yes, ll_for_boys_nirman_no;

    TextView tv_present_water, tv_complete_water_hint;
    Spinner sp_for_water_nirman_yes, sp_for_water_nirman_no;
    RadioButton rb_current_water_nirman_need_yes, rb_current_water_nirman_need_no, rb_completed_water, rb_ongoing_water, rb_current_water;
    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 5.
     */
    RadioGroup rg_for_water_nirman_need, rg_for_status_water;
    TextInputEditText et_for_water_nirman_dhanrashi_sahyog, et_for_water_nirman_dhanrashi_samagri, et_for_water_nirman_dhanrashi_labour;
    /**
     * The yes layout in this block is named ll_for_for_water_nirman_yes, with "for" repeated.
     */
    LinearLayout ll_waterCamera2, ll_for_water_nirman_dhanrashi, ll_for_for_water_nirman_yes, ll_for_water_nirman_no;

    TextView tv_present_electric, tv_complete_electric_hint;
    Spinner sp_for_electric_nirman_yes, sp_for_electric_nirman_no;
    RadioButton rb_current_electric_nirman_need_yes, rb_current_electric_nirman_need_no, rb_completed_electric, rb_ongoing_electric, rb_current_electric;
    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 4.
     */
    RadioGroup rg_for_electric_nirman_need, rg_for_status_electric;
    TextInputEditText et_for_electric_nirman_dhanrashi_sahyog, et_for_electric_nirman_dhanrashi_samagri, et_for_electric_nirman_dhanrashi_labour;
    LinearLayout ll_electricCamera2, ll_for_electric_nirman_dhanrashi, ll_for_electric_nirman_yes, ll_for_electric_nirman_no;

    TextView tv_present_small_rejuvenation, tv_complete_small_rejuvenation_hint;
    Spinner sp_for_normalrejuvena_nirman_yes, sp_for_normalrejuvena_nirman_no;
    RadioButton rb_current_normalrejuvena_nirman_need_yes, rb_current_normalrejuvena_nirman_need_no, rb_completed_renovation2, rb_ongoing_renovation2, rb_current_renovation2;
    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 7.
     */
    RadioGroup rg_for_normalrejuvena_nirman_need, rg_for_status_renovation2;
    /**
      * Three amount fields per section, labour, samagri and sahyog in that order. Each row of this
      * block matches one ll_..._dhanrashi container bound in findById. A new section needs all
      * three fields, or its row will not line up with the others.
      */
    TextInputEditText et_for_small_renovation_dhanrashi_sahyog, et_for_small_renovation_dhanrashi_samagri, et_for_small_renovation_dhanrashi_labour;
    LinearLayout ll_normalrejuvenationCamera2, ll_for_small_renovation_nirman_dhanrashi, ll_for_normalrejuvena_nirman_yes, ll_for_normalrejuvena_nirman_no;

    TextView tv_present_rejuvenation, tv_complete_rejuvenation_hint;
    Spinner sp_for_rejuvenation_nirman_yes, sp_for_rejuvenation_nirman_no;
    RadioButton rb_current_rejuvenation_nirman_need_yes, rb_current_rejuvenation_nirman_need_no, rb_completed_renovation, rb_ongoing_renovation, rb_current_renovation;
    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 6.
     */
    RadioGroup rg_for_rejuvenation_nirman_need, rg_for_status_renovation;
    TextInputEditText et_for_renovation_nirman_dhanrashi_sahyog, et_for_renovation_nirman_dhanrashi_samagri, et_for_renovation_nirman_dhanrashi_labour;
    LinearLayout ll_rejuvenationCamera2, ll_for_renovation_nirman_dhanrashi, ll_for_rejuvenation_nirman_yes, ll_for_rejuvenation_nirman_no;

    TextView tv_present_bound, tv_complete_bound_hint;
    /**
     * The seven yes spinners, one per section, all show the same list.
     */
    /**
     * The seven no spinners, one per section, all show the same list, kept apart from the yes
     * list.
     */
    /**
     * Only one of these two is read on save. The yes spinner is read when the need group's first
     * button is checked, the no spinner when its second is. The stored value is the spinner
     * position, not its text.
     */
    Spinner sp_for_baundary_nirman_yes, sp_for_baundary_nirman_no;
    /**
     * Completed-stage option for item 1. It is made visible when the ongoing stage of item 1 is
     * rendered.
     */
    /**
     * The yes/no pairs decide which follow-up spinner must be filled. For position 2 the no answer
     * is rb_boys_boundary_nirman_need_no rather than an rb_current_boys name, so renaming either
     * field must be matched in checkValidation.
     */
    RadioButton rb_current_boundary_nirman_need_yes, rb_current_boundary_nirman_need_no, rb_completed, rb_ongoing, rb_current;
    RadioGroup rg_for_boundary_nirman_need, rg_for_status;
    /**
     * Boundary amounts for labour, sahyog and samagri. They are emptied when rg_bound2 is answered
     * no.
     */
    /**
     * Labour, sahyog and samagri amount fields, three per work item. In the report they are
     * disabled and filled with the stored strings exactly as stored, without any reformatting.
     */
    /**
     * Three amounts per section: labour, samagri and sahyog. They are required only when that
     * section's completed card is visible and its yes button is checked.
     */
    TextInputEditText et_boundarywall_nirman_dhanrashi_sahyog, et_boundarywall_nirman_dhanrashi_samagri, et_boundarywall_nirman_dhanrashi_labour;
    /**
     * Boundary section amounts panel. It is hidden together with its three fields when rg_bound2
     * is answered no.
     */
    /**
     * Exactly one of these two panels is visible after rg_for_boundary_nirman_need is answered.
     */
    LinearLayout ll_boundCamera2, ll_boundarywall_nirman_dhanrashi, ll_for_baundary_nirman_yes, ll_for_baundary_nirman_no;

    /**
     * The selected position picks the group. Position 0, or any position above 7, matches no
     * group, so results arriving then are not attached.
     */
    Spinner sp_for_ques;
    /**
     * Entry 0 is a placeholder, so a real choice has index 1 to 7. The seven labels after it are
     * in a different order from the topic blocks declared above, so match on index, not on
     * declaration order.
     */
    String[] ques = new String[]{"--select--", "बाउंड्री वाल", "बालक शौचालय", "बालिका शौचालय", "विद्युतीकरण", "पेय जल", "प्रमुख मरम्मत", "मामूली मरम्मत"};

    TextView tv_for_selected_spinner, tv_for_selected_spinner2, tv_for_selected_spinner3, tv_for_selected_spinner4, tv_for_selected_spinner5, tv_for_selected_spinner6, tv_for_selected_spinner7;
    LinearLayout ques1, ques_girls, ques_boys, ques4_electric, ques5_water, ques6_renovation, ques7_renov2;
    /**
     * Hidden while a saved entry is shown and shown again only when the list is null or empty. The
     * two visibility calls must stay on opposite sides of that check.
     */
    AppCompatButton btn_save_rejuvention;
    TextView tv_sitePhoto1, tv_sitePhoto2, tv_sitePhoto3, tv_sitePhoto4, tv_sitePhoto5, tv_sitePhoto6, tv_sitePhoto7;
    /**
     * The img_for_file views are hidden by the no branches and never shown in this listener code.
     */
    /**
     * Capture buttons. Each camera button writes its own ImageCameraID before launching the
     * camera.
     */
    /**
      * Camera and file picker icons for the first three sections, indexed by section and slot.
      * They are not declared in index order. img_for_file12 sits after camera23 here and is bound
      * apart from its neighbours, which changes nothing.
      */
    ImageView img_for_camera11, img_for_camera12, img_for_camera13, img_for_camera21, img_for_camera22, img_for_camera23, img_for_camera31, img_for_camera32, img_for_camera33, img_for_cameraelectricongoing, img_for_cameraelectriccompleted, img_for_camerawatercomplete, img_for_cameranormalrencomplete, img_for_cameranormalrencurren, img_for_cameranormalrenongoing, img_for_renovationongoing, img_for_renovationmcompleted;
    /**
     * Each image view opens the picker for the layout with the matching position. The electric,
     * water, renovation and normal rejuvenation views pair with layouts 41–43, 51–53, 61–63 and
     * 71–73, in current, ongoing, completed order.
     */
    ImageView img_for_file11, img_for_file12, img_for_file13, img_for_file21, img_for_file22, img_for_file23, img_for_file31, img_for_file32, img_for_file33;
    /**
     * Photo slots. Item 1 uses P<stage><slot>, so P11 is current stage, first photo and P32 is
     * completed stage, second photo. Items 2 to 7 use P<item>_<stage><slot> with stages counted
     * from 0, so P4_21 is item 4, completed stage, first photo.
     */
    /**
      * Preview images for section 1 use two-digit suffixes, 11 through 32, six in all. Sections 2
      * onward use P{section}_01 through P{section}_22, also six. Keep that count when adding a
      * section.
      */
    ImageView img_for_imageP11, img_for_imageP12, img_for_imageP21, img_for_imageP22, img_for_imageP31, img_for_imageP32, img_for_imageP2_01, img_for_imageP2_02, img_for_imageP3_01, img_for_imageP3_02, img_for_imageP4_01, img_for_imageP4_02, img_for_imageP5_01, img_for_imageP5_02, img_for_imageP6_01, img_for_imageP6_02, img_for_imageP7_01, img_for_imageP7_02;

    /**
      * As with water, the ongoing and completed renovation slots use names without "camera" for
      * their camera icons.
      */
    ImageView img_for_filewatercomplete, img_for_fileelectricongoing, img_for_fileelectriccompleted, img_for_file_watercurrent, img_for_file_electriccurrent, img_for_file_renovationcurrent, img_for_filerenovationongoing, img_for_filerenovationmcompleted;
    ImageView img_for_filenormalrencomplete, img_for_filenormalrencurren, img_for_filenormalrenongoing;
    ImageView img_for_imageP2_11, img_for_imageP2_12, img_for_imageP2_21, img_for_imageP2_22;
    ImageView img_for_imageP3_11, img_for_imageP3_12, img_for_imageP3_21, img_for_imageP3_22;
    ImageView img_for_imageP4_11, img_for_imageP4_12, img_for_imageP4_21, img_for_imageP4_22;
    ImageView img_for_imageP5_11, img_for_imageP5_12, img_for_imageP5_21, img_for_imageP5_22;
    ImageView img_for_imageP6_11, img_for_imageP6_12, img_for_imageP6_21, img_for_imageP6_22;
    ImageView img_for_imageP7_11, img_for_imageP7_12, img_for_imageP7_21, img_for_imageP7_22;
    /**
      * Only the file icon for the ongoing water slot is declared here. Its camera counterpart is
      * bound under a name without "camera", img_for_wateron.
      */
    ImageView img_for_wateron, img_for_filewateron;
    /**
     * These layouts hold the photos picked for each slot. In the two-digit suffix, the first digit
     * is the section in click-listener order: 1 boundary, 2 boys, 3 girls, 4 electric, 5 water, 6
     * renovation, 7 normal rejuvenation. The second digit is the slot within that section. Section
     * 1 has only slots 11 and 12; every other section has three.
     */
    /**
     * ll_cameraImageViewGoneN is shown and hidden only by section N's completed-work group.
     */
    /**
     * Photo containers are named by panel then column, for example 42 is panel 4, column 2. Each
     * holds up to two photos. The video containers hold one video each.
     */
    /**
     * One per item. Each is hidden only in that item's completed stage.
     */
    /**
     * Layout names encode section and stage. In ll_for_boundaryXY, X is the spinner position 1 to
     * 7, and Y is 1 for current, 2 for progress and 3 for completed. For example, position 4 uses
     * ll_for_boundary41, 42 and 43, ll_for_boundaryvideo43 and ll_for_camerasidePanjika4. Video
     * and camerasidePanjika layouts exist only for the completed stage of each section.
     */
    /**
     * Containers are named ll_for_boundaryXY, where X is the spinner position from 1 to 7 and Y
     * runs from 1 to 3. The matching GalleryId is (X-1)*3+Y. For example, spinner 4 with GalleryId
     * "11" selects ll_for_boundary42.
     */
    /**
     * In ll_for_boundaryNM, N is the spinner group (1 to 7) and M is 1 to 3. The matching
     * ImageCameraID is 3(N-1)+M, so ll_for_boundary52 goes with "14".
     */
    LinearLayout ll_cameraImageViewGone1, ll_for_boundary11, ll_for_boundary12, ll_for_boundary13, ll_for_setPImage11, ll_for_setPImage12, ll_for_setPImage13, ll_for_setPImage21, ll_for_setPImage22, ll_for_setPImage23, ll_for_setPImage31, ll_for_setPImage32, ll_for_setPImage33, ll_view_1;
    /**
     * One total text per topic, seven in all.
     */
    /**
     * One total view per head, in the same order as the inputs: 1 boundary wall, 2 boy, 3 girl, 4
     * electric, 5 water, 6 renovation, 7 small renovation.
     */
    TextView tv_total_expenditure_1, tv_total_expenditure_2, tv_total_expenditure_3, tv_total_expenditure_4, tv_total_expenditure_5, tv_total_expenditure_6, tv_total_expenditure_7;
    /**
     * Two groups per topic: 7 topics × 2 = 14 groups.
     */
    /**
     * Read only when the boundary status group has its second button checked; its checked index
     * becomes Indicator_Yes_No.
     */
    /**
     * Read only when the boundary status group has its third button checked. Index 0 here is the
     * only case in which the boundary expenditure inputs are saved.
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

    /**
     * Status cards for the boys and girls questions. Within each section only one is visible after
     * a status is picked.
     */
    CardView card_current_boy, card_progress_boy, card_completed_boy;
    CardView card_current_girl, card_progress_girl, card_completed_girl;

    /**
     * Held as a String, not an int index, so compare it as text.
     */
    String spinnerPosition;
    /**
     * An int field, so it reads 0 until assigned.
     */
    /**
     * These are set by FileUploadData and SavingUploadingData and are read back in the save
     * callback.
     */
    int statuesP;

    ImageView img_for_video_caontainer;
    /**
     * Status cards for the electric question. Only one is visible after a status is picked.
     */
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
    /**
     * Replaced with a new object on every save, so no value from an earlier save carries over.
     */
    tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry;
    LinearLayout ll_view_2,ll_for_setPImage41,ll_for_setPImage42,ll_cameraImageViewGone2,ll_for_setPImage43,ll_for_boundary41,ll_for_boundary42,ll_for_boundary43,
            ll_for_boundaryvideo43,ll_for_setPImage51,ll_for_setPImage52,ll_for_setPImage53,ll_cameraImageViewGone3,ll_for_boundary51,ll_for_boundary52,ll_for_boundary53,
            ll_for_boundaryvideo53,ll_for_setPImage61,ll_for_setPImage62,ll_for_setPImage63,ll_cameraImageViewGone4,ll_for_boundary61,
            ll_for_boundary62,ll_for_boundary63,ll_for_boundaryvideo63,ll_for_setPImage71,ll_for_setPImage72,ll_for_setPImage73,ll_cameraImageViewGone5,ll_for_boundary71,ll_for_boundary72,ll_for_boundary73,ll_for_boundaryvideo73;
    LinearLayout ll_cameraImageViewGone6,ll_cameraImageViewGone7,ll_view_3,ll_view_4,ll_view_5,ll_view_6,ll_view_7;

    /**
     * One container per panel for the single side photo; its child count is the limit check.
     */
    LinearLayout ll_for_camerasidePanjika1,ll_for_camerasidePanjika2,ll_for_camerasidePanjika3,ll_for_camerasidePanjika4,ll_for_camerasidePanjika5,ll_for_camerasidePanjika6,ll_for_camerasidePanjika7;
    LinearLayout ll_for_boundary21,ll_for_boundary22,ll_for_boundary23,ll_for_boundary31,ll_for_boundary32,ll_for_boundary33,ll_for_boundaryvideo13,ll_for_boundaryvideo23,ll_for_boundaryvideo33;
    LinearLayout ll_for_setPsidePanjika1,ll_for_setPsidePanjika2,ll_for_setPsidePanjika3,ll_for_setPsidePanjika4,ll_for_setPsidePanjika5,ll_for_setPsidePanjika6,ll_for_setPsidePanjika7;
    LinearLayout ll_sidePanjikaImage1,ll_sidePanjikaImage2,ll_sidePanjikaImage3,ll_sidePanjikaImage4,ll_sidePanjikaImage5,ll_sidePanjikaImage6,ll_sidePanjikaImage7;
    /**
     * Containers for Cover1 to Cover7. Each is made visible under the same condition that attaches
     * its cover's click listener.
     */
    LinearLayout ll_Cover1,ll_Cover2,ll_Cover3,ll_Cover4,ll_Cover5,ll_Cover6,ll_Cover7;
    ImageView Cover1,Cover2,Cover3,Cover4,Cover5,Cover6,Cover7;

    /**
     * One work-in-progress photo per item, filled only in the completed stage. The suffix is the
     * item number, and item 1 has no suffix.
     */
    ImageView img_for_imagePsidePanjika,img_for_imagePsidePanjika2,img_for_imagePsidePanjika3,img_for_imagePsidePanjika4,img_for_imagePsidePanjika5,img_for_imagePsidePanjika6, img_for_imagePsidePanjika7;
    /**
     * Camera buttons for the side photo, one per panel, numbered like the side containers.
     */
    /**
      * One camera icon per section, 1 to 7, for the side Panjika image. Sections 1 and 2 are bound
      * together with their containers. Sections 3 to 7 are bound at the end of findById.
      */
    ImageView img_for_camerasidePanjika1,img_for_camerasidePanjika2,img_for_camerasidePanjika3,img_for_camerasidePanjika4,img_for_camerasidePanjika5,img_for_camerasidePanjika6,img_for_camerasidePanjika7;
    /**
     * The three status cards of the boundary question, in the order current, ongoing and
     * completed.
     */
    /**
      * card11 to card13 carry no category in their names. Every other category has current,
      * progress and completed cards. The cards say "progress" while the matching radio buttons say
      * "ongoing", so search for both words when tracing a status.
      */
    CardView card11,card12,card13;
    TextView questionHint,questionHint12,questionHint13;
    RelativeLayout relativeLayout;
    String  currentPhotopath = "";

    /**
     * Lowered by one each time the cross on a video tile is tapped.
     */
    int maxVideoClick = 0;

    /**
     * This String field is named LocalDateTime. Inside this class the simple name resolves to the
     * field, so any use of java.time.LocalDateTime here has to be fully qualified.
     */
    String fileName = "",SourcefilePath ="", LocalDateTime ="", versionName = "", VideoCompressFilePath = "";
    /**
     * "" means no grid slot is pending. Otherwise it holds "1" to "21" as set by the grid camera
     * buttons.
     */
    /**
     * Holds "1" to "7", one per panel's video button. It is never cleared here.
     */
    /**
     * Holds "1" to "7" for the side photo. It is cleared whenever a grid camera button is pressed.
     */
    /**
     * All three IDs are reset to "" when any tile is removed with its cross button.
     */
    /**
     * Matched against the spinner position written as text ("1" for position 1, and so on). When
     * it matches, it takes priority over ImageCameraID.
     */
    String ImageCameraID = "",VideoCameraID = "" , ImageCameraIDSidePanjika = "";
    /**
     * Remembers which image view opened the picker, because every picker uses the same request
     * code. Each click overwrites it, so only the most recent click's id is kept. It stays ""
     * until the first picker is opened.
     */
    /**
     * Only ever set to "3" here, the gallery button's slot.
     */
    String GalleryId = "";
    /**
     * Request code for the gallery. It must stay different from ATTACHMENT_TAKE_VIDEO (3) so that
     * returned results can be told apart.
     */
    /**
     * This one request code is shared by all twenty pickers. The returned request code alone
     * cannot show which slot asked; only GalleryId tells them apart.
     */
    /**
     * Request code for gallery picks. It must differ from 200 and 3, or results would be routed to
     * the wrong handler.
     */
    /**
     * Request code that onActivityResult matches for gallery picks. The camera uses 200 and video
     * uses 3.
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
    /**
     * Only the first element is read. When the list is empty, school code, UDISE code and both
     * amounts stay unset on the entry.
     */
    List<tbl_BIGSProgrammsForSchool> tbl_bigsProgrammsForSchoolList = new ArrayList<>();
    /**
     * Grows by one entry for every gallery image that gets past decoding. It is never cleared
     * here.
     */
    /**
     * Entries are matched by file name, ignoring case, when a tile is removed.
     */
    List<TaskProgressFile> mImagesList = new ArrayList<>();

    /**
     * Two image slots and two video slots, each with a path and a name kept in matching pairs
     * (ImagePath1 with ImageName1, and so on).
     */
    /**
     * An empty string means no image. The upload check treats an empty name or path as absent.
     */
    /**
     * Copied into the entry only when FileType is .Mp4. The upload check reads these fields
     * directly, whatever FileType holds.
     */
    /**
     * Compared with ".Mp4" ignoring case, so ".mp4" and ".MP4" match as well.
     */
    /**
     * Saved as the first work-in-progress path; the second one is always saved empty.
     */
    /**
     * Slots for the first and second image added to a container. Every container shares these
     * slots, so the most recent container to take a first or second tile decides their values.
     */
    /**
     * Slot 1 and slot 2 hold the first and second image of whichever boundary layout last got one.
     * All 21 boundary layouts share these four fields.
     */
    /**
     * Holds only the first image added to a side-panjika layout; later images there are shown but
     * not recorded.
     */
    String ImagePath1 = "", ImagePath2 = "",ImageName1 = "",ImageName2 = "",VideoPath1 = "",VideoPath2 = "" ,
            VideoName1 = "",VideoName2 = "",FileType= "", ImagePath1SidePanjiak = "";
    /**
     * Both option lists put the same placeholder at index 0, ahead of the real options.
     */
    String[] arrforpurnayes = { "--चुनें--" ,"आगामी पाच दिन" ,"आगामी एक माह"  , "आगामी छ: माह" , "पता नहीं"  },
            arrforpurnano = { "--चुनें--","निर्माण की कोई  आवशकता  नहीं","धनराशि आहरण में कठिनाई  है" , "तकनीकी सहयोग ना मील पाने के कारण" , "प्राकल प्राप्त ना हो पाने के कारण" };

    String ImageName1SidePanjika="";

    /**
     * As instance fields these floats start at 0, so each count is zero until it is assigned.
     */
    /**
     * These hold the last parsed value of each input, so any one field's watcher can add up all
     * three parts of its head without reading the other two views again. Each starts at 0, so a
     * total appears as soon as the first of the three parts is typed. For example, labour 500 with
     * the other two untouched shows 500.0. Only the watcher on the matching input writes each of
     * these.
     */
    float countforboundarylabour, countforboundarysahyog, countforboundarysamagri, countforboylabour, countforboysamagri,
            countforboysahyog, countforgirllabour, countforgirlsamagri, countforgirlsahyog, countforelectriclabour,
            countforelectriclsamagri, countforelectricsahyog, countforwaterlabour, countforwatersamagri, countforwatersahyog,countforrejovenationlabour,
            countforrejovenationsamagri, countforrejovenationsahyog, countforsmallrejovenationlabour,countforsmallrejovenationsamagri,
            countforsmallrejovenationsahyog;

    float AllEpenditureforboundary = (float) 0.0;

    private double mFileSize = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before any other step, so that the view lookups in the calls
        // below can find their views.
        setContentView(R.layout.activity_rejuvenation);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setTitle(getResources().getString(R.string.Rejuvenation));

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findById();
        AllClickListener();
        AllRadioGroupListener();
        MethodForImageClickListner();
        AllArrayAdapterBinding();
        MethodForDataBinding();
        MethodForTotalExpenditure();
    }

    /**
     * Screen that collects amounts for seven work heads. Each head is entered as three parts (labour,
     * samagri, sahyog), and the screen keeps a running total for each head in its own TextView.
     */



    /**
     * Input fields, three per head. The suffix _labour, _samagri or _sahyog tells which of that
     * head's count fields the input feeds. Every one of these must already be bound to a view
     * before MethodForTotalExpenditure runs, because that method calls addTextChangedListener on
     * each of them.
     */


    /**
     * Registers a TextWatcher on all 21 inputs. Each watcher refreshes its own count in
     * onTextChanged and recomputes its head's total in afterTextChanged. Call this once only.
     * Every call adds another full set of watchers to the same views, and each edit would then
     * recompute the total once per registration.
     */
    private void MethodForTotalExpenditure() {

        // Boundary wall, labour part. It writes countforboundarylabour and shows the boundary sum
        // in tv_total_expenditure_1.
        et_boundarywall_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Android calls this before afterTextChanged for the same edit. The count stored here
            // is therefore already current when the total is summed below. The text read here
            // already includes the edit.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only empty text counts as zero. Any other text goes straight to
                // Float.parseFloat. The view is read directly instead of s, and both hold the same
                // text at this point.
                if (et_boundarywall_nirman_dhanrashi_labour.getText().toString() != null && !et_boundarywall_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforboundarylabour = Float.parseFloat(et_boundarywall_nirman_dhanrashi_labour.getText().toString());

                } else {

                    // Clearing the field resets its part to 0. Deleting the last digit then drops
                    // this part from the total, instead of leaving the previous value counted.
                    countforboundarylabour=0;

                }
            }

            // The total is rebuilt from all three counts of the head rather than adjusted by the
            // change, so repeated edits to one field are never counted twice. Example: labour
            // 1200, samagri 300.5 and sahyog 0 give 1500.5.
            @Override
            public void afterTextChanged(Editable s) {

                // This is a float sum. Whole amounts are exact only up to 16777216 (2^24). Above
                // that, neighbouring amounts can round to the same value, and fractions such as
                // 0.1 are stored approximately.
                float totalboundary=countforboundarylabour+countforboundarysamagri+countforboundarysahyog;

                if (String.valueOf(totalboundary) != null && !String.valueOf(totalboundary).equalsIgnoreCase("")) {

                    // String.valueOf on a float always prints a decimal point, so 1500 shows as
                    // "1500.0". From 10^7 upward it switches to exponent form, so 12500000 shows
                    // as "1.25E7".
                    tv_total_expenditure_1.setText(String.valueOf(totalboundary));
                }
                else if (String.valueOf(countforboundarylabour) != null && !String.valueOf(countforboundarylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarylabour));
                }
                else if (String.valueOf(countforboundarysamagri) != null && !String.valueOf(countforboundarysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysamagri));
                }
                else if (String.valueOf(countforboundarysahyog) != null && !String.valueOf(countforboundarysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysahyog));
                }
                else
                {
                    tv_total_expenditure_1.setText(0);
                }

            }
        });


        // Boundary wall, samagri part. It follows the same pattern as the labour watcher, writes
        // countforboundarysamagri, and shows the shared sum in tv_total_expenditure_1.
        et_boundarywall_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_boundarywall_nirman_dhanrashi_samagri.getText().toString() != null && !et_boundarywall_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforboundarysamagri = Float.parseFloat(et_boundarywall_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    // An empty samagri field counts as 0, so the boundary total then reflects only
                    // labour and sahyog.
                    countforboundarysamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // This is the same three-part sum as in the labour watcher. Whichever boundary
                // input changed last, tv_total_expenditure_1 ends up showing the same total.
                float totalboundary=countforboundarylabour+countforboundarysamagri+countforboundarysahyog;

                if (String.valueOf(totalboundary) != null && !String.valueOf(totalboundary).equalsIgnoreCase("")) {

                    tv_total_expenditure_1.setText(String.valueOf(totalboundary));
                }
                else if (String.valueOf(countforboundarylabour) != null && !String.valueOf(countforboundarylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarylabour));
                }
                else if (String.valueOf(countforboundarysamagri) != null && !String.valueOf(countforboundarysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysamagri));
                }
                else if (String.valueOf(countforboundarysahyog) != null && !String.valueOf(countforboundarysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysahyog));
                }
                else
                {
                    tv_total_expenditure_1.setText(0);
                }
            }
        });


        // Boundary wall, sahyog part. It writes countforboundarysahyog and shows the shared
        // boundary sum in tv_total_expenditure_1.
        et_boundarywall_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_boundarywall_nirman_dhanrashi_sahyog.getText().toString() != null && !et_boundarywall_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforboundarysahyog = Float.parseFloat(et_boundarywall_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    countforboundarysahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // All three boundary watchers must add exactly these three counts. Leaving one out
                // here would make the displayed total depend on which field was edited last.
                float totalboundary=countforboundarylabour+countforboundarysamagri+countforboundarysahyog;

                if (String.valueOf(totalboundary) != null && !String.valueOf(totalboundary).equalsIgnoreCase("")) {

                    tv_total_expenditure_1.setText(String.valueOf(totalboundary));
                }
                else if (String.valueOf(countforboundarylabour) != null && !String.valueOf(countforboundarylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarylabour));
                }
                else if (String.valueOf(countforboundarysamagri) != null && !String.valueOf(countforboundarysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysamagri));
                }
                else if (String.valueOf(countforboundarysahyog) != null && !String.valueOf(countforboundarysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysahyog));
                }
                else
                {
                    tv_total_expenditure_1.setText(0);
                }
            }
        });


        // Boy head, labour part. It writes countforboylabour, and the boy sum goes to
        // tv_total_expenditure_2, never to the boundary view.
        et_for_boy_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The rule is the same as for the other inputs: only empty text becomes 0, and any
                // other text goes to Float.parseFloat.
                if (et_for_boy_nirman_dhanrashi_labour.getText().toString() != null && !et_for_boy_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforboylabour = Float.parseFloat(et_for_boy_nirman_dhanrashi_labour.getText().toString());

                } else {

                    countforboylabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The boy total is the sum of countforboylabour, countforboysamagri and
                // countforboysahyog. For example, 800 + 0 + 200 shows "1000.0".
                float totalforboy=countforboylabour+countforboysamagri+countforboysahyog;

                if (String.valueOf(totalforboy) != null && !String.valueOf(totalforboy).equalsIgnoreCase("")) {

                    tv_total_expenditure_2.setText(String.valueOf(totalforboy));
                }
                else if (String.valueOf(countforboylabour) != null && !String.valueOf(countforboylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboylabour));
                }
                else if (String.valueOf(countforboysamagri) != null && !String.valueOf(countforboysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysamagri));
                }
                else if (String.valueOf(countforboysahyog) != null && !String.valueOf(countforboysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysahyog));
                }
                else
                {
                    tv_total_expenditure_2.setText(0);
                }
            }
        });

        // Boy head, samagri part. It writes countforboysamagri and shows the boy sum in
        // tv_total_expenditure_2.
        et_for_boy_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_boy_nirman_dhanrashi_samagri.getText().toString() != null && !et_for_boy_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforboysamagri = Float.parseFloat(et_for_boy_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    countforboysamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The boy sum is recomputed here in the same way, so the samagri watcher and the
                // labour watcher always agree on the boy total.
                float totalforboy=countforboylabour+countforboysamagri+countforboysahyog;

                if (String.valueOf(totalforboy) != null && !String.valueOf(totalforboy).equalsIgnoreCase("")) {

                    tv_total_expenditure_2.setText(String.valueOf(totalforboy));
                }
                else if (String.valueOf(countforboylabour) != null && !String.valueOf(countforboylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboylabour));
                }
                else if (String.valueOf(countforboysamagri) != null && !String.valueOf(countforboysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysamagri));
                }
                else if (String.valueOf(countforboysahyog) != null && !String.valueOf(countforboysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysahyog));
                }
                else
                {
                    tv_total_expenditure_2.setText(0);
                }
            }
        });


        // Boy head, sahyog part. It writes countforboysahyog and shows the boy sum in
        // tv_total_expenditure_2.
        et_for_boy_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_boy_nirman_dhanrashi_sahyog.getText().toString() != null && !et_for_boy_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforboysahyog = Float.parseFloat(et_for_boy_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    // Clearing sahyog drops only this part. The labour and samagri counts keep
                    // their last parsed values.
                    countforboysahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforboy=countforboylabour+countforboysamagri+countforboysahyog;

                if (String.valueOf(totalforboy) != null && !String.valueOf(totalforboy).equalsIgnoreCase("")) {

                    tv_total_expenditure_2.setText(String.valueOf(totalforboy));
                }
                else if (String.valueOf(countforboylabour) != null && !String.valueOf(countforboylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboylabour));
                }
                else if (String.valueOf(countforboysamagri) != null && !String.valueOf(countforboysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysamagri));
                }
                else if (String.valueOf(countforboysahyog) != null && !String.valueOf(countforboysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysahyog));
                }
                else
                {
                    tv_total_expenditure_2.setText(0);
                }
            }
        });

        // Girl head, labour part. It writes countforgirllabour, and the girl sum goes to
        // tv_total_expenditure_3.
        et_for_girl_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_girl_nirman_dhanrashi_labour.getText().toString() != null && !et_for_girl_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforgirllabour = Float.parseFloat(et_for_girl_nirman_dhanrashi_labour.getText().toString());

                } else {

                    countforgirllabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The girl total is the sum of countforgirllabour, countforgirlsamagri and
                // countforgirlsahyog, shown in tv_total_expenditure_3.
                float totalforgirl=countforgirllabour+countforgirlsamagri+countforgirlsahyog;

                if (String.valueOf(totalforgirl) != null && !String.valueOf(totalforgirl).equalsIgnoreCase("")) {

                    tv_total_expenditure_3.setText(String.valueOf(totalforgirl));
                }
                else if (String.valueOf(countforgirllabour) != null && !String.valueOf(countforgirllabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirllabour));
                }
                else if (String.valueOf(countforgirlsamagri) != null && !String.valueOf(countforgirlsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsamagri));
                }
                else if (String.valueOf(countforgirlsahyog) != null && !String.valueOf(countforgirlsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsahyog));
                }
                else
                {
                    tv_total_expenditure_3.setText(0);
                }
            }
        });

        // Girl head, samagri part. It writes countforgirlsamagri and shows the girl sum in
        // tv_total_expenditure_3.
        et_for_girl_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_girl_nirman_dhanrashi_samagri.getText().toString() != null && !et_for_girl_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforgirlsamagri = Float.parseFloat(et_for_girl_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    countforgirlsamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforgirl=countforgirllabour+countforgirlsamagri+countforgirlsahyog;

                if (String.valueOf(totalforgirl) != null && !String.valueOf(totalforgirl).equalsIgnoreCase("")) {

                    tv_total_expenditure_3.setText(String.valueOf(totalforgirl));
                }
                else if (String.valueOf(countforgirllabour) != null && !String.valueOf(countforgirllabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirllabour));
                }
                else if (String.valueOf(countforgirlsamagri) != null && !String.valueOf(countforgirlsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsamagri));
                }
                else if (String.valueOf(countforgirlsahyog) != null && !String.valueOf(countforgirlsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsahyog));
                }
                else
                {
                    tv_total_expenditure_3.setText(0);
                }
            }
        });

        // Girl head, sahyog part. It writes countforgirlsahyog and shows the girl sum in
        // tv_total_expenditure_3.
        et_for_girl_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_girl_nirman_dhanrashi_sahyog.getText().toString() != null && !et_for_girl_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforgirlsahyog = Float.parseFloat(et_for_girl_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    countforgirlsahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforgirl=countforgirllabour+countforgirlsamagri+countforgirlsahyog;

                if (String.valueOf(totalforgirl) != null && !String.valueOf(totalforgirl).equalsIgnoreCase("")) {

                    tv_total_expenditure_3.setText(String.valueOf(totalforgirl));
                }
                else if (String.valueOf(countforgirllabour) != null && !String.valueOf(countforgirllabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirllabour));
                }
                else if (String.valueOf(countforgirlsamagri) != null && !String.valueOf(countforgirlsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsamagri));
                }
                else if (String.valueOf(countforgirlsahyog) != null && !String.valueOf(countforgirlsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsahyog));
                }
                else
                {
                    tv_total_expenditure_3.setText(0);
                }
            }
        });

        // Electric head, labour part. It writes countforelectriclabour, and the electric sum goes
        // to tv_total_expenditure_4.
        et_for_electric_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_electric_nirman_dhanrashi_labour.getText().toString() != null && !et_for_electric_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforelectriclabour = Float.parseFloat(et_for_electric_nirman_dhanrashi_labour.getText().toString());

                } else {

                    countforelectriclabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The electric total adds countforelectriclabour, countforelectriclsamagri and
                // countforelectricsahyog. The samagri count keeps its spelling, and every electric
                // watcher must use that same field name.
                float totalforelectic=countforelectriclabour+countforelectriclsamagri+countforelectricsahyog;

                if (String.valueOf(totalforelectic) != null && !String.valueOf(totalforelectic).equalsIgnoreCase("")) {

                    tv_total_expenditure_4.setText(String.valueOf(totalforelectic));
                }
                else if (String.valueOf(countforelectriclabour) != null && !String.valueOf(countforelectriclabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclabour));
                }
                else if (String.valueOf(countforelectriclsamagri) != null && !String.valueOf(countforelectriclsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclsamagri));
                }
                else if (String.valueOf(countforelectricsahyog) != null && !String.valueOf(countforelectricsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectricsahyog));
                }
                else
                {
                    tv_total_expenditure_4.setText(0);
                }
            }
        });

        // Electric head, samagri part. It writes countforelectriclsamagri and shows the electric
        // sum in tv_total_expenditure_4.
        et_for_electric_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_electric_nirman_dhanrashi_samagri.getText().toString() != null && !et_for_electric_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    // The parsed value is stored in countforelectriclsamagri, the same field the
                    // three electric sums read.
                    countforelectriclsamagri = Float.parseFloat(et_for_electric_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    countforelectriclsamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforelectic=countforelectriclabour+countforelectriclsamagri+countforelectricsahyog;

                if (String.valueOf(totalforelectic) != null && !String.valueOf(totalforelectic).equalsIgnoreCase("")) {

                    tv_total_expenditure_4.setText(String.valueOf(totalforelectic));
                }
                else if (String.valueOf(countforelectriclabour) != null && !String.valueOf(countforelectriclabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclabour));
                }
                else if (String.valueOf(countforelectriclsamagri) != null && !String.valueOf(countforelectriclsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclsamagri));
                }
                else if (String.valueOf(countforelectricsahyog) != null && !String.valueOf(countforelectricsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectricsahyog));
                }
                else
                {
                    tv_total_expenditure_4.setText(0);
                }
            }
        });

        // Electric head, sahyog part. It writes countforelectricsahyog and shows the electric sum
        // in tv_total_expenditure_4.
        et_for_electric_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_electric_nirman_dhanrashi_sahyog.getText().toString() != null && !et_for_electric_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforelectricsahyog = Float.parseFloat(et_for_electric_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    countforelectricsahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforelectic=countforelectriclabour+countforelectriclsamagri+countforelectricsahyog;

                if (String.valueOf(totalforelectic) != null && !String.valueOf(totalforelectic).equalsIgnoreCase("")) {

                    tv_total_expenditure_4.setText(String.valueOf(totalforelectic));
                }
                else if (String.valueOf(countforelectriclabour) != null && !String.valueOf(countforelectriclabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclabour));
                }
                else if (String.valueOf(countforelectriclsamagri) != null && !String.valueOf(countforelectriclsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclsamagri));
                }
                else if (String.valueOf(countforelectricsahyog) != null && !String.valueOf(countforelectricsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectricsahyog));
                }
                else
                {
                    tv_total_expenditure_4.setText(0);
                }
            }
        });

        // Water head, labour part. It writes countforwaterlabour, and the water sum goes to
        // tv_total_expenditure_5.
        et_for_water_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_water_nirman_dhanrashi_labour.getText().toString() != null && !et_for_water_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforwaterlabour = Float.parseFloat(et_for_water_nirman_dhanrashi_labour.getText().toString());

                } else {

                    countforwaterlabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The water total is the sum of countforwaterlabour, countforwatersamagri and
                // countforwatersahyog. For example, 250.75 + 100 + 0 shows "350.75".
                float totalforwater=countforwaterlabour+countforwatersamagri+countforwatersahyog;

                if (String.valueOf(totalforwater) != null && !String.valueOf(totalforwater).equalsIgnoreCase("")) {

                    tv_total_expenditure_5.setText(String.valueOf(totalforwater));
                }
                else if (String.valueOf(countforwaterlabour) != null && !String.valueOf(countforwaterlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwaterlabour));
                }
                else if (String.valueOf(countforwatersamagri) != null && !String.valueOf(countforwatersamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersamagri));
                }
                else if (String.valueOf(countforwatersahyog) != null && !String.valueOf(countforwatersahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersahyog));
                }
                else
                {
                    tv_total_expenditure_5.setText(0);
                }
            }
        });

        // Water head, samagri part. It writes countforwatersamagri and shows the water sum in
        // tv_total_expenditure_5.
        et_for_water_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_water_nirman_dhanrashi_samagri.getText().toString() != null && !et_for_water_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforwatersamagri = Float.parseFloat(et_for_water_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    countforwatersamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforwater=countforwaterlabour+countforwatersamagri+countforwatersahyog;

                if (String.valueOf(totalforwater) != null && !String.valueOf(totalforwater).equalsIgnoreCase("")) {

                    tv_total_expenditure_5.setText(String.valueOf(totalforwater));
                }
                else if (String.valueOf(countforwaterlabour) != null && !String.valueOf(countforwaterlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwaterlabour));
                }
                else if (String.valueOf(countforwatersamagri) != null && !String.valueOf(countforwatersamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersamagri));
                }
                else if (String.valueOf(countforwatersahyog) != null && !String.valueOf(countforwatersahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersahyog));
                }
                else
                {
                    tv_total_expenditure_5.setText(0);
                }
            }
        });

        // Water head, sahyog part. It writes countforwatersahyog and shows the water sum in
        // tv_total_expenditure_5.
        et_for_water_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_water_nirman_dhanrashi_sahyog.getText().toString() != null && !et_for_water_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforwatersahyog = Float.parseFloat(et_for_water_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    countforwatersahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforwater=countforwaterlabour+countforwatersamagri+countforwatersahyog;

                if (String.valueOf(totalforwater) != null && !String.valueOf(totalforwater).equalsIgnoreCase("")) {

                    tv_total_expenditure_5.setText(String.valueOf(totalforwater));
                }
                else if (String.valueOf(countforwaterlabour) != null && !String.valueOf(countforwaterlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwaterlabour));
                }
                else if (String.valueOf(countforwatersamagri) != null && !String.valueOf(countforwatersamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersamagri));
                }
                else if (String.valueOf(countforwatersahyog) != null && !String.valueOf(countforwatersahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersahyog));
                }
                else
                {
                    tv_total_expenditure_5.setText(0);
                }
            }
        });

        // Renovation head, labour part. The et_for_renovation inputs feed the countforrejovenation
        // fields, and the sum goes to tv_total_expenditure_6.
        et_for_renovation_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_renovation_nirman_dhanrashi_labour.getText().toString() != null && !et_for_renovation_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforrejovenationlabour = Float.parseFloat(et_for_renovation_nirman_dhanrashi_labour.getText().toString());

                } else {

                    countforrejovenationlabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The renovation total is the sum of the three countforrejovenation counts, shown
                // in tv_total_expenditure_6.
                float totalforrejovenation=countforrejovenationlabour+countforrejovenationsamagri+countforrejovenationsahyog;

                if (String.valueOf(totalforrejovenation) != null && !String.valueOf(totalforrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_6.setText(String.valueOf(totalforrejovenation));
                }
                else if (String.valueOf(countforrejovenationlabour) != null && !String.valueOf(countforrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationlabour));
                }
                else if (String.valueOf(countforrejovenationsamagri) != null && !String.valueOf(countforrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsamagri));
                }
                else if (String.valueOf(countforrejovenationsahyog) != null && !String.valueOf(countforrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_6.setText(0);
                }
            }
        });

        // Renovation head, samagri part. It writes countforrejovenationsamagri and shows the
        // renovation sum in tv_total_expenditure_6.
        et_for_renovation_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_renovation_nirman_dhanrashi_samagri.getText().toString() != null && !et_for_renovation_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforrejovenationsamagri = Float.parseFloat(et_for_renovation_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    countforrejovenationsamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforrejovenation=countforrejovenationlabour+countforrejovenationsamagri+countforrejovenationsahyog;

                if (String.valueOf(totalforrejovenation) != null && !String.valueOf(totalforrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_6.setText(String.valueOf(totalforrejovenation));
                }
                else if (String.valueOf(countforrejovenationlabour) != null && !String.valueOf(countforrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationlabour));
                }
                else if (String.valueOf(countforrejovenationsamagri) != null && !String.valueOf(countforrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsamagri));
                }
                else if (String.valueOf(countforrejovenationsahyog) != null && !String.valueOf(countforrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_6.setText(0);
                }
            }
        });

        // Renovation head, sahyog part. It writes countforrejovenationsahyog and shows the
        // renovation sum in tv_total_expenditure_6.
        et_for_renovation_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_renovation_nirman_dhanrashi_sahyog.getText().toString() != null && !et_for_renovation_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforrejovenationsahyog = Float.parseFloat(et_for_renovation_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    countforrejovenationsahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforrejovenation=countforrejovenationlabour+countforrejovenationsamagri+countforrejovenationsahyog;

                if (String.valueOf(totalforrejovenation) != null && !String.valueOf(totalforrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_6.setText(String.valueOf(totalforrejovenation));
                }
                else if (String.valueOf(countforrejovenationlabour) != null && !String.valueOf(countforrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationlabour));
                }
                else if (String.valueOf(countforrejovenationsamagri) != null && !String.valueOf(countforrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsamagri));
                }
                else if (String.valueOf(countforrejovenationsahyog) != null && !String.valueOf(countforrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_6.setText(0);
                }
            }
        });


        // Small renovation head, labour part. It writes countforsmallrejovenationlabour and is
        // kept apart from the renovation head: its sum goes to tv_total_expenditure_7, not
        // tv_total_expenditure_6.
        et_for_small_renovation_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_small_renovation_dhanrashi_labour.getText().toString() != null && !et_for_small_renovation_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforsmallrejovenationlabour = Float.parseFloat(et_for_small_renovation_dhanrashi_labour.getText().toString());

                } else {

                    countforsmallrejovenationlabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The small renovation total is the sum of the three countforsmallrejovenation
                // counts, shown in tv_total_expenditure_7.
                float totalforsmallrejovenation=countforsmallrejovenationlabour+countforsmallrejovenationsamagri+countforsmallrejovenationsahyog;

                if (String.valueOf(totalforsmallrejovenation) != null && !String.valueOf(totalforsmallrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_7.setText(String.valueOf(totalforsmallrejovenation));
                }
                else if (String.valueOf(countforsmallrejovenationlabour) != null && !String.valueOf(countforsmallrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationlabour));
                }
                else if (String.valueOf(countforsmallrejovenationsamagri) != null && !String.valueOf(countforsmallrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsamagri));
                }
                else if (String.valueOf(countforsmallrejovenationsahyog) != null && !String.valueOf(countforsmallrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_7.setText(0);
                }
            }
        });

        // Small renovation head, samagri part. It writes countforsmallrejovenationsamagri and
        // shows the small renovation sum in tv_total_expenditure_7.
        et_for_small_renovation_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_small_renovation_dhanrashi_samagri.getText().toString() != null && !et_for_small_renovation_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforsmallrejovenationsamagri = Float.parseFloat(et_for_small_renovation_dhanrashi_samagri.getText().toString());

                } else {

                    countforsmallrejovenationsamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforsmallrejovenation=countforsmallrejovenationlabour+countforsmallrejovenationsamagri+countforsmallrejovenationsahyog;

                if (String.valueOf(totalforsmallrejovenation) != null && !String.valueOf(totalforsmallrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_7.setText(String.valueOf(totalforsmallrejovenation));
                }
                else if (String.valueOf(countforsmallrejovenationlabour) != null && !String.valueOf(countforsmallrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationlabour));
                }
                else if (String.valueOf(countforsmallrejovenationsamagri) != null && !String.valueOf(countforsmallrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsamagri));
                }
                else if (String.valueOf(countforsmallrejovenationsahyog) != null && !String.valueOf(countforsmallrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_7.setText(0);
                }
            }
        });

        // Small renovation head, sahyog part and the last of the 21 watchers. It writes
        // countforsmallrejovenationsahyog and shows the small renovation sum in
        // tv_total_expenditure_7.
        et_for_small_renovation_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_small_renovation_dhanrashi_sahyog.getText().toString() != null && !et_for_small_renovation_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforsmallrejovenationsahyog = Float.parseFloat(et_for_small_renovation_dhanrashi_sahyog.getText().toString());

                } else {

                    countforsmallrejovenationsahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every head follows the same rule. The total is rebuilt from the latest value of
                // each of its three inputs, and an empty input counts as 0, so the displayed sum
                // never depends on the order in which the fields were filled.
                float totalforsmallrejovenation=countforsmallrejovenationlabour+countforsmallrejovenationsamagri+countforsmallrejovenationsahyog;

                if (String.valueOf(totalforsmallrejovenation) != null && !String.valueOf(totalforsmallrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_7.setText(String.valueOf(totalforsmallrejovenation));
                }
                else if (String.valueOf(countforsmallrejovenationlabour) != null && !String.valueOf(countforsmallrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationlabour));
                }
                else if (String.valueOf(countforsmallrejovenationsamagri) != null && !String.valueOf(countforsmallrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsamagri));
                }
                else if (String.valueOf(countforsmallrejovenationsahyog) != null && !String.valueOf(countforsmallrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_7.setText(0);
                }
            }
        });


    }

    /*
     * Binds the spinner adapters to their question and answer lists and
     * attaches photo-picking click listeners to the image views.
     */


    // All Spinner Binding
    private void AllArrayAdapterBinding(){
        //Question ArrayAdapter Or Spinner Binding.
        ArrayAdapter<String> adap1= new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, ques);
        // The question spinner gets its own adapter and shares no data with the yes and no
        // spinners.
        sp_for_ques.setAdapter(adap1);

        //Yes Section ArrayAdapter Or Spinner Binding.
        ArrayAdapter<String> adapforear= new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, arrforpurnayes);
        // A single adapter instance backs all seven yes spinners, so any change to its data
        // appears in every one of them. Each spinner still keeps its own selection.
        sp_for_baundary_nirman_yes.setAdapter(adapforear);
        sp_for_boys_nirman_yes.setAdapter(adapforear);
        sp_for_girl_nirman_yes.setAdapter(adapforear);
        sp_for_electric_nirman_yes.setAdapter(adapforear);
        sp_for_water_nirman_yes.setAdapter(adapforear);
        sp_for_rejuvenation_nirman_yes.setAdapter(adapforear);
        sp_for_normalrejuvena_nirman_yes.setAdapter(adapforear);

        //No Section ArrayAdapter Or Spinner Binding.
        ArrayAdapter<String> adapforsee= new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, arrforpurnano);
        // These seven no spinners share one adapter in the same way as the yes section, so they
        // always show the same list.
        sp_for_baundary_nirman_no.setAdapter(adapforsee);
        sp_for_boys_nirman_no.setAdapter(adapforsee);
        sp_for_girl_nirman_no.setAdapter(adapforsee);
        sp_for_electric_nirman_no.setAdapter(adapforsee);
        sp_for_water_nirman_no.setAdapter(adapforsee);
        sp_for_rejuvenation_nirman_no.setAdapter(adapforsee);
        sp_for_normalrejuvena_nirman_no.setAdapter(adapforsee);
    }

    //All Image Click Method
    private void MethodForImageClickListner(){
        //Boundary Nirman
        img_for_file11.setOnClickListener(new View.OnClickListener() {
            // Every listener below follows the same pattern. If its own layout already holds two
            // children, it shows a toast and opens nothing. Otherwise it records its id in
            // GalleryId and then opens the picker.
            @Override
            public void onClick(View v) {
                // The layout's child count is treated as the number of photos already added to
                // this slot. Any other child view in the layout would also count toward the cap.
                // The check blocks only when the count is exactly two.
                if (ll_for_boundary11.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                // Ids are 1 and 2 for this section, then 4 to 21 in the order of the listeners
                // below. No listener in this method sets "3". Each id must stay paired with the
                // layout checked just above it; for example, "10" goes with ll_for_boundary41.
                GalleryId="1";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                // The picked image comes back to this activity tagged only with Gallery_Request.
                // GalleryId must still hold this slot's id at that point, which is why it is set
                // before the picker starts.
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_file12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary12.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "2";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Boys Nirman
        img_for_file21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary21.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="4";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_file22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary22.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "5";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_file23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary23.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "6";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Girls Nirman
        img_for_file31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary31.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="7";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_file32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary32.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "8";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_file33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary33.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "9";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Electric
        img_for_file_electriccurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary41.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="10";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_fileelectricongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary42.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "11";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_fileelectriccompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary43.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "12";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Water
        img_for_file_watercurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary51.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="13";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_filewateron.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary52.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "14";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_filewatercomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary53.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "15";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Renovation
        img_for_file_renovationcurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary61.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="16";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_filerenovationongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary62.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "17";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_filerenovationmcompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary63.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "18";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Normal Rejuvenation
        img_for_filenormalrencurren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary71.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="19";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_filenormalrenongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary72.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "20";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_filenormalrencomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary73.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "21";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
    }

    /**
     * Screen for the rejuvenation survey questions. The spinner sp_for_ques picks a question, status
     * radio groups show the matching current, ongoing or completed card, and yes/no groups show or
     * empty the capture controls for each section.
     */



    /**
     * Containers named ll_for_boundaryNx hold views for section N. x = 2 is emptied by that
     * section's "1" group and x = 3 by its "2" group; the boundary section also uses
     * ll_for_boundary11.
     */

    // for video



    /**
     * Wires every radio group on the screen. Sections are numbered 1 boundary, 2 boys, 3 girls, 4
     * electric, 5 water, 6 renovation and 7 normal renovation, and the digit after the section in
     * ll_for_boundaryNx names the question. Each section has a "1" group, which shows or empties
     * its ongoing-work controls, and a "2" group, which shows or empties its completed-work
     * controls, amounts and media. Each status group shows one of three cards, and each
     * nirman_need group shows one of two panels.
     */
    private void AllRadioGroupListener() {
        rg_small_repaire2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This reads isChecked on the buttons rather than checkedId. When the group is
                // cleared and neither button is checked, neither branch runs and every view keeps
                // its current visibility and content.
                if (rb_small_repaire2_yes.isChecked()) {
                    // Yes shows the capture controls, amounts panel and side panjika image. It
                    // does not show img_for_filenormalrencomplete, which stays hidden after a no
                    // until other code shows it.
                    img_for_cameranormalrencomplete.setVisibility(View.VISIBLE);
                    img_for_video7.setVisibility(View.VISIBLE);
                    ll_cameraImageViewGone7.setVisibility(View.VISIBLE);
                    ll_for_small_renovation_nirman_dhanrashi.setVisibility(View.VISIBLE);

                    ll_sidePanjikaImage7.setVisibility(View.VISIBLE);

                } else if (rb_small_repaire2_no.isChecked()) {
                    img_for_cameranormalrencomplete.setVisibility(View.GONE);
                    img_for_filenormalrencomplete.setVisibility(View.GONE);
                    img_for_video7.setVisibility(View.GONE);
                    ll_cameraImageViewGone7.setVisibility(View.GONE);
                    ll_for_small_renovation_nirman_dhanrashi.setVisibility(View.GONE);

                    ll_sidePanjikaImage7.setVisibility(View.GONE);
                    // removeAllViews drops every view added to the completed-work, video and side
                    // panjika containers of section 7. Answering yes again starts from empty
                    // containers.
                    ll_for_boundary73.removeAllViews();
                    ll_for_boundaryvideo73.removeAllViews();
                    ll_for_small_renovation_nirman_dhanrashi.setVisibility(View.GONE);
                    ll_for_camerasidePanjika7.removeAllViews();

                    // The three amount fields are emptied so that a later read of them, after the
                    // panel is hidden, sees empty text instead of the values typed before the no.
                    et_for_small_renovation_dhanrashi_labour.setText("");
                    et_for_small_renovation_dhanrashi_sahyog.setText("");
                    et_for_small_renovation_dhanrashi_samagri.setText("");
                    // ImagePath1/2, ImageName1/2, VideoPath1/2, VideoName1/2 and the three camera
                    // ID fields are shared by every section. Answering no here therefore wipes
                    // whatever any section last stored in them, not only what was captured for
                    // this question.
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";

                    VideoPath1 = "";
                    VideoPath2 = "";

                    VideoName1 = "";
                    VideoName2 = "";
                    ImageCameraID = "";
                    VideoCameraID = "";
                    ImageCameraIDSidePanjika="";
                }
            }
        });

        rg_small_repaire1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes shows the ongoing-work camera and ll_normalrejuvenationCamera2. The file
                // preview is not shown again here.
                if (rb_small_repaire1_yes.isChecked()) {
                    img_for_cameranormalrenongoing.setVisibility(View.VISIBLE);
                    ll_normalrejuvenationCamera2.setVisibility(View.VISIBLE);
                } else if (rb_small_repaire1_no.isChecked()) {
                    img_for_cameranormalrenongoing.setVisibility(View.GONE);
                    img_for_filenormalrenongoing.setVisibility(View.GONE);
                    ll_normalrejuvenationCamera2.setVisibility(View.GONE);

                    // Only ll_for_boundary72 is emptied. The completed-work containers of section
                    // 7 are left to rg_small_repaire2.
                    ll_for_boundary72.removeAllViews();
                    // The ongoing-work groups reset only the image path and name fields.
                    // VideoPath, VideoName and the camera IDs keep their values, unlike the
                    // completed-work groups, which reset all of them.
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";
                }

            }
        });
        rg_repaire2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_repaire2_yes.isChecked()) {
                    // Same pattern as section 7: yes shows the completed-work camera, video,
                    // amounts and side panjika controls for section 6.
                    img_for_renovationmcompleted.setVisibility(View.VISIBLE);
                    img_for_video6.setVisibility(View.VISIBLE);
                    ll_cameraImageViewGone6.setVisibility(View.VISIBLE);
                    ll_for_renovation_nirman_dhanrashi.setVisibility(View.VISIBLE);

                    ll_sidePanjikaImage6.setVisibility(View.VISIBLE);

                } else if (rb_repaire2_no.isChecked()) {
                    img_for_renovationmcompleted.setVisibility(View.GONE);
                    img_for_filerenovationmcompleted.setVisibility(View.GONE);
                    img_for_video6.setVisibility(View.GONE);
                    ll_cameraImageViewGone6.setVisibility(View.GONE);
                    ll_for_renovation_nirman_dhanrashi.setVisibility(View.GONE);

                    ll_sidePanjikaImage6.setVisibility(View.GONE);
                    // Empties section 6's completed-work, video and side panjika containers, so a
                    // later yes starts from nothing.
                    ll_for_boundary63.removeAllViews();
                    ll_for_boundaryvideo63.removeAllViews();
                    ll_for_renovation_nirman_dhanrashi.setVisibility(View.GONE);
                    ll_for_camerasidePanjika6.removeAllViews();

                    // Clears the renovation amounts so hidden fields do not keep old values.
                    et_for_renovation_nirman_dhanrashi_labour.setText("");
                    et_for_renovation_nirman_dhanrashi_sahyog.setText("");
                    et_for_renovation_nirman_dhanrashi_samagri.setText("");
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";

                    VideoPath1 = "";
                    VideoPath2 = "";

                    VideoName1 = "";
                    VideoName2 = "";
                    ImageCameraID = "";
                    VideoCameraID = "";
                    ImageCameraIDSidePanjika="";
                }

            }
        });

        rg_repaire1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_repaire1_yes.isChecked()) {
                    img_for_renovationongoing.setVisibility(View.VISIBLE);
                    ll_rejuvenationCamera2.setVisibility(View.VISIBLE);
                } else if (rb_repaire1_no.isChecked()) {
                    img_for_renovationongoing.setVisibility(View.GONE);
                    img_for_filerenovationongoing.setVisibility(View.GONE);
                    ll_rejuvenationCamera2.setVisibility(View.GONE);

                    // Only ll_for_boundary62 is emptied. It holds the views for section 6's
                    // ongoing-work question.
                    ll_for_boundary62.removeAllViews();
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";
                }

            }
        });

        rg_water2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_water2_yes.isChecked()) {
                    // Yes shows the water completed-work camera, video, amounts and side panjika
                    // controls. img_for_filewatercomplete stays hidden.
                    img_for_camerawatercomplete.setVisibility(View.VISIBLE);
                    img_for_video5.setVisibility(View.VISIBLE);
                    ll_cameraImageViewGone5.setVisibility(View.VISIBLE);
                    ll_for_water_nirman_dhanrashi.setVisibility(View.VISIBLE);

                    ll_sidePanjikaImage5.setVisibility(View.VISIBLE);

                } else if (rb_water2_no.isChecked()) {
                    img_for_camerawatercomplete.setVisibility(View.GONE);
                    img_for_filewatercomplete.setVisibility(View.GONE);

                    img_for_video5.setVisibility(View.GONE);
                    ll_cameraImageViewGone5.setVisibility(View.GONE);
                    ll_for_water_nirman_dhanrashi.setVisibility(View.GONE);

                    ll_sidePanjikaImage5.setVisibility(View.GONE);
                    // Empties section 5's completed-work, video and side panjika containers.
                    ll_for_boundary53.removeAllViews();
                    ll_for_boundaryvideo53.removeAllViews();
                    ll_for_water_nirman_dhanrashi.setVisibility(View.GONE);
                    ll_for_camerasidePanjika5.removeAllViews();

                    // Clears the water amounts so a later read sees empty text.
                    et_for_water_nirman_dhanrashi_labour.setText("");
                    et_for_water_nirman_dhanrashi_sahyog.setText("");
                    et_for_water_nirman_dhanrashi_samagri.setText("");
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";

                    VideoPath1 = "";
                    VideoPath2 = "";

                    VideoName1 = "";
                    VideoName2 = "";
                    ImageCameraID = "";
                    VideoCameraID = "";
                    ImageCameraIDSidePanjika="";
                }

            }
        });
        rg_water1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_water1_yes.isChecked()) {
                    img_for_wateron.setVisibility(View.VISIBLE);
                    ll_waterCamera2.setVisibility(View.VISIBLE);
                } else if (rb_water1_no.isChecked()) {
                    img_for_wateron.setVisibility(View.GONE);
                    img_for_filewateron.setVisibility(View.GONE);

                    ll_waterCamera2.setVisibility(View.GONE);

                    // Only ll_for_boundary52 is emptied. The completed-work containers of section
                    // 5 belong to rg_water2.
                    ll_for_boundary52.removeAllViews();
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";
                }

            }
        });
        rg_electric2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_electric2_yes.isChecked()) {

                    // Yes shows the electric completed-work camera, video, amounts and side
                    // panjika controls. img_for_fileelectriccompleted stays hidden.
                    img_for_cameraelectriccompleted.setVisibility(View.VISIBLE);
                    img_for_video4.setVisibility(View.VISIBLE);
                    ll_cameraImageViewGone4.setVisibility(View.VISIBLE);
                    ll_for_electric_nirman_dhanrashi.setVisibility(View.VISIBLE);

                    ll_sidePanjikaImage4.setVisibility(View.VISIBLE);

                } else if (rb_electric2_no.isChecked()) {
                    img_for_cameraelectriccompleted.setVisibility(View.GONE);
                    img_for_fileelectriccompleted.setVisibility(View.GONE);

                    img_for_video4.setVisibility(View.GONE);
                    ll_cameraImageViewGone4.setVisibility(View.GONE);
                    ll_for_electric_nirman_dhanrashi.setVisibility(View.GONE);

                    ll_sidePanjikaImage4.setVisibility(View.GONE);
                    // Empties section 4's completed-work, video and side panjika containers.
                    ll_for_boundary43.removeAllViews();
                    ll_for_boundaryvideo43.removeAllViews();
                    ll_for_electric_nirman_dhanrashi.setVisibility(View.GONE);
                    ll_for_camerasidePanjika4.removeAllViews();

                    // Clears the electric amounts so a later read sees empty text.
                    et_for_electric_nirman_dhanrashi_labour.setText("");
                    et_for_electric_nirman_dhanrashi_sahyog.setText("");
                    et_for_electric_nirman_dhanrashi_samagri.setText("");
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";

                    VideoPath1 = "";
                    VideoPath2 = "";

                    VideoName1 = "";
                    VideoName2 = "";
                    ImageCameraID = "";
                    VideoCameraID = "";
                    ImageCameraIDSidePanjika="";
                }

            }
        });

        rg_electric1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_electric1_yes.isChecked()) {
                    img_for_cameraelectricongoing.setVisibility(View.VISIBLE);
                    ll_electricCamera2.setVisibility(View.VISIBLE);
                } else if (rb_electric1_no.isChecked()) {
                    img_for_cameraelectricongoing.setVisibility(View.GONE);
                    img_for_fileelectricongoing.setVisibility(View.GONE);

                    ll_electricCamera2.setVisibility(View.GONE);

                    // Only ll_for_boundary42 is emptied. It holds the views for section 4's
                    // ongoing-work question.
                    ll_for_boundary42.removeAllViews();
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";
                }

            }
        });
        rg_girl2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_girl2_yes.isChecked()) {
                    // Yes shows the girls completed-work camera, video, amounts and side panjika
                    // controls. img_for_file33 stays hidden.
                    img_for_camera33.setVisibility(View.VISIBLE);
                    img_for_video3.setVisibility(View.VISIBLE);
                    ll_cameraImageViewGone3.setVisibility(View.VISIBLE);
                    ll_for_girl_nirman_dhanrashi.setVisibility(View.VISIBLE);
                    ll_sidePanjikaImage3.setVisibility(View.VISIBLE);

                } else if (rb_girl2_no.isChecked()) {
                    img_for_camera33.setVisibility(View.GONE);
                    img_for_file33.setVisibility(View.GONE);
                    img_for_video3.setVisibility(View.GONE);
                    ll_cameraImageViewGone3.setVisibility(View.GONE);
                    ll_for_girl_nirman_dhanrashi.setVisibility(View.GONE);
                    ll_sidePanjikaImage3.setVisibility(View.GONE);
                    // Empties section 3's completed-work, video and side panjika containers.
                    ll_for_boundary33.removeAllViews();
                    ll_for_boundaryvideo33.removeAllViews();
                    ll_for_girl_nirman_dhanrashi.setVisibility(View.GONE);
                    ll_for_camerasidePanjika3.removeAllViews();

                    // Clears the girls amounts so a later read sees empty text.
                    et_for_girl_nirman_dhanrashi_labour.setText("");
                    et_for_girl_nirman_dhanrashi_sahyog.setText("");
                    et_for_girl_nirman_dhanrashi_samagri.setText("");

                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";

                    VideoPath1 = "";
                    VideoPath2 = "";

                    VideoName1 = "";
                    VideoName2 = "";
                    ImageCameraID = "";
                    VideoCameraID = "";
                    ImageCameraIDSidePanjika="";
                }

            }
        });

        rg_girl1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_girl1_yes.isChecked()) {
                    img_for_camera32.setVisibility(View.VISIBLE);
                    ll_girlCamera2.setVisibility(View.VISIBLE);
                } else if (rb_girl1_no.isChecked()) {
                    img_for_camera32.setVisibility(View.GONE);
                    img_for_file32.setVisibility(View.GONE);

                    ll_girlCamera2.setVisibility(View.GONE);

                    // Only ll_for_boundary32 is emptied. The completed-work containers of section
                    // 3 belong to rg_girl2.
                    ll_for_boundary32.removeAllViews();
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";
                }

            }
        });

        rg_boys2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_boys2_yes.isChecked()) {
                    // Yes shows the boys completed-work camera, video, amounts and side panjika
                    // controls. img_for_file23 stays hidden.
                    img_for_camera23.setVisibility(View.VISIBLE);
                    img_for_video2.setVisibility(View.VISIBLE);
                    ll_cameraImageViewGone2.setVisibility(View.VISIBLE);
                    ll_for_boy_nirman_dhanrashi.setVisibility(View.VISIBLE);
                    ll_sidePanjikaImage2.setVisibility(View.VISIBLE);

                } else if (rb_boys2_no.isChecked()) {
                    img_for_camera23.setVisibility(View.GONE);
                    img_for_file23.setVisibility(View.GONE);

                    img_for_video2.setVisibility(View.GONE);
                    ll_for_boy_nirman_dhanrashi.setVisibility(View.GONE);
                    ll_cameraImageViewGone2.setVisibility(View.GONE);
                    ll_sidePanjikaImage2.setVisibility(View.GONE);
                    // Empties section 2's completed-work, video and side panjika containers.
                    ll_for_boundary23.removeAllViews();
                    ll_for_boundaryvideo23.removeAllViews();
                    ll_for_boy_nirman_dhanrashi.setVisibility(View.GONE);
                    ll_for_camerasidePanjika2.removeAllViews();

                    // Clears the boys amounts so a later read sees empty text.
                    et_for_boy_nirman_dhanrashi_labour.setText("");
                    et_for_boy_nirman_dhanrashi_sahyog.setText("");
                    et_for_boy_nirman_dhanrashi_samagri.setText("");
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";

                    VideoPath1 = "";
                    VideoPath2 = "";

                    VideoName1 = "";
                    VideoName2 = "";
                    ImageCameraID = "";
                    VideoCameraID = "";
                    ImageCameraIDSidePanjika="";
                }

            }
        });

        rg_boys1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_boys1_yes.isChecked()) {
                    img_for_camera22.setVisibility(View.VISIBLE);
                    ll_boyCamera2.setVisibility(View.VISIBLE);
                } else if (rb_boys1_no.isChecked()) {
                    img_for_camera22.setVisibility(View.GONE);
                    img_for_file22.setVisibility(View.GONE);

                    ll_boyCamera2.setVisibility(View.GONE);

                    // Only ll_for_boundary22 is emptied. It holds the views for section 2's
                    // ongoing-work question.
                    ll_for_boundary22.removeAllViews();
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";
                }

            }
        });

        rg_bound2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_bound2_yes.isChecked()) {
                    // Yes shows the boundary completed-work camera, video, amounts panel and side
                    // panjika image. img_for_file13 stays hidden.
                    img_for_camera13.setVisibility(View.VISIBLE);
                    img_for_video.setVisibility(View.VISIBLE);
                    ll_cameraImageViewGone1.setVisibility(View.VISIBLE);
                    ll_boundarywall_nirman_dhanrashi.setVisibility(View.VISIBLE);
                    ll_sidePanjikaImage1.setVisibility(View.VISIBLE);

                } else if (rb_bound2_no.isChecked()) {
                    // rg_bound2 also empties ll_for_boundary12, which rg_bound1 uses. In the other
                    // sections the completed-work group touches only the Nx3 container.
                    ll_for_boundary12.removeAllViews();
                    img_for_camera13.setVisibility(View.GONE);
                    img_for_file13.setVisibility(View.GONE);
                    img_for_video.setVisibility(View.GONE);
                    ll_cameraImageViewGone1.setVisibility(View.GONE);
                    ll_boundarywall_nirman_dhanrashi.setVisibility(View.GONE);
                    ll_sidePanjikaImage1.setVisibility(View.GONE);
                    ll_for_camerasidePanjika1.removeAllViews();
                    ll_for_boundary13.removeAllViews();
                    ll_for_boundaryvideo13.removeAllViews();
                    ll_boundarywall_nirman_dhanrashi.setVisibility(View.GONE);
                    // Clears the boundary amounts so a later read sees empty text.
                    et_boundarywall_nirman_dhanrashi_labour.setText("");
                    et_boundarywall_nirman_dhanrashi_sahyog.setText("");
                    et_boundarywall_nirman_dhanrashi_samagri.setText("");
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";

                    VideoPath1 = "";
                    VideoPath2 = "";

                    VideoName1 = "";
                    VideoName2 = "";
                    ImageCameraID = "";
                    VideoCameraID = "";
                    ImageCameraIDSidePanjika="";
                }

            }
        });

        rg_bound1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_bound1_yes.isChecked()) {
                    // Yes shows the boundary ongoing-work camera and ll_boundCamera2.
                    // img_for_file12 stays hidden.
                    img_for_camera12.setVisibility(View.VISIBLE);
                    ll_boundCamera2.setVisibility(View.VISIBLE);
                } else if (rb_bound1_no.isChecked()) {
                    // The boundary section empties ll_for_boundary11 as well as ll_for_boundary12.
                    // ll_for_boundary12 is emptied again by rg_bound2's no branch, so answering no
                    // in either boundary group clears it.
                    ll_for_boundary11.removeAllViews();
                    img_for_camera12.setVisibility(View.GONE);
                    img_for_file12.setVisibility(View.GONE);

                    ll_boundCamera2.setVisibility(View.GONE);
                    ll_for_boundary12.removeAllViews();
                    ImagePath1 = "";
                    ImagePath2 = "";

                    ImageName1 = "";
                    ImageName2 = "";
                }

            }
        });

        // Status "0" = current, "1" = ongoing, "2" = completed; falls back to the report table when no survey entry exists
        rg_for_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new data source is created and opened on every check change in this group,
                // whatever spinner item is selected.
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                // Spinner position 1 ties this group to the boundary question. For any other
                // position this change only opens and closes the data source and leaves the cards
                // as they are.
                if (sp_for_ques.getSelectedItemPosition() == 1) {
                    // Each status shows exactly one of card11, card12 and card13, and every branch
                    // makes ques1 visible. With no status checked, none of these branches runs.
                    if (rb_current.isChecked()) {
                        ques1.setVisibility(View.VISIBLE);
                        card11.setVisibility(View.VISIBLE);
                        card12.setVisibility(View.GONE);
                        card13.setVisibility(View.GONE);

                        // The spinner position is passed as a string key together with the status
                        // code and "true". For example, the boundary question with current status
                        // queries ("1", "0", "true").
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "0","true");
                        // The saved survey entry wins when it returns at least one row. A null or
                        // empty result falls through to the report table.
                        if (observationList != null && observationList.size() > 0) {
                            AfterSavingViewAsReport(observationList);
                        }
                        else{
                            // The report list is passed on without a null or empty check, so it
                            // may be null or empty here.
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList2 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "0","true");
                            AfterSavingViewAsReport(observationList2);
                        }
                    } else if (rb_ongoing.isChecked()) {
                        ques1.setVisibility(View.VISIBLE);
                        card11.setVisibility(View.GONE);
                        card12.setVisibility(View.VISIBLE);
                        card13.setVisibility(View.GONE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList3 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "1","true");
                        if (observationList3 != null && observationList3.size() > 0) {
                            AfterSavingViewAsReport(observationList3);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList4 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "1","true");
                            AfterSavingViewAsReport(observationList4);
                        }
                    } else if (rb_completed.isChecked()) {
                        ques1.setVisibility(View.VISIBLE);
                        card11.setVisibility(View.GONE);
                        card12.setVisibility(View.GONE);
                        card13.setVisibility(View.VISIBLE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList5 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "2","true");
                        if (observationList5 != null && observationList5.size() > 0) {
                            AfterSavingViewAsReport(observationList5);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList6 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "2","true");
                            AfterSavingViewAsReport(observationList6);
                        }
                    }
                }
                // This sits outside the position check, so the source opened above is closed on
                // every change of this group.
                dataSource.close();
            }
        });

        rg_for_status_boy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                // Spinner position 2 ties this group to the boys section. The lookups below use
                // "2" as the question key.
                if (sp_for_ques.getSelectedItemPosition() == 2) {
                    // Current shows only card_current_boy and looks up status "0" for question
                    // "2".
                    if (rb_current_boy.isChecked()) {
                        ques_boys.setVisibility(View.VISIBLE);
                        card_current_boy.setVisibility(View.VISIBLE);
                        card_progress_boy.setVisibility(View.GONE);
                        card_completed_boy.setVisibility(View.GONE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "0","true");
                        // Same fallback as the boundary group: an empty or null survey result
                        // switches to the report table, and that result is passed on unchecked.
                        if (observationList != null && observationList.size() > 0) {
                            AfterSavingViewAsReport(observationList);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList2 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "0","true");
                            AfterSavingViewAsReport(observationList2);
                        }
                    } else if (rb_ongoing_boy.isChecked()) {
                        ques_boys.setVisibility(View.VISIBLE);
                        card_current_boy.setVisibility(View.GONE);
                        card_progress_boy.setVisibility(View.VISIBLE);
                        card_completed_boy.setVisibility(View.GONE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList3 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "1","true");
                        if (observationList3 != null && observationList3.size() > 0) {
                            AfterSavingViewAsReport(observationList3);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList4 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "1","true");
                            AfterSavingViewAsReport(observationList4);
                        }
                    } else if (rb_completed_boy.isChecked()) {
                        ques_boys.setVisibility(View.VISIBLE);
                        card_current_boy.setVisibility(View.GONE);
                        card_progress_boy.setVisibility(View.GONE);
                        card_completed_boy.setVisibility(View.VISIBLE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList5 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "2","true");
                        if (observationList5 != null && observationList5.size() > 0) {
                            AfterSavingViewAsReport(observationList5);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList6 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "2","true");
                            AfterSavingViewAsReport(observationList6);
                        }
                    }
                    dataSource.close();
                }
            }
        });

        rg_for_status_girls.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                // Spinner position 3 ties this group to the girls section.
                if (sp_for_ques.getSelectedItemPosition() == 3) {
                    // Current shows only card_current_girl. Ongoing and completed follow with
                    // card_progress_girl and card_completed_girl.
                    if (rb_current_girls.isChecked()) {
                        ques_girls.setVisibility(View.VISIBLE);
                        card_current_girl.setVisibility(View.VISIBLE);
                        card_progress_girl.setVisibility(View.GONE);
                        card_completed_girl.setVisibility(View.GONE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "0","true");
                        // An empty or null survey result switches to the report table for question
                        // "3".
                        if (observationList != null && observationList.size() > 0) {
                            AfterSavingViewAsReport(observationList);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList2 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "0","true");
                            AfterSavingViewAsReport(observationList2);
                        }
                    } else if (rb_ongoing_girls.isChecked()) {
                        ques_girls.setVisibility(View.VISIBLE);
                        card_current_girl.setVisibility(View.GONE);
                        card_progress_girl.setVisibility(View.VISIBLE);
                        card_completed_girl.setVisibility(View.GONE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList3 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "1","true");
                        if (observationList3 != null && observationList3.size() > 0) {
                            AfterSavingViewAsReport(observationList3);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList4 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "1","true");
                            AfterSavingViewAsReport(observationList4);
                        }
                    } else if (rb_completed_girls.isChecked()) {
                        ques_girls.setVisibility(View.VISIBLE);
                        card_current_girl.setVisibility(View.GONE);
                        card_progress_girl.setVisibility(View.GONE);
                        card_completed_girl.setVisibility(View.VISIBLE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList5 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "2","true");
                        if (observationList5 != null && observationList5.size() > 0) {
                            AfterSavingViewAsReport(observationList5);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList6 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "2","true");
                            AfterSavingViewAsReport(observationList6);
                        }
                    }
                    dataSource.close();

                }
            }
        });

        rg_for_status_electric.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                // Spinner position 4 ties this group to the electric section.
                if (sp_for_ques.getSelectedItemPosition() == 4) {
                    // Current shows only cv_current_electric. The three cv_*_electric cards are
                    // mutually exclusive across the branches.
                    if (rb_current_electric.isChecked()) {
                        ques4_electric.setVisibility(View.VISIBLE);
                        cv_current_electric.setVisibility(View.VISIBLE);
                        cv_progress_electric.setVisibility(View.GONE);
                        cv_completed_electric.setVisibility(View.GONE);

                        List<tbl_BIGInfrastructure_SurveyEntry> observationList = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "0","true");
                        // An empty or null survey result switches to the report table for question
                        // "4".
                        if (observationList != null && observationList.size() > 0) {
                            AfterSavingViewAsReport(observationList);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList2 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "0","true");
                            AfterSavingViewAsReport(observationList2);
                        }
                    } else if (rb_ongoing_electric.isChecked()) {
                        ques4_electric.setVisibility(View.VISIBLE);
                        cv_current_electric.setVisibility(View.GONE);
                        cv_progress_electric.setVisibility(View.VISIBLE);
                        cv_completed_electric.setVisibility(View.GONE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList3 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "1","true");
                        if (observationList3 != null && observationList3.size() > 0) {
                            AfterSavingViewAsReport(observationList3);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList4 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "1","true");
                            AfterSavingViewAsReport(observationList4);
                        }
                    } else if (rb_completed_electric.isChecked()) {
                        ques4_electric.setVisibility(View.VISIBLE);
                        cv_current_electric.setVisibility(View.GONE);
                        cv_progress_electric.setVisibility(View.GONE);
                        cv_completed_electric.setVisibility(View.VISIBLE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList5 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "2","true");
                        if (observationList5 != null && observationList5.size() > 0) {
                            AfterSavingViewAsReport(observationList5);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList6 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "2","true");
                            AfterSavingViewAsReport(observationList6);
                        }
                    }
                    dataSource.close();
                }
            }
        });

        rg_for_status_water.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                // Spinner position 5 ties this group to the water section.
                if (sp_for_ques.getSelectedItemPosition() == 5) {
                    // Current shows only cv_current_water. The three water cards are mutually
                    // exclusive across the branches.
                    if (rb_current_water.isChecked()) {
                        ques5_water.setVisibility(View.VISIBLE);
                        cv_current_water.setVisibility(View.VISIBLE);
                        cv_progress_water.setVisibility(View.GONE);
                        cv_completed_water.setVisibility(View.GONE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "0","true");
                        // An empty or null survey result switches to the report table for question
                        // "5".
                        if (observationList != null && observationList.size() > 0) {
                            AfterSavingViewAsReport(observationList);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList2 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "0","true");
                            AfterSavingViewAsReport(observationList2);
                        }
                    } else if (rb_ongoing_water.isChecked()) {
                        ques5_water.setVisibility(View.VISIBLE);
                        cv_current_water.setVisibility(View.GONE);
                        cv_progress_water.setVisibility(View.VISIBLE);
                        cv_completed_water.setVisibility(View.GONE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList3 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "1","true");
                        if (observationList3 != null && observationList3.size() > 0) {
                            AfterSavingViewAsReport(observationList3);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList4 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "1","true");
                            AfterSavingViewAsReport(observationList4);
                        }
                    } else if (rb_completed_water.isChecked()) {
                        ques5_water.setVisibility(View.VISIBLE);
                        cv_current_water.setVisibility(View.GONE);
                        cv_progress_water.setVisibility(View.GONE);
                        cv_completed_water.setVisibility(View.VISIBLE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList5 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "2","true");
                        if (observationList5 != null && observationList5.size() > 0) {
                            AfterSavingViewAsReport(observationList5);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList6 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "2","true");
                            AfterSavingViewAsReport(observationList6);
                        }
                    }
                    dataSource.close();
                }
            }
        });

        rg_for_status_renovation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                // Spinner position 6 ties this group to the renovation section.
                if (sp_for_ques.getSelectedItemPosition() == 6) {
                    // Current shows only cv_current_renovation. The three renovation cards are
                    // mutually exclusive across the branches.
                    if (rb_current_renovation.isChecked()) {
                        ques6_renovation.setVisibility(View.VISIBLE);
                        cv_current_renovation.setVisibility(View.VISIBLE);
                        cv_progress_renovation.setVisibility(View.GONE);
                        cv_completed_renovation.setVisibility(View.GONE);

                        List<tbl_BIGInfrastructure_SurveyEntry> observationList = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "0","true");
                        // An empty or null survey result switches to the report table for question
                        // "6".
                        if (observationList != null && observationList.size() > 0) {
                            AfterSavingViewAsReport(observationList);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList2 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "0","true");
                            AfterSavingViewAsReport(observationList2);
                        }
                    } else if (rb_ongoing_renovation.isChecked()) {
                        ques6_renovation.setVisibility(View.VISIBLE);
                        cv_current_renovation.setVisibility(View.GONE);
                        cv_progress_renovation.setVisibility(View.VISIBLE);
                        cv_completed_renovation.setVisibility(View.GONE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList3 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "1","true");
                        if (observationList3 != null && observationList3.size() > 0) {
                            AfterSavingViewAsReport(observationList3);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList4 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "1","true");
                            AfterSavingViewAsReport(observationList4);
                        }
                    } else if (rb_completed_renovation.isChecked()) {
                        ques6_renovation.setVisibility(View.VISIBLE);
                        cv_current_renovation.setVisibility(View.GONE);
                        cv_progress_renovation.setVisibility(View.GONE);
                        cv_completed_renovation.setVisibility(View.VISIBLE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList5 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "2","true");
                        if (observationList5 != null && observationList5.size() > 0) {
                            AfterSavingViewAsReport(observationList5);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList6 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "2","true");
                            AfterSavingViewAsReport(observationList6);
                        }
                    }
                    dataSource.close();
                }
            }
        });
        rg_for_status_renovation2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                // Spinner position 7 ties this group to the second renovation section, read
                // through ques7_renov2 and the renovation2 cards.
                if (sp_for_ques.getSelectedItemPosition() == 7) {
                    // Current shows only cv_current_renovation2. The three renovation2 cards are
                    // mutually exclusive across the branches.
                    if (rb_current_renovation2.isChecked()) {
                        ques7_renov2.setVisibility(View.VISIBLE);
                        cv_current_renovation2.setVisibility(View.VISIBLE);
                        cv_progress_renovation2.setVisibility(View.GONE);
                        cv_completed_renovation2.setVisibility(View.GONE);

                        List<tbl_BIGInfrastructure_SurveyEntry> observationList = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "0","true");
                        // An empty or null survey result switches to the report table for question
                        // "7".
                        if (observationList != null && observationList.size() > 0) {
                            AfterSavingViewAsReport(observationList);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList2 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "0","true");
                            AfterSavingViewAsReport(observationList2);
                        }
                    } else if (rb_ongoing_renovation2.isChecked()) {
                        ques7_renov2.setVisibility(View.VISIBLE);
                        cv_current_renovation2.setVisibility(View.GONE);
                        cv_progress_renovation2.setVisibility(View.VISIBLE);
                        cv_completed_renovation2.setVisibility(View.GONE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList3 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "1","true");
                        if (observationList3 != null && observationList3.size() > 0) {
                            AfterSavingViewAsReport(observationList3);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList4 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "1","true");
                            AfterSavingViewAsReport(observationList4);
                        }
                    } else if (rb_completed_renovation2.isChecked()) {
                        ques7_renov2.setVisibility(View.VISIBLE);
                        cv_current_renovation2.setVisibility(View.GONE);
                        cv_progress_renovation2.setVisibility(View.GONE);
                        cv_completed_renovation2.setVisibility(View.VISIBLE);
                        List<tbl_BIGInfrastructure_SurveyEntry> observationList5 = dataSource
                                .gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                        "2","true");
                        if (observationList5 != null && observationList5.size() > 0) {
                            AfterSavingViewAsReport(observationList5);
                        }
                        else{
                            List<tbl_BIGInfrastructure_SurveyEntry> observationList6 = dataSource
                                    .gettbl_BIGInfrastructure_SurveyEntryReport(String.valueOf(sp_for_ques.getSelectedItemPosition()),
                                            "2","true");
                            AfterSavingViewAsReport(observationList6);
                        }
                    }
                    dataSource.close();
                }
            }
        });

        rg_for_boundary_nirman_need.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes and no show exactly one of the two boundary panels. Switching does not clear
                // anything entered in the panel being hidden.
                if (rb_current_boundary_nirman_need_yes.isChecked()) {

                    ll_for_baundary_nirman_yes.setVisibility(View.VISIBLE);
                    ll_for_baundary_nirman_no.setVisibility(View.GONE);
                } else if (rb_current_boundary_nirman_need_no.isChecked()) {

                    ll_for_baundary_nirman_yes.setVisibility(View.GONE);
                    ll_for_baundary_nirman_no.setVisibility(View.VISIBLE);
                }

            }
        });

        rg_for_boys_nirman_need.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes and no show exactly one of the two boys panels. Nothing entered in the
                // hidden panel is cleared.
                if (rb_current_boys_nirman_need_yes.isChecked()) {

                    ll_for_boys_nirman_yes.setVisibility(View.VISIBLE);
                    ll_for_boys_nirman_no.setVisibility(View.GONE);
                } else if (rb_boys_boundary_nirman_need_no.isChecked()) {
                    ll_for_boys_nirman_yes.setVisibility(View.GONE);
                    ll_for_boys_nirman_no.setVisibility(View.VISIBLE);
                }

            }
        });

        rg_for_girl_nirman_need.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes and no show exactly one of the two girls panels. Nothing entered in the
                // hidden panel is cleared.
                if (rb_current_girl_nirman_need_yes.isChecked()) {

                    ll_for_girl_nirman_yes.setVisibility(View.VISIBLE);
                    ll_for_girl_nirman_no.setVisibility(View.GONE);
                } else if (rb_current_girl_nirman_need_no.isChecked()) {
                    ll_for_girl_nirman_yes.setVisibility(View.GONE);
                    ll_for_girl_nirman_no.setVisibility(View.VISIBLE);
                }

            }
        });

        rg_for_electric_nirman_need.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes and no show exactly one of the two electric panels. Nothing entered in the
                // hidden panel is cleared.
                if (rb_current_electric_nirman_need_yes.isChecked()) {

                    ll_for_electric_nirman_yes.setVisibility(View.VISIBLE);
                    ll_for_electric_nirman_no.setVisibility(View.GONE);
                } else if (rb_current_electric_nirman_need_no.isChecked()) {
                    ll_for_electric_nirman_yes.setVisibility(View.GONE);
                    ll_for_electric_nirman_no.setVisibility(View.VISIBLE);
                }

            }
        });

        rg_for_water_nirman_need.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes and no show exactly one of the two water panels. Nothing entered in the
                // hidden panel is cleared.
                if (rb_current_water_nirman_need_yes.isChecked()) {

                    ll_for_for_water_nirman_yes.setVisibility(View.VISIBLE);
                    ll_for_water_nirman_no.setVisibility(View.GONE);
                } else if (rb_current_water_nirman_need_no.isChecked()) {
                    ll_for_for_water_nirman_yes.setVisibility(View.GONE);
                    ll_for_water_nirman_no.setVisibility(View.VISIBLE);
                }

            }
        });

        rg_for_rejuvenation_nirman_need.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes and no show exactly one of the two rejuvenation panels. Nothing entered in
                // the hidden panel is cleared.
                if (rb_current_rejuvenation_nirman_need_yes.isChecked()) {

                    ll_for_rejuvenation_nirman_yes.setVisibility(View.VISIBLE);
                    ll_for_rejuvenation_nirman_no.setVisibility(View.GONE);
                } else if (rb_current_rejuvenation_nirman_need_no.isChecked()) {
                    ll_for_rejuvenation_nirman_yes.setVisibility(View.GONE);
                    ll_for_rejuvenation_nirman_no.setVisibility(View.VISIBLE);
                }

            }
        });

        rg_for_normalrejuvena_nirman_need.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes and no show exactly one of the two normal rejuvenation panels. Nothing
                // entered in the hidden panel is cleared.
                if (rb_current_normalrejuvena_nirman_need_yes.isChecked()) {

                    ll_for_normalrejuvena_nirman_yes.setVisibility(View.VISIBLE);
                    ll_for_normalrejuvena_nirman_no.setVisibility(View.GONE);
                } else if (rb_current_normalrejuvena_nirman_need_no.isChecked()) {
                    ll_for_normalrejuvena_nirman_yes.setVisibility(View.GONE);
                    ll_for_normalrejuvena_nirman_no.setVisibility(View.VISIBLE);
                }

            }
        });


    }

    /**
     * Screen for one rejuvenation question at a time: a spinner picks which of seven panels shows, and
     * each panel collects photos and a short video through the camera, the gallery or the system video
     * recorder.
     */


    /**
     * Panels 1 to 7. The spinner listener keeps at most one of them visible.
     */

    /**
     * Wires every listener. The views must already be bound when this runs, or the first
     * setOnClickListener call fails with a null reference.
     */
    private void AllClickListener() {
        btn_save_rejuvention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs before the connectivity check, so a form that fails validation
                // never reaches the network check.
                if (checkValidation()) {
                    if (AndroidUtils.checkYourMobileDataConnection(RejuvenationActivity.this)) {
                        // Only reached when validation passes and the device has a data
                        // connection.
                        DataSaveMethod();
                    } else {
                        Toast.makeText(RejuvenationActivity.this, "No internet connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Android also delivers a selection when the spinner is first laid out, so this runs once
        // at start with position 0.
        sp_for_ques.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // These three calls run on every selection, before any branch, so the placeholder
                // selection and switching between questions both go through them.
                MethodForDataBinding();
                MethodForRemoveImageView();
                ClearAllData();

                // Both the label and the position must match. If position 0 carries any other
                // label, it falls through to the "Please Select" toast.
                if (sp_for_ques.getSelectedItem().toString().equalsIgnoreCase("--select--") && sp_for_ques.getSelectedItemPosition() == 0) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);


                } else if (sp_for_ques.getSelectedItemPosition() == 1) {
                    ll_view_1.setVisibility(View.VISIBLE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 2) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.VISIBLE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 3) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.VISIBLE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 4) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.VISIBLE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 5) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.VISIBLE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 6) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.VISIBLE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 7) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.VISIBLE);
                } else {
                    // Reached for position 0 without the placeholder label, or for any position
                    // above 7. Panel visibility stays as it was.
                    Toast.makeText(RejuvenationActivity.this, "Please Select!!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        img_for_camerasidePanjika1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The side photo id and the grid photo id are kept exclusive. Every camera button
                // uses request code 200, so these fields are the only record of which slot started
                // the capture.
                ImageCameraIDSidePanjika = "1";
                ImageCameraID = "";

                // Side containers allow one photo. The test is equality, so the cap holds only
                // while photos are added one at a time.
                if (ll_for_camerasidePanjika1.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {

                    // The in-app CameraX screen is used for stills. Video goes through the system
                    // recorder instead.
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_camerasidePanjika2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "2";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika2.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camerasidePanjika3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "3";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika3.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camerasidePanjika4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "4";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika4.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camerasidePanjika5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "5";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika5.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camerasidePanjika6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "6";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika6.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camerasidePanjika7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "7";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika7.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        // Grid slots map to ImageCameraID as (panel − 1) × 3 + column. For example,
        // ll_for_boundary42 gives (4 − 1) × 3 + 2 = 11, which matches
        // img_for_cameraelectricongoing.
        img_for_camera11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is written before the limit check, so it changes even when the toast
                // blocks the capture.
                ImageCameraID = "1";
                ImageCameraIDSidePanjika = "";
                // Grid containers allow two photos. A count of exactly 2 blocks the button.
                if (ll_for_boundary11.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {


                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camera12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "2";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary12.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        // Gallery picks for slot 3 go into ll_for_boundary13, the same container img_for_camera13
        // uses. Picked and captured photos therefore share one two-item limit.
        img_for_file13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ll_for_boundary13.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {

                    // Unlike the camera ids, GalleryId is set only when the limit allows the pick.
                    // It does not clear ImageCameraID or ImageCameraIDSidePanjika.
                    GalleryId = "3";
                    // ACTION_PICK on the internal images volume. Photos on external storage are
                    // not listed by this URI.
                    Intent gi = new Intent(Intent.ACTION_PICK,
 android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                    // Request code 2 (Gallery_Request) keeps gallery results apart from camera
                    // (200) and video (3) results.
                    startActivityForResult(gi, Gallery_Request);
                }
            }
        });
        img_for_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VideoCameraID runs 1 to 7, one per panel. All video buttons share request code
                // 3, so this field tells the panels apart.
                VideoCameraID = "1";
                // One video per panel. The container's child count is the limit.
                if (ll_for_boundaryvideo13.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // The MediaStore duration limit is in seconds, so recordings stop at 5
                    // seconds.
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    // For MediaStore video quality, 1 asks for high quality and 0 for low.
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    // Lets the recorder app read a URI passed with the intent.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });

        // Slot 3 of panel 1, sharing ll_for_boundary13 with the gallery button above.
        img_for_camera13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "3";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary13.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        // Panel 2 begins the second row of ids: 4, 5 and 6 for columns 1 to 3.
        img_for_camera21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "4";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary21.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camera22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "5";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary22.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camera23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "6";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary23.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        // Same recorder settings as panel 1's video button. Only VideoCameraID and the container
        // differ.
        img_for_video2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "2";
                if (ll_for_boundaryvideo23.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


        // Panel 3 uses ids 7 to 9.
        img_for_camera31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "7";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary31.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camera32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "8";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary32.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camera33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "9";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary33.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_video3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "3";
                if (ll_for_boundaryvideo33.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


        // Panel 4 uses ids 10 to 12, in the order current, ongoing, completed.
        img_for_camera_electriccurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "10";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary41.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_cameraelectricongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "11";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary42.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_cameraelectriccompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "12";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary43.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_video4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "4";
                if (ll_for_boundaryvideo43.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


        // Panel 5 uses ids 13 to 15, in the same current, ongoing, completed order.
        img_for_camera_watercurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "13";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary51.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_wateron.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "14";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary52.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_camerawatercomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "15";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary53.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_video5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "5";
                if (ll_for_boundaryvideo53.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


        // Panel 6 uses ids 16 to 18.
        img_for_camera_renovationcurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "16";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary61.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_renovationongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "17";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary62.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_renovationmcompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "18";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary63.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_video6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "6";
                if (ll_for_boundaryvideo63.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


        // Panel 7 uses ids 19 to 21, the last grid slot.
        img_for_cameranormalrencurren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "19";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary71.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_cameranormalrenongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "20";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary72.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_cameranormalrencomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "21";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary73.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_video7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "7";
                if (ll_for_boundaryvideo73.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


    }

    /**
     * Form screen for seven infrastructure work items, each with three stages: current, ongoing and
     * completed. Once an entry has been saved, the method below turns the form into a read-only report
     * of that entry.
     */

    /**
     * Tappable covers that open the completed-work video, one per work item. A cover gets a click
     * listener only in the completed stage, and only when its video address passes that item's
     * check.
     */


    // Shows a saved survey entry read-only for the work item selected in the question spinner.
    private void AfterSavingViewAsReport(List<tbl_BIGInfrastructure_SurveyEntry> listRejuvenationData) {
        // Only element 0 of the list is ever read, and further entries are ignored. A null or
        // empty list skips everything below and falls through to the final else, which puts the
        // screen back in edit mode.
        if (listRejuvenationData != null && listRejuvenationData.size() > 0) {
            // Runs before any per-item block, so the per-item code below can override the
            // visibility it sets.
            getAllVisibilyCameraGone();

            // Save stays hidden for as long as a non-empty list is shown. Only the empty-list
            // branch at the end brings it back.
            btn_save_rejuvention.setVisibility(View.GONE);

            // The question spinner position picks the work item, and positions 1 to 7 each have
            // their own block. Position 0, or anything above 7, matches none of them. In that case
            // only the changes above apply; the second-photo block near the end also checks the
            // position, so it renders nothing either.
            if (sp_for_ques.getSelectedItemPosition() == 1) {
                // Each lookup opens and closes its own TeacherDataSource. The stage flag is "0"
                // here, and the ongoing branch looks up again with "1".
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                dataSource.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "0", "true");
                dataSource.close();

                // The stage options are tested in the order current, ongoing, completed, and only
                // the first checked one is rendered. If none is checked, this item gets no
                // stage-specific changes.
                if (rb_current.isChecked()) {

                    tv_present_bound.setVisibility(View.GONE);

                    // Both prefix tests must pass, and any string starting with https also starts
                    // with http. In effect only an https address is loaded, so http, file and
                    // content paths are skipped and the slot keeps its current image.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") &&
                            listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http") && listRejuvenationData.
                            get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        // Picasso loads asynchronously, so the ImageView is filled after this
                        // method has returned.
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP11);
                        MethodForSetImageimap_picasso(img_for_imageP11, listRejuvenationData);
                    }

                    // The stored answer "0" checks Yes and "1" checks No. Any other value,
                    // including null, leaves both radio buttons, their enabled state and the
                    // spinner untouched.
                    if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null
                            && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        // The ongoing-stage option is offered only when the need answer is Yes.
                        rb_ongoing.setVisibility(View.VISIBLE);
                        rb_current_boundary_nirman_need_yes.setChecked(true);
                        rb_current_boundary_nirman_need_no.setChecked(false);

                        // Both buttons are disabled after being set, so the stored answer cannot
                        // be changed in the report.
                        rb_current_boundary_nirman_need_yes.setEnabled(false);
                        rb_current_boundary_nirman_need_no.setEnabled(false);

                        if (rb_current_boundary_nirman_need_yes.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // Parsed as a float, so "2.0" and " 2 " both match 2, because
                                // Float.parseFloat trims whitespace. Non-numeric text throws
                                // NumberFormatException, and nothing in this method catches it.
                                float selectedYears = Float.parseFloat(listRejuvenationData.get(0).getCompleted_WorkTime());

                                // Stored values 1 to 4 select the spinner position with the same
                                // number and lock the spinner. Any other number, for example 0, 5
                                // or 2.5, leaves the selection unchanged and the spinner enabled.
                                if (selectedYears == 1) {
                                    sp_for_baundary_nirman_yes.setSelection(1);
                                    sp_for_baundary_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_baundary_nirman_yes.setSelection(2);
                                    sp_for_baundary_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_baundary_nirman_yes.setSelection(3);
                                    sp_for_baundary_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_baundary_nirman_yes.setSelection(4);
                                    sp_for_baundary_nirman_yes.setEnabled(false);
                                }
                            }

                        }


                    } else if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        // With a No answer, the ongoing-stage option for this item is hidden.
                        rb_ongoing.setVisibility(View.GONE);
                        rb_current_boundary_nirman_need_yes.setChecked(false);
                        rb_current_boundary_nirman_need_no.setChecked(true);

                        // Locked the same way as in the Yes case.
                        rb_current_boundary_nirman_need_yes.setEnabled(false);
                        rb_current_boundary_nirman_need_no.setEnabled(false);

                        if (rb_current_boundary_nirman_need_no.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // Same 1-to-4 mapping as in the Yes case, applied to the No
                                // spinner.
                                float selectedYears = Float.parseFloat(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedYears == 1) {
                                    sp_for_baundary_nirman_no.setSelection(1);
                                    sp_for_baundary_nirman_no.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_baundary_nirman_no.setSelection(2);
                                    sp_for_baundary_nirman_no.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_baundary_nirman_no.setSelection(3);
                                    sp_for_baundary_nirman_no.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_baundary_nirman_no.setSelection(4);
                                    sp_for_baundary_nirman_no.setEnabled(false);
                                }
                            }
                        }


                    }
                } else if (rb_ongoing.isChecked()) {

                    // The ongoing stage looks up again with stage flag "1". The "0" lookup at the
                    // top of this item has already run.
                    TeacherDataSource dataSource1 = new TeacherDataSource(RejuvenationActivity.this);
                    dataSource1.open();
                    dataSource1.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "1", "true");
                    dataSource1.close();
                    // Rendering the ongoing stage is what reveals the completed-stage option.
                    rb_completed.setVisibility(View.VISIBLE);

                    // Same https-only rule as in the current stage, but the photo goes into the
                    // ongoing-stage slot.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP21);
                        MethodForSetImageimap_picasso(img_for_imageP21, listRejuvenationData);
                    }

                    // The radio group is hidden here, and the stored answer is shown as label text
                    // instead.
                    rg_bound1.setVisibility(View.GONE);
                    getAllTextViewVisibilityVisible();

                    // Indicator_Yes_No uses the same coding: "0" shows Yes and "1" shows No. Any
                    // other value leaves the label text as it was.
                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_bound_1.setText(getResources().getString(R.string.Yes));
                        // For item 1 the second camera row is hidden whichever answer is stored.
                        ll_boundCamera2.setVisibility(View.GONE);
                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_bound_1.setText(getResources().getString(R.string.No));
                        ll_boundCamera2.setVisibility(View.GONE);
                    }

                } else if (rb_completed.isChecked()) {
                    // In the completed stage, each of the three media checks below is independent,
                    // so any mix of them can show.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP31);
                        MethodForSetImageimap_picasso(img_for_imageP31, listRejuvenationData);

                    }

                    // The work-in-progress photo also needs an https address. Its label is made
                    // visible only together with the photo.
                    if (listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("https")) {
                        // The label is only ever made visible here, never hidden. A later call for
                        // an entry without this photo leaves it as this call set it.
                        tv_sitePhoto1.setVisibility(View.VISIBLE);
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1()).into(img_for_imagePsidePanjika);
                        MethodForSetImageimap_picassoSidePanjika(img_for_imagePsidePanjika, listRejuvenationData);

                    }

                    // The video cover needs both a non-empty current-stage photo path and an https
                    // completed-work address. If only the video is stored, the cover stays hidden.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") &&
                            listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null
                            && !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("https")) {
                        // The container is only ever made visible here, never hidden, by this
                        // method.
                        ll_Cover1.setVisibility(View.VISIBLE);
                        // setOnClickListener replaces any listener from an earlier call, so
                        // rendering the report twice does not stack handlers.
                        Cover1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // A new dialog is built on every tap, and nothing is reused
                                // between taps.
                                final Dialog mDialog = new Dialog(RejuvenationActivity.this);
                                // requestWindowFeature has to come before setContentView,
                                // otherwise Android throws an AndroidRuntimeException.
                                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                mDialog.setContentView(R.layout.dialog_to_run_video);
                                mDialog.show();

                                // copyFrom brings in
                                // the dialog window's current attributes before they are written
                                // back.
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                // Both lookups depend on ids inside dialog_to_run_video. If either
                                // id is missing, the result is null and the calls below fail.
                                VideoView videoView = mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = mDialog.findViewById(R.id.btn_cancel);
                                // Checked again at tap time because the anonymous listener holds a
                                // reference to the list and reads it when tapped, not when the
                                // listener was set.
                                if (listRejuvenationData != null && listRejuvenationData.size() > 0) {
                                    // Only null and empty are rejected here. The https check was
                                    // applied when the cover was shown.
                                    if (listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null && !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("")) {
                                        // The whole stored string is used as the video address.
                                        Uri uri = Uri.parse(listRejuvenationData.get(0).getIndicatorWorkCompletedPath1());
                                        // This sets the format of the activity's window, not the
                                        // dialog's.
                                        getWindow().setFormat(PixelFormat.TRANSLUCENT);
                                        MediaController mediaController = new MediaController(RejuvenationActivity.this);
                                        // The controller is anchored to, and drives, the dialog's
                                        // VideoView, so its controls appear over the video and act
                                        // on it.
                                        mediaController.setAnchorView(videoView);
                                        mediaController.setMediaPlayer(videoView);
                                        mediaController.callOnClick();
                                        // The controller is attached before the URI is set, so it
                                        // is in place when playback begins.
                                        videoView.setMediaController(mediaController);
                                        videoView.setVideoURI(uri);
                                        // start() is called right after setVideoURI. VideoView
                                        // begins playing once the stream has been prepared.
                                        videoView.start();
                                        mDialog.setTitle("Play Video");

                                        // Cancel gets its listener only inside this check. With no
                                        // stored address, the button has no listener.
                                        btnCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Dismissing the dialog is the only action on
                                                // Cancel. Playback ends with the dialog's VideoView.
                                                mDialog.dismiss();
                                            }
                                        });
                                    }
                                }


                            }
                        });
                    }

                    // The completed stage shows answers as text. This item's camera row and its
                    // second radio group are hidden.
                    getAllTextViewVisibilityVisible();
                    ll_cameraImageViewGone1.setVisibility(View.GONE);
                    rg_bound2.setVisibility(View.GONE);

                    // Same "0" = Yes, "1" = No coding as in the ongoing stage, this time for the
                    // second answer label.
                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_bound_2.setText(getResources().getString(R.string.Yes));

                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0")) {
                            // Amounts appear only for a Yes answer. Every field is disabled first
                            // and filled only when its stored value is non-empty, so an empty
                            // stored value leaves the field's existing text.
                            ll_boundarywall_nirman_dhanrashi.setVisibility(View.VISIBLE);
                            et_boundarywall_nirman_dhanrashi_labour.setEnabled(false);
                            et_boundarywall_nirman_dhanrashi_sahyog.setEnabled(false);
                            et_boundarywall_nirman_dhanrashi_samagri.setEnabled(false);
                            tv_total_expenditure_1.setEnabled(false);

                            // Labour goes to the labour field, Trust_Expenditure to sahyog and
                            // Good_Expenditure to samagri.
                            if (listRejuvenationData.get(0).getWork_labourExpenditure() != null && !listRejuvenationData.get(0).getWork_labourExpenditure().equalsIgnoreCase("")) {
                                String labor = listRejuvenationData.get(0).getWork_labourExpenditure();
                                et_boundarywall_nirman_dhanrashi_labour.setText(labor);
                            }
                            if (listRejuvenationData.get(0).getTrust_Expenditure() != null && !listRejuvenationData.get(0).getTrust_Expenditure().equalsIgnoreCase("")) {
                                String causal = listRejuvenationData.get(0).getTrust_Expenditure();
                                et_boundarywall_nirman_dhanrashi_sahyog.setText(causal);
                            }
                            if (listRejuvenationData.get(0).getGood_Expenditure() != null && !listRejuvenationData.get(0).getGood_Expenditure().equalsIgnoreCase("")) {
                                String goodExpenditure = listRejuvenationData.get(0).getGood_Expenditure();
                                et_boundarywall_nirman_dhanrashi_samagri.setText(goodExpenditure);
                            }

                            // The total is shown as stored, not recomputed from the three parts.
                            // For example, stored parts 100, 50 and 25 with a stored total of 200
                            // display 200.
                            if (listRejuvenationData.get(0).getTotalExpenditure() != null && !listRejuvenationData.get(0).getTotalExpenditure().equalsIgnoreCase("")) {
                                String totalexpendature = listRejuvenationData.get(0).getTotalExpenditure();
                                tv_total_expenditure_1.setText(totalexpendature);
                            }


                        }

                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        // A No answer sets the label and hides the whole amount block for this
                        // item.
                        tv_rb_yesorno_bound_2.setText(getResources().getString(R.string.No));

                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1")) {
                            ll_boundarywall_nirman_dhanrashi.setVisibility(View.GONE);

                        }

                    }
                }

            }

            // Item 2 follows the same stage layout as item 1, using its own radio buttons,
            // spinners and image slots.
            if (sp_for_ques.getSelectedItemPosition() == 2) {

                // Current-stage lookup for item 2 with flag "0", built from the spinner position
                // as a string, so position 2 is passed as "2".
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                dataSource.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "0", "true");
                dataSource.close();
                // Stage order and first-match rule as for item 1.
                if (rb_current_boy.isChecked()) {
                    tv_present_boy.setVisibility(View.GONE);
                    // https-only rule, with the photo going into slot P2_01.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP2_01);
                        MethodForSetImageimap_picasso(img_for_imageP2_01, listRejuvenationData);
                    }

                    // "0" checks Yes and "1" checks No. Any other value leaves this item's radio
                    // buttons and spinners untouched.
                    if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null
                            && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        rb_ongoing_boy.setVisibility(View.VISIBLE);
                        rb_current_boys_nirman_need_yes.setChecked(true);
                        rb_boys_boundary_nirman_need_no.setChecked(false);

                        rb_current_boys_nirman_need_yes.setEnabled(false);
                        rb_boys_boundary_nirman_need_no.setEnabled(false);

                        if (rb_current_boys_nirman_need_yes.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // Here the Yes case parses with Integer.parseInt, so "2.0" or " 2"
                                // throws NumberFormatException instead of matching 2. The No case
                                // below parses as a float and accepts both.
                                int selectedyrs = Integer.parseInt(listRejuvenationData.get(0).getCompleted_WorkTime());

                                // Values 1 to 4 select the matching spinner position and lock it.
                                // Any other integer leaves the spinner unchanged and enabled.
                                if (selectedyrs == 1) {
                                    sp_for_boys_nirman_yes.setSelection(1);
                                    sp_for_boys_nirman_yes.setEnabled(false);
                                } else if (selectedyrs == 2) {
                                    sp_for_boys_nirman_yes.setSelection(2);
                                    sp_for_boys_nirman_yes.setEnabled(false);
                                } else if (selectedyrs == 3) {
                                    sp_for_boys_nirman_yes.setSelection(3);
                                    sp_for_boys_nirman_yes.setEnabled(false);
                                } else if (selectedyrs == 4) {
                                    sp_for_boys_nirman_yes.setSelection(4);
                                    sp_for_boys_nirman_yes.setEnabled(false);
                                }
                            }
                        }

                    } else if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        // A No answer hides the ongoing-stage option for item 2.
                        rb_ongoing_boy.setVisibility(View.GONE);
                        rb_current_boys_nirman_need_yes.setChecked(false);
                        rb_boys_boundary_nirman_need_no.setChecked(true);

                        rb_current_boys_nirman_need_yes.setEnabled(false);
                        rb_boys_boundary_nirman_need_no.setEnabled(false);

                        if (rb_boys_boundary_nirman_need_no.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // A float parse, so "3.0" selects position 3. A fractional value
                                // such as 3.5 matches nothing.
                                float selectedyrs = Float.parseFloat(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedyrs == 1) {
                                    sp_for_boys_nirman_no.setSelection(1);
                                    sp_for_boys_nirman_no.setEnabled(false);
                                } else if (selectedyrs == 2) {
                                    sp_for_boys_nirman_no.setSelection(2);
                                    sp_for_boys_nirman_no.setEnabled(false);
                                } else if (selectedyrs == 3) {
                                    sp_for_boys_nirman_no.setSelection(3);
                                    sp_for_boys_nirman_no.setEnabled(false);
                                } else if (selectedyrs == 4) {
                                    sp_for_boys_nirman_no.setSelection(4);
                                    sp_for_boys_nirman_no.setEnabled(false);
                                }
                            }
                        }
                    }

                } else if (rb_ongoing_boy.isChecked()) {

                    // Ongoing-stage lookup for item 2 with flag "1", after the "0" lookup above.
                    TeacherDataSource dataSource1 = new TeacherDataSource(RejuvenationActivity.this);
                    dataSource1.open();
                    dataSource1.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "1", "true");
                    dataSource1.close();
                    // Rendering the ongoing stage reveals the completed-stage option for item 2.
                    rb_completed_boy.setVisibility(View.VISIBLE);
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP2_11);
                        MethodForSetImageimap_picasso(img_for_imageP2_11, listRejuvenationData);
                    }

                    // The label is shown instead of the hidden radio group, as for item 1.
                    getAllTextViewVisibilityVisible();
                    rg_boys1.setVisibility(View.GONE);

                    // "0" shows Yes and "1" shows No. Any other value leaves the label text
                    // unchanged.
                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_boys_1.setText(getResources().getString(R.string.Yes));
                        // As for item 1, the second camera row is hidden for both answers.
                        ll_boyCamera2.setVisibility(View.GONE);

                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_boys_1.setText(getResources().getString(R.string.No));
                        ll_boyCamera2.setVisibility(View.GONE);
                    }


                } else if (rb_completed_boy.isChecked()) {

                    // Completed-stage first photo for item 2, https only.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP2_21);
                        MethodForSetImageimap_picasso(img_for_imageP2_21, listRejuvenationData);
                    }

                    // The work-in-progress photo and its label appear together, and only for an
                    // https address.
                    if (listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("https")) {
                        tv_sitePhoto2.setVisibility(View.VISIBLE);
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1()).into(img_for_imagePsidePanjika2);
                        MethodForSetImageimap_picassoSidePanjika(img_for_imagePsidePanjika2, listRejuvenationData);
                    }

                    // Unlike items 1, 3 and 7, the cover for item 2 needs only an https
                    // completed-work address, not a current-stage photo path as well.
                    if (listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null
                            && !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("https")) {
                        // Visible whenever the listener below is attached.
                        ll_Cover2.setVisibility(View.VISIBLE);
                        // Replaces any earlier listener on Cover2.
                        Cover2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // A new dialog is built for every tap.
                                final Dialog mDialog = new Dialog(RejuvenationActivity.this);
                                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                mDialog.setContentView(R.layout.dialog_to_run_video);
                                mDialog.show();
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = mDialog.findViewById(R.id.btn_cancel);
                                // Checked at tap time against the list the listener holds.
                                if (listRejuvenationData != null && listRejuvenationData.size() > 0) {
                                    if (listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null && !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("")) {
                                        Uri uri = Uri.parse(listRejuvenationData.get(0).getIndicatorWorkCompletedPath1());
                                        getWindow().setFormat(PixelFormat.TRANSLUCENT);
                                        MediaController mediaController = new MediaController(RejuvenationActivity.this);
                                        mediaController.setAnchorView(videoView);
                                        mediaController.setMediaPlayer(videoView);
                                        mediaController.callOnClick();
                                        videoView.setMediaController(mediaController);
                                        videoView.setVideoURI(uri);
                                        videoView.start();
                                        mDialog.setTitle("Play Video");

                                        btnCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mDialog.dismiss();
                                            }
                                        });
                                    }
                                }

                            }
                        });
                    }

                    // Hides item 2's camera row and second radio group for the completed-stage
                    // report.
                    getAllTextViewVisibilityVisible();
                    ll_cameraImageViewGone2.setVisibility(View.GONE);
                    rg_boys2.setVisibility(View.GONE);

                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_boys_2.setText(getResources().getString(R.string.Yes));

                        // Amounts for item 2 appear only for a Yes answer. Empty stored values
                        // leave the field text as it was.
                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0")) {
                            ll_for_boy_nirman_dhanrashi.setVisibility(View.VISIBLE);
                            et_for_boy_nirman_dhanrashi_labour.setEnabled(false);
                            et_for_boy_nirman_dhanrashi_sahyog.setEnabled(false);
                            et_for_boy_nirman_dhanrashi_samagri.setEnabled(false);
                            tv_total_expenditure_2.setEnabled(false);


                            // Same field mapping as for item 1: labour, Trust_Expenditure to
                            // sahyog, Good_Expenditure to samagri.
                            if (listRejuvenationData.get(0).getWork_labourExpenditure() != null && !listRejuvenationData.get(0).getWork_labourExpenditure().equalsIgnoreCase("")) {
                                String labor = listRejuvenationData.get(0).getWork_labourExpenditure();
                                et_for_boy_nirman_dhanrashi_labour.setText(labor);
                            }
                            if (listRejuvenationData.get(0).getTrust_Expenditure() != null && !listRejuvenationData.get(0).getTrust_Expenditure().equalsIgnoreCase("")) {
                                String causal = listRejuvenationData.get(0).getTrust_Expenditure();
                                et_for_boy_nirman_dhanrashi_sahyog.setText(causal);
                            }
                            if (listRejuvenationData.get(0).getGood_Expenditure() != null && !listRejuvenationData.get(0).getGood_Expenditure().equalsIgnoreCase("")) {
                                String goodExpenditure = listRejuvenationData.get(0).getGood_Expenditure();
                                et_for_boy_nirman_dhanrashi_samagri.setText(goodExpenditure);
                            }

                            // The stored total is displayed unchanged, whatever the three parts
                            // add up to.
                            if (listRejuvenationData.get(0).getTotalExpenditure() != null && !listRejuvenationData.get(0).getTotalExpenditure().equalsIgnoreCase("")) {
                                String totalexpendature = listRejuvenationData.get(0).getTotalExpenditure();
                                tv_total_expenditure_2.setText(totalexpendature);
                            }


                        }

                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        // A No answer sets the label and hides item 2's amount block.
                        tv_rb_yesorno_boys_2.setText(getResources().getString(R.string.No));

                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1")) {
                            ll_for_boy_nirman_dhanrashi.setVisibility(View.GONE);

                        }

                    }
                }
            }

            // Item 3 uses the same structure, with its own views.
            if (sp_for_ques.getSelectedItemPosition() == 3) {
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                dataSource.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "0", "true");
                dataSource.close();
                // Stage order and first-match rule as for the other items.
                if (rb_current_girls.isChecked()) {

                    tv_present_girl.setVisibility(View.GONE);

                    // https-only rule, with the photo going into slot P3_01.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP3_01);
                        MethodForSetImageimap_picasso(img_for_imageP3_01, listRejuvenationData);
                    }
                    // "0" checks Yes and "1" checks No. Any other value leaves both buttons and
                    // spinners untouched.
                    if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null
                            && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        rb_ongoing_girls.setVisibility(View.VISIBLE);
                        rb_current_girl_nirman_need_yes.setChecked(true);
                        rb_current_girl_nirman_need_no.setChecked(false);

                        rb_current_girl_nirman_need_yes.setEnabled(false);
                        rb_current_girl_nirman_need_no.setEnabled(false);

                        if (rb_current_girl_nirman_need_yes.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // Integer parse as for item 2's Yes case, so decimal or padded
                                // text throws NumberFormatException.
                                int selectedYears = Integer.parseInt(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedYears == 1) {
                                    sp_for_girl_nirman_yes.setSelection(1);
                                    sp_for_girl_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_girl_nirman_yes.setSelection(2);
                                    sp_for_girl_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_girl_nirman_yes.setSelection(3);
                                    sp_for_girl_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_girl_nirman_yes.setSelection(4);
                                    sp_for_girl_nirman_yes.setEnabled(false);
                                }
                            }
                        }


                    } else if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null &&
                            listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {
                        // A No answer hides the ongoing-stage option for item 3.
                        rb_ongoing_girls.setVisibility(View.GONE);
                        rb_current_girl_nirman_need_yes.setChecked(false);
                        rb_current_girl_nirman_need_no.setChecked(true);

                        rb_current_girl_nirman_need_yes.setEnabled(false);
                        rb_current_girl_nirman_need_no.setEnabled(false);

                        if (rb_current_girl_nirman_need_no.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // A float parse, so "4.0" selects position 4.
                                float selectedYears = Float.parseFloat(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedYears == 1) {
                                    sp_for_girl_nirman_no.setSelection(1);
                                    sp_for_girl_nirman_no.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_girl_nirman_no.setSelection(2);
                                    sp_for_girl_nirman_no.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_girl_nirman_no.setSelection(3);
                                    sp_for_girl_nirman_no.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_girl_nirman_no.setSelection(4);
                                    sp_for_girl_nirman_no.setEnabled(false);
                                }
                            }
                        }

                    }


                } else if (rb_ongoing_girls.isChecked()) {
                    // The second camera row is hidden first. The answer check below shows it again
                    // only for Yes.
                    ll_girlCamera2.setVisibility(View.GONE);
                    TeacherDataSource dataSource1 = new TeacherDataSource(RejuvenationActivity.this);
                    dataSource1.open();
                    dataSource1.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "1", "true");
                    dataSource1.close();
                    // Rendering the ongoing stage reveals the completed-stage option for item 3.
                    rb_completed_girls.setVisibility(View.VISIBLE);
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP3_11);
                        MethodForSetImageimap_picasso(img_for_imageP3_11, listRejuvenationData);
                    }

                    getAllTextViewVisibilityVisible();
                    rg_girl1.setVisibility(View.GONE);

                    // "0" shows Yes and "1" shows No. Any other value leaves the label unchanged
                    // and the second camera row hidden.
                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_girls_1.setText(getResources().getString(R.string.Yes));
                        // Unlike items 1 and 2, a Yes answer here shows the second camera row.
                        ll_girlCamera2.setVisibility(View.VISIBLE);
                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_girls_1.setText(getResources().getString(R.string.No));
                        // For No the row stays hidden, matching the state set at the start of this
                        // branch.
                        ll_girlCamera2.setVisibility(View.GONE);
                    }


                } else if (rb_completed_girls.isChecked()) {

                    // Completed-stage first photo for item 3, https only.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP3_21);
                        MethodForSetImageimap_picasso(img_for_imageP3_21, listRejuvenationData);
                    }

                    // The work-in-progress photo and its label appear together, and only for an
                    // https address.
                    if (listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("https")) {
                        tv_sitePhoto3.setVisibility(View.VISIBLE);
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1()).into(img_for_imagePsidePanjika3);
                        MethodForSetImageimap_picassoSidePanjika(img_for_imagePsidePanjika3, listRejuvenationData);
                    }

                    // Needs a non-empty current-stage photo path as well. The completed-work
                    // address has no separate empty test, but the https prefix test already
                    // excludes an empty string.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") &&
                            listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("https")) {
                        // Visible exactly when the listener below is attached.
                        ll_Cover3.setVisibility(View.VISIBLE);
                        Cover3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // A new dialog is built for every tap.
                                final Dialog mDialog = new Dialog(RejuvenationActivity.this);
                                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                mDialog.setContentView(R.layout.dialog_to_run_video);
                                mDialog.show();

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = mDialog.findViewById(R.id.btn_cancel);
                                // Re-read at tap time from the list the listener holds.
                                if (listRejuvenationData != null && listRejuvenationData.size() > 0) {
                                    if (listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null && !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("")) {
                                        Uri uri = Uri.parse(listRejuvenationData.get(0).getIndicatorWorkCompletedPath1());
                                        getWindow().setFormat(PixelFormat.TRANSLUCENT);
                                        MediaController mediaController = new MediaController(RejuvenationActivity.this);
                                        mediaController.setAnchorView(videoView);
                                        mediaController.setMediaPlayer(videoView);
                                        mediaController.callOnClick();
                                        videoView.setMediaController(mediaController);
                                        videoView.setVideoURI(uri);
                                        videoView.start();
                                        mDialog.setTitle("Play Video");

                                        btnCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mDialog.dismiss();
                                            }
                                        });
                                    }
                                }

                            }
                        });
                    }

                    // Hides item 3's camera row and second radio group for the completed-stage
                    // report.
                    getAllTextViewVisibilityVisible();
                    ll_cameraImageViewGone3.setVisibility(View.GONE);
                    rg_girl2.setVisibility(View.GONE);

                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_girls_2.setText(getResources().getString(R.string.Yes));

                        // Amounts for item 3 appear only for a Yes answer. Each field is disabled
                        // before it is filled.
                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0")) {
                            ll_for_girl_nirman_dhanrashi.setVisibility(View.VISIBLE);
                            et_for_girl_nirman_dhanrashi_labour.setEnabled(false);
                            et_for_girl_nirman_dhanrashi_sahyog.setEnabled(false);
                            et_for_girl_nirman_dhanrashi_samagri.setEnabled(false);
                            tv_total_expenditure_3.setEnabled(false);

                            if (listRejuvenationData.get(0).getWork_labourExpenditure() != null && !listRejuvenationData.get(0).getWork_labourExpenditure().equalsIgnoreCase("")) {
                                String labor = listRejuvenationData.get(0).getWork_labourExpenditure();
                                et_for_girl_nirman_dhanrashi_labour.setText(labor);
                            }
                            if (listRejuvenationData.get(0).getTrust_Expenditure() != null && !listRejuvenationData.get(0).getTrust_Expenditure().equalsIgnoreCase("")) {
                                String causal = listRejuvenationData.get(0).getTrust_Expenditure();
                                et_for_girl_nirman_dhanrashi_sahyog.setText(causal);
                            }
                            if (listRejuvenationData.get(0).getGood_Expenditure() != null && !listRejuvenationData.get(0).getGood_Expenditure().equalsIgnoreCase("")) {
                                String goodExpenditure = listRejuvenationData.get(0).getGood_Expenditure();
                                et_for_girl_nirman_dhanrashi_samagri.setText(goodExpenditure);
                            }

                            // The stored total is shown as is, not summed from the fields above.
                            if (listRejuvenationData.get(0).getTotalExpenditure() != null && !listRejuvenationData.get(0).getTotalExpenditure().equalsIgnoreCase("")) {
                                String totalexpendature = listRejuvenationData.get(0).getTotalExpenditure();
                                tv_total_expenditure_3.setText(totalexpendature);
                            }


                        }

                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_girls_2.setText(getResources().getString(R.string.No));

                        // A No answer hides item 3's amount block.
                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1")) {
                            ll_for_girl_nirman_dhanrashi.setVisibility(View.GONE);

                        }
                    }

                }
            }

            // Item 4 uses the same structure, with its own views.
            if (sp_for_ques.getSelectedItemPosition() == 4) {
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                dataSource.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "0", "true");
                dataSource.close();

                // Stage order and first-match rule as for the other items.
                if (rb_current_electric.isChecked()) {
                    tv_present_electric.setVisibility(View.GONE);

                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP4_01);
                        MethodForSetImageimap_picasso(img_for_imageP4_01, listRejuvenationData);
                    }
                    // "0" checks Yes and "1" checks No. Any other value leaves the buttons and
                    // spinners untouched.
                    if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null
                            && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        rb_ongoing_electric.setVisibility(View.VISIBLE);
                        rb_current_electric_nirman_need_yes.setChecked(true);
                        rb_current_electric_nirman_need_no.setChecked(false);

                        rb_current_electric_nirman_need_yes.setEnabled(false);
                        rb_current_electric_nirman_need_no.setEnabled(false);

                        if (rb_current_electric_nirman_need_yes.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // An integer parse in the Yes case. Text such as "1.0" throws
                                // NumberFormatException here.
                                int selectedYears = Integer.parseInt(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedYears == 1) {
                                    sp_for_electric_nirman_yes.setSelection(1);
                                    sp_for_electric_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_electric_nirman_yes.setSelection(2);
                                    sp_for_electric_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_electric_nirman_yes.setSelection(3);
                                    sp_for_electric_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_electric_nirman_yes.setSelection(4);
                                    sp_for_electric_nirman_yes.setEnabled(false);
                                }
                            }
                        }


                    } else if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null
                            && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        rb_ongoing_electric.setVisibility(View.GONE);
                        rb_current_electric_nirman_need_yes.setChecked(false);
                        rb_current_electric_nirman_need_no.setChecked(true);

                        rb_current_electric_nirman_need_yes.setEnabled(false);
                        rb_current_electric_nirman_need_no.setEnabled(false);

                        if (rb_current_electric_nirman_need_no.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // A float parse in the No case, so "1.0" selects position 1.
                                float selectedYears = Float.parseFloat(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedYears == 1) {
                                    sp_for_electric_nirman_no.setSelection(1);
                                    sp_for_electric_nirman_no.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_electric_nirman_no.setSelection(2);
                                    sp_for_electric_nirman_no.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_electric_nirman_no.setSelection(3);
                                    sp_for_electric_nirman_no.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_electric_nirman_no.setSelection(4);
                                    sp_for_electric_nirman_no.setEnabled(false);
                                }
                            }
                        }


                    }

                } else if (rb_ongoing_electric.isChecked()) {

                    // Ongoing-stage lookup for item 4 with flag "1".
                    TeacherDataSource dataSource1 = new TeacherDataSource(RejuvenationActivity.this);
                    dataSource1.open();
                    dataSource1.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "1", "true");
                    dataSource1.close();
                    // Rendering the ongoing stage reveals the completed-stage option for item 4.
                    rb_completed_electric.setVisibility(View.VISIBLE);
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP4_11);
                        MethodForSetImageimap_picasso(img_for_imageP4_11, listRejuvenationData);
                    }

                    getAllTextViewVisibilityVisible();
                    rg_electric1.setVisibility(View.GONE);

                    // From item 4 on, the ongoing stage sets only the label and does not change
                    // any second camera row.
                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_electric_1.setText(getResources().getString(R.string.Yes));
                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_electric_1.setText(getResources().getString(R.string.No));
                    }


                } else if (rb_completed_electric.isChecked()) {

                    // Completed-stage first photo for item 4, https only.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP4_21);
                        MethodForSetImageimap_picasso(img_for_imageP4_21, listRejuvenationData);
                    }

                    if (listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("https")) {
                        tv_sitePhoto4.setVisibility(View.VISIBLE);
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1()).into(img_for_imagePsidePanjika4);
                        MethodForSetImageimap_picassoSidePanjika(img_for_imagePsidePanjika4, listRejuvenationData);
                    }

                    // Like item 2, this cover needs only an https completed-work address.
                    if (listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("https")) {
                        // Visible exactly when the listener below is attached.
                        ll_Cover4.setVisibility(View.VISIBLE);
                        Cover4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // A new dialog is built for every tap.
                                final Dialog mDialog = new Dialog(RejuvenationActivity.this);
                                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                mDialog.setContentView(R.layout.dialog_to_run_video);
                                mDialog.show();

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = mDialog.findViewById(R.id.btn_cancel);
                                // Re-read at tap time from the list the listener holds.
                                if (listRejuvenationData != null && listRejuvenationData.size() > 0) {
                                    if (listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null && !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("")) {
                                        Uri uri = Uri.parse(listRejuvenationData.get(0).getIndicatorWorkCompletedPath1());
                                        getWindow().setFormat(PixelFormat.TRANSLUCENT);
                                        MediaController mediaController = new MediaController(RejuvenationActivity.this);
                                        mediaController.setAnchorView(videoView);
                                        mediaController.setMediaPlayer(videoView);
                                        mediaController.callOnClick();
                                        videoView.setMediaController(mediaController);
                                        videoView.setVideoURI(uri);
                                        videoView.start();
                                        mDialog.setTitle("Play Video");

                                        btnCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mDialog.dismiss();
                                            }
                                        });
                                    }
                                }

                            }
                        });
                    }


                    // Hides item 4's camera row and second radio group for the completed-stage
                    // report.
                    getAllTextViewVisibilityVisible();
                    ll_cameraImageViewGone4.setVisibility(View.GONE);
                    rg_electric2.setVisibility(View.GONE);

                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_electric_2.setText(getResources().getString(R.string.Yes));

                        // Amounts for item 4 appear only for a Yes answer. An empty stored value
                        // leaves the field's existing text.
                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0")) {
                            ll_for_electric_nirman_dhanrashi.setVisibility(View.VISIBLE);
                            et_for_electric_nirman_dhanrashi_labour.setEnabled(false);
                            et_for_electric_nirman_dhanrashi_sahyog.setEnabled(false);
                            et_for_electric_nirman_dhanrashi_samagri.setEnabled(false);
                            tv_total_expenditure_4.setEnabled(false);

                            if (listRejuvenationData.get(0).getWork_labourExpenditure() != null && !listRejuvenationData.get(0).getWork_labourExpenditure().equalsIgnoreCase("")) {
                                String labor = listRejuvenationData.get(0).getWork_labourExpenditure();
                                et_for_electric_nirman_dhanrashi_labour.setText(labor);
                            }
                            if (listRejuvenationData.get(0).getTrust_Expenditure() != null && !listRejuvenationData.get(0).getTrust_Expenditure().equalsIgnoreCase("")) {
                                String causal = listRejuvenationData.get(0).getTrust_Expenditure();
                                et_for_electric_nirman_dhanrashi_sahyog.setText(causal);
                            }
                            if (listRejuvenationData.get(0).getGood_Expenditure() != null && !listRejuvenationData.get(0).getGood_Expenditure().equalsIgnoreCase("")) {
                                String goodExpenditure = listRejuvenationData.get(0).getGood_Expenditure();
                                et_for_electric_nirman_dhanrashi_samagri.setText(goodExpenditure);
                            }

                            // The stored total is displayed unchanged.
                            if (listRejuvenationData.get(0).getTotalExpenditure() != null && !listRejuvenationData.get(0).getTotalExpenditure().equalsIgnoreCase("")) {
                                String totalexpendature = listRejuvenationData.get(0).getTotalExpenditure();
                                tv_total_expenditure_4.setText(totalexpendature);
                            }


                        }

                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_electric_2.setText(getResources().getString(R.string.No));

                        // A No answer hides item 4's amount block.
                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1")) {
                            ll_for_electric_nirman_dhanrashi.setVisibility(View.GONE);

                        }

                    }

                }
            }

            // Item 5 uses the same structure, with its own views.
            if (sp_for_ques.getSelectedItemPosition() == 5) {
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                dataSource.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "0", "true");
                dataSource.close();

                // Stage order and first-match rule as for the other items.
                if (rb_current_water.isChecked()) {
                    tv_present_water.setVisibility(View.GONE);
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP5_01);
                        MethodForSetImageimap_picasso(img_for_imageP5_01, listRejuvenationData);
                    }
                    // "0" checks Yes and "1" checks No. Any other value leaves the buttons and
                    // spinners untouched.
                    if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null
                            && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        rb_ongoing_water.setVisibility(View.VISIBLE);
                        rb_current_water_nirman_need_yes.setChecked(true);
                        rb_current_water_nirman_need_no.setChecked(false);

                        rb_current_water_nirman_need_yes.setEnabled(false);
                        rb_current_water_nirman_need_no.setEnabled(false);

                        if (rb_current_water_nirman_need_yes.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // An integer parse in the Yes case. Decimal text throws
                                // NumberFormatException.
                                int selectedYears = Integer.parseInt(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedYears == 1) {
                                    sp_for_water_nirman_yes.setSelection(1);
                                    sp_for_water_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_water_nirman_yes.setSelection(2);
                                    sp_for_water_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_water_nirman_yes.setSelection(3);
                                    sp_for_water_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_water_nirman_yes.setSelection(4);
                                    sp_for_water_nirman_yes.setEnabled(false);
                                }
                            }
                        }


                    } else if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null
                            && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        rb_ongoing_water.setVisibility(View.GONE);
                        rb_current_water_nirman_need_yes.setChecked(false);
                        rb_current_water_nirman_need_no.setChecked(true);

                        rb_current_water_nirman_need_yes.setEnabled(false);
                        rb_current_water_nirman_need_no.setEnabled(false);

                        if (rb_current_water_nirman_need_no.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // A float parse in the No case. Only whole values 1 to 4 select a
                                // position.
                                float selectedYears = Float.parseFloat(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedYears == 1) {
                                    sp_for_water_nirman_no.setSelection(1);
                                    sp_for_water_nirman_no.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_water_nirman_no.setSelection(2);
                                    sp_for_water_nirman_no.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_water_nirman_no.setSelection(3);
                                    sp_for_water_nirman_no.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_water_nirman_no.setSelection(4);
                                    sp_for_water_nirman_no.setEnabled(false);
                                }
                            }
                        }


                    }


                } else if (rb_ongoing_water.isChecked()) {

                    // Ongoing-stage lookup for item 5 with flag "1".
                    TeacherDataSource dataSource1 = new TeacherDataSource(RejuvenationActivity.this);
                    dataSource1.open();
                    dataSource1.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "1", "true");
                    dataSource1.close();
                    // Rendering the ongoing stage reveals the completed-stage option for item 5.
                    rb_completed_water.setVisibility(View.VISIBLE);
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP5_11);
                        MethodForSetImageimap_picasso(img_for_imageP5_11, listRejuvenationData);
                    }

                    getAllTextViewVisibilityVisible();
                    rg_water1.setVisibility(View.GONE);


                    // Only the label is set. No camera row is changed in this stage for item 5.
                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_water_1.setText(getResources().getString(R.string.Yes));
                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_water_1.setText(getResources().getString(R.string.No));
                    }


                } else if (rb_completed_water.isChecked()) {
                    // Completed-stage first photo for item 5, https only.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP5_21);
                        MethodForSetImageimap_picasso(img_for_imageP5_21, listRejuvenationData);
                    }

                    if (listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("https")) {
                        tv_sitePhoto5.setVisibility(View.VISIBLE);
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1()).into(img_for_imagePsidePanjika5);
                        MethodForSetImageimap_picassoSidePanjika(img_for_imagePsidePanjika5, listRejuvenationData);
                    }


                    // Like items 2 and 4, this cover needs only an https completed-work address.
                    if (listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("https")) {
                        ll_Cover5.setVisibility(View.VISIBLE);
                        // Replaces any earlier listener on Cover5.
                        Cover5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                final Dialog mDialog = new Dialog(RejuvenationActivity.this);
                                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                mDialog.setContentView(R.layout.dialog_to_run_video);
                                mDialog.show();

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = mDialog.findViewById(R.id.btn_cancel);
                                // Re-read at tap time from the list the listener holds.
                                if (listRejuvenationData != null && listRejuvenationData.size() > 0) {
                                    if (listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null && !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("")) {
                                        Uri uri = Uri.parse(listRejuvenationData.get(0).getIndicatorWorkCompletedPath1());
                                        getWindow().setFormat(PixelFormat.TRANSLUCENT);
                                        MediaController mediaController = new MediaController(RejuvenationActivity.this);
                                        mediaController.setAnchorView(videoView);
                                        mediaController.setMediaPlayer(videoView);
                                        mediaController.callOnClick();
                                        videoView.setMediaController(mediaController);
                                        videoView.setVideoURI(uri);
                                        videoView.start();
                                        mDialog.setTitle("Play Video");

                                        btnCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mDialog.dismiss();
                                            }
                                        });
                                    }
                                }

                            }
                        });
                    }

                    // Hides item 5's camera row and second radio group for the completed-stage
                    // report.
                    getAllTextViewVisibilityVisible();
                    ll_cameraImageViewGone5.setVisibility(View.GONE);
                    rg_water2.setVisibility(View.GONE);


                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_water_2.setText(getResources().getString(R.string.Yes));

                        // Amounts for item 5 appear only for a Yes answer, with all four fields
                        // disabled.
                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0")) {
                            ll_for_water_nirman_dhanrashi.setVisibility(View.VISIBLE);
                            et_for_water_nirman_dhanrashi_labour.setEnabled(false);
                            et_for_water_nirman_dhanrashi_sahyog.setEnabled(false);
                            et_for_water_nirman_dhanrashi_samagri.setEnabled(false);
                            tv_total_expenditure_5.setEnabled(false);


                            if (listRejuvenationData.get(0).getWork_labourExpenditure() != null && !listRejuvenationData.get(0).getWork_labourExpenditure().equalsIgnoreCase("")) {
                                String labor = listRejuvenationData.get(0).getWork_labourExpenditure();
                                et_for_water_nirman_dhanrashi_labour.setText(labor);
                            }
                            if (listRejuvenationData.get(0).getTrust_Expenditure() != null && !listRejuvenationData.get(0).getTrust_Expenditure().equalsIgnoreCase("")) {
                                String causal = listRejuvenationData.get(0).getTrust_Expenditure();
                                et_for_water_nirman_dhanrashi_sahyog.setText(causal);
                            }
                            if (listRejuvenationData.get(0).getGood_Expenditure() != null && !listRejuvenationData.get(0).getGood_Expenditure().equalsIgnoreCase("")) {
                                String goodExpenditure = listRejuvenationData.get(0).getGood_Expenditure();
                                et_for_water_nirman_dhanrashi_samagri.setText(goodExpenditure);
                            }

                            // The stored total is displayed unchanged.
                            if (listRejuvenationData.get(0).getTotalExpenditure() != null && !listRejuvenationData.get(0).getTotalExpenditure().equalsIgnoreCase("")) {
                                String totalexpendature = listRejuvenationData.get(0).getTotalExpenditure();
                                tv_total_expenditure_5.setText(totalexpendature);
                            }


                        }

                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_water_2.setText(getResources().getString(R.string.No));

                        // A No answer hides item 5's amount block.
                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                                && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1")) {
                            ll_for_water_nirman_dhanrashi.setVisibility(View.GONE);

                        }

                    }

                }
            }

            // Item 6 uses the same structure, with its own views.
            if (sp_for_ques.getSelectedItemPosition() == 6) {
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                dataSource.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "0", "true");
                dataSource.close();

                // Stage order and first-match rule as for the other items.
                if (rb_current_renovation.isChecked()) {

                    tv_present_rejuvenation.setVisibility(View.GONE);
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP6_01);
                        MethodForSetImageimap_picasso(img_for_imageP6_01, listRejuvenationData);
                    }
                    // "0" checks Yes and "1" checks No. Any other value leaves the buttons and
                    // spinners untouched.
                    if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null
                            && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("0")
                            && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        rb_ongoing_renovation.setVisibility(View.VISIBLE);
                        rb_current_rejuvenation_nirman_need_yes.setChecked(true);
                        rb_current_rejuvenation_nirman_need_no.setChecked(false);

                        rb_current_rejuvenation_nirman_need_yes.setEnabled(false);
                        rb_current_rejuvenation_nirman_need_no.setEnabled(false);

                        if (rb_current_rejuvenation_nirman_need_yes.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // An integer parse in the Yes case. Decimal text throws
                                // NumberFormatException.
                                int selectedYears = Integer.parseInt(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedYears == 1) {
                                    sp_for_rejuvenation_nirman_yes.setSelection(1);
                                    sp_for_rejuvenation_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_rejuvenation_nirman_yes.setSelection(2);
                                    sp_for_rejuvenation_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_rejuvenation_nirman_yes.setSelection(3);
                                    sp_for_rejuvenation_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_rejuvenation_nirman_yes.setSelection(4);
                                    sp_for_rejuvenation_nirman_yes.setEnabled(false);
                                }
                            }
                        }


                    } else if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null
                            && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        rb_ongoing_renovation.setVisibility(View.GONE);
                        rb_current_rejuvenation_nirman_need_yes.setChecked(false);
                        rb_current_rejuvenation_nirman_need_no.setChecked(true);

                        rb_current_rejuvenation_nirman_need_yes.setEnabled(false);
                        rb_current_rejuvenation_nirman_need_no.setEnabled(false);

                        if (rb_current_rejuvenation_nirman_need_no.isChecked()) {
                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // A float parse in the No case, so "2.0" selects position 2.
                                float selectedYears = Float.parseFloat(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedYears == 1) {
                                    sp_for_rejuvenation_nirman_no.setSelection(1);
                                    sp_for_rejuvenation_nirman_no.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_rejuvenation_nirman_no.setSelection(2);
                                    sp_for_rejuvenation_nirman_no.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_rejuvenation_nirman_no.setSelection(3);
                                    sp_for_rejuvenation_nirman_no.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_rejuvenation_nirman_no.setSelection(4);
                                    sp_for_rejuvenation_nirman_no.setEnabled(false);
                                }
                            }
                        }


                    }

                } else if (rb_ongoing_renovation.isChecked()) {

                    // Ongoing-stage lookup for item 6 with flag "1".
                    TeacherDataSource dataSource1 = new TeacherDataSource(RejuvenationActivity.this);
                    dataSource1.open();
                    dataSource1.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "1", "true");
                    dataSource1.close();
                    // Rendering the ongoing stage reveals the completed-stage option for item 6.
                    rb_completed_renovation.setVisibility(View.VISIBLE);

                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP6_11);
                        MethodForSetImageimap_picasso(img_for_imageP6_11, listRejuvenationData);
                    }

                    getAllTextViewVisibilityVisible();
                    rg_repaire1.setVisibility(View.GONE);
                    // Only the label is set. No camera row is changed in this stage for item 6.
                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_repaire_1.setText(getResources().getString(R.string.Yes));
                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_repaire_1.setText(getResources().getString(R.string.No));
                    }


                } else if (rb_completed_renovation.isChecked()) {

                    // Completed-stage first photo for item 6, https only.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP6_21);
                        MethodForSetImageimap_picasso(img_for_imageP6_21, listRejuvenationData);
                    }

                    if (listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("https")) {
                        tv_sitePhoto6.setVisibility(View.VISIBLE);
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1()).into(img_for_imagePsidePanjika6);
                        MethodForSetImageimap_picassoSidePanjika(img_for_imagePsidePanjika6, listRejuvenationData);
                    }

                    // Like items 2, 4 and 5, this cover needs only an https completed-work
                    // address.
                    if (listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("https")) {
                        ll_Cover6.setVisibility(View.VISIBLE);
                        // Replaces any earlier listener on Cover6.
                        Cover6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                final Dialog mDialog = new Dialog(RejuvenationActivity.this);
                                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                mDialog.setContentView(R.layout.dialog_to_run_video);
                                mDialog.show();

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = mDialog.findViewById(R.id.btn_cancel);
                                // Re-read at tap time from the list the listener holds.
                                if (listRejuvenationData != null && listRejuvenationData.size() > 0) {
                                    if (listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null && !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("")) {
                                        Uri uri = Uri.parse(listRejuvenationData.get(0).getIndicatorWorkCompletedPath1());
                                        getWindow().setFormat(PixelFormat.TRANSLUCENT);
                                        MediaController mediaController = new MediaController(RejuvenationActivity.this);
                                        mediaController.setAnchorView(videoView);
                                        mediaController.setMediaPlayer(videoView);
                                        mediaController.callOnClick();
                                        videoView.setMediaController(mediaController);
                                        videoView.setVideoURI(uri);
                                        videoView.start();
                                        mDialog.setTitle("Play Video");

                                        btnCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mDialog.dismiss();
                                            }
                                        });
                                    }
                                }

                            }
                        });
                    }


                    // Hides item 6's camera row and second radio group for the completed-stage
                    // report.
                    getAllTextViewVisibilityVisible();
                    ll_cameraImageViewGone6.setVisibility(View.GONE);
                    rg_repaire2.setVisibility(View.GONE);

                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_repaire_2.setText(getResources().getString(R.string.Yes));

                        // Amounts for item 6 appear only for a Yes answer, with all four fields
                        // disabled.
                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0")) {
                            ll_for_renovation_nirman_dhanrashi.setVisibility(View.VISIBLE);
                            et_for_renovation_nirman_dhanrashi_labour.setEnabled(false);
                            et_for_renovation_nirman_dhanrashi_sahyog.setEnabled(false);
                            et_for_renovation_nirman_dhanrashi_samagri.setEnabled(false);
                            tv_total_expenditure_6.setEnabled(false);

                            if (listRejuvenationData.get(0).getWork_labourExpenditure() != null && !listRejuvenationData.get(0).getWork_labourExpenditure().equalsIgnoreCase("")) {
                                String labor = listRejuvenationData.get(0).getWork_labourExpenditure();
                                et_for_renovation_nirman_dhanrashi_labour.setText(labor);
                            }
                            if (listRejuvenationData.get(0).getTrust_Expenditure() != null && !listRejuvenationData.get(0).getTrust_Expenditure().equalsIgnoreCase("")) {
                                String causal = listRejuvenationData.get(0).getTrust_Expenditure();
                                et_for_renovation_nirman_dhanrashi_sahyog.setText(causal);
                            }
                            if (listRejuvenationData.get(0).getGood_Expenditure() != null && !listRejuvenationData.get(0).getGood_Expenditure().equalsIgnoreCase("")) {
                                String goodExpenditure = listRejuvenationData.get(0).getGood_Expenditure();
                                et_for_renovation_nirman_dhanrashi_samagri.setText(goodExpenditure);
                            }

                            // The stored total is displayed unchanged.
                            if (listRejuvenationData.get(0).getTotalExpenditure() != null && !listRejuvenationData.get(0).getTotalExpenditure().equalsIgnoreCase("")) {
                                String totalexpendature = listRejuvenationData.get(0).getTotalExpenditure();
                                tv_total_expenditure_6.setText(totalexpendature);
                            }


                        }

                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_repaire_2.setText(getResources().getString(R.string.No));

                        // A No answer hides item 6's amount block.
                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                                && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1")) {
                            ll_for_renovation_nirman_dhanrashi.setVisibility(View.GONE);

                        }

                    }

                }
            }

            // Item 7 uses the same structure, with its own views.
            if (sp_for_ques.getSelectedItemPosition() == 7) {
                TeacherDataSource dataSource = new TeacherDataSource(RejuvenationActivity.this);
                dataSource.open();
                dataSource.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "0", "true");
                dataSource.close();

                // Stage order and first-match rule as for the other items.
                if (rb_current_renovation2.isChecked()) {

                    tv_present_small_rejuvenation.setVisibility(View.GONE);

                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP7_01);
                        MethodForSetImageimap_picasso(img_for_imageP7_01, listRejuvenationData);
                    }
                    // "0" checks Yes and "1" checks No. Any other value leaves the buttons and
                    // spinners untouched.
                    if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null
                            && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        rb_ongoing_renovation2.setVisibility(View.VISIBLE);
                        rb_current_normalrejuvena_nirman_need_yes.setChecked(true);
                        rb_current_normalrejuvena_nirman_need_no.setChecked(false);

                        rb_current_normalrejuvena_nirman_need_yes.setEnabled(false);
                        rb_current_normalrejuvena_nirman_need_no.setEnabled(false);

                        if (rb_current_normalrejuvena_nirman_need_yes.isChecked()) {

                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // An integer parse in the Yes case. Decimal text throws
                                // NumberFormatException.
                                int selectedYears = Integer.parseInt(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedYears == 1) {
                                    sp_for_normalrejuvena_nirman_yes.setSelection(1);
                                    sp_for_normalrejuvena_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_normalrejuvena_nirman_yes.setSelection(2);
                                    sp_for_normalrejuvena_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_normalrejuvena_nirman_yes.setSelection(3);
                                    sp_for_normalrejuvena_nirman_yes.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_normalrejuvena_nirman_yes.setSelection(4);
                                    sp_for_normalrejuvena_nirman_yes.setEnabled(false);
                                }
                            }
                        }


                    } else if (listRejuvenationData.get(0).getPresent_Situation_Yes_or_No() != null
                            && listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getPresent_Situation_Yes_or_No().equalsIgnoreCase("")) {

                        rb_ongoing_renovation2.setVisibility(View.GONE);
                        rb_current_normalrejuvena_nirman_need_yes.setChecked(false);
                        rb_current_normalrejuvena_nirman_need_no.setChecked(true);

                        rb_current_normalrejuvena_nirman_need_yes.setEnabled(false);
                        rb_current_normalrejuvena_nirman_need_no.setEnabled(false);

                        if (rb_current_normalrejuvena_nirman_need_no.isChecked()) {

                            if (listRejuvenationData.get(0).getCompleted_WorkTime() != null && !listRejuvenationData.get(0).getCompleted_WorkTime().equalsIgnoreCase("")) {
                                // A float parse in the No case. Only whole values 1 to 4 select a
                                // position.
                                float selectedYears = Float.parseFloat(listRejuvenationData.get(0).getCompleted_WorkTime());

                                if (selectedYears == 1) {
                                    sp_for_normalrejuvena_nirman_no.setSelection(1);
                                    sp_for_normalrejuvena_nirman_no.setEnabled(false);
                                } else if (selectedYears == 2) {
                                    sp_for_normalrejuvena_nirman_no.setSelection(2);
                                    sp_for_normalrejuvena_nirman_no.setEnabled(false);
                                } else if (selectedYears == 3) {
                                    sp_for_normalrejuvena_nirman_no.setSelection(3);
                                    sp_for_normalrejuvena_nirman_no.setEnabled(false);
                                } else if (selectedYears == 4) {
                                    sp_for_normalrejuvena_nirman_no.setSelection(4);
                                    sp_for_normalrejuvena_nirman_no.setEnabled(false);
                                }
                            }
                        }


                    }

                } else if (rb_ongoing_renovation2.isChecked()) {

                    // Ongoing-stage lookup for item 7 with flag "1".
                    TeacherDataSource dataSource1 = new TeacherDataSource(RejuvenationActivity.this);
                    dataSource1.open();
                    dataSource1.gettbl_BIGInfrastructure_SurveyEntry(String.valueOf(sp_for_ques.getSelectedItemPosition()), "1", "true");
                    dataSource1.close();
                    // Rendering the ongoing stage reveals the completed-stage option for item 7.
                    rb_completed_renovation2.setVisibility(View.VISIBLE);

                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP7_11);
                        MethodForSetImageimap_picasso(img_for_imageP7_11, listRejuvenationData);
                    }

                    getAllTextViewVisibilityVisible();
                    rg_small_repaire1.setVisibility(View.GONE);

                    // Only the label is set. No camera row is changed in this stage for item 7.
                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_small_repaire_1.setText(getResources().getString(R.string.Yes));
                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_small_repaire_1.setText(getResources().getString(R.string.No));
                    }


                } else if (rb_completed_renovation2.isChecked()) {
                    // Completed-stage first photo for item 7, https only.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorCurrentStagePath1().startsWith("https")) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath1()).into(img_for_imageP7_21);
                        MethodForSetImageimap_picasso(img_for_imageP7_21, listRejuvenationData);
                    }

                    if (listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1().startsWith("https")) {
                        tv_sitePhoto7.setVisibility(View.VISIBLE);
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorWorkOnProcessPath1()).into(img_for_imagePsidePanjika7);
                        MethodForSetImageimap_picassoSidePanjika(img_for_imagePsidePanjika7, listRejuvenationData);
                    }

                    // Like items 1 and 3, this cover also needs a non-empty current-stage photo
                    // path. The https test on the completed-work address already excludes an empty
                    // string.
                    if (listRejuvenationData.get(0).getIndicatorCurrentStagePath1() != null &&
                            !listRejuvenationData.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase("") &&
                            listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("http")
                            && listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().startsWith("https")) {
                        ll_Cover7.setVisibility(View.VISIBLE);
                        // Replaces any earlier listener on Cover7.
                        Cover7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                final Dialog mDialog = new Dialog(RejuvenationActivity.this);
                                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                mDialog.setContentView(R.layout.dialog_to_run_video);
                                mDialog.show();

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = mDialog.findViewById(R.id.btn_cancel);
                                // Re-read at tap time from the list the listener holds.
                                if (listRejuvenationData != null && listRejuvenationData.size() > 0) {
                                    if (listRejuvenationData.get(0).getIndicatorWorkCompletedPath1() != null && !listRejuvenationData.get(0).getIndicatorWorkCompletedPath1().equalsIgnoreCase("")) {
                                        Uri uri = Uri.parse(listRejuvenationData.get(0).getIndicatorWorkCompletedPath1());
                                        getWindow().setFormat(PixelFormat.TRANSLUCENT);
                                        MediaController mediaController = new MediaController(RejuvenationActivity.this);
                                        mediaController.setAnchorView(videoView);
                                        mediaController.setMediaPlayer(videoView);
                                        mediaController.callOnClick();
                                        videoView.setMediaController(mediaController);
                                        videoView.setVideoURI(uri);
                                        videoView.start();
                                        mDialog.setTitle("Play Video");

                                        btnCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mDialog.dismiss();
                                            }
                                        });
                                    }
                                }

                            }
                        });
                    }


                    // Hides item 7's camera row and second radio group for the completed-stage
                    // report.
                    getAllTextViewVisibilityVisible();
                    ll_cameraImageViewGone7.setVisibility(View.GONE);
                    rg_small_repaire2.setVisibility(View.GONE);

                    if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_small_repaire_2.setText(getResources().getString(R.string.Yes));

                        // Amounts for item 7 appear only for a Yes answer, with all four fields
                        // disabled.
                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("0")) {
                            ll_for_small_renovation_nirman_dhanrashi.setVisibility(View.VISIBLE);
                            et_for_small_renovation_dhanrashi_labour.setEnabled(false);
                            et_for_small_renovation_dhanrashi_sahyog.setEnabled(false);
                            et_for_small_renovation_dhanrashi_samagri.setEnabled(false);
                            tv_total_expenditure_7.setEnabled(false);

                            if (listRejuvenationData.get(0).getWork_labourExpenditure() != null && !listRejuvenationData.get(0).getWork_labourExpenditure().equalsIgnoreCase("")) {
                                String labor = listRejuvenationData.get(0).getWork_labourExpenditure();
                                et_for_small_renovation_dhanrashi_labour.setText(labor);
                            }
                            if (listRejuvenationData.get(0).getTrust_Expenditure() != null && !listRejuvenationData.get(0).getTrust_Expenditure().equalsIgnoreCase("")) {
                                String causal = listRejuvenationData.get(0).getTrust_Expenditure();
                                et_for_small_renovation_dhanrashi_sahyog.setText(causal);
                            }
                            if (listRejuvenationData.get(0).getGood_Expenditure() != null && !listRejuvenationData.get(0).getGood_Expenditure().equalsIgnoreCase("")) {
                                String goodExpenditure = listRejuvenationData.get(0).getGood_Expenditure();
                                et_for_small_renovation_dhanrashi_samagri.setText(goodExpenditure);
                            }

                            // The stored total is displayed unchanged.
                            if (listRejuvenationData.get(0).getTotalExpenditure() != null && !listRejuvenationData.get(0).getTotalExpenditure().equalsIgnoreCase("")) {
                                String totalexpendature = listRejuvenationData.get(0).getTotalExpenditure();
                                tv_total_expenditure_7.setText(totalexpendature);
                            }


                        }

                    } else if (listRejuvenationData.get(0).getIndicator_Yes_No() != null
                            && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1") && !listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("")) {
                        tv_rb_yesorno_small_repaire_2.setText(getResources().getString(R.string.No));

                        // A No answer hides item 7's amount block.
                        if (listRejuvenationData.get(0).getIndicator_Yes_No() != null && listRejuvenationData.get(0).getIndicator_Yes_No().equalsIgnoreCase("1")) {

                            ll_for_small_renovation_nirman_dhanrashi.setVisibility(View.GONE);

                        }

                    }
                }
            }

            // Second photos are handled after all item blocks, keyed by the same spinner position
            // and stage options. This block needs an https address in IndicatorCurrentStagePath2
            // and does not depend on whether the first photo was loaded.
            if (listRejuvenationData.get(0).getIndicatorCurrentStagePath2() != null
                    && !listRejuvenationData.get(0).getIndicatorCurrentStagePath2().equalsIgnoreCase("") && listRejuvenationData.get(0).getIndicatorCurrentStagePath2().startsWith("http")
                    && listRejuvenationData.get(0).getIndicatorCurrentStagePath2().startsWith("https")) {

                // Each stage has its own second-photo slot. For item 1 these are P12, P22 and P32.
                if (sp_for_ques.getSelectedItemPosition() == 1) {
                    if (rb_current.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2()).
                                into(img_for_imageP12);
                        MethodForSetImageimap_picasso2(img_for_imageP12, listRejuvenationData);

                    } else if (rb_ongoing.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP22);
                        MethodForSetImageimap_picasso2(img_for_imageP22, listRejuvenationData);

                    } else if (rb_completed.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP32);
                        MethodForSetImageimap_picasso2(img_for_imageP32, listRejuvenationData);

                    }
                }
                // For item 2 the second-photo slots are P2_02, P2_12 and P2_22, chosen with the
                // same first-match stage order.
                if (sp_for_ques.getSelectedItemPosition() == 2) {
                    if (rb_current_boy.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP2_02);
                        MethodForSetImageimap_picasso2(img_for_imageP2_02, listRejuvenationData);

                    } else if (rb_ongoing_boy.isChecked()) {

                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP2_12);
                        MethodForSetImageimap_picasso2(img_for_imageP2_12, listRejuvenationData);

                    } else if (rb_completed_boy.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP2_22);
                        MethodForSetImageimap_picasso2(img_for_imageP2_22, listRejuvenationData);

                    }

                }
                // For item 3 the second-photo slots are P3_02, P3_12 and P3_22.
                if (sp_for_ques.getSelectedItemPosition() == 3) {
                    if (rb_current_girls.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP3_02);
                        MethodForSetImageimap_picasso2(img_for_imageP3_02, listRejuvenationData);

                    } else if (rb_ongoing_girls.isChecked()) {

                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP3_12);
                        MethodForSetImageimap_picasso2(img_for_imageP3_12, listRejuvenationData);

                    } else if (rb_completed_girls.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP3_22);
                        MethodForSetImageimap_picasso2(img_for_imageP3_22, listRejuvenationData);

                    }


                }
                // For item 4 the second-photo slots are P4_02, P4_12 and P4_22.
                if (sp_for_ques.getSelectedItemPosition() == 4) {
                    if (rb_current_electric.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP4_02);
                        MethodForSetImageimap_picasso2(img_for_imageP4_02, listRejuvenationData);

                    } else if (rb_ongoing_electric.isChecked()) {

                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP4_12);
                        MethodForSetImageimap_picasso2(img_for_imageP4_12, listRejuvenationData);

                    } else if (rb_completed_electric.isChecked()) {

                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2()).into(img_for_imageP4_22);
                        MethodForSetImageimap_picasso2(img_for_imageP4_22, listRejuvenationData);

                    }

                }
                // For item 5 the second-photo slots are P5_02, P5_12 and P5_22.
                if (sp_for_ques.getSelectedItemPosition() == 5) {
                    if (rb_current_water.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP5_02);
                        MethodForSetImageimap_picasso2(img_for_imageP5_02, listRejuvenationData);

                    } else if (rb_ongoing_water.isChecked()) {

                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP5_12);
                        MethodForSetImageimap_picasso2(img_for_imageP5_12, listRejuvenationData);

                    } else if (rb_completed_water.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP5_22);
                        MethodForSetImageimap_picasso2(img_for_imageP5_22, listRejuvenationData);

                    }


                }
                // For item 6 the second-photo slots are P6_02, P6_12 and P6_22.
                if (sp_for_ques.getSelectedItemPosition() == 6) {
                    if (rb_current_renovation.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP6_02);
                        MethodForSetImageimap_picasso2(img_for_imageP6_02, listRejuvenationData);

                    } else if (rb_ongoing_renovation.isChecked()) {

                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP6_12);
                        MethodForSetImageimap_picasso2(img_for_imageP6_12, listRejuvenationData);

                    } else if (rb_completed_renovation.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP6_22);
                        MethodForSetImageimap_picasso2(img_for_imageP6_22, listRejuvenationData);

                    }


                }
                // For item 7 the second-photo slots are P7_02, P7_12 and P7_22. If no stage option
                // is checked, nothing is loaded.
                if (sp_for_ques.getSelectedItemPosition() == 7) {
                    if (rb_current_renovation2.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP7_02);
                        MethodForSetImageimap_picasso2(img_for_imageP7_02, listRejuvenationData);

                    } else if (rb_ongoing_renovation2.isChecked()) {

                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP7_12);
                        MethodForSetImageimap_picasso2(img_for_imageP7_12, listRejuvenationData);

                    } else if (rb_completed_renovation2.isChecked()) {
                        Picasso.with(RejuvenationActivity.this).load(listRejuvenationData.get(0).getIndicatorCurrentStagePath2())
                                .into(img_for_imageP7_22);
                        MethodForSetImageimap_picasso2(img_for_imageP7_22, listRejuvenationData);

                    }

                }

            }
        } else {
            // A null or empty list puts the screen back into edit mode. This call is the
            // counterpart of getAllVisibilyCameraGone at the top.
            getAllVisibilyCameraVis();
            // Save comes back only on this path, so an entry can be submitted only when no saved
            // entry was passed in.
            btn_save_rejuvention.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Screen for one infrastructure survey entry covering seven indicators chosen through sp_for_ques.
     * Each indicator has its own status group, need group, pair of yes/no spinners, two follow-up
     * groups, three expenditure inputs and a total view. DataSaveMethod reads only the set that
     * belongs to the selected position.
     */


    //Indicator selection


    //For Status of Boundry wall Nirman


    //For New boudry wall yes or no


    //For boys


    // For girls


    //For Electrics


    //For Water


    //FOr Renovation


    //FOr small Renovation repaire


    // EditText for boundry wall


    //FOR BOYS EDIT TEXT


    //FOR Girls EDIT TEXT


    //for Electric EdiText


    //for Water EdiText


    //for Renovation EdiText


    //for small rejuvena EdiText


    //For calculated total expenditure


    /**
     * Builds one survey entry from the current screen and inserts it through TeacherDataSource.
     * When mobile data is available, it then passes the entry to FileUploadData if an image or
     * video is attached, or to SavingUploadingData otherwise. The insert comes first, so the local
     * row exists even with no connection. Position 0, or any position above 7, leaves all status
     * fields unset. Preconditions: user is set, sp_for_ques has a selected item, and every child
     * of each radio group read here is a RadioButton, or the cast throws ClassCastException.
     */
    private void DataSaveMethod() {
        tbl_bigInfrastructure_surveyEntry = new tbl_BIGInfrastructure_SurveyEntry();

        // Opened before any read or write and closed at the end of the method.
        TeacherDataSource sd = new TeacherDataSource(this);
        sd.open();

        // The fixed English locale keeps the output independent of the device locale. Pattern HH
        // uses hours 0 to 23, so a save at 00:15:30 is written as "00:15:30".
        String DateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());

        // The id is always blank on a new entry built here.
        tbl_bigInfrastructure_surveyEntry.setBIGInfrastructure_Survey_Id("");
        if (tbl_bigsProgrammsForSchoolList != null && !tbl_bigsProgrammsForSchoolList.isEmpty()) {
            tbl_bigInfrastructure_surveyEntry.setSchoolCode(tbl_bigsProgrammsForSchoolList.get(0).getSchoolCode());
            tbl_bigInfrastructure_surveyEntry.setUdiseCode(tbl_bigsProgrammsForSchoolList.get(0).getUDISE_Code());
            // Both amounts start from the same Final_Amount value; nothing in this method lowers
            // the remaining amount.
            tbl_bigInfrastructure_surveyEntry.setWorkCompletedAmount(tbl_bigsProgrammsForSchoolList.get(0).getFinal_Amount());
            tbl_bigInfrastructure_surveyEntry.setRemainingAmount(tbl_bigsProgrammsForSchoolList.get(0).getFinal_Amount());
        }
        // Position 0 is the "--select--" entry, so ids 1 to 7 correspond to the seven indicator
        // blocks below.
        tbl_bigInfrastructure_surveyEntry.setIndicator_Id(String.valueOf(sp_for_ques.getSelectedItemPosition()));
        // The label is stored after passing through MeetingRegisterActivity.base64Encode, not as
        // plain text. getSelectedItem() must not be null here, or toString() throws.
        String get_files = MeetingRegisterActivity.base64Encode(sp_for_ques.getSelectedItem().toString());
        tbl_bigInfrastructure_surveyEntry.setIndicatiorName(get_files);
        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStagePath1(ImagePath1);
        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStagePath2(ImagePath2);
        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStageFileName1(ImageName1);
        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStageFileName2(ImageName2);

        // Set from the activity field regardless of the chosen indicator or status.
        tbl_bigInfrastructure_surveyEntry.setIndicatorWorkOnProcessPath1(ImagePath1SidePanjiak);
        tbl_bigInfrastructure_surveyEntry.setIndicatorWorkOnProcessPath2("");

        // Null-safe and case-insensitive. For any other FileType the completed-work paths are left
        // unset on the entry.
        if (FileType != null && FileType.equalsIgnoreCase(".Mp4")) {
            tbl_bigInfrastructure_surveyEntry.setIndicatorWorkCompletedPath1(VideoPath1);
            tbl_bigInfrastructure_surveyEntry.setIndicatorWorkCompletedPath2(VideoPath2);
        }

        tbl_bigInfrastructure_surveyEntry.setAddedOn(DateTime);

        // user must be non-null here, or this line throws NullPointerException before anything is
        // inserted.
        tbl_bigInfrastructure_surveyEntry.setP02_AddedBy(String.valueOf(user.getPerson_Id()));

        // Status is filled only in the upload block and Status2 only in the fill block. Both come
        // from the same status group, so they end up with the same index.
        int Status = 0;

        int Status2 = 0;

        //BOUNDRY WALL
        if (sp_for_ques.getSelectedItem().toString().equalsIgnoreCase("--select--")
                && sp_for_ques.getSelectedItemPosition() == 0) {
            // No indicator selected: nothing more to fill in
        } else if (sp_for_ques.getSelectedItemPosition() == 1) {
            // Index of the first checked child. With nothing checked it stays 0, which looks the
            // same as choosing the first option. The value depends on child order in the layout,
            // not on view ids, so reordering the buttons changes what is stored.
            int select_count = rg_for_status.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            // Status and Progress_Stage both receive this same index.
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            // Index 0 reads the need question and one of the two spinners. Indexes 1 and 2 read
            // rg_bound1 or rg_bound2 instead, and never the need question.
            if (Status2 == 0) {
                int select_count2 = rg_for_boundary_nirman_need.getChildCount();
                int Wall_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_boundary_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Wall_need_status = i;
                        break;
                    }
                }
                // A need index other than 0 or 1 keeps this value but leaves Completed_WorkTime
                // unset.
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Wall_need_status));
                if (Wall_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_baundary_nirman_yes.getSelectedItemPosition()));
                } else if (Wall_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_baundary_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_bound1.getChildCount();
                int Process_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_bound1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_status = i;
                        break;
                    }
                }
                // Indicator_Yes_No is shared by the in-progress and completed branches. Which
                // follow-up group it came from can only be told from Status.
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_status));

                // Receives the status index, so it is always "1" here; IsWorkCompleted stays unset
                // in this branch.
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_bound2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_bound2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                // Always "2" here; IsWorkOnProcess stays unset in this branch.
                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                // Expenditure text is copied as typed, with no parsing, so empty or non-numeric
                // input is saved unchanged. The total comes from tv_total_expenditure_1 as
                // displayed and is not recomputed from the three inputs.
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_boundarywall_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_boundarywall_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_boundarywall_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_1.getText().toString());
                }
            } else {
                // Reached only when the status group has four or more buttons and one after the
                // third is checked.
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            // Written for every status index, including 0.
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));

        }// BOYS
        else if (sp_for_ques.getSelectedItemPosition() == 2) {
            // Same flow as the boundary wall block, using the boy views and
            // tv_total_expenditure_2.
            int select_count = rg_for_status_boy.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_boy.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_boys_nirman_need.getChildCount();
                int Toilet_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_boys_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Toilet_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Toilet_need_status));

                if (Toilet_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_boys_nirman_yes.getSelectedItemPosition()));
                } else if (Toilet_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_boys_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_boys1.getChildCount();
                int Process_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_boys1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_boys2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_boys2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_boy_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_boy_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_boy_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_2.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));

        }// GIRLS
        else if (sp_for_ques.getSelectedItemPosition() == 3) {
            // Same flow as the boundary wall block, using the girl views and
            // tv_total_expenditure_3.
            int select_count = rg_for_status_girls.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_girls.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_girl_nirman_need.getChildCount();
                int Girl_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_girl_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Girl_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Girl_need_status));

                if (Girl_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_girl_nirman_yes.getSelectedItemPosition()));
                } else if (Girl_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_girl_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_girl1.getChildCount();
                int Process_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_girl1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_girl2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_girl2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_girl_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_girl_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_girl_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_3.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));
        }// ELECTRIC
        else if (sp_for_ques.getSelectedItemPosition() == 4) {
            // Same flow as the boundary wall block, using the electric views and
            // tv_total_expenditure_4.
            int select_count = rg_for_status_electric.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_electric.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_electric_nirman_need.getChildCount();
                int Electric_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_electric_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Electric_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Electric_need_status));

                if (Electric_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_electric_nirman_yes.getSelectedItemPosition()));
                } else if (Electric_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_electric_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_electric1.getChildCount();
                int Connection_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_electric1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Connection_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Connection_status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_electric2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_electric2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_electric_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_electric_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_electric_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_4.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));
        }// WATER
        else if (sp_for_ques.getSelectedItemPosition() == 5) {
            // Same flow as the boundary wall block, using the water views and
            // tv_total_expenditure_5.
            int select_count = rg_for_status_water.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_water.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_water_nirman_need.getChildCount();
                int Water_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_water_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Water_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Water_need_status));

                if (Water_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_water_nirman_yes.getSelectedItemPosition()));
                } else if (Water_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_water_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_water1.getChildCount();
                int Process_Status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_water1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_water2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_water2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_water_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_water_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_water_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_5.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));
        }//for Renovation
        else if (sp_for_ques.getSelectedItemPosition() == 6) {
            // Same flow as the boundary wall block, using the renovation views, rg_repaire1,
            // rg_repaire2 and tv_total_expenditure_6.
            int select_count = rg_for_status_renovation.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_renovation.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_rejuvenation_nirman_need.getChildCount();
                int Rejuvenation_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_rejuvenation_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Rejuvenation_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Rejuvenation_need_status));

                if (Rejuvenation_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_rejuvenation_nirman_yes.getSelectedItemPosition()));
                } else if (Rejuvenation_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_rejuvenation_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_repaire1.getChildCount();
                int Process_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_repaire1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_repaire2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_repaire2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_renovation_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_renovation_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_renovation_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_6.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));
        }// FOR SMALL REJEVINATION
        else if (sp_for_ques.getSelectedItemPosition() == 7) {
            // Same flow as the boundary wall block, using the small renovation views,
            // rg_small_repaire1, rg_small_repaire2 and tv_total_expenditure_7.
            int select_count = rg_for_status_renovation2.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_renovation2.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_normalrejuvena_nirman_need.getChildCount();
                int Renovation_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_normalrejuvena_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Renovation_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Renovation_need_status));

                if (Renovation_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_normalrejuvena_nirman_yes.getSelectedItemPosition()));
                } else if (Renovation_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_normalrejuvena_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_small_repaire1.getChildCount();
                int Process_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_small_repaire1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_status));
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_small_repaire2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_small_repaire2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));
                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_small_renovation_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_small_renovation_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_small_renovation_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_7.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));
        }

        // O12_AddedBy takes the designation id, while P02_AddedBy above takes the person id.
        tbl_bigInfrastructure_surveyEntry.setO12_AddedBy(String.valueOf(user.getDesignation_Id()));
        tbl_bigInfrastructure_surveyEntry.setIsActive("1");
        // Every new row starts with IsActive "1" and IsSync as the string "false", not a boolean.
        tbl_bigInfrastructure_surveyEntry.setIsSync("false");


        // Only a positive return counts as inserted. Otherwise nothing is uploaded and no message
        // is shown.
        if (sd.inserttbl_BIGInfrastructure_SurveyEntry(tbl_bigInfrastructure_surveyEntry) > 0) {
            if (tbl_bigInfrastructure_surveyEntry != null) {
                // When offline, the row stays stored locally and only a short toast is shown.
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    if (sp_for_ques.getSelectedItem().toString().equalsIgnoreCase("--select--")
                            && sp_for_ques.getSelectedItemPosition() == 0) {
                        // No indicator selected: nothing to upload
                    } else if (sp_for_ques.getSelectedItemPosition() == 1) {
                        // Rescans the same status group as the fill block, so Status equals the
                        // Status2 already stored on the entry.
                        int select_count = rg_for_status.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        // Uses the file path when any one of three cases holds: the first
                        // current-stage name and path are both non-empty; the second current-stage
                        // name, second path and work-in-progress path 1 are all non-empty; or
                        // either video name is non-empty with its path not null. For example,
                        // ImageName1 "a.jpg" with ImagePath1 "/x/a.jpg" goes to FileUploadData. If
                        // only the second image is set while ImagePath1SidePanjiak is empty,
                        // SavingUploadingData is used instead. The video case reads the activity
                        // fields, so it applies whatever FileType holds.
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {

                            // Receives the status index and the indicator position as a string,
                            // for example "1" for the boundary wall. Unlike SavingUploadingData,
                            // it is not passed the entry.
                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        } else {
                            // No attachment qualified, so the entry itself is passed along with
                            // the same status and position.
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));

                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 2) {
                        // Same status scan and file test as position 1, using the boy status
                        // group.
                        int select_count = rg_for_status_boy.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_boy.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {
                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 3) {
                        // Same status scan and file test as position 1, using the girl status
                        // group.
                        int select_count = rg_for_status_girls.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_girls.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {
                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 4) {
                        // Same status scan and file test as position 1, using the electric status
                        // group.
                        int select_count = rg_for_status_electric.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_electric.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {
                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));

                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 5) {
                        // Same status scan and file test as position 1, using the water status
                        // group.
                        int select_count = rg_for_status_water.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_water.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {
                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));

                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 6) {
                        // Same status scan and file test as position 1, using the renovation
                        // status group.
                        int select_count = rg_for_status_renovation.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_renovation.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {

                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));

                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 7) {
                        // Same status scan and file test as position 1, using the small renovation
                        // status group.
                        int select_count = rg_for_status_renovation2.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_renovation2.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {

                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));

                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    }


                } else {
                    // The entry is already inserted at this point; only the upload step is
                    // skipped.
                    Toast.makeText(this, "Internet not provided", Toast.LENGTH_SHORT).show();
                }

            }
        }

        // Reached on both the online and offline paths. It is skipped only when an exception is
        // thrown earlier in the method.
        sd.close();
    }

    /**
     * Screen that holds several question sections. Each section pairs a RadioGroup with a question
     * layout, three status cards and containers for added images and video.
     */



    /**
     * ClearAllData dereferences every RadioGroup, layout and card field without a null check. All
     * of them must be bound before it runs, or it throws a NullPointerException.
     */


    /**
     * Resets the form to its empty state by unchecking every RadioGroup and collapsing each
     * section's question layout and cards. Running it again has the same result.
     */
    private void ClearAllData() {
        // The groups are unchecked before any view is hidden. clearCheck notifies a registered
        // OnCheckedChangeListener with checkedId -1. Any visibility change made in those callbacks
        // is overridden by the GONE calls that follow. Moving the hiding above this block would
        // let those callbacks decide the final state.
        rg_small_repaire2.clearCheck();
        rg_for_status.clearCheck();
        rg_small_repaire1.clearCheck();
        rg_repaire2.clearCheck();
        rg_repaire1.clearCheck();
        rg_water2.clearCheck();
        rg_water1.clearCheck();
        rg_electric2.clearCheck();
        rg_electric1.clearCheck();
        rg_girl2.clearCheck();
        rg_girl1.clearCheck();
        rg_boys2.clearCheck();
        rg_boys1.clearCheck();
        rg_bound2.clearCheck();
        rg_bound1.clearCheck();
        rg_for_status_boy.clearCheck();
        rg_for_status_girls.clearCheck();
        rg_for_status_electric.clearCheck();
        rg_for_status_water.clearCheck();
        rg_for_status_renovation.clearCheck();
        rg_for_status_renovation2.clearCheck();

        //rg_for_status
        ques1.setVisibility(View.GONE);
        // GONE also releases the layout space, so collapsed sections do not leave blank gaps.
        // INVISIBLE would keep the space.
        card11.setVisibility(View.GONE);
        card12.setVisibility(View.GONE);
        card13.setVisibility(View.GONE);
        ques1.setVisibility(View.GONE);
        card11.setVisibility(View.GONE);
        card12.setVisibility(View.GONE);
        card13.setVisibility(View.GONE);
        ques1.setVisibility(View.GONE);
        card11.setVisibility(View.GONE);
        card12.setVisibility(View.GONE);
        card13.setVisibility(View.GONE);

        //boys
        ques_boys.setVisibility(View.GONE);
        card_current_boy.setVisibility(View.GONE);
        card_progress_boy.setVisibility(View.GONE);
        card_completed_boy.setVisibility(View.GONE);
        ques_boys.setVisibility(View.GONE);
        card_current_boy.setVisibility(View.GONE);
        card_progress_boy.setVisibility(View.GONE);
        card_completed_boy.setVisibility(View.GONE);
        ques_boys.setVisibility(View.GONE);
        card_current_boy.setVisibility(View.GONE);
        card_progress_boy.setVisibility(View.GONE);
        card_completed_boy.setVisibility(View.GONE);
        //girls
        ques_girls.setVisibility(View.GONE);
        card_current_girl.setVisibility(View.GONE);
        card_progress_girl.setVisibility(View.GONE);
        card_completed_girl.setVisibility(View.GONE);
        ques_girls.setVisibility(View.GONE);
        card_current_girl.setVisibility(View.GONE);
        card_progress_girl.setVisibility(View.GONE);
        card_completed_girl.setVisibility(View.GONE);
        ques_girls.setVisibility(View.GONE);
        card_current_girl.setVisibility(View.GONE);
        card_progress_girl.setVisibility(View.GONE);
        card_completed_girl.setVisibility(View.GONE);
        //electric complete
        ques4_electric.setVisibility(View.GONE);
        cv_current_electric.setVisibility(View.GONE);
        cv_progress_electric.setVisibility(View.GONE);
        cv_completed_electric.setVisibility(View.GONE);
        ques4_electric.setVisibility(View.GONE);
        cv_current_electric.setVisibility(View.GONE);
        cv_progress_electric.setVisibility(View.GONE);
        cv_completed_electric.setVisibility(View.GONE);
        ques4_electric.setVisibility(View.GONE);
        cv_current_electric.setVisibility(View.GONE);
        cv_progress_electric.setVisibility(View.GONE);
        cv_completed_electric.setVisibility(View.GONE);
        //water complete
        ques5_water.setVisibility(View.GONE);
        cv_current_water.setVisibility(View.GONE);
        cv_progress_water.setVisibility(View.GONE);
        cv_completed_water.setVisibility(View.GONE);
        ques5_water.setVisibility(View.GONE);
        cv_current_water.setVisibility(View.GONE);
        cv_progress_water.setVisibility(View.GONE);
        cv_completed_water.setVisibility(View.GONE);
        ques5_water.setVisibility(View.GONE);
        cv_current_water.setVisibility(View.GONE);
        cv_progress_water.setVisibility(View.GONE);
            //renovation complete
        ques6_renovation.setVisibility(View.GONE);
        cv_current_renovation.setVisibility(View.GONE);
        cv_progress_renovation.setVisibility(View.GONE);
        cv_completed_renovation.setVisibility(View.GONE);
        ques6_renovation.setVisibility(View.GONE);
        cv_current_renovation.setVisibility(View.GONE);
        cv_progress_renovation.setVisibility(View.GONE);
        cv_completed_renovation.setVisibility(View.GONE);
        ques6_renovation.setVisibility(View.GONE);
        cv_current_renovation.setVisibility(View.GONE);
        cv_progress_renovation.setVisibility(View.GONE);
        cv_completed_renovation.setVisibility(View.GONE);
            //renovation complete
        ques7_renov2.setVisibility(View.GONE);
        cv_current_renovation2.setVisibility(View.GONE);
        cv_progress_renovation2.setVisibility(View.GONE);
        cv_completed_renovation2.setVisibility(View.GONE);
        ques7_renov2.setVisibility(View.GONE);
        cv_current_renovation2.setVisibility(View.GONE);
        cv_progress_renovation2.setVisibility(View.GONE);
        cv_completed_renovation2.setVisibility(View.GONE);
        ques7_renov2.setVisibility(View.GONE);
        cv_current_renovation2.setVisibility(View.GONE);
        cv_progress_renovation2.setVisibility(View.GONE);
        cv_completed_renovation2.setVisibility(View.GONE);
    }

    /**
     * Empties the containers that receive added image and video views. The containers themselves
     * stay in the layout, and only their children are dropped. Calling this on an already empty
     * container does nothing. The digit pairs in the names group the containers by section: for
     * example, 51, 52, 53 and video53 all belong to section 5. Every container must be bound
     * before this runs. The side-panjika containers and the path and name slots are emptied too.
     * This method does not touch radio selections or visibility, so a full reset needs ClearAllData
     * as well.
     */
    private void MethodForRemoveImageView() {

        //boundarywall
        ll_for_boundary11.removeAllViews();
        ll_for_boundary12.removeAllViews();
        ll_for_boundary13.removeAllViews();
        ll_for_boundaryvideo13.removeAllViews();
        //boys
        ll_for_boundary21.removeAllViews();
        ll_for_boundary22.removeAllViews();
        ll_for_boundary23.removeAllViews();
        ll_for_boundaryvideo23.removeAllViews();
        //girls
        ll_for_boundary31.removeAllViews();
        ll_for_boundary32.removeAllViews();
        ll_for_boundary33.removeAllViews();
        ll_for_boundaryvideo33.removeAllViews();
        ll_for_boundary41.removeAllViews();
        ll_for_boundary42.removeAllViews();
        ll_for_boundary43.removeAllViews();
        ll_for_boundaryvideo43.removeAllViews();
        ll_for_boundary51.removeAllViews();
        ll_for_boundary52.removeAllViews();
        ll_for_boundary53.removeAllViews();
        ll_for_boundaryvideo53.removeAllViews();
        ll_for_boundary61.removeAllViews();
        ll_for_boundary62.removeAllViews();
        ll_for_boundary63.removeAllViews();
        ll_for_boundaryvideo63.removeAllViews();
        ll_for_boundary71.removeAllViews();
        ll_for_boundary72.removeAllViews();
        ll_for_boundary73.removeAllViews();
        ll_for_boundaryvideo73.removeAllViews();
        //side panjika
        ll_for_camerasidePanjika1.removeAllViews();
        ll_for_camerasidePanjika2.removeAllViews();
        ll_for_camerasidePanjika3.removeAllViews();
        ll_for_camerasidePanjika4.removeAllViews();
        ll_for_camerasidePanjika5.removeAllViews();
        ll_for_camerasidePanjika6.removeAllViews();
        ll_for_camerasidePanjika7.removeAllViews();
        // The slots recorded the dropped views' files, so they are emptied with them.
        ImagePath1 = "";
        ImagePath2 = "";
        ImageName1 = "";
        ImageName2 = "";
        VideoPath1 = "";
        VideoPath2 = "";
        VideoName1 = "";
        VideoName2 = "";
        ImagePath1SidePanjiak = "";
        ImageName1SidePanjika = "";
    }

    /**
     * Cards come in current, progress and completed triples, one triple per spinner position.
     * card11, card12 and card13 belong to position 1, the boy and girl cards to positions 2 and 3,
     * and the cv_ electric, water, renovation and renovation2 cards to positions 4 to 7.
     */


    /**
     * Validates the section picked in sp_for_ques and stops at the first missing answer, showing
     * one short toast that names it and returning false. It returns true only when every visible
     * card of that section passes. Each card is tested by its own if, so current-state, progress
     * and completed cards are checked in that order, and a failure in an earlier card hides any
     * problem in a later one.
     */
    private boolean checkValidation() {
        // pos picks which one of seven sections is validated. Only that section's cards are
        // examined, and the other sections may be left incomplete. Position 0 always fails with a
        // generic message. A position above 7 falls through every branch and returns true without
        // any check.
        int pos = sp_for_ques.getSelectedItemPosition();

        if (pos == 0) {
            Toast.makeText(this, "Please Select Valid Choice", Toast.LENGTH_SHORT).show();

            return false;
        } else if (pos == 1) {

            // A card that is GONE or INVISIBLE is skipped whole, so its photos, radio groups and
            // spinners may be empty and the form still passes. Whatever shows or hides these cards
            // therefore decides which answers are required.
            if (card11.getVisibility() == View.VISIBLE) {

                // Photo counts come from the number of child views in the layout. Every view added
                // to ll_for_boundary11 counts as a photo, so putting a label or button inside one
                // of these layouts would lower the real number of photos needed to pass. The same
                // holds for every ll_for_boundary, ll_for_boundaryvideo and
                // ll_for_camerasidePanjika layout below.
                if (ll_for_boundary11.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in : बाउंड्री बॉल की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_boundary_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :-" + getResources().getString(R.string.boundarywall_nirman_need), Toast.LENGTH_SHORT).show();

                    return false;
                } else if (rb_current_boundary_nirman_need_yes.isChecked()) {
                    // The spinner is matched against the text of its placeholder item, not against
                    // position 0. If that item's text changes in the spinner's data, a placeholder
                    // left selected passes. A null spinner skips the check, so the yes branch then
                    // needs nothing beyond the radio choice.
                    if (sp_for_baundary_nirman_yes != null && sp_for_baundary_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.boundarywall_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_current_boundary_nirman_need_no.isChecked()) {
                    if (sp_for_baundary_nirman_no != null && sp_for_baundary_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.boundarywall_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

            // Reached only when card11 is hidden or fully answered, because every failure above
            // returns at once.
            if (card12.getVisibility() == View.VISIBLE) {

                if (rg_bound1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या बाउंड्री बॉल का  कार्य प्रगति पर  है!", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_bound1_yes.isChecked()) {
                    if (ll_for_boundary12.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या बाउंड्री बॉल का  कार्य प्रगति पर  है!", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

            }

            // Reached only when card11 and card12 are each hidden or fully answered.
            if (card13.getVisibility() == View.VISIBLE) {

                if (rg_bound2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :-  क्या बाउंड्री बॉल का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_bound2_yes.isChecked()) {
                    if (ll_for_boundary13.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या बाउंड्री बॉल का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo13.getChildCount() < 1) {
                        // The video prompt comes from R.string.makevideo, which all seven
                        // completed cards share.
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_boundarywall_nirman_dhanrashi_labour.getText().toString() != null) && (et_boundarywall_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_boundarywall_nirman_dhanrashi_samagri.getText().toString() != null) && (et_boundarywall_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_boundarywall_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_boundarywall_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika1.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }
            }


        } else if (pos == 2) {

            // Position 2 repeats the three-card pattern of position 1 with card_current_boy,
            // card_progress_boy and card_completed_boy and the ll_for_boundary2Y layouts.
            if (card_current_boy.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary21.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in : बालक शौचालय की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_boys_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :-  " + getResources().getString(R.string.boys_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;

                } else if (rb_current_boys_nirman_need_yes.isChecked()) {
                    if (sp_for_boys_nirman_yes != null && sp_for_boys_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.boys_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_boys_boundary_nirman_need_no.isChecked()) {
                    if (sp_for_boys_nirman_no != null && sp_for_boys_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.boys_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }

            }

            if (card_progress_boy.getVisibility() == View.VISIBLE) {

                if (rg_boys1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option :क्या बालक शौचालय का  कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_boys1_yes.isChecked()) {
                    if (ll_for_boundary22.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या बालक शौचालय का  कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }

            }

            if (card_completed_boy.getVisibility() == View.VISIBLE) {

                if (rg_boys2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या बालक शौचालय  का  कार्य समाप्त हो चुका है? ", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_boys2_yes.isChecked()) {
                    if (ll_for_boundary23.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या बालक शौचालय  का  कार्य समाप्त हो चुका है? ", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo23.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_boy_nirman_dhanrashi_labour.getText().toString() != null) && (et_for_boy_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_boy_nirman_dhanrashi_samagri.getText().toString() != null) && (et_for_boy_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_boy_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_for_boy_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika2.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }
            }

        } else if (pos == 3) {
            // Position 3 mirrors position 2 with the girl cards, the ll_for_boundary3Y layouts and
            // ll_for_camerasidePanjika3.
            if (card_current_girl.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary31.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in :बालिका  शौचालय की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_girl_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.girls_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_current_girl_nirman_need_yes.isChecked()) {
                    if (sp_for_girl_nirman_yes != null && sp_for_girl_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.girls_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else if (rb_current_girl_nirman_need_no.isChecked()) {
                    if (sp_for_girl_nirman_no != null && sp_for_girl_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.girls_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (card_progress_girl.getVisibility() == View.VISIBLE) {

                if (rg_girl1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या बालिका  शौचालय का  कार्य प्रगति पर  है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_girl1_yes.isChecked()) {
                    if (ll_for_boundary32.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in :क्या बालिका  शौचालय का  कार्य प्रगति पर  है?", Toast.LENGTH_SHORT).show();
                        return false;

                    }

                }

            }
            if (card_completed_girl.getVisibility() == View.VISIBLE) {

                if (rg_girl2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या बालिका  शौचालय का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_girl2_yes.isChecked()) {
                    if (ll_for_boundary33.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या बालिका  शौचालय का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo33.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_girl_nirman_dhanrashi_labour.getText().toString() != null) && (et_for_girl_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_girl_nirman_dhanrashi_samagri.getText().toString() != null) && (et_for_girl_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_girl_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_for_girl_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika3.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }
            }
        } else if (pos == 4) {
            // Positions 4 to 7 use cv_ cards but follow the same rules: two current photos, a need
            // answer with its matching spinner, two progress photos on yes, and the full completed
            // list on yes.
            if (cv_current_electric.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary41.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in :विदयुतीकरण की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_electric_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.electric_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_current_electric_nirman_need_yes.isChecked()) {
                    if (sp_for_electric_nirman_yes != null && sp_for_electric_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.electric_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_current_electric_nirman_need_no.isChecked()) {
                    if (sp_for_electric_nirman_no != null && sp_for_electric_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.electric_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_progress_electric.getVisibility() == View.VISIBLE) {

                if (rg_electric1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option :क्या विदयुतीकरण का  कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_electric1_yes.isChecked()) {
                    if (ll_for_boundary42.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या विदयुतीकरण का  कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_completed_electric.getVisibility() == View.VISIBLE) {

                if (rg_electric2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या विदयुतीकरण का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_electric2_yes.isChecked()) {
                    if (ll_for_boundary43.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या विदयुतीकरण का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo43.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_electric_nirman_dhanrashi_labour.getText().toString() != null) && (et_for_electric_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_electric_nirman_dhanrashi_samagri.getText().toString() != null) && (et_for_electric_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_electric_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_for_electric_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika4.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }

            }

        } else if (pos == 5) {
            if (cv_current_water.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary51.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in : पेयजल की वर्तमान र्स्थिति ", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_water_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.water_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_current_water_nirman_need_yes.isChecked()) {
                    if (sp_for_water_nirman_yes != null && sp_for_water_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.water_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_current_water_nirman_need_no.isChecked()) {
                    if (sp_for_water_nirman_no != null && sp_for_water_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.water_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

            if (cv_progress_water.getVisibility() == View.VISIBLE) {

                if (rg_water1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option :क्या  पेयजल का  कार्य प्रगति पर  है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_water1_yes.isChecked()) {
                    if (ll_for_boundary52.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या पेयजल का कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_completed_water.getVisibility() == View.VISIBLE) {

                if (rg_water2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या  पेयजल  का  कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_water2_yes.isChecked()) {
                    if (ll_for_boundary53.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या  पेयजल  का  कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo53.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_water_nirman_dhanrashi_labour.getText().toString() != null) && (et_for_water_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_water_nirman_dhanrashi_samagri.getText().toString() != null) && (et_for_water_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_water_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_for_water_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika5.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }

                }
            }

        } else if (pos == 6) {
            if (cv_current_renovation.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary61.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in :प्रमुख मरम्मत की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_rejuvenation_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.rejuvenation_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_current_rejuvenation_nirman_need_yes.isChecked()) {
                    if (sp_for_rejuvenation_nirman_yes != null && sp_for_rejuvenation_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.rejuvenation_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_current_rejuvenation_nirman_need_no.isChecked()) {
                    if (sp_for_rejuvenation_nirman_no != null && sp_for_rejuvenation_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.rejuvenation_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

            if (cv_progress_renovation.getVisibility() == View.VISIBLE) {

                if (rg_repaire1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या प्रमुख मरम्मत का  कार्य प्रगति पर  है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_repaire1_yes.isChecked()) {
                    if (ll_for_boundary62.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in :क्या प्रमुख मरम्मत का  कार्य प्रगति पर है?<", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_completed_renovation.getVisibility() == View.VISIBLE) {

                if (rg_repaire2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या प्रमुख मरम्मत का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_repaire2_yes.isChecked()) {
                    if (ll_for_boundary63.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या प्रमुख मरम्मत का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo63.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_renovation_nirman_dhanrashi_labour.getText().toString() != null) && (et_for_renovation_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_renovation_nirman_dhanrashi_samagri.getText().toString() != null) && (et_for_renovation_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_renovation_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_for_renovation_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika6.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }
            }

        } else if (pos == 7) {
            // Position 7 reads the et_for_small_renovation amount fields, while et_for_renovation
            // belongs to position 6. Keep the two sets apart when editing either branch.
            if (cv_current_renovation2.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary71.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in : मामूली मरम्मत की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_normalrejuvena_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.normalrejuvena_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_current_normalrejuvena_nirman_need_yes.isChecked()) {
                    if (sp_for_normalrejuvena_nirman_yes != null && sp_for_normalrejuvena_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.normalrejuvena_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_current_normalrejuvena_nirman_need_no.isChecked()) {
                    if (sp_for_normalrejuvena_nirman_no != null && sp_for_normalrejuvena_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.normalrejuvena_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_progress_renovation2.getVisibility() == View.VISIBLE) {

                if (rg_small_repaire1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option :क्या मामूली मरम्मत का कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_small_repaire1_yes.isChecked()) {
                    if (ll_for_boundary72.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2photos in : क्या मामूली मरम्मत का कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_completed_renovation2.getVisibility() == View.VISIBLE) {

                if (rg_small_repaire2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या मामूली मरम्मत का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_small_repaire2_yes.isChecked()) {
                    if (ll_for_boundary73.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in :क्या मामूली मरम्मत का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo73.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_small_renovation_dhanrashi_labour.getText().toString() != null) && (et_for_small_renovation_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_small_renovation_dhanrashi_samagri.getText().toString() != null) && (et_for_small_renovation_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_small_renovation_dhanrashi_sahyog.getText().toString() != null) && (et_for_small_renovation_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika7.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }
            }

        }
        // Reached when every visible card of the chosen section passes, or when pos matches no
        // branch at all.
        return true;
    }

    /**
     * Binds the loaded teacher and school data, and the selected spinner answer,
     * to the text views on screen; missing values are shown as "N/A".
     */
    private void MethodForDataBinding(){
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        user = teacherDataSource.getSA05Details();
        tbl_bigsProgrammsForSchoolList = teacherDataSource.gettbl_BIGSProgrammsForSchool();
        // Both reads finish before the data source is closed, so the binding below uses only these
        // in-memory results.
        teacherDataSource.close();
        if(user!=null && !user.getDistrict_Name().equalsIgnoreCase("")){
            tv_for_district.setText(user.getDistrict_Name());
        }else{
            tv_for_district.setText("N/A");
        }
        if(user!=null && !user.getBlock_Name().equalsIgnoreCase("")){
            tv_for_block.setText(user.getBlock_Name());
        }else{
            tv_for_block.setText("N/A");
        }
        // Only the first row of the list is shown. A null or empty list leaves the establish-year
        // and total views unchanged rather than "N/A".
        if(tbl_bigsProgrammsForSchoolList!=null){
            if(tbl_bigsProgrammsForSchoolList.size()>0){
                if(tbl_bigsProgrammsForSchoolList.get(0)!=null
                        && !tbl_bigsProgrammsForSchoolList.get(0).getEstd_Year().equalsIgnoreCase("")){
                    tv_for_establishyear.setText(tbl_bigsProgrammsForSchoolList.get(0).getEstd_Year());
                }else{
                    tv_for_establishyear.setText("N/A");
                }
                if(tbl_bigsProgrammsForSchoolList.get(0)!=null
                        && !tbl_bigsProgrammsForSchoolList.get(0).getFinal_Amount().equalsIgnoreCase("")){
                    // A " L" suffix is appended to the stored amount, e.g. "12.5" displays as
                    // "12.5 L".
                    tv_for_total.setText(tbl_bigsProgrammsForSchoolList.get(0).getFinal_Amount()+" L");
                }else{
                    tv_for_total.setText("N/A");
                }

            }
        }
        if(user!=null && !user.getAreaType().equalsIgnoreCase("")){
            // Only the codes "R" and "U" (any case) are mapped. Any other non-empty code leaves
            // the area-type view's text as it was.
            if(user.getAreaType().equalsIgnoreCase("R")){
                tv_for_AreaType.setText("Rural");
            }else if(user.getAreaType().equalsIgnoreCase("U")){
                tv_for_AreaType.setText("Urban");
            }
        }else{
            tv_for_AreaType.setText("N/A");
        }


        if(user!=null && !user.getSchoolname().equalsIgnoreCase("")){
            tv_for_school.setText(user.getSchoolname());
        }else{
            tv_for_school.setText("N/A");
        }



        if(user!=null && !user.getSchoolDISE_Code().equalsIgnoreCase("")){
            tv_for_Udise.setText(user.getSchoolDISE_Code());
        }else{
            tv_for_Udise.setText("N/A");
        }

        // Position 0 counts as no answer. Each later position, 1 to 7, writes the selected item
        // into its own text view and leaves the other six untouched.
        if(sp_for_ques!=null && sp_for_ques.getSelectedItemPosition()!=0){
            if(sp_for_ques.getSelectedItemPosition()==1){
                tv_for_selected_spinner.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==2){
                tv_for_selected_spinner2.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==3){
                tv_for_selected_spinner3.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==4){
                tv_for_selected_spinner4.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==5){
                tv_for_selected_spinner5.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==6){
                tv_for_selected_spinner6.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==7){
                tv_for_selected_spinner7.setText(sp_for_ques.getSelectedItem().toString());
            }
        }else{
            // Only the first answer view is reset to "N/A". Views 2 to 7 keep whatever text they
            // already had.
            tv_for_selected_spinner.setText("N/A");
        }
    }

    /**
     * Handles the results of camera, gallery and video picks for this screen. Each gallery image is
     * stamped with the pick time, saved as a JPEG in app-private storage, and shown as a tile in one
     * of 21 containers. The container is chosen by the spinner position together with GalleryId.
     */



    /**
     * Goes up by one for every video result (request code 3) that carries data, before the URI is
     * checked.
     */



    /**
     * Dispatches on request code: 200 is the camera result, Gallery_Request is a gallery image,
     * and 3 is a video. The video branch needs non-null data but does not look at resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent mygetData) {

        super.onActivityResult(requestCode, resultCode, mygetData);
        String currentDateandTime = "";
        TextView txt_for_image_path;
        // An English locale keeps the stamped digits in Latin script whatever the device locale
        // is. The pattern is day/month/year with a 24-hour clock.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd/MM/yyyy HH:mm:ss", new Locale("en"));
        currentDateandTime = dateFormat.format(new Date());

        if (mygetData != null && resultCode == Activity.RESULT_OK && requestCode == 200) {
            // The camera result carries its file path in the extra "File". Further work is handed
            // to CameraworkerThreadM.
            currentPhotopath = mygetData.getExtras().get("File").toString();

            CameraworkerThreadM mPlayBackGroundTaskM = new CameraworkerThreadM(RejuvenationActivity.this, mygetData.getExtras().get("File").toString());
            mPlayBackGroundTaskM.execute();
        } else if (resultCode == Activity.RESULT_OK && requestCode == Gallery_Request) {
            if (mygetData != null && mygetData.getData() != null) {
                try {
                    Uri uri = mygetData.getData();
                    Bitmap bit;
                        // The decoded bitmap is copied as mutable ARGB_8888 because Canvas needs a
                        // mutable bitmap to draw on.
                        bit = MediaStore.Images.Media.getBitmap(getContentResolver(),
                                uri).copy(Bitmap.Config.ARGB_8888, true);
                    Paint paint = new Paint();
                    paint.setColor(Color.RED);
                    paint.setTextSize(20);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setStyle(Paint.Style.FILL);

                    // Stamp the pick time onto the image
                    Canvas canvas = new Canvas(bit);
                    // The baseline sits 50 px below the measured width of "yY" at text size 20.
                    // With center alignment the text is centered on x = 200.
                    float height1 = paint.measureText("yY");
                    canvas.drawText("Time :- " + currentDateandTime, 200f, height1 + 50f, paint);

                    // The saved JPEG comes from this rounded bitmap. The on-screen tile and the
                    // full-view dialog use bit instead.
                    Bitmap rounded = Imagehelpher.getRoundedCornerBitmap(bit, 10);

                    ByteArrayOutputStream image = new ByteArrayOutputStream();
                    // Quality is 85 on a 0–100 scale. JPEG has no alpha channel.
                    rounded.compress(Bitmap.CompressFormat.JPEG, 85, image);
                    byte[] data = image.toByteArray();

                    File mediaStorageDir;

                    // getDir creates the private directory if it is absent. Android prefixes its
                    // name with "app_".
                    mediaStorageDir = getDir("Rejuvenation", Context.MODE_PRIVATE);

                    // The millisecond timestamp keeps names distinct between picks.
                    fileName = "Rejuvenation_" + System.currentTimeMillis() + ".jpg";
                    File file = new File(mediaStorageDir, fileName);

                    // The path is recorded before the write is attempted. If the write fails, the
                    // tile and the list entry still carry this path.
                    SourcefilePath = file.toString();
                    FileOutputStream out = null;

                    // Write errors are printed and swallowed, and processing of the pick carries
                    // on.
                    try {
                        out = new FileOutputStream(file);
                        out.write(data);
                        out.flush();
                        out.close();
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    if (bit != null) {
                        txt_for_image_path = new TextView(RejuvenationActivity.this);
                        // This hidden TextView keeps the saved path inside the tile without
                        // showing it.
                        txt_for_image_path.setText("" + SourcefilePath);
                        // Children are added as image, then cross image, then path text.
                        // RelativeLayout draws later children on top, so the cross overlays the
                        // image.
                        RelativeLayout rel = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                        rel.addView(getImageViewForWithImageDescriptionRelativeLayout(bit, 200, 300));
                        rel.setVisibility(View.VISIBLE);
                        rel.addView(getImageViewForRelativeLayoutCrossImage());
                        rel.addView(txt_for_image_path);

                        txt_for_image_path.setVisibility(View.GONE);

                        // Position 1 is tested on its own, and positions 2–7 form a separate
                        // chain. For position 0, a position above 7, or a GalleryId that does not
                        // belong to the position, no tile is attached, but a list entry is still
                        // added below.
                        if (sp_for_ques.getSelectedItemPosition() == 1) {
                            if (GalleryId != null && GalleryId.equalsIgnoreCase("1")) {
                                ll_for_boundary11.setVisibility(View.VISIBLE);
                                ll_for_boundary11.addView(rel);
                                // The count is read after addView, so the first tile fills slot 1
                                // and the second fills slot 2. A third or later tile changes
                                // neither slot.
                                if (ll_for_boundary11.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary11.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("2")) {
                                ll_for_boundary12.setVisibility(View.VISIBLE);
                                ll_for_boundary12.addView(rel);
                                if (ll_for_boundary12.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary12.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("3")) {
                                ll_for_boundary13.setVisibility(View.VISIBLE);
                                ll_for_boundary13.addView(rel);
                                if (ll_for_boundary13.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary13.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        }
                        if (sp_for_ques.getSelectedItemPosition() == 2) {
                            if (GalleryId != null && GalleryId.equalsIgnoreCase("4")) {
                                ll_for_boundary21.setVisibility(View.VISIBLE);
                                ll_for_boundary21.addView(rel);
                                if (ll_for_boundary21.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary21.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("5")) {
                                ll_for_boundary22.setVisibility(View.VISIBLE);
                                ll_for_boundary22.addView(rel);
                                if (ll_for_boundary22.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary22.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("6")) {
                                ll_for_boundary23.setVisibility(View.VISIBLE);
                                ll_for_boundary23.addView(rel);
                                if (ll_for_boundary23.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary23.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        } else if (sp_for_ques.getSelectedItemPosition() == 3) {

                            if (GalleryId != null && GalleryId.equalsIgnoreCase("7")) {
                                ll_for_boundary31.setVisibility(View.VISIBLE);
                                ll_for_boundary31.addView(rel);
                                if (ll_for_boundary31.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary31.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("8")) {
                                ll_for_boundary32.setVisibility(View.VISIBLE);
                                ll_for_boundary32.addView(rel);
                                if (ll_for_boundary32.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary32.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("9")) {
                                ll_for_boundary33.setVisibility(View.VISIBLE);
                                ll_for_boundary33.addView(rel);
                                if (ll_for_boundary33.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary33.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        } else if (sp_for_ques.getSelectedItemPosition() == 4) {

                            if (GalleryId != null && GalleryId.equalsIgnoreCase("10")) {
                                ll_for_boundary41.setVisibility(View.VISIBLE);
                                ll_for_boundary41.addView(rel);
                                if (ll_for_boundary41.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary41.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("11")) {
                                ll_for_boundary42.setVisibility(View.VISIBLE);
                                ll_for_boundary42.addView(rel);
                                if (ll_for_boundary42.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary42.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("12")) {
                                ll_for_boundary43.setVisibility(View.VISIBLE);
                                ll_for_boundary43.addView(rel);
                                if (ll_for_boundary43.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary43.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        } else if (sp_for_ques.getSelectedItemPosition() == 5) {
                            if (GalleryId != null && GalleryId.equalsIgnoreCase("13")) {
                                ll_for_boundary51.setVisibility(View.VISIBLE);
                                ll_for_boundary51.addView(rel);
                                if (ll_for_boundary51.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary51.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("14")) {
                                ll_for_boundary52.setVisibility(View.VISIBLE);
                                ll_for_boundary52.addView(rel);
                                if (ll_for_boundary52.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary52.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("15")) {
                                ll_for_boundary53.setVisibility(View.VISIBLE);
                                ll_for_boundary53.addView(rel);
                                if (ll_for_boundary53.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary53.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        } else if (sp_for_ques.getSelectedItemPosition() == 6) {
                            if (GalleryId != null && GalleryId.equalsIgnoreCase("16")) {
                                ll_for_boundary61.setVisibility(View.VISIBLE);
                                ll_for_boundary61.addView(rel);
                                if (ll_for_boundary61.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary61.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("17")) {
                                ll_for_boundary62.setVisibility(View.VISIBLE);
                                ll_for_boundary62.addView(rel);
                                if (ll_for_boundary62.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary62.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("18")) {
                                ll_for_boundary63.setVisibility(View.VISIBLE);
                                ll_for_boundary63.addView(rel);
                                if (ll_for_boundary63.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary63.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        } else if (sp_for_ques.getSelectedItemPosition() == 7) {
                            if (GalleryId != null && GalleryId.equalsIgnoreCase("19")) {
                                ll_for_boundary71.setVisibility(View.VISIBLE);
                                ll_for_boundary71.addView(rel);
                                if (ll_for_boundary71.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary71.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("20")) {
                                ll_for_boundary72.setVisibility(View.VISIBLE);
                                ll_for_boundary72.addView(rel);
                                if (ll_for_boundary72.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary72.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("21")) {
                                ll_for_boundary73.setVisibility(View.VISIBLE);
                                ll_for_boundary73.addView(rel);
                                if (ll_for_boundary73.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary73.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        }

                        // The size is taken from the compressed JPEG bytes and truncated to whole
                        // KB. For example, 150000 bytes gives "146", and anything under 1024 bytes
                        // gives "0".
                        int size1 = image.toByteArray().length;

                        int size = size1 / 1024;

                        // Must run after fileName and SourcefilePath have been set for this pick,
                        // because the entry is built from those fields.
                        getClickImageList(currentDateandTime, "" + size);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if ((mygetData != null) && (requestCode == 3)) {
            // Counted before the URI is checked, so every video result with data is counted.
            maxVideoClick++;
            Uri uri = mygetData.getData();
            String[] videoProjection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME};

            // A Uri or an array never equals a String, so only the null test decides whether this
            // block runs.
            if (uri != null && !uri.equals("") && !videoProjection.equals("")) {
                Cursor cursor = getContentResolver().query(uri, videoProjection, null, null, null);

                // The cursor row is not read. The path comes from FileUtils.getPath.
                cursor.moveToFirst();
                SourcefilePath = FileUtils.getPath(this, uri);
                if (SourcefilePath != null) {

                    // Shows a dialog that offers a name for the video, lets it be previewed, and
                    // starts compression.
                    final Dialog mDialog = new Dialog(RejuvenationActivity.this);
                    mDialog.setContentView(R.layout.file_name_dialog_layout);

                    String title = "Video";
                    mDialog.setTitle(title);

                    mDialog.show();

                    ImageView iv_for_dismiss = mDialog.findViewById(R.id.iv_for_dismiss);
                    final AppCompatButton bt_for_file = mDialog.findViewById(R.id.bt_for_file);
                    final EditText et_for_file_name = mDialog.findViewById(R.id.et_for_file_name);
                    final EditText et_for_file_desc = mDialog.findViewById(R.id.et_for_file_Descri);
                    final LinearLayout llVideo = mDialog.findViewById(R.id.ll_for_Video);
                    final VideoView vv_video_view_dialog = mDialog.findViewById(R.id.vv_video_view_dialog);
                    final AppCompatButton btn_cancel = mDialog.findViewById(R.id.btn_cancel);
                    llVideo.setVisibility(View.VISIBLE);
                    // Takes the text after the last '/'. When there is no '/', lastIndexOf gives
                    // -1 and the whole path is used. For example, "/a/b/clip.mp4" gives
                    // "clip.mp4".
                    if (SourcefilePath != null && !SourcefilePath.equalsIgnoreCase("") && SourcefilePath.substring(SourcefilePath.lastIndexOf("/") + 1) != null) {
                        et_for_file_name.setText(SourcefilePath.substring(SourcefilePath.lastIndexOf("/") + 1));
                    }
                    bt_for_file.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();

                            // The name is taken from the path again, not from et_for_file_name, so
                            // text edited in the dialog does not change it.
                            fileName = SourcefilePath.substring(SourcefilePath.lastIndexOf("/") + 1);
                            // Calling getDir creates this directory if it is absent.
                            File mediaStorageDir = getDir("Veeranagna", Context.MODE_PRIVATE);
                            new File(mediaStorageDir, fileName);
                            String rootPath = Utils.getRootDirPathForMeal(RejuvenationActivity.this);
                            try {
                                // uri is captured from the enclosing method, so it must stay
                                // effectively final. Output goes under the root path from
                                // Utils.getRootDirPathForMeal.
                                new VideoCompressAsyncTask(RejuvenationActivity.this, uri, fileName).execute(uri.toString(), rootPath);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    iv_for_dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                    vv_video_view_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The window format is set to translucent before the video starts on a
                            // tap.
                            getWindow().setFormat(PixelFormat.TRANSLUCENT);
                            MediaController mediaController = new MediaController(
                                    RejuvenationActivity.this);
                            mediaController.setAnchorView(vv_video_view_dialog);
                            mediaController.setMediaPlayer(vv_video_view_dialog);
                            mediaController.callOnClick();
                            vv_video_view_dialog.setMediaController(mediaController);
                            // Playback uses the picked URI, not the path resolved through
                            // FileUtils.
                            vv_video_view_dialog.setVideoURI(uri);
                            vv_video_view_dialog.start();

                            String title = "Play Video";
                            mDialog.setTitle(title);
                        }
                    });

                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });

                    // Sets the same suggested name again. setOnClickListener replaces the earlier
                    // dismiss listener, so the one below is the one in effect.
                    et_for_file_name.setText(SourcefilePath.substring(SourcefilePath.lastIndexOf("/") + 1));
                    iv_for_dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });

                }

                cursor.close();
            }
        }

    }

    /**
     * Appends one entry for the current fileName and SourcefilePath and returns the shared list
     * itself. Geo-tagging is always "0".
     */
    private List<TaskProgressFile> getClickImageList(String clickedAt, String size) {

        getSharedPreferences("TaskLocation", Context.MODE_PRIVATE);

        TaskProgressFile mTaskProgressFileM = new TaskProgressFile();


        mTaskProgressFileM.setFile_FileName(fileName);
        mTaskProgressFileM.setFilePath(SourcefilePath);

        mTaskProgressFileM.setFile_ClickedAt(clickedAt);
        mTaskProgressFileM.setFileSize(size);
        mTaskProgressFileM.setGeoTagging("0");

        String value = fileName;
        value.split(".", 2);
        value.contains(".jpg");
        // The type is always "jpg", whatever fileName holds.
        mTaskProgressFileM.setFileType("jpg");

        mImagesList.add(mTaskProgressFileM);


        return mImagesList;
    }

    /**
     * Wraps the bitmap in a vertical, centered LinearLayout with an ImageView of the given size.
     * The padding of 10 px horizontally and 5 px vertically shrinks the area the image fills.
     * Tapping the wrapper opens a dialog showing the same bitmap.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap Image1, int width, int height) {
        LinearLayout ll = new LinearLayout(RejuvenationActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(2, 2, 2, 2);
        ll.setLayoutParams(layoutParams);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        ImageView iv = new ImageView(RejuvenationActivity.this);
        android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(width,
                height);
        iv.setLayoutParams(lp);
        iv.setPadding(10, 5, 10, 5);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setAdjustViewBounds(true);
        iv.setImageBitmap(Image1);
        ll.addView(iv);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(RejuvenationActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                String name = "Photo";
                dialog.setTitle(name);
                dialog.show();
                ImageView imageView = dialog.findViewById(R.id.id_image_view);
                // Shows the stamped bitmap passed in, not the rounded bitmap or the saved file.
                imageView.setImageBitmap(Image1);
            }
        });
        return ll;
    }

    /**
     * Screen with seven parallel sections. Each section has yes/no questions, a status choice with
     * per-status cards, amount fields, and camera or file pickers. Most view fields are
     * package-private and are set in findById, not at declaration.
     */


    /**
     * The seven cover images, one per section, numbered 1 to 7 like the other per-section views.
     * They are bound near the end of findById.
     */


    /**
     * Binds every view field this activity uses to its view in the layout. Call it only after the
     * content view is set. findViewById searches the current view hierarchy and returns null for
     * an id it cannot find there, and each field here is read as-is. A field declared with a
     * narrower type than the view at that id fails with ClassCastException at the assignment, not
     * at first use. Each lookup stands alone, so the order of the lines has no effect and groups
     * can be moved freely.
     */
    private void findById() {
        ll_Cover1 = findViewById(R.id.ll_Cover1);
        ll_Cover2 = findViewById(R.id.ll_Cover2);
        ll_Cover3 = findViewById(R.id.ll_Cover3);
        ll_Cover4 = findViewById(R.id.ll_Cover4);
        ll_Cover5 = findViewById(R.id.ll_Cover5);
        ll_Cover6 = findViewById(R.id.ll_Cover6);
        ll_Cover7 = findViewById(R.id.ll_Cover7);
        tv_sitePhoto1 = findViewById(R.id.tv_sitePhoto1);
        tv_sitePhoto2 = findViewById(R.id.tv_sitePhoto2);
        tv_sitePhoto3 = findViewById(R.id.tv_sitePhoto3);
        tv_sitePhoto4 = findViewById(R.id.tv_sitePhoto4);
        tv_sitePhoto5 = findViewById(R.id.tv_sitePhoto5);
        tv_sitePhoto6 = findViewById(R.id.tv_sitePhoto6);
        tv_sitePhoto7 = findViewById(R.id.tv_sitePhoto7);
        tv_for_total = findViewById(R.id.tv_for_total);
        img_for_video = findViewById(R.id.img_for_video);
        // Electric status block: one group of three status radio buttons, the question label
        // ques4_electric, and the three matching cards. Water, renovation and renovation2 follow
        // with ques5, ques6 and ques7. Each block keeps the same current, ongoing, completed
        // order.
        rg_for_status_electric = findViewById(R.id.rg_for_status_electric);
        rb_current_electric = findViewById(R.id.rb_current_electric);
        rb_ongoing_electric = findViewById(R.id.rb_ongoing_electric);
        rb_completed_electric = findViewById(R.id.rb_completed_electric);
        ques4_electric = findViewById(R.id.ques4_electric);
        cv_current_electric = findViewById(R.id.cv_current_electric);
        cv_progress_electric = findViewById(R.id.cv_progress_electric);
        cv_completed_electric = findViewById(R.id.cv_completed_electric);
        ques5_water = findViewById(R.id.ques5_water);
        rg_for_status_water = findViewById(R.id.rg_for_status_water);
        rb_current_water = findViewById(R.id.rb_current_water);
        rb_ongoing_water = findViewById(R.id.rb_ongoing_water);
        rb_completed_water = findViewById(R.id.rb_completed_water);
        cv_current_water = findViewById(R.id.cv_current_water);
        cv_progress_water = findViewById(R.id.cv_progress_water);
        cv_completed_water = findViewById(R.id.cv_completed_water);
        rg_for_status_renovation = findViewById(R.id.rg_for_status_renovation);
        rb_current_renovation = findViewById(R.id.rb_current_renovation);
        rb_ongoing_renovation = findViewById(R.id.rb_ongoing_renovation);
        rb_completed_renovation = findViewById(R.id.rb_completed_renovation);
        ques6_renovation = findViewById(R.id.ques6_renovation);
        cv_current_renovation = findViewById(R.id.cv_current_renovation);
        cv_progress_renovation = findViewById(R.id.cv_progress_renovation);
        cv_completed_renovation = findViewById(R.id.cv_completed_renovation);
        rg_for_status_renovation2 = findViewById(R.id.rg_for_status_renovation2);
        rb_current_renovation2 = findViewById(R.id.rb_current_renovation2);
        rb_ongoing_renovation2 = findViewById(R.id.rb_ongoing_renovation2);
        rb_completed_renovation2 = findViewById(R.id.rb_completed_renovation2);
        ques7_renov2 = findViewById(R.id.ques7_renov2);
        cv_current_renovation2 = findViewById(R.id.cv_current_renovation2);
        cv_progress_renovation2 = findViewById(R.id.cv_progress_renovation2);
        cv_completed_renovation2 = findViewById(R.id.cv_completed_renovation2);
        btn_save_rejuvention = findViewById(R.id.btn_save_rejuvention);
        // Two yes/no questions for each of seven categories: bound, boys, girl, electric, water,
        // repaire and small_repaire. Each question binds a _yes and a _no button. Their groups
        // rg_*1 and rg_*2 are bound a few lines below, listed in reverse.
        rb_bound1_no = findViewById(R.id.rb_bound1_no);
        rb_bound1_yes = findViewById(R.id.rb_bound1_yes);
        rb_bound2_yes = findViewById(R.id.rb_bound2_yes);
        rb_bound2_no = findViewById(R.id.rb_bound2_no);
        rb_boys1_yes = findViewById(R.id.rb_boys1_yes);
        rb_boys1_no = findViewById(R.id.rb_boys1_no);
        rb_boys2_yes = findViewById(R.id.rb_boys2_yes);
        rb_boys2_no = findViewById(R.id.rb_boys2_no);
        rb_girl1_yes = findViewById(R.id.rb_girl1_yes);
        rb_girl1_no = findViewById(R.id.rb_girl1_no);
        rb_girl2_yes = findViewById(R.id.rb_girl2_yes);
        rb_girl2_no = findViewById(R.id.rb_girl2_no);
        rb_electric1_yes = findViewById(R.id.rb_electric1_yes);
        rb_electric1_no = findViewById(R.id.rb_electric1_no);
        rb_electric2_yes = findViewById(R.id.rb_electric2_yes);
        rb_electric2_no = findViewById(R.id.rb_electric2_no);
        rb_water1_yes = findViewById(R.id.rb_water1_yes);
        rb_water1_no = findViewById(R.id.rb_water1_no);
        rb_water2_yes = findViewById(R.id.rb_water2_yes);
        rb_water2_no = findViewById(R.id.rb_water2_no);
        rb_repaire1_yes = findViewById(R.id.rb_repaire1_yes);
        rb_repaire1_no = findViewById(R.id.rb_repaire1_no);
        rb_repaire2_yes = findViewById(R.id.rb_repaire2_yes);
        rb_repaire2_no = findViewById(R.id.rb_repaire2_no);
        rb_small_repaire1_yes = findViewById(R.id.rb_small_repaire1_yes);
        rb_small_repaire1_no = findViewById(R.id.rb_small_repaire1_no);
        rb_small_repaire2_yes = findViewById(R.id.rb_small_repaire2_yes);
        rb_small_repaire2_no = findViewById(R.id.rb_small_repaire2_no);
        // The unsuffixed status buttons and ques1 go with the unsuffixed group rg_for_status,
        // which is bound just after the yes/no groups.
        rb_current = findViewById(R.id.rb_current);
        rb_ongoing = findViewById(R.id.rb_ongoing);
        rb_completed = findViewById(R.id.rb_completed);
        ques1 = findViewById(R.id.ques1);
        // The fourteen yes/no groups, two per category, matching the button pairs above.
        rg_small_repaire2 = findViewById(R.id.rg_small_repaire2);
        rg_small_repaire1 = findViewById(R.id.rg_small_repaire1);
        rg_repaire2 = findViewById(R.id.rg_repaire2);
        rg_repaire1 = findViewById(R.id.rg_repaire1);
        rg_water2 = findViewById(R.id.rg_water2);
        rg_water1 = findViewById(R.id.rg_water1);
        rg_electric2 = findViewById(R.id.rg_electric2);
        rg_electric1 = findViewById(R.id.rg_electric1);
        rg_girl2 = findViewById(R.id.rg_girl2);
        rg_girl1 = findViewById(R.id.rg_girl1);
        rg_boys2 = findViewById(R.id.rg_boys2);
        rg_boys1 = findViewById(R.id.rg_boys1);
        rg_bound2 = findViewById(R.id.rg_bound2);
        rg_bound1 = findViewById(R.id.rg_bound1);
        rg_for_status = findViewById(R.id.rg_for_status);
        // Header text views for district, block, area type, school, Udise code and establishment
        // year, plus the question spinner.
        tv_for_district = findViewById(R.id.tv_for_district);
        tv_for_block = findViewById(R.id.tv_for_block);
        tv_for_AreaType = findViewById(R.id.tv_for_AreaType);
        tv_for_school = findViewById(R.id.tv_for_school);
        tv_for_Udise = findViewById(R.id.tv_for_Udise);
        tv_for_establishyear = findViewById(R.id.tv_for_establishyear);
        sp_for_ques = findViewById(R.id.sp_for_ques);
        // Seven selected-value labels, one per section. The first has no numeric suffix and the
        // rest run from 2 to 7.
        tv_for_selected_spinner = findViewById(R.id.tv_for_selected_spinner);
        tv_for_selected_spinner2 = findViewById(R.id.tv_for_selected_spinner2);
        tv_for_selected_spinner3 = findViewById(R.id.tv_for_selected_spinner3);
        tv_for_selected_spinner4 = findViewById(R.id.tv_for_selected_spinner4);
        tv_for_selected_spinner5 = findViewById(R.id.tv_for_selected_spinner5);
        tv_for_selected_spinner6 = findViewById(R.id.tv_for_selected_spinner6);
        tv_for_selected_spinner7 = findViewById(R.id.tv_for_selected_spinner7);
        tv_for_district = findViewById(R.id.tv_for_district);
        tv_for_block = findViewById(R.id.tv_for_block);
        tv_for_AreaType = findViewById(R.id.tv_for_AreaType);
        tv_for_school = findViewById(R.id.tv_for_school);
        tv_for_Udise = findViewById(R.id.tv_for_Udise);
        sp_for_ques = findViewById(R.id.sp_for_ques);
        // One top-level container per section, 1 to 7.
        ll_view_1 = findViewById(R.id.ll_view_1);
        ll_view_2 = findViewById(R.id.ll_view_2);
        ll_view_3 = findViewById(R.id.ll_view_3);
        ll_view_4 = findViewById(R.id.ll_view_4);
        ll_view_5 = findViewById(R.id.ll_view_5);
        ll_view_6 = findViewById(R.id.ll_view_6);
        ll_view_7 = findViewById(R.id.ll_view_7);

        // Picker icons for section 1's three slots.
        img_for_camera11 = findViewById(R.id.img_for_camera11);
        img_for_file11 = findViewById(R.id.img_for_file11);
        img_for_camera12 = findViewById(R.id.img_for_camera12);
        img_for_camera13 = findViewById(R.id.img_for_camera13);
        img_for_file13 = findViewById(R.id.img_for_file13);

        // Picker icons for section 2's three slots. img_for_file12 of section 1 is bound at the
        // end of this block.
        img_for_camera21 = findViewById(R.id.img_for_camera21);
        img_for_file21 = findViewById(R.id.img_for_file21);
        img_for_camera22 = findViewById(R.id.img_for_camera22);
        img_for_file22 = findViewById(R.id.img_for_file22);
        img_for_camera23 = findViewById(R.id.img_for_camera23);
        img_for_file23 = findViewById(R.id.img_for_file23);
        img_for_file12 = findViewById(R.id.img_for_file12);

        // Picker icons for section 3, followed by the named status slots for electric, water,
        // renovation and normal renovation.
        img_for_camera31 = findViewById(R.id.img_for_camera31);
        img_for_file31 = findViewById(R.id.img_for_file31);
        img_for_camera32 = findViewById(R.id.img_for_camera32);
        img_for_file32 = findViewById(R.id.img_for_file32);
        img_for_camera33 = findViewById(R.id.img_for_camera33);
        img_for_file33 = findViewById(R.id.img_for_file33);
        img_for_camera_electriccurrent = findViewById(R.id.img_for_camera_electriccurrent);
        img_for_file_electriccurrent = findViewById(R.id.img_for_file_electriccurrent);
        img_for_cameraelectricongoing = findViewById(R.id.img_for_cameraelectricongoing);
        img_for_fileelectricongoing = findViewById(R.id.img_for_fileelectricongoing);
        img_for_cameraelectriccompleted = findViewById(R.id.img_for_cameraelectriccompleted);
        img_for_fileelectriccompleted = findViewById(R.id.img_for_fileelectriccompleted);
        img_for_camera_watercurrent = findViewById(R.id.img_for_camera_watercurrent);
        img_for_file_watercurrent = findViewById(R.id.img_for_file_watercurrent);
        img_for_wateron = findViewById(R.id.img_for_wateron);
        img_for_filewateron = findViewById(R.id.img_for_filewateron);
        img_for_camerawatercomplete = findViewById(R.id.img_for_camerawatercomplete);
        img_for_filewatercomplete = findViewById(R.id.img_for_filewatercomplete);
        img_for_camera_renovationcurrent = findViewById(R.id.img_for_camera_renovationcurrent);
        img_for_file_renovationcurrent = findViewById(R.id.img_for_file_renovationcurrent);
        img_for_renovationongoing = findViewById(R.id.img_for_renovationongoing);
        img_for_filerenovationongoing = findViewById(R.id.img_for_filerenovationongoing);
        img_for_renovationmcompleted = findViewById(R.id.img_for_renovationmcompleted);
        img_for_filerenovationmcompleted = findViewById(R.id.img_for_filerenovationmcompleted);
        img_for_cameranormalrencurren = findViewById(R.id.img_for_cameranormalrencurren);
        img_for_filenormalrencurren = findViewById(R.id.img_for_filenormalrencurren);
        img_for_cameranormalrenongoing = findViewById(R.id.img_for_cameranormalrenongoing);
        img_for_filenormalrenongoing = findViewById(R.id.img_for_filenormalrenongoing);
        img_for_cameranormalrencomplete = findViewById(R.id.img_for_cameranormalrencomplete);
        img_for_filenormalrencomplete = findViewById(R.id.img_for_filenormalrencomplete);

        // Slot containers named ll_for_boundary{section}{slot}, with three slots for each of the
        // seven sections. Only the third slot of each section also has a video container,
        // ll_for_boundaryvideo{section}3. All seven video containers are bound first.
        ll_for_boundary11 = findViewById(R.id.ll_for_boundary11);
        ll_for_boundary12 = findViewById(R.id.ll_for_boundary12);
        ll_for_boundary13 = findViewById(R.id.ll_for_boundary13);
        ll_for_boundaryvideo13 = findViewById(R.id.ll_for_boundaryvideo13);
        ll_for_boundaryvideo23 = findViewById(R.id.ll_for_boundaryvideo23);

        ll_for_boundaryvideo33 = findViewById(R.id.ll_for_boundaryvideo33);
        ll_for_boundaryvideo43 = findViewById(R.id.ll_for_boundaryvideo43);

        ll_for_boundaryvideo53 = findViewById(R.id.ll_for_boundaryvideo53);
        ll_for_boundaryvideo63 = findViewById(R.id.ll_for_boundaryvideo63);
        ll_for_boundaryvideo73 = findViewById(R.id.ll_for_boundaryvideo73);

        ll_for_boundary21 = findViewById(R.id.ll_for_boundary21);
        ll_for_boundary22 = findViewById(R.id.ll_for_boundary22);
        ll_for_boundary23 = findViewById(R.id.ll_for_boundary23);

        ll_for_boundary31 = findViewById(R.id.ll_for_boundary31);
        ll_for_boundary32 = findViewById(R.id.ll_for_boundary32);
        ll_for_boundary33 = findViewById(R.id.ll_for_boundary33);

        ll_for_boundary41 = findViewById(R.id.ll_for_boundary41);
        ll_for_boundary42 = findViewById(R.id.ll_for_boundary42);
        ll_for_boundary43 = findViewById(R.id.ll_for_boundary43);

        ll_for_boundary51 = findViewById(R.id.ll_for_boundary51);
        ll_for_boundary52 = findViewById(R.id.ll_for_boundary52);
        ll_for_boundary53 = findViewById(R.id.ll_for_boundary53);

        ll_for_boundary61 = findViewById(R.id.ll_for_boundary61);
        ll_for_boundary62 = findViewById(R.id.ll_for_boundary62);
        ll_for_boundary63 = findViewById(R.id.ll_for_boundary63);

        ll_for_boundary71 = findViewById(R.id.ll_for_boundary71);
        ll_for_boundary72 = findViewById(R.id.ll_for_boundary72);
        ll_for_boundary73 = findViewById(R.id.ll_for_boundary73);
        selectop = findViewById(R.id.selectop);

        // Cards for the unsuffixed status group.
        card11 = findViewById(R.id.card11);
        card12 = findViewById(R.id.card12);
        card13 = findViewById(R.id.card13);

        // Boys' status block: three radio buttons, the question label, three cards and the group.
        // The girls' block below is the same, with the group bound first.
        rb_current_boy = findViewById(R.id.rb_current_boy);
        rb_ongoing_boy = findViewById(R.id.rb_ongoing_boy);
        rb_completed_boy = findViewById(R.id.rb_completed_boy);
        ques_boys = findViewById(R.id.ques_boys);
        card_current_boy = findViewById(R.id.card_current_boy);
        card_progress_boy = findViewById(R.id.card_progress_boy);
        card_completed_boy = findViewById(R.id.card_completed_boy);
        rg_for_status_boy = findViewById(R.id.rg_for_status_boy);

        rg_for_status_girls = findViewById(R.id.rg_for_status_girls);
        rb_current_girls = findViewById(R.id.rb_current_girls);
        rb_ongoing_girls = findViewById(R.id.rb_ongoing_girls);
        rb_completed_girls = findViewById(R.id.rb_completed_girls);
        ques_girls = findViewById(R.id.ques_girls);
        card_current_girl = findViewById(R.id.card_current_girl);
        card_progress_girl = findViewById(R.id.card_progress_girl);
        card_completed_girl = findViewById(R.id.card_completed_girl);

        // Preview images for all seven sections, six per section. The suffix scheme is described
        // on the field declaration.
        img_for_imageP11 = findViewById(R.id.img_for_imageP11);
        img_for_imageP12 = findViewById(R.id.img_for_imageP12);
        img_for_imageP21 = findViewById(R.id.img_for_imageP21);
        img_for_imageP22 = findViewById(R.id.img_for_imageP22);
        img_for_imageP31 = findViewById(R.id.img_for_imageP31);
        img_for_imageP32 = findViewById(R.id.img_for_imageP32);
        img_for_imageP2_01 = findViewById(R.id.img_for_imageP2_01);
        img_for_imageP2_02 = findViewById(R.id.img_for_imageP2_02);
        img_for_imageP2_11 = findViewById(R.id.img_for_imageP2_11);
        img_for_imageP2_12 = findViewById(R.id.img_for_imageP2_12);
        img_for_imageP2_21 = findViewById(R.id.img_for_imageP2_21);
        img_for_imageP2_22 = findViewById(R.id.img_for_imageP2_22);
        img_for_imageP3_21 = findViewById(R.id.img_for_imageP3_21);
        img_for_imageP3_22 = findViewById(R.id.img_for_imageP3_22);
        img_for_imageP3_01 = findViewById(R.id.img_for_imageP3_01);
        img_for_imageP3_02 = findViewById(R.id.img_for_imageP3_02);
        img_for_imageP3_11 = findViewById(R.id.img_for_imageP3_11);
        img_for_imageP3_12 = findViewById(R.id.img_for_imageP3_12);
        img_for_imageP4_21 = findViewById(R.id.img_for_imageP4_21);
        img_for_imageP4_22 = findViewById(R.id.img_for_imageP4_22);
        img_for_imageP4_01 = findViewById(R.id.img_for_imageP4_01);
        img_for_imageP4_02 = findViewById(R.id.img_for_imageP4_02);
        img_for_imageP4_11 = findViewById(R.id.img_for_imageP4_11);
        img_for_imageP4_12 = findViewById(R.id.img_for_imageP4_12);
        img_for_imageP5_21 = findViewById(R.id.img_for_imageP5_21);
        img_for_imageP5_22 = findViewById(R.id.img_for_imageP5_22);
        img_for_imageP5_01 = findViewById(R.id.img_for_imageP5_01);
        img_for_imageP5_02 = findViewById(R.id.img_for_imageP5_02);
        img_for_imageP5_11 = findViewById(R.id.img_for_imageP5_11);
        img_for_imageP5_12 = findViewById(R.id.img_for_imageP5_12);
        img_for_imageP6_21 = findViewById(R.id.img_for_imageP6_21);
        img_for_imageP6_22 = findViewById(R.id.img_for_imageP6_22);
        img_for_imageP6_01 = findViewById(R.id.img_for_imageP6_01);
        img_for_imageP6_02 = findViewById(R.id.img_for_imageP6_02);
        img_for_imageP6_11 = findViewById(R.id.img_for_imageP6_11);
        img_for_imageP6_12 = findViewById(R.id.img_for_imageP6_12);
        img_for_imageP7_21 = findViewById(R.id.img_for_imageP7_21);
        img_for_imageP7_22 = findViewById(R.id.img_for_imageP7_22);
        img_for_imageP7_01 = findViewById(R.id.img_for_imageP7_01);
        img_for_imageP7_02 = findViewById(R.id.img_for_imageP7_02);
        img_for_imageP7_11 = findViewById(R.id.img_for_imageP7_11);
        img_for_imageP7_12 = findViewById(R.id.img_for_imageP7_12);

        // Image containers named ll_for_setPImage{section}{slot}, three per section. They are
        // listed from section 7 down to section 1.
        ll_for_setPImage73 = findViewById(R.id.ll_for_setPImage73);
        ll_for_setPImage72 = findViewById(R.id.ll_for_setPImage72);
        ll_for_setPImage71 = findViewById(R.id.ll_for_setPImage71);
        ll_for_setPImage63 = findViewById(R.id.ll_for_setPImage63);
        ll_for_setPImage62 = findViewById(R.id.ll_for_setPImage62);
        ll_for_setPImage61 = findViewById(R.id.ll_for_setPImage61);
        ll_for_setPImage51 = findViewById(R.id.ll_for_setPImage51);
        ll_for_setPImage53 = findViewById(R.id.ll_for_setPImage53);
        ll_for_setPImage52 = findViewById(R.id.ll_for_setPImage52);
        ll_for_setPImage43 = findViewById(R.id.ll_for_setPImage43);
        ll_for_setPImage42 = findViewById(R.id.ll_for_setPImage42);
        ll_for_setPImage41 = findViewById(R.id.ll_for_setPImage41);
        ll_for_setPImage33 = findViewById(R.id.ll_for_setPImage33);
        ll_for_setPImage32 = findViewById(R.id.ll_for_setPImage32);
        ll_for_setPImage31 = findViewById(R.id.ll_for_setPImage31);
        ll_for_setPImage23 = findViewById(R.id.ll_for_setPImage23);
        ll_for_setPImage22 = findViewById(R.id.ll_for_setPImage22);
        ll_for_setPImage21 = findViewById(R.id.ll_for_setPImage21);
        ll_for_setPImage13 = findViewById(R.id.ll_for_setPImage13);
        ll_for_setPImage12 = findViewById(R.id.ll_for_setPImage12);
        ll_for_setPImage11 = findViewById(R.id.ll_for_setPImage11);
        // Yes/no answer labels, two per category, matching the rg_*1 and rg_*2 groups.
        tv_rb_yesorno_small_repaire_2 = findViewById(R.id.tv_rb_yesorno_small_repaire_2);
        tv_rb_yesorno_small_repaire_1 = findViewById(R.id.tv_rb_yesorno_small_repaire_1);
        tv_rb_yesorno_repaire_2 = findViewById(R.id.tv_rb_yesorno_repaire_2);
        tv_rb_yesorno_repaire_1 = findViewById(R.id.tv_rb_yesorno_repaire_1);
        tv_rb_yesorno_water_2 = findViewById(R.id.tv_rb_yesorno_water_2);
        tv_rb_yesorno_water_1 = findViewById(R.id.tv_rb_yesorno_water_1);
        tv_rb_yesorno_electric_2 = findViewById(R.id.tv_rb_yesorno_electric_2);
        tv_rb_yesorno_electric_1 = findViewById(R.id.tv_rb_yesorno_electric_1);
        tv_rb_yesorno_girls_2 = findViewById(R.id.tv_rb_yesorno_girls_2);
        tv_rb_yesorno_girls_1 = findViewById(R.id.tv_rb_yesorno_girls_1);
        tv_rb_yesorno_boys_2 = findViewById(R.id.tv_rb_yesorno_boys_2);
        tv_rb_yesorno_boys_1 = findViewById(R.id.tv_rb_yesorno_boys_1);
        tv_rb_yesorno_bound_2 = findViewById(R.id.tv_rb_yesorno_bound_2);
        tv_rb_yesorno_bound_1 = findViewById(R.id.tv_rb_yesorno_bound_1);

        // One spinner for each answer of every category's need question, a _yes and a _no per
        // category.
        sp_for_baundary_nirman_no = findViewById(R.id.sp_for_baundary_nirman_no);
        sp_for_baundary_nirman_yes = findViewById(R.id.sp_for_baundary_nirman_yes);
        sp_for_boys_nirman_yes=findViewById(R.id.sp_for_boys_nirman_yes);
        sp_for_boys_nirman_no=findViewById(R.id.sp_for_boys_nirman_no);
        sp_for_girl_nirman_yes=findViewById(R.id.sp_for_girl_nirman_yes);
        sp_for_girl_nirman_no=findViewById(R.id.sp_for_girl_nirman_no);
        sp_for_electric_nirman_yes=findViewById(R.id.sp_for_electric_nirman_yes);
        sp_for_electric_nirman_no=findViewById(R.id.sp_for_electric_nirman_no);
        sp_for_water_nirman_yes=findViewById(R.id.sp_for_water_nirman_yes);
        sp_for_water_nirman_no=findViewById(R.id.sp_for_water_nirman_no);
        sp_for_rejuvenation_nirman_yes=findViewById(R.id.sp_for_rejuvenation_nirman_yes);
        sp_for_rejuvenation_nirman_no=findViewById(R.id.sp_for_rejuvenation_nirman_no);
        sp_for_normalrejuvena_nirman_yes=findViewById(R.id.sp_for_normalrejuvena_nirman_yes);
        sp_for_normalrejuvena_nirman_no=findViewById(R.id.sp_for_normalrejuvena_nirman_no);


        // Yes/no buttons of the need question for each category. The boys' _no button is named
        // rb_boys_boundary_nirman_need_no, unlike the rb_current_... pattern of the rest. Field
        // and id must stay identical, so use it as spelled.
        rb_current_boundary_nirman_need_no=findViewById(R.id.rb_current_boundary_nirman_need_no);
        rb_current_boundary_nirman_need_yes=findViewById(R.id.rb_current_boundary_nirman_need_yes);
        rb_current_boys_nirman_need_yes=findViewById(R.id.rb_current_boys_nirman_need_yes);
        rb_boys_boundary_nirman_need_no=findViewById(R.id.rb_boys_boundary_nirman_need_no);
        rb_current_girl_nirman_need_yes=findViewById(R.id.rb_current_girl_nirman_need_yes);
        rb_current_girl_nirman_need_no=findViewById(R.id.rb_current_girl_nirman_need_no);
        rb_current_electric_nirman_need_yes=findViewById(R.id.rb_current_electric_nirman_need_yes);
        rb_current_electric_nirman_need_no=findViewById(R.id.rb_current_electric_nirman_need_no);
        rb_current_water_nirman_need_yes=findViewById(R.id.rb_current_water_nirman_need_yes);
        rb_current_water_nirman_need_no=findViewById(R.id.rb_current_water_nirman_need_no);
        rb_current_rejuvenation_nirman_need_yes=findViewById(R.id.rb_current_rejuvenation_nirman_need_yes);
        rb_current_rejuvenation_nirman_need_no=findViewById(R.id.rb_current_rejuvenation_nirman_need_no);
        rb_current_normalrejuvena_nirman_need_yes=findViewById(R.id.rb_current_normalrejuvena_nirman_need_yes);
        rb_current_normalrejuvena_nirman_need_no=findViewById(R.id.rb_current_normalrejuvena_nirman_need_no);


        // One need-question group per category, in the same category order as the spinners above.
        rg_for_boundary_nirman_need=findViewById(R.id.rg_for_boundary_nirman_need);
        rg_for_boys_nirman_need=findViewById(R.id.rg_for_boys_nirman_need);
        rg_for_girl_nirman_need=findViewById(R.id.rg_for_girl_nirman_need);
        rg_for_electric_nirman_need=findViewById(R.id.rg_for_electric_nirman_need);
        rg_for_water_nirman_need=findViewById(R.id.rg_for_water_nirman_need);
        rg_for_rejuvenation_nirman_need=findViewById(R.id.rg_for_rejuvenation_nirman_need);
        rg_for_normalrejuvena_nirman_need=findViewById(R.id.rg_for_normalrejuvena_nirman_need);


        // Containers shown for the yes or no answer of each need question. The water yes container
        // is named ll_for_for_water_nirman_yes, with "for" twice, and it must match its layout id
        // exactly.
        ll_for_baundary_nirman_yes=findViewById(R.id.ll_for_baundary_nirman_yes);
        ll_for_baundary_nirman_no=findViewById(R.id.ll_for_baundary_nirman_no);
        ll_for_boys_nirman_yes=findViewById(R.id.ll_for_boys_nirman_yes);
        ll_for_boys_nirman_no=findViewById(R.id.ll_for_boys_nirman_no);
        ll_for_girl_nirman_yes=findViewById(R.id.ll_for_girl_nirman_yes);
        ll_for_girl_nirman_no=findViewById(R.id.ll_for_girl_nirman_no);
        ll_for_electric_nirman_yes=findViewById(R.id.ll_for_electric_nirman_yes);
        ll_for_electric_nirman_no=findViewById(R.id.ll_for_electric_nirman_no);
        ll_for_water_nirman_no=findViewById(R.id.ll_for_water_nirman_no);
        ll_for_for_water_nirman_yes=findViewById(R.id.ll_for_for_water_nirman_yes);
        ll_for_rejuvenation_nirman_yes=findViewById(R.id.ll_for_rejuvenation_nirman_yes);
        ll_for_rejuvenation_nirman_no=findViewById(R.id.ll_for_rejuvenation_nirman_no);
        ll_for_normalrejuvena_nirman_no=findViewById(R.id.ll_for_normalrejuvena_nirman_no);
        ll_for_normalrejuvena_nirman_yes=findViewById(R.id.ll_for_normalrejuvena_nirman_yes);





        // One amount container per category, each holding the three amount fields bound below. The
        // boundary wall container drops the for_ prefix.
        ll_for_small_renovation_nirman_dhanrashi = findViewById(R.id.ll_for_small_renovation_nirman_dhanrashi);
        ll_for_renovation_nirman_dhanrashi = findViewById(R.id.ll_for_renovation_nirman_dhanrashi);
        ll_for_girl_nirman_dhanrashi = findViewById(R.id.ll_for_girl_nirman_dhanrashi);
        ll_for_water_nirman_dhanrashi = findViewById(R.id.ll_for_water_nirman_dhanrashi);
        ll_for_boy_nirman_dhanrashi = findViewById(R.id.ll_for_boy_nirman_dhanrashi);
        ll_for_electric_nirman_dhanrashi = findViewById(R.id.ll_for_electric_nirman_dhanrashi);
        ll_boundarywall_nirman_dhanrashi = findViewById(R.id.ll_boundarywall_nirman_dhanrashi);
        // Per-section camera rows, 1 to 7.
        ll_cameraImageViewGone1 = findViewById(R.id.ll_cameraImageViewGone1);
        ll_cameraImageViewGone2 = findViewById(R.id.ll_cameraImageViewGone2);
        ll_cameraImageViewGone3 = findViewById(R.id.ll_cameraImageViewGone3);
        ll_cameraImageViewGone4 = findViewById(R.id.ll_cameraImageViewGone4);
        ll_cameraImageViewGone5 = findViewById(R.id.ll_cameraImageViewGone5);
        ll_cameraImageViewGone6 = findViewById(R.id.ll_cameraImageViewGone6);
        ll_cameraImageViewGone7 = findViewById(R.id.ll_cameraImageViewGone7);

        // A second camera container for each category, named by category rather than by number.
        ll_boundCamera2 = findViewById(R.id.ll_boundCamera2);
        ll_boyCamera2 = findViewById(R.id.ll_boyCamera2);
        ll_girlCamera2 = findViewById(R.id.ll_girlCamera2);
        ll_electricCamera2 = findViewById(R.id.ll_electricCamera2);
        ll_waterCamera2 = findViewById(R.id.ll_waterCamera2);
        ll_rejuvenationCamera2 = findViewById(R.id.ll_rejuvenationCamera2);
        ll_normalrejuvenationCamera2 = findViewById(R.id.ll_normalrejuvenationCamera2);

        // Amount fields, three per category in the order labour, samagri, sahyog, matching the
        // field declarations.
        et_for_small_renovation_dhanrashi_labour = findViewById(R.id.et_for_small_renovation_dhanrashi_labour);
        et_for_small_renovation_dhanrashi_samagri = findViewById(R.id.et_for_small_renovation_dhanrashi_samagri);
        et_for_small_renovation_dhanrashi_sahyog = findViewById(R.id.et_for_small_renovation_dhanrashi_sahyog);
        et_boundarywall_nirman_dhanrashi_labour = findViewById(R.id.et_boundarywall_nirman_dhanrashi_labour);
        et_boundarywall_nirman_dhanrashi_samagri = findViewById(R.id.et_boundarywall_nirman_dhanrashi_samagri);
        et_boundarywall_nirman_dhanrashi_sahyog = findViewById(R.id.et_boundarywall_nirman_dhanrashi_sahyog);
        et_for_renovation_nirman_dhanrashi_labour = findViewById(R.id.et_for_renovation_nirman_dhanrashi_labour);
        et_for_renovation_nirman_dhanrashi_samagri = findViewById(R.id.et_for_renovation_nirman_dhanrashi_samagri);
        et_for_renovation_nirman_dhanrashi_sahyog = findViewById(R.id.et_for_renovation_nirman_dhanrashi_sahyog);
        et_for_water_nirman_dhanrashi_labour = findViewById(R.id.et_for_water_nirman_dhanrashi_labour);
        et_for_water_nirman_dhanrashi_samagri = findViewById(R.id.et_for_water_nirman_dhanrashi_samagri);
        et_for_water_nirman_dhanrashi_sahyog = findViewById(R.id.et_for_water_nirman_dhanrashi_sahyog);
        et_for_electric_nirman_dhanrashi_labour = findViewById(R.id.et_for_electric_nirman_dhanrashi_labour);
        et_for_electric_nirman_dhanrashi_samagri = findViewById(R.id.et_for_electric_nirman_dhanrashi_samagri);
        et_for_electric_nirman_dhanrashi_sahyog = findViewById(R.id.et_for_electric_nirman_dhanrashi_sahyog);
        et_for_girl_nirman_dhanrashi_labour = findViewById(R.id.et_for_girl_nirman_dhanrashi_labour);
        et_for_girl_nirman_dhanrashi_samagri = findViewById(R.id.et_for_girl_nirman_dhanrashi_samagri);
        et_for_girl_nirman_dhanrashi_sahyog = findViewById(R.id.et_for_girl_nirman_dhanrashi_sahyog);
        et_for_boy_nirman_dhanrashi_labour = findViewById(R.id.et_for_boy_nirman_dhanrashi_labour);
        et_for_boy_nirman_dhanrashi_samagri = findViewById(R.id.et_for_boy_nirman_dhanrashi_samagri);
        et_for_boy_nirman_dhanrashi_sahyog = findViewById(R.id.et_for_boy_nirman_dhanrashi_sahyog);
        // Per-section total expenditure labels, 1 to 7.
        tv_total_expenditure_1 = findViewById(R.id.tv_total_expenditure_1);
        tv_total_expenditure_2 = findViewById(R.id.tv_total_expenditure_2);
        tv_total_expenditure_3 = findViewById(R.id.tv_total_expenditure_3);
        tv_total_expenditure_4 = findViewById(R.id.tv_total_expenditure_4);
        tv_total_expenditure_5 = findViewById(R.id.tv_total_expenditure_5);
        tv_total_expenditure_6 = findViewById(R.id.tv_total_expenditure_6);
        tv_total_expenditure_7 = findViewById(R.id.tv_total_expenditure_7);
        // Per-category present-state labels, one for each of the seven categories.
        tv_present_bound = findViewById(R.id.tv_present_bound);
        tv_present_boy = findViewById(R.id.tv_present_boy);
        tv_present_girl = findViewById(R.id.tv_present_girl);
        tv_present_electric = findViewById(R.id.tv_present_electric);
        tv_present_water = findViewById(R.id.tv_present_water);
        tv_present_rejuvenation = findViewById(R.id.tv_present_rejuvenation);
        tv_present_small_rejuvenation = findViewById(R.id.tv_present_small_rejuvenation);
        // Video icons for sections 2 to 7. Section 1's icon is the unsuffixed img_for_video bound
        // near the top.
        img_for_video2 = findViewById(R.id.img_for_video2);
        img_for_video3 = findViewById(R.id.img_for_video3);
        img_for_video4 = findViewById(R.id.img_for_video4);
        img_for_video5 = findViewById(R.id.img_for_video5);
        img_for_video6 = findViewById(R.id.img_for_video6);
        img_for_video7 = findViewById(R.id.img_for_video7);
        // Per-category hint labels for the completed state.
        tv_complete_small_rejuvenation_hint = findViewById(R.id.tv_complete_small_rejuvenation_hint);
        tv_complete_rejuvenation_hint = findViewById(R.id.tv_complete_rejuvenation_hint);
        tv_complete_water_hint = findViewById(R.id.tv_complete_water_hint);
        tv_complete_electric_hint = findViewById(R.id.tv_complete_electric_hint);
        tv_complete_girl_hint = findViewById(R.id.tv_complete_girl_hint);
        tv_complete_boy_hint = findViewById(R.id.tv_complete_boy_hint);
        tv_complete_bound_hint = findViewById(R.id.tv_complete_bound_hint);

        // Cover images 1 to 7, declared at the top of the class.
        Cover1 = findViewById(R.id.Cover1);
        Cover2 = findViewById(R.id.Cover2);
        Cover3 = findViewById(R.id.Cover3);
        Cover4 = findViewById(R.id.Cover4);
        Cover5 = findViewById(R.id.Cover5);
        Cover6 = findViewById(R.id.Cover6);
        Cover7 = findViewById(R.id.Cover7);

        // Side Panjika block for section 1: the outer container, the camera icon, the camera
        // container, the set container and the preview image. Section 1's preview has no numeric
        // suffix, while section 2 onward ends in the section number.
        ll_sidePanjikaImage1 = findViewById(R.id.ll_sidePanjikaImage1);
        img_for_camerasidePanjika1 = findViewById(R.id.img_for_camerasidePanjika1);
        ll_for_camerasidePanjika1 = findViewById(R.id.ll_for_camerasidePanjika1);
        ll_for_setPsidePanjika1 = findViewById(R.id.ll_for_setPsidePanjika1);
        img_for_imagePsidePanjika = findViewById(R.id.img_for_imagePsidePanjika);

        ll_sidePanjikaImage2 = findViewById(R.id.ll_sidePanjikaImage2);
        img_for_camerasidePanjika2 = findViewById(R.id.img_for_camerasidePanjika2);
        ll_for_camerasidePanjika2 = findViewById(R.id.ll_for_camerasidePanjika2);
        ll_for_setPsidePanjika2 = findViewById(R.id.ll_for_setPsidePanjika2);
        img_for_imagePsidePanjika2 = findViewById(R.id.img_for_imagePsidePanjika2);

        // Sections 3 to 7 bind only their three containers here. Their camera icons and previews
        // are bound after section 7.
        ll_sidePanjikaImage3 = findViewById(R.id.ll_sidePanjikaImage3);
        ll_for_camerasidePanjika3 = findViewById(R.id.ll_for_camerasidePanjika3);
        ll_for_setPsidePanjika3 = findViewById(R.id.ll_for_setPsidePanjika3);

        ll_sidePanjikaImage4 = findViewById(R.id.ll_sidePanjikaImage4);
        ll_for_camerasidePanjika4 = findViewById(R.id.ll_for_camerasidePanjika4);
        ll_for_setPsidePanjika4 = findViewById(R.id.ll_for_setPsidePanjika4);

        ll_sidePanjikaImage5 = findViewById(R.id.ll_sidePanjikaImage5);
        ll_for_camerasidePanjika5 = findViewById(R.id.ll_for_camerasidePanjika5);
        ll_for_setPsidePanjika5 = findViewById(R.id.ll_for_setPsidePanjika5);

        ll_sidePanjikaImage6 = findViewById(R.id.ll_sidePanjikaImage6);
        ll_for_camerasidePanjika6 = findViewById(R.id.ll_for_camerasidePanjika6);
        ll_for_setPsidePanjika6 = findViewById(R.id.ll_for_setPsidePanjika6);

        ll_sidePanjikaImage7 = findViewById(R.id.ll_sidePanjikaImage7);
        ll_for_camerasidePanjika7 = findViewById(R.id.ll_for_camerasidePanjika7);
        ll_for_setPsidePanjika7 = findViewById(R.id.ll_for_setPsidePanjika7);

        // Camera icon and preview for sections 3 to 7, completing the side Panjika sets whose
        // containers are bound above.
        img_for_camerasidePanjika3 = findViewById(R.id.img_for_camerasidePanjika3);
        img_for_imagePsidePanjika3 = findViewById(R.id.img_for_imagePsidePanjika3);

        img_for_camerasidePanjika4 = findViewById(R.id.img_for_camerasidePanjika4);
        img_for_imagePsidePanjika4 = findViewById(R.id.img_for_imagePsidePanjika4);

        img_for_camerasidePanjika5 = findViewById(R.id.img_for_camerasidePanjika5);
        img_for_imagePsidePanjika5 = findViewById(R.id.img_for_imagePsidePanjika5);

        img_for_camerasidePanjika6 = findViewById(R.id.img_for_camerasidePanjika6);
        img_for_imagePsidePanjika6 = findViewById(R.id.img_for_imagePsidePanjika6);

        img_for_camerasidePanjika7 = findViewById(R.id.img_for_camerasidePanjika7);
        img_for_imagePsidePanjika7 = findViewById(R.id.img_for_imagePsidePanjika7);
    }

    /**
     * Builds one gallery thumbnail: 10 px margins, corners rounded by 10, and the bitmap scaled to
     * 1000 x 1000 regardless of its aspect ratio. Tapping it opens the unscaled original in a zoom
     * dialog.
     */
    private View getImageViewForRelativeLayoutForGallery(final Bitmap image, int wdth, int ht) {

        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wdth, ht);

        int pixel = 10;

        layoutParams.setMargins(pixel, pixel, pixel, pixel);
        imageView.setLayoutParams(layoutParams);

        try {
            // The scaled copy is built without filtering. If building it fails, the message is
            // shown as a toast and the view is returned without an image.
            imageView.setImageBitmap(Bitmap.createScaledBitmap(Imagehelpher.getRoundedCornerBitmap(image, 10), 1000, 1000, false));
        } catch (Exception e) {
            Toast.makeText(RejuvenationActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(RejuvenationActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);

                iv_photo.setImageBitmap(image);

                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        return imageView;
    }

    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int wdth, int ht) {

        RelativeLayout linearlayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(wdth, ht);
        // The empty listener still marks the layout clickable, so taps on the tile are consumed by
        // it.
        linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }

        });
        return linearlayout;

    }

    /**
     * Builds the cross button for a tile. It expects the tile to be a RelativeLayout placed
     * directly inside a LinearLayout.
     */
    private View getImageViewForRelativeLayoutCrossImage() {

        final ImageView imageViewForCross = new ImageView(this);
        RelativeLayout.LayoutParams layoutParamsImageViewCross = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParamsImageViewCross);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final RelativeLayout currentRelativeLayout = (RelativeLayout) imageViewForCross.getParent();
                final LinearLayout parentLinearLayout = (LinearLayout) currentRelativeLayout.getParent();
                int totalCount = parentLinearLayout.getChildCount();

                String idForCurrentRelativeLayout = String.valueOf(currentRelativeLayout.getId());
                // the hidden text view at index 2 holds the file path
                String valueForPath = ((TextView) (currentRelativeLayout.getChildAt(2))).getText().toString();
                if (valueForPath != null) {
                    // The tile is removed only when the file on disk is deleted. If the delete
                    // fails, the tile and all the ID fields stay as they are.
                    if (Boolean.valueOf(new File(valueForPath).delete())) {

                        new File(valueForPath).delete();

                        currentRelativeLayout.setVisibility(View.GONE);
                        parentLinearLayout.removeView(currentRelativeLayout);

                        // After a removal, the camera, video and side panjika IDs are all cleared
                        // together.
                        ImageCameraID = "";
                        VideoCameraID = "";
                        ImageCameraIDSidePanjika = "";

                        // The tile's slot is emptied; a removed first photo hands slot 1 to the second.
                        if (valueForPath.equals(ImagePath1) || valueForPath.equals(ImagePath2)) {
                            if (valueForPath.equals(ImagePath1)) {
                                ImagePath1 = ImagePath2;
                                ImageName1 = ImageName2;
                            }
                            ImagePath2 = "";
                            ImageName2 = "";
                        }
                        if (valueForPath.equals(ImagePath1SidePanjiak)) {
                            ImagePath1SidePanjiak = "";
                            ImageName1SidePanjika = "";
                        }
                    }
                }
            }
        });
        return imageViewForCross;
    }


    /**
     * Holds the file path in a GONE TextView, so the path travels with the tile without being
     * drawn. The cross handler reads it back at child index 2, which means the tile's child order
     * must keep it there.
     */
    private View getTextView(String filePathInsideLinearLayout) {

        TextView textView = new TextView(RejuvenationActivity.this);
        RelativeLayout.LayoutParams layoutParamsTextView = new RelativeLayout.LayoutParams(110, 140);
        layoutParamsTextView.setMargins(0, 0, 0, 0);
        textView.setText(filePathInsideLinearLayout);
        textView.setVisibility(View.GONE);
        return textView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu_item) {
        // The toolbar up arrow is handled the same way as the back button.
        if (menu_item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(menu_item);
    }


    @Override
    public void onBackPressed() {
        // CLEAR_TASK together with NEW_TASK empties the current task, so the attendance screen
        // becomes the only activity in it.
        Intent intent = new Intent(this, StudentOrTeacherAttendance.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The values are stored in fields because SavingUploadingData's callback reads them from the
     * fields rather than from its parameters.
     */
    private void FileUploadData(final int statuesP, final String spinnerPosition) {
        this.statuesP = statuesP;
        this.spinnerPosition = spinnerPosition;
        Call<Object> BootomPAth = APIClient.getClient().create(APIInterface.class).doGetDomaiPath();
        BootomPAth.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, final Response<Object> response) {

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {
                        Object obj = response.body();

                        if (obj != null && (!obj.equals(""))) {
                            // When the declared response type is Object, Gson deserializes a JSON
                            // object into a LinkedTreeMap.
                            LinkedTreeMap myMap = (LinkedTreeMap) obj;
                            // Concatenating with "" turns a missing key into the text "null"
                            // instead of a null reference.
                            String apiurl = "" + myMap.get("URL");
                            String resultString = "" + myMap.get("resultString");
                            String DrvPhotoGraphUploadUrl = apiurl + "SaveFileForUpload/";

                            // The file upload starts only when a survey entry has been set on this
                            // activity.
                            if (tbl_bigInfrastructure_surveyEntry != null) {

                                FileUpload fileUpload = new FileUpload(tbl_bigInfrastructure_surveyEntry, DrvPhotoGraphUploadUrl, apiurl);
                                fileUpload.execute();
                            }
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                String str = t.getMessage();
            }
        });

    }


    private void SavingUploadingData(final tbl_BIGInfrastructure_SurveyEntry mysaveingTrailphoto, final int statuesP, final String spinnerPosition) {

        this.statuesP = statuesP;
        this.spinnerPosition = spinnerPosition;

        // The dialog cannot be cancelled by back or by outside taps, so the screen stays blocked
        // until the callback dismisses it.
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("" + getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        SharedPreferences sharedPreferencesTemp = getSharedPreferences(
                "DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencesTemp.getString("DeviceID",
                "-1");
        String TOKEN = sharedPreferencesTemp.getString("AccessToken", "0");
        SharedPreferences sharedPreferences = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // The shared API base URL is replaced with the stored "ApiUPL" value, or with "" when none
        // is stored.
        CallWebApi.url = (sharedPreferences.getString("URL", ""));

        Call<tbl_BIGInfrastructure_SurveyEntry> VisgPro = APIClient.getClient().create(APIInterface.class).SavingForRejuvenationData(mysaveingTrailphoto);
        VisgPro.enqueue(new Callback<tbl_BIGInfrastructure_SurveyEntry>() {
            @Override
            public void onResponse(Call<tbl_BIGInfrastructure_SurveyEntry> call, Response<tbl_BIGInfrastructure_SurveyEntry> response) {

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {

                        if (progressDialog != null)
                            progressDialog.dismissWithAnimation();
                        tbl_BIGInfrastructure_SurveyEntry Pavdata = response.body();
                        TeacherDataSource teacherDataSource = new TeacherDataSource(RejuvenationActivity.this);
                        teacherDataSource.open();

                        // The entry returned by the server is written to the local table with the
                        // status as a string and the spinner position taken from the fields.
                        teacherDataSource.updatetbl_BIGInfrastructure_SurveyEntry(Pavdata, String.valueOf(RejuvenationActivity.this.statuesP), RejuvenationActivity.this.spinnerPosition);

                        teacherDataSource.close();
                        Toast.makeText(RejuvenationActivity.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                        // A new copy of this screen is started after a successful save.
                        Intent NorWorkPlanlist = new Intent(RejuvenationActivity.this, RejuvenationActivity.class);
                        startActivity(NorWorkPlanlist);
                    }
                }
            }

            @Override
            public void onFailure(Call<tbl_BIGInfrastructure_SurveyEntry> call, Throwable t) {

                // On a network failure the dialog is dismissed and no message is shown.
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
            }
        });
    }

    // Uploads the file from the given offset in 1 MB chunks, then sends the remainder.
    private boolean sendFileResumableProgress(String serverURL, String filename, long startingPoint,
            String userName, String fileFor, String filePath) {

        // Worked example: a 2,621,440-byte file sent from offset 0 gives loop = 2 and lenTemp =
        // 524,288. That is two 1,048,576-byte POSTs followed by one final POST of 524,288 bytes.
        long totalRead = startingPoint;
        FileInputStream streamFile;
        long streamSize;
        try {
            if (filename != null && filename.contains(".pdf")) {
                // For names containing ".pdf", filePath is parsed as a content URI and opened
                // through the content resolver. Any other name is opened as a plain file path.
                streamFile = (FileInputStream) getContentResolver().openInputStream(Uri.parse(filePath));
            } else {
                streamFile = new FileInputStream(filePath);
            }
            // The stream size comes from available(), which is read before the starting offset is
            // skipped.
            streamSize = streamFile != null ? streamFile.available() : 0L;
        } catch (IOException e) {
            return false;
        }

        int maxBufferSize = 1024 * 1024;
        int available;
        int loop;
        try {
            if (streamFile != null) {
                // Skips the prefix that was already uploaded, so available counts only the bytes
                // still to send. From offset 1,048,576 of the same file: available = 1,572,864,
                // loop = 1, lenTemp = 524,288, and every request is sent with Resume true.
                streamFile.skip(startingPoint);
                available = streamFile.available();
            } else {
                available = 0;
            }
            // Integer division gives the number of full 1 MB chunks. If the remaining size is an
            // exact multiple, lenTemp is 0 and no final request is made. An empty remainder sends
            // nothing at all.
            loop = available / maxBufferSize;
        } catch (IOException e) {
            return false;
        }

        try {
            int lenTemp = available - (loop * maxBufferSize);
            long currentLen = 0;

            for (int i = 0; i < loop; i++) {

                HttpURLConnection connection = (HttpURLConnection) new URL(serverURL).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", userName);
                connection.setRequestProperty("FileName", filename);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(maxBufferSize));
                // Resume is false only for the very first chunk of an upload that starts at offset
                // 0. Every later request, and every request of a resumed upload, carries true.
                if (i <= 0 && startingPoint <= 0) {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                }
                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream bufOutput = new BufferedOutputStream(connection.getOutputStream());
                byte[] buffer = new byte[maxBufferSize];
                int len;

                // A single read may return fewer bytes than the buffer holds, so reading continues
                // until a full 1 MB has been written or the stream ends. The break leaves the next
                // megabyte for a new request.
                while ((len = streamFile.read(buffer, 0, (int) (maxBufferSize - currentLen))) != -1) {
                    currentLen += len;
                    totalRead += len;
                    bufOutput.write(buffer, 0, len);
                    if (currentLen == maxBufferSize) {
                        bufOutput.flush();
                        currentLen = 0;
                        break;
                    }
                }

                bufOutput.close();

                // Any non-200 chunk ends the upload with false, and the remaining chunks are not
                // sent.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    return false;
                }
                connection.disconnect();
            }

            if (lenTemp > 0) {
                HttpURLConnection connection = (HttpURLConnection) new URL(serverURL).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", userName);
                connection.setRequestProperty("FileName", filename);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(lenTemp));

                // Resume is false only when no full chunk was sent earlier in this call and the
                // upload starts at offset 0.
                if (loop == 0 && startingPoint <= 0) {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                }

                // Fixes the request body at exactly lenTemp bytes, so HttpURLConnection streams it
                // instead of buffering it. The full-chunk requests above set no streaming mode, so
                // the connection buffers each body before sending.
                connection.setFixedLengthStreamingMode(lenTemp);

                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream bufOutput = new BufferedOutputStream(connection.getOutputStream());
                byte[] buffer = new byte[lenTemp];

                int len;
                long lastLen = 0;

                // Stops as soon as lenTemp bytes are written, which matches the fixed length
                // declared for this request.
                while ((len = streamFile.read(buffer)) != -1) {
                    lastLen += len;
                    bufOutput.write(buffer, 0, len);
                    if (lastLen == lenTemp) {
                        bufOutput.flush();
                        break;
                    }
                }

                bufOutput.close();

                // When a final partial request is made, its response code alone decides the
                // result.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    return true;
                }
                // The server's "Exception" response header is written to the log when the last
                // request is rejected.
                Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));
                connection.disconnect();
                return false;
            }

            return totalRead == streamSize;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (streamFile != null) {
                    streamFile.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * The list must hold at least one entry, because get(0) is called on every tap. The photo is
     * loaded only when current stage path 1 is non-null and non-empty.
     */
    private void MethodForSetImageimap_picasso(final ImageView iv_clickPhoto, final List<tbl_BIGInfrastructure_SurveyEntry> tbl_photos_for1) {

        iv_clickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(RejuvenationActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);


                if (iv_clickPhoto != null)
                    if (tbl_photos_for1.get(0).getIndicatorCurrentStagePath1() != null)
                        if (!tbl_photos_for1.get(0).getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                            Picasso.with(RejuvenationActivity.this).load(tbl_photos_for1.get(0).getIndicatorCurrentStagePath1()).into(iv_photo);

                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * The list must hold at least one entry. The work on process path 1 of the first entry is
     * loaded without checking it for null or empty.
     */
    private void MethodForSetImageimap_picassoSidePanjika(final ImageView iv_clickPhoto, final List<tbl_BIGInfrastructure_SurveyEntry> tbl_photos_for1) {

        iv_clickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(RejuvenationActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);

                if (iv_clickPhoto != null)
                    Picasso.with(RejuvenationActivity.this).load(tbl_photos_for1.get(0).getIndicatorWorkOnProcessPath1()).into(iv_photo);

                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * The list must hold at least one entry. This loads current stage path 2 of the first entry.
     */
    private void MethodForSetImageimap_picasso2(final ImageView iv_clickPhoto, final List<tbl_BIGInfrastructure_SurveyEntry> tbl_photos_for2) {

        iv_clickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(RejuvenationActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);

                if (iv_clickPhoto != null)
                    Picasso.with(RejuvenationActivity.this).load(tbl_photos_for2.get(0).getIndicatorCurrentStagePath2()).into(iv_photo);

                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Hides every camera, file and video button for all stages.
     */
    public void getAllVisibilyCameraGone() {

        img_for_camera11.setVisibility(View.GONE);
        img_for_file11.setVisibility(View.GONE);
        img_for_camera12.setVisibility(View.GONE);
        img_for_camera13.setVisibility(View.GONE);
        img_for_file13.setVisibility(View.GONE);

        img_for_camera21.setVisibility(View.GONE);
        img_for_file21.setVisibility(View.GONE);
        img_for_camera22.setVisibility(View.GONE);
        img_for_file22.setVisibility(View.GONE);
        img_for_camera23.setVisibility(View.GONE);
        img_for_file23.setVisibility(View.GONE);

        img_for_camera31.setVisibility(View.GONE);
        img_for_file31.setVisibility(View.GONE);
        img_for_camera32.setVisibility(View.GONE);
        img_for_file32.setVisibility(View.GONE);
        img_for_camera33.setVisibility(View.GONE);
        img_for_file33.setVisibility(View.GONE);


        img_for_camera_electriccurrent.setVisibility(View.GONE);
        img_for_file_electriccurrent.setVisibility(View.GONE);
        img_for_cameraelectricongoing.setVisibility(View.GONE);
        img_for_fileelectricongoing.setVisibility(View.GONE);
        img_for_cameraelectriccompleted.setVisibility(View.GONE);
        img_for_fileelectriccompleted.setVisibility(View.GONE);


        img_for_camera_watercurrent.setVisibility(View.GONE);
        img_for_file_watercurrent.setVisibility(View.GONE);
        img_for_wateron.setVisibility(View.GONE);
        img_for_filewateron.setVisibility(View.GONE);
        img_for_camerawatercomplete.setVisibility(View.GONE);
        img_for_filewatercomplete.setVisibility(View.GONE);


        img_for_camera_renovationcurrent.setVisibility(View.GONE);
        img_for_file_renovationcurrent.setVisibility(View.GONE);
        img_for_renovationongoing.setVisibility(View.GONE);
        img_for_filerenovationongoing.setVisibility(View.GONE);
        img_for_renovationmcompleted.setVisibility(View.GONE);
        img_for_filerenovationmcompleted.setVisibility(View.GONE);

        img_for_cameranormalrencurren.setVisibility(View.GONE);
        img_for_filenormalrencurren.setVisibility(View.GONE);
        img_for_cameranormalrenongoing.setVisibility(View.GONE);
        img_for_filenormalrenongoing.setVisibility(View.GONE);
        img_for_cameranormalrencomplete.setVisibility(View.GONE);
        img_for_filenormalrencomplete.setVisibility(View.GONE);
        img_for_file12.setVisibility(View.GONE);

        img_for_video.setVisibility(View.GONE);
        img_for_video2.setVisibility(View.GONE);
        img_for_video3.setVisibility(View.GONE);
        img_for_video4.setVisibility(View.GONE);
        img_for_video5.setVisibility(View.GONE);
        img_for_video6.setVisibility(View.GONE);
        img_for_video7.setVisibility(View.GONE);

    }

    /**
     * Shows only the camera and video buttons. The file buttons keep whatever visibility they
     * already had.
     */
    public void getAllVisibilyCameraVis() {

        img_for_camera11.setVisibility(View.VISIBLE);
        img_for_camera12.setVisibility(View.VISIBLE);
        img_for_camera13.setVisibility(View.VISIBLE);

        img_for_camera21.setVisibility(View.VISIBLE);
        img_for_camera22.setVisibility(View.VISIBLE);
        img_for_camera23.setVisibility(View.VISIBLE);

        img_for_camera31.setVisibility(View.VISIBLE);
        img_for_camera32.setVisibility(View.VISIBLE);
        img_for_camera33.setVisibility(View.VISIBLE);


        img_for_camera_electriccurrent.setVisibility(View.VISIBLE);
        img_for_cameraelectricongoing.setVisibility(View.VISIBLE);
        img_for_cameraelectriccompleted.setVisibility(View.VISIBLE);


        img_for_camera_watercurrent.setVisibility(View.VISIBLE);
        img_for_wateron.setVisibility(View.VISIBLE);
        img_for_camerawatercomplete.setVisibility(View.VISIBLE);


        img_for_camera_renovationcurrent.setVisibility(View.VISIBLE);
        img_for_renovationongoing.setVisibility(View.VISIBLE);
        img_for_renovationmcompleted.setVisibility(View.VISIBLE);

        img_for_cameranormalrencurren.setVisibility(View.VISIBLE);
        img_for_cameranormalrenongoing.setVisibility(View.VISIBLE);
        img_for_cameranormalrencomplete.setVisibility(View.VISIBLE);

        img_for_video.setVisibility(View.VISIBLE);
        img_for_video2.setVisibility(View.VISIBLE);
        img_for_video3.setVisibility(View.VISIBLE);
        img_for_video4.setVisibility(View.VISIBLE);
        img_for_video5.setVisibility(View.VISIBLE);
        img_for_video6.setVisibility(View.VISIBLE);
        img_for_video7.setVisibility(View.VISIBLE);
    }

    /*
     * Helpers that build the cross button, the gallery thumbnail and the video play dialog,
     * plus the AsyncTask that compresses a recorded video and places it in its slot.
     */




    /**
     * Hides all 21 photo containers.
     */
    public void getAllVisibilityPhotoGone() {
        ll_for_setPImage73.setVisibility(View.GONE);
        ll_for_setPImage72.setVisibility(View.GONE);
        ll_for_setPImage71.setVisibility(View.GONE);

        ll_for_setPImage63.setVisibility(View.GONE);
        ll_for_setPImage62.setVisibility(View.GONE);
        ll_for_setPImage61.setVisibility(View.GONE);

        ll_for_setPImage51.setVisibility(View.GONE);
        ll_for_setPImage53.setVisibility(View.GONE);
        ll_for_setPImage52.setVisibility(View.GONE);

        ll_for_setPImage43.setVisibility(View.GONE);
        ll_for_setPImage42.setVisibility(View.GONE);
        ll_for_setPImage41.setVisibility(View.GONE);


        ll_for_setPImage33.setVisibility(View.GONE);
        ll_for_setPImage32.setVisibility(View.GONE);
        ll_for_setPImage31.setVisibility(View.GONE);

        ll_for_setPImage23.setVisibility(View.GONE);
        ll_for_setPImage22.setVisibility(View.GONE);
        ll_for_setPImage21.setVisibility(View.GONE);

        ll_for_setPImage13.setVisibility(View.GONE);
        ll_for_setPImage12.setVisibility(View.GONE);
        ll_for_setPImage11.setVisibility(View.GONE);

    }




    /**
     * Shows all 21 photo containers.
     */
    public void getAllVisibilityPhotoVisible() {
        ll_for_setPImage73.setVisibility(View.VISIBLE);
        ll_for_setPImage72.setVisibility(View.VISIBLE);
        ll_for_setPImage71.setVisibility(View.VISIBLE);

        ll_for_setPImage63.setVisibility(View.VISIBLE);
        ll_for_setPImage62.setVisibility(View.VISIBLE);
        ll_for_setPImage61.setVisibility(View.VISIBLE);

        ll_for_setPImage51.setVisibility(View.VISIBLE);
        ll_for_setPImage53.setVisibility(View.VISIBLE);
        ll_for_setPImage52.setVisibility(View.VISIBLE);

        ll_for_setPImage43.setVisibility(View.VISIBLE);
        ll_for_setPImage42.setVisibility(View.VISIBLE);
        ll_for_setPImage41.setVisibility(View.VISIBLE);


        ll_for_setPImage33.setVisibility(View.VISIBLE);
        ll_for_setPImage32.setVisibility(View.VISIBLE);
        ll_for_setPImage31.setVisibility(View.VISIBLE);

        ll_for_setPImage23.setVisibility(View.VISIBLE);
        ll_for_setPImage22.setVisibility(View.VISIBLE);
        ll_for_setPImage21.setVisibility(View.VISIBLE);

        ll_for_setPImage13.setVisibility(View.VISIBLE);
        ll_for_setPImage12.setVisibility(View.VISIBLE);
        ll_for_setPImage11.setVisibility(View.VISIBLE);


    }


    public void getAllVisibilityRadioGroupGone() {
    }


    /**
     * Shows both labels of all seven yes/no pairs.
     */
    public void getAllTextViewVisibilityVisible() {

        tv_rb_yesorno_small_repaire_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_small_repaire_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_repaire_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_repaire_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_water_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_water_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_electric_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_electric_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_girls_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_girls_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_boys_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_boys_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_bound_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_bound_1.setVisibility(View.VISIBLE);

    }

    /**
     * Builds the cross button for a photo or video tile. A tap deletes the tile's file, drops its
     * mImagesList entry and removes the tile from its container.
     */
    private View getImageViewForRelativeLayoutCrossVedio(String photoOrVideoFor) {

        final ImageView imageViewForCross = new ImageView(this);

        imageViewForCross.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        imageViewForCross.setImageResource(R.drawable.ic_cross);

        //adding click listener to the imageview
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast assumes the cross sits directly in a RelativeLayout tile, and that tile
                // directly in a LinearLayout. Any other nesting throws ClassCastException here.
                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();
                int count = linearLayout.getChildCount();

                String tag = String.valueOf(relativeLayout.getId());

                // the third child of the item layout holds the file path
                TextView tv = (TextView) relativeLayout.getChildAt(2);

                String PhotoFilePath = tv.getText().toString();
                if (PhotoFilePath != null) {
                    // The tile's slot is emptied; a removed first video hands slot 1 to the second.
                    if (PhotoFilePath.equals(VideoPath1) || PhotoFilePath.equals(VideoPath2)) {
                        if (PhotoFilePath.equals(VideoPath1)) {
                            VideoPath1 = VideoPath2;
                            VideoName1 = VideoName2;
                        }
                        VideoPath2 = "";
                        VideoName2 = "";
                    }
                    Boolean isDeleted = new File(PhotoFilePath).delete();
                    if (isDeleted) {
                        String fileFilename = relativeLayout.getTag() + "";

                        if (fileFilename != null && !fileFilename.equalsIgnoreCase("")) {
                            boolean isFileExits = false;
                            int deleteIndex = 0;
                            // If more than one entry matches the tag, only the last match is
                            // removed. The name comparison ignores case.
                            for (int i = 0; i < mImagesList.size(); i++) {
                                if (mImagesList.get(i).getFile_FileName().equalsIgnoreCase(fileFilename)) {

                                    deleteIndex = i;
                                    isFileExits = true;

                                }
                            }
                            if (isFileExits) {
                                mImagesList.remove(deleteIndex);
                            }

                        }

                        new File(PhotoFilePath).delete();

                        relativeLayout.setVisibility(View.GONE);

                        linearLayout.removeView(relativeLayout);

                        // Only tiles built with "video" give back a slot in maxVideoClick. The
                        // count goes down whether or not the file delete succeeded.
                        if (!(photoOrVideoFor.equalsIgnoreCase("photo"))) {
                            if (photoOrVideoFor.equalsIgnoreCase("video")) {
                                maxVideoClick = maxVideoClick - 1;
                            }
                        }


                    } else {
                        relativeLayout.setVisibility(View.GONE);

                        linearLayout.removeView(relativeLayout);

                        if (!(photoOrVideoFor.equalsIgnoreCase("photo"))) {
                            if (photoOrVideoFor.equalsIgnoreCase("video")) {
                                maxVideoClick = maxVideoClick - 1;
                            }
                        }

                    }
                }
            }
        });

        return imageViewForCross;
    }


    /**
     * Builds the thumbnail image shown inside a video tile. uriForVideo is not used here.
     */
    private View getVideoViewForRelativeLayoutForGallery(Uri uriForVideo, Bitmap bitmap, int bitmapWidth, int bitmapHeight) {

        ImageView imageForRelativeLayoutForGallery = new ImageView(this);

        // The view is laid out at the size passed in, 200 by 200 from the caller. The bitmap
        // inside is always scaled to 150 by 150.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmapWidth, bitmapHeight);

        layoutParams.setMargins(10, 10, 0, 0);
        imageForRelativeLayoutForGallery.setLayoutParams(layoutParams);

        Imagehelpher.getRoundedCornerBitmap(bitmap, 10);

        imageForRelativeLayoutForGallery.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 150, 150, false));

        return imageForRelativeLayoutForGallery;
    }

    /**
     * Builds an empty tile that opens a dialog playing uriForVideo when tapped. The caller adds
     * the thumbnail, the cross and the path view.
     */
    private RelativeLayout getRelativeLayoutWithVideoViewForInertingIntoLinearLayout(final Uri uriForVideo, int bitmapWidth, int bitmapHeight) {


        RelativeLayout relativeLayout = new RelativeLayout(this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmapWidth, bitmapHeight);


        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final Dialog mDialog = new Dialog(RejuvenationActivity.this);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(R.layout.dialog_to_run_video);
                mDialog.show();
                int width = WindowManager.LayoutParams.WRAP_CONTENT;
                int height = WindowManager.LayoutParams.WRAP_CONTENT;
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, height);
                layoutParams.copyFrom(mDialog.getWindow().getAttributes());
                mDialog.getWindow().setAttributes(layoutParams);

                final VideoView videoView = mDialog.findViewById(R.id.vv_video_view_dialog);
                AppCompatButton btnCencel = mDialog.findViewById(R.id.btn_cancel);

                // This changes the activity's window format, not the dialog's.
                getWindow().setFormat(PixelFormat.TRANSLUCENT);
                MediaController mc = new MediaController(RejuvenationActivity.this);
                mc.setAnchorView(videoView);
                mc.setMediaPlayer(videoView);

                Uri video = uriForVideo;
                mc.callOnClick();
                // The controller is attached before the URI is set and playback starts.
                videoView.setMediaController(mc);
                videoView.setVideoURI(video);
                videoView.start();
                mDialog.setTitle("Play Video");


                btnCencel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
            }
        });

        return relativeLayout;
    }



    /**
     * This is an inner class, so it writes the activity's fields directly. mContext is used only
     * to pass to the compressor.
     */
    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

        SweetAlertDialog progressDialog;
        RejuvenationActivity mContext;
        Uri uriForVideo;
        String fileName1;

        public VideoCompressAsyncTask(RejuvenationActivity mContext, Uri uriForVideo, String fileName1) {
            this.mContext = mContext;
            this.uriForVideo = uriForVideo;
            this.fileName1 = fileName1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled by touch or back press, so the screen stays blocked
            // until onPostExecute dismisses it.
            progressDialog = new SweetAlertDialog(RejuvenationActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setTitleText(getResources().getString(R.string.please_wait));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            try {

                // Only the first two execute() arguments are used, and fewer than two throws
                // ArrayIndexOutOfBoundsException. A URISyntaxException makes the result null.
                filePath = KplCompressor.with(mContext).compressVideo(paths[0], paths[1]);


            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return filePath;

        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            // Every failure below is swallowed here. A null compressed path, a null thumbnail or a
            // missing package info ends the method with no tile added and no message.
            try {

                // The progress dialog is dismissed first so it closes even when a later step
                // throws.
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }

                VideoCompressFilePath = compressedFilePath;

                File file = new File(compressedFilePath);
                // 3,145,728 bytes gives 3072 KB, which is shown as "3.0 MB". 512,000 bytes gives
                // 500.0 KB, which stays "500.0 KB".
                float length = file.length() / 1024f; // Size in KB
                String value;
                if (length >= 1024)
                    value = length / 1024f + " MB";
                else
                    value = length + " KB";
                String text = String.format(Locale.US, "%s\nName: %s\nSize: %s", "Complete", file.getName(), value);

                // "0.0" is stored when no location has been saved under TaskLocation.
                SharedPreferences preferences = getSharedPreferences("TaskLocation", MODE_PRIVATE);
                latitude = preferences.getString("latitude", "0.0");
                longitude = preferences.getString("longitude", "0.0");


                PackageManager manager = getPackageManager();
                PackageInfo info = null;
                try {
                    info = manager.getPackageInfo(
                            getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // This local shadows the versionName field, which stays unchanged. If the package
                // lookup failed, info is null and this throws into the outer catch.
                String versionName = info.versionName;

                // The pattern letter HH counts hours from 0 to 23, so five past midnight formats
                // as "00:05:00", not "24:05:00".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String entryDateTime = simpleDateFormat.format(new Date());


                Bitmap bitmap = null;

                // The thumbnail is taken from the source recording, not the compressed file.
                // createVideoThumbnail returns null when it cannot read that file, and the call on
                // the next line then throws.
                bitmap = ThumbnailUtils.createVideoThumbnail(SourcefilePath, MediaStore.Images.Thumbnails.MICRO_KIND);


                RelativeLayout relativeLayout = getRelativeLayoutWithVideoViewForInertingIntoLinearLayout(uriForVideo, bitmap.getWidth(), bitmap.getHeight());

                //creating image for gallery

                View imageviewForGallery = getVideoViewForRelativeLayoutForGallery(uriForVideo, bitmap, 200, 200);

                relativeLayout.addView(imageviewForGallery);

                relativeLayout.setVisibility(View.VISIBLE);


                View viewCross = getImageViewForRelativeLayoutCrossVedio("video");

                View viewPath = getTextView(VideoCompressFilePath);

                // Both tags take the activity field fileName as it stands when compression
                // finishes, not fileName1. The cross listener matches the tile tag against
                // mImagesList file names.
                viewCross.setTag(fileName);

                relativeLayout.setTag(fileName);

                viewCross.setPadding(0, 0, 0, 0);

                relativeLayout.setPadding(0, 0, 0, 0);


                // Order matters: the thumbnail is child 0, the cross is child 1 and the path
                // TextView is child 2. The cross listener reads the file path from child 2.
                relativeLayout.addView(viewCross);
                relativeLayout.addView(viewPath);


                // The extension is recorded with this exact case.
                FileType = ".Mp4";

                // VideoCameraID "1" to "7" chooses the matching ll_for_boundaryvideoN3 container.
                // Any other value, or null, leaves the tile unattached while getClickImageList
                // still runs.
                if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("1")) {
                    ll_for_boundaryvideo13.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo13.addView(relativeLayout);


                    // The count includes the tile just added, so 1 means the first video and 2 the
                    // second. A third or later video in the same container is shown but not
                    // recorded in VideoPath1/VideoPath2.
                    int childCount = ll_for_boundaryvideo13.getChildCount();

                    if (childCount == 1) {
                        // VideoPath1, VideoPath2, VideoName1 and VideoName2 are shared by all
                        // seven containers. A video added to another container overwrites them.
                        // Removing a tile with its cross clears its slot.
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }




                } else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("2")) {
                    ll_for_boundaryvideo23.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo23.addView(relativeLayout);

                    int childCount = ll_for_boundaryvideo23.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2= VideoCompressFilePath;
                        VideoName2 = fileName;
                    }



                } else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("3")) {
                    ll_for_boundaryvideo33.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo33.addView(relativeLayout);

                    int childCount = ll_for_boundaryvideo33.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }



                }  else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("4")) {
                    ll_for_boundaryvideo43.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo43.addView(relativeLayout);

                    int childCount = ll_for_boundaryvideo43.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }



                }  else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("5")) {
                    ll_for_boundaryvideo53.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo53.addView(relativeLayout);

                    int childCount = ll_for_boundaryvideo53.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }


                }  else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("6")) {
                    ll_for_boundaryvideo63.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo63.addView(relativeLayout);

                    int childCount =ll_for_boundaryvideo63.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }


                }  else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("7")) {
                    ll_for_boundaryvideo73.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo73.addView(relativeLayout);

                    int childCount = ll_for_boundaryvideo73.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }


                }


                getClickImageList(entryDateTime, value);

                Log.i("Silicompressor", "Path: " + compressedFilePath);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Uploads up to five files of one survey entry to the "Rejuvenation" folder, then rewrites the
     * entry's paths to server URLs before saving.
     */
    public class FileUpload extends AsyncTask<Void, Long, Boolean> {

        String url, apiurlpath;
        boolean isFileTransFerred = false, isFileTransFerred2 = false, isFileTransFerred3 = false, isFileTransFerred4 = false, isFileTransFerred5 = false;
        Dialog mDialog = new Dialog(RejuvenationActivity.this);
        SweetAlertDialog progressDialog;
        TextView tv_for_FileName, UploadingDataSpeed;
        ProgressBar Progress_bar;
        TextView tv_for_FileNumber;
        tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry;

        public FileUpload(tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry, String apiurlpath, String url) {
            this.tbl_bigInfrastructure_surveyEntry = tbl_bigInfrastructure_surveyEntry;
            this.apiurlpath = apiurlpath;
            this.url = url;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new SweetAlertDialog(RejuvenationActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setContentText("Please wait while data not synced....");
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean isTransferred = false;
            try {
                // A null user throws here. The catch below then returns false and no upload is
                // tried.
                String personId = String.valueOf(user.getPerson_Id());
                // String.replace swaps every case-sensitive "fileupload" in the URL. The result is
                // the base of the stored server paths, for example base + "Rejuvenation/" + name.
                String utilityUrl = url.replace("fileupload", "Upload");
                if (tbl_bigInfrastructure_surveyEntry != null) {
                    if (progressDialog != null) // the dialog's animation runs on the screen's thread (from here it threw, so no file was ever sent)
                        runOnUiThread(progressDialog::dismissWithAnimation);

                    // A slot is uploaded only when both its name and its path are non-null and
                    // non-empty. Otherwise its flag stays false.
                    if (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                            && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase("")) {

                        isFileTransFerred = sendFileResumableProgress(apiurlpath, tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().trim(),
                                0, personId, "Rejuvenation",
                                tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().trim());
                    }
                    if (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                            && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")) {

                        isFileTransFerred2 = sendFileResumableProgress(apiurlpath, tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().trim(),
                                0, personId, "Rejuvenation",
                                tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().trim());
                    }

                    // This slot takes its file name from the activity field, not from the entry,
                    // and pairs it with the work-on-process path.
                    if (ImageName1SidePanjika != null &&
                            !ImageName1SidePanjika.equalsIgnoreCase("")
                            && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase("")) {

                        isFileTransFerred5 = sendFileResumableProgress(apiurlpath, ImageName1SidePanjika.trim(),
                                0, personId, "Rejuvenation",
                                tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().trim());
                    }
                    if (VideoName1 != null &&
                            !VideoName1.equalsIgnoreCase("")
                            && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath1() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath1().equalsIgnoreCase("")) {

                        isFileTransFerred3 = sendFileResumableProgress(apiurlpath, VideoName1.trim(),
                                0, personId, "Rejuvenation",
                                tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath1().trim());
                    }
                    if (VideoName2 != null &&
                            !VideoName2.equalsIgnoreCase("")
                            && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath2() != null &&
                            !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath2().equalsIgnoreCase("")) {

                        isFileTransFerred4 = sendFileResumableProgress(apiurlpath, VideoName2.trim(),
                                0, personId, "Rejuvenation",
                                tbl_bigInfrastructure_surveyEntry.getIndicatorWorkCompletedPath2().trim());
                    }
                    // Local paths are replaced by server URLs only after every upload has been
                    // attempted, so each upload above still reads the original local path.
                    if (isFileTransFerred) {
                        String filePath = utilityUrl + "Rejuvenation/" + tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1();
                        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStagePath1(filePath);
                    }
                    if (isFileTransFerred2) {
                        String filePath = utilityUrl + "Rejuvenation/" + tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2();
                        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStagePath2(filePath);
                    }
                    if (isFileTransFerred3) {
                        String filePath = utilityUrl + "Rejuvenation/" + VideoName1;
                        tbl_bigInfrastructure_surveyEntry.setIndicatorWorkCompletedPath1(filePath);
                    }
                    if (isFileTransFerred4) {
                        String filePath = utilityUrl + "Rejuvenation/" + VideoName2;
                        tbl_bigInfrastructure_surveyEntry.setIndicatorWorkCompletedPath2(filePath);
                    }
                    if (isFileTransFerred5) {
                        String filePath = utilityUrl + "Rejuvenation/" + ImageName1SidePanjika;
                        tbl_bigInfrastructure_surveyEntry.setIndicatorWorkOnProcessPath1(filePath);
                    }
                }
                // Success needs both current-stage photos, or any one of the two work-completed
                // videos or the work-in-process image. A single current-stage photo alone returns
                // false even if it uploaded.
                if ((isFileTransFerred && isFileTransFerred2) || isFileTransFerred3 || isFileTransFerred4 || isFileTransFerred5) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    isTransferred = true;
                } else {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    isTransferred = false;
                }
            } catch (Exception ex) {
                ex.getMessage();
            }

            return isTransferred;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                // Local saving happens only after a successful upload. It receives the spinner
                // position as a string.
                SavingUploadingData(tbl_bigInfrastructure_surveyEntry, statuesP, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                Toast.makeText(RejuvenationActivity.this, "File Uploaded Successfully", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(RejuvenationActivity.this, "File Uploading Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Decodes the captured photo, stamps time and location on it, and writes it as a JPEG into
     * app-private storage.
     */
    private class CameraworkerThreadM extends AsyncTask<Void, Long, Object> {
        Context context;
        String filestrpath;
        SweetAlertDialog progressDialog = null;

        public CameraworkerThreadM(Context context, String filestrpath) {
            this.context = context;
            this.filestrpath = filestrpath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... params) {
            CameraEntity cameraentity = new CameraEntity();
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // Read only the image dimensions to pick a sample size
            BitmapFactory.decodeFile(currentPhotopath, o);
            int width = o.outWidth;
            int height = o.outHeight;

            // Sample size is the smaller of the two dimension ratios to 600, never below 1. A
            // 3000x2000 photo gives min(5, 3) = 3, while a 1000x500 photo gives min(1, 0) = 0,
            // which becomes 1 (full size).
            int inSampleSize = Math.max(1, Math.min(width / 600, height / 600));
            o.inJustDecodeBounds = false;
            o.inSampleSize = inSampleSize;
            o.inPurgeable = true;
            FileOutputStream out = null;
            Bitmap bitmap;

            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, o);
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }

            // If the sampled decode returns null or throws, this retries once at full size without
            // options.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(currentPhotopath);
            }
            if (bitmap != null) {
                try {
                    bitmap = Kayakalp_Second_Section.cropAndScale(bitmap, 600);
                    Matrix matrix = new Matrix();
                    // A zero rotation keeps the orientation; createBitmap still returns a filtered
                    // copy.
                    matrix.setRotate(0);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bitmap roundedImage = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                // The source bitmap is recycled here. Only roundedImage and bitmaps made from it
                // may be used after this line.
                bitmap.recycle();
                // Canvas needs a mutable bitmap, so the rounded image is copied as mutable
                // ARGB_8888 before drawing.
                Bitmap awesomeBmp = roundedImage.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                // With CENTER alignment, x = 100 is the horizontal middle of each line, not its
                // left edge.
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);

                Canvas canvas = new Canvas(awesomeBmp);
                float x = 100;
                float y = 50;
                // The width of "yY" serves as the vertical offset. The three text lines sit 50 px
                // apart, starting from y + height1.
                float height1 = paint.measureText("yY");
                SharedPreferences prefs = getSharedPreferences("AppLocation",
                        Context.MODE_PRIVATE);
                // If no location has been stored, both values are empty and the stamp shows only
                // the labels.
                latitude = prefs.getString("latitude", "");
                longitude = prefs.getString("longitude", "");

                // "kk" prints hours 1–24, so midnight shows as 24.
                canvas.drawText("Time :- " + new SimpleDateFormat("dd/MM/yyyy kk:mm:ss", new Locale("en")).format(new Date()), x, y + height1, paint);
                canvas.drawText("Latitude :- " + latitude, 100, height1 + 100, paint);
                canvas.drawText("Longitude :- " + longitude, 100, height1 + 150, paint);

                Bitmap image1 = Imagehelpher.getRoundedCornerBitmap(awesomeBmp, 10);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                image1.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] photo = baos.toByteArray();

                // The directory is created inside app-private storage if
                // it is absent.
                File filepath = context.getDir("UpasthitiImage", Context.MODE_PRIVATE);
                // The millisecond timestamp keeps names distinct between captures. The name and
                // full path are also kept in activity fields.
                fileName = "Rejuvenation_" + System.currentTimeMillis() + ".jpg";
                File file = new File(filepath, fileName);
                SourcefilePath = file.toString();
                cameraentity.setBitmap(image1);
                cameraentity.setFileName(fileName);
                cameraentity.setFilePath(SourcefilePath);
                try {
                    try {
                        out = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    out.write(photo);
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    FileInputStream fis = new FileInputStream(SourcefilePath);
                    // The size comes from available() in bytes, converted to megabytes and rounded
                    // to three decimals. For example, 1,500,000 bytes gives 1.430511… MB, which
                    // becomes 1.431.
                    mFileSize = fis.available();
                    fis.close();
                    mFileSize = (mFileSize / (1024));
                    mFileSize = (mFileSize / 1024);
                    mFileSize = Double.parseDouble(new DecimalFormat("##.###").format(mFileSize));

                } catch (Exception e) {

                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }
            }
            // If both decodes failed, an empty CameraEntity is returned with no bitmap, name or
            // path.
            return cameraentity;
        }

        /**
         * A non-static inner class, so onPostExecute, which runs on the UI thread, can change the
         * activity's layouts and slot fields directly.
         */


        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            // The dialog is closed before the result is checked, so it closes even when no picture
            // came back. The null check lets the task run without a dialog.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // This expects the background step to return a CameraEntity. The cast and the
            // file-name check run outside the try block, so anything they throw is not caught by
            // the handler below.
            CameraEntity cameraEntity = (CameraEntity) object;

            // A null or empty file name adds nothing and leaves every path and name field as it
            // was.
            if (cameraEntity.getFileName() != null && !cameraEntity.getFileName().equalsIgnoreCase("")) {
                try {
                    // relativeLayout is replaced by a new 200 by 200 container for every result,
                    // so it only ever refers to the latest one. If no branch below matches, this
                    // container is built but never attached to any layout.
                    relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                    // The image goes in first, then the cross icon and the text view.
                    // RelativeLayout draws later children on top, so this order keeps both over
                    // the picture.
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 200, 200));
                    relativeLayout.setVisibility(View.VISIBLE);

                    View view = getImageViewForRelativeLayoutCrossImage();
                    View view_for_textView = getTextView(cameraEntity.getFilePath());
                    relativeLayout.addView(view);
                    relativeLayout.addView(view_for_textView);
                    view.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);

                    // The first image added to a layout fills slot 1, the second fills slot 2
                    if (sp_for_ques.getSelectedItemPosition() == 1) {
                        ///// These are for Boundary One
                        if (ImageCameraIDSidePanjika != null && !ImageCameraIDSidePanjika.equalsIgnoreCase("") && ImageCameraIDSidePanjika.equalsIgnoreCase("1")) {
                            // In every group the side-panjika ID is tested before ImageCameraID.
                            // When both are set, the picture goes here and the boundary slots stay
                            // unchanged. The check runs after addView, so a count of 1 means this
                            // is the first image here.
                            ll_for_camerasidePanjika1.addView(relativeLayout);
                            if (ll_for_camerasidePanjika1.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("1")) {
                            // Group one takes ImageCameraID "1", "2" and "3" for
                            // ll_for_boundary11, 12 and 13. Any other value adds nothing in this
                            // group.
                            ll_for_boundary11.addView(relativeLayout);
                            // The count is read after addView, so it already includes the new
                            // view: 1 means the first image (slot 1), and 2 means the second (slot
                            // 2).
                            int childcountforRatings = ll_for_boundary11.getChildCount();

                            // A third or later image is shown, but neither slot changes.
                            if (childcountforRatings == 1) {
                                // Because the slots are shared, the first image in any other
                                // boundary layout later overwrites the values stored here.
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("2")) {
                            ll_for_boundary12.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary12.getChildCount();
                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("3")) {
                            ll_for_boundary13.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary13.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 2) {
                        ///// These are for Boundary Two
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("2") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika2.addView(relativeLayout);
                            if (ll_for_camerasidePanjika2.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("4")) {
                            // Group two takes ImageCameraID "4", "5" and "6" for
                            // ll_for_boundary21, 22 and 23, which is 3(2-1)+M with M from 1 to 3.
                            ll_for_boundary21.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary21.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("5")) {

                            ll_for_boundary22.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary22.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("6")) {

                            ll_for_boundary23.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary23.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 3) {
                        ///// These are for Boundary Three
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("3") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika3.addView(relativeLayout);
                            if (ll_for_camerasidePanjika3.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("7")) {

                            // Group three takes ImageCameraID "7", "8" and "9" for
                            // ll_for_boundary31, 32 and 33.
                            ll_for_boundary31.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary31.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("8")) {
                            ll_for_boundary32.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary32.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("9")) {
                            ll_for_boundary33.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary33.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 4) {
                        ///// These are for Boundary Four
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("4") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika4.addView(relativeLayout);
                            if (ll_for_camerasidePanjika4.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("10")) {

                            // Group four takes ImageCameraID "10", "11" and "12". Because the
                            // match is on the full string, "1" alone never lands here.
                            ll_for_boundary41.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary41.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("11")) {

                            ll_for_boundary42.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary42.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("12")) {

                            ll_for_boundary43.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary43.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 5) {
                        ///// These are for Boundary Five
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("5") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika5.addView(relativeLayout);
                            if (ll_for_camerasidePanjika5.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("13")) {

                            // Group five takes ImageCameraID "13", "14" and "15" for
                            // ll_for_boundary51, 52 and 53.
                            ll_for_boundary51.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary51.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("14")) {
                            ll_for_boundary52.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary52.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("15")) {

                            ll_for_boundary53.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary53.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 6) {
                        ///// These are for Boundary Six
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("6") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika6.addView(relativeLayout);
                            if (ll_for_camerasidePanjika6.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("16")) {

                            // Group six takes ImageCameraID "16", "17" and "18" for
                            // ll_for_boundary61, 62 and 63.
                            ll_for_boundary61.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary61.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("17")) {
                            ll_for_boundary62.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary62.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("18")) {

                            ll_for_boundary63.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary63.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 7) {
                        ///// These are for Boundary Seven
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("7") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika7.addView(relativeLayout);
                            if (ll_for_camerasidePanjika7.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("19")) {

                            // Group seven takes ImageCameraID "19", "20" and "21", the last of the
                            // 21 boundary layouts.
                            ll_for_boundary71.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary71.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("20")) {

                            ll_for_boundary72.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary72.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("21")) {

                            ll_for_boundary73.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary73.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        }
                    }


                } catch (Exception e) {
                    // A failure here is only logged. Views attached before the throw stay on
                    // screen, and any slot fields already set keep their new values.
                    e.printStackTrace();
                    Log.d("Error", "From Camera >>" + e.getMessage());
                }

            }
        }
    }

    /**
     * Screen that gathers photos for seven boundary groups. Each group has three boundary layouts and
     * a side-panjika layout. The spinner position and the two ID fields decide where each camera
     * result is shown and which path and name fields record it.
     */


    /**
     * Holds a number from "1" to "21" as text, naming the boundary layout the next picture goes
     * to. It is compared as a string, so "01" or " 1" matches no layout and the picture is
     * dropped.
     */


}
