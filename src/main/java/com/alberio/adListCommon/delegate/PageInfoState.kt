/*
 * Pagination progress: last loaded page, its timestamp, and whether no more pages follow.
 */
package com.alberio.adListCommon.delegate

data class PageInfoState(val page: Int, val timestamp: String?, val lastPage: Boolean)
