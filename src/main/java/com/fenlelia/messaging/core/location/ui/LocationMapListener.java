/*
 * Receives two different callbacks for a LocationActivity and its GoogleMap: the map going idle
 * after a camera move, and the completion of a Task. Each is forwarded to a static
 * LocationActivity handler along with the stored activity and map.
 */
package com.fenlelia.messaging.core.location.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LocationMapListener implements OnCompleteListener, GoogleMap.OnCameraIdleListener {
    public final LocationActivity activity;
    public final GoogleMap map;

    public LocationMapListener(LocationActivity locationActivity, GoogleMap googleMap) {
        this.activity = locationActivity;
        this.map = googleMap;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
    public void onCameraIdle() {
        LocationActivity.onCameraIdle(this.activity, this.map);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // onComplete fires for successful and failed tasks alike; the raw Task is handed to
        // onDeviceLocationResult unchecked.
        LocationActivity.onDeviceLocationResult(this.activity, this.map, task);
    }
}
