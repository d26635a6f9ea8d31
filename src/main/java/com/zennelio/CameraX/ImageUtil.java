/*
 * Converts captured CameraX frames into JPEG bytes and crops bitmaps to squares. A JPEG frame is
 * read straight from its single plane, while a YUV frame is repacked into NV21 and then encoded
 * through YuvImage.
 */
package com.zennelio.CameraX;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Conversions for the frames the CameraX screens capture.
 */
public class ImageUtil {

    /**
     * The captured frame as JPEG bytes: a JPEG frame is copied as it is, a YUV_420_888 frame is
     * encoded at quality 100.
     */
    public static byte[] imageToJpegByteArray(ImageProxy image) {
        if (image.getFormat() == ImageFormat.JPEG) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            // Rewinding reads the whole buffer even if its position was moved earlier.
            buffer.rewind();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            return data;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = yuv420ToNv21(image);
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        return out.toByteArray();
    }

    private static byte[] yuv420ToNv21(ImageProxy image) {
        int width = image.getWidth();
        int height = image.getHeight();
        // NV21 holds width*height luma bytes plus half as many chroma bytes. A 640x480 frame needs
        // 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        ImageProxy.PlaneProxy[] planes = image.getPlanes();

        ByteBuffer yBuffer = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int position = 0;
        for (int row = 0; row < height; row++) {
            // The row stride can exceed the width because of padding, so each row is copied from
            // its own start and the padding is skipped.
            yBuffer.position(row * yRowStride);
            yBuffer.get(nv21, position, width);
            position += width;
        }

        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        // Chroma has half the width and half the height of the image. NV21 stores each pair with V
        // first, then U.
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                // The pixel stride is 2 for interleaved planes and 1 for planar ones. With row 1,
                // col 3, row stride 640 and pixel stride 2, index = 640 + 6 = 646.
                int index = row * uvRowStride + col * uvPixelStride;
                nv21[position++] = vBuffer.get(index);
                nv21[position++] = uBuffer.get(index);
            }
        }
        return nv21;
    }

    /**
     * The largest centred square of bitmap, scaled to size x size.
     */
    public static Bitmap cropAndScale(Bitmap bitmap, int size) {
        // A 1280x720 bitmap gives side 720, x 280 and y 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - side) / 2;
        int y = (bitmap.getHeight() - side) / 2;
        Bitmap square = Bitmap.createBitmap(bitmap, x, y, side, side);
        return Bitmap.createScaledBitmap(square, size, size, true);
    }
}
