package com.zennelio;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.attendance.R;

/**
 * Screen with seven parallel sections. Each section has yes/no questions, a status choice with
 * per-status cards, amount fields, and camera or file pickers. Most view fields are
 * package-private and are set in findById, not at declaration.
 */
public class RejuvenationActivity extends AppCompatActivity {

    /**
     * The seven cover images, one per section, numbered 1 to 7 like the other per-section views.
     * They are bound near the end of findById.
     */
    ImageView Cover1, Cover2, Cover3, Cover4, Cover5, Cover6, Cover7;
     AppCompatButton btn_save_rejuvention;

     /**
      * Three amount fields per section, labour, samagri and sahyog in that order. Each row of this
      * block matches one ll_..._dhanrashi container bound in findById. A new section needs all
      * three fields, or its row will not line up with the others.
      */
     TextInputEditText et_for_small_renovation_dhanrashi_labour, et_for_small_renovation_dhanrashi_samagri, et_for_small_renovation_dhanrashi_sahyog;
     TextInputEditText et_boundarywall_nirman_dhanrashi_labour, et_boundarywall_nirman_dhanrashi_samagri, et_boundarywall_nirman_dhanrashi_sahyog;
     TextInputEditText et_for_renovation_nirman_dhanrashi_labour, et_for_renovation_nirman_dhanrashi_samagri, et_for_renovation_nirman_dhanrashi_sahyog;
     TextInputEditText et_for_water_nirman_dhanrashi_labour, et_for_water_nirman_dhanrashi_samagri, et_for_water_nirman_dhanrashi_sahyog;
     TextInputEditText et_for_electric_nirman_dhanrashi_labour, et_for_electric_nirman_dhanrashi_samagri, et_for_electric_nirman_dhanrashi_sahyog;
     TextInputEditText et_for_girl_nirman_dhanrashi_labour, et_for_girl_nirman_dhanrashi_samagri, et_for_girl_nirman_dhanrashi_sahyog;
     TextInputEditText et_for_boy_nirman_dhanrashi_labour, et_for_boy_nirman_dhanrashi_samagri, et_for_boy_nirman_dhanrashi_sahyog;

     /**
      * Camera and file picker icons for the first three sections, indexed by section and slot.
      * They are not declared in index order. img_for_file12 sits after camera23 here and is bound
      * apart from its neighbours, which changes nothing.
      */
     ImageView img_for_camera11, img_for_file11, img_for_camera12, img_for_camera13, img_for_file13, img_for_camera21, img_for_file21, img_for_camera22, img_for_file22, img_for_camera23, img_for_file23, img_for_file12, img_for_camera31, img_for_file31, img_for_camera32, img_for_file32, img_for_camera33, img_for_file33;
     ImageView img_for_camera_electriccurrent, img_for_file_electriccurrent;
     ImageView img_for_cameraelectricongoing, img_for_fileelectricongoing;
     ImageView img_for_cameraelectriccompleted, img_for_fileelectriccompleted;
     ImageView img_for_camera_watercurrent, img_for_file_watercurrent;
     /**
      * Only the file icon for the ongoing water slot is declared here. Its camera counterpart is
      * bound under a name without "camera", img_for_wateron.
      */
     ImageView img_for_filewateron;
     ImageView img_for_camerawatercomplete, img_for_filewatercomplete;
     ImageView img_for_camera_renovationcurrent, img_for_file_renovationcurrent;
     /**
      * As with water, the ongoing and completed renovation slots use names without "camera" for
      * their camera icons.
      */
     ImageView img_for_filerenovationongoing;
     ImageView img_for_filerenovationmcompleted;
     ImageView img_for_cameranormalrencurren, img_for_filenormalrencurren;
     ImageView img_for_cameranormalrenongoing, img_for_filenormalrenongoing;
     ImageView img_for_cameranormalrencomplete, img_for_filenormalrencomplete;

     /**
      * One camera icon per section, 1 to 7, for the side Panjika image. Sections 1 and 2 are bound
      * together with their containers. Sections 3 to 7 are bound at the end of findById.
      */
     ImageView img_for_camerasidePanjika1, img_for_camerasidePanjika2, img_for_camerasidePanjika3, img_for_camerasidePanjika4, img_for_camerasidePanjika5, img_for_camerasidePanjika6, img_for_camerasidePanjika7;

     /**
      * Preview images for section 1 use two-digit suffixes, 11 through 32, six in all. Sections 2
      * onward use P{section}_01 through P{section}_22, also six. Keep that count when adding a
      * section.
      */
     ImageView img_for_imageP11, img_for_imageP12, img_for_imageP21, img_for_imageP22, img_for_imageP31;
     ImageView img_for_imageP2_01, img_for_imageP2_02, img_for_imageP2_11, img_for_imageP2_12, img_for_imageP2_21, img_for_imageP2_22;

     /**
      * card11 to card13 carry no category in their names. Every other category has current,
      * progress and completed cards. The cards say "progress" while the matching radio buttons say
      * "ongoing", so search for both words when tracing a status.
      */
     CardView card11, card12, card13, card_current_boy, card_progress_boy, card_completed_boy, card_current_girl, card_progress_girl, card_completed_girl ,cv_current_water,cv_progress_water,cv_completed_water,cv_current_electric,cv_progress_electric,cv_completed_electric,cv_current_renovation,cv_progress_renovation,cv_completed_renovation,cv_current_renovation2,cv_progress_renovation2,cv_completed_renovation2;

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
}
