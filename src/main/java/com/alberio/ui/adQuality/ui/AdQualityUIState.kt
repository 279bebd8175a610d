/*
 * Groups the rules, optional quality, current rule and options that one helper renders.
 */
package com.alberio.ui.adQuality.ui

data class AdQualityUIState(
    val rules: List<RuleItem>,
    val quality: Quality?,
    val currentRule: RuleItem?,
    val options: Options
)
