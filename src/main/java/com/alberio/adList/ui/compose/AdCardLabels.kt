/*
 * Draws the small status badges on an ad card. AdCardLabels reads flags from the view model's
 * adInfo and places a matching badge for each one in a row that wraps onto new lines. Each status
 * badge has two forms: BIG shows text with an icon, and SMALL shows only the icon in the same
 * container colour. The photo badges wrap their Badge in MATheme(true), so they take their colours
 * from that theme instead of the caller's. A fixed sample view model with set values closes the
 * file.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.alberio.ads.R
import com.alberio.components.ui.composables.Badge
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.getMAColors
import com.alberio.core.android.extensions.toTextValue
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus

@Composable
fun AdCardLabels(viewModel: AdCardViewModel, labelSize: LabelSize) {
    // FlowRow starts a new line when the badges no longer fit the width, leaving 8dp between
    // badges and between lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp,
    ) {
        // Highlighted and new exclude each other. If isHighlighted and isNew are both true, only
        // HighlightedLabel is shown.
        if (viewModel.adInfo.isHighlighted) {
            HighlightedLabel(labelSize = labelSize)
        } else if (viewModel.adInfo.isNew) {
            NewLabel(labelSize = labelSize)
        }
        // The last three flags are checked on their own, so at most four badges can appear, always
        // in this order.
        if (viewModel.adInfo.isProfessionalSeller) {
            ProfessionalLabel(size = labelSize)
        }
        if (viewModel.adInfo.isCertified) {
            CertifiedLabel(labelSize = labelSize)
        }
        if (viewModel.adInfo.isReserved) {
            ReservedLabel(labelSize = labelSize)
        }
    }
}

@Composable
fun CertifiedLabel(labelSize: LabelSize) {
    when (labelSize) {
        LabelSize.BIG -> Badge(
            containerColor = MaterialTheme.getMAColors().infoContainer,
            text = stringResource(id = R.string.label_certified),
            icon = R.drawable.ic_certified_v2,
        )

        // Dropping the text keeps the icon and colour but makes the badge narrower, which suits
        // tight layouts.
        LabelSize.SMALL -> Badge(
            containerColor = MaterialTheme.getMAColors().infoContainer,
            icon = R.drawable.ic_certified_v2,
        )
    }
}

@Composable
fun HighlightedLabel(labelSize: LabelSize) {
    when (labelSize) {
        LabelSize.BIG -> Badge(
            containerColor = MaterialTheme.getMAColors().tertiaryContainer,
            text = stringResource(id = R.string.ad_card_label_highlighted),
            icon = R.drawable.ic_highlight,
        )

        LabelSize.SMALL -> Badge(
            containerColor = MaterialTheme.getMAColors().tertiaryContainer,
            icon = R.drawable.ic_highlight,
        )
    }
}

@Composable
fun NewLabel(labelSize: LabelSize) {
    when (labelSize) {
        LabelSize.BIG -> Badge(
            containerColor = MaterialTheme.getMAColors().secondaryContainer,
            text = stringResource(id = R.string.label_new),
            icon = R.drawable.ic_new_ad,
        )

        LabelSize.SMALL -> Badge(
            containerColor = MaterialTheme.getMAColors().secondaryContainer,
            icon = R.drawable.ic_new_ad,
        )
    }
}

@Composable
fun PhotoLabel(position: Int, size: Int) {
    MATheme(true) {
        // The text is the current position over the total, so position 3 and size 12 give "3/12".
        // Both numbers are shown as passed, with no range check.
        Badge(
            containerColor = MaterialTheme.getMAColors().surface,
            text = "$position/$size",
            icon = R.drawable.ic_camera_v2,
            iconTint = MaterialTheme.getMAColors().onSurface,
            contentColor = MaterialTheme.getMAColors().onSurface,
        )
    }
}

@Composable
fun PhotoZoomLabel() {
    MATheme(true) {
        // Unlike PhotoLabel, this passes no iconTint or contentColor, so Badge uses its own
        // defaults for them.
        Badge(
            containerColor = MaterialTheme.getMAColors().surface,
            text = stringResource(id = R.string.photo_zoom_info),
            icon = R.drawable.ic_tooltip_info,
        )
    }
}

@Composable
fun ProfessionalLabel(size: LabelSize) {
    when (size) {
        LabelSize.BIG -> Badge(
            containerColor = MaterialTheme.getMAColors().infoContainer,
            text = stringResource(id = R.string.ad_card_label_professional_long),
            icon = R.drawable.ic_bag,
        )

        LabelSize.SMALL -> Badge(
            containerColor = MaterialTheme.getMAColors().infoContainer,
            icon = R.drawable.ic_bag,
        )
    }
}

@Composable
fun ReservedLabel(labelSize: LabelSize) {
    when (labelSize) {
        // The container colour comes from a colour resource and not from the theme palette, while
        // the text and icon use the theme's primary colour.
        LabelSize.BIG -> Badge(
            containerColor = colorResource(R.color.v3_primaryL3),
            text = stringResource(id = R.string.label_reserved),
            icon = R.drawable.ic_reserve_v3,
            contentColor = MaterialTheme.getMAColors().primary,
            iconTint = MaterialTheme.getMAColors().primary,
        )

        // With no text there is nothing for contentColor to tint, so only the icon tint is kept.
        LabelSize.SMALL -> Badge(
            containerColor = colorResource(R.color.v3_primaryL3),
            icon = R.drawable.ic_reserve_v3,
            iconTint = MaterialTheme.getMAColors().primary,
        )
    }
}

/**
 * Most AdCardInfoViewModel arguments here are positional, so each bare value binds to a parameter
 * by its place in the constructor's order.
 */
private val viewModel = AdCardViewModel(
    adId = "",
    null,
    photoCount = 12,
    adInfo = AdCardInfoViewModel(
        "Iphone 8",
        "2 dias",
        AdLocationViewModel(
            flexibleDelivery = true,
            multiProvince = false,
            locationLabel = "Barcelona",
        ),
        "300 €",
        "320 €",
        true,
        true,
        "2008 - 98.000 kms - Gasolina",
        true,
        true,
        true,
        false,
        false,
        true,
        PaymentAndDeliveryStatus.Available(
            R.string.ad_card_label_ma_express.toTextValue(),
        ),
        true,
        true,
        false,
        false,
    ),
)
