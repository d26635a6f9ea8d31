/*
 * Holds a journey's latest coordinate through one getter and setter pair; the private tag string
 * is assigned once and has no accessor.
 */
package com.zennelio.attendance.events;

import com.google.android.gms.maps.model.LatLng;

public class CurrentJourneyEvent {
    private String event = "BEGIN_JOURNEY";

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public void setCurrentLatLng(LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    private LatLng currentLatLng;


}
