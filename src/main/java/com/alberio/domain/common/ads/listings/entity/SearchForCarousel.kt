/*
 * Plain value holder for a carousel search: its texts, position and query.
 */
package com.alberio.domain.common.ads.listings.entity

data class SearchForCarousel(
    val id: String,
    val title: String,
    val description: String?,
    val type: String?,
    val position: Int,
    val infoLink: String?,
    val query: String
)
