/*
 * Shows the contact form's terms-and-conditions switch, with an optional error line below it. The
 * switch label is built from an HTML string resource whose links are underlined. State is hoisted:
 * checked is read from the caller, each toggle is reported through onTermsAndConditionsCheck, and
 * showError decides whether the not-accepted message is displayed.
 */
package com.alberio.feature.contactForm.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MASwitch
import com.alberio.components.ui.composables.MATextFieldError
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.feature.contactForm.R

@Composable
fun TermsAndConditions(
    checked: Boolean,
    onTermsAndConditionsCheck: (Boolean) -> Unit,
    showError: Boolean = false,
) {
    // This style is applied only to the link spans parsed from the HTML, so the rest of the label
    // keeps plain textStyle_S.
    val linkStyle = regular(textStyle_S).copy(textDecoration = TextDecoration.Underline).toSpanStyle()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1F) makes the label fill the width left beside the switch, so the text wraps
        // within that space.
        MASwitch(
            checked = checked,
            onCheckedChange = onTermsAndConditionsCheck,
            modifier = Modifier.padding(18.dp),
            content = {
                Text(
                    text = AnnotatedString.fromHtml(
                        htmlString = stringResource(
                            R.string.terms_label_signup,
                        ),
                        linkStyles = TextLinkStyles(style = linkStyle),
                    ),
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 12.dp)
                        .weight(1F),
                    style = textStyle_S,
                )
            },
        )
        // showError defaults to false, so the error appears only when the caller asks for it; it
        // is drawn below the switch with a small top gap.
        if (showError) {
            MATextFieldError(
                modifier = Modifier.padding(top = 4.dp),
                error = AnnotatedString(stringResource(R.string.terms_error_not_accepted)),
            )
        }
    }
}
