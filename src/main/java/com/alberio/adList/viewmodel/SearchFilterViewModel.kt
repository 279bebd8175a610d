/*
 * Describes one active plain filter; unless passed, trackingLabel is derived from id by the
 * tracking label builder.
 */
package com.alberio.adList.viewmodel

import com.alberio.tracking.datalayer.Vertical

data class SearchFilterViewModel(
    override val id: String,
    val label: String,
    val vertical: Vertical,
    val trackingLabel: String? = ActiveSearchFiltersTrackingLabelBuilder.getTrackingLabel(id),
) : ActiveSearchFilterItemViewModel(id = id)
