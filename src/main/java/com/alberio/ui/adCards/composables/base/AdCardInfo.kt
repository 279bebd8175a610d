/*
 * Draws the text side of an ad card: an optional type line, the title, the price slot, the
 * location, the detail and the posted date, with a favourite button in the top-end corner when
 * the card shows one. Certified cars can add a certificate label and a warranty line.
 */
package com.alberio.ui.adCards.composables.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.R
import com.alberio.ui.adCards.location.AdLocationLabel

@Composable
fun AdCardInfo(
    modifier: Modifier = Modifier,
    showFavoriteButton: Boolean,
    isFavorite: Boolean,
    title: String,
    hasTitleMargin: Boolean = false,
    location: AdLocationViewModel,
    detail: String?,
    date: String?,
    onFavoriteClicked: () -> Unit,
    priceComposable: @Composable () -> Unit,
    typeText: (@Composable () -> Unit)? = null,
    isSmall: Boolean,
    isPaymentAndDeliveryEnabled: Boolean = false,
    showCertificateLabel: Boolean = false,
    isCertified: Boolean = false,
    warrantyLabel: String? = null,
) {
    Box(modifier = modifier) {
        if (showFavoriteButton) {
            IconButton(onClick = onFavoriteClicked, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(
                    painter = painterResource(if (isFavorite) R.drawable.ic_heart_filled else R.drawable.ic_heart),
                    contentDescription = stringResource(
                        if (isFavorite) R.string.ad_card_accessibility_remove_ad_from_favorites
                        else R.string.ad_card_accessibility_add_ad_to_favorites
                    ),
                    tint = MaterialTheme.MAColors.primary
                )
            }
        }
        Column(modifier = Modifier.fillMaxSize()) {
            typeText?.invoke()
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(top = if (hasTitleMargin) 8.dp else 0.dp, end = 32.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyle_M
            )
            Spacer(modifier = Modifier.height(8.dp))
            priceComposable()
            if (showCertificateLabel && isCertified) {
                Text(text = stringResource(R.string.label_certified), style = textStyle_XS.bold(), color = MaterialTheme.MAColors.info)
            }
            warrantyLabel?.let { Text(text = it, style = textStyle_XS) }
            if (isPaymentAndDeliveryEnabled) {
                Icon(painter = painterResource(R.drawable.ic_package_speed), contentDescription = null, tint = MaterialTheme.MAColors.secondaryVariant)
            }
            Spacer(modifier = Modifier.height(8.dp))
            AdLocationLabel(location, isSmall)
            detail?.let {
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = it, style = textStyle_XS.bold())
            }
            Spacer(modifier = Modifier.weight(1f))
            date?.let {
                Text(
                    text = stringResource(R.string.ad_card_label_posted_date, it),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                    textAlign = TextAlign.End,
                    style = textStyle_XS
                )
            }
        }
    }
}
