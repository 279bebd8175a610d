/*
 * Lets a parent screen ask for confirmation before deleting every favorite.
 */
package com.alberio.features.favoritelist.ui

interface FavoritesUiParentContract {
    fun showDeleteAllConfirmation()
}
