/*
 * Renders the ad detail's location section: a heading, then a map of the ad's coordinates that
 * cannot be moved or zoomed, with a circle marking the area. DetailLocationMap takes only the
 * coordinates from the state and gives the section full width and 16dp padding.
 * DetailLocationMapContent builds the camera and turns off every map control. DetailLocationMarker
 * draws the circle inside the map's content block.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim3_8
import com.alberio.components.ui.theme.medium
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailLocationState
import com.alberio.location.entities.Coordinates

/**
 * Zoom level for the fixed camera; higher values show a smaller area of ground.
 */
private const val CAMERA_ZOOM = 13.2f
/**
 * Circle radius in metres on the ground, so the marked area keeps its real size whatever the zoom.
 */
private const val POI_RADIUS = 520.0
private const val POI_STROKE_WIDTH = 3.0f
/**
 * Width divided by height, so a 360dp-wide map is 180dp tall.
 */
private const val MAP_ASPECT_RATIO = 2f

@Composable
fun DetailLocationMap(state: DetailLocationState) {
  DetailLocationMapContent(
    modifier =
      Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(16.dp),
    coordinates = state.coordinates,
  )
}

@Composable
private fun DetailLocationMapContent(
  modifier: Modifier = Modifier,
  shape: Shape = RoundedCornerShape(8.dp),
  coordinates: Coordinates,
) {
  val target = LatLng(coordinates.latitude, coordinates.longitude)
  val cameraPosition = CameraPosition.fromLatLngZoom(target, CAMERA_ZOOM)
  // The init block sets the starting camera position once, when the state is first remembered.
  val cameraPositionState =
    rememberCameraPositionState {
      position = cameraPosition
    }
  // Static map: every control and gesture is disabled.
  val uiSettings =
    MapUiSettings(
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
  ) {
    Text(
      text = string(R.string.detail_label_location_title),
      modifier = Modifier.fillMaxWidth().semantics { heading() },
      style = TextStyle_M.medium(),
    )
    Spacer(modifier = Modifier.height(12.dp))
    // The shadow is drawn before the clip so it falls outside the rounded shape, while the clip
    // keeps the map tiles within the shape's corners.
    GoogleMap(
      modifier =
        Modifier
          .aspectRatio(MAP_ASPECT_RATIO)
          .fillMaxWidth()
          .shadow(2.dp, shape)
          .clip(shape),
      cameraPositionState = cameraPositionState,
      uiSettings = uiSettings,
    ) {
      DetailLocationMarker(target)
    }
  }
}

@Composable
private fun DetailLocationMarker(target: LatLng) {
  Circle(
    center = target,
    fillColor = MaterialTheme.MAColors.main.dim3_8(),
    radius = POI_RADIUS,
    strokeColor = MaterialTheme.MAColors.main,
    strokeWidth = POI_STROKE_WIDTH,
  )
}
