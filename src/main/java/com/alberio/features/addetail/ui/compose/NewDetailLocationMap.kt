/*
 * Shows a titled, non-interactive Google Map centred on the given coordinates, with a translucent
 * circle marking the spot. The coordinates become one LatLng that both the camera target and the
 * circle centre use, so the circle sits in the middle of the map. Every gesture and on-map control
 * is switched off, so the view cannot be moved. The map keeps a fixed width-to-height ratio and is
 * clipped to the caller's shape.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.features.addetail.R
import com.alberio.location.entities.Coordinates

/**
 * Google Maps zoom level for the starting camera; higher values zoom in further.
 */
private const val CAMERA_ZOOM = 13.2f
/**
 * Width divided by height: a 360dp-wide map is 180dp tall.
 */
private const val MAP_ASPECT_RATIO = 2f
/**
 * Circle radius is in metres, so it covers about 520 m around the point whatever the zoom.
 */
private const val POI_RADIUS = 520.0
private const val POI_STROKE_WIDTH = 3f

@Composable
fun NewDetailLocationMap(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    coordinates: Coordinates,
) {
    val latLng = LatLng(coordinates.latitude, coordinates.longitude)
    val cameraPosition = CameraPosition.fromLatLngZoom(latLng, CAMERA_ZOOM)
    // The initializer runs only when the state is first remembered; later recompositions reuse the
    // stored position.
    val cameraPositionState = rememberCameraPositionState {
        position = cameraPosition
    }
    // Static map: every interaction and control is disabled
    val uiSettings = MapUiSettings(
        compassEnabled = false,
        indoorLevelPickerEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        rotationGesturesEnabled = false,
        scrollGesturesEnabled = false,
        scrollGesturesEnabledDuringRotateOrZoom = false,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = false,
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = string(R.string.new_detail_label_location_title),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle_M.medium(),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The shadow is drawn before the clip so it stays visible outside the rounded bounds,
        // while the clip keeps the map tiles inside the shape.
        GoogleMap(
            modifier = Modifier
                .aspectRatio(MAP_ASPECT_RATIO)
                .fillMaxWidth()
                .shadow(elevation = 2.dp, shape = shape)
                .clip(shape),
            cameraPositionState = cameraPositionState,
            uiSettings = uiSettings
        ) {
            // Content of this lambda is drawn on the map itself, in geographic coordinates rather
            // than layout space.
            NewDetailLocationMarker(latLng)
        }
    }
}

@Composable
@GoogleMapComposable
private fun NewDetailLocationMarker(latLng: LatLng) {
    // A fill at half alpha lets streets under the circle stay readable.
    Circle(
        center = latLng,
        radius = POI_RADIUS,
        strokeColor = MaterialTheme.MAColors.primary,
        fillColor = MaterialTheme.MAColors.primaryContainer.copy(alpha = 0.5f),
        strokeWidth = POI_STROKE_WIDTH
    )
}
