/*
 * Operations that callers use to drive an ad list's rows, visibility, refresh spinner and paging.
 */
package com.alberio.adList.ui

import com.alberio.adListCommon.ui.AdListViewModel

interface AdListViewInterface {

    fun update(viewModel: AdListViewModel)

    fun refresh()

    fun hide()

    fun show()

    fun hidePullToRefreshLoading()

    fun setPagingEnabled(enabled: Boolean)
}
