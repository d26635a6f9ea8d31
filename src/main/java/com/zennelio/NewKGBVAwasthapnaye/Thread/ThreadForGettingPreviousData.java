/*
 * Downloads survey records already on the server for this device's school and stores them locally,
 * marked as synced. onPreExecute shows a progress dialog that cannot be cancelled. doInBackground
 * fills the shared API base URL from preferences if it is empty, builds the query from the first
 * local school code and calls the KGBVAvasthapana API with the saved access token. onPostExecute
 * dismisses the dialog. When the reply parses to at least one record, it wipes the local survey
 * table and inserts each record with its answers and photos. An "Unauthorized from server" reply
 * starts a token refresh and yields null, so nothing is stored on that run.
 */
package com.zennelio.NewKGBVAwasthapnaye.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVAEntryPhoto;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVSUrvayEntry;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_SurvayAnswerEntry;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingPreviousData extends AsyncTask<Void, Long, Object>
{
    Context context;
    boolean isServerConnectionFailed = false;
    SweetAlertDialog progressDialog;
    String MODE = "GetPreviousKGBVAvasthapanData";
    String queryString;

    public ThreadForGettingPreviousData(Context context)
    {
        this.context = context;
    }



    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);

    }

    @Override
    protected Object doInBackground(Void... params)
    {

        // CallWebApi.url is static and shared. It is loaded from the "ApiUPL" preferences only
        // when it is null or empty, and it stays null if that preference was never saved.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
        {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID",Context.MODE_PRIVATE);
        String DeviceID = sharedPreferences.getString("DeviceID", "-1");
        String AccessToken = sharedPreferences.getString("AccessToken", "0");

        TeacherDataSource datasource = new TeacherDataSource(context);
        datasource.open();

        // This default survives only when an exception is thrown before the call returns. The
        // failure flag then makes onPostExecute ignore it.
        Object response = "ServerSideException";
        try {
            // Only the first entry of getSchoolcodeAndUsername is used. If that list is empty,
            // get(0) throws, the generic catch handles it and the run counts as failed.
            queryString = "mode=" + MODE + "&SchoolCode=" + datasource.getSchoolcodeAndUsername().get(0);

            if(MODE !=null && MODE.equalsIgnoreCase("GetPreviousKGBVAvasthapanData"))
            {
                response = CallWebApi.callWebApiWihQueryString("KGBVAvasthapana", queryString, AccessToken);
            }
            else
            {
                response = null;
            }

            // The token refresh runs as its own task. This run returns null, so onPostExecute
            // stores nothing.
            if (response != null && response.toString().contains("Unauthorized from server"))
            {
                try
                {
                    ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                    threadToUpdateToken.execute();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return null;
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed =true;
        }  catch (UnknownHostException | SocketException | SocketTimeoutException e)
        {
            e.printStackTrace();
            isServerConnectionFailed =true;

            // The message depends on whether mobile data is on. Because the failure flag is also
            // set, onPostExecute does not act on that message.
            boolean ifMobileDataOn=AndroidUtils.checkYourMobileDataConnection(context);
            if(ifMobileDataOn)
            {
                response = "Request send not Properly";
            }
            else
            {
                response = "No Internet Connectivity";
            }

        } catch (IOException e) {
            isServerConnectionFailed =true;

            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed =true;

        } finally {
            // The finally block closes the database on every path, including the early null return
            // after a token refresh.
            datasource.close();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object response)
    {
        super.onPostExecute(response);

        if(progressDialog!=null)
        {
            // The dialog is dismissed before any check, so it also closes when the run failed.
            progressDialog.dismissWithAnimation();
        }

        if(response==null || isServerConnectionFailed)
        {

        }
        else if (response!=null && !response.toString().equalsIgnoreCase("[]")&& !response.toString().contains("ResponseError"))
        {
            String result = (String)response;

            List<KA_KGBVSUrvayEntry> lstData =  KA_KGBVSUrvayEntry.getListFromJSON(result);

            if (lstData != null && lstData.size()>0)
            {
                TeacherDataSource datasource = new TeacherDataSource(context);
                datasource.open();
                // The table is cleared only after at least one record has parsed, so an empty
                // parse keeps the old data. Local rows missing from the reply are removed here.
                datasource.delete_All_KGBVSurvey();
                datasource.close();

                for (KA_KGBVSUrvayEntry kgbvSUrvayEntry : lstData)
                {
                    // Every downloaded record is stored with IsSync "true", marking it as already
                    // on the server.
                    kgbvSUrvayEntry.setIsSync("true");

                    try
                    {
                        // Converts the server's month-first date to day-first, e.g. 03/15/yyyy
                        // becomes 15/03/yyyy. On ParseException the original text is kept.
                        // SimpleDateFormat is lenient by default, so an out-of-range month rolls
                        // into the next year instead of failing.
                        SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy", new Locale("en"));
                        Date date = sdfSource.parse(kgbvSUrvayEntry.getKGBVAS_SurvayDate());
                        String date1 = sdfSource.format(date);

                        SimpleDateFormat sdfDest = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
                        Date date2 = sdfSource.parse(date1);

                        String installationDate = sdfDest.format(date2);
                        kgbvSUrvayEntry.setKGBVAS_SurvayDate(installationDate);
                    }
                    catch (ParseException e)
                    {
                        e.printStackTrace();
                    }

                    // The database is opened and closed around each record. Each record is stored
                    // as the entry row, then its answers, then its photos.
                    datasource.open();

                    datasource.insert_into_tbl_KA_KGBVSUrvayEntry(kgbvSUrvayEntry);

                    // Null or empty answer and photo lists are skipped.
                    if (kgbvSUrvayEntry.getLstAnswer() != null && kgbvSUrvayEntry.getLstAnswer().size()>0)
                    {
                        for (KA_SurvayAnswerEntry ka_survayAnswerEntry : kgbvSUrvayEntry.getLstAnswer())
                        {
                            datasource.insert_into_tbl_KA_SurvayAnswerEntry(ka_survayAnswerEntry);
                        }
                    }

                    if (kgbvSUrvayEntry.getLstPhoto() != null && kgbvSUrvayEntry.getLstPhoto().size()>0)
                    {
                        for (KA_KGBVAEntryPhoto ka_kgbvaEntryPhoto : kgbvSUrvayEntry.getLstPhoto())
                        {
                            datasource.insertinto_KA_KGBVAENtryPhoto( ka_kgbvaEntryPhoto);
                        }
                    }

                    datasource.close();
                }


            }
        }


    }
}
