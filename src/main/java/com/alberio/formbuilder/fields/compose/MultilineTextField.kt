/*
 * Shows a form field as a padded multi-line text input with a clear button and an optional
 * character counter, and connects it to the presenter's FieldActions. MultilineTextField keeps a
 * local TextFieldValue and error seeded from the FieldWrapper and passes them to MultilineText.
 * MultilineText adds the trailing clear icon and hands drawing to BaseTextField. Edits come back
 * through onValueChange, which updates the local state, sends the text to setValueField and clears
 * the local error. Value and error changes from the wrapper are copied in only while the field is
 * unfocused.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.compose.utils.FieldWrapper
import com.oblera.formbuilder.presenters.FieldActions

/**
 * Default minimum line count given to BaseTextField when a caller passes no minLines.
 */
const val MIN_LINES = 4

@Composable
internal fun MultilineText(
    value: TextFieldValue,
    label: String,
    helperText: String?,
    errorText: String?,
    enabled: Boolean,
    style: TextStyle = textStyle_M.medium(),
    minLines: Int = MIN_LINES,
    maxLength: Int? = null,
    singleLine: Boolean = false,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (TextFieldValue) -> Unit,
    onClick: (() -> Unit)? = null
) {
    // Clear button is only shown while there is text to clear
    val trailingIcon: (@Composable () -> Unit)? = if (value.text.isNotEmpty()) {
        {
            // Clearing goes through the same onValueChange as typing, so in MultilineTextField it
            // also sends "" to the presenter and drops the local error.
            IconButton(onClick = { onValueChange(TextFieldValue("")) }) {
                Image(
                    painter = painterResource(R.drawable.ic_clear),
                    contentDescription = stringResource(id = R.string.accessibility_icon_clear_text),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                )
            }
        }
    } else {
        null
    }
    Box(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The character counter follows maxLength: a limit of 200 turns it on, and null turns it
        // off.
        BaseTextField(
            value = value,
            label = label,
            errorText = errorText,
            enabled = enabled,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            maxLength = maxLength,
            showCounter = maxLength != null,
            focusRequester = focusRequester,
            interactionSource = interactionSource,
            textStyle = style,
            supportingText = helperText,
            trailingIcon = trailingIcon,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Default),
            onValueChange = onValueChange,
            onFocus = onClick
        )
    }
}

@Composable
fun MultilineTextField(fieldWrapper: FieldWrapper, actions: FieldActions) {
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // Both effects below read this value, but they are keyed only on the value and the errors, so
    // a change of focus alone never reruns them.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Keyed on fieldWrapper, so a new wrapper instance rebuilds the state from its value. The
    // cursor is placed at the end: "hola" puts it at offset 4.
    val textFieldState = remember(fieldWrapper) {
        mutableStateOf(
            TextFieldValue(
                fieldWrapper.value,
                TextRange(fieldWrapper.value.length)
            )
        )
    }
    // Not keyed, so this state outlives a new fieldWrapper. It changes only through the error
    // effect below or when an edit clears it.
    val errorState = remember { mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull()) }

    LaunchedEffect(fieldWrapper.value) {
        // The value is skipped while focused, so the presenter echoing the user's own input cannot
        // replace the text or move the cursor. It is also skipped when the texts already match.
        val shouldReset = !isFocused && fieldWrapper.value != textFieldState.value.text
        if (shouldReset) {
            textFieldState.value =
                TextFieldValue(fieldWrapper.value, TextRange(fieldWrapper.value.length))
        }
    }

    LaunchedEffect(fieldWrapper.errorMessagesState) {
        // While focused, new errors are held back, and an edit sets the local error to null, so
        // no error shows until the next one arrives.
        if (!isFocused) {
            errorState.value = fieldWrapper.errorMessagesState.firstOrNull()
        }
    }

    // The local state is set before setValueField, so the presenter receives the new text rather
    // than the previous one.
    MultilineText(
        value = textFieldState.value,
        label = fieldWrapper.fieldRef.label,
        helperText = fieldWrapper.fieldRef.getHelperText(),
        errorText = errorState.value,
        enabled = fieldWrapper.fieldRef.isEnabled,
        maxLength = fieldWrapper.fieldRef.getMaxLength(),
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        onValueChange = { newTextFieldValue ->
            textFieldState.value = newTextFieldValue
            actions.setValueField(fieldWrapper.fieldRef, textFieldState.value.text)
            errorState.value = null
        },
        onClick = {
            actions.onTextFieldClicked(fieldWrapper.id, fieldWrapper.fieldRef.isDisabled)
        }
    )
}
