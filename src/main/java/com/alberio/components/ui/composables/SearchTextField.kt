/*
 * Provides two outlined search inputs with a leading icon, a clear button that appears once the
 * text is non-blank, a search IME action and an optional error line beneath. SearchTextField keeps
 * its own TextFieldValue in remembered state, seeded from value, and reports each change as plain
 * text. StatelessSearchTextField shows whatever text the caller passes and only forwards edits and
 * clears. Both send a hardware Enter key and the keyboard's search action to onSearch with the
 * current text, and both show the software keyboard when the shared interaction source reports
 * focus. When isAutoFocused is set, both request focus, open the keyboard and report the current
 * text once.
 */
package com.alberio.components.ui.composables

import android.view.KeyEvent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S

/**
 * Both composables put this tag on their text field, so a test can find either variant with the
 * same tag.
 */
const val SEARCH_TEXT_FIELD_TEST_TAG = "Search text field"

@Suppress("LongParameterList")
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    placeholder: String = "",
    shape: Shape = RoundedCornerShape(8.dp),
    value: TextFieldValue = TextFieldValue(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    isAutoFocused: Boolean = false,
    isError: Boolean = false,
    errorMessage: String? = null,
    @DrawableRes
    leadingIcon: Int = R.drawable.ic_search,
    onValueChanged: ((String) -> Unit)? = null,
    onSearch: (String) -> Unit
) {
    // Seeded from value only on the first composition; because remember has no key, later value
    // arguments are not applied, and this state alone drives the text shown.
    val textValueState = remember { mutableStateOf(value) }
    // Read from the interaction source handed to the text field, so a caller sharing that source
    // sees the same focus flag.
    val isFocused: Boolean by interactionSource.collectIsFocusedAsState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on isFocused so the lambda reads the current flag. It ignores its FocusState argument
    // and opens the keyboard only when a controller exists and the interaction source reports
    // focus.
    val onFocusChanged: (FocusState) -> Unit = remember(isFocused, keyboardController) {
        {
            if (isFocused && keyboardController != null) {
                keyboardController.show()
            }
        }
    }

    // Compares the whole TextFieldValue, so selection changes also pass: moving the cursor in
    // "car" from index 3 to 1 stores the new value and calls onValueChanged("car") again, while an
    // identical value is dropped. Keyed on onValueChanged so a new callback replaces the old one.
    val onValueChange: (TextFieldValue) -> Unit = remember(onValueChanged) {
        { newValue ->
            if (newValue != textValueState.value) {
                textValueState.value = newValue
                onValueChanged?.invoke(textValueState.value.text)
            }
        }
    }

    val onClearClick: () -> Unit = remember(onValueChanged) {
        {
            // An empty TextFieldValue clears the text and resets the cursor. The blank text
            // removes the clear icon on the next recomposition, and onValueChanged then receives
            // "".
            textValueState.value = TextFieldValue()
            onValueChanged?.invoke(textValueState.value.text)
        }
    }

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = MaterialTheme.MAColors.surface
        ) {
            OutlinedTextField(
                value = textValueState.value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .testTag(SEARCH_TEXT_FIELD_TEST_TAG)
                    .onFocusChanged(onFocusChanged)
                    .onKeyEvent {
                        // Returning false leaves the key event unconsumed, so the text field still
                        // handles it. onSearch receives the text held in state, not the value
                        // parameter. Only the key-down counts: the single-line field runs its
                        // search action on that key-down and consumes it, so acting on the key-up
                        // would search a second time.
                        if (it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER &&
                            it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN
                        ) {
                            onSearch(textValueState.value.text)
                        }
                        false
                    },
                textStyle = regular(textStyle_M),
                placeholder = {
                    Text(
                        text = placeholder,
                        style = regular(textStyle_M),
                        color = MaterialTheme.MAColors.onSurfaceLowEmphasis
                    )
                },
                leadingIcon = {
                    Icon(
                        painter = painterResource(leadingIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp),
                        tint = MaterialTheme.MAColors.onSurfaceVariant
                    )
                },
                trailingIcon = if (textValueState.value.text.isBlank()) null else {
                    {
                        // Shown only while the text has a non-blank character; a field holding
                        // only spaces shows no clear icon, though the spaces stay in state.
                        Icon(
                            painter = painterResource(R.drawable.ic_clear_text),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable(onClick = onClearClick)
                                .padding(end = 8.dp)
                        )
                    }
                },
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        onSearch(textValueState.value.text)
                    }
                ),
                singleLine = true,
                interactionSource = interactionSource,
                shape = shape,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = MaterialTheme.MAColors.onSurface,
                    backgroundColor = MaterialTheme.MAColors.surface,
                    cursorColor = MaterialTheme.MAColors.primary,
                    focusedBorderColor = MaterialTheme.MAColors.primary,
                    unfocusedBorderColor = MaterialTheme.MAColors.outline,
                    leadingIconColor = MaterialTheme.MAColors.onSurface,
                    trailingIconColor = MaterialTheme.MAColors.onSurface
                )
            )
        }

        // Both conditions are needed: isError alone only recolors the field through the isError
        // argument, and a message without isError is never shown.
        if (isError && errorMessage != null) {
            Text(
                text = errorMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                color = MaterialTheme.MAColors.error,
                style = textStyle_S
            )
        }
    }

    // Keyed on isAutoFocused, so it runs after the first composition and again whenever the flag
    // changes. Because it runs after composition, the focusRequester modifier above is already
    // attached when focus is requested. Reporting the current text lets the caller react to the
    // initial value without a keystroke.
    LaunchedEffect(isAutoFocused) {
        if (isAutoFocused) {
            focusRequester.requestFocus()
            keyboardController?.show()
            onValueChanged?.invoke(textValueState.value.text)
        }
    }
}

/**
 * Holds no text state: the field shows text, and every edit is only forwarded through
 * onValueChanged. The caller must pass the new text back, or the display does not change. What
 * clearing means is left to onClearClick.
 */
@Suppress("LongParameterList", "LambdaParameterInRestartableEffect")
@Composable
fun StatelessSearchTextField(
    modifier: Modifier = Modifier,
    placeholder: String = "",
    shape: Shape = RoundedCornerShape(8.dp),
    text: String,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    isAutoFocused: Boolean = false,
    isError: Boolean = false,
    errorMessage: String? = null,
    @DrawableRes
    leadingIcon: Int = R.drawable.ic_search,
    onValueChanged: (String) -> Unit,
    onClearClick: () -> Unit,
    onSearch: (String) -> Unit
) {
    val isFocused: Boolean by interactionSource.collectIsFocusedAsState()
    val keyboardController = LocalSoftwareKeyboardController.current

    val onFocusChanged: (FocusState) -> Unit = remember(isFocused, keyboardController) {
        {
            if (isFocused && keyboardController != null) {
                keyboardController.show()
            }
        }
    }

    // Keyed on onClearClick, so the clickable modifier gets the same lambda until the caller
    // supplies a different callback.
    val onClearClickAction: () -> Unit = remember(onClearClick) {
        {
            onClearClick()
        }
    }

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = MaterialTheme.MAColors.surface
        ) {
            // onValueChanged receives the raw string, so cursor and selection stay inside the text
            // field instead of in caller state.
            OutlinedTextField(
                value = text,
                onValueChange = {
                    onValueChanged(it)
                },
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .testTag(SEARCH_TEXT_FIELD_TEST_TAG)
                    .onFocusChanged(onFocusChanged)
                    .onKeyEvent {
                        // text is the parameter from the latest composition, so Enter searches
                        // what the caller last passed in, and an edit the caller has not yet
                        // written back is not included. Only the key-down counts, as above.
                        if (it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER &&
                            it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN
                        ) {
                            onSearch(text)
                        }
                        false
                    },
                textStyle = regular(textStyle_M),
                placeholder = {
                    Text(
                        text = placeholder,
                        style = regular(textStyle_M),
                        color = MaterialTheme.MAColors.onSurfaceLowEmphasis
                    )
                },
                leadingIcon = {
                    Icon(
                        painter = painterResource(leadingIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp),
                        tint = MaterialTheme.MAColors.onSurfaceVariant
                    )
                },
                trailingIcon = if (text.isBlank()) null else {
                    {
                        // Clicking only calls onClearClick; the icon goes away once the caller
                        // passes a blank text.
                        Icon(
                            painter = painterResource(R.drawable.ic_clear_text),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable(onClick = onClearClickAction)
                                .padding(end = 8.dp),
                            tint = MaterialTheme.MAColors.onSurface
                        )
                    }
                },
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        onSearch(text)
                    }
                ),
                singleLine = true,
                interactionSource = interactionSource,
                shape = shape,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = MaterialTheme.MAColors.onSurface,
                    backgroundColor = MaterialTheme.MAColors.surface,
                    cursorColor = MaterialTheme.MAColors.primary,
                    focusedBorderColor = MaterialTheme.MAColors.primary,
                    unfocusedBorderColor = MaterialTheme.MAColors.outline,
                    leadingIconColor = MaterialTheme.MAColors.onSurface,
                    trailingIconColor = MaterialTheme.MAColors.onSurface
                )
            )
        }

        // Same rule as the stateful field: the message appears only when isError is true and a
        // message is given.
        if (isError && errorMessage != null) {
            Text(
                text = errorMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                color = MaterialTheme.MAColors.error,
                style = textStyle_S
            )
        }
    }

    // The effect keeps the text and onValueChanged captured when it launched, which the
    // LambdaParameterInRestartableEffect suppression above allows, since it restarts only when
    // isAutoFocused changes.
    LaunchedEffect(isAutoFocused) {
        if (isAutoFocused) {
            focusRequester.requestFocus()
            keyboardController?.show()
            onValueChanged(text)
        }
    }
}
