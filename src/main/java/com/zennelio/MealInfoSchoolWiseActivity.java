/*
 * Shows the per-school meal list for one block or town. onCreate reads the school, user, area
 * type, id code and date from the intent extras and shows the date. It then uses the user's geo
 * region type id and the area type to show either the block row or the town row. The chosen row
 * holds a single-entry spinner that the user cannot change. The list itself comes from the shared
 * static Globlized.mTotalSchoolsDataMeal, which this class only reads; when that list is null or
 * empty, no adapter is attached and the screen shows no rows.
 */
package com.zennelio;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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

import com.zennelio.Adapter.RV_For_MealInformationSchoolWise;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;

public class MealInfoSchoolWiseActivity extends AppCompatActivity{

    RecyclerView rv_mealInformation;
    RecyclerView.Adapter adapter_for_school;
    Spinner spin_block, spin_town;
    User mUser;
    Context context;
    /**
     * AreaType is matched case-insensitively against "Rural" and "Urban". IdForBlockTown is set
     * only in the region type 2 and 3 branches, from the school's block or town code. mIdBlockTown
     * holds the "IdCode" extra as received.
     */
    String AreaType, IdForBlockTown, FileAddedOn, mIdBlockTown, Shift;
    Bundle bundle;
    TextView tv_Currdate;
    LinearLayout ll_town, ll_block;
    /**
     * Filled from the "mSchoolDetailObj" extra. The region type 2 and 3 branches read the block or
     * town name and code from it.
     */
    SchoolDetail mSchoolLists;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_info_school_wise);
        findViewById();

        // All extras are read only when the intent carries a bundle. Without one, every field here
        // stays null, no date is shown and none of the region branches below match.
        bundle = getIntent().getExtras();
        if(bundle!=null){
            mSchoolLists=(SchoolDetail) getIntent().getExtras().getSerializable("mSchoolDetailObj");
            mUser=(User) getIntent().getExtras().getSerializable("mUserID");
            AreaType = getIntent().getStringExtra("AreaType");
            mIdBlockTown = getIntent().getStringExtra("IdCode");
            FileAddedOn = getIntent().getStringExtra("mDate");
        }

        // The title string gets a black ForegroundColorSpan covering its whole length (0 to
        // title.length()). The whole block is skipped when getActionBar() returns null.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            String title = getResources().getString(R.string.meal_district_wise);
            SpannableString telugutitle = new SpannableString(title);
            telugutitle.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getActionBar().setTitle(telugutitle);
        }

        // The date string is shown exactly as it was passed in the extras.
        if(FileAddedOn!=null)
            tv_Currdate.setText(FileAddedOn);

        // Show only the block or town spinner, fixed to the area of the selected school or the user
        if(mUser!=null && mUser.getGeoRegionTypeId()==2){
            // Region types 2 and 3 take the name and code from the passed school, not from the
            // user: Rural shows the block row and Urban shows the town row. Any other AreaType
            // value leaves both rows at their layout visibility.
            if(AreaType!=null && AreaType.equalsIgnoreCase("Rural")){
                ll_town.setVisibility(View.GONE);
                ll_block.setVisibility(View.VISIBLE);
                // A one-element array gives the spinner exactly one entry. Disabling the spinner
                // afterwards keeps that entry fixed.
                String[] block = {mSchoolLists.getBlockName()};
                ArrayAdapter<String> block_spin = new ArrayAdapter<>(MealInfoSchoolWiseActivity.this, R.layout.support_simple_spinner_dropdown_item, block);
                block_spin.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spin_block.setAdapter(block_spin);
                spin_block.setEnabled(false);
                IdForBlockTown = mSchoolLists.getBlock_Code();

            }else if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){
                ll_town.setVisibility(View.VISIBLE);
                ll_block.setVisibility(View.GONE);
                String[] town = {mSchoolLists.getTown_Name()};
                ArrayAdapter<String> town_spin = new ArrayAdapter<>(MealInfoSchoolWiseActivity.this, R.layout.support_simple_spinner_dropdown_item, town);
                town_spin.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spin_town.setAdapter(town_spin);
                spin_town.setEnabled(false);
                IdForBlockTown = mSchoolLists.getTown_Code();
            }

        }else if(mUser!=null && mUser.getGeoRegionTypeId()==3){
            // Same handling as region type 2: block or town name and code come from mSchoolLists.
            if(AreaType!=null && AreaType.equalsIgnoreCase("Rural")){
                ll_town.setVisibility(View.GONE);
                ll_block.setVisibility(View.VISIBLE);
                String[] block = {mSchoolLists.getBlockName()};
                ArrayAdapter<String> block_spin = new ArrayAdapter<>(MealInfoSchoolWiseActivity.this, R.layout.support_simple_spinner_dropdown_item, block);
                block_spin.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spin_block.setAdapter(block_spin);
                spin_block.setEnabled(false);
                IdForBlockTown = mSchoolLists.getBlock_Code();

            }else if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){
                ll_town.setVisibility(View.VISIBLE);
                ll_block.setVisibility(View.GONE);
                String[] town = {mSchoolLists.getTown_Name()};
                ArrayAdapter<String> town_spin = new ArrayAdapter<>(MealInfoSchoolWiseActivity.this, R.layout.support_simple_spinner_dropdown_item, town);
                town_spin.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spin_town.setAdapter(town_spin);
                spin_town.setEnabled(false);
                IdForBlockTown = mSchoolLists.getTown_Code();
            }

        }else if(mUser!=null && mUser.getGeoRegionTypeId()==4){
            // Region type 4 handles only Rural and uses the user's own block name. IdForBlockTown
            // is not assigned on this path.
            if(AreaType!=null && AreaType.equalsIgnoreCase("Rural")){
                ll_town.setVisibility(View.GONE);
                ll_block.setVisibility(View.VISIBLE);
                String[] block = {mUser.getBlock_Name()};
                ArrayAdapter<String> block_spin = new ArrayAdapter<>(MealInfoSchoolWiseActivity.this, R.layout.support_simple_spinner_dropdown_item, block);
                block_spin.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spin_block.setAdapter(block_spin);
                spin_block.setEnabled(false);
            }
        }else if(mUser!=null && mUser.getGeoRegionTypeId()==9){
            // Region type 9 handles only Urban and uses the user's own town name. IdForBlockTown
            // is also left unassigned here.
            if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){
                ll_town.setVisibility(View.VISIBLE);
                ll_block.setVisibility(View.GONE);
                String[] town = {mUser.getTown_Name()};
                ArrayAdapter<String> town_spin = new ArrayAdapter<>(MealInfoSchoolWiseActivity.this, R.layout.support_simple_spinner_dropdown_item, town);
                town_spin.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                spin_town.setAdapter(town_spin);
                spin_town.setEnabled(false);
            }
        }



        // The adapter receives the shared list together with the user, area type and date.
        // setHasFixedSize(true) tells the RecyclerView that changes in adapter content do not
        // change its own size.
        if(Globlized.mTotalSchoolsDataMeal!=null && Globlized.mTotalSchoolsDataMeal.size()>0){
            rv_mealInformation.setLayoutManager(new LinearLayoutManager(this));
            adapter_for_school = new RV_For_MealInformationSchoolWise(MealInfoSchoolWiseActivity.this, Globlized.mTotalSchoolsDataMeal, mUser, AreaType, FileAddedOn);
            rv_mealInformation.setAdapter(adapter_for_school);
            rv_mealInformation.setHasFixedSize(true);
            adapter_for_school.notifyDataSetChanged();
        }

    }

    /**
     * A no-argument helper, separate from Activity.findViewById(int). It must run after
     * setContentView, because the ids are looked up in that layout.
     */
    private void findViewById() {
        rv_mealInformation = findViewById(R.id.rv_mealInformation);
        spin_block = findViewById(R.id.spin_block);
        spin_town = findViewById(R.id.spin_town);
        ll_town = findViewById(R.id.ll_town);
        ll_block = findViewById(R.id.ll_block);
        tv_Currdate = findViewById(R.id.tv_Currdate);

    }

    /**
     * Returns true without inflating anything, so no menu items are added here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the action_settings item is handled, and it acts as back navigation. Every other
        // item goes to the superclass.
        if (id == R.id.action_settings) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
