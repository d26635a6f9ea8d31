package com.zennelio.attendance.mycamera;

class MyDebug {
	final static boolean LOG = true; // whether to log, set to false for final release
}
