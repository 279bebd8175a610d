/*
 * Describes a detail item listing one main location plus extra locations, titled by an Android
 * string resource id rather than text.
 */
package com.alberio.features.addetail.viewmodel

import androidx.annotation.StringRes

data class DetailExtraLocationsState(
    @StringRes val title: Int,
    val isThereMoreInfo: Boolean,
    val mainLocation: String,
    val extraLocations: List<String>
) : DetailItemViewModel()
