package com.zennelio;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Screen that gathers photos for seven boundary groups. Each group has three boundary layouts and
 * a side-panjika layout. The spinner position and the two ID fields decide where each camera
 * result is shown and which path and name fields record it.
 */
public class RejuvenationActivity extends AppCompatActivity {

    /**
     * Holds a number from "1" to "21" as text, naming the boundary layout the next picture goes
     * to. It is compared as a string, so "01" or " 1" matches no layout and the picture is
     * dropped.
     */
    String ImageCameraID = "";
    /**
     * Matched against the spinner position written as text ("1" for position 1, and so on). When
     * it matches, it takes priority over ImageCameraID.
     */
    String ImageCameraIDSidePanjika = "";

    /**
     * Slot 1 and slot 2 hold the first and second image of whichever boundary layout last got one.
     * All 21 boundary layouts share these four fields.
     */
    String ImagePath1 = "";
    String ImagePath2 = "";
    String ImageName1 = "";
    String ImageName2 = "";

    /**
     * Holds only the first image added to a side-panjika layout; later images there are shown but
     * not recorded.
     */
    String ImagePath1SidePanjiak = "";

    String ImageName1SidePanjika = "";

    /**
     * In ll_for_boundaryNM, N is the spinner group (1 to 7) and M is 1 to 3. The matching
     * ImageCameraID is 3(N-1)+M, so ll_for_boundary52 goes with "14".
     */
    LinearLayout ll_for_boundary11, ll_for_boundary12, ll_for_boundary13, ll_for_boundary21, ll_for_boundary22, ll_for_boundary23, ll_for_boundary31, ll_for_boundary32,
            ll_for_boundary33, ll_for_boundary41, ll_for_boundary42, ll_for_boundary43, ll_for_boundary51, ll_for_boundary52,
            ll_for_boundary53, ll_for_boundary61, ll_for_boundary62, ll_for_boundary63, ll_for_boundary71, ll_for_boundary72, ll_for_boundary73;

    LinearLayout ll_for_camerasidePanjika1, ll_for_camerasidePanjika2, ll_for_camerasidePanjika3, ll_for_camerasidePanjika4,
            ll_for_camerasidePanjika5, ll_for_camerasidePanjika7;

    RelativeLayout relativeLayout;
    /**
     * The selected position picks the group. Position 0, or any position above 7, matches no
     * group, so results arriving then are not attached.
     */
    Spinner sp_for_ques;

    /**
     * A non-static inner class, so onPostExecute, which runs on the UI thread, can change the
     * activity's layouts and slot fields directly.
     */
    private class CameraworkerThreadM extends AsyncTask<Void, Long, Object> {
        SweetAlertDialog progressDialog = null;

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            // The dialog is closed before the result is checked, so it closes even when no picture
            // came back. The null check lets the task run without a dialog.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // This expects the background step to return a CameraEntity. The cast and the
            // file-name check run outside the try block, so anything they throw is not caught by
            // the handler below.
            CameraEntity cameraEntity = (CameraEntity) object;

            // A null or empty file name adds nothing and leaves every path and name field as it
            // was.
            if (cameraEntity.getFileName() != null && !cameraEntity.getFileName().equalsIgnoreCase("")) {
                try {
                    // relativeLayout is replaced by a new 200 by 200 container for every result,
                    // so it only ever refers to the latest one. If no branch below matches, this
                    // container is built but never attached to any layout.
                    relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                    // The image goes in first, then the cross icon and the text view.
                    // RelativeLayout draws later children on top, so this order keeps both over
                    // the picture.
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 200, 200));
                    relativeLayout.setVisibility(View.VISIBLE);

                    View view = getImageViewForRelativeLayoutCrossImage();
                    View view_for_textView = getTextView(cameraEntity.getFilePath());
                    relativeLayout.addView(view);
                    relativeLayout.addView(view_for_textView);
                    view.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);

                    // The first image added to a layout fills slot 1, the second fills slot 2
                    if (sp_for_ques.getSelectedItemPosition() == 1) {
                        ///// These are for Boundary One
                        if (ImageCameraIDSidePanjika != null && !ImageCameraIDSidePanjika.equalsIgnoreCase("") && ImageCameraIDSidePanjika.equalsIgnoreCase("1")) {
                            // In every group the side-panjika ID is tested before ImageCameraID.
                            // When both are set, the picture goes here and the boundary slots stay
                            // unchanged. The check runs after addView, so a count of 1 means this
                            // is the first image here.
                            ll_for_camerasidePanjika1.addView(relativeLayout);
                            if (ll_for_camerasidePanjika1.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("1")) {
                            // Group one takes ImageCameraID "1", "2" and "3" for
                            // ll_for_boundary11, 12 and 13. Any other value adds nothing in this
                            // group.
                            ll_for_boundary11.addView(relativeLayout);
                            // The count is read after addView, so it already includes the new
                            // view: 1 means the first image (slot 1), and 2 means the second (slot
                            // 2).
                            int childcountforRatings = ll_for_boundary11.getChildCount();

                            // A third or later image is shown, but neither slot changes.
                            if (childcountforRatings == 1) {
                                // Because the slots are shared, the first image in any other
                                // boundary layout later overwrites the values stored here.
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("2")) {
                            ll_for_boundary12.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary12.getChildCount();
                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("3")) {
                            ll_for_boundary13.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary13.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 2) {
                        ///// These are for Boundary Two
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("2") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika2.addView(relativeLayout);
                            if (ll_for_camerasidePanjika2.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("4")) {
                            // Group two takes ImageCameraID "4", "5" and "6" for
                            // ll_for_boundary21, 22 and 23, which is 3(2-1)+M with M from 1 to 3.
                            ll_for_boundary21.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary21.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("5")) {

                            ll_for_boundary22.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary22.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("6")) {

                            ll_for_boundary23.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary23.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 3) {
                        ///// These are for Boundary Three
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("3") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika3.addView(relativeLayout);
                            if (ll_for_camerasidePanjika3.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("7")) {

                            // Group three takes ImageCameraID "7", "8" and "9" for
                            // ll_for_boundary31, 32 and 33.
                            ll_for_boundary31.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary31.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("8")) {
                            ll_for_boundary32.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary32.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("9")) {
                            ll_for_boundary33.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary33.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 4) {
                        ///// These are for Boundary Four
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("4") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika4.addView(relativeLayout);
                            if (ll_for_camerasidePanjika4.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("10")) {

                            // Group four takes ImageCameraID "10", "11" and "12". Because the
                            // match is on the full string, "1" alone never lands here.
                            ll_for_boundary41.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary41.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("11")) {

                            ll_for_boundary42.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary42.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("12")) {

                            ll_for_boundary43.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary43.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 5) {
                        ///// These are for Boundary Five
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("5") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika5.addView(relativeLayout);
                            if (ll_for_camerasidePanjika5.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("13")) {

                            // Group five takes ImageCameraID "13", "14" and "15" for
                            // ll_for_boundary51, 52 and 53.
                            ll_for_boundary51.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary51.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("14")) {
                            ll_for_boundary52.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary52.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("15")) {

                            ll_for_boundary53.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary53.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 6) {
                        ///// These are for Boundary Six
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("6") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika5.addView(relativeLayout);
                            if (ll_for_camerasidePanjika5.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("16")) {

                            // Group six takes ImageCameraID "16", "17" and "18" for
                            // ll_for_boundary61, 62 and 63.
                            ll_for_boundary61.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary61.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("17")) {
                            ll_for_boundary62.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary62.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("18")) {

                            ll_for_boundary63.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary63.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 7) {
                        ///// These are for Boundary Seven
                        if (ImageCameraIDSidePanjika != null && ImageCameraIDSidePanjika.equalsIgnoreCase("7") && !ImageCameraIDSidePanjika.equalsIgnoreCase("")) {
                            ll_for_camerasidePanjika7.addView(relativeLayout);
                            if (ll_for_camerasidePanjika7.getChildCount() == 1) {
                                ImagePath1SidePanjiak = cameraEntity.getFilePath();
                                ImageName1SidePanjika = cameraEntity.getFileName();
                            }
                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("19")) {

                            // Group seven takes ImageCameraID "19", "20" and "21", the last of the
                            // 21 boundary layouts.
                            ll_for_boundary71.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary71.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("20")) {

                            ll_for_boundary72.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary72.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }

                        } else if (ImageCameraID != null && !ImageCameraID.equalsIgnoreCase("") && ImageCameraID.equalsIgnoreCase("21")) {

                            ll_for_boundary73.addView(relativeLayout);
                            int childcountforRatings = ll_for_boundary73.getChildCount();

                            if (childcountforRatings == 1) {
                                ImagePath1 = cameraEntity.getFilePath();
                                ImageName1 = cameraEntity.getFileName();
                            } else if (childcountforRatings == 2) {
                                ImagePath2 = cameraEntity.getFilePath();
                                ImageName2 = cameraEntity.getFileName();
                            }


                        }
                    }


                } catch (Exception e) {
                    // A failure here is only logged. Views attached before the throw stay on
                    // screen, and any slot fields already set keep their new values.
                    e.printStackTrace();
                    Log.d("Error", "From Camera >>" + e.getMessage());
                }

            }
        }
    }
}
