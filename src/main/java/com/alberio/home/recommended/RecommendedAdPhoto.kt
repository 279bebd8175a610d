/*
 * Links an ad id to its image URLs; only the first is used.
 */
package com.alberio.home.recommended

data class RecommendedAdPhoto(val adId: String, val imageUrls: List<String>)
