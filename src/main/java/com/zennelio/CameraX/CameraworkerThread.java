/*
 * Turns a camera capture into a smaller, upright, recompressed JPEG on a background thread and
 * shows it in an ImageView. A caller builds it either with a CameraX ImageProxy and a target File,
 * or with the path of an image already on disk, and then calls execute(). onPreExecute shows a
 * blocking progress dialog, doInBackground does the file and bitmap work, and onPostExecute
 * dismisses the dialog and displays whatever bitmap came back. Inside doInBackground the frame is
 * written to disk and decoded back, scaled to fit 800 by 600, and turned upright if it is
 * landscape. It is then passed through ImageUtil.cropAndScale, and the file is replaced by a
 * quality-50 JPEG at the same path.
 */
package com.zennelio.CameraX;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.camera.core.ImageProxy;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.SurveyForm.SharedPreferenceData;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraworkerThread extends AsyncTask<Void, Long, Bitmap> {
    Context context;
    ImageView imageView;
    SweetAlertDialog progressDialog = null;
    /**
     * Holds the quality-50 JPEG bytes from the last save step, cleared just before being refilled.
     */
    byte[] imgbyte = null;
    File outfile = null;
    ImageProxy imageProxy = null;
    /**
     * Path the image is decoded from and rewritten to; the path constructor sets it, or it is
     * taken from outfile once the capture is written.
     */
    String filestrpath;
    SharedPreferenceData sharedPreferenceData = new SharedPreferenceData();
    Bitmap photo1;
    /**
     * Filled from TeacherDataSource.getSA05Details during doInBackground; stays null if no decoded
     * bitmap reaches that step or the lookup throws.
     */
    User user;
    /**
     * Capture mode: the ImageProxy frame is written to file, and that file becomes the working
     * path.
     */
    public CameraworkerThread(Context context, File file, ImageView imageView, ImageProxy imageProxy) {
        this.context = context;
        this.outfile = file;
        this.imageView = imageView;
        this.imageProxy = imageProxy;
    }

    /**
     * Path mode: outfile and imageProxy stay null, so the work starts from the image already at
     * filestrpath.
     */
    public CameraworkerThread(Context context, String filestrpath, ImageView imageView1) {
        this.context = context;
        this.filestrpath = filestrpath;
        this.imageView = imageView1;
    }
    /**
     * Runs on the UI thread before doInBackground; back presses and outside taps cannot cancel the
     * dialog, so it stays until onPostExecute dismisses it.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
        progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
    }
    /**
     * Returns a new filtered bitmap turned by angle degrees; at 90 the sides swap, so 800x600
     * becomes 600x800.
     */
    public static Bitmap RotateImageBitmap(Bitmap bitmap, float angle){
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }
    @Override
    protected Bitmap doInBackground(Void... voids) {
        Bitmap bitmap = null;

        // With a null outfile (path mode) the stream constructor throws NullPointerException,
        // which is only printed, so the existing file at filestrpath is used unchanged.
        try (FileOutputStream fileos_S = new FileOutputStream(outfile)) {

            byte[] imageBytes = ImageUtil.imageToJpegByteArray(imageProxy);
            ByteArrayInputStream imag_inputStream = new ByteArrayInputStream(imageBytes);
            fileos_S.write(imageBytes);
            fileos_S.flush();
            fileos_S.close();
            imag_inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (outfile != null) {
            filestrpath = outfile.getAbsolutePath();
        }
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        // Bounds-only decode: fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(filestrpath, bitmapOptions);
        int imageHeight = bitmapOptions.outHeight;
        int imageWidth = bitmapOptions.outWidth;
        // Uses the smaller of the two 600-pixel ratios: a 4000x3000 file gives min(6, 5) = 5, and
        // anything under 600 on either side gives 1.
        int sampleSize = Math.max(1, Math.min(imageWidth / 600, imageHeight / 600));
        bitmapOptions.inJustDecodeBounds = false;
        bitmapOptions.inSampleSize = sampleSize; // specified value must be a power of two because they are truncated to the nearest power of 2.
        bitmapOptions.inPurgeable = true;
        Bitmap finalBitmap = null;

        try {
            bitmap = BitmapFactory.decodeFile(filestrpath, bitmapOptions);

            // bitmap now holds the result of decodeSampledBitmapFromResource, which decodes the
            // file again and scales it to fit within 800 by 600.
            bitmap = decodeSampledBitmapFromResource(filestrpath, imageWidth, imageHeight);
            // Mutable ARGB_8888 copy that the landscape check and rotation below start from.
            Bitmap bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            finalBitmap = bitmapCopy;

            // landscape captures are turned upright, others are kept as they are
            if (bitmapCopy.getWidth() > bitmapCopy.getHeight()) {
                finalBitmap = RotateImageBitmap(bitmapCopy, 90);
                RotateImageBitmap(bitmapCopy, 90);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bitmap photo = null;
        // When nothing was decoded, photo stays null, compress in the save step throws, the empty
        // catch swallows it and null is returned, which onPostExecute ignores.
        if (bitmap != null) {
            try {
                photo = ImageUtil.cropAndScale(finalBitmap, 600);
                Matrix matrix_org = new Matrix();
                // Identity rotation, so the createBitmap below gives a same-size copy of the
                // cropped image.
                matrix_org.setRotate(0);

                photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix_org,
                        true);
                // paint defines the text color,
                // size and alignment
                Paint color = new Paint();
                color.setColor(Color.RED);
                color.setTextSize(15);
                color.setTextAlign(Paint.Align.CENTER);
                color.setStyle(Paint.Style.FILL);
                // Canvas backed by photo, so anything drawn with this paint lands in the saved
                // image.
                Canvas canvas = new Canvas(photo);

                String addresstext = sharedPreferenceData.getLocation1(context);

                // kk is the 1-to-24 hour field, and the fixed English locale keeps the digits
                // Latin whatever the device language is.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy kk:mm:ss", new Locale("en"));
                String date = sdf.format(new Date());
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                // Opened before the query and closed in finally, so the data source is released
                // even if getSA05Details throws.
                teacherDataSource.open();
                try {
                    user = teacherDataSource.getSA05Details();
                } finally {
                    teacherDataSource.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Deletes the uncompressed file before the smaller JPEG is written to the same path.
        if (filestrpath != null) {
            File mainimagefile = new File(filestrpath);
            if (mainimagefile.exists()) {
                mainimagefile.delete();
            }
        }

        // store the compressed image in place of the original capture
        try {
            ByteArrayOutputStream boas = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 50, boas);
            imgbyte = null;
            imgbyte = boas.toByteArray();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(imgbyte);

            try (FileOutputStream fileos_S = new FileOutputStream(filestrpath)) {
                fileos_S.write(imgbyte);
                fileos_S.flush();
                fileos_S.close();
                boas.close();
                inputStream.close();


            } catch (Exception e) {
                e.printStackTrace();
            }
            // In path mode outfile is null, so this throws into the empty catch below, after the
            // file has already been written.
            filestrpath = outfile.getAbsolutePath();

        } catch (Exception e) {
            // the processed bitmap is still returned when it cannot be saved
        }

        return photo;
    }
    /**
     * Runs on the UI thread after doInBackground; the dialog is dismissed first so it closes even
     * when no bitmap came back.
     */
    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (result != null) {
            imageView.setImageBitmap(result);
        }
    }
    /**
     * Decodes a content Uri at a power-of-two reduction chosen so that neither side falls below 72
     * pixels.
     */
    private Bitmap decodeUri(Uri selectedImage) throws FileNotFoundException {

        // Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // Reads bounds only; a fresh stream is opened at the end for the pixel decode.
        BitmapFactory.decodeStream(context.getContentResolver().openInputStream(selectedImage), null, o);
        BitmapFactory.decodeFile(String.valueOf(selectedImage));

        final int REQUIRED_SIZE = 72;

        // Find the correct scale value. It should be the power of 2.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        // Halves both sides each pass and doubles scale only when both stay at 72 or above:
        // 1000x800 goes 500x400, 250x200, 125x100, then 62 stops it at scale 8.
        while (true) {
            width_tmp /= 2;
            if (width_tmp < REQUIRED_SIZE) {
                break;
            }
            height_tmp /= 2;
            if (height_tmp < REQUIRED_SIZE) {
                break;
            }
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        return BitmapFactory.decodeStream(context.getContentResolver().openInputStream(selectedImage), null, o2);
    }
    /**
     * Decodes the whole file at full size, so memory peaks at the original resolution before the
     * scaling step.
     */
    public static Bitmap decodeSampledBitmapFromResource(String fileName,
                                                         int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        Bitmap bitmap1 = BitmapFactory.decodeFile(fileName, options);
        // The smaller ratio keeps the aspect and fits 800 by 600: 4000x3000 gives 0.2 and 800x600,
        // while 3000x4000 gives min(0.267, 0.15) = 0.15 and 450x600.
        float scale=Math.min(((float) 800 / bitmap1.getWidth()), ((float) 600 / bitmap1.getHeight()));
        bitmap1=Bitmap.createScaledBitmap(bitmap1,(int)(bitmap1.getWidth() * scale),(int)(bitmap1.getHeight() * scale), true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap1.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        return bitmap1;
    }

}
