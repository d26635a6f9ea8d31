package com.zennelio;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.List;

/**
 * Screen for the rejuvenation survey questions. The spinner sp_for_ques picks a question, status
 * radio groups show the matching current, ongoing or completed card, and yes/no groups show or
 * empty the capture controls for each section.
 */
public class RejuvenationActivity extends AppCompatActivity {


    /**
     * Containers named ll_for_boundaryNx hold views for section N. x = 2 is emptied by that
     * section's "1" group and x = 3 by its "2" group; the boundary section also uses
     * ll_for_boundary11.
     */
    LinearLayout ques1, ll_for_boundary11, ll_for_boundary12, ll_for_boundary13, ll_boundCamera2, ll_for_boundary22, ll_for_boundary23, ll_boyCamera2, ll_for_boundary32, ll_for_boundary33
            , ll_for_boundary42, ll_for_boundary43, ll_electricCamera2, ll_for_boundary52, ll_for_boundary53,
            ll_for_boundary62;

    /**
     * ll_cameraImageViewGoneN is shown and hidden only by section N's completed-work group.
     */
    LinearLayout ll_cameraImageViewGone1, ll_cameraImageViewGone2, ll_cameraImageViewGone3;

    LinearLayout ll_cameraImageViewGone4, ll_cameraImageViewGone5, ll_cameraImageViewGone6, ll_cameraImageViewGone7;
    // for video
    ImageView img_for_video, img_for_video2, img_for_video3, img_for_video4, img_for_video5, img_for_video6, img_for_video7;
    /**
     * Boundary section amounts panel. It is hidden together with its three fields when rg_bound2
     * is answered no.
     */
    LinearLayout ll_boundarywall_nirman_dhanrashi;

    /**
     * The three status cards of the boundary question, in the order current, ongoing and
     * completed.
     */
    CardView card11,card12,card13;
    ImageView img_for_renovationmcompleted, img_for_renovationongoing,
            img_for_camerawatercomplete, img_for_wateron, img_for_cameraelectriccompleted, img_for_cameraelectricongoing
            , img_for_cameranormalrencomplete, img_for_cameranormalrenongoing;
    /**
     * Boundary amounts for labour, sahyog and samagri. They are emptied when rg_bound2 is answered
     * no.
     */
    TextInputEditText et_boundarywall_nirman_dhanrashi_labour,et_boundarywall_nirman_dhanrashi_sahyog, et_boundarywall_nirman_dhanrashi_samagri;

    /**
     * Exactly one of these two panels is visible after rg_for_boundary_nirman_need is answered.
     */
    LinearLayout ll_for_baundary_nirman_no,ll_for_baundary_nirman_yes;

    /**
     * Status cards for the electric question. Only one is visible after a status is picked.
     */
    CardView cv_completed_electric, cv_current_electric, cv_progress_electric;
    CardView cv_completed_renovation, cv_current_renovation, cv_progress_renovation;
    CardView cv_completed_renovation2, cv_current_renovation2, cv_progress_renovation2;
    CardView cv_completed_water, cv_current_water, cv_progress_water;
    /**
     * Status cards for the boys and girls questions. Within each section only one is visible after
     * a status is picked.
     */
    CardView card_completed_boy, card_current_boy, card_progress_boy, card_completed_girl, card_current_girl, card_progress_girl;

    /**
     * The img_for_file views are hidden by the no branches and never shown in this listener code.
     */
    ImageView img_for_camera12, img_for_camera22, img_for_camera23, img_for_camera33,img_for_camera32
            , img_for_camera13, img_for_file13, img_for_file12, img_for_file23, img_for_file22, img_for_file33, img_for_file32
            ,img_for_filerenovationongoing,img_for_filerenovationmcompleted // for rejuvenation ongoing completed
            ,img_for_filewateron,img_for_filewatercomplete // for water ongoing completed
            ,img_for_fileelectricongoing,img_for_fileelectriccompleted // for electric ongoing completed
            ,img_for_filenormalrenongoing,img_for_filenormalrencomplete; // for normalrejuvenation ongoing completed
    /**
     * Three amount fields per section (labour, sahyog, samagri). Each set is emptied when that
     * section's completed-work group is answered no.
     */
    TextInputEditText et_for_boy_nirman_dhanrashi_labour,et_for_boy_nirman_dhanrashi_sahyog,et_for_boy_nirman_dhanrashi_samagri
            ,et_for_girl_nirman_dhanrashi_labour,et_for_girl_nirman_dhanrashi_sahyog,et_for_girl_nirman_dhanrashi_samagri
            ,et_for_electric_nirman_dhanrashi_labour,et_for_electric_nirman_dhanrashi_sahyog, et_for_electric_nirman_dhanrashi_samagri
            ,et_for_water_nirman_dhanrashi_labour, et_for_water_nirman_dhanrashi_sahyog, et_for_water_nirman_dhanrashi_samagri
            ,et_for_renovation_nirman_dhanrashi_labour, et_for_renovation_nirman_dhanrashi_sahyog, et_for_renovation_nirman_dhanrashi_samagri
            ,et_for_small_renovation_dhanrashi_labour, et_for_small_renovation_dhanrashi_sahyog, et_for_small_renovation_dhanrashi_samagri;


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


}
