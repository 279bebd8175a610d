/*
 * Draws one row with a point-of-interest icon, then an optional flexible-delivery label, an
 * optional multi-province label and the location text, spaced 4dp apart and centred vertically.
 * The icon tint and both labels all come from the same two flags of AdLocationViewModel, so the
 * icon colour always matches whether a label is shown.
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
import com.alberio.components.ui.theme.locationText
import com.alberio.components.ui.theme.poiIcon
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.R

@Composable
fun DetailSummaryLocation(
    modifier: Modifier = Modifier,
    state: AdLocationViewModel
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    DetailSummaryPoiIcon(
        flexibleDelivery = state.flexibleDelivery,
        multiProvince = state.multiProvince
    )
    // When both flags are true, both labels appear, delivery first and then province.
    if (state.flexibleDelivery) DetailSummaryFlexibleDeliveryLabel()
    if (state.multiProvince) DetailSummaryMultiProvinceLabel()
    // checkNotNull turns the nullable label into the String the text composable needs, and throws
    // IllegalStateException if it is null.
    if (state.locationLabel.isNotNullOrEmpty()) DetailSummaryLocationText(checkNotNull(state.locationLabel))
}

@Composable
private fun DetailSummaryFlexibleDeliveryLabel() {
    val label = stringResource(R.string.label_flexible_delivery)
    Text(
        text = label,
        color = MaterialTheme.MAColors.info,
        maxLines = 1,
        style = textStyle_M
    )
}

@Composable
private fun DetailSummaryMultiProvinceLabel() {
    val label = stringResource(R.string.label_multi_province)
    Text(
        text = label,
        color = MaterialTheme.MAColors.info,
        maxLines = 1,
        style = textStyle_M
    )
}

@Composable
private fun DetailSummaryLocationText(label: String) {
    // Only the location text ends in an ellipsis when too long. The two fixed labels use the
    // default overflow and are clipped.
    Text(
        text = label,
        color = MaterialTheme.MAColors.locationText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle_M
    )
}

/**
 * The tint is poiIcon only when neither flag is set. For example, flexibleDelivery true with
 * multiProvince false gives info, the same colour as the label beside it. A null
 * contentDescription makes the icon decorative.
 */
@Composable
private fun DetailSummaryPoiIcon(
    flexibleDelivery: Boolean,
    multiProvince: Boolean
) = Icon(
    painter = painterResource(R.drawable.ic_poi24),
    contentDescription = null,
    modifier = Modifier.size(20.dp),
    tint = if (!flexibleDelivery && !multiProvince) MaterialTheme.MAColors.poiIcon else MaterialTheme.MAColors.info
)
