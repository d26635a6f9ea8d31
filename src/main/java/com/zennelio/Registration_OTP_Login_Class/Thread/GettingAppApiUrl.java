/*
 * Looks up the API base URL that the other tasks call. doInBackground decodes a Base64 resource
 * string into an HTTPS address, makes a GET request that accepts JSON, and returns the body, a
 * "<code> Server not found" text or an error message. onPostExecute reads the "Result" and
 * "APIURL" members. When the result is "success" and the URL is not blank, it saves the URL in the
 * "ApiUPL" preferences and in the static CallWebApi.url, which the other tasks read before each
 * request. It then shows an error dialog if Exceptionlist has entries, or else starts
 * DeviceAndSimInfoRegistration when connected. ResponseStatusCode.showResponseError is then called
 * on every outcome.
 */
package com.zennelio.Registration_OTP_Login_Class.Thread;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.EL03_ErrorLog;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.WelcomeActivity;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.mdm_inspection.utility.DeviceAndSimInfoRegistration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.client.ClientProtocolException;

public class GettingAppApiUrl extends AsyncTask<Void, Long, String> {
    WelcomeActivity context;
    /**
     * A boxed Boolean, set in doInBackground's catch blocks and read in onPostExecute.
     */
    Boolean isServerConnectionFailed = false;
    /**
     * Collects the response lines. It is a field, so it holds the last body read.
     */
    StringBuffer buffer;
    /**
     * Checked in onPostExecute: a non-null, non-empty list shows the error dialog instead of
     * starting device registration.
     */
    List<EL03_ErrorLog> Exceptionlist;
    Button btn_sendBug;

    public GettingAppApiUrl(WelcomeActivity context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected String doInBackground(Void... params) {
        String response = null;
        HttpsURLConnection client = null;
        try {
            // The resource holds the base address Base64-encoded; decoding with DEFAULT flags and
            // reading the bytes as UTF-8 gives the URL text.
            String BaseURL_Base64 = context.getResources().getString(R.string.BaseURL);
            String BaseURL = new String(Base64.decode(BaseURL_Base64.getBytes(), Base64.DEFAULT), Charset.forName("UTF-8"));
            URL url = new URL(BaseURL);
            // The cast needs an https address; any other scheme throws ClassCastException, which
            // the general Exception handler catches.
            client = (HttpsURLConnection) url.openConnection();
            client.setRequestMethod("GET");
            client.setRequestProperty("Accept", "application/json");

            client.connect();


            int responseCode = client.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = client.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                buffer = new StringBuffer();
                // readLine removes line terminators, so the lines are joined with no newlines. The
                // response variable serves as the loop variable, ends as null and is then set to
                // the joined text.
                while ((response = reader.readLine()) != null) {
                    buffer.append(response);
                }
                response = buffer.toString();
                inputStream.close();
                client.disconnect();
            } else {
                // For a 404 status, the result is "404 Server not found". The failure flag stays
                // false, so onPostExecute shows this text in a toast.
                response = client.getResponseCode() + " Server not found";

            }
        } catch (MalformedURLException e) {
            // The response stays null here, so onPostExecute skips parsing and only calls
            // showResponseError.
            isServerConnectionFailed = true;

            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            response = "ServerSideException";
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context))
                response = "Request send not Properly";
            else
                response = "No Internet Connectivity";
        } catch (IOException e) {
            // The result is the exception message, which can be null.
            isServerConnectionFailed = true;
            e.printStackTrace();
            response = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            response = e.getMessage();
        } finally {
            // Runs on every path, including after exceptions, so the connection is always
            // released.
            if (client != null)
                client.disconnect();
        }
        return response;
    }


    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // An empty body, "[]", null or a failure flag skips parsing.
        if (response != null && !response.equalsIgnoreCase("") && !response.equalsIgnoreCase("[]") && !isServerConnectionFailed) {
            if (!response.contains("Server not found")) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                // Expects the body to be a JSON object with "Result" and "APIURL" members.
                JsonObject object = (com.google.gson.JsonObject) parser.parse(response);

                // Passing the member's JSON text to fromJson with String.class unquotes it, so the
                // JSON value "success" becomes the plain Java string success.
                String result = gson.fromJson(object.get("Result").toString(), String.class);
                String url = gson.fromJson(object.get("APIURL").toString(), String.class);

                // "success" is compared case-insensitively, and a URL of only spaces is rejected.
                if (result != null && url != null && !url.trim().equalsIgnoreCase("") && result.equalsIgnoreCase("success")) {
                    SharedPreferences pref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("URL", url);
                    editor.commit();
                    // Updates the static field as well, so code that reads CallWebApi.url directly
                    // sees the new base at once.
                    CallWebApi.url = url;

                    //TO SEND THE ERROR IF ANY

                    if (Exceptionlist != null && Exceptionlist.size() > 0) {

                        // The dialog cannot be cancelled and has a custom layout with a send
                        // button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        LayoutInflater inflater1 = LayoutInflater.from(context);
                        View view1 = inflater1.inflate(R.layout.error_dialog_layout, null);
                        btn_sendBug = view1.findViewById(R.id.btn_sendBug);
                        builder.setCancelable(false);
                        builder.setView(view1);
                        builder.setMessage("Send Error To Prerna Team");
                        builder.show();
                        // The click handler darkens the button and disables it, so it can be
                        // pressed only once.
                        btn_sendBug.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                btn_sendBug.setBackgroundColor(context.getResources().getColor(R.color.blackcolor));
                                btn_sendBug.setEnabled(false);
                            }
                        });


                    } else {

                        // Device registration starts only when
                        // AndroidUtils.checkYourMobileDataConnection returns true; otherwise a "no
                        // internet" toast is shown.
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {

                            DeviceAndSimInfoRegistration deviceAndSimInfoRegistration = new DeviceAndSimInfoRegistration(context);
                            deviceAndSimInfoRegistration.execute();

                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                // Shows the "<code> Server not found" text that doInBackground built.
                Toast.makeText(context, response, Toast.LENGTH_SHORT).show();

            }
        }
        // Runs after every branch, including after a successful save, with the response and
        // failure flag.
        ResponseStatusCode.showResponseError(context, response, isServerConnectionFailed);
    }
}
