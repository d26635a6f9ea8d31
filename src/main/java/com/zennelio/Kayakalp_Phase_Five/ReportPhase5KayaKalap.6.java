package com.zennelio.Kayakalp_Phase_Five;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.squareup.picasso.Picasso;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.attendance.FullScreenImageAdapter;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Report activity for Kayakalp phase 5; builds the question, option and photo
 * views and the image dialog of the report.
 */
public class ReportPhase5KayaKalap extends AppCompatActivity   {
int downloadIdFourteen;
    /**
     * Static, so every instance shares one value. Each download overwrites it before starting.
     */
    private static String dirPath ;

      BitmapFactory.Options mBOptions;
    private List<Bitmap> lstBitmapList;

    Bitmap mBitmap =null;

    /**
     * Entry key read by the option and sub-option lookups; rows built while it is still empty get
     * nothing from those lookups.
     */
    String MainId ="";



    /**
     * Builds one question row: question text (weight 8), option text (weight 2) and a 100x100
     * thumbnail (weight 1). Clicking the thumbnail opens every photo in photolst.
     */
    private LinearLayout getTextViewWithSerialNoQuestionAndImageView(int serial, String questionText, int i, String imagePath, String s, Bitmap bitmap, List<tbl_NewKayakalp5EntryPhoto> photolst) {
        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        Log.e("For before render", serial+"");


        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(16);
        tv.setTag(i + "");

        tv.setTextColor(getResources().getColor(R.color.blue));
        tv.setText(" " + serial + ". " + questionText);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8f));
        mLinearLayout.addView(tv);

        TextView mTextView = new TextView(this);

        mTextView.setTextColor(getResources().getColor(R.color.black));
        mTextView.setText("");
        mTextView.setTextSize(16);
        mTextView.setTag(i + "");
        mTextView.setGravity(Gravity.LEFT);

        TeacherDataSource mTeacherSource =  new TeacherDataSource(ReportPhase5KayaKalap.this);

        mTeacherSource.open();

        String MAinID = "";

        // The option text is looked up only when both imagePath and MainId are non-null; imagePath
        // is used here as the first lookup key. Otherwise the option cell stays empty.
        if(imagePath != null) {

            MAinID = MainId;


            if(MainId != null) {

                String Kayakalpphase5EntryId = mTeacherSource.getTextOfEditTextFor_Spinner(imagePath, MAinID);

                String OptionText = "";

                if(Kayakalpphase5EntryId != null) {

                    OptionText = mTeacherSource.getOptionText(Kayakalpphase5EntryId);

                }

                mTeacherSource.close();
                mTextView.setText("" + OptionText);

            }




        }


        mLinearLayout.addView(mTextView);
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));




        final ImageView imageView1 = new ImageView(this);
        imageView1.setLayoutParams(new LinearLayout.LayoutParams(100, 100, 1f));
        imageView1.setTag(i+"");


        imageView1.setVisibility(View.VISIBLE);
        // The placeholder icon is set before the try, so it stays visible if loading throws.
        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));

        try{
            if(bitmap != null){
                imageView1.setVisibility(View.VISIBLE);
                // Scaled to the same 100 pixels as the layout params, without filtering.
                imageView1.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 100, 100, false));
                Log.e("For after render", serial+"");


            } else if((photolst.size() > 0) &&  (photolst.get(0).getNewKayakalpPhoto_Path() != null) && (photolst.get(0).getNewKayakalpPhoto_Path().contains("http"))){
                // Server photo: download it locally and show it through Picasso
                Download_Image(photolst);
                imageView1.setVisibility(View.VISIBLE);
                Picasso.with(ReportPhase5KayaKalap.this)
                        .load(photolst.get(0).getNewKayakalpPhoto_Path())
                        .into(imageView1);

            } else {
                // A hidden thumbnail cannot be clicked, so the dialog opens only for rows with a
                // local bitmap or a remote first photo.
                imageView1.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
        System.gc();



        mLinearLayout.addView(imageView1);

        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showImageInDialog1(photolst,"",imageView1);

            }
        });

        return mLinearLayout;
    }


    /**
     * Builds the row showing the sub-option text stored for MainId and this OptionId. The text
     * view is hidden when nothing is stored or the lookup returns empty.
     */
    private LinearLayout getTextviewForOption(int i, String text,String OptionId) {

        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setGravity(Gravity.LEFT);
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);


        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(14);


        try{
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            String suboption = teacherDataSource.getSubQuestionAccTo_QuestionId_And_OptionID(MainId,OptionId);

            String Options = "";

            // Option "63" is shown only when it holds several comma-separated entries
            if(OptionId != null && OptionId.equalsIgnoreCase("63")) {

                if ((suboption != null) && (!suboption.equalsIgnoreCase(""))) {
                    if (suboption.contains(",")) {
                        for (int i1 = 0; i1 < suboption.split(",").length; i1++) {
                            String s = suboption.split(",")[i1];
                            s = teacherDataSource.getoptionidForSuboptionForKayakalp4QuestionAnswer_Phase5(s);
                            Options = Options.concat("\n").concat(s);
                        }

                        tv.setText(Options);

                    }

                }

            }else if((suboption != null) && (!suboption.equalsIgnoreCase(""))){
                String s = "";
                s = teacherDataSource.getoptionidForSuboptionForKayakalp4QuestionAnswer_Phase5(suboption);

                if((s != null) && (!s.equalsIgnoreCase("")))
                    tv.setText(s);
                else
                tv.setVisibility(View.GONE);

            }else
            tv.setVisibility(View.GONE);



            teacherDataSource.close();

        }catch (Exception e){
            e.printStackTrace();
        }

        tv.setTag(i+"");

        LinearLayout.LayoutParams layParamTxt = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 6f);

        tv.setLayoutParams(layParamTxt);

        mLinearLayout.addView(tv);


        return mLinearLayout;
    }




    /**
     * Collects the text of every sub-option stored for indicatorId and OptionId. A comma list such
     * as "2,5" becomes "\n<text 2>\n<text 5>", while a single id gives its text with no leading
     * newline.
     */
    public LinearLayout getSubOptionsOfOption(int i, String text, int j, String indicatorId, String OptionId) {

        String str = "";

        TeacherDataSource mTeacherdatasource = new TeacherDataSource(ReportPhase5KayaKalap.this);
        mTeacherdatasource.open();

        String Subid = mTeacherdatasource.getSubOptionID(indicatorId,OptionId);

        if((Subid != null) && (!Subid.equalsIgnoreCase(""))){
            if(Subid.contains(",")){
                for (int i1 = 0; i1 < Subid.split(",").length; i1++) {
                    String s = Subid.split(",")[i1];
                    s = mTeacherdatasource.getSubText_AccToSubID(s);
                    str = str.concat("\n").concat(s);
                }
            }else {
                str = mTeacherdatasource.getSubText_AccToSubID(Subid);
            }
        }


        mTeacherdatasource.close();





        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setVisibility(View.VISIBLE);


        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(15);
        tv.setTextColor(getResources().getColor(R.color.black));
        // Hidden when no sub-option text was found, so empty rows take no space.
        if(str == null || str.equalsIgnoreCase("") || str.equalsIgnoreCase(""))
            tv.setVisibility(View.GONE);
        else
            tv.setText("" + str);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f));

        mLinearLayout.addView(tv);




        return mLinearLayout;
    }






    /**
     * Hidden when optionName is null, empty or "0". Otherwise the label joins i, the 1-based j and
     * the name: i=3, j=0, "Yes" gives "3 . 1  Yes".
     */
    private LinearLayout getTextviewForOptionOfOption(int num, String optionName, int i, int j) {

        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setGravity(Gravity.LEFT);
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv = new TextView(this);
        tv.setTextSize(14);
        tv.setTextColor(getResources().getColor(R.color.green));

        try{

            if ((optionName != null) && !(optionName.equalsIgnoreCase("")) && !(optionName.equalsIgnoreCase("0"))) {
                tv.setVisibility(View.VISIBLE);
                TeacherDataSource mTeacherDataSource = new TeacherDataSource(ReportPhase5KayaKalap.this);
                mTeacherDataSource.open();
                mTeacherDataSource.getOptionOfOptionAccToOptionID(optionName);
                mTeacherDataSource.close();


                tv.setText(i+" . "+(j+1)+"" + "  " + (optionName == null ? "" : optionName));
            }else
                tv.setVisibility(View.GONE);

        }catch (Exception e){

        }

        tv.setTag(num + "");

        LinearLayout.LayoutParams layParamTxt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 6f);

        tv.setPadding(5, 5, 5, 5);
        tv.setLayoutParams(layParamTxt);

        mLinearLayout.addView(tv);

        return mLinearLayout;

    }




    /**
     * A black sub-question line taking 9 of the row's 10 weight units.
     */
    public LinearLayout getSubQuestionOfOption(int k, String text, int num) {
        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setVisibility(View.VISIBLE);

        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(15);
        tv.setTextColor(getResources().getColor(R.color.black));
        tv.setText(text);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f));

        mLinearLayout.addView(tv);

        return mLinearLayout;
    }


    /**
     * A red answer line with the same 9-of-10 width as the sub-question line above it.
     */
    public LinearLayout getSubQuestionOption(int i, String answer, int num) {
        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setWeightSum(10);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setVisibility(View.VISIBLE);


        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(15);
        tv.setTextColor(getResources().getColor(R.color.red));
        tv.setText(answer);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f));

        mLinearLayout.addView(tv);

        return mLinearLayout;
    }

    /**
     * Returns a vertical pair of empty text views, a blue heading over black body text, for the
     * caller to fill.
     */
    public LinearLayout getTextviewForMultipleChecklist() {
        LinearLayout mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);


        TextView tv = new TextView(this);
        tv.setGravity(Gravity.LEFT);
        tv.setTextSize(15);
        tv.setTextColor(getResources().getColor(R.color.blue));
        tv.setText("");
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 9f));

        mLinearLayout.addView(tv);
        TextView mTextView = new TextView(this);
        mTextView.setGravity(Gravity.LEFT);
        mTextView.setTextSize(15);
        mTextView.setTextColor(getResources().getColor(R.color.black));
        mTextView.setText("");
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.addView(mTextView);
        return mLinearLayout;
    }

    /**
     * Starts one download per photo into the app root directory, saved under the photo's file
     * name. The requests run asynchronously, and this method returns before any of them finish.
     */
    public  void Download_Image(List<tbl_NewKayakalp5EntryPhoto> mKayakalpPhoto){

        for(tbl_NewKayakalp5EntryPhoto dto  : mKayakalpPhoto) {

            dirPath = Utils.getRootDirPath(ReportPhase5KayaKalap.this);
            // downloadIdFourteen keeps only the id of the last request started. A cancel or error
            // from any request resets it to 0.
            downloadIdFourteen =  PRDownloader.download(dto.getNewKayakalpPhoto_Path(), dirPath, dto.getNewKayakalpPhoto_FileName())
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
                            // Measured as a percentage: 512 of 2048 bytes gives 25.
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            TeacherDataSource mTeacherDataSource = new TeacherDataSource(ReportPhase5KayaKalap.this);

                            mTeacherDataSource.open();

                            mTeacherDataSource.close();

                        }

                        @Override
                        public void onError(com.downloader.Error error) {

                            downloadIdFourteen = 0;
                        }
                    });
        }

    }

    /**
     * Opens a dialog that pages through every photo of the entry. Local paths are decoded on the
     * spot; any other path, null included, starts a download instead.
     */
    private void showImageInDialog1(final List<tbl_NewKayakalp5EntryPhoto> fileUriList, final String whatId, final ImageView imageView) {


        // The adapter gets its own copy of the photo list, so later changes to fileUriList do not
        // reach the open dialog.
        List<tbl_NewKayakalp5EntryPhoto> listimages = new ArrayList();

        for(tbl_NewKayakalp5EntryPhoto dto : fileUriList){
            listimages.add(dto);
        }


        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.layout_for_multiple_image, null);
        final ViewPager vp = promptsView
                .findViewById(R.id_2.viewpager_formultipleImage);

        final ImageView ivCross = promptsView
                .findViewById(R.id_2.imageViewforCross);



        final android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(R.layout.renovation_report_dialog_layout);
        // The title ends with the photo count, e.g. " - 3" for three photos.
        dialog.setTitle(this.getResources().getString(R.string.Show_Photo) + " - " + listimages.size());

        final ImageView imgImage = dialog.findViewById(R.id_2.imageView_for_image);

        ImageView ivClose = dialog.findViewById(R.id_2.iv_closeButton);


        // If any exception is thrown here, it is swallowed and the dialog is never shown.
        try {
            lstBitmapList = new ArrayList<>();


            // lstBitmapList only gets an entry for local paths, so when some photos are remote it
            // is shorter than listimages, and the two lists passed to the adapter no longer line
            // up by index.
            if(listimages.size() > 0) {
                for (tbl_NewKayakalp5EntryPhoto dto : listimages) {
                    // Local photos are decoded directly; server photos are downloaded
                    if((dto.getNewKayakalpPhoto_Path() != null) && (!dto.getNewKayakalpPhoto_Path().contains("http"))){
                        mBOptions = new BitmapFactory.Options();

                                // decodeFile returns null when the file is missing or cannot be
                                // decoded, and that null is still added to the list.
                                mBitmap = BitmapFactory.decodeFile("" + dto.getNewKayakalpPhoto_Path(), mBOptions);

                        lstBitmapList.add(mBitmap);
                    } else {
                        dirPath = Utils.getRootDirPath(ReportPhase5KayaKalap.this);
                        downloadIdFourteen =  PRDownloader.download(dto.getNewKayakalpPhoto_Path(), dirPath, dto.getNewKayakalpPhoto_FileName())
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
                                        long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                    }
                                })
                                .start(new OnDownloadListener() {
                                    @Override
                                    public void onDownloadComplete() {
                                        TeacherDataSource mTeacherDataSource = new TeacherDataSource(ReportPhase5KayaKalap.this);

                                        mTeacherDataSource.open();
                                        // Store the local download path for this photo
                                        mTeacherDataSource.updateinto_tbl_kayakalpphase4Photo(dirPath,dto.getNewKayakalpPhoto_NewKayalpEntryID(),dto.getNewKayakalpPhoto_IndicatorID(),dto.getNewKayakalpPhoto_FileName());

                                        mTeacherDataSource.close();

                                    }

                                    @Override
                                    public void onError(com.downloader.Error error) {

                                        downloadIdFourteen = 0;
                                    }
                                });
                    }

                }
            }


            vp.setAdapter(new FullScreenImageAdapter(ReportPhase5KayaKalap.this, lstBitmapList, listimages, dialog,0));
            dialog.setContentView(promptsView);

            dialog.show();


            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            ivCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {
        }
    }

}
