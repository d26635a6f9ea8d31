/*
 * Checks internet reachability on a background thread, then picks the next step on the main
 * thread. A reachable result starts ThreadofCheckServerConnection with the same context and
 * fragment manager; otherwise a non-cancelable alert dialog is shown. The probe is one HTTP
 * request to the URL stored in the googlehit string resource.
 */
package com.zennelio.attendance.androidservices;

import android.app.FragmentManager;
import android.content.Context;
import android.os.AsyncTask;

import com.zennelio.attendance.R;
import com.zennelio.attendance.database.thread.ThreadofCheckServerConnection;
import com.zennelio.attendance.dialogs.AlertDialogForCheckingInternetConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class CheckIntenetConnectivity extends AsyncTask<Void, Void, Boolean> {
    Context context;
    FragmentManager fragmentManager;



    public CheckIntenetConnectivity(Context context, FragmentManager fragmentManager){
        this.context=context;
        this.fragmentManager=fragmentManager;
    }

    /**
     * Makes one request with 5-second connect and read timeouts and returns true only for status
     * 200. A failed connect or read leaves code at 0, so it returns false, and a 204 reply also
     * counts as unreachable.
     */
    @Override
    protected Boolean doInBackground(Void... voids) {

        URL url = null;
        try {
            url = new URL(context.getResources().getString(R.string.googlehit));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
        conn.setRequestProperty("User-Agent", "Test");
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);

        try {
            conn.connect();
        } catch (IOException e) {
            e.printStackTrace();
        }

        int code = 0;
        try {
            code = conn.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace();
        }
        conn.disconnect();
        if(code==HttpURLConnection.HTTP_OK)
            return true;
        else
            return false;

    }

    /**
     * Runs on the main thread, where the dialog can be shown and the next task started.
     */
    @Override
    protected void onPostExecute(Boolean b) {
        super.onPostExecute(b);
      if(b){
          new ThreadofCheckServerConnection(context,fragmentManager).execute();
      }
      else {
          AlertDialogForCheckingInternetConnection alertDialogForCheckingInternetConnection=new AlertDialogForCheckingInternetConnection(context);
          alertDialogForCheckingInternetConnection.setCancelable(false);
          alertDialogForCheckingInternetConnection.show(fragmentManager,"Alert Dialog For Check Internet Connection");

      }
    }

}
