/*
 * Status menu state for one ad. Hide leaves show false, adId null, actions empty and ACTIVATE as
 * the selected choice, while Show fills all four from its arguments.
 */
package com.alberio.myAds.viewModel

import com.alberio.domain.products.ads.model.MyAdStatusAction

sealed class AdStatusMenu(
    val show: Boolean = false,
    val adId: String? = null,
    val selected: MyAdStatusAction = MyAdStatusAction.ACTIVATE,
    val actions: List<MyAdStatusAction> = emptyList()
) {
    object Hide : AdStatusMenu()
    class Show(
        adId: String,
        selected: MyAdStatusAction,
        actions: List<MyAdStatusAction>
    ) : AdStatusMenu(
        show = true,
        adId = adId,
        selected = selected,
        actions = actions
    )
}
