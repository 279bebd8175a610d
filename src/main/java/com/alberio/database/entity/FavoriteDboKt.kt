/*
 * Extracts the ad ids from favorite rows, keeping their order and duplicates.
 */
package com.alberio.database.entity

fun List<FavoriteDbo>.ids(): List<String> = map { favoriteDbo -> favoriteDbo.adId }
