/*
 * Renders a single-line form field bound to a FieldWrapper and reports edits and focus to
 * FieldActions. TextField keeps the edited value and the first error message in local Compose
 * state. It re-syncs them from the wrapper only while the field is unfocused, so outside updates
 * never overwrite text being typed. Text adds padding and a clear button. BaseTextField wires
 * keyboard actions, focus callbacks and scroll-into-view around MAStatelessTextField. Every edit,
 * including a clear, goes through onTextFieldValueChange.
 */
package com.alberio.formbuilder.fields.compose

import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MATextFieldDefaults
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.formbuilder.fields.compose.utils.FieldWrapper
import com.oblera.formbuilder.presenters.FieldActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TextField(
    fieldWrapper: FieldWrapper,
    actions: FieldActions
) {
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Keyed on fieldWrapper, so a different wrapper instance resets the local value. The cursor
    // starts at the end: for "abc" the selection is TextRange(3).
    val textFieldValueState = remember(fieldWrapper) {
        mutableStateOf(TextFieldValue(fieldWrapper.value, selection = TextRange(fieldWrapper.value.length)))
    }
    // Not keyed, so this keeps its first error across wrapper changes. Only the effect below or an
    // edit changes it afterwards.
    val errorState = remember { mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull()) }

    // Sync the external value only while the user is not editing the field
    LaunchedEffect(fieldWrapper.value) {
        // Both checks are needed. Without the focus check, an outside change would replace text
        // mid-typing. Without the equality check, each matching value would reset the cursor to
        // the end.
        if (!isFocused && fieldWrapper.value != textFieldValueState.value.text) {
            textFieldValueState.value = TextFieldValue(fieldWrapper.value, selection = TextRange(fieldWrapper.value.length))
        }
    }

    // While focused, new error lists are ignored. The value shown is the one cleared by the last
    // edit, or the old error.
    LaunchedEffect(fieldWrapper.errorMessagesState) {
        if (!isFocused) {
            errorState.value = fieldWrapper.errorMessagesState.firstOrNull()
        }
    }

    // The error text shows the current local error, falling back to the field's own first static
    // error message. maxLength is computed twice, and the counter appears only when it is
    // non-null.
    Text(
        value = textFieldValueState.value,
        label = fieldWrapper.fieldRef.label,
        supportingText = fieldWrapper.fieldRef.getHelperText(),
        errorText = errorState.value ?: fieldWrapper.fieldRef.errorMessages.firstOrNull(),
        enabled = fieldWrapper.fieldRef.isEnabled,
        editable = !fieldWrapper.fieldRef.isDisabled,
        maxLine = 1,
        maxLength = fieldWrapper.fieldRef.getMaxLength(),
        showCounter = fieldWrapper.fieldRef.getMaxLength() != null,
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        onValueChange = { onTextFieldValueChange(actions, fieldWrapper, textFieldValueState, errorState, it) },
        onFocus = { onTextFieldClick(actions, fieldWrapper) }
    )
}

@Composable
internal fun Text(
    value: TextFieldValue,
    label: String,
    supportingText: String? = null,
    placeholder: String? = null,
    errorText: String? = null,
    enabled: Boolean = true,
    editable: Boolean = true,
    maxLine: Int = 1,
    maxLength: Int? = null,
    showCounter: Boolean = false,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (TextFieldValue) -> Unit,
    onFocus: (() -> Unit)? = null
) {
    // The clear button exists only while there is text. Once it empties the field, the icon
    // disappears on the next recomposition.
    val trailingIcon: @Composable (() -> Unit)? = value.text
        .takeIf { it.isNotEmpty() }
        ?.let {
            @Composable { ClearIconContent(onValueChange) }
        }

    Box(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 8.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        BaseTextField(
            value = value,
            label = label,
            placeholder = placeholder,
            errorText = errorText,
            enabled = enabled,
            editable = editable,
            maxLines = maxLine,
            maxLength = maxLength,
            showCounter = showCounter,
            focusRequester = focusRequester,
            interactionSource = interactionSource,
            supportingText = supportingText,
            trailingIcon = trailingIcon,
            onValueChange = onValueChange,
            onFocus = onFocus,
        )
    }
}

// region Clear icon

@Composable
private fun ClearIconContent(
    onClearText: (TextFieldValue) -> Unit
) {
    // A new click lambda is built on every recomposition of this button.
    IconButton(onClick = onClearClick(onClearText)) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

private fun onClearClick(
    onClearText: (TextFieldValue) -> Unit
): () -> Unit {
    return {
        // An empty value whose selection is TextRange.Zero. It flows back through the caller's
        // onValueChange.
        onClearText(TextFieldValue(""))
    }
}

// endregion

// region utils

private fun onTextFieldValueChange(
    actions: FieldActions,
    wrapper: FieldWrapper,
    textFieldValueState: MutableState<TextFieldValue>,
    errorState: MutableState<String?>,
    value: TextFieldValue
) {
    // Local state is updated first, so the field redraws with the new text even before the
    // wrapper's value comes back changed.
    textFieldValueState.value = value
    actions.setValueField(wrapper.fieldRef, value.text)
    // Any edit hides the current error until the unfocused sync sets a new one.
    errorState.value = null
}

private fun onTextFieldClick(
    actions: FieldActions,
    wrapper: FieldWrapper
) {
    // Passes the disabled flag so actions can decide how to treat a click on a non-editable field.
    actions.onTextFieldClicked(wrapper.id, wrapper.fieldRef.isDisabled)
}

/**
 * Focus, keyboard and scrolling behaviour sit here, so callers only supply value, callbacks and
 * styling.
 */
@Composable
fun BaseTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    label: String,
    placeholder: String? = null,
    enabled: Boolean = true,
    editable: Boolean = true,
    maxLines: Int = 1,
    maxLength: Int? = null,
    showCounter: Boolean = false,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle_M.medium(),
    supportingText: String? = null,
    errorText: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onImeAction: (() -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit,
    onFocus: (() -> Unit)? = null,
    semantics: (SemanticsPropertyReceiver.() -> Unit)? = {}
) {
    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Done drops focus, while Next moves it onward. Both then run the optional onImeAction.
    val keyboardActions = KeyboardActions(
        onDone = { onImeDoneAction(focusManager, onImeAction) },
        onNext = { onImeNextAction(view, focusManager, onImeAction) }
    )
    // Any focus event is routed to onFocusChanged, which ignores everything except gaining focus.
    val resolvedModifier = modifier
        .bringIntoViewRequester(bringIntoViewRequester)
        .onFocusEvent { onFocusChanged(onFocus, coroutineScope, bringIntoViewRequester, it) }

    val colors = MATextFieldDefaults.colors()
    // Only value.text reaches the widget, so any selection held in value is not passed on.
    MAStatelessTextField(
        modifier = resolvedModifier.semantics { semantics?.invoke(this) },
        value = value.text,
        onValueChange = { onTextChanged(it, onValueChange) },
        label = label,
        errorText = errorText,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        maxLength = maxLength,
        showCounter = showCounter,
        focusRequester = focusRequester,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        placeholder = placeholder,
        textStyle = textStyle,
        enabled = enabled,
        colors = colors,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        readOnly = !editable,
        supportingText = supportingText,
        interactionSource = interactionSource,
        visualTransformation = visualTransformation
    )
}

private fun onTextChanged(
    newText: String,
    onValueChange: (TextFieldValue) -> Unit
) {
    // The rebuilt value carries only text, so its selection is the default TextRange.Zero.
    onValueChange(TextFieldValue(text = newText))
}

private fun onFocusChanged(
    onFocus: (() -> Unit)?,
    coroutineScope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester,
    focusState: FocusState
) {
    // onFocus runs before the scroll is launched. Losing focus triggers neither.
    if (focusState.isFocused) {
        onFocus?.invoke()
        // bringIntoView suspends, so it runs in the composition's coroutine scope, which is
        // cancelled when the field leaves composition.
        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
    }
}

// Move to the next view below, falling back to Compose focus handling
private fun onImeNextAction(view: View, focusManager: FocusManager, onImeAction: (() -> Unit)?) {
    // Compose moveFocus is used only when focusSearch finds no view. If a view is found but
    // refuses focus, there is no fallback.
    view.focusSearch(View.FOCUS_DOWN)?.requestFocus() ?: focusManager.moveFocus(FocusDirection.Down)
    onImeAction?.invoke()
}

private fun onImeDoneAction(focusManager: FocusManager, onImeAction: (() -> Unit)?) {
    // Focus is cleared before onImeAction runs, so the callback sees the field already unfocused.
    focusManager.clearFocus()
    onImeAction?.invoke()
}

// endregion
