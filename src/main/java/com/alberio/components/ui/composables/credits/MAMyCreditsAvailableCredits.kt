/*
 * Credit-count state: Idle while no count is known, Success carrying the count.
 */
package com.alberio.components.ui.composables.credits

sealed class MAMyCreditsAvailableCredits {
    data object Idle : MAMyCreditsAvailableCredits()
    data class Success(val value: Int) : MAMyCreditsAvailableCredits()
}
