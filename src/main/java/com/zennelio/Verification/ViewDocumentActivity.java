package com.zennelio.Verification;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.zennelio.attendance.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a PDF kept on the device: a verification document of DocumentVerificationActivity (extras
 * Path, a picked document's content Uri or a downloaded file's path, and ForWhat "Document") or a
 * downloaded worksheet (extra Path). Web addresses never come here; their callers hand them to a
 * browser.
 */
public class ViewDocumentActivity extends AppCompatActivity {

    PDFView pdfView;
    TextView tv_documentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_document);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        pdfView = findViewById(R.id.pdfView_document);
        tv_documentName = findViewById(R.id.tv_documentName);

        String path = getIntent().getStringExtra("Path");
        if (path == null || path.equalsIgnoreCase("")) {
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        tv_documentName.setText(Uri.parse(path).getLastPathSegment());
        try {
            // A picked PDF is kept by its content Uri, a downloaded one by its file path.
            InputStream stream = path.contains("://") ? getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path);
            pdfView.fromStream(stream)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .enableSwipe(true)
                    .load();
        } catch (IOException e) {
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
