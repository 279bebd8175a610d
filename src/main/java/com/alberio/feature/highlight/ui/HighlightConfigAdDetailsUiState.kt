/*
 * Groups an ad's photo, reference, title and category; only photo may be null.
 */
package com.alberio.feature.highlight.ui

data class HighlightConfigAdDetailsUiState(
    val photo: String?,
    val reference: String,
    val title: String,
    val category: String
)
