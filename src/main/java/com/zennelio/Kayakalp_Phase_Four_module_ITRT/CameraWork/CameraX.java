/*
 * An activity that shows a full-screen live preview from the back camera, takes a photo when the
 * capture button is tapped, and returns the result to its caller. Startup is asynchronous: the
 * camera provider future completes on the main thread, and only then are the preview, analysis and
 * capture use cases created and bound to the activity lifecycle. A successful capture hands the
 * in-memory image and a target file in the app's external Pictures directory to
 * CameraworkerThread. The confirm button then returns that file under the extra "File" and
 * finishes. Fields such as imageCapture, cameraProvider and fileOutPut are shared between the
 * provider listener and the click handlers, so their order of assignment matters.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.CameraWork;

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
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.extensions.HdrImageCaptureExtender;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.zennelio.CameraX.CameraworkerThread;
import com.zennelio.attendance.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class CameraX extends AppCompatActivity {
    PreviewView pv_view;
    ImageView img_click,img_cancel,img_cap_sucess,img_show;
    private ImageCapture imageCapture;
    CameraSelector cameraSelector;
    ProcessCameraProvider cameraProvider;
    ImageAnalysis imageAnalysis;
    Camera camera;
    File fileOutPut;
     /**
      * Starts null, and rotateView does nothing while it is null, so RotateView has no visible
      * effect until something assigns this array.
      */
     LinearLayout[] LLArray = null;
    /**
     * Declares a single callback that receives a File and an int request code; the activity itself
     * reports its result through setResult and an Intent instead.
     */
    public interface CameraxCallBack {
        void onActivityResultCameraX(File file, int requestCode);
    }
    private Executor executor = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_x);
        // Hides the status bar and makes its area transparent so the preview can fill the screen.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getAllViewId();
        final Preview preview = new Preview.Builder()
                .build();
        // The provider future completes asynchronously, and the listener below runs on the main
        // executor. Until it has run, imageCapture and cameraSelector are still null.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            {
                try {
                    cameraProvider = cameraProviderFuture.get();
                    pv_view = findViewById(R.id.pv_view);
                    // Clears any use cases already bound to this lifecycle so the bind below
                    // starts from a known state.
                    cameraProvider.unbindAll();

                    // Requests 640x480 frames and keeps only the newest one, so a slow consumer
                    // drops older frames instead of letting them queue up.
                    imageAnalysis = new ImageAnalysis.Builder()
                            .setTargetResolution(new Size(640, 480))
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build();
                    // The target rotation falls back to 0 when the preview view is not yet
                    // attached to a display and getDisplay() returns null.
                    imageCapture = new ImageCapture.Builder()
                            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                            .setTargetRotation(pv_view.getDisplay() == null ? 0 :
                                    pv_view.getDisplay().getRotation())
                            .build();
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                    // Binds all three use cases to this activity, so the camera opens and closes
                    // with the activity's lifecycle.
                    camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis, imageCapture);
                    // The surface is attached only after binding, so preview frames go to pv_view
                    // from then on.
                    preview.setSurfaceProvider(pv_view.getSurfaceProvider());
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                    Log.d("CameraError", "153");
                }
            }
        }, ContextCompat.getMainExecutor(this));
        img_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Uses the in-memory callback, which delivers an ImageProxy on the main thread
                    // rather than writing a file directly.
                    imageCapture.takePicture(ContextCompat.getMainExecutor(CameraX.this), new ImageCapture.OnImageCapturedCallback() {
                        @Override
                        public void onCaptureSuccess(@NonNull ImageProxy imageProxy) {
                            super.onCaptureSuccess(imageProxy);
                            // Switches the screen from the live preview to the result view. The
                            // capture button is hidden so another capture cannot be started from
                            // this state.
                            img_cap_sucess.setVisibility(View.VISIBLE);
                            pv_view.setVisibility(View.INVISIBLE);
                            img_show.setVisibility(View.VISIBLE);
                            img_click.setVisibility(View.INVISIBLE);
                            try {
                                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                // The name comes from epoch milliseconds, so a capture at
                                // 1700000000000 ms yields IMG_1700000000000.jpg in the
                                // app-specific Pictures directory.
                                String fileName = "IMG_" + System.currentTimeMillis();
                                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                File file = new File(storageDir, fileName  + ".jpg");
                                // The path is stored at once. The confirm handler only checks that
                                // it is non-null and does not wait for the worker below.
                                fileOutPut=file;
                                // Runs on the AsyncTask serial executor, so image jobs from
                                // successive captures are processed one at a time, in order.
                                new CameraworkerThread(CameraX.this,fileOutPut,img_show,imageProxy).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull ImageCaptureException exception) {
                            super.onError(exception);
                            // Keeps the confirm button hidden after a failed capture.
                            img_cap_sucess.setVisibility(View.GONE);
                            Log.d("CameraError", "194"+exception.toString());
                            exception.printStackTrace();
                        }
                    });
                } catch (Exception exception) {
                    Log.d("CameraError", exception.toString() + "199");
                }


            }
        });
        img_cap_sucess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before any successful capture do nothing, because fileOutPut is only set in
                // onCaptureSuccess.
                if (fileOutPut!=null) {
                    // Releases the camera before the activity finishes. The File is sent as a
                    // Serializable extra under the key "File".
                    cameraProvider.unbindAll();
                    Intent intent = new Intent();
                    intent.putExtra("File", fileOutPut);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * File.createTempFile inserts generated characters between the prefix and the suffix, giving a
     * name like IMG_<millis>_<generated>.jpg. It throws IOException if the file cannot be created.
     * If getExternalFilesDir returns null, createTempFile falls back to the default temporary
     * directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");

        String timeStamp = timeStampFormat.format(new Date());
        String imageFileName = "IMG_" + System.currentTimeMillis() + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file=File.createTempFile(imageFileName, ".jpg", storageDir);
        return file;
    }

    /**
     * Must run after setContentView, and before onCreate attaches listeners to img_click and
     * img_cap_sucess.
     */
    private void getAllViewId() {
        pv_view=findViewById(R.id.pv_view);
        img_click=findViewById(R.id.img_click);
        img_cancel=findViewById(R.id.img_cancel);
        img_cap_sucess=findViewById(R.id.img_cap_sucess);
        img_show=findViewById(R.id.img_show);
    }
    /**
     * Any mix of 0 and 360 at both ends collapses to 0 to 0, so (0, 360) sets each layout to 0
     * degrees with no spin. A pair such as (90, 180) is passed on unchanged.
     */
    public void RotateView(View view,int fromdegree,int todegree) {
        // a full turn or no turn at either end is treated as no rotation
        if (fromdegree == 0 && todegree == 360 || fromdegree == 360 && todegree == 0 || fromdegree == 0 && todegree == 0 ||fromdegree == 360 && todegree == 360){
            fromdegree = 0;
            todegree =0;
        }
        rotateView(fromdegree,todegree);
    }
    /**
     * Snaps each non-null layout to the start angle, then animates it to the end angle. A null or
     * empty array is skipped.
     */
    private void rotateView(final int fromdegree, final int todegree) {
        if(LLArray !=null){
            if(LLArray.length>0){
                for (int i=0; i< LLArray.length; i++){
                    if(LLArray[i]!=null){
                        LLArray[i].setRotation(fromdegree);
                        LLArray[i].animate().rotation(todegree).start();
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the capture use case with HDR enabled when the extension is available for
     * cameraSelector, so it must run after the provider listener has set that selector. The new
     * instance replaces the field. Only the previous capture use case is unbound, so the preview
     * and analysis stay bound while the new capture is bound.
     */
    public void cameracapture() {
        ImageCapture.Builder builder = new ImageCapture.Builder();
        HdrImageCaptureExtender hdrImageCaptureExtender = HdrImageCaptureExtender.create(builder);
        if (hdrImageCaptureExtender.isExtensionAvailable(cameraSelector)) {
            hdrImageCaptureExtender.enableExtension(cameraSelector);
        }
        builder.setTargetRotation(this.getWindowManager().getDefaultDisplay().getRotation());
        ImageCapture previous = imageCapture;
        imageCapture = builder.build();
        if (cameraProvider != null) {
            if (previous != null) {
                cameraProvider.unbind(previous);
            }
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture);
        }
    }
    /**
     * Returns the path "<external storage root>/images" and tries to create that directory when it
     * is missing. The same path is returned whether or not mkdirs succeeds.
     */
    public String getBatchDirectoryName() {

        String app_folder_path = "";
        app_folder_path = Environment.getExternalStorageDirectory().toString() + "/images";
        File dir = new File(app_folder_path);
        if (!dir.exists() && !dir.mkdirs()) {

        }

        return app_folder_path;
    }
}
