/*
 * Shows school-wise leave data for one block or town. onCreate reads the school detail, user, area
 * type, id code and date from the launching Intent. It then uses the user's geo region type and
 * the area type to choose whether the block row or the town row is shown. The chosen row holds a
 * disabled one-item spinner that acts as a fixed label. The rows come from the static
 * Globlized.mTotalSchoolsDataLeave list, bound once in onCreate; if that list is null or empty
 * when onCreate runs, the list view gets no adapter.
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

import com.zennelio.Adapter.RV_For_LeaveInformationSchoolWise;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;

public class LeaveInfoSchoolWiseActivity extends AppCompatActivity {
    RecyclerView rv_leaveInformation;
    Spinner spin_block,spin_town;
    LinearLayout ll_town,ll_block;
    /**
     * IdForBlockTown is set from the school detail's block or town code, and only in the geo type
     * 2 and 3 branches. mIdBlockTown holds the raw IdCode extra.
     */
    String IdForBlockTown,mIdBlockTown,AreaType,FileAddedOn,Shift;
    RecyclerView.Adapter schoolAdapter;
    Context context;
    Bundle bundle;
    TextView tv_Currdate;
    User mUser;
    /**
     * The SchoolDetail passed under mSchoolDetailObj; for geo types 2 and 3 it supplies the block
     * or town name and code.
     */
    SchoolDetail mSchoolLists;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_info_school_wise);
        // Must run before any view field is used below, since every view field starts null until
        // this helper binds it.
        findViewById();
        // Extras are read only when the Intent carries a bundle; otherwise every field stays null,
        // and the checks below skip the date and both filter rows.
        if((bundle=getIntent().getExtras())!=null){
            mSchoolLists = (SchoolDetail) getIntent().getExtras().getSerializable("mSchoolDetailObj");
            mUser= (User) getIntent().getExtras().getSerializable("mUserID");
            AreaType=getIntent().getStringExtra("AreaType");
            mIdBlockTown=getIntent().getStringExtra("IdCode");
            FileAddedOn = getIntent().getStringExtra("mDate");
        }
        // Background and title are set only when getActionBar() returns non-null; the title is
        // drawn in black through a span over its whole length.
        if(getActionBar() != null){
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            String title_leave_info_stateWise = getResources().getString(R.string.leave_state_wise);
            SpannableString s_stateWise = new SpannableString(title_leave_info_stateWise);
            s_stateWise.setSpan(new ForegroundColorSpan(Color.BLACK),0,title_leave_info_stateWise.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getActionBar().setTitle(s_stateWise);
        }
        // The date extra is shown as received, without parsing or formatting.
        if(FileAddedOn!=null){
            tv_Currdate.setText(FileAddedOn);
        }
        // Geo region types 2 and 3 run identical logic, taking names from the passed school
        // detail. AreaType is compared case-insensitively, so "RURAL" picks the block row. Any
        // other value leaves both rows at their layout visibility.
        if(mUser != null && mUser.getGeoRegionTypeId() == 2 ){
            if(AreaType != null && AreaType.equalsIgnoreCase("Rural")){
                ll_town.setVisibility(View.GONE);
                ll_block.setVisibility(View.VISIBLE);
                if(mSchoolLists != null){
                    // A one-element array means the spinner can only show this block, and
                    // disabling it turns it into a read-only label.
                    String blockName[]={mSchoolLists.getBlockName()};
                    ArrayAdapter<String> adapter =new ArrayAdapter<String>(this,androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,blockName);
                    adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                    spin_block.setAdapter(adapter);
                    spin_block.setEnabled(false);
                    // The block code is kept for Rural; the Urban branch keeps the town code
                    // instead.
                    IdForBlockTown=mSchoolLists.getBlock_Code();
                }
            }else if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){
                ll_town.setVisibility(View.VISIBLE);
                ll_block.setVisibility(View.GONE);
                if(mSchoolLists != null){
                    String blockName[]={mSchoolLists.getTown_Name()};
                    ArrayAdapter<String> adapter =new ArrayAdapter<String>(this,androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,blockName);
                    adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                    spin_town.setAdapter(adapter);
                    spin_town.setEnabled(false);
                    IdForBlockTown=mSchoolLists.getTown_Code();
                }
            }
        }else if(mUser != null && mUser.getGeoRegionTypeId() == 3 ){
            if(AreaType != null && AreaType.equalsIgnoreCase("Rural")){
                ll_town.setVisibility(View.GONE);
                ll_block.setVisibility(View.VISIBLE);
                if(mSchoolLists != null){
                    String blockName[]={mSchoolLists.getBlockName()};
                    ArrayAdapter<String> adapter =new ArrayAdapter<String>(this,androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,blockName);
                    adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                    spin_block.setAdapter(adapter);
                    spin_block.setEnabled(false);
                    IdForBlockTown=mSchoolLists.getBlock_Code();
                }
            }else if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){
                ll_town.setVisibility(View.VISIBLE);
                ll_block.setVisibility(View.GONE);
                if(mSchoolLists != null){
                    String blockName[]={mSchoolLists.getTown_Name()};
                    ArrayAdapter<String> adapter =new ArrayAdapter<String>(this,androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,blockName);
                    adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                    spin_town.setAdapter(adapter);
                    spin_town.setEnabled(false);
                    IdForBlockTown=mSchoolLists.getTown_Code();
                }
            }
        }else if(mUser != null && mUser.getGeoRegionTypeId() == 4){
            if(AreaType!=null && AreaType.equalsIgnoreCase("Rural")){
                ll_town.setVisibility(View.GONE);
                ll_block.setVisibility(View.VISIBLE);
                String blockName[]={mUser.getBlock_Name()};
                ArrayAdapter<String> adapter =new ArrayAdapter<String>(this,androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,blockName);
                adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                spin_block.setAdapter(adapter);
                spin_block.setEnabled(false);
            }
        }else if(mUser != null && mUser.getGeoRegionTypeId() == 9){
            if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){
                ll_town.setVisibility(View.VISIBLE);
                ll_block.setVisibility(View.GONE);
                String blockName[]={mUser.getTown_Name()};
                ArrayAdapter<String> adapter =new ArrayAdapter<String>(this,androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,blockName);
                adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                spin_town.setAdapter(adapter);
                spin_town.setEnabled(false);
            }
        }
        // The list is bound only when the shared list has at least one entry. The adapter also
        // receives the user, area type and date alongside the list.
        if(Globlized.mTotalSchoolsDataLeave != null && Globlized.mTotalSchoolsDataLeave.size() > 0){
            rv_leaveInformation.setLayoutManager(new LinearLayoutManager(this));
            schoolAdapter = new RV_For_LeaveInformationSchoolWise(this, Globlized.mTotalSchoolsDataLeave,mUser,AreaType,FileAddedOn);
            rv_leaveInformation.setAdapter(schoolAdapter);
            // This tells RecyclerView that adapter changes do not alter its own size, so it can
            // skip re-measuring itself.
            rv_leaveInformation.setHasFixedSize(true);
            schoolAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A private no-argument helper that calls Activity.findViewById(int) for each view field; it
     * is not an override.
     */
    private void findViewById() {
        rv_leaveInformation = findViewById(R.id.rv_leaveInformation);
        spin_block = findViewById(R.id.spin_block);
        spin_town = findViewById(R.id.spin_town);
        ll_town = findViewById(R.id.ll_town);
        ll_block = findViewById(R.id.ll_block);
        tv_Currdate = findViewById(R.id.tv_Currdate);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_settings is handled as back navigation; every other item id goes to the
        // superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }


    /**
     * Only delegates to the default back handling.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }
}
