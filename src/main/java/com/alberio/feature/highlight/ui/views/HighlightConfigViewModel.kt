/*
 * Everything the highlight configuration screen shows, with notEnoughCredits derived by default.
 */
package com.alberio.feature.highlight.ui.views

import androidx.annotation.StringRes

/**
 * Construction throws NumberFormatException unless both credit strings parse as integers, because
 * the notEnoughCredits default calls toInt on them.
 */
data class HighlightConfigViewModel(
    val currentCreditAmount: String,
    val requiredCredits: String,
    val selectedFrequency: String,
    val shouldShowHighlightOverNightSwitch: Boolean,
    val highlightOverNightSelected: Boolean,
    @StringRes val highlightButtonText: Int,
    val adDetails: HighlightConfigAdDetailsViewModel,
    val notEnoughCredits: Boolean = currentCreditAmount.toInt() < requiredCredits.toInt(),
    val alreadyActive: Boolean,
)
