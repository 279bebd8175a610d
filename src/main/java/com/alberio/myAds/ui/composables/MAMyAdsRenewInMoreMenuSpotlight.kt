/*
 * Shows a spotlight with primary, tertiary and description texts and an image, and reports how it
 * was closed through a single interactions callback.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MASpotlight

@Composable
fun MAMyAdsRenewInMoreMenuSpotlight(
    interactions: MyAdsRenewInMoreMenuSpotlightInteractions
) {
    // Dismissing calls the callback with true and the close button calls it with false, so the
    // one callback can tell the two exits apart.
    MASpotlight(
        content = ComposableSingletonsMAMyAdsRenewInMoreMenuSpotlightKt.`lambda$-426734625`,
        onDismiss = { interactions.onRenewInMoreMenuSpotlightDismiss(true) },
        onClose = { interactions.onRenewInMoreMenuSpotlightDismiss(false) }
    )
}
