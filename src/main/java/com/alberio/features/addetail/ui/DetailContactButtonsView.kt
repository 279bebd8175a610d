/*
 * Hosts the ad detail contact buttons bar in a classic Android view and draws it with Compose. The
 * view keeps its contact view model and event handler in Compose state, so setting either one
 * recomposes, and nothing is drawn until both are set. DetailContactButtons always shows a message
 * button, adds call and buy buttons according to the view model's flags, and sends every click to
 * the handler as a ContactButtonsEvent. A buy click on a reserved ad opens a dialog instead of
 * sending PaymentButtonClick, reports ReservedAdDialogShown when the dialog appears, and offers a
 * way into chat.
 */
package com.alberio.features.addetail.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.viewmodel.DetailContactViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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

class DetailContactButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Only update writes this; null means no content has been supplied yet.
     */
    private var state: DetailContactViewModel? by mutableStateOf(null)

    /**
     * Held in Compose state so that assigning the handler after the view is attached still
     * triggers recomposition.
     */
    var adDetailItemEventHandler: AdDetailItemEventHandler? by mutableStateOf(null)

    @Composable
    override fun Content() {
        MATheme {
            val contactButtonsViewModel = state
            val eventHandler = adDetailItemEventHandler
            // Both values must be present; until then Content emits nothing and the bar stays
            // empty.
            if (contactButtonsViewModel != null && eventHandler != null) {
                DetailContactButtons(contactButtonsViewModel, eventHandler)
            }
        }
    }

    fun update(contactButtonsViewModel: DetailContactViewModel) {
        state = contactButtonsViewModel
    }
}

@Composable
internal fun DetailContactButtons(
    state: DetailContactViewModel,
    contactButtonsEventHandler: ContactButtonsEventHandler,
    showDivider: Boolean = true,
) {
    // remember keeps the dialog flag across recompositions, but the flag starts over at false if
    // this composable leaves composition.
    val showReservedAdDialog = remember { mutableStateOf(false) }
    if (showReservedAdDialog.value) {
        // The effect sits inside the if, so it leaves composition when the dialog closes and fires
        // again each time the dialog is reopened.
        LaunchedEffect(showReservedAdDialog.value) {
            contactButtonsEventHandler.handleContactButtonsEvent(ReservedAdDialogShown)
        }

        // Falls back to the anonymous label when the view model has no seller name.
        val sellerName = state.sellerName ?: R.string.label_anonymous.string()
        AdReservedDialog(
            sellerName = sellerName,
            onDismissRequest = { showReservedAdDialog.value = false },
            onGoToChatClick = {
                showReservedAdDialog.value = false
                contactButtonsEventHandler.handleContactButtonsEvent(MessageButtonClick)
            },
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.MAColors.surface),
        verticalArrangement = Arrangement.Top,
    ) {
        // Callers can pass false to drop the top divider.
        if (showDivider) {
            Divider(color = MaterialTheme.MAColors.outline)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Both flags are read once so the buy button's weight and label below match whether
            // the call button is present.
            val showCallButton = state.showCallButton
            val showPaymentButton = state.showPaymentButton
            MAButton(
                modifier = Modifier.weight(1f),
                value = R.string.label_message.toTextValue(),
                icon = R.drawable.ic_chat_v2,
                style = MAButtonStyles.fullPrimary,
                onClick = { contactButtonsEventHandler.handleContactButtonsEvent(MessageButtonClick) },
            )
            if (showCallButton) {
                MAButton(
                    modifier = Modifier.weight(1f),
                    value = R.string.label_call.toTextValue(),
                    icon = R.drawable.ic_call,
                    style = MAButtonStyles.fullPrimary,
                    onClick = { contactButtonsEventHandler.handleContactButtonsEvent(CallButtonClick) },
                )
            }
            // When the call button is shown, the buy button has no weight and a null label, so it
            // is icon-only and the message and call buttons share the rest of the row. When the
            // call button is hidden, the buy button gets weight 1 and the buy text and splits the
            // row evenly with the message button.
            if (showPaymentButton) {
                MAButton(
                    modifier = Modifier
                        .testTag("buy_button")
                        .thenIf({ !showCallButton }) {
                            weight(1f)
                        },
                    value = if (!showCallButton) {
                        R.string.detail_summary_buy_button.toTextValue()
                    } else {
                        null
                    },
                    icon = R.drawable.ic_deliver,
                    style = MAButtonStyles.fullSecondary,
                    onClick = {
                        if (state.isReserved) {
                            showReservedAdDialog.value = true
                        } else {
                            contactButtonsEventHandler.handleContactButtonsEvent(PaymentButtonClick)
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun AdReservedDialog(sellerName: String, onDismissRequest: () -> Unit, onGoToChatClick: () -> Unit) {
    // Dismissing the window calls onDismissRequest, which clears the flag and so removes the
    // dialog from composition.
    Dialog(onDismissRequest = onDismissRequest) {
        AdReservedDialogContent(sellerName, onDismissRequest, onGoToChatClick)
    }
}

@Composable
fun AdReservedDialogContent(sellerName: String, onDismissRequest: () -> Unit, onGoToChatClick: () -> Unit) {
    MADialog(
        imagePainter = painterResource(R.drawable.img_marca_reservado),
        title = R.string.reseved_ad_dialog_title.string(),
        text = string(R.string.reseved_ad_dialog_message, sellerName),
    ) {
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.reseved_ad_dialog_go_chat.toTextValue(),
            icon = R.drawable.ic_chat_v2,
            style = MAButtonStyles.fullPrimary,
            onClick = onGoToChatClick,
        )
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.cancel.toTextValue(),
            style = MAButtonStyles.fullNeutral,
            onClick = onDismissRequest,
        )
    }
}
