/*
 * Holds the details of one captured file as plain strings: where and when it was taken, its path,
 * type, name and size. It has no logic of its own. Each field starts null and changes only through
 * its setter.
 */
package com.zennelio;

public class TaskProgressFile {
    private String GeoTagging;
    private String File_ClickedAt;
    private String FilePath;
    private String FileType;
    private String File_FileName;
    /**
     * The size is held as text, not as a number, so callers convert it themselves.
     */
    private String FileSize;

    public String getFile_ClickedAt() {
        return File_ClickedAt;
    }

    public void setFile_ClickedAt(String file_ClickedAt) {
        File_ClickedAt = file_ClickedAt;
    }

    public String getGeoTagging() {
        return GeoTagging;
    }

    public void setGeoTagging(String geoTagging) {
        GeoTagging = geoTagging;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFile_FileName() {
        return File_FileName;
    }

    public void setFile_FileName(String file_FileName) {
        File_FileName = file_FileName;
    }
}
