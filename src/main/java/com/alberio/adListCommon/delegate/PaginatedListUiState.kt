/*
 * Paging state with a loading flag; the default means page 0, nothing loaded, more pages expected.
 */
package com.alberio.adListCommon.delegate

data class PaginatedListUiState(
    val pageInfoState: PageInfoState = PageInfoState(0, null, false),
    val isLoading: Boolean = false
)
