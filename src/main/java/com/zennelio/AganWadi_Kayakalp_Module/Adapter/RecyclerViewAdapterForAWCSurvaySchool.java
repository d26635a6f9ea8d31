/*
 * Shows saved Anganwadi survey entries as card rows and lets the user sync, delete or open each
 * one. Each row reads a survey entry from schoolsList and falls back to the record at the same
 * index in allSchoolList when the entry has no AWC name or district. Tapping the not-synced label
 * reloads that survey's unsynced entries and uploads them with SaveAWCSurveythread. Delete and
 * open both use one ownership rule on the stored login user name. An allowed delete goes through a
 * confirmation dialog and then ThreadForDeleteAWCSurvey, which updates the server first and
 * removes the entry locally and from both lists only if the server answers "True". A user who
 * fails the ownership rule gets a warning dialog naming who did the survey.
 */
package com.zennelio.AganWadi_Kayakalp_Module.Adapter;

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

import com.zennelio.AganWadi_Kayakalp_Module.AganwadiKayakalpReportActivity;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCMandalWise;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.AganWadi_Kayakalp_Module.Threads.SaveAWCSurveythread;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class RecyclerViewAdapterForAWCSurvaySchool extends RecyclerView.Adapter<RecyclerViewAdapterForAWCSurvaySchool.MyViewHolder> {
    Context context;
    /**
     * Survey entries, one row each; its size alone sets the item count.
     */
    List<tbl_AWCSurvayEntry> schoolsList = new ArrayList<tbl_AWCSurvayEntry>();
    /**
     * Keeps the most recent delete confirmation so its No button can dismiss it.
     */
    AlertDialog alertDialog = null;
    /**
     * Read by the same position as schoolsList, both for fallback text and for AWC code lookups,
     * so when non-empty it needs at least as many items as schoolsList.
     */
    List<tbl_AWCMandalWise> allSchoolList = new ArrayList<>();

    /**
     * The lists are stored, not copied, so the delete thread's removals change the caller's lists
     * too.
     */
    public RecyclerViewAdapterForAWCSurvaySchool(Context context, List<tbl_AWCSurvayEntry> schoolList, List<tbl_AWCMandalWise> allSchoolList) {
        this.context = context;
        this.schoolsList = schoolList;
        this.allSchoolList = allSchoolList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.row_for_awc_school_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With an empty allSchoolList no text is set and no sync or delete listener is attached;
        // only the card click further down is wired.
        if (!allSchoolList.isEmpty()) {
            // Serial number is 1-based, so position 0 shows "1".
            holder.tv_counting.setText(position + 1 + "");

            // The name comes from the survey entry, else from allSchoolList at the same index,
            // else "N/A".
            if (schoolsList.get(position).getAWCSurvay_AWCName() == null) {
                String SchoolName = allSchoolList.get(position).getAWCName() != null ? allSchoolList.get(position).getAWCName() : "N/A";
                holder.tv_name.setText(SchoolName);
            } else {
                String SchoolName = schoolsList.get(position).getAWCSurvay_AWCName() != null ? schoolsList.get(position).getAWCSurvay_AWCName() : "N/A";
                holder.tv_name.setText(SchoolName);
            }

            String date = schoolsList.get(position).getAWCSurvay_AddedOn();
            holder.tv_surveydate.setText(date);

            if (schoolsList.get(position).getAWC_districtname() == null) {
                holder.tv_dist_name.setText(allSchoolList.get(position).getDistrict());
            } else {
                holder.tv_dist_name.setText(schoolsList.get(position).getAWC_districtname());
            }

            // The flag is matched case-insensitively against "true"; null or any other value shows
            // the red not-synced state.
            if (schoolsList.get(position).getIsSync() != null && schoolsList.get(position).getIsSync().equalsIgnoreCase("true")) {
                holder.tv_isSync.setTextColor(context.getResources().getColor(R.color.green));
                holder.tv_isSync.setText(context.getResources().getString(R.string.ThisDataisSync));
            } else {
                holder.tv_isSync.setTextColor(context.getResources().getColor(R.color.Red));
                holder.tv_isSync.setText(context.getResources().getString(R.string.not_sync));
            }

            // The report section is hidden on every bound row.
            holder.ll_for_report.setVisibility(View.GONE);


            holder.tv_isSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only while the label reads the not-synced string, so taps on a synced
                    // row do nothing.
                    if (holder.tv_isSync.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.not_sync))) {
                        TeacherDataSource source = new TeacherDataSource(context);
                        source.open();
                        // Loads only this survey ID's still-unsynced entries; a null or empty
                        // result ends the click with no message.
                        List<tbl_AWCSurvayEntry> list = source.getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse1(schoolsList.get(position).getAWCSurvay_ID());
                        source.close();
                        if (list == null || list.size() <= 0) {

                        } else {
                            // The label view goes to the upload thread with the entries; with no
                            // connection only a toast is shown.
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                new SaveAWCSurveythread(context, list, holder.tv_isSync).execute();
                            } else
                                Toast.makeText(context, context.getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });


            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete is allowed when the stored userName is missing or empty, when the
                    // surveyor mobile number is null, or when the two match ignoring case.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
                    String loginData = sharedPreferences.getString("userName", "");

                    if (loginData == null || loginData.equalsIgnoreCase("") || schoolsList.get(position).getSurvayer_MobileNo() == null || loginData.equalsIgnoreCase(schoolsList.get(position).getSurvayer_MobileNo())) {

                        AlertDialog.Builder ab = new AlertDialog.Builder(context);
                        ab.setMessage("क्या इस सर्वे को डिलीट करना चाहते है...");
                        ab.setCancelable(false);
                        ab.setPositiveButton(context.getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                TeacherDataSource source = new TeacherDataSource(context);
                                source.open();
                                // Resolves the ID that is sent to the server from the row's AWC
                                // code; a null or empty result means nothing happens.
                                String Awc_id = source.selecttbl_awcsurveycode(schoolsList.get(position).getAWCSurvay_AWCCode());
                                source.close();
                                if (Awc_id == null || Awc_id.equalsIgnoreCase("")) {

                                } else {
                                    // With no connection the dialog closes and no delete is
                                    // attempted and no message is shown.
                                    if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                        ThreadForDeleteAWCSurvey threadForDeleteAWCSurvey = new ThreadForDeleteAWCSurvey(context, Awc_id, position);
                                        threadForDeleteAWCSurvey.execute();
                                    }
                                }
                            }
                        });

                        ab.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dismisses the dialog held in the field, which is assigned just
                                // below before it is shown.
                                alertDialog.dismiss();
                            }
                        });

                        // Each delete tap replaces the stored dialog with a new one.
                        alertDialog = ab.create();
                        alertDialog.show();
                    } else {
                        TeacherDataSource source = new TeacherDataSource(context);
                        source.open();
                        // For another user's survey, looks up the stored entry by the trimmed AWC
                        // code from allSchoolList (or "" if null) to show who surveyed it.
                        tbl_AWCSurvayEntry tbl_awcSurvayEntry = source.ISDataAvaliableFortbl_AWCSurvayEntry(allSchoolList.get(position).getAWCCode() != null ? allSchoolList.get(position).getAWCCode().trim() : "");
                        source.close();
                        String message = "इस AWC का निरीक्षण " + tbl_awcSurvayEntry.getSurveyBy() + " द्वारा किया जा चुका हैं ";
                        AlertDialogForAlreadyDoneInspection(message);
                        Toast.makeText(context, "इस AWC का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }

        // Wired for every row, even when allSchoolList is empty.
        holder.cv_for_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
                String loginData = sharedPreferences.getString("userName", "");

                // Same ownership rule as delete; an allowed user opens the report with this
                // entry's school code and survey ID.
                if (loginData == null || loginData.equalsIgnoreCase("") || schoolsList.get(position).getSurvayer_MobileNo() == null || loginData.equalsIgnoreCase(schoolsList.get(position).getSurvayer_MobileNo())) {
                    Intent intent = new Intent(context, AganwadiKayakalpReportActivity.class);
                    intent.putExtra("SchoolCode", schoolsList.get(position).getAWCSurvay_SchoolCode());
                    intent.putExtra("SurvayId", schoolsList.get(position).getAWCSurvay_ID());
                    context.startActivity(intent);

                } else if (!allSchoolList.isEmpty()) {
                    TeacherDataSource source = new TeacherDataSource(context);
                    source.open();
                    tbl_AWCSurvayEntry tbl_awcSurvayEntry = source.ISDataAvaliableFortbl_AWCSurvayEntry(allSchoolList.get(position).getAWCCode() != null ? allSchoolList.get(position).getAWCCode().trim() : "");
                    source.close();
                    String message = "इस AWC का निरीक्षण " + tbl_awcSurvayEntry.getSurveyBy() + " द्वारा हो चुका है";
                    AlertDialogForAlreadyDoneInspection(message);
                    Toast.makeText(context, "इस AWC का निरीक्षण हो चुका है", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return schoolsList.size();
    }

    /**
     * Looks up the row's views once per inflated layout so binding can reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_isSync, tv_name, tv_address, tv_townBlock, tv_surveydate, tv_counting, tv_dist_name, tv_SchoolType;
        private TextView tv_delete;
        LinearLayout ll_for_report, ll_schoolAddress, ll_forDistrict;

        CardView cv_for_row;

        public MyViewHolder(View view) {
            super(view);
            tv_isSync = view.findViewById(R.id.tv_isSync);
            tv_name = view.findViewById(R.id.tv_name);
            tv_address = view.findViewById(R.id.tv_address);
            tv_SchoolType = view.findViewById(R.id.tv_SchoolType);
            ll_schoolAddress = view.findViewById(R.id.ll_schoolAddress);
            tv_townBlock = view.findViewById(R.id.tv_townBlock);
            tv_surveydate = view.findViewById(R.id.tv_surveydate);
            cv_for_row = view.findViewById(R.id.cv_for_row);
            tv_counting = view.findViewById(R.id.tv_counting);
            ll_for_report = view.findViewById(R.id.ll_for_report);
            tv_dist_name = view.findViewById(R.id.tv_dist_name);
            ll_forDistrict = view.findViewById(R.id.ll_forDistrict);
            tv_delete = view.findViewById(R.id.tv_delete);
        }
    }


    /**
     * Shows a warning with an OK button that closes it with animation; it is used when a survey
     * belongs to someone else.
     */
    public void AlertDialogForAlreadyDoneInspection(String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setConfirmText("OK");
        sweetAlertDialog.setTitleText("Survey Information");
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setCustomImage(R.drawable.alert_dialog_icon);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        }).show();
    }


    /**
     * Runs the server delete in three steps: a progress dialog in onPreExecute, the web call in
     * doInBackground, then the local delete and list update in onPostExecute.
     */
    public class ThreadForDeleteAWCSurvey extends AsyncTask<Void, Long, Object> {
        SweetAlertDialog progressDialog;
        /**
         * Set by every caught exception; onPostExecute then treats the call as failed even when
         * object holds a message.
         */
        boolean isServerConnectionFailed;
        String MODE = "UpdateAWCSurveyStatus";
        String queryString;
        String personid;
        String Schoolid;
        int position;
        /**
         * Separate from the adapter's context but given the same value by the caller.
         */
        Context context;

        public ThreadForDeleteAWCSurvey(Context context, String SchoolID, int position) {
            this.context = context;
            this.Schoolid = SchoolID;
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Kept as the result when the call throws without reassigning it, for example on
            // ClientProtocolException.
            Object object = "ServerSideException";
            // Loads the base URL from preferences into the shared static field only when it is
            // unset, so later calls reuse it.
            if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
                SharedPreferences sharedPreferencesOfUrl = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sharedPreferencesOfUrl.getString("URL", null);
            }
            SharedPreferences sharedPreferencesDeviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            // "0" is sent as the token when none is stored.
            String TokenId = sharedPreferencesDeviceID.getString("AccessToken", "0");

            // Closed in the finally block on every path, including the early null return.
            TeacherDataSource source = new TeacherDataSource(context);
            source.open();
            try {
                // For example, Schoolid "42" gives "mode=UpdateAWCSurveyStatus&Entry_ID=42".
                queryString = "mode=" + MODE + "&Entry_ID=" + Schoolid;
                object = CallWebApi.callWebApiWihQueryString("AWC", queryString, TokenId);
                // Expired token: request a new one and report no result
                if (object != null && object.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken threadToUpdateToken = null;
                        threadToUpdateToken = new ThreadToUpdateToken(context);
                        threadToUpdateToken.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The token refresh runs on its own and this delete is not retried; a null
                    // result makes onPostExecute show "Data not deleted".
                    return null;
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    object = "Request send not Properly";
                } else {
                    object = "No Internet Connectivity";
                }
            } catch (SocketException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    object = "Request send not Properly";
                } else {
                    object = "No Internet Connectivity";
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
                isServerConnectionFailed = true;
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    object = "Request send not Properly";
                } else {
                    object = "No Internet Connectivity";
                }
            } catch (IOException e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } catch (Exception e) {
                isServerConnectionFailed = true;
                e.printStackTrace();
            } finally {
                source.close();
            }
            return object;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
                // Only the exact JSON string "True" counts as success, ignoring case, so
                // "\"true\"" passes but a bare True or "[]" fails.
                if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")
                        && result.toString().equalsIgnoreCase("\"True\"")) {
                    TeacherDataSource source = new TeacherDataSource(context);
                    source.open();
                    // Deletes locally by the same ID that the server just accepted.
                    source.deletetbl_AwcSurveyEntryForAwcsurvey(Schoolid);
                    source.close();
                    try {
                        // The entries are removed by the position captured when the row was bound.
                        // Any exception here is ignored, and the database delete above still
                        // stands.
                        schoolsList.remove(position);
                        // The bound check covers an allSchoolList shorter than schoolsList,
                        // including an empty one.
                        if (position < allSchoolList.size()) allSchoolList.remove(position);
                        // A full refresh rebinds every row, so click listeners pick up the shifted
                        // positions.
                        notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                } else {
                    // Also shown when the token has expired and after every network failure.
                    Toast.makeText(context, "Data not deleted", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
