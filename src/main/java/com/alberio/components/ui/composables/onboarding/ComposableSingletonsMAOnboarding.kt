/*
 * Holds ready-made composable lambdas that show the onboarding demo, either with a back top bar or
 * with the default one, passing no-op callbacks for page change and finish.
 */
package com.alberio.components.ui.composables.onboarding

import androidx.compose.runtime.Composable
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string

/**
 * Each lambda lives in a val of an object, so callers reuse one instance instead of building a new
 * lambda each time.
 */
internal object ComposableSingletonsMAOnboarding {
    // Top bar with the app name and a no-op back action, used by the onboarding demo
    val backTopBar: @Composable () -> Unit = {
        MABackTopBar(title = string(R.string.app_name), onBack = {})
    }

    // Onboarding demo with the back top bar
    val onboardingWithTopBar: @Composable () -> Unit = {
        MAOnboarding(backTopBar, screensDemo, {}, {})
    }

    // Onboarding demo with the default top bar
    val onboardingWithoutTopBar: @Composable () -> Unit = {
        MAOnboarding(screens = screensDemo, onPageViewed = {}, onMainClick = {})
    }

    // Empty content, the default top bar of MAOnboarding
    val emptyTopBar: @Composable () -> Unit = {}
}
