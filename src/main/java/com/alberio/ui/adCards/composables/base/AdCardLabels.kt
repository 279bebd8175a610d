/*
 * Renders the status badges shown on an ad card. AdCardLabels takes one flag per badge and lays
 * the chosen badges out in a wrapping row, handing each one to its own composable. Every badge
 * composable switches on LabelSize: BIG draws a full MABadge with text and icon, and SMALL draws a
 * compact MABadgeIcon with the same icon, intent and text. Highlighted and new are mutually
 * exclusive, while professional, certified and reserved are independent and always follow them in
 * a fixed order.
 */
package com.alberio.ui.adCards.composables.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow
import com.alberio.components.ui.composables.BadgeIntent
import com.alberio.components.ui.composables.IconBadgeSize
import com.alberio.components.ui.composables.MABadge
import com.alberio.components.ui.composables.MABadgeIcon
import com.alberio.ui.adCards.R

@Composable
fun AdCardLabels(showHighlighted: Boolean, showNew: Boolean, showProfessional: Boolean, showCertified: Boolean, showReserved: Boolean, labelSize: LabelSize) {
    // FlowRow wraps badges onto further lines when they exceed the card width, keeping 8dp between
    // badges horizontally and between wrapped lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp,
    ) {
        // Only the first true branch renders, so highlighted takes precedence: with
        // showHighlighted and showNew both true, only the highlighted badge appears, and with
        // neither true nothing is drawn here.
        when {
            showHighlighted -> {
                HighlightedLabel(labelSize)
            }

            showNew -> {
                NewLabel(labelSize)
            }
        }

        // The remaining badges are separate checks, so any combination can appear after the
        // highlighted or new badge; if every flag is false the row is empty.
        if (showProfessional) {
            ProfessionalLabel(labelSize)
        }

        if (showCertified) {
            CertifiedLabel(labelSize)
        }

        if (showReserved) {
            ReservedLabel(labelSize)
        }
    }
}

@Composable
fun CertifiedLabel(labelSize: LabelSize) {
    when (labelSize) {
        LabelSize.BIG -> MABadge(
            text = stringResource(id = R.string.label_certified),
            intent = BadgeIntent.INFO_CONTAINER,
            icon = R.drawable.ic_certified_v2,
        )

        LabelSize.SMALL -> MABadgeIcon(
            icon = R.drawable.ic_certified_v2,
            intent = BadgeIntent.INFO_CONTAINER,
            text = stringResource(id = R.string.label_certified),
            size = IconBadgeSize.SMALL,
        )
    }
}

@Composable
fun HighlightedLabel(labelSize: LabelSize) {
    when (labelSize) {
        LabelSize.BIG -> MABadge(
            text = stringResource(id = R.string.ad_card_label_highlighted),
            intent = BadgeIntent.SUPPORT_CONTAINER,
            icon = R.drawable.ic_highlight,
        )

        LabelSize.SMALL -> MABadgeIcon(
            icon = R.drawable.ic_highlight,
            intent = BadgeIntent.SUPPORT_CONTAINER,
            text = stringResource(id = R.string.ad_card_label_highlighted),
            size = IconBadgeSize.SMALL,
        )
    }
}

@Composable
fun NewLabel(labelSize: LabelSize) {
    when (labelSize) {
        LabelSize.BIG -> MABadge(
            text = stringResource(id = R.string.label_new),
            intent = BadgeIntent.ACCENT_CONTAINER,
            icon = R.drawable.ic_new_ad,
        )

        LabelSize.SMALL -> MABadgeIcon(
            icon = R.drawable.ic_new_ad,
            intent = BadgeIntent.ACCENT_CONTAINER,
            text = stringResource(id = R.string.label_new),
            size = IconBadgeSize.SMALL,
        )
    }
}

@Composable
fun ProfessionalLabel(size: LabelSize) {
    // The parameter is named size rather than labelSize but is branched on the same way as in the
    // other badges, and both sizes use the long professional string.
    when (size) {
        LabelSize.BIG -> MABadge(
            text = stringResource(id = R.string.ad_card_label_professional_long),
            intent = BadgeIntent.INFO_CONTAINER,
            icon = R.drawable.ic_bag,
        )

        LabelSize.SMALL -> MABadgeIcon(
            icon = R.drawable.ic_bag,
            intent = BadgeIntent.INFO_CONTAINER,
            text = stringResource(id = R.string.ad_card_label_professional_long),
            size = IconBadgeSize.SMALL,
        )
    }
}

@Composable
fun ReservedLabel(labelSize: LabelSize) {
    when (labelSize) {
        LabelSize.BIG -> MABadge(
            text = stringResource(id = R.string.label_reserved),
            intent = BadgeIntent.MAIN_CONTAINER,
            icon = R.drawable.ic_reserve_v3,
        )

        LabelSize.SMALL -> MABadgeIcon(
            icon = R.drawable.ic_reserve_v3,
            intent = BadgeIntent.MAIN_CONTAINER,
            text = stringResource(id = R.string.label_reserved),
            size = IconBadgeSize.SMALL,
        )
    }
}
