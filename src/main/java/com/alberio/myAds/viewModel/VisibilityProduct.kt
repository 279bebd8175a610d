/*
 * Visibility product state. Hide keeps the base defaults: not shown, no ad and only the Highlight
 * item. Show sets show to true for a given ad id and item list.
 */
package com.alberio.myAds.viewModel

import com.alberio.myAds.ui.composables.VisibilityProductItem

sealed class VisibilityProduct(
    val show: Boolean = false,
    val adId: String? = null,
    val items: List<VisibilityProductItem> = listOf(VisibilityProductItem.Highlight),
) {
    object Hide : VisibilityProduct()

    class Show(adId: String, items: List<VisibilityProductItem>) : VisibilityProduct(
        show = true,
        adId = adId,
        items = items,
    )
}
