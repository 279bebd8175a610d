/*
 * Groups optional list behaviours; each one defaults to null when not supplied.
 */
package com.alberio.components.ui.composables

data class Options(
    val pagination: Pagination? = null,
    val pullToRefresh: PullToRefresh? = null
)
