package com.zennelio.attendance.utils;

/**
 * Photo quality level stored per school (School_Info_tbl.PhotoQuality, 1 to 10). QUALITYn is
 * JPEG quality n*10; QUALITY10 is full quality and leaves a photo as it is.
 */
public enum PictureQuality {
    QUALITY1(1), QUALITY2(2), QUALITY3(3), QUALITY4(4), QUALITY5(5),
    QUALITY6(6), QUALITY7(7), QUALITY8(8), QUALITY9(9), QUALITY10(10);

    public final int quality;

    PictureQuality(int quality) {
        this.quality = quality;
    }
}
