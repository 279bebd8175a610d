/*
 * Wraps the shared stateless text field for contact-form inputs, forwarding each edit to
 * onValueChanged and showing errorMessage as error text.
 */
package com.alberio.feature.contactForm.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import com.alberio.components.ui.composables.MAStatelessTextField

/**
 * Without a passed focusRequester, a remembered one is created here, so no caller can move focus
 * to this field.
 */
@Composable
internal fun ContactFormText(
    value: String,
    onValueChanged: (String) -> Unit,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions,
    errorMessage: String? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    MAStatelessTextField(
        value = value,
        onValueChange = {
            onValueChanged(it)
        },
        placeholder = placeholder,
        keyboardOptions = keyboardOptions,
        errorText = errorMessage,
        focusRequester = focusRequester,
    )
}
