/*
 * Draws the timeline row for an order that is waiting to be picked up at a shop, with one variant
 * for the buyer and one for the seller. The public entry point chooses the variant from
 * userIsBuyer, and both variants pass the state's progress, showPreviousStepActions and
 * bottomSpacerHeight to WismoRow unchanged. Only the buyer variant adds extra content below the
 * row: a full-width button that shows the shipping code and returns that code through
 * onSeeCodeClicked. The seller variant instead puts the partner name into its message.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButtonBase
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.views.wismo.WismoRow

/**
 * Only some arguments reach each branch: partnerName is used only for the seller, while
 * shippingCode and onSeeCodeClicked are used only for the buyer.
 */
@Composable
fun WismoStatusPendingShopPickUp(
    wismoTimelineState: WismoTimelineState.PendingShopPickUp,
    userIsBuyer: Boolean,
    partnerName: String,
    showPreviousStepActions: Boolean,
    shippingCode: String?,
    onSeeCodeClicked: (String) -> Unit,
    bottomSpacerHeight: Float
) {
    if (userIsBuyer) {
        PendingShopPickupBuyer(
            wismoTimelineState, showPreviousStepActions,
            shippingCode, onSeeCodeClicked, bottomSpacerHeight
        )
    } else {
        PendingShopPickupSeller(
            partnerName, wismoTimelineState, showPreviousStepActions,
            bottomSpacerHeight
        )
    }
}

@Composable
private fun PendingShopPickupBuyer(
    wismoTimelineState: WismoTimelineState.PendingShopPickUp,
    showPreviousStepActions: Boolean,
    code: String?,
    onSeeCodeClicked: (String) -> Unit,
    bottomSpacerHeight: Float
) {
    // The bold section is a separate string resource, which boldText receives together with the
    // full message built on the next line.
    val boldSection = string(R.string.offer_pending_shop_pickup_message_bold_section)
    val message = string(R.string.offer_pending_shop_pickup_message).boldText(boldSection)
    // The trailing lambda is WismoRow's extra content slot, and the buyer variant fills it with
    // the code button.
    WismoRow(
        wismoTimelineState.progress,
        string(R.string.offer_pending_shop_pickup_message_title),
        message,
        showPreviousStepActions,
        bottomSpacerHeight
    ) {
        // The code button is only shown once a shipping code is available
        code?.let { ShippingCodeButton(onSeeCodeClicked, code) }
    }
}

@Composable
private fun PendingShopPickupSeller(
    partnerName: String,
    wismoTimelineState: WismoTimelineState.PendingShopPickUp,
    showPreviousStepActions: Boolean,
    bottomSpacerHeight: Float
) {
    // WismoRow is called with no trailing content, so the seller never gets a code button.
    WismoRow(
        wismoTimelineState.progress,
        string(R.string.offer_status_title_pending_shop_pickup),
        string(R.string.offer_status_message_seller_pending_shop_pickup, partnerName),
        showPreviousStepActions,
        bottomSpacerHeight
    )
}

@Composable
private fun ShippingCodeButton(
    onSeeCodeClicked: (String) -> Unit,
    code: String
) {
    // The click handler captures the non-null code, so the callback receives the same value the
    // button displays.
    MAButtonBase(
        modifier = Modifier.fillMaxWidth(),
        style = MAButtonStyles.fullNeutral,
        onClick = { onSeeCodeClicked(code) }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription leaves the icon out of accessibility services, so the
                // label and code text beside it carry the meaning.
                Icon(painter = painterResource(id = R.drawable.ic_barcode), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                // Places the button label above the code value, to the right of the barcode icon.
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = string(R.string.offer_pending_shop_pickup_button),
                        style = textStyle_XS.medium()
                    )
                    Text(
                        text = code,
                        style = textStyle_S.medium()
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The footer text sits below the icon row and is centred by the outer column.
            Text(
                text = string(R.string.offer_pending_shop_pickup_button_footer),
                style = textStyle_XS
            )
        }
    }
}
