/*
 * Picker chip with its label, selected value and active flag; its tracking label defaults to the
 * lookup for its id.
 */
package com.alberio.adList.viewmodel

import com.alberio.tracking.datalayer.Vertical

data class ChangeableFilterViewModel(
    override val id: String,
    val label: String,
    val value: String?,
    val isActive: Boolean = false,
    val vertical: Vertical,
    val trackingLabel: String? = ActiveSearchFiltersTrackingLabelBuilder.getTrackingLabel(id),
) : ActiveSearchFilterItemViewModel(id)
