/*
 * Renders the contact bar of an ad detail screen: a message button, an optional call button and an
 * optional payment button. Their labels, widths and styles come from flags on
 * DetailContactViewModel. Each click becomes a ContactButtonsEvent passed to the caller's handler.
 * The only local state is whether the reserved-ad dialog is open. A payment click on a reserved ad
 * opens that dialog instead of emitting PaymentButtonClick, and the dialog's chat button closes it
 * and emits MessageButtonClick.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MADialog
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.thenIf
import com.alberio.components.ui.theme.MAColors
import com.alberio.core.android.extensions.toTextValue
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.CallButtonClick
import com.alberio.features.addetail.ui.ContactButtonsEvent
import com.alberio.features.addetail.ui.MessageButtonClick
import com.alberio.features.addetail.ui.PaymentButtonClick
import com.alberio.features.addetail.ui.ReservedAdDialogShown
import com.alberio.features.addetail.viewmodel.DetailContactViewModel

@Composable
fun DetailContactButtons(
    state: DetailContactViewModel,
    handleContactButtonsEvent: (ContactButtonsEvent) -> Unit,
    showDivider: Boolean = true,
) {
    // remember keeps the flag across recompositions only, so the dialog is not restored after the
    // composable leaves composition.
    val isDialogShown = remember { mutableStateOf(false) }

    fun setDialogShown(value: Boolean) {
        isDialogShown.value = value
    }

    fun isDialogShown(): Boolean {
        return isDialogShown.value
    }

    if (isDialogShown()) {
        // The key is always true inside this branch, so the event fires once each time the dialog
        // enters composition; closing and reopening it fires the event again.
        LaunchedEffect(isDialogShown()) {
            handleContactButtonsEvent(ReservedAdDialogShown)
        }
        // A null seller name falls back to the localized anonymous label, so the dialog message
        // always has a name.
        val sellerName = state.sellerName ?: string(R.string.label_anonymous)
        AdReservedDialog(
            sellerName = sellerName,
            onDismissRequest = { setDialogShown(false) },
            onGoToChatClick = {
                setDialogShown(false)
                handleContactButtonsEvent(MessageButtonClick)
            }
        )
    }

    // Reserved ads show a dialog instead of starting the payment
    fun handlePaymentClick() {
        if (state.isReserved) {
            // Setting the flag triggers a recomposition, which renders the dialog branch above.
            setDialogShown(true)
        } else {
            handleContactButtonsEvent(PaymentButtonClick)
        }
    }

    fun sendMessageClick() {
        handleContactButtonsEvent(MessageButtonClick)
    }

    fun sendCallClick() {
        handleContactButtonsEvent(CallButtonClick)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.MAColors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showDivider) {
            Divider(color = MaterialTheme.MAColors.outline)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These flags are read on every recomposition, so layout changes follow the view model
            // without extra state.
            val hasCallButton = state.showCallButton
            val hasPaymentButton = state.showPaymentButton
            val myLinkAvailable = state.isMyLinkAvailable

            // With MyLink available the message button shows only its icon at natural width;
            // otherwise it gets a label and weight 1 to share the row.
            MAButton(
                modifier = Modifier.thenIf({ !myLinkAvailable }) { weight(1f) },
                textValue = if (myLinkAvailable) null else R.string.label_message.toTextValue(),
                drawableResId = R.drawable.ic_chat_v2,
                style = MAButtonStyles.solidPrimary,
                onClick = { sendMessageClick() }
            )

            if (hasCallButton) {
                // Same sizing rule as the message button: icon-only when MyLink is available,
                // otherwise labelled and weighted.
                MAButton(
                    modifier = Modifier.thenIf({ !myLinkAvailable }) { weight(1f) },
                    textValue = if (myLinkAvailable) null else R.string.label_call.toTextValue(),
                    drawableResId = R.drawable.ic_call,
                    style = MAButtonStyles.solidPrimary,
                    onClick = { sendCallClick() }
                )
            }
            if (hasPaymentButton) {
                // Example: call and payment shown without MyLink gives an icon-only payment
                // button, so message and call keep the labelled space. Without a call button it
                // reads as a buy button. With MyLink it shows the MyLink label whatever the call
                // flag says.
                val buttonTextValue = when {
                    myLinkAvailable -> R.string.my_link_button.toTextValue()
                    hasCallButton -> null
                    else -> R.string.detail_summary_buy_button.toTextValue()
                }
                // MyLink switches both the style (flat instead of accent) and the icon, marking it
                // as a different action from direct purchase.
                val buttonStyle = if (myLinkAvailable) MAButtonStyles.flatPrimary else MAButtonStyles.solidAccent
                val buttonDrawableResId = if (myLinkAvailable) R.drawable.ic_package_speed else R.drawable.ic_deliver
                MAButton(
                    modifier = Modifier
                        .testTag("buy_button")
                        .thenIf({ myLinkAvailable || !hasCallButton }) { weight(1f) },
                    textValue = buttonTextValue,
                    drawableResId = buttonDrawableResId,
                    style = buttonStyle,
                    onClick = { handlePaymentClick() }
                )
            }
        }
    }
}

@Composable
private fun AdReservedDialog(sellerName: String, onDismissRequest: () -> Unit, onGoToChatClick: () -> Unit) {
    // Back press or an outside tap calls onDismissRequest, which clears the flag and removes the
    // dialog on the next recomposition.
    Dialog(onDismissRequest = onDismissRequest) {
        AdReservedDialogContent(sellerName, onDismissRequest, onGoToChatClick)
    }
}

@Composable
fun AdReservedDialogContent(sellerName: String, onDismissRequest: () -> Unit, onGoToChatClick: () -> Unit) {
    MADialog(
        painter = painterResource(R.drawable.img_marca_reservado),
        title = string(R.string.reseved_ad_dialog_title),
        message = string(
            R.string.reseved_ad_dialog_message,
            sellerName
        ),
        content = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                textValue = R.string.reseved_ad_dialog_go_chat.toTextValue(),
                drawableResId = R.drawable.ic_chat_v2,
                style = MAButtonStyles.solidPrimary,
                onClick = onGoToChatClick
            )
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                textValue = R.string.cancel.toTextValue(),
                style = MAButtonStyles.solidNeutral,
                onClick = onDismissRequest
            )
        }
    )
}
