/*
 * Shows one student's scorecard as a web page: it reads the ids from the launching intent and
 * loads the results page for them into a WebView with JavaScript enabled.
 */
package com.zennelio.result;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.attendance.R;

public class WebviewScorecardActivity extends AppCompatActivity {
    Bundle mBundle = null;
    String studentName;
    String class_name;
    String Person_Id;
    String Class_Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_scorecard);

        // Extras may be absent. In that case Person_Id and Class_Id stay null, and the URL below
        // carries the text "null" for both.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            studentName = mBundle.getString("StudentName");
            class_name = mBundle.getString("class_name");
            Person_Id = mBundle.getString("Person_Id");
            Class_Id = mBundle.getString("Class_Id");
        }

        WebView webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The ids are appended as given, so a Person_Id of 12 and a Class_Id of 4 end the query
        // with Student_Id=12&Class_Id=4.
        webView.loadUrl("https://results.example/StudentResultForApp/StudentResultForAppView?Student_Id="+ Person_Id+"&Class_Id="+Class_Id);
    }
}
