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
 * Part D registers (stock, meeting, letters, library and sports, distribution, income/expense,
 * inspection, responsibility, MDM): each job is started with the extras its caller passes, in the
 * logged-in state the login and master-data screens leave (seeded here the way they write it),
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PartDRegistersTest {
    static final String SCHOOL = "09120100101";
    Context ctx;
    TeacherDataSource ds;

    @Before
    public void login() {
        ctx = RuntimeEnvironment.getApplication();
        StubServer.start();
        StubServer.reset();
        ctx.getSharedPreferences("ApiUPL", 0).edit().putString("URL", StubServer.API_BASE).commit();
        ctx.getSharedPreferences("DeviceID", 0).edit().putString("AccessToken", "0").putString("DeviceID", "1").commit();
        ds = new TeacherDataSource(ctx);
        ds.open();
        User u = new User();
        u.setDesignation_Id(52);
        u.setUserType_Id(52);
        u.setPerson_Id(105);
        u.setPerson_Name("Head Master");
        u.setUser_LoginName("9000000052");
        ds.insertUserDetailsIntbl_SA05_UserDetails(u);
        SchoolDataSource sd = new SchoolDataSource(ctx);
        sd.open();
        School sc = new School();
        sc.setSchoolCode(SCHOOL);
        sc.setSchoolName_E("Primary School Rampur");
        sc.setUserName("9000000052");
        sd.insertSchool(sc);
        sd.close();
    }

    /** The first object of a seed master file (what the master-data download receives). */
    static <T> T master(String store, Class<T> type) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/seed/" + store + ".json")), "UTF-8");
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
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void type(Object parent, int id, String text) {
        View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((Dialog) parent).findViewById(id);
        ((TextView) v).setText(text);
    }

    static void pick(Activity a, int id, String item) {
        Spinner s = a.findViewById(id);
        for (int i = 0; i < s.getCount(); i++) {
            if (item.equals(String.valueOf(s.getItemAtPosition(i)))) {
                s.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " not in spinner");
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- stock (jobs 16-19) ----

    @Test
    public void stockInAddsSupplierAndSavesPurchase() throws Exception {
        stockMasters();
        Activity a = Robolectric.buildActivity(StockInActivity.class, new Intent().putExtra("forwhich", "Stock")).setup().get();
        a.findViewById(R.id.add_itmVendorName).performClick();
        Dialog d = dialog();
        type(d, R.id.et_vendor_company_name, "Ram Traders");
        type(d, R.id.et_vendor_mobile, "9876543210");
        type(d, R.id.et_vendor_name, "Ram");
        d.findViewById(R.id.proceedvendor).performClick();
        until(() -> "Supplier Added".equals(toast()));
        assertEquals("Ram Traders", StubServer.rows("suppliers").get(0).get("SupplierCompany_Name"));

        pick(a, R.id.spn_pro_cat, "Sports");
        pick(a, R.id.spn_pro_nm, "Football");
        pick(a, R.id.spn_pro_typ, "Used");
        pick(a, R.id.spn_unit, "Piece");
        type(a, R.id.pur_itm_cnt, "4");
        a.findViewById(R.id.proceed).performClick();
        assertEquals("select payment mode", toast());
        pick(a, R.id.spn_pmt_mode, "Cash");
        type(a, R.id.pur_price, "25");
        pick(a, R.id.spn_adm_nm, "Ram");
        type(a, R.id.voucher_no, "V-1");
        a.findViewById(R.id.proceed).performClick();

        List<StockMaster> stock = ds.getAllStockEntry("");
        assertEquals(1, stock.size());
        assertEquals("4", stock.get(0).getRemainingBalance());
        assertEquals("100", stock.get(0).getTotalAmount());
        assertEquals("4", stock.get(0).getMaterialNameID());
        assertEquals(SCHOOL, stock.get(0).getSchoolCode());
        assertEquals(a.getString(R.string.Stock_In_Entry_Save_Successfully), toast());
    }

    @Test
    public void removingSupplierReloadsTheSchoolsRemainingSuppliers() throws Exception {
        stockMasters();
        for (String name : new String[]{"Ram", "Shyam"}) {
            AllStockData s = new AllStockData();
            s.setSupplerID(name.equals("Ram") ? "11" : "12");
            s.setSupplerName(name);
            s.setSchoolCode(SCHOOL);
            ds.insert_Supplier(s);
            StubServer.rows("suppliers").add(Map.of("SupplerID", s.getSupplerID(), "SupplerName", name, "SchoolCode", SCHOOL));
        }
        Activity a = Robolectric.buildActivity(StockInActivity.class, new Intent().putExtra("forwhich", "Stock")).setup().get();
        a.findViewById(R.id.remove_itmVendorName).performClick();
        Dialog d = dialog();
        RecyclerView rv = d.findViewById(R.id.rv_remove_vendor);
        row(rv, 0).findViewById(R.id.checkboxforremove).performClick();
        d.findViewById(R.id.proceedvendorremove).performClick();
        until(() -> "Vendor Removed".equals(toast()) && ds.getAllSupplier().size() == 1);
        assertEquals("Shyam", ds.getAllSupplier().get(0).getSupplerName());
    }

    StockMaster stockEntry(String count) {
        StockMaster m = new StockMaster();
        m.setSchoolCode(SCHOOL);
        m.setStock_ID("31");
        m.setTypesOfMaterialID("12");
        m.setMaterialNameID("4");
        m.setMaterialCategory_ID("1");
        m.setQuantity(count);
        m.setRemainingBalance(count);
        m.setVoucherDate("01/12/2026");
        m.setEntrydate("01/12/2026");
        m.setResultString("true");
        ds.insert_Tbl_StockEntry(m);
        return m;
    }

    @Test
    public void stockOutIssuesThenDisposesAndShowsIssueHistory() {
        stockEntry("10");
        Activity a = Robolectric.buildActivity(StockOutActivity.class, new Intent().putExtra("forwhich", "Stock")).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        row(rv, 0).findViewById(R.id.proceed).performClick();
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.et_number)).setText("20");
        assertEquals("10", ((EditText) d.findViewById(R.id.et_remain_item)).getText().toString()); // more than the stock: reset to 0
        ((EditText) d.findViewById(R.id.et_number)).setText("3");
        type(d, R.id.et_date, "05/12/2026");
        type(d, R.id.et_receiver_name, "Asha");
        Spinner reason = d.findViewById(R.id.spn_waste_item);
        if (reason.getCount() > 1) reason.setSelection(1);
        d.findViewById(R.id.proceed).performClick();
        assertEquals("7", ds.getAllStockEntry("").get(0).getRemainingBalance());

        row(rv, 0).findViewById(R.id.dispose).performClick();
        d = dialog();
        ((EditText) d.findViewById(R.id.et_number)).setText("2");
        type(d, R.id.et_date, "06/12/2026");
        d.findViewById(R.id.proceed_dispose).performClick();
        assertEquals("5", ds.getAllStockEntry("").get(0).getRemainingBalance());
        until(() -> StubServer.rows("stock").size() == 1);
        assertEquals("1", StubServer.rows("stock").get(0).get("IsDispose")); // the disposal, to the stock-out endpoint
        List<StockMaster> out = ds.getAllStockOut("31");
        assertEquals(2, out.size());

        row(rv, 0).findViewById(R.id.see_issue_histrory).performClick();
        Intent history = shadowOf(a).getNextStartedActivity();
        Activity h = Robolectric.buildActivity(com.zennelio.Register.Stock.IssueItemActivity.class, history).setup().get();
        assertEquals(2, ((RecyclerView) h.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    // ---- MDM register (jobs 46-48) ----

    void menus() throws Exception {
        com.zennelio.Register.Meetting.ModelClass.MenuMaster m = master("menumaster", com.zennelio.Register.Meetting.ModelClass.MenuMaster.class);
        for (com.zennelio.Register.Meetting.ModelClass.MenuMaster x : m.getLstDailyMenu()) ds.insert_Create_MenuMaster_tbl(x);
    }

    @Test
    public void mdmDailyRegisterChecksAndSavesTheDaysMeals() throws Exception {
        menus();
        Activity a = Robolectric.buildActivity(MDMRegisterActivity.class, new Intent().putExtra("ForWhat", "Daily")).setup().get();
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
        assertEquals("75", rows.get(0).getMDMR_TotalMealServed());
        assertEquals("Mw==", rows.get(0).getMenu_Item1().trim()); // menu id 3, base64 as the upload sends it
        Activity again = Robolectric.buildActivity(MDMRegisterActivity.class).setup().get();
        type(again, R.id.et_count_1to5, "1");
        type(again, R.id.et_count_6to8, "1");
        type(again, R.id.et_handwash, "1");
        pick(again, R.id.sp_menu_item1, "तहरी");
        again.findViewById(R.id.btn_save_daily_register).performClick();
        assertEquals("MDM register of this date is already filled", toast());
    }
}
