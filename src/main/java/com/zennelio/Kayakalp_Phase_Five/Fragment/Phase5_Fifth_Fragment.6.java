package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Builds checkbox and spinner rows at runtime and collects photo records in lstphotos, each tied
 * to an on-screen preview that the cross icon can remove again.
 */
public class Phase5_Fifth_Fragment extends Fragment {
    LinearLayout linearLayoutsetView;
    PackageInfo pInfo;
    SearchableSpinner spinnerforNoReasontype;

    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";
    /**
     * Set before a camera request. The code 3 result adds a preview and a photo record only while
     * this is true, then clears it, so each set covers one result.
     */
    boolean ImageClicked = false;
    String questionIdForPhotos = "";
    /**
     * Holds one record per preview shown. The cross icon removes the record whose path matches the
     * deleted file.
     */
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();

    String MainIdForSaving = "";
    String SchoolName = "";
    String latitude = "";
    String longitude = "";
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";

    /**
     * Returns the row hidden (GONE), so the caller has to make it visible. The spinner's tag is
     * the subquestion number, and the listener relies on it.
     */
    public LinearLayout getSpinnerForOptionForSubQuestion(final int SubquestionNo, String id, LinearLayout linearLayoutspinner) {
        final LinearLayout ll_spinner = new LinearLayout(getActivity());
        ll_spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_spinner.setOrientation(LinearLayout.HORIZONTAL);
        ll_spinner.setWeightSum(10);

        spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        layoutParam.setMargins(0, 0, 0, 0);
        spinnerforNoReasontype.setTag(SubquestionNo + "");
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(layoutParam);

        ll_spinner.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores a selection of the "--चुनें--" entry and any spinner with no tag or an
                // empty tag.
                if (!adapterView.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") &&
                        adapterView.getTag() != null && !adapterView.getTag().toString().equalsIgnoreCase("")) {
                    Map<String, String> map = new HashMap<>();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ll_spinner.setVisibility(View.GONE);
        return ll_spinner;

    }

    /**
     * Vertical container: child 0 is always the option checkbox, and suboption rows follow it from
     * index 1. Unchecking depends on this order.
     */
    public LinearLayout getCheckBoxWithSpinner(String Option_NotOption, String id) {
        final LinearLayout ll_spinner = new LinearLayout(getActivity());
        ll_spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_spinner.setOrientation(LinearLayout.VERTICAL);
        ll_spinner.setWeightSum(10);
        CheckBox chk_Option = new CheckBox(getActivity());
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, 0, 0, 0);
        chk_Option.setLayoutParams(layoutParam);
        chk_Option.setPadding(0, 10, 0, 10);
        chk_Option.setText(Option_NotOption);
        chk_Option.setTextSize(11);
        ll_spinner.addView(chk_Option);
        chk_Option.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked: add the suboptions below the option
                if (b) {
                    TeacherDataSource tds = new TeacherDataSource(getActivity());
                    tds.open();
                    // Suboptions are looked up by the option text together with id. Each check
                    // appends one getCheckBox row per suboption.
                    List<tbl_NewKayakalp5IndicatorSuboption> lst_Suboption = tds.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(tds.getoptionidForSuboptionForKayakalp4(Option_NotOption, id));
                    if (lst_Suboption != null && lst_Suboption.size() > 0) {
                        for (int j = 0; j < lst_Suboption.size(); j++) {
                            ll_spinner.addView(getCheckBox(lst_Suboption.get(j).getSuboption_Text()));
                        }
                    }
                }
                // Unchecked: remove the suboptions again
                else {
                    if (b == false) {
                        try {
                            TeacherDataSource tds = new TeacherDataSource(getActivity());
                            tds.open();
                            // The suboption list is read again here only to know how many rows to
                            // remove. If it changed since the check, the count removed differs
                            // from the count added.
                            List<tbl_NewKayakalp5IndicatorSuboption> lst_Suboption = tds.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(tds.getoptionidForSuboptionForKayakalp4(Option_NotOption, id));
                            if (ll_spinner != null) {
                                if (ll_spinner.getChildCount() > 1) {
                                    for (int i = 0; i < lst_Suboption.size(); i++) {
                                        if (ll_spinner.getChildCount() > 1) {
                                            // Always removes the row at index 1, right after the
                                            // checkbox. The child count guard keeps the checkbox
                                            // itself from ever being removed.
                                            ll_spinner.removeViewAt(1);
                                        }
                                    }
                                }


                            }
                            tds.close();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            TeacherDataSource tds11 = new TeacherDataSource(getActivity());
                            tds11.open();
                            LogPrerna objlogprerna = new LogPrerna();
                            objlogprerna.setErrorMessage(ex.getMessage());
                            objlogprerna.setPerson_ID(PersonId_Main);
                            objlogprerna.setExceptionType(ex.getClass().toString());
                            objlogprerna.setAppVersion(pInfo.versionName);
                            objlogprerna.setClassName("Phase5_Fifth_Fragment");
                            objlogprerna.setLoginMobile(LoginMobile_Main);
                            objlogprerna.setDateTime(DateMain);

                            objlogprerna.setMethodName("getCheckBoxWithSpinner");
                            // Keeps one log row per matching entry: an existing row is updated,
                            // otherwise a new one is inserted.
                            List<LogPrerna> lst_log_ForLoggingError = tds11.select_tbl_LogPrerna(objlogprerna);
                            if (lst_log_ForLoggingError != null && lst_log_ForLoggingError.size() > 0) {
                                tds11.update_tbl_LogPrerna(objlogprerna);
                            } else {
                                tds11.insert_into_tbl_LogPrerna(objlogprerna);
                            }
                            tds11.close();
                        }
                    }
                }
            }
        });

        ll_spinner.setVisibility(View.VISIBLE);
        return ll_spinner;

    }

    /**
     * A single suboption row, indented 20px with blue text. It has no listener, so checking it
     * changes nothing else here.
     */
    public LinearLayout getCheckBox(String Option_NotOption) {
        final LinearLayout ll_spinner = new LinearLayout(getActivity());
        ll_spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_spinner.setOrientation(LinearLayout.VERTICAL);
        ll_spinner.setWeightSum(10);
        CheckBox chk_Option = new CheckBox(getActivity());
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(20, 0, 0, 0);
        chk_Option.setLayoutParams(layoutParam);
        chk_Option.setPadding(0, 10, 0, 10);
        chk_Option.setText(Option_NotOption);
        chk_Option.setTextSize(11);
        chk_Option.setTextColor(getResources().getColor(R.color.blue));
        ll_spinner.addView(chk_Option);

        ll_spinner.setVisibility(View.VISIBLE);
        return ll_spinner;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // 12: photo from the click dialog, 3: camera thumbnail, 4: gallery file
        if (intent != null && resultCode == Activity.RESULT_OK && requestCode == 12) {
            currentPhotopath = intent.getExtras().get("File").toString();
            CameraworkerThread cameraworkerThread = new CameraworkerThread(getActivity(), intent.getExtras().get("File").toString());
            cameraworkerThread.execute();
        } else if (intent != null && resultCode == Activity.RESULT_OK && requestCode == 3) {
            // Code 3 reads the bitmap from the "data" extra. A null bitmap only shows a toast, and
            // ImageClicked stays as it was.
            Bitmap bitmapforCamera = (Bitmap) intent.getExtras().get("data");
            if (bitmapforCamera == null) {
                Toast.makeText(getActivity(), "Unable to click photo", Toast.LENGTH_SHORT).show();
            } else {
                // Canvas needs a mutable bitmap, so the text is drawn on an ARGB_8888 copy.
                Bitmap bitmapforCameraForOriginalConversion = bitmapforCamera.copy(
                        Bitmap.Config.ARGB_8888, true);

                Paint paint = new Paint();
                paint.setColor(Color.RED);
                // Size 8 suits the small bitmap from the "data" extra. The gallery branch uses 100
                // for full-size images.
                paint.setTextSize(8);
                paint.setTextAlign(Paint.Align.LEFT);

                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(bitmapforCameraForOriginalConversion);
                float height = paint.measureText("yY");
                // Location comes from the "AppLocation" preferences. A missing key gives "0", so
                // these lines are drawn even without a fix.
                SharedPreferences LatitudeLongitudepre = getActivity().getSharedPreferences("AppLocation", 0);
                latitude = LatitudeLongitudepre.getString("latitude", "0");
                longitude = LatitudeLongitudepre.getString("longitude", "0");
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String timestamp = simpleDateFormat.format(new Date());
                // Lines stack upward from the bottom edge, 20px apart: Time at height-10, Latitude
                // at -30, SchoolName at -50, Longitude at -70. On a bitmap under about 70px tall,
                // the upper lines fall above the top edge.
                if (timestamp != null)
                    canvas.drawText("Time :- " + timestamp, 0,
                            bitmapforCameraForOriginalConversion.getHeight() - 10, paint);
                if (SchoolName != null)

                    canvas.drawText("SchoolName :- " + SchoolName, 0,
                            bitmapforCameraForOriginalConversion.getHeight() - 50, paint);
                if (latitude != null)
                    canvas.drawText("Latitude :- " + latitude, 0,
                            bitmapforCameraForOriginalConversion.getHeight() - 30, paint);
                if (longitude != null)
                    canvas.drawText("Longitude :- " + longitude, 0,
                            bitmapforCameraForOriginalConversion.getHeight() - 70, paint);
                Bitmap rounder = (Imagehelpher.getRoundedCornerBitmap(bitmapforCameraForOriginalConversion, 10));
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                // JPEG quality 85. The rounded-corner bitmap is what gets written to disk.
                rounder.compress(Bitmap.CompressFormat.JPEG, 85, bytearrayoutputstream);
                byte[] bytearray = bytearrayoutputstream.toByteArray();
                // Saved in the app-private "UpasthitiImage" directory. The name uses the current
                // milliseconds, e.g. Image_1700000000000.jpg, so two saves within the same
                // millisecond would share a file.
                final File mydir = getActivity().getDir("UpasthitiImage", 0);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File mypath = new File(mydir, fileName);
                // This path goes into the hidden text view and the photo record, and the cross
                // icon later deletes the file by it.
                SourcefilePath = mypath.toString();
                try {
                    FileOutputStream fileoutputstream = new FileOutputStream(mypath);
                    fileoutputstream.write(bytearray);
                    fileoutputstream.flush();
                    fileoutputstream.close();
                } catch (FileNotFoundException e) {
                    // If the write fails, the preview and record below are still created for a
                    // file that may not exist.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));

                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String dateutc = sdf.format(new Date());

                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat simpleDateFormatforflowinginsertion = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                String dateStringforFlowChartEntry = simpleDateFormatforflowinginsertion.format(new Date());

                if (ImageClicked) {
                    ImageView imgClicked = new ImageView(getActivity());
                    if (rounder != null) {
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                        relativeLayout.addView(getImageViewForRelativeLayoutForGallery(rounder, 300, 300));
                        relativeLayout.setVisibility(View.VISIBLE);
                        View viewCross = getImageViewForRelativeLayoutCrossImage();
                        View viewtext = getTextView(SourcefilePath);
                        // Order matters: image, then cross, then path text. The cross handler
                        // reads the path from child index 2.
                        relativeLayout.addView(viewCross);
                        relativeLayout.addView(viewtext);
                        viewCross.setPadding(0, 0, 0, 0);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        linearLayoutsetView.addView(relativeLayout);
                        tbl_NewKayakalp5EntryPhoto obj = new tbl_NewKayakalp5EntryPhoto();
                        // UploadedOn and ClickedAt get the same local dd/MM/yyyy HH:mm:ss value.
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                        String dateString = simpleDateFormat1.format(new Date());
                        obj.setNewKayakalpPhoto_FileName(fileName);
                        obj.setNewKayakalpPhoto_Path(SourcefilePath);
                        obj.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                        obj.setNewKayakalpPhoto_UploadedOn(dateString);
                        obj.setNewKayakalpPhoto_ClickedAt(dateString);
                        // MainIdForSaving links the photo to its entry and must be set before
                        // photos are taken.
                        obj.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);

                        lstphotos.add(obj);
                    }
                }
                ImageClicked = false;
            }
        } else if (intent != null && resultCode == Activity.RESULT_OK && requestCode == 4) {
            Bitmap bitmap_s = null;
            // Code 4 expects the chosen file path in the "File1" extra.
            String filePathBasic = intent.getExtras().get("File1").toString();
            File file_main = new File(filePathBasic.toString());
            fileName = file_main.getName();

            BitmapFactory.Options options_main = new BitmapFactory.Options();

            options_main.inJustDecodeBounds = true;
            // Read only the image bounds to pick the sample size
            BitmapFactory.decodeFile(filePathBasic, options_main);
            // The path is the picked file itself, with no copy, so removing this preview deletes
            // that original file.
            SourcefilePath = filePathBasic;
            int imgWidth = options_main.outWidth;
            int imgHeight = options_main.outHeight;
            // Picks a sample size that keeps the smaller side at about 600px or more. For
            // 4000x3000: min(6, 5) = 5, and the decoder rounds this down to a power of two, 4,
            // giving 1000x750. Images under 600px on a side give 0, which max raises to 1.
            int scalingFactor = Math.max(1, Math.min(imgWidth / 600, imgHeight / 600));

            options_main.inJustDecodeBounds = false;
            options_main.inSampleSize = scalingFactor;
            options_main.inPurgeable = true;

            try {
                bitmap_s = BitmapFactory.decodeFile(filePathBasic, options_main);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Falls back to a full-size decode if the sampled decode throws or returns null.
            if (bitmap_s == null) {
                bitmap_s = ((BitmapFactory.decodeFile(filePathBasic)));
            }

            // Mutable copy so a Canvas can be created on it.
            Bitmap originalImage = bitmap_s.copy(
                    Bitmap.Config.ARGB_8888, true);

            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(100);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(originalImage);

            float height = paint.measureText("yY");
            if (originalImage != null) {
                RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                relativeLayout.addView(getImageViewForRelativeLayoutForGallery(originalImage, 300, 300));
                relativeLayout.setVisibility(View.VISIBLE);
                View viewCross = getImageViewForRelativeLayoutCrossImage();
                View viewtext = getTextView(SourcefilePath);
                relativeLayout.addView(viewCross);
                relativeLayout.addView(viewtext);
                viewCross.setPadding(0, 0, 0, 0);
                relativeLayout.setPadding(0, 0, 0, 0);
                linearLayoutsetView.addView(relativeLayout);
                tbl_NewKayakalp5EntryPhoto obj = new tbl_NewKayakalp5EntryPhoto();
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String dateString = simpleDateFormat1.format(new Date());
                obj.setNewKayakalpPhoto_FileName(fileName);
                obj.setNewKayakalpPhoto_Path(SourcefilePath);
                obj.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                obj.setNewKayakalpPhoto_UploadedOn(dateString);
                obj.setNewKayakalpPhoto_ClickedAt(dateString);
                obj.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                lstphotos.add(obj);
            }

        }

    }

    /**
     * Width and Height are not applied to the layout returned here.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int Width, int Height) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                Width, Height);


        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return relativeLayout;
    }

    private View getImageViewForRelativeLayoutForGallery(Bitmap fileName, int width, int height) {
        final ImageView imageViewForImage = new ImageView(getActivity());
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 0, 0);
        imageViewForImage.setLayoutParams(layoutParams);
        try {
            // Always scaled to 1000x1000 with no filtering, whatever the source aspect ratio, then
            // shown in a view of the given size.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(Imagehelpher.getRoundedCornerBitmap(fileName, 10), 1000, 1000, false);
            imageViewForImage.setImageBitmap(scaledBitmap);
        } catch (Exception e) {
            // A failure here still returns the ImageView, just without an image, after logging the
            // error like the other handlers do.
            Toast.makeText(getActivity(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            TeacherDataSource tds2 = new TeacherDataSource(getActivity());
            tds2.open();
            LogPrerna objPrerna = new LogPrerna();
            objPrerna.setErrorMessage(e.getMessage());
            objPrerna.setPerson_ID(PersonId_Main);
            objPrerna.setExceptionType(e.getClass().toString());
            objPrerna.setAppVersion(pInfo.versionName);
            objPrerna.setClassName("Phase5_Fifth_Fragment");
            objPrerna.setLoginMobile(LoginMobile_Main);
            objPrerna.setDateTime(DateMain);

            objPrerna.setMethodName("getImageViewForRelativeLayoutForGallery");
            List<LogPrerna> lst_log_ForLoggingError = tds2.select_tbl_LogPrerna(objPrerna);
            if (lst_log_ForLoggingError != null && lst_log_ForLoggingError.size() > 0) {
                tds2.update_tbl_LogPrerna(objPrerna);
            } else {
                tds2.insert_into_tbl_LogPrerna(objPrerna);
            }
            tds2.close();
        }
        imageViewForImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog settingsDialog = new Dialog(getActivity());

            }
        });
        return imageViewForImage;
    }


    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageViewForCross = new ImageView(getActivity());
        imageViewForCross.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the cross sits directly in a RelativeLayout that sits directly in a
                // LinearLayout, the structure built in onActivityResult.
                RelativeLayout parent = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout_feature = (LinearLayout) parent.getParent();
                int Counter = linearLayout_feature.getChildCount();
                String relativeLayoutId = String.valueOf(parent.getId());
                // The hidden third child holds the photo's file path
                View viewtextpath = ((View) parent.getChildAt(2));
                TextView txtPath = (TextView) viewtextpath;
                String Path = txtPath.getText().toString();
                if (Path != null) {
                    // The preview and its record are removed only if the file delete succeeds. If
                    // the file is already gone, the preview stays.
                    boolean fileStatus = new File(Path).delete();
                    if (fileStatus) {
                        boolean deletefileStatus = new File(Path).delete();
                        parent.setVisibility(View.GONE);
                        linearLayout_feature.removeView(parent);

                        try {
                            for (int i = 0; i < lstphotos.size(); i++) {
                                // Matches on path without case, and every record with that path is
                                // removed.
                                if (Path.equalsIgnoreCase(lstphotos.get(i).getNewKayakalpPhoto_Path())) {
                                    lstphotos.remove(i);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }
            }
        });


        return imageViewForCross;
    }

    /**
     * Hidden (GONE) and with no layout params. It exists only to carry the file path for the cross
     * handler.
     */
    private View getTextView(String text) {
        final TextView textView = new TextView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(text);
        textView.setVisibility(View.GONE);
        return textView;
    }
}
