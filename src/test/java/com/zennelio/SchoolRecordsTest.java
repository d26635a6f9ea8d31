/*
 * Exercises the school-record screens under Robolectric as a logged-in user and checks three
 * places: the toasts and views, the app database through the shared TeacherDataSource, and the
 * rows and files StubServer received. login restarts and resets StubServer before each login, so
 * seed data is fresh and no rows from an earlier test remain. Photos and PDFs are copied into the
 * app cache from fixture files and handed back through receiveResult, the way the camera screen
 * and document pickers answer. Several tests run the sync tasks directly instead of waiting for
 * connectivity, then poll with until until both the server rows exist and the local unsynced rows
 * are gone. Each test's background work is drained afterwards so it cannot land in the next test.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Certificate_Transfer.Certificate_Report;
import com.zennelio.Certificate_Transfer.DashBoard_Certificate_Report;
import com.zennelio.Certificate_Transfer.Transfer_Certificate;
import com.zennelio.FurnitureProcurement.FurnitureProcurementActivity;
import com.zennelio.FurnitureProcurement.FurnitureProcurementReport;
import com.zennelio.FurnitureProcurement.SyncingThreadForFurniture;
import com.zennelio.FurnitureProcurement.tbl_GeoTagSurveyofFurniture;
import com.zennelio.SaveLatLong.LocationTestActivity;
import com.zennelio.Verification.DocumentVerificationActivity;
import com.zennelio.Verification.SyncingThreadForDocumentVerification;
import com.zennelio.Verification.ViewDocumentActivity;
import com.zennelio.Verification.tbl_TeacherDocumentVerification;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.complain.ComplainActivity;
import com.zennelio.complain.model.ComplaintCategoryandSubCategory;
import com.zennelio.testing.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * School records, each as a head teacher logged in through the app's own login: the furniture survey,
 * document verification, transfer certificate, complaints and the location test. Photos come back from
 * the shared camera screen (CCameraActivity) the way it answers: RESULT_OK with the file in extra "File".
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SchoolRecordsTest {
    /**
     * Captured when JUnit creates the instance, before any test can replace it, so restore can
     * reinstall it.
     */
    final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * Opened by login on the application context and used by the tests both to seed rows and to
     * read back what the screens and sync tasks stored.
     */
    TeacherDataSource ds;

    /**
     * Starting and resetting StubServer before Session.login means the login's downloads already
     * see the seed data, and no rows from an earlier test are counted. The data source is opened
     * only after the login, on the same application database the screens use.
     */
    void login(String mobile) {
        StubServer.start();
        StubServer.reset();
        Session.login(mobile);
        ds = new TeacherDataSource(RuntimeEnvironment.getApplication());
        ds.open();
    }

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // Also stops toasts and database writes of this test from showing up in the next test's
        // asserts.
        Session.drain(); // no server reply or task of this test lands in the next one's setup
    }

    /**
     * Polls done; while it is false and 15000 ms of real time have not passed, it runs the main
     * looper for 50 ms of virtual time and sleeps 20 ms so background threads can post. On timeout
     * it returns quietly and the caller's assertion reports the failure.
     */
    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** what CCameraActivity hands back after a capture */
    static Intent camera(String name) throws Exception {
        // The fixture paths are relative to the process's working directory, so the tests must run
        // from the directory that holds stubs.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // REPLACE_EXISTING lets two tests, or two calls in one test, reuse a name without failing
        // on an existing copy.
        Files.copy(Paths.get("stubs/photos/photo.jpg"), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The File goes in as a Serializable extra; tests that need only the path take it back out
        // with getSerializableExtra.
        return new Intent().putExtra("File", f);
    }

    /**
     * Copies the fixture book into the cache under the given name and returns a file Uri, the
     * shape tests hand back as a document picker's result data.
     */
    static Uri pdf(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.copy(Paths.get("stubs/server/data/files/books/book.pdf"), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return Uri.fromFile(f);
    }

    static String toast() {
        // String.valueOf turns "no toast yet" (null) into the text "null", so assertEquals shows a
        // readable mismatch instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView, Buttons and
     * EditTexts included, one per line. For example, a LinearLayout holding TextViews "A" and "B"
     * gives "A\nB\n".
     */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void furnitureSurveyFillReportUpdateAndSync() throws Exception {
        login("9000000653"); // a Sankul user: the login downloads the furniture questions for the school survey screens
        // The survey screen builds its rows from the stored questions, so it must not be opened
        // before the download has stored them.
        until(() -> !ds.getListOftbl_GTSFQuestion().isEmpty());
        Intent school = new Intent().putExtra("SchoolCode", "09120100101").putExtra("SchoolName", "Primary School Rampur")
                .putExtra("UdiseCode", "09120100101").putExtra("BlockId", "0912").putExtra("NyapanchayatCode", "01")
                .putExtra("SchoolType", "1").putExtra("Forwhat", "Furniture");
        FurnitureProcurementActivity a = Robolectric.buildActivity(FurnitureProcurementActivity.class, school).setup().get();
        Button save = a.findViewById(R.id.btn_saveFurniture);
        // Saving with nothing answered must stop at the first question and save nothing.
        save.performClick();
        assertEquals("Please answer question 1", toast());

        LinearLayout questions = a.findViewById(R.id.ll_questions);
        // One row per downloaded question, in order.
        assertEquals(4, questions.getChildCount()); // the stand-in's questions, downloaded at login
        ((RadioButton) ((RadioGroup) ((ViewGroup) questions.getChildAt(0)).getChildAt(1)).getChildAt(0)).performClick();
        ViewGroup desks = (ViewGroup) questions.getChildAt(1);
        ((RadioButton) ((RadioGroup) desks.getChildAt(1)).getChildAt(0)).performClick();
        ((Spinner) desks.getChildAt(2)).setSelection(2);
        ((EditText) desks.getChildAt(3)).setText("20");
        ((RadioButton) ((RadioGroup) ((ViewGroup) questions.getChildAt(2)).getChildAt(1)).getChildAt(1)).performClick();
        ((EditText) ((ViewGroup) questions.getChildAt(3)).getChildAt(1)).setText("40");
        save.performClick();
        // With every question answered, the save is next refused for the missing photo.
        assertEquals(a.getString(R.string.please_click_image), toast());

        ((Button) desks.getChildAt(4)).performClick();
        // Only the intent is kept; receiveResult looks up the request code the activity used for
        // it, so the result reaches the same handler a real camera return would.
        Intent cam = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.zennelio.Certificate_Transfer.CCameraActivity", cam.getComponent().getClassName());
        // RESULT_OK with a File extra is how the camera screen answers.
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, camera("IMG_1.jpg"));
        save.performClick();
        assertEquals(a.getString(R.string.saved_successfully), toast());
        // A successful save hands over to the list of schools.
        assertEquals("com.zennelio.FurnitureProcurement.ListOfSchoolForFurniture", shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // "false" selects surveys not yet synced; exactly one must exist after one save.
        List<tbl_GeoTagSurveyofFurniture> pending = ds.getListOftbl_GeoTagSurveyofFurniture("false");
        assertEquals(1, pending.size());
        // CommonId is the answer-sheet number that keys the answers and photos below.
        String sheet = pending.get(0).getCommonId();
        // One answer per question and the single photo taken for the desks row.
        assertEquals(4, ds.getListOftbl_GTSFAnswerForReport(sheet).size());
        assertEquals(1, ds.getListtbl_GTSFPhoto(sheet).size());

        FurnitureProcurementReport r = Robolectric.buildActivity(FurnitureProcurementReport.class, new Intent()
                .putExtra("AnswerSheetNo", sheet).putExtra("SchoolName", "Primary School Rampur").putExtra("SchoolCode", "09120100101")).setup().get();
        // The report is checked through the flattened texts of its container, so the exact view
        // that holds the line does not matter.
        String report = texts(r.findViewById(R.id.ll_report));
        // The report text is passed as the message, so a failure prints everything the report
        // showed.
        assertTrue(report, report.contains("Dual desk - उच्च प्राथमिक आकार / Upper primary size : 20"));

        // update: the same sheet reopens with its answers and is saved over, not twice
        FurnitureProcurementActivity u = Robolectric.buildActivity(FurnitureProcurementActivity.class,
                new Intent(school).putExtra("ForWhat", "Update").putExtra("AnswerSheetNo", sheet)).setup().get();
        // new Intent(school) copies the school extras, and the update adds ForWhat and the sheet
        // number; the second row's count must come back as the saved 20.
        ViewGroup again = (ViewGroup) ((LinearLayout) u.findViewById(R.id.ll_questions)).getChildAt(1);
        assertEquals("20", ((EditText) again.getChildAt(3)).getText().toString());
        ((EditText) again.getChildAt(3)).setText("25");
        u.findViewById(R.id.btn_saveFurniture).performClick();
        // Still one pending survey: the update overwrote the sheet instead of adding a second one.
        assertEquals(1, ds.getListOftbl_GeoTagSurveyofFurniture("false").size());

        // the background sync (WifiWatcher) uploads the photo and the survey
        new SyncingThreadForFurniture(RuntimeEnvironment.getApplication(), "").execute();
        // Waiting on both sides, a row at StubServer and no unsynced survey left locally, covers
        // the upload and the marking as synced.
        until(() -> !StubServer.rows("gtsf").isEmpty() && ds.getListOftbl_GeoTagSurveyofFurniture("false").isEmpty());
        assertEquals(1, StubServer.rows("gtsf").size());
        String sent = String.valueOf(StubServer.rows("gtsf").get(0)); // answers travel Base64-encoded
        // The expected text is the Base64 encoding of the updated count "25", computed here so it
        // changes with the value; it proves the update, not the first save, was sent.
        assertTrue(sent, sent.contains("GTSFAnswer_ValueofOptionofOption=" + java.util.Base64.getEncoder().encodeToString("25".getBytes())));
        assertTrue(ds.getListOftbl_GeoTagSurveyofFurniture("false").isEmpty());
    }

    @Test
    public void furniturePdfPickedAndUploadedSaysSaved() throws Exception {
        login(Session.HEAD_TEACHER);
        Activity a = Robolectric.buildActivity(com.zennelio.FurnitureProcurement.PdfExampleActivity.class).setup().get();
        a.findViewById(R.id.bt_pdf).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(pdf("invoice.pdf")));
        // Draining first and then resetting the toasts leaves only the upload's toast for toast()
        // to read.
        Session.drain(); // the login's own tasks and their toasts
        ShadowToast.reset();
        a.findViewById(R.id.bt_Uploadpdf).performClick();
        // Draining waits for the upload started by the click to finish and post its toast.
        Session.drain();
        assertEquals(a.getString(R.string.saved_successfully), toast());
        // Files.walk is opened in try-with-resources so its directory handles are closed. The
        // whole upload tree is searched because the test does not fix the path the server stores
        // the file under.
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(StubServer.fileRoot())) {
            assertTrue(files.anyMatch(f -> f.getFileName().toString().equals("invoice.pdf")));
        }
    }

    @Test
    public void documentVerificationSavedViewedAndSynced() throws Exception {
        login(Session.HEAD_TEACHER);
        Intent teacher = new Intent().putExtra("TeacherName", "Asha Verma").putExtra("TeacherID", "201").putExtra("TeacherDesignation", "Head Master");
        DocumentVerificationActivity a = Robolectric.buildActivity(DocumentVerificationActivity.class, teacher).setup().get();
        // The header joins the name and the designation extra, with the designation in
        // parentheses.
        assertEquals("Asha Verma (Head Master)", ((TextView) a.findViewById(R.id.tv_teacherName)).getText().toString());
        ((EditText) a.findViewById(R.id.ed_10Enrollmentno)).setText("HS123");
        ((TextView) a.findViewById(R.id.tv_dob)).setText("01/01/1990");
        ((EditText) a.findViewById(R.id.ed_10total)).setText("600");
        ((EditText) a.findViewById(R.id.ed_10obtained)).setText("450");
        a.findViewById(R.id.bt_10Save).performClick();
        // Filled fields are not enough: the 10th section is refused until a document is attached.
        assertEquals("Upload 10th document", toast());
        a.findViewById(R.id.im_10upload).performClick();
        // The upload icon opens a dialog offering camera or PDF; select_pdf takes the picker path.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_pdf).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(pdf("marksheet.pdf")));
        // The PDF frame becomes visible once a document is attached.
        assertEquals(View.VISIBLE, a.findViewById(R.id.frame_pdf10).getVisibility());
        a.findViewById(R.id.bt_10Save).performClick();
        assertEquals("Data Save Successfully", toast());
        List<tbl_TeacherDocumentVerification> rows = ds.getListOftbl_TeacherDocumentVerification("false");
        assertEquals(1, rows.size());
        // DocumentType_ID "1" marks the 10th section; the tests below also use "2" for the 12th
        // and "4" for the B.Ed section.
        assertEquals("1", rows.get(0).getDocumentType_ID());

        // reopened: the stored 10th section is shown and its PDF opens in the viewer
        DocumentVerificationActivity b = Robolectric.buildActivity(DocumentVerificationActivity.class, teacher).setup().get();
        assertEquals("HS123", ((EditText) b.findViewById(R.id.ed_10Enrollmentno)).getText().toString());
        b.findViewById(R.id.tv_pdf10).performClick();
        Intent view = shadowOf(b).getNextStartedActivity();
        assertEquals(ViewDocumentActivity.class.getName(), view.getComponent().getClassName());
        // setup only checks that the viewer can be created from the Intent the screen built.
        Robolectric.buildActivity(ViewDocumentActivity.class, view).setup();

        new SyncingThreadForDocumentVerification(RuntimeEnvironment.getApplication()).execute();
        until(() -> !StubServer.rows("documentverification").isEmpty() && ds.getListOftbl_TeacherDocumentVerification("false").isEmpty());
        // The field names are the server's keys as spelled.
        assertEquals("201", String.valueOf(StubServer.rows("documentverification").get(0).get("Verification_PersonID")));
        assertEquals("HS123", String.valueOf(StubServer.rows("documentverification").get(0).get("Verifcation_Value1")));
        assertTrue(ds.getListOftbl_TeacherDocumentVerification("false").isEmpty());
    }

    @Test
    public void documentVerificationBackingOutOfCameraOrPdfChooserAddsNothing() throws Exception {
        login(Session.HEAD_TEACHER);
        Intent teacher = new Intent().putExtra("TeacherName", "Asha Verma").putExtra("TeacherID", "201");
        DocumentVerificationActivity a = Robolectric.buildActivity(DocumentVerificationActivity.class, teacher).setup().get();
        // Each upload button opens the camera, which comes back cancelled with no data Intent; the
        // screen has to cope with that null Intent.
        for (int upload : new int[]{R.id.im_10upload, R.id.im_12upload}) { // the camera, left without a photo: no crash
            a.findViewById(upload).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.select_camera).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        }
        a.findViewById(R.id.im_10upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_pdf).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The frame stays hidden after the picker is cancelled, so no document is attached.
        assertEquals(View.GONE, a.findViewById(R.id.frame_pdf10).getVisibility());
        ((EditText) a.findViewById(R.id.ed_10Enrollmentno)).setText("HS123");
        ((TextView) a.findViewById(R.id.tv_dob)).setText("01/01/1990");
        ((EditText) a.findViewById(R.id.ed_10total)).setText("600");
        ((EditText) a.findViewById(R.id.ed_10obtained)).setText("450");
        a.findViewById(R.id.bt_10Save).performClick();
        assertEquals("Upload 10th document", toast());
        // The refused save stored no record.
        assertTrue(ds.getListOftbl_TeacherDocumentVerification("false").isEmpty());
    }

    @Test
    public void documentVerificationUpdateKeepsEachDocumentOnce() throws Exception {
        login(Session.HEAD_TEACHER);
        DocumentVerificationActivity a = Robolectric.buildActivity(DocumentVerificationActivity.class,
                new Intent().putExtra("TeacherName", "Asha Verma").putExtra("TeacherID", "201")).setup().get();
        ((EditText) a.findViewById(R.id.ed_10Enrollmentno)).setText("HS123");
        ((TextView) a.findViewById(R.id.tv_dob)).setText("01/01/1990");
        ((EditText) a.findViewById(R.id.ed_10total)).setText("600");
        ((EditText) a.findViewById(R.id.ed_10obtained)).setText("450");
        ((EditText) a.findViewById(R.id.ed_BedEnrollmentno)).setText("BED77");
        ((EditText) a.findViewById(R.id.ed_Bedtotal)).setText("1000");
        ((EditText) a.findViewById(R.id.ed_Bedobtained)).setText("800");
        // Each pair is a section's upload icon and its save button; the same button is labelled
        // Save and then Update.
        int[][] sections = {{R.id.im_10upload, R.id.bt_10Save}, {R.id.im_Bedupload, R.id.bt_bedSave}};
        for (int[] section : sections) {
            a.findViewById(section[0]).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.select_pdf).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(pdf("doc.pdf")));
            // The first click saves and relabels the button Update; the second click saves the
            // section again through the update path.
            a.findViewById(section[1]).performClick(); // Save
            assertEquals("Update", ((Button) a.findViewById(section[1])).getText().toString());
            a.findViewById(section[1]).performClick(); // Update
            assertEquals("Data Save Successfully", toast());
        }
        // For the 10th ("1") and B.Ed ("4") types there must be exactly one document, linked to
        // the section's current record id. An update that added a second document, or left it on
        // an older record, fails here.
        for (String type : new String[]{"1", "4"}) { // one document each, under the section's current record
            List<com.zennelio.Verification.tbl_VerificationDocument> docs = ds.getListOftbl_VerificationDocumentAccordingDocumentId(type);
            assertEquals("type " + type, 1, docs.size());
            assertEquals(ds.getDataFromtbl_TeacherDocumentVerification("201", type), docs.get(0).getVerificationID());
        }
    }

    @Test
    public void documentVerificationSyncSendsNoDocumentOfAnotherRecord() throws Exception {
        login(Session.HEAD_TEACHER);
        // Inserting the 12th record first and the 10th last means any document state carried from
        // one record to the next would end up on the wrong row.
        String[] types = {"2", "1"}; // the 12th record has no document; the 10th, loaded last, has one
        for (String type : types) {
            tbl_TeacherDocumentVerification v = new tbl_TeacherDocumentVerification();
            v.setVerification_PersonID("201");
            v.setVerification_PresentSchoolcode("09120100101");
            v.setVerifcation_Value1("NO" + type);
            v.setDocumentType_ID(type);
            v.setIsSync("false");
            long id = ds.insert_tbl_TeacherDocumentVerification(v);
            if (type.equals("1")) {
                com.zennelio.Verification.tbl_VerificationDocument d = new com.zennelio.Verification.tbl_VerificationDocument();
                // The inserted row id, as text, links the document to the 10th record.
                d.setVerificationID("" + id);
                d.setDocumentType_ID("1");
                d.setVerificationDocument_Name("IMG_DV.jpg");
                d.setVerificationDocument_Path(((File) camera("IMG_DV.jpg").getSerializableExtra("File")).getPath());
                d.setIsSync("false");
                ds.insert_tbl_VerificationDocument(d);
            }
        }
        new SyncingThreadForDocumentVerification(RuntimeEnvironment.getApplication()).execute();
        // Both records are sent separately, so the wait is for two rows.
        until(() -> StubServer.rows("documentverification").size() == 2);
        assertEquals(2, StubServer.rows("documentverification").size());
        for (java.util.Map<String, Object> row : StubServer.rows("documentverification")) {
            String docs = String.valueOf(row.get("lstDocument"));
            // Each row must list IMG_DV.jpg exactly when its Value1 is "NO1". For example, the NO2
            // row expects false and fails if the document appears in its lstDocument.
            assertEquals(row.get("Verifcation_Value1") + ": " + docs, "NO1".equals(row.get("Verifcation_Value1")), docs.contains("IMG_DV.jpg"));
        }
    }

    @Test
    public void transferCertificateRecordedAndReported() throws Exception {
        login(Session.HEAD_TEACHER);
        DashBoard_Certificate_Report d = Robolectric.buildActivity(DashBoard_Certificate_Report.class).setup().get();
        d.findViewById(R.id.ll_transfer_certificate).performClick();
        Intent form = shadowOf(d).getNextStartedActivity();
        Transfer_Certificate t = Robolectric.buildActivity(Transfer_Certificate.class, form).setup().get();
        t.findViewById(R.id.btn_submit).performClick();
        // An empty form is refused with the error shown on the book field first.
        assertEquals("Please Enter Book No.", String.valueOf(((TextView) t.findViewById(R.id.tv_book)).getError()));
        // Parallel arrays: the value at each index is typed into the field at the same index, so
        // both must keep the same length and order.
        int[] ids = {R.id.tv_book, R.id.tv_certificat, R.id.tv_student, R.id.tv_student_name, R.id.tv_reason, R.id.tv_date_of_last, R.id.tv_school, R.id.tv_data_entry, R.id.tv_age};
        String[] values = {"B-7", "TC-42", "3001", "Aarav Kumar", "Family moved", "31/03/2026", "Primary School Rampur", "01/04/2026", "9"};
        for (int i = 0; i < ids.length; i++) ((TextView) t.findViewById(ids[i])).setText(values[i]);
        t.findViewById(R.id.btn_submit).performClick();
        // With every field filled, the form is still refused until a photo has been taken.
        assertEquals("Please Click Minimum One  Photo", toast());
        t.findViewById(R.id.iv_clicked_im).performClick();
        Intent cam = shadowOf(t).getNextStartedActivityForResult().intent;
        shadowOf(t).receiveResult(cam, Activity.RESULT_OK, camera("IMG_TC.jpg"));
        // The thumbnail is added after the result is handled, so the wait is for exactly one child
        // in the container.
        until(() -> ((LinearLayout) t.findViewById(R.id.ll_forImageContainer)).getChildCount() == 1);
        t.findViewById(R.id.btn_submit).performClick();
        until(() -> !StubServer.rows("transfercertificates").isEmpty());
        assertEquals("TC-42", String.valueOf(StubServer.rows("transfercertificates").get(0).get("certificate_no")));

        // The report is opened after the submit and must list just the one certificate.
        Certificate_Report report = Robolectric.buildActivity(Certificate_Report.class).setup().get();
        RecyclerView list = report.findViewById(R.id.rv_teacher_attendance);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** One complaint category with one sub category, as the master-data download stores them. */
    void complaintCategories() {
        ComplaintCategoryandSubCategory c = new ComplaintCategoryandSubCategory();
        c.setComplaintCategory_Id("1");
        c.setComplaintCategory_EName("Infrastructure");
        ds.insertTbl_ComplainCategory(c);
        ComplaintCategoryandSubCategory sc = new ComplaintCategoryandSubCategory();
        sc.setCompSubCategory_Id("2");
        sc.setCompCategory_Id("1");
        sc.setCompSubCategory_Name("Toilet");
        ds.insertTbl_ComplainSubCategory(sc);
    }

    @Test
    public void complaintSavedWithDocumentAndListedAsOld() throws Exception {
        login(Session.HEAD_TEACHER);
        complaintCategories();
        ComplainActivity a = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        a.findViewById(R.id.btn_save_complain).performClick();
        // Validation starts with the category.
        assertEquals("Select complaint category", toast());
        ((Spinner) a.findViewById(R.id.sp_complain_category)).setSelection(1);
        // Idling lets the category listener fill the sub-category spinner before it is used.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) a.findViewById(R.id.sp_complain_subcategory)).setSelection(1);
        ((EditText) a.findViewById(R.id.ed_complain_description)).setText("Toilet door broken");
        a.findViewById(R.id.btn_save_complain).performClick();
        // Category, sub category and description are set, so the save now stops on the missing
        // document.
        assertEquals("Upload document", toast());
        a.findViewById(R.id.btn_choose_document).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(pdf("complaint.pdf")));
        a.findViewById(R.id.btn_save_complain).performClick();
        until(() -> !StubServer.rows("complaints").isEmpty());
        assertEquals("Toilet door broken", String.valueOf(StubServer.rows("complaints").get(0).get("Person_ComplaintDescription")));

        // A new instance opens the old-complaints list the way a later visit would.
        ComplainActivity old = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        old.findViewById(R.id.btn_old_complain).performClick();
        // Idling runs the fragment transaction the button started.
        shadowOf(Looper.getMainLooper()).idle();
        until(() -> {
            // Looked up inside the poll because the list view exists only after its fragment is
            // attached; before that the lookup gives null.
            RecyclerView rv = old.findViewById(R.id.rv_OldComplain);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        RecyclerView rv = old.findViewById(R.id.rv_OldComplain);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void complaintWhoseDocumentFailedToUploadIsNotSaved() throws Exception {
        login(Session.HEAD_TEACHER);
        complaintCategories();
        ComplainActivity a = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        ((Spinner) a.findViewById(R.id.sp_complain_category)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) a.findViewById(R.id.sp_complain_subcategory)).setSelection(1);
        ((EditText) a.findViewById(R.id.ed_complain_description)).setText("Toilet door broken");
        a.findViewById(R.id.btn_choose_document).performClick();
        Uri doc = pdf("complaint.pdf");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(doc));
        // Deleting the file after it was chosen makes its upload fail on the save.
        new File(doc.getPath()).delete(); // the chosen document is gone before it is sent: its upload fails
        a.findViewById(R.id.btn_save_complain).performClick();
        // Waiting for the progress dialog to close means the save has run to its end before the
        // server's rows are counted.
        until(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, StubServer.rows("complaints").size());
    }

    @Test
    public void oldComplaintsLeftBeforeTheServerFailsDoNotCrash() {
        login(Session.HEAD_TEACHER);
        org.robolectric.android.controller.ActivityController<ComplainActivity> c = Robolectric.buildActivity(ComplainActivity.class).setup();
        // Stopping StubServer after setup makes the list's request fail while the device still
        // reports a connection.
        StubServer.stop(); // the server is down; the phone still has its connection
        c.get().findViewById(R.id.btn_old_complain).performClick();
        // Running the pending transaction attaches the list fragment, which starts the request.
        c.get().getSupportFragmentManager().executePendingTransactions(); // the list asks the server
        // Destroying the activity before the failure arrives leaves the list detached when it
        // does.
        c.pause().stop().destroy(); // the person leaves before the failure lands
        // end is a local captured by the lambda, so until just idles the looper for about two
        // seconds.
        long end = System.currentTimeMillis() + 2000;
        // The failure callback runs on the test thread during idling, so any exception it throws
        // fails the test.
        until(() -> System.currentTimeMillis() > end); // the failure lands on the detached list
        assertTrue(c.get().isDestroyed());
    }

    @Test
    public void locationTestNeedsFixAndPhotoThenSaves() throws Exception {
        login(Session.HEAD_TEACHER);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        LocationTestActivity a = Robolectric.buildActivity(LocationTestActivity.class).setup().get();
        a.findViewById(R.id.btn_saveLocation).performClick();
        // Saving before any fix is refused with the location-not-found message.
        assertEquals(a.getString(R.string.locationnotfound), toast());
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(26.85);
        l.setLongitude(80.95);
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The shadow LocationManager delivers this fix once GPS is enabled, and the refresh button
        // then reads it.
        shadowOf(lm).simulateLocation(l);
        a.findViewById(R.id.btn_refreshLocation).performClick();
        a.findViewById(R.id.btn_saveLocation).performClick();
        // With a fix, the save next asks for the photo.
        assertEquals(a.getString(R.string.please_click_image), toast());
        a.findViewById(R.id.btn_clickPhoto).performClick();
        Intent cam = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, camera("IMG_LOC.jpg"));
        a.findViewById(R.id.btn_saveLocation).performClick();
        // The activity finishes only after its save has completed.
        until(a::isFinishing);
        // The seed already holds an earlier location, so the new one is the last row.
        List<java.util.Map<String, Object>> saved = StubServer.rows("schoollocation"); // the seed's earlier location, then this one
        assertEquals("26.85", String.valueOf(saved.get(saved.size() - 1).get("SchoolLatLong_Lat")));
        assertEquals("IMG_LOC.jpg", String.valueOf(saved.get(saved.size() - 1).get("SchoolLatLong_FileName")));
        // The GetLocation preference records that this school's location has been saved.
        assertEquals("true", a.getSharedPreferences("GetLocation", 0).getString("GetLocation", ""));
    }

    @Test
    public void exceptionLogAcceptedByTheServerIsNotSentAgain() throws Exception {
        login(Session.HEAD_TEACHER);
        com.zennelio.attendance.entity.UpasthitiExceptionDataSource errors = new com.zennelio.attendance.entity.UpasthitiExceptionDataSource(RuntimeEnvironment.getApplication());
        errors.open();
        // One unsent exception in the app's exception table.
        errors.insertExceptionDetails("NullPointerException", "no school", "onCreate", "1.0");
        new com.zennelio.attendance.database.thread.SendingExceptionDataThread(RuntimeEnvironment.getApplication()).execute();
        // The row counts as sent only once the sync marks it transferred, so an empty list means
        // the server accepted it.
        until(() -> errors.getAllNotTransferredException().isEmpty());
        assertEquals("no school", String.valueOf(StubServer.rows("deviceexceptions").get(0).get("ExceptionDescription")));
        assertTrue(errors.getAllNotTransferredException().isEmpty());
    }

    @Test
    public void rejectedKayakalpPhotosAndExceptionLogUploadedInTheBackground() throws Exception {
        login(Session.HEAD_TEACHER);
        // a retaken photo of a rejected Kayakalp answer, and an error the app logged
        com.zennelio.tbl_Photos photo = new com.zennelio.tbl_Photos();
        // Stored unsynced with NewKayakalpPhoto_IsValid "0"; the wait below ends only once
        // getKGRenovationPhotosForReject stops returning it.
        photo.setAnswerSheetNo("7");
        photo.setQuestionNo("3");
        photo.setPhotoName("IMG_REJ.jpg");
        photo.setPhotoPath(((File) camera("IMG_REJ.jpg").getSerializableExtra("File")).getPath());
        photo.setIsSynced("false");
        photo.setNewKayakalpPhoto_IsValid("0");
        ds.inserttbl_ForPhotoes(photo);
        com.zennelio.attendance.entity.UpasthitiExceptionDataSource errors = new com.zennelio.attendance.entity.UpasthitiExceptionDataSource(RuntimeEnvironment.getApplication());
        errors.open();
        errors.insertExceptionDetails("NullPointerException", "no school", "onCreate", "1.0");

        // what WifiWatcher starts when the device is back online
        new com.zennelio.RejectedRenovation.SyncingThreadForRejectedRenovation(RuntimeEnvironment.getApplication()).execute();
        // ExceptionSync gets the list read at this moment, so it sends only the error inserted
        // above.
        new com.zennelio.mdm_inspection.ExceptionHandling.ExceptionSync(RuntimeEnvironment.getApplication(), errors.getAllNotTransferredException()).execute();
        // Both uploads run at once; the wait ends only when neither has anything left locally.
        until(() -> ds.getKGRenovationPhotosForReject().isEmpty() && errors.getAllNotTransferredException().isEmpty());
        assertEquals("IMG_REJ.jpg", String.valueOf(StubServer.rows("newkayakalp").get(0).get("NewKayakalpPhoto_FileName")));
        assertTrue(ds.getKGRenovationPhotosForReject().isEmpty());
        // This path records at StubServer under errorlog, apart from the deviceexceptions rows of
        // the test above.
        assertEquals("no school", String.valueOf(StubServer.rows("errorlog").get(0).get("ExceptionDescription")));
        assertTrue(errors.getAllNotTransferredException().isEmpty());
    }

    @Test
    public void certificateReportShowsTheServersRowsOnFirstVisit() throws Exception {
        login(Session.HEAD_TEACHER);
        // Posts a certificate straight to StubServer with this login's Person_Id, so the server
        // holds one row while the phone stores none.
        com.zennelio.attendance.CallWebApi.url = StubServer.API_BASE; // a certificate recorded earlier, none stored on this phone
        com.zennelio.attendance.CallWebApi.callWebApiPostMethodwithMode2("TransferCertificate", "{\"School_Code\":\"09120100101\",\"Person_Id\":\""
                + ds.getSA05Details().getPerson_Id() + "\",\"certificate_no\":\"TC-41\",\"student_name\":\"Diya\"}", "mode=Transfercertificate", "");
        Certificate_Report report = Robolectric.buildActivity(Certificate_Report.class).setup().get();
        RecyclerView list = report.findViewById(R.id.rv_teacher_attendance);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The null check keeps a timed-out wait from failing as a NullPointerException rather than
        // a clear count mismatch.
        assertEquals(1, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }

    @Test
    public void furniturePhotoPartlyUploadedIsCompletedNotRestarted() throws Exception {
        login(Session.HEAD_TEACHER);
        tbl_GeoTagSurveyofFurniture survey = new tbl_GeoTagSurveyofFurniture();
        survey.setGeoTagSurveyFurniture_Schoolcode("09120100101");
        survey.setIsSync("false");
        com.zennelio.FurnitureProcurement.tbl_GTSFPhoto photo = new com.zennelio.FurnitureProcurement.tbl_GTSFPhoto();
        // The survey's inserted row id links the photo to it.
        photo.setGeoTagSurveyFurniture_ID("" + ds.insert_tbl_GeoTagSurveyofFurniture(survey));
        photo.setGTSFPhoto_FileName("IMG_PART.jpg");
        photo.setGTSFPhoto_FilePath(((File) camera("IMG_PART.jpg").getSerializableExtra("File")).getPath());
        ds.insert_tbl_GTSFPhoto(photo);
        // an earlier, broken-off upload left the photo's first 3000 bytes on the server
        java.util.Calendar c = java.util.Calendar.getInstance();
        // The path uses the last two digits of the current year and a 1-based month, since
        // Calendar.MONTH counts from 0; a January run gives "1".
        java.nio.file.Path held = StubServer.file(String.valueOf(c.get(java.util.Calendar.YEAR)).substring(2) + "/" + (c.get(java.util.Calendar.MONTH) + 1) + "/GTSF/12/01/00101/IMG_PART.jpg");
        byte[] whole = Files.readAllBytes(Paths.get("stubs/photos/photo.jpg"));
        Files.createDirectories(held.getParent());
        // Only the first 3000 bytes are left on the server, as an upload that stopped part way
        // would leave them.
        Files.write(held, java.util.Arrays.copyOf(whole, 3000));

        new SyncingThreadForFurniture(RuntimeEnvironment.getApplication(), "").execute();
        until(() -> !StubServer.rows("gtsf").isEmpty());
        // After the sync the server's file must equal the whole photo byte for byte.
        assertTrue(java.util.Arrays.equals(whole, Files.readAllBytes(held)));
    }
}
