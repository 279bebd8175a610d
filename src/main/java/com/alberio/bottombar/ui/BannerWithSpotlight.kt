/*
 * Shows one spotlight step in the library's BannerSpotlight, inside MATheme, with small vertical
 * padding and no close button. Its colors and text styles come from the current MaterialTheme
 * through getBannerStyles.
 */
package com.alberio.bottombar.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenlelia.android.composables.banner.BannerSpotlight
import com.fenlelia.android.composables.banner.BannerStyles
import com.fenlelia.android.composables.banner.SpotlightStep
import com.alberio.bottombar.R
import com.alberio.components.ui.theme.MATheme

/**
 * Wraps the single step in a one-element list and passes acceptance straight to the caller's
 * onAccept.
 */
@Composable
fun BannerWithSpotlight(
    spotlightStep: SpotlightStep,
    onAccept: () -> Unit,
) {
    // getBannerStyles is called inside this content lambda, so its MaterialTheme reads see
    // whatever theme MATheme sets up.
    MATheme {
        BannerSpotlight(
            modifier = Modifier.padding(
                top = 3.dp,
                bottom = 2.dp
            ),
            steps = listOf(spotlightStep),
            onAccept = onAccept,
            displayCloseButton = false,
            bannerStyles = getBannerStyles(),
        )
    }
}

/**
 * Title and body share subtitle1, in Medium and Light weight, both in onBackground. The badge uses
 * onPrimary text over a primary background. The six icon drawables are passed in list order, and
 * two of them appear twice.
 */
@Composable
private fun getBannerStyles() = BannerStyles(
    titleStyle = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Medium),
    titleColor = MaterialTheme.colors.onBackground,
    textStyle = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Light),
    textColor = MaterialTheme.colors.onBackground,
    badgeStyle = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Light),
    badgeColor = MaterialTheme.colors.onPrimary,
    buttonsStyle = MaterialTheme.typography.subtitle1,
    buttonsColor = MaterialTheme.colors.onBackground,
    backgroundColors = listOf(MaterialTheme.colors.background),
    badgeBackgroundColors = listOf(MaterialTheme.colors.primary),
    icons = listOf(
        R.drawable.composables_ic_bullhorn_ma,
        R.drawable.composables_ic_info_cn,
        R.drawable.composables_ic_info_cn,
        R.drawable.composables_ic_success_cn,
        R.drawable.composables_ic_error_cn,
        R.drawable.composables_ic_error_cn,
    )
)
