/*
 * Declares two ways to open ad highlighting, by ad ID or by a result launcher.
 */
package com.alberio.navigation.ads

import androidx.activity.result.ActivityResultLauncher
import com.alberio.core.base.NavigationAwareComponent

interface HighlightAdNavigator {

    /**
     * This variant reports the outcome through the launcher's result contract.
     */
    fun navigateToHighlightAd(
        highlightAdResultContractInput: HighlightAdResultContractInput,
        resultLauncher: ActivityResultLauncher<HighlightAdResultContractInput>,
    )

    fun navigateToHighlightAd(
        adId: String,
        navigationAwareComponent: NavigationAwareComponent,
    )
}
