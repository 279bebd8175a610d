/*
 * Forwards the Google Maps ready callback to a MapFieldView, picked by a stored int. Selector 0
 * calls MapFieldView.b and any other value calls MapFieldView.a, each with the stored field view
 * and the GoogleMap that has just become ready.
 */
package app.listener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.oblera.formui.map.view.MapFieldView;

public final class MapReadyCallback implements OnMapReadyCallback {

    // Selects which map setup onMapReady() delegates to.
    public final int type;

    public final MapFieldView mapFieldView;

    public MapReadyCallback(MapFieldView mapFieldView, int type) {
        this.type = type;
        this.mapFieldView = mapFieldView;
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        switch (this.type) {
            case 0:
                MapFieldView.b(this.mapFieldView, googleMap);
                return;
            default:
                MapFieldView.a(this.mapFieldView, googleMap);
                return;
        }
    }
}
