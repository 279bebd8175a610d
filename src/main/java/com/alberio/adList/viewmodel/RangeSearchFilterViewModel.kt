/*
 * Describes one active range filter for display; trackingLabel defaults to what the tracking label
 * builder derives from id.
 */
package com.alberio.adList.viewmodel

import com.alberio.tracking.datalayer.Vertical

data class RangeSearchFilterViewModel(
    override val id: String,
    val label: String,
    val type: RangeSearchFilterType,
    val vertical: Vertical,
    val trackingLabel: String? = ActiveSearchFiltersTrackingLabelBuilder.getTrackingLabel(id),
) : ActiveSearchFilterItemViewModel(id = id)
