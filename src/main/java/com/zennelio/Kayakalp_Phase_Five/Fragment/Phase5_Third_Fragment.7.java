package com.zennelio.Kayakalp_Phase_Five.Fragment;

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

// Handles activity results for camera and gallery photos, builds photo views with their
// delete controls, and records errors to the log table.
public class Phase5_Third_Fragment extends Fragment {

    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";
    boolean ImageClicked = false;
    String questionIdForPhotos = "";
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();

    String MainIdForSaving = "";
    String SchoolName = "";
    String latitude = "";
    String longitude = "";
    LinearLayout linearLayoutsetView;
    PackageInfo pInfo;
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled results and results with no Intent are ignored.
        if (data != null && resultCode == -1 && requestCode == 12) {
            // For request 12 the "File" extra is kept as the current path, and CameraworkerThread
            // does the rest of the work.
            currentPhotopath = data.getExtras().get("File").toString();

            new CameraworkerThread(getActivity(), data.getExtras().get("File").toString()).execute();

        } else if (data != null && resultCode == -1 && requestCode == 3) {
            // Request 3 returns the bitmap inline under "data"; there is no file, so it is written
            // out below.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            if (photo == null) {
                Toast.makeText(getActivity(), "Unable to click photo", Toast.LENGTH_SHORT).show();
                return;
            }
            Bitmap b;
            // Canvas needs a mutable bitmap, so the result is copied to a mutable ARGB_8888 one
            // before drawing.
            b = photo.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(8);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(b);
            float height = paint.measureText("yY");
            SharedPreferences preferences = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);

            // Both default to "0" when no location has been saved.
            latitude = preferences.getString("latitude", "0");
            longitude = preferences.getString("longitude", "0");
            // The English locale keeps the digits Latin whatever the device language.
            String timestamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());

            if (timestamp != null) {
                // The labels stack upward from the bottom edge, 20 px apart: time at -10, latitude
                // at -30, school at -50, longitude at -70.
                canvas.drawText("Time :- " + timestamp, 0, b.getHeight() - 10, paint);
            }
            if (SchoolName != null) {
                canvas.drawText("SchoolName :- " + SchoolName, 0, b.getHeight() - 50, paint);
            }
            if (latitude != null) {
                canvas.drawText("Latitude :- " + latitude, 0, b.getHeight() - 30, paint);
            }
            if (longitude != null) {
                canvas.drawText("Longitude :- " + longitude, 0, b.getHeight() - 70, paint);
            }
            // Corners are rounded before compressing, so the saved file matches the thumbnail.
            Bitmap roundBitmap = Imagehelpher.getRoundedCornerBitmap(b, 10);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            roundBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
            byte[] byteArray = bytes.toByteArray();
            File file1 = getActivity().getDir("UpasthitiImage", Context.MODE_PRIVATE);
            // The millisecond timestamp makes the name unique per capture; two captures in the
            // same millisecond would share a name.
            fileName = "Image_" + System.currentTimeMillis() + ".jpg";
            File image = new File(file1, fileName);
            SourcefilePath = image.toString();
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(image);
                fos.write(byteArray);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
            // The formatter is pinned to UTC; the next line uses the device zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String utcTime = simpleDateFormat.format(new Date());
            String istTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(new Date());
            // The view and record are added only when ImageClicked was set before the capture; it
            // is reset below, so each capture needs the flag set again.
            if (ImageClicked == true) {
                Bitmap bm = null;
                ImageView showimageview = new ImageView(getActivity());
                bm = roundBitmap;
                if (bm != null) {
                    RelativeLayout imgcontainer = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    ImageView photo1 = (ImageView) getImageViewForRelativeLayoutForGallery(bm, 300, 300);
                    imgcontainer.addView(photo1);
                    imgcontainer.setVisibility(View.VISIBLE);
                    ImageView crossImage = (ImageView) getImageViewForRelativeLayoutCrossImage();
                    TextView txtImgPath = (TextView) getTextView(SourcefilePath);
                    // Keep this add order (photo, cross, path text): the cross click handler reads
                    // the file path from child index 2 of this container.
                    imgcontainer.addView(crossImage);
                    imgcontainer.addView(txtImgPath);
                    crossImage.setPadding(0, 0, 0, 0);
                    imgcontainer.setPadding(0, 0, 0, 0);
                    linearLayoutsetView.addView(imgcontainer);

                    tbl_NewKayakalp5EntryPhoto tbl_kayakalp_entry_photos = new tbl_NewKayakalp5EntryPhoto();
                    String CreatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_FileName(fileName);
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_Path(SourcefilePath);
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                    // UploadedOn and ClickedAt get the same dd/MM/yyyy timestamp.
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_UploadedOn(CreatedDate);
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_ClickedAt(CreatedDate);
                    // The record ties the photo to questionIdForPhotos and MainIdForSaving as they
                    // stand when the result arrives.
                    tbl_kayakalp_entry_photos.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);

                    lstphotos.add(tbl_kayakalp_entry_photos);
                }
            }
            ImageClicked = false;
        } else if (data != null && resultCode == -1 && requestCode == 4) {
            Bitmap bitmapImage = null;
            // Request 4 passes a file path under "File1"; that file is used in place and not
            // copied.
            String file = data.getExtras().get("File1").toString();
            fileName = new File(file).getName();
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bmOptions.inJustDecodeBounds = true;

            SourcefilePath = file;
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;
            // One sample step per 600 px on the shorter side: 2400x1800 gives min(4, 3) = 3, and
            // max(1, ...) keeps it at 1 for images under 600 px.
            int scaleFactor = Math.max(1, Math.min(photoW / 600, photoH / 600));
            bmOptions.inJustDecodeBounds = false;

            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;
            try {
                bitmapImage = BitmapFactory.decodeFile(file, bmOptions);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // If the sampled decode fails or returns null, the file is decoded again at full size.
            if (bitmapImage == null) {
                bitmapImage = BitmapFactory.decodeFile(file);
            }

            Bitmap photo = bitmapImage;
            Bitmap b;
            b = photo.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(100);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(b);
            float height = paint.measureText("yY");
            if (b != null) {
                RelativeLayout imgcontainer = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                ImageView photo2 = (ImageView) getImageViewForRelativeLayoutForGallery(b, 300, 300);
                imgcontainer.addView(photo2);
                imgcontainer.setVisibility(View.VISIBLE);
                ImageView crossImage = (ImageView) getImageViewForRelativeLayoutCrossImage();
                TextView txtImgPath = (TextView) getTextView(SourcefilePath);
                imgcontainer.addView(crossImage);
                imgcontainer.addView(txtImgPath);
                crossImage.setPadding(0, 0, 0, 0);
                imgcontainer.setPadding(0, 0, 0, 0);
                linearLayoutsetView.addView(imgcontainer);

                tbl_NewKayakalp5EntryPhoto tbl_kayakalp_entry_photos = new tbl_NewKayakalp5EntryPhoto();
                String CreatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_FileName(fileName);
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_Path(SourcefilePath);
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_IndicatorID(questionIdForPhotos);
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_UploadedOn(CreatedDate);
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_ClickedAt(CreatedDate);
                tbl_kayakalp_entry_photos.setNewKayakalpPhoto_NewKayalpEntryID(MainIdForSaving);
                lstphotos.add(tbl_kayakalp_entry_photos);
            }
        }
    }

    /**
     * Builds one 300x300 tile for linearLayoutsetView; h goes to the width argument and w to the
     * height, which only matters if the two ever differ.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int h, int w) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(h, w);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return relativeLayout;
    }

    /**
     * Builds the thumbnail view; on failure the view is returned with no image, and the error is
     * shown and logged.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int h, int w) {
        final ImageView imageView = new ImageView(getActivity());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(h, w);
        layoutparams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutparams);

        try {
            Bitmap immagex = bitmap;
            // Corners are rounded again here, so camera photos from request 3 get rounded twice.
            immagex = Imagehelpher.getRoundedCornerBitmap(immagex, 10);
            // The bitmap is stretched to a 1000x1000 square, so the aspect ratio is not kept;
            // on-screen size comes from the 300x300 layout params.
            Bitmap shrinkedBitmap = Bitmap.createScaledBitmap(immagex, 1000, 1000, false);
            imageView.setImageBitmap(shrinkedBitmap);
        } catch (Exception ex) {
            // The "" prefix shows "null" instead of failing when the exception has no message.
            Toast.makeText(getActivity(), "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
            dataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(ex.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(ex.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_Third_Fragment");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("getImageViewForRelativeLayoutForGallery");
            // A matching log row is updated; otherwise a new one is inserted.
            List<LogPrerna> lst = dataSource.select_tbl_LogPrerna(logPrerna);
            if (lst != null && lst.size() > 0) {
                dataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                dataSource.insert_into_tbl_LogPrerna(logPrerna);
            }
            dataSource.close();
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(getActivity());
            }
        });
        return imageView;
    }

    /**
     * Builds the delete control: it deletes the image file, removes the tile and drops the photo's
     * entry from lstphotos.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageViewForCross = new ImageView(getActivity());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutparams);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cross sits inside the container built in onActivityResult, whose parent is
                // linearLayoutsetView.
                RelativeLayout r = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout l = (LinearLayout) r.getParent();
                int totalChild = l.getChildCount();
                String id = String.valueOf(r.getId());
                // The hidden third child holds the image file path
                TextView tvPath = (TextView) r.getChildAt(2);
                String pathOfImage = tvPath.getText().toString();
                if (pathOfImage != null) {
                    // The thumbnail and its list entry are removed only if the file delete
                    // succeeds; if it fails, the photo stays on screen and in lstphotos.
                    Boolean issuccess = new File(pathOfImage).delete();
                    if (issuccess) {
                        new File(pathOfImage).delete();
                        r.setVisibility(View.GONE);
                        l.removeView(r);
                        try {
                            // Entries are matched to the deleted file by path, ignoring case.
                            for (int j = 0; j < lstphotos.size(); j++) {
                                if (pathOfImage.equalsIgnoreCase(lstphotos.get(j).getNewKayakalpPhoto_Path())) {
                                    lstphotos.remove(j);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                            dataSource.open();
                            LogPrerna logPrerna = new LogPrerna();
                            logPrerna.setErrorMessage(ex.getMessage());
                            logPrerna.setPerson_ID(PersonId_Main);
                            logPrerna.setExceptionType(ex.getClass().toString());
                            logPrerna.setAppVersion(pInfo.versionName);
                            logPrerna.setClassName("Phase5_Third_Fragment");
                            logPrerna.setLoginMobile(LoginMobile_Main);
                            logPrerna.setDateTime(DateMain);
                            logPrerna.setMethodName("getImageViewForRelativeLayoutCrossImage");
                            List<LogPrerna> lst = dataSource.select_tbl_LogPrerna(logPrerna);
                            if (lst != null && lst.size() > 0) {
                                dataSource.update_tbl_LogPrerna(logPrerna);
                            } else {
                                dataSource.insert_into_tbl_LogPrerna(logPrerna);
                            }
                            dataSource.close();
                        }
                    }
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * The TextView is never shown; it only carries the file path for the delete handler.
     */
    private View getTextView(String txt) {
        TextView txtView = new TextView(getActivity());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(110, 140);
        layoutparams.setMargins(0, 0, 0, 0);
        txtView.setText(txt);
        txtView.setVisibility(View.GONE);
        return txtView;
    }
}
