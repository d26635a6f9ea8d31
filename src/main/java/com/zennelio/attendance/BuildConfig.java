package com.zennelio.attendance;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.zennelio.attendance";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 88;
    public static final String VERSION_NAME = "1.0.0.88";
}
