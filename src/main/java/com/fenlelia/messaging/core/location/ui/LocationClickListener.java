/*
 * Routes clicks on two LocationActivity controls through one listener class. It passes along the
 * GoogleMap captured at construction, so the handler works on that map instance.
 */
package com.fenlelia.messaging.core.location.ui;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

public final class LocationClickListener implements View.OnClickListener {
    public final int type;
    public final LocationActivity activity;
    public final GoogleMap map;

    public LocationClickListener(LocationActivity locationActivity, GoogleMap googleMap, int i) {
        this.type = i;
        this.activity = locationActivity;
        this.map = googleMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 runs the send-location handler; any other value runs the use-current-location
        // handler.
        switch (this.type) {
            case 0:
                LocationActivity.onSendLocationClick(this.activity, this.map, view);
                return;
            default:
                LocationActivity.onUseCurrentLocationClick(this.activity, this.map, view);
                return;
        }
    }
}
