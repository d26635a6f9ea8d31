package com.zennelio.attendance.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored state of the step counter: the steps counted since the last reset and whether the
 * StepCounter service should run (so BootReceiver can start it again after a reboot).
 */
public class Preferences {

    private static final String PREFS = "StepCounter";
    private static final String STEP_COUNT = "StepCount";
    private static final String SERVICE_RUN = "ServiceRun";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getStepCount(Context context) {
        return prefs(context).getInt(STEP_COUNT, 0);
    }

    /**
     * Adds steps to the stored count; StepCounter calls it for each step the sensor reports.
     */
    public static void addSteps(Context context, int steps) {
        prefs(context).edit().putInt(STEP_COUNT, getStepCount(context) + steps).commit();
    }

    public static void clearStepCount(Context context) {
        prefs(context).edit().putInt(STEP_COUNT, 0).commit();
    }

    public static void resetStepCount(Context context) {
        clearStepCount(context);
    }

    public static void setServiceRun(Context context, boolean run) {
        prefs(context).edit().putBoolean(SERVICE_RUN, run).commit();
    }

    public static boolean shouldServiceRun(Context context) {
        return prefs(context).getBoolean(SERVICE_RUN, false);
    }
}
