/*
 * Shows a spotlight with primary, tertiary and description texts and an image, and reports how it
 * was closed through a single interactions callback.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.runtime.Composable
import com.alberio.ads.R
import com.alberio.components.ui.composables.MASpotlight
import com.alberio.components.ui.composables.MASpotlightContent

@Composable
fun MAMyAdsRenewInMoreMenuSpotlight(
    interactions: MyAdsRenewInMoreMenuSpotlightInteractions
) {
    // Dismissing calls the callback with true and the tertiary button calls it with false, so the
    // one callback can tell the two exits apart.
    MASpotlight(
        spotlightContent = {
            MASpotlightContent(
                primaryButtonText = R.string.renew_in_more_menu_spotlight_primary_button,
                primaryButtonDescription = R.string.renew_in_more_menu_spotlight_primary_button_description,
                tertiaryButtonText = R.string.renew_in_more_menu_spotlight_tertiary_button,
                description = R.string.renew_in_more_menu_spotlight_description,
                image = R.drawable.img_anuncios_renovar
            )
        },
        onDismiss = { interactions.onRenewInMoreMenuSpotlightDismiss(true) },
        onTertiaryButtonClick = { interactions.onRenewInMoreMenuSpotlightDismiss(false) }
    )
}
