/*
 * Collects a PIN twice for the mobile number passed in the "OtpObject" intent extra. When both
 * entries match and a data connection is present, it sends the PIN, login name and app version
 * through SyncingToSend_OTP_Pin. The OTP object starts empty and is replaced from the intent in
 * onCreate. The click handler then fills that same object and hands it to the sync task along with
 * an open progress dialog. FindViewByID must run before any view field is read.
 */
package com.zennelio.Registration_OTP_Login_Class;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.OTP;
import com.zennelio.Registration_OTP_Login_Class.SyncingThread.SyncingToSend_OTP_Pin;
import com.zennelio.attendance.R;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;

public class OTPVerifcation_GenerateUsernamePassword extends AppCompatActivity {
EditText et_EnterPin,et_confirmPin;
TextView btn_login,tv_cug_no;
PackageInfo pInfo;
/**
 * Placeholder entity until onCreate swaps in the deserialized one from the intent; the click
 * handler reads and fills whichever instance is current at click time.
 */
OTP otp=new OTP();
 Bundle bundle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverifcation__generate_username_password);
      Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
      getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
       FindViewByID();
       setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
     bundle = getIntent().getExtras();
      tv_cug_no.setText(otp.getUser_Mobile());
     tv_cug_no.setEnabled(false);
        getSupportActionBar().hide();
     if (bundle != null) {
         // Replaces the empty OTP with the one sent by the previous screen; the label then shows
         // its mobile, or "N/A" when that is null or empty.
         otp = (OTP) getIntent().getSerializableExtra("OtpObject");
          if (otp.getUser_Mobile() != null && !otp.getUser_Mobile().equalsIgnoreCase("")) {
             tv_cug_no.setText(otp.getUser_Mobile());
          }
          else
              tv_cug_no.setText("N/A");
      }
       btn_login.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               String enterdPin = et_EnterPin.getText().toString().trim();
               String confirmPin = et_confirmPin.getText().toString().trim();
              String Mobile_no = otp.getUser_Mobile().toString().trim();
               // Length is counted after trimming, so "1234" passes and "123" is rejected with the
               // four-digit error on the first field.
               if (enterdPin != null && !enterdPin.equalsIgnoreCase("") && enterdPin.length()==4) {
                   // The confirm entry must equal the first PIN, compared with equalsIgnoreCase; a
                   // mismatch or empty confirm puts the error on the confirm field instead.
                   if (confirmPin != null && !confirmPin.equalsIgnoreCase("") && confirmPin.equalsIgnoreCase(enterdPin)) {
                       tv_cug_no.setText(otp.getUser_Mobile());
                       // The dialog is shown before the connectivity check, so each later branch
                       // either dismisses it or passes it on still open to the sync task.
                       SweetAlertDialog pDialog = new SweetAlertDialog(OTPVerifcation_GenerateUsernamePassword.this);
                       pDialog.setTitleText(getResources().getString(R.string.please_wait));
                       pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                       pDialog.show();

                       if (AndroidUtils.checkYourMobileDataConnection(getApplicationContext())) {
                           if (otp != null && tv_cug_no != null && tv_cug_no.getText().toString().trim() != null && !tv_cug_no.getText().toString().trim().equalsIgnoreCase("")) {
                               // The mobile stored here is the label text, which was set from this
                               // same object's mobile just above.
                               otp.setUser_Mobile(tv_cug_no.getText().toString().trim());
                               otp.setDesignation_ServerId(otp.getDesignation_ServerId());
                               otp.setPin(enterdPin);
                               // The login name is the mobile read when the button was pressed, so
                               // login name and mobile carry the same number.
                               otp.setUser_LoginName(Mobile_no);
                               try {
                                   // Flags of 0 are enough to read versionName, which is sent as
                                   // the app version with the PIN.
                                   pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                               } catch (PackageManager.NameNotFoundException e) {
                                   e.printStackTrace();
                               }
                               otp.setAppVersion(pInfo.versionName);
                               // The sync task receives this activity, the filled OTP and the
                               // still-open progress dialog.
                               new SyncingToSend_OTP_Pin(OTPVerifcation_GenerateUsernamePassword.this, otp, pDialog).execute();
                           } else {
                               pDialog.dismiss();
                           }
                       }

                       else {
                           pDialog.dismiss();
                           Toast.makeText(OTPVerifcation_GenerateUsernamePassword.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                       }
                   }

                        else {
                       et_confirmPin.setError(getResources().getString(R.string.Confirm_Pin_Not_Match));
                       et_confirmPin.requestFocus();
                   }
               }
               else {
                   // Reached for an empty or wrong-length first PIN; the confirm field is not
                   // examined on this path.
                   et_EnterPin.requestFocus();
                   et_EnterPin.setError(getResources().getString(R.string.Enter_4_digit_number));
               }



           }
       });
    }

    /**
     * Binds the four view fields; must run after setContentView and before any text or listener is
     * set on them.
     */
    public void FindViewByID()
    {
        btn_login=findViewById(R.id.btn_login);
        et_EnterPin=findViewById(R.id.et_Pin);
        et_confirmPin=findViewById(R.id.et_confirmPin);
        tv_cug_no=findViewById(R.id.tv_cug_no);

    }
}
