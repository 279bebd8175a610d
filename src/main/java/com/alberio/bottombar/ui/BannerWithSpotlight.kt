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
 * Shows exactly one spotlight step with an overlay and no close button, so onAccept is the only
 * way out.
 */
@Composable
fun BannerWithSpotlight(
    spotlightStep: SpotlightStep,
    onAccept: () -> Unit,
) {
    // Wrapping in MATheme lets getBannerStyles resolve MaterialTheme values from this app theme
    // rather than whatever theme encloses the caller.
    MATheme {
        BannerSpotlight(
            spotlightOffsetModifier = Modifier.padding(
                top = 3.dp,
                bottom = 2.dp
            ),
            steps = listOf(spotlightStep),
            onAccept = onAccept,
            showCloseButton = false,
            styles = getBannerStyles(),
            showOverlay = true
        )
    }
}

/**
 * Read inside the caller's MATheme, so every typography and color value follows that theme. The
 * banner text sits on background colors while the container uses primary, and link text uses
 * onPrimary to contrast with it.
 */
@Composable
private fun getBannerStyles() = BannerStyles(
    titleTextStyle = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Medium),
    titleTextColor = MaterialTheme.colors.onBackground,
    descriptionTextStyle = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Light),
    descriptionTextColor = MaterialTheme.colors.onBackground,
    linkTextStyle = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Light),
    linkTextColor = MaterialTheme.colors.onPrimary,
    secondaryButtonTextStyle = MaterialTheme.typography.subtitle1,
    secondaryButtonTextColor = MaterialTheme.colors.onBackground,
    gradientColors = listOf(MaterialTheme.colors.background),
    containerColor = listOf(MaterialTheme.colors.primary),
    imagesAsset = listOf(
        R.drawable.composables_ic_bullhorn_ma,
        R.drawable.composables_ic_info_cn,
        R.drawable.composables_ic_info_cn,
        R.drawable.composables_ic_success_cn,
        R.drawable.composables_ic_error_cn,
        R.drawable.composables_ic_error_cn,
    )
)
