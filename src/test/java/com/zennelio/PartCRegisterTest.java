package com.zennelio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.Register.StudentDetailsActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Part C (issue 10): register dashboard and card groups, report hub, master-data download and routing,
 * teacher and student attendance with their uploads, leave, the sync screen and the Wi-Fi register sync.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class PartCRegisterTest {
    android.content.Context ctx;

    void seed(int designation, String isSankul) {
        ctx = RuntimeEnvironment.getApplication();
        stubs.server.StubServer.start(); stubs.server.StubServer.reset();
        ctx.getSharedPreferences("ApiUPL", 0).edit().putString("URL", stubs.server.StubServer.API_BASE).commit();
        ctx.getSharedPreferences("DeviceID", 0).edit().putString("AccessToken", "0").commit();
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        User u = new User(); u.setDesignation_Id(designation); u.setUserType_Id(designation); u.setPerson_Id(105);
        u.setUser_LoginName("9000000001"); u.setAcademicSession("11"); u.setIsResponsibility("0");
        t.insertUserDetailsIntbl_SA05_UserDetails(u); t.updateSa05User_IsSankul(isSankul);
        StudentClass c = new StudentClass(); c.setOrgQualCourse_Id("1"); c.setOrgQualCourse_Title("Class 1"); t.insertStudentClass(c);
        for (String n : new String[]{"Asha", "Ravi"}) {
            ClassWiseAttendence s = new ClassWiseAttendence(); s.setClassId("1"); s.setStudent_Name(n); s.setFather_Name("F " + n);
            s.setGender("F"); s.setStudentRegistrationNumber("R" + n); s.setSchool_Code("09120100101"); t.insertStudentClassWise(s);
        }
        com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp d = new com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp();
        d.setInTime("08:00:00"); d.setOutTime("14:00:00"); d.setStudentInTime("10:00:00"); t.insert_tbl_SchoolDistanceForAttendanceApp(d);
        t.close();
        SchoolDataSource sd = new SchoolDataSource(ctx); sd.open();
        School sc = new School(); sc.setSchoolCode("09120100101"); sc.setSchoolName_E("Primary School Rampur"); sc.setUserName("9000000001"); sd.insertSchool(sc); sd.close();
        ctx.getSharedPreferences("userNamePassword", 0).edit().putString("userName", "9000000001").commit();
    }

    @Test public void reportHubFullForHeadMaster() {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(RegisterReportDashboardActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_other_reports).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_staff_attendance_report).getVisibility());
        a.findViewById(R.id.tv_income_expense_report).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("com.zennelio.Register.AayVyayAndNirikhan.AayaVayaDashboard", i.getComponent().getClassName());
        assertEquals("ForReport", i.getStringExtra("ForWhat"));
        a.findViewById(R.id.tv_student_attendance_report).performClick();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals("AttendanceReport", i.getStringExtra("forwhich"));
        Activity card = Robolectric.buildActivity(CommonRegisterCardActivity.class, i).setup().get();
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_AttendanceReport).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ll_Attendance).getVisibility());
        card.findViewById(R.id.ll_daily).performClick();
        assertEquals("com.zennelio.Register.Attendance.StudentDaywiseAttedanceReportActivity", shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void reportHubSankulOnlyAttendance() {
        seed(52, "1");
        Activity a = Robolectric.buildActivity(RegisterReportDashboardActivity.class, new Intent().putExtra("From", "Sankul")).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.ll_other_reports).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_staff_attendance_report).getVisibility());
    }

    @Test public void dashboardStockCardOpensStockGroup() {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(RegisterDashboardActivity.class).setup().get();
        a.findViewById(R.id.tv_stock_management).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("Stock", i.getStringExtra("forwhich"));
        Activity card = Robolectric.buildActivity(CommonRegisterCardActivity.class, i).setup().get();
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_stock).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ll_Attendance).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ll_AttendanceReport).getVisibility());
        card.findViewById(R.id.tv_stockIn).performClick();   // no location permission granted: listeners still attached
        Intent s = shadowOf(card).getNextStartedActivity();
        assertEquals("com.zennelio.Register.Stock.StockInActivity", s.getComponent().getClassName());
        assertEquals("Stock", s.getStringExtra("forwhich"));
    }

    @Test public void dashboardLimitedDesignationSeesAttendanceOnly() {
        seed(52, "0");
        Activity a = Robolectric.buildActivity(RegisterDashboardActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.hl_row1).getVisibility());
        assertFalse(a.findViewById(R.id.tv_stock_management).isShown());
        assertTrue(a.findViewById(R.id.tv_StudentAttendance).isShown());
    }

    @Test public void teacherAttendanceCardWithoutPermission() {
        seed(1, "0");
        Activity card = Robolectric.buildActivity(CommonRegisterCardActivity.class, new Intent().putExtra("forwhich", "Attendance")).setup().get();
        card.findViewById(R.id.ll_teacher_attedance_2023).performClick();
        assertEquals("com.zennelio.Register.Attendance.AttendancForTeacherCard", shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void studentDetailsListsClassStudents() {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(StudentDetailsActivity.class).setup().get();
        Spinner sp = a.findViewById(R.id.sp_student_class);
        assertEquals(2, sp.getCount());
        sp.setSelection(1);
        ShadowLooper.idleMainLooper();
        ListView lv = a.findViewById(R.id.lv_student_details);
        assertEquals(2, lv.getAdapter().getCount());
        assertTrue(lv.getAdapter().getItem(0).toString().contains("Asha"));
        assertTrue(((TextView) a.findViewById(R.id.tv_student_count)).getText().toString().endsWith("2"));
    }

    @Test public void leaveNeedsDocumentPhoto() {
        seed(1, "0");
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        com.zennelio.Register.Attendance.Entity.LeaveMaster lm = new com.zennelio.Register.Attendance.Entity.LeaveMaster();
        lm.setLeave_Id("1"); lm.setLeave_Name("Sick"); t.inserttbl_LeaveMaster(lm); t.close();
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.LeaveDashboard.class).setup().get();
        ((TextView) a.findViewById(R.id.ManavSampadaId)).setText("MS123");
        ((Spinner) a.findViewById(R.id.LeaveType)).setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_leave_reason).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.til_LetterNo).getVisibility());
        ((Spinner) a.findViewById(R.id.LeaveReason)).setSelection(1);
        ((TextView) a.findViewById(R.id.LeaveApplicationNo)).setText("APP-9");
        a.findViewById(R.id.saveLeaveForm).performClick();
        assertEquals("Please Click Document Image ", ShadowToast.getTextOfLatestToast());
        t.open(); assertEquals(0, t.get_tbl_SavingLeavemasterDataIsSync().size()); t.close();
    }

    @Test public void teacherListSaveWithNoTeacher() {
        seed(1, "0");
        Intent i = new Intent().putExtra("attendance_type", "Self Attendance").putExtra("isMorningOrEvening", "M")
                .putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "x");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.TeacherAttedanceListActivity.class, i).setup().get();
        a.findViewById(R.id.btn_save).performClick();
        assertEquals(a.getString(R.string.plzSelect_atleastone), ShadowToast.getTextOfLatestToast());
    }

    @Test public void syncMdmNothingPending() {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.SyncDataActivity.class).setup().get();
        a.findViewById(R.id.sync_mdmregister).performClick();
        assertEquals("Data already synced", ShadowToast.getTextOfLatestToast());
    }

    @Test public void teacherSubmitRunsChecksThenOpensList() {
        seed(1, "0");
        android.location.LocationManager lm = (android.location.LocationManager) ctx.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        org.robolectric.shadows.ShadowStatFs.registerStats(ctx.getFilesDir().getAbsolutePath(), 100000, 50000, 50000);
        Intent i = new Intent().putExtra("User_typeId", "1").putExtra("IsSankul", "0").putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "x");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.TeacherNewAttedanceActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(a).getNextStartedActivity();
        a.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertNull("Submit must not skip the checks", shadowOf(a).getNextStartedActivity());
        Intent next = null;
        for (int k = 0; k < 4 && next == null; k++) {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (d instanceof cn.pedant.SweetAlert.SweetAlertDialog && d.isShowing()) {
                View confirm = d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                String title = ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
                confirm.performClick();
                ShadowLooper.idleMainLooper();
                next = shadowOf(a).getNextStartedActivity();
                if (next != null) break;
            }
            a.findViewById(R.id.btn_submit).performClick();
            ShadowLooper.idleMainLooper();
            next = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("com.zennelio.Register.Attendance.TeacherAttedanceListActivity", next.getComponent().getClassName());
        assertEquals("M", next.getStringExtra("isMorningOrEvening"));
        assertEquals("09120100101", next.getStringExtra("schoolCodeSelected"));
    }

    @Test public void dashboardFromSankulKeepsExtra() {
        seed(20, "0");
        Activity plain = Robolectric.buildActivity(RegisterDashboardActivity.class).setup().get();
        assertEquals(View.VISIBLE, plain.findViewById(R.id.hl_row1).getVisibility());
        Activity a = Robolectric.buildActivity(RegisterDashboardActivity.class, new Intent().putExtra("From", "Sankul")).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.hl_row1).getVisibility());
        assertTrue(a.findViewById(R.id.tv_StudentAttendance).isShown());
    }

    /** runs the main looper and the app's network threads until the condition holds (up to 20 s) */
    static void until(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
    }

    @Test public void masterDataDownloadThenRouteByLocationStatus() {
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        try {
            Intent i = com.zennelio.testing.Session.login("9000000001");
            assertEquals("com.zennelio.Register.MasterDataForTeacherActivity", i.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(com.zennelio.Register.MasterDataForTeacherActivity.class, i).setup().get();
            until(() -> a.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
            a.findViewById(R.id.btn_next).performClick();
            Intent[] next = new Intent[1];
            until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
            // this teacher's school has no location on the server: the location must be registered first
            assertEquals("com.zennelio.Register.MapLocationActivity", next[0].getComponent().getClassName());
            TeacherDataSource t = new TeacherDataSource(a); t.open();
            assertEquals(0, t.getMasterDataForSchoolLocation());
            t.close();
            // register it: the host's fused provider gives a 5 m fix, the camera three photos
            Activity m = mapScreen(com.zennelio.Register.MapLocationActivity.class, next[0]);
            until(() -> ShadowToast.getTextOfLatestToast() != null);
            fix(m, 27.2000, 78.0200, 5f);
            for (int k = 0; k < 3; k++) {
                if (k == 2) { // a harmless mistake first: Save with two photos
                    m.findViewById(R.id.btn_SaveLocationData).performClick();
                    assertEquals(m.getString(R.string.take_school_photo), ShadowToast.getTextOfLatestToast());
                }
                m.findViewById(R.id.iv_click_pic1).performClick();
                Intent cam = shadowOf(m).getNextStartedActivityForResult().intent;
                shadowOf(m).receiveResult(cam, Activity.RESULT_OK, new Intent().putExtra("File", new java.io.File("stubs/photos/photo.jpg").getAbsolutePath()));
            }
            m.findViewById(R.id.btn_SaveLocationData).performClick();
            until(() -> m.findViewById(R.id.tv_PendingVerify).getVisibility() == View.VISIBLE);
            java.util.Map<String, Object> row = stubs.server.StubServer.rows("schoollocation").stream()
                    .filter(r -> "09120200303".equals(r.get("SchoolLatLong_SchoolCode"))).findFirst().get();
            assertEquals("0", row.get("SchoolLatLong_ApprovalStatus"));
            assertEquals("27.2", row.get("SchoolLatLong_Lat"));
            t.open(); assertEquals(3, t.gettbl_SchoolLocationPhoto(t.getObjOftbl_SchoolLatLongByAttendanceAppDetails().getCommonId()).size()); t.close();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(h);
        }
    }

    @Test public void selfAndOtherTeachersAttendanceStoredAndUploaded() throws Exception {
        seed(1, "0");
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        String[][] teachers = {{"105", "Self Teacher", "9000000001"}, {"106", "Other Teacher", "9000000002"}};
        for (String[] r : teachers) {
            com.zennelio.attendance.entity.Teacher te = new com.zennelio.attendance.entity.Teacher();
            te.setTeacherID(r[0]); te.setTeacherName_E(r[1]); te.setTeacherMobile(r[2]); te.setSchoolCode("09120100101"); te.setSchoolId("1");
            t.insertTeacher(te);
        }
        t.close();
        Intent i = new Intent().putExtra("attendance_type", "Self and Other Teachers Attendance").putExtra("isMorningOrEvening", "M")
                .putExtra("loggedOnUser", "9000000001").putExtra("loggedOnUserPassword", "1234");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.TeacherAttedanceListActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recycler_view_for_teachers);
        rv.measure(0, 0); rv.layout(0, 0, 480, 2000);
        assertEquals(2, rv.getAdapter().getItemCount());
        // the user's own row comes checked; the person checks the other teacher
        ((android.widget.CheckBox) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ch_ForAttendence)).setChecked(true);
        a.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog d = null;
        for (android.app.Dialog x : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (x instanceof android.app.AlertDialog) d = (android.app.AlertDialog) x;
        assertNotNull("save dialog; toast " + ShadowToast.getTextOfLatestToast() + " dialogs " + org.robolectric.shadows.ShadowDialog.getShownDialogs(), d);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        com.zennelio.attendance.entity.AttendenceDataSource ads = new com.zennelio.attendance.entity.AttendenceDataSource(ctx); ads.open();
        assertEquals(2, ads.getNotTransferredAttendanceDataOnlyData().size()); ads.close();
        Intent svc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.zennelio.attendance.androidservices.AttendenceAndPicSyncService", svc.getComponent().getClassName());
        android.app.Service s = Robolectric.buildService(com.zennelio.attendance.androidservices.AttendenceAndPicSyncService.class, svc).create().get();
        java.lang.reflect.Method m = s.getClass().getDeclaredMethod("onHandleIntent", Intent.class); m.setAccessible(true);
        m.invoke(s, svc);
        assertEquals(2, stubs.server.StubServer.rows("teacherattendance").size());
        ads.open(); assertEquals(0, ads.getNotTransferredAttendanceDataOnlyData().size()); ads.close();
    }

    @Test public void studentAttendanceTakenEditOfferedThenSyncedFromDaywiseReport() {
        seed(1, "0");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Attendance.StudentAttendanceNewActivity.class, new Intent().putExtra("forwhich", "Attendance")).setup().get();
        ShadowLooper.idleMainLooper(); // the class spinner delivers its only class
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recyclerview_of_teacher);
        rv.measure(0, 0); rv.layout(0, 0, 480, 2000);
        ((android.widget.RadioButton) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_absent)).setChecked(true);
        a.findViewById(R.id.btn_save).performClick();
        android.app.Dialog summary = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        summary.findViewById(R.id.btn_save1).performClick();
        assertEquals(a.getString(R.string.Data_Save_Successfully), ShadowToast.getTextOfLatestToast());
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        List<com.zennelio.attendance.entity.TblAttendance> pending = t.getAttendenceData();
        assertEquals(1, pending.size());
        List<ClassWiseAttendence> rows = t.getAttendenceByAttendanceId(pending.get(0).getAttendance_ID());
        t.close();
        assertEquals(2, rows.size());
        assertEquals("A", rows.get(1).getPresentOrAbsent());
        // reopened: taken today, totals shown and the edit link offered
        Activity again = Robolectric.buildActivity(com.zennelio.Register.Attendance.StudentAttendanceNewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_absent_student_dialog)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_edit_att_reg).getVisibility());
        // day-wise report: manual sync sends the day's attendance with its class-wise rows
        Activity report = Robolectric.buildActivity(com.zennelio.Register.Attendance.StudentDaywiseAttedanceReportActivity.class, new Intent().putExtra("forwhich", "AttendanceReport")).setup().get();
        report.findViewById(R.id.tv_clickHereToSync).performClick();
        until(() -> stubs.server.StubServer.rows("studentattendance").size() == 1);
        assertEquals(2, ((List<?>) stubs.server.StubServer.rows("studentattendance").get(0).get("lstClassWiseAttendance")).size());
    }

    @Test public void geofenceAllowsAttendanceOnlyNearTheSchool() throws Exception {
        seed(1, "0");
        TeacherDataSource t = new TeacherDataSource(ctx); t.open();
        com.zennelio.Register.Entity.SchoolLatLongForAttendance loc = new com.zennelio.Register.Entity.SchoolLatLongForAttendance();
        loc.setSchoolLatLong_SchoolCode("09120100101"); loc.setSchoolLatLong_Lat("27.1800"); loc.setSchoolLatLong_Long("78.0100");
        loc.setSchoolLatLong_ApprovalStatus("1"); t.insert_tbl_SchoolLatLongByAttendanceApp(loc); t.close();
        Activity a = mapScreen(com.zennelio.Register.MapAttendanceActivity.class, new Intent().putExtra("forwhich", "Attendance"));
        TextView msg = a.findViewById(R.id.tv_ForMatchSimDistance);
        fix(a, 27.1801, 78.0100, 10f);   // about 11 m from the school (no distance set: the screen allows 30 m)
        assertEquals(a.getString(R.string.do_captureAttendance) + " ", msg.getText().toString());
        fix(a, 27.2300, 78.0100, 10f);   // about 5.5 km away
        assertNotEquals(a.getString(R.string.do_captureAttendance) + " ", msg.getText().toString());
    }

    /** starts a map screen with the test's stand-in for the Play services map fragment */
    static Activity mapScreen(Class<? extends androidx.fragment.app.FragmentActivity> type, Intent i) {
        org.robolectric.android.controller.ActivityController<? extends androidx.fragment.app.FragmentActivity> c = Robolectric.buildActivity(type, i);
        c.get().getSupportFragmentManager().setFragmentFactory(new androidx.fragment.app.FragmentFactory() {
            @Override public androidx.fragment.app.Fragment instantiate(ClassLoader cl, String name) {
                return name.equals(com.google.android.gms.maps.SupportMapFragment.class.getName()) ? new StandInMapFragment() : super.instantiate(cl, name);
            }
        });
        com.google.android.gms.maps.CameraUpdateFactory.zza(standIn(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate.class));
        com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(standIn(com.google.android.gms.internal.maps.zzk.class));
        return c.setup().get();
    }

    /** the host's part: the fused location provider delivers a fix to the callback the screen holds */
    static void fix(Activity a, double lat, double lng, float accuracy) throws Exception {
        android.location.Location l = new android.location.Location("fused");
        l.setLatitude(lat); l.setLongitude(lng); l.setAccuracy(accuracy); l.setTime(System.currentTimeMillis());
        java.lang.reflect.Field f = a.getClass().getDeclaredField("mLocationCallback"); f.setAccessible(true);
        ((com.google.android.gms.location.LocationCallback) f.get(a)).onLocationResult(com.google.android.gms.location.LocationResult.create(java.util.Collections.singletonList(l)));
        ShadowLooper.idleMainLooper();
    }

    /** Test stand-in for Play services' map fragment (no Play services under Robolectric): a plain view and a map that draws nothing. */
    public static class StandInMapFragment extends com.google.android.gms.maps.SupportMapFragment {
        @Override public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup parent, android.os.Bundle state) {
            return new android.widget.FrameLayout(inflater.getContext());
        }
        @Override public void getMapAsync(com.google.android.gms.maps.OnMapReadyCallback callback) {
            callback.onMapReady(new com.google.android.gms.maps.GoogleMap(standIn(com.google.android.gms.maps.internal.IGoogleMapDelegate.class)));
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T standIn(Class<T> type) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            Class<?> r = m.getReturnType();
            if (r.isInterface()) return standIn(r);
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            return r == String.class ? "" : null;
        });
    }
}
