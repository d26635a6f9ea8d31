/*
 * Robolectric tests of the app's start: policy acceptance, the Welcome screen's routing,
 * registration with OTP and PIN, and logins both online and offline. They also cover CallWebApi's
 * token calls, the device user store and database upgrades. The Session helper carries out whole
 * logins and waits for screens, and StubServer records posted rows such as devices, registrations,
 * logins and login history. pref reads SharedPreferences, and next takes the next started screen's
 * short class name. Conscrypt mode is off, so Robolectric uses the platform's default security
 * provider.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.zennelio.MainLauncherActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.OTP;
import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.Registration_OTP_Login_Class.OTPVerifcation_GenerateUsernamePassword;
import com.zennelio.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.zennelio.Registration_OTP_Login_Class.Thread.OTP_Read_Screen;
import com.zennelio.attendance.R;
import com.zennelio.attendance.WelcomeActivity;
import com.zennelio.attendance.receivers.MySMSBroadcastReceiver;
import com.zennelio.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.StubServer;

/** The start, the policies, Welcome's routing, registration with OTP and PIN, and login online and offline. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoginTest {
    Application app;
    Thread.UncaughtExceptionHandler handler;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        handler = Thread.getDefaultUncaughtExceptionHandler();
        // Only resets recorded state; the one test that needs the stub started here starts it
        // itself.
        StubServer.reset();
    }

    @After
    public void restoreHandler() {
        // Session is drained before the saved exception handler goes back.
        Session.drain();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    String pref(String file, String key) {
        // A missing key gives null, so assertNull proves a key was never written.
        return app.getSharedPreferences(file, 0).getString(key, null);
    }

    void idle() {
        // idleFor moves the looper clock ahead 100 ms, so delayed tasks due in that time run too,
        // not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    Activity start(Class<? extends Activity> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    String next() {
        Intent i;
        // Consumes started intents and skips those with no component. The regex strips everything
        // up to the last dot, so "com.zennelio.attendance.WelcomeActivity" becomes
        // "WelcomeActivity"; the result is null when nothing was started.
        do i = shadowOf(app).getNextStartedActivity(); while (i != null && i.getComponent() == null); // permission requests
        return i == null ? null : i.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void launcherRoutesThroughBothPoliciesAndRefusingOneStoresNo() {
        start(MainLauncherActivity.class, new Intent());
        // With nothing accepted yet, the launcher goes to the privacy policy first.
        assertEquals("com.zennelio.attendance.Privacy_And_Policy", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Activity privacy = start(com.zennelio.attendance.Privacy_And_Policy.class, new Intent());
        privacy.findViewById(R.id.btn_no).performClick();
        assertTrue(privacy.isFinishing());
        // Refusing finishes the screen and writes nothing, so the key stays null.
        assertNull(pref("For_Privacy_Policy", "Is_Accepted"));

        privacy = start(com.zennelio.attendance.Privacy_And_Policy.class, new Intent());
        privacy.findViewById(R.id.btn_yes).performClick();
        assertEquals("Data_Collection_Policy", next());
        assertEquals("yes", pref("For_Privacy_Policy", "Is_Accepted"));

        // refusing the data-collection policy writes its own key, not the privacy one
        start(com.zennelio.attendance.Data_Collection_Policy.class, new Intent()).findViewById(R.id.btn_no).performClick();
        assertEquals("no", pref("For_data_collection_Policy", "Is_Accepted"));
        assertEquals("yes", pref("For_Privacy_Policy", "Is_Accepted"));
        start(MainLauncherActivity.class, new Intent());
        // The data-collection key holds "no", not "yes", so the launcher sends the user back to
        // that policy.
        assertEquals("Data_Collection_Policy", next());

        start(com.zennelio.attendance.Data_Collection_Policy.class, new Intent()).findViewById(R.id.btn_yes).performClick();
        assertEquals("WelcomeActivity", next());
        start(MainLauncherActivity.class, new Intent());
        // With both policies accepted, the launcher goes straight to Welcome.
        assertEquals("WelcomeActivity", next());

        // first run without a connection: Welcome only shows its message
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity welcome = start(WelcomeActivity.class, new Intent());
        // Up to 40 rounds, each advancing looper time 100 ms and sleeping 50 ms in real time, for
        // Welcome's check to finish.
        for (int k = 0; k < 40 && !welcome.findViewById(R.id.formessage).isShown(); k++) {
            idle();
            sleep();
        }
        assertTrue(welcome.findViewById(R.id.formessage).isShown());
        // The message text is the first child of the formessage container.
        assertEquals(welcome.getString(R.string.welcome_no_connection), ((android.widget.TextView) ((android.view.ViewGroup) welcome.findViewById(R.id.formessage)).getChildAt(0)).getText().toString());
        assertNull(next());
    }

    @Test
    public void firstRunRegistersDeviceAndMobileThenLogsInOnline() {
        // Session.login returns the intent of the screen the login lands on.
        Intent landing = Session.login(Session.HEAD_TEACHER);

        assertEquals("com.zennelio.Register.MasterDataForTeacherActivity", landing.getComponent().getClassName());
        assertEquals(Session.HEAD_TEACHER, landing.getStringExtra("loggedOnUser"));
        assertEquals(StubServer.API_BASE, pref("ApiUPL", "URL"));
        String device = pref("DeviceID", "DeviceID");
        assertEquals(1, StubServer.rows("devices").size());
        assertEquals(device, pref("userNamePassword", "deviceId")); // the key the login history reads (mended)
        assertEquals("1234", pref("for_login", "pin"));
        assertEquals(1, StubServer.rows("registrations").size());
        assertEquals("101", pref("DeviceID", "personid")); // was put after its commit (mended)
        assertEquals("52", pref("DeviceID", "SA10_UserType"));
        assertEquals("09120100101", pref("SchoolCode", "SchoolCode"));
        // The stored token must be non-empty; a missing one would make length() throw.
        assertTrue(pref("DeviceID", "AccessToken").length() > 0);
    }

    @Test
    public void mobileNumberIsCheckedAndAnUnknownOneRefused() {
        Session.sign(app);
        app.getSharedPreferences("ApiUPL", 0).edit().putString("URL", StubServer.API_BASE).commit(); // as Welcome's first run
        Activity a = start(UserLoginWithMobileNo.class, new Intent());
        EditText mobile = a.findViewById(R.id.et_MobileNo);
        // An empty number, a 5-digit one and a 10-digit one starting with 5 must each set an
        // error.
        for (String bad : new String[] {"", "98765", "5123456789"}) {
            mobile.setText(bad);
            // The error is cleared before each try, so an error left from the previous value
            // cannot make the check pass.
            mobile.setError(null);
            a.findViewById(R.id.btn_validateMobileno).performClick();
            assertTrue(bad, mobile.getError() != null);
        }
        // A well-formed number that the stub does not know reaches the server and is refused with
        // a toast.
        mobile.setText("9123456789");
        a.findViewById(R.id.btn_validateMobileno).performClick();
        for (int k = 0; k < 50 && ShadowToast.getLatestToast() == null; k++) {
            idle();
            sleep();
        }
        assertEquals(app.getString(R.string.not_registered), ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void otpTypedOrReadFromSmsAndPinChecked() {
        Session.sign(app);
        OTP otp = new OTP();
        otp.setUser_Mobile(Session.TEACHER);
        otp.setOTP_Number("4821");
        // The OTP object carries the expected code "4821" to both OTP screens and the PIN screen.
        Intent extras = new Intent().putExtra("OtpObject", otp);

        Activity typed = start(OTP_Read_Screen.class, extras);
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4};
        // Types "4829", one digit per box, which does not match, so nothing opens.
        for (int i = 0; i < 4; i++) ((EditText) typed.findViewById(boxes[i])).setText("4829".substring(i, i + 1));
        assertNull(next()); // a wrong code opens nothing
        ((EditText) typed.findViewById(boxes[3])).setText("1");
        assertEquals("OTPVerifcation_GenerateUsernamePassword", next());

        long before = smsReceivers();
        start(OTP_Read_Screen.class, extras);
        // Opening the screen registers exactly one SMS receiver.
        assertEquals(before + 1, smsReceivers());
        sms("<#> Your OTP is 1234");
        assertNull(next());
        // The right code followed by other text is still taken from the message.
        sms("<#> Your OTP is 4821 abcdefghijk");
        assertEquals("OTPVerifcation_GenerateUsernamePassword", next());
        // The receiver count is back where it started once the code is accepted.
        assertEquals(before, smsReceivers()); // unregistered where it was registered (mended)

        Activity pin = start(OTPVerifcation_GenerateUsernamePassword.class, extras);
        ((EditText) pin.findViewById(R.id.et_Pin)).setText("12");
        pin.findViewById(R.id.btn_login).performClick();
        assertTrue(((EditText) pin.findViewById(R.id.et_Pin)).getError() != null);
        ((EditText) pin.findViewById(R.id.et_Pin)).setText("1234");
        ((EditText) pin.findViewById(R.id.et_confirmPin)).setText("1243");
        pin.findViewById(R.id.btn_login).performClick();
        assertTrue(((EditText) pin.findViewById(R.id.et_confirmPin)).getError() != null);
        // Neither refusal posts a registration.
        assertEquals(0, StubServer.rows("registrations").size());
    }

    long smsReceivers() {
        // Counts registered receivers by their type, read through Robolectric's shadow
        // application.
        return shadowOf(app).getRegisteredReceivers().stream().filter(w -> w.broadcastReceiver instanceof MySMSBroadcastReceiver).count();
    }

    void sms(String text) {
        // Builds the broadcast SmsRetriever delivers: the retrieved action, a SUCCESS status and
        // the message text. Idling lets the receiver handle it.
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text));
        idle();
    }

    static void sleep() {
        try {
            // Real-time sleep gives background threads room to progress between looper idles.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Rethrown unchecked so tests that poll need not declare InterruptedException.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void returningSmcUserRoutedByWelcomeAndByLogoutFlagToLogin() {
        Session.login(Session.SMC);
        start(WelcomeActivity.class, new Intent());
        Session.next("SMC_Activity"); // SMC_Activity sets Logout=False
        assertEquals("False", pref("Logout", "Logout"));
        assertEquals(1, StubServer.rows("loginhistory").size()); // Welcome posts the login history
        // Setting the flag to "True" makes Welcome send even a logged-in user to the login screen.
        app.getSharedPreferences("Logout", 0).edit().putString("Logout", "True").commit();
        start(WelcomeActivity.class, new Intent());
        Session.await("Login_Activity");
    }

    @Test
    public void returningTeacherRoutedByWelcomeToTheTeacherDashboard() {
        Session.login(Session.TEACHER);
        start(WelcomeActivity.class, new Intent());
        Session.next("StudentOrTeacherAttendance"); // sets Logout=False
        assertEquals("False", pref("Logout", "Logout"));
    }

    @Test
    public void officerLogsInOnlineAndWelcomeRoutesHimBack() {
        // types 4/6/8/9 are read back from tbl_SA05 with User_IsActive and GeoRegionTypeId (mended), else "not valid"
        Intent landing = Session.login(Session.OFFICER);
        assertEquals("com.zennelio.ShikshagrahDashboard", landing.getComponent().getClassName());
        start(WelcomeActivity.class, new Intent());
        Session.await("DashboardForKayakalpAndDemand");
    }

    @Test
    public void storedUserLogsInOfflineWrongPinRefusedForgottenPinResendsOtp() {
        Session.login(Session.TEACHER);
        // The current count, so the offline login can be shown to add none.
        int logins = StubServer.rows("logins").size();
        Activity login = start(Login_Activity.class, new Intent());
        ((EditText) login.findViewById(R.id.ed_ExistingUserName)).setText(Session.TEACHER);
        EditText pin = login.findViewById(R.id.ed_ExistingUserPassword);
        pin.setText("4321");
        login.findViewById(R.id.bt_Login).performClick();
        // A PIN that does not match the stored one is refused on the field, and no screen opens.
        assertEquals("Enter valid Password", String.valueOf(pin.getError()));
        assertNull(next());

        pin.setText(Session.PIN);
        login.findViewById(R.id.bt_Login).performClick();
        assertEquals("MasterDataForTeacherActivity", next());
        assertEquals(logins, StubServer.rows("logins").size()); // no server call

        // The stub's current OTP for the number, so a new one can be detected after "forgot PIN".
        String before = StubServer.otp(Session.TEACHER);
        login.findViewById(R.id.tv_ForgetPassword).performClick();
        Session.next("OTP_Read_Screen");
        assertNotEquals(before, StubServer.otp(Session.TEACHER));
    }

    boolean shown(String title) {
        // Scans every dialog Robolectric recorded, but matches only those still showing.
        // contentEquals compares text content, whatever CharSequence type getText returns.
        for (android.app.Dialog g : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.widget.TextView t = g.findViewById(R.id.title_text);
            if (g.isShowing() && t != null && title.contentEquals(t.getText())) return true;
        }
        return false;
    }

    @Test
    public void pinTheServerRefusesClosesTheLoginWaitDialog() {
        StubServer.start();
        Session.sign(app);
        app.getSharedPreferences("ApiUPL", 0).edit().putString("URL", StubServer.API_BASE).commit();
        // The stored username and PIN equal what is typed, so the screen sends the login to the
        // server and does not end it locally.
        app.getSharedPreferences("for_login", 0).edit().putString("username", Session.TEACHER).putString("pin", "9999").commit(); // no PIN on the stand-in
        Activity login = start(Login_Activity.class, new Intent().putExtra("PersonMobileNo", Session.TEACHER));
        ((EditText) login.findViewById(R.id.ed_ExistingUserName)).setText(Session.TEACHER);
        ((EditText) login.findViewById(R.id.ed_ExistingUserPassword)).setText("9999");
        login.findViewById(R.id.bt_Login).performClick();
        String wait = login.getString(R.string.wait_ForDataLoad);
        // The wait dialog opens as soon as Login is pressed.
        assertTrue(shown(wait));
        // Polls up to 100 rounds for the refusal to close the dialog.
        for (int k = 0; k < 100 && shown(wait); k++) {
            idle();
            sleep();
        }
        assertFalse(shown(wait));
    }

    @Test
    public void pinScreenWithoutAConnectionClosesItsWaitDialog() {
        OTP otp = new OTP();
        otp.setUser_Mobile(Session.TEACHER);
        Activity pin = start(OTPVerifcation_GenerateUsernamePassword.class, new Intent().putExtra("OtpObject", otp));
        // The connection is removed after the screen is built, so only the click sees it missing.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((EditText) pin.findViewById(R.id.et_Pin)).setText("1234");
        ((EditText) pin.findViewById(R.id.et_confirmPin)).setText("1234");
        pin.findViewById(R.id.btn_login).performClick();
        assertEquals(app.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
        // The toast appears and no wait dialog is left showing.
        assertFalse(shown(pin.getString(R.string.please_wait)));
    }

    @Test
    public void smcLoginStoresItsSchool() {
        Session.login(Session.SMC);
        com.zennelio.attendance.entity.TeacherDataSource ds = new com.zennelio.attendance.entity.TeacherDataSource(app);
        ds.open();
        // Exactly one stored school matches the school code the SMC login saved.
        assertEquals(1, ds.getSchoolaccordingtoschoolcode(pref("SchoolCode", "SchoolCode")));
        ds.close();
    }

    @Test
    public void postWithModeSendsItsTokenToTheServer() throws Exception {
        com.zennelio.attendance.CallWebApi.url = StubServer.API_BASE;
        Object token = com.zennelio.attendance.CallWebApi.callWebApiPostMethodForToken("Authenticate", Session.TEACHER, Session.PIN);
        // The token from Authenticate is sent with the mode call, and the reply must name the
        // token's user.
        Object user = com.zennelio.attendance.CallWebApi.callWebApiPostMethodwithMode("Login", "{\"mode\":\"LogIn\"}", (String) token);
        assertTrue(String.valueOf(user), String.valueOf(user).contains(Session.TEACHER)); // the token's user, not "Unauthorized"
    }

    @Test
    public void deviceUserIsStoredWithoutItsPlainPinAndStillAuthenticates() throws Exception {
        com.zennelio.attendance.entity.AndroidUser user = new com.zennelio.attendance.entity.AndroidUser();
        user.setUserName(Session.TEACHER);
        user.setPassword(Session.PIN);
        com.zennelio.attendance.entity.AndroidUserDataSource users = new com.zennelio.attendance.entity.AndroidUserDataSource(app);
        users.open();
        users.insertAndroidUser(user);
        // The right PIN authenticates and a wrong one does not.
        assertTrue(users.authenticateAndroidUser(Session.TEACHER, Session.PIN));
        assertFalse(users.authenticateAndroidUser(Session.TEACHER, "4321"));
        // Reads the stored column straight from the database file, opened through the helper at
        // version 59.
        android.database.Cursor c = new com.zennelio.attendance.database.MySQLiteHelper(app, "techattendance.db", null, 59).getReadableDatabase().rawQuery("select userPassword from user_Info_tbl", null);
        assertTrue(c.moveToFirst());
        assertNotEquals(Session.PIN, c.getString(0)); // (kept as typed)
        c.close();
        users.close();
    }

    android.database.sqlite.SQLiteDatabase upgradedFrom59(String oldTable) {
        java.io.File file = app.getDatabasePath("techattendance.db");
        // The databases folder may not exist yet in a fresh test app.
        file.getParentFile().mkdirs();
        android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
        // The older file holds just this one table, so the upgrade has to create the others.
        old.execSQL(oldTable); // a phone whose older version made this table, not the ones added after it
        old.setVersion(59);
        old.close();
        // Opening at version 60 a file marked 59 makes SQLiteOpenHelper run the upgrade from 59 to
        // 60 before returning.
        return new com.zennelio.attendance.database.MySQLiteHelper(app, "techattendance.db", null, 60).getReadableDatabase();
    }

    static boolean hasTable(android.database.sqlite.SQLiteDatabase db, String table) {
        // Looks the name up in sqlite_master with a bound argument and closes the cursor before
        // returning.
        android.database.Cursor c = db.rawQuery("select name from sqlite_master where type='table' and name=?", new String[] {table});
        boolean found = c.moveToFirst();
        c.close();
        return found;
    }

    @Test
    public void upgradeOfADatabaseWithTheAwcTableCreatesTheLeaveAndStockLogTables() {
        android.database.sqlite.SQLiteDatabase db = upgradedFrom59(com.zennelio.attendance.database.MySQLiteHelper.create_tbl_AWC);
        // Each table is checked by name, and the name is the failure message.
        for (String table : new String[] {"TblStockEntryLog", "tbl_VayaDhanRasi", "tbl_SavingLeavemasterData", "tbl_LeaveMaster"}) assertTrue(table, hasTable(db, table));
        db.close();
    }

    @Test
    public void upgradeOfADatabaseWithTheLetterTypeTableCreatesTheRegisterAndLibraryTables() {
        android.database.sqlite.SQLiteDatabase db = upgradedFrom59(com.zennelio.attendance.database.MySQLiteHelper.create_Tbl_LetterType);
        // The same check for a file whose older table was the letter-type one.
        for (String table : new String[] {"Tbl_T01_ELetterSurveyEntry", "Tbl_StockOut", "Tbl_Book_Issue", "Tbl_MDM_MonthlyRegister", "YearMaster_tbl", "StudentAbsentMaster_tbl"}) assertTrue(table, hasTable(db, table));
        db.close();
    }
}
