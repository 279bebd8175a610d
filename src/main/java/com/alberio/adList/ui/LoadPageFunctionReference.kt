/*
 * Adapts the view model's loadPage into a suspend (page, token) function, passing both arguments
 * unchanged and returning its PageInfoState.
 */
package com.alberio.adList.ui

import com.alberio.adListCommon.delegate.PageInfoState

internal class LoadPageFunctionReference(
    private val receiver: NewSearchResultsViewModel,
) : suspend (Int, String?) -> PageInfoState {
    override suspend fun invoke(
        page: Int,
        pageToken: String?,
    ): PageInfoState = receiver.loadPage(page, pageToken)
}
