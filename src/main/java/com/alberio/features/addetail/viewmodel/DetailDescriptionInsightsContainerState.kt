/*
 * Holds publication date, edition date and favourites count as nullable strings, all null by
 * default.
 */
package com.alberio.features.addetail.viewmodel

data class DetailDescriptionInsightsContainerState(
    val publicationDate: String? = null,
    val editionDate: String? = null,
    val numFavourites: String? = null
)
