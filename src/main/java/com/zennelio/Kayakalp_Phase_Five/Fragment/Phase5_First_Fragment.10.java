package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Phase5_First_Fragment extends Fragment {

    LinearLayout ll_forImageContainer_yes, ll_forImageContainer_no;

    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";
    RelativeLayout relativeLayout;
    List<tbl_NewKayakalp5EntryPhoto> mImageList = new ArrayList<>();
    String SchoolName, latitude = "", longitude = "";
    String imageClicked;
    PackageInfo pInfo;
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";

    boolean ImageClicked = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SharedPreferences preferences_Schooldetails = getActivity().getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String g_deviceId = preferences_Schooldetails.getString("DeviceID", "-1");
        // Request codes: 12 hands a file path to a worker thread, 3 stamps and saves a returned
        // bitmap, and 4 shows an existing file. Any other code, a missing intent or a cancelled
        // result does nothing.
        if ((data != null) && (resultCode == Activity.RESULT_OK) && (requestCode == 12))
        {
            // The result must carry a "File" extra. Its path is kept and handed to the worker
            // thread.
            currentPhotopath=data.getExtras().get("File").toString();
            new CameraworkerThread(getActivity(), data.getExtras().get("File").toString()).execute();
        } else if ((data != null) && (resultCode == Activity.RESULT_OK) && (requestCode == 3))// for integral camera
        {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            if (photo==null){
                Toast.makeText(getActivity(),"Unable to click photo",Toast.LENGTH_SHORT).show();
            }else
            {
                // Canvas needs a mutable bitmap, so the returned photo is copied as mutable
                // ARGB_8888 before anything is drawn.
                Bitmap icon = photo.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(8);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(icon);

                int xPos_text = 0;
                float yPos_top_text = (paint.measureText("yY"));
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                // When no coordinates are stored, "0" is stamped instead.
                latitude = sharedPreferences.getString("latitude", "0");
                longitude = sharedPreferences.getString("longitude", "0");
                String sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                String dateString = sdf;
                // stamp time, school name and location onto the photo
                if (dateString != null) {
                    // Rows are placed up from the bottom edge in 20 px steps: time at 10, latitude
                    // at 30, school at 50 and longitude at 70 px. On a bitmap less than about 70
                    // px tall, the upper rows fall off the image.
                    canvas.drawText("Time :- " + dateString, xPos_text, icon.getHeight() - 10, paint);
                }
                if (SchoolName != null) {
                    canvas.drawText("SchoolName :- " + SchoolName, xPos_text, icon.getHeight() - 50, paint);
                }
                if (latitude != null) {
                    canvas.drawText("Latitude :- " + latitude, xPos_text, icon.getHeight() - 30, paint);
                }
                if (longitude != null) {
                    canvas.drawText("Longitude :- " + longitude, xPos_text, icon.getHeight() - 70, paint);
                }
                // JPEG keeps no alpha, so the transparent rounded corners are not kept as
                // transparency in the saved file.
                Bitmap cornerbitmap = Imagehelpher.getRoundedCornerBitmap(icon, 10);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                cornerbitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                byte[] b = bytes.toByteArray();
                // getDir creates this app-private directory if it does not exist yet.
                File photoPath = this.getActivity().getDir("UpasthitiImage", Context.MODE_PRIVATE);
                // The name is keyed on the current millisecond, and it also becomes the list
                // entry's file name.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File newPhotoPath = new File(photoPath, fileName);
                SourcefilePath = newPhotoPath.toString();
                FileOutputStream fo;
                // A failed write is only printed. The path, tile and list entry are still set up
                // below.
                try {
                    fo = new FileOutputStream(newPhotoPath);
                    fo.write(b);
                    fo.flush();
                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                java.text.SimpleDateFormat dateFormatGMT = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                dateFormatGMT.setTimeZone(TimeZone.getTimeZone("UTC"));
                String datetimeGMT = dateFormatGMT.format(new Date());

                String ImageClickedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(new Date());

                // A capture is shown and recorded only when ImageClicked was set beforehand. The
                // flag is cleared below in every case, so each capture needs it set again.
                if (ImageClicked) {

                    ImageView imageview = new ImageView(getActivity());
                    Bitmap bitmap = (Bitmap) cornerbitmap;
                    if (bitmap != null) {

                        // Tiles are 200 x 200 and are appended to their container in capture
                        // order.
                        relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                        View imageviewforgallery = getImageViewForRelativeLayoutForGallery(bitmap, 200, 200);
                        relativeLayout.addView(imageviewforgallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        View imageviewcross = getImageViewForRelativeLayoutCrossImage();
                        // The children must be added in this order: image, cross, then the hidden
                        // path text. The cross listener reads the path from child index 2.
                        View textView = getTextView(SourcefilePath);
                        relativeLayout.addView(imageviewcross);
                        relativeLayout.addView(textView);
                        imageviewcross.setPadding(0, 0, 0, 0);
                        relativeLayout.setPadding(0, 0, 0, 0);

                        // An imageClicked of "1" files the tile under the yes container and "2"
                        // under the no container. Any other value leaves the tile unattached,
                        // while the entry below is still recorded with PhotoFor unset.
                        if (imageClicked != null && imageClicked.equalsIgnoreCase("1")) {
                            ll_forImageContainer_yes.setVisibility(View.VISIBLE);
                            ll_forImageContainer_yes.addView(relativeLayout);
                        } else if (imageClicked != null && imageClicked.equalsIgnoreCase("2")) {
                            ll_forImageContainer_no.setVisibility(View.VISIBLE);
                            ll_forImageContainer_no.addView(relativeLayout);
                        }
                        tbl_NewKayakalp5EntryPhoto objNewKayakalpPhoto = new tbl_NewKayakalp5EntryPhoto();
                        objNewKayakalpPhoto.setNewKayakalpPhoto_FileName(fileName);
                        objNewKayakalpPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
                        String imageCaptureDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                        // Upload time and click time are the same dd/MM/yyyy string, taken now.
                        // Indicator, validity and entry ID are left empty here.
                        objNewKayakalpPhoto.setNewKayakalpPhoto_UploadedOn(imageCaptureDateTime);
                        objNewKayakalpPhoto.setNewKayakalpPhoto_ClickedAt(imageCaptureDateTime);
                        objNewKayakalpPhoto.setNewKayakalpPhoto_IndicatorID("");
                        objNewKayakalpPhoto.setNewKayakalpPhoto_IsValid("");
                        objNewKayakalpPhoto.setNewKayakalpPhoto_NewKayalpEntryID("");
                        if (imageClicked != null && imageClicked.equalsIgnoreCase("1")) {
                            objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("1");
                        } else if (imageClicked != null && imageClicked.equalsIgnoreCase("2")) {
                            objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("2");
                        }
                        mImageList.add(objNewKayakalpPhoto);
                    }

                }
                ImageClicked = false;
            }

        } else if ((data != null) && (resultCode == Activity.RESULT_OK) && (requestCode == 4)) {
            // The result must carry a "File1" extra holding the picture's path. The file name kept
            // is its last path segment.
            String picturePath = data.getExtras().get("File1").toString();
            fileName = new File(picturePath).getName();
            Bitmap photo = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // SourcefilePath points at the incoming file itself, so the cross button on this tile
            // deletes that file.
            SourcefilePath = picturePath;
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            int maxHeight = 600;
            int maxWidth = 600;
            int inSampleSize = 1;
            // The sample size is the smaller of the width and height ratios to 600, never below 1.
            // For example, a 3000 x 4000 image gives min(5, 6) = 5, which the decoder rounds down
            // to 4.
            inSampleSize = Math.max(1,
                    Math.min(actualWidth / maxWidth, actualHeight / maxHeight));

            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            // inPurgeable is ignored from API 21 on.
            options.inPurgeable = true;
            try {
                photo = BitmapFactory.decodeFile(picturePath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the sampled decode returns null, the file is decoded again at full size.
            if (photo == null) {
                photo = BitmapFactory.decodeFile(picturePath);
            }
            Bitmap icon = photo.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(100);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(icon);
            float yPos_top_text = (paint.measureText("yY"));
            if (icon != null) {

                relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                View imageviewforgallery = getImageViewForRelativeLayoutForGallery(icon, 200, 200);
                relativeLayout.addView(imageviewforgallery);
                relativeLayout.setVisibility(View.VISIBLE);
                View imageviewcross = getImageViewForRelativeLayoutCrossImage();
                // Same child order as the capture branch, because the cross listener reads the
                // path from child index 2.
                View textView = getTextView(SourcefilePath);
                relativeLayout.addView(imageviewcross);
                relativeLayout.addView(textView);
                imageviewcross.setPadding(0, 0, 0, 0);
                relativeLayout.setPadding(0, 0, 0, 0);

                if (imageClicked != null && imageClicked.equalsIgnoreCase("1")) {
                    ll_forImageContainer_yes.setVisibility(View.VISIBLE);
                    ll_forImageContainer_yes.addView(relativeLayout);
                } else if (imageClicked != null && imageClicked.equalsIgnoreCase("2")) {
                    ll_forImageContainer_no.setVisibility(View.VISIBLE);
                    ll_forImageContainer_no.addView(relativeLayout);
                }
                tbl_NewKayakalp5EntryPhoto objNewKayakalpPhoto = new tbl_NewKayakalp5EntryPhoto();
                objNewKayakalpPhoto.setNewKayakalpPhoto_FileName(fileName);
                objNewKayakalpPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
                String imageCaptureDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                // Upload time and click time share one dd/MM/yyyy string, and the IDs stay empty,
                // as in the capture branch.
                objNewKayakalpPhoto.setNewKayakalpPhoto_UploadedOn(imageCaptureDateTime);
                objNewKayakalpPhoto.setNewKayakalpPhoto_ClickedAt(imageCaptureDateTime);
                objNewKayakalpPhoto.setNewKayakalpPhoto_IndicatorID("");
                objNewKayakalpPhoto.setNewKayakalpPhoto_IsValid("");
                objNewKayakalpPhoto.setNewKayakalpPhoto_NewKayalpEntryID("");
                if (imageClicked != null && imageClicked.equalsIgnoreCase("1")) {
                    objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("1");
                } else if (imageClicked != null && imageClicked.equalsIgnoreCase("2")) {
                    objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("2");
                }
                mImageList.add(objNewKayakalpPhoto);
            }

        }
    }

    private View getTextView(String filePath) {
        TextView textView = new TextView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(filePath);
        textView.setVisibility(View.GONE);
        return textView;
    }

    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageview = new ImageView(getActivity());
        RelativeLayout.LayoutParams layoutarams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageview.setLayoutParams(layoutarams);
        imageview.setImageResource(R.drawable.ic_cross);
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expects the cross to sit directly inside a tile RelativeLayout, which sits
                // directly inside a LinearLayout.
                RelativeLayout relativeLayout = (RelativeLayout) imageview.getParent();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();
                int intt = linearLayout.getChildCount();
                String tagValue = String.valueOf(relativeLayout.getId());
                // the hidden third child holds the saved file's path
                String path = ((TextView) relativeLayout.getChildAt(2)).getText().toString();
                // The file is deleted before anything else. When delete returns false, the tile
                // and its list entry stay as they are.
                if (path != null && Boolean.valueOf(new File(path).delete())) {
                    boolean fileDeleted = new File(path).delete();
                    relativeLayout.setVisibility(View.GONE);
                    linearLayout.removeView(relativeLayout);
                    try {
                        relativeLayout.removeAllViews();
                        if (relativeLayout.getTag() != null && !relativeLayout.getTag().toString().equalsIgnoreCase("")) {
                            // Entries are matched by comparing the tile's tag to their file name,
                            // ignoring case. A tile whose tag is null or empty keeps all list
                            // entries.
                            for (int i = 0; i < mImageList.size(); i++) {
                                if (relativeLayout.getTag().toString().equalsIgnoreCase(mImageList.get(i).getNewKayakalpPhoto_FileName())) {
                                    mImageList.remove(i);
                                    relativeLayout.removeAllViews();
                                }
                            }
                            // Removing at index i shifts the next entry into i, which the first
                            // loop then steps past. This second pass removes such an adjacent
                            // match.
                            for (int i = 0; i < mImageList.size(); i++) {
                                if (relativeLayout.getTag().toString().equalsIgnoreCase(mImageList.get(i).getNewKayakalpPhoto_FileName())) {
                                    mImageList.remove(i);
                                    relativeLayout.removeAllViews();
                                }
                            }
                        }
                    } catch (Exception ex) {

                        ex.printStackTrace();
                        TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                        dataSource.open();
                        LogPrerna objLogPrerna = new LogPrerna();
                        objLogPrerna.setErrorMessage(ex.getMessage());
                        objLogPrerna.setPerson_ID(PersonId_Main);
                        objLogPrerna.setExceptionType(ex.getClass().toString());
                        objLogPrerna.setAppVersion(pInfo.versionName);
                        objLogPrerna.setClassName("Phase5_First_Fragment");
                        objLogPrerna.setLoginMobile(LoginMobile_Main);
                        objLogPrerna.setDateTime(DateMain);
                        objLogPrerna.setMethodName("getImageViewForRelativeLayoutCrossImage");
                        List<LogPrerna> objList = dataSource.select_tbl_LogPrerna(objLogPrerna);
                        // An existing log row found by select is updated; otherwise a new row is
                        // inserted.
                        if (objList != null && objList.size() > 0) {
                            dataSource.update_tbl_LogPrerna(objLogPrerna);
                        } else {
                            dataSource.insert_into_tbl_LogPrerna(objLogPrerna);
                        }
                        dataSource.close();

                    }
                }
            }
        });
        return imageview;
    }

    /**
     * The thumbnail is rounded with radius 10, stretched to 1000 x 1000 px without filtering or
     * keeping aspect, and then shown at width x height. The zoom dialog shows the original bitmap
     * passed in, not the rounded copy.
     */
    private View getImageViewForRelativeLayoutForGallery(final Bitmap bitmap, int width, int height) {

        final ImageView imageView_small;
        imageView_small = new ImageView(getActivity());
        RelativeLayout.LayoutParams layoutarams_small = new RelativeLayout.LayoutParams(width, height);
        layoutarams_small.setMargins(10, 10, 10, 10);
        imageView_small.setLayoutParams(layoutarams_small);
        try {

            Bitmap cornerbitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            cornerbitmap = Bitmap.createScaledBitmap(cornerbitmap, 1000, 1000, false);
            imageView_small.setImageBitmap(cornerbitmap);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
            dataSource.open();
            LogPrerna objLogPrerna = new LogPrerna();
            objLogPrerna.setErrorMessage(ex.getMessage());
            objLogPrerna.setPerson_ID(PersonId_Main);
            objLogPrerna.setExceptionType(ex.getClass().toString());
            objLogPrerna.setAppVersion(pInfo.versionName);
            objLogPrerna.setClassName("Phase5_First_Fragment");
            objLogPrerna.setLoginMobile(LoginMobile_Main);
            objLogPrerna.setDateTime(DateMain);
            objLogPrerna.setMethodName("getImageViewForRelativeLayoutForGallery");
            List<LogPrerna> objList = dataSource.select_tbl_LogPrerna(objLogPrerna);
            if (objList != null && objList.size() > 0) {
                dataSource.update_tbl_LogPrerna(objLogPrerna);
            } else {
                dataSource.insert_into_tbl_LogPrerna(objLogPrerna);
            }
            dataSource.close();
        }
        imageView_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog zoomdialog;
                zoomdialog = new Dialog(getActivity());
                zoomdialog.setContentView(R.layout.dailog_for_zoom_image);
                zoomdialog.setTitle("Show Photo");
                zoomdialog.show();
                ImageView image = (ImageView) zoomdialog.findViewById(R.id_2.iv_photo);
                final ImageView imageView_cancel = (ImageView) zoomdialog.findViewById(R.id_2.iv_cancel);

                if (bitmap != null) {
                    image.setImageBitmap(bitmap);
                }

                imageView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        zoomdialog.dismiss();
                    }
                });
            }
        });
        return imageView_small;
    }

    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout_outerLayer = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams layoutarams_relativelayout_outerLayer = new RelativeLayout.LayoutParams(width, height);
        // An empty listener still makes the tile clickable, so taps on its background are consumed
        // here and do nothing.
        relativeLayout_outerLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return relativeLayout_outerLayer;
    }
    /**
     * Appends one more entry built from the last capture's fileName and SourcefilePath, then
     * returns mImageList itself. Each call adds another entry.
     */
    private List<tbl_NewKayakalp5EntryPhoto> getClickImageList() {
        tbl_NewKayakalp5EntryPhoto objNewKayakalpPhoto = new tbl_NewKayakalp5EntryPhoto();
        String imageCaptureDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
        try {
            getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
            dataSource.open();
            LogPrerna objLogPrerna = new LogPrerna();
            objLogPrerna.setErrorMessage(e.getMessage());
            objLogPrerna.setPerson_ID(PersonId_Main);
            objLogPrerna.setExceptionType(e.getClass().toString());
            objLogPrerna.setAppVersion(pInfo.versionName);
            objLogPrerna.setClassName("Phase5_First_Fragment");
            objLogPrerna.setLoginMobile(LoginMobile_Main);
            objLogPrerna.setDateTime(DateMain);
            objLogPrerna.setMethodName("getClickImageList");
            List<LogPrerna> objList = dataSource.select_tbl_LogPrerna(objLogPrerna);
            if (objList != null && objList.size() > 0) {
                dataSource.update_tbl_LogPrerna(objLogPrerna);
            } else {
                dataSource.insert_into_tbl_LogPrerna(objLogPrerna);
            }
            dataSource.close();
        }

        objNewKayakalpPhoto.setNewKayakalpPhoto_FileName(fileName);
        objNewKayakalpPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
        String ImageClickedInNewKalpoint = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
        objNewKayakalpPhoto.setNewKayakalpPhoto_UploadedOn(ImageClickedInNewKalpoint);
        objNewKayakalpPhoto.setNewKayakalpPhoto_ClickedAt(ImageClickedInNewKalpoint);
        objNewKayakalpPhoto.setNewKayakalpPhoto_IndicatorID("");
        objNewKayakalpPhoto.setNewKayakalpPhoto_IsValid("");
        objNewKayakalpPhoto.setNewKayakalpPhoto_NewKayalpEntryID("");
        if (imageClicked != null && imageClicked.equalsIgnoreCase("1")) {
            objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("1");
        } else if (imageClicked != null && imageClicked.equalsIgnoreCase("2")) {
            objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("2");
        }

        mImageList.add(objNewKayakalpPhoto);
        return mImageList;
    }
}
