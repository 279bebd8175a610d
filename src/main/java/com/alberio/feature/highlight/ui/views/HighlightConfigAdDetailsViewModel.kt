/*
 * Ad summary shown in the highlight configuration screen; photo may be absent.
 */
package com.alberio.feature.highlight.ui.views

data class HighlightConfigAdDetailsViewModel(
    val photo: String?,
    val reference: String,
    val title: String,
    val category: String,
)
