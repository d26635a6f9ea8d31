package com.zennelio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.entity.FileUtils;
import com.zennelio.entity.Utils;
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

/**
 * Handles the results of camera, gallery and video picks for this screen. Each gallery image is
 * stamped with the pick time, saved as a JPEG in app-private storage, and shown as a tile in one
 * of 21 containers. The container is chosen by the spinner position together with GalleryId.
 */
public class RejuvenationActivity extends AppCompatActivity {


    /**
     * Goes up by one for every video result (request code 3) that carries data, before the URI is
     * checked.
     */
    int maxVideoClick = 0;
    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";
    String GalleryId = "";
    /**
     * Request code that onActivityResult matches for gallery picks. The camera uses 200 and video
     * uses 3.
     */
    int Gallery_Request = 2;

    /**
     * Grows by one entry for every gallery image that gets past decoding. It is never cleared
     * here.
     */
    List<TaskProgressFile> mImagesList = new ArrayList<>();

    /**
     * Slots for the first and second image added to a container. Every container shares these
     * slots, so the most recent container to take a first or second tile decides their values.
     */
    String ImagePath1 = "";
    String ImagePath2 = "";
    String ImageName1 = "";
    String ImageName2 = "";
    Spinner sp_for_ques;
    /**
     * Containers are named ll_for_boundaryXY, where X is the spinner position from 1 to 7 and Y
     * runs from 1 to 3. The matching GalleryId is (X-1)*3+Y. For example, spinner 4 with GalleryId
     * "11" selects ll_for_boundary42.
     */
    LinearLayout ll_for_boundary11, ll_for_boundary12, ll_for_boundary13;
    LinearLayout ll_for_boundary21, ll_for_boundary22, ll_for_boundary23;
    LinearLayout ll_for_boundary31, ll_for_boundary32, ll_for_boundary33;
    LinearLayout ll_for_boundary41, ll_for_boundary42, ll_for_boundary43;
    LinearLayout ll_for_boundary51, ll_for_boundary52, ll_for_boundary53;
    LinearLayout ll_for_boundary61, ll_for_boundary62, ll_for_boundary63;
    LinearLayout ll_for_boundary71, ll_for_boundary72, ll_for_boundary73;


    /**
     * Dispatches on request code: 200 is the camera result, Gallery_Request is a gallery image,
     * and 3 is a video. The video branch needs non-null data but does not look at resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent mygetData) {

        super.onActivityResult(requestCode, resultCode, mygetData);
        String currentDateandTime = "";
        TextView txt_for_image_path;
        // An English locale keeps the stamped digits in Latin script whatever the device locale
        // is. The pattern is day/month/year with a 24-hour clock.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd/MM/yyyy HH:mm:ss", new Locale("en"));
        currentDateandTime = dateFormat.format(new Date());

        if (mygetData != null && resultCode == Activity.RESULT_OK && requestCode == 200) {
            // The camera result carries its file path in the extra "File". Further work is handed
            // to CameraworkerThreadM.
            currentPhotopath = mygetData.getExtras().get("File").toString();

            CameraworkerThreadM mPlayBackGroundTaskM = new CameraworkerThreadM(RejuvenationActivity.this, mygetData.getExtras().get("File").toString());
            mPlayBackGroundTaskM.execute();
        } else if (resultCode == Activity.RESULT_OK && requestCode == Gallery_Request) {
            if (mygetData != null && mygetData.getData() != null) {
                try {
                    Uri uri = mygetData.getData();
                    Bitmap bit;
                        // The decoded bitmap is copied as mutable ARGB_8888 because Canvas needs a
                        // mutable bitmap to draw on.
                        bit = MediaStore.Images.Media.getBitmap(getContentResolver(),
                                uri).copy(Bitmap.Config.ARGB_8888, true);
                    Paint paint = new Paint();
                    paint.setColor(Color.RED);
                    paint.setTextSize(20);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setStyle(Paint.Style.FILL);

                    // Stamp the pick time onto the image
                    Canvas canvas = new Canvas(bit);
                    // The baseline sits 50 px below the measured width of "yY" at text size 20.
                    // With center alignment the text is centered on x = 200.
                    float height1 = paint.measureText("yY");
                    canvas.drawText("Time :- " + currentDateandTime, 200f, height1 + 50f, paint);

                    // The saved JPEG comes from this rounded bitmap. The on-screen tile and the
                    // full-view dialog use bit instead.
                    Bitmap rounded = Imagehelpher.getRoundedCornerBitmap(bit, 10);

                    ByteArrayOutputStream image = new ByteArrayOutputStream();
                    // Quality is 85 on a 0–100 scale. JPEG has no alpha channel.
                    rounded.compress(Bitmap.CompressFormat.JPEG, 85, image);
                    byte[] data = image.toByteArray();

                    File mediaStorageDir;

                    // getDir creates the private directory if it is absent. Android prefixes its
                    // name with "app_".
                    mediaStorageDir = getDir("Rejuvenation", Context.MODE_PRIVATE);

                    // The millisecond timestamp keeps names distinct between picks.
                    fileName = "Rejuvenation_" + System.currentTimeMillis() + ".jpg";
                    File file = new File(mediaStorageDir, fileName);

                    // The path is recorded before the write is attempted. If the write fails, the
                    // tile and the list entry still carry this path.
                    SourcefilePath = file.toString();
                    FileOutputStream out = null;

                    // Write errors are printed and swallowed, and processing of the pick carries
                    // on.
                    try {
                        out = new FileOutputStream(file);
                        out.write(data);
                        out.flush();
                        out.close();
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    if (bit != null) {
                        txt_for_image_path = new TextView(RejuvenationActivity.this);
                        // This hidden TextView keeps the saved path inside the tile without
                        // showing it.
                        txt_for_image_path.setText("" + SourcefilePath);
                        // Children are added as image, then cross image, then path text.
                        // RelativeLayout draws later children on top, so the cross overlays the
                        // image.
                        RelativeLayout rel = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                        rel.addView(getImageViewForWithImageDescriptionRelativeLayout(bit, 200, 300));
                        rel.setVisibility(View.VISIBLE);
                        rel.addView(getImageViewForRelativeLayoutCrossImage());
                        rel.addView(txt_for_image_path);

                        txt_for_image_path.setVisibility(View.GONE);

                        // Position 1 is tested on its own, and positions 2–7 form a separate
                        // chain. For position 0, a position above 7, or a GalleryId that does not
                        // belong to the position, no tile is attached, but a list entry is still
                        // added below.
                        if (sp_for_ques.getSelectedItemPosition() == 1) {
                            if (GalleryId != null && GalleryId.equalsIgnoreCase("1")) {
                                ll_for_boundary11.setVisibility(View.VISIBLE);
                                ll_for_boundary11.addView(rel);
                                // The count is read after addView, so the first tile fills slot 1
                                // and the second fills slot 2. A third or later tile changes
                                // neither slot.
                                if (ll_for_boundary11.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary11.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("2")) {
                                ll_for_boundary12.setVisibility(View.VISIBLE);
                                ll_for_boundary12.addView(rel);
                                if (ll_for_boundary12.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary12.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("3")) {
                                ll_for_boundary13.setVisibility(View.VISIBLE);
                                ll_for_boundary13.addView(rel);
                                if (ll_for_boundary13.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary13.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        }
                        if (sp_for_ques.getSelectedItemPosition() == 2) {
                            if (GalleryId != null && GalleryId.equalsIgnoreCase("4")) {
                                ll_for_boundary21.setVisibility(View.VISIBLE);
                                ll_for_boundary21.addView(rel);
                                if (ll_for_boundary21.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary21.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("5")) {
                                ll_for_boundary22.setVisibility(View.VISIBLE);
                                ll_for_boundary22.addView(rel);
                                if (ll_for_boundary22.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary22.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("6")) {
                                ll_for_boundary23.setVisibility(View.VISIBLE);
                                ll_for_boundary23.addView(rel);
                                if (ll_for_boundary23.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary23.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        } else if (sp_for_ques.getSelectedItemPosition() == 3) {

                            if (GalleryId != null && GalleryId.equalsIgnoreCase("7")) {
                                ll_for_boundary31.setVisibility(View.VISIBLE);
                                ll_for_boundary31.addView(rel);
                                if (ll_for_boundary31.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary31.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("8")) {
                                ll_for_boundary32.setVisibility(View.VISIBLE);
                                ll_for_boundary32.addView(rel);
                                if (ll_for_boundary32.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary32.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("9")) {
                                ll_for_boundary33.setVisibility(View.VISIBLE);
                                ll_for_boundary33.addView(rel);
                                if (ll_for_boundary33.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary33.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        } else if (sp_for_ques.getSelectedItemPosition() == 4) {

                            if (GalleryId != null && GalleryId.equalsIgnoreCase("10")) {
                                ll_for_boundary41.setVisibility(View.VISIBLE);
                                ll_for_boundary41.addView(rel);
                                if (ll_for_boundary41.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary41.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("11")) {
                                ll_for_boundary42.setVisibility(View.VISIBLE);
                                ll_for_boundary42.addView(rel);
                                if (ll_for_boundary42.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary42.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("12")) {
                                ll_for_boundary43.setVisibility(View.VISIBLE);
                                ll_for_boundary43.addView(rel);
                                if (ll_for_boundary43.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary43.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        } else if (sp_for_ques.getSelectedItemPosition() == 5) {
                            if (GalleryId != null && GalleryId.equalsIgnoreCase("13")) {
                                ll_for_boundary51.setVisibility(View.VISIBLE);
                                ll_for_boundary51.addView(rel);
                                if (ll_for_boundary51.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary51.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("14")) {
                                ll_for_boundary52.setVisibility(View.VISIBLE);
                                ll_for_boundary52.addView(rel);
                                if (ll_for_boundary52.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary52.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("15")) {
                                ll_for_boundary53.setVisibility(View.VISIBLE);
                                ll_for_boundary53.addView(rel);
                                if (ll_for_boundary53.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary53.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        } else if (sp_for_ques.getSelectedItemPosition() == 6) {
                            if (GalleryId != null && GalleryId.equalsIgnoreCase("16")) {
                                ll_for_boundary61.setVisibility(View.VISIBLE);
                                ll_for_boundary61.addView(rel);
                                if (ll_for_boundary61.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary61.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("17")) {
                                ll_for_boundary62.setVisibility(View.VISIBLE);
                                ll_for_boundary62.addView(rel);
                                if (ll_for_boundary62.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary62.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("18")) {
                                ll_for_boundary63.setVisibility(View.VISIBLE);
                                ll_for_boundary63.addView(rel);
                                if (ll_for_boundary63.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary63.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        } else if (sp_for_ques.getSelectedItemPosition() == 7) {
                            if (GalleryId != null && GalleryId.equalsIgnoreCase("19")) {
                                ll_for_boundary71.setVisibility(View.VISIBLE);
                                ll_for_boundary71.addView(rel);
                                if (ll_for_boundary71.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary71.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("20")) {
                                ll_for_boundary72.setVisibility(View.VISIBLE);
                                ll_for_boundary72.addView(rel);
                                if (ll_for_boundary72.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary72.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            } else if (GalleryId != null && GalleryId.equalsIgnoreCase("21")) {
                                ll_for_boundary73.setVisibility(View.VISIBLE);
                                ll_for_boundary73.addView(rel);
                                if (ll_for_boundary73.getChildCount() == 1) {
                                    ImagePath1 = SourcefilePath;
                                    ImageName1 = fileName;
                                } else if (ll_for_boundary73.getChildCount() == 2) {
                                    ImagePath2 = SourcefilePath;
                                    ImageName2 = fileName;
                                }
                            }
                        }

                        // The size is taken from the compressed JPEG bytes and truncated to whole
                        // KB. For example, 150000 bytes gives "146", and anything under 1024 bytes
                        // gives "0".
                        int size1 = image.toByteArray().length;

                        int size = size1 / 1024;

                        // Must run after fileName and SourcefilePath have been set for this pick,
                        // because the entry is built from those fields.
                        getClickImageList(currentDateandTime, "" + size);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if ((mygetData != null) && (requestCode == 3)) {
            // Counted before the URI is checked, so every video result with data is counted.
            maxVideoClick++;
            Uri uri = mygetData.getData();
            String[] videoProjection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME};

            // A Uri or an array never equals a String, so only the null test decides whether this
            // block runs.
            if (uri != null && !uri.equals("") && !videoProjection.equals("")) {
                Cursor cursor = getContentResolver().query(uri, videoProjection, null, null, null);

                // The cursor row is not read. The path comes from FileUtils.getPath.
                cursor.moveToFirst();
                SourcefilePath = FileUtils.getPath(this, uri);
                if (SourcefilePath != null) {

                    // Shows a dialog that offers a name for the video, lets it be previewed, and
                    // starts compression.
                    final Dialog mDialog = new Dialog(RejuvenationActivity.this);
                    mDialog.setContentView(R.layout.file_name_dialog_layout);

                    String title = "Video";
                    mDialog.setTitle(title);

                    mDialog.show();

                    ImageView iv_for_dismiss = mDialog.findViewById(R.id_2.iv_for_dismiss);
                    final AppCompatButton bt_for_file = mDialog.findViewById(R.id_2.bt_for_file);
                    final EditText et_for_file_name = mDialog.findViewById(R.id_2.et_for_file_name);
                    final EditText et_for_file_desc = mDialog.findViewById(R.id_2.et_for_file_Descri);
                    final LinearLayout llVideo = mDialog.findViewById(R.id_2.ll_for_Video);
                    final VideoView vv_video_view_dialog = mDialog.findViewById(R.id_2.vv_video_view_dialog);
                    final AppCompatButton btn_cancel = mDialog.findViewById(R.id_2.btn_cancel);
                    llVideo.setVisibility(View.VISIBLE);
                    // Takes the text after the last '/'. When there is no '/', lastIndexOf gives
                    // -1 and the whole path is used. For example, "/a/b/clip.mp4" gives
                    // "clip.mp4".
                    if (SourcefilePath != null && !SourcefilePath.equalsIgnoreCase("") && SourcefilePath.substring(SourcefilePath.lastIndexOf("/") + 1) != null) {
                        et_for_file_name.setText(SourcefilePath.substring(SourcefilePath.lastIndexOf("/") + 1));
                    }
                    bt_for_file.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();

                            // The name is taken from the path again, not from et_for_file_name, so
                            // text edited in the dialog does not change it.
                            fileName = SourcefilePath.substring(SourcefilePath.lastIndexOf("/") + 1);
                            // Calling getDir creates this directory if it is absent.
                            File mediaStorageDir = getDir("Veeranagna", Context.MODE_PRIVATE);
                            new File(mediaStorageDir, fileName);
                            String rootPath = Utils.getRootDirPathForMeal(RejuvenationActivity.this);
                            try {
                                // uri is captured from the enclosing method, so it must stay
                                // effectively final. Output goes under the root path from
                                // Utils.getRootDirPathForMeal.
                                new VideoCompressAsyncTask(RejuvenationActivity.this, uri, fileName).execute(uri.toString(), rootPath);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    iv_for_dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                    vv_video_view_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The window format is set to translucent before the video starts on a
                            // tap.
                            getWindow().setFormat(PixelFormat.TRANSLUCENT);
                            MediaController mediaController = new MediaController(
                                    RejuvenationActivity.this);
                            mediaController.setAnchorView(vv_video_view_dialog);
                            mediaController.setMediaPlayer(vv_video_view_dialog);
                            mediaController.callOnClick();
                            vv_video_view_dialog.setMediaController(mediaController);
                            // Playback uses the picked URI, not the path resolved through
                            // FileUtils.
                            vv_video_view_dialog.setVideoURI(uri);
                            vv_video_view_dialog.start();

                            String title = "Play Video";
                            mDialog.setTitle(title);
                        }
                    });

                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });

                    // Sets the same suggested name again. setOnClickListener replaces the earlier
                    // dismiss listener, so the one below is the one in effect.
                    et_for_file_name.setText(SourcefilePath.substring(SourcefilePath.lastIndexOf("/") + 1));
                    iv_for_dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });

                }

                cursor.close();
            }
        }

    }

    /**
     * Appends one entry for the current fileName and SourcefilePath and returns the shared list
     * itself. Geo-tagging is always "0".
     */
    private List<TaskProgressFile> getClickImageList(String clickedAt, String size) {

        getSharedPreferences("TaskLocation", 0);

        TaskProgressFile mTaskProgressFileM = new TaskProgressFile();


        mTaskProgressFileM.setFile_FileName(fileName);
        mTaskProgressFileM.setFilePath(SourcefilePath);

        mTaskProgressFileM.setFile_ClickedAt(clickedAt);
        mTaskProgressFileM.setFileSize(size);
        mTaskProgressFileM.setGeoTagging("0");

        String value = fileName;
        value.split(".", 2);
        value.contains(".jpg");
        // The type is always "jpg", whatever fileName holds.
        mTaskProgressFileM.setFileType("jpg");

        mImagesList.add(mTaskProgressFileM);


        return mImagesList;
    }

    /**
     * Wraps the bitmap in a vertical, centered LinearLayout with an ImageView of the given size.
     * The padding of 10 px horizontally and 5 px vertically shrinks the area the image fills.
     * Tapping the wrapper opens a dialog showing the same bitmap.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap Image1, int width, int height) {
        LinearLayout ll = new LinearLayout(RejuvenationActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(2, 2, 2, 2);
        ll.setLayoutParams(layoutParams);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        ImageView iv = new ImageView(RejuvenationActivity.this);
        android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(width,
                height);
        iv.setLayoutParams(lp);
        iv.setPadding(10, 5, 10, 5);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setAdjustViewBounds(true);
        iv.setImageBitmap(Image1);
        ll.addView(iv);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(RejuvenationActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                String name = "Photo";
                dialog.setTitle(name);
                dialog.show();
                ImageView imageView = dialog.findViewById(R.id_2.id_image_view);
                // Shows the stamped bitmap passed in, not the rounded bitmap or the saved file.
                imageView.setImageBitmap(Image1);
            }
        });
        return ll;
    }
}
