package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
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
 * Builds the option rows of this page from code and turns camera and gallery results into photo
 * tiles. Each accepted photo also becomes a tbl_NewKayakalp5EntryPhoto entry in lstphotos, matched
 * to its tile by file path.
 */
public class Phase5_Fourth_Fragment extends Fragment {


    SearchableSpinner spinnerforNoReasontype;

    LinearLayout linearLayoutsetView;

    /**
     * Returns a horizontal row in which the spinner takes 8 of the 10 weight units. The row starts
     * out GONE, so the caller has to make it visible.
     */
    public LinearLayout getSpinnerForOptionForSubQuestion(int qindex, String noreason, LinearLayout linearLayout_MainQuestion) {
        LinearLayout tbrow = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tbrow.setLayoutParams(lp);
        tbrow.setOrientation(LinearLayout.HORIZONTAL);
        tbrow.setWeightSum(10);

         spinnerforNoReasontype = new SearchableSpinner(getActivity());
        LinearLayout.LayoutParams layoutParams_spinnerforNoSupervisorname = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
        layoutParams_spinnerforNoSupervisorname.setMargins(0, 0, 0, 0);

        // The question index is kept as a string tag on the spinner.
        spinnerforNoReasontype.setTag(qindex + "");
        spinnerforNoReasontype.setGravity(Gravity.LEFT);
        spinnerforNoReasontype.setPadding(30, 10, 10, 10);
        spinnerforNoReasontype.setLayoutParams(layoutParams_spinnerforNoSupervisorname);
        tbrow.addView(spinnerforNoReasontype);

        spinnerforNoReasontype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting the entry with exactly this text (ignoring case) does nothing.
                if (parent.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {

                } else {
                    if (parent.getTag() == null || parent.getTag().toString().equalsIgnoreCase("")) {
                    } else {
                        Map<String, Object> hashMap2 = new HashMap<>();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tbrow.setVisibility(View.GONE);

        return tbrow;

    }

    /**
     * Returns a vertical block with the option's checkbox as child 0. Checking it appends one
     * indented getCheckBox row for each suboption linked to the option and someother. Unchecking
     * removes those rows again.
     */
    public LinearLayout getCheckBoxWithSpinner(String OptionOfOption_Option, String someother) {


        LinearLayout linearLayout = new LinearLayout(getActivity());

        LinearLayout.LayoutParams layoutParams_linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams_linearLayout);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setWeightSum(10);


        CheckBox checkBox = new CheckBox(getActivity());
        LinearLayout.LayoutParams layoutParams_checkBox = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_checkBox.setMargins(0, 0, 0, 0);

        checkBox.setLayoutParams(layoutParams_checkBox);

        checkBox.setPadding(0, 10, 0, 10);
        checkBox.setText(OptionOfOption_Option);
        checkBox.setTextSize(11f);
        linearLayout.addView(checkBox);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    List<tbl_NewKayakalp5IndicatorSuboption> allLinkedQues = teacherDataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(teacherDataSource.getoptionidForSuboptionForKayakalp4(OptionOfOption_Option, someother));
                    // A null or empty result adds nothing, so the checkbox stands alone.
                    if (allLinkedQues != null && allLinkedQues.size() > 0) {


                        for (int k = 0; k < allLinkedQues.size(); k++) {
                            linearLayout.addView(getCheckBox(allLinkedQues.get(k).getSuboption_Text()));
                        }
                    }
                } else {

                    try {

                        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                        teacherDataSource.open();
                        List<tbl_NewKayakalp5IndicatorSuboption> allLinkedQues = teacherDataSource.getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(teacherDataSource.getoptionidForSuboptionForKayakalp4(OptionOfOption_Option, someother));

                        // Children are always removed at index 1, so the parent checkbox at index
                        // 0 stays. At most one row is removed per suboption the query returns now,
                        // and removal stops once only the checkbox is left.
                        if (linearLayout != null && linearLayout.getChildCount() > 1) {
                            for (int k = 0; k < allLinkedQues.size(); k++) {
                                if (linearLayout.getChildCount() > 1) {
                                    linearLayout.removeViewAt(1);
                                }

                            }
                        }

                        teacherDataSource.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Failures are written to tbl_LogPrerna. If a matching row already exists
                        // it is updated, otherwise a new row is inserted.
                        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                        teacherDataSource.open();
                        LogPrerna tblPrerna = new LogPrerna();
                        tblPrerna.setErrorMessage(ex.getMessage());
                        tblPrerna.setPerson_ID(PersonId_Main);
                        tblPrerna.setExceptionType(ex.getClass().toString());
                        tblPrerna.setAppVersion(pInfo.versionName);
                        tblPrerna.setClassName("Phase5_Fourth_Fragment");
                        tblPrerna.setLoginMobile(LoginMobile_Main);
                        tblPrerna.setDateTime(DateMain);
                        tblPrerna.setMethodName("getCheckBoxWithSpinner");

                        List<LogPrerna> result_log = teacherDataSource.select_tbl_LogPrerna(tblPrerna);
                        if (result_log != null && result_log.size() > 0) {
                            teacherDataSource.update_tbl_LogPrerna(tblPrerna);
                        } else {
                            teacherDataSource.insert_into_tbl_LogPrerna(tblPrerna);
                        }
                        teacherDataSource.close();
                    }


                }
            }
        });

        linearLayout.setVisibility(View.VISIBLE);

        return linearLayout;
    }

    /**
     * Builds a single sub-option row, indented 20 px, with blue text and no listener of its own.
     */
    public LinearLayout getCheckBox(String OptionOfOption_Option) {

        LinearLayout linearLayout = new LinearLayout(getActivity());

        LinearLayout.LayoutParams layoutParams_linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams_linearLayout);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        linearLayout.setWeightSum(10);


        CheckBox checkBox = new CheckBox(getActivity());
        LinearLayout.LayoutParams layoutParams_checkBox = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_checkBox.setMargins(20, 0, 0, 0);

        checkBox.setLayoutParams(layoutParams_checkBox);
        checkBox.setPadding(0, 10, 0, 10);

        checkBox.setText(OptionOfOption_Option);
        checkBox.setTextSize(11f);
        checkBox.setTextColor(getResources().getColor(R.color.blue));


        linearLayout.addView(checkBox);


        linearLayout.setVisibility(View.VISIBLE);

        return linearLayout;
    }

    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 12 hands the path in the "File" extra to CameraworkerThread. Request 3 carries a
        // bitmap in the "data" extra. Request 4 carries a file path in the "File1" extra.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 12) {
            currentPhotopath = data.getExtras().get("File").toString();
            CameraworkerThread mActivity = new CameraworkerThread(getActivity(), data.getExtras().get("File").toString());
            mActivity.execute();
        }
        else if (data != null && resultCode == Activity.RESULT_OK && requestCode == 3) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if(bitmap==null){
                Toast.makeText(getActivity(),"Unable to click photo",Toast.LENGTH_SHORT).show();
            }else {

                // Canvas needs a mutable bitmap, and the camera's bitmap may not be mutable, so a
                // mutable ARGB_8888 copy is drawn on instead.
                Bitmap myBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(8);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Style.FILL);

                Canvas canvas = new Canvas(myBitmap);
                float height = paint.measureText("yY");

                SharedPreferences preferences = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                // Both values fall back to "0" when no location has been stored under AppLocation.
                latitude = preferences.getString("latitude", "0");
                longitude = preferences.getString("longitude", "0");

                // The stamp lines are 20 px apart, counted up from the bottom edge: time at -10,
                // latitude at -30, school name at -50 and longitude at -70.
                String DateToStr2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                if (DateToStr2 != null)
                    canvas.drawText("Time :- " + DateToStr2.toString(), 0, myBitmap.getHeight() - 10, paint);
                if (SchoolName != null)
                    canvas.drawText("SchoolName :- " + SchoolName.toString(), 0, myBitmap.getHeight() - 50, paint);
                if (latitude != null)
                    canvas.drawText("Latitude :- " + latitude.toString(), 0, myBitmap.getHeight() - 30, paint);
                if (longitude != null)
                    canvas.drawText("Longitude :- " + longitude.toString(), 0, myBitmap.getHeight() - 70, paint);


                // to roundoff corner

                myBitmap = Imagehelpher.getRoundedCornerBitmap(myBitmap, 10);


                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The stamped image is saved as JPEG at quality 85. It goes into a private app
                // directory, named with the current milliseconds so that each capture gets its own
                // file.
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                byte[] photo = out.toByteArray();
                File f = getActivity().getDir("UpasthitiImage", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File file = new File(f, fileName);
                SourcefilePath = file.toString();
                // If the write fails, the error is only printed. The tile and entry below are
                // still created with this path.
                try {
                    // write the bytes in file
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(photo);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                String FormatString5 = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat sdf5 = new SimpleDateFormat(FormatString5, new Locale("en"));
                sdf5.setTimeZone(TimeZone.getTimeZone("UTC"));
                sdf5.format(new Date());
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                String DateToStr = sdf2.format(new Date());


                // A request-3 result is shown and recorded only while ImageClicked is true.
                if (ImageClicked) {
                    ImageView imgView = new ImageView(getActivity());
                    if (myBitmap != null) {
                        // Each tile's children are added in a fixed order: the photo at index 0,
                        // the cross icon at index 1 and the hidden path TextView at index 2. The
                        // cross handler reads child 2, so this order must not change.
                        RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                        relativeLayout.addView(getImageViewForRelativeLayoutForGallery(myBitmap, 300, 300));
                        relativeLayout.setVisibility(View.VISIBLE);
                        ImageView imageView = (ImageView) getImageViewForRelativeLayoutCrossImage();
                        TextView textView = (TextView) getTextView(SourcefilePath);
                        relativeLayout.addView(imageView);
                        relativeLayout.addView(textView);
                        imageView.setPadding(0, 0, 0, 0);
                        relativeLayout.setPadding(0, 0, 0, 0);
                        linearLayoutsetView.addView(relativeLayout);

                        tbl_NewKayakalp5EntryPhoto entryPhoto = new tbl_NewKayakalp5EntryPhoto();
                        String DateToStr3 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());


                        entryPhoto.setNewKayakalpPhoto_FileName(fileName);
                        entryPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
                        entryPhoto.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                        entryPhoto.setNewKayakalpPhoto_UploadedOn(DateToStr3);
                        entryPhoto.setNewKayakalpPhoto_ClickedAt(DateToStr3);
                        entryPhoto.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);


                        lstphotos.add(entryPhoto);
                    }
                }

                // The flag is cleared after every request-3 result, so a later result adds nothing
                // unless the flag is set again.
                ImageClicked = false;
            }}
        else if (data != null && resultCode == Activity.RESULT_OK && requestCode == 4) {


            // This gallery path is not gated by ImageClicked.
            String returnString = data.getExtras().get("File1").toString();
            File filess = new File(returnString);
            fileName = filess.getName();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
            // returns no pixels.
            options.inJustDecodeBounds = true;
            // read only the image size to pick a sample size
            BitmapFactory.decodeFile(returnString, options);

            SourcefilePath = returnString;
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            // The sample size keeps the decoded image at roughly 600 px or more on its shorter
            // side. For example, 3000x2000 gives min(5, 3) = 3. Any side under 600 px gives 1,
            // which means full size.
            int scale = Math.max(1, Math.min(imageWidth / 600, imageHeight / 600));
            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;
            options.inPurgeable = true;
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeFile(returnString, options);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // If the sampled decode fails or returns null, the file is decoded again at full size.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(returnString);
            }
            Bitmap myBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(100);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Style.FILL);
            Canvas canvas = new Canvas(myBitmap);
            float height = paint.measureText("yY");
            if (myBitmap != null) {
                RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                relativeLayout.addView(getImageViewForRelativeLayoutForGallery(myBitmap, 300, 300));
                relativeLayout.setVisibility(View.VISIBLE);
                ImageView imageView = (ImageView) getImageViewForRelativeLayoutCrossImage();
                TextView textView = (TextView) getTextView(SourcefilePath);
                relativeLayout.addView(imageView);
                relativeLayout.addView(textView);
                imageView.setPadding(0, 0, 0, 0);
                relativeLayout.setPadding(0, 0, 0, 0);
                linearLayoutsetView.addView(relativeLayout);

                tbl_NewKayakalp5EntryPhoto entryPhoto = new tbl_NewKayakalp5EntryPhoto();
                String DateToStr3 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());


                entryPhoto.setNewKayakalpPhoto_FileName(fileName);
                entryPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
                entryPhoto.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                entryPhoto.setNewKayakalpPhoto_UploadedOn(DateToStr3);
                entryPhoto.setNewKayakalpPhoto_ClickedAt(DateToStr3);
                entryPhoto.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);


                lstphotos.add(entryPhoto);
            }
        }


    }


    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return relativeLayout;
    }

    /**
     * The bitmap is scaled to 1000x1000 whatever its aspect ratio, then shown in a view of width x
     * height. A failure here is shown as a toast and logged to tbl_LogPrerna.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {
        final ImageView imageView = new ImageView(getActivity());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParams);
        Bitmap bt = null;
        try {
            bitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            // Scaling is done without filtering.
            bt = Bitmap.createScaledBitmap(bitmap, 1000, 1000, false);
            imageView.setImageBitmap(bt);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            ex.printStackTrace();

            TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
            teacherDataSource.open();
            LogPrerna tblPrerna = new LogPrerna();
            tblPrerna.setErrorMessage(ex.getMessage());
            tblPrerna.setPerson_ID(PersonId_Main);
            tblPrerna.setExceptionType(ex.getClass().toString());
            tblPrerna.setAppVersion(pInfo.versionName);
            tblPrerna.setClassName("Phase5_Fourth_Fragment");
            tblPrerna.setLoginMobile(LoginMobile_Main);
            tblPrerna.setDateTime(DateMain);
            tblPrerna.setMethodName("getImageViewForRelativeLayoutForGallery");

            List<LogPrerna> result = teacherDataSource.select_tbl_LogPrerna(tblPrerna);
            if (result != null && result.size() > 0) {
                teacherDataSource.update_tbl_LogPrerna(tblPrerna);
            } else {
                teacherDataSource.insert_into_tbl_LogPrerna(tblPrerna);
            }
            teacherDataSource.close();
        }

        imageView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {

                                             Dialog dialog = new Dialog(getActivity());

                                         }
                                     }
        );


        return imageView;
    }

    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageView = new ImageView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_cross);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon must sit directly in a RelativeLayout, and that layout directly in a
                // LinearLayout, or these casts throw.
                RelativeLayout rl = (RelativeLayout) imageView.getParent();
                LinearLayout ll = (LinearLayout) rl.getParent();
                int totalcount = ll.getChildCount();
                String ParentLayoutId = rl.getId() + "";

                // Index 2 is the hidden TextView that holds the photo's file path.
                TextView textView = (TextView) rl.getChildAt(2);
                String fileName = textView.getText().toString();
                // The tile and its entries are dropped only when the file delete succeeds. If the
                // delete fails, the tile stays on screen and stays in lstphotos.
                if (fileName != null && Boolean.valueOf(new File(fileName).delete()) == true) {
                    new File(fileName).delete();
                    rl.setVisibility(View.GONE);
                    ll.removeView(rl);
                    try {


                        // Entries are matched to the tile by path, compared case-insensitively.
                        for (int u = 0; u < lstphotos.size(); u++) {
                            if (fileName.equalsIgnoreCase(lstphotos.get(u).getNewKayakalpPhoto_Path())) {
                                lstphotos.remove(u);
                            }
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                        teacherDataSource.open();
                        LogPrerna tblPrerna = new LogPrerna();
                        tblPrerna.setErrorMessage(ex.getMessage());
                        tblPrerna.setPerson_ID(PersonId_Main);
                        tblPrerna.setExceptionType(ex.getClass().toString());
                        tblPrerna.setAppVersion(pInfo.versionName);
                        tblPrerna.setClassName("Phase5_Fourth_Fragment");
                        tblPrerna.setLoginMobile(LoginMobile_Main);
                        tblPrerna.setDateTime(DateMain);
                        tblPrerna.setMethodName("getImageViewForRelativeLayoutCrossImage");
                        List<LogPrerna> result = teacherDataSource.select_tbl_LogPrerna(tblPrerna);
                        if (result != null && result.size() > 0) {
                            teacherDataSource.update_tbl_LogPrerna(tblPrerna);
                        } else {
                            teacherDataSource.insert_into_tbl_LogPrerna(tblPrerna);
                        }
                        teacherDataSource.close();
                    }
                }

            }
        });
        return imageView;
    }

    /**
     * Builds the hidden TextView that carries a tile's file path. The cross handler reads this
     * view to find which file and which entries to delete.
     */
    private View getTextView(String filename) {
        final TextView textView = new TextView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(filename);
        textView.setVisibility(View.GONE);
        return textView;
    }

    PackageInfo pInfo;

    /**
     * Decides whether a request-3 camera result is added as a tile.
     */
    boolean ImageClicked = false;

    String questionIdForPhotos = "";

    /**
     * The photo entries collected on this page, one per tile. Entries leave the list when their
     * tile's cross icon deletes the file.
     */
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();

    String MainIdForSaving="";

    String SchoolName="";

    String latitude = "";
    String longitude = "";
    String PersonId_Main = "";

    String LoginMobile_Main = "";
    String DateMain = "";
}
