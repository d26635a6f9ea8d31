/*
 * Backs a RecyclerView list of schools or anganwadi centres, binding each row card and sending a
 * tap to the survey, inspection or data-entry screen chosen by the Forwhat mode string. One
 * instance runs in one mode. The constructor that takes a tbl_AWCMandalWise list serves the "AWC"
 * mode, and the one that takes AllSchool records serves the rest, while getItemCount and
 * onBindViewHolder choose the list by Forwhat alone. In the inspection modes a tap first asks
 * TeacherDataSource whether a record already exists, opening and closing a fresh data source
 * around the queries. It then either shows AlertDialogForAlreadyDoneInspection naming who did the
 * survey, or starts the form activity with the row's identifiers as intent extras. In the general
 * school mode each tap also stores the school's code, name and type in the "SchoolCode" shared
 * preferences before it branches.
 */
package com.zennelio.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.AganWadi_Kayakalp_Module.AganWadiKayakalpMain;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCMandalWise;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.Aided_Jr_High_School_Survey.JRHighSchoolSurveyActivity;
import com.zennelio.BaseLineSurveyOfAllSchool.BaseLineSuervyMain;
import com.zennelio.FurnitureProcurement.FurnitureProcurementActivity;
import com.zennelio.GenrateDemandActivity;
import com.zennelio.HMDCF_Work.HMDCFFeedbackActivity;
import com.zennelio.ICDSSurvey.ICDSActivity;
import com.zennelio.ITRTDATACAPTURE.ITRT_DataCaptureActivity;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Phase5_Main_Qestionnair_Activity;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.KayaKalpPhaseFour;
import com.zennelio.Kayakalp_Phase_Three_Module.KayaklpPhaseThreeActivity;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.MDMSurvey.ItrtMDMSurveyActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.UtilizationWorkActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.AllSchool;

import java.util.List;

/**
 * Row appearance is rebuilt entirely in onBindViewHolder from the chosen list. The only mutable
 * adapter state besides the data is the pair of Phase5 counters that a click fills.
 */
public class RecyclerViewAdopterForTotalSchool extends RecyclerView.Adapter<RecyclerViewAdopterForTotalSchool.MyViewHolder> {

    /**
     * Every startActivity call, TeacherDataSource instance, resource lookup and dialog in this
     * adapter goes through this context. The dialogs need it to be an activity context.
     */
    private final Context context;
    /**
     * Rows for every mode except "AWC". It is null when the AWC constructor built the adapter.
     */
    private List<AllSchool> schoolsList;
    /**
     * Fallback area code for the town/block label, read only when a school row's own UnR value is
     * neither "U" nor "R".
     */
    String AreaType;
    /**
     * Only the value "Yes", in any letter case, makes the report strip ll_for_report visible on
     * AWC and general school rows.
     */
    String Inspection;
    String panchayatId;
    String wardId;
    String TownId;
    String BlockId;
    String UDISE;
    String UdiseCode;
    /**
     * Mode string that chooses both the data list and what a tap opens. It is compared with
     * equalsIgnoreCase, so "phase4" and "Phase4" behave the same.
     */
    String Forwhat;
    /**
     * Holds the Phase5 answer lookup as text until it is parsed into noOfAwc. An empty value
     * leaves noOfAwc at 0.
     */
    String NoOfAWCSelected = "";
    /**
     * Centre count that decides the Phase5 outcome. A value of 0 means the inspection is shown as
     * done, and a positive count is compared with the number of saved photo rows.
     */
    int noOfAwc = 0;
    /**
     * Rows for the "AWC" mode. It is null when the school-list constructor built the adapter.
     */
    private List<tbl_AWCMandalWise> listOfAWCSchool;

    /**
     * Builds a school-list adapter. Forwhat must not be "AWC" here, because getItemCount and
     * onBindViewHolder would then read listOfAWCSchool, which this constructor leaves null.
     */
    public RecyclerViewAdopterForTotalSchool(Context context, List<AllSchool> schoolsList, String areaType,
                                             String Inspection, String panchayatId, String wardId, String TownId,
                                             String BlockId, String udise, String UdiseCode, String Forwhat) {
        this.context = context;
        this.schoolsList = schoolsList;
        AreaType = areaType;
        this.Inspection = Inspection;
        this.panchayatId = panchayatId;
        this.wardId = wardId;
        this.TownId = TownId;
        this.BlockId = BlockId;
        UDISE = udise;
        this.UdiseCode = UdiseCode;
        this.Forwhat = Forwhat;
    }

    /**
     * Builds an anganwadi-centre adapter. areaType comes before the list in this parameter order,
     * unlike the other constructor. Forwhat must be "AWC" for this list to be counted and bound.
     */
    public RecyclerViewAdopterForTotalSchool(Context context, String areaType,
                                             List<tbl_AWCMandalWise> listOfAWCSchool,
                                             String Inspection, String panchayatId, String wardId, String TownId,
                                             String BlockId, String udise, String UdiseCode, String Forwhat) {
        this.context = context;
        this.listOfAWCSchool = listOfAWCSchool;
        AreaType = areaType;
        this.Inspection = Inspection;
        this.panchayatId = panchayatId;
        this.wardId = wardId;
        this.TownId = TownId;
        this.BlockId = BlockId;
        UDISE = udise;
        this.UdiseCode = UdiseCode;
        this.Forwhat = Forwhat;
    }

    @NonNull
    @Override
    public RecyclerViewAdopterForTotalSchool.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout's own layout params apply, while
        // RecyclerView itself adds the view to the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_total_school_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdopterForTotalSchool.MyViewHolder holder, int position) {

        // AWC mode reads listOfAWCSchool only. Any other Forwhat, including null, falls to the
        // school-list branches.
        if (Forwhat != null && Forwhat.equalsIgnoreCase("AWC")) {
            // Header labels are rewritten only here. An instance never changes mode, so the school
            // branches never need to reset them.
            holder.tvforshoolaganwadi.setText("आंगनवाड़ी सेंटर का नाम");
            holder.tv_forschoolcode.setText("आंगनवाड़ी सेंटर कोड");

            // Row numbering is one-based. Position 0 shows "(1)" and position 9 shows "(10)".
            holder.tv_counting.setText("(" + (position + 1) + ")");
            // The name is written only when it is non-empty. Otherwise the view keeps whatever
            // text it already held.
            if (listOfAWCSchool.get(position).getAWCName() != null && !listOfAWCSchool.get(position).getAWCName().equalsIgnoreCase("")) {
                holder.tv_name.setText(listOfAWCSchool.get(position).getAWCName());
            }
            // The address and town/block sections are hidden for centres, and the code section is
            // forced visible because it carries the AWC code.
            holder.ll_schoolAddress.setVisibility(View.GONE);
            holder.llforudicecode.setVisibility(View.VISIBLE);
            holder.tv_SchoolType.setText("Aganwadi");
            holder.ll_schooltownBlock.setVisibility(View.GONE);
            // District is shown only when present, and the whole district section is hidden
            // otherwise, so an empty label never appears.
            if (listOfAWCSchool.get(position).getDistrict() != null && !listOfAWCSchool.get(position).getDistrict().equalsIgnoreCase("")) {
                holder.tv_dist_name.setText(listOfAWCSchool.get(position).getDistrict());
                holder.ll_forDistrict.setVisibility(View.VISIBLE);
            } else {
                holder.ll_forDistrict.setVisibility(View.GONE);
            }

            // An empty or null AWC code shows "N/A" here. A tap on a row with a null code skips
            // the already-inspected lookup and opens the AWC form.
            if (listOfAWCSchool.get(position).getAWCCode() != null && !listOfAWCSchool.get(position).getAWCCode().equalsIgnoreCase("")) {
                holder.tv_UDISECodeofSchool.setText(listOfAWCSchool.get(position).getAWCCode());
            } else {
                holder.tv_UDISECodeofSchool.setText("N/A");
            }
            // The report strip follows the Inspection flag on every bind, so a recycled card
            // always gets the right visibility.
            if (Inspection != null && Inspection.equalsIgnoreCase("Yes")) {
                holder.ll_for_report.setVisibility(View.VISIBLE);
            } else {
                holder.ll_for_report.setVisibility(View.GONE);
            }

            // A tap checks whether this centre's inspection was already recorded. If so it shows
            // who did it; if not it opens AganWadiKayakalpMain for the centre.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getSA05Details supplies the signed-in user, whose name and login fill in
                    // when the saved survey entry lacks surveyor details.
                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                    teacherDataSource.open();
                    User user = teacherDataSource.getSA05Details();
                    // Starts at 0, so any lookup result other than exactly 1 falls through to
                    // opening the form.
                    long AWC_id = 0;

                    String awcCode = listOfAWCSchool.get(position).getAWCCode();
                    if (awcCode != null) {
                        // The code is trimmed before the lookup, so a code stored with surrounding
                        // spaces still matches.
                        AWC_id = teacherDataSource.selecttbl_awcsectionformonthwisedat(awcCode.trim());
                    }
                    // The data source is closed before branching. The already-inspected path opens
                    // a second instance for its entry query.
                    teacherDataSource.close();
                    // Only a result of exactly 1 counts as already inspected. For example, 0 or 2
                    // would both open the form.
                    if (AWC_id == 1) {
                        TeacherDataSource teacherDataSource11 = new TeacherDataSource(context);
                        teacherDataSource11.open();
                        tbl_AWCSurvayEntry entry = null;
                        // Fetches the saved survey entry by the untrimmed AWC code so that its
                        // surveyor name and mobile number can go into the message.
                        entry = teacherDataSource11.ISDataAvaliableFortbl_AWCSurvayEntry(listOfAWCSchool.get(position).getAWCCode());
                        teacherDataSource11.close();
                        // Each null surveyor field is replaced separately. A missing name falls
                        // back to the user's Person_Name, and a missing mobile number falls back
                        // to User_LoginName.
                        AlertDialogForAlreadyDoneInspection("इस आंगनवाड़ी का निरीक्षण " + (entry.getSurveyBy() == null ? user.getPerson_Name() : entry.getSurveyBy()) + "मोबाइल नंबर -" + (entry.getSurvayer_MobileNo() == null ? user.getUser_LoginName() : entry.getSurvayer_MobileNo()) + " द्वारा हो चुका है");

                        Toast.makeText(context, "इस आंगनवाड़ी का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                        Toast.makeText(context, "इस आंगनवाड़ी सेंटर का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                    } else {
                        // Starts the centre's inspection form, carrying its id, code, name,
                        // district, project, contact number and worker name. SchoolType is the
                        // fixed label "Aganwadi".
                        Intent intent = new Intent(context, AganWadiKayakalpMain.class);
                        intent.putExtra("AWC_ID", listOfAWCSchool.get(position).getAWC_ID());
                        intent.putExtra("NyayPanchayatName", listOfAWCSchool.get(position).getGPName());
                        intent.putExtra("SchoolType", "Aganwadi");
                        intent.putExtra("Forwhat", Forwhat);
                        intent.putExtra("SchoolID", listOfAWCSchool.get(position).getAWCCode());
                        intent.putExtra("SchoolName", listOfAWCSchool.get(position).getAWCName());
                        intent.putExtra("District", listOfAWCSchool.get(position).getDistrict());
                        intent.putExtra("DistrictCode", listOfAWCSchool.get(position).getDistrictCode());
                        intent.putExtra("Pariyojna", listOfAWCSchool.get(position).getPriyojana());
                        intent.putExtra("AWCMobileNo", listOfAWCSchool.get(position).getAWCMobileNo());
                        intent.putExtra("WorkerName", listOfAWCSchool.get(position).getAWCWorkerName());
                        context.startActivity(intent);

                    }

                }
            });
        } else {
            // Feedback mode shows only number, name, type and code. It opens HMDCFFeedbackActivity
            // with just the school code.
            if (Forwhat != null && Forwhat.equalsIgnoreCase("HMDCFFB")) {
                holder.tv_counting.setText("(" + (position + 1) + ")");
                // Name, type and code are each written only when non-empty, and the type is shown
                // raw here, not mapped to PS/UPS/Composite.
                if (schoolsList.get(position).getSchoolName() != null && !schoolsList.get(position).getSchoolName().equalsIgnoreCase("")) {
                    holder.tv_name.setText(schoolsList.get(position).getSchoolName());
                }
                if (schoolsList.get(position).getSchoolType() != null && !schoolsList.get(position).getSchoolType().equalsIgnoreCase("")) {
                    holder.tv_SchoolType.setText(schoolsList.get(position).getSchoolType());
                }
                if (schoolsList.get(position).getSchoolCode() != null && !schoolsList.get(position).getSchoolCode().equalsIgnoreCase("")) {
                    holder.tv_UDISECodeofSchool.setText(schoolsList.get(position).getSchoolCode());
                }

                // District, address and report sections are always hidden in this mode. The
                // town/block section is left as the layout defines it.
                holder.ll_forDistrict.setVisibility(View.GONE);
                holder.ll_schoolAddress.setVisibility(View.GONE);
                holder.ll_for_report.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Forwhat != null && Forwhat.equalsIgnoreCase("HMDCFFB")) {
                            // The feedback screen receives only the SchoolCode extra. No
                            // inspection-done lookup happens in this mode.
                            Intent i = new Intent(context, HMDCFFeedbackActivity.class);
                            i.putExtra("SchoolCode",schoolsList.get(position).getSchoolCode());
                            context.startActivity(i);

                        }
                    }
                });
            } else {
                // General school mode. Binding happens only while the list has rows, and an empty
                // list yields a count of 0 anyway.
                if (schoolsList != null && schoolsList.size() > 0) {

                    // Cards for rows whose UserType is "6" get the school1 colour. Every other row
                    // is explicitly set white, so a recycled card never keeps the highlight.
                    if (schoolsList.get(position).getUserType() != null && schoolsList.get(position).getUserType().equalsIgnoreCase("6")) {
                        holder.cv_for_row.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                    } else {
                        holder.cv_for_row.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                    // Same one-based numbering as the AWC rows, for example position 4 shows
                    // "(5)".
                    holder.tv_counting.setText("(" + (position + 1) + ")");
                    // A null or empty name clears the view's text, so a reused card never keeps
                    // another school's name. Most other guarded setText calls in this adapter
                    // write only non-empty values.
                    if (schoolsList.get(position).getSchoolName() != null && !schoolsList.get(position).getSchoolName().equalsIgnoreCase("")) {
                        holder.tv_name.setText(schoolsList.get(position).getSchoolName());
                    } else {
                        holder.tv_name.setText("");
                    }
                    // The address section appears only for a non-empty address and is hidden
                    // otherwise.
                    if (schoolsList.get(position).getSchoolAddress() != null && !schoolsList.get(position).getSchoolAddress().equalsIgnoreCase("")) {
                        holder.ll_schoolAddress.setVisibility(View.VISIBLE);
                        holder.tv_address.setText(schoolsList.get(position).getSchoolAddress());
                    } else {
                        holder.ll_schoolAddress.setVisibility(View.GONE);
                    }
                    // Type codes map "1" to PS, "2" to UPS and "6" to Composite. Any other value
                    // or null clears the type text.
                    if (schoolsList.get(position).getSchoolType() != null && schoolsList.get(position).getSchoolType().equalsIgnoreCase("1")) {
                        holder.tv_SchoolType.setText("PS");
                    } else if (schoolsList.get(position).getSchoolType() != null && schoolsList.get(position).getSchoolType().equalsIgnoreCase("2")) {
                        holder.tv_SchoolType.setText("UPS");
                    } else if (schoolsList.get(position).getSchoolType() != null && schoolsList.get(position).getSchoolType().equalsIgnoreCase("6")) {
                        holder.tv_SchoolType.setText("Composite");
                    } else {
                        holder.tv_SchoolType.setText("");
                    }

                    // The row's own UnR value takes priority: "U" shows the urban string and "R"
                    // shows the rural string.
                    if (schoolsList.get(position).getUnR() != null && schoolsList.get(position).getUnR().equalsIgnoreCase("U")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_urban));
                    } else if (schoolsList.get(position).getUnR() != null && schoolsList.get(position).getUnR().equalsIgnoreCase("R")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_rular));
                    } else if (AreaType != null && !AreaType.equalsIgnoreCase("")) {
                        if (AreaType != null && AreaType.equalsIgnoreCase("U")) {
                            holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_urban));
                        } else if (AreaType != null && AreaType.equalsIgnoreCase("R")) {
                            holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_rular));
                        } else {
                            holder.tv_townBlock.setText(context.getResources().getString(R.string.not_available));
                        }

                    }

                    // District is shown only when present. The section is hidden otherwise.
                    if (schoolsList.get(position).getDistrictName() != null && !schoolsList.get(position).getDistrictName().equalsIgnoreCase("")) {
                        holder.tv_dist_name.setText(schoolsList.get(position).getDistrictName());
                        holder.ll_forDistrict.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_forDistrict.setVisibility(View.GONE);
                    }

                    // An empty or null UDISE code shows "N/A", so the code row is never blank.
                    if (schoolsList.get(position).getUDISECODE() != null && !schoolsList.get(position).getUDISECODE().equalsIgnoreCase("")) {
                        holder.tv_UDISECodeofSchool.setText(schoolsList.get(position).getUDISECODE());
                    } else {
                        holder.tv_UDISECodeofSchool.setText("N/A");
                    }
                    // The report strip follows the Inspection flag, like the AWC rows.
                    if (Inspection != null && Inspection.equalsIgnoreCase("Yes")) {
                        holder.ll_for_report.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_for_report.setVisibility(View.GONE);
                    }
                    // Each tap saves the school to preferences and then picks a screen by Forwhat.
                    // A Forwhat that matches no branch only saves the preferences.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The "SchoolCode" preference file is shared app-wide, so the latest
                            // tapped school overwrites the previous one.
                            SharedPreferences SP = context.getSharedPreferences("SchoolCode",
                                    Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = SP.edit();
                            editor.putString("SchoolCode", schoolsList.get(position).getSchoolCode());
                            editor.putString("SchoolName", schoolsList.get(position).getSchoolName());
                            editor.putString("SchoolType", schoolsList.get(position).getSchoolType());
                            // commit writes synchronously, so the stored code, name and type are
                            // in place before any branch below starts an activity that might read
                            // them.
                            editor.commit();

                            // Kayakalp mode checks for an existing phase-three record. It opens
                            // the phase-three form only when none exists.
                            if (Forwhat.equalsIgnoreCase("Kayakalp")) {
                                int IsKayaklapFormISStarted = 0;
                                TeacherDataSource teacherDataSource11 = new TeacherDataSource(context);
                                teacherDataSource11.open();
                                // A count above 0 for this school code means a phase-three entry
                                // is already stored.
                                IsKayaklapFormISStarted = teacherDataSource11.ISDataAvaliableForKayakalp3(schoolsList.get(position).getSchoolCode());
                                teacherDataSource11.close();
                                if (IsKayaklapFormISStarted > 0) {
                                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                    teacherDataSource.open();
                                    User user = teacherDataSource.getSA05Details();
                                    // Reopens the data source to fetch the user and the stored
                                    // phase-three entry, then closes it before the dialog is
                                    // shown.
                                    tbl_NewKayakalp3Entry entry = teacherDataSource.ISDataAvaliableForKayakalp3New(schoolsList.get(position).getSchoolCode());
                                    teacherDataSource.close();
                                    // Missing surveyor name or mobile number falls back to the
                                    // signed-in user's name and login, one field at a time.
                                    AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + (entry.getSurveyerName() == null ? user.getPerson_Name() : entry.getSurveyerName()) + "मोबाइल नंबर -" + (entry.getSurveyerMobileNo() == null ? user.getUser_LoginName() : entry.getSurveyerMobileNo()) + " द्वारा हो चुका है");

                                    Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Both SchoolID and SchoolCode are passed. Forwhat is
                                    // forwarded, so the form can tell a Kayakalp launch from a
                                    // Phase3 launch.
                                    Intent intent = new Intent(context, KayaklpPhaseThreeActivity.class);
                                    intent.putExtra("IsKGVP", "0");
                                    intent.putExtra("Forwhat", Forwhat);
                                    intent.putExtra("SchoolID", schoolsList.get(position).getSchoolID());
                                    intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                    intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                    context.startActivity(intent);
                                }
                            } else {
                                // Phase3 runs the same lookup and dialog-or-form choice as
                                // Kayakalp and opens the same activity. Only the forwarded Forwhat
                                // value differs.
                                if (Forwhat.equalsIgnoreCase("Phase3")) {
                                    int IsKayaklapFormISStarted = 0;
                                    TeacherDataSource teacherDataSource11 = new TeacherDataSource(context);
                                    teacherDataSource11.open();
                                    // Same phase-three record count as the Kayakalp branch, so
                                    // either mode sees a school as started once any entry exists
                                    // for its code.
                                    IsKayaklapFormISStarted = teacherDataSource11.ISDataAvaliableForKayakalp3(schoolsList.get(position).getSchoolCode());
                                    teacherDataSource11.close();
                                    if (IsKayaklapFormISStarted > 0) {
                                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                        teacherDataSource.open();
                                        User user = teacherDataSource.getSA05Details();
                                        tbl_NewKayakalp3Entry entry = teacherDataSource.ISDataAvaliableForKayakalp3New(schoolsList.get(position).getSchoolCode());
                                        teacherDataSource.close();
                                        AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + (entry.getSurveyerName() == null ? user.getPerson_Name() : entry.getSurveyerName()) + "मोबाइल नंबर -" + (entry.getSurveyerMobileNo() == null ? user.getUser_LoginName() : entry.getSurveyerMobileNo()) + " द्वारा हो चुका है");

                                        Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent intent = new Intent(context, KayaklpPhaseThreeActivity.class);
                                        intent.putExtra("IsKGVP", "0");
                                        intent.putExtra("Forwhat", Forwhat);
                                        intent.putExtra("SchoolID", schoolsList.get(position).getSchoolID());
                                        intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                        intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                        context.startActivity(intent);
                                    }

                                } else {
                                    // Phase4 first records that this user started phase four for
                                    // the school, then decides between the form and the done
                                    // dialog.
                                    if (Forwhat.equalsIgnoreCase("Phase4")) {
                                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                        teacherDataSource.open();
                                        // PersonId stays empty when no user is stored. Otherwise
                                        // the numeric id is turned into text, for example 42
                                        // becomes "42".
                                        String  PersonId = "";
                                        User user = teacherDataSource.getSA05Details();
                                        if(user!=null){
                                             PersonId = user.getPerson_Id()+"";
                                        }

                                        // Update-or-insert on the school code keeps one started
                                        // row per school: an existing row is updated with the
                                        // current PersonId, and otherwise a new one is inserted.
                                        int isScoolCodeisAvailable = teacherDataSource.getIsScoolCodeisAvailable(schoolsList.get(position).getSchoolCode());
                                        if (isScoolCodeisAvailable > 0) {
                                            teacherDataSource.updatetbl_KayakalpPhaseFourIsStarted(schoolsList.get(position).getSchoolCode(),PersonId);
                                        } else {
                                            teacherDataSource.inserttbl_KayakalpPhaseFourIsStarted(schoolsList.get(position).getSchoolCode(),PersonId);
                                        }
                                        // The phase-four entry count is read after the started row
                                        // is written. It is read on the same open data source,
                                        // which is closed right after.
                                        int IsKayaklapFormISStarted = teacherDataSource.ISDataAvaliableForKayakalp4(schoolsList.get(position).getSchoolCode());
                                        teacherDataSource.close();
                                        if (IsKayaklapFormISStarted > 0) {
                                            TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
                                            teacherDataSource1.open();
                                            User user1 = teacherDataSource1.getSA05Details();
                                            // A user whose User_O12_AddedBy equals "695" is sent
                                            // back into the phase-four form even when an entry
                                            // already exists. Every other user gets the done
                                            // dialog.
                                            if(user1.getUser_O12_AddedBy()!=null && user1.getUser_O12_AddedBy().equalsIgnoreCase("695")){
                                                // Closed before launching, since this path needs no
                                                // further queries. The other path closes it only
                                                // after reading the entry.
                                                teacherDataSource1.close();
                                                Intent intent = new Intent(context, KayaKalpPhaseFour.class);
                                                intent.putExtra("IsKGVP", "0");
                                                intent.putExtra("Forwhat", Forwhat);
                                                intent.putExtra("SchoolID", schoolsList.get(position).getSchoolID());
                                                intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                                intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                                context.startActivity(intent);
                                            }else{
                                                // Fetches the stored phase-four entry so its
                                                // surveyor name and mobile number can go into the
                                                // message, with the user's details as fallback.
                                                tbl_NewKayakalp4Entry entry = teacherDataSource1.ISDataAvaliableForKayakalp4New(schoolsList.get(position).getSchoolCode());
                                                teacherDataSource1.close();
                                                AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + (entry.getSurveyerName() == null ? user1.getPerson_Name() : entry.getSurveyerName()) + "मोबाइल नंबर -" + (entry.getSurveyerMobileNo() == null ? user1.getUser_LoginName() : entry.getSurveyerMobileNo()) + " द्वारा हो चुका है");
                                                Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            // No phase-four entry yet, so the form opens directly
                                            // for this school.
                                            Intent intent = new Intent(context, KayaKalpPhaseFour.class);
                                            intent.putExtra("IsKGVP", "0");
                                            intent.putExtra("Forwhat", Forwhat);
                                            intent.putExtra("SchoolID", schoolsList.get(position).getSchoolID());
                                            intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                            intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        // Phase5 compares the number of anganwadi centres chosen
                                        // in the saved entry with the photo rows already recorded,
                                        // to decide whether the survey is complete.
                                        if (Forwhat.equalsIgnoreCase("Phase5")) {
                                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                            teacherDataSource.open();
                                            User user = teacherDataSource.getSA05Details();
                                            if (user != null) {
                                                user.getPerson_Id();
                                            }
                                            // A count above 0 means a phase-five entry exists for
                                            // this school. Otherwise the main questionnaire opens.
                                            int IsKayaklapFormISStarted = teacherDataSource.ISDataAvaliableForKayakalp5(schoolsList.get(position).getSchoolCode());
                                            teacherDataSource.close();
                                            if (IsKayaklapFormISStarted > 0) {
                                                TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
                                                teacherDataSource1.open();
                                                User user1 = teacherDataSource1.getSA05Details();
                                                // Only the first entry in the returned list is used
                                                // to look up the selected centre count.
                                                List<tbl_NewKayakalp5Entry> lst_tbl_NewKayakalp5Entry1 = teacherDataSource1.get_lst_tbl_NewKayakalp5Entry_EntryID(schoolsList.get(position).getSchoolCode());
                                                NoOfAWCSelected = "";
                                                noOfAwc = 0;
                                                if (lst_tbl_NewKayakalp5Entry1 != null && lst_tbl_NewKayakalp5Entry1.size() > 0) {
                                                    if (lst_tbl_NewKayakalp5Entry1.get(0).getNewKayakalp_ID() != null) {
                                                        // NoOfAWCSelected and noOfAwc are adapter fields,
                                                        // not locals; they are reset above on every
                                                        // Phase5 click before this lookup.
                                                        NoOfAWCSelected = teacherDataSource1.get_lst_tbl_NewKayakalp5Answer_AWC_Survey(lst_tbl_NewKayakalp5Entry1.get(0).getNewKayakalp_ID());
                                                    }
                                                }
                                                // parseInt needs a plain decimal integer string.
                                                // Nothing here catches a NumberFormatException from
                                                // any other text.
                                                if (NoOfAWCSelected != null && !NoOfAWCSelected.equalsIgnoreCase("")) {
                                                    noOfAwc = Integer.parseInt(NoOfAWCSelected);
                                                }

                                                // With noOfAwc 0 the school is treated as fully
                                                // inspected and only the dialog appears.
                                                if (noOfAwc > 0) {
                                                    // Fetches the saved photo rows for this school with
                                                    // the literal "2" as the first argument. Only the
                                                    // size of the list is used.
                                                    List tbl_awcAnswerEntryPhotos = teacherDataSource1.select_tbl_AWCAnswerEntryPhotoCount("2", schoolsList.get(position).getSchoolCode());
                                                    // Worked case: noOfAwc 3 with 3 or more photo rows
                                                    // shows the done dialog, while 3 with 2 rows opens
                                                    // ICDSActivity to record the remaining centres.
                                                    if (noOfAwc <= tbl_awcAnswerEntryPhotos.size()) {
                                                        tbl_NewKayakalp5Entry entry = teacherDataSource1.ISDataAvaliableForKayakalp4New_phase5(schoolsList.get(position).getSchoolCode());
                                                        AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + (entry.getNewKayakalp_Date() == null ? user1.getPerson_Name() : entry.getNewKayakalp_Date()) + "मोबाइल नंबर -" + (entry.getNewKayakalp_MobileNo() == null ? user1.getUser_LoginName() : entry.getNewKayakalp_MobileNo()) + " द्वारा हो चुका है");
                                                        Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // Passes the target count and the completed count as
                                                        // strings, for example "3" and "2", so the ICDS
                                                        // screen knows how many centres remain.
                                                        Intent intent = new Intent(context, ICDSActivity.class);
                                                        intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                                        intent.putExtra("SelectedAWCCount", noOfAwc + "");
                                                        intent.putExtra("DoneAWC", tbl_awcAnswerEntryPhotos.size() + "");
                                                        context.startActivity(intent);
                                                    }
                                                } else {
                                                    // Builds the same done message from the phase-five
                                                    // entry's fields, with the signed-in user's name and
                                                    // login replacing any null field.
                                                    tbl_NewKayakalp5Entry entry = teacherDataSource1.ISDataAvaliableForKayakalp4New_phase5(schoolsList.get(position).getSchoolCode());
                                                    AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + (entry.getNewKayakalp_Date() == null ? user1.getPerson_Name() : entry.getNewKayakalp_Date()) + "मोबाइल नंबर -" + (entry.getNewKayakalp_MobileNo() == null ? user1.getUser_LoginName() : entry.getNewKayakalp_MobileNo()) + " द्वारा हो चुका है");
                                                    Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                                                }
                                                // Closed only here because the photo query and entry
                                                // lookups above all need the data source still open.
                                                teacherDataSource1.close();

                                            } else {
                                                // No phase-five entry yet, so the questionnaire
                                                // opens. Unlike the earlier phases, the UDISE code
                                                // is passed as well.
                                                Intent intent = new Intent(context, Phase5_Main_Qestionnair_Activity.class);
                                                intent.putExtra("IsKGVP", "0");
                                                intent.putExtra("Forwhat", Forwhat);
                                                intent.putExtra("SchoolID", schoolsList.get(position).getSchoolID());
                                                intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                                intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                                intent.putExtra("SchoolUdise", schoolsList.get(position).getUDISECODE());
                                                context.startActivity(intent);
                                            }
                                        } else {
                                            // Utilization, Demand and AidedSchoolSurvay launch
                                            // their screens directly with the same school extras
                                            // and no lookup.
                                            if (Forwhat.equalsIgnoreCase("Utilization")) {
                                                Intent intent = new Intent(context, UtilizationWorkActivity.class);
                                                intent.putExtra("IsKGVP", "0");
                                                intent.putExtra("Forwhat", Forwhat);
                                                intent.putExtra("SchoolID", schoolsList.get(position).getSchoolID());
                                                intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                                intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                                context.startActivity(intent);
                                            } else {
                                                if (Forwhat.equalsIgnoreCase("Demand")) {
                                                    Intent intent = new Intent(context, GenrateDemandActivity.class);
                                                    intent.putExtra("IsKGVP", "0");
                                                    intent.putExtra("Forwhat", Forwhat);
                                                    intent.putExtra("SchoolID", schoolsList.get(position).getSchoolID());
                                                    intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                                    intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                                    context.startActivity(intent);
                                                } else {
                                                    if (Forwhat.equalsIgnoreCase("AidedSchoolSurvay")) {
                                                        Intent intent = new Intent(context, JRHighSchoolSurveyActivity.class);
                                                        intent.putExtra("IsKGVP", "0");
                                                        intent.putExtra("Forwhat", Forwhat);
                                                        intent.putExtra("SchoolID", schoolsList.get(position).getSchoolID());
                                                        intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                                        intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                                        context.startActivity(intent);
                                                    } else {
                                                        // Furniture also passes location data: GeoRegion1
                                                        // name and code become VikasKhand and BlockId, and
                                                        // GeoRegion2 name and code become NyayPanchayatName
                                                        // and NyapanchayatCode.
                                                        if (Forwhat.equalsIgnoreCase("Furniture")) {
                                                            Intent intent = new Intent(context, FurnitureProcurementActivity.class);
                                                            intent.putExtra("VikasKhand", schoolsList.get(position).getGeoRegion1Name());
                                                            intent.putExtra("NyayPanchayatName", schoolsList.get(position).getGeoRegion2Name());
                                                            intent.putExtra("BlockId", schoolsList.get(position).getGeoRegion1Code());
                                                            intent.putExtra("NyapanchayatCode", schoolsList.get(position).getGeoRegion2Code());
                                                            intent.putExtra("SchoolType", schoolsList.get(position).getSchoolType());
                                                            intent.putExtra("UdiseCode", schoolsList.get(position).getUDISECODE());
                                                            intent.putExtra("IsKGVP", "0");
                                                            intent.putExtra("Forwhat", Forwhat);
                                                            intent.putExtra("SchoolID", schoolsList.get(position).getSchoolID());
                                                            intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                                            intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                                            context.startActivity(intent);
                                                        } else {
                                                            // ITRT data capture gets the same location extras as
                                                            // Furniture plus the row's UnR value.
                                                            if (Forwhat.equalsIgnoreCase("ITRTF")) {
                                                                Intent intent = new Intent(context, ITRT_DataCaptureActivity.class);
                                                                intent.putExtra("VikasKhand", schoolsList.get(position).getGeoRegion1Name());
                                                                intent.putExtra("NyayPanchayatName", schoolsList.get(position).getGeoRegion2Name());
                                                                intent.putExtra("BlockId", schoolsList.get(position).getGeoRegion1Code());
                                                                intent.putExtra("NyapanchayatCode", schoolsList.get(position).getGeoRegion2Code());
                                                                intent.putExtra("SchoolType", schoolsList.get(position).getSchoolType());
                                                                intent.putExtra("UdiseCode", schoolsList.get(position).getUDISECODE());
                                                                intent.putExtra("UNR", schoolsList.get(position).getUnR());
                                                                intent.putExtra("IsKGVP", "0");
                                                                intent.putExtra("Forwhat", Forwhat);
                                                                intent.putExtra("SchoolID", schoolsList.get(position).getSchoolID());
                                                                intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                                                intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                                                context.startActivity(intent);
                                                            } else {
                                                                // BaseLine checks whether this school's survey is
                                                                // already stored and otherwise opens the survey with
                                                                // the user's identity attached.
                                                                if (Forwhat.equalsIgnoreCase("BaseLine")) {
                                                                    TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
                                                                    teacherDataSource1.open();
                                                                    User user1 = teacherDataSource1.getSA05Details();
                                                                    // A true result means a baseline survey already
                                                                    // exists for this code and blocks a new one.
                                                                    boolean is_current_date_survay_present = teacherDataSource1.selectschoolsurveydoneornot(schoolsList.get(position).getSchoolCode());
                                                                    teacherDataSource1.close();
                                                                    if (is_current_date_survay_present) {
                                                                        // Plain AlertDialog with a title and one button that
                                                                        // only dismisses it, so nothing else happens after
                                                                        // the tap.
                                                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                                                                        builder1.setTitle("इस विद्यालय का सर्वे हो चुका है ...");
                                                                        builder1.setPositiveButton(
                                                                                "हाँ",
                                                                                new DialogInterface.OnClickListener() {
                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                        dialog.dismiss();
                                                                                    }
                                                                                });
                                                                        builder1.show();
                                                                    } else {
                                                                        // Extra keys here use lower-case names such as
                                                                        // "schoolcode" and "schoolName", unlike the other
                                                                        // launches.
                                                                        Intent intent = new Intent(context, BaseLineSuervyMain.class);
                                                                        intent.putExtra("VikasKhand", schoolsList.get(position).getGeoRegion1Name());
                                                                        intent.putExtra("NyayPanchayatName", schoolsList.get(position).getGeoRegion2Name());
                                                                        intent.putExtra("BlockId", schoolsList.get(position).getGeoRegion1Code());
                                                                        intent.putExtra("NyapanchayatCode", schoolsList.get(position).getGeoRegion2Code());
                                                                        intent.putExtra("SchoolType", schoolsList.get(position).getSchoolType());
                                                                        intent.putExtra("UdiseCode", schoolsList.get(position).getUDISECODE());
                                                                        intent.putExtra("UNR", schoolsList.get(position).getUnR());
                                                                        intent.putExtra("schoolcode", schoolsList.get(position).getSchoolCode());
                                                                        // The user's Person_Id and login are read from
                                                                        // user1, so a stored user must exist for this
                                                                        // launch.
                                                                        intent.putExtra("personid", String.valueOf(user1.getPerson_Id()));
                                                                        intent.putExtra("personmobile", user1.getUser_LoginName());
                                                                        intent.putExtra("schoolAddress", schoolsList.get(position).getSchoolAddress());
                                                                        intent.putExtra("schoolName", schoolsList.get(position).getSchoolName());
                                                                        context.startActivity(intent);
                                                                    }
                                                                } else {
                                                                    // IsKGVP is "0" on every launch from this adapter.
                                                                    if (Forwhat != null && Forwhat.equalsIgnoreCase("MDMSurvey")) {
                                                                        Intent intent = new Intent(context, ItrtMDMSurveyActivity.class);
                                                                        intent.putExtra("VikasKhand", schoolsList.get(position).getGeoRegion1Name());
                                                                        intent.putExtra("NyayPanchayatName", schoolsList.get(position).getGeoRegion2Name());
                                                                        intent.putExtra("BlockId", schoolsList.get(position).getGeoRegion1Code());
                                                                        intent.putExtra("NyapanchayatCode", schoolsList.get(position).getGeoRegion2Code());
                                                                        intent.putExtra("SchoolType", schoolsList.get(position).getSchoolType());
                                                                        intent.putExtra("UdiseCode", schoolsList.get(position).getUDISECODE());
                                                                        intent.putExtra("UNR", schoolsList.get(position).getUnR());
                                                                        intent.putExtra("IsKGVP", "0");
                                                                        intent.putExtra("Forwhat", Forwhat);
                                                                        intent.putExtra("SchoolID", schoolsList.get(position).getSchoolID());
                                                                        intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                                                        intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                                                        context.startActivity(intent);
                                                                    } else if (Forwhat != null && Forwhat.equalsIgnoreCase("Boundary")) {
                                                                        Intent intent = new Intent(context, com.zennelio.attendance.GoogleMap2.class);
                                                                        intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                                                        intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                                                        context.startActivity(intent);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    });
                }
            }

        }
    }

    @Override
    public int getItemCount() {

        // The count comes from the list matching the mode, so the other, null list is never read.
        // Each list must be non-null for its mode.
        if (Forwhat != null && Forwhat.equalsIgnoreCase("AWC")) {
            return listOfAWCSchool.size();
        } else {
            return schoolsList.size();
        }

    }

    @Override
    public long getItemId(int position) {
        // RecyclerView.Adapter returns NO_ID by default, and stable ids are not turned on here, so
        // item ids play no part in diffing.
        return super.getItemId(position);
    }


    /**
     * Looks up every row view once per holder, so binding does no findViewById calls. All ids come
     * from R.id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView tv_name;
        private final TextView tv_address;
        private final TextView tv_SchoolType;
        LinearLayout ll_schoolAddress;
        private final TextView tv_townBlock;
        private final TextView tv_UDISECodeofSchool;
        CardView cv_for_row;
        private final TextView tv_counting;
        /**
         * Visibility follows Inspection in the AWC and general branches and is always GONE in
         * feedback mode.
         */
        LinearLayout ll_for_report;
        private final TextView tv_dist_name;
        LinearLayout ll_forDistrict;
        /**
         * Hidden only by the AWC branch. The school branches never change its visibility.
         */
        LinearLayout ll_schooltownBlock;

        /**
         * Forced visible only in AWC mode. The school branches leave its visibility as the layout
         * defines it.
         */
        LinearLayout llforudicecode;
        /**
         * These two header labels are rewritten only for anganwadi rows.
         */
        private final TextView tvforshoolaganwadi;
        private final TextView tv_forschoolcode;

        /**
         * Runs once per created card. The fields are then reused across every bind of that card.
         */
        public MyViewHolder(View view) {
            super(view);

            tv_name = view.findViewById(R.id.tv_name);
            tv_address = view.findViewById(R.id.tv_address);
            tv_SchoolType = view.findViewById(R.id.tv_SchoolType);
            ll_schoolAddress = view.findViewById(R.id.ll_schoolAddress);
            tv_townBlock = view.findViewById(R.id.tv_townBlock);
            tv_UDISECodeofSchool = view.findViewById(R.id.tv_UDISECodeofSchool);
            cv_for_row = view.findViewById(R.id.cv_for_row);
            tv_counting = view.findViewById(R.id.tv_counting);
            ll_for_report = view.findViewById(R.id.ll_for_report);
            tv_dist_name = view.findViewById(R.id.tv_dist_name);
            ll_forDistrict = view.findViewById(R.id.ll_forDistrict);
            ll_schooltownBlock = view.findViewById(R.id.ll_schooltownBlock);
            llforudicecode = view.findViewById(R.id.llforudicecode);
            tvforshoolaganwadi = view.findViewById(R.id.tvforshoolaganwadi);
            tv_forschoolcode = view.findViewById(R.id.tv_forschoolcode);
        }
    }

    /**
     * Shared by the inspection modes to show who already surveyed a school or centre. The caller
     * builds the full message text.
     */
    public void AlertDialogForAlreadyDoneInspection(String Msg) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context);
        // The warning type is set first, then a custom icon is applied on top of it.
        pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        pDialog.setConfirmText("OK");
        pDialog.setTitleText("Survey Information");
        pDialog.setContentText(Msg);
        pDialog.setCustomImage(R.drawable.alert_dialog_icon);
        // The confirm button only dismisses the dialog with its animation. The list and any stored
        // data are left as they were.
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {

                sDialog.dismissWithAnimation();
            }
        })
                .show();
    }
}
