// Stand-in for the FilePicker library (package dk.nodes.filepicker), written from this app's calls.
package dk.nodes.filepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

/**
 * Asks the system for one file (ACTION_OPEN_DOCUMENT, or ACTION_GET_CONTENT where no document
 * picker answers) and finishes with RESULT_OK and the chosen Uri as the result's data, or with
 * RESULT_CANCELED. The extra "MULTIPLE_TYPES" (String[]) limits the MIME types offered.
 */
public class FilePickerActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String[] types = getIntent().getStringArrayExtra("MULTIPLE_TYPES");
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(types != null && types.length == 1 ? types[0] : "*/*");
        if (types != null && types.length > 1) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            try {
                startActivityForResult(pick.setAction(Intent.ACTION_GET_CONTENT), REQUEST_PICK);
            } catch (ActivityNotFoundException again) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent result = new Intent();
            result.setData(data.getData());
            result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
