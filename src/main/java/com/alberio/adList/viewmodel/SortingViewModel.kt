/*
 * Active sort order for display; only label is public, while id and value stay private.
 */
package com.alberio.adList.viewmodel

data class SortingViewModel(private val id: String, val label: String, private val value: String)
