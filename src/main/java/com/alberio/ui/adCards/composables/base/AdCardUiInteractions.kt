/*
 * Callbacks an ad card fires for card and favorite taps; NoOp ignores both.
 */
package com.alberio.ui.adCards.composables.base

interface AdCardUiInteractions {
    fun onCardClicked(adId: String)
    fun onFavoriteClicked(adId: String)

    object NoOp : AdCardUiInteractions {
        override fun onCardClicked(adId: String) {}
        override fun onFavoriteClicked(adId: String) {}
    }
}
