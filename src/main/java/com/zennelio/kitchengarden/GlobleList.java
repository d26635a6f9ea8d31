/*
 * Static helpers for photo handling: a compact timestamp, stamping a school name, code,
 * coordinates and date onto a copy of a bitmap, dp-to-pixel conversion, centre square cropping,
 * rotation, and decoding a file to fit an 800 by 600 box. The two stamping methods share one
 * layout and differ only in text size and pixel format. The public static strings are shared state
 * that any caller can read or overwrite; nothing in this class reads them.
 */
package com.zennelio.kitchengarden;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.zennelio.attendance.R;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GlobleList {
    /**
     * Each starts as an empty string and, being static and non-final, holds a single value for the
     * whole process until some caller assigns it.
     */
    public static String UDICE_CODE = "";
    public static String LOCAL_APP_ID = "";
    public static String SCHOOLNAME = "";
    public static String DistrictCode = "";


    /**
     * A new SimpleDateFormat is built on each call, so no instance of that non-thread-safe class
     * is shared. The pattern yields 14 digits with no separators, so string order matches time
     * order, and the English locale keeps the digits ASCII on any device locale.
     */
    public static String getDateAndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", new Locale("en"));
        return sdf.format(new Date());
    }

    /**
     * Draws five red bold lines near the bottom of a copy of bm and returns the copy; bm itself is
     * left undrawn. str, udice and strDate must be non-null because toUpperCase is called on each,
     * while a null lat or lon just prints as null.
     */
    public static Bitmap writeTextOnDrawable(Context mContext, Bitmap bm, String lat, String lon, String strDate, String str, String udice) {
        Typeface tf = Typeface.create("Helvetica", Typeface.BOLD);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mContext.getResources().getColor(R.color.Red));
        paint.setTypeface(tf);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(convertToPixels(mContext, 5));

        Rect textRect = new Rect();

        Bitmap bitmap = Bitmap.createBitmap(bm);
        // The copy must be mutable because a Canvas can only draw into a mutable bitmap.
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(mutableBitmap);

        // If the text is wider than the canvas, set the font size again
        if (textRect.width() >= (canvas.getWidth() - 9))
            paint.setTextSize(convertToPixels(mContext, 5));

        // Calculate the positions
        int xPos = 20;

        canvas.getWidth();
        // Baselines sit 70, 50, 30 and 10 px above the bottom edge. On a 1080 by 1920 image the
        // name lands at y 1850 and the date at y 1910, with latitude and longitude sharing the y
        // 1890 row and longitude starting at x 540.
        int yp = canvas.getHeight();
        canvas.drawText("School Name : " + str.toUpperCase(), xPos, yp - 70, paint);
        canvas.drawText("Udice Code : " + udice.toUpperCase(), xPos, bm.getHeight() - 50, paint);
        canvas.drawText("latitude : " + lat + "".toUpperCase(), xPos, bm.getHeight() - 30, paint);
        canvas.drawText("Longitude : " + lon + "".toUpperCase(), bm.getWidth() / 2, bm.getHeight() - 30, paint);
        canvas.drawText("Date : " + strDate.toUpperCase(), xPos, bm.getHeight() - 10, paint);
        return mutableBitmap;
    }

    /**
     * Uses the same layout, but the text size is a fixed 3 px with no density scaling. The copy
     * uses ARGB_4444, which takes two bytes per pixel instead of four, at the cost of colour
     * depth.
     */
    public static Bitmap writeTextOnDrawableCamera2(Context mContext, Bitmap bm, String lat, String lon, String strDate, String str, String udice) {
        Typeface tf = Typeface.create("Helvetica", Typeface.BOLD);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mContext.getResources().getColor(R.color.Red));
        paint.setTypeface(tf);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(3.0F);
        Rect textRect = new Rect();

        Bitmap bitmap = Bitmap.createBitmap(bm);
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_4444, true);
        Canvas canvas = new Canvas(mutableBitmap);

        // If the text is wider than the canvas, set the font size again
        if (textRect.width() >= (canvas.getWidth() - 9))
            paint.setTextSize(3.0F);


        // Calculate the positions
        int xPos = 20;

        canvas.getWidth();
        int yp = canvas.getHeight();
        canvas.drawText("School Name : " + str.toUpperCase(), xPos, yp - 70, paint);
        canvas.drawText("Udice Code : " + udice.toUpperCase(), xPos, bm.getHeight() - 50, paint);
        canvas.drawText("latitude : " + lat + "".toUpperCase(), xPos, bm.getHeight() - 30, paint);
        canvas.drawText("Longitude : " + lon + "".toUpperCase(), bm.getWidth() / 2, bm.getHeight() - 30, paint);
        canvas.drawText("Date : " + strDate.toUpperCase(), xPos, bm.getHeight() - 10, paint);
        return mutableBitmap;
    }

    // This method converts dp unit to equivalent pixels, depending on device density.
    // param nDP A value in dp (density independent pixels) unit
    // returns the rounded px value equivalent to the dp value
    public static int convertToPixels(Context context, int nDP) {
        // Adding 0.5 before the truncating cast rounds to the nearest pixel: 5 dp at density 2.75
        // gives 13.75 plus 0.5, which truncates to 14 px.
        final float fScale = context.getResources().getDisplayMetrics().density;
        return (int) (nDP * fScale + 0.5f);

    }

    public static Bitmap cropAndScale(Bitmap source, int scale) {
        // Takes the centred square whose side is the shorter edge. A 4000 by 3000 source gives
        // factor 3000, x = (4000 - 3000) / 2 = 500 and y = 0. The square is then scaled to scale
        // by scale without filtering.
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        int x = source.getHeight() >= source.getWidth() ? 0 : (longer - factor) / 2;
        int y = source.getHeight() <= source.getWidth() ? 0 : (longer - factor) / 2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }

    /**
     * The matrix form sizes the result to the rotated bounds, so a 90 degree turn swaps width and
     * height.
     */
    public static Bitmap RotateImageBitmap(Bitmap src, float degree) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // setup rotation degree
        matrix.postRotate(degree);
        // return new bitmap rotated using matrix
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }


    public static Bitmap decodeSampledBitmapFromResource(String str_imagePath, int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        int height = options.outHeight;
        int width = options.outWidth;

// Decode bitmap
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        // The path must name a decodable image, because decodeFile returns null otherwise and the
        // next lines call methods on the result.
        Bitmap bm = BitmapFactory.decodeFile(str_imagePath, options);

// Resize
        int maxWidth = 800;
        int maxHeight = 600;
        float scaleWidth = ((float) maxWidth) / bm.getWidth();
        float scaleHeight = ((float) maxHeight) / bm.getHeight();
        // Taking the smaller ratio fits the image inside 800 by 600 while keeping its aspect. For
        // 3000 by 4000 the ratios are 0.267 and 0.15, so the scale is 0.15 and the result is 450
        // by 600; a 400 by 300 image is scaled up by 2.
        float scale = Math.min(scaleWidth, scaleHeight);

        bm = Bitmap.createScaledBitmap(bm, (int) (bm.getWidth() * scale), (int) (bm.getHeight() * scale), true);

// compress (JPEG cannot preserve transparency, but PNG does)
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        return bm;
    }
}
