/*
 * Carries paging progress together with a callback that takes a page number.
 */
package com.alberio.components.ui.composables

data class Pagination(
    val page: Int,
    val hasFinished: Boolean,
    val loading: Boolean,
    val nextPageHandler: (Int) -> Unit
)
