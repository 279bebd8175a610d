/*
 * Holds the apply-filter button's label and whether it shows loading.
 */
package com.alberio.features.locationfilter.states

data class ApplyFilterButtonState(val isLoading: Boolean, val text: String)
