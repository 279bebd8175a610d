/*
 * Renders a stateless multi-line message field for the contact form, with a character counter
 * beneath it. The caller owns the text: each edit goes to onMessageChanged and appears only once
 * the caller passes it back as message. When supportingText is given, the field shows it and the
 * counter is left out.
 */
package com.alberio.feature.contactForm.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.MATextFieldDefaults
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.feature.contactForm.R

/**
 * maxLength is used only to build the counter text. The default FocusRequester is remembered so it
 * survives recomposition, and a caller can pass its own to move focus into the field.
 */
@Composable
fun MessageBox(
    modifier: Modifier = Modifier,
    message: String = "",
    onMessageChanged: (String) -> Unit,
    maxLength: Int,
    supportingText: String? = null,
    requester: FocusRequester = remember { FocusRequester() },
) {
    // Recomputed only when the message length or maxLength changes
    val counter = remember(message.length, maxLength) { "${message.length}/$maxLength" }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field shows at most six lines, and ImeAction.None gives the keyboard no action
        // button.
        MAStatelessTextField(
            modifier = modifier,
            value = message,
            onValueChange = { onMessageChanged(it) },
            label = string(R.string.yourMessage),
            placeholder = string(R.string.email_contact_message_hint),
            singleLine = false,
            maxLines = 6,
            focusRequester = requester,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.None,
            ),
            supportingText = supportingText,
        )
        // The counter and the supporting text never appear together. For the message "Hola" with
        // maxLength 500, the counter reads "4/500", right-aligned and in the field's enabled
        // placeholder color.
        if (supportingText == null) {
            Text(
                text = counter,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.End),
                style = textStyle_XS.copy(
                    color = MATextFieldDefaults.colors().placeholderColor(enabled = true).value,
                ),
                textAlign = TextAlign.End,
            )
        }
    }
}
