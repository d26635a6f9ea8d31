/*
 * Stands in for Google Play services under Robolectric. Availability always reports success, and
 * GoogleApiClient.Builder.build() returns a Client seeded with the ConnectionCallbacks found in
 * the builder. The fused last-location query reads the LocationManager's last known fix.
 * Client.connect() posts to the main looper, so connected flips and onConnected fires only when
 * the test idles that looper, while enqueue answers each settings call at once from the GPS
 * switch. The Robolectric application's LocationManager is the state these pieces share: a test
 * sets it to steer both the settings answer and the last fix.
 */
package com.zennelio.testing;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Test stand-in for the phone's Google Play services as the app's screens use it through a GoogleApiClient
 * (SMC_Activity, DashboardForKayakalpAndDemand, StudentOrTeacherAttendance): Play services is present, the
 * client connects, the location-settings check answers from the device's GPS switch, and the fused provider's
 * last fix is the phone's last known GPS (or network) fix. Robolectric shadows, given with
 * {@code @Config(shadows = {PlayServicesHost.Availability.class, PlayServicesHost.ClientBuilder.class,
 * PlayServicesHost.FusedApi.class})} (AppHost, ./start). The app's own code runs on what comes back.
 */
public final class PlayServicesHost {
    private PlayServicesHost() {
    }

    /** Play services is installed and up to date. */
    @Implements(GoogleApiAvailability.class)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** build() gives a client that Play services connects. */
    @Implements(GoogleApiClient.Builder.class)
    public static class ClientBuilder {
        @RealObject
        GoogleApiClient.Builder real;

        /**
         * Builder exposes no getter for its listeners, so its private fields are read by
         * reflection. Every declared field whose value is a Collection is scanned and each
         * ConnectionCallbacks element is kept. Other elements, such as connection-failed
         * listeners, are dropped.
         */
        @Implementation
        protected GoogleApiClient build() throws IllegalAccessException {
            List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();
            for (Field f : GoogleApiClient.Builder.class.getDeclaredFields()) { // the builder's listener sets
                f.setAccessible(true);
                // A null field fails instanceof, so unset fields are skipped without error.
                if (f.get(real) instanceof Collection) {
                    for (Object o : (Collection<?>) f.get(real)) if (o instanceof GoogleApiClient.ConnectionCallbacks) callbacks.add((GoogleApiClient.ConnectionCallbacks) o);
                }
            }
            // Client keeps this same list, so its later register and unregister calls change it.
            return new Client(callbacks);
        }
    }

    /** The fused provider's last fix: the phone's last known GPS or network fix. */
    @Implements(className = "com.google.android.gms.internal.location.zzbb") // LocationServices.FusedLocationApi
    public static class FusedApi {
        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location gps = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // Falls back to the network fix only when GPS has none, and returns null when neither
            // provider has a last known fix.
            return gps != null ? gps : lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
    }

    /** A client that connects on connect() and answers the location-settings check. */
    static class Client extends GoogleApiClient {
        private final List<ConnectionCallbacks> callbacks;
        /**
         * False until the posted connect runnable runs or blockingConnect is called; disconnect
         * resets it.
         */
        private boolean connected;

        Client(List<ConnectionCallbacks> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void connect() {
            // Posting instead of calling directly lets the screen's code after connect() run
            // first, as with an asynchronous connection; a test must idle the main looper before
            // onConnected fires.
            new Handler(Looper.getMainLooper()).post(() -> {
                connected = true;
                for (ConnectionCallbacks c : callbacks) c.onConnected(null);
            });
        }

        /** SettingsApi.checkLocationSettings: satisfied when GPS is on; otherwise no dialog can fix it here. */
        @Override
        public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
            LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            // With the GPS switch on the call gets SUCCESS; with it off it gets
            // SETTINGS_CHANGE_UNAVAILABLE, a status that offers the screen no resolution dialog to
            // show.
            Status s = new Status(lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE);
            try {
                // createFailedResult is declared on BasePendingResult and implemented by each
                // call's own class, so invoking it on call builds the Result type that call's
                // caller expects, carrying s.
                Method m = BasePendingResult.class.getDeclaredMethod("createFailedResult", Status.class);
                m.setAccessible(true);
                @SuppressWarnings("unchecked") R r = (R) m.invoke(call, s);
                // The call is completed before it is returned, and the connected flag is never
                // checked, so the answer comes even before connect's post has run.
                call.setResult(r);
            } catch (ReflectiveOperationException e) {
                // enqueue declares no checked exceptions, so a reflective failure is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            return call;
        }

        /**
         * execute hands the call back without setting any result.
         */
        @Override public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) { return call; }
        @Override public Looper getLooper() { return Looper.getMainLooper(); }
        @Override public boolean hasConnectedApi(Api<?> api) { return connected; }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return ConnectionResult.RESULT_SUCCESS; }
        /**
         * Unlike connect(), this sets connected at once and calls no ConnectionCallbacks.
         */
        @Override public ConnectionResult blockingConnect() { connected = true; return ConnectionResult.RESULT_SUCCESS; }
        @Override public ConnectionResult blockingConnect(long t, java.util.concurrent.TimeUnit u) { return blockingConnect(); }
        @Override public void disconnect() { connected = false; }
        /**
         * connected goes false now and true again only after the main looper runs the posted
         * connect.
         */
        @Override public void reconnect() { disconnect(); connect(); }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { return null; }
        @Override public void stopAutoManage(FragmentActivity a) { }
        @Override public boolean isConnected() { return connected; }
        /**
         * Reports false even while connect's posted runnable is still pending.
         */
        @Override public boolean isConnecting() { return false; }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks c) { callbacks.add(c); }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks c) { return callbacks.contains(c); }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks c) { callbacks.remove(c); }
        /**
         * Failed listeners are not stored, because nothing here ever reports a connection failure.
         */
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener l) { }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener l) { return false; }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener l) { }
        @Override public void dump(String p, java.io.FileDescriptor fd, java.io.PrintWriter w, String[] args) { }
    }
}
