/*
 * Holds a location item's coordinates, falling back to Coordinates(0.0, 0.0) when none are given.
 */
package com.alberio.features.addetail.viewmodel

import com.alberio.location.entities.Coordinates

data class DetailLocationState(val coordinates: Coordinates = Coordinates(0.0, 0.0)) : DetailItemViewModel()
