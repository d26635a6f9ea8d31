/*
 * Inflates activity_main and wires its btun button so that each tap calls CameraXWork. CameraXWork
 * starts CCameraActivity through startActivityForResult.
 */
package com.zennelio.CameraX;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.attendance.R;

public class MainActivity extends AppCompatActivity {
    Button btun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btun=findViewById(R.id.btun);
        btun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraXWork();
            }
        });
    }

    private void CameraXWork() {

        Intent intent = new Intent(this, CCameraActivity.class);
        // Request code 2 tags the result that CCameraActivity hands back to this activity.
        startActivityForResult(intent, 2);

    }
}
