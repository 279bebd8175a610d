/*
 * Holds the summary title, which defaults to empty text, and an optional label that defaults to
 * null.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailSummaryInfoTitleState(
    val label: String? = null,
    val title: String = "",
)
