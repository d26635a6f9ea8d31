package com.zennelio;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.zennelio.attendance.data.Preferences;

/**
 * Background service that counts the user's steps with the step-detector sensor and adds them to
 * the count kept in Preferences. While it runs it marks itself as to be run, so BootReceiver
 * starts it again after a reboot; Pedo_Meter_tracking clears that mark when it stops it.
 */
public class StepCounter extends Service implements SensorEventListener {

    private SensorManager sensorManager;

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor stepDetector = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (stepDetector != null) {
            sensorManager.registerListener(this, stepDetector, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Preferences.setServiceRun(this, true);
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step detector reports one event for each step taken.
        if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            Preferences.addSteps(this, 1);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
