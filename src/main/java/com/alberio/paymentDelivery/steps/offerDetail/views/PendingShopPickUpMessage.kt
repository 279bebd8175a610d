/*
 * Shows a success-style offer message for a buyer whose shop pick-up is pending. It has a plain
 * title, a message run through boldText with a separately resolved bold section, and a full-width
 * white button. The button shows a barcode icon, a label, the pick-up code and a footer. The
 * button is passed to OfferActionMessage as its content slot, and tapping it reports the action's
 * code to the caller.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButtonBase
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.OfferAction

/**
 * The composable keeps no state and decides nothing about the tap. It only hands action.code to
 * onClick, so the code the caller receives is the same one shown inside the button.
 */
@Composable
fun PendingShopPickUpMessage(
    action: OfferAction.Buyer.PendingShopPickUp,
    onClick: (String) -> Unit
) {
    val title = string(R.string.offer_pending_shop_pickup_message_title)
    val boldText = string(R.string.offer_pending_shop_pickup_message_bold_section)
    // The bold section comes from its own string resource and is passed to boldText, so changing
    // either resource changes the styled result.
    val message = string(R.string.offer_pending_shop_pickup_message)
        .boldText(boldText)

    // Only message goes through boldText; the title is wrapped in an AnnotatedString with no
    // styling. SUCCESS picks the success variant of the shared message view.
    OfferActionMessage(
        title = AnnotatedString(title),
        message = message,
        messageType = Message.MessageType.SUCCESS,
        content = {
            Spacer(modifier = Modifier.height(16.dp))
            MAButtonBase(
                modifier = Modifier.fillMaxWidth(),
                style = MAButtonStyles.fullWhite,
                onClick = { onClick(action.code) }

            ) {
                // Centering horizontally lines up the icon row and the footer in the middle of the
                // full-width button.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null contentDescription leaves the icon without its own label, so
                        // screen readers rely on the texts next to it.
                        Icon(painter = painterResource(R.drawable.ic_barcode), contentDescription = null)
                        Spacer(modifier = Modifier.width(8.dp))
                        Column(
                            verticalArrangement = Arrangement.Top
                        ) {
                            Text(
                                text = string(R.string.offer_pending_shop_pickup_button),
                                style = textStyle_XS.medium()
                            )
                            // The raw code uses the larger S style under the XS label, which makes
                            // it the most prominent text in the button.
                            Text(
                                text = action.code,
                                style = textStyle_S.medium()
                            )
                        }
                    }
                    // This 8 dp gap separates the code row from the footer text below it.
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = string(R.string.offer_pending_shop_pickup_button_footer),
                        style = textStyle_XS
                    )
                }
            }

        }
    )
}
