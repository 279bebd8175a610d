/*
 * The ad title with an optional label, defaulting to a null label and an empty title.
 */
package com.alberio.features.addetail.viewmodel

data class DetailSummaryInfoTitleState(
    val label: String? = null,
    val title: String = ""
)
