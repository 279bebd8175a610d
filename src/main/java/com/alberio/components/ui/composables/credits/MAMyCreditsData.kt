/*
 * Credits data, whose availableCredits starts as Idle until a count is supplied.
 */
package com.alberio.components.ui.composables.credits

data class MAMyCreditsData(
    val availableCredits: MAMyCreditsAvailableCredits = MAMyCreditsAvailableCredits.Idle
)
