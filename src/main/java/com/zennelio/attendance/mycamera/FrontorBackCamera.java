package com.zennelio.attendance.mycamera;

public class FrontorBackCamera {
    public static String frontOrBackCamera;  // Setting To Front Or Back Camera
    public static boolean fronCamFound=false;		//	If Front Camera Found
    public static boolean rearCamFound=false;			// If Rear Camera Found
}
