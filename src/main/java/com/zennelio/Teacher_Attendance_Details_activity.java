/*
 * Shows the school-wise teacher attendance list beneath fixed block or town details for one shift
 * and date. onCreate binds the views and reads the school detail, user, shift, area type, code and
 * date from the intent extras. It then titles the action bar by shift and shows the date. The
 * user's geo region type id decides whether the block or the town row shows and what name its
 * disabled one-item spinner holds. Types 2 and 3 take the name and code from the passed
 * SchoolDetail, while types 4 and 9 take the name from the user. Finally
 * RV_For_Teacher_Attendance_Details is attached over the shared Globlized.mTotalSchoolList.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.RV_For_Teacher_Attendance_Details;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;

public class Teacher_Attendance_Details_activity extends AppCompatActivity {

    Toolbar toolbar;
    RecyclerView.Adapter adapter_for_school;
    LinearLayout ll_block,ll_town;

    RecyclerView rv_teacher_attendance_details;
    Context context;

    Bundle bundle;
    /**
     * FileAddedOn, Shift and AreaType come straight from the intent extras. IdForBlockTown is
     * instead derived in onCreate from the block or town code of the passed school detail.
     */
    String FileAddedOn,Shift,AreaType,IdForBlockTown;
    TextView tv_Currdate;
    User mUser;
    Spinner spin_block,spin_town;
    /**
     * mSchoolLists is read with getSerializable under mSchoolDetailObj and supplies the block and
     * town names and codes. schooldetails is read with the untyped get under schoolDetail.
     */
    SchoolDetail schooldetails,mSchoolLists;
    String mIdBlockTown;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_attendance_details);
        // The background does not depend on the extras, so it is set before they are read. It
        // applies only when the framework action bar exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        }



        // Called after setContentView so the ids resolve within the inflated layout.
        findViewById();
        bundle = this.getIntent().getExtras();

        if (bundle != null) {
            // Each cast throws ClassCastException if its key holds another type. A missing key
            // yields null, which the branches below check for mSchoolLists.
            mSchoolLists = (SchoolDetail) getIntent().getExtras().getSerializable("mSchoolDetailObj");
            schooldetails = (SchoolDetail) getIntent().getExtras().get("schoolDetail");
            mUser = (User) getIntent().getExtras().getSerializable("mUserID");
            Shift=getIntent().getStringExtra("Shift");
            AreaType=getIntent().getStringExtra("AreaType");
            // The IdCode extra is kept as given in mIdBlockTown, separate from IdForBlockTown,
            // which is derived from the school detail below.
            mIdBlockTown=getIntent().getStringExtra("IdCode");
            FileAddedOn=getIntent().getStringExtra("mDate");
        }

        // The title needs Shift, so this block must come after the extras are read. "M" and "E",
        // in any case, choose the morning or evening string, coloured black across its whole
        // length. Any other value leaves the title unchanged.
        if (getActionBar() != null) {
            if (Shift!=null && Shift.equalsIgnoreCase("M")) {
                String text = getResources().getString(R.string.Morning_attendence);
                SpannableString s = new SpannableString(text);
                s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(s);
            } else if (Shift!=null && Shift.equalsIgnoreCase("E")) {
                String text = getResources().getString(R.string.Evening_attendence);
                SpannableString s = new SpannableString(text);
                s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(s);
            }

        }

        if (FileAddedOn!=null) {
            tv_Currdate.setText(FileAddedOn);
        }


        // The outer choice is by geo region type id (2, 3, 4 or 9), the middle one by shift and
        // the inner one by area type. Within each type the M and E branches do identical work. A
        // shift other than M or E, or an unmatched area type, leaves both rows at their layout
        // visibility and both spinners without an adapter.
        if (mUser!=null && mUser.getGeoRegionTypeId()==2 ){

            if(Shift!=null && Shift.equalsIgnoreCase("M")){

             // Rural shows the block row and hides the town row. The comparison ignores case, so
             // "rural" matches too.
             if(AreaType!=null && AreaType.equalsIgnoreCase("Rural")){

                 ll_town.setVisibility(View.GONE);
                 ll_block.setVisibility(View.VISIBLE);

                 if(mSchoolLists!=null){
                     // A one-item array, so the disabled spinner only displays the block name of
                     // the passed school.
                     String[] blockName = {mSchoolLists.getBlockName()};
                     ArrayAdapter<String> adapter_block = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, blockName);
                     adapter_block.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                     spin_block.setAdapter(adapter_block);
                     spin_block.setEnabled(false);

                     // Keeps the block code beside the shown name. It is set only when
                     // mSchoolLists is non-null; otherwise it stays null.
                     IdForBlockTown=mSchoolLists.getBlock_Code();
                 }



             }else if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){

                 // Urban is the mirror case: the town row is visible, the block row hidden, the
                 // spinner holds the town name and IdForBlockTown takes the town code.
                 ll_town.setVisibility(View.VISIBLE);
                 ll_block.setVisibility(View.GONE);

                 if(mSchoolLists!=null){
                     String[] townName = {mSchoolLists.getTown_Name()};
                     ArrayAdapter<String> adapter_town = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, townName);
                     adapter_town.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                     spin_town.setAdapter(adapter_town);
                     spin_town.setEnabled(false);
                     IdForBlockTown=mSchoolLists.getTown_Code();

                 }

             }


            }else if(Shift!=null && Shift.equalsIgnoreCase("E")){


                // The evening shift repeats the morning steps exactly for the same two area types.
                if(AreaType!=null && AreaType.equalsIgnoreCase("Rural")){

                    ll_town.setVisibility(View.GONE);
                    ll_block.setVisibility(View.VISIBLE);

                    if(mSchoolLists!=null){
                        String[] blockName = {mSchoolLists.getBlockName()};
                        ArrayAdapter<String> adapter_block = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, blockName);
                        adapter_block.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                        spin_block.setAdapter(adapter_block);
                        spin_block.setEnabled(false);
                        IdForBlockTown=mSchoolLists.getBlock_Code();
                    }



                }else if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){

                    ll_town.setVisibility(View.VISIBLE);
                    ll_block.setVisibility(View.GONE);

                    if(mSchoolLists!=null){
                        String[] townName = {mSchoolLists.getTown_Name()};
                        ArrayAdapter<String> adapter_town = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, townName);
                        adapter_town.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                        spin_town.setAdapter(adapter_town);
                        spin_town.setEnabled(false);
                        IdForBlockTown=mSchoolLists.getTown_Code();
                    }

                }


            }

        }else if(mUser!=null && mUser.getGeoRegionTypeId()==3 ){

            // Type 3 follows the same rules as type 2, with names and codes coming from
            // mSchoolLists. For example, Shift "e" with AreaType "URBAN" makes the town row
            // visible, shows getTown_Name() and sets IdForBlockTown to getTown_Code().
            if(Shift!=null && Shift.equalsIgnoreCase("M")){

                if(AreaType!=null && AreaType.equalsIgnoreCase("Rural")){

                    ll_town.setVisibility(View.GONE);
                    ll_block.setVisibility(View.VISIBLE);

                    if(mSchoolLists!=null){
                        String[] blockName = {mSchoolLists.getBlockName()};
                        ArrayAdapter<String> adapter_block = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, blockName);
                        adapter_block.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                        spin_block.setAdapter(adapter_block);
                        spin_block.setEnabled(false);
                        IdForBlockTown=mSchoolLists.getBlock_Code();
                    }



                }else if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){

                    ll_town.setVisibility(View.VISIBLE);
                    ll_block.setVisibility(View.GONE);

                    if(mSchoolLists!=null){
                        String[] townName = {mSchoolLists.getTown_Name()};
                        ArrayAdapter<String> adapter_town = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, townName);
                        adapter_town.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                        spin_town.setAdapter(adapter_town);
                        spin_town.setEnabled(false);
                        IdForBlockTown=mSchoolLists.getTown_Code();
                    }

                }


            }else if(Shift!=null && Shift.equalsIgnoreCase("E")){


                if(AreaType!=null && AreaType.equalsIgnoreCase("Rural")){

                    ll_town.setVisibility(View.GONE);
                    ll_block.setVisibility(View.VISIBLE);

                    if(mSchoolLists!=null){
                        String[] blockName = {mSchoolLists.getBlockName()};
                        ArrayAdapter<String> adapter_block = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, blockName);
                        adapter_block.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                        spin_block.setAdapter(adapter_block);
                        spin_block.setEnabled(false);
                        IdForBlockTown=mSchoolLists.getBlock_Code();
                    }



                }else if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){

                    ll_town.setVisibility(View.VISIBLE);
                    ll_block.setVisibility(View.GONE);

                    if(mSchoolLists!=null){
                        String[] townName = {mSchoolLists.getTown_Name()};
                        ArrayAdapter<String> adapter_town = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, townName);
                        adapter_town.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                        spin_town.setAdapter(adapter_town);
                        spin_town.setEnabled(false);
                        IdForBlockTown=mSchoolLists.getTown_Code();
                    }

                }


            }

        }else if(mUser!=null && mUser.getGeoRegionTypeId()==4 ){

            // Type 4 handles only the rural case and takes the block name from the user instead of
            // the school detail, so IdForBlockTown is not set. An Urban area type matches nothing
            // here and leaves both rows as laid out.
            if(Shift!=null && Shift.equalsIgnoreCase("M")){

                if(AreaType!=null && AreaType.equalsIgnoreCase("Rural")){

                    ll_town.setVisibility(View.GONE);
                    ll_block.setVisibility(View.VISIBLE);

                    // No null check is needed, since the outer condition already proved mUser
                    // non-null. The spinner shows the user's own block name.
                    String[] blockName = {mUser.getBlock_Name()};
                    ArrayAdapter<String> adapter_block = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, blockName);
                    adapter_block.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                    spin_block.setAdapter(adapter_block);
                    spin_block.setEnabled(false);

                }

            }else if(Shift!=null && Shift.equalsIgnoreCase("E")){


                if(AreaType!=null && AreaType.equalsIgnoreCase("Rural")){

                    ll_town.setVisibility(View.GONE);
                    ll_block.setVisibility(View.VISIBLE);

                    String[] blockName = {mUser.getBlock_Name()};
                    ArrayAdapter<String> adapter_block = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, blockName);
                    adapter_block.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                    spin_block.setAdapter(adapter_block);
                    spin_block.setEnabled(false);
                }


            }



        }else if(mUser!=null && mUser.getGeoRegionTypeId()==9 ){

            // Type 9 is the urban counterpart of type 4. Only AreaType Urban matches, the town row
            // shows and the town name comes from the user. Rural leaves both rows unchanged and
            // IdForBlockTown unset.
            if(Shift!=null && Shift.equalsIgnoreCase("M")){

                if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){

                    ll_town.setVisibility(View.VISIBLE);
                    ll_block.setVisibility(View.GONE);

                    String[] townName = {mUser.getTown_Name()};
                    ArrayAdapter<String> adapter_town = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, townName);
                    adapter_town.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                    spin_town.setAdapter(adapter_town);
                    spin_town.setEnabled(false);
                }

            }else if(Shift!=null && Shift.equalsIgnoreCase("E")){


                if(AreaType!=null && AreaType.equalsIgnoreCase("Urban")){

                    ll_town.setVisibility(View.VISIBLE);
                    ll_block.setVisibility(View.GONE);

                    String[] townName = {mUser.getTown_Name()};
                    ArrayAdapter<String> adapter_town = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, townName);
                    adapter_town.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
                    spin_town.setAdapter(adapter_town);
                    spin_town.setEnabled(false);

                }

            }

        }


        // The list is built regardless of which branch ran above, but only when the shared
        // Globlized.mTotalSchoolList is non-null and non-empty.
        if (Globlized.mTotalSchoolList != null && Globlized.mTotalSchoolList.size() > 0) {
            rv_teacher_attendance_details.setLayoutManager(new LinearLayoutManager(this));
            // The adapter receives this activity as context plus the user, area type, shift and
            // date taken from the extras.
            adapter_for_school = new RV_For_Teacher_Attendance_Details(this,Globlized.mTotalSchoolList,mUser,AreaType,Shift,FileAddedOn);
            rv_teacher_attendance_details.setAdapter(adapter_for_school);
            // Tells RecyclerView that changes to the adapter's contents do not change its own
            // size, so it need not re-measure itself on each update.
            rv_teacher_attendance_details.setHasFixedSize(true);
            adapter_for_school.notifyDataSetChanged();

        }



    }


    /**
     * Binds every view field that onCreate uses. Because it takes no argument, the calls inside
     * resolve to the framework's findViewById(int).
     */
    public void findViewById() {
        rv_teacher_attendance_details=findViewById(R.id.rv_teacher_attendance_details);
        spin_block=findViewById(R.id.spin_block);
        spin_town=findViewById(R.id.spin_town);
        ll_town=findViewById(R.id.ll_town);
        ll_block=findViewById(R.id.ll_block);
        tv_Currdate=findViewById(R.id.tv_Currdate);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu resource.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings navigates back and consumes the event; any other id falls through to
            // the default handling.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
