/*
 * Holds an ad's main location plus extra locations and flexible-delivery and multi-province flags.
 */
package com.alberio.features.addetail.viewmodel

data class ExtraLocationsViewModel(
    val isFlexibleDelivery: Boolean,
    val isMultiProvince: Boolean,
    val mainLocation: String,
    val extraLocations: List<String>,
) : DetailItemViewModel()
