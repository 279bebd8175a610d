/*
 * A selectable filter choice, identified by id, unselected by default.
 */
package com.alberio.adListCommon.viewModel

data class FilterOption(val id: String, val label: String, val isSelected: Boolean = false)
