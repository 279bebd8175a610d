/*
 * Paging state whose defaults start at page 1, loading, with hasFinished already true.
 */
package com.alberio.myAds.viewModel

data class Pagination(
    val page: Int = 1,
    val hasFinished: Boolean = true,
    val loading: Boolean = true,
)
