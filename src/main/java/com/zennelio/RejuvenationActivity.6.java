package com.zennelio;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.CameraWork.CameraX;
import com.zennelio.attendance.utils.AndroidUtils;

/**
 * Screen for one rejuvenation question at a time: a spinner picks which of seven panels shows, and
 * each panel collects photos and a short video through the camera, the gallery or the system video
 * recorder.
 */
public class RejuvenationActivity extends AppCompatActivity {

    /**
     * Panels 1 to 7. The spinner listener keeps at most one of them visible.
     */
    LinearLayout ll_view_1, ll_view_2, ll_view_3, ll_view_4, ll_view_5, ll_view_6, ll_view_7;
    /**
     * One container per panel for the single side photo; its child count is the limit check.
     */
    LinearLayout ll_for_camerasidePanjika1,
            ll_for_camerasidePanjika2,
            ll_for_camerasidePanjika3,
            ll_for_camerasidePanjika4,
            ll_for_camerasidePanjika5,
            ll_for_camerasidePanjika6,
            ll_for_camerasidePanjika7;
    /**
     * Photo containers are named by panel then column, for example 42 is panel 4, column 2. Each
     * holds up to two photos. The video containers hold one video each.
     */
    LinearLayout
            ll_for_boundary11,
            ll_for_boundary12,

            ll_for_boundary13, ll_for_boundary21, ll_for_boundary22, ll_for_boundary23,
            ll_for_boundaryvideo13,
            ll_for_boundaryvideo23,
            ll_for_boundary31,
            ll_for_boundary32,
            ll_for_boundary33,
            ll_for_boundaryvideo33,
            ll_for_boundary41,
            ll_for_boundary42,
            ll_for_boundary43,
            ll_for_boundaryvideo43,
            ll_for_boundary51,
            ll_for_boundary52,
            ll_for_boundary53,
            ll_for_boundaryvideo53,
            ll_for_boundary61,
            ll_for_boundary62,
            ll_for_boundary63,
            ll_for_boundaryvideo63,
            ll_for_boundary71,
            ll_for_boundary72,
            ll_for_boundary73,
            ll_for_boundaryvideo73;
    /**
     * Camera buttons for the side photo, one per panel, numbered like the side containers.
     */
    ImageView img_for_camerasidePanjika1,
            img_for_camerasidePanjika2,
            img_for_camerasidePanjika3,
            img_for_camerasidePanjika4,
            img_for_camerasidePanjika5,
            img_for_camerasidePanjika6,
            img_for_camerasidePanjika7;
    /**
     * Capture buttons. Each camera button writes its own ImageCameraID before launching the
     * camera.
     */
    ImageView
            img_for_camera11,
            img_for_camera12,

            img_for_file13,
            img_for_video,
            img_for_camera13,
            img_for_camera21,
            img_for_camera22,
            img_for_camera23,
            img_for_video2,
            img_for_camera31,
            img_for_camera32,
            img_for_camera33,
            img_for_video3,
            img_for_camera_electriccurrent,
            img_for_cameraelectricongoing,
            img_for_cameraelectriccompleted,
            img_for_video4,
            img_for_camera_watercurrent,
            img_for_wateron,
            img_for_camerawatercomplete,
            img_for_video5,
            img_for_camera_renovationcurrent,
            img_for_renovationongoing,
            img_for_renovationmcompleted,
            img_for_video6,
            img_for_cameranormalrencurren,
            img_for_cameranormalrenongoing,
            img_for_cameranormalrencomplete,
            img_for_video7;
    Spinner sp_for_ques;
    AppCompatButton btn_save_rejuvention;
    /**
     * Wires every listener. The views must already be bound when this runs, or the first
     * setOnClickListener call fails with a null reference.
     */
    private void AllClickListener() {
        btn_save_rejuvention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs before the connectivity check, so a form that fails validation
                // never reaches the network check.
                if (checkValidation()) {
                    if (AndroidUtils.checkYourMobileDataConnection(RejuvenationActivity.this)) {
                        // Only reached when validation passes and the device has a data
                        // connection.
                        DataSaveMethod();
                    } else {
                        Toast.makeText(RejuvenationActivity.this, "No internet connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Android also delivers a selection when the spinner is first laid out, so this runs once
        // at start with position 0.
        sp_for_ques.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // These three calls run on every selection, before any branch, so the placeholder
                // selection and switching between questions both go through them.
                MethodForDataBinding();
                MethodForRemoveImageView();
                ClearAllData();

                // Both the label and the position must match. If position 0 carries any other
                // label, it falls through to the "Please Select" toast.
                if (sp_for_ques.getSelectedItem().toString().equalsIgnoreCase("--select--") && sp_for_ques.getSelectedItemPosition() == 0) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);


                } else if (sp_for_ques.getSelectedItemPosition() == 1) {
                    ll_view_1.setVisibility(View.VISIBLE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 2) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.VISIBLE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 3) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.VISIBLE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 4) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.VISIBLE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 5) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.VISIBLE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 6) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.VISIBLE);
                    ll_view_7.setVisibility(View.GONE);
                } else if (sp_for_ques.getSelectedItemPosition() == 7) {
                    ll_view_1.setVisibility(View.GONE);
                    ll_view_2.setVisibility(View.GONE);
                    ll_view_3.setVisibility(View.GONE);
                    ll_view_4.setVisibility(View.GONE);
                    ll_view_5.setVisibility(View.GONE);
                    ll_view_6.setVisibility(View.GONE);
                    ll_view_7.setVisibility(View.VISIBLE);
                } else {
                    // Reached for position 0 without the placeholder label, or for any position
                    // above 7. Panel visibility stays as it was.
                    Toast.makeText(RejuvenationActivity.this, "Please Select!!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        img_for_camerasidePanjika1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The side photo id and the grid photo id are kept exclusive. Every camera button
                // uses request code 200, so these fields are the only record of which slot started
                // the capture.
                ImageCameraIDSidePanjika = "1";
                ImageCameraID = "";

                // Side containers allow one photo. The test is equality, so the cap holds only
                // while photos are added one at a time.
                if (ll_for_camerasidePanjika1.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {

                    // The in-app CameraX screen is used for stills. Video goes through the system
                    // recorder instead.
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_camerasidePanjika2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "2";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika2.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camerasidePanjika3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "3";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika3.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camerasidePanjika4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "4";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika4.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camerasidePanjika5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "5";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika5.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camerasidePanjika6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "6";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika6.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camerasidePanjika7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraIDSidePanjika = "7";
                ImageCameraID = "";
                if (ll_for_camerasidePanjika7.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then One Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        // Grid slots map to ImageCameraID as (panel − 1) × 3 + column. For example,
        // ll_for_boundary42 gives (4 − 1) × 3 + 2 = 11, which matches
        // img_for_cameraelectricongoing.
        img_for_camera11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is written before the limit check, so it changes even when the toast
                // blocks the capture.
                ImageCameraID = "1";
                ImageCameraIDSidePanjika = "";
                // Grid containers allow two photos. A count of exactly 2 blocks the button.
                if (ll_for_boundary11.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {


                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camera12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "2";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary12.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        // Gallery picks for slot 3 go into ll_for_boundary13, the same container img_for_camera13
        // uses. Picked and captured photos therefore share one two-item limit.
        img_for_file13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ll_for_boundary13.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {

                    // Unlike the camera ids, GalleryId is set only when the limit allows the pick.
                    // It does not clear ImageCameraID or ImageCameraIDSidePanjika.
                    GalleryId = "3";
                    // ACTION_PICK on the internal images volume. Photos on external storage are
                    // not listed by this URI.
                    Intent gi = new Intent(Intent.ACTION_PICK,
 android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                    // Request code 2 (Gallery_Request) keeps gallery results apart from camera
                    // (200) and video (3) results.
                    startActivityForResult(gi, Gallery_Request);
                }
            }
        });
        img_for_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VideoCameraID runs 1 to 7, one per panel. All video buttons share request code
                // 3, so this field tells the panels apart.
                VideoCameraID = "1";
                // One video per panel. The container's child count is the limit.
                if (ll_for_boundaryvideo13.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // The MediaStore duration limit is in seconds, so recordings stop at 5
                    // seconds.
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    // For MediaStore video quality, 1 asks for high quality and 0 for low.
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    // Lets the recorder app read a URI passed with the intent.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });

        // Slot 3 of panel 1, sharing ll_for_boundary13 with the gallery button above.
        img_for_camera13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "3";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary13.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        // Panel 2 begins the second row of ids: 4, 5 and 6 for columns 1 to 3.
        img_for_camera21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "4";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary21.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camera22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "5";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary22.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camera23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "6";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary23.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        // Same recorder settings as panel 1's video button. Only VideoCameraID and the container
        // differ.
        img_for_video2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "2";
                if (ll_for_boundaryvideo23.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


        // Panel 3 uses ids 7 to 9.
        img_for_camera31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "7";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary31.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camera32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "8";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary32.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_camera33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "9";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary33.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_video3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "3";
                if (ll_for_boundaryvideo33.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


        // Panel 4 uses ids 10 to 12, in the order current, ongoing, completed.
        img_for_camera_electriccurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "10";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary41.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_cameraelectricongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "11";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary42.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_cameraelectriccompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "12";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary43.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_video4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "4";
                if (ll_for_boundaryvideo43.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


        // Panel 5 uses ids 13 to 15, in the same current, ongoing, completed order.
        img_for_camera_watercurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "13";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary51.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_wateron.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "14";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary52.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_camerawatercomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "15";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary53.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_video5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "5";
                if (ll_for_boundaryvideo53.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


        // Panel 6 uses ids 16 to 18.
        img_for_camera_renovationcurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "16";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary61.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_renovationongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "17";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary62.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_renovationmcompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "18";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary63.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_video6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "6";
                if (ll_for_boundaryvideo63.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


        // Panel 7 uses ids 19 to 21, the last grid slot.
        img_for_cameranormalrencurren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "19";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary71.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_cameranormalrenongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "20";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary72.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });

        img_for_cameranormalrencomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImageCameraID = "21";
                ImageCameraIDSidePanjika = "";
                if (ll_for_boundary73.getChildCount() == 2) {
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();

                } else {
                    Intent i1 = new Intent(RejuvenationActivity.this, CameraX.class);
                    startActivityForResult(i1, 200);
                }
            }
        });
        img_for_video7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCameraID = "7";
                if (ll_for_boundaryvideo73.getChildCount() == 1) {
                    Toast.makeText(RejuvenationActivity.this, "Can not take More than 1 Videos.", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 3);

                }
            }
        });


    }
    /**
     * "" means no grid slot is pending. Otherwise it holds "1" to "21" as set by the grid camera
     * buttons.
     */
    String ImageCameraID = "";
    /**
     * Holds "1" to "7", one per panel's video button. It is never cleared here.
     */
    String VideoCameraID = "";
    /**
     * Holds "1" to "7" for the side photo. It is cleared whenever a grid camera button is pressed.
     */
    String ImageCameraIDSidePanjika = "";
    /**
     * Only ever set to "3" here, the gallery button's slot.
     */
    String GalleryId ="";
    /**
     * Request code for gallery picks. It must differ from 200 and 3, or results would be routed to
     * the wrong handler.
     */
    int Gallery_Request = 2;

}
