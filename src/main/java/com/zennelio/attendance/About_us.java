/*
 * Shows the About Us screen with an up arrow. When no API base URL has been saved yet, it fetches
 * the URL from the server and saves it. Three copies of the URL are kept in step: the "ApiUPL"
 * preferences, APIClient.URL, and the static CallWebApi.url and urlForFile used elsewhere.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.gson.internal.LinkedTreeMap;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class About_us extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("About Us");
        SharedPreferences baseUrl = getSharedPreferences("ApiUPL", MODE_PRIVATE); //for base url
        String URL = baseUrl.getString("URL", null);
        // Set before the check, so CallWebApi.url becomes null when nothing is saved, until the
        // asynchronous fetch below replaces it.
        CallWebApi.url = baseUrl.getString("URL", null);
        if (URL == null || URL.equalsIgnoreCase("")) {
            getBaseUrl();
        }


    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home id comes from the action bar up arrow; returning true for every item marks
            // all of them handled.
            onBackPressed();
        }


        return true;
    }

    private void getBaseUrl() {
        APIInterface apiInterface = APIClient.getClientURL().create(APIInterface.class);
        Call<Object> call = apiInterface.doGetBaseURL();
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                int statusCode = response.code();
                if (statusCode == HttpURLConnection.HTTP_OK && response.body() != null) {
                    LinkedTreeMap rs = (LinkedTreeMap) response.body();

                    // String.valueOf turns a missing "APIURL" key into the text "null", which is
                    // then saved as the URL.
                    APIClient.URL = String.valueOf(rs.get("APIURL"));
                    //Storing URL Data
                    SharedPreferences urlpreferences = getSharedPreferences("ApiUPL", MODE_PRIVATE);
                    SharedPreferences.Editor BaseURL = urlpreferences.edit();
                    BaseURL.putString("URL", APIClient.URL);
                    // The file base is the part before the first "/api" plus a slash, so
                    // host/app/api/v1 gives host/app/. Without "/api", the whole URL gets a
                    // trailing slash.
                    BaseURL.putString("URLFORFILE", APIClient.URL.split("/api")[0].concat("/"));
                    BaseURL.commit();

                    // The static copies are updated directly so calls in this process use the new
                    // URL without rereading preferences.
                    CallWebApi.url = APIClient.URL;
                    if (APIClient.URL.split("/api")[0] != null) {
                        CallWebApi.urlForFile = APIClient.URL.split("/api")[0].concat("/");
                    }
                } else {
                    // Reached on any non-200 status or an empty body; nothing is saved, so the
                    // next opening of this screen fetches again.
                    Toast.makeText(About_us.this, "Connection not Established", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A network failure shows nothing and leaves the URL unsaved, so the next onCreate
                // retries.
                String erroMsg = t.getMessage();
            }
        });

    }
}
