/*
 * Rows that return an updated row for a new favorite flag.
 */
package com.alberio.adListCommon.viewModel

internal interface FavoriteAwareAdListItemViewModel {
    fun updateFavoriteStatusTo(isFavorite: Boolean): AdListRow
}
