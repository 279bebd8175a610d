package com.alberio.adList.viewmodel

import com.alberio.currentSearch.SearchValue

/**
 * Matches on fieldId only; the value of the SearchValue is ignored.
 */
private fun List<SearchValue>.contains(fieldId: String): Boolean = any { it.fieldId == fieldId }
