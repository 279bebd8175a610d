/*
 * Describes a map point: its coordinate, the available zoom options, the selected option, and a
 * showCircle flag that defaults to true.
 */
package com.alberio.features.locationfilter.states

import com.google.android.gms.maps.model.LatLng
import com.alberio.features.locationfilter.viewmodels.ZoomOption

data class MapLocationPoi(
    val latLng: LatLng,
    val zoomOptions: List<ZoomOption>,
    val selectedOption: ZoomOption,
    val showCircle: Boolean = true,
)
