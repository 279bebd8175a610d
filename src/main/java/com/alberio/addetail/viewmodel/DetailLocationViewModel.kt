/*
 * Location item holding address text and coordinates, which default to an empty string and two
 * zero values.
 */
package com.alberio.addetail.viewmodel

import com.alberio.location.entities.Coordinates

data class DetailLocationViewModel(
    val adLocationAddress: String = "",
    val adCoordinates: Coordinates = Coordinates(0.0, 0.0)
) : DetailItemViewModel()
