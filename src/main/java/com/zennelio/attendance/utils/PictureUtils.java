/*
 * Re-encodes a picture file in place as JPEG at a lower quality. The PictureQuality value selects
 * a JPEG quality from 10 to 90. The file is decoded into a bitmap, deleted, and rewritten at that
 * quality. The return value reports whether compression succeeded; false also covers every skipped
 * or failed step.
 */
package com.zennelio.attendance.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureUtils {

    private static String messageTobeEmbed;

    public static boolean reducePictureQuality(String path,
                                               PictureQuality quality) {
        boolean isReduced = false;

        FileOutputStream imageOutStream;

        BitmapFactory.Options opt = new BitmapFactory.Options();

        // Stays 100 for any PictureQuality value that no case matches.
        int compValue = 100;
        switch (quality) {
            case QUALITY9:
                compValue = 90;
                break;
            case QUALITY8:
                compValue = 80;
                break;
            case QUALITY7:
                compValue = 70;
                break;
            case QUALITY6:
                compValue = 60;
                break;
            case QUALITY5:
                compValue = 50;
                break;
            case QUALITY4:
                compValue = 40;
                break;
            case QUALITY3:
                compValue = 30;
                break;
            case QUALITY2:
                compValue = 20;
                break;
            case QUALITY1:
                compValue = 10;
        }

        // Nothing is read or written, and false is returned, when the enum's quality field equals
        // 10; that field is checked separately from compValue.
        if (quality.quality != 10) {
            File file = new File(path);
            Bitmap bitmap = BitmapFactory.decodeFile(path, opt);

            // Decoding comes before the delete, so the pixels are already in memory when the
            // original file goes; if decoding or the delete fails, the file stays untouched and
            // false is returned.
            if (bitmap != null && file.delete()) {

                try {
                    imageOutStream = new FileOutputStream(new File(path));
                    isReduced = bitmap.compress(Bitmap.CompressFormat.JPEG,
                            compValue, imageOutStream);
                    // If close throws after compress has run, the error is only logged and the
                    // method still returns the compress result.
                    imageOutStream.close();
                } catch (FileNotFoundException e) {
                    Log.e("DEBUG", "filenot compressed :" + e);
                } catch (IOException e) {
                    Log.e("DEBUG", "filenot compressed :" + e);
                }

            }
        }


        return isReduced;

    }

}
