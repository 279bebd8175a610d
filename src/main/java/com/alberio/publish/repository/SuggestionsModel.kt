/*
 * Holds four optional text fields (color, make, model, year), each null unless supplied.
 */
package com.alberio.publish.repository

data class SuggestionsModel(
    val color: String? = null,
    val make: String? = null,
    val model: String? = null,
    val year: String? = null,
)
