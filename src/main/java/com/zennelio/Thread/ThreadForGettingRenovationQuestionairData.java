/*
 * Downloads one of four questionnaire trees and replaces the matching local tables with it:
 * Kayakalp indicators, Kayakalp phase-3 indicators, KGBV indicators or KG renovation questions.
 * The constructor reads the user's school type from the local database to derive SchoolTypeId,
 * which only the default KG request sends. doInBackground picks the endpoint and query by MODE.
 * When the server reports the request unauthorized, it starts a token refresh and returns null; it
 * flags any exception in isServerConnectionFailed. onPostExecute runs on the main thread, checks
 * that flag and the reply text, then clears and refills the tables for the same MODE and saves the
 * app's version name in preferences.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.KG_Renovation_Questionair;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_Kayakalp3Indicator;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorOption;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorSuboption;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVIndicatorOption;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVIndicatorSubOption;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KGVBIndicator;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.KayakalpIndicator;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.tbl_NewKayakalpIndicatorOption;
import com.zennelio.entity.tbl_NewKayakalpIndicatorOptionofOption;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingRenovationQuestionairData extends AsyncTask<Void, Long, Object> {
    Context context ;
    String MODE;
    /**
     * Filled in onPostExecute: read back from the database after the Kayakalp branch, or taken
     * from the parsed reply in the default KG branch; other modes leave it unchanged.
     */
    List<KG_Renovation_Questionair> questionairs;
    /**
     * Set by every catch block in doInBackground; onPostExecute stores nothing while it is true.
     */
    boolean isServerConnectionFailed = false;
    String queryString;
    /**
     * "1" for PS schools and "2" otherwise; computed once in the constructor.
     */
    String SchoolTypeId;
    String SchoolType;
    String month,year;
    /**
     * Dismissed with animation at the start of onPostExecute when it is non-null.
     */
    SweetAlertDialog pd;
    ProgressDialog progressDialog;
    /**
     * Reads the user from the local database on the calling thread, so building the task already
     * does disk I/O before execute() is called.
     */
    public ThreadForGettingRenovationQuestionairData(Context context , String mode)
    {
        this.context = context;
        this.MODE = mode;

        TeacherDataSource teacherData = new TeacherDataSource(context);
        teacherData.open();
        User user = teacherData.getSA05Details();
        teacherData.close();

        // Any school type other than "PS", including null, gives "2".
        if(user.getSchoolType() != null && user.getSchoolType().equalsIgnoreCase("PS"))
        {
            SchoolTypeId = "1";
        }
        else{
            SchoolTypeId = "2";
        }
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... params) {
        Object response = "ServerSideException";
        // The static CallWebApi.url is reloaded from the "ApiUPL" preferences on every run,
        // replacing any value set elsewhere; it becomes null if no URL is stored.
        CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);

        SharedPreferences deviceId = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceids = deviceId.getString("DeviceID", "-1");
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // The access token falls back to "0" when none is stored and is sent with every request
        // here.
        String token = sp.getString("AccessToken" , "0");

        try {
            // Both Kayakalp modes use the "Kayakalp" endpoint and send only the mode; KGBV uses
            // "KGBVAvasthapana"; every other mode goes to "KG" with the school type.
            if(MODE != null && MODE.equalsIgnoreCase("GetKayakalpIndicator"))
            {
                queryString = "mode="+MODE;
                response = CallWebApi.callWebApiWihQueryString("Kayakalp" , queryString, token);
            }
            else if(MODE != null && MODE.equalsIgnoreCase("GetKayakalp3Indicator"))
            {
                queryString = "mode="+MODE;
                response = CallWebApi.callWebApiWihQueryString("Kayakalp" , queryString, token);
            }
            else if(MODE != null && MODE.equalsIgnoreCase("GetKGBVAIndicator"))
            {
                queryString = "mode="+MODE;
                response = CallWebApi.callWebApiWihQueryString("KGBVAvasthapana" , queryString, token);
            }
            else{
                // For a PS user and mode M the query is mode=M&SchoolType=1.
                queryString = "mode="+MODE + "&SchoolType="+SchoolTypeId;
                response = CallWebApi.callWebApiWihQueryString("KG" , queryString, token);
            }

            // An unauthorized reply starts a ThreadToUpdateToken task and returns null, so
            // onPostExecute stores nothing and this run does not retry the request.
            if (response != null && response.toString().contains("Unauthorized from server")) {
                try
                {
                    new ThreadToUpdateToken(context).execute();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return  null;
            }

        }
        catch(ClientProtocolException e)
        {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        catch (UnknownHostException |SocketException | SocketTimeoutException uhe) {
            uhe.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                response = "Request send not Properly";
            } else {
                response = "No Internet Connectivity";
            }
        }
        catch(IOException ex)
        {
            isServerConnectionFailed = true;
            ex.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }

        return response;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if(pd != null)
            pd.dismissWithAnimation();

        // Same checks as a plain success test, plus a reply containing "500 Server not found" is
        // rejected; a null result from the unauthorized path stops here too.
        if(result != null && isServerConnectionFailed==false && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError") && !result.toString().contains("500 Server not found")) {

            String res = (String) result;
            // Phase-1 Kayakalp branch: the question, option and sub-option tables are cleared
            // before inserting, even when the parsed list is empty.
            if(MODE != null && MODE.equalsIgnoreCase("GetKayakalpIndicator"))
            {
                List<KayakalpIndicator> lst = KayakalpIndicator.getListFormServerJSON(res);
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                teacherDataSource.deleteQuestion();
                teacherDataSource.deleteOption();
                teacherDataSource.deleteSubOption();
                for (KayakalpIndicator item : lst) {
                    teacherDataSource.insertQuestionairForKayakalpIndicator(item);
                    if(item.getLstOptions() != null && item.getLstOptions().size() > 0)
                    {
                        for(tbl_NewKayakalpIndicatorOption option : item.getLstOptions())
                        {
                            // An option is inserted only when no row with its IndicatorOption_ID
                            // exists yet, so an option shared by several indicators is stored
                            // once. Its options-of-option are inserted only together with that
                            // first insert.
                            if(teacherDataSource.getCountOf_tbl_NewKayakalpIndicatorOption(option.getIndicatorOption_ID()) == 0)
                            {
                                teacherDataSource.inserttbl_NewKayakalpIndicatorOption(option);
                                if(option.getLstoptionofoption() != null && option.getLstoptionofoption().size() > 0)
                                {
                                    for(tbl_NewKayakalpIndicatorOptionofOption option1 :option.getLstoptionofoption() )
                                    {
                                        teacherDataSource.inserttbl_NewKayakalpIndicatorOptionofOption(option1);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reads the stored questionnaire back into questionairs after the inserts and
                // before the connection is closed.
                questionairs = teacherDataSource.getQuestionairKayakalpIndicatorNew();
                teacherDataSource.close();
            }
            else if(MODE != null && MODE.equalsIgnoreCase("GetKayakalp3Indicator"))
            {
                // Phase-3 branch: clears the same three tables plus the phase-3 sub-option table,
                // then walks four levels: indicator, option, option-of-option and sub-option.
                List<tbl_Kayakalp3Indicator> lst = tbl_Kayakalp3Indicator.getListFormServerJSON(res);
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                teacherDataSource.deleteQuestion();
                teacherDataSource.deleteOption();
                teacherDataSource.deleteSubOption();
                teacherDataSource.deleteSuboptionForKayakalp3();
                if (lst != null && lst.size() > 0) {
                    for (tbl_Kayakalp3Indicator item : lst) {
                        teacherDataSource.insertQuestionairForKayakalpIndicatorphase3(item);
                        if(item.getLstOptions() != null && item.getLstOptions().size() > 0)
                        {
                            for(tbl_NewKayakalp3IndicatorOption option : item.getLstOptions())
                            {
                                // Same ID check as the phase-1 branch; a duplicate option skips
                                // its whole subtree, including its sub-options.
                                if(teacherDataSource.getCountOf_tbl_NewKayakalpIndicatorOption(option.getIndicatorOption_ID()) == 0)
                                {
                                    teacherDataSource.inserttbl_NewKayakalpIndicatorOption(option);
                                    if(option.getLstoptionofoption() != null && option.getLstoptionofoption().size() > 0)
                                    {
                                        for(tbl_NewKayakalp3IndicatorOptionofOption option1 :option.getLstoptionofoption() )
                                        {
                                            teacherDataSource.inserttbl_NewKayakalpIndicatorOptionofOption(option1);
                                            if(option1.getLstSuboption() != null && option1.getLstSuboption().size() > 0)
                                            {
                                                for(tbl_NewKayakalp3IndicatorSuboption option2 : option1.getLstSuboption())
                                                {
                                                    teacherDataSource.inserttbl_NewKayakalpIndicatorSuboption(option2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                teacherDataSource.close();
            }
            else if(MODE != null && MODE.equalsIgnoreCase("GetKGBVAIndicator")){
                // The KGBV tables are cleared only when the parsed list is non-null and non-empty,
                // so such a reply keeps the stored indicators, whereas the Kayakalp branches clear
                // first.
                List<KGVBIndicator> lst = new ArrayList<>();
                lst = KGVBIndicator.getQuestionairForNewRenovationListFromJson(res);
                if (lst != null && lst.size() > 0) {
                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                    teacherDataSource.open();
                    teacherDataSource.deletetbl_kgvbindicator();
                    teacherDataSource.deletetbl_kgvbindicatoroption();
                    teacherDataSource.deletetbl_kgvbindicatorsuboption();

                    for (KGVBIndicator item : lst) {
                        teacherDataSource.insertKGVBindicator(item);
                        if(item.getLstOptions() != null && item.getLstOptions().size() > 0)
                        {
                            for(KA_KGBVIndicatorOption option : item.getLstOptions())
                            {
                                // KGBV options and their sub-options are inserted without any ID
                                // check; sub-options go through insertKGVBindicator, called here
                                // with a sub-option argument.
                                teacherDataSource.insertKGVBindicatorOption(option);

                                if(option.getLstSubOptions() != null && option.getLstSubOptions().size() > 0)
                                {
                                    for(KA_KGBVIndicatorSubOption subopt : option.getLstSubOptions())
                                    {
                                        teacherDataSource.insertKGVBindicator(subopt);
                                    }
                                }
                            }
                        }
                    }
                    teacherDataSource.close();
                }
            }
            else{
                // The default KG branch keeps the parsed list in questionairs, then clears
                // questions with deleteQuestionForKG along with the option and sub-option deletes.
                this.questionairs = KG_Renovation_Questionair.getQuestionairForNewRenovationListFromJson(res);
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                teacherDataSource.deleteQuestionForKG();
                teacherDataSource.deleteOption();
                teacherDataSource.deleteSubOption();

                if (questionairs != null && questionairs.size() > 0) {
                    for (KG_Renovation_Questionair item : questionairs) {
                        // A question is inserted only when no row with its KGK_ID exists, and only
                        // then are its options visited; options are checked by IndicatorOption_ID
                        // as in the Kayakalp branch.
                        if(teacherDataSource.getCountFortbl_KG_Renovation_Questionair(item.getKGK_ID()) == 0) {
                            teacherDataSource.insertKG_Renovation_Questionair(item);
                            if(item.getLstOptions() != null && item.getLstOptions().size() > 0)
                            {
                                for(tbl_NewKayakalpIndicatorOption option : item.getLstOptions())
                                {
                                    if(teacherDataSource.getCountOf_tbl_NewKayakalpIndicatorOption(option.getIndicatorOption_ID()) == 0)
                                    {
                                        teacherDataSource.inserttbl_NewKayakalpIndicatorOption(option);
                                        if(option.getLstoptionofoption() != null && option.getLstoptionofoption().size() > 0)
                                        {
                                            for(tbl_NewKayakalpIndicatorOptionofOption option1 :option.getLstoptionofoption() )
                                            {
                                                teacherDataSource.inserttbl_NewKayakalpIndicatorOptionofOption(option1);
                                            }
                                        }
                                    }
                                }

                            }

                        }
                    }
                }
                teacherDataSource.close();
            }

            // Reached after every branch once the reply passed the check above. It saves the
            // installed versionName under "Appversion" in the "ISUpdate" preferences. commit()
            // writes synchronously on the main thread. A failed or unauthorized request leaves the
            // saved version as it was.
            try {

                PackageManager manager = this.context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(
                        this.context.getPackageName(), 0);
                SharedPreferences sp = this.context.getSharedPreferences("ISUpdate", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("Appversion", info.versionName);
                editor.commit();
            }
            catch(PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }
        }

    }
}
