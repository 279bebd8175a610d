/*
 * Sealed event set whose only case carries the id of an ad to open.
 */
package com.alberio.features.favoritelist.v2

sealed class FavoriteEvents {
    data class NavigateToAdDetail(
        val adId: String
    ) : FavoriteEvents()
}
