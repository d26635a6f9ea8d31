/*
 * Lists stock entries in a RecyclerView, split into a consumable and a non-consumable tab and
 * filtered by a category spinner. onCreate loads all entries, both per-type lists and the user
 * details from TeacherDataSource. It fills the spinner with "--Select--" plus category titles and
 * maps each title to its category id. The current tab is tracked only by which of the two
 * indicator views is VISIBLE, and the tab and spinner listeners read that visibility to choose a
 * list. With a category chosen, the spinner listener queries the data source again for that tab
 * and category id; with "--Select--" it shows the preloaded tab list.
 */
package com.zennelio.Register.Stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.HashMap;
import java.util.List;

public class StockOutActivity extends AppCompatActivity {

    /**
     * Tab buttons; each click switches the indicators and resets the spinner.
     */
    LinearLayout ll_non_consumable_stock, ll_consumable_stock;

    private RecyclerView recycler_view;
    TextView tv_datanotfount;
    /**
     * Tab indicators. Their visibility, not their colour, is the tab state that both click
     * listeners and the spinner listener check.
     */
    View ll_non_consumables_view_entry, ll_consumables_view_entry;
    /**
     * Every stock entry, used only as a non-empty guard before a category-filtered list is shown.
     */
    List<StockMaster> stockMasterList;
    /**
     * Preloaded per-type lists, shown while the spinner rests on "--Select--".
     */
    List<StockMaster> stockMasterListConsumable;
    List<StockMaster> stockMasterListNonConsumables;

    /**
     * Category-filtered results, replaced by a fresh query on each non-placeholder spinner
     * selection.
     */
    List<StockMaster> stockMasterListProductTypeConsumable;
    List<StockMaster> stockMasterListProductTypeNonConsumables;
    /**
     * Maps a category's English title to its StockCategory_Id; if two categories share a title,
     * the later id wins.
     */
    HashMap<String,String> hashMapCategory = new HashMap<>();




    User suserDetails;
    SearchableSpinner spn_product_type;
    Bundle bundle;
    /**
     * Taken from the launching intent's extras; it stays null when there are no extras, which
     * sends Back to the report menu.
     */
    String forwhich;
    /**
     * Spinner entries: index 0 is "--Select--", followed by the category titles in data-source
     * order.
     */
    String [] arrProductCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_out);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.item_in_stock);

        // getExtras returns null when the intent carries no extras, hence the null check.
        bundle = this.getIntent().getExtras();
        if (bundle != null) {

            forwhich = bundle.getString("forwhich");
        }

        // The data source is opened, read and closed here, before any view is bound.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        stockMasterList = teacherDataSource.getAllStockEntry("");
        stockMasterListConsumable = teacherDataSource.getAllStockEntryConsumables("");
        stockMasterListNonConsumables = teacherDataSource.getAllStockEntryNonConsumables("");
        suserDetails = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        // Binding must precede AllClickListener and the spinner adapter below, since both
        // dereference these fields.
        FindViewById();

        AllClickListener();
        TeacherDataSource source = new TeacherDataSource(this);
        source.open();
        List<AllStockData> arrCategory = source.getCategory();
        source.close();
        // With no categories the spinner gets no adapter and has no items, so its selection
        // listener is never called with an item. The tab listeners then see a null selection.
        if (arrCategory != null && arrCategory.size() > 0) {
            // For example, categories "A" and "B" give a length-3 array ["--Select--", "A", "B"],
            // and the map holds A and B with their ids.
            arrProductCategory = new String[arrCategory.size() + 1];
            arrProductCategory[0] = "--Select--";
            for (int i = 0; i < arrCategory.size(); i++) {
                arrProductCategory[i + 1] = arrCategory.get(i).getTitle_EName();
                hashMapCategory.put(arrCategory.get(i).getTitle_EName(), arrCategory.get(i).getStockCategory_Id());
            }

            ArrayAdapter arrayAdapterType = new ArrayAdapter(this,
                    androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrProductCategory);
            spn_product_type.setAdapter(arrayAdapterType);
        }
        try {
            // The consumable tab starts highlighted. The spinner listener is attached whether or
            // not consumable entries exist.
            if (stockMasterListConsumable != null && stockMasterListConsumable.size() > 0) {
                ll_non_consumables_view_entry.setBackgroundColor(getResources().getColor(R.color.white));
                ll_consumables_view_entry.setBackgroundColor(getResources().getColor(R.color.green));
                recycler_view.setVisibility(View.VISIBLE);
                tv_datanotfount.setVisibility(View.GONE);
                // Here the last adapter argument is ""; the tab listeners pass "1" for consumables
                // and "2" for non-consumables. If no consumable entries exist, the list and the
                // not-found text keep their layout defaults.
                StockAdapter recyclerviewadapter = new StockAdapter(this, stockMasterListConsumable, suserDetails, spn_product_type,"");
                recycler_view.setHasFixedSize(true);
                recycler_view.setLayoutManager(new LinearLayoutManager(this));
                recycler_view.setAdapter(recyclerviewadapter);
                recyclerviewadapter.notifyDataSetChanged();
            }
            // The listener is attached after the adapter is set. The spinner reports its initial
            // "--Select--" selection once laid out, which re-renders the visible tab's preloaded
            // list.
            methodForSp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tab click hides the other tab's indicator, recolours both, resets the spinner and
     * redraws the list for its own tab.
     */
    private void AllClickListener() {
        ll_consumable_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returning to index 0 makes the tab show its whole preloaded list rather than the
                // previous tab's category filter.
                spn_product_type.setSelection(0);
                // Hiding the other indicator is what makes the spinner listener choose this tab
                // afterwards.
                ll_non_consumables_view_entry.setVisibility(View.GONE);
                ll_consumables_view_entry.setVisibility(View.VISIBLE);
                ll_non_consumables_view_entry.setBackgroundColor(getResources().getColor(R.color.white));
                ll_consumables_view_entry.setBackgroundColor(getResources().getColor(R.color.green));

                // getSelectedItem is null when the spinner has no adapter; that case is treated
                // like "--Select--".
                if (spn_product_type.getSelectedItem() == null || spn_product_type.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                    // Always true right after the indicator was made VISIBLE above; it is the same
                    // guard the spinner listener uses.
                    if (ll_consumables_view_entry.getVisibility() == View.VISIBLE) {
                        if (stockMasterListConsumable != null && stockMasterListConsumable.size() > 0) {
                            recycler_view.setVisibility(View.VISIBLE);
                            tv_datanotfount.setVisibility(View.GONE);
                            StockAdapter Adapter = new StockAdapter(StockOutActivity.this, stockMasterListConsumable, suserDetails, spn_product_type, "1");
                            recycler_view.setHasFixedSize(true);
                            recycler_view.setLayoutManager(new LinearLayoutManager(StockOutActivity.this));
                            recycler_view.setAdapter(Adapter);
                            Adapter.notifyDataSetChanged();
                        } else {
                            // An empty tab list swaps the RecyclerView for the not-found text.
                            recycler_view.setVisibility(View.GONE);
                            tv_datanotfount.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });

        ll_non_consumable_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spn_product_type.setSelection(0);
                ll_non_consumables_view_entry.setVisibility(View.VISIBLE);
                ll_consumables_view_entry.setVisibility(View.GONE);
                ll_non_consumables_view_entry.setBackgroundColor(getResources().getColor(R.color.green));
                ll_consumables_view_entry.setBackgroundColor(getResources().getColor(R.color.white));

                // Same flow as the consumable tab, mirrored for the non-consumable list with
                // adapter argument "2".
                if (spn_product_type.getSelectedItem() == null || spn_product_type.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                    if (ll_non_consumables_view_entry.getVisibility() == View.VISIBLE) {
                        if (stockMasterListNonConsumables != null && stockMasterListNonConsumables.size() > 0) {
                            recycler_view.setVisibility(View.VISIBLE);
                            tv_datanotfount.setVisibility(View.GONE);
                            StockAdapter Adapter = new StockAdapter(StockOutActivity.this, stockMasterListNonConsumables, suserDetails, spn_product_type, "2");
                            recycler_view.setHasFixedSize(true);
                            recycler_view.setLayoutManager(new LinearLayoutManager(StockOutActivity.this));
                            recycler_view.setAdapter(Adapter);
                            Adapter.notifyDataSetChanged();
                        } else {
                            recycler_view.setVisibility(View.GONE);
                            tv_datanotfount.setVisibility(View.VISIBLE);
                        }
                    }
                }


            }
        });


    }


    /**
     * Attaches the selection listener that redraws the list whenever the spinner's choice changes.
     */
    private void methodForSp() {
        spn_product_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                // On the placeholder, the visible tab's preloaded list is shown. Consumables are
                // checked first, so they win if both indicators are visible. An empty preloaded
                // list leaves the current views as they are.
                if (spn_product_type.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                    if (ll_consumables_view_entry.getVisibility() == View.VISIBLE) {
                        if (stockMasterListConsumable != null && stockMasterListConsumable.size() > 0) {
                            recycler_view.setVisibility(View.VISIBLE);
                            tv_datanotfount.setVisibility(View.GONE);
                            StockAdapter Adapter = new StockAdapter(StockOutActivity.this, stockMasterListConsumable, suserDetails, spn_product_type,"");
                            recycler_view.setHasFixedSize(true);
                            recycler_view.setLayoutManager(new LinearLayoutManager(StockOutActivity.this));
                            recycler_view.setAdapter(Adapter);
                            Adapter.notifyDataSetChanged();
                        }
                    } else if (ll_non_consumables_view_entry.getVisibility() == View.VISIBLE) {
                        if (stockMasterListNonConsumables != null && stockMasterListNonConsumables.size() > 0) {
                            recycler_view.setVisibility(View.VISIBLE);
                            tv_datanotfount.setVisibility(View.GONE);
                            StockAdapter Adapter = new StockAdapter(StockOutActivity.this, stockMasterListNonConsumables, suserDetails, spn_product_type,"");
                            recycler_view.setHasFixedSize(true);
                            recycler_view.setLayoutManager(new LinearLayoutManager(StockOutActivity.this));
                            recycler_view.setAdapter(Adapter);
                            Adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // The outer branch already excluded the placeholder case-insensitively, so
                    // this test always passes here.
                    if (!spn_product_type.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                        if (ll_consumables_view_entry.getVisibility() == View.VISIBLE) {

                            //...getAllStockEntryConsumablesMaterialName
                            TeacherDataSource source7 = new TeacherDataSource(StockOutActivity.this);
                            source7.open();
                            // The id is looked up by the selected title. Every non-placeholder
                            // spinner entry came from the same titles used as map keys, so a key
                            // exists.
                            stockMasterListProductTypeConsumable = source7.getAllStockEntryConsumablesMaterialName("",hashMapCategory.get(spn_product_type.getSelectedItem().toString()));
                            source7.close();

                            // Both the full list and the filtered result must be non-empty; if
                            // either is empty, the not-found text is shown.
                            if (stockMasterList != null && stockMasterList.size() > 0) {

                                if (stockMasterListProductTypeConsumable != null && stockMasterListProductTypeConsumable.size() > 0) {

                                    recycler_view.setVisibility(View.VISIBLE);
                                    tv_datanotfount.setVisibility(View.GONE);

                                    // A fresh adapter is built for each selection rather than
                                    // updating the old one's data.
                                    StockAdapter Adapter = new StockAdapter(StockOutActivity.this, stockMasterListProductTypeConsumable, suserDetails, spn_product_type,"");

                                    recycler_view.setHasFixedSize(true);
                                    recycler_view.setLayoutManager(new LinearLayoutManager(StockOutActivity.this));
                                    recycler_view.setAdapter(Adapter);
                                    Adapter.notifyDataSetChanged();
                                } else {

                                    recycler_view.setVisibility(View.GONE);
                                    tv_datanotfount.setVisibility(View.VISIBLE);

                                }
                            } else {

                                recycler_view.setVisibility(View.GONE);
                                tv_datanotfount.setVisibility(View.VISIBLE);

                            }
                        } else if (ll_non_consumables_view_entry.getVisibility() == View.VISIBLE) {

                            if (!spn_product_type.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                                // Re-asserts the non-consumable indicators before the category
                                // query runs.
                                ll_consumables_view_entry.setVisibility(View.GONE);
                                ll_non_consumables_view_entry.setVisibility(View.VISIBLE);
                                TeacherDataSource source7 = new TeacherDataSource(StockOutActivity.this);
                                source7.open();
                                // For example, selecting category "A" passes A's id from
                                // hashMapCategory and shows only the rows the query returns, or
                                // the not-found text if it returns none.
                                stockMasterListProductTypeNonConsumables = source7.getAllStockEntrynonConsumablesMaterialName("",hashMapCategory.get(spn_product_type.getSelectedItem().toString()));
                                source7.close();

                                // The same two non-empty conditions as the consumable branch,
                                // combined into one test.
                                if (stockMasterList != null && stockMasterList.size() > 0 && stockMasterListProductTypeNonConsumables != null && stockMasterListProductTypeNonConsumables.size() > 0) {

                                    recycler_view.setVisibility(View.VISIBLE);
                                    tv_datanotfount.setVisibility(View.GONE);

                                    StockAdapter Adapter = new StockAdapter(StockOutActivity.this, stockMasterListProductTypeNonConsumables, suserDetails, spn_product_type,"");

                                    recycler_view.setHasFixedSize(true);
                                    recycler_view.setLayoutManager(new LinearLayoutManager(StockOutActivity.this));
                                    recycler_view.setAdapter(Adapter);
                                    Adapter.notifyDataSetChanged();
                                } else {
                                    recycler_view.setVisibility(View.GONE);
                                    tv_datanotfount.setVisibility(View.VISIBLE);
                                }

                            } else {
                                recycler_view.setVisibility(View.GONE);
                                tv_datanotfount.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            // A lost selection leaves the list unchanged.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    //findviewbyid
    private void FindViewById() {

        ll_non_consumable_stock = findViewById(R.id.ll_non_consumable_stock);
        ll_consumable_stock = findViewById(R.id.ll_consumable_stock);
        recycler_view = findViewById(R.id.recycler_view);
        tv_datanotfount = findViewById(R.id.tv_datanotfount);
        ll_non_consumables_view_entry = findViewById(R.id.ll_non_consumables_view_entry);
        ll_consumables_view_entry = findViewById(R.id.ll_consumables_view_entry);
        spn_product_type = findViewById(R.id.spn_product_type);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow shares onBackPressed, so both paths pick the same destination.
        if(item.getItemId() == android.R.id.home)
        {

            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {


       // A forwhich of "Stock" (any case) sends the user to CommonRegisterCardActivity with the
       // same extra passed on. Any other value, or null, returns to the report menu.
       if( forwhich!=null && forwhich.equalsIgnoreCase("Stock"))
       {
            Intent intentDashboard = new Intent(StockOutActivity.this, CommonRegisterCardActivity.class);
           intentDashboard.putExtra("forwhich", forwhich);
           // Task-clearing flags replace the whole task with the destination, so this screen is
           // not left behind.
           intentDashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
                   | Intent.FLAG_ACTIVITY_NEW_TASK);
           startActivity(intentDashboard);
       }else
       {
           Intent intent_dashboard = new Intent(StockOutActivity.this, StockAllReportsActivity.class);
           intent_dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
                   | Intent.FLAG_ACTIVITY_NEW_TASK);
           startActivity(intent_dashboard);
       }
    }
}
