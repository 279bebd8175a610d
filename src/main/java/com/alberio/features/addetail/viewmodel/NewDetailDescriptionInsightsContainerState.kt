/*
 * Publication date, edition date and favourite count as strings, each defaulting to null.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailDescriptionInsightsContainerState(
    val publicationDate: String? = null,
    val editionDate: String? = null,
    val numFavourites: String? = null
)
