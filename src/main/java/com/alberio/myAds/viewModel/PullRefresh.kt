/*
 * Pull-to-refresh state, which by default is not loading and is disabled.
 */
package com.alberio.myAds.viewModel

data class PullRefresh(
    val loading: Boolean = false,
    val disabled: Boolean = true,
)
