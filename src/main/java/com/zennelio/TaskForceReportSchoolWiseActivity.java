/*
 * Shows a school-wise task force report for a single block or town. onCreate reads the school
 * detail, user, area type, shift, id code and date from the launching intent's extras, sets a
 * black action bar title for the Daily or Monthly shift, and shows the date. It then fills either
 * the block or the town spinner with one fixed, disabled entry, picked by the user's geo region
 * type id, the shift and the area type. The report rows do not come from the intent but from the
 * static list Globlized.mTaskForceSchoolData, so that list has to be filled before this activity
 * starts, or the RecyclerView stays without an adapter.
 */
package com.zennelio;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.RV_For_TaskForceReportDMSchoolWise;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;

public class TaskForceReportSchoolWiseActivity extends AppCompatActivity
{
    RecyclerView rv_taskforceReport;
    /**
     * Typed as the generic RecyclerView.Adapter and created only when the shared school data list
     * is non-null and non-empty; otherwise it stays null.
     */
    RecyclerView.Adapter adapter_for_school;
    LinearLayout ll_town, ll_block;
    Bundle bundle;
    TextView tv_Currdate;
    User mUser;
    /**
     * One SchoolDetail deserialized from the "mSchoolDetailObj" extra, despite the plural name; it
     * supplies the block or town name and code only in the region type 2 and 3 branches.
     */
    SchoolDetail mSchoolLists;
    /**
     * Compared case-insensitively against "Rural" and "Urban"; any other value, or null, leaves
     * both the block and town layouts untouched by onCreate.
     */
    String AreaType;
    String FileAddedOn;
    Context context;
    /**
     * Gets the school detail's block code for Rural or town code for Urban, only under region
     * types 2 and 3; under every other path it stays null.
     */
    String IdForBlockTown;
    String mIdBlockTown;
    /**
     * Compared case-insensitively against "Daily" and "Monthly"; a null or other value skips both
     * the title change and the whole spinner setup.
     */
    String mshift;
    Spinner spin_block,spin_town;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_force_report_school_wise);
        // Has to run before anything below touches a view: tv_Currdate, the spinners and the two
        // layouts are null until it assigns them, so setText or setVisibility would throw a
        // NullPointerException.
        findViewByIds();
        bundle = getIntent().getExtras();
        // With no extras at all, every field read here stays null, so no title, date or spinner is
        // set, yet the list below is still shown when shared data exists, with null user, area
        // type, shift and date passed to its adapter.
        if (bundle != null)
        {
            // getSerializable returns Object, so the cast throws ClassCastException if the caller
            // put another serializable type under this key; a missing key gives null, which the
            // later null checks absorb.
            mSchoolLists = (SchoolDetail) getIntent().getExtras().getSerializable("mSchoolDetailObj");
            mUser = (User) getIntent().getExtras().getSerializable("mUserID");
            AreaType = getIntent().getStringExtra("AreaType");
            mshift=getIntent().getStringExtra("Shift");
            mIdBlockTown = getIntent().getStringExtra("IdCode");
            FileAddedOn = getIntent().getStringExtra("mDate");
        }

        // The title is only changed when the platform action bar exists; the Daily and Monthly
        // branches differ only in the string resource used.
        if (getActionBar() != null)
        {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            if(mshift!=null && mshift.equalsIgnoreCase("Daily"))
            {
                String text = getResources().getString(R.string.task_force_district_daily);

                Spannable spannable = new SpannableString(text);
                // The span runs from 0 to text.length(), so the entire title is drawn black;
                // SPAN_EXCLUSIVE_EXCLUSIVE only controls text inserted at the span edges, which
                // never happens here.
                spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(spannable);
            } else if(mshift!=null && mshift.equalsIgnoreCase("Monthly"))

            {
                String text = getResources().getString(R.string.task_force_district_monthly);

                Spannable spannable = new SpannableString(text);
                spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(spannable);
            }
        }

        // The date extra is shown exactly as passed, with no parsing or formatting.
        if (FileAddedOn != null)
        {
            tv_Currdate.setText(FileAddedOn);
        }

        // Show the block or town of the report in a read-only spinner, depending on the user's region type
        if(mUser!=null && mUser.getGeoRegionTypeId()==2)
        {
            if(mshift!=null && mshift.equalsIgnoreCase("Daily"))
            {
                if(AreaType!=null && AreaType.equalsIgnoreCase("Rural"))
                {
                    ll_town.setVisibility(View.GONE);
                    ll_block.setVisibility(View.VISIBLE);
                    if(mSchoolLists!=null)
                    {
                        // A one-element array gives the spinner exactly one choice, and disabling
                        // it stops the user from opening it, so it works as a read-only label; for
                        // a school detail whose block name is "North", the spinner shows only
                        // "North".
                        String blockArr[]={mSchoolLists.getBlockName()};
                        ArrayAdapter<String> adapterspin_block =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,blockArr);
                        adapterspin_block.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spin_block.setAdapter(adapterspin_block);
                        spin_block.setEnabled(false);
                        IdForBlockTown=mSchoolLists.getBlock_Code();
                    }
                }else
                {
                    // Reached for any AreaType other than Rural, including null; only "Urban"
                    // changes the layouts, so other values leave both layouts as the XML declared
                    // them.
                    if(AreaType!=null && AreaType.equalsIgnoreCase("Urban"))
                    {
                        ll_town.setVisibility(View.VISIBLE);
                        ll_block.setVisibility(View.GONE);
                        if(mSchoolLists!=null)
                        {
                            String TownArr[]={mSchoolLists.getTown_Name()};
                            ArrayAdapter<String> adapterspin_town =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,TownArr);
                            adapterspin_town.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spin_town.setAdapter(adapterspin_town);
                            spin_town.setEnabled(false);
                            IdForBlockTown=mSchoolLists.getTown_Code();
                        }
                    }
                }
            }else if(mshift!=null && mshift.equalsIgnoreCase("Monthly"))
            {
                if(AreaType!=null && AreaType.equalsIgnoreCase("Rural"))
                {
                    ll_town.setVisibility(View.GONE);
                    ll_block.setVisibility(View.VISIBLE);
                    if(mSchoolLists!=null)
                    {
                        String blockArr[]={mSchoolLists.getBlockName()};
                        ArrayAdapter<String> adapterspin_block =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,blockArr);
                        adapterspin_block.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spin_block.setAdapter(adapterspin_block);
                        spin_block.setEnabled(false);
                        IdForBlockTown=mSchoolLists.getBlock_Code();
                    }
                }else
                {
                    if(AreaType!=null && AreaType.equalsIgnoreCase("Urban"))
                    {
                        ll_town.setVisibility(View.VISIBLE);
                        ll_block.setVisibility(View.GONE);
                        if(mSchoolLists!=null)
                        {
                            String TownArr[]={mSchoolLists.getTown_Name()};
                            ArrayAdapter<String> adapterspin_town =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,TownArr);
                            adapterspin_town.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spin_town.setAdapter(adapterspin_town);
                            spin_town.setEnabled(false);
                            IdForBlockTown=mSchoolLists.getTown_Code();
                        }
                    }
                }
            }
        }else if(mUser!=null && mUser.getGeoRegionTypeId()==3)
        {
            if(mshift!=null && mshift.equalsIgnoreCase("Daily"))
            {
                if(AreaType!=null && AreaType.equalsIgnoreCase("Rural"))
                {
                    ll_town.setVisibility(View.GONE);
                    ll_block.setVisibility(View.VISIBLE);
                    if(mSchoolLists!=null)
                    {
                        String blockArr[]={mSchoolLists.getBlockName()};
                        ArrayAdapter<String> adapterspin_block =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,blockArr);
                        adapterspin_block.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spin_block.setAdapter(adapterspin_block);
                        spin_block.setEnabled(false);
                        IdForBlockTown=mSchoolLists.getBlock_Code();
                    }
                }else
                {
                    if(AreaType!=null && AreaType.equalsIgnoreCase("Urban"))
                    {
                        ll_town.setVisibility(View.VISIBLE);
                        ll_block.setVisibility(View.GONE);
                        if(mSchoolLists!=null)
                        {
                            String TownArr[]={mSchoolLists.getTown_Name()};
                            ArrayAdapter<String> adapterspin_town =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,TownArr);
                            adapterspin_town.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spin_town.setAdapter(adapterspin_town);
                            spin_town.setEnabled(false);
                            IdForBlockTown=mSchoolLists.getTown_Code();
                        }
                    }
                }
            }else if(mshift!=null && mshift.equalsIgnoreCase("Monthly"))
            {
                if(AreaType!=null && AreaType.equalsIgnoreCase("Rural"))
                {
                    ll_town.setVisibility(View.GONE);
                    ll_block.setVisibility(View.VISIBLE);
                    if(mSchoolLists!=null)
                    {
                        String blockArr[]={mSchoolLists.getBlockName()};
                        ArrayAdapter<String> adapterspin_block =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,blockArr);
                        adapterspin_block.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spin_block.setAdapter(adapterspin_block);
                        spin_block.setEnabled(false);
                        IdForBlockTown=mSchoolLists.getBlock_Code();
                    }
                }else
                {
                    if(AreaType!=null && AreaType.equalsIgnoreCase("Urban"))
                    {
                        ll_town.setVisibility(View.VISIBLE);
                        ll_block.setVisibility(View.GONE);
                        if(mSchoolLists!=null)
                        {
                            String TownArr[]={mSchoolLists.getTown_Name()};
                            ArrayAdapter<String> adapterspin_town =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,TownArr);
                            adapterspin_town.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spin_town.setAdapter(adapterspin_town);
                            spin_town.setEnabled(false);
                            IdForBlockTown=mSchoolLists.getTown_Code();
                        }
                    }
                }
            }
        }else if(mUser!=null && mUser.getGeoRegionTypeId()==4)
        {
            if(mshift!=null && mshift.equalsIgnoreCase("Daily"))
            {
                if(AreaType!=null && AreaType.equalsIgnoreCase("Rural"))
                {
                    ll_town.setVisibility(View.GONE);
                    ll_block.setVisibility(View.VISIBLE);

                        // Unlike the type 2 and 3 branches there is no null check on the source
                        // object, but mUser is already known to be non-null from the enclosing
                        // condition.
                        String blockArr[]={mUser.getBlock_Name()};
                        ArrayAdapter<String> adapterspin_block =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,blockArr);
                        adapterspin_block.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spin_block.setAdapter(adapterspin_block);
                        spin_block.setEnabled(false);
                    }

            }  else if(mshift!=null && mshift.equalsIgnoreCase("Monthly"))
            {
                if(AreaType!=null && AreaType.equalsIgnoreCase("Rural"))
                {
                    ll_town.setVisibility(View.GONE);
                    ll_block.setVisibility(View.VISIBLE);
                        String blockArr[]={mUser.getBlock_Name()};
                        ArrayAdapter<String> adapterspin_block =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,blockArr);
                        adapterspin_block.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spin_block.setAdapter(adapterspin_block);
                        spin_block.setEnabled(false);
                    }

                }
            }else if(mUser!=null && mUser.getGeoRegionTypeId()==9)
        {
            if(mshift!=null && mshift.equalsIgnoreCase("Daily"))
            {
                if(AreaType!=null && AreaType.equalsIgnoreCase("Urban"))
                {
                    ll_town.setVisibility(View.VISIBLE);
                    ll_block.setVisibility(View.GONE);
                        String TownArr[]={mUser.getTown_Name()};
                        ArrayAdapter<String> adapterspin_town =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,TownArr);
                        adapterspin_town.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spin_town.setAdapter(adapterspin_town);
                        spin_town.setEnabled(false);
                    }
            }  else if(mshift!=null && mshift.equalsIgnoreCase("Monthly"))
            {
                if(AreaType!=null && AreaType.equalsIgnoreCase("Urban"))
                {
                    ll_town.setVisibility(View.VISIBLE);
                    ll_block.setVisibility(View.GONE);
                        String TownArr[]={mUser.getTown_Name()};
                        ArrayAdapter<String> adapterspin_town =new ArrayAdapter<String>(TaskForceReportSchoolWiseActivity.this,R.layout.support_simple_spinner_dropdown_item,TownArr);
                        adapterspin_town.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spin_town.setAdapter(adapterspin_town);
                        spin_town.setEnabled(false);
                    }}}



        // Shared static data set by other code; when it is null or empty the RecyclerView gets no
        // layout manager or adapter and shows nothing.
        if(Globlized.mTaskForceSchoolData!=null && Globlized.mTaskForceSchoolData.size()>0)
        {
            rv_taskforceReport.setLayoutManager(new LinearLayoutManager(TaskForceReportSchoolWiseActivity.this));
            // The adapter gets the user, area type, shift and date along with the rows, so every
            // row is built for the same report context that was shown in the header.
            adapter_for_school=new RV_For_TaskForceReportDMSchoolWise(TaskForceReportSchoolWiseActivity.this, Globlized.mTaskForceSchoolData, mUser, AreaType, mshift, FileAddedOn);
            rv_taskforceReport.setAdapter(adapter_for_school);
            // Tells the RecyclerView that changes to its items do not change its own size, which
            // lets it skip re-measuring itself on item updates.
            rv_taskforceReport.setHasFixedSize(true);
            adapter_for_school.notifyDataSetChanged();
        }
    }

    /**
     * Binds every view field that onCreate uses afterwards; it has to run after setContentView,
     * since findViewById searches the inflated layout.
     */
    private void findViewByIds()
    {
        rv_taskforceReport=findViewById(R.id.rv_taskforceReport);
        spin_block=findViewById(R.id.spin_block);
        spin_town=findViewById(R.id.spin_town);
        ll_town=findViewById(R.id.ll_town);
        ll_block=findViewById(R.id.ll_block);
        tv_Currdate=findViewById(R.id.tv_Currdate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // An item with id action_settings acts as a back press; every other id, including the home
        // button, falls through to the default handling in AppCompatActivity.
        int id = item.getItemId();

        switch (id)
        {
            case R.id.action_settings:
                TaskForceReportSchoolWiseActivity.this.onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
