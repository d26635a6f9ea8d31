/*
 * Verifies a four-character OTP during registration, either read automatically from an SMS through
 * the SMS Retriever API or typed into four single-character boxes. onCreate takes the expected OTP
 * object from the intent, shows a non-cancelable progress dialog with a 30-second countdown, then
 * registers the SMS receiver. When the countdown ends, the entry boxes and the resend link appear.
 * The SMS callback and the text watcher both compare against the same otp field. On a match each
 * unregisters the receiver, clears the field holding it, and opens the username/password screen
 * carrying the OTP object, while resending hands that object to OTPGetThread.
 */
package com.zennelio.Registration_OTP_Login_Class.Thread;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.zennelio.Registration_OTP_Login_Class.Entity.OTP;
import com.zennelio.Registration_OTP_Login_Class.OTPVerifcation_GenerateUsernamePassword;
import com.zennelio.attendance.AppSignatureHashHelper;
import com.zennelio.attendance.R;
import com.zennelio.attendance.receivers.MySMSBroadcastReceiver;
import com.zennelio.attendance.utils.AndroidUtils;

public class OTP_Read_Screen extends AppCompatActivity implements MySMSBroadcastReceiver.OTPReceiveListener{
    public static final String TAG = OTP_Read_Screen.class.getSimpleName();
    private static int RESOLVE_HINT = 1;
    LinearLayout ll_forotp;
    OTP otp;
    Bundle bundle;
    EditText et1, et2, et3, et4;
    SweetAlertDialog sweetAlertDialog;
    /**
     * Set when the SMS receiver is registered and nulled after each unregister on a match, so
     * onDestroy only unregisters a receiver that is still held.
     */
    MySMSBroadcastReceiver mySMSBroadcastReceiver;
    TextView tv_forget;
    CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp__read__screen);
        getSupportActionBar().hide();

        AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(this);

        // otp is only set when the intent has extras; the comparisons and the resend click all
        // read it, so the caller must pass an OTP under "OtpObject".
        if ((bundle = getIntent().getExtras()) != null) {
           otp= (OTP) getIntent().getSerializableExtra("OtpObject");

        }

        et1 = findViewById(R.id.editText1);
        et2 = findViewById(R.id.editText2);
        et3 = findViewById(R.id.editText3);
        et4 = findViewById(R.id.editText4);
        ll_forotp= findViewById(R.id.ll_forotp);
        tv_forget = findViewById(R.id.tv_forget);
        // Manual entry stays hidden until the countdown finishes, giving the SMS path the first 30
        // seconds.
        ll_forotp.setVisibility(View.GONE);
         tv_forget.setOnClickListener(new View.OnClickListener()
         {   public void onClick(View view)
             { 
                 // Sets is_next to "true" on the shared OTP object before the same object is
                 // resent with a fresh device ID and app hash.
                 otp.setIs_next("true");
                 forresendotp(otp);

             }
         });  
        
        

        // Each watcher keeps the box it was attached to, so afterTextChanged can tell by view ID
        // which box changed.
        et1.addTextChangedListener(new GenericTextWatcher(et1));
        et2.addTextChangedListener(new GenericTextWatcher(et2));
        et3.addTextChangedListener(new GenericTextWatcher(et3));
        et4.addTextChangedListener(new GenericTextWatcher(et4));


        try {


                sweetAlertDialog = new SweetAlertDialog(this);
sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                sweetAlertDialog.setTitleText(getResources().getString(R.string.please_wait_yourmobile_numberisverified));
                sweetAlertDialog.setCustomImage(R.drawable.alert_dialog_icon);

                // Starts at the full 30 seconds to match the timer below; onTick overwrites it
                // every second.
                sweetAlertDialog.setContentText("00:30");

                sweetAlertDialog.setCancelable(false);

                sweetAlertDialog.show();

        } catch (Exception e) {

        }
        // 30000 ms in total with 1000 ms ticks; a tick with 29400 ms left shows "00:29", and one
        // with 9000 ms left shows "00:9" because the seconds are not zero-padded.
        countDownTimer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                sweetAlertDialog.setContentText("00:"+millisUntilFinished/1000);

            }

            public void onFinish() {
                sweetAlertDialog.dismissWithAnimation();
                ll_forotp.setVisibility(View.VISIBLE);
                // Forces the soft keyboard open so the user can type straight into the boxes that
                // just appeared.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                tv_forget.setVisibility(View.VISIBLE);

            }
        }.start();
        // Logs the app signature hash, the value SMS Retriever uses to route a message to this
        // app.
        Log.d(TAG, "Apps Hash Key: " + appSignatureHashHelper.getAppSignatures().get(0));
        // Started after the dialog and timer exist, so a message that arrives at once finds the
        // dialog already built for onOTPReceived to dismiss.
        startSMSListener();

    }

    @Override
    public void onOTPReceived(String otp) {
        showToast("OTP Received: " + otp);
        // Compares the string passed by the receiver with the expected code, ignoring case; on a
        // mismatch nothing happens and the receiver stays registered for another message.
        if(this.otp.getOTP_Number().equalsIgnoreCase(otp)) {
            if (mySMSBroadcastReceiver != null) {
                unregisterReceiver(mySMSBroadcastReceiver);
                mySMSBroadcastReceiver = null;
            }
            if (sweetAlertDialog != null) {
                sweetAlertDialog.dismissWithAnimation();
            }

            Intent intent = new Intent(this, OTPVerifcation_GenerateUsernamePassword.class);

            // CLEAR_TASK together with NEW_TASK replaces the whole task, so Back from the next
            // screen does not return to this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("OtpObject", this.otp);
            startActivity(intent);

        }
    }

    @Override
    public void onOTPTimeOut() {
        showToast("OTP Time out");
    }

    @Override
    public void onOTPReceivedError(String error) {
        showToast(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer may still be running if the activity closes within 30 seconds; cancelling it
        // stops onFinish from touching the dialog and views afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mySMSBroadcastReceiver != null) {
            unregisterReceiver(mySMSBroadcastReceiver);
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void startSMSListener() {
        try {
            mySMSBroadcastReceiver = new MySMSBroadcastReceiver();
            mySMSBroadcastReceiver.setOTPListener(this);
            IntentFilter intentFilter = new IntentFilter();
            // This string equals SmsRetriever.SMS_RETRIEVED_ACTION, which Google Play services
            // broadcasts when a message carrying this app's hash arrives.
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // Exported because the broadcast comes from Google Play services, another process, and
            // would otherwise not reach the receiver.
            registerReceiver(mySMSBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            // Get an instance of SmsRetrieverClient, used to start listening for a matching
            // SMS message.
            SmsRetrieverClient client = SmsRetriever.getClient(this /* context */);

            // Starts SmsRetriever; the matching SMS message is delivered via a Broadcast Intent
            // with action SmsRetriever#SMS_RETRIEVED_ACTION.
            Task<Void> task = client.startSmsRetriever();

            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // Successfully started retriever, expect broadcast intent
                    Log.e("Error", "");
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                }
            });
        } catch (Exception e) {
            // Any failure here only disables automatic reading; the code can still be typed once
            // the countdown ends.
            e.printStackTrace();
        }

    }
    /**
     * Moves focus between the four boxes as the user types and checks the full code once the last
     * box holds a character.
     */
    public  class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {

                // Typing one character moves focus forward; clearing a box moves it back, except
                // in box 1, which has no box before it.
                case R.id.editText1:
                    if (text.length() == 1)
                        et2.requestFocus();
                    break;
                case R.id.editText2:
                    if (text.length() == 1)
                        et3.requestFocus();
                    else if (text.length() == 0)
                        et1.requestFocus();
                    break;
                case R.id.editText3:
                    if (text.length() == 1)
                        et4.requestFocus();
                    else if (text.length() == 0)
                        et2.requestFocus();
                    break;
                // Box 4 has no next box, so a character here triggers the check instead of moving
                // focus.
                case R.id.editText4:
                    if (text.length() == 0)
                        et3.requestFocus();

                    else
                    {
                    // Boxes holding "1", "2", "3", "4" give "1234"; an emptied earlier box
                    // shortens the string, e.g. "1", "", "3", "4" gives "134".
                    String otpString = et1.getText().toString().trim()+et2.getText().toString().trim()+et3.getText().toString().trim()+et4.getText().toString().trim();
                    // Unlike onOTPReceived, this path leaves the progress dialog alone, because
                    // onFinish already dismissed it before the boxes were shown.
                    if(OTP_Read_Screen.this.otp.getOTP_Number().equalsIgnoreCase(otpString)) {
                        if (mySMSBroadcastReceiver != null) {
                            unregisterReceiver(mySMSBroadcastReceiver);
                            mySMSBroadcastReceiver = null;
                        }

                        Intent intent = new Intent(OTP_Read_Screen.this, OTPVerifcation_GenerateUsernamePassword.class);

                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("OtpObject", OTP_Read_Screen.this.otp);
                        startActivity(intent);

                    }
                    }
                    break;
            }
        }
    }
    /**
     * Runs only with a data connection. The device ID comes from the "DeviceID" preferences, or an
     * empty string if none was saved, and the app hash is attached so SMS Retriever can match the
     * resent message again. The request itself runs in OTPGetThread in mode "OTP".
     */
    public void forresendotp(OTP o)
    {
        if (AndroidUtils.checkYourMobileDataConnection(this.getApplicationContext())) {
            final SharedPreferences sharedPreferencesForIMEINo = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String DeviceID = sharedPreferencesForIMEINo.getString("DeviceID", "");
            o.setDevice_Id(DeviceID);
            o.setHashCodeString(new AppSignatureHashHelper(this).getAppSignatures().get(0));

          new  com.zennelio.Registration_OTP_Login_Class.Thread.OTPGetThread(this, o, "OTP").execute();
        } else {
            Toast.makeText(this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
        }
    }

}
