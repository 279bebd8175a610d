/*
 * Minimal ad card state: id, favorite flag, and a method returning AdCardUiState for a new flag.
 */
package com.alberio.ui.adCards.composables.base

interface AdCardUiState {
    val adId: String
    val isFavorite: Boolean
    fun updateFavoriteState(isFavorite: Boolean): AdCardUiState
}
