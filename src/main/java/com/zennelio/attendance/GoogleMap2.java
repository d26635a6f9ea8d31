/*
 * While the screen is visible, location updates run on the GPS and network providers so their last
 * known fix stays current. Each tap of "add point" reads that fix and grows three pieces of state:
 * the path text, the point count and the accuracy sum. Only addPoint changes them. "Save" checks
 * that count and the school code, builds a School_Boundary from the state, and then either updates
 * the school's existing row or inserts a new one. After that the screen closes.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Captures a school's boundary for the school picked in AllSchoolsActivity (Forwhat "Boundary"):
 * each "add point" takes the device's current location; "save" stores the points as
 * "lat#lng#accuracy|..." in tbl_School_Boundary, unsynced, for the boundary report to send.
 */
public class GoogleMap2 extends AppCompatActivity {

	/**
	 * Stays empty unless the launching intent supplies "SchoolCode", and saveBoundary refuses to
	 * save while it is empty.
	 */
	String SchoolCode = "";
	/**
	 * Each point ends with its own "|" separator, so two points give "a#b#c|d#e#f|", with a
	 * trailing separator.
	 */
	StringBuilder boundaryPath = new StringBuilder();
	int pointCount = 0;
	/**
	 * Running total of per-point accuracy in metres, kept beside pointCount so saveBoundary can
	 * average them.
	 */
	float accuracySum = 0;
	TextView tv_boundarySchool, tv_pointCount;
	// Only keeps the providers running while the screen is shown, so their last known fix is
	// the current position when "add point" reads it.
	final LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}
	};

	/**
	 * Registering here and removing in onPause ties the updates to visibility, so the providers do
	 * not run while the screen is hidden.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		requestUpdates(locationManager, LocationManager.GPS_PROVIDER);
		requestUpdates(locationManager, LocationManager.NETWORK_PROVIDER);
	}

	@Override
	protected void onPause() {
		super.onPause();
		((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
	}

	/**
	 * Zero minimum time and distance ask for every fix. A missing permission or a provider the
	 * device lacks throws, and catching that per provider lets the other provider still register.
	 */
	private void requestUpdates(LocationManager locationManager, String provider) {
		try {
			locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
		} catch (SecurityException | IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_google_map2);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		tv_boundarySchool = findViewById(R.id.tv_boundarySchool);
		tv_pointCount = findViewById(R.id.tv_pointCount);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			SchoolCode = bundle.getString("SchoolCode", "");
			tv_boundarySchool.setText(bundle.getString("SchoolName", "") + " (" + SchoolCode + ")");
		}
		((Button) findViewById(R.id.btn_addPoint)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addPoint();
			}
		});
		((Button) findViewById(R.id.btn_saveBoundary)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveBoundary();
			}
		});
	}

	/**
	 * Prefers the GPS provider's last fix and falls back to the network's. A fix may be older than
	 * the tap, and if neither provider has one, or permission is denied, a toast is shown and no
	 * point is recorded.
	 */
	private void addPoint() {
		Location location = null;
		try {
			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location == null) {
				location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		if (location == null) {
			Toast.makeText(this, "Couldn't get the location. Make sure location is enabled on the device", Toast.LENGTH_SHORT).show();
			return;
		}
		boundaryPath.append(location.getLatitude()).append("#").append(location.getLongitude()).append("#").append(location.getAccuracy()).append("|");
		pointCount++;
		accuracySum += location.getAccuracy();
		tv_pointCount.setText(String.valueOf(pointCount));
	}

	private void saveBoundary() {
		// A boundary needs at least three corners to enclose an area.
		if (pointCount < 3 || SchoolCode == null || SchoolCode.equalsIgnoreCase("")) {
			Toast.makeText(this, getResources().getString(R.string.BoundaryNeedsThreePoints), Toast.LENGTH_SHORT).show();
			return;
		}
		// The data source is opened here and closed only on this success path, after the write.
		TeacherDataSource dataSource = new TeacherDataSource(this);
		dataSource.open();
		User user = dataSource.getSA05Details();
		School_Boundary boundary = new School_Boundary();
		boundary.setSCHBOUND_SchoolCode(SchoolCode);
		boundary.setSCHBOUND_BoundaryPath(boundaryPath.toString());
		// With no stored user row, the added-by field is saved as an empty string.
		boundary.setSCHBOUND_O12_AddedBy(user != null ? String.valueOf(user.getPerson_Id()) : "");
		// The English locale keeps the digits of the timestamp Western regardless of the device
		// language.
		boundary.setSCHBOUND_AddedOn(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en")).format(new Date()));
		boundary.setSCHBOUND_Status("1");
		// Mean accuracy over all points: for example, three points at 5, 10 and 15 metres give 30
		// / 3 = "10.0".
		boundary.setSCHBOUND_AccuracyLevel(String.valueOf(accuracySum / pointCount));
		boundary.setSCHBOUND_Source("App");
		boundary.setISSynced("false");
		// A count above zero for this school means a row already exists, so it is overwritten,
		// which keeps at most one boundary per school.
		if (dataSource.getSchoolboundary(SchoolCode) > 0) {
			dataSource.updateintoSchoolboundarytable(boundary);
		} else {
			dataSource.insertintoSchoolboundarytable(boundary);
		}
		dataSource.close();
		Toast.makeText(this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
		finish();
	}
}
