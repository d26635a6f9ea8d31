package com.zennelio;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.ArrayList;
import java.util.List;

public class RejuvenationActivity extends AppCompatActivity {

    User user;
    List<tbl_BIGSProgrammsForSchool> tbl_bigsProgrammsForSchoolList = new ArrayList<>();

    TextView tv_for_establishyear;
    TextView tv_for_total,tv_for_AreaType,tv_for_school,tv_for_block,tv_for_Udise,tv_for_district ;
    TextView tv_for_selected_spinner,tv_for_selected_spinner2,tv_for_selected_spinner3,tv_for_selected_spinner4,
            tv_for_selected_spinner5,tv_for_selected_spinner6,tv_for_selected_spinner7 ;

    Spinner sp_for_ques ;

    /**
     * Binds the loaded teacher and school data, and the selected spinner answer,
     * to the text views on screen; missing values are shown as "N/A".
     */
    private void MethodForDataBinding(){
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        user = teacherDataSource.getSA05Details();
        tbl_bigsProgrammsForSchoolList = teacherDataSource.gettbl_BIGSProgrammsForSchool();
        // Both reads finish before the data source is closed, so the binding below uses only these
        // in-memory results.
        teacherDataSource.close();
        if(user!=null && !user.getDistrict_Name().equalsIgnoreCase("")){
            tv_for_district.setText(user.getDistrict_Name());
        }else{
            tv_for_district.setText("N/A");
        }
        if(user!=null && !user.getBlock_Name().equalsIgnoreCase("")){
            tv_for_block.setText(user.getBlock_Name());
        }else{
            tv_for_block.setText("N/A");
        }
        // Only the first row of the list is shown. A null or empty list leaves the establish-year
        // and total views unchanged rather than "N/A".
        if(tbl_bigsProgrammsForSchoolList!=null){
            if(tbl_bigsProgrammsForSchoolList.size()>0){
                if(tbl_bigsProgrammsForSchoolList.get(0)!=null
                        && !tbl_bigsProgrammsForSchoolList.get(0).getEstd_Year().equalsIgnoreCase("")){
                    tv_for_establishyear.setText(tbl_bigsProgrammsForSchoolList.get(0).getEstd_Year());
                }else{
                    tv_for_establishyear.setText("N/A");
                }
                if(tbl_bigsProgrammsForSchoolList.get(0)!=null
                        && !tbl_bigsProgrammsForSchoolList.get(0).getFinal_Amount().equalsIgnoreCase("")){
                    // A " L" suffix is appended to the stored amount, e.g. "12.5" displays as
                    // "12.5 L".
                    tv_for_total.setText(tbl_bigsProgrammsForSchoolList.get(0).getFinal_Amount()+" L");
                }else{
                    tv_for_total.setText("N/A");
                }

            }
        }
        if(user!=null && !user.getAreaType().equalsIgnoreCase("")){
            // Only the codes "R" and "U" (any case) are mapped. Any other non-empty code leaves
            // the area-type view's text as it was.
            if(user.getAreaType().equalsIgnoreCase("R")){
                tv_for_AreaType.setText("Rural");
            }else if(user.getAreaType().equalsIgnoreCase("U")){
                tv_for_AreaType.setText("Urban");
            }
        }else{
            tv_for_AreaType.setText("N/A");
        }


        if(user!=null && !user.getSchoolname().equalsIgnoreCase("")){
            tv_for_school.setText(user.getSchoolname());
        }else{
            tv_for_school.setText("N/A");
        }



        if(user!=null && !user.getSchoolDISE_Code().equalsIgnoreCase("")){
            tv_for_Udise.setText(user.getSchoolDISE_Code());
        }else{
            tv_for_Udise.setText("N/A");
        }

        // Position 0 counts as no answer. Each later position, 1 to 7, writes the selected item
        // into its own text view and leaves the other six untouched.
        if(sp_for_ques!=null && sp_for_ques.getSelectedItemPosition()!=0){
            if(sp_for_ques.getSelectedItemPosition()==1){
                tv_for_selected_spinner.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==2){
                tv_for_selected_spinner2.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==3){
                tv_for_selected_spinner3.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==4){
                tv_for_selected_spinner4.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==5){
                tv_for_selected_spinner5.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==6){
                tv_for_selected_spinner6.setText(sp_for_ques.getSelectedItem().toString());
            }else if(sp_for_ques.getSelectedItemPosition()==7){
                tv_for_selected_spinner7.setText(sp_for_ques.getSelectedItem().toString());
            }
        }else{
            // Only the first answer view is reset to "N/A". Views 2 to 7 keep whatever text they
            // already had.
            tv_for_selected_spinner.setText("N/A");
        }
    }
}
