/*
 * Shows a read-only report of one Sankul survey answer sheet, picked by the AnswerSheetNo extra.
 * onCreate loads the sheet, its answers and the full question list from TeacherDataSource, then
 * adds one block per question to ll_dynamicPraent in question-list order. Questions of type "3" go
 * through getSpinnerWithMultipleCheckbox, which reads the data source again to turn the stored
 * comma-separated option ids into text. All other questions go through
 * getTextViewWithSerialNoQuestionAndImageView, which shows the answer and, for photo questions, a
 * thumbnail that opens a paging dialog; remote photos are also handed to Download_Image, which
 * records each finished file through updateinto_tbl_SankulSurveyPhoto. The AnswerSheetNo field is
 * shared by all of these, and findViewById must run after setContentView and before any header
 * text is set.
 */
package com.zennelio.SankulWork;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

public class Sankul_RportActivity extends Activity {

    /**
     * Header views bound in findViewById; in the code shown, only tv_School_name, tv_class and
     * tv_Subject_name ever receive text.
     */
    TextView tv_name, tv_desig_name, tv_Subject_name, tv_district, tv_block, tv_School_name, tv_UdiseCode, tv_class, tv_NyayPanchayat_name, tv_month, tv_year;
    LinearLayout ll_dynamicPraent;

    /**
     * Scratch fields that the question loop in onCreate overwrites for each question;
     * AnswerSheetNo is set once from the intent and later read by the block builders and click
     * listeners for per-question lookups.
     */
    String AnswerSheetNo = "", QuestionId = "", QuestionType = "", Answers = "", optionText = "", OptionId = "";
    Bundle bundle;
    String SchoolCode = "", SchoolName = "", IsPhoto = "";

    /**
     * Filled in onCreate; lstAnswer and lstPhotos are only reloaded when an answer-sheet entry
     * exists, otherwise they stay as these empty lists.
     */
    List<tbl_SankulSurveyEntry> lstAnswerSheet = new ArrayList<>();
    List<tbl_SankulQuestionAnswer> lstAnswer = new ArrayList<>();
    List<tbl_SankulSurveyPhoto> lstPhotos = new ArrayList<>();
    List<tbl_SankulQuestions> listQuestion = new ArrayList<>();
    String ClassName = "", SubjectName = "";
    User user = new User();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sankul__rport);

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        // Must follow setContentView, because the lookups resolve ids in the inflated layout, and
        // must precede the setText calls below.
        findViewById();

        // Missing extras leave the codes as empty strings, so the answer-sheet queries below run
        // with "".
        bundle = getIntent().getExtras();
        if (bundle != null) {
            SchoolCode = bundle.getString("SchoolCode", "");
            SchoolName = bundle.getString("SchoolName", "");
            AnswerSheetNo = bundle.getString("AnswerSheetNo", "");
        }


        // One data source serves all the reads below and is closed before the views are built;
        // each builder and listener opens its own instance later.
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // School name, class and subject come from the record returned by getSA05Details, not from
        // the SchoolName extra.
        user = dataSource.getSA05Details();
        tv_School_name.setText(user.getSchoolname());

        // Only the first returned entry's SankulA_ID is used to load the answers and photos.
        lstAnswerSheet = dataSource.get_tbl_SankulSurveyEntryAccordingToAnswerSheetForReport(AnswerSheetNo);
        if (lstAnswerSheet != null && lstAnswerSheet.size() > 0) {
            tv_class.setText(user.getClassName());
            tv_Subject_name.setText(user.getSubjectName());
            lstAnswer = dataSource.get_tbl_SankulQuestionAnswerForReport(lstAnswerSheet.get(0).getSankulA_ID());
            lstPhotos = dataSource.get_tbl_SankulSurveyPhoto(lstAnswerSheet.get(0).getSankulA_ID());
        }
        listQuestion = dataSource.gettbl_SankulQuestions();

        dataSource.close();


        // One block per question, numbered i + 1, so the third question in the list is labelled
        // "3.".
        if (listQuestion != null && listQuestion.size() > 0) {
            for (int i = 0; i < listQuestion.size(); i++) {
                try {


                    QuestionId = "" + listQuestion.get(i).getSankulQ_ID();
                    QuestionType = listQuestion.get(i).getSankulQ_Type();
                    IsPhoto = listQuestion.get(i).getSankul_IsPhoto();


                    // Depends only on lstAnswer, so every iteration sets the same visibility: with
                    // no answers the container is hidden.
                    if (lstAnswer != null && lstAnswer.size() > 0) {
                        ll_dynamicPraent.setVisibility(View.VISIBLE);
                    } else {
                        ll_dynamicPraent.setVisibility(View.GONE);
                    }


                    if (ll_dynamicPraent != null) {
                        // Without an answer-sheet entry no block is added, so the report body
                        // stays empty.
                        if (lstAnswerSheet != null && lstAnswerSheet.size() > 0) {

                            // Linear search for this question's answer. Each non-matching row
                            // resets the values to "N/A" and empty option fields, and a match
                            // copies its fields and stops. Example: answers exist for questions 5
                            // and 7, and the current question is 7; row 5 sets "N/A", then row 7
                            // matches and overwrites it. If nothing matches, the last row leaves
                            // "N/A".
                            for (int k = 0; k < lstAnswer.size(); k++) {
                                if (QuestionId.equalsIgnoreCase(lstAnswer.get(k).getSankulAQ_QuestionID())) {
                                    // The "" + prefix turns a null answer into the text "null",
                                    // which the text builder treats as no answer.
                                    Answers = "" + lstAnswer.get(k).getSankulAQ_AnswerText();
                                    optionText = lstAnswer.get(k).getSankulAQ_AnswerOptionText();
                                    OptionId = "" + lstAnswer.get(k).getSankulAQ_AnswerOptionID();
                                    break;
                                } else {
                                    Answers = "N/A";
                                    optionText = "";
                                    OptionId = "";
                                }
                            }

                            // Passes the loop index i as the view tag and the question's own ID
                            // string for the database lookups inside the builders.
                            ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(i + 1, listQuestion.get(i).getSankulQ_QuestionHText(), i, QuestionId, Answers, OptionId, IsPhoto, QuestionType, optionText));
                        }
                    }
                } catch (Exception ex) {
                    // Any exception while building this question's block, including ones thrown
                    // inside the builders, is caught here. A fallback block is then added with
                    // "N/A" and empty photo flag and type, so it takes the plain-text path with no
                    // thumbnail.
                    Answers = "N/A";
                    List<tbl_SankulQuestionAnswer> myQuestionList = new ArrayList<>();
                    Log.e("Error", ex.getMessage());
                    ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(i + 1, listQuestion.get(i).getSankulQ_QuestionHText(), i, QuestionId, Answers, OptionId, "", "", optionText));
                }
            }
        }


    }

    /**
     * Wraps one question in a padded vertical container tagged with the loop index. Type "3",
     * compared ignoring case, goes to the multi-select renderer, which ignores the Answers,
     * OptionId and optionText passed here and reads the selections from storage itself. Every
     * other type, including null, goes to the text/photo renderer.
     */
    private LinearLayout getLinearLayoutwithTextviewQuestion(int SrNo, String questionText, int questionID, String QuestionId, String Answers, String OptionId, String IsPhoto, String QuestionType, String optionText) {


        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);
        linearLayout.setLayoutParams(params);
        linearLayout.setTag(questionID + "");
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(10, 10, 10, 10);
        if (QuestionType != null && QuestionType.equalsIgnoreCase("3")) {
            linearLayout.addView(getSpinnerWithMultipleCheckbox(SrNo, questionID, QuestionId, questionText));
        } else {
            linearLayout.addView(getTextViewWithSerialNoQuestionAndImageView(SrNo, questionText, questionID, QuestionId, Answers, IsPhoto, optionText));
        }


        return linearLayout;
    }

    /**
     * Renders a multi-select question: the blue numbered question text, then a black answer view
     * filled with the text of each stored option. The answer view stays empty when the sheet has
     * no answer row for this question.
     */
    public LinearLayout getSpinnerWithMultipleCheckbox(int SrNo, int questionID, String QuestionId, String questionText) {

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setWeightSum(10);

        // Question text
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(16);
        textView.setTag(questionID + "");
        textView.setTextColor(getResources().getColor(R.color.blue));
        textView.setText(" " + SrNo + ". " + questionText);
        LinearLayout.LayoutParams layoutParams_Text_question = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 9f);
        textView.setLayoutParams(layoutParams_Text_question);
        textView.setPadding(5, 5, 5, 5);
        linearLayout.addView(textView);

        TextView textViewAnswer = new TextView(this);
        textViewAnswer.setGravity(Gravity.LEFT);
        textViewAnswer.setTextSize(16);
        textViewAnswer.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams layoutParamsforAnswer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 9f);
        textViewAnswer.setLayoutParams(layoutParamsforAnswer);
        textViewAnswer.setPadding(5, 5, 5, 5);
        linearLayout.addView(textViewAnswer);

        // The finally block closes this data source even when a lookup throws. That exception then
        // propagates to onCreate's catch, which adds the fallback block.
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        try {


        // Selected option ids are stored comma separated; each one is resolved to its option text
        List<tbl_SankulQuestionAnswer> lst = dataSource.get_tbl_ITRTFQuestionAnswerAccordingToQuestionOfSankul(QuestionId, AnswerSheetNo);
        // Only the first answer row returned for this question and sheet is used.
        if (lst != null && lst.size() > 0) {
            String OptionText = "";

            textViewAnswer.setVisibility(View.VISIBLE);
            // The id string is split again on every pass. Example: "4,9" gives two ids, each
            // resolved to its option text and appended after a newline, so the answer reads
            // "\n<text of 4>\n<text of 9>", starting with a blank line. A null id string throws
            // here and leads to the fallback block.
            for (int g = 0; g < lst.get(0).getSankulAQ_AnswerOptionID().split(",").length; g++) {
                String Option = dataSource.gettbl_ITRTFOptionAccordingToOptionIdOfSankul(lst.get(0).getSankulAQ_AnswerOptionID().split(",")[g]);
                OptionText = OptionText.concat("\n").concat(Option);

            }

            // OptionText starts as "" and concat never returns null, so this always sets
            // OptionText.
            textViewAnswer.setText(OptionText != null ? OptionText : "");
        }
        } finally {
            dataSource.close();
        }
        linearLayout.setVisibility(View.VISIBLE);
        return linearLayout;
    }

    /**
     * Renders a non-multi-select question: the numbered question text, the answer, and, when
     * PhotoText (the question's IsPhoto flag) is "1", a thumbnail that opens every photo for this
     * question and sheet when tapped.
     */
    private LinearLayout getTextViewWithSerialNoQuestionAndImageView(int SrNo, String questionText, int questionID, String QuestionId, String Answers, String PhotoText, String optionText) {

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setWeightSum(10);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        Log.e("For before render", SrNo + "");

        // Question text
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(16);
        textView.setTag(questionID + "");
        textView.setTextColor(getResources().getColor(R.color.blue));
        textView.setText(" " + SrNo + ". " + questionText);
        LinearLayout.LayoutParams layoutParams_Text_question = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 8f);
        textView.setLayoutParams(layoutParams_Text_question);
        linearLayout.addView(textView);

        // Ans text
        TextView textView1 = new TextView(this);
        textView1.setTextColor(getResources().getColor(R.color.black));
        textView1.setText("");
        textView1.setTextSize(16);
        textView1.setTag(questionID + "");
        textView1.setGravity(Gravity.LEFT);
        // The literal "null" check catches answers that onCreate turned into text from null. "N/A"
        // still shows, as "Ans:- N/A".
        if (Answers != null && !Answers.equalsIgnoreCase("null")) {
            textView1.setText("Ans:- " + Answers + "\n" + optionText);
        }
        LinearLayout.LayoutParams layoutParams_Text_Ans = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        textView1.setLayoutParams(layoutParams_Text_Ans);
        linearLayout.addView(textView1);


        ImageView imageView_Attachment = new ImageView(this);
        // Fixed 200 by 200 size; LayoutParams take pixels, so the thumbnail's physical size varies
        // with screen density.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(200, 200, 1f);
        imageView_Attachment.setLayoutParams(layoutParams1);
        imageView_Attachment.setTag(questionID + "");
        imageView_Attachment.setVisibility(View.VISIBLE);
        // This placeholder stays when no photo row exists or the local file fails to decode.
        imageView_Attachment.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));


        // The thumbnail and its tap handler are added only when the flag equals "1", ignoring
        // case; any other value leaves just the question and answer.
        if (PhotoText != null && !PhotoText.equalsIgnoreCase("")) {
            if (PhotoText.equalsIgnoreCase("1")) {
                linearLayout.addView(imageView_Attachment);

                List<tbl_SankulSurveyPhoto> ImageUri = new ArrayList<>();
                TeacherDataSource dataSource = new TeacherDataSource(this);
                dataSource.open();
                ImageUri = dataSource.get_tbl_SankulSurveyPhoto_ForReport(AnswerSheetNo, QuestionId);
                dataSource.close();
                if (ImageUri != null && ImageUri.size() > 0) {


                    // Only the first photo's path decides between remote and local, and any path
                    // containing "http" counts as remote. Every row is handed to Download_Image,
                    // while Picasso loads the first URL straight away, so the thumbnail does not
                    // wait for the download.
                    if (ImageUri.get(0).getSankulP_ImagePath() != null && ImageUri.get(0).getSankulP_ImagePath().contains("http")) {

                        Download_Image(ImageUri);


                        Picasso.with(this)
                                .load(ImageUri.get(0).getSankulP_ImagePath())
                                .into(imageView_Attachment);

                    } else {

                        // Decodes the local file at full size; a null bitmap, such as from a
                        // missing or unreadable file, keeps the placeholder.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(ImageUri.get(0).getSankulP_ImagePath() + "", options);
                        if (bitmap != null) {
                            imageView_Attachment.setImageBitmap(bitmap);
                        }
                    }
                }


                // Queries the photos again when tapped, so it sees the rows as stored at that
                // moment. QuestionId here is this method's parameter, not the field, so each
                // listener keeps its own question.
                imageView_Attachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        TeacherDataSource dataSource = new TeacherDataSource(Sankul_RportActivity.this);
                        dataSource.open();
                        List<tbl_SankulSurveyPhoto> tbl_itrtfPhotos = dataSource.get_tbl_SankulSurveyPhoto_ForReport(AnswerSheetNo, QuestionId);
                        dataSource.close();
                        List<Bitmap> bitmap = new ArrayList<Bitmap>();
                        if (tbl_itrtfPhotos != null && tbl_itrtfPhotos.size() > 0) {

                            // The remote branch passes the photo rows themselves to the adapter;
                            // the local branch passes a list of decoded bitmaps instead.
                            if (tbl_itrtfPhotos.get(0).getSankulP_ImagePath() != null && tbl_itrtfPhotos.get(0).getSankulP_ImagePath().contains("http")) {

                                //Code to show image
                                View layout = LayoutInflater.from(Sankul_RportActivity.this).inflate(R.layout.layout_for_multiple_image, null);
                                ViewPager viewPager = layout.findViewById(R.id.viewpager_formultipleImage);
                                ImageView imageView_for_cross = layout.findViewById(R.id.imageViewforCross);
                                final Dialog dialog = new Dialog(Sankul_RportActivity.this);
                                // The dialog first gets the report layout only so iv_closeButton
                                // can be looked up. The pager layout set just before show() then
                                // replaces it, and the cross view in that layout is the visible
                                // control that dismisses the dialog.
                                dialog.setContentView(R.layout.renovation_report_dialog_layout);
                                // The title ends with the row count; for example, three photos
                                // give "<Show_Photo text> - 3".
                                dialog.setTitle(getResources().getString(R.string.Show_Photo) + " - " + tbl_itrtfPhotos.size());
                                ImageView imageView = dialog.findViewById(R.id.imageView_for_image);
                                ImageView iv_closeButton = dialog.findViewById(R.id.iv_closeButton);
                                viewPager.setAdapter(new FullScreenImageAdapter(Sankul_RportActivity.this, tbl_itrtfPhotos, dialog, "", ""));

                                dialog.setContentView(layout);
                                dialog.show();
                                iv_closeButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                imageView_for_cross.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {

                                // Decodes every file at full size, one after another, inside the
                                // click handler; a file that cannot be decoded adds a null entry
                                // to the list.
                                for (tbl_SankulSurveyPhoto obj : tbl_itrtfPhotos) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    final Bitmap bitmap_ = BitmapFactory.decodeFile(obj.getSankulP_ImagePath() + "", options);
                                    bitmap.add(bitmap_);
                                }

                                //Code to show image
                                View layout = LayoutInflater.from(Sankul_RportActivity.this).inflate(R.layout.layout_for_multiple_image, null);
                                ViewPager viewPager = layout.findViewById(R.id.viewpager_formultipleImage);
                                ImageView imageView_for_cross = layout.findViewById(R.id.imageViewforCross);
                                final Dialog dialog = new Dialog(Sankul_RportActivity.this);
                                dialog.setContentView(R.layout.renovation_report_dialog_layout);
                                dialog.setTitle(getResources().getString(R.string.Show_Photo) + " - " + tbl_itrtfPhotos.size());
                                ImageView imageView = dialog.findViewById(R.id.imageView_for_image);
                                ImageView iv_closeButton = dialog.findViewById(R.id.iv_closeButton);
                                viewPager.setAdapter(new FullScreenImageAdapter(Sankul_RportActivity.this, bitmap, dialog));
                                dialog.setContentView(layout);
                                dialog.show();
                                iv_closeButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                imageView_for_cross.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });

                            }
                        }
                    }
                });


            }
        }


        return linearLayout;
    }


    /**
     * downloadIdFourteen holds the id of the most recently started download and is set to 0 on
     * cancel or error. dirPath is static, so it is shared by every instance of this activity and
     * rewritten for each photo.
     */
    int downloadIdFourteen;
    private static String dirPath;

    // Downloads each remote photo and records its local location once finished
    public void Download_Image(List<tbl_SankulSurveyPhoto> tbl_SankulSurveyPhoto) {
        // Each photo becomes its own download into the app's root directory under its image name.
        // The loop variable is final, so every completion callback updates its own row.
        for (final tbl_SankulSurveyPhoto tbl_itrtfPhoto : tbl_SankulSurveyPhoto) {
            dirPath = Utils.getRootDirPath(Sankul_RportActivity.this);

            downloadIdFourteen = PRDownloader.download(tbl_itrtfPhoto.getSankulP_ImagePath(), dirPath, tbl_itrtfPhoto.getSankulP_ImageName())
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
                            // Integer percentage; for example, 512 of 2048 bytes gives (512 × 100)
                            // / 2048 = 25.
                            long progressPercent = (progress.currentBytes * 100) / progress.totalBytes;

                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {

                            // Records the download directory against the photo's original path and
                            // image name, which identify the row to update.
                            TeacherDataSource dataSource = new TeacherDataSource(Sankul_RportActivity.this);
                            dataSource.open();
                            dataSource.updateinto_tbl_SankulSurveyPhoto(dirPath, tbl_itrtfPhoto.getSankulP_ImagePath(), tbl_itrtfPhoto.getSankulP_ImageName());
                            dataSource.close();

                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            downloadIdFourteen = 0;
                        }

                    });
        }
    }


    /**
     * A no-argument overload; each call inside resolves to Activity.findViewById(int) and binds
     * one header view from activity_sankul__rport.
     */
    private void findViewById() {
        tv_name = findViewById(R.id.tv_name);
        tv_desig_name = findViewById(R.id.tv_desig_name);
        tv_Subject_name = findViewById(R.id.tv_Subject_name);
        tv_district = findViewById(R.id.tv_district);
        tv_block = findViewById(R.id.tv_block);
        tv_NyayPanchayat_name = findViewById(R.id.tv_NyayPanchayat_name);
        tv_School_name = findViewById(R.id.tv_School_name);
        tv_UdiseCode = findViewById(R.id.tv_UdiseCode);
        tv_class = findViewById(R.id.tv_class);
        tv_month = findViewById(R.id.tv_month);
        tv_year = findViewById(R.id.tv_year);
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
    }
}
