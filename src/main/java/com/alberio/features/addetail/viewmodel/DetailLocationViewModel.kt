/*
 * Carries an ad's address text and coordinates, each with a default so construction needs no
 * arguments.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.location.entities.Coordinates

data class DetailLocationViewModel(
    val adLocationAddress: String = "",
    val adCoordinates: Coordinates = Coordinates(0.0, 0.0)
) : DetailItemViewModel()
