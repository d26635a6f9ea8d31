/*
 * Lets a user send feedback of a chosen type with a free-text description. When a connection
 * exists at start, a FeedbackThread is given the type map and the spinner; the selection listener
 * later looks up the chosen label in that same map, so the map is read as label to type ID.
 * Sending needs a connection too: it reads the logged-in user from the local database, fills one
 * reused Feedback object and hands it to a second FeedbackThread. With no connection at send time
 * nothing happens and no message is shown.
 */
package com.zennelio;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.Feedback;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendence.messagethread.FeedbackThread;

import java.util.HashMap;

public class FeedbackActivity extends Activity {
    Spinner sp_feedbackType;
    EditText feedbackDesc;
    String feedbacktypeId;
/**
 * Filled through the FeedbackThread started in onCreate; empty until then, so lookups return null.
 */
HashMap<String ,String> hashMapforFeedback =new HashMap<>();
    Button bt_send_feedback;
/**
 * One instance reused for every send, so fields not set on a later send keep earlier values.
 */
Feedback feedback=new Feedback();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.feedback));
        bt_send_feedback = findViewById(R.id.bt_send_feedback);
        sp_feedbackType = findViewById(R.id.sp_feedbackType);
        feedbackDesc = findViewById(R.id.feedbackDesc);
        if(!AndroidUtils.checkYourMobileDataConnection(this))
        {
            Toast.makeText(this, "check your data connection", Toast.LENGTH_SHORT).show();
        }
        else
        {
            new FeedbackThread(this, "feedbacktype", hashMapforFeedback, sp_feedbackType).execute();
        }
        sp_feedbackType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // An empty label is skipped and keeps the previously stored ID.
                if((sp_feedbackType.getSelectedItem().toString() !=null) && (!sp_feedbackType.getSelectedItem().toString().equalsIgnoreCase("")))
                {
                    feedbacktypeId=hashMapforFeedback.get(sp_feedbackType.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        bt_send_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AndroidUtils.checkYourMobileDataConnection(FeedbackActivity.this)) {
                    TeacherDataSource dataSource = new TeacherDataSource(FeedbackActivity.this);
                    dataSource.open();
                    User user = dataSource.getSA05Details();
                    dataSource.close();
                    // Null when no type has been selected yet.
                    feedback.setFeedbackType_ID(feedbacktypeId);
                    feedback.setFeedback_Description(feedbackDesc.getText().toString().trim());
                    // With no stored user, the person fields are left as they were.
                    if (user != null) {
                        feedback.setFeedback_PersonName(user.getPerson_Name());
                        feedback.setFeedback_PersonNumber(user.getUser_LoginName());
                        feedback.setFeedback_AddedBy(String.valueOf(user.getPerson_Id()));
                    }
                    new FeedbackThread(FeedbackActivity.this, feedback).execute();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closes directly without calling the superclass.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
