/*
 * Activity that only shows the activity_main111 layout.
 */
package com.zennelio.ICDSSurvey;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.attendance.R;

public class MainActivity111 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main111);
    }
}
