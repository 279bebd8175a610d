/*
 * Shows an informational inner banner saying an ad is pending activation, with part of the message
 * in bold, and hands the close action to the caller.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.alberio.ads.R
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.notifications.BannerIntent
import com.alberio.components.ui.composables.notifications.MAInnerBanner

@Composable
fun MAMyAdsAdPendingToActivateBanner(
    onCloseClick: () -> Unit,
) {
    // The full message and its bold piece are read as separate string resources and combined by
    // boldText; BannerIntent.Info and ic_bulb set the banner's style and icon.
    MAInnerBanner(
        bannerIntent = BannerIntent.Info,
        iconRes = R.drawable.ic_bulb,
        text = stringResource(id = R.string.my_ads_ad_pending_to_activate_banner).boldText(
            pieceOfBoldText = stringResource(R.string.my_ads_ad_pending_to_activate_banner_piece_bold),
        ),
        onCloseClick = onCloseClick,
    )
}
