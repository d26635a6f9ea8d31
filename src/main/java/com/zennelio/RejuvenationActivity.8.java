package com.zennelio;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Register.Meetting.MeetingRegisterActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen for one infrastructure survey entry covering seven indicators chosen through sp_for_ques.
 * Each indicator has its own status group, need group, pair of yes/no spinners, two follow-up
 * groups, three expenditure inputs and a total view. DataSaveMethod reads only the set that
 * belongs to the selected position.
 */
public class RejuvenationActivity extends AppCompatActivity {

    //Indicator selection
    Spinner sp_for_ques;

    //For Status of Boundry wall Nirman
    RadioGroup rg_for_status;

    //For New boudry wall yes or no
    RadioGroup rg_for_boundary_nirman_need;

    /**
     * Only one of these two is read on save. The yes spinner is read when the need group's first
     * button is checked, the no spinner when its second is. The stored value is the spinner
     * position, not its text.
     */
    Spinner sp_for_baundary_nirman_yes, sp_for_baundary_nirman_no;

    /**
     * Read only when the boundary status group has its second button checked; its checked index
     * becomes Indicator_Yes_No.
     */
    RadioGroup rg_bound1;
    /**
     * Read only when the boundary status group has its third button checked. Index 0 here is the
     * only case in which the boundary expenditure inputs are saved.
     */
    RadioGroup rg_bound2;

    //For boys
    RadioGroup rg_for_status_boy;

    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 2.
     */
    RadioGroup rg_for_boys_nirman_need;

    Spinner sp_for_boys_nirman_yes, sp_for_boys_nirman_no;

    RadioGroup rg_boys1;
    RadioGroup rg_boys2;

    // For girls
    RadioGroup rg_for_status_girls;

    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 3.
     */
    RadioGroup rg_for_girl_nirman_need;

    Spinner sp_for_girl_nirman_yes, sp_for_girl_nirman_no;

    RadioGroup rg_girl1;
    RadioGroup rg_girl2;

    //For Electrics
    RadioGroup rg_for_status_electric;

    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 4.
     */
    RadioGroup rg_for_electric_nirman_need;

    Spinner sp_for_electric_nirman_yes, sp_for_electric_nirman_no;

    RadioGroup rg_electric1;
    RadioGroup rg_electric2;

    //For Water
    RadioGroup rg_for_status_water;

    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 5.
     */
    RadioGroup rg_for_water_nirman_need;

    Spinner sp_for_water_nirman_yes, sp_for_water_nirman_no;

    RadioGroup rg_water1;
    RadioGroup rg_water2;

    //FOr Renovation
    RadioGroup rg_for_status_renovation;

    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 6.
     */
    RadioGroup rg_for_rejuvenation_nirman_need;

    Spinner sp_for_rejuvenation_nirman_yes, sp_for_rejuvenation_nirman_no;

    RadioGroup rg_repaire1;
    RadioGroup rg_repaire2;

    //FOr small Renovation repaire
    RadioGroup rg_for_status_renovation2;

    /**
     * Same roles as the boundary wall views above, read only when sp_for_ques is at position 7.
     */
    RadioGroup rg_for_normalrejuvena_nirman_need;

    Spinner sp_for_normalrejuvena_nirman_yes, sp_for_normalrejuvena_nirman_no;

    RadioGroup rg_small_repaire1;
    RadioGroup rg_small_repaire2;

    /**
     * Must be set before DataSaveMethod runs, because its person id and designation id are written
     * into every entry.
     */
    User user;

    /**
     * Only the first element is read. When the list is empty, school code, UDISE code and both
     * amounts stay unset on the entry.
     */
    List<tbl_BIGSProgrammsForSchool> tbl_bigsProgrammsForSchoolList = new ArrayList<>();

    // EditText for boundry wall
    TextInputEditText et_boundarywall_nirman_dhanrashi_labour, et_boundarywall_nirman_dhanrashi_samagri,
            et_boundarywall_nirman_dhanrashi_sahyog;

    //FOR BOYS EDIT TEXT
    TextInputEditText et_for_boy_nirman_dhanrashi_labour, et_for_boy_nirman_dhanrashi_samagri,
            et_for_boy_nirman_dhanrashi_sahyog;

    //FOR Girls EDIT TEXT
    TextInputEditText et_for_girl_nirman_dhanrashi_labour, et_for_girl_nirman_dhanrashi_samagri,
            et_for_girl_nirman_dhanrashi_sahyog;

    //for Electric EdiText
    TextInputEditText et_for_electric_nirman_dhanrashi_labour, et_for_electric_nirman_dhanrashi_samagri,
            et_for_electric_nirman_dhanrashi_sahyog;

    //for Water EdiText
    TextInputEditText et_for_water_nirman_dhanrashi_labour, et_for_water_nirman_dhanrashi_samagri,
            et_for_water_nirman_dhanrashi_sahyog;

    //for Renovation EdiText
    TextInputEditText et_for_renovation_nirman_dhanrashi_labour, et_for_renovation_nirman_dhanrashi_samagri,
            et_for_renovation_nirman_dhanrashi_sahyog;

    //for small rejuvena EdiText
    TextInputEditText et_for_small_renovation_dhanrashi_labour, et_for_small_renovation_dhanrashi_samagri,
            et_for_small_renovation_dhanrashi_sahyog;

    //For calculated total expenditure
    TextView tv_total_expenditure_1, tv_total_expenditure_2, tv_total_expenditure_3, tv_total_expenditure_4,
            tv_total_expenditure_5, tv_total_expenditure_6, tv_total_expenditure_7;

    /**
     * An empty string means no image. The upload check treats an empty name or path as absent.
     */
    String ImagePath1 = "", ImagePath2 = "", ImageName1 = "", ImageName2 = "";

    /**
     * Copied into the entry only when FileType is .Mp4. The upload check reads these fields
     * directly, whatever FileType holds.
     */
    String VideoPath1 = "", VideoPath2 = "", VideoName1 = "", VideoName2 = "";

    /**
     * Compared with ".Mp4" ignoring case, so ".mp4" and ".MP4" match as well.
     */
    String FileType = "";

    /**
     * Saved as the first work-in-progress path; the second one is always saved empty.
     */
    String ImagePath1SidePanjiak = "";

    /**
     * Replaced with a new object on every save, so no value from an earlier save carries over.
     */
    tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry;

    /**
     * Builds one survey entry from the current screen and inserts it through TeacherDataSource.
     * When mobile data is available, it then passes the entry to FileUploadData if an image or
     * video is attached, or to SavingUploadingData otherwise. The insert comes first, so the local
     * row exists even with no connection. Position 0, or any position above 7, leaves all status
     * fields unset. Preconditions: user is set, sp_for_ques has a selected item, and every child
     * of each radio group read here is a RadioButton, or the cast throws ClassCastException.
     */
    private void DataSaveMethod() {
        tbl_bigInfrastructure_surveyEntry = new tbl_BIGInfrastructure_SurveyEntry();

        // Opened before any read or write and closed at the end of the method.
        TeacherDataSource sd = new TeacherDataSource(this);
        sd.open();

        // The fixed English locale keeps the output independent of the device locale. Pattern kk
        // uses hours 1 to 24, so a save at 00:15:30 is written as "24:15:30".
        String DateTime = new SimpleDateFormat("dd/MM/yyyy kk:mm:ss", new Locale("en")).format(new Date());

        // The id is always blank on a new entry built here.
        tbl_bigInfrastructure_surveyEntry.setBIGInfrastructure_Survey_Id("");
        if (tbl_bigsProgrammsForSchoolList != null && !tbl_bigsProgrammsForSchoolList.isEmpty()) {
            tbl_bigInfrastructure_surveyEntry.setSchoolCode(tbl_bigsProgrammsForSchoolList.get(0).getSchoolCode());
            tbl_bigInfrastructure_surveyEntry.setUdiseCode(tbl_bigsProgrammsForSchoolList.get(0).getUDISE_Code());
            // Both amounts start from the same Final_Amount value; nothing in this method lowers
            // the remaining amount.
            tbl_bigInfrastructure_surveyEntry.setWorkCompletedAmount(tbl_bigsProgrammsForSchoolList.get(0).getFinal_Amount());
            tbl_bigInfrastructure_surveyEntry.setRemainingAmount(tbl_bigsProgrammsForSchoolList.get(0).getFinal_Amount());
        }
        // Position 0 is the "--select--" entry, so ids 1 to 7 correspond to the seven indicator
        // blocks below.
        tbl_bigInfrastructure_surveyEntry.setIndicator_Id(String.valueOf(sp_for_ques.getSelectedItemPosition()));
        // The label is stored after passing through MeetingRegisterActivity.base64Encode, not as
        // plain text. getSelectedItem() must not be null here, or toString() throws.
        String get_files = MeetingRegisterActivity.base64Encode(sp_for_ques.getSelectedItem().toString());
        tbl_bigInfrastructure_surveyEntry.setIndicatiorName(get_files);
        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStagePath1(ImagePath1);
        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStagePath2(ImagePath2);
        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStageFileName1(ImageName1);
        tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStageFileName2(ImageName2);

        // Set from the activity field regardless of the chosen indicator or status.
        tbl_bigInfrastructure_surveyEntry.setIndicatorWorkOnProcessPath1(ImagePath1SidePanjiak);
        tbl_bigInfrastructure_surveyEntry.setIndicatorWorkOnProcessPath2("");

        // Null-safe and case-insensitive. For any other FileType the completed-work paths are left
        // unset on the entry.
        if (FileType != null && FileType.equalsIgnoreCase(".Mp4")) {
            tbl_bigInfrastructure_surveyEntry.setIndicatorWorkCompletedPath1(VideoPath1);
            tbl_bigInfrastructure_surveyEntry.setIndicatorWorkCompletedPath2(VideoPath2);
        }

        tbl_bigInfrastructure_surveyEntry.setAddedOn(DateTime);

        // user must be non-null here, or this line throws NullPointerException before anything is
        // inserted.
        tbl_bigInfrastructure_surveyEntry.setP02_AddedBy(String.valueOf(user.getPerson_Id()));

        // Status is filled only in the upload block and Status2 only in the fill block. Both come
        // from the same status group, so they end up with the same index.
        int Status = 0;

        int Status2 = 0;

        //BOUNDRY WALL
        if (sp_for_ques.getSelectedItem().toString().equalsIgnoreCase("--select--")
                && sp_for_ques.getSelectedItemPosition() == 0) {
            // No indicator selected: nothing more to fill in
        } else if (sp_for_ques.getSelectedItemPosition() == 1) {
            // Index of the first checked child. With nothing checked it stays 0, which looks the
            // same as choosing the first option. The value depends on child order in the layout,
            // not on view ids, so reordering the buttons changes what is stored.
            int select_count = rg_for_status.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            // Status and Progress_Stage both receive this same index.
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            // Index 0 reads the need question and one of the two spinners. Indexes 1 and 2 read
            // rg_bound1 or rg_bound2 instead, and never the need question.
            if (Status2 == 0) {
                int select_count2 = rg_for_boundary_nirman_need.getChildCount();
                int Wall_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_boundary_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Wall_need_status = i;
                        break;
                    }
                }
                // A need index other than 0 or 1 keeps this value but leaves Completed_WorkTime
                // unset.
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Wall_need_status));
                if (Wall_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_baundary_nirman_yes.getSelectedItemPosition()));
                } else if (Wall_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_baundary_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_bound1.getChildCount();
                int Process_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_bound1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_status = i;
                        break;
                    }
                }
                // Indicator_Yes_No is shared by the in-progress and completed branches. Which
                // follow-up group it came from can only be told from Status.
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_status));

                // Receives the status index, so it is always "1" here; IsWorkCompleted stays unset
                // in this branch.
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_bound2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_bound2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                // Always "2" here; IsWorkOnProcess stays unset in this branch.
                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                // Expenditure text is copied as typed, with no parsing, so empty or non-numeric
                // input is saved unchanged. The total comes from tv_total_expenditure_1 as
                // displayed and is not recomputed from the three inputs.
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_boundarywall_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_boundarywall_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_boundarywall_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_1.getText().toString());
                }
            } else {
                // Reached only when the status group has four or more buttons and one after the
                // third is checked.
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            // Written for every status index, including 0.
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));

        }// BOYS
        else if (sp_for_ques.getSelectedItemPosition() == 2) {
            // Same flow as the boundary wall block, using the boy views and
            // tv_total_expenditure_2.
            int select_count = rg_for_status_boy.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_boy.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_boys_nirman_need.getChildCount();
                int Toilet_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_boys_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Toilet_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Toilet_need_status));

                if (Toilet_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_boys_nirman_yes.getSelectedItemPosition()));
                } else if (Toilet_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_boys_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_boys1.getChildCount();
                int Process_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_boys1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_boys2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_boys2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_boy_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_boy_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_boy_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_2.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));

        }// GIRLS
        else if (sp_for_ques.getSelectedItemPosition() == 3) {
            // Same flow as the boundary wall block, using the girl views and
            // tv_total_expenditure_3.
            int select_count = rg_for_status_girls.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_girls.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_girl_nirman_need.getChildCount();
                int Girl_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_girl_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Girl_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Girl_need_status));

                if (Girl_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_girl_nirman_yes.getSelectedItemPosition()));
                } else if (Girl_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_girl_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_girl1.getChildCount();
                int Process_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_girl1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_girl2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_girl2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_girl_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_girl_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_girl_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_3.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));
        }// ELECTRIC
        else if (sp_for_ques.getSelectedItemPosition() == 4) {
            // Same flow as the boundary wall block, using the electric views and
            // tv_total_expenditure_4.
            int select_count = rg_for_status_electric.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_electric.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_electric_nirman_need.getChildCount();
                int Electric_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_electric_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Electric_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Electric_need_status));

                if (Electric_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_electric_nirman_yes.getSelectedItemPosition()));
                } else if (Electric_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_electric_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_electric1.getChildCount();
                int Connection_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_electric1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Connection_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Connection_status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_electric2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_electric2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_electric_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_electric_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_electric_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_4.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));
        }// WATER
        else if (sp_for_ques.getSelectedItemPosition() == 5) {
            // Same flow as the boundary wall block, using the water views and
            // tv_total_expenditure_5.
            int select_count = rg_for_status_water.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_water.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_water_nirman_need.getChildCount();
                int Water_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_water_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Water_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Water_need_status));

                if (Water_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_water_nirman_yes.getSelectedItemPosition()));
                } else if (Water_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_water_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_water1.getChildCount();
                int Process_Status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_water1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_water2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_water2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_water_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_water_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_water_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_5.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));
        }//for Renovation
        else if (sp_for_ques.getSelectedItemPosition() == 6) {
            // Same flow as the boundary wall block, using the renovation views, rg_repaire1,
            // rg_repaire2 and tv_total_expenditure_6.
            int select_count = rg_for_status_renovation.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_renovation.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_rejuvenation_nirman_need.getChildCount();
                int Rejuvenation_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_rejuvenation_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Rejuvenation_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Rejuvenation_need_status));

                if (Rejuvenation_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_rejuvenation_nirman_yes.getSelectedItemPosition()));
                } else if (Rejuvenation_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_rejuvenation_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_repaire1.getChildCount();
                int Process_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_repaire1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_repaire2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_repaire2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_renovation_nirman_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_renovation_nirman_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_renovation_nirman_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_6.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));
        }// FOR SMALL REJEVINATION
        else if (sp_for_ques.getSelectedItemPosition() == 7) {
            // Same flow as the boundary wall block, using the small renovation views,
            // rg_small_repaire1, rg_small_repaire2 and tv_total_expenditure_7.
            int select_count = rg_for_status_renovation2.getChildCount();
            for (int i = 0; i < select_count; i++) {
                RadioButton radioButton = (RadioButton) rg_for_status_renovation2.getChildAt(i);
                if (radioButton.isChecked()) {
                    Status2 = i;
                    break;
                }
            }
            tbl_bigInfrastructure_surveyEntry.setStatus(String.valueOf(Status2));
            if (Status2 == 0) {
                int select_count2 = rg_for_normalrejuvena_nirman_need.getChildCount();
                int Renovation_need_status = 0;
                for (int i = 0; i < select_count2; i++) {
                    RadioButton radioButton = (RadioButton) rg_for_normalrejuvena_nirman_need.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Renovation_need_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setPresent_Situation_Yes_or_No(String.valueOf(Renovation_need_status));

                if (Renovation_need_status == 0) {//for nirman yes
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_normalrejuvena_nirman_yes.getSelectedItemPosition()));
                } else if (Renovation_need_status == 1) {// for nirman no
                    tbl_bigInfrastructure_surveyEntry.setCompleted_WorkTime(String.valueOf(sp_for_normalrejuvena_nirman_no.getSelectedItemPosition()));
                }
            } else if (Status2 == 1) {
                int select_count3 = rg_small_repaire1.getChildCount();
                int Process_status = 0;
                for (int i = 0; i < select_count3; i++) {
                    RadioButton radioButton = (RadioButton) rg_small_repaire1.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Process_status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Process_status));
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess(String.valueOf(Status2));
            } else if (Status2 == 2) {
                int select_count4 = rg_small_repaire2.getChildCount();
                int Complete_Status = 0;
                for (int i = 0; i < select_count4; i++) {
                    RadioButton radioButton = (RadioButton) rg_small_repaire2.getChildAt(i);
                    if (radioButton.isChecked()) {
                        Complete_Status = i;
                        break;
                    }
                }
                tbl_bigInfrastructure_surveyEntry.setIndicator_Yes_No(String.valueOf(Complete_Status));
                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted(String.valueOf(Status2));
                if (Complete_Status == 0) {
                    tbl_bigInfrastructure_surveyEntry.setWork_labourExpenditure(et_for_small_renovation_dhanrashi_labour.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setGood_Expenditure(et_for_small_renovation_dhanrashi_samagri.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTrust_Expenditure(et_for_small_renovation_dhanrashi_sahyog.getText().toString());
                    tbl_bigInfrastructure_surveyEntry.setTotalExpenditure(tv_total_expenditure_7.getText().toString());
                }
            } else {
                tbl_bigInfrastructure_surveyEntry.setIsWorkOnProcess("");

                tbl_bigInfrastructure_surveyEntry.setIsWorkCompleted("");
            }
            tbl_bigInfrastructure_surveyEntry.setProgress_Stage(String.valueOf(Status2));
        }

        // O12_AddedBy takes the designation id, while P02_AddedBy above takes the person id.
        tbl_bigInfrastructure_surveyEntry.setO12_AddedBy(String.valueOf(user.getDesignation_Id()));
        tbl_bigInfrastructure_surveyEntry.setIsActive("1");
        // Every new row starts with IsActive "1" and IsSync as the string "false", not a boolean.
        tbl_bigInfrastructure_surveyEntry.setIsSync("false");


        // Only a positive return counts as inserted. Otherwise nothing is uploaded and no message
        // is shown.
        if (sd.inserttbl_BIGInfrastructure_SurveyEntry(tbl_bigInfrastructure_surveyEntry) > 0) {
            if (tbl_bigInfrastructure_surveyEntry != null) {
                // When offline, the row stays stored locally and only a short toast is shown.
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    if (sp_for_ques.getSelectedItem().toString().equalsIgnoreCase("--select--")
                            && sp_for_ques.getSelectedItemPosition() == 0) {
                        // No indicator selected: nothing to upload
                    } else if (sp_for_ques.getSelectedItemPosition() == 1) {
                        // Rescans the same status group as the fill block, so Status equals the
                        // Status2 already stored on the entry.
                        int select_count = rg_for_status.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        // Uses the file path when any one of three cases holds: the first
                        // current-stage name and path are both non-empty; the second current-stage
                        // name, second path and work-in-progress path 1 are all non-empty; or
                        // either video name is non-empty with its path not null. For example,
                        // ImageName1 "a.jpg" with ImagePath1 "/x/a.jpg" goes to FileUploadData. If
                        // only the second image is set while ImagePath1SidePanjiak is empty,
                        // SavingUploadingData is used instead. The video case reads the activity
                        // fields, so it applies whatever FileType holds.
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {

                            // Receives the status index and the indicator position as a string,
                            // for example "1" for the boundary wall. Unlike SavingUploadingData,
                            // it is not passed the entry.
                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        } else {
                            // No attachment qualified, so the entry itself is passed along with
                            // the same status and position.
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));

                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 2) {
                        // Same status scan and file test as position 1, using the boy status
                        // group.
                        int select_count = rg_for_status_boy.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_boy.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {
                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 3) {
                        // Same status scan and file test as position 1, using the girl status
                        // group.
                        int select_count = rg_for_status_girls.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_girls.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {
                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 4) {
                        // Same status scan and file test as position 1, using the electric status
                        // group.
                        int select_count = rg_for_status_electric.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_electric.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {
                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));

                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 5) {
                        // Same status scan and file test as position 1, using the water status
                        // group.
                        int select_count = rg_for_status_water.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_water.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {
                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));

                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 6) {
                        // Same status scan and file test as position 1, using the renovation
                        // status group.
                        int select_count = rg_for_status_renovation.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_renovation.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {

                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));

                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    } else if (sp_for_ques.getSelectedItemPosition() == 7) {
                        // Same status scan and file test as position 1, using the small renovation
                        // status group.
                        int select_count = rg_for_status_renovation2.getChildCount();
                        for (int i = 0; i < select_count; i++) {
                            RadioButton radioButton = (RadioButton) rg_for_status_renovation2.getChildAt(i);
                            if (radioButton.isChecked()) {
                                Status = i;
                                break;
                            }
                        }
                        if ((tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase(""))
                                || (tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")
                                && tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1() != null
                                && !tbl_bigInfrastructure_surveyEntry.getIndicatorWorkOnProcessPath1().equalsIgnoreCase(""))
                                || ((VideoPath1 != null && !VideoName1.equalsIgnoreCase("")) || (VideoPath2 != null && !VideoName2.equalsIgnoreCase("")))) {

                            FileUploadData(Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));

                        } else {
                            SavingUploadingData(tbl_bigInfrastructure_surveyEntry, Status, String.valueOf(sp_for_ques.getSelectedItemPosition()));
                        }
                    }


                } else {
                    // The entry is already inserted at this point; only the upload step is
                    // skipped.
                    Toast.makeText(this, "Internet not provided", Toast.LENGTH_SHORT).show();
                }

            }
        }

        // Reached on both the online and offline paths. It is skipped only when an exception is
        // thrown earlier in the method.
        sd.close();
    }

}
