/*
 * Shows the seller's "deliver to shop" notice as a success-styled OfferActionMessage with a
 * full-width white button below it, and the button's onClick goes straight to the caller. The
 * button's label and whether it is enabled both depend on the action's code, so a seller without a
 * code sees a different label on a button they cannot press.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.OfferAction

@Composable
internal fun ShippingCodeMessage(
    action: OfferAction.Seller.DeliverToShop,
    onClick: () -> Unit
) {

    // A null or empty code picks the "no code" label. The button's isEnabled checks the same code
    // through isNotNullOrEmpty, so this label goes with the disabled button.
    val buttonText = when {
        action.code.isNullOrEmpty() -> R.string.offer_pending_deliver_to_shop_button_no_code
        else -> R.string.offer_pending_deliver_to_shop_button
    }

    // The base message and its bold section are separate string resources, and the bold part is
    // passed to boldText as the suffix.
    val messageText = string(R.string.offer_pending_deliver_to_shop_message).boldText(
        suffix = string(R.string.offer_pending_deliver_to_shop_message_bold_section)
    )

    OfferActionMessage(
        title = AnnotatedString(string(R.string.offer_pending_deliver_to_shop_message_title)),
        message = messageText,
        messageType = Message.MessageType.SUCCESS
    ) {
        // Leaves a 16dp gap between the message text and the button.
        Spacer(modifier = Modifier.height(16.dp))
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText.toTextValue(),
            style = MAButtonStyles.fullWhite,
            isEnabled = action.code.isNotNullOrEmpty(),
            onClick = onClick
        )
    }
}
