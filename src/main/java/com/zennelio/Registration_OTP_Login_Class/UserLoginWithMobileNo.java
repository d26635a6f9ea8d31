/*
 * Runs the entry screen that asks for a language, requests runtime permissions, checks a typed
 * mobile number and starts an OTP request. A valid number has ten characters and starts with 6, 7,
 * 8 or 9. When such a number is entered and a data connection is present, the screen builds an OTP
 * holding the first app signature hash, the number and the stored device ID, then runs
 * OTPGetThread tagged "OTP". Permissions are requested twice. The first request is made in
 * onCreate with code 1, and once its result arrives, a second request goes out through
 * isCameraPermissionGranted. A flag limits that follow-up to once per activity instance.
 */
package com.zennelio.Registration_OTP_Login_Class;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.OTP;
import com.zennelio.Registration_OTP_Login_Class.Thread.OTPGetThread;
import com.zennelio.attendance.AppSignatureHashHelper;
import com.zennelio.attendance.R;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

public class UserLoginWithMobileNo extends AppCompatActivity {
EditText et_MobileNo;
TextView btn_validateMobileno;
String url="";
/**
 * The follow-up request also uses code 1, so without this flag every result would trigger yet
 * another request.
 */
private boolean secondPermissionRequestMade = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login_with_mobile_no);
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        findViewByIds();
        // The language dialog appears on each creation of the activity; confirm applies "hi",
        // cancel applies "en", and both close the dialog with animation.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setConfirmText(getResources().getString(R.string.action_language_h));
        sweetAlertDialog.setCancelText(getResources().getString(R.string.action_language_e));
        sweetAlertDialog.setTitleText(getResources().getString(R.string.wanttochangelanguage));
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        languageToggle("hi");
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        languageToggle("en");
                        sDialog.dismissWithAnimation();
                    }
                }).show();
        getSupportActionBar().hide();
        // Request code 1 links this request to the follow-up handled in
        // onRequestPermissionsResult.
        String[] PERMISSIONS = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.LOCATION_HARDWARE, Manifest.permission.ACCESS_COARSE_LOCATION ,  Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        };
        ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        btn_validateMobileno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order on the trimmed text: empty, then length not ten, then
                // first character outside 6 to 9. The first failure sets its error and stops. For
                // example, "5123456789" passes the length check but fails on its leading 5.
                if(et_MobileNo.getText().toString().trim().equalsIgnoreCase(""))
                {
                    et_MobileNo.requestFocus();
                    et_MobileNo.setError(getResources().getString(R.string.Empty));
                }
                else if(et_MobileNo.getText().toString().trim().length()!=10)
                {
                    et_MobileNo.requestFocus();
                    et_MobileNo.setError(getResources().getString(R.string.Enter_10_digit_number));
                }
                else if(et_MobileNo.getText().toString().trim().charAt(0)!='9' && et_MobileNo.getText().toString().trim().charAt(0)!='8' && et_MobileNo.getText().toString().trim().charAt(0)!='7' && et_MobileNo.getText().toString().trim().charAt(0)!='6')
                {
                    et_MobileNo.requestFocus();
                    et_MobileNo.setError(getResources().getString(R.string.Enter_Valid_Mobile_No));
                }
                else
                {
                    OTP otp=new OTP();
                    AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(UserLoginWithMobileNo.this);
                    // Only the first entry of the helper's signature list is sent as the hash with
                    // the OTP request.
                    String appHashCode=appSignatureHashHelper.getAppSignatures().get(0);
                    otp.setHashCodeString(appHashCode);
                    otp.setUser_Mobile(et_MobileNo.getText().toString().trim());
                    SharedPreferences  preferences=getSharedPreferences("DeviceID",MODE_PRIVATE);
                    // The device ID is read from the "DeviceID" preferences file under the same
                    // key; when it was never stored, the empty default is sent.
                    String deviceid=preferences.getString("DeviceID","");
                    otp.setDevice_Id(deviceid);
                    if (AndroidUtils.checkYourMobileDataConnection(getApplicationContext())) {
                        // OTPGetThread receives this activity, the built OTP and the "OTP" tag; no
                        // progress dialog is created on this screen.
                        new OTPGetThread(UserLoginWithMobileNo.this,otp,"OTP").execute();
                    } else {
                        // Unlike the rest of the screen, this message is a literal rather than a
                        // string resource, so it is not switched by the language choice.
                        Toast.makeText(UserLoginWithMobileNo.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });
    }

    private void findViewByIds() {
        et_MobileNo=findViewById(R.id.et_MobileNo);
        btn_validateMobileno=findViewById(R.id.btn_validateMobileno);
    }


    /**
     * Below Android M it returns true, since permissions are granted at install there. On M and up
     * it returns true only when camera, fine location and write storage are all granted. Otherwise
     * it requests a wider set, adding contacts and coarse location, with code 1 and returns false.
     */
    private boolean isCameraPermissionGranted() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the first request has finished, asks again for the camera, contact, storage and
        // location set when camera, fine location or write storage is not yet granted.
        if (requestCode == 1 && !secondPermissionRequestMade) {
            // The flag is set before the call because that call issues a new code-1 request whose
            // result comes back to this same method.
            secondPermissionRequestMade = true;
            isCameraPermissionGranted();
        }
    }

    /**
     * Passes both this activity and its base context with the chosen code, "hi" or "en", to
     * LanguageUtils.
     */
    private void languageToggle(String language) {
        LanguageUtils.setSelectedLanguage(this, getBaseContext(), language);
    }
}
