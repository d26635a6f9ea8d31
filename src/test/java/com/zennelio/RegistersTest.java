/*
 * Drives the school register screens end to end under Robolectric: each test seeds the local
 * database through TeacherDataSource as the login and master-data screens would, builds a screen
 * with the intent its caller sends, types into and picks from its views, and then checks the
 * toast, the stored rows, the rows StubServer recorded, or a report list. login runs before each
 * test. It starts and resets StubServer, points the app's stored URL at it, and stores the user
 * and the school; restoreHandler runs after each test. The static helpers (type, pick, row, until,
 * started, dialog, toast) carry most view access, so a renamed view id or spinner label shows up
 * first in them.
 */
package com.zennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zennelio.Register.MDMRegister.MDMRegisterActivity;
import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Register.Stock.StockInActivity;
import com.zennelio.Register.Stock.StockOutActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * The school registers (stock, meeting, letters, library and sports, distribution, income/expense,
 * inspection, responsibility, MDM): each job is started with the extras its caller passes, in the
 * logged-in state the login and master-data screens leave (seeded here the way they write it),
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RegistersTest {
    /**
     * School code shared by the seeded user, the school, the seeded stock, book and student rows,
     * and the JSON the tests post directly. Assertions on a stored SchoolCode compare against it.
     */
    static final String SCHOOL = "09120100101";
    /**
     * Read when the class loads, before any screen has replaced it, so restoreHandler can put this
     * same handler back after every test.
     */
    static final Thread.UncaughtExceptionHandler HANDLER = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * The Robolectric application, set in login. The SharedPreferences, the database path and the
     * ConnectivityManager shadow are all reached through it.
     */
    Context ctx;
    /**
     * Opened in login and left open for the whole test; seeds and checks of stored rows go through
     * it. The upgrade test closes it and opens it again so the helper can upgrade the file.
     */
    TeacherDataSource ds;

    static { // spinners as on a phone: re-selecting the shown item fires no listener (the report screens reset their spinners in their listeners)
        // A static block sets this before Robolectric builds any activity in the class. Because
        // re-selecting the shown item fires nothing, pick only triggers a listener when the named
        // item differs from the one already shown.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Runs after every test, whether it passed or failed, in the order written: first the handler,
     * then the drain.
     */
    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(HANDLER); // screens install the app's handler, which calls System.exit
        com.zennelio.testing.Session.drain(); // no server reply or task of this test lands in the next one's setup
    }

    /**
     * Runs before every test. StubServer must be up and reset before its API_BASE is written to
     * the preferences, and everything is committed before any activity of the test is built.
     */
    @Before
    public void login() {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit calls back on the main looper, as on a phone
        ctx = RuntimeEnvironment.getApplication();
        // start comes before reset, so each test begins from StubServer's reset state; checks such
        // as rows("stock").size() == 1 count posts from the current test only.
        StubServer.start();
        StubServer.reset();
        // commit writes synchronously, unlike apply, so the URL is stored by the time the first
        // screen is built. The preference file name ApiUPL and the key URL are used exactly as
        // spelled.
        ctx.getSharedPreferences("ApiUPL", 0).edit().putString("URL", StubServer.API_BASE).commit();
        // Seeds the DeviceID preferences with an access token and a device id, so screens that
        // read these keys find values in them.
        ctx.getSharedPreferences("DeviceID", 0).edit().putString("AccessToken", "0").putString("DeviceID", "1").commit();
        // The data source has to be opened before any insert; the same instance is kept in ds for
        // the test body.
        ds = new TeacherDataSource(ctx);
        ds.open();
        // The logged-in head master: designation and user type 52, person 105. Uploads posted
        // directly later also use person 105, and the login name matches the school's UserName
        // below.
        User u = new User();
        u.setDesignation_Id(52);
        u.setUserType_Id(52);
        u.setPerson_Id(105);
        u.setPerson_Name("Head Master");
        u.setUser_LoginName("9000000052");
        u.setSchoolDISE_Code(SCHOOL);
        // Stored in the user details table that the register screens read the logged-in user from.
        ds.insertUserDetailsIntbl_SA05_UserDetails(u);
        // The school goes through a separate SchoolDataSource, which is opened, written once and
        // closed here; ds stays open.
        SchoolDataSource sd = new SchoolDataSource(ctx);
        sd.open();
        School sc = new School();
        sc.setSchoolCode(SCHOOL);
        sc.setSchoolName_E("Primary School Rampur");
        // Same login name as the user above, so the stored school belongs to that user.
        sc.setUserName("9000000052");
        sd.insertSchool(sc);
        sd.close();
    }

    /** The first object of a seed master file (what the master-data download receives). */
    static <T> T master(String store, Class<T> type) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/seed/" + store + ".json")), "UTF-8");
        // Parsing with List.class yields untyped maps. The first element is turned back into a
        // JSON tree and then bound to the requested class, because the map itself cannot be cast
        // to it.
        return new Gson().fromJson(new Gson().toJsonTree(new Gson().fromJson(json, List.class).get(0)), type);
    }

    /** Stores the stock masters as MasterDataForTeacherActivity.getAllStockData does. */
    void stockMasters() throws Exception {
        AllStockData m = master("stockmaster", AllStockData.class);
        for (AllStockData x : m.getLstCategory()) ds.insert_Tbl_Category(x);
        for (AllStockData x : m.getLstCategory_Item()) ds.insert_CategoryItem(x);
        for (AllStockData x : m.getLstUnit()) ds.insert_Units(x);
        for (AllStockData x : m.getLstItemUsage()) ds.insert_ItemUsage(x);
        for (AllStockData x : m.getLstPayment()) ds.insert_PaymentMode(x);
    }

    /** Lets the app's threads and the main looper run until cond holds (up to 10 s). */
    static void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            // The failure message carries the latest toast and StubServer's supplier rows,
            // whichever test timed out, so a stalled server call or a validation toast is visible
            // in the report.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + toast() + ", stores: " + StubServer.rows("suppliers"));
            // Each round moves Robolectric's main-looper clock 50 ms forward, running posted
            // callbacks and due delayed ones, such as Retrofit answers posted to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // Real sleep so background threads, such as network calls to StubServer, make
                // progress between looper rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, so until needs no throws clause and stops at
                // once instead of polling on.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * parent must be an Activity or a Dialog; anything else fails the cast. The view must be a
     * TextView or a subclass such as EditText, and a missing id gives a NullPointerException.
     */
    static void type(Object parent, int id, String text) {
        View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((Dialog) parent).findViewById(id);
        ((TextView) v).setText(text);
    }

    /**
     * Searches from the window's decor view, so activities and dialogs are searched the same way.
     */
    static void pick(Activity a, int id, String item) {
        pick(a.getWindow().getDecorView(), id, item);
    }

    /**
     * Matches the label by String.valueOf of each adapter item, so an item object must render its
     * label through toString. With duplicate labels the first position wins.
     */
    static void pick(View root, int id, String item) {
        Spinner s = root.findViewById(id);
        for (int i = 0; i < s.getCount(); i++) {
            if (item.equals(String.valueOf(s.getItemAtPosition(i)))) {
                // setSelection only queues the selection listener; the idle after it runs that
                // listener, which can fill a dependent spinner, such as students after a class,
                // before the next pick reads it.
                s.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A label not offered by the spinner fails here rather than leaving an earlier selection
        // in place.
        throw new AssertionError(item + " not in spinner");
    }

    /**
     * A RecyclerView outside a laid-out window has no view holders. Measuring and laying it out at
     * 1080 by 4000 px binds the rows that fit, and a position beyond them gives null and a
     * NullPointerException.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // Repeated calls lay the list out again and return the holder for the same position, so
        // the rows reflect the adapter's current data.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The last activity the app started, which must be of this class (the older ones are dropped). */
    static Intent started(Class<?> type) {
        // Takes the latest recorded start; when nothing was started, last is null and the
        // assertion below throws a NullPointerException.
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Empties the rest of the queue, so a later started call sees only activities launched
        // after this one.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        assertEquals(type.getName(), last.getComponent().getClassName());
        return last;
    }

    /** The app's Retrofit interface on the stand-in, as SyncDataActivity uses it to upload the stored registers. */
    static com.zennelio.RetrofitClass.APIInterface api() {
        com.zennelio.attendance.CallWebApi.url = StubServer.API_BASE;
        return com.zennelio.RetrofitClass.APIClient.getClient().create(com.zennelio.RetrofitClass.APIInterface.class);
    }

    /**
     * Waits for exactly one row; a report listing none or several fails with the timeout message
     * after 10 seconds.
     */
    static void listed(Activity report, int list) {
        RecyclerView rv = report.findViewById(list);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
    }

    /**
     * The most recently shown dialog. Callers read it right after the click that opens it, so an
     * older dialog is not picked up.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Text of the most recent toast, or null if none was shown. An equality check only shows that
     * the latest action toasted if no earlier toast had the same text.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- stock ----

    /** The add-supplier dialog of StockInActivity, posted to the stand-in and stored from its answer. */
    void addSupplier(Activity a, String name) {
        int before = ds.getAllSupplier().size();
        a.findViewById(R.id.add_itmVendorName).performClick();
        Dialog d = dialog();
        // The company name is the person's name plus " Traders"; spn_adm_nm is later picked by the
        // bare name.
        type(d, R.id.et_vendor_company_name, name + " Traders");
        type(d, R.id.et_vendor_mobile, "9876543210");
        type(d, R.id.et_vendor_name, name);
        d.findViewById(R.id.proceedvendor).performClick();
        until(() -> ds.getAllSupplier().size() == before + 1);
    }

    /**
     * Covers the product dialog's validation and storage, the supplier dialog, the purchase form's
     * payment check, the saved stock row, and the sync that replaces the local Stock_ID.
     */
    @Test
    public void stockInAddsProductAndSupplierThenSavesPurchase() throws Exception {
        stockMasters();
        Activity a = Robolectric.buildActivity(StockInActivity.class, new Intent().putExtra("forwhich", "Stock")).setup().get();
        a.findViewById(R.id.add_productName).performClick();
        Dialog d = dialog();
        // Proceeding with no category picked shows the category toast; the dialog stays open, so
        // the same d is filled in next.
        d.findViewById(R.id.proceedproduct).performClick();
        assertEquals("Please Select Product category", toast());
        pick(d.getWindow().getDecorView(), R.id.spn_propduct_cat, "Sports");
        type(d, R.id.et_product_name, "Ball");
        d.findViewById(R.id.proceedproduct).performClick();
        // Category 12 holds three items once Ball is stored. The Stock_Cate_Item_Id check below
        // reads index 2, so Ball has to come last in that list.
        until(() -> ds.getCategoryItem("12").size() == 3);
        // After storing the product the screen starts StockInActivity again; the regex keeps only
        // the part after the last dot.
        assertEquals("StockInActivity", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // StubServer recorded the product post, and the stored item came from its answer.
        assertEquals("Ball", StubServer.rows("materials").get(0).get("StockCategoryItemTitle"));

        // Built again with no intent extras, instead of from the started intent; the purchase part
        // needs only the stored masters and product.
        a = Robolectric.buildActivity(StockInActivity.class).setup().get();
        addSupplier(a, "Ram");
        assertEquals("Ram Traders", StubServer.rows("suppliers").get(0).get("SupplierCompany_Name"));
        pick(a, R.id.spn_pro_cat, "Sports");
        pick(a, R.id.spn_pro_nm, "Ball");
        pick(a, R.id.spn_pro_typ, "Used");
        pick(a, R.id.spn_unit, "Piece");
        type(a, R.id.pur_itm_cnt, "4");
        // First proceed with no payment mode chosen: the toast asserted below appears and the
        // stock table stays empty, which keeps the single-row check below valid.
        a.findViewById(R.id.proceed).performClick();
        assertEquals("select payment mode", toast());
        pick(a, R.id.spn_pmt_mode, "Cash");
        type(a, R.id.pur_price, "25");
        pick(a, R.id.spn_adm_nm, "Ram");
        type(a, R.id.voucher_no, "V-1");
        a.findViewById(R.id.proceed).performClick();

        List<StockMaster> stock = ds.getAllStockEntry("false"); // the unsynced rows SyncDataActivity uploads
        // The toast is the failure message, so a validation toast shows when no row was stored.
        assertEquals(toast(), 1, stock.size());
        // RemainingBalance starts at the purchased count, 4, and TotalAmount is count times price:
        // 4 × 25 = 100.
        assertEquals("4", stock.get(0).getRemainingBalance());
        assertEquals("100", stock.get(0).getTotalAmount());
        assertEquals(ds.getCategoryItem("12").get(2).getStock_Cate_Item_Id(), stock.get(0).getMaterialNameID());
        assertEquals(SCHOOL, stock.get(0).getSchoolCode());
        assertEquals(a.getString(R.string.Stock_In_Entry_Save_Successfully), toast());

        // the sync screen uploads it; the stand-in gives the server's Stock_ID, on which stock-out, balances and history are keyed
        Activity sync = Robolectric.buildActivity(com.zennelio.Register.SyncDataActivity.class).setup().get();
        // The button id sync_tock is used as spelled in the layout.
        sync.findViewById(R.id.sync_tock).performClick();
        // Once uploaded, the entry no longer counts as unsynced, so the "false" query turns empty.
        until(() -> ds.getAllStockEntry("false").isEmpty());
        assertTrue(!"0".equals(ds.getAllSportItemList("12").get(0).getStock_ID())); // the Ball is sports stock
    }

    /**
     * Two suppliers are stored through the add dialog. The first row of the remove dialog is Ram,
     * added first, and after removal only Shyam is left in the local list.
     */
    @Test
    public void removingSupplierReloadsTheSchoolsRemainingSuppliers() throws Exception {
        stockMasters();
        Activity a = Robolectric.buildActivity(StockInActivity.class, new Intent().putExtra("forwhich", "Stock")).setup().get();
        addSupplier(a, "Ram");
        addSupplier(a, "Shyam");
        a.findViewById(R.id.remove_itmVendorName).performClick();
        Dialog d = dialog();
        RecyclerView rv = d.findViewById(R.id.rv_remove_vendor);
        // Ticks the checkbox of row 0; the dialog's proceed removes the ticked suppliers and
        // reloads the remaining ones.
        row(rv, 0).findViewById(R.id.checkboxforremove).performClick();
        d.findViewById(R.id.proceedvendorremove).performClick();
        // Waits for the local list to shrink to one, which happens only after the removal call
        // answers.
        until(() -> ds.getAllSupplier().size() == 1);
        assertEquals("Shyam", ds.getAllSupplier().get(0).getSupplerName());
    }

    /**
     * A stock entry already synced (ResultString "true") with Stock_ID 31, type 2, material 3,
     * category 1, and dated December 2026. Quantity equals RemainingBalance, so nothing has been
     * issued yet. The object is returned so callers can change fields and insert it again as
     * another entry.
     */
    StockMaster stockEntry(String count) {
        StockMaster m = new StockMaster();
        m.setSchoolCode(SCHOOL);
        m.setStock_ID("31");
        m.setTypesOfMaterialID("2");
        m.setMaterialNameID("3");
        m.setMaterialCategory_ID("1");
        m.setQuantity(count);
        m.setRemainingBalance(count);
        m.setVoucherDate("01/12/2026");
        m.setEntrydate("01/12/2026");
        m.setResultString("true");
        ds.insert_Tbl_StockEntry(m);
        return m;
    }

    /**
     * Issues 3 of 10 consumables, checks the issue history, disposes 2 of 4 non-consumables, and
     * then checks the stock summary report, the entry log and the stock data menu entry.
     */
    @Test
    public void stockOutIssuesThenDisposesAndShowsIssueHistoryAndReport() throws Exception {
        stockMasters();
        StockMaster notebooks = stockEntry("10");
        Activity a = Robolectric.buildActivity(StockOutActivity.class, new Intent().putExtra("forwhich", "Stock")).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Row 0 is the notebooks entry; its proceed opens the issue dialog.
        row(rv, 0).findViewById(R.id.proceed).performClick();
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.et_number)).setText("20");
        // Typing 20 into a stock of 10 leaves the remaining field at the full 10.
        assertEquals("10", ((EditText) d.findViewById(R.id.et_remain_item)).getText().toString()); // more than the stock: reset to 0
        ((EditText) d.findViewById(R.id.et_number)).setText("3");
        type(d, R.id.et_date, "05/12/2026");
        type(d, R.id.et_receiver_name, "Asha");
        Spinner reason = d.findViewById(R.id.spn_waste_item);
        // Position 0 is left alone; position 1 is chosen only if the reason spinner offers more
        // than one item.
        if (reason.getCount() > 1) reason.setSelection(1);
        d.findViewById(R.id.proceed).performClick();
        // 10 in stock minus 3 issued leaves a RemainingBalance of 7.
        assertEquals("7", ds.getAllStockEntry("").get(0).getRemainingBalance());

        row(rv, 0).findViewById(R.id.see_issue_histrory).performClick();
        // The history click starts IssueItemActivity; that intent is used to build the screen,
        // which lists the one issue.
        Intent history = shadowOf(a).getNextStartedActivity();
        Activity h = Robolectric.buildActivity(com.zennelio.Register.Stock.IssueItemActivity.class, history).setup().get();
        assertEquals(1, ((RecyclerView) h.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // a non-consumable (usage 2) can only be disposed: its tab, then the disposal goes to the stock-out endpoint at once
        StockMaster benches = stockEntry("4");
        // The same object is changed to Stock_ID 32 in category 2 and inserted again as the
        // non-consumable benches entry.
        benches.setStock_ID("32");
        benches.setMaterialCategory_ID("2");
        ds.insert_Tbl_StockEntry(benches);
        // A new StockOutActivity loads the entry added after the first screen was built.
        a = Robolectric.buildActivity(StockOutActivity.class, new Intent().putExtra("forwhich", "Stock")).setup().get();
        a.findViewById(R.id.ll_non_consumable_stock).performClick();
        RecyclerView non = a.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, row(non, 0).findViewById(R.id.dispose).getVisibility());
        row(non, 0).findViewById(R.id.dispose).performClick();
        d = dialog();
        ((EditText) d.findViewById(R.id.et_number)).setText("2");
        type(d, R.id.et_date, "06/12/2026");
        d.findViewById(R.id.proceed_dispose).performClick();
        // The disposal is posted at once instead of waiting for the sync, so StubServer holds one
        // stock row with IsDispose "1".
        until(() -> StubServer.rows("stock").size() == 1);
        assertEquals("1", StubServer.rows("stock").get(0).get("IsDispose"));
        assertEquals(1, ds.getAllStockOut("32").size());
        // 4 benches minus 2 disposed leaves 2.
        assertEquals("2", ds.getAllStockEntryNonConsumables("").get(0).getRemainingBalance());

        // stock reports: the menu opens the monthly summary of what the stand-in stored (the sync's uploads: both entries, the issue):
        // each entry with its item name and the issued / disposed totals of its stock-out rows
        assertEquals(200, api().SaveStocks(java.util.Arrays.asList(notebooks, benches)).execute().code());
        assertEquals(200, api().SaveStocksOut(ds.getAllStockOut("31")).execute().code());
        // The summary screen's year spinner comes from the stored year master.
        years();
        Activity menu = Robolectric.buildActivity(com.zennelio.Register.Stock.StockAllReportsActivity.class).setup().get();
        menu.findViewById(R.id.ll_stock_report_for_summary).performClick();
        Activity summary = Robolectric.buildActivity(com.zennelio.Register.Stock.StockSummaryReportActivity.class,
                started(com.zennelio.Register.Stock.StockSummaryReportActivity.class)).setup().get();
        pick(summary, R.id.sp_year, "2026");
        pick(summary, R.id.sp_month, "December");
        RecyclerView report = summary.findViewById(R.id.rv_stock_summary_report);
        // Two summary rows: the notebooks entry and the benches entry.
        until(() -> report.getAdapter() != null && report.getAdapter().getItemCount() == 2);
        assertEquals("Notebook", ((TextView) row(report, 0).findViewById(R.id.tv_for_stock_name)).getText().toString());
        // Notebooks: 3 issued, 10 − 3 = 7 remaining; the benches row shows the 2 disposed as its
        // out quantity.
        assertEquals("3", ((TextView) row(report, 0).findViewById(R.id.tv_total_issue_stock)).getText().toString());
        assertEquals("7", ((TextView) row(report, 0).findViewById(R.id.tv_total_remain_stock)).getText().toString());
        assertEquals("2", ((TextView) row(report, 1).findViewById(R.id.tv_total_OutQuantity_stock)).getText().toString());

        // entry log: the screen offers the year 2023 only, and lists that month's stored entries
        StockMaster old = stockEntry("6");
        old.setEntrydate("03/11/2023");
        // A third entry dated November 2023, the only one in that month.
        ds.insert_Tbl_StockEntry(old);
        menu.findViewById(R.id.ll_stock_report_entry_log).performClick();
        Activity log = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.StockReportEntryLogActivity.class,
                started(com.zennelio.Register.AayVyayAndNirikhan.StockReportEntryLogActivity.class)).setup().get();
        pick(log, R.id.sp_year_Stock, "2023");
        pick(log, R.id.sp_monthStock, "November");
        RecyclerView entries = log.findViewById(R.id.rv_report_entry_log);
        // No until here: the entry log has its count once pick has idled the looper.
        assertEquals(1, entries.getAdapter().getItemCount());

        // stock data: the stock entries screen, whose back (no "Stock" extra) returns to this menu
        menu.findViewById(R.id.ll_stock_report_for_data).performClick();
        // Only the class of the started activity is checked; no screen is built from it.
        started(StockOutActivity.class);
    }

    // ---- MDM register ----

    void menus() throws Exception {
        com.zennelio.Register.Meetting.ModelClass.MenuMaster m = master("menumaster", com.zennelio.Register.Meetting.ModelClass.MenuMaster.class);
        for (com.zennelio.Register.Meetting.ModelClass.MenuMaster x : m.getLstDailyMenu()) ds.insert_Create_MenuMaster_tbl(x);
    }

    /**
     * Saves fail in order: handwash empty sets a Required error, then no menu shows a toast, and
     * only the third save stores a row. A second save for the same date is refused.
     */
    @Test
    public void mdmDailyRegisterChecksAndSavesTheDaysMeals() throws Exception {
        menus();
        Activity board = Robolectric.buildActivity(com.zennelio.Register.MDMRegister.MDMRegisterDashboard.class).setup().get();
        board.findViewById(R.id.ll_mdm_daily_entry).performClick();
        // The dashboard's intent is passed on, so the form opens in the mode the daily tile asks
        // for.
        Activity a = Robolectric.buildActivity(MDMRegisterActivity.class, started(MDMRegisterActivity.class)).setup().get();
        type(a, R.id.et_count_1to5, "40");
        type(a, R.id.et_count_6to8, "35");
        a.findViewById(R.id.btn_save_daily_register).performClick();
        assertEquals("Required", ((EditText) a.findViewById(R.id.et_handwash)).getError().toString());
        type(a, R.id.et_handwash, "70");
        a.findViewById(R.id.btn_save_daily_register).performClick();
        assertEquals("Please select the menu", toast());
        pick(a, R.id.sp_menu_item1, "तहरी");
        a.findViewById(R.id.btn_save_daily_register).performClick();

        List<com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry> rows = ds.get_tbl_tbl_MR_MDMRegisterEntry("false");
        assertEquals(1, rows.size());
        // Meals served is the sum of the two class counts: 40 + 35 = 75.
        assertEquals("75", rows.get(0).getMDMR_TotalMealServed());
        assertEquals("Mw==", rows.get(0).getMenu_Item1().trim()); // menu id 3, base64 as the upload sends it
        // A new form with no extras, for the same day; the duplicate check runs after the fields
        // are filled.
        Activity again = Robolectric.buildActivity(MDMRegisterActivity.class).setup().get();
        type(again, R.id.et_count_1to5, "1");
        type(again, R.id.et_count_6to8, "1");
        type(again, R.id.et_handwash, "1");
        pick(again, R.id.sp_menu_item1, "तहरी");
        again.findViewById(R.id.btn_save_daily_register).performClick();
        assertEquals("MDM register of this date is already filled", toast());
    }

    /**
     * The monthly form is reached from the dashboard tile, checked for a missing year and month,
     * saved once, refused a second time for the same month, and then listed in the monthly report.
     */
    @Test
    public void mdmMonthlyRegisterSavesOnceAMonthAndListsIt() {
        Activity board = Robolectric.buildActivity(com.zennelio.Register.MDMRegister.MDMRegisterDashboard.class).setup().get();
        board.findViewById(R.id.ll_mdm_monthly_entry).performClick();
        Activity a = Robolectric.buildActivity(MDMRegisterActivity.class, started(MDMRegisterActivity.class)).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_monthly_register).getVisibility());
        a.findViewById(R.id.btn_save_monthly_register).performClick();
        assertEquals(a.getString(R.string.Please_select_year_and_Month_both), toast());
        ((Spinner) a.findViewById(R.id.sp_mdm_month)).setSelection(11);
        ((Spinner) a.findViewById(R.id.sp_mdm_year)).setSelection(2);
        type(a, R.id.et_CC_AmtInMonth, "500");
        type(a, R.id.et_CC_EndOfMonth_CIH, "120");
        ((Spinner) a.findViewById(R.id.sp_water_tested)).setSelection(1);
        ((Spinner) a.findViewById(R.id.sp_water_result)).setSelection(1);
        a.findViewById(R.id.btn_save_monthly_register).performClick();
        assertEquals(a.getString(R.string.Data_Save_Successfully), toast());

        List<com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister> saved = ds.getAllMDMMonthlyRegister("");
        assertEquals(1, saved.size());
        assertEquals("11", saved.get(0).getMDMR_Month());
        assertEquals("500", saved.get(0).getCC_AmtInMonth());
        assertEquals("1", saved.get(0).getIfYes_ThenResults());
        // A new monthly form, opened with ForWhat "Monthly".
        Activity next = Robolectric.buildActivity(MDMRegisterActivity.class, new Intent().putExtra("ForWhat", "Monthly")).setup().get();
        assertEquals("120", ((EditText) next.findViewById(R.id.et_CC_RemBeginingOfMn_CIH)).getText().toString()); // last month's closing
        ((Spinner) next.findViewById(R.id.sp_mdm_month)).setSelection(11);
        ((Spinner) next.findViewById(R.id.sp_mdm_year)).setSelection(2);
        next.findViewById(R.id.btn_save_monthly_register).performClick();
        assertEquals("MDM register of this month is already filled", toast());

        board.findViewById(R.id.ll_mdm_register_report).performClick();
        Activity list = Robolectric.buildActivity(com.zennelio.Register.MDMRegister.MonthlyReportListActivity.class,
                started(com.zennelio.Register.MDMRegister.MonthlyReportListActivity.class)).setup().get();
        // The see report link of row 0 opens the detail screen; building it from that intent shows
        // it can open the listed register.
        row(list.findViewById(R.id.rv_mdm_monthly_report), 0).findViewById(R.id.tv_see_report_mdm).performClick();
        Intent detail = started(com.zennelio.Register.MDMRegister.MonthlyReportActivity.class);
        Robolectric.buildActivity(com.zennelio.Register.MDMRegister.MonthlyReportActivity.class, detail).setup();
    }

    /**
     * Rebuilds the monthly register table without the fruit, flexi, water source and meal columns,
     * and then checks that reopening the database gives back a table that stores the fruit amount.
     */
    @Test
    public void upgradeAddsTheFruitAndFlexiColumnsTheMonthlyRegisterStores() {
        ds.close(); // a phone whose monthly register table an older version made, without those columns
        // Opens the same database file directly while ds is closed; flags 0 opens it for reading
        // and writing.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(ctx.getDatabasePath("techattendance.db").getPath(), null, 0);
        db.execSQL("drop table Tbl_MDM_MonthlyRegister");
        // The regex drops each definition spelled exactly as name, space, "text," from the
        // helper's own create statement. A column written another way, or placed last without a
        // trailing comma, would stay in the table.
        db.execSQL(com.zennelio.attendance.database.MySQLiteHelper.Create_Tbl_MDM_MonthlyRegister.replaceAll("(Fruit|Flexi)_\\w+ text,|Source_Water text,|Meal_Prepared text,", ""));
        // Version 59 on the file makes SQLiteOpenHelper call onUpgrade when the helper declares a
        // higher version, which the reopen relies on.
        db.setVersion(59);
        db.close();
        ds.open(); // the helper upgrades it
        com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister m = new com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister();
        m.setMDMR_Month("11");
        m.setFruit_AmtInMonth("40");
        // A positive row id means the insert succeeded with the Fruit column present.
        assertTrue(ds.insertMDMMonthlyRegister(m) > 0);
        assertEquals("40", ds.getAllMDMMonthlyRegister("").get(0).getFruit_AmtInMonth());
    }

    // ---- income / expense ----

    @Test
    public void amountReceivedIsCheckedStoredAndReported() throws Exception {
        for (com.zennelio.Register.AayVyayAndNirikhan.HeaderNameMasterData h
                : master("headernames", com.zennelio.Register.AayVyayAndNirikhan.HeaderNameMasterData.class).getLstDailyMenu()) {
            ds.insert_create_Header_master_tbl(h);
        }
        // ForWhat "" opens the dashboard for entry; "ForReport" opens it for reports.
        Activity board = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.AayaVayaDashboard.class, new Intent().putExtra("ForWhat", "")).setup().get();
        board.findViewById(R.id.tv_AmntRecvd).performClick();
        Activity a = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.AmountReceived.class,
                started(com.zennelio.Register.AayVyayAndNirikhan.AmountReceived.class)).setup().get();
        type(a, R.id.tv_Expense_Date, "05/12/2026");
        type(a, R.id.AvailaibleAmnt, "2500");
        a.findViewById(R.id.btnSubmit2).performClick();
        assertEquals("Please Select the Type of  Fund", toast());
        ((Spinner) a.findViewById(R.id.sp_type_of_fund)).setSelection(1);
        pick(a, R.id.sp_header, "Composite Grant");
        type(a, R.id.etAmntRecivedRemarks, "December grant");
        a.findViewById(R.id.btnSubmit2).performClick();

        assertEquals("Data Save Succesfully", toast());
        List<com.zennelio.Register.AayVyayAndNirikhan.tbl_AmountReceivedRegister> rows = ds.get_tbl_AmountReceivedRegisterForSync();
        assertEquals(1, rows.size());
        // The header is stored by its id, "2", not by the label "Composite Grant".
        assertEquals("2", rows.get(0).getHeader_Name());
        assertEquals("2500", rows.get(0).getAvailable_Amount());
        // Posts the stored row as the sync would, so the report fetched from StubServer has one
        // row.
        assertEquals(200, api().Posttbl_AmountReceivedRegister(rows.get(0)).execute().code()); // the sync's upload
        board = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.AayaVayaDashboard.class, new Intent().putExtra("ForWhat", "ForReport")).setup().get();
        board.findViewById(R.id.tv_AmntRecvdReport).performClick();
        Activity report = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.AmountReceivedReport.class,
                started(com.zennelio.Register.AayVyayAndNirikhan.AmountReceivedReport.class)).setup().get();
        listed(report, R.id.rv_amount_receive_report);
    }

    // ---- letters ----

    void letterMasters() throws Exception {
        com.zennelio.Register.ELetter.Entity.SelectListItem m = master("lettermasters", com.zennelio.Register.ELetter.Entity.SelectListItem.class);
        for (com.zennelio.Register.ELetter.Entity.SelectListItem x : m.getLstLetterReciept()) ds.insert_Tbl_LetterRecieptType(x);
        for (com.zennelio.Register.ELetter.Entity.SelectListItem x : m.getLstLetterType()) ds.insert_Tbl_LetterType(x);
        for (com.zennelio.Register.ELetter.Entity.SelectListItem x : m.getLstOrganisation_Departments()) ds.insert_Tbl_Department(x);
    }

    /**
     * Validates, stores with its photo, uploads and reports a received letter.
     */
    @Test
    public void receivedLetterIsCheckedStoredUploadedAndReported() throws Exception {
        letterMasters();
        Activity a = Robolectric.buildActivity(com.zennelio.Register.ELetter.RecievedLetterRegistrationActivity.class, new Intent().putExtra("forWhich1", "ELetter")).setup().get();
        a.findViewById(R.id.btn_saveDetail).performClick();
        assertEquals(a.getString(R.string.please_select_letter_through), toast());
        // Picks position 1 in each spinner that offers more than one item, idling after each so
        // any listener a selection posts has run before the next spinner is read.
        for (int id : new int[]{R.id.sp_forLetterThrough, R.id.sp_forLetterType, R.id.sp_forOrg_type, R.id.sp_forDepartmentOrg}) {
            Spinner sp = a.findViewById(id);
            if (sp.getCount() > 1) sp.setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        type(a, R.id.et_total_pages, "3");
        type(a, R.id.et_letterNo, "L-12");
        type(a, R.id.et_letterSubject, "Book distribution");
        type(a, R.id.et_Keyword, "books");
        type(a, R.id.tv_forLetterRecievedDate, "04/12/2026");
        type(a, R.id.tv_forLetterPostOnDate, "02/12/2026");
        ((android.widget.RadioButton) a.findViewById(R.id.rbtn_Medium)).setChecked(true);
        // The image click starts an activity for a result; answer returns a real JPEG path in the
        // File extra.
        a.findViewById(R.id.iv_click_image).performClick();
        answer(a, new Intent().putExtra("File", photo().getAbsolutePath()));
        a.findViewById(R.id.btn_saveDetail).performClick();

        assertEquals(a.getString(R.string.Recieved_Letter_Saved_Successfully), toast());
        List<com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry> rows = ds.getELetterSurveyEntryForSync();
        assertEquals(1, rows.size());
        // Stored documents are kept apart from the letter; they are attached here under its
        // Common_Id with sync flag "false".
        rows.get(0).setListDocument(ds.get_Tbl_ELetterDocumentUpload(rows.get(0).getCommon_Id(), "false")); // as the sync attaches them
        assertEquals(1, rows.get(0).getListDocument().size());
        assertEquals("L-12", rows.get(0).getLetter_LetterNo());
        // The medium radio button is stored as priority "2".
        assertEquals("2", rows.get(0).getLetter_PriorityId()); // medium

        // upload as the dashboard's sync does it, then the report lists the letter
        new com.zennelio.Register.ELetter.Threads.SavingThreadForReceiveAndDispatchLetterRegistration(a, rows, "SaveReceiveLetterRegistration").execute();
        // Both must hold: StubServer recorded the letter, and the local entry is no longer
        // unsynced.
        until(() -> StubServer.rows("eletter").size() == 1 && ds.getELetterSurveyEntryForSync().isEmpty());
        Activity report = Robolectric.buildActivity(com.zennelio.Register.ELetter.E_Letter_RegisterActivity.class).setup().get();
        // The report count is read without waiting, so the list is already filled after setup.
        assertEquals(1, ((RecyclerView) report.findViewById(R.id.recycler_for_report_school_teacher)).getAdapter().getItemCount());
    }

    // ---- responsibility ----

    void teacher(String id, String name, String designation) {
        com.zennelio.attendance.entity.Teacher t = new com.zennelio.attendance.entity.Teacher();
        t.setTeacherID(id);
        t.setTeacherName_E(name);
        t.setTeacherMobile("98765432" + id.substring(1));
        t.setDesignationID(designation);
        t.setTeacherDesignation(designation.equals("1") ? "Head Master" : "Assistant Teacher");
        t.setSchoolCode(SCHOOL);
        ds.insertTeacher(t);
    }

    /**
     * The head teacher assigns a responsibility to the first listed teacher, StubServer records
     * both ids, and the same teacher's return is posted and cleared locally.
     */
    @Test
    public void responsibilityIsAssignedToATeacherAndReturned() {
        teacher("101", "Head", "1");
        teacher("201", "Ravi", "51");
        teacher("202", "Sita", "51");
        Activity list = Robolectric.buildActivity(com.zennelio.Register.Dayitva.TeacherDayitvaActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_teacher_dayitva);
        // Three teachers are stored but two are listed: the list leaves out the designation "1"
        // teacher.
        assertEquals(2, rv.getAdapter().getItemCount());
        row(rv, 0).findViewById(R.id.btn_for_teacher_dayitvya).performClick();
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Dayitva.AssignResponsibilityActivity.class,
                started(com.zennelio.Register.Dayitva.AssignResponsibilityActivity.class)).setup().get();
        a.findViewById(R.id.btn_proceed_for_teacherDayitva).performClick();
        // Proceeding without dates sets the error "Empty" on the from date; the toast is the
        // failure message.
        assertEquals(toast(), "Empty", String.valueOf(((TextView) a.findViewById(R.id.tv_from_date)).getError()));
        type(a, R.id.tv_from_date, "07/12/2026");
        type(a, R.id.tv_to_date, "09/12/2026");
        a.findViewById(R.id.btn_proceed_for_teacherDayitva).performClick();
        until(() -> "Responsibility assign successfully".equals(toast()));
        assertEquals("201", StubServer.rows("responsibility").get(0).get("Daituwa_Persion_Id"));
        // The head is recorded by teacher id "101", not by the logged-in person 105.
        assertEquals("101", StubServer.rows("responsibility").get(0).get("Head_Person_Id"));

        list = Robolectric.buildActivity(com.zennelio.Register.Dayitva.TeacherDayitvaActivity.class).setup().get();
        View ravi = row(list.findViewById(R.id.rv_teacher_dayitva), 0);
        // After assignment the row's assign button is disabled and its take button returns the
        // responsibility.
        assertTrue(!ravi.findViewById(R.id.btn_for_teacher_dayitvya).isEnabled());
        ravi.findViewById(R.id.btn_take_dayitvya).performClick();
        until(() -> "Dayitva Return successfully".equals(toast()));
        // The return is a second server row, with Responsibility "Return".
        assertEquals("Return", StubServer.rows("responsibility").get(1).get("Responsibility"));
        assertEquals("0", ds.getTeacheList("").get(0).getIsResponsible());
    }

    /**
     * Checks the cheque number, computes the remaining balance, stores and uploads the expense,
     * and reads the total from the report.
     */
    @Test
    public void expenseEntryIsCheckedStoredAndReported() throws Exception {
        Activity a = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.AayVaya_Panjika.class, new Intent().putExtra("ForWhat", "")).setup().get();
        type(a, R.id.tv_Date3, "05/12/2026");
        type(a, R.id.tv_Expense_Date, "06/12/2026");
        a.findViewById(R.id.btnSubmit2).performClick();
        // Submitting with only the dates set leaves the cheque number's Required error.
        assertEquals("Required", ((EditText) a.findViewById(R.id.etCheckNo)).getError().toString());
        type(a, R.id.etCheckNo, "CH-7");
        type(a, R.id.etVayaAmount, "800"); // the amount before the balance: nothing to compute yet
        type(a, R.id.etRemainBalance, "5000");
        // The amount is typed again after the balance so the form computes 5000 − 800 = 4200.
        type(a, R.id.etVayaAmount, "800");
        assertEquals("4200", ((EditText) a.findViewById(R.id.etRemain_amnt)).getText().toString());
        type(a, R.id.etReltdName, "Stationery");
        type(a, R.id.etVayaKrtaKaNaam, "Head Master");
        type(a, R.id.etAbhiyukti, "Notebooks");
        type(a, R.id.etRemark, "ok");
        a.findViewById(R.id.btnSubmit2).performClick();

        // The expected toast text ends with a space, exactly as the screen shows it.
        assertEquals("Form Save SuccessFully ", toast());
        List<com.zennelio.Register.AayVyayAndNirikhan.tbl_VayaDhanRasi> rows = ds.gettbl_VayaDhanRasiForSync();
        assertEquals(1, rows.size());
        assertEquals("800", rows.get(0).getVaya_Dhan_Rasi());
        // The first argument "0" is passed as given together with the stored row.
        assertEquals(200, api().Savingfortbl_VayaDhanRasi("0", rows.get(0)).execute().code()); // the sync's upload
        Activity report = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.SingleAayVyayReportActivity.class, new Intent().putExtra("ForWhat", "ForReport")).setup().get();
        listed(report, R.id.rv_aayaVaya_report);
        assertEquals("Total Fund Spent : 800", ((TextView) report.findViewById(R.id.Tv_FundSpent)).getText().toString()); // the stand-in's total
    }

    // ---- inspection ----

    @Test
    public void inspectionEntryIsCheckedStoredAndReported() throws Exception {
        for (com.zennelio.Register.AayVyayAndNirikhan.MasterDesignation d
                : master("designationmaster", com.zennelio.Register.AayVyayAndNirikhan.MasterDesignation.class).getLstDesignationMaster()) {
            ds.insertTbl_MasterDesignationForInspection(d);
        }
        Activity a = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.NirichanPanjika.class).setup().get();
        a.findViewById(R.id.btnSubmit1).performClick();
        // String.valueOf turns a missing error into "null", so the check fails with a readable
        // message instead of a NullPointerException.
        assertEquals("Required", String.valueOf(((EditText) a.findViewById(R.id.etOfficerName)).getError()));
        type(a, R.id.etOfficerName, "R. Verma");
        pick(a, R.id.spPost, "Head Master");
        type(a, R.id.etVibhag, "Basic Education");
        type(a, R.id.et_Ttl_RegStd, "120");
        type(a, R.id.et_PresntStd, "101");
        type(a, R.id.et_TtlStaff, "6");
        type(a, R.id.et_StaffPresnt, "5");
        type(a, R.id.et_MealQuality, "Good");
        type(a, R.id.et_CommntForSchl, "Clean");
        a.findViewById(R.id.btnSubmit1).performClick();

        assertEquals("Form Save SuccessFully ", toast());
        List<com.zennelio.Register.AayVyayAndNirikhan.tbl_IspectionPanjika> rows = ds.gettbl_ispectionPanjikaIsSync();
        assertEquals(1, rows.size());
        assertEquals("101", rows.get(0).getNumber_Of_Present_Student());
        assertEquals(200, api().Savingfortbl_IspectionPanjika("0", rows.get(0)).execute().code()); // the sync's upload
        Activity report = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.InspectionReport.class).setup().get();
        listed(report, R.id.rv_Nirichan);
        // Today's date in dd/MM/yyyy with the English locale, computed when the assertion runs.
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()),
                ((TextView) row(report.findViewById(R.id.rv_Nirichan), 0).findViewById(R.id.tv_Rvdate)).getText().toString()); // the day the stand-in got it
        row(report.findViewById(R.id.rv_Nirichan), 0).findViewById(R.id.cv_for_row).performClick(); // the row's detail
        Activity one = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.SingleInspectionReport.class,
                started(com.zennelio.Register.AayVyayAndNirikhan.SingleInspectionReport.class)).setup().get();
        // The detail screen shows the officer and the present students from the row it was opened
        // from.
        assertEquals("R. Verma", ((TextView) one.findViewById(R.id.etOfficerNameRep)).getText().toString());
        assertEquals("101", ((TextView) one.findViewById(R.id.et_PresntStdRep)).getText().toString());
    }

    // ---- library ----

    @Test
    public void libraryBookIsEnteredThenIssuedToAStudent() throws Exception {
        // Stores the class master; the issue dialog's class spinner shows "Class 1" from it.
        for (com.zennelio.Register.Library.model.LibrarayMasterData c
                : master("librarymaster", com.zennelio.Register.Library.model.LibrarayMasterData.class).getLstClassId()) {
            ds.insertMasterClass(c);
        }
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Library.LibraryActivity.class).setup().get();
        type(a, R.id.et_bookid, "B-1");
        type(a, R.id.et_Title, "Panchatantra");
        a.findViewById(R.id.btn_submit_registration_library).performClick();
        // With the publisher empty, the save stops at its error and stores nothing.
        assertEquals("Enter publisher name", ((EditText) a.findViewById(R.id.et_Publisher)).getError().toString());
        type(a, R.id.et_Publisher, "NBT");
        ((Spinner) a.findViewById(R.id.tv_Publicationyear)).setSelection(3);
        type(a, R.id.et_Price_of_Book, "60");
        type(a, R.id.et_Author, "Vishnu Sharma");
        pick(a, R.id.Cate_Spiner, "Other");
        pick(a, R.id.Language_for_Spiner, "Hindi");
        type(a, R.id.tv_PurchaseDate, "01/12/2026");
        type(a, R.id.et_count, "5");
        a.findViewById(R.id.btn_submit_registration_library).performClick();

        assertEquals(a.getString(R.string.Book_Entry_Save_Successfully), toast());
        List<com.zennelio.Register.Library.model.SavingLibraray> books = ds.getLibrary_info_tbl("");
        assertEquals(1, books.size());
        // The entered count of 5 is stored as the book's count.
        assertEquals("5", books.get(0).getCount());
        assertEquals(SCHOOL, books.get(0).getSchoolCode());

        // issue a copy to a student of class 1 from the issue tab of the restarted screen
        com.zennelio.attendance.entity.ClassWiseAttendence st = new com.zennelio.attendance.entity.ClassWiseAttendence();
        st.setClassId("1");
        st.setStudent_Name("Asha");
        st.setStudentID("S-Asha");
        st.setStudentRegistrationNumber("R-Asha");
        st.setStudentUniqueNo("U-Asha");
        st.setSchool_Code(SCHOOL);
        ds.insertStudentClassWise(st);
        // The save started LibraryActivity again; that intent builds the screen for the issue tab.
        Activity issue = Robolectric.buildActivity(com.zennelio.Register.Library.LibraryActivity.class, started(com.zennelio.Register.Library.LibraryActivity.class)).setup().get();
        issue.findViewById(R.id.ll_bookissue).performClick();
        row(issue.findViewById(R.id.ll_recycler_view_book_issue), 0).findViewById(R.id.proceed).performClick();
        Dialog d = dialog();
        d.findViewById(R.id.proceed).performClick();
        // Proceeding with no count sets the Fill Count error and stores nothing.
        assertEquals("Fill Count", String.valueOf(((EditText) d.findViewById(R.id.issue_item_count)).getError()));
        type(d, R.id.issue_item_count, "1");
        // The class is picked first; the idle inside pick fills the student spinner before Asha is
        // picked.
        pick(d.getWindow().getDecorView(), R.id.spn_Library_class, "Class 1");
        pick(d.getWindow().getDecorView(), R.id.spn_Library_student_name, "Asha");
        type(d, R.id.TIET_library_issue_date, "05/12/2026");
        type(d, R.id.TIET_library_return_date, "12/12/2026");
        d.findViewById(R.id.proceed).performClick();
        assertEquals(issue.getString(R.string.Book_Issue_Save_Successfully), toast());
        List<com.zennelio.Register.Library.model.SavingLibraray> issued = ds.getTbl_Book_Issue("B-1", "");
        assertEquals(1, issued.size());
        // The issue is stored against the student's unique number.
        assertEquals("U-Asha", issued.get(0).getStudentUnique_ID());
    }

    /** Issued list, return and issue history of a book issued as libraryBookIsEnteredThenIssuedToAStudent leaves it, its issue uploaded by the sync. */
    @Test
    public void issuedBookIsListedReturnedAndShownInItsHistory() throws Exception {
        years();
        for (com.zennelio.Register.Library.model.LibrarayMasterData c
                : master("librarymaster", com.zennelio.Register.Library.model.LibrarayMasterData.class).getLstClassId()) {
            ds.insertMasterClass(c);
        }
        com.zennelio.Register.Library.model.SavingLibraray book = new com.zennelio.Register.Library.model.SavingLibraray();
        book.setBook_ID("B-1");
        book.setBook_Name("Panchatantra");
        book.setCount("5");
        book.setSchoolCode(SCHOOL);
        ds.insertLibraryObject(book);
        com.zennelio.Register.Library.model.SavingLibraray issue = new com.zennelio.Register.Library.model.SavingLibraray();
        issue.setBook_ID("B-1");
        issue.setBook_Name("Panchatantra");
        issue.setStudent_Name("Asha");
        issue.setStudentUnique_ID("U-Asha");
        issue.setClassID("1");
        issue.setIssue_date("05/12/2026");
        issue.setItemIssueCount("2");
        issue.setItemReturnCount("0");
        issue.setP02_Person_Id("105");
        issue.setSchoolCode(SCHOOL);
        issue.setIsSync("false");
        ds.insertLibraryIssueBook(issue);
        // Posts the unsynced issue rows as the sync does, so the issued list from StubServer has
        // the row.
        assertEquals(200, api().SaveBookIssue(ds.getIssuedBookForSync("false")).execute().code()); // the sync's upload

        // issued list: the library report menu lists the books in AdapterForBookIssue's "Report" mode, whose see_student
        // opens it; year and month, then the students holding the book
        Activity menu = Robolectric.buildActivity(com.zennelio.Register.Library.LibraryAllReportsActivity.class).setup().get();
        View bookRow = row(menu.findViewById(R.id.rv_library_books_report), 0);
        // In report mode the issue button of the book row is hidden; only the student and history
        // links act.
        assertEquals(View.GONE, bookRow.findViewById(R.id.proceed).getVisibility());
        bookRow.findViewById(R.id.see_student).performClick();
        Activity issued = Robolectric.buildActivity(com.zennelio.Register.Library.BookIssuedStudentListActivity.class,
                started(com.zennelio.Register.Library.BookIssuedStudentListActivity.class)).setup().get();
        pick(issued, R.id.sp_year_book_return, "2026");
        pick(issued, R.id.sp_month_book_month, "December");
        RecyclerView list = issued.findViewById(R.id.recycle_lib_report);
        // The holders come from StubServer, so the list is awaited.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Asha", ((TextView) row(list, 0).findViewById(R.id.studentname)).getText().toString());

        // return: the date is required, then the confirmed return is stored for the sync
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Library.LibraryActivity.class).setup().get();
        a.findViewById(R.id.ll_bookreturn).performClick();
        row(a.findViewById(R.id.recycle_lib_report), 0).findViewById(R.id.proceed).performClick();
        Dialog d = dialog();
        // Returning with no date stops at a toast.
        d.findViewById(R.id.returnbook).performClick();
        assertEquals("Please fill Return Date!!", toast());
        type(d, R.id.TIET_library_return_date, "12/12/2026");
        d.findViewById(R.id.returnbook).performClick(); // no count typed: asked for, nothing stored
        assertEquals("Fill Count", String.valueOf(((EditText) d.findViewById(R.id.issue_item_count)).getError()));
        // Returns all 2 copies issued; the SweetAlert confirm stores the return.
        type(d, R.id.issue_item_count, "2");
        d.findViewById(R.id.returnbook).performClick();
        dialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("Book Returned Successfully", toast());
        // One return history row carrying a return count of 2.
        List<com.zennelio.Register.Library.model.SavingLibraray> returned = ds.get_data_Tbl_Book_Issue_RetrunHistory("B-1", "", "");
        assertEquals(1, returned.size());
        assertEquals("2", returned.get(0).getItemReturnCount());

        // history, from the same row's see_history: before a year is chosen the screen loads the book's whole history (then asks for a year)
        bookRow.findViewById(R.id.see_history).performClick();
        Activity history = Robolectric.buildActivity(com.zennelio.Register.Library.BookIssuedStudentListActivity.class,
                started(com.zennelio.Register.Library.BookIssuedStudentListActivity.class)).setup().get();
        // The count is read right after setup; the year toast comes after the list is loaded.
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recycle_lib_report)).getAdapter().getItemCount());
        assertEquals("Please Select Year !!", toast());
    }

    /** A book issued to Asha, as the issue tab stores it. */
    void issuedToAsha() {
        com.zennelio.Register.Library.model.SavingLibraray issue = new com.zennelio.Register.Library.model.SavingLibraray();
        issue.setBook_ID("B-1");
        issue.setStudent_Name("Asha");
        issue.setStudentUnique_ID("U-Asha");
        issue.setItemIssueCount("2");
        issue.setItemReturnCount("0");
        ds.insertLibraryIssueBook(issue);
    }

    /**
     * Asha holds the book, and Ravi's copy is in the return history for December 2026. The issued
     * list for that month shows the holder from the issue rows.
     */
    @Test
    public void issuedListOfAYearAndMonthShowsTheStudentsHoldingTheBook() throws Exception {
        years();
        issuedToAsha();
        com.zennelio.Register.Library.model.SavingLibraray returned = new com.zennelio.Register.Library.model.SavingLibraray();
        returned.setBook_ID("B-1");
        returned.setStudent_Name("Ravi");
        returned.setYear("2026");
        returned.setMonth("12");
        ds.insertLibraryIssueBook_Return(returned); // Ravi's copy came back in December
        Activity issued = Robolectric.buildActivity(com.zennelio.Register.Library.BookIssuedStudentListActivity.class,
                new Intent().putExtra("BookID", "B-1").putExtra("BookCount", "5").putExtra("forWhich", "IssuedReport")).setup().get();
        pick(issued, R.id.sp_year_book_return, "2026");
        pick(issued, R.id.sp_month_book_month, "December");
        assertEquals("Asha", ((TextView) row(issued.findViewById(R.id.recycle_lib_report), 0).findViewById(R.id.studentname)).getText().toString()); // was Ravi, from the return history
    }

    /**
     * December lists Ravi's returned copy. With the network removed, picking November shows the
     * no-internet toast and hides the list, so no rows from another month stay shown.
     */
    @Test
    public void historyOfAMonthWithNoStoredRowsPickedOfflineShowsNoOtherMonthsRows() throws Exception {
        years();
        com.zennelio.Register.Library.model.SavingLibraray returned = new com.zennelio.Register.Library.model.SavingLibraray();
        returned.setBook_ID("B-1");
        returned.setStudent_Name("Ravi");
        returned.setYear("2026");
        returned.setMonth("12");
        ds.insertLibraryIssueBook_Return(returned); // Ravi's copy came back in December
        Activity history = Robolectric.buildActivity(com.zennelio.Register.Library.BookIssuedStudentListActivity.class,
                new Intent().putExtra("BookID", "B-1").putExtra("BookCount", "5").putExtra("forWhich", "HISTORY")).setup().get();
        pick(history, R.id.sp_year_book_return, "2026");
        pick(history, R.id.sp_month_book_month, "December");
        RecyclerView list = history.findViewById(R.id.recycle_lib_report);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Clearing the active network info makes the connectivity check see no network before the
        // next month is picked.
        shadowOf(ctx.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        pick(history, R.id.sp_month_book_month, "November");
        assertEquals(history.getString(R.string.nointernet), toast());
        assertEquals(View.GONE, list.getVisibility()); // was December's Ravi shown as November's
    }

    /**
     * Asha holds 2 copies; a return of 3 is refused with a toast and no return history row is
     * stored.
     */
    @Test
    public void bookReturnOfMoreCopiesThanIssuedIsRefused() throws Exception {
        issuedToAsha();
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Library.LibraryActivity.class).setup().get();
        a.findViewById(R.id.ll_bookreturn).performClick();
        row(a.findViewById(R.id.recycle_lib_report), 0).findViewById(R.id.proceed).performClick();
        Dialog d = dialog();
        type(d, R.id.TIET_library_return_date, "12/12/2026");
        type(d, R.id.issue_item_count, "3");
        d.findViewById(R.id.returnbook).performClick();
        assertEquals("Not Enough Book", toast()); // was asked to confirm, then the return of 3 stored
        assertEquals(0, ds.get_data_Tbl_Book_Issue_RetrunHistory("B-1", "", "").size());
    }

    /**
     * Returning both held copies leaves the row at 0 copies with its return button hidden.
     */
    @Test
    public void bookReturnedInFullLeavesItsRowWithNoCopiesAndNoReturn() throws Exception {
        issuedToAsha();
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Library.LibraryActivity.class).setup().get();
        a.findViewById(R.id.ll_bookreturn).performClick();
        RecyclerView rv = a.findViewById(R.id.recycle_lib_report);
        row(rv, 0).findViewById(R.id.proceed).performClick();
        Dialog d = dialog();
        type(d, R.id.TIET_library_return_date, "12/12/2026");
        type(d, R.id.issue_item_count, "2");
        d.findViewById(R.id.returnbook).performClick();
        dialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The row update after the confirm is posted, so the looper is idled before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", ((TextView) row(rv, 0).findViewById(R.id.issue_book_count)).getText().toString()); // was 2
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.proceed).getVisibility()); // was there to return the 2 again
    }

    /**
     * Binds one holder first to a row with 0 copies and then to one with 2. The return section
     * must be shown again for the second row.
     */
    @Test
    public void bookReturnRowBoundAgainForACopyStillHeldShowsItsReturnSection() {
        List<com.zennelio.Register.Library.model.SavingLibraray> list = new java.util.ArrayList<>();
        for (String n : new String[]{"0", "2"}) {
            com.zennelio.Register.Library.model.SavingLibraray r = new com.zennelio.Register.Library.model.SavingLibraray();
            r.setItemIssueCount(n);
            list.add(r);
        }
        // The book count is "5" and the last argument is null.
        com.zennelio.Register.Library.adapter.AdapterStudentWhoseIssueBook adapter = new com.zennelio.Register.Library.adapter.AdapterStudentWhoseIssueBook(ctx, list, "5", null);
        com.zennelio.Register.Library.adapter.AdapterStudentWhoseIssueBook.ViewHolder h = adapter.onCreateViewHolder(new android.widget.FrameLayout(ctx), 0);
        adapter.onBindViewHolder(h, 0);
        adapter.onBindViewHolder(h, 1); // a scrolled list binds the row of a returned book to one still held
        assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.ll_returenItem).getVisibility());
    }

    // ---- free-material distribution ----

    @Test
    public void booksAreDistributedToAStudentOfAClass() throws Exception {
        com.zennelio.attendance.entity.StudentClass c = new com.zennelio.attendance.entity.StudentClass();
        c.setOrgQualCourse_Id("1");
        c.setOrgQualCourse_Title("Class-1"); // as StudentRegistration?mode=GetClass gives it: the tile shows the part after "-"
        ds.insertStudentClass(c);
        // Two students of class 1; row 1 of the student list is Ravi.
        for (String n : new String[]{"Asha", "Ravi"}) {
            com.zennelio.attendance.entity.ClassWiseAttendence st = new com.zennelio.attendance.entity.ClassWiseAttendence();
            st.setClassId("1");
            st.setStudent_Name(n);
            st.setStudentID("S-" + n);
            st.setStudentRegistrationNumber("R-" + n);
            st.setSchool_Code(SCHOOL);
            ds.insertStudentClassWise(st);
        }
        // Stores the subject master; the distribution screen lists two books from it.
        for (com.zennelio.Register.Library.model.LibrarayMasterData x
                : master("librarymaster", com.zennelio.Register.Library.model.LibrarayMasterData.class).getLstSubjectID()) {
            ds.insertMasterSubject(x);
        }
        Activity classes = Robolectric.buildActivity(com.zennelio.Register.Vitran.VitranClassActivity.class, new Intent().putExtra("forWhat", "Vitran")).setup().get();
        row(classes.findViewById(R.id.rv_for_vitran), 0).performClick();
        Activity students = Robolectric.buildActivity(com.zennelio.Register.Vitran.VitranStudentActivity.class,
                started(com.zennelio.Register.Vitran.VitranStudentActivity.class)).setup().get();
        row(students.findViewById(R.id.rv_for_class_wise_data), 1).findViewById(R.id.proceed).performClick();
        Activity books = Robolectric.buildActivity(com.zennelio.Register.Vitran.BookDistributionActivity.class,
                started(com.zennelio.Register.Vitran.BookDistributionActivity.class)).setup().get();
        RecyclerView rv = books.findViewById(R.id.recyclerView_book);
        assertEquals(2, rv.getAdapter().getItemCount());
        // VitranBookAdapter gives each row's CheckBox its position as id
        ((android.widget.CheckBox) ((android.view.ViewGroup) row(rv, 0)).getChildAt(1)).setChecked(true);
        ((android.widget.CheckBox) ((android.view.ViewGroup) row(rv, 1)).getChildAt(1)).setChecked(true);
        // Saves both ticked books for Ravi, as one student row and two book rows.
        books.findViewById(R.id.btn_save).performClick();

        assertEquals(books.getString(R.string.Book_Assigned_Successfully), toast());
        List<com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution> given = ds.getAllBookDistributedStudent("false");
        assertEquals(1, given.size());
        assertEquals("Ravi", given.get(0).getStudent_Name());
        // Both books are stored against the student id "S-Ravi".
        assertEquals(2, ds.AllDistributedBooks("S-Ravi").size());

        // uploaded as SyncDataActivity does (Liabrary?mode=SaveDataBookDistribution), then the report of year, month and class lists it
        assertEquals(200, api().SaveVitranData(given).execute().code());
        Activity report = vitranReportOfDecember2026Class1();
        RecyclerView rows = report.findViewById(R.id.rv_vitran_report);
        // The report comes from StubServer, so the row is awaited.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }

    /** The Vitran report, its years stored as the master-data download stores them, for December 2026 and Class-1. */
    Activity vitranReportOfDecember2026Class1() throws Exception {
        years();
        Activity report = Robolectric.buildActivity(com.zennelio.Register.Vitran.VitranRegisterReport.class).setup().get();
        pick(report, R.id.sp_year, "2026");
        ((Spinner) report.findViewById(R.id.sp_month)).setSelection(12);
        shadowOf(Looper.getMainLooper()).idle();
        pick(report, R.id.sp_class, "Class-1");
        return report;
    }

    /** The report years, stored as the master-data download stores them. */
    void years() throws Exception {
        for (com.zennelio.Register.Library.model.YearMaster y
                : master("yearmaster", com.zennelio.Register.Library.model.YearMaster.class).getLstYearReport()) {
            ds.insert_Create_YearMaster_tbl(y);
        }
    }

    /**
     * Two daily registers for December 2026 are posted directly; the summary shows one row whose
     * working days include the 2.
     */
    @Test
    public void mdmSummaryReportCountsTheUploadedDaysOfTheMonth() throws Exception {
        years();
        // two school days as SyncDataActivity uploads the stored daily registers (MDMRegister?mode=SaveMDMRegisterData)
        upload("MDMRegister?mode=SaveMDMRegisterData", "[{\"MDMR_SchoolCode\":\"" + SCHOOL + "\",\"MDMR_Month\":\"12\",\"MDMR_Year\":\"2026\",\"MDMR_TotalMealServed\":\"75\"},"
                + "{\"MDMR_SchoolCode\":\"" + SCHOOL + "\",\"MDMR_Month\":\"12\",\"MDMR_Year\":\"2026\",\"MDMR_TotalMealServed\":\"70\"}]");

        Activity a = Robolectric.buildActivity(com.zennelio.Register.MDMRegister.MDMSummaryReportActivity.class, new Intent().putExtra("Scope", "Report")).setup().get();
        pick(a, R.id.sp_year, "2026");
        pick(a, R.id.sp_month, "December");
        RecyclerView rv = a.findViewById(R.id.rv_mdm_summary_report);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // contains allows any label around the count.
        assertTrue(((TextView) row(rv, 0).findViewById(R.id.tv_total_working_days)).getText().toString().contains("2"));
    }

    // ---- meeting register ----

    static java.io.File photo() throws Exception {
        java.io.File f = java.io.File.createTempFile("IMG_", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        return f;
    }

    /** Answers the activity the screen started for a result (the host's camera or picker). */
    static void answer(Activity a, Intent result) {
        // Takes the latest start-for-result; if the screen started nothing, this throws a
        // NullPointerException.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // Delivers RESULT_OK with the given data to onActivityResult under the request code of
        // that start.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** The meeting register filled up to its members, with one attachment from the gallery. */
    private Activity meetingFormWithAttachment() throws Exception {
        for (com.zennelio.Register.ELetter.Entity.SelectListItem d
                : master("lettermasters", com.zennelio.Register.ELetter.Entity.SelectListItem.class).getLstDesignation()) {
            ds.insert_Tbl_MettingRegisterDesignation(d);
        }
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Meetting.MeetingRegisterActivity.class).setup().get();
        ((Spinner) a.findViewById(R.id.sp_month)).setSelection(1);
        ((Spinner) a.findViewById(R.id.sp_year)).setSelection(1);
        type(a, R.id.tiet_meeting_subject, "SMC meeting");
        type(a, R.id.tiet_calender, "05/12/2026");
        type(a, R.id.tiet_ajenda, "Uniforms");
        type(a, R.id.tiet_karyavarit, "Uniforms to be bought");
        a.findViewById(R.id.im_pdfAttach).performClick();
        dialog().findViewById(R.id.iv_gallery).performClick();
        answer(a, new Intent().setData(android.net.Uri.fromFile(photo())));
        return a;
    }

    /**
     * The save is refused until two group photos are taken. The saved meeting is then uploaded
     * with its files and appears in the list and the detail report, whose document opens in the
     * PDF viewer.
     */
    @Test
    public void meetingRegisterNeedsTwoPhotosThenSavesUploadsAndLists() throws Exception {
        Activity a = meetingFormWithAttachment();
        // Typing the count adds that many member rows to ll_main_detail_of_members.
        type(a, R.id.tiet_membercount, "2");
        android.widget.LinearLayout members = a.findViewById(R.id.ll_main_detail_of_members);
        for (int i = 0; i < 2; i++) {
            // Each member row has the name at child 1 and the mobile at child 2; child 3 is a
            // layout whose first child is the designation spinner.
            android.widget.LinearLayout m = (android.widget.LinearLayout) members.getChildAt(i);
            ((EditText) m.getChildAt(1)).setText("Member " + i);
            ((EditText) m.getChildAt(2)).setText("987654321" + i);
            ((Spinner) ((android.widget.LinearLayout) m.getChildAt(3)).getChildAt(0)).setSelection(1);
        }
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("Please Click Minimum Two Group Photo", toast());
        for (int i = 1; i <= 2; i++) {
            a.findViewById(R.id.iv_ImageCamera).performClick();
            answer(a, new Intent().putExtra("File", photo().getAbsolutePath()));
            // A copy of i that the lambda can capture; each round waits until that many photos are
            // shown.
            int n = i;
            until(() -> ((android.widget.LinearLayout) a.findViewById(R.id.ll_setImage)).getChildCount() == n);
        }
        a.findViewById(R.id.btn_save).performClick();

        assertEquals(a.getString(R.string.Meeting_Form_Saved_Successfully), toast());
        List<com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster> saved = ds.getAllMeetingRegisterForSaving();
        assertEquals(1, saved.size());
        // Base64 flag 0 is DEFAULT.
        assertEquals("SMC meeting", new String(android.util.Base64.decode(saved.get(0).getMM_Subject(), 0))); // the upload sends it base64

        // upload with its files as the dashboard's sync does it, then the report list shows the meeting
        new com.zennelio.Register.Meetting.Thread.ThreadForSavingMeetingRegister(a, saved, "MettingRegister").execute();
        // Waits for StubServer to record the meeting.
        until(() -> StubServer.rows("meetingregister").size() == 1);
        Activity list = Robolectric.buildActivity(com.zennelio.Register.Meetting.MeettingReportListActivity.class).setup().get();
        ((Spinner) list.findViewById(R.id.spn_for_month)).setSelection(1);
        // Each spinner change is idled so its listener reloads the list before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) list.findViewById(R.id.spn_for_year)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_for_all_school_report)).getAdapter().getItemCount());
        // the row's report: the meeting with its members, and its document opens in the PDF viewer
        row(list.findViewById(R.id.recycler_for_all_school_report), 0).findViewById(R.id.btn_see_report).performClick();
        Activity detail = Robolectric.buildActivity(com.zennelio.Register.Meetting.ReportForMeetingRegisterActivity.class,
                started(com.zennelio.Register.Meetting.ReportForMeetingRegisterActivity.class)).setup().get();
        // Two members in the detail report, matching the count typed.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_for_report_of_meeting_register)).getAdapter().getItemCount());
        assertEquals("05/12/2026", ((TextView) detail.findViewById(R.id.tv_date_report)).getText().toString());
        detail.findViewById(R.id.tv_document).performClick();
        Intent pdf = started(com.zennelio.Register.ELetter.PDFViewerActivity.class);
        // Only requires that some pdfurl extra is set.
        assertTrue(pdf.getStringExtra("pdfurl") != null);
    }

    // ---- sports ----

    @Test
    public void sportsEquipmentIsIssuedToAClassFromTheStock() throws Exception {
        stockMasters();
        for (com.zennelio.Register.Library.model.LibrarayMasterData c
                : master("librarymaster", com.zennelio.Register.Library.model.LibrarayMasterData.class).getLstClassId()) {
            ds.insertMasterClass(c);
        }
        // Type "12" and material "4" make this entry sports stock; the dialog shows it as
        // Football.
        StockMaster football = stockEntry("10");
        football.setTypesOfMaterialID("12");
        football.setMaterialNameID("4");
        ds.insert_Tbl_StockEntry(football);
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Library.SportActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_report_for_sport_activity);
        // One row only: the first insert of this object, still type 2, is not listed as sports
        // stock.
        assertEquals(1, rv.getAdapter().getItemCount());
        row(rv, 0).findViewById(R.id.proceed).performClick();
        Dialog d = dialog();
        assertEquals("Football", ((TextView) d.findViewById(R.id.spn_sport_equipment)).getText().toString());
        d.findViewById(R.id.btn_submit_registration_sport).performClick();
        // Saving with no class stops at a toast; the expected text ends with a space.
        assertEquals("Please Select Sport Class ", toast());
        pick(d.getWindow().getDecorView(), R.id.spn_sport_class, "Class 1");
        type(d, R.id.TIET_sport_issue_date, "05/12/2026");
        type(d, R.id.TIET_sport_count_number, "2");
        d.findViewById(R.id.btn_submit_registration_sport).performClick();

        assertEquals("Sport Item Issue Saved Successfully", toast());
        List<com.zennelio.Register.Library.model.SportItemIssue> issued = ds.getTbl_Allsport_IssueItemFoSync();
        assertEquals(1, issued.size());
        assertEquals("2", issued.get(0).getIssueCount());
        // The issue records the material id "4" as its Item_ID.
        assertEquals("4", issued.get(0).getItem_ID());

        // issued list (the stock with what is left) and the return of the issued equipment
        Activity list = Robolectric.buildActivity(com.zennelio.Register.Library.SportReportActivity.class).setup().get();
        // 10 in stock minus 2 issued leaves 8.
        assertEquals("8", ((TextView) row(list.findViewById(R.id.rv_report_for_sport_activity), 0).findViewById(R.id.tv_totalRemain)).getText().toString());
        // a is the SportActivity built earlier; its issue tab lists the stored issue.
        a.findViewById(R.id.ll_sportissue).performClick();
        row(a.findViewById(R.id.ll_recycler_view_sport_issue), 0).findViewById(R.id.tv_return).performClick();
        d = dialog();
        // Returning with no date stops at a toast.
        d.findViewById(R.id.returnSport).performClick();
        assertEquals("Please fill Return Date!!", toast());
        type(d, R.id.TIET_sport_return_date, "12/12/2026");
        d.findViewById(R.id.returnSport).performClick();
        dialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("Returned Successfully", toast());
        assertEquals(1, ds.getTTbl_sport_ReturnFoSync("false").size());

        // item list: the unsynced sports stock; a row's Sync sends that entry
        football.setResultString("false");
        ds.insert_Tbl_StockEntry(football);
        Activity items = Robolectric.buildActivity(com.zennelio.Register.Library.SportAllItemListActivity.class).setup().get();
        row(items.findViewById(R.id.recyclerview), 0).findViewById(R.id.sync).performClick();
        until(() -> "Data save on server".equals(toast()));
        List<java.util.Map<String, Object>> sent = StubServer.rows("stock");
        // The last stock row StubServer recorded; String.valueOf handles a numeric or text value.
        assertEquals("4", String.valueOf(sent.get(sent.size() - 1).get("MaterialNameID")));
    }

    /** Posts one row as the sync screen uploads it (SyncDataActivity's part, run here to fill the stand-in). */
    static void upload(String controllerAndMode, String json) throws Exception {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(StubServer.API_BASE + controllerAndMode).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(json.getBytes("UTF-8"));
        assertEquals(200, post.getResponseCode());
    }

    /** Opens a month report the way a person does: year, then month; returns its list once the stand-in answered. */
    static RecyclerView monthReport(Activity a, int list) {
        pick(a, R.id.sp_year, "2026");
        pick(a, R.id.sp_month, "December");
        RecyclerView rv = a.findViewById(list);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /**
     * Posts one book, one issue of that book and one sports issue, then opens both summaries
     * through the report hub and checks their totals.
     */
    @Test
    public void libraryAndSportsReportMenusOpenTheirMonthlySummaries() throws Exception {
        years();
        upload("Liabrary?mode=SavingLibrarayData", "[{\"Book_ID\":\"B-1\",\"Book_Name\":\"UGFuY2hhdGFudHJh\",\"BookCount\":\"5\",\"SchoolCode\":\"" + SCHOOL + "\"}]");
        // Issue count 2 and return count 1 for the book posted above.
        upload("Liabrary?mode=SavingLibrarayEntryOutData", "[{\"Book_ID\":\"B-1\",\"ItemIssueCount\":\"2\",\"ItemReturnCount\":\"1\",\"SchoolCode\":\"" + SCHOOL + "\"}]");
        upload("Sports?mode=SavingSportsIssueEntry", "[{\"Item_ID\":\"4\",\"IssueCount\":\"2\",\"IssueDate\":\"05/12/2026\",\"SchoolCode\":\"" + SCHOOL + "\"}]");

        Activity hub = Robolectric.buildActivity(com.zennelio.Register.RegisterReportDashboardActivity.class).setup().get();
        hub.findViewById(R.id.tv_library_report).performClick();
        Activity library = Robolectric.buildActivity(com.zennelio.Register.Library.LibraryAllReportsActivity.class,
                started(com.zennelio.Register.Library.LibraryAllReportsActivity.class)).setup().get();
        library.findViewById(R.id.ll_library_summary_report).performClick();
        Activity summary = Robolectric.buildActivity(com.zennelio.Register.Library.LibrarySummaryReportActivity.class,
                started(com.zennelio.Register.Library.LibrarySummaryReportActivity.class)).setup().get();
        RecyclerView books = monthReport(summary, R.id.rv_library_summary_report);
        assertEquals(1, books.getAdapter().getItemCount());
        // Expected: 2 issued, 3 remaining (the book count 5 less the 2 issued), and 1 returned.
        assertEquals("2|3|1", ((TextView) row(books, 0).findViewById(R.id.tv_total_issue_book)).getText() + "|" // the book's issue rows summed
                + ((TextView) row(books, 0).findViewById(R.id.tv_total_remain_book)).getText() + "|" + ((TextView) row(books, 0).findViewById(R.id.tv_total_return_book)).getText());

        hub.findViewById(R.id.tv_sport_report).performClick();
        Activity sports = Robolectric.buildActivity(com.zennelio.Register.Library.SportAllReportsActivity.class,
                started(com.zennelio.Register.Library.SportAllReportsActivity.class)).setup().get();
        sports.findViewById(R.id.ll_sport_summary_report).performClick();
        summary = Robolectric.buildActivity(com.zennelio.Register.Library.SportSummaryReportActivity.class,
                started(com.zennelio.Register.Library.SportSummaryReportActivity.class)).setup().get();
        RecyclerView sport = monthReport(summary, R.id.rv_sport_summary_report);
        assertEquals(1, sport.getAdapter().getItemCount());
        // The row names the item posted only by id "4".
        assertEquals("Football", ((TextView) row(sport, 0).findViewById(R.id.tv_for_sport_name)).getText().toString()); // item named, issues summed
        assertEquals("2", ((TextView) row(sport, 0).findViewById(R.id.tv_total_issue_sport)).getText().toString());
    }

    /**
     * Validates and stores a dispatched letter, with one photo stored as its document.
     */
    @Test
    public void dispatchedLetterIsCheckedAndStoredWithItsPhoto() throws Exception {
        letterMasters();
        Activity a = Robolectric.buildActivity(com.zennelio.Register.ELetter.DispatchedLetterRegistrationActivity.class, new Intent().putExtra("forWhich1", "ELetter")).setup().get();
        a.findViewById(R.id.btn_saveDetail).performClick();
        assertEquals(a.getString(R.string.please_select_letter_through), toast());
        // et_sender_ticket_resaurces_with_price is used as a Spinner here despite its prefix; each
        // spinner gets position 1 if it offers more than one item.
        for (int id : new int[]{R.id.sp_forLetterThrough, R.id.sp_letter_type, R.id.sp_forOrg_type, R.id.sp_forDepartmentOrg, R.id.sp_forLevel, R.id.et_sender_ticket_resaurces_with_price}) {
            Spinner sp = a.findViewById(id);
            if (sp.getCount() > 1) sp.setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int id : new int[]{R.id.et_total_pages, R.id.et_letterNo}) type(a, id, "7");
        // sp_forDesignation is typed into as a TextView despite its prefix.
        for (int id : new int[]{R.id.et_letterSubject, R.id.et_Keyword, R.id.et_Subject, R.id.et_Refrences, R.id.et_Summary, R.id.et_personName, R.id.et_Address, R.id.sp_forDesignation}) type(a, id, "Block office");
        type(a, R.id.et_mobile, "9876543210");
        type(a, R.id.tv_forLetterRecievedDate, "06/12/2026");
        type(a, R.id.tv_forLetterPostOnDate, "09/12/2026");
        a.findViewById(R.id.iv_click_image).performClick();
        answer(a, new Intent().putExtra("File", photo().getAbsolutePath()));
        a.findViewById(R.id.btn_saveDetail).performClick();

        assertEquals(a.getString(R.string.Dispatched_Letter_Saved_Successfully), toast());
        List<com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry> rows = ds.getELetterSurveyEntryForSync();
        assertEquals(1, rows.size());
        // The photo is stored as one unsynced document under the letter's Common_Id.
        assertEquals(1, ds.get_Tbl_ELetterDocumentUpload(rows.get(0).getCommon_Id(), "false").size());
    }

    /**
     * One filled form saved 365 times; every stored row must have its own PanjikaId, so 365
     * distinct ids.
     */
    @Test
    public void expensesSavedOneAfterAnotherEachKeepTheirOwnId() {
        Activity a = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.AayVaya_Panjika.class, new Intent().putExtra("ForWhat", "")).setup().get();
        type(a, R.id.tv_Date3, "05/12/2026");
        type(a, R.id.tv_Expense_Date, "06/12/2026");
        type(a, R.id.etCheckNo, "CH-9");
        type(a, R.id.etRemainBalance, "5000");
        type(a, R.id.etVayaAmount, "10");
        type(a, R.id.etReltdName, "Chalk");
        type(a, R.id.etVayaKrtaKaNaam, "Head Master");
        type(a, R.id.etAbhiyukti, "Chalk");
        type(a, R.id.etRemark, "ok");
        for (int n = 0; n < 365; n++) a.findViewById(R.id.btnSubmit2).performClick(); // a year's expenses; the sync marks each row by its id
        java.util.Set<String> ids = new java.util.HashSet<>();
        // A repeated id would collapse in the set and lower the count below 365.
        for (com.zennelio.Register.AayVyayAndNirikhan.tbl_VayaDhanRasi r : ds.gettbl_VayaDhanRasiForSync()) ids.add(r.getPanjikaId());
        assertEquals(365, ids.size());
    }

    /**
     * With the amount typed before the balance, the stored remaining fund must still be 5000 − 800
     * = 4200.
     */
    @Test
    public void expenseWithTheBalanceTypedAfterTheAmountIsStoredWithItsRemainingFund() {
        Activity a = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.AayVaya_Panjika.class, new Intent().putExtra("ForWhat", "")).setup().get();
        type(a, R.id.tv_Date3, "05/12/2026");
        type(a, R.id.tv_Expense_Date, "06/12/2026");
        type(a, R.id.etCheckNo, "CH-8");
        type(a, R.id.etVayaAmount, "800");
        type(a, R.id.etRemainBalance, "5000");
        type(a, R.id.etReltdName, "Stationery");
        type(a, R.id.etVayaKrtaKaNaam, "Head Master");
        type(a, R.id.etAbhiyukti, "Notebooks");
        type(a, R.id.etRemark, "ok");
        a.findViewById(R.id.btnSubmit2).performClick();
        assertEquals("4200", ds.gettbl_VayaDhanRasiForSync().get(0).getRemaining_Fund());
    }

    /**
     * Two grants of 2500 and 1500.50 are posted directly; the report's last row shows the sum with
     * paise.
     */
    @Test
    public void amountReceivedReportTotalsEveryRowWithRupeesAndPaise() throws Exception {
        for (String amount : new String[]{"2500", "1500.50"}) { // two grants as the sync uploads them
            com.zennelio.Register.AayVyayAndNirikhan.tbl_AmountReceivedRegister r = new com.zennelio.Register.AayVyayAndNirikhan.tbl_AmountReceivedRegister();
            r.setDate("05/12/2026");
            r.setAvailable_Amount(amount);
            r.setHeader_Name("2");
            r.setPerson_Id("105");
            r.setUdise_Code(SCHOOL);
            assertEquals(200, api().Posttbl_AmountReceivedRegister(r).execute().code());
        }
        Activity report = Robolectric.buildActivity(com.zennelio.Register.AayVyayAndNirikhan.AmountReceivedReport.class, new Intent().putExtra("ForWhat", "ForReport")).setup().get();
        RecyclerView rv = report.findViewById(R.id.rv_amount_receive_report);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // tv_total_sum of row 1 holds 2500 + 1500.50 = 4000.50, with the paise kept.
        assertEquals("4000.50", ((TextView) row(rv, 1).findViewById(R.id.tv_total_sum)).getText().toString());
    }

    /**
     * Binds one holder to Asha and then to Ravi; the name must follow the second bind.
     */
    @Test
    public void vitranReportRowBoundAgainShowsTheNextStudent() {
        List<com.zennelio.Register.Vitran.Entity.VitranReport> list = new java.util.ArrayList<>();
        for (String n : new String[]{"Asha", "Ravi"}) {
            com.zennelio.Register.Vitran.Entity.VitranReport r = new com.zennelio.Register.Vitran.Entity.VitranReport();
            r.setStudent_Name(n);
            list.add(r);
        }
        com.zennelio.Register.Vitran.Adapter.AdapterForVitranReportNew adapter = new com.zennelio.Register.Vitran.Adapter.AdapterForVitranReportNew(ctx, list);
        com.zennelio.Register.Vitran.Adapter.AdapterForVitranReportNew.ViewHolder h = adapter.onCreateViewHolder(new android.widget.FrameLayout(ctx), 0);
        adapter.onBindViewHolder(h, 0);
        adapter.onBindViewHolder(h, 1); // a scrolled list binds a used row to the next student
        assertEquals("Ravi", ((TextView) h.itemView.findViewById(R.id.tv_stuentname_vitran_report)).getText().toString());
    }

    /**
     * Takes three photos but removes the first before the third, so two are shown. The saved
     * meeting carries the attachment and those two: 3 documents.
     */
    @Test
    public void meetingPhotoRemovedWithItsCrossIsNotSaved() throws Exception {
        Activity a = meetingFormWithAttachment();
        type(a, R.id.tiet_membercount, "1");
        // The single member row; the same child layout as in the two-member test.
        android.widget.LinearLayout m = (android.widget.LinearLayout) ((android.widget.LinearLayout) a.findViewById(R.id.ll_main_detail_of_members)).getChildAt(0);
        ((EditText) m.getChildAt(1)).setText("Member 0");
        ((EditText) m.getChildAt(2)).setText("9876543210");
        ((Spinner) ((android.widget.LinearLayout) m.getChildAt(3)).getChildAt(0)).setSelection(1);
        android.widget.LinearLayout photos = a.findViewById(R.id.ll_setImage);
        for (int i = 0; i < 3; i++) {
            // On the third round, the cross (child 1 of the first photo's layout) removes that
            // photo before the next is taken.
            if (i == 2) ((android.view.ViewGroup) photos.getChildAt(0)).getChildAt(1).performClick(); // the first photo's cross
            a.findViewById(R.id.iv_ImageCamera).performClick();
            answer(a, new Intent().putExtra("File", photo().getAbsolutePath()));
            // Shown photos after each round: 1, 2, then 2 again, since one was removed and one
            // added.
            int n = Math.min(i + 1, 2);
            until(() -> photos.getChildCount() == n);
        }
        a.findViewById(R.id.btn_save).performClick();

        assertEquals(a.getString(R.string.Meeting_Form_Saved_Successfully), toast());
        assertEquals(3, ds.getAllMeetingRegisterForSaving().get(0).getListMeettingDocument().size()); // the attachment and the two photos shown
    }

    /**
     * After the December 2026 Class-1 report, picking 2025 must leave 2025 shown in the year
     * spinner.
     */
    @Test
    public void vitranReportKeepsAYearPickedAfterAReport() throws Exception {
        com.zennelio.attendance.entity.StudentClass c = new com.zennelio.attendance.entity.StudentClass();
        c.setOrgQualCourse_Id("1");
        c.setOrgQualCourse_Title("Class-1");
        ds.insertStudentClass(c);
        Activity report = vitranReportOfDecember2026Class1();
        pick(report, R.id.sp_year, "2025");
        assertEquals("2025", ((Spinner) report.findViewById(R.id.sp_year)).getSelectedItem());
    }

    /**
     * Price typed before the count; the total follows the count: 25 × 4 = 100.
     */
    @Test
    public void stockInTotalFollowsTheItemCountTypedAfterThePrice() throws Exception {
        stockMasters();
        Activity a = Robolectric.buildActivity(StockInActivity.class, new Intent().putExtra("forwhich", "Stock")).setup().get();
        type(a, R.id.pur_price, "25");
        type(a, R.id.pur_itm_cnt, "4");
        assertEquals("100", ((TextView) a.findViewById(R.id.total_pur_price)).getText().toString());
    }

    /**
     * A Dozen unit with id "3" is added to the stored units; 3 dozen must be stored as 3 × 12 = 36
     * pieces in both Quantity and RemainingBalance.
     */
    @Test
    public void stockInOfDozensKeepsTheBalanceInPieces() throws Exception {
        stockMasters();
        AllStockData dozen = new AllStockData(); // a unit the master-data download can carry
        dozen.setQuantityUnit_Id("3");
        dozen.setQuantityUnit_Name("Dozen");
        dozen.setTitle_HName("\u0926\u0930\u094d\u091c\u0928");
        ds.insert_Units(dozen);
        Activity a = Robolectric.buildActivity(StockInActivity.class, new Intent().putExtra("forwhich", "Stock")).setup().get();
        addSupplier(a, "Ram");
        pick(a, R.id.spn_pro_cat, "Stationery");
        pick(a, R.id.spn_pro_nm, "Notebook");
        pick(a, R.id.spn_pro_typ, "Used");
        pick(a, R.id.spn_unit, "Dozen");
        type(a, R.id.pur_itm_cnt, "3");
        pick(a, R.id.spn_pmt_mode, "Cash");
        type(a, R.id.pur_price, "120");
        pick(a, R.id.spn_adm_nm, "Ram");
        type(a, R.id.voucher_no, "V-2");
        a.findViewById(R.id.proceed).performClick();
        StockMaster stock = ds.getAllStockEntry("false").get(0);
        assertEquals("36", stock.getQuantity());
        assertEquals("36", stock.getRemainingBalance());
    }

    /**
     * No stock masters are stored; the non-consumable tab shows its not-found text instead of
     * failing.
     */
    @Test
    public void stockOutTabOpensBeforeTheStockCategoriesAreDownloaded() {
        stockEntry("10");
        Activity a = Robolectric.buildActivity(StockOutActivity.class, new Intent().putExtra("forwhich", "Stock")).setup().get();
        a.findViewById(R.id.ll_non_consumable_stock).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_datanotfount).getVisibility());
    }

    /**
     * B-1 has 1 copy and it is issued, B-2 has 3. Clicking B-1's row must use B-1's own count, 1 −
     * 1 = 0, even after B-2 was bound last.
     */
    @Test
    public void aBookWithNoCopiesLeftCannotBeIssuedFromItsRow() throws Exception {
        for (String[] b : new String[][]{{"B-1", "1"}, {"B-2", "3"}}) {
            com.zennelio.Register.Library.model.SavingLibraray book = new com.zennelio.Register.Library.model.SavingLibraray();
            book.setBook_ID(b[0]);
            book.setBook_Name("Book " + b[0]);
            book.setCount(b[1]);
            book.setSchoolCode(SCHOOL);
            ds.insertLibraryObject(book);
        }
        com.zennelio.Register.Library.model.SavingLibraray issue = new com.zennelio.Register.Library.model.SavingLibraray();
        issue.setBook_ID("B-1");
        issue.setItemIssueCount("1");
        issue.setItemReturnCount("0");
        // One copy of B-1 issued and none returned.
        ds.insertLibraryIssueBook(issue);
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Library.LibraryActivity.class).setup().get();
        a.findViewById(R.id.ll_bookissue).performClick();
        RecyclerView rv = a.findViewById(R.id.ll_recycler_view_book_issue);
        row(rv, 1); // both rows bound, B-2's last
        row(rv, 0).findViewById(R.id.proceed).performClick();
        assertEquals("you can't Issue Book 0", toast());
    }

    /**
     * Asha holds 2 sports items; the return dialog's count of 2 must be what the unsynced return
     * stores.
     */
    @Test
    public void sportReturnStoresTheCountEntered() throws Exception {
        com.zennelio.Register.Library.model.SportItemIssue issue = new com.zennelio.Register.Library.model.SportItemIssue();
        issue.setItem_ID("4");
        issue.setStudentUnique_ID("U-Asha");
        issue.setIssueCount("2");
        issue.setReturnCount("0");
        issue.setIssueDate("05/12/2026");
        ds.insertSportIssueItem(issue);
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Library.SportActivity.class).setup().get();
        a.findViewById(R.id.ll_sportissue).performClick();
        row(a.findViewById(R.id.ll_recycler_view_sport_issue), 0).findViewById(R.id.tv_return).performClick();
        Dialog d = dialog();
        type(d, R.id.TIET_sport_return_date, "12/12/2026");
        type(d, R.id.sport_return_count, "2");
        d.findViewById(R.id.returnSport).performClick();
        dialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("2", ds.getTTbl_sport_ReturnFoSync("false").get(0).getReturnCount());
    }

    /**
     * Binds one summary row with quantity 10 and remaining 8; each value must appear in its own
     * column.
     */
    @Test
    public void sportSummaryRowShowsQuantityAndRemainingInTheirColumns() {
        com.zennelio.Register.Library.model.SportSummaryReport r = new com.zennelio.Register.Library.model.SportSummaryReport();
        r.setQuantity("10");
        r.setRemainingBalance("8");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.Library.SportSummaryReportActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_sport_summary_report);
        // The adapter and layout manager are set directly, so the row shows only this object.
        rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(a));
        rv.setAdapter(new com.zennelio.Register.Library.adapter.AdapterForSportSummaryReport(a, java.util.Collections.singletonList(r)));
        View v = row(rv, 0);
        assertEquals("10|8", ((TextView) v.findViewById(R.id.tv_total_quantity_sport)).getText() + "|" + ((TextView) v.findViewById(R.id.tv_total_remain_sport)).getText());
    }

    /**
     * A stored drinking-water answer of "1" and result "2" are shown as the yes and polluted
     * strings.
     */
    @Test
    public void monthlyReportShowsTheWaterTestAnswerAndItsResult() {
        com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister m = new com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister();
        m.setIsDrinkingWaterTested("1");
        m.setIfYes_ThenResults("2");
        Activity a = Robolectric.buildActivity(com.zennelio.Register.MDMRegister.MonthlyReportActivity.class, new Intent().putExtra("Reportobject", m)).setup().get();
        assertEquals(a.getString(R.string.yes) + "|" + a.getString(R.string.poluted),
                ((TextView) a.findViewById(R.id.tv_yes_no_report)).getText() + "|" + ((TextView) a.findViewById(R.id.tv_result_report)).getText());
    }

    /**
     * Ravi is marked responsible with no head teacher stored; taking the responsibility back shows
     * "Something went wrong".
     */
    @Test
    public void responsibilityReturnWithoutAStoredHeadShowsAMessage() {
        teacher("201", "Ravi", "51");
        ds.updateTeacherResponsibility("201", "1");
        Activity list = Robolectric.buildActivity(com.zennelio.Register.Dayitva.TeacherDayitvaActivity.class).setup().get();
        row(list.findViewById(R.id.rv_teacher_dayitva), 0).findViewById(R.id.btn_take_dayitvya).performClick();
        assertEquals("Something went wrong", toast());
    }

    /**
     * A letter with only its number, run from a plain Activity; the upload reports "Fail to save".
     */
    @Test
    public void letterSyncThatSendsNothingSaysTheSaveFailed() {
        com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry letter = new com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry();
        letter.setLetter_LetterNo("L-13");
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        new com.zennelio.Register.ELetter.Threads.SavingThreadForReceiveAndDispatchLetterRegistration(a, java.util.Collections.singletonList(letter), "SaveReceiveLetterRegistration").execute();
        until(() -> "Fail to save".equals(toast()));
    }

    /**
     * With no letters stored locally, the report lists the letter StubServer holds for person 105.
     */
    @Test
    public void letterReportShowsTheServerLettersWhenNoneAreStored() throws Exception {
        upload("ELetterData?mode=SaveReceiveLetterRegistration", "[{\"Letter_LetterNo\":\"L-14\",\"Person_Id\":\"105\"}]");
        Activity report = Robolectric.buildActivity(com.zennelio.Register.ELetter.E_Letter_RegisterActivity.class).setup().get();
        listed(report, R.id.recycler_for_report_school_teacher);
    }
}
