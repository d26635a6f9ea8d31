/*
 * Shows a school's stored boundary on a Google map as a closed blue outline, with a red marker at
 * its first point. onCreate reads the school code from the intent extras. Each onResume asks the
 * map fragment for its map asynchronously, and onMapReady then loads the boundary path for that
 * code from TeacherDataSource, parses it and draws it. The map field set in onMapReady is shared
 * with the Fader animation, which adds its circle back to that map, so a Fader can only work once
 * the map is ready. The remaining helpers decode encoded polylines, compute a bearing, track zoom
 * changes and look for a running service.
 */
package com.zennelio;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.LatLogSchool;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.ArrayList;
import java.util.List;

public class Boundary_View_On_MapActivity extends Activity implements OnMapReadyCallback{

	private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";
    MapFragment mapFragment;
    private GoogleMap map;
    Bundle bundle;
    String schoolcode;
    private double lat,lng;
    private MapView googleMap;
    private Button buttonforsavedata;
    private Marker marker;
    private float scratchValue;
    private LatLng startPosition, endPosition;

    /**
     * isZooming and previousZoomLevel are only written by the listener from
     * getCameraChangeListener.
     */
    boolean isZooming = false;
    /**
     * -1 lies below any map zoom level, so the first camera change always counts as a zoom.
     */
    private float previousZoomLevel = -1.0f;
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boundary_view_map);
        getActionBar().hide();
        // schoolcode falls back to "0" when the extras lack the key, and stays null when there are
        // no extras at all.
        Bundle bundle =this.getIntent().getExtras();
        this.bundle = bundle;
        if(bundle != null){
        	 schoolcode = bundle.getString("schoolcode","0");
       }
       // Installs the handler for every thread in the process, not only this screen, for
       // exceptions that nothing catches.
       Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));
    }
          
    private void initilizeMap() {        	
    	 mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);	
		mapFragment.getMapAsync(this);	
	}

	@Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so onMapReady fires again each time and redraws the boundary from
        // the database.
        initilizeMap();
    }

	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;
		Handler handler = new Handler();
       	map.getUiSettings().setZoomControlsEnabled(true); 
       	map.getUiSettings().setRotateGesturesEnabled(false);
       	map.getUiSettings().setScrollGesturesEnabled(true);
       	map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(true);
            
        TeacherDataSource teacherDataSource = new TeacherDataSource(Boundary_View_On_MapActivity.this);
		teacherDataSource.open();
		
		String BoundaryPath = teacherDataSource.getSchoolboundarydetails(schoolcode).getSCHBOUND_BoundaryPath();
		teacherDataSource.close();
		if(BoundaryPath!=null){
		// Points are separated by '|', each point is "lat#lng#accuracy"
		String lat_lng_values[] = BoundaryPath.split("\\|");
	
		// Clearing first removes the marker and lines of an earlier onMapReady, so repeated
		// resumes do not stack drawings.
		map.clear();
		List<LatLogSchool> boundaryList = new ArrayList<>();	
	    int finalListLanLngSize = 0;
		try{
	    for(int i = 0; i < lat_lng_values.length; i++)
	      {
	      	// Skips empty pieces, such as one between two adjacent '|', and any point whose
	      	// latitude or longitude field is exactly "0". A piece with fewer than three '#' fields
	      	// throws, and the catch below stops the drawing.
	      	if(!lat_lng_values[i].toString().equalsIgnoreCase("") && 
	  				!lat_lng_values[i].toString().split("#")[0].equalsIgnoreCase("0") &&
	  				!lat_lng_values[i].toString().split("#")[1].equalsIgnoreCase("0")	)
	        {    
	      		LatLogSchool latlog=new LatLogSchool();
	      		latlog.setLatitude(lat_lng_values[i].toString().split("#")[0]);
	      		latlog.setLongitude(lat_lng_values[i].toString().split("#")[1]);
	      		latlog.setAccuracy(lat_lng_values[i].toString().split("#")[2]);
	      		boundaryList.add(latlog);
	      		// finalListLanLngSize always equals boundaryList.size().
	      		finalListLanLngSize++;
	        }
	      }
	    // With no usable points, get(0) throws here, so the map stays cleared and the catch logs
	    // the error.
	    startPosition = new LatLng(Double.parseDouble(boundaryList.get(0).getLatitude()),Double.parseDouble(boundaryList.get(0).getLongitude()));
	    endPosition = new LatLng(Double.parseDouble(boundaryList.get(boundaryList.size()-1).getLatitude()),Double.parseDouble(boundaryList.get(boundaryList.size()-1).getLongitude()));

	
	    // A flat red marker pins the first boundary point.
	    marker = map.addMarker(new MarkerOptions()
        .position(new LatLng(Double.parseDouble(boundaryList.get(0).getLatitude()), Double.parseDouble(boundaryList.get(0).getLongitude())))
        .flat(true)
        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))); 
        
	   
    	// Draws one segment per consecutive pair and, at the last point, one back to the first;
    	// points A, B, C give A-B, B-C and C-A. With two or fewer points no line is drawn and only
    	// the marker shows.
    	for(int i = 0; i < boundaryList.size(); i++)
        {
        		if(finalListLanLngSize > 2){
        			if(i == boundaryList.size() - 1){
        				// close the polygon back to the first point
        				map.addPolyline(new PolylineOptions().add(
		                        new LatLng(Double.parseDouble(boundaryList.get(i).getLatitude()), Double.parseDouble(boundaryList.get(i).getLongitude())),
		                        new LatLng(Double.parseDouble(boundaryList.get(0).getLatitude()), Double.parseDouble(boundaryList.get(0).getLongitude()))
		                    ).width(5).color(Color.BLUE).geodesic(true));
	                    map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(boundaryList.get(0).getLatitude()), Double.parseDouble(boundaryList.get(0).getLongitude()))));
	                    
	                    break;
        	       	}
        			else{
        				map.addPolyline(new PolylineOptions().add(
		                        new LatLng(Double.parseDouble(boundaryList.get(i).getLatitude()), Double.parseDouble(boundaryList.get(i).getLongitude())),
		                        new LatLng(Double.parseDouble(boundaryList.get(i+1).getLatitude()), Double.parseDouble(boundaryList.get(i+1).getLongitude()))
		                    ).width(5).color(Color.BLUE).geodesic(true));
                   	map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(boundaryList.get(i+1).getLatitude()), Double.parseDouble(boundaryList.get(i+1).getLongitude()))));  
	                  }
                  }
	            }
	        // This last camera move replaces the ones made per segment, leaving the view centred
	        // on the first point at zoom 22.
	        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(boundaryList.get(0).getLatitude()), Double.parseDouble(boundaryList.get(0).getLongitude())),22f));
		}
	    catch(Exception e)
	    {
	       Log.e("error",e.getMessage());
	    }
		}
	}	
@Override
public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Makes sure outState carries a nested bundle under MAP_VIEW_BUNDLE_KEY; nothing is put into
    // it here.
    Bundle mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY);
    if (mapViewBundle == null) {
        mapViewBundle = new Bundle();
        outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle);
    }

}

public GoogleMap.OnCameraChangeListener getCameraChangeListener()
{
    // Flags a zoom whenever the reported zoom differs from the one seen on the previous camera
    // change.
    return new GoogleMap.OnCameraChangeListener()
    {
        @Override
        public void onCameraChange(CameraPosition position)
        {
            Log.d("Zoom", "Zoom: " + position.zoom);
            if(previousZoomLevel != position.zoom)
            {
                isZooming=true;
            }             

            previousZoomLevel = position.zoom;
        }
    };
}

// Decodes an encoded polyline string into a list of points
private List<LatLng> decodePoly(String encoded)
{
    List<LatLng> points = new ArrayList<>();
    int index = 0, length = encoded.length();
    int latitude = 0, longitude = 0;

    // Each pass reads one latitude and one longitude; a string that ends partway through a pair
    // makes charAt throw.
    while (index < length) {
        int value, shift = 0, result = 0;
        do {
            // Each character minus 63 holds five data bits, lowest chunk first; a value of 0x20 or
            // more marks that another chunk follows.
            value = encoded.charAt(index++) - 63;
            result |= (value & 0x1f) << shift;
            shift += 5;
        } while (value >= 0x20);
        // The low bit carries the sign: odd results become ~(result >> 1), which is negative, and
        // even ones become result >> 1. The value is added to the running total because each point
        // is stored as a difference from the one before; '?' is 63, giving 0, so it leaves the
        // coordinate unchanged.
        latitude += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

        shift = 0;
        result = 0;
        do {
            value = encoded.charAt(index++) - 63;
            result |= (value & 0x1f) << shift;
            shift += 5;
        } while (value >= 0x20);
        longitude += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

        // Totals are integers in units of 1e-5 degrees, so 3850000 becomes 38.5.
        points.add(new LatLng(latitude / 100000.0, longitude / 100000.0));
    }
    return points;
}

/**
 * Animates a pulsing circle. Each run grows the radius by radiusJump and lowers the alpha, posting
 * itself again after 25 ms until maxRadius is reached. It then removes the circle, adds a new one
 * to the map from circleOptions and restarts after 2000 ms. The first run must be posted on the
 * handler by the caller.
 */
private class Fader implements Runnable
{
    private float radius, initialRadius; 
    private float radiusJump=5, maxRadius ; 
    private int color, baseColor, initialColor, alphaIncrement, numIncrements ;
    private Handler handler ;
    private Circle circle ;
    private CircleOptions circleOptions ;

    public Fader(Handler handler, Circle circle, float radius, float maxRadius, int baseColor, CircleOptions circleOptions)
    {
        this.initialRadius = radius;
        this.initialColor = baseColor;
        this.maxRadius= maxRadius;
        this.handler=handler;
        this.circle = circle;
        this.circleOptions=circleOptions;
        reset();
    }

    private void reset()
    {        
        this.radius=initialRadius;        
        this.color=this.baseColor=initialColor;     
        // For example, radius 10 and maxRadius 110 give 20 steps and an alpha step of 256 / 20 =
        // 12. More than 256 steps would give 0, so the step is raised to 1.
        numIncrements = (int) ((maxRadius-radius)/radiusJump);
        alphaIncrement = 256/numIncrements;
        if (alphaIncrement <= 0){
            alphaIncrement = 1;
        }
    }

    @Override
    public void run()
    {
        final int alpha = Color.alpha(color);

        radius += radiusJump;
    

        this.circle.setRadius(radius);
        color = Color.argb(alpha - alphaIncrement, Color.red(baseColor), Color.green(baseColor),Color.blue(baseColor));      
        this.circle.setFillColor(color);
        this.circle.setStrokeColor(color);

        if (radius < maxRadius){
            handler.postDelayed(this, 25);
        }else{
            circle.remove();
            reset();
            circle = map.addCircle(circleOptions);
            handler.postDelayed(this, 2000);
        }       
    }
}

/**
 * Approximates the heading from begin to end in degrees clockwise from north, treating degree
 * differences as flat distances and picking the quadrant from their signs. Begin (0,0) to end
 * (1,1) takes the first branch, atan(1) = 45; begin (1,0) to end (0,1) takes the second, 90 - 45 +
 * 90 = 135.
 */
private float getBearing(LatLng begin, LatLng end) {
   double dLat = Math.abs(begin.latitude - end.latitude);
   double dLon = Math.abs(begin.longitude - end.longitude);

   if(begin.latitude < end.latitude && begin.longitude < end.longitude){
       return (float) (Math.toDegrees(Math.atan(dLon / dLat)));
   } else if (begin.latitude >= end.latitude && begin.longitude < end.longitude){
       return (float) (90 - Math.toDegrees(Math.atan(dLon / dLat)) + 90);
   } else if(begin.latitude >= end.latitude && begin.longitude >= end.longitude){
       return (float) (Math.toDegrees(Math.atan(dLon / dLat)) + 180);
   } else if(begin.latitude < end.latitude && begin.longitude >= end.longitude){
       return (float) (90 - Math.toDegrees(Math.atan(dLon / dLat)) + 270);
   }  

   return -1;
}
@Override
public void onBackPressed()
{
	super.onBackPressed();
	this.finish();
}
/**
 * Looks through running services for the fully qualified class name com.zennelio.StepCounter;
 * Integer.MAX_VALUE asks for all of them.
 */
private boolean isServiceRunning() {
    ActivityManager manager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
        if ("com.zennelio.StepCounter".equals(service.service.getClassName())) {
            return true;
        }
    }
    return false;
}
}
