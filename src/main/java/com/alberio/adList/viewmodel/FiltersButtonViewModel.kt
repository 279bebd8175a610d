/*
 * Filters button chip showing the active filter count; every instance shares the fixed ID.
 */
package com.alberio.adList.viewmodel

import com.alberio.tracking.datalayer.Vertical

data class FiltersButtonViewModel(val activeFilters: Int, val vertical: Vertical) :
    ActiveSearchFilterItemViewModel(ID) {
    companion object {
        const val ID = "FILTERS_BUTTON_ID"
    }
}
