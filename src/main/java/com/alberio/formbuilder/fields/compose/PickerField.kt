/*
 * Renders a form picker through MAPickerField, showing the data item that matches the wrapper's
 * value and the first error message, both held in local state. LaunchedEffect blocks refresh that
 * state when the value, the error list or dataItemsVersion change. Focusing scrolls the field into
 * view, and a click hands the field to actions.onOpenActivity and clears the local error.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MATextField
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.formbuilder.fields.compose.utils.PickerFieldWrapper
import com.oblera.formbuilder.presenters.FieldActions
import kotlinx.coroutines.launch

@Composable
internal fun PickerField(
    fieldWrapper: PickerFieldWrapper,
    actions: FieldActions,
    dataItemsVersion: Int
) {
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Keyed on both the wrapper and dataItemsVersion, so a new wrapper or a version bump rebuilds
    // the state with a fresh lookup instead of keeping a stale item.
    val dataItemSelected = remember(fieldWrapper, dataItemsVersion) {
        mutableStateOf(fieldWrapper.fieldRef.getDataItemByValue(fieldWrapper.value))
    }
    // Not keyed, so it survives recompositions; only the effect below and the click handler change
    // it.
    val firstErrorMessage = remember { mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull()) }

    // Reruns when the value or the version changes, which covers a value change while the wrapper
    // object stays the same.
    LaunchedEffect(key1 = fieldWrapper.value, dataItemsVersion) {
        dataItemSelected.value = fieldWrapper.fieldRef.getDataItemByValue(fieldWrapper.value)
    }

    LaunchedEffect(key1 = fieldWrapper.errorMessagesState, dataItemsVersion) {
        firstErrorMessage.value = fieldWrapper.errorMessagesState.firstOrNull()
    }

    val pickerFieldModifier = Modifier
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .bringIntoViewRequester(bringIntoViewRequester)
        .onFocusEvent { focusState ->
            if (focusState.isFocused) {
                // bringIntoView suspends, so it needs a coroutine; this scope is cancelled when
                // the composable leaves the composition.
                coroutineScope.launch {
                    bringIntoViewRequester.bringIntoView()
                }
            }
        }

    // The check below shows the local error if there is one, otherwise the field's own first
    // error; after a click clears the local one, the field's own message is still shown if
    // present, and with neither no error shows.
    // A press on the read-only field opens the field's picker, as the row's click.
    val interactionSource = remember { MutableInteractionSource() }
    val currentFieldWrapper = rememberUpdatedState(fieldWrapper)
    val currentActions = rememberUpdatedState(actions)
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                currentActions.value.onOpenActivity(currentFieldWrapper.value.fieldRef)
                firstErrorMessage.value = null
            }
        }
    }
    MATextField(
        modifier = pickerFieldModifier.focusRequester(focusRequester),
        label = fieldWrapper.fieldRef.label,
        value = dataItemSelected.value,
        onValueChange = {},
        helperText = fieldWrapper.fieldRef.getHelperText()?.let(::AnnotatedString),
        textStyle = TextStyle_M.medium(),
        supportingText = firstErrorMessage.value?.let(::AnnotatedString) ?: fieldWrapper.fieldRef.errorMessages.firstOrNull()
            ?.let(::AnnotatedString),
        enabled = fieldWrapper.fieldRef.isEnabled,
        readOnly = true,
        source = interactionSource
    )
}
