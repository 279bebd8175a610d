/*
 * Shows one location on a non-interactive (lite mode) map: showLocation centres the camera on the
 * given coordinates and puts a single marker there.
 */
package com.alberio.map.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.MapView as GoogleMapView

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val googleMapView = GoogleMapView(context, GoogleMapOptions().liteMode(true)).also {
        it.onCreate(null)
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showLocation(latitude: Double, longitude: Double) {
        val position = LatLng(latitude, longitude)
        googleMapView.getMapAsync { map ->
            map.clear()
            map.addMarker(MarkerOptions().position(position))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, DEFAULT_ZOOM))
        }
    }

    private companion object {
        const val DEFAULT_ZOOM = 14f
    }
}
