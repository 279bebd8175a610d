/*
 * Wraps a screen list and exposes only its count; equality compares the lists.
 */
package com.alberio.onboarding.ui.viewmodel

data class OnboardingScreenCollection(
    private val screens: List<OnboardingScreen>

) {
    fun size() = screens.size

    fun get(position: Int) = screens[position]
}
