/*
 * Draws the ad's location line as one vertically centered row with 4dp gaps: a pin icon, then
 * optional flexible-delivery and multi-province labels, then the location text. The public
 * composable reads the AdLocationViewModel flags and hands them to private pieces. The icon is
 * always drawn, while each label appears only when its condition holds. Setting either flag turns
 * the icon to the info color, which the two labels also use.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.R

@Composable
fun NewDetailSummaryLocation(
    modifier: Modifier = Modifier,
    state: AdLocationViewModel
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NewDetailSummaryPoiIcon(state.flexibleDelivery, state.multiProvince)
        if (state.flexibleDelivery) {
            NewDetailSummaryFlexibleDeliveryLabel()
        }
        if (state.multiProvince) {
            NewDetailSummaryMultiProvinceLabel()
        }
        // The location text is the last child, so it sits after any labels. A null or empty label
        // adds nothing to the row.
        if (state.locationLabel.isNotNullOrEmpty()) {
            // The ?: error branch turns the nullable label into the String the text composable
            // takes, and throws if it is null.
            NewDetailSummaryLocationText(state.locationLabel ?: error("Required value was null."))
        }
    }
}

@Composable
private fun NewDetailSummaryPoiIcon(flexibleDelivery: Boolean, multiProvince: Boolean) {
    Icon(
        painter = painterResource(R.drawable.ic_poi24),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = when (flexibleDelivery || multiProvince) {
            true -> MaterialTheme.MAColors.info
            false -> MaterialTheme.MAColors.onSurfaceLowEmphasis
        }
    )
}

@Composable
private fun NewDetailSummaryFlexibleDeliveryLabel() {
    Text(
        text = stringResource(R.string.label_flexible_delivery),
        color = MaterialTheme.MAColors.info,
        maxLines = 1,
        style = textStyle_M
    )
}

@Composable
private fun NewDetailSummaryMultiProvinceLabel() {
    Text(
        text = stringResource(R.string.label_multi_province),
        color = MaterialTheme.MAColors.info,
        maxLines = 1,
        style = textStyle_M
    )
}

@Composable
private fun NewDetailSummaryLocationText(label: String) {
    Text(
        text = label,
        color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle_M
    )
}
