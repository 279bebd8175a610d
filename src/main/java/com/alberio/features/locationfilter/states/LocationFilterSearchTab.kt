/*
 * The map and list tabs of the location filter, each tied to its title string resource.
 */
package com.alberio.features.locationfilter.states

import androidx.annotation.StringRes
import com.alberio.features.locationfilter.R

enum class LocationFilterSearchTab(@StringRes val labelResId: Int) {
    MAP(R.string.location_filter_map_tab_title),
    LIST(R.string.location_filter_list_tab_title),
}
