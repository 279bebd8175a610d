/*
 * Page number with an optional timestamp for a loaded ad page.
 */
package com.alberio.adListCommon.viewModel

data class PageInfoViewModel(
    val page: Int,
    val timestamp: String?
)
