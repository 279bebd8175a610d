/*
 * Moves keyboard focus to the first invalid contact-form field after each send tap. The content
 * lambda gets a callback that bumps a local counter, and a LaunchedEffect keyed on state and that
 * counter runs the focus logic once per new counter value.
 */
package com.alberio.feature.contactForm.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager

@Composable
internal fun ContactFormFocusHandler(
    state: ContactFormViewModel.State,
    nameFocusRequester: FocusRequester,
    emailFocusRequester: FocusRequester,
    messageFocusRequester: FocusRequester,
    content: @Composable (onSendClicked: () -> Unit) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val currentValidationVersion = remember { mutableIntStateOf(0) }
    // Last counter value already handled; while it equals the current one, state changes alone
    // never move focus.
    val lastStateVersion = remember { mutableIntStateOf(0) }

    // Move focus to the first invalid field only once per new validation request
    LaunchedEffect(state, currentValidationVersion.intValue) {
        if (lastStateVersion.intValue < currentValidationVersion.intValue) {
            lastStateVersion.intValue = currentValidationVersion.intValue
            // Branch order sets priority: name, then email, then message; with none of these, for
            // example only terms unchecked, focus is cleared.
            when {
                state.formErrors.contains(ContactFormError.EMPTY_NAME) -> nameFocusRequester.requestFocus()
                state.formErrors.contains(ContactFormError.EMPTY_EMAIL) || state.formErrors.contains(
                    ContactFormError.INVALID_EMAIL,
                ) -> emailFocusRequester.requestFocus()
                state.formErrors.contains(ContactFormError.EMPTY_MESSAGE) -> messageFocusRequester.requestFocus()
                else -> focusManager.clearFocus()
            }
        }
    }

    // The send callback only increments the counter, 0 to 1 on the first tap, and does not
    // validate itself.
    content {
        currentValidationVersion.intValue = currentValidationVersion.intValue + 1
    }
}
