/*
 * Immutable list state whose defaults describe an empty, idle list with zero favorites and no
 * error.
 */
package com.alberio.features.favoritelist.v2

data class FavoritesUiState(
    val ads: List<FavoriteAd> = emptyList(),
    val numFavorites: Int = 0,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: Throwable? = null
)
