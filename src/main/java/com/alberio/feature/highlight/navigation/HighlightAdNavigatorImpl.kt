/*
 * Opens the ad highlight screen in one of two ways. One starts it for a result through a
 * navigation-aware component under a fixed request code; the other hands the input to an Activity
 * Result launcher.
 */
package com.alberio.feature.highlight.navigation

import androidx.activity.result.ActivityResultLauncher
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.feature.highlight.ui.NewHighlightAdActivity
import com.alberio.navigation.ads.HighlightAdNavigator
import com.alberio.navigation.ads.HighlightAdResultContractInput

/**
 * Request code that identifies the highlight screen's result when it returns to the calling
 * component.
 */
private const val REQUEST_HIGHLIGHT_AD_CODE = 996

class HighlightAdNavigatorImpl : HighlightAdNavigator {

    override fun navigateToHighlightAd(adId: String, navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateForResultWithCustomIntent(
            REQUEST_HIGHLIGHT_AD_CODE,
        ) {
            NewHighlightAdActivity.getIntent(adId, it)
        }
    }

    override fun navigateToHighlightAd(
        input: HighlightAdResultContractInput,
        launcher: ActivityResultLauncher<HighlightAdResultContractInput>
    ) {
        launcher.launch(
            input
        )
    }
}
