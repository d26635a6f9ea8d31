package com.zennelio;

import android.app.Dialog;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RadioButton;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.List;

/**
 * Form screen for seven infrastructure work items, each with three stages: current, ongoing and
 * completed. Once an entry has been saved, the method below turns the form into a read-only report
 * of that entry.
 */
public class RejuvenationActivity extends AppCompatActivity {
    /**
     * Tappable covers that open the completed-work video, one per work item. A cover gets a click
     * listener only in the completed stage, and only when its video address passes that item's
     * check.
     */
    ImageView Cover1;
    ImageView Cover2;
    ImageView Cover3;
    ImageView Cover4;
    ImageView Cover5;
    ImageView Cover6;
    ImageView Cover7;
    /**
     * Hidden while a saved entry is shown and shown again only when the list is null or empty. The
     * two visibility calls must stay on opposite sides of that check.
     */
    AppCompatButton btn_save_rejuvention;
    /**
     * Labour, sahyog and samagri amount fields, three per work item. In the report they are
     * disabled and filled with the stored strings exactly as stored, without any reformatting.
     */
    TextInputEditText et_boundarywall_nirman_dhanrashi_labour;
    TextInputEditText et_boundarywall_nirman_dhanrashi_sahyog;
    TextInputEditText et_boundarywall_nirman_dhanrashi_samagri;
    TextInputEditText et_for_boy_nirman_dhanrashi_labour;
    TextInputEditText et_for_boy_nirman_dhanrashi_sahyog;
    TextInputEditText et_for_boy_nirman_dhanrashi_samagri;
    TextInputEditText et_for_electric_nirman_dhanrashi_labour;
    TextInputEditText et_for_electric_nirman_dhanrashi_sahyog;
    TextInputEditText et_for_electric_nirman_dhanrashi_samagri;
    TextInputEditText et_for_girl_nirman_dhanrashi_labour;
    TextInputEditText et_for_girl_nirman_dhanrashi_sahyog;
    TextInputEditText et_for_girl_nirman_dhanrashi_samagri;
    TextInputEditText et_for_renovation_nirman_dhanrashi_labour;
    TextInputEditText et_for_renovation_nirman_dhanrashi_sahyog;
    TextInputEditText et_for_renovation_nirman_dhanrashi_samagri;
    TextInputEditText et_for_small_renovation_dhanrashi_labour;
    TextInputEditText et_for_small_renovation_dhanrashi_sahyog;
    TextInputEditText et_for_small_renovation_dhanrashi_samagri;
    TextInputEditText et_for_water_nirman_dhanrashi_labour;
    TextInputEditText et_for_water_nirman_dhanrashi_sahyog;
    TextInputEditText et_for_water_nirman_dhanrashi_samagri;
    /**
     * Photo slots. Item 1 uses P<stage><slot>, so P11 is current stage, first photo and P32 is
     * completed stage, second photo. Items 2 to 7 use P<item>_<stage><slot> with stages counted
     * from 0, so P4_21 is item 4, completed stage, first photo.
     */
    ImageView img_for_imageP11;
    ImageView img_for_imageP12;
    ImageView img_for_imageP21;
    ImageView img_for_imageP22;
    ImageView img_for_imageP2_01;
    ImageView img_for_imageP2_02;
    ImageView img_for_imageP2_11;
    ImageView img_for_imageP2_12;
    ImageView img_for_imageP2_21;
    ImageView img_for_imageP2_22;
    ImageView img_for_imageP31;
    ImageView img_for_imageP32;
    ImageView img_for_imageP3_01;
    ImageView img_for_imageP3_02;
    ImageView img_for_imageP3_11;
    ImageView img_for_imageP3_12;
    ImageView img_for_imageP3_21;
    ImageView img_for_imageP3_22;
    ImageView img_for_imageP4_01;
    ImageView img_for_imageP4_02;
    ImageView img_for_imageP4_11;
    ImageView img_for_imageP4_12;
    ImageView img_for_imageP4_21;
    ImageView img_for_imageP4_22;
    ImageView img_for_imageP5_01;
    ImageView img_for_imageP5_02;
    ImageView img_for_imageP5_11;
    ImageView img_for_imageP5_12;
    ImageView img_for_imageP5_21;
    ImageView img_for_imageP5_22;
    ImageView img_for_imageP6_01;
    ImageView img_for_imageP6_02;
    ImageView img_for_imageP6_11;
    ImageView img_for_imageP6_12;
    ImageView img_for_imageP6_21;
    ImageView img_for_imageP6_22;
    ImageView img_for_imageP7_01;
    ImageView img_for_imageP7_02;
    ImageView img_for_imageP7_11;
    ImageView img_for_imageP7_12;
    ImageView img_for_imageP7_21;
    ImageView img_for_imageP7_22;
    /**
     * One work-in-progress photo per item, filled only in the completed stage. The suffix is the
     * item number, and item 1 has no suffix.
     */
    ImageView img_for_imagePsidePanjika;
    ImageView img_for_imagePsidePanjika2;
    ImageView img_for_imagePsidePanjika3;
    ImageView img_for_imagePsidePanjika4;
    ImageView img_for_imagePsidePanjika5;
    ImageView img_for_imagePsidePanjika6;
    ImageView img_for_imagePsidePanjika7;
    /**
     * Containers for Cover1 to Cover7. Each is made visible under the same condition that attaches
     * its cover's click listener.
     */
    LinearLayout ll_Cover1;
    LinearLayout ll_Cover2;
    LinearLayout ll_Cover3;
    LinearLayout ll_Cover4;
    LinearLayout ll_Cover5;
    LinearLayout ll_Cover6;
    LinearLayout ll_Cover7;
    LinearLayout ll_boundCamera2;
    LinearLayout ll_boundarywall_nirman_dhanrashi;
    LinearLayout ll_boyCamera2;
    /**
     * One per item. Each is hidden only in that item's completed stage.
     */
    LinearLayout ll_cameraImageViewGone1;
    LinearLayout ll_cameraImageViewGone2;
    LinearLayout ll_cameraImageViewGone3;
    LinearLayout ll_cameraImageViewGone4;
    LinearLayout ll_cameraImageViewGone5;
    LinearLayout ll_cameraImageViewGone6;
    LinearLayout ll_cameraImageViewGone7;
    LinearLayout ll_for_boy_nirman_dhanrashi;
    LinearLayout ll_for_electric_nirman_dhanrashi;
    /**
     * Completed-stage option for item 1. It is made visible when the ongoing stage of item 1 is
     * rendered.
     */
    RadioButton rb_completed;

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

                                // -2 is WRAP_CONTENT for width and height. copyFrom then brings in
                                // the dialog window's current attributes before they are written
                                // back.
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -2);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                // Both lookups depend on ids inside dialog_to_run_video. If either
                                // id is missing, the result is null and the calls below fail.
                                VideoView videoView = (VideoView) mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = (AppCompatButton) mDialog.findViewById(R.id.btn_cancel);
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
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -2);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = (VideoView) mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = (AppCompatButton) mDialog.findViewById(R.id.btn_cancel);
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

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -2);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = (VideoView) mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = (AppCompatButton) mDialog.findViewById(R.id.btn_cancel);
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

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -2);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = (VideoView) mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = (AppCompatButton) mDialog.findViewById(R.id.btn_cancel);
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

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -2);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = (VideoView) mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = (AppCompatButton) mDialog.findViewById(R.id.btn_cancel);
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

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -2);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = (VideoView) mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = (AppCompatButton) mDialog.findViewById(R.id.btn_cancel);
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

                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -2);
                                lp.copyFrom(mDialog.getWindow().getAttributes());
                                mDialog.getWindow().setAttributes(lp);

                                VideoView videoView = (VideoView) mDialog.findViewById(R.id.vv_video_view_dialog);
                                AppCompatButton btnCancel = (AppCompatButton) mDialog.findViewById(R.id.btn_cancel);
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
}
