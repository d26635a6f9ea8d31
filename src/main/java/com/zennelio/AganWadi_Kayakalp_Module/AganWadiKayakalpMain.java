/*
 * Hosts the Anganwadi Kayakalp survey. On a fresh start it empties the shared GlobalList page
 * lists and shows SectionFirstFragment in llforinflat. It also publishes itself in the static
 * Aganwadi_Interface.aganWadiKayakalpMain, so fragments can drive the photo overlay. The overlay
 * runs clickedTakePhoto1, which captures into capturedData and shows the image. After that comes
 * either retake1, which drops the bytes and restarts the preview, or confirmTakePhoto1, which
 * writes the bytes to a private folder, records a photo entry and closes through goBack1.
 * capturedData is the only state carried between these calls, so confirm stores something only
 * after a successful capture.
 */
package com.zennelio.AganWadi_Kayakalp_Module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zennelio.AganWadi_Kayakalp_Module.Fragment.SectionFirstFragment;
import com.zennelio.AganWadi_Kayakalp_Module.GlobleClass.GlobalList;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto;
import com.zennelio.attendance.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Host of the Anganwadi Kayakalp form. It starts a new survey for the centre in its extras
 * (AWC_ID, SchoolID = AWC code, SchoolName, District, DistrictCode, Pariyojna,
 * NyayPanchayatName, AWCMobileNo, WorkerName), shows the section fragments in llforinflat and
 * keeps the photo overlay (preview and its buttons) that the fragments drive through
 * Aganwadi_Interface.
 */
public class AganWadiKayakalpMain extends AppCompatActivity {
    LinearLayout ll_forcamera;
    FrameLayout fl_preview;
    ImageView iv_captured;
    PrevievForAwc previevForAwc;
    /**
     * JPEG bytes from the last picture callback. It is null before any capture and after confirm,
     * retake or a failed write, and in those cases confirmTakePhoto1 returns an empty photo.
     */
    private byte[] capturedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agan_wadi_kayakalp_main);
        // Static handle the fragments use to reach this activity. onDestroy clears it only while
        // it still points here, so destroying an older instance does not wipe a newer one's
        // handle.
        Aganwadi_Interface.aganWadiKayakalpMain = this;
        ll_forcamera = findViewById(R.id.ll_forcamera);
        fl_preview = findViewById(R.id.fl_preview);
        iv_captured = findViewById(R.id.iv_captured);
        TextView tv_schoolname = findViewById(R.id.tv_schoolname);
        TextView tv_SchoolCode = findViewById(R.id.tv_SchoolCode);
        tv_schoolname.setText(getIntent().getStringExtra("SchoolName"));
        tv_SchoolCode.setText(getIntent().getStringExtra("SchoolID"));
        // The preview opens the camera from its own surface callback once it is attached and its
        // surface exists, and it closes the camera when the surface goes.
        previevForAwc = new PrevievForAwc(this);
        fl_preview.addView(previevForAwc);

        // On recreation the fragment manager restores the shown fragment by itself and the shared
        // lists are left as they are, so the survey in progress survives; only a fresh launch
        // clears them.
        if (savedInstanceState == null) {
            // A new survey starts with empty page lists.
            GlobalList.mGlobalList_tbl_AWCSurvayEntry.clear();
            GlobalList.mGlobalList_tbl_AWCAnswerEntry.clear();
            GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.clear();
            GlobalList.mGlobalList_tbl_AWCAnswerEntryOne.clear();
            GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.clear();
            GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.clear();
            GlobalList.mGlobalList_tbl_AWCAnswerEntryFour.clear();
            // Replace without addToBackStack keeps the first section as the bottom of the stack,
            // so Back from it leaves the activity instead of showing an empty container.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.llforinflat, new SectionFirstFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        if (Aganwadi_Interface.aganWadiKayakalpMain == this) {
            Aganwadi_Interface.aganWadiKayakalpMain = null;
        }
        super.onDestroy();
    }

    /**
     * Takes a picture with the overlay's camera. On success confirm and retake show and the
     * other buttons hide.
     */
    public void clickedTakePhoto1(View view, final ImageButton confirmok, final ImageButton take_photo, final ImageButton btnswitch, final ImageButton backhome, final ImageButton retake) {
        // takePicture returns false when the preview has no open camera; then the callback never
        // runs and only the toast appears.
        boolean started = previevForAwc.takePicture(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                capturedData = data;
                // The image shown is decoded from the same bytes that confirm will write. The
                // buttons then swap so that only confirm or retake is offered until one of them
                // runs.
                iv_captured.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                iv_captured.setVisibility(View.VISIBLE);
                confirmok.setVisibility(View.VISIBLE);
                retake.setVisibility(View.VISIBLE);
                take_photo.setVisibility(View.GONE);
                btnswitch.setVisibility(View.GONE);
                backhome.setVisibility(View.GONE);
            }
        });
        if (!started) {
            Toast.makeText(this, getResources().getString(R.string.awc_camera_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the taken picture in app_Aganwadi_Photos, adds it to the survey's photo list and
     * returns it with its bitmap. The overlay closes.
     */
    public tbl_AWCAnswerEntryPhoto confirmTakePhoto1(View view) {
        tbl_AWCAnswerEntryPhoto photo = new tbl_AWCAnswerEntryPhoto();
        // Without a capture, the returned photo has no fields set and nothing is added to the
        // shared list.
        if (capturedData != null) {
            File dir = getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
            // The file name comes from the millisecond clock, as in Image_<millis>.jpg, inside the
            // app-private Aganwadi_Photos folder.
            String fileName = "Image_" + System.currentTimeMillis() + ".jpg";
            File file = new File(dir, fileName);
            // Try-with-resources closes the stream on both paths. On a failed write the partial
            // file is deleted, the capture is dropped, the overlay closes and an empty photo goes
            // back without being listed.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(capturedData);
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
                capturedData = null;
                goBack1(view);
                return photo;
            }
            // One timestamp serves as both the clicked and the uploaded time. The English locale
            // keeps the digits ASCII whatever the device language.
            String clickedAt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
            Bitmap bitmap = BitmapFactory.decodeByteArray(capturedData, 0, capturedData.length);
            photo.setAWCAnswerEntryPhoto_FileName(fileName);
            photo.setAWCAnswerEntryPhoto_Path(file.toString());
            photo.setAWCAnswerEntryPhoto_ClickedAt(clickedAt);
            photo.setAWCAnswerEntryPhoto_UploadedOn(clickedAt);
            photo.setISSync("false");
            // The thumbnail is a 300 x 300 centre square, or null when the bytes do not decode;
            // the full image stays in the file.
            photo.setBitmap(bitmap == null ? null : SectionFirstFragment.cropAndScale(bitmap, 300));
            // This is the same shared list SectionFirstFragment appends its camera photos to.
            GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.add(photo);
        }
        // Clearing the bytes here means a second confirm without a new capture returns an empty
        // photo.
        capturedData = null;
        goBack1(view);
        return photo;
    }

    /** Drops the taken picture and restarts the preview. */
    public void retake1(View view, ImageButton confirmok, ImageButton take_photo, ImageButton btnswitch, ImageButton backhome, ImageButton retake) {
        capturedData = null;
        iv_captured.setVisibility(View.GONE);
        confirmok.setVisibility(View.GONE);
        retake.setVisibility(View.GONE);
        take_photo.setVisibility(View.VISIBLE);
        btnswitch.setVisibility(View.VISIBLE);
        backhome.setVisibility(View.VISIBLE);
        // The camera stops its preview after taking a picture, so retake has to start it again for
        // the live view to come back.
        previevForAwc.startPreview();
    }

    /**
     * Does nothing on a one-camera device; otherwise the preview moves to the next camera id,
     * wrapping around the camera count.
     */
    public void switchCamera1(View view) {
        previevForAwc.switchCamera();
    }

    /** Closes the photo overlay. */
    public void goBack1(View view) {
        // Only the overlay views change here. The button states are left as they are, and
        // confirmTakePhoto1 clears capturedData before calling this.
        iv_captured.setVisibility(View.GONE);
        ll_forcamera.setVisibility(View.GONE);
    }
}
