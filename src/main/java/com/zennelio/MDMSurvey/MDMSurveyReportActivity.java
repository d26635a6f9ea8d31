/*
 * Shows a read-only report of one MDM survey answer sheet. onCreate reads the school and the
 * answer sheet number from the intent extras. It loads that sheet, its answers and the full
 * question list from TeacherDataSource, then adds one block per question with its matched answer.
 * Each block comes from getLinearLayoutwithTextviewQuestion, which wraps
 * getTextViewWithSerialNoQuestionAndImageView. For photo questions, that method queries the stored
 * photos by the activity-level AnswerSheetNo and the question id and shows the first one inline,
 * loading a remote URL with Picasso and queuing Download_Image. Tapping the image opens a paged
 * dialog of all that question's photos, and each finished download writes its local directory back
 * into the photo table.
 */
package com.zennelio.MDMSurvey;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

public class MDMSurveyReportActivity extends Activity {
    User user = new User();
    TextView tv_School_name, tv_district;
    Bundle bundle;
    String SchoolCode = "", SchoolName = "";
    /**
     * Holds the id returned by the most recent PRDownloader request; each new request overwrites
     * it, and cancel or error sets it back to 0.
     */
    int downloadIdFourteen;
    /**
     * Static, so every instance of this activity shares it; it is reassigned before each download
     * and read later in that download's completion callback.
     */
    private static String dirPath;
    /**
     * Per-question scratch values that onCreate rewrites for each question; AnswerSheetNo alone
     * comes from the extras and is later read by the photo queries and the click handler.
     */
    String AnswerSheetNo = "", QuestionId = "", QuestionType = "", Answers = "", OptionId = "", IsPhoto = "";
    LinearLayout ll_dynamicPraent;
    List<tbl_MDMITRTSurvay> lstAnswerSheet = new ArrayList<>();
    List<tbl_MDMITRTAnswer> lstAnswer = new ArrayList<>();
    List<tbl_MDMITRTQuestions> listQuestion = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdmsurvey_report);
        ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
        tv_district = findViewById(R.id.tv_district);
        tv_School_name = findViewById(R.id.tv_School_name);
        // When there are no extras, SchoolCode, SchoolName and AnswerSheetNo keep their "" initial
        // values.
        bundle = this.getIntent().getExtras();
        if (bundle != null) {
            SchoolCode = "" + bundle.getString("SchoolCode", "");
            SchoolName = "" + bundle.getString("SchoolName", "");
            AnswerSheetNo = "" + bundle.getString("AnswerSheetNo", "");
        }
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("MDM Survey Report");
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        // One connection is opened for all the loads and closed before any view is built; the
        // photo queries in the row builder open their own connections later.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        user = teacherDataSource.getSA05Details();
        tv_School_name.setText("" + SchoolName);
        lstAnswerSheet = teacherDataSource.get_tbl_MDMITRTSurvayForReport(AnswerSheetNo);
        listQuestion = teacherDataSource.get_tbl_MDMITRTQuestions();
        // Answers are fetched only when a matching sheet exists, using the first sheet's
        // MDMITRT_ID in "Report" mode; otherwise lstAnswer stays the empty list from its
        // declaration.
        if (lstAnswerSheet != null && lstAnswerSheet.size() > 0) {
            lstAnswer = teacherDataSource.get_tbl_MDMITRTAnswer(lstAnswerSheet.get(0).getMDMITRT_ID(), "Report");
        }
        teacherDataSource.close();

        if (listQuestion != null && listQuestion.size() > 0) {

            for (int i = 0; i < listQuestion.size(); i++) {
                try {
                    QuestionId = "" + listQuestion.get(i).getMDMITRTQ_ID();
                    QuestionType = listQuestion.get(i).getMDMITRTQ_Type();
                    IsPhoto = listQuestion.get(i).getMDMITRTQ_IsPhoto();

                    // The container's visibility depends only on whether any answer exists, so
                    // every iteration sets the same value.
                    if (lstAnswer != null && lstAnswer.size() > 0) {
                        ll_dynamicPraent.setVisibility(View.VISIBLE);
                    } else {
                        ll_dynamicPraent.setVisibility(View.GONE);
                    }

                    // Rows are added only when the answer sheet was found; with no sheet, the loop
                    // builds nothing.
                    if (ll_dynamicPraent != null && lstAnswerSheet != null && lstAnswerSheet.size() > 0) {
                        // Linear search for the first answer whose question id equals this
                        // question's id, ignoring case. Each mismatch before it sets "N/A", and a
                        // match replaces that and stops the search. Example: answers for question
                        // ids 3 and 5 while rendering question 5 gives j=0 a mismatch ("N/A") and
                        // j=1 a match, so Answers becomes that answer's text. If no answer
                        // matches, Answers ends as "N/A".
                        for (int j = 0; j < lstAnswer.size(); j++) {
                            if (QuestionId.equalsIgnoreCase(lstAnswer.get(j).getMDMITRTQ_QID())) {
                                Answers = "" + lstAnswer.get(j).getMDMITRT_QuestionText();
                                OptionId = "" + lstAnswer.get(j).getMDMITRT_OPTIONID();
                                break;
                            } else {
                                Answers = "N/A";
                            }
                        }
                        // The serial number shown is i+1, and i is passed as the tag of the row's
                        // views.
                        ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(i + 1,
                                listQuestion.get(i).getMDMITRTQ_HText(), i, QuestionId, Answers, OptionId, IsPhoto, QuestionType));
                    }
                } catch (Exception e) {
                    // On any exception, the row is still appended with "N/A" and an empty photo
                    // flag, so the serial numbering stays continuous and no image is attached.
                    Answers = "N/A";
                    new ArrayList<tbl_MDMITRTAnswer>();
                    Log.e("Error", "" + e.getMessage());
                    ll_dynamicPraent.addView(getLinearLayoutwithTextviewQuestion(i + 1,
                            listQuestion.get(i).getMDMITRTQ_HText(), i, QuestionId, Answers, OptionId, "", QuestionType));
                }
            }
        }
    }

    /**
     * Wraps the question block in a full-width vertical container with 10px margins and padding,
     * tagged with the question's index.
     */
    private LinearLayout getLinearLayoutwithTextviewQuestion(int queserialNo, String question, int count, String QuestionId, String qan, String oid, String isPhoto, String QuestionType) {

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);
        linearLayout.setLayoutParams(params);
        linearLayout.setTag("" + count);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(10, 10, 10, 10);

        linearLayout.addView(getTextViewWithSerialNoQuestionAndImageView(queserialNo, question, count, QuestionId, qan, isPhoto));

        return linearLayout;
    }

    /**
     * Stacks the question line, the answer line and, only for photo questions, a 200x200 image.
     * The vertical weights are 8, 1 and 1 against a weight sum of 10.
     */
    private LinearLayout getTextViewWithSerialNoQuestionAndImageView(int questionserialNo, String questionText, int count, String QuestionId, String qan, String isPhoto) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setWeightSum(10);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        Log.e("For before render", "" + questionserialNo);

        TextView textViewForQuestionAndSerialNo = new TextView(this);
        textViewForQuestionAndSerialNo.setGravity(Gravity.LEFT);
        textViewForQuestionAndSerialNo.setTextSize(16);
        textViewForQuestionAndSerialNo.setTag("" + count);
        textViewForQuestionAndSerialNo.setTextColor(getResources().getColor(R.color.blue));
        // Example: serial 3 with the text "Is kitchen clean?" renders as " 3. Is kitchen clean?".
        textViewForQuestionAndSerialNo.setText(" " + questionserialNo + ". " + questionText);
        textViewForQuestionAndSerialNo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 8));
        linearLayout.addView(textViewForQuestionAndSerialNo);

        TextView textViewforAns = new TextView(this);
        textViewforAns.setTextColor(getResources().getColor(R.color.black));
        textViewforAns.setText("");
        textViewforAns.setTextSize(16);
        textViewforAns.setTag("" + count);
        textViewforAns.setGravity(Gravity.LEFT);
        // The answer line stays empty when qan is null or is the literal text "null", which is
        // what "" + a null answer text yields in onCreate.
        if (qan != null && !qan.equalsIgnoreCase("null")) {
            textViewforAns.setText("Ans:- " + qan);
        }
        textViewforAns.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        linearLayout.addView(textViewforAns);

        ImageView imageview = new ImageView(this);
        imageview.setLayoutParams(new LinearLayout.LayoutParams(200, 200, 1));
        imageview.setTag("" + count);
        imageview.setVisibility(View.VISIBLE);
        // A placeholder icon stays in place until a photo is loaded or decoded below.
        imageview.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
        // The image is attached only when the photo flag equals "1", ignoring case; any other
        // value, including the "" passed after an exception, leaves the block as text only.
        if (isPhoto != null && !isPhoto.equalsIgnoreCase("") && isPhoto.equalsIgnoreCase("1")) {
            linearLayout.addView(imageview);

            List<tbl_MDMITRTPhoto> lstRenovationPhoto = new ArrayList<>();
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            // Queries by the activity-level AnswerSheetNo and this method's QuestionId parameter,
            // which shadows the field of the same name.
            lstRenovationPhoto = teacherDataSource.get_tbl_MDMITRTPhotoForReport(AnswerSheetNo, QuestionId);
            teacherDataSource.close();
            if (lstRenovationPhoto != null && lstRenovationPhoto.size() > 0) {
                imageview.setVisibility(View.VISIBLE);
                // A path containing "http" is treated as remote; any other path is read as a local
                // file. Only the first photo is shown inline.
                if (lstRenovationPhoto.get(0).getMDMITRTP_PhotoPath() != null && lstRenovationPhoto.get(0).getMDMITRTP_PhotoPath().contains("http")) {

                    // Every photo of the question is queued for download each time this row is
                    // built, while Picasso shows the first one straight from its URL.
                    Download_Image(lstRenovationPhoto);
                    Picasso.with(this)
                            .load(lstRenovationPhoto.get(0).getMDMITRTP_PhotoPath())
                            .into(imageview);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at full size with default options; a null result, such as for a
                    // missing file, leaves the placeholder icon showing.
                    Bitmap bitmap = BitmapFactory.decodeFile("" + lstRenovationPhoto.get(0).getMDMITRTP_PhotoPath(), options);
                    if (bitmap != null) {
                        imageview.setImageBitmap(bitmap);
                    }
                }
            } else {
                // The image is hidden when the question has no stored photo rows.
                imageview.setVisibility(View.GONE);
            }

            // The click handler queries the photos again at tap time instead of reusing the list
            // from rendering, so it shows the table's rows as they are when tapped.
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeacherDataSource teacherDataSource = new TeacherDataSource(MDMSurveyReportActivity.this);
                    teacherDataSource.open();
                    List<tbl_MDMITRTPhoto> lstPhotoBitmap = teacherDataSource.get_tbl_MDMITRTPhotoForReport(AnswerSheetNo, QuestionId);
                    teacherDataSource.close();
                    List<Bitmap> list = new ArrayList<>();

                    if (lstPhotoBitmap != null && lstPhotoBitmap.size() > 0) {
                        // The remote-or-local choice is made from the first photo's path alone. In
                        // the remote case, the photo entities themselves go to the adapter with
                        // the "MDMSurvey" tag.
                        if (lstPhotoBitmap.get(0).getMDMITRTP_PhotoPath() != null && lstPhotoBitmap.get(0).getMDMITRTP_PhotoPath().contains("http")) {
                            LayoutInflater inflater = LayoutInflater.from(MDMSurveyReportActivity.this);
                            View view = inflater.inflate(R.layout.layout_for_multiple_image, null);
                            ViewPager viewPager = view.findViewById(R.id.viewpager_formultipleImage);
                            final ImageView imageViewCross = view.findViewById(R.id.imageViewforCross);
                            final Dialog dialog = new Dialog(MDMSurveyReportActivity.this);
                            // The dialog gets its report layout first so that findViewById can
                            // resolve the close button. The content is then swapped for the
                            // inflated pager view.
                            dialog.setContentView(R.layout.renovation_report_dialog_layout);
                            // The title appends the photo count; for example, three stored photos
                            // give "<Show_Photo text> - 3".
                            dialog.setTitle("" + getResources().getString(R.string.Show_Photo) + " - " + lstPhotoBitmap.size());
                            ImageView images = dialog.findViewById(R.id.imageView_for_image);
                            ImageView iv_closeButton = dialog.findViewById(R.id.iv_closeButton);
                            FullScreenImageAdapter adapter = new FullScreenImageAdapter(MDMSurveyReportActivity.this, lstPhotoBitmap, dialog, "MDMSurvey", "", "");
                            viewPager.setAdapter(adapter);
                            dialog.setContentView(view);
                            dialog.show();
                            iv_closeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // The cross icon belongs to the inflated pager layout that becomes the
                            // dialog content, and it closes the dialog.
                            imageViewCross.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            // Every local file is decoded into a bitmap list for the pager; a file
                            // that fails to decode adds a null entry.
                            for (tbl_MDMITRTPhoto photo : lstPhotoBitmap) {
                                Bitmap bitmap;
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                bitmap = BitmapFactory.decodeFile("" + photo.getMDMITRTP_PhotoPath(), options);
                                list.add(bitmap);
                            }
                            LayoutInflater inflater = LayoutInflater.from(MDMSurveyReportActivity.this);
                            View view = inflater.inflate(R.layout.layout_for_multiple_image, null);
                            ViewPager viewPager = view.findViewById(R.id.viewpager_formultipleImage);
                            final ImageView imageViewCross = view.findViewById(R.id.imageViewforCross);
                            final Dialog dialog = new Dialog(MDMSurveyReportActivity.this);
                            dialog.setContentView(R.layout.renovation_report_dialog_layout);
                            dialog.setTitle("" + getResources().getString(R.string.Show_Photo) + " - " + lstPhotoBitmap.size());
                            ImageView images = dialog.findViewById(R.id.imageView_for_image);
                            ImageView iv_closeButton = dialog.findViewById(R.id.iv_closeButton);
                            // This is the bitmap-list form of the adapter constructor, unlike the
                            // entity-list form used for remote photos.
                            FullScreenImageAdapter adapter = new FullScreenImageAdapter(MDMSurveyReportActivity.this, list, dialog);
                            viewPager.setAdapter(adapter);
                            dialog.setContentView(view);
                            dialog.show();
                            iv_closeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            imageViewCross.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                }
            });
        }
        return linearLayout;
    }

    /**
     * Starts one asynchronous PRDownloader request per photo, each saving into the app root
     * directory under the photo's stored file name. The loop does not wait for a download, so the
     * requests can overlap and finish in any order.
     */
    public void Download_Image(final List<tbl_MDMITRTPhoto> lstPhoto) {
        for (final tbl_MDMITRTPhoto tbl_itrtfPhoto : lstPhoto) {
            // Recomputed for each photo and stored in the static field that the completion
            // callback reads.
            dirPath = Utils.getRootDirPath(MDMSurveyReportActivity.this);
            downloadIdFourteen = PRDownloader.download(tbl_itrtfPhoto.getMDMITRTP_PhotoPath(), dirPath, tbl_itrtfPhoto.getMDMITRTP_FileName())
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
                            // Cancelling leaves the photo row unchanged, so the next time this row
                            // is built the download is queued again.
                            downloadIdFourteen = 0;
                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // Store the local download location for this photo
                            TeacherDataSource teacherDataSource = new TeacherDataSource(MDMSurveyReportActivity.this);
                            teacherDataSource.open();
                            // Writes the root directory, keyed with the remote URL and file name,
                            // into the photo table so the stored photo can later be found locally.
                            teacherDataSource.updateinto_tbl_MDMITRTPhoto(dirPath, tbl_itrtfPhoto.getMDMITRTP_PhotoPath(), tbl_itrtfPhoto.getMDMITRTP_FileName());
                            teacherDataSource.close();

                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // On failure, only the id is reset and the table is left as it was.
                            downloadIdFourteen = 0;
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate is routed to the back behaviour, and returning true
        // marks every menu item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
