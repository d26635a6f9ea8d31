/*
 * Runs a full-screen CameraX screen that binds preview, image analysis and image capture to this
 * activity's lifecycle, starting with the back camera. A switch button toggles between back and
 * front lenses, and a shutter button takes an in-memory capture. The capture is passed, with a new
 * file in the app's external pictures folder, to CameraworkerThread along with the review
 * ImageView. Confirming returns that File under the "File" extra with RESULT_OK. The click
 * handlers rely on the provider callback having run first: until then cameraProvider and
 * imageCapture are null, and a shutter tap ends in the catch that logs.
 */
package com.zennelio.Certificate_Transfer;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.zennelio.CameraX.CameraworkerThread;
import com.zennelio.attendance.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class CCameraActivity extends AppCompatActivity {

    ImageView img_click, img_cancel, img_cap_sucess, img_show, img_change;
    Camera camera;
    private ImageCapture imageCapture;
    ImageAnalysis imageAnalysis;
    /**
     * Layouts turned by rotateView. While null or empty, rotation requests do nothing.
     */
    LinearLayout[] LLArray = null;
    /**
     * Its parity picks the lens: even means back, odd means front. It starts at 0, so the first
     * switch tap makes it 1 (front) and the second makes it 2 (back).
     */
    int countForCameraRotate = 0;

    CameraSelector cameraSelector;
    ProcessCameraProvider cameraProvider;
    PreviewView pv_view;
    /**
     * Set by each successful capture to the file handed to the worker. Confirm does nothing while
     * it is still null.
     */
    File fileOutPut;
    private Executor executor = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccamera);

        // Hides the status bar so the preview fills the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        getAllViewId();

        // One Preview is reused by every rebind, so its surface provider is attached again after
        // each bindToLifecycle.
        Preview preview = new Preview.Builder().build();
        ListenableFuture<ProcessCameraProvider> cameraProviderFeature = ProcessCameraProvider.getInstance(CCameraActivity.this);
        // The listener runs on the main executor, which lets it touch views and call
        // bindToLifecycle on the main thread as CameraX requires.
        cameraProviderFeature.addListener(() -> {
            try {
                cameraProvider = cameraProviderFeature.get();
                pv_view = findViewById(R.id.pv_view);
                // Clears use cases from any earlier binding before binding the new set.
                cameraProvider.unbindAll();
                // Analysis targets 640x480, and keep-only-latest drops frames that arrive while
                // one is still being handled.
                imageAnalysis = new ImageAnalysis.Builder().setTargetResolution(new Size(640, 480)).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();

                // Rotation comes from the preview's display. It falls back to 0 (no rotation)
                // while the view is not yet attached to a display.
                imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetRotation(pv_view.getDisplay() == null ? 0 : pv_view.getDisplay().getRotation()).build();
                cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build();
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis, imageCapture);
                preview.setSurfaceProvider(pv_view.getSurfaceProvider());

            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                Log.d("CameraError", "153");
            }
        }, ContextCompat.getMainExecutor(this));

        img_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // This in-memory capture delivers an ImageProxy rather than writing a file.
                    // Both outcomes call back on the main thread, so the UI changes below run
                    // there.
                    imageCapture.takePicture(ContextCompat.getMainExecutor(CCameraActivity.this), new ImageCapture.OnImageCapturedCallback() {
                        @Override
                        public void onCaptureSuccess(@NonNull ImageProxy image) {
                            super.onCaptureSuccess(image);
                            pv_view = findViewById(R.id.pv_view);
                            // Switches to review mode: the preview and the shutter and switch
                            // buttons are hidden, and the captured image and the confirm button
                            // are shown.
                            img_cap_sucess.setVisibility(View.VISIBLE);
                            img_change.setVisibility(View.GONE);
                            pv_view.setVisibility(View.INVISIBLE);
                            img_show.setVisibility(View.VISIBLE);
                            img_click.setVisibility(View.INVISIBLE);

                            try {
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                // Names the file "IMG_" followed by the current millisecond clock
                                // and ".jpg", so captures made later get later names.
                                String imageFileName = "IMG_" + System.currentTimeMillis();
                                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                File image1 = new File(storageDir, imageFileName + ".jpg");
                                fileOutPut = image1;
                                // The ImageProxy is passed on without being closed here, together
                                // with the target file and the ImageView that shows the result.
                                CameraworkerThread cameraworkerThread = new CameraworkerThread(CCameraActivity.this, fileOutPut, img_show, image);
                                // The serial executor runs these tasks one after another instead
                                // of in parallel.
                                cameraworkerThread.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull ImageCaptureException exception) {
                            super.onError(exception);
                            // On failure, the confirm button is hidden and the switch button comes
                            // back. The preview stays visible because only the success path hides
                            // it.
                            img_cap_sucess.setVisibility(View.GONE);
                            img_change.setVisibility(View.VISIBLE);
                            Log.d("CameraError", "194" + exception.toString());
                            exception.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    Log.d("CameraError", e.toString() + "199");
                }
            }
        });

        img_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Counts taps, and the parity of the new value decides which lens the branch below
                // binds.
                countForCameraRotate++;
                if (countForCameraRotate % 2 == 0) {

                    ListenableFuture<ProcessCameraProvider> cameraProviderFeature = ProcessCameraProvider.getInstance(CCameraActivity.this);

                    cameraProviderFeature.addListener(() -> {
                        try {
                            cameraProvider = cameraProviderFeature.get();
                            pv_view = findViewById(R.id.pv_view);
                            cameraProvider.unbindAll();
                            imageAnalysis = new ImageAnalysis.Builder().setTargetResolution(new Size(640, 480)).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();

                            imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetRotation(pv_view.getDisplay() == null ? 0 : pv_view.getDisplay().getRotation()).build();
                            cameraSelector = new CameraSelector.Builder()
                                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                                    .build();
                            camera = cameraProvider.bindToLifecycle(CCameraActivity.this, cameraSelector, preview, imageAnalysis, imageCapture);
                            preview.setSurfaceProvider(pv_view.getSurfaceProvider());

                        } catch (InterruptedException | ExecutionException e) {
                            e.printStackTrace();
                            Log.d("CameraError", "153");
                        }
                    }, ContextCompat.getMainExecutor(CCameraActivity.this));

                } else if (countForCameraRotate % 2 != 0) {
                    ListenableFuture<ProcessCameraProvider> cameraProviderFeature = ProcessCameraProvider.getInstance(CCameraActivity.this);
                    cameraProviderFeature.addListener(() -> {
                        try {
                            cameraProvider = cameraProviderFeature.get();
                            // With no front camera, the count is undone and the method returns
                            // before unbinding. The back camera stays bound, and the next tap
                            // tries the front lens again.
                            if (!cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                                countForCameraRotate--;
                                return;
                            }
                            pv_view = findViewById(R.id.pv_view);
                            cameraProvider.unbindAll();
                            imageAnalysis = new ImageAnalysis.Builder().setTargetResolution(new Size(640, 480)).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();

                            imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetRotation(pv_view.getDisplay() == null ? 0 : pv_view.getDisplay().getRotation()).build();
                            cameraSelector = new CameraSelector.Builder()
                                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                                    .build();
                            camera = cameraProvider.bindToLifecycle(CCameraActivity.this, cameraSelector, preview, imageAnalysis, imageCapture);
                            preview.setSurfaceProvider(pv_view.getSurfaceProvider());

                        } catch (InterruptedException | ExecutionException | CameraInfoUnavailableException e) {
                            e.printStackTrace();
                            Log.d("CameraError", "153");
                        }
                    }, ContextCompat.getMainExecutor(CCameraActivity.this));
                }
            }
        });

        img_cap_sucess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming only works after a capture has set fileOutPut. File is Serializable,
                // so it can travel as an Intent extra.
                if (fileOutPut != null) {
                    // Releases the camera before returning the result and closing.
                    cameraProvider.unbindAll();
                    Intent intent = new Intent();
                    intent.putExtra("File", fileOutPut);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cameraProvider is still null if cancel is tapped before the provider future
                // completes. Finishing without setResult gives the caller RESULT_CANCELED.
                if (cameraProvider != null) {
                    cameraProvider.unbindAll();
                }
                pv_view.setVisibility(View.VISIBLE);
                img_show.setVisibility(View.INVISIBLE);
                img_cap_sucess.setVisibility(View.GONE);
                img_change.setVisibility(View.VISIBLE);
                finish();
            }
        });
    }

    /**
     * Must run after setContentView, since each lookup searches the inflated layout.
     */
    private void getAllViewId() {
        pv_view = findViewById(R.id.pv_view);
        img_click = findViewById(R.id.img_click);
        img_cancel = findViewById(R.id.img_cancel);
        img_cap_sucess = findViewById(R.id.img_cap_sucess);
        img_show = findViewById(R.id.img_show);
        img_change = findViewById(R.id.img_change);
    }


    /**
     * Normalises the angles before animating: a call with (0, 360) or (360, 0) becomes (0, 0), so
     * nothing spins. A call with (90, 180) passes through unchanged.
     */
    public void RotateView(View view, int cur, int next) {
        // a full turn is treated as no rotation
        if (cur == 0 && next == 360 || cur == 360 && next == 0 || cur == 0 && next == 0 || cur == 360 && next == 360) {
            cur = 0;
            next = 0;
        }
        rotateView(cur, next);
    }

    /**
     * Snaps each non-null layout to cur, then animates it to next. For example, cur 90 and next
     * 180 animates a quarter turn.
     */
    private void rotateView(int cur, int next) {
        if (LLArray != null && LLArray.length > 0) {
            for (int i = 0; i < LLArray.length; i++) {
                if (LLArray[i] != null) {
                    LLArray[i].setRotation(cur);
                    LLArray[i].animate().rotation(next).start();
                }
            }
        }
    }


    public void cameracapture() {
        ImageCapture imageCapture = new ImageCapture.Builder().setTargetRotation(getWindowManager().getDefaultDisplay().getRotation()).build();
    }

    /**
     * Returns the path of an "images" folder at the external storage root and tries to create it
     * if it does not exist. The path is returned whether or not creation succeeded.
     */
    public String getBatchDirectoryName() {
        String app_folder_path = "";
        app_folder_path = Environment.getExternalStorageDirectory().toString() + "/images";
        File dir = new File(app_folder_path);
        if (!dir.exists() && !dir.mkdirs()) {

        }

        return app_folder_path;
    }

    /**
     * Callback contract for passing a captured file back to a caller together with an int value.
     */
    public interface CameraxCallBack {
        void onActivityResultCameraX(File file, int currentDate);
    }

}
