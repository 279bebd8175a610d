/*
 * Builds a spotlight about renewing from the more menu: a full-width banner image, then a row with
 * a bullhorn icon beside a bold title and a smaller body text. A second value shows
 * MAMyAdsRenewInMoreMenuSpotlight with NoOp interactions. Neither value takes parameters or reads
 * state beyond resources and theme, so each renders the same every time.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.ads.R
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S

object ComposableSingletonsMAMyAdsRenewInMoreMenuSpotlightKt {

    /**
     * Emits two rows in sequence with no container of its own, so the caller's layout decides how
     * they stack. Inside a Column, the banner sits above the icon row, which has a 4dp top gap.
     */
    internal val `lambda$-426734625`: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // FillWidth scales the banner to the row's full width and lets its height follow the
            // image's aspect ratio.
            MAImage(
                Modifier.fillMaxWidth(),
                R.drawable.renew_in_more_menu_spotlight_banner,
                null,
                ContentScale.FillWidth,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A null content description marks the icon as decorative for accessibility services,
            // and the 16dp spacing separates it from the text column.
            Icon(
                painter = painterResource(R.drawable.ic_bullhorn),
                contentDescription = null,
                modifier = Modifier.size(IconSize.XL.dp),
            )
            Column {
                Text(
                    text = stringResource(R.string.renew_in_more_menu_spotlight_title),
                    color = MaterialTheme.MAColors.onSurface,
                    textAlign = TextAlign.Start,
                    style = textStyle_M.bold(),
                )
                // The body sits 8dp below the title and uses the small regular style, against the
                // title's medium bold; both are start-aligned.
                Text(
                    text = stringResource(R.string.renew_in_more_menu_spotlight_text),
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.MAColors.onSurface,
                    textAlign = TextAlign.Start,
                    style = textStyle_S.regular(),
                )
            }
        }
    }

    // Preview content with no-op interactions
    private val `lambda$-1806678776`: @Composable () -> Unit = {
        MAMyAdsRenewInMoreMenuSpotlight(MyAdsRenewInMoreMenuSpotlightInteractions.NoOp)
    }
}
