package com.zennelio;

import android.graphics.Bitmap;

/**
 * A photo taken by the camera screens: its thumbnail bitmap, file name and file path.
 */
public class CameraEntity {

    private Bitmap bitmap;
    private String fileName;
    private String filePath;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
