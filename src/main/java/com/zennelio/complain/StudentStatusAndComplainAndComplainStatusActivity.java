/*
 * Screen opened after a complaint is saved successfully; it only inflates its layout and holds no
 * data of its own.
 */
package com.zennelio.complain;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.attendance.R;

public class StudentStatusAndComplainAndComplainStatusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_status_and_complain_and_complain_status);
    }
}
