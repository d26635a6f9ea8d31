package com.zennelio.attendance.ImageCompression;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Scales an image file down to fit 1200x1200, applies the EXIF rotation and returns it as JPEG
 * bytes at quality 85.
 */
public class ImageUtils {

    /**
     * Takes the path of an image file, scales the image down so that it fits
     * within maxWidth x maxHeight (1200 x 1200) keeping its aspect ratio,
     * applies the EXIF rotation and returns the image as a JPEG byte array
     * compressed with quality 85.
     */

    private static final float maxHeight = 1200.0f;
    private static final float maxWidth = 1200.0f;

    public static byte[] compressImage(String filePath) {
        Bitmap scaledBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();

        //by setting this field as true, the actual bitmap pixels are not loaded
        // because when it is true, the BitmapFactory only returns the dimension and MIME type of the target image.
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this returns null and only fills outWidth and outHeight, so
        // no pixel memory is allocated yet.
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        //max Height and width values of the compressed image are maxHeight x maxWidth

        float imgRatio = (float) actualWidth / (float) actualHeight;

        //width and height values are set maintaining the aspect ratio of the image
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // For a portrait image the height is pinned to 1200 and the width is scaled by the
            // same factor, so 3000x4000 becomes 900x1200. Landscape mirrors this: 4000x3000
            // becomes 1200x900.
            if (imgRatio < 1) {
                actualWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > 1) {
                actualHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }

        //setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

        //inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;

        //this options allow android to claim the bitmap memory if it runs low on memory
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            //load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the second decode, outWidth and outHeight hold the size the decoder actually
        // produced. This can differ from the original divided by inSampleSize, because the decoder
        // may round the sample size down to a power of two. The ratios scale whatever came out
        // onto the target size.
        float ratioX =(float) actualWidth / (float) options.outWidth;
        float ratioY = (float) actualHeight / (float) options.outHeight;
        float middleX = (float)actualWidth / 2;
        float middleY = (float)actualHeight / 2;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // The bitmap's centre is placed on the canvas centre, and the matrix scales about that
        // same point, so the bitmap covers the whole target. For example, a 2000x1500 decode with
        // ratios 0.6 lands on 1200x900.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        //check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            int orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();
            // Orientations 6, 3 and 8 are the rotated EXIF values. A missing tag (0) or any other
            // value keeps the identity matrix, so the copy is not rotated.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            // A 90 or 270 degree rotation swaps the width and height of the result.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        //JPEG is used as the format to compress
        //with a quality of 85
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);

        byte[] byteArray = out.toByteArray();
        return byteArray;
    }

    /**
     * Calculates the inSampleSize used by compressImage() to decode the image,
     * from the original size stored in options and the requested width and height.
     * The value is raised further while the total pixel count still exceeds
     * twice the requested pixel count.
     */

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            //calculates ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            // Taking the smaller ratio keeps both decoded sides near or above the request. For
            // example, 4000x3000 requested at 1200x900 gives 3 for both.
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            //choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // This offers some additional logic in case the image has a strange
        // aspect ratio. For example, a panorama may have a much larger
        // width than height. In these cases the total pixels might still
        // end up being too large to fit into memory, so this will take that
        // into account.
        final float totalPixels = width * height;

        // Anything more than 2x the requested pixels we'll sample down further
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // For example, 4000x1000 requested as 1000x1000 gets 1 from the ratio step. But 4,000,000
        // pixels is over the 2,000,000 cap, so the value rises to 2, giving 1,000,000.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }
}
