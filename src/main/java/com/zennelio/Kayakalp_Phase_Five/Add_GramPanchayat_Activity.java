/*
 * Screen for adding a gram panchayat under a phase-five block. On creation it loads the blocks
 * from the database into a spinner, with a placeholder item first. When the add button is tapped
 * it validates the input, looks up the block code for the selected block name, builds a Phase5_Gp
 * with a time-based ID and inserts it. A successful insert opens the dashboard and closes this
 * screen, and so does pressing back.
 */
package com.zennelio.Kayakalp_Phase_Five;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.zennelio.DashboardForKayakalpAndDemand;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Block;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Gp;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

public class Add_GramPanchayat_Activity extends AppCompatActivity {
    Spinner sp_block_name;
    EditText et_grampanchayatname;
    String[] arrForphase5_blockList;
    AppCompatButton btn_add_gp;
    /**
     * Starts as an empty list so it is never null, even before the database result replaces it in
     * onCreate.
     */
    List<Phase5_Block> phase5_blockList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gram_panchayat);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.add_Gp));
        }
        findViewByIds();
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        // Blocks are read once in onCreate; blocks added later do not appear until the screen is
        // opened again.
        phase5_blockList = teacherDataSource.get_lst_Phase5_Block();
        teacherDataSource.close();
        try {
            // With no blocks the spinner gets no adapter, so its selected item stays null and
            // check_Validation rejects every tap.
            if (phase5_blockList != null && phase5_blockList.size() > 0) {
                int i = 0;
                // The array is one longer than the block list because index 0 holds the
                // placeholder. For example, blocks [A, B] give ["--चुने--", A, B].
                arrForphase5_blockList = new String[phase5_blockList.size() + 1];
                arrForphase5_blockList[i] = "--चुने--";
                while (i < phase5_blockList.size()) {
                    arrForphase5_blockList[i + 1] = phase5_blockList.get(i).getBlock_Name();
                    i++;
                }
                ArrayAdapter adapter = new ArrayAdapter<String>(Add_GramPanchayat_Activity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrForphase5_blockList);
                sp_block_name.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        btn_add_gp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (check_Validation()) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(Add_GramPanchayat_Activity.this);
                        teacherDataSource.open();
                        // The block code is looked up by the name shown in the spinner, so the
                        // match depends on that name in the block table.
                        String BlockCode = teacherDataSource.select_blockCode_Acc_to_BlockName(sp_block_name.getSelectedItem().toString());
                        Phase5_Gp phase5_gp = new Phase5_Gp();
                        phase5_gp.setPanchayat_Name(et_grampanchayatname.getText().toString().trim());

                        // An empty or null code leaves the Phase5_Gp without a block code rather
                        // than setting an empty string.
                        if (BlockCode != null && !BlockCode.equalsIgnoreCase("")) {

                            phase5_gp.setBlockCode(BlockCode);
                        }
                        long milliSeconds = System.currentTimeMillis();
                        if (String.valueOf(milliSeconds) != null && !String.valueOf(milliSeconds).equalsIgnoreCase("")) {

                            // Takes characters 3 to 12 of the millisecond timestamp as the
                            // panchayat ID, which drops the leading digits of a 13-digit value.
                            // For example, 1234567890123 gives "4567890123". Two adds within the
                            // same millisecond would get the same ID.
                            String PanchayatID = String.valueOf(milliSeconds).substring(3, 13);
                            if (PanchayatID != null && !PanchayatID.equalsIgnoreCase("")) {
                                phase5_gp.setPanchayat_ID(PanchayatID);
                            }
                        }
                        long save_Phase5GP_IsSuccess = teacherDataSource.insert_Phase5_Gp(phase5_gp);
                        teacherDataSource.close();
                        // An insert result of 0 or less closes the data source but gives the user
                        // no message, and the screen stays open.
                        if (save_Phase5GP_IsSuccess > 0) {
                            Toast.makeText(Add_GramPanchayat_Activity.this, getResources().getString(R.string.gp_add_successfully), Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(Add_GramPanchayat_Activity.this, DashboardForKayakalpAndDemand.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void findViewByIds() {
        sp_block_name = findViewById(R.id.sp_block_name);
        et_grampanchayatname = findViewById(R.id.et_grampanchayatname);
        btn_add_gp = findViewById(R.id.btn_add_gp);
    }

    /**
     * Passes only when a real block, not the placeholder, is selected and the name field is not
     * empty. The name check uses the trimmed text.
     */
    private boolean check_Validation() {
        if (sp_block_name != null && sp_block_name.getSelectedItem() != null && !sp_block_name.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
            if (et_grampanchayatname != null) {
                if (et_grampanchayatname.getText().toString() == null || et_grampanchayatname.getText().toString().trim().equalsIgnoreCase("")) {
                    et_grampanchayatname.setError(getResources().getString(R.string.empty));
                    et_grampanchayatname.requestFocus();
                    return false;
                }
            }

        } else {
            Toast.makeText(Add_GramPanchayat_Activity.this, getResources().getString(R.string.select_block_name), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action-bar up arrow follows the same path as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the dashboard is started explicitly and this screen is
        // finished, so back always lands on the dashboard.
        super.onBackPressed();
        Intent i = new Intent(Add_GramPanchayat_Activity.this, DashboardForKayakalpAndDemand.class);
        startActivity(i);
        finish();
    }
}
