/*
 * Shows the ad quality spotlight content and calls onDismiss both when the user taps outside and
 * when they tap the close button.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MASpotlight

@Composable
fun MyAdsAdQualitySpotlight(
    onDismiss: () -> Unit
) {
    MASpotlight(
        content = { Column { bannerContent() } },
        onClose = onDismiss,
        onDismiss = onDismiss
    )
}
