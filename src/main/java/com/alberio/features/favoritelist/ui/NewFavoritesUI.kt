/*
 * UI contract that adds a favorites-count callback to the common ad-list UI.
 */
package com.alberio.features.favoritelist.ui

import com.alberio.adListCommon.AdListCommonUi

interface NewFavoritesUI : AdListCommonUi {
    fun notifyNumberOfFavorites(favoritesCount: Int): Unit
}
