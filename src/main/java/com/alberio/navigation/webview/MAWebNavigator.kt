/*
 * Declares navigation to web content pages; only the complete report entry takes its URL from the
 * caller, so for the other three the target is chosen by the implementation.
 */
package com.alberio.navigation.webview

import com.alberio.core.base.NavigationAwareComponent

interface MAWebNavigator {
    fun navigateToCompleteReport(
        navigationAwareComponent: NavigationAwareComponent,
        url: String,
    )

    fun navigateToPetsAdviceLanding(
        navigationAwareComponent: NavigationAwareComponent
    )

    fun navigateToImproveVisibility(
        navigationAwareComponent: NavigationAwareComponent,
    )

    fun navigateToCreditsAndHighlightedHelp(
        navigationAwareComponent: NavigationAwareComponent
    )
}
