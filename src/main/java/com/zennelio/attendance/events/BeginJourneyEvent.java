/*
 * Holds the starting coordinate of a journey, set and read through one accessor pair; the tag
 * field stays fixed.
 */
package com.zennelio.attendance.events;

import com.google.android.gms.maps.model.LatLng;

public class BeginJourneyEvent {
    private String event = "BEGIN_JOURNEY";

    public LatLng getBeginLatLng() {
        return beginLatLng;
    }

    public void setBeginLatLng(LatLng beginLatLng) {
        this.beginLatLng = beginLatLng;
    }

    private LatLng beginLatLng;


}
