/*
 * Wraps one TextValue label as an immutable data class value.
 */
package com.alberio.searchFilters.logic

import com.alberio.core.android.extensions.TextValue

data class SearchResultCountViewModel(
    val label: TextValue,
)
