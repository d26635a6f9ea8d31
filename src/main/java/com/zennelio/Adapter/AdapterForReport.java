/*
 * Shows one card per school survey record in a RecyclerView and lets the user open, sync or delete
 * that survey. Each row comes from the AllSchool list passed to a constructor. The ForWhat mode
 * string chooses which report screen a tap opens, which sync task the sync button starts, and how
 * deletion works. Delete and sync handlers read local rows through TeacherDataSource and hand them
 * to background tasks. The two inner AsyncTask classes ask the server to delete a survey, then
 * remove the local rows and the list row when the server answers "True". Each handler runs on the
 * adapter's shared list and captures its row's position when that row is bound.
 */
package com.zennelio.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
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

import com.zennelio.Activity_ForReport;
import com.zennelio.Aided_Jr_High_School_Survey.JRHighSchoolSurvayReportActivity;
import com.zennelio.Aided_Jr_High_School_Survey.SyncingThreadForAidedSchoolSurvay;
import com.zennelio.BaseLineSurveyOfAllSchool.BaseLineSuervyReportActivity;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.BaseLineSurveyOfAllSchool.Saving_Thread.ThreadForBaseLineSurvey;
import com.zennelio.BaseLineSurveyOfAllSchool.Saving_Thread.ThreadForDeletebaseLineSurveu;
import com.zennelio.KGRenovationReportActivity;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Answer;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.KayaKalpPhaseFourReportActivity;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Syncing.SyncingThreadForKayakalpphase4Data;
import com.zennelio.Kayakalp_Phase_Three_Module.KayaKalpPhaseThreeReportActivity;
import com.zennelio.Kayakalp_Phase_Three_Module.SyncingThreadForKayakalpphase3Data;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.MDMSurvey.MDMSurveyReportActivity;
import com.zennelio.MDMSurvey.SyncingThreadForMdmSurvey;
import com.zennelio.MDMSurvey.tbl_MDMITRTSurvay;
import com.zennelio.NewKGBVAwasthapnaye.NewKGBVAwasthapnaReportctivity;
import com.zennelio.NewKGBVAwasthapnaye.Thread.ThreadForSavingNewKGBvAwasthapna;
import com.zennelio.RejectedRenovation.RejectedRenovationActivity;
import com.zennelio.RejectedRenovation.SyncingThreadForRejectedRenovation;
import com.zennelio.SankulWork.Sankul_RportActivity;
import com.zennelio.SankulWork.SyncingThreadForSankulData;
import com.zennelio.SankulWork.tbl_SankulSurveyEntry;
import com.zennelio.SyncingThreadForKGrenovationData;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AllSchool;
import com.zennelio.tbl_NewKayakalpAnswer;
import com.zennelio.tbl_NewKayakalpEntry;
import com.zennelio.tbl_NewKayakalpEntryPhoto;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * The adapter keeps one mutable list of schools. The delete paths remove items from it and then
 * refresh the whole list, so the caller's list shrinks along with the screen.
 */
public class AdapterForReport extends RecyclerView.Adapter<AdapterForReport.MyViewHolder> {

    /**
     * Used to inflate resources, open data sources, read SharedPreferences and start activities.
     * The second constructor requires an Activity_ForReport, so dialogs built from it have an
     * activity window to attach to.
     */
    private Context context;
    /**
     * Backing list for every row. Handlers index into it with the position captured at bind time,
     * so they depend on the list not changing between bind and click unless the whole list is
     * rebound.
     */
    private List<AllSchool> schoolsList;
    /**
     * Scratch value written by getMonth and returned from it. It holds the last month name
     * computed by any row.
     */
    String MonthName = "";
    /**
     * Holds the most recently created confirmation dialog. Every "No" button dismisses this field,
     * so it must be assigned right after builder.create() and before the dialog can be clicked.
     */
    AlertDialog alertDialog = null;
    /**
     * AreaType supplies the urban or rural label for rows that carry no U or R value of their own.
     * When Inspection is "Yes" (any case), the report block in each row is shown.
     */
    String AreaType, Inspection;
    /**
     * ForWhat chooses the row behaviour. The values compared are Reject, Sankul, BaseLine,
     * MDMSurvey, AidedSchoolSurvay, Phase3 and Phase4. Null or any other value falls through to
     * the renovation paths, which pick a screen by school code length.
     */
    String panchayatId, wardId, TownId, BlockId,UDISE,UdiseCode,ForWhat;

    /**
     * Constructor for the filtered school list. It leaves ForWhat null, so rows take the default
     * branches: the renovation or awasthapna report and the matching sync. The area and inspection
     * flags are read only by onBindViewHolder.
     */
    public  AdapterForReport(Context context, List<AllSchool> schoolsList,String AreaType,String Inspection, String panchayatId, String wardId, String TownId, String BlockId,String UDISE,String UdiseCode) {
        this.context = context;
        this.schoolsList = schoolsList;
        this.AreaType = AreaType;
        this.Inspection = Inspection;
        this.panchayatId = panchayatId;
        this.wardId = wardId;
        this.TownId = TownId;
        this.BlockId = BlockId;
        this.UDISE = UDISE;
        this.UdiseCode = UdiseCode;
    }

    /**
     * Constructor for the report screen. It sets ForWhat but leaves AreaType and Inspection null.
     * The urban or rural label then comes only from each row's own value, and the report block is
     * always hidden.
     */
    public  AdapterForReport(Activity_ForReport context, List<AllSchool> schoolsList,String ForWhat) {
        this.context = context;
        this.schoolsList = schoolsList;
        this.ForWhat = ForWhat;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent, as RecyclerView requires, because the
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_for_total_school_layout1, viewGroup, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public long getItemId(int position) {
        // The id is the position. After a removal, the rows below the removed one take new ids.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is never recycled for another
        // position's type. Bind code that leaves a view untouched therefore usually keeps the
        // layout default rather than another row's text.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Any exception raised while binding is caught and ignored, so the row stays as far as it
        // had been filled. Click handlers set up later run outside this try.
        try {
            if (schoolsList.get(position) != null) {
                if (schoolsList.size() > 0) {
                    // One-based row number. Position 0 shows "(1)".
                    holder.tv_counting.setText("(" + (position + 1) + ")");
                    // A null or empty name leaves the name view unchanged.
                    if (schoolsList.get(position).getSchoolName() != null && !schoolsList.get(position).getSchoolName().equalsIgnoreCase("")) {
                        holder.tv_name.setText(schoolsList.get(position).getSchoolName());
                    }

                    // The address line is collapsed when there is no address, so empty records
                    // take less height.
                    if (schoolsList.get(position).getSchoolAddress() != null && !schoolsList.get(position).getSchoolAddress().equalsIgnoreCase("")) {
                        holder.ll_schoolAddress.setVisibility(View.VISIBLE);
                        holder.tv_address.setText(schoolsList.get(position).getSchoolAddress());
                    } else {
                        holder.ll_schoolAddress.setVisibility(View.GONE);
                    }

                    // Maps the stored school type code to a short label: "1" gives PS, "2" gives
                    // UPS and "6" gives Composite. Any other value, or null, leaves the label as
                    // it was.
                    if (schoolsList.get(position).getSchoolType() != null && schoolsList.get(position).getSchoolType().equalsIgnoreCase("1")) {
                        holder.tv_SchoolType.setText("PS");

                    } else if (schoolsList.get(position).getSchoolType() != null && schoolsList.get(position).getSchoolType().equalsIgnoreCase("2")) {
                        holder.tv_SchoolType.setText("UPS");

                    } else if (schoolsList.get(position).getSchoolType() != null && schoolsList.get(position).getSchoolType().equalsIgnoreCase("6")) {
                        holder.tv_SchoolType.setText("Composite");

                    }


                    // The row's own U or R value wins. Only when it is missing or another value
                    // does the constructor's AreaType decide, and an AreaType other than U or R
                    // shows the not-available string. With no AreaType either, the label is not
                    // touched.
                    if (schoolsList.get(position).getUnR() != null && schoolsList.get(position).getUnR().equalsIgnoreCase("U")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_urban));
                    } else if (schoolsList.get(position).getUnR() != null && schoolsList.get(position).getUnR().equalsIgnoreCase("R")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_rular));
                    } else if (AreaType != null && !AreaType.equalsIgnoreCase("")) {
                        if (AreaType.equalsIgnoreCase("U")) {
                            holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_urban));
                        } else if (AreaType.equalsIgnoreCase("R")) {
                            holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_rular));
                        } else {
                            holder.tv_townBlock.setText(context.getResources().getString(R.string.not_available));
                        }
                    }

                    // The UDISE code falls back to the literal "N/A" when null or empty.
                    if (schoolsList.get(position).getUDISECODE() != null && !schoolsList.get(position).getUDISECODE().equalsIgnoreCase("")) {
                        holder.tv_UDISECodeofSchool.setText(schoolsList.get(position).getUDISECODE());
                    } else {
                        holder.tv_UDISECodeofSchool.setText("N/A");
                    }

                    // Builds the fill-period text from the month name of TownCode, two spaces,
                    // BlockCode, a space, the kayakalpData string, the part of InspectionID before
                    // its first space, then a space and the fillData string. An InspectionID of "A
                    // B" contributes "A". Without an InspectionID the whole month block is hidden.
                    if (schoolsList.get(position).getInspectionID() != null && !schoolsList.get(position).getInspectionID().equalsIgnoreCase("")) {
                        holder.tvKayakalpMonth.setText(getMonth(schoolsList.get(position).getTownCode() == null ? "" : schoolsList.get(position).getTownCode()).concat("  " + schoolsList.get(position).getBlockCode()).concat(" " + context.getResources().getString(R.string.kayakalpData)).concat(schoolsList.get(position).getInspectionID().split(" ")[0]).concat(" " + context.getResources().getString(R.string.fillData)));

                    } else {
                        holder.ll_Month.setVisibility(View.GONE);
                    }
                    // The TownCode field holds a month number and BlockCode the year shown beside
                    // it. A null TownCode is passed as "" and getMonth then returns its default
                    // month.
                    holder.tv_Month.setText(getMonth(schoolsList.get(position).getTownCode() == null ? "" : schoolsList.get(position).getTownCode()));
                    holder.tv_Year.setText(schoolsList.get(position).getBlockCode());
                    // Validity comes from NewKayakalp_IsActive. "1" shows a green valid message
                    // ending in the school name, "0" a red message asking to fill the data again.
                    // Any other value hides the block.
                    if (schoolsList.get(position).getNewKayakalp_IsActive() != null && schoolsList.get(position).getNewKayakalp_IsActive().equalsIgnoreCase("1")) {
                        holder.tv_Valid.setText("Your data is valid for".concat(" ").concat(schoolsList.get(position).getSchoolName() == null ? "" : schoolsList.get(position).getSchoolName()));
                        holder.tv_Valid.setTextColor(context.getResources().getColor(R.color.Green));
                    } else if (schoolsList.get(position).getNewKayakalp_IsActive() != null && schoolsList.get(position).getNewKayakalp_IsActive().equalsIgnoreCase("0")) {
                        holder.tv_Valid.setText("Your data is not valid.Again fill data for".concat(" ").concat(schoolsList.get(position).getSchoolName() == null ? "" : schoolsList.get(position).getSchoolName()));
                        holder.tv_Valid.setTextColor(context.getResources().getColor(R.color.red));
                    } else {
                        holder.ll_Valid.setVisibility(View.GONE);
                    }

                    // Only the exact value "Yes", ignoring case, shows the report block. The
                    // second constructor leaves Inspection null, so its rows keep the block
                    // hidden.
                    if (Inspection != null && Inspection.equalsIgnoreCase("Yes")) {
                        holder.ll_for_report.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_for_report.setVisibility(View.GONE);
                    }
                    // In Reject mode the year and month lines are shown, while the validity and
                    // month summary are hidden. Sync state is judged from locally stored rework
                    // photos, not from the row's IsSync flag.
                    if (ForWhat != null && ForWhat.equalsIgnoreCase("Reject")) {
                        holder.ll_forYear.setVisibility(View.VISIBLE);
                        holder.ll_forMonth.setVisibility(View.VISIBLE);
                        holder.ll_Valid.setVisibility(View.GONE);
                        holder.tvKayakalpMonth.setVisibility(View.GONE);

                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        // Loads the rework photos saved on the device for this answer sheet. The
                        // data source is opened just for this query and closed straight after, so
                        // no connection stays open across binds.
                        lstPhotoForReject = teacherDataSource.getKGRenovationPhotosForRejectForIdividual(schoolsList.get(position).getAnswerSheetNo());
                        teacherDataSource.close();
                        // Local photos mean rework was entered but not uploaded yet, so the row is
                        // marked unsynced and offers the sync button. With no photos, the sync
                        // views keep their layout state.
                        if (lstPhotoForReject != null && lstPhotoForReject.size() > 0) {
                            holder.tv_Valid.setText("Data Already filled");
                            holder.tv_IsSynced.setText("This Data is Not Synced");
                            holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.red));
                            holder.tv_IsSynced.setVisibility(View.VISIBLE);
                            holder.Click_here_to_sync.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Outside Reject mode, only the exact string "false" counts as unsynced.
                        // Null or any other value is shown as synced and the sync button is
                        // hidden.
                        if (schoolsList.get(position).getIsSync() != null && schoolsList.get(position).getIsSync().equalsIgnoreCase("false")) {
                            holder.tv_IsSynced.setText("This Data is Not Synced");
                            holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.red));

                            holder.tv_IsSynced.setVisibility(View.VISIBLE);
                            holder.Click_here_to_sync.setVisibility(View.VISIBLE);
                        } else {
                            holder.tv_IsSynced.setText("This Data is Synced");
                            holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.light_green_table_row));

                            holder.tv_IsSynced.setVisibility(View.VISIBLE);
                            holder.Click_here_to_sync.setVisibility(View.GONE);
                        }
                    }

                    // BaseLine repeats the sync marking above with the same outcome and also shows
                    // the delete button. The delete button is shown whether or not the survey is
                    // synced.
                    if (ForWhat != null && ForWhat.equalsIgnoreCase("BaseLine")) {
                        if (schoolsList.get(position).getIsSync() != null && schoolsList.get(position).getIsSync().equalsIgnoreCase("false")) {
                            holder.tv_delete.setVisibility(View.VISIBLE);
                            holder.tv_IsSynced.setText("This Data is Not Synced");
                            holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.red));

                            holder.tv_IsSynced.setVisibility(View.VISIBLE);
                            holder.Click_here_to_sync.setVisibility(View.VISIBLE);
                        } else {
                            holder.tv_delete.setVisibility(View.VISIBLE);
                            holder.tv_IsSynced.setText("This Data is Synced");
                            holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.light_green_table_row));

                            holder.tv_IsSynced.setVisibility(View.VISIBLE);
                            holder.Click_here_to_sync.setVisibility(View.GONE);
                        }
                    }

                    // Phase3 shows the delete button in both branches, so the sync flag has no
                    // effect on it here.
                    if (ForWhat != null && ForWhat.equalsIgnoreCase("Phase3")) {
                        if (schoolsList.get(position).getIsSync() != null && schoolsList.get(position).getIsSync().equalsIgnoreCase("false")) {
                            holder.tv_delete.setVisibility(View.VISIBLE);
                        } else {
                            holder.tv_delete.setVisibility(View.VISIBLE);

                        }
                    }

                    // Phase4 rows always offer deletion. Their delete path removes data from the
                    // device only.
                    if (ForWhat != null && ForWhat.equalsIgnoreCase("Phase4")) {

                        holder.tv_delete.setVisibility(View.VISIBLE);

                    }

                    // The district block is shown only when a district name is present.
                    if (schoolsList.get(position).getDistrictName() != null && !schoolsList.get(position).getDistrictName().equalsIgnoreCase("")) {
                        holder.tv_dist_name.setText(schoolsList.get(position).getDistrictName());

                        holder.ll_forDistrict.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_forDistrict.setVisibility(View.GONE);
                    }


                    // Anonymous listeners can only capture effectively final locals, so the
                    // current photo list is copied into a final variable here. The next bind
                    // reassigning the shared field does not change what this row's listeners see.
                    final List<tbl_NewKayakalpEntryPhoto> rowPhotoForReject = lstPhotoForReject;
                    // The delete action depends on the mode. BaseLine asks the server through its
                    // own thread. AidedSchoolSurvay and Phase3 look up the local answer sheet and
                    // ask the server to mark it deleted. Phase4 deletes local tables directly.
                    // Modes not listed do nothing.
                    holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // BaseLine deletion needs a confirmation dialog. The dialog cannot be
                            // dismissed by back press or outside touch, because it is set not
                            // cancelable.
                            if (ForWhat != null && ForWhat.equalsIgnoreCase("BaseLine")) {
                                AlertDialog.Builder builder;
                                builder = new AlertDialog.Builder(context);
                                builder.setMessage("क्या इस सर्वे को डिलीट करना चाहते है...");
                                builder.setCancelable(false);
                                builder.setPositiveButton(context.getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Connectivity is checked only when "Yes" is pressed. When
                                        // offline, a toast is shown and nothing is deleted.
                                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                            // Deletes by school code, not by answer sheet. Unlike
                                            // the other delete paths, this row is not removed from
                                            // the list here.
                                            new ThreadForDeletebaseLineSurveu(context, schoolsList.get(position).getSchoolCode().toString()).execute();
                                        } else {
                                            Toast.makeText(context, "" + context.getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                                builder.setNegativeButton("" + context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Dismisses the dialog kept in the shared field. It was
                                        // assigned just after create(), so it is the dialog
                                        // showing this button.
                                        alertDialog.dismiss();
                                    }
                                });
                                // Stores the dialog before showing it, so the "No" listener can
                                // reach it through the field.
                                alertDialog = builder.create();
                                alertDialog.show();
                            }else if (ForWhat != null && ForWhat.equalsIgnoreCase("AidedSchoolSurvay")) {

                                // The logged-in user name is read from the "userNamePassword"
                                // preferences. It is compared with the surveyor mobile number
                                // stored on the row.
                                SharedPreferences prefs = context.getSharedPreferences("userNamePassword", context.MODE_PRIVATE);
                                String username = prefs.getString("userName", "");

                                // Ownership check. Deletion is refused only when the user name is
                                // present, the row has a surveyor number, and the two differ,
                                // ignoring case. An empty user name or a missing surveyor number
                                // allows deletion.
                                if (username != null && !username.equalsIgnoreCase("") && schoolsList.get(position).getSurveyerMobileNo() != null && !username.equalsIgnoreCase(schoolsList.get(position).getSurveyerMobileNo())) {


                                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                    teacherDataSource.open();
                                    // Fetches the stored entry only to show who made the survey.
                                    // Its surveyor name fills the warning message.
                                    tbl_NewKayakalp3Entry tbl_kayakalp3Entry = teacherDataSource.ISDataAvaliableForAidedSchoolSuirvay(schoolsList.get(position).getSchoolCode());
                                    teacherDataSource.close();
                                    // Shows both a warning dialog and a toast, naming the surveyor
                                    // who already inspected the school.
                                    AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + tbl_kayakalp3Entry.getSurveyerName() + " द्वारा किया जा चुका हैं ");
                                    Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                                } else {
                                    AlertDialog.Builder builder;
                                    builder = new AlertDialog.Builder(context);
                                    builder.setMessage("क्या इस सर्वे को डिलीट करना चाहते है...");
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(context.getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                            teacherDataSource.open();

                                            // A count above zero means a local survey exists for
                                            // this school code. With zero, pressing "Yes" does
                                            // nothing.
                                            int ISDataAvaliable = teacherDataSource.ISDataAvaliableForAidedSchoolSurvay(schoolsList.get(position).getSchoolCode());

                                            if (ISDataAvaliable > 0) {

                                                // The server is told the answer sheet id, not the
                                                // school code. The id is looked up while the data
                                                // source is still open.
                                                String AnswersheetID = teacherDataSource.getAnswerSheetIdForAidedSchoolSurvay(schoolsList.get(position).getSchoolCode());

                                                if (!AndroidUtils.checkYourMobileDataConnection(context)) {
                                                    Toast.makeText(context, "" + context.getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // Offline gives a toast. Online starts the server
                                                    // delete, passing the row position so that
                                                    // onPostExecute can remove the row after the server
                                                    // confirms.
                                                    new ThreadForDeleteAidedSchoolSurvey(context, AnswersheetID, position).execute();
                                                }
                                            }

                                            // The data source is closed after the task has
                                            // started. The task opens its own data source in
                                            // onPostExecute.
                                            teacherDataSource.close();

                                        }
                                    });

                                    builder.setNegativeButton("" + context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            alertDialog.dismiss();
                                        }
                                    });
                                    alertDialog = builder.create();
                                    alertDialog.show();

                                }

                            }else if (ForWhat != null && ForWhat.equalsIgnoreCase("Phase3")) {

                                SharedPreferences prefs = context.getSharedPreferences("userNamePassword", context.MODE_PRIVATE);
                                String username = prefs.getString("userName", "");

                                // Same ownership check as the aided survey path. A mismatch shows
                                // who inspected the school instead of deleting.
                                if (username != null && !username.equalsIgnoreCase("") && schoolsList.get(position).getSurveyerMobileNo() != null && !username.equalsIgnoreCase(schoolsList.get(position).getSurveyerMobileNo())) {


                                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                    teacherDataSource.open();
                                    tbl_NewKayakalp3Entry tbl_kayakalp3Entry = teacherDataSource.ISDataAvaliableForKayakalp3New(schoolsList.get(position).getSchoolCode());
                                    teacherDataSource.close();
                                    AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + tbl_kayakalp3Entry.getSurveyerName() + " द्वारा किया जा चुका हैं ");
                                    Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                                } else {
                                    AlertDialog.Builder builder;
                                    builder = new AlertDialog.Builder(context);
                                    builder.setMessage("क्या इस सर्वे को डिलीट करना चाहते है...");
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(context.getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                            teacherDataSource.open();

                                            // Phase3 counts its own local surveys for this school
                                            // code, then looks up the answer sheet id to send.
                                            int ISDataAvaliable = teacherDataSource.ISDataAvaliableForKayakalp3(schoolsList.get(position).getSchoolCode());

                                            if (ISDataAvaliable > 0) {

                                                String AnswersheetID = teacherDataSource.getAnswerSheetIdForKayakalp3(schoolsList.get(position).getSchoolCode());

                                                // The server delete starts only when online.
                                                // Offline, pressing "Yes" closes the dialog without
                                                // any message.
                                                if (AndroidUtils.checkYourMobileDataConnection(context)) {

                                                    new ThreadForDeleteKayakalpPhase3Survey(context, AnswersheetID, position).execute();
                                                }
                                            }

                                            teacherDataSource.close();

                                        }
                                    });

                                    builder.setNegativeButton("" + context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            alertDialog.dismiss();
                                        }
                                    });
                                    alertDialog = builder.create();
                                    alertDialog.show();

                                }

                            } else if (ForWhat != null && ForWhat.equalsIgnoreCase("Phase4")) {

                                SharedPreferences prefs = context.getSharedPreferences("userNamePassword", context.MODE_PRIVATE);
                                String username = prefs.getString("userName", "");

                                // Phase4 uses the same ownership rule, reading the surveyor name
                                // from the phase-four entry table.
                                if (username != null && !username.equalsIgnoreCase("") && schoolsList.get(position).getSurveyerMobileNo() != null && !username.equalsIgnoreCase(schoolsList.get(position).getSurveyerMobileNo())) {


                                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                    teacherDataSource.open();
                                    tbl_NewKayakalp4Entry tbl_kayakalp4Entry = teacherDataSource.ISDataAvaliableForKayakalp4New(schoolsList.get(position).getSchoolCode());
                                    teacherDataSource.close();
                                    AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + tbl_kayakalp4Entry.getSurveyerName() + " द्वारा किया जा चुका हैं ");
                                    Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                                } else {
                                    AlertDialog.Builder builder;
                                    builder = new AlertDialog.Builder(context);
                                    builder.setMessage("क्या इस सर्वे को डिलीट करना चाहते है...");
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(context.getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                            teacherDataSource.open();

                                            int ISDataAvaliable = teacherDataSource.ISDataAvaliableForKayakalp4(schoolsList.get(position).getSchoolCode());

                                            if (ISDataAvaliable > 0) {

                                                String AnswersheetID = teacherDataSource.getAnswerSheetIdForKayakalp4(schoolsList.get(position).getSchoolCode());

                                                // Phase 4 data is removed locally only, no server call
                                                long deleteMainSurvay = teacherDataSource.deleteMainSurvayAccToEntryId(AnswersheetID);
                                                // Answers, photos, building details and other
                                                // building details are removed by the same answer
                                                // sheet id. These run whatever the main-table result
                                                // was; only the main-table count decides whether the
                                                // row leaves the list.
                                                teacherDataSource.delete_Answer_SurvayAccToEntryId(AnswersheetID);
                                                teacherDataSource.delete_photos_SurvayAccToEntryId(AnswersheetID);
                                                teacherDataSource.delete_buildingDetails_SurvayAccToEntryId(AnswersheetID);
                                                teacherDataSource.delete_other_buildingDetails_SurvayAccToEntryId(AnswersheetID);

                                                // Removes the row only if the main-table delete
                                                // reported more than zero rows. A zero count leaves
                                                // the list and shows no message.
                                                if (deleteMainSurvay > 0) {
                                                    try {
                                                        schoolsList.remove(position);
                                                        // A full refresh rebinds every row, so each row's
                                                        // listeners capture its new position. A stale
                                                        // captured position would point at the wrong school
                                                        // after the removal.
                                                        notifyDataSetChanged();
                                                        Toast.makeText(context, "" + context.getResources().getString(R.string.data_deleted), Toast.LENGTH_SHORT).show();
                                                    } catch (Exception ex) {

                                                    }

                                                }
                                            }

                                            teacherDataSource.close();
                                        }
                                    });

                                    builder.setNegativeButton("" + context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            alertDialog.dismiss();
                                        }
                                    });
                                    alertDialog = builder.create();
                                    alertDialog.show();

                                }

                            }
                        }
                    });


                    // A row tap first saves the school code and name to the "SchoolCode"
                    // preferences. It then opens the report screen for the current mode.
                    holder.ll_forMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // commit() writes synchronously, so the values are on disk before the
                            // next activity starts and reads them.
                            SharedPreferences.Editor editorSchoolName = context.getSharedPreferences("SchoolCode", Context.MODE_PRIVATE).edit();
                            editorSchoolName.putString("SchoolCode", schoolsList.get(position).getSchoolCode());
                            editorSchoolName.putString("SchoolName", schoolsList.get(position).getSchoolName());
                            editorSchoolName.commit();

                            SchoolDataSource dataSource = new SchoolDataSource(context);
                            dataSource.open();
                            dataSource.getSchools();
                            dataSource.close();
                            String SchoolT = "0";
                            // A 13-character school code marks the school as the awasthapna kind
                            // and sends "1" as IsKGVP. Any other length sends "0". For example, a
                            // 13-character code gives "1" and an 11-character code gives "0".
                            if (schoolsList.get(position).getSchoolCode().length() == 13) {
                                SchoolT = "1";

                            } else {
                                SchoolT = "0";

                            }

                            if (ForWhat != null && ForWhat.equalsIgnoreCase("Reject")) {
                                // In Reject mode the rework screen opens only when
                                // this row's photo list holds no photos. Once local photos exist, the
                                // row offers sync instead of re-entry.
                                if ((rowPhotoForReject == null || rowPhotoForReject.size() == 0)) {
                                    // Opens the rework screen for this answer sheet, with the
                                    // IsKGVP flag, the school name and the school code.
                                    Intent intent = new Intent(context, RejectedRenovationActivity.class);
                                    intent.putExtra("IsKGVP", SchoolT);
                                    intent.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                                    intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                    intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                    context.startActivity(intent);
                                }
                            } else if (ForWhat != null && ForWhat.equalsIgnoreCase("Sankul")) {

                                // Sankul reports need only the answer sheet, school name and
                                // school code. No IsKGVP or date is passed.
                                Intent intent = new Intent(context, Sankul_RportActivity.class);
                                intent.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                                intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                context.startActivity(intent);
                            } else if (ForWhat != null && ForWhat.equalsIgnoreCase("BaseLine")) {


                                // The BaseLine report gets the full school profile: area type,
                                // address, type code and UDISE code, in addition to the
                                // identifiers.
                                Intent intent = new Intent(context, BaseLineSuervyReportActivity.class);
                                intent.putExtra("IsKGVP", SchoolT);
                                intent.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                                intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                intent.putExtra("AreaType", schoolsList.get(position).getUnR());
                                intent.putExtra("SchoolAddress", schoolsList.get(position).getSchoolAddress());
                                intent.putExtra("SchoolType", schoolsList.get(position).getSchoolType());
                                intent.putExtra("SchoolUdisecode", schoolsList.get(position).getUDISECODE());
                                context.startActivity(intent);

                            }else if (ForWhat != null && ForWhat.equalsIgnoreCase("MDMSurvey")) {


                                // The MDM survey report opens for this answer sheet with the
                                // school name and code.
                                Intent intent = new Intent(context, MDMSurveyReportActivity.class);
                                intent.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                                intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                context.startActivity(intent);

                            }else if (ForWhat != null && ForWhat.equalsIgnoreCase("AidedSchoolSurvay")) {

                                SharedPreferences prefs = context.getSharedPreferences("userNamePassword", context.MODE_PRIVATE);
                                String username = prefs.getString("userName", "");

                                // When the current user is not the surveyor, the report is not
                                // opened; only the already-inspected warning is shown.
                                if (username != null && !username.equalsIgnoreCase("") && schoolsList.get(position).getSurveyerMobileNo() != null && !username.equalsIgnoreCase(schoolsList.get(position).getSurveyerMobileNo())) {
                                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                    teacherDataSource.open();
                                    tbl_NewKayakalp3Entry tbl_kayakalp3Entry = teacherDataSource.ISDataAvaliableForAidedSchoolSuirvay(schoolsList.get(position).getSchoolCode());
                                    teacherDataSource.close();
                                    AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + tbl_kayakalp3Entry.getSurveyerName() + " द्वारा हो चुका है");
                                    Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();


                                } else {
                                    // The report also receives the inspection id as "date", which
                                    // the list shows in the fill-period text.
                                    Intent intent = new Intent(context, JRHighSchoolSurvayReportActivity.class);

                                    intent.putExtra("IsKGVP", SchoolT);

                                    intent.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                                    intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                    intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                    intent.putExtra("date", schoolsList.get(position).getInspectionID());

                                    context.startActivity(intent);
                                }


                            } else if (ForWhat != null && ForWhat.equalsIgnoreCase("Phase3")) {

                                SharedPreferences prefs = context.getSharedPreferences("userNamePassword", context.MODE_PRIVATE);
                                String username = prefs.getString("userName", "");

                                // Phase3 applies the same ownership gate before opening its
                                // report.
                                if (username != null && !username.equalsIgnoreCase("") && schoolsList.get(position).getSurveyerMobileNo() != null && !username.equalsIgnoreCase(schoolsList.get(position).getSurveyerMobileNo())) {
                                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                    teacherDataSource.open();
                                    tbl_NewKayakalp3Entry tbl_kayakalp3Entry = teacherDataSource.ISDataAvaliableForKayakalp3New(schoolsList.get(position).getSchoolCode());
                                    teacherDataSource.close();
                                    AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + tbl_kayakalp3Entry.getSurveyerName() + " द्वारा हो चुका है");
                                    Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();


                                } else {
                                    Intent intent = new Intent(context, KayaKalpPhaseThreeReportActivity.class);

                                    intent.putExtra("IsKGVP", SchoolT);

                                    intent.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                                    intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                    intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                    intent.putExtra("date", schoolsList.get(position).getInspectionID());

                                    context.startActivity(intent);
                                }


                            } else if (ForWhat != null && ForWhat.equalsIgnoreCase("Phase4")) {
                                SharedPreferences prefs = context.getSharedPreferences("userNamePassword", context.MODE_PRIVATE);
                                String username = prefs.getString("userName", "");

                                // Phase4 gates its report the same way, reading the surveyor name
                                // from the phase-four entry.
                                if (username != null && !username.equalsIgnoreCase("") && schoolsList.get(position).getSurveyerMobileNo() != null && !username.equalsIgnoreCase(schoolsList.get(position).getSurveyerMobileNo())) {
                                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                    teacherDataSource.open();
                                    tbl_NewKayakalp4Entry tbl_kayakalp4Entry = teacherDataSource.ISDataAvaliableForKayakalp4New(schoolsList.get(position).getSchoolCode());
                                    teacherDataSource.close();
                                    AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + tbl_kayakalp4Entry.getSurveyerName() + " द्वारा हो चुका है");
                                    Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();


                                } else {
                                    Intent intent = new Intent(context, KayaKalpPhaseFourReportActivity.class);

                                    intent.putExtra("IsKGVP", SchoolT);

                                    intent.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                                    intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                    intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                    intent.putExtra("date", schoolsList.get(position).getInspectionID());

                                    context.startActivity(intent);
                                }

                            } else {

                                // The default mode splits by school code length. 13-character
                                // codes open the awasthapna report, and others open the renovation
                                // report.
                                if (schoolsList.get(position).getSchoolCode().length() == 13) {
                                    Intent intent = new Intent(context, NewKGBVAwasthapnaReportctivity.class);

                                    intent.putExtra("IsKGVP", SchoolT);

                                    intent.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                                    intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                    intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                    intent.putExtra("date", schoolsList.get(position).getInspectionID());

                                    context.startActivity(intent);
                                } else {
                                    // With a code of any other length, the renovation report opens
                                    // with the same four extras.
                                    Intent intent = new Intent(context, KGRenovationReportActivity.class);

                                    intent.putExtra("IsKGVP", SchoolT);

                                    intent.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                                    intent.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                                    intent.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                                    intent.putExtra("date", schoolsList.get(position).getInspectionID());

                                    context.startActivity(intent);
                                }


                            }


                        }
                    });


                    // The sync button uploads this row's unsynced data with the task that matches
                    // the mode. Each task receives the sync button and status view so it can
                    // update them itself.
                    holder.Click_here_to_sync.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ForWhat != null && ForWhat.equalsIgnoreCase("Reject")) {

                                // Offline shows the no-data-connection toast. Online with no local
                                // photos does nothing.
                                if (AndroidUtils.checkYourMobileDataConnection(context)) {

                                    if (rowPhotoForReject != null && rowPhotoForReject.size() > 0) {

                                        // Uploads the rework photos captured at bind time, not a
                                        // fresh query.
                                        new SyncingThreadForRejectedRenovation(context, rowPhotoForReject, "true", holder.Click_here_to_sync, holder.tv_IsSynced).execute();

                                    }


                                } else {
                                    Toast.makeText(context, context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                }
                            } else if (ForWhat != null && ForWhat.equalsIgnoreCase("Sankul")) {

                                // Sankul entries for the answer sheet are read before the
                                // connectivity check, so the data source is opened even when
                                // offline.
                                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                teacherDataSource.open();

                                List<tbl_SankulSurveyEntry> list_SankulSurveyEntries = teacherDataSource.get_tbl_SankulSurveyEntryAccordingToAnswerSheet(schoolsList.get(position).getAnswerSheetNo());
                                teacherDataSource.close();

                                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                    if (list_SankulSurveyEntries != null && list_SankulSurveyEntries.size() > 0) {

                                        new SyncingThreadForSankulData(context, list_SankulSurveyEntries, "True", holder.Click_here_to_sync, holder.tv_IsSynced).execute();

                                    }


                                } else {
                                    Toast.makeText(context, context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                }
                            } else if (ForWhat != null && ForWhat.equalsIgnoreCase("BaseLine")) {

                                // Loads the unsynced baseline survey for this school, matched by
                                // school code and the sync value "false".
                                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                teacherDataSource.open();

                                tbl_urbanSchoolKayakalpSurvey = teacherDataSource.select_tbl_UrbanSchoolKayakalpSurvey(schoolsList.get(position).getSchoolCode(), "false");
                                teacherDataSource.close();

                                // The task takes a list, so the shared list is cleared and
                                // refilled with the single survey for this row.
                                tbl_urbanSchoolKayakalpSurvey1.clear();
                                tbl_urbanSchoolKayakalpSurvey1.add(tbl_urbanSchoolKayakalpSurvey);

                                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                    if (tbl_urbanSchoolKayakalpSurvey1 != null && tbl_urbanSchoolKayakalpSurvey1.size() > 0) {

                                        new ThreadForBaseLineSurvey(context, "True", tbl_urbanSchoolKayakalpSurvey1, holder.Click_here_to_sync, holder.tv_IsSynced).execute();

                                    }


                                } else {
                                    Toast.makeText(context, context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                }
                            }else if (ForWhat != null && ForWhat.equalsIgnoreCase("MDMSurvey")) {

                                // MDM survey rows are fetched by answer sheet and uploaded
                                // together when online.
                                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                teacherDataSource.open();

                                List<tbl_MDMITRTSurvay> tbl_mdmitrtSurvays = teacherDataSource.get_tbl_MDMITRTSurvayForReport(schoolsList.get(position).getAnswerSheetNo());
                                teacherDataSource.close();
                                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                    if (tbl_mdmitrtSurvays != null && tbl_mdmitrtSurvays.size() > 0) {

                                        new SyncingThreadForMdmSurvey(context, tbl_mdmitrtSurvays, "True", holder.Click_here_to_sync, holder.tv_IsSynced).execute();

                                    }


                                } else {
                                    Toast.makeText(context, context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                }
                            } else if (ForWhat != null && ForWhat.equalsIgnoreCase("AidedSchoolSurvay")) {

                                // Keeps the delete button visible on this row while syncing
                                // starts.
                                holder.tv_delete.setVisibility(View.VISIBLE);

                                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                teacherDataSource.open();

                                // Each entry gets its answers loaded and attached. The shared
                                // answer field ends up holding the answers of the last entry in
                                // the list.
                                List<tbl_NewKayakalp3Entry> NewKayakalp3EntryList = teacherDataSource.getAnswerSheetOfAidedSchoolSurvayReportAccordingtoAnswersheetno(schoolsList.get(position).getAnswerSheetNo());
                                if (NewKayakalp3EntryList != null && NewKayakalp3EntryList.size() > 0) {
                                    for (int i = 0; i < NewKayakalp3EntryList.size(); i++) {
                                        // The two empty strings are passed as extra filters to the
                                        // answer query.
                                        getListFromLocalDBForKayakalp3 = teacherDataSource.getAnswersOfAidedSchoolSurvayForReport(NewKayakalp3EntryList.get(i), "", "");
                                        NewKayakalp3EntryList.get(i).setLstAnswer(getListFromLocalDBForKayakalp3);
                                    }
                                    teacherDataSource.close();

                                    if (NewKayakalp3EntryList != null && NewKayakalp3EntryList.size() > 0) {


                                        if (AndroidUtils.checkYourMobileDataConnection(context)) {

                                            teacherDataSource = new TeacherDataSource(context);
                                            teacherDataSource.open();

                                            // Answer text is Base64-encoded before upload, with
                                            // null sent as the encoding of "". The loop changes
                                            // the answer objects already attached to the entry, so
                                            // the task sends the encoded values. The loop covers
                                            // the answer list left by the last entry.
                                            for (int i = 0; i < getListFromLocalDBForKayakalp3.size(); i++) {

                                                String OptionText = getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Answer() == null ? "" : getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Answer();
                                                getListFromLocalDBForKayakalp3.get(i).setNewKayakalpAns_Answer(AttendenceDataSource.base64Encode(OptionText));

                                                // Remarks are encoded only when present. A null or
                                                // empty remark is sent unchanged.
                                                if (getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark() != null && !getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark().equalsIgnoreCase("")) {
                                                    String NewKayakalpAns_Remark = getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark() == null ? "" : getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark();
                                                    getListFromLocalDBForKayakalp3.get(i).setNewKayakalpAns_Remark(AttendenceDataSource.base64Encode(NewKayakalpAns_Remark));
                                                }

                                            }

                                            // The photos are requested for the first entry only,
                                            // while the data source is open again.
                                            teacherDataSource.getAidedSchoolSurvayPhotos(NewKayakalp3EntryList.get(0));
                                            teacherDataSource.close();

                                            // The "True" flag and the row views go to the upload
                                            // task, which updates the sync state when it finishes.
                                            new SyncingThreadForAidedSchoolSurvay(context, NewKayakalp3EntryList, "True", holder.Click_here_to_sync, holder.tv_IsSynced).execute();
                                        } else {

                                            Toast.makeText(context, context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();

                                        }


                                    }
                                }

                            } else if (ForWhat != null && ForWhat.equalsIgnoreCase("Phase3")) {

                                holder.tv_delete.setVisibility(View.VISIBLE);
                                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                teacherDataSource.open();

                                // Phase3 follows the same steps as the aided survey: load the
                                // entries, attach the answers, encode them when online, then fetch
                                // the photos and upload.
                                List<tbl_NewKayakalp3Entry> NewKayakalp3EntryList = teacherDataSource.getAnswerSheetOfKayakalp3ForReportAccordingtoAnswersheetno(schoolsList.get(position).getAnswerSheetNo());
                                if (NewKayakalp3EntryList != null && NewKayakalp3EntryList.size() > 0) {
                                    for (int i = 0; i < NewKayakalp3EntryList.size(); i++) {
                                        getListFromLocalDBForKayakalp3 = teacherDataSource.getQuestionairOfKayakalp3ForReport(NewKayakalp3EntryList.get(i), "", "");
                                        NewKayakalp3EntryList.get(i).setLstAnswer(getListFromLocalDBForKayakalp3);
                                    }
                                    teacherDataSource.close();

                                    if (NewKayakalp3EntryList != null && NewKayakalp3EntryList.size() > 0) {


                                        if (AndroidUtils.checkYourMobileDataConnection(context)) {

                                            teacherDataSource = new TeacherDataSource(context);
                                            teacherDataSource.open();

                                            // Same encoding as the aided path, applied to the
                                            // Phase3 answers held from the last entry.
                                            for (int i = 0; i < getListFromLocalDBForKayakalp3.size(); i++) {

                                                String OptionText = getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Answer() == null ? "" : getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Answer();
                                                getListFromLocalDBForKayakalp3.get(i).setNewKayakalpAns_Answer(AttendenceDataSource.base64Encode(OptionText));

                                                if (getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark() != null && !getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark().equalsIgnoreCase("")) {
                                                    String NewKayakalpAns_Remark = getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark() == null ? "" : getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark();
                                                    getListFromLocalDBForKayakalp3.get(i).setNewKayakalpAns_Remark(AttendenceDataSource.base64Encode(NewKayakalpAns_Remark));
                                                }

                                            }

                                            // Phase3 photos are loaded for the first entry before
                                            // the upload task starts.
                                            teacherDataSource.getKayakalp3Photos(NewKayakalp3EntryList.get(0));
                                            teacherDataSource.close();

                                            new SyncingThreadForKayakalpphase3Data(context, NewKayakalp3EntryList, "True", holder.Click_here_to_sync, holder.tv_IsSynced).execute();
                                        } else {

                                            Toast.makeText(context, context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();

                                        }


                                    }
                                }


                            } else if (ForWhat != null && ForWhat.equalsIgnoreCase("Phase4")) {

                                holder.tv_delete.setVisibility(View.VISIBLE);
                                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                teacherDataSource.open();

                                // Phase4 uses its own entry and answer tables. Otherwise the steps
                                // match Phase3.
                                List<tbl_NewKayakalp4Entry> NewKayakalp4EntryList = teacherDataSource.getAnswerSheetOfKayakalp4ForReportAccordingtoAnswersheetno(schoolsList.get(position).getAnswerSheetNo());
                                if (NewKayakalp4EntryList != null && NewKayakalp4EntryList.size() > 0) {
                                    for (int i = 0; i < NewKayakalp4EntryList.size(); i++) {
                                        getListFromLocalDBForKayakalp4 = teacherDataSource.getQuestionairOfKayakalp4ForReport(NewKayakalp4EntryList.get(i), "", "");
                                        NewKayakalp4EntryList.get(i).setLstAnswer(getListFromLocalDBForKayakalp4);
                                    }
                                    teacherDataSource.close();

                                    if (NewKayakalp4EntryList != null && NewKayakalp4EntryList.size() > 0) {


                                        if (AndroidUtils.checkYourMobileDataConnection(context)) {

                                            teacherDataSource = new TeacherDataSource(context);
                                            teacherDataSource.open();

                                            // Encodes the Phase4 answers and non-empty remarks in
                                            // place before they are uploaded.
                                            for (int i = 0; i < getListFromLocalDBForKayakalp4.size(); i++) {

                                                String OptionText = getListFromLocalDBForKayakalp4.get(i).getNewKayakalpAns_Answer() == null ? "" : getListFromLocalDBForKayakalp4.get(i).getNewKayakalpAns_Answer();
                                                getListFromLocalDBForKayakalp4.get(i).setNewKayakalpAns_Answer(AttendenceDataSource.base64Encode(OptionText));

                                                if (getListFromLocalDBForKayakalp4.get(i).getNewKayakalpAns_Remark() != null && !getListFromLocalDBForKayakalp4.get(i).getNewKayakalpAns_Remark().equalsIgnoreCase("")) {
                                                    String NewKayakalpAns_Remark = getListFromLocalDBForKayakalp4.get(i).getNewKayakalpAns_Remark() == null ? "" : getListFromLocalDBForKayakalp4.get(i).getNewKayakalpAns_Remark();
                                                    getListFromLocalDBForKayakalp4.get(i).setNewKayakalpAns_Remark(AttendenceDataSource.base64Encode(NewKayakalpAns_Remark));
                                                }

                                            }

                                            // Phase4 photos are loaded for the first entry before
                                            // the upload starts.
                                            teacherDataSource.getKayakalp4Photos(NewKayakalp4EntryList.get(0));
                                            teacherDataSource.close();

                                            new SyncingThreadForKayakalpphase4Data(context, NewKayakalp4EntryList, "True", holder.Click_here_to_sync, holder.tv_IsSynced).execute();
                                        } else {

                                            Toast.makeText(context, context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();

                                        }


                                    }
                                }


                            } else {
                                // Default mode: a 13-character school code syncs awasthapna data,
                                // and any other length syncs renovation data for this answer
                                // sheet.
                                if (schoolsList.get(position).getSchoolCode().length() == 13) {

                                    if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                        // This task gets no school or answer-sheet argument, only
                                        // the sync flag and the row's views.
                                        new ThreadForSavingNewKGBvAwasthapna(context, "true", holder.Click_here_to_sync, holder.tv_IsSynced).execute();
                                    } else {
                                        Toast.makeText(context, context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                    teacherDataSource.open();

                                    // Renovation entries are loaded by answer sheet, and each gets
                                    // its questionnaire answers attached.
                                    List<tbl_NewKayakalpEntry> NewKayakalpEntryList = teacherDataSource.getAnswerSheetOfKGRenovationForReportAccordingtoAnswersheetno(schoolsList.get(position).getAnswerSheetNo());
                                    if (NewKayakalpEntryList != null && NewKayakalpEntryList.size() > 0) {
                                        for (int i = 0; i < NewKayakalpEntryList.size(); i++) {
                                            getListFromLocalDB = teacherDataSource.getQuestionairOfKGRenovationForReport(NewKayakalpEntryList.get(i), "", "");
                                            NewKayakalpEntryList.get(i).setLstAnswer(getListFromLocalDB);
                                        }
                                        teacherDataSource.close();

                                        if (NewKayakalpEntryList != null && NewKayakalpEntryList.size() > 0) {


                                            if (AndroidUtils.checkYourMobileDataConnection(context)) {

                                                teacherDataSource = new TeacherDataSource(context);
                                                teacherDataSource.open();

                                                // Encodes answers and non-empty remarks to Base64,
                                                // as in the other survey paths.
                                                for (int i = 0; i < getListFromLocalDB.size(); i++) {

                                                    String OptionText = getListFromLocalDB.get(i).getNewKayakalpAns_Answer() == null ? "" : getListFromLocalDB.get(i).getNewKayakalpAns_Answer();
                                                    getListFromLocalDB.get(i).setNewKayakalpAns_Answer(AttendenceDataSource.base64Encode(OptionText));

                                                    if (getListFromLocalDB.get(i).getNewKayakalpAns_Remark() != null && !getListFromLocalDB.get(i).getNewKayakalpAns_Remark().equalsIgnoreCase("")) {
                                                        String NewKayakalpAns_Remark = getListFromLocalDB.get(i).getNewKayakalpAns_Remark() == null ? "" : getListFromLocalDB.get(i).getNewKayakalpAns_Remark();
                                                        getListFromLocalDB.get(i).setNewKayakalpAns_Remark(AttendenceDataSource.base64Encode(NewKayakalpAns_Remark));
                                                    }

                                                }

                                                // Renovation photos are loaded for the first entry
                                                // before upload.
                                                teacherDataSource.getKGRenovationPhotos(NewKayakalpEntryList.get(0));
                                                teacherDataSource.close();

                                                // Starts the renovation upload. The task updates the
                                                // row's sync views itself.
                                                new SyncingThreadForKGrenovationData(context, NewKayakalpEntryList, "True", holder.Click_here_to_sync, holder.tv_IsSynced).execute();
                                            } else {

                                                Toast.makeText(context, context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();

                                            }


                                        }
                                    }
                                }
                            }
                        }

                    });

                }

            }
        } catch (Exception ex) {

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so removals inside the adapter change it at once.
        return schoolsList.size();
    }

    /**
     * Answers of the last renovation entry loaded by a sync click. Reused across rows and replaced
     * on each click.
     */
    List<tbl_NewKayakalpAnswer> getListFromLocalDB = new ArrayList<>();
    //Use for BaseLine

    tbl_UrbanSchoolKayakalpSurvey tbl_urbanSchoolKayakalpSurvey;
    /**
     * Single-item list that wraps the baseline survey for ThreadForBaseLineSurvey. Cleared before
     * each use.
     */
    List<tbl_UrbanSchoolKayakalpSurvey> tbl_urbanSchoolKayakalpSurvey1 = new ArrayList<>();

    /**
     * Answers of the last aided or Phase3 entry loaded by a sync click. These are encoded in place
     * before upload.
     */
    List<tbl_NewKayakalp3Answer> getListFromLocalDBForKayakalp3 = new ArrayList<>();
    /**
     * This one field is shared by every row. Each Reject-mode bind replaces it, and the row click
     * and sync handlers use the copy taken when their own row was bound.
     */
    List<tbl_NewKayakalpEntryPhoto> lstPhotoForReject = new ArrayList<>();

    /**
     * Answers of the last Phase4 entry loaded by a sync click.
     */
    List<tbl_NewKayakalp4Answer> getListFromLocalDBForKayakalp4 = new ArrayList<>();

    /**
     * Turns a month number string into a Hindi month name and also stores the result in MonthName.
     * For example "3" returns the third month's name.
     */
    private String getMonth(String str) {
        // A switch on a String throws NullPointerException for null, so callers pass "" in place
        // of a null TownCode.
        switch (str) {
            case "1":
                MonthName = "जनवरी";
                break;
            case "2":
                MonthName = "फरवरी";
                break;
            case "3":
                MonthName = "मार्च";
                break;
            case "4":
                MonthName = "अप्रैल";
                break;
            case "5":
                MonthName = "मई";
                break;
            case "6":
                MonthName = "जून";
                break;
            case "7":
                MonthName = "जुलाई";
                break;
            case "8":
                MonthName = "अगस्त";
                break;
            case "9":
                MonthName = "सितम्बर";
                break;
            case "10":
                MonthName = "अक्टूबर";
                break;
            case "11":
                MonthName = "नवंबर";
                break;
            case "12":
                MonthName = "दिसंबर";
                break;
            // Anything outside "1" to "12", including "", "0" and "13", returns the same name as
            // "1".
            default:
                MonthName = "जनवरी";
                break;
        }
        return MonthName;
    }


    /**
     * Looks up every row view once. All ids come from R.id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The sync button (Click_here_to_sync) is a LinearLayout, not a TextView, so the sync
         * tasks receive a layout and a status TextView.
         */
        private TextView tv_name, tv_address, tv_SchoolType,tv_townBlock, tv_UDISECodeofSchool,tv_counting,tvKayakalpMonth,tv_dist_name,tv_Year,tv_Month,tv_delete,tv_IsSynced,tv_Valid;
        CardView cv_for_row;
        LinearLayout ll_schoolAddress,ll_forYear,ll_forMonth,ll_for_report,ll_schooltownBlock, ll_UdiseCode,ll_Month,Click_here_to_sync,ll_IsSynced,ll_forMain, ll_Valid,ll_forDistrict;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_SchoolType = itemView.findViewById(R.id.tv_SchoolType);


            ll_schoolAddress = itemView.findViewById(R.id.ll_schoolAddress);
            tv_townBlock = itemView.findViewById(R.id.tv_townBlock);
            tv_UDISECodeofSchool = itemView.findViewById(R.id.tv_UDISECodeofSchool);
            // The card and several wrapper layouts are looked up, but onBindViewHolder never
            // changes them.
            cv_for_row = itemView.findViewById(R.id.cv_for_row);
            tv_counting = itemView.findViewById(R.id.tv_counting);
            tvKayakalpMonth = itemView.findViewById(R.id.tvKayakalpMonth);
            ll_for_report = itemView.findViewById(R.id.ll_for_report);

            ll_schooltownBlock = itemView.findViewById(R.id.ll_schooltownBlock);
            ll_UdiseCode = itemView.findViewById(R.id.ll_UdiseCode);
            ll_Month = itemView.findViewById(R.id.ll_Month);
            ll_IsSynced = itemView.findViewById(R.id.ll_IsSynced);
            tv_IsSynced = itemView.findViewById(R.id.tv_IsSynced);


            // This layout is the sync button. Bind code and the sync tasks toggle its visibility.
            Click_here_to_sync = itemView.findViewById(R.id.Click_here_to_sync);
            ll_forMain = itemView.findViewById(R.id.ll_forMain);
            ll_Valid=itemView.findViewById(R.id.ll_Valid);
            tv_Valid = itemView.findViewById(R.id.tv_Valid);
            tv_dist_name = itemView.findViewById(R.id.tv_dist_name);
            ll_forDistrict = itemView.findViewById(R.id.ll_forDistrict);
            ll_forYear = itemView.findViewById(R.id.ll_forYear);
            ll_forMonth = itemView.findViewById(R.id.ll_forMonth);
            tv_Year = itemView.findViewById(R.id.tv_Year);
            tv_Month = itemView.findViewById(R.id.tv_Month);
            tv_delete = itemView.findViewById(R.id.tv_delete);


        }

    }



    /**
     * Asks the server to mark a Phase3 survey deleted. Once the server confirms, it removes the
     * local answer sheet and the list row. The id passed in is the answer sheet id from the delete
     * dialog, stored in Schoolid.
     */
    public class ThreadForDeleteKayakalpPhase3Survey extends AsyncTask<Void, Long, Object> {

        Context context;
        String Schoolid;
        boolean isServerConnectionFailed;
        SweetAlertDialog progressDialog;
        String personid;
        String queryString;
        /**
         * Server mode sent for every request from this task.
         */
        String MODE = "UpdateKayakalp3SurveyStatus";
        int position;
        /**
         * Shadows the adapter's ForWhat. Only the value "PhaseFour" changes which local delete
         * runs after success.
         */
        String ForWhat;

        /**
         * Sets ForWhat to "", so a successful delete takes the Phase3 local delete.
         */
        public ThreadForDeleteKayakalpPhase3Survey(Context context, String Schoolid, int position) {
            ForWhat = "";
            this.context = context;
            this.Schoolid = Schoolid;
            this.position = position;
        }

        /**
         * Lets the caller pick the local delete. Passing "PhaseFour" selects the phase-four delete
         * after the server confirms.
         */
        public ThreadForDeleteKayakalpPhase3Survey(Context context, String Schoolid, int position, String ForWhat) {
            this.ForWhat = "";
            this.context = context;
            this.Schoolid = Schoolid;
            this.position = position;
            this.ForWhat = ForWhat;
        }

        @Override
        protected void onPreExecute() {
            // Shows a non-cancelable progress dialog until onPostExecute dismisses it.
            // onPostExecute acts only when this dialog exists.
            this.progressDialog = new SweetAlertDialog(this.context);
            this.progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            this.progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            this.progressDialog.show();
            this.progressDialog.setCancelable(false);

        }

        @Override
        protected Object doInBackground(Void... args) {
            // Starts as "ServerSideException". Exceptions that don't set a message keep this
            // value, but the failure flag still marks the result as failed.
            Object objectObject_response = "ServerSideException";

            // The API base URL is loaded from the "ApiUPL" preferences when the static value is
            // unset. A missing preference leaves it null.
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {

                SharedPreferences prefs_URL = context.getSharedPreferences("ApiUPL", context.MODE_PRIVATE);

                CallWebApi.url = prefs_URL.getString("URL", null);
            }
            SharedPreferences preferencesForDeviceID = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
            preferencesForDeviceID.getString("DeviceID", "-1");
            // The access token defaults to "0" when none is stored. The server may then reply
            // "Unauthorized from server".
            String token = preferencesForDeviceID.getString("AccessToken", "0");

            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            teacherDataSource.close();

            try {
                // Both branches build "mode=UpdateKayakalp3SurveyStatus&Entry_ID=" followed by the
                // id.
                if (ForWhat != null && !ForWhat.equalsIgnoreCase("") && ForWhat.equalsIgnoreCase("PhaseFour")) {
                    queryString = "mode=" + MODE + "&Entry_ID=" + Schoolid;
                } else {
                    queryString = "mode=" + MODE + "&Entry_ID=" + Schoolid;
                }

                // Calls the "Kayakalp" endpoint with the query string and token. Network errors
                // arrive as the exceptions caught below.
                objectObject_response = CallWebApi.callWebApiWihQueryString("Kayakalp", queryString,token);

                if (objectObject_response != null) {

                    // An unauthorized reply starts a token refresh and returns null. onPostExecute
                    // then shows "Data not deleted", and the user has to delete again after the
                    // refresh.
                    if(objectObject_response.toString().contains("Unauthorized from server")){

                        try {
                            ThreadToUpdateToken threadToUpdateToken=new ThreadToUpdateToken(context);
                            threadToUpdateToken.execute();
                        }
                        catch(Exception ex){
                            ex.printStackTrace();
                        }
                        return null;
                    }
                }

            } catch (ClientProtocolException cpe) {
                cpe.printStackTrace();
                isServerConnectionFailed = true;
            } catch (UnknownHostException e) {
                // For host, timeout and socket errors, the response becomes one of two messages,
                // depending on whether a data connection is present. The failure flag is set
                // either way, so the result is treated as failed.
                if (AndroidUtils.checkYourMobileDataConnection(context)) {

                    objectObject_response = "Request send not Properly";
                } else {

                    objectObject_response = "No Internet Connectivity";
                }
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (SocketTimeoutException ste) {
                if (AndroidUtils.checkYourMobileDataConnection(context)) {

                    objectObject_response = "Request send not Properly";
                } else {

                    objectObject_response = "No Internet Connectivity";
                }
                ste.printStackTrace();
                isServerConnectionFailed = true;
            } catch (SocketException se) {
                if (AndroidUtils.checkYourMobileDataConnection(context)) {

                    objectObject_response = "Request send not Properly";
                } else {

                    objectObject_response = "No Internet Connectivity";
                }
                se.printStackTrace();
                isServerConnectionFailed = true;
            } catch (IOException ioe) {
                // Other I/O and general errors set only the failure flag, keeping the default
                // response text.
                isServerConnectionFailed = true;
                ioe.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
                isServerConnectionFailed = true;
            }
            return objectObject_response;
        }

        @Override
        protected void onPostExecute(Object obj_response) {
            super.onPostExecute(obj_response);
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();

                // Success needs a non-null response, no connection failure, a reply other than
                // "[]" and no "ResponseError" inside it.
                if (obj_response != null && !isServerConnectionFailed && !obj_response.toString().equalsIgnoreCase("[]") && !obj_response.toString().contains("ResponseError")) {
                    // The server returns the quoted JSON string "True", so the comparison includes
                    // the quote characters.
                    if (obj_response.toString().equalsIgnoreCase("\"True\"")) {
                        // With "PhaseFour", the phase-four answer sheet tables are cleared for
                        // this id. Otherwise the general answer sheet delete runs.
                        if (ForWhat != null && !ForWhat.equalsIgnoreCase("") && ForWhat.equalsIgnoreCase("PhaseFour")) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();
                            teacherDataSource.deletetbl_AnswersheetForPhaseFour(Schoolid);
                            teacherDataSource.close();
                            try {
                                // Removes the row captured at dialog time and rebinds everything.
                                // If the position is out of range, the exception is caught and the
                                // list stays unchanged.
                                schoolsList.remove(position);
                                notifyDataSetChanged();

                            } catch (Exception ex) {

                            }
                        } else {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();
                            // Deletes the local answer sheet for this id before the row leaves the
                            // list.
                            teacherDataSource.deletetbl_Answersheet(Schoolid);
                            teacherDataSource.close();
                            try {
                                schoolsList.remove(position);
                                notifyDataSetChanged();
                            } catch (Exception ex) {
                            }
                        }

                    } else {
                        // Any reply other than "True" counts as a refusal.
                        Toast.makeText(context, "Data not deleted", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "Data not deleted", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Same request and result flow as the Phase3 delete task. It uses the aided-survey mode and
     * deletes the aided-survey entry after the server confirms.
     */
    public class ThreadForDeleteAidedSchoolSurvey extends AsyncTask<Void, Long, Object> {
        String MODE = "UpdateAidedSchoolSurveyStatus";
        Context context;
        String Schoolid;
        boolean isServerConnectionFailed;
        SweetAlertDialog progressDialog;
        String personid;
        String queryString;
        int position;

        public ThreadForDeleteAidedSchoolSurvey(Context context, String Schoolid, int position) {
            this.context = context;
            this.Schoolid = Schoolid;
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            this.progressDialog = new SweetAlertDialog(this.context);
            this.progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            this.progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            this.progressDialog.show();
            this.progressDialog.setCancelable(false);

        }

        @Override
        protected Object doInBackground(Void... args) {
            Object objectObject_response = "ServerSideException";

            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {

                SharedPreferences prefs_URL = context.getSharedPreferences("ApiUPL", context.MODE_PRIVATE);

                CallWebApi.url = prefs_URL.getString("URL", null);
            }


            SharedPreferences preferencesForDeviceID = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
            preferencesForDeviceID.getString("DeviceID", "-1");
            String token = preferencesForDeviceID.getString("AccessToken", "0");

            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            teacherDataSource.close();


            try {
                // Builds "mode=UpdateAidedSchoolSurveyStatus&Entry_ID=" followed by the answer
                // sheet id.
                queryString = "mode=" + MODE + "&Entry_ID=" + Schoolid;

                objectObject_response = CallWebApi.callWebApiWihQueryString("Kayakalp", queryString, token);

                if (objectObject_response != null) {

                    if (objectObject_response.toString().contains("Unauthorized from server")) {

                        try {
                            ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                            threadToUpdateToken.execute();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Returning null after starting a token refresh makes onPostExecute report
                        // "Data not deleted".
                        return null;
                    }
                }


            } catch (ClientProtocolException cpe) {
                cpe.printStackTrace();
                isServerConnectionFailed = true;
            } catch (UnknownHostException e) {
                if (AndroidUtils.checkYourMobileDataConnection(context)) {

                    objectObject_response = "Request send not Properly";
                } else {

                    objectObject_response = "No Internet Connectivity";
                }
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (SocketTimeoutException ste) {
                if (AndroidUtils.checkYourMobileDataConnection(context)) {

                    objectObject_response = "Request send not Properly";
                } else {

                    objectObject_response = "No Internet Connectivity";
                }
                ste.printStackTrace();
                isServerConnectionFailed = true;
            } catch (SocketException se) {
                if (AndroidUtils.checkYourMobileDataConnection(context)) {

                    objectObject_response = "Request send not Properly";
                } else {

                    objectObject_response = "No Internet Connectivity";
                }
                se.printStackTrace();
                isServerConnectionFailed = true;
            } catch (IOException ioe) {
                isServerConnectionFailed = true;
                ioe.printStackTrace();


            } catch (Exception ex) {
                ex.printStackTrace();
                isServerConnectionFailed = true;
            }
            return objectObject_response;
        }

        @Override
        protected void onPostExecute(Object obj_response) {
            super.onPostExecute(obj_response);
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();

                // The success rule is the same as in the Phase3 task: no failure flag, not "[]",
                // no "ResponseError", and exactly the quoted "True".
                if (obj_response != null && !isServerConnectionFailed && !obj_response.toString().equalsIgnoreCase("[]") && !obj_response.toString().contains("ResponseError")) {
                    if (obj_response.toString().equalsIgnoreCase("\"True\"")) {


                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        // Local aided-survey data is removed only after the server confirms, so a
                        // failed request leaves the survey on the device.
                        teacherDataSource.deletetbl_AidedSurvayEntry(Schoolid);
                        teacherDataSource.close();

                        try {
                            schoolsList.remove(position);
                            notifyDataSetChanged();

                        } catch (Exception ex) {

                        }


                    } else {
                        Toast.makeText(context, "Data not deleted", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "Data not deleted", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Shows a warning dialog titled "Survey Information" with the given message. Callers build the
     * message from the surveyor name of an existing inspection.
     */
    public void AlertDialogForAlreadyDoneInspection(String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        pDialog.setConfirmText("OK");
        pDialog.setTitleText("Survey Information");
        pDialog.setContentText(message);
        pDialog.setCustomImage(R.drawable.alert_dialog_icon);
        // OK dismisses the dialog with its animation, and nothing else happens.
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();

            }
        })
                .show();
    }

}
