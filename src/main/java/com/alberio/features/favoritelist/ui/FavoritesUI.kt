/*
 * Favorites screen UI: the common ad list UI plus a delete-all confirmation prompt.
 */
package com.alberio.features.favoritelist.ui

import com.alberio.adListCommon.AdListCommonUi

interface FavoritesUI : AdListCommonUi {
    fun showDeleteAllConfirmation()
}
