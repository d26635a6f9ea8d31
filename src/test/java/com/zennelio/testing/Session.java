package com.zennelio.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.zennelio.attendance.Privacy_And_Policy;
import com.zennelio.attendance.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Test helper: puts the app in the logged-in state of a seed user of the stand-in server the way a
 * person does it on a new install, through the app's own screens and threads: both policies
 * accepted, WelcomeActivity (API URL, device registration), UserLoginWithMobileNo (SendOTP),
 * OTP_Read_Screen (the OTP typed), OTPVerifcation_GenerateUsernamePassword (PIN 1234, Register),
 * Login_Activity (Authenticate, Login and its downloads). Test classes that use it need
 * {@code @ConscryptMode(ConscryptMode.Mode.OFF)} (the JDK's TLS reaches the stand-in). See /work/notes/SESSION.md.
 */
public final class Session {
    /** seed users (stubs/server/data/seed/users.json), PIN 1234 */
    public static final String HEAD_TEACHER = "9000000052", TEACHER = "9000000051", SMC = "9000000636", OFFICER = "9000000006";
    /** head teacher of the seed's KGVP school 1013010010101 (13-character code: the dashboard's KGVP rows) */
    public static final String KGVP_HEAD_TEACHER = "9000000070";
    public static final String PIN = "1234";

    static { // Retrofit calls back on the main looper, as on a phone, only when the VM says it is Android's
        System.setProperty("java.vm.name", "Dalvik");
    }

    private Session() {
    }

    /** Gives the app's package what an installed one has on a phone: its signing certificate, and the Play services
     * version tag that the Play services library's manifest merges into the app's (Robolectric leaves metaData null). */
    public static void sign(Context app) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature("3082010a0282010100")};
        Bundle meta = info.applicationInfo.metaData != null ? info.applicationInfo.metaData : new Bundle();
        meta.putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        info.applicationInfo.metaData = meta;
        app.getApplicationInfo().metaData = meta;
    }

    /** Registers and logs in this seed mobile; returns the intent of the screen the login opens (not started). */
    public static Intent login(String mobile) {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            stubs.server.StubServer.start();
            sign(app);
            Activity a = Robolectric.buildActivity(Privacy_And_Policy.class).setup().get();
            a.findViewById(R.id.btn_yes).performClick();
            next("Data_Collection_Policy").findViewById(R.id.btn_yes).performClick();
            next("WelcomeActivity");
            a = next("UserLoginWithMobileNo");
            type(a, R.id.et_MobileNo, mobile);
            a.findViewById(R.id.btn_validateMobileno).performClick();
            a = next("OTP_Read_Screen");
            String otp = stubs.server.StubServer.otp(mobile);
            int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4};
            for (int i = 0; i < 4; i++) type(a, boxes[i], otp.substring(i, i + 1));
            a = next("OTPVerifcation_GenerateUsernamePassword");
            type(a, R.id.et_Pin, PIN);
            type(a, R.id.et_confirmPin, PIN);
            a.findViewById(R.id.btn_login).performClick();
            a = next("Login_Activity");
            type(a, R.id.ed_ExistingUserName, mobile);
            type(a, R.id.ed_ExistingUserPassword, PIN);
            a.findViewById(R.id.bt_Login).performClick();
            return await(null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** Waits (up to 60 s) until the AsyncTasks the app has started so far have run, and its Retrofit calls have been
     * answered, and runs their callbacks here: call it in @After, so that none runs on into the next test, whose crash
     * handler (the app's MyExceptionHandler) would end the JVM, or whose setup (no application yet) a reply would meet. */
    @SuppressWarnings("deprecation")
    public static void drain() {
        try {
            new android.os.AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... none) {
                    return null;
                }
            }.execute().get(60, java.util.concurrent.TimeUnit.SECONDS);
            // OkHttp names its thread after the URL while it runs a call, until the reply's callback is posted; an
            // AsyncTask thread that is not waiting in its pool's queue still runs a task (on any executor)
            long end = System.currentTimeMillis() + 60000;
            for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
                boolean busy = Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey().getName().startsWith("OkHttp http")
                        || t.getKey().getName().startsWith("AsyncTask #") && java.util.Arrays.stream(t.getValue()).noneMatch(f -> f.getMethodName().equals("getTask")));
                quiet = busy ? 0 : quiet + 1;
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
            }
        } catch (Exception e) {
            throw new IllegalStateException("the app's background tasks did not end", e);
        }
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Lets the app run until it starts its next activity, which must be the named one (simple name), and starts it. */
    public static Activity next(String name) {
        Intent i = await(name);
        try {
            return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app's threads and main looper run until it starts one of its activities (up to 30 s), which must be
     * the named one (simple name; null: any), and returns its intent without starting it. */
    public static Intent await(String name) {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() == null || !i.getComponent().getPackageName().equals(app.getPackageName())) continue;
                if (name != null && !i.getComponent().getClassName().endsWith("." + name)) {
                    throw new AssertionError("expected " + name + ", the app started " + i.getComponent().getClassName());
                }
                return i;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("the app started no " + (name != null ? name : "screen") + " within 30 s");
    }
}
