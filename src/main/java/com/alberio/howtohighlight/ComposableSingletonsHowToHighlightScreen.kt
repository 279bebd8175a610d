/*
 * Design-time previews for the how-to-highlight screen: one renders the top-ad landing image
 * alone, the other the full screen with no-op callbacks.
 */
package com.alberio.howtohighlight

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.alberio.components.ui.composables.MALandingDefaultImage

@Preview
@Composable
private fun TopAdImageContent() {
    MALandingDefaultImage(
        imageRes = R.drawable.img_top_ad
    )
}

@Preview
@Composable
private fun HowToHighlightScreenContent() {
    HowToHighlightScreen(
        onBackPressed = {},
        onNavigateToBuyCreditsClicked = {},
        onItemClicked = {}
    )
}
