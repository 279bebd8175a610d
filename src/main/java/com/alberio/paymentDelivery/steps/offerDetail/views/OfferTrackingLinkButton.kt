/*
 * Full-width button for an offer's tracking link that stays disabled, with a pending-tracking
 * label, while the URL is null.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.alberio.components.ui.composables.ButtonStyle
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R

@Composable
fun OfferTrackingLinkButton(
    offerTrackingUrl: String?,
    onClick: (String) -> Unit,
    maButtonStyle: ButtonStyle = MAButtonStyles.fullWhite
) {
    // Only null selects the pending label and disables the button. The click handler checks for
    // null again, so onClick receives only a non-null URL.
    MAButton(
        modifier = Modifier.fillMaxWidth(),
        value = offerTrackingUrl
            ?.let { R.string.payment_delivery_offer_detail_tracking.toTextValue() }
            ?: R.string.payment_delivery_offer_detail_pending_tracking.toTextValue(),
        icon = R.drawable.ic_shipping_tracking,
        enabled = offerTrackingUrl != null,
        onClick = { offerTrackingUrl?.let { onClick(it) } },
        style = maButtonStyle
    )
}
