/*
 * Downloads a user's previously submitted phase-four indicator entries from the "Kayakalp" web API
 * and stores them in the local database as already-synced records. doInBackground builds the
 * request from the stored person ID and access token, and returns the raw response or an error
 * string. On network errors it sets isServerConnectionFailed, so onPostExecute skips the result.
 * onPostExecute filters out empty and error responses and deletes the locally synced entries and
 * their child rows. It then inserts each server entry with its answers, building details,
 * other-building data and photos, all keyed to the new local row ID.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Answer;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4BuildingDetails;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4EntryPhoto;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4InOtherBuilding;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingPrevioudDataForPhaseFour extends AsyncTask<Void, Long, Object> {
    /**
     * MODE selects the request, and only "GetPreviousKayakalp4IndicatorData" triggers a call and a
     * database write. When Type equals "type", ignoring case, a dialog is shown instead of
     * updating the views.
     */
    String MODE, Type;
    String queryString;
    Context context;
    /**
     * Created in onPreExecute only in dialog mode, so it stays null otherwise and the dismiss in
     * onPostExecute is skipped.
     */
    SweetAlertDialog progressDialog;
    TeacherDataSource teacherDataSource;
    /**
     * Set in doInBackground on network failures. onPostExecute then discards the result, so error
     * strings such as "No Internet Connectivity" are never parsed as data.
     */
    boolean isServerConnectionFailed = false;
    String forwhat;
    ProgressDialog pd;

    /**
     * Supplied only by the six-argument constructor; these views stay null when the three-argument
     * constructor is used.
     */
    Button btn_next;
    ImageView sync_kayakalp;
    ImageView sync_done_kayakalp;
    TextView txt_sync_progress_kayakalp;

    /**
     * Progress-view mode: Type stays null, so no dialog is shown and the given views are switched
     * to done after the data is stored.
     */
    public ThreadForGettingPrevioudDataForPhaseFour(Context context, String MODE, Button btn_next,
                                                    ImageView sync_kayakalp, ImageView sync_done_kayakalp,
                                                    TextView txt_sync_progress_kayakalp) {
        this.context = context;
        this.MODE = MODE;
        this.btn_next = btn_next;
        this.sync_kayakalp = sync_kayakalp;
        this.sync_done_kayakalp = sync_done_kayakalp;
        this.txt_sync_progress_kayakalp = txt_sync_progress_kayakalp;
    }

    /**
     * Dialog mode when Type is "type": the views stay null and progress is shown through a dialog
     * instead.
     */
    public ThreadForGettingPrevioudDataForPhaseFour(Context context, String MODE, String Type) {
        this.context = context;
        this.MODE = MODE;
        this.Type = Type;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The null check keeps the view-mode constructor, which leaves Type null, from showing a
        // dialog.
        if (Type != null && Type.equalsIgnoreCase("type")) {
            try {
                if (context != null) {
                    progressDialog = new SweetAlertDialog(context);
                    progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                    progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
                    progressDialog.show();
                    // The back key cannot dismiss the dialog; only onPostExecute closes it.
                    progressDialog.setCancelable(false);
                }
            } catch (Exception exp) {
            }
        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        Object result = null;
        // Retrieve the server URL from preferences.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sp = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sp.getString("URL", null);
        }
        SharedPreferences sp_DeviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String devicetoked = sp_DeviceID.getString("DeviceID", "-1");
        // This access token is sent with the request; "0" is used if none was stored.
        String devicetokenfromfirebase2 = sp_DeviceID.getString("AccessToken", "0");
        teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        try {
            User user = teacherDataSource.getSA05Details();
            // Example: MODE "GetPreviousKayakalp4IndicatorData" and person ID 17 give
            // "mode=GetPreviousKayakalp4IndicatorData&Person_ID=17".
            queryString = "mode=" + MODE + "&Person_ID=" + user.getPerson_Id();
            // For any other mode no request is made, result stays null and onPostExecute does
            // nothing.
            if (MODE != null && MODE.equalsIgnoreCase("GetPreviousKayakalp4IndicatorData")) {
                result = CallWebApi.callWebApiWihQueryString("Kayakalp", queryString, devicetokenfromfirebase2);
            }
            // On an authorization failure a token refresh task is started and null is returned.
            // Nothing is stored on this run; data is fetched only when the task runs again.
            if (result != null && result.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }//run ThreadToUpdateToken
                return null;
            }
        } catch (ClientProtocolException e) {
            // Each network failure sets the flag plus a message that only tells whether mobile
            // data is available. Once the flag is set, onPostExecute ignores the message.
            isServerConnectionFailed = true;
            e.printStackTrace();
            result = "ServerSideException";
        } catch (UnknownHostException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (SocketException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (SocketTimeoutException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the database on every path, including the early return after an authorization
            // failure.
            teacherDataSource.close();
        }

        return result;
    }

    @Override
    protected void onPostExecute(Object resultObj) {
        super.onPostExecute(resultObj);
        // Dismissed before the result checks, so the dialog also closes when the response is empty
        // or an error.
        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
        }

        if (resultObj != null && !isServerConnectionFailed) {
            String result = (String) resultObj;

            // "[]" means there are no previous entries, and the two error markers stop processing.
            // In each of these cases the local tables are left unchanged.
            if (result.equalsIgnoreCase("[]")) {

                return;
            } else if (result.toString().contains("ResponseError")) {

                return;
            } else if (result.toString().contains("500 Server not found")) {

                return;
            }

            if (MODE != null && MODE.equalsIgnoreCase("GetPreviousKayakalp4IndicatorData")) {
                // Parses the JSON response into entries with their nested answers, photos and
                // building objects.
                List<tbl_NewKayakalp4Entry> lsttbl_Answer_SheetPhase4 = tbl_NewKayakalp4Entry.gettbl_Answer_SheetPhase4(result);

                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();

                // Local synced records are removed only when the server returns at least one
                // entry, so an empty list keeps them.
                if (lsttbl_Answer_SheetPhase4 != null && lsttbl_Answer_SheetPhase4.size() > 0) {
                    // Remove previously synced entries before inserting the server copy
                    List<String> alloldentryid = teacherDataSource.getAllSyncedRecordfromtbl_AnswerSheetforPhase4();
                    // For each entry ID from the local query, the entry is deleted along with its
                    // rows in the answer, photo, building details and other-building tables. This
                    // keeps the re-inserted server copies from duplicating them.
                    for (String Entry_ID : alloldentryid) {
                        teacherDataSource.deleteallsyncedrecordfromtbl_Answersheetphase4(Entry_ID);
                        teacherDataSource.deleteallsyncedrecordfromtblAnswerphse4(Entry_ID);
                        teacherDataSource.deleteallsyncedrecordfromtbl_photos_phase4(Entry_ID);

                        teacherDataSource.deleteallsyncedrecordfromtblBuildingdetailsPhase4(Entry_ID);
                        teacherDataSource.deleteallsyncedrecordfromtblInOtherBuildingPhase4(Entry_ID);
                    }

                    for (tbl_NewKayakalp4Entry tbl_answersheet : lsttbl_Answer_SheetPhase4) {
                        // Stored with the data and photo sync flags set to "True", marking them as
                        // already matching the server.
                        tbl_answersheet.setIsDataSyncked("True");
                        tbl_answersheet.setIsPhotoSyncked("True");
                        // An entry is inserted only if no local sheet exists for its Entry_ID.
                        // This covers any local sheet that the synced-record query above did not
                        // return.
                        if (teacherDataSource.getAnswerSheetAvailable(tbl_answersheet.getEntry_ID()) == 0) {
                            long id = 0;
                            // id is the local row ID from the insert, and the child rows below
                            // link to it as text rather than to the server Entry_ID. Example: an
                            // insert returning 42 gives each answer, building record and photo the
                            // entry ID "42". If the insert returns 0 or less, the common-ID update
                            // is skipped and the children still get that value as text.
                            id = teacherDataSource.inserttbl__ForKayakalpPhase4IndicatorFromServer(tbl_answersheet);
                            if (id > 0) {
                                teacherDataSource.Update_tbl_ForAnswerSheet_kayakalp4commonid("" + id);
                            }

                            // Insert the answers received from the server
                            if (tbl_answersheet.getLstAnswer() != null && tbl_answersheet.getLstAnswer().size() > 0) {
                                for (tbl_NewKayakalp4Answer tblAnswersheetans : tbl_answersheet.getLstAnswer()) {
                                    // Answers are stored with a lowercase "true" sync flag, unlike
                                    // the entry's "True".
                                    tblAnswersheetans.setIsSynced("true");
                                    tblAnswersheetans.setNewKayakalpAns_EntryID("" + id);

                                    teacherDataSource.inserttbl_ForAnswerFromServerPhase4(tblAnswersheetans);
                                }
                            }

                            // Building details are stored only when present and their text form is
                            // not empty. The same rule applies to the other-building object below.
                            if (tbl_answersheet.getObjBuildingDetails() != null && !tbl_answersheet.getObjBuildingDetails().toString().equalsIgnoreCase("")) {
                                tbl_NewKayakalp4BuildingDetails tblAnswerBuildingdetails = tbl_answersheet.getObjBuildingDetails();
                                tblAnswerBuildingdetails.setNewKayakalpAns_EntryID("" + id);
                                teacherDataSource.insert_tbl_NewKayakalp4BuildingDetails(tblAnswerBuildingdetails);
                            }
                            if (tbl_answersheet.getObjInOtherBuilding() != null && !tbl_answersheet.getObjInOtherBuilding().toString().equalsIgnoreCase("")) {
                                tbl_NewKayakalp4InOtherBuilding tblinbtherbuilding = tbl_answersheet.getObjInOtherBuilding();
                                tblinbtherbuilding.setNewKayakalpAns_EntryID("" + id);

                                teacherDataSource.insert_tbl_NewKayakalp4InOtherBuilding(tblinbtherbuilding);
                            }
                            // Photos get the same local entry ID and sync flag as the answers.
                            if (tbl_answersheet.getLstPhoto() != null && tbl_answersheet.getLstPhoto().size() > 0) {
                                for (tbl_NewKayakalp4EntryPhoto tblAnspht : tbl_answersheet.getLstPhoto()) {
                                    tblAnspht.setIsSynced("true");
                                    tblAnspht.setNewKayakalpPhoto_NewKayalpEntryID("" + id);
                                    teacherDataSource.inserttbl_ForPhotoesFromServerPhase4(tblAnspht);
                                }
                            }

                        }
                        // Dialog mode has no views to update. In view mode the views are set to
                        // done once per entry, including entries that already existed locally.
                        if (Type != null && Type.equalsIgnoreCase("type")) {
                            // progress views are not updated in this mode
                        } else {
                            progresAndVisiviResponsible(btn_next, sync_kayakalp, sync_done_kayakalp, txt_sync_progress_kayakalp);
                        }
                    }

                }
                // Closes the data source opened in this same mode branch.
                teacherDataSource.close();
            }
        }
    }

    /**
     * Finishes a progress indicator only when the two strings match, ignoring case. It sets the
     * text to "Done", stops and hides the spinner image, and shows the done image. If the strings
     * differ, the views are left unchanged.
     */
    public void progresAndVisiviResponsible(ImageView userVerifiedromschool, ImageView userVerifiedromschoolDone, TextView txt_userVerifiedromschoolDone, String ispRogressShowFrom, String ispRogressShowPhoto) {
        if (ispRogressShowFrom.equalsIgnoreCase(ispRogressShowPhoto)) {
            txt_userVerifiedromschoolDone.setText("Done");
        }

        if (ispRogressShowFrom.equalsIgnoreCase(ispRogressShowPhoto)) {
            userVerifiedromschool.clearAnimation();
            userVerifiedromschool.setVisibility(View.GONE);
            userVerifiedromschoolDone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unconditionally switches the sync views to the done state and reveals the Next button. The
     * spinner is hidden before its animation is cleared.
     */
    public void progresAndVisiviResponsible(Button Next, ImageView userVerifiedromschool, ImageView userVerifiedromschoolDone, TextView txt_userVerifiedromschoolDone) {

        userVerifiedromschool.setVisibility(View.GONE);
        userVerifiedromschool.clearAnimation();
        userVerifiedromschoolDone.setVisibility(View.VISIBLE);
        txt_userVerifiedromschoolDone.setText("Done");

        Next.setVisibility(View.VISIBLE);


    }

}
