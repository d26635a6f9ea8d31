package com.zennelio;

import android.util.Log;

import com.instacart.library.truetime.TrueTime;

/**
 * Starts TrueTime: creating an App asks the time server once on a background thread, after which
 * TrueTime.isInitialized() is true and TrueTimeRx.now() gives the network time.
 */
public class App {

    public App() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    TrueTime.build().initialize();
                } catch (Exception e) {
                    Log.e("DEBUG", "TrueTime initialization failed: " + e);
                }
            }
        }).start();
    }
}
