/*
 * Renders a multiline outlined text field bound to an external String state, keeping a private
 * TextFieldValue so cursor and selection survive recomposition. User edits update both values and
 * then call onValueChange, while outside writes to the shared state flow back through a
 * LaunchedEffect. When the field gains focus, its column is scrolled into view. A non-null
 * errorText marks the field as errored and shows a message under it.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.textStyle_M
import kotlinx.coroutines.launch

/**
 * Default height: the field is at least three lines tall, even when empty.
 */
private const val MIN_LINES = 3

@Composable
fun MAMultilineTextField(
    modifier: Modifier = Modifier,
    valueMutableState: MutableState<String>,
    onValueChange: (value: String) -> Unit = { valueMutableState.value = it },
    placeholder: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    bringIntoViewRequester: BringIntoViewRequester = BringIntoViewRequester(),
    errorText: String? = null,
    textStyle: TextStyle = textStyle_M,
    minLines: Int = MIN_LINES
) {
    val scope = rememberCoroutineScope()
    // No remember keys, so the outer value is read only once here. Later outside changes arrive
    // through the effect below.
    val internalValue = remember { mutableStateOf(TextFieldValue(text = valueMutableState.value)) }

    // Keeps the internal field value in sync with external changes to the state
    LaunchedEffect(valueMutableState.value) {
        // After a user edit the texts already match, so the copy is skipped. Otherwise copy keeps
        // the current selection instead of moving the cursor.
        if (valueMutableState.value != internalValue.value.text) {
            internalValue.value = internalValue.value.copy(text = valueMutableState.value)
        }
    }

    // The requester sits on the whole column, so scrolling reveals the error text as well as the
    // field. The caller's modifier comes after it.
    Column(
        modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester).then(modifier),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The internal value is written before the shared state. The effect then sees equal texts
        // and does not copy again.
        OutlinedTextField(
            value = internalValue.value,
            onValueChange = {
                internalValue.value = it
                valueMutableState.value = it.text
                onValueChange(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusEvent {
                    // onFocusEvent also fires on focus loss, so only focused events scroll.
                    // bringIntoView suspends, which is why it runs in the composition scope.
                    if (it.isFocused) {
                        scope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                },
            textStyle = textStyle,
            label = { Text(text = placeholder, style = textStyle) },
            isError = errorText != null,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = false,
            minLines = minLines,
            shape = MaterialTheme.shapes.medium,
            colors = MATextFieldDefaults.colors()
        )
        // Null means no message and isError is false. Any non-null string, even an empty one,
        // shows the error state.
        if (errorText != null) {
            MATextFieldError(
                modifier = Modifier.align(Alignment.Start),
                error = AnnotatedString(errorText)
            )
        }
    }
}
