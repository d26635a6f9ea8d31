/*
 * Shows a task-force report screen for one district, where choosing Rural or Urban starts a
 * background fetch that uses the recycler view. onCreate reads the user, school detail, shift and
 * date from the launching intent and sets the action bar title by shift. It then locks the
 * district spinner to one name, taken from the school detail when the user's region type is 2 or
 * from the user when it is 3. Radio listeners are installed only in those two cases. Each check
 * hands the district id, date, a shift code, the area choice, the recycler view and the user to
 * ThreadToTownBlockForTaskForceReport. For any other region type or shift the radio buttons start
 * nothing.
 */
package com.zennelio;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.Thread.ThreadToTownBlockForTaskForceReport;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;

public class TaskForceReportingDistrictWise extends AppCompatActivity
{

    Bundle bundle;
    LinearLayout ll_chooseAreaType;
    RecyclerView rv_TaskForceReport;
    RadioButton radioButtonRural, radioButtonUrban;
    Spinner spinnerDistrict;
    RadioGroup radioGroup;
    /**
     * IdForDist starts empty and is replaced by the district id from obj or mUser.
     * selection_of_urban_rural holds "Rural", "Urban" or the empty string. mshift is the shift
     * text from the intent, compared case-insensitively with "Daily" and "Monthly".
     */
    String IdForDist = "", selection_of_urban_rural, mshift;
    User mUser;
    SchoolDetail obj;
    RecyclerView.Adapter adapter;
    SchoolDetail schoolDetails;
    /**
     * Date text from the intent extra "mDate"; it is shown in tv_Currdate and passed unchanged to
     * every fetch.
     */
    String FileAddedOn;
    TextView tv_Currdate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_force_reporting_district_wise);
        // Views must be bound before anything below touches tv_Currdate, the radio buttons or the
        // spinner, or those fields are still null.
        findViewByIds();
        // Extras are read only when the intent carries some. Without them mUser stays null, so
        // neither region branch below runs and no district is shown.
        if ((bundle = getIntent().getExtras()) != null)
        {
            obj = (SchoolDetail) getIntent().getSerializableExtra("mSchoolDetailObj");
            mUser = (User) getIntent().getExtras().getSerializable("mUserID");
            schoolDetails = (SchoolDetail) getIntent().getExtras().get("schoolDetail");
            mshift = getIntent().getStringExtra("Shift");
            FileAddedOn = getIntent().getStringExtra("mDate");
        }
        if (getActionBar() != null)
        {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        }

        if (getActionBar() != null)
        {
            // The title follows the shift: "Daily" or "Monthly", in any letter case, picks the
            // matching string, coloured black by a span over its full length. Any other shift
            // leaves the title as it was.
            if (mshift != null && mshift.equalsIgnoreCase("Daily"))
            {
                String Name = getResources().getString(R.string.task_force_district_daily);
                Spannable spanText = new SpannableString(Name);
                spanText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(spanText);
            }
            else if (mshift != null && mshift.equalsIgnoreCase("Monthly"))
            {
                String Name = getResources().getString(R.string.task_force_district_monthly);
                Spannable spanText = new SpannableString(Name);
                spanText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(spanText);
            }
        }
        if (FileAddedOn != null)
        {
            tv_Currdate.setText(FileAddedOn);
        }
        // The first area value comes from the layout's initial check state. It is read before any
        // listener is attached, so no fetch starts here.
        if (radioButtonRural.isChecked())
        {
            selection_of_urban_rural = "Rural";
        }
        else if (radioButtonUrban.isChecked())
        {
            selection_of_urban_rural = "Urban";
        }
        else
        {
            selection_of_urban_rural = "";
        }
        // Region type 2 takes the district from the school detail passed in. If obj is null, the
        // spinner gets an empty array and IdForDist stays the empty string.
        if (mUser != null && mUser.getGeoRegionTypeId() == 2)
        {
            String DistName[] = obj != null ? new String[]{obj.getDistrictName()} : new String[0];
            ArrayAdapter<String> assessed_district = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, DistName);
            assessed_district.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spinnerDistrict.setAdapter(assessed_district);
            // The spinner is disabled, so the one district shown cannot be changed.
            spinnerDistrict.setEnabled(false);
            if (obj != null)
            {
                IdForDist = obj.getDistrict_ID();
            }

            // The area value is written whether the button became checked or unchecked, but a
            // fetch starts only when b is true and IdForDist is not null. A Daily shift sends the
            // code "DI" and a Monthly shift "MI"; any other shift does nothing.
            radioButtonRural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b)
                {
                    selection_of_urban_rural = "Rural";
                    if (b && IdForDist != null)
                    {
                        if (mshift != null && mshift.equalsIgnoreCase("Daily"))
                        {
                            // When this connectivity check fails, a short toast is shown and no
                            // fetch starts.
                            if (AndroidUtils.checkYourMobileDataConnection(TaskForceReportingDistrictWise.this))
                            {
                                new ThreadToTownBlockForTaskForceReport(TaskForceReportingDistrictWise.this, IdForDist, FileAddedOn, "DI", mshift, selection_of_urban_rural, rv_TaskForceReport, mUser).execute();
                            }
                            else
                            {
                                Toast.makeText(TaskForceReportingDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if (mshift != null && mshift.equalsIgnoreCase("Monthly"))
                        {
                            if (AndroidUtils.checkYourMobileDataConnection(TaskForceReportingDistrictWise.this))
                            {
                                new ThreadToTownBlockForTaskForceReport(TaskForceReportingDistrictWise.this, IdForDist, FileAddedOn, "MI", mshift, selection_of_urban_rural, rv_TaskForceReport, mUser).execute();
                            }
                            else
                            {
                                Toast.makeText(TaskForceReportingDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });

            // Same flow as the Rural listener, with "Urban" as the area value.
            radioButtonUrban.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b)
                {
                    selection_of_urban_rural = "Urban";
                    if (b && IdForDist != null)
                    {
                        if (mshift != null && mshift.equalsIgnoreCase("Daily"))
                        {
                            if (AndroidUtils.checkYourMobileDataConnection(TaskForceReportingDistrictWise.this))
                            {
                                new ThreadToTownBlockForTaskForceReport(TaskForceReportingDistrictWise.this, IdForDist, FileAddedOn, "DI", mshift, selection_of_urban_rural, rv_TaskForceReport, mUser).execute();
                            }
                            else
                            {
                                Toast.makeText(TaskForceReportingDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if (mshift != null && mshift.equalsIgnoreCase("Monthly"))
                        {
                            if (AndroidUtils.checkYourMobileDataConnection(TaskForceReportingDistrictWise.this))
                            {
                                new ThreadToTownBlockForTaskForceReport(TaskForceReportingDistrictWise.this, IdForDist, FileAddedOn, "MI", mshift, selection_of_urban_rural, rv_TaskForceReport, mUser).execute();
                            }
                            else
                            {
                                Toast.makeText(TaskForceReportingDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });
        }
        else if (mUser != null && mUser.getGeoRegionTypeId() == 3)
        {
            // Region type 3 takes both the district name and the id from the logged-in user
            // instead of the school detail. The listeners below repeat the type 2 ones and use
            // that id.
            String DistName[] = {mUser.getDistrict_Name()};
            ArrayAdapter<String> assessed_district = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, DistName);
            assessed_district.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spinnerDistrict.setAdapter(assessed_district);
            spinnerDistrict.setEnabled(false);
            if (mUser != null)
            {
                IdForDist = mUser.getDistrict_Id();
            }
            radioButtonRural.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b)
                {
                    selection_of_urban_rural = "Rural";
                    if (b && IdForDist != null)
                    {
                        if (mshift != null && mshift.equalsIgnoreCase("Daily"))
                        {
                            if (AndroidUtils.checkYourMobileDataConnection(TaskForceReportingDistrictWise.this))
                            {
                                new ThreadToTownBlockForTaskForceReport(TaskForceReportingDistrictWise.this, IdForDist, FileAddedOn, "DI", mshift, selection_of_urban_rural, rv_TaskForceReport, mUser).execute();
                            }
                            else
                            {
                                Toast.makeText(TaskForceReportingDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if (mshift != null && mshift.equalsIgnoreCase("Monthly"))
                        {
                            if (AndroidUtils.checkYourMobileDataConnection(TaskForceReportingDistrictWise.this))
                            {
                                new ThreadToTownBlockForTaskForceReport(TaskForceReportingDistrictWise.this, IdForDist, FileAddedOn, "MI", mshift, selection_of_urban_rural, rv_TaskForceReport, mUser).execute();
                            }
                            else
                            {
                                Toast.makeText(TaskForceReportingDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });

            radioButtonUrban.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b)
                {
                    selection_of_urban_rural = "Urban";
                    if (b && IdForDist != null)
                    {
                        if (mshift != null && mshift.equalsIgnoreCase("Daily"))
                        {
                            if (AndroidUtils.checkYourMobileDataConnection(TaskForceReportingDistrictWise.this))
                            {
                                new ThreadToTownBlockForTaskForceReport(TaskForceReportingDistrictWise.this, IdForDist, FileAddedOn, "DI", mshift, selection_of_urban_rural, rv_TaskForceReport, mUser).execute();
                            }
                            else
                            {
                                Toast.makeText(TaskForceReportingDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if (mshift != null && mshift.equalsIgnoreCase("Monthly"))
                        {
                            if (AndroidUtils.checkYourMobileDataConnection(TaskForceReportingDistrictWise.this))
                            {
                                new ThreadToTownBlockForTaskForceReport(TaskForceReportingDistrictWise.this, IdForDist, FileAddedOn, "MI", mshift, selection_of_urban_rural, rv_TaskForceReport, mUser).execute();
                            }
                            else
                            {
                                Toast.makeText(TaskForceReportingDistrictWise.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Binds the layout's views to the fields. It must run after setContentView, since findViewById
     * searches the content view set there.
     */
    private void findViewByIds()
    {
        ll_chooseAreaType = findViewById(R.id.ll_chooseAreaType);
        rv_TaskForceReport = findViewById(R.id.rv_TaskForceReport);
        spinnerDistrict = findViewById(R.id.spinnerDistrict);
        radioGroup = findViewById(R.id.radioGroup);
        radioButtonRural = findViewById(R.id.radioButtonRural);
        radioButtonUrban = findViewById(R.id.radioButtonUrban);
        tv_Currdate = findViewById(R.id.tv_Currdate);
    }

    /**
     * Returns true so the options menu is displayed, but adds no items to it here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        return true;
    }

    /**
     * Choosing the item with id action_settings leaves the screen through back navigation; other
     * ids go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.action_settings)
        {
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
