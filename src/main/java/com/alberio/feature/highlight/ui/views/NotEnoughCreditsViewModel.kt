/*
 * Credit amounts, already formatted as text, for NotEnoughCreditsView.
 */
package com.alberio.feature.highlight.ui.views

data class NotEnoughCreditsViewModel(
    val userCreditAmount: String,
    val creditAmountToHighlight: String,
)
