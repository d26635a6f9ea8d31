/*
 * Robolectric tests of the camera screens: CameraTestingActivity, where a check box picks the
 * camera mode and a photo must be taken before Next succeeds, and the in-app cameras
 * Old_Camera_Activity and CameraActivity, driven through shutter, confirm, sensor registration and
 * pause/resume cycles. start() writes location and school-code preferences before any screen is
 * built. restore() puts back the JVM-wide uncaught-exception handler that the screens replace.
 * Photos handed to the screens are real JPEG files written by jpeg(), so code that reads them back
 * finds a decodable image.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.zennelio.CameraTestingWork.CameraTestingActivity;
import com.zennelio.CameraTestingWork.oldCameraWork.Old_Camera_Activity;
import com.zennelio.CameraTestingWork.oldCameraWork.PreviewForKayakalpPhase5;
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.attendance.R;
import com.zennelio.attendance.mycamera.CameraActivity;
import com.zennelio.attendance.mycamera.Preview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The camera test that picks the camera mode, and the legacy in-app camera it can choose. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    /**
     * The Robolectric application; its SharedPreferences are written in start() and read back in
     * the mode assertions.
     */
    Context app;
    /**
     * The default uncaught-exception handler in force before each test, kept so restore() can
     * reinstate it.
     */
    Thread.UncaughtExceptionHandler handler;

    /**
     * Runs before every test. commit() writes synchronously, so the preferences are already stored
     * when the first activity's onCreate reads them.
     */
    @Before
    public void start() {
        // Captured before any activity exists, because building the tested screens can replace the
        // default handler.
        handler = Thread.getDefaultUncaughtExceptionHandler();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("AppLocation", 0).edit().putString("latitude", "26.85").putString("longitude", "80.95").commit();
        app.getSharedPreferences("SchoolCodePhase5", 0).edit().putString("SchoolCodephase5", "09120100101").commit();
    }

    /**
     * Runs after each test, including a failed one, so a replaced handler never outlives the test
     * that installed it.
     */
    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /**
     * Writes a blank 120x80 ARGB_8888 bitmap as JPEG at quality 80. Only the format matters, not
     * the pixels. Try-with-resources closes the stream, so the file is complete before any screen
     * reads it.
     */
    static void jpeg(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }

    /**
     * With mode 2 ticked, Next is refused until a photo tile exists. After one photo comes back,
     * Next stores the mode and opens the dashboard.
     */
    @Test
    public void cameraTestNeedsAPhotoThenStoresTheChosenMode() throws Exception {
        // setup() runs create, start and resume, so the check boxes and buttons are live.
        Activity a = Robolectric.buildActivity(CameraTestingActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.ch2)).setChecked(true);
        // No photo yet, so the screen must answer with the please_click_image toast instead of
        // moving on.
        a.findViewById(R.id.btn_next_button).performClick();
        assertEquals(a.getString(R.string.please_click_image), ShadowToast.getTextOfLatestToast());

        // The second camera icon, with ch2 ticked, must ask Old_Camera_Activity for a result.
        a.findViewById(R.id.im_camera2).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Old_Camera_Activity.class.getName(), asked.getComponent().getClassName());
        // The photo is returned as a File (Serializable) under "File1", the same extra
        // Old_Camera_Activity sets in the next test.
        File photo = File.createTempFile("IMG_", ".jpg");
        jpeg(photo);
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("File1", photo));
        // Runs work the result handler posted to the main looper; without this the tile count
        // below may still be zero.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.ll_forImageContainer_yes)).getChildCount());
        a.findViewById(R.id.btn_next_button).performClick();

        // The second Next succeeded: mode "2" went into CameraMode/Camera and "yes" into
        // IsCameraTest.
        assertEquals("2", app.getSharedPreferences("CameraMode", 0).getString("Camera", ""));
        assertEquals("yes", app.getSharedPreferences("IsCameraTest", 0).getString("IsCameraTest", ""));
        assertEquals(DashboardForKayakalpItrt.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Full legacy round trip: shutter, the written file replaced by a real JPEG, confirm. The
     * screen must finish with RESULT_OK and a non-empty file under "File1".
     */
    @Test
    public void legacyCameraTakesStampsAndReturnsThePhoto() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo(); // the phone's camera
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera id 0 as back-facing so the screen's camera open has a device to find.
        ShadowCamera.addCameraInfo(0, back);
        Activity camera = Robolectric.buildActivity(Old_Camera_Activity.class).setup().get();
        camera.findViewById(R.id.take_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File shot = null; // the file the preview wrote; the device's sensor fills it with the picture
        // Picks the most recently modified file in filesDir. Using >= lets a later-listed file win
        // a tie. If the directory were empty, shot would stay null and jpeg() would fail.
        for (File f : app.getFilesDir().listFiles()) if (shot == null || f.lastModified() >= shot.lastModified()) shot = f;
        jpeg(shot);
        // Confirm must read the now-valid JPEG and hand it back; the idle below runs whatever it
        // posted.
        camera.findViewById(R.id.confirmok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        File returned = (File) shadowOf(camera).getResultIntent().getSerializableExtra("File1");
        // A length above zero shows the returned file is the written JPEG, not an empty
        // placeholder.
        assertTrue(returned.length() > 0);
    }

    @Test
    public void legacyCameraClosedLetsGoOfTheMotionSensors() {
        // Both sensors are added before the screen is built, so its registration finds them.
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)); // the phone's sensors
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        org.robolectric.android.controller.ActivityController<Old_Camera_Activity> camera = Robolectric.buildActivity(Old_Camera_Activity.class).setup();
        assertEquals(3, shadowOf(sensors).getListeners().size()); // accelerometer, compass and turning

        camera.pause().stop().destroy(); // the back button
        // After destroy, no listener may remain registered on the SensorManager.
        assertEquals(0, shadowOf(sensors).getListeners().size());
    }

    /**
     * The holder callbacks are invoked by hand in device order: surface destroyed after stop,
     * recreated after resume. The shutter must then still work.
     */
    @Test
    public void legacyCameraIsOpenedAgainWhenThePersonComesBack() {
        Camera.CameraInfo back = new Camera.CameraInfo(); // the phone's camera
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        org.robolectric.android.controller.ActivityController<Old_Camera_Activity> screen = Robolectric.buildActivity(Old_Camera_Activity.class).setup();
        // Reads the screen's preview field directly to reach its SurfaceHolder callbacks.
        PreviewForKayakalpPhase5 preview = screen.get().preview;
        screen.pause().stop(); // the home button: the window's surface goes, and the camera with it
        preview.surfaceDestroyed(preview.getHolder());
        screen.restart().start().resume(); // back to the camera: the surface comes again
        preview.surfaceCreated(preview.getHolder());
        screen.get().findViewById(R.id.take_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // confirmok only turns visible once a picture has been taken, so this proves the camera
        // was reopened.
        assertEquals(android.view.View.VISIBLE, screen.get().findViewById(R.id.confirmok).getVisibility()); // the shot was taken
    }

    /**
     * Same stop/resume cycle for the attendance camera. After it, the shutter must lead straight
     * to AttendanceActivity.
     */
    @Test
    public void attendanceCameraIsOpenedAgainWhenThePersonComesBack() {
        Camera.CameraInfo back = new Camera.CameraInfo(); // the phone's camera
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        org.robolectric.android.controller.ActivityController<CameraActivity> screen = Robolectric.buildActivity(CameraActivity.class).setup();
        // The preview is the first child of camera_preview_container; the cast fails if another
        // view is placed before it.
        Preview preview = (Preview) ((ViewGroup) screen.get().findViewById(R.id.camera_preview_container)).getChildAt(0);
        screen.pause().stop(); // the home button: the window's surface goes, and the camera with it
        preview.surfaceDestroyed(preview.getHolder());
        screen.restart().start().resume(); // back to the photo screen: the surface comes again
        preview.surfaceCreated(preview.getHolder());
        screen.get().findViewById(R.id.btn_take_attendance_photo).performClick();
        Intent next = shadowOf(screen.get()).getNextStartedActivity(); // the in-app camera shot and handed on; not the system camera app
        assertEquals(com.zennelio.attendance.AttendanceActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Tapping the cross on the only photo tile empties the container, and Next is refused again
     * with the same toast as before any photo.
     */
    @Test
    public void legacyCameraPhotoOfTheCameraTestIsRemovedByItsCross() throws Exception {
        Activity a = Robolectric.buildActivity(CameraTestingActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.ch2)).setChecked(true);
        a.findViewById(R.id.im_camera2).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("IMG_", ".jpg");
        jpeg(photo);
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("File1", photo));
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 of the container is the tile; child 1 of the tile is its cross.
        ViewGroup tiles = a.findViewById(R.id.ll_forImageContainer_yes);
        ((ViewGroup) tiles.getChildAt(0)).getChildAt(1).performClick(); // the tile's cross

        assertEquals(0, tiles.getChildCount());
        a.findViewById(R.id.btn_next_button).performClick();
        assertEquals(a.getString(R.string.please_click_image), ShadowToast.getTextOfLatestToast());
    }
}
