/*
 * Renders a full-screen popup that shows a price-bearing title, a caller-supplied message, a
 * sentence with a tappable link and two buttons. The caller owns all outcomes through three
 * callbacks: the close icon and the cancel button both call onDismissRequest, the first button
 * calls onPayClicked, and the link calls onKnowMoreClicked. The composable holds no state of its
 * own, so the caller must stop composing it to hide it.
 */
package com.alberio.myAds.ui.dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.window.Popup
import com.alberio.ads.R
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.toFormattedPrice

/**
 * Nothing here hides the popup after a callback fires, so each callback must change the caller's
 * state. The price is a Float and is only formatted, never checked, so zero or negative values
 * appear as given.
 */
@Composable
fun PayToResumeDialog(
    price: Float,
    message: String,
    onDismissRequest: () -> Unit,
    onPayClicked: () -> Unit,
    onKnowMoreClicked: () -> Unit
) {
    // The price is formatted once and reused for the title and the pay button, so both always show
    // the same text; for example, 4.99f passes through toFormattedPrice a single time.
    val formattedPrice = price.toFormattedPrice()
    // Only content is passed to Popup, so the close icon and cancel button are the sole dismissal
    // paths wired here.
    Popup(
        content = {
            MAScaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    MACloseTopBar(
                        onClose = onDismissRequest
                    )
                },
                content = {
                    MALanding(
                        title = string(R.string.pay_to_resume_dialog_title, formattedPrice),
                        image = R.drawable.img_pay_ad,
                        message = {
                            Text(text = message, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = textStyle_M)
                            val text = buildAnnotatedString {
                                append(string(R.string.pay_to_resume_dialog_text) + " ")
                                withLink(LinkAnnotation.Clickable("knowMore", TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))) { onKnowMoreClicked() }) {
                                    append(string(R.string.pay_to_resume_dialog_clicable_text))
                                }
                            }
                            Text(
                                text = text,
                                style = textStyle_M,
                                textAlign = TextAlign.Center
                            )
                        },
                        actions = {
                            MAButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = string(R.string.pay_to_resume_dialog_ok_button, formattedPrice),
                                onClick = onPayClicked
                            )
                            MAButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = string(R.string.cancel),
                                style = MAButtonStyles.solidNeutral,
                                onClick = onDismissRequest
                            )
                        }
                    )
                }
            )
        }
    )
}
