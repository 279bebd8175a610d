/*
 * Builds a one-line location row for an ad card from an AdLocationViewModel: a pin icon, optional
 * flexible-delivery and multi-province labels, then the location text unless the ad spans several
 * provinces. The two view-model flags decide both which labels appear and the icon's drawable and
 * tint. isSmall switches every label between the XS and S text styles through one shared helper.
 */
package com.alberio.ui.adCards.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.R

@Composable
internal fun AdLocationLabel(
    viewModel: AdLocationViewModel,
    isSmall: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PoiIcon(
            isFlexibleDelivery = viewModel.flexibleDelivery,
            isMultiProvince = viewModel.multiProvince
        )
        // The two flags are independent, so both labels can appear together. For example, both
        // flags true gives the icon, the delivery label and the province label, with no location
        // text.
        if (viewModel.flexibleDelivery) {
            FlexibleDeliveryLabel(isSmall)
        }
        if (viewModel.multiProvince) {
            MultiProvinceLabel(isSmall)
        }
        // The location text is shown exactly when the multi-province label is not.
        if (!viewModel.multiProvince) {
            LocationText(viewModel, isSmall)
        }
    }
}

@Composable
private fun FlexibleDeliveryLabel(
    isSmall: Boolean
) {
    Text(
        text = stringResource(R.string.label_flexible_delivery),
        color = MaterialTheme.MAColors.info,
        maxLines = 1,
        style = getTextStyle(isSmall)
    )
}

@Composable
private fun LocationText(
    model: AdLocationViewModel,
    isSmall: Boolean
) {
    // locationLabel must be non-null whenever multiProvince is false, since the non-null assertion
    // throws NullPointerException on null.
    Text(
        text = model.locationLabel!!,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = getTextStyle(isSmall).regular()
    )
}

@Composable
private fun MultiProvinceLabel(
    isSmall: Boolean
) {
    Text(
        text = stringResource(R.string.label_multi_province),
        maxLines = 1,
        style = getTextStyle(isSmall).regular()
    )
}

@Composable
private fun PoiIcon(
    isFlexibleDelivery: Boolean,
    isMultiProvince: Boolean
) {
    Icon(
        painter = painterResource(
            id = when (isMultiProvince) {
                true -> R.drawable.ic_poi_double
                else -> R.drawable.ic_poi24
            }
        ),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp),
        tint = when {
            // Either flag tints the icon with the info colour, the same colour as the
            // flexible-delivery text.
            isFlexibleDelivery || isMultiProvince -> MaterialTheme.MAColors.info
            else -> MaterialTheme.MAColors.onSecondary
        }
    )
}

/**
 * All three labels use this, so a small card shrinks them together.
 */
private fun getTextStyle(isSmall: Boolean): TextStyle = when (isSmall) {
    true -> textStyle_XS
    else -> textStyle_S
}
