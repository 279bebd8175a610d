/*
 * Load state of the user's ads, with pending and published card lists.
 */
package com.alberio.myAds.viewModel

import com.alberio.myAds.ui.composables.MyAdCardModel

sealed class AdsList(
    private val loading: Boolean = false,
    val pending: List<MyAdCardModel> = listOf(),
    val published: List<MyAdCardModel> = listOf(),
    val error: Throwable? = null
) {
    object Loading : AdsList(loading = true)
    class Error(error: Throwable?) : AdsList(loading = false, error = error)
    class Success(
        pending: List<MyAdCardModel>,
        published: List<MyAdCardModel>
    ) : AdsList(loading = false, pending = pending, published = published)
}
