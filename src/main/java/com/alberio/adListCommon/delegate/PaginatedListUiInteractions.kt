/*
 * Contract a list calls when scrolled to its bottom; NoOp ignores it for screens without paging.
 */
package com.alberio.adListCommon.delegate

interface PaginatedListUiInteractions {
    suspend fun onPageBottomReached()

    object NoOp : PaginatedListUiInteractions {
        override suspend fun onPageBottomReached() {
            /* Left empty intentionally */
        }
    }
}
