/*
 * Shows the home header's promotions banner: a localized title marked as an accessibility heading,
 * stacked above a full-width banner image. The compact flag only changes the title's padding and
 * text style, not the image. Nothing at all is composed in inspection mode, so previews show an
 * empty slot.
 */
package com.alberio.home.v2.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.BannerImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.medium
import com.alberio.home.R

@Composable
fun HomeBanner(
    portraitBannerUrl: String,
    landscapeBannerUrl: String,
    portraitBannerDescription: String?,
    landscapeBannerDescription: String?,
    compact: Boolean,
) {
    // Nothing is drawn in inspection (preview) mode
    if (LocalInspectionMode.current) return

    // Title first, then image, both aligned to the top-start corner.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Heading semantics let screen readers jump to this title. Compact gives 16dp vertical
        // padding with medium M text, otherwise 8dp with bold XL.
        Text(
            modifier = Modifier
                .semantics(mergeDescendants = false) { heading() }
                .padding(
                    horizontal = 16.dp,
                    vertical = if (compact) 16.dp else 8.dp,
                ),
            text = string(R.string.home_header_promotions_banner_title),
            color = MaterialTheme.MAColors.onSurface,
            style = if (compact) TextStyle_M.medium() else TextStyle_XL.bold(),
        )

        // Padded 8dp on every side and filling the width, with both URLs and both descriptions
        // passed positionally.
        BannerImage(
            Modifier
                .fillMaxWidth()
                .padding(8.dp),
            portraitBannerUrl,
            landscapeBannerUrl,
            landscapeBannerDescription,
            portraitBannerDescription,
        )
    }
}
