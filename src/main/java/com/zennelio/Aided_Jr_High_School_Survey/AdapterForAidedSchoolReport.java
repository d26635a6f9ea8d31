/*
 * Shows a list of aided school survey entries, one card per `AidedAschool`, with the school's
 * name, UDISE code, block, district, validity and sync state. Each bound row gets three click
 * handlers: delete, open the report, and sync. The mode string passed to the constructor picks the
 * path. In "AidedSchoolSurvay" mode, rows use the aided survey tables and can be deleted. In any
 * other mode, sync uses the KG renovation tables instead. Deletion asks the server first and
 * changes local data and the list only on success. Sync loads the entries, their answers and
 * photos, then hands them to a syncing task that updates the row's views.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.SyncingThreadForKGrenovationData;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.tbl_NewKayakalpAnswer;
import com.zennelio.tbl_NewKayakalpEntry;
import com.zennelio.tbl_NewKayakalpEntryPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each `AidedAschool` in the caller's list to a `row_for_total_school_report` card; the list
 * object is shared, so removals made here also change the caller's list.
 */
public class AdapterForAidedSchoolReport extends RecyclerView.Adapter<AdapterForAidedSchoolReport.MyViewHolder> 
{
   /**
    * Used for preferences, string and colour resources, dialogs, toasts and starting the report
    * activity.
    */
   private Context context;
    private List<AidedAschool> schoolsList;
    /**
     * Only `Inspection` is read here: the report section of a row shows only when it equals "Yes",
     * ignoring case, and stays hidden when it is null.
     */
    String UdiseCode,MonthName = "",Inspection;
    /**
     * Holds the most recent delete confirmation dialog so its No button can dismiss it; each
     * delete click replaces it, whatever the row.
     */
    AlertDialog alertDialog = null;

  

    /**
     * Shared across sync clicks and reassigned for each entry read, so after the loop it holds the
     * answers of the last entry only.
     */
    List<tbl_NewKayakalpAnswer> getListFromLocalDB = new ArrayList<>();
     /**
      * Same role as `getListFromLocalDB` but for the aided survey answers; after the loop it
      * refers to the last entry's answer list.
      */
     List<tbl_NewKayakalp3Answer> getListFromLocalDBForKayakalp3 = new ArrayList<>();

     List<tbl_NewKayakalpEntryPhoto> lstPhotoForReject =new ArrayList<>();
    /**
     * Mode string from the constructor. The value "AidedSchoolSurvay", compared ignoring case,
     * turns on the delete button, ownership checks, opening the report and aided-survey sync.
     */
    String ForWhat;
     String BlockId,panchayatId,TownId,wardId,UDISE,AreaType;

     /**
      * Looks up the row's views once per inflated card, so binding only sets text, colour and
      * visibility.
      */
     public class MyViewHolder extends RecyclerView.ViewHolder 
     {
        private TextView tv_name, tv_address, tv_SchoolType;
        LinearLayout ll_schoolAddress;
        private TextView tv_townBlock, tv_UDISECodeofSchool;
        CardView cv_for_row;
        private TextView tv_counting,tvKayakalpMonth;

        LinearLayout ll_for_report, ll_schooltownBlock, ll_UdiseCode, ll_Month,ll_IsSynced;
        private TextView tv_IsSynced;
        LinearLayout Click_here_to_sync, ll_forMain,ll_Valid;
        private TextView tv_Valid,tv_dist_name;
        LinearLayout ll_forDistrict,ll_forYear,ll_forMonth;
        private TextView tv_Year,tv_Month,tv_delete;
        private TextView tv_block_name;

        /**
         * `findViewById` returns null for an id that is not in the inflated layout, so each id
         * here must exist in `row_for_total_school_report`.
         */
        public MyViewHolder(View view) 
        {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_address = view.findViewById(R.id.tv_address);
            tv_SchoolType = view.findViewById(R.id.tv_SchoolType);
            ll_schoolAddress = view.findViewById(R.id.ll_schoolAddress);
            tv_townBlock = view.findViewById(R.id.tv_townBlock);
            tv_UDISECodeofSchool = view.findViewById(R.id.tv_UDISECodeofSchool);
            cv_for_row = view.findViewById(R.id.cv_for_row);
            tv_counting = view.findViewById(R.id.tv_counting);
            tvKayakalpMonth = view.findViewById(R.id.tvKayakalpMonth);
            ll_for_report = view.findViewById(R.id.ll_for_report);
            ll_schooltownBlock = view.findViewById(R.id.ll_schooltownBlock);
            ll_UdiseCode = view.findViewById(R.id.ll_UdiseCode);
            ll_Month = view.findViewById(R.id.ll_Month);
            ll_IsSynced = view.findViewById(R.id.ll_IsSynced);
            tv_IsSynced = view.findViewById(R.id.tv_IsSynced);
            Click_here_to_sync = view.findViewById(R.id.Click_here_to_sync);
            ll_forMain = view.findViewById(R.id.ll_forMain);
            ll_Valid = view.findViewById(R.id.ll_Valid);
            tv_Valid = view.findViewById(R.id.tv_Valid);

            tv_dist_name = view.findViewById(R.id.tv_dist_name);
            ll_forDistrict = view.findViewById(R.id.ll_forDistrict);
            ll_forYear = view.findViewById(R.id.ll_forYear);
            ll_forMonth = view.findViewById(R.id.ll_forMonth);
            tv_Year = view.findViewById(R.id.tv_Year);
            tv_Month = view.findViewById(R.id.tv_Month);
            tv_delete = view.findViewById(R.id.tv_delete);
            tv_block_name = view.findViewById(R.id.tv_block_name);

        }
    }

    /**
     * The list is kept by reference, not copied, so the delete task's `remove` acts on the same
     * list the caller passed in.
     */
    public AdapterForAidedSchoolReport(ActivityForAidedSchoolReport context, List<AidedAschool> schoolsList, String s)
     {
        this.context = context;
        this.schoolsList = schoolsList;
        this.ForWhat = s;
    }

    @Override
    public AdapterForAidedSchoolReport.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
     {
        // Inflated with `attachToRoot` false because the `RecyclerView` attaches the row view
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.row_for_total_school_report, parent, false);
        return new AdapterForAidedSchoolReport.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position)
     {
        // Any exception thrown while binding is caught and dropped, so the row keeps whatever was
        // set before the failure.
        try
        {
            // A null element binds nothing, and since cards are recycled, the row keeps the
            // previous data shown in it.
            if (schoolsList.get(position) != null && schoolsList.size() > 0)
            {
                // Row numbers start at 1: position 0 shows "(1)", position 4 shows "(5)".
                holder.tv_counting.setText("(" + (position + 1) + ")");
                
                // A null or empty name leaves `tv_name` unchanged rather than clearing it.
                if (schoolsList.get(position).getSchool_name() != null && !schoolsList.get(position).getSchool_name().equalsIgnoreCase(""))
                {
                    holder.tv_name.setText(schoolsList.get(position).getSchool_name());
                }

                // The UDISE code and block name both fall back to "N/A" when they are null or
                // empty.
                if (schoolsList.get(position).getUdise_sch_code() != null && !schoolsList.get(position).getUdise_sch_code().equalsIgnoreCase(""))
                {
                    holder.tv_UDISECodeofSchool.setText(schoolsList.get(position).getUdise_sch_code());
                } else 
                {
                    holder.tv_UDISECodeofSchool.setText("N/A");
                }
                if (schoolsList.get(position).getBlock_name() != null && !schoolsList.get(position).getBlock_name().equalsIgnoreCase(""))
                {
                    holder.tv_block_name.setText(schoolsList.get(position).getBlock_name());
                } else
                {
                    holder.tv_block_name.setText("N/A");
                }

                // Made visible first because a recycled card may have been hidden by an earlier
                // bind. After that, "1" shows the green valid text, "0" shows the red text, and
                // any other value or null hides the line.
                holder.ll_Valid.setVisibility(View.VISIBLE);
                if (schoolsList.get(position).getIsActive() != null && schoolsList.get(position).getIsActive().equalsIgnoreCase("1"))
                {
                    holder.tv_Valid.setText("Your data is valid for" + " " + schoolsList.get(position).getSchool_name());
                    holder.tv_Valid.setTextColor(context.getResources().getColor(R.color.Green));
                } else if (schoolsList.get(position).getIsActive() != null && schoolsList.get(position).getIsActive().equalsIgnoreCase("0"))
                {
                    holder.tv_Valid.setText("Your data is not valid.Again fill data for" + " " + schoolsList.get(position).getSchool_name());
                    holder.tv_Valid.setTextColor(context.getResources().getColor(R.color.red));
                } else 
                {
                    holder.ll_Valid.setVisibility(View.GONE);
                }

                // The report section depends only on the adapter-wide `Inspection` value, not on
                // the row.
                if (Inspection != null && Inspection.equalsIgnoreCase("Yes"))
                {
                    holder.ll_for_report.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_for_report.setVisibility(View.GONE);
                }
              
                // Only the literal "false", in any case, counts as unsynced and shows the sync
                // button. Null, "true" or any other text shows "Synced" and hides the button.
                if (schoolsList.get(position).getIsSync() != null && schoolsList.get(position).getIsSync().equalsIgnoreCase("false"))
                {
                    holder.tv_IsSynced.setText("This Data is Not Synced");
                    holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.red));
                    holder.tv_IsSynced.setVisibility(View.VISIBLE);
                    holder.Click_here_to_sync.setVisibility(View.VISIBLE);
                }else
                {
                    holder.tv_IsSynced.setText("This Data is Synced");
                    holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                    holder.tv_IsSynced.setVisibility(View.VISIBLE);
                    holder.Click_here_to_sync.setVisibility(View.GONE);
                }

                // In survey mode, delete is shown whether or not the row is synced. In other
                // modes, this bind does not touch its visibility.
                if (ForWhat != null && ForWhat.equalsIgnoreCase("AidedSchoolSurvay"))
                {
                    if (schoolsList.get(position).getIsSync() != null && schoolsList.get(position).getIsSync().equalsIgnoreCase("false"))
                    {
                        holder.tv_delete.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.tv_delete.setVisibility(View.VISIBLE);
                    }
                }

                // The district block hides when the name is null or empty, so no blank label
                // remains.
                if (schoolsList.get(position).getDistrict_name() != null && !schoolsList.get(position).getDistrict_name().equalsIgnoreCase(""))
                {
                    holder.tv_dist_name.setText(schoolsList.get(position).getDistrict_name());
                    holder.ll_forDistrict.setVisibility(View.VISIBLE);
                }else
                {
                    holder.ll_forDistrict.setVisibility(View.GONE);
                }
 
                // The listener keeps the `position` from bind time; the delete task uses that
                // index to remove the row.
                holder.tv_delete.setOnClickListener(new View.OnClickListener() 
                 {
                @Override
                public void onClick(View v)
                 {
                    if(ForWhat!=null && ForWhat.equalsIgnoreCase("AidedSchoolSurvay"))
                    {
                        // The logged-in user name is read from the "userNamePassword" preferences
                        // and compared with the row's surveyor mobile number to decide who owns
                        // the entry.
                        SharedPreferences my_sharedpreferences_login = context.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
                        String UserName = my_sharedpreferences_login.getString("userName", "");
                        // The warning applies only when both values are present and differ. An
                        // empty user name or a null surveyor number falls through to the delete
                        // confirmation.
                        if (UserName != null && !UserName.equalsIgnoreCase("") && schoolsList.get(position).getSurveyerMobileNo() != null && !UserName.equalsIgnoreCase(schoolsList.get(position).getSurveyerMobileNo()))
                        {
                            TeacherDataSource dataSource = new TeacherDataSource(context);
                            dataSource.open();
                            // Loads the stored entry for this UDISE code only to read the
                            // surveyor's name for the warning text.
                            tbl_NewKayakalp3Entry tbl_newKayakalp3Entry = dataSource.ISDataAvaliableForAidedSchoolSuirvay(schoolsList.get(position).getUdise_sch_code());
                            dataSource.close();

                            AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + tbl_newKayakalp3Entry.getSurveyerName() + " द्वारा किया जा चुका हैं ");
                            Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                        } else {
                                // The confirmation cannot be cancelled by tapping outside, so only
                                // Yes or No closes it.
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                                alertDialogBuilder.setMessage("क्या इस सर्वे को डिलीट करना चाहते है...");
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.setPositiveButton("" + context.getResources().getString(R.string.Yes),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface arg0, int arg1)
                                             {
                                                TeacherDataSource dataSource = new TeacherDataSource(context);
                                                dataSource.open();
                                                // Counts local survey entries for this UDISE code;
                                                // when there are none, Yes closes the dialog and
                                                // nothing else happens.
                                                int a = dataSource.ISDataAvaliableForAidedSchoolSurvay(schoolsList.get(position).getUdise_sch_code());
                                                if (a > 0)
                                                {
                                                    // The answer sheet id becomes the task's `Schoolid`
                                                    // and is the key for both the server call and the
                                                    // local delete.
                                                    String AnswersheetID = dataSource.getAnswerSheetIdForAidedSchoolSurvay(schoolsList.get(position).getUdise_sch_code());

                                                    // Without a connection, only a toast is shown and
                                                    // the local entry stays as it is.
                                                    if (!AndroidUtils.checkYourMobileDataConnection(context)) {
                                                        Toast.makeText(context, "" + context.getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // The task runs asynchronously, so
                                                        // `dataSource.close()` below runs before the server
                                                        // replies; the task opens its own data source when
                                                        // it finishes.
                                                        new ThreadForDeleteAidedSchoolSurvey(AnswersheetID, position).execute();
                                                    }
                                                }
                                                dataSource.close();
                                            }
                                        });
                                alertDialogBuilder.setNegativeButton("" + context.getResources().getString(R.string.no),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface arg0, int arg1)
                                             {
                                                alertDialog.dismiss();
                                            }
                                        });
                                alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                            }
                    }
                    }
                });

                // A tap on the card body stores the school for other screens and, in survey mode,
                // opens the report or warns that another user did the survey.
                holder.ll_forMain.setOnClickListener(new View.OnClickListener() 
                {
                @Override
                public void onClick(View v) 
                {
                    // `commit` writes the preferences before returning, so the school code and
                    // name are saved before the activity starts.
                    SharedPreferences myshareprefer = context.getSharedPreferences("SchoolCode", context.MODE_PRIVATE);
                    SharedPreferences.Editor myeditor = myshareprefer.edit();
                    myeditor.putString("SchoolCode", schoolsList.get(position).getUdise_sch_code());
                    myeditor.putString("SchoolName", schoolsList.get(position).getSchool_name());
                    myeditor.commit();

                    SchoolDataSource dataSource = new SchoolDataSource(context);
                    dataSource.open();
                    dataSource.getSchools();
                    dataSource.close();

                    String IsKGVP = "";
                    // IsKGVP depends only on the length of the UDISE code. A 13-character code
                    // gives "1", while an 11-character code, or any other length, gives "0". A
                    // null code gives "0".
                    if (schoolsList.get(position).getUdise_sch_code() != null && schoolsList.get(position).getUdise_sch_code().length() == 13) 
                    {
                            IsKGVP = "1";
                    } else
                     {
                            IsKGVP = "0";
                    }

                    // Outside survey mode, tapping the card only updates the "SchoolCode"
                    // preferences.
                    if (ForWhat != null && ForWhat.equalsIgnoreCase("AidedSchoolSurvay")) 
                    {
                        SharedPreferences my_sharedpreferences_login = context.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
                        String UserName = my_sharedpreferences_login.getString("userName", "");
                        // Same ownership rule as delete: a different, non-empty user name than the
                        // surveyor's number shows the warning instead of the report.
                        if (UserName != null && !UserName.equalsIgnoreCase("") && schoolsList.get(position).getSurveyerMobileNo() != null && !UserName.equalsIgnoreCase(schoolsList.get(position).getSurveyerMobileNo()))
                        {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();
                            tbl_NewKayakalp3Entry tbl_newKayakalp3Entry = teacherDataSource.ISDataAvaliableForAidedSchoolSuirvay(schoolsList.get(position).getUdise_sch_code());
                            teacherDataSource.close();

                            AlertDialogForAlreadyDoneInspection("इस विद्यालय का निरीक्षण " + tbl_newKayakalp3Entry.getSurveyerName() + " द्वारा हो चुका है");
                            Toast.makeText(context, "इस विद्यालय का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                        } else {
                            // The report screen gets the answer sheet number, school name and
                            // code, the `IsKGVP` flag worked out above, and the inspected id under
                            // the key "date".
                            Intent intent = new Intent(context, JRHighSchoolSurvayReportActivity.class);
                            intent.putExtra("IsKGVP", IsKGVP);
                            intent.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswersheetno());
                            intent.putExtra("SchoolName", schoolsList.get(position).getSchool_name());
                            intent.putExtra("SchoolCode", schoolsList.get(position).getUdise_sch_code());
                            intent.putExtra("date", schoolsList.get(position).getInspected_Id());
                            context.startActivity(intent);
                        }
                    }
                    }
                });

                // Sync for one unsynced row. It sends all entries stored under the row's answer
                // sheet number, including their answers and photos.
                holder.Click_here_to_sync.setOnClickListener(new View.OnClickListener() 
                {
                @Override
                public void onClick(View v)
                 {
                    if (ForWhat != null && ForWhat.equalsIgnoreCase("AidedSchoolSurvay")) 
                    {
                        // Makes the delete button visible for survey-mode rows once sync is
                        // tapped.
                        holder.tv_delete.setVisibility(View.VISIBLE);

                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        // Reads every stored entry for this answer sheet number; an empty or null
                        // result means nothing is sent and no message is shown.
                        List<tbl_NewKayakalp3Entry> lstListForKayakalp3 = teacherDataSource.getAnswerSheetOfAidedSchoolSurvayReportAccordingtoAnswersheetno(schoolsList.get(position).getAnswersheetno());

                        if (lstListForKayakalp3 != null && lstListForKayakalp3.size() > 0)
                        {
                            // Attaches each entry's answers to it. These are the same objects that
                            // are later encoded and sent.
                            for (int i = 0; i < lstListForKayakalp3.size(); i++) 
                            {                               
                                getListFromLocalDBForKayakalp3 = teacherDataSource.getAnswersOfAidedSchoolSurvayForReport(lstListForKayakalp3.get(i), "", "");
                                lstListForKayakalp3.get(i).setLstAnswer(getListFromLocalDBForKayakalp3);

                            }
                            if (lstListForKayakalp3 != null && lstListForKayakalp3.size() > 0) 
                            {
                                // The connection is checked only after reading from the database.
                                // Without one, a toast is shown and the row stays unsynced.
                                if (AndroidUtils.checkYourMobileDataConnection(context)) 
                                {
                                    TeacherDataSource dataSource = new TeacherDataSource(context);
                                    dataSource.open();

                                    // Encodes answers and remarks to base64 in place on objects
                                    // already attached to the entries, so the syncing task sends
                                    // encoded text. A null answer is encoded as
                                    // `base64Encode("")`, while a null or empty remark is left
                                    // unencoded.
                                    for (int i = 0; i < getListFromLocalDBForKayakalp3.size(); i++) 
                                    {
                                        getListFromLocalDBForKayakalp3.get(i).setNewKayakalpAns_Answer
                                        (AttendenceDataSource.base64Encode(getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Answer() == null ? "" : getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Answer()));

                                        if (getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark() != null && !getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark().equalsIgnoreCase("")) 
                                        {
                                            getListFromLocalDBForKayakalp3.get(i).setNewKayakalpAns_Remark
                                            (AttendenceDataSource.base64Encode(getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark() == null ? "" : getListFromLocalDBForKayakalp3.get(i).getNewKayakalpAns_Remark()));
                                        }
                                    }
                                    // Photos are loaded for the first entry in the list only.
                                    dataSource.getAidedSchoolSurvayPhotos(lstListForKayakalp3.get(0));
                                    dataSource.close();

                                    // The task gets the row's sync button and status text so it
                                    // can update them when it finishes; "True" is passed as its
                                    // third argument.
                                    SyncingThreadForAidedSchoolSurvay aSync = new SyncingThreadForAidedSchoolSurvay(context, lstListForKayakalp3, "True", holder.Click_here_to_sync, holder.tv_IsSynced);
                                    aSync.execute();
                                } else {
                                    Toast.makeText(context, "" + context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        // Closed on every path in survey mode, including when no entries were
                        // found.
                        teacherDataSource.close();
                    }
                    else
                    {
                        // Non-survey modes read from the KG renovation tables but follow the same
                        // steps: attach answers, encode, load photos, then sync.
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        List<tbl_NewKayakalpEntry> lstListForRenovation = teacherDataSource.getAnswerSheetOfKGRenovationForReportAccordingtoAnswersheetno(schoolsList.get(position).getAnswersheetno());

                        if (lstListForRenovation != null && lstListForRenovation.size() > 0) 
                        {
                            for (int i = 0; i < lstListForRenovation.size(); i++) 
                            {
                                getListFromLocalDB = teacherDataSource.getQuestionairOfKGRenovationForReport(lstListForRenovation.get(i), "", "");
                                lstListForRenovation.get(i).setLstAnswer(getListFromLocalDB);
                            }
                            if (lstListForRenovation != null && lstListForRenovation.size() > 0)
                             {
                                if (AndroidUtils.checkYourMobileDataConnection(context))
                                 {
                                    TeacherDataSource dataSource = new TeacherDataSource(context);
                                    dataSource.open();

                                    // Base64-encodes the answers in place before sending: a null
                                    // answer is encoded as empty text, and remarks only when
                                    // non-empty.
                                    for (int i = 0; i < getListFromLocalDB.size(); i++) 
                                    {
                                        getListFromLocalDB.get(i).setNewKayakalpAns_Answer
                                        (AttendenceDataSource.base64Encode(getListFromLocalDB.get(i).getNewKayakalpAns_Answer() == null ? "" : getListFromLocalDB.get(i).getNewKayakalpAns_Answer()));

                                        if (getListFromLocalDB.get(i).getNewKayakalpAns_Remark() != null && !getListFromLocalDB.get(i).getNewKayakalpAns_Remark().equalsIgnoreCase("")) 
                                        {
                                            getListFromLocalDB.get(i).setNewKayakalpAns_Remark
                                            (AttendenceDataSource.base64Encode(getListFromLocalDB.get(i).getNewKayakalpAns_Remark() == null ? "" : getListFromLocalDB.get(i).getNewKayakalpAns_Remark()));
                                        }
                                    }
                                    // As in the survey branch, photos are loaded onto the first
                                    // renovation entry only.
                                    dataSource.getKGRenovationPhotos(lstListForRenovation.get(0));
                                    dataSource.close();

                                    // The renovation syncing task receives the same row views and
                                    // flag, so it can update the status shown for this card.
                                    SyncingThreadForKGrenovationData aSync = new SyncingThreadForKGrenovationData(context, lstListForRenovation, "True", holder.Click_here_to_sync, holder.tv_IsSynced);
                                    aSync.execute();
                                } else 
                                {
                                    Toast.makeText(context, "" + context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        teacherDataSource.close();
                    }
                }
                });
            }
        } 
        catch (Exception e) 
        {
        }
    }

    /**
     * Shows a warning dialog with the given text and a single OK button that only dismisses it; it
     * is used when another surveyor owns the entry.
     */
    public void AlertDialogForAlreadyDoneInspection(String s) 
    {
            SweetAlertDialog pDialog = new SweetAlertDialog(context);
            pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
            pDialog.setConfirmText("OK");
            pDialog.setTitleText("Survey Information");
            pDialog.setContentText(s);
            // A custom icon is set after the type is changed to warning.
            pDialog.setCustomImage(R.drawable.alert_dialog_icon);
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() 
            {
            @Override
            public void onClick(SweetAlertDialog sDialog) 
            {
                sDialog.dismissWithAnimation();
            }
            }).show();

    }

    /**
     * Asks the server to delete the survey entry (mode UpdateAidedSchoolSurveyStatus). Only on its
     * "True" are the local entry rows deleted and the row removed from the list; otherwise the
     * user gets "Data not deleted".
     */
    public class ThreadForDeleteAidedSchoolSurvey extends AsyncTask<Void, Long, Object>
    {
        /**
         * Holds the answer sheet id, not a school code; it goes into the query as `Entry_ID` and
         * is the key for the local delete.
         */
        String Schoolid;
        /**
         * Index from bind time, used in `onPostExecute` to remove the row from the shared list.
         */
        int position;
        /**
         * Set only when the web call throws. A token refresh leaves it false but returns null, so
         * the delete still fails.
         */
        boolean isServerConnectionFailed;
        SweetAlertDialog progressDialog;

        public ThreadForDeleteAidedSchoolSurvey(String Schoolid, int position)
        {
            this.Schoolid = Schoolid;
            this.position = position;
        }

        @Override
        protected void onPreExecute()
        {
            // The progress dialog cannot be cancelled, so it stays up until `onPostExecute`
            // dismisses it.
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... args)
        {
            // `CallWebApi.url` is static and shared. When it is empty, it is restored from the
            // "URL" key in the "ApiUPL" preferences before the call.
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
            {
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            }
            // With no stored token, "0" is sent as the token.
            String token = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "0");
            try
            {
                Object response = CallWebApi.callWebApiWihQueryString("Kayakalp", "mode=UpdateAidedSchoolSurveyStatus&Entry_ID=" + Schoolid, token);
                // On an "Unauthorized from server" reply, a token refresh starts and null is
                // returned, so the user sees "Data not deleted" and must try again after the
                // refresh.
                if (response != null && response.toString().contains("Unauthorized from server"))
                {
                    new ThreadToUpdateToken(context).execute();
                    return null;
                }
                return response;
            } catch (Exception ex)
            {
                ex.printStackTrace();
                isServerConnectionFailed = true;
                return null;
            }
        }

        @Override
        protected void onPostExecute(Object obj_response)
        {
            // Dismissed first, so the dialog closes on success and on failure alike.
            progressDialog.dismissWithAnimation();
            // Success needs the reply text to be exactly "True" including its double quotes,
            // ignoring case; a bare True or any other body counts as failure.
            if (obj_response != null && !isServerConnectionFailed && obj_response.toString().equalsIgnoreCase("\"True\""))
            {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                // The local entry is deleted only after the server confirms, so a failed call
                // keeps local and server data in step.
                teacherDataSource.deletetbl_AidedSurvayEntry(Schoolid);
                teacherDataSource.close();
                // `notifyDataSetChanged` rebinds every row, so the row numbers and the positions
                // kept by the listeners match the shortened list.
                schoolsList.remove(position);
                notifyDataSetChanged();
            } else
            {
                Toast.makeText(context, "Data not deleted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int getItemCount()
     {
        // Counts null elements as well; they take up a position but `onBindViewHolder` shows
        // nothing for them.
        return schoolsList.size();
    }
}
