package com.zennelio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.frantic.kplcompressor.KplCompressor;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*
 * Helpers that build the cross button, the gallery thumbnail and the video play dialog,
 * plus the AsyncTask that compresses a recorded video and places it in its slot.
 */
public class RejuvenationActivity extends AppCompatActivity {

    String latitude, longitude;

    LinearLayout ll_for_setPImage73, ll_for_setPImage72, ll_for_setPImage71, ll_for_setPImage63, ll_for_setPImage62, ll_for_setPImage61,
            ll_for_setPImage51, ll_for_setPImage53, ll_for_setPImage52, ll_for_setPImage43, ll_for_setPImage42, ll_for_setPImage41,
            ll_for_setPImage33, ll_for_setPImage32, ll_for_setPImage31, ll_for_setPImage23, ll_for_setPImage22, ll_for_setPImage21,
            ll_for_setPImage13, ll_for_setPImage12, ll_for_setPImage11;

    LinearLayout ll_for_boundaryvideo13,ll_for_boundaryvideo23, ll_for_boundaryvideo33, ll_for_boundaryvideo43,
            ll_for_boundaryvideo53, ll_for_boundaryvideo63, ll_for_boundaryvideo73;

    TextView tv_rb_yesorno_electric_1, tv_rb_yesorno_electric_2,tv_rb_yesorno_water_1, tv_rb_yesorno_water_2, tv_rb_yesorno_repaire_1, tv_rb_yesorno_repaire_2, tv_rb_yesorno_small_repaire_1, tv_rb_yesorno_small_repaire_2
    ,tv_rb_yesorno_girls_2, tv_rb_yesorno_girls_1, tv_rb_yesorno_boys_2, tv_rb_yesorno_boys_1, tv_rb_yesorno_bound_2, tv_rb_yesorno_bound_1;

    /**
     * Lowered by one each time the cross on a video tile is tapped.
     */
    int maxVideoClick = 0;

    String fileName = "";
    String SourcefilePath = "";
    String versionName = "";
    String VideoCompressFilePath = "";
    String VideoCameraID = "";
    /**
     * Entries are matched by file name, ignoring case, when a tile is removed.
     */
    List<TaskProgressFile> mImagesList = new ArrayList<>();



    /**
     * Hides all 21 photo containers.
     */
    public void getAllVisibilityPhotoGone() {
        ll_for_setPImage73.setVisibility(View.GONE);
        ll_for_setPImage72.setVisibility(View.GONE);
        ll_for_setPImage71.setVisibility(View.GONE);

        ll_for_setPImage63.setVisibility(View.GONE);
        ll_for_setPImage62.setVisibility(View.GONE);
        ll_for_setPImage61.setVisibility(View.GONE);

        ll_for_setPImage51.setVisibility(View.GONE);
        ll_for_setPImage53.setVisibility(View.GONE);
        ll_for_setPImage52.setVisibility(View.GONE);

        ll_for_setPImage43.setVisibility(View.GONE);
        ll_for_setPImage42.setVisibility(View.GONE);
        ll_for_setPImage41.setVisibility(View.GONE);


        ll_for_setPImage33.setVisibility(View.GONE);
        ll_for_setPImage32.setVisibility(View.GONE);
        ll_for_setPImage31.setVisibility(View.GONE);

        ll_for_setPImage23.setVisibility(View.GONE);
        ll_for_setPImage22.setVisibility(View.GONE);
        ll_for_setPImage21.setVisibility(View.GONE);

        ll_for_setPImage13.setVisibility(View.GONE);
        ll_for_setPImage12.setVisibility(View.GONE);
        ll_for_setPImage11.setVisibility(View.GONE);

    }




    /**
     * Shows all 21 photo containers.
     */
    public void getAllVisibilityPhotoVisible() {
        ll_for_setPImage73.setVisibility(View.VISIBLE);
        ll_for_setPImage72.setVisibility(View.VISIBLE);
        ll_for_setPImage71.setVisibility(View.VISIBLE);

        ll_for_setPImage63.setVisibility(View.VISIBLE);
        ll_for_setPImage62.setVisibility(View.VISIBLE);
        ll_for_setPImage61.setVisibility(View.VISIBLE);

        ll_for_setPImage51.setVisibility(View.VISIBLE);
        ll_for_setPImage53.setVisibility(View.VISIBLE);
        ll_for_setPImage52.setVisibility(View.VISIBLE);

        ll_for_setPImage43.setVisibility(View.VISIBLE);
        ll_for_setPImage42.setVisibility(View.VISIBLE);
        ll_for_setPImage41.setVisibility(View.VISIBLE);


        ll_for_setPImage33.setVisibility(View.VISIBLE);
        ll_for_setPImage32.setVisibility(View.VISIBLE);
        ll_for_setPImage31.setVisibility(View.VISIBLE);

        ll_for_setPImage23.setVisibility(View.VISIBLE);
        ll_for_setPImage22.setVisibility(View.VISIBLE);
        ll_for_setPImage21.setVisibility(View.VISIBLE);

        ll_for_setPImage13.setVisibility(View.VISIBLE);
        ll_for_setPImage12.setVisibility(View.VISIBLE);
        ll_for_setPImage11.setVisibility(View.VISIBLE);


    }


    public void getAllVisibilityRadioGroupGone() {
    }


    /**
     * Shows both labels of all seven yes/no pairs.
     */
    public void getAllTextViewVisibilityVisible() {

        tv_rb_yesorno_small_repaire_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_small_repaire_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_repaire_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_repaire_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_water_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_water_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_electric_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_electric_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_girls_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_girls_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_boys_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_boys_1.setVisibility(View.VISIBLE);

        tv_rb_yesorno_bound_2.setVisibility(View.VISIBLE);
        tv_rb_yesorno_bound_1.setVisibility(View.VISIBLE);

    }

    /**
     * Builds the cross button for a photo or video tile. A tap deletes the tile's file, drops its
     * mImagesList entry and removes the tile from its container.
     */
    private View getImageViewForRelativeLayoutCrossVedio(String photoOrVideoFor) {

        final ImageView imageViewForCross = new ImageView(this);

        imageViewForCross.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        imageViewForCross.setImageResource(R.drawable.ic_cross);

        //adding click listener to the imageview
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast assumes the cross sits directly in a RelativeLayout tile, and that tile
                // directly in a LinearLayout. Any other nesting throws ClassCastException here.
                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();
                int count = linearLayout.getChildCount();

                String tag = String.valueOf(relativeLayout.getId());

                // the third child of the item layout holds the file path
                TextView tv = (TextView) relativeLayout.getChildAt(2);

                String PhotoFilePath = tv.getText().toString();
                if (PhotoFilePath != null) {
                    Boolean isDeleted = new File(PhotoFilePath).delete();
                    if (isDeleted) {
                        String fileFilename = relativeLayout.getTag() + "";

                        if (fileFilename != null && !fileFilename.equalsIgnoreCase("")) {
                            boolean isFileExits = false;
                            int deleteIndex = 0;
                            // If more than one entry matches the tag, only the last match is
                            // removed. The name comparison ignores case.
                            for (int i = 0; i < mImagesList.size(); i++) {
                                if (mImagesList.get(i).getFile_FileName().equalsIgnoreCase(fileFilename)) {

                                    deleteIndex = i;
                                    isFileExits = true;

                                }
                            }
                            if (isFileExits) {
                                mImagesList.remove(deleteIndex);
                            }

                        }

                        new File(PhotoFilePath).delete();

                        relativeLayout.setVisibility(View.GONE);

                        linearLayout.removeView(relativeLayout);

                        // Only tiles built with "video" give back a slot in maxVideoClick. The
                        // count goes down whether or not the file delete succeeded.
                        if (!(photoOrVideoFor.equalsIgnoreCase("photo"))) {
                            if (photoOrVideoFor.equalsIgnoreCase("video")) {
                                maxVideoClick = maxVideoClick - 1;
                            }
                        }


                    } else {
                        relativeLayout.setVisibility(View.GONE);

                        linearLayout.removeView(relativeLayout);

                        if (!(photoOrVideoFor.equalsIgnoreCase("photo"))) {
                            if (photoOrVideoFor.equalsIgnoreCase("video")) {
                                maxVideoClick = maxVideoClick - 1;
                            }
                        }

                    }
                }
            }
        });

        return imageViewForCross;
    }


    /**
     * Builds the thumbnail image shown inside a video tile. uriForVideo is not used here.
     */
    private View getVideoViewForRelativeLayoutForGallery(Uri uriForVideo, Bitmap bitmap, int bitmapWidth, int bitmapHeight) {

        ImageView imageForRelativeLayoutForGallery = new ImageView(this);

        // The view is laid out at the size passed in, 200 by 200 from the caller. The bitmap
        // inside is always scaled to 150 by 150.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmapWidth, bitmapHeight);

        layoutParams.setMargins(10, 10, 0, 0);
        imageForRelativeLayoutForGallery.setLayoutParams(layoutParams);

        Imagehelpher.getRoundedCornerBitmap(bitmap, 10);

        imageForRelativeLayoutForGallery.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 150, 150, false));

        return imageForRelativeLayoutForGallery;
    }

    /**
     * Builds an empty tile that opens a dialog playing uriForVideo when tapped. The caller adds
     * the thumbnail, the cross and the path view.
     */
    private RelativeLayout getRelativeLayoutWithVideoViewForInertingIntoLinearLayout(final Uri uriForVideo, int bitmapWidth, int bitmapHeight) {


        RelativeLayout relativeLayout = new RelativeLayout(this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmapWidth, bitmapHeight);


        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final Dialog mDialog = new Dialog(RejuvenationActivity.this);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(R.layout.dialog_to_run_video);
                mDialog.show();
                int width = WindowManager.LayoutParams.WRAP_CONTENT;
                int height = WindowManager.LayoutParams.WRAP_CONTENT;
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, height);
                layoutParams.copyFrom(mDialog.getWindow().getAttributes());
                mDialog.getWindow().setAttributes(layoutParams);

                final VideoView videoView = (VideoView) mDialog.findViewById(R.id.vv_video_view_dialog);
                AppCompatButton btnCencel = (AppCompatButton) mDialog.findViewById(R.id.btn_cancel);

                // This changes the activity's window format, not the dialog's.
                getWindow().setFormat(PixelFormat.TRANSLUCENT);
                MediaController mc = new MediaController(RejuvenationActivity.this);
                mc.setAnchorView(videoView);
                mc.setMediaPlayer(videoView);

                Uri video = uriForVideo;
                mc.callOnClick();
                // The controller is attached before the URI is set and playback starts.
                videoView.setMediaController(mc);
                videoView.setVideoURI(video);
                videoView.start();
                mDialog.setTitle("Play Video");


                btnCencel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
            }
        });

        return relativeLayout;
    }


    String FileType = "";

    String VideoPath1 = "", VideoPath2 = "";
    String VideoName1 = "", VideoName2 = "";



    /**
     * This is an inner class, so it writes the activity's fields directly. mContext is used only
     * to pass to the compressor.
     */
    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

        SweetAlertDialog progressDialog;
        RejuvenationActivity mContext;
        Uri uriForVideo;
        String fileName1;

        public VideoCompressAsyncTask(RejuvenationActivity mContext, Uri uriForVideo, String fileName1) {
            this.mContext = mContext;
            this.uriForVideo = uriForVideo;
            this.fileName1 = fileName1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled by touch or back press, so the screen stays blocked
            // until onPostExecute dismisses it.
            progressDialog = new SweetAlertDialog(RejuvenationActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setTitleText(getResources().getString(R.string.please_wait));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            try {

                // Only the first two execute() arguments are used, and fewer than two throws
                // ArrayIndexOutOfBoundsException. A URISyntaxException makes the result null.
                filePath = KplCompressor.with(mContext).compressVideo(paths[0], paths[1]);


            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return filePath;

        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            // Every failure below is swallowed here. A null compressed path, a null thumbnail or a
            // missing package info ends the method with no tile added and no message.
            try {

                // The progress dialog is dismissed first so it closes even when a later step
                // throws.
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }

                VideoCompressFilePath = compressedFilePath;

                File file = new File(compressedFilePath);
                // 3,145,728 bytes gives 3072 KB, which is shown as "3.0 MB". 512,000 bytes gives
                // 500.0 KB, which stays "500.0 KB".
                float length = file.length() / 1024f; // Size in KB
                String value;
                if (length >= 1024)
                    value = length / 1024f + " MB";
                else
                    value = length + " KB";
                String text = String.format(Locale.US, "%s\nName: %s\nSize: %s", "Complete", file.getName(), value);

                // "0.0" is stored when no location has been saved under TaskLocation.
                SharedPreferences preferences = getSharedPreferences("TaskLocation", MODE_PRIVATE);
                latitude = preferences.getString("latitude", "0.0");
                longitude = preferences.getString("longitude", "0.0");


                PackageManager manager = getPackageManager();
                PackageInfo info = null;
                try {
                    info = manager.getPackageInfo(
                            getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // This local shadows the versionName field, which stays unchanged. If the package
                // lookup failed, info is null and this throws into the outer catch.
                String versionName = info.versionName;

                // The pattern letter kk counts hours from 1 to 24, so five past midnight formats
                // as "24:05:00", not "00:05:00".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm:ss", new Locale("en"));
                String entryDateTime = simpleDateFormat.format(new Date());


                Bitmap bitmap = null;

                // The thumbnail is taken from the source recording, not the compressed file.
                // createVideoThumbnail returns null when it cannot read that file, and the call on
                // the next line then throws.
                bitmap = ThumbnailUtils.createVideoThumbnail(SourcefilePath, MediaStore.Images.Thumbnails.MICRO_KIND);


                RelativeLayout relativeLayout = getRelativeLayoutWithVideoViewForInertingIntoLinearLayout(uriForVideo, bitmap.getWidth(), bitmap.getHeight());

                //creating image for gallery

                View imageviewForGallery = getVideoViewForRelativeLayoutForGallery(uriForVideo, bitmap, 200, 200);

                relativeLayout.addView(imageviewForGallery);

                relativeLayout.setVisibility(View.VISIBLE);


                View viewCross = getImageViewForRelativeLayoutCrossVedio("video");

                View viewPath = getTextView(VideoCompressFilePath);

                // Both tags take the activity field fileName as it stands when compression
                // finishes, not fileName1. The cross listener matches the tile tag against
                // mImagesList file names.
                viewCross.setTag(fileName);

                relativeLayout.setTag(fileName);

                viewCross.setPadding(0, 0, 0, 0);

                relativeLayout.setPadding(0, 0, 0, 0);


                // Order matters: the thumbnail is child 0, the cross is child 1 and the path
                // TextView is child 2. The cross listener reads the file path from child 2.
                relativeLayout.addView(viewCross);
                relativeLayout.addView(viewPath);


                // The extension is recorded with this exact case.
                FileType = ".Mp4";

                // VideoCameraID "1" to "7" chooses the matching ll_for_boundaryvideoN3 container.
                // Any other value, or null, leaves the tile unattached while getClickImageList
                // still runs.
                if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("1")) {
                    ll_for_boundaryvideo13.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo13.addView(relativeLayout);


                    // The count includes the tile just added, so 1 means the first video and 2 the
                    // second. A third or later video in the same container is shown but not
                    // recorded in VideoPath1/VideoPath2.
                    int childCount = ll_for_boundaryvideo13.getChildCount();

                    if (childCount == 1) {
                        // VideoPath1, VideoPath2, VideoName1 and VideoName2 are shared by all
                        // seven containers. A video added to another container overwrites them.
                        // Removing a tile with its cross does not clear them.
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }




                } else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("2")) {
                    ll_for_boundaryvideo23.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo23.addView(relativeLayout);

                    int childCount = ll_for_boundaryvideo23.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2= VideoCompressFilePath;
                        VideoName2 = fileName;
                    }



                } else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("3")) {
                    ll_for_boundaryvideo33.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo33.addView(relativeLayout);

                    int childCount = ll_for_boundaryvideo33.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }



                }  else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("4")) {
                    ll_for_boundaryvideo43.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo43.addView(relativeLayout);

                    int childCount = ll_for_boundaryvideo43.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }



                }  else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("5")) {
                    ll_for_boundaryvideo53.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo53.addView(relativeLayout);

                    int childCount = ll_for_boundaryvideo53.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }


                }  else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("6")) {
                    ll_for_boundaryvideo63.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo63.addView(relativeLayout);

                    int childCount =ll_for_boundaryvideo63.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }


                }  else  if (VideoCameraID != null && VideoCameraID.equalsIgnoreCase("7")) {
                    ll_for_boundaryvideo73.setVisibility(View.VISIBLE);
                    ll_for_boundaryvideo73.addView(relativeLayout);

                    int childCount = ll_for_boundaryvideo73.getChildCount();

                    if (childCount == 1) {
                        VideoPath1 = VideoCompressFilePath;
                        VideoName1 = fileName;
                    }else if (childCount == 2) {
                        VideoPath2 = VideoCompressFilePath;
                        VideoName2 = fileName;
                    }


                }


                getClickImageList(entryDateTime, value);

                Log.i("Silicompressor", "Path: " + compressedFilePath);

            } catch (Exception e) {
            }
        }
    }


}
