package com.zennelio.testing;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test stand-in for the phone's Google Play services map and fused location (Robolectric has neither):
 * the layouts' SupportMapFragment becomes a plain view whose map draws nothing, and a location fix is
 * delivered to the LocationCallback the screen holds, as the fused provider would. The app's own code
 * runs on what comes back.
 */
public final class MapStandIn {
    private MapStandIn() {
    }

    /** Call on a built activity before it is created. */
    public static <A extends Activity> ActivityController<A> install(ActivityController<A> c) {
        if (!(c.get() instanceof FragmentActivity)) return c;
        FragmentActivity a = (FragmentActivity) c.get();
        a.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader cl, String name) {
                return name.equals(SupportMapFragment.class.getName()) ? new StandInMapFragment() : super.instantiate(cl, name);
            }
        });
        // an installed app carries the Play services version tag (merged from the library's manifest on a real build)
        ApplicationInfo info = shadowOf(a.getPackageManager()).getInternalMutablePackageInfo(a.getPackageName()).applicationInfo;
        if (info.metaData == null) info.metaData = new Bundle();
        info.metaData.putInt("com.google.android.gms.version", GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(standIn(com.google.android.gms.internal.maps.zzk.class));
        return c;
    }

    /** The fused provider delivers a fix to the screen's mLocationCallback; false when the screen has none. */
    public static boolean fix(Activity a, double lat, double lng, float accuracy) throws Exception {
        Field f;
        try {
            f = a.getClass().getDeclaredField("mLocationCallback");
        } catch (NoSuchFieldException e) {
            return false;
        }
        f.setAccessible(true);
        if (f.get(a) == null) return false;
        try { // on a phone the screen's GoogleApiClient has connected before fixes arrive
            Field g = a.getClass().getDeclaredField("mGoogleApiClient");
            g.setAccessible(true);
            if (g.get(a) != null && !(g.get(a) instanceof ConnectedClient)) g.set(a, new ConnectedClient());
        } catch (NoSuchFieldException e) {
            // a screen without one
        }
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(accuracy);
        l.setTime(System.currentTimeMillis());
        ((LocationCallback) f.get(a)).onLocationResult(LocationResult.create(Collections.singletonList(l)));
        // and to the screen itself where it listens through FusedLocationApi.requestLocationUpdates(client, request, this)
        if (a instanceof com.google.android.gms.location.LocationListener) ((com.google.android.gms.location.LocationListener) a).onLocationChanged(l);
        ShadowLooper.idleMainLooper();
        return true;
    }

    /** A plain view and a map that draws nothing. */
    public static class StandInMapFragment extends SupportMapFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void getMapAsync(OnMapReadyCallback callback) {
            callback.onMapReady(new GoogleMap(standIn(IGoogleMapDelegate.class)));
        }
    }

    /**
     * The layouts' framework MapFragment (a plain Activity's map, e.g. boundary_view_map), as a Robolectric
     * shadow given in @Config(shadows) (AppHost, ./start): getMapAsync answers with a map that draws nothing, and the
     * fragment's view lists each marker and line the screen adds to it, so a person sees what was drawn.
     */
    @org.robolectric.annotation.Implements(com.google.android.gms.maps.MapFragment.class)
    public static class FrameworkMapFragment {
        private android.widget.TextView drawn;

        @org.robolectric.annotation.Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
            drawn = new android.widget.TextView(inflater.getContext());
            return drawn;
        }

        @org.robolectric.annotation.Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate.class));
            BitmapDescriptorFactory.zza(standIn(com.google.android.gms.internal.maps.zzk.class));
            IGoogleMapDelegate blank = standIn(IGoogleMapDelegate.class);
            callback.onMapReady(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                    new Class<?>[]{IGoogleMapDelegate.class}, (p, m, args) -> {
                        Object o = args != null && args.length == 1 ? args[0] : null;
                        if (drawn != null && m.getName().equals("clear")) drawn.setText("");
                        if (drawn != null && o instanceof com.google.android.gms.maps.model.MarkerOptions) drawn.append("marker " + point(((com.google.android.gms.maps.model.MarkerOptions) o).getPosition()) + "\n");
                        if (drawn != null && o instanceof com.google.android.gms.maps.model.PolylineOptions) {
                            StringBuilder line = new StringBuilder("line");
                            for (com.google.android.gms.maps.model.LatLng l : ((com.google.android.gms.maps.model.PolylineOptions) o).getPoints()) line.append(' ').append(point(l));
                            drawn.append(line.append('\n'));
                        }
                        return m.invoke(blank, args);
                    })));
        }

        private static String point(com.google.android.gms.maps.model.LatLng l) {
            return l.latitude + "," + l.longitude;
        }
    }

    /** A GoogleApiClient that Play services has connected: calls through it are accepted. */
    static class ConnectedClient extends GoogleApiClient {
        @Override public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) { return call; }
        @Override public android.os.Looper getLooper() { return android.os.Looper.getMainLooper(); }
        @Override public boolean hasConnectedApi(Api<?> api) { return true; }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return ConnectionResult.RESULT_SUCCESS; }
        @Override public void connect() { }
        @Override public ConnectionResult blockingConnect() { return ConnectionResult.RESULT_SUCCESS; }
        @Override public ConnectionResult blockingConnect(long t, java.util.concurrent.TimeUnit u) { return ConnectionResult.RESULT_SUCCESS; }
        @Override public void disconnect() { }
        @Override public void reconnect() { }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { return null; }
        @Override public void stopAutoManage(FragmentActivity a) { }
        @Override public boolean isConnected() { return true; }
        @Override public boolean isConnecting() { return false; }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks c) { }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks c) { return false; }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks c) { }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener l) { }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener l) { return false; }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener l) { }
        @Override public void dump(String p, java.io.FileDescriptor fd, java.io.PrintWriter w, String[] args) { }
    }

    @SuppressWarnings("unchecked")
    static <T> T standIn(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            Class<?> r = m.getReturnType();
            if (r.isInterface()) return standIn(r);
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            return r == String.class ? "" : null;
        });
    }
}
