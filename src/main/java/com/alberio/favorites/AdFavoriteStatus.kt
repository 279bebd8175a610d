/*
 * Pairs an ad id with whether that ad is marked as favorite.
 */
package com.alberio.favorites

data class AdFavoriteStatus(val adId: String, val isFavorite: Boolean)
