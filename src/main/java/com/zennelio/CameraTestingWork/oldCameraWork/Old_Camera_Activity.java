/*
 * Hosts a camera preview view, captures one photo, lets the user retake or confirm it, then stamps
 * the confirmed photo with the time, a stored school name and stored coordinates and returns the
 * stamped file to the caller. onCreate caches the preview container, shows the pre-capture buttons
 * and calls startclickingphoto, which builds the preview, registers the sensor, orientation and
 * location listeners that forward to it, and sets the UI rotation. getOutputMediaFile records
 * CurrentPhotoPath, which goBack, retake and confirmTakePhoto later read, so a capture target must
 * exist before confirming. The static getters supply the key strings used with the default
 * SharedPreferences.
 */
package com.zennelio.CameraTestingWork.oldCameraWork;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.MediaStore.Images;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.zennelio.CameraController;
import com.zennelio.attendance.R;
import com.zennelio.attendance.mycamera.FrontorBackCamera;
import com.zennelio.attendance.utils.TimeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Old_Camera_Activity extends AppCompatActivity {

    /**
     * JPEG quality handed out by getPhotoQuality; startclickingphoto sets it to 10.
     */
    int PhotoQuality;
    RelativeLayout ForImageCapture;
    String SchoolCode;
    String SourcefilePath;
    int fruitID;
    int milkID;
    /**
     * Becomes true in startclickingphoto when the large-heap memory class is at least 128 MB.
     */
    private boolean supports_auto_stabilise = false;
    private SensorManager mSensorManager = null;

    private Sensor mSensorAccelerometer = null;
    private Sensor mSensorMagnetic = null;
    private LocationManager mLocationManager = null;
    /**
     * Created in startclickingphoto; the sensor, orientation, location and UI-rotation paths all
     * call into it, and they are only registered after it exists.
     */
    public PreviewForKayakalpPhase5 preview = null;
    private OrientationEventListener orientationEventListener = null;
    private LocationListener locationListener = null;
    /**
     * Reset to false by setWindowFlagsForCamera and reported through cameraInBackground.
     */
    private boolean camera_in_background = false;
    public static final int MEDIA_TYPE_IMAGE = 1;
    private int current_orientation = 0; // orientation received by onOrientationChanged
    /**
     * Absolute path of the latest capture target, set by getOutputMediaFile and reset to null at
     * setup. goBack and retake delete the file at this path, confirmTakePhoto decodes it, and
     * stablizingImageFile rewrites it after a successful rename.
     */
    String CurrentPhotoPath;
    /**
     * Last value from TimeUtils.getNetworkTime, written on the worker thread that createFileName
     * starts and joins; it is 0 until the first lookup finishes.
     */
    long nwTimeAttendance=0;
    public boolean supportsForceVideo4K() {
        return this.supports_force_video_4k;
    }

    String imageFileName ="";

    /**
     * Per-camera keys append the camera id to a fixed prefix, so camera 1 gives "focus_value_1"
     * and camera 0 gives "focus_value_0", which keeps each camera's setting apart.
     */
    public static String getFocusPreferenceKey(int cameraId) {
        return "focus_value_" + cameraId;
    }

    public static String getResolutionPreferenceKey(int cameraId) {
        return "camera_resolution_" + cameraId;
    }

    public static String getFlashPreferenceKey(int cameraId) {
        return "flash_value_" + cameraId;
    }

    public static String getVideoQualityPreferenceKey(int cameraId) {
        return "video_quality_" + cameraId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewByIds must run before startclickingphoto, which adds the preview to the cached
        // frameLayout; toggleView(true) starts the screen in the pre-capture state.
        setContentView(R.layout.activity_old_camera);
        findViewByIds();

        toggleView(true);
        startclickingphoto(savedInstanceState, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera closes with the preview's surface when the screen is left; coming back opens
        // it again (on the first start it is open already and this does nothing).
        preview.onResume();
    }

    @Override
    protected void onDestroy() {
        // The camera goes with the preview's surface; the listeners registered in
        // startclickingphoto are let go here.
        mSensorManager.unregisterListener(accelerometerListener);
        mSensorManager.unregisterListener(magneticListener);
        orientationEventListener.disable();
        // The location listener only exists when the location preference was on at setup, so there
        // may be nothing to remove.
        if (locationListener != null) {
            mLocationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    FrameLayout frameLayout;

    /**
     * Caches the container that startclickingphoto fills with the preview view.
     */
    private void findViewByIds() {
        frameLayout = findViewById(R.id.preview);

    }

    /**
     * main_activity is the activity that the orientation and gesture callbacks call back into;
     * onCreate passes this activity.
     */
    public void startclickingphoto(Bundle savedInstanceState, Old_Camera_Activity main_activity) {


        System.gc();
        // Clearing the path means goBack or retake before any capture finds nothing to delete.
        CurrentPhotoPath = null;
        PhotoQuality = 10;
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (activityManager.getLargeMemoryClass() >= 128) {
            supports_auto_stabilise = true;
        }

        // Window flags and immersive mode are set before the preview view is attached.
        setWindowFlagsForCamera();

        mSensorManager = (SensorManager) getSystemService(Old_Camera_Activity.SENSOR_SERVICE);
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            Log.d("DEBUG", "found accelerometer");
            mSensorAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            mSensorMagnetic = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The preview becomes the container's only child; removeAllViews keeps a repeated setup
        // from stacking a second preview on the first.
        preview = new PreviewForKayakalpPhase5(main_activity, savedInstanceState);
        frameLayout.removeAllViews();

        frameLayout.addView(preview);

        // Raw device orientation in degrees is forwarded to onOrientationChanged, which snaps it
        // and may re-lay out the UI.
        orientationEventListener = new OrientationEventListener(main_activity) {
            @Override
            public void onOrientationChanged(int orientation) {
                main_activity.onOrientationChanged(orientation);
            }
        };
        gestureDetector = new GestureDetector(main_activity, new MyGestureDetector());
        // When the system bars come back (the fullscreen flag is cleared) while the immersive
        // preference is on, the preview is told that immersive mode is off.
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (!usingKitKatImmersiveMode())
                    return;
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    preview.setImmersiveMode(false);
                }
            }
        });
        long time_s = System.currentTimeMillis();
        // Listeners are registered only after the preview exists because each callback forwards
        // straight to it; the same holds for the location listener and for layoutUI.
        mSensorManager.registerListener(accelerometerListener, mSensorAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(magneticListener, mSensorMagnetic, SensorManager.SENSOR_DELAY_NORMAL);
        orientationEventListener.enable();
        setupLocationListener();
        layoutUI();




        // Opens the camera now; the onResume that follows onCreate calls this again.
        preview.onResume();
    }


    /**
     * on=true shows the shutter button and hides the progress bar, retake and confirm; on=false is
     * the post-capture state with the progress bar and retake visible and the shutter hidden, and
     * it leaves the confirm button's visibility as it was. The switch button is shown only while
     * on is true and both a front and a rear camera were found.
     */
    private void toggleView(boolean on) {

        FrameLayout preview_layout = findViewById(R.id.preview);
        ImageButton ImgTakePhoto = findViewById(R.id.take_photo);
        ImageButton backk = findViewById(R.id.backhome);
        ImageButton retake = findViewById(R.id.retake);
        ImageButton confirmbtn = findViewById(R.id.confirmok);
        ImageButton ImgswtichCam = findViewById(R.id.btnswitch);
        ProgressBar progressBar = findViewById(R.id.progressBar1);

        if(FrontorBackCamera.rearCamFound && FrontorBackCamera.fronCamFound){

        }else{
             ImgswtichCam.setVisibility(View.GONE);
        }
        if (on) {
            progressBar.setVisibility(View.GONE);
            ImgTakePhoto.setVisibility(View.VISIBLE);
            retake.setVisibility(View.GONE);
            confirmbtn.setVisibility(View.GONE);
            if(FrontorBackCamera.rearCamFound && FrontorBackCamera.fronCamFound){
                ImgswtichCam.setVisibility(View.VISIBLE);
            }else{
                ImgswtichCam.setVisibility(View.GONE);
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            ImgTakePhoto.setVisibility(View.GONE);
            retake.setVisibility(View.VISIBLE);
            ImgswtichCam.setVisibility(View.GONE);
        }

    }


    /**
     * Keeps the screen on, and by default shows over the lock screen and forces full brightness
     * (1.0f). With either preference off, that flag is cleared or brightness goes back to the
     * user's setting.
     */
    private void setWindowFlagsForCamera() {
        Log.d("DEBUG", "setWindowFlagsForCamera");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (sharedPreferences.getBoolean(getShowWhenLockedPreferenceKey(), true))
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        if (sharedPreferences.getBoolean(getMaxBrightnessPreferenceKey(), true)) {
            layout.screenBrightness = 1.0f;
        } else {
            layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        }
        getWindow().setAttributes(layout);

        initImmersiveMode();
        camera_in_background = false;
    }

    /**
     * Snaps the raw angle to 0, 90, 180 or 270 only within 20 degrees of each; e.g. 95 becomes 90,
     * while 45 stays 45. The snapped value goes into pictureOrientation. The layout orientation
     * changes only when the new angle is more than 60 degrees from current_orientation, measured
     * the short way round. Example: current 180 and raw 330 give diff 150, so (330+45)/90*90 =
     * 360, and %360 gives 0. With current 0 and raw 330, diff is 30, so nothing changes.
     */
    private void onOrientationChanged(int orientation) {

        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN)
            return;

        if ((orientation >= 0 && orientation <= 20) || (orientation >= 340 && orientation <= 360)) {
            orientation = 0;
        } else if (orientation >= 70 && orientation <= 110) {
            orientation = 90;
        } else if (orientation >= 160 && orientation <= 200) {
            orientation = 180;
        } else if (orientation >= 250 && orientation <= 290) {
            orientation = 270;
        }
        this.pictureOrientation = orientation;
        Log.d("DEBUG", "pictureOrientation got: " + this.pictureOrientation);

        boolean lock_orientation = true;
        if (lock_orientation) {
            int diff = Math.abs(orientation - current_orientation);
            if (diff > 180) {
                // Takes the shorter arc, so 300 against 0 counts as 60 rather than 300.
                diff = 360 - diff;
            }

            if (diff > 60) {
                // Integer division rounds to the nearest multiple of 90, e.g. 135 gives 180 and
                // 290 gives 270.
                orientation = (orientation + 45) / 90 * 90;
                orientation = orientation % 360;
                if (orientation != current_orientation) {
                    this.current_orientation = orientation;
                    Log.d("DEBUG", "current_orientation is now: " + current_orientation);
                    layoutUI();
                }
            }
        }

    }

    /**
     * True only on API 16+ when the immersive preference is "immersive_mode_gui" or
     * "immersive_mode_everything"; the default "immersive_mode_low_profile" gives false.
     */
    public boolean usingKitKatImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String immersive_mode = sharedPreferences.getString(getImmersiveModePreferenceKey(), "immersive_mode_low_profile");
            return (immersive_mode.equals("immersive_mode_gui") || immersive_mode.equals("immersive_mode_everything"));


        }
        return false;
    }

    /**
     * Registers a listener only when the location preference (default false) is on and none exists
     * yet. The permission check applies only when a network provider exists, and returning there
     * also skips the GPS request. A minimum time and distance of 0 ask for every update the
     * provider gives. With the preference off, an existing listener is removed and dropped.
     */
    private void setupLocationListener() {
        Log.d("DEBUG", "setupLocationListener");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean store_location = sharedPreferences.getBoolean(getLocationPreferenceKey(), false);
        if (store_location && this.locationListener == null) {
            this.locationListener = new LocationListener() {
                public void onLocationChanged(Location location) {
                    Log.d("DEBUG", "onLocationChanged");
                    preview.locationChanged(location);
                }

                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                public void onProviderEnabled(String provider) {
                }

                public void onProviderDisabled(String provider) {
                }
            };
            if (mLocationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            }

            if (mLocationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            }

        } else if (!store_location && this.locationListener != null) {
            if (this.locationListener != null) {
                mLocationManager.removeUpdates(locationListener);
                this.locationListener = null;
            }
        }
    }

    /**
     * Dims or leaves the system bars when the immersive preference is off; in the immersive modes
     * the bars are handled through setImmersiveMode from elsewhere.
     */
    public void initImmersiveMode() {
        if (!usingKitKatImmersiveMode())
            setImmersiveMode(true);
    }

    /**
     * on=true under the immersive modes hides the status and navigation bars with a stable layout.
     * Otherwise the low-profile preference dims the bars and any other value shows them. on=false
     * always restores the bars.
     */
    public void setImmersiveMode(boolean on) {
        Log.d("DEBUG", "setImmersiveMode: " + on);

        if (on) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && usingKitKatImmersiveMode()) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                String immersive_mode = sharedPreferences.getString(getImmersiveModePreferenceKey(), "immersive_mode_low_profile");
                if (immersive_mode.equals("immersive_mode_low_profile")) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }


    /**
     * Adds the display rotation to the snapped device orientation and turns the UI the opposite
     * way. Example: current_orientation 90 with the display at rotation 0 gives relative 90 and a
     * UI rotation of 270. With the display at 90, relative is 180 and the UI rotation is 180.
     */
    public void layoutUI() {
        Log.d("DEBUG", "layoutUI");

        preview.updateUIPlacement();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String ui_placement = sharedPreferences.getString(getUIPlacementPreferenceKey(), "ui_right");
        boolean ui_placement_right = ui_placement.equals("ui_right");
        Log.d("DEBUG", "ui_placement: " + ui_placement);

        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // device orientation relative to the current display rotation
        int relative_orientation = (current_orientation + degrees) % 360;
        Log.d("DEBUG", "    current_orientation = " + current_orientation);
        Log.d("DEBUG", "    degrees = " + degrees);
        Log.d("DEBUG", "    relative_orientation = " + relative_orientation);

        // The final %360 maps relative 0 to a rotation of 0 instead of 360.
        int ui_rotation = (360 - relative_orientation) % 360;
        preview.setUIRotation(ui_rotation);
    }
    /**
     * Deletes the captured file, restarts the live preview and restores the pre-capture buttons.
     * Any exception, for example from getCamera returning null, is swallowed, and toggleView is
     * then skipped, leaving the buttons in the post-capture state.
     */
    public void goBack(View view) {
        try {
            if (CurrentPhotoPath != null) {
                File photoFile = new File(CurrentPhotoPath);
                if (photoFile.exists()) {
                    photoFile.delete();

                }
            }
            preview.getCamera().startPreview();
            toggleView(true);
        } catch (Exception e) {
        }
    }
    /**
     * Same steps as goBack: delete the capture, restart the preview, show the shutter again; a
     * failure skips the button reset.
     */
    public void retake(View view) {
        try {
            if (CurrentPhotoPath != null) {
                File photoFile = new File(CurrentPhotoPath);
                if (photoFile.exists()) {
                    photoFile.delete();

                }
            }

            preview.getCamera().startPreview();
            toggleView(true);
        } catch (Exception e) {
        }
    }
    public void switchCamera(View view) {
        preview.switchCamera();
    }
    /**
     * Asks the preview to capture, then switches straight to the post-capture buttons without
     * waiting for the picture to arrive.
     */
    public void clickedTakePhoto(View view) {

        preview.takePicture();
        toggleView(false);

    }

    /**
     * Each call makes a new name through createFileName in the app's internal files directory and
     * records its path in CurrentPhotoPath, which retake, goBack and confirmTakePhoto rely on.
     */
    public File getOutputMediaFile(int type) {
        File mediaFile = new File(this.getFilesDir() , createFileName());

        CurrentPhotoPath = mediaFile.getAbsolutePath();
        Log.d("DEBUG","in getOutputMediaFile return "+CurrentPhotoPath);

        return mediaFile;
    }

    private static final String JPEG_FILE_PREFIX = "IMG_";
    private static final String JPEG_FILE_SUFFIX = ".jpg";
    /**
     * Fetches network time on a separate thread; createFileName waits for it before going on.
     */
    Runnable timethread = new Runnable()
    {

        @Override
        public void run() {

            TimeUtils timeUtils = new TimeUtils(Old_Camera_Activity.this);
            nwTimeAttendance = timeUtils.getNetworkTime();

        }

    };
    String fileName;
    /**
     * Blocks the calling thread until the time lookup returns, because join waits for the worker.
     * The returned name uses the device clock: "IMG_" plus the current millisecond count plus
     * ".jpg". The same name is stored in both imageFileName and fileName.
     */
    String createFileName() {

        Thread timeThread = new Thread(timethread);
        timeThread.start();

        try {

            timeThread.join();
        } catch (InterruptedException e) {
            // After an interrupt, the name is still produced, and nwTimeAttendance keeps whatever
            // value it held.
            Log.d("DEBUG", "interrupted ex in geting time "+e);

        }

        Locale loc = new Locale("en");
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyyMMddkkmmss", loc);
        Date netDate = (new Date(nwTimeAttendance));
        String timeStamp = sdf.format(netDate);

        String imageFileName;
        imageFileName = JPEG_FILE_PREFIX +System.currentTimeMillis() + JPEG_FILE_SUFFIX;
        this.imageFileName = imageFileName;
        this.fileName=imageFileName;

        return imageFileName;
    }
    /**
     * Asks the media scanner to index a non-directory file; directories are skipped and
     * failed_to_scan is left as it was. failed_to_scan stays true unless a new picture's scan
     * yields a URI whose record can be read back. Videos and other files always end with it true.
     */
    public void broadcastFile(final File file, final boolean is_new_picture, final boolean is_new_video) {
        Log.d("DEBUG", "broadcastFile");
        if (!file.isDirectory()) {
            this.failed_to_scan = true; // set to true until scanned okay
            MediaScannerConnection.scanFile(Old_Camera_Activity.this, new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.d("ExternalStorage", "Scanned " + path + ":");
                            Log.d("ExternalStorage", "-> uri=" + uri);

                            if (is_new_picture) {
                                // Two broadcasts are sent for a new picture: the action from
                                // CameraController and the older camera action string.
                                Old_Camera_Activity.this.sendBroadcast(new Intent(CameraController.getActionNewPicture(), uri));
                                // for compatibility with some apps - apparently this is what used to be broadcast on Android?
                                Old_Camera_Activity.this.sendBroadcast(new Intent("com.android.camera.NEW_PICTURE", uri));

                                String[] CONTENT_PROJECTION = {Images.Media.DATA, Images.Media.DISPLAY_NAME, Images.Media.MIME_TYPE, Images.Media.SIZE};
                                // Reading back the path, display name and MIME type of the scanned
                                // record confirms the scan; a null cursor or an empty result
                                // leaves failed_to_scan true.
                                Cursor c = getContentResolver().query(uri, CONTENT_PROJECTION, null, null, null);
                                if (c == null) {
                                    Log.e("DEBUG", "Couldn't resolve given uri [1]: " + uri);
                                } else if (!c.moveToFirst()) {
                                    Log.e("DEBUG", "Couldn't resolve given uri [2]: " + uri);
                                    c.close();
                                } else {
                                    String file_path = c.getString(c.getColumnIndex(Images.Media.DATA));
                                    String file_name = c.getString(c.getColumnIndex(Images.Media.DISPLAY_NAME));
                                    String mime_type = c.getString(c.getColumnIndex(Images.Media.MIME_TYPE));
                                    Log.d("DEBUG", "file_path: " + file_path);
                                    Log.d("DEBUG", "file_name: " + file_name);
                                    Log.d("DEBUG", "mime_type: " + mime_type);
                                    c.close();
                                    Old_Camera_Activity.this.failed_to_scan = false;
                                }
                            } else if (is_new_video) {
                                Old_Camera_Activity.this.sendBroadcast(new Intent(CameraController.getActionNewVideo(), uri));

                                Old_Camera_Activity.this.failed_to_scan = true; // for video, we don't read back the details

                            } else {
                                Old_Camera_Activity.this.failed_to_scan = true; // for now, say we did fail to scan
                            }
                        }
                    });
        }
    }

    /**
     * Available blocks times block size, divided by 1048576, gives whole megabytes. For example,
     * 1,000,000 blocks of 4096 bytes are 4,096,000,000 bytes, which gives 3906. It returns -1 when
     * StatFs rejects the folder.
     */
    public long freeMemory() { // return free memory in MB
        try {
            File image_folder = getImageFolder();
            StatFs statFs = new StatFs(image_folder.getAbsolutePath());
            // cast to long to avoid overflow
            long blocks = statFs.getAvailableBlocks();
            return (blocks * statFs.getBlockSize()) / 1048576;
        }
        catch(IllegalArgumentException e) {
            // this can happen if folder doesn't exist, or don't have read access
        }
        return -1;
    }

    public File getImageFolder() {
        String folder_name = getSaveLocation();
        return getImageFolder(folder_name);
    }

    /**
     * Folder name from the save-location preference, falling back to a fixed default folder name.
     */
    private String getSaveLocation() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String folder_name = sharedPreferences.getString(getSaveLocationPreferenceKey(), "OpenCamera");
        return folder_name;
    }

    /**
     * Drops one trailing '/', then treats a leading '/' as an absolute path and anything else as a
     * subfolder of the public DCIM directory. Example: "/a/b/" gives /a/b, and "Photos" gives
     * DCIM/Photos.
     */
    static File getImageFolder(String folder_name) {
        File file = null;
        if( folder_name.length() > 0 && folder_name.lastIndexOf('/') == folder_name.length()-1 ) {
            // ignore final '/' character
            folder_name = folder_name.substring(0, folder_name.length()-1);
        }
        if( folder_name.startsWith("/") ) {
            file = new File(folder_name);
        }
        else {
            file = new File(getBaseFolder(), folder_name);
        }
        return file;
    }

    static File getBaseFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    public class MyDebug {
        public static final boolean LOG = true;
    }

    public boolean cameraInBackground() {
        return camera_in_background;
    }

    public int getPhotoQuality() {
        return PhotoQuality;
    }


    /**
     * Decoded capture, turned to portrait when it was wider than tall; confirmTakePhoto stamps a
     * copy of it.
     */
    private Bitmap photo1;


    /**
     * Snapped angle from onOrientationChanged; an angle outside the four 40-degree bands is stored
     * as it came, e.g. 45.
     */
    int pictureOrientation;


    /**
     * Reads the whole capture at CurrentPhotoPath into memory, decodes it and turns a landscape
     * bitmap 90 degrees. It stamps text onto a mutable copy, writes that copy as JPEG at quality
     * 85 and returns it to the caller. If reading or decoding throws, the method logs and returns,
     * so the activity stays open with no result. The capture at CurrentPhotoPath is left in place.
     */
    public void confirmTakePhoto(View view) {


        FileInputStream fileinputstream = null;
        try {
            fileinputstream = new FileInputStream(CurrentPhotoPath);
            // For a local file, available() gives the remaining byte count, so one read fills the
            // array with the whole file.
            int lenght = fileinputstream.available();
            byte[] bytes = new byte[lenght];
            int value = fileinputstream.read(bytes);
            Log.i("DEBUG", "byt array size"+lenght);
            if (value > 0) {
                photo1 = BitmapFactory.decodeByteArray(bytes, 0, lenght);
                int height = photo1.getHeight();
                int width = photo1.getWidth();
                if (width > height)

                {
                    photo1 = RotateImageBitmap(photo1, 90);

                }

                fileinputstream.close();

                System.gc();
            }
        } catch (Exception e) {
            Log.e("DEBUG", "could not read captured photo " + e);
            return;
        } finally {
            if (fileinputstream != null) {
                try {
                    fileinputstream.close();
                } catch (IOException e) {
                    Log.e("DEBUG", "close failed " + e);
                }
            }
        }


        // Canvas needs a mutable bitmap, so the text is drawn on an ARGB_8888 mutable copy rather
        // than on photo1.
        final Bitmap flippedBitmap = photo1.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColor(Color.RED); // Text Color
        paint.setTextSize(100); // Text Size
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        Canvas canvas = new Canvas(flippedBitmap);
        int ht = flippedBitmap.getHeight();
        int ht2 = 0;

        paint.measureText("yY"); // returns width of string

        // Text starts 20 px from the left edge, since ht2 stays 0.
        int x = 20;
        SharedPreferences latiLongi = getSharedPreferences("AppLocation",
                Context.MODE_PRIVATE);
        // Coordinates come from the "AppLocation" preferences and default to "0", so the latitude
        // and longitude lines are always drawn.
        String latitudemet = latiLongi.getString("latitude",
                "0");
        String longitudemet = latiLongi.getString("longitude",
                "0");



        String formattedDate = "";
        Locale loc = new Locale("en");
        SimpleDateFormat sdf = new SimpleDateFormat(
                "dd/MM/yyyy HH:mm:ss", loc);
        Date netDate = (new Date());
        formattedDate = sdf.format(netDate);
        SharedPreferences schoolcoder = getSharedPreferences("SchoolCodePhase5",
                Context.MODE_PRIVATE);
        // The school name is null when none is stored, in which case its line is skipped.
        String SchoolCode = schoolcoder.getString("SchoolNamephase5", null);



        String s1 = formattedDate;

        String s2 = SchoolCode;

        String s3 = latitudemet;

        String s4 = longitudemet;

        if (s1 != null) {
            // Baselines are measured up from the bottom with 100 px text: for a 4000 px tall
            // image, time sits at 3700, name at 3840, and latitude at 3970. Longitude shares the
            // latitude row, starting at half the width.
            canvas.drawText("Time :- " + s1, ht2 + x, ht - 300, paint);

        }
        if (s2 != null) {
            canvas.drawText("SchoolName :- " +s2,  ht2 + x, ht- 160, paint);
        }
        if (s3 != null) {
            canvas.drawText("Latitude :- " + s3, ht2 + x, ht - 30, paint);
        }
        if (s4 != null) {
            canvas.drawText("Longitude :- " + s4, flippedBitmap.getWidth() / 2, ht - 30, paint);

        }




        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        flippedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        byte[] byteArray = stream.toByteArray();

        // Create a media file name
        String timeStamp = "IMG_" + System.currentTimeMillis();


        File sd = null;
        // Saved under the app's external Pictures directory as "IMG_" plus the millisecond count
        // plus ".jpg", apart from the capture in internal storage.
        sd = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File dest = new File(sd, timeStamp + ".jpg");

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(dest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the destination cannot be opened, the method returns without setting a result or
            // finishing.
            return;
        }
        try {
            out.write(byteArray);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        Intent intent = new Intent();
        // The File goes into the result as a Serializable extra under "File1"; a write error above
        // is only printed, and the result is still returned.
        intent.putExtra("File1", dest);

        setResult(RESULT_OK, intent);
        finish();

    }

    public boolean failed_to_scan = false;
    public  boolean is_test = false;

    private boolean supports_force_video_4k = false; // whether we support the option to force 4K UHD video


    private static final String TAG = "DEBUG";

    /**
     * Renames the capture in place by dropping the first five characters of its name:
     * "IMG_1234.jpg" becomes "234.jpg". CurrentPhotoPath moves to the new path only if the rename
     * succeeds. The returned File still names the old path. A name shorter than five characters
     * throws StringIndexOutOfBoundsException.
     */
    private File stablizingImageFile() {
        File file = null;
        if( CurrentPhotoPath != null ) {
            file = new File(CurrentPhotoPath);
            String filename = file.getName();
            filename = filename.substring(5);
            String new_file_path = file.getParent() + File.separator + filename;
            File renamed = new File(new_file_path);

            boolean success = file.renameTo(renamed);
            if( success ) {
                CurrentPhotoPath = renamed.getAbsolutePath();
            }
        }
        return file;
    }
    /**
     * Returns a new bitmap rotated about the origin with filtering on; a 90-degree turn makes a
     * w×h bitmap h×w.
     */
    public static Bitmap RotateImageBitmap(Bitmap bitm, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitm, 0, 0, bitm.getWidth(),
                bitm.getHeight(), matrix, true);
    }

    /**
     * Fixed key strings for the default SharedPreferences. Within this class, the
     * show-when-locked, max-brightness, immersive-mode, location, UI-placement and save-location
     * keys are read.
     */
    public static String getAutoStabilisePreferenceKey() {
        return "preference_auto_stabilise";
    }

    public static String getBurstIntervalPreferenceKey() {
        return "preference_burst_interval";
    }

    public static String getBurstModePreferenceKey() {
        return "preference_burst_mode";
    }

    public static String getColorEffectPreferenceKey() {
        return "preference_color_effect";
    }

    public static String getExposurePreferenceKey() {
        return "preference_exposure";
    }

    public static String getFaceDetectionPreferenceKey() {
        return "preference_face_detection";
    }

    public static String getForceVideo4KPreferenceKey() {
        return "preference_force_video_4k";
    }

    public static String getISOPreferenceKey() {
        return "preference_iso";
    }

    public static String getImmersiveModePreferenceKey() {
        return "preference_immersive_mode";
    }

    public static String getIsVideoPreferenceKey() {
        return "is_video";
    }

    public static String getLocationPreferenceKey() {
        return "preference_location";
    }

    public static String getLockOrientationPreferenceKey() {
        return "preference_lock_orientation";
    }

    public static String getMaxBrightnessPreferenceKey() {
        return "preference_max_brightness";
    }

    public static String getPreviewSizePreferenceKey() {
        return "preference_preview_size";
    }

    public static String getRecordAudioPreferenceKey() {
        return "preference_record_audio";
    }

    public static String getRecordAudioSourcePreferenceKey() {
        return "preference_record_audio_src";
    }

    public static String getRotatePreviewPreferenceKey() {
        return "preference_rotate_preview";
    }

    public static String getSaveLocationPreferenceKey() {
        return "preference_save_location";
    }

    public static String getSceneModePreferenceKey() {
        return "preference_scene_mode";
    }

    public static String getShowAngleLinePreferenceKey() {
        return "preference_show_angle_line";
    }

    public static String getShowAnglePreferenceKey() {
        return "preference_show_angle";
    }

    public static String getShowCropGuidePreferenceKey() {
        return "preference_crop_guide";
    }

    public static String getShowFreeMemoryPreferenceKey() {
        return "preference_free_memory";
    }

    public static String getShowGeoDirectionPreferenceKey() {
        return "preference_show_geo_direction";
    }

    public static String getShowGridPreferenceKey() {
        return "preference_grid";
    }

    public static String getShowWhenLockedPreferenceKey() {
        return "preference_show_when_locked";
    }

    public static String getShowZoomPreferenceKey() {
        return "preference_show_zoom";
    }

    public static String getShutterSoundPreferenceKey() {
        return "preference_shutter_sound";
    }

    public static String getTimerBeepPreferenceKey() {
        return "preference_timer_beep";
    }

    public static String getTimerPreferenceKey() {
        return "preference_timer";
    }

    public static String getUIPlacementPreferenceKey() {
        return "preference_ui_placement";
    }

    public static String getVideoBitratePreferenceKey() {
        return "preference_video_bitrate";
    }

    public static String getVideoFPSPreferenceKey() {
        return "preference_video_fps";
    }

    public static String getVideoFlashPreferenceKey() {
        return "preference_video_flash";
    }

    public static String getVideoMaxDurationPreferenceKey() {
        return "preference_video_max_duration";
    }

    public static String getVideoStabilizationPreferenceKey() {
        return "preference_video_stabilization";
    }

    public static String getVolumeKeysPreferenceKey() {
        return "preference_volume_keys";
    }

    public static String getWhiteBalancePreferenceKey() {
        return "preference_white_balance";
    }


    /**
     * Passes each accelerometer reading straight to the preview; accuracy changes are ignored.
     */
    private SensorEventListener accelerometerListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            preview.onAccelerometerSensorChanged(event);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

    };

    /**
     * Passes each magnetic-field reading to the preview, with accuracy changes ignored.
     */
    private SensorEventListener magneticListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            preview.onMagneticSensorChanged(event);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

    };

    private GestureDetector gestureDetector;

    public void unlockScreen() {

    }


    /**
     * A fling counts when it travels more than 160 dp and is faster than the system's minimum
     * fling speed; both tests compare squared values, so no square root is needed. At density 2.0
     * the distance is (int)(320 + 0.5) = 320 px. It returns false in every case, and any exception
     * is swallowed.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                Log.d("DEBUG", "from " + e1.getX() + " , " + e1.getY() + " to " + e2.getX() + " , " + e2.getY());

                ViewConfiguration vc = ViewConfiguration.get(Old_Camera_Activity.this);
                final int SWIPE_MIN_DISTANCE = (int) (160 * getResources().getDisplayMetrics().density + 0.5f); // convert dps to pixels
                final int SWIPE_MIN_DISTANCE_UP = SWIPE_MIN_DISTANCE;
                final int SWIPE_THRESHOLD_VELOCITY_UP = vc.getScaledMinimumFlingVelocity();

                Log.d("DEBUG", "from " + e1.getX() + " , " + e1.getY() + " to " + e2.getX() + " , " + e2.getY());

                Log.d("DEBUG", "swipeMinDistance: " + SWIPE_MIN_DISTANCE_UP);
                float distx = e1.getX() - e2.getX();
                float disty = e1.getY() - e2.getY();
                float distsq = distx * distx + disty * disty;
                float velocitysq = velocityX * velocityX + velocityY * velocityY;
                if (distsq > SWIPE_MIN_DISTANCE_UP * SWIPE_MIN_DISTANCE_UP && velocitysq > SWIPE_THRESHOLD_VELOCITY_UP * SWIPE_THRESHOLD_VELOCITY_UP) {
                    unlockScreen();
                    return false;
                }

            } catch (Exception e) {
                // nothing
            }
            return false;
        }

        /**
         * Returning true from onDown lets GestureDetector keep tracking the gesture so that
         * onFling can be reported.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }

}
