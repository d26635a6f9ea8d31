// Stand-in for the map-measuring screen mapsmeasure.Map (outside this project, no registry serves
// it), written from this app's call: StudentOrTeacherAttendance starts it with the extras
// SchoolID, SchoolName and SchoolCode of the first stored school.
package mapsmeasure;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Shows which school the map was opened for; it draws and measures no map. */
public class Map extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            text.setText(extras.getString("SchoolName") + " (" + extras.getString("SchoolCode") + ")");
        }
        setContentView(text);
    }
}
