/*
 * Fetches one image over HTTP on an AsyncTask and saves it as a re-encoded JPEG in the app's
 * private ProfileImage directory. Depending on PhotoType, it then records the local path through
 * TeacherDataSource. Each constructor copies its arguments into fields and immediately starts the
 * task, so every field doInBackground reads must be set before the execute call. doInBackground
 * runs off the main thread and fills bitmap and outputFile. onPostExecute runs on the main thread
 * afterwards and, when a LinearLayout was supplied, adds a thumbnail with a hidden path label and
 * a cross that deletes the file.
 */
package com.zennelio.attendance;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.zennelio.attendance.entity.StudentPhoto;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.mdm_inspection.Entity.tbl_RandomInspectionPhotos;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Use one instance per image: each constructor launches one DownloadingTask, and the fields hold
 * that single download's state.
 */
public class DownloadTask {

    private static final String TAG = "Download Task";
    private Context context;
    private String downloadUrl = "", downloadFileName = "";
    private String downloadFilePath = "";
     ImageView imageView;
    FullScreenImageAdapter adapter;
    LinearLayout ll_forImage;
    /**
     * Name passed in by the caller and used only as a key for the KGRenovation update, unlike
     * fileName, which is taken from the URL.
     */
    String FileName;
    String PhotoType;
    private String personId="";
    String photoFor;
    /**
     * Decoded image shared between threads: doInBackground writes it and onPostExecute reads it
     * after the worker returns.
     */
    Bitmap bitmap;
    String fileName;
    List<tbl_RandomInspectionPhotos> lstPhotoes;
    List<Bitmap> list_tbl_randomInspectionPhotos=new ArrayList<Bitmap>();

    LinearLayout llForAddMoreImage;
    String proofId;
    String status;
    /**
     * Gallery form: once saved, the image appears as a thumbnail in ll_forImage. PhotoType stays
     * null, so no table is updated.
     */
    public DownloadTask(Context context, String downloadUrl,LinearLayout ll_forImage) {
        this.context = context;
        this.downloadUrl = downloadUrl;
        this.ll_forImage = ll_forImage;

        // The same URL string is both what the task checks and what it fetches; downloadUrl itself
        // is read again only for StudentImage records.
        downloadFilePath=downloadUrl;
        Log.e(TAG, "");

        //Start Downloading Task
        new DownloadingTask().execute();
    }

    /**
     * Table-update form: no layout is passed here, so ll_forImage keeps its null default and
     * onPostExecute adds no views; photoFor also stays null.
     */
    public DownloadTask(Context context, String downloadUrl,String fileName,String personId,String photoType)
    {
        this.context=context;
        this.downloadUrl=downloadUrl;
        this.ll_forImage=ll_forImage;
        FileName=fileName;
        PhotoType=photoType;
        downloadFilePath=downloadUrl;
        this.personId=personId;
        Log.e(TAG, "");
        //Start Downloading Task
        new DownloadingTask().execute();
    }

    /**
     * Same as the five-argument form, but also sets photoFor, which the RenovationReport and
     * Furniture updates pass along.
     */
    public DownloadTask(Context context, String downloadUrl,String fileName,String personId,String photoType,String photoFor)
    {
        this.context=context;
        this.downloadUrl=downloadUrl;
        this.ll_forImage=ll_forImage;
        FileName=fileName;
        PhotoType=photoType;
        this.photoFor= photoFor;
        downloadFilePath=downloadUrl;
        this.personId=personId;
        Log.e(TAG, "");
        //Start Downloading Task
        new DownloadingTask().execute();
    }

    private class DownloadingTask extends AsyncTask<Void, Void, Void> {

        /**
         * Set only when an SD card is reported present, and used only to create that external
         * directory, since the image itself is saved elsewhere.
         */
        File apkStorage = null;
        /**
         * Saved image. It stays null when nothing was fetched and is reset to null after a
         * failure; onPostExecute uses this to tell success from failure.
         */
        File outputFile = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            try {

                // Thumbnail views are built only for the gallery form. Children go in the order
                // image, path TextView, cross, and the cross handler relies on this by reading
                // child 1 as the path.
                if(ll_forImage !=null) {

                    RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(150,150);
                    rl.addView(
                            getImageViewForRelativeLayoutForGallery(  bitmap,150,150        ));

                    rl.setVisibility(View.VISIBLE);
                    View view=getImageViewForRelativeLayoutCrossImage();
                    TextView textview=(TextView) getTextView(""+ outputFile.toString());
                    rl.addView(textview);
                    rl.addView(view);
                    view.setPadding(0,0,0,0);
                    rl.setPadding(0,0,0,0);
                    ll_forImage.addView(rl);
                }
                if (outputFile != null) {
                    list_tbl_randomInspectionPhotos.add(bitmap);
                } else {
                    Log.e(TAG, "Download Failed");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "Download Failed with Exception - " + e.getLocalizedMessage());
            }
            super.onPostExecute(result);
        }


        private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(
                int width, int height) {
            RelativeLayout rl = new RelativeLayout(context);

            RelativeLayout.LayoutParams layoutParamsRelative = new RelativeLayout.LayoutParams(
                    width, height);

            rl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                }
            });

            return rl;
        }




        /**
         * Builds the thumbnail: a width-by-height ImageView, offset 10 px from the container's top
         * and left, showing the bitmap after Imagehelpher rounds its corners with radius 10.
         */
        private View getImageViewForRelativeLayoutForGallery(Bitmap bmImage,int width, int height) {
            ImageView imageView = new ImageView(context);

            RelativeLayout.LayoutParams layoutParamsForImageView = new RelativeLayout.LayoutParams(
                    width, height);
            layoutParamsForImageView.setMargins(10, 10, 0, 0);

            imageView.setLayoutParams(layoutParamsForImageView);
            bmImage= Imagehelpher.getRoundedCornerBitmap(bmImage,10);
            imageView.setImageBitmap(bmImage);

            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Tapping the thumbnail shows layout_for_multiple_image in an AlertDialog; the
                    // dialog's cross image only dismisses it and deletes nothing.
                    LayoutInflater inflater =  LayoutInflater.from(context);
                    View dialogView = inflater.inflate(R.layout.layout_for_multiple_image, null);
                    ViewPager viewPager=dialogView.findViewById(R.id.viewpager_formultipleImage);
                    ImageView ib_forDeletePhoto=dialogView.findViewById(R.id.imageViewforCross);
                    final  AlertDialog ad = new AlertDialog.Builder(context).create();
                    ib_forDeletePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ad.dismiss();
                        }
                    });
                    ad.setView(dialogView);
                    ad.show();
                }
            });



            return imageView;

        }



        private View getImageViewForRelativeLayoutCrossImage() {

            final ImageView imageViewForCross = new ImageView(context);
            RelativeLayout.LayoutParams layoutParamsForCrossImageView = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            imageViewForCross.setLayoutParams(layoutParamsForCrossImageView);

            imageViewForCross.setImageResource(R.drawable.ic_cross);

            imageViewForCross.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Walks up from the cross to its container and then to the LinearLayout row;
                    // child 1 of the container is the hidden TextView that holds the saved file's
                    // path.
                    RelativeLayout r = (RelativeLayout) imageViewForCross
                            .getParent();
                    LinearLayout l = (LinearLayout) r.getParent();
                    int noOfViews = l.getChildCount();
                    int viewId = r.getId();
                    String relativeId = String.valueOf(viewId);
                    TextView t1=(TextView) r.getChildAt(1);
                    String textfromdisplay=t1.getText().toString();
                    if(textfromdisplay!=null) {
                        // The thumbnail is removed only when File.delete returns true; if the file
                        // is already gone or can't be deleted, the tap leaves the view in place.
                        if (Boolean.valueOf(new File(textfromdisplay).delete()) == true) {
                            boolean delete = new File(textfromdisplay).delete();
                            r.setVisibility(View.GONE);
                            l.removeView(r);
                        }
                    }
                }

            });

            return imageViewForCross;
        }

        /**
         * Hidden label that stores the saved file's path for the cross handler; because it is
         * GONE, it takes no space in the thumbnail.
         */
        private View getTextView(String downloadedfilepath) {
            TextView textview = new TextView(context);
            RelativeLayout.LayoutParams layoutParamstextview = new RelativeLayout.LayoutParams(
                    110, 140);
            layoutParamstextview.setMargins(0, 0, 0, 0);

            textview.setText(downloadedfilepath);
            textview.setVisibility(View.GONE);

            return textview;
        }


        @Override
        protected Void doInBackground(Void... arg0) {
            // A null path, or one with no "http" anywhere in it, skips the whole download, so
            // outputFile stays null and onPostExecute logs a failed download. A local path such as
            // /x/http_a.jpg still passes this check.
            if( downloadFilePath==null)
            {

            }

            else if (downloadFilePath.contains("http")) {
                try {
                    URL url = new URL(   downloadFilePath    );//Create Download URl
                    HttpURLConnection c = (HttpURLConnection) url.openConnection();//Open Url Connection
                    c.setRequestMethod("GET");//Set Request Method to "GET" since we are grtting data

                    c.setRequestProperty("User-agent", "Mozilla/4.0");
                    c.connect();//connect the URL Connection

                    //If Connection response is not OK then show Logs
                    if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        Log.e(TAG, "Server returned HTTP " + c.getResponseCode()
                                + " " + c.getResponseMessage());

                    }

                    //Get File if SD card is present
                    if (new CheckForSDCard().isSDCardPresent()) {
                        // Only this branch sets apkStorage, so without a card no directory is
                        // created below.
                        apkStorage = new File(Environment.getExternalStorageDirectory() + "/ProfileImage");
                    } else // shown from the main thread, as this is the task's worker thread; the image goes to app storage all the same
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, context.getResources().getString(R.string.no_SD_Card_), Toast.LENGTH_SHORT).show());


                    //If File is not present create directory (on the SD card only)
                    if (apkStorage != null && !apkStorage.exists()) {
                        apkStorage.mkdir();
                        Log.e(TAG, "Directory Created.");
                    }

                     // Takes the text after the last slash, so a path ending in /img/p12.jpg gives
                     // p12.jpg. Because split drops trailing empty strings, a path ending in a
                     // slash yields the segment before it, and any query string stays in the name.
                     fileName = downloadFilePath.split("/")[downloadFilePath.split("/").length - 1];
                    // The file goes in the app-private directory from getDir, not under
                    // apkStorage. An earlier download with the same name is overwritten, since the
                    // stream below truncates it.
                    outputFile = new File(context.getDir("ProfileImage", Context.MODE_PRIVATE), fileName);//Create Output file in Main File

                    //Create New File if not present
                    if (!outputFile.exists()) {
                        outputFile.createNewFile();
                        Log.e(TAG, "File Created");
                    }

                    // Opening the stream creates or empties the file before decoding, so a failed
                    // decode leaves an empty file for the catch to delete.
                    FileOutputStream fos = new FileOutputStream(outputFile);//Get OutputStream for NewFile Location

                    InputStream is = new BufferedInputStream(c.getInputStream());//Get InputStream for connection



                    // decodeStream returns null for data it cannot decode. A null bitmap is thrown
                    // out here, before any table is pointed at the file, and the catch then
                    // deletes the file and nulls outputFile.
                    bitmap = BitmapFactory.decodeStream(is);
                    if (bitmap == null) throw new IOException("Not an image: " + fileName);

                    // Each matched PhotoType, compared ignoring case, stores the local absolute
                    // path in its own table; Kayakalp3, any other value and null update nothing.
                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                    teacherDataSource.open();

                    if(PhotoType!=null && PhotoType.equalsIgnoreCase("Profile"))
                    {
                        String newpath = convertintostring(bitmap);
                        long res = teacherDataSource.updateintoTeacherProfilePhoto(outputFile.getAbsolutePath());
                    }
                    else if(PhotoType!=null && PhotoType.equalsIgnoreCase("TeacherProfile"))
                    {
                        String newpath = convertintostring(bitmap);
                        long res = teacherDataSource.updateintoTeacherPhoto(outputFile.getAbsolutePath(),personId);

                    }
                    else if(PhotoType!=null && PhotoType.equalsIgnoreCase("RenovationReport"))
                    {
                        String newpath = convertintostring(bitmap);
                        long res = teacherDataSource.updateintoRenovationReport(outputFile.getAbsolutePath(),personId,photoFor);


                    }
                    else if(PhotoType!=null && PhotoType.equalsIgnoreCase("KGRenovation"))
                    {
                        long res = teacherDataSource.updateRenovationPhotos(outputFile.getAbsolutePath(),FileName,personId);

                    }
                    else if(PhotoType!=null && PhotoType.equalsIgnoreCase("Kayakalp3"))
                    {


                    }
                    else if(PhotoType!=null && PhotoType.equalsIgnoreCase("StudentImage")){

                        // The record carries both the URL the image came from and its new local
                        // path; these are the only two fields set on it.
                        StudentPhoto itemTemp=new StudentPhoto();
                        itemTemp.setLocalFilePath(outputFile.getAbsolutePath());
                        itemTemp.setPhysicalFilePath(downloadUrl);
                        teacherDataSource.updateTableAfterLoginTime(itemTemp);

                    }
                    else if(PhotoType!=null && PhotoType.equalsIgnoreCase("Furniture"))
                    {
                        long res = teacherDataSource.updateintoFurnitureReport(outputFile.getAbsolutePath(),personId,photoFor);

                    }
                    teacherDataSource.close();




                    list_tbl_randomInspectionPhotos.add(bitmap);


                    //Create a byte array object
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    //Finally write your data
                    fos.write(baos.toByteArray());
                    fos.close();
                    is.close();
                } catch (MalformedURLException e) {
                    e.printStackTrace();

                } catch (Exception e) {
                    //Read exception if something went wrong
                    if (outputFile != null) {
                        outputFile.delete();
                    }
                    e.printStackTrace();
                    outputFile = null;
                    Log.e(TAG, "Download Error Exception " + e.getMessage());
                }
            }
            return null;
        }
        /**
         * Compresses at JPEG quality 40 and Base64-encodes with DEFAULT flags, which wrap the text
         * into lines separated by newline characters. Callers here only pass a bitmap that has
         * passed the null check.
         */
        public String convertintostring(Bitmap bitimage)
        {

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitimage.compress(Bitmap.CompressFormat.JPEG, 40, stream);
            byte[] imageByteArry= stream.toByteArray();
            String base64Image=Base64.encodeToString(imageByteArry,Base64.DEFAULT);
            return base64Image;
        }

    }
}
