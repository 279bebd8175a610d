/*
 * Draws offer status cards: a full-width surface with rounded top corners, coloured by message
 * type, holding a title, a message and optional trailing content. Three overloads lead to one
 * renderer. OfferStatusMessage unpacks a Message, the TextValue overload resolves its text to
 * strings, and the AnnotatedString overload does the drawing.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.contentMAColorFor
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.TextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message

@Composable
fun OfferStatusMessage(message: Message) {
    OfferActionMessage(
        message.title,
        message.message,
        message.type
    )
}

@Composable
fun OfferActionMessage(
    title: TextValue,
    message: TextValue,
    messageType: Message.MessageType,
    content: @Composable () -> Unit = {}
) {
    // Each TextValue is resolved with string() and wrapped as an AnnotatedString with no spans.
    // Callers that need styled spans must call the AnnotatedString overload directly.
    OfferActionMessage(
        AnnotatedString(title.string()),
        AnnotatedString(message.string()),
        messageType,
        content
    )
}

@Composable
fun OfferActionMessage(
    title: AnnotatedString,
    message: AnnotatedString,
    messageType: Message.MessageType,
    content: @Composable () -> Unit = {}
) {
    // This when is an expression with no else branch, so it covers every MessageType. Adding a new
    // type will not compile until it is given a colour here.
    val containerColor = when (messageType) {
        Message.MessageType.COMPLETED -> MaterialTheme.MAColors.neutralContainer
        Message.MessageType.FAILURE -> MaterialTheme.MAColors.errorContainer
        Message.MessageType.SUCCESS -> MaterialTheme.MAColors.primaryContainer
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = containerColor,
    ) {
        // Only COMPLETED cards show the confetti image. It is emitted before the Column, so the
        // text is drawn after it in the same surface.
        if (messageType == Message.MessageType.COMPLETED) {
            MAImage(
                modifier = Modifier.fillMaxWidth(),
                model = R.drawable.ic_confetti,
            )
        }
        Column(
            modifier = Modifier.padding(24.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The text colour comes from contentMAColorFor(containerColor), so it follows the
            // background chosen for each message type.
            Text(
                text = title,
                style = textStyle_L.medium(),
                color = contentMAColorFor(containerColor)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = message,
                style = textStyle_M,
                color = contentMAColorFor(containerColor)
            )
            // Extra content is placed straight after the message with no added spacing. Callers
            // provide their own gap, as the pick-up card does with a Spacer.
            content()
        }
    }
}
