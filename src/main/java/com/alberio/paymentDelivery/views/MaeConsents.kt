/*
 * Builds a legal-conditions sentence with buttonName filled in, gives the link phrase the
 * onSurface color and a "URL" annotation, and shows it over a low-emphasis base color. Taps inside
 * the annotated range, or anywhere if no range was added, call onLinkClick.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.paymentDelivery.R

@Composable
internal fun MaeConsents(
    buttonName: String,
    onLinkClick: () -> Unit,
) {
    val annotatedText = buildAnnotatedString {
        val fullString = string(R.string.offer_summary_legal_conditions, buttonName)
        val linkText = string(id = R.string.offer_summary_legal_conditions_link)
        // If the translated text lacks linkText, indexOf returns -1 and the text is shown without
        // the link style and annotation; the whole text then opens the link.
        val startLinkIndex = fullString.indexOf(linkText)
        // The end index is exclusive: a link found at 10 with length 5 covers characters 10
        // through 14.
        val endLinkIndex = startLinkIndex + linkText.length
        val linkStyle =
            SpanStyle(
                color = MaterialTheme.MAColors.onSurface,
            )

        append(fullString)
        if (startLinkIndex >= 0) {
            addStyle(linkStyle, startLinkIndex, endLinkIndex)
            // The tag must match the "URL" query in onClick below; the annotation value itself is
            // never read there.
            addStringAnnotation(
                tag = "URL",
                annotation = "link",
                start = startLinkIndex,
                end = endLinkIndex,
            )
        }
    }
    ClickableText(
        text = annotatedText,
        style = TextStyle_S.copy(color = MaterialTheme.MAColors.onSurfaceLowEmphasis),
        onClick = { offset ->
            val links = annotatedText.getStringAnnotations(tag = "URL", start = 0, end = annotatedText.length)
            if (links.isEmpty() || links.any { offset in it.start until it.end }) onLinkClick()
        },
    )
}
