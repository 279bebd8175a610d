/*
 * Renders a numeric "from–to" range input for a form field and keeps it in sync with the field's
 * stored value, which is one string holding both bounds joined by a comma. NumericRangeTextField
 * splits that stored string into two text states whenever it changes. Its change handlers write
 * edits back through updateFieldValue and then notify FieldActions. NumericRangeText is the
 * stateless layout: a label, two side-by-side NumericText inputs and one shared error message.
 * isValid treats an empty or zero upper bound as unbounded and otherwise requires the upper bound
 * to be at least the lower one; only valid pairs are written into the field.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.visualtransformations.PositiveIntegerVisualTransformation
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.compose.utils.FieldWrapper
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions

/**
 * Joins and splits the two bounds in the stored value, e.g. "5,20".
 */
private const val SEPARATOR = ","
/**
 * Stored in place of an empty bound and turned back into an empty box when read, so "0,20" shows
 * an empty "from" box.
 */
private const val DEFAULT_VALUE = "0"

@Composable
fun NumericRangeTextField(
    fieldWrapper: FieldWrapper,
    actions: FieldActions,
) {
    // Keyed on the wrapper so that a different wrapper starts with fresh text states; the effect
    // below then fills them.
    val fromValueState = remember(fieldWrapper) { mutableStateOf(TextFieldValue()) }
    val toValueState = remember(fieldWrapper) { mutableStateOf(TextFieldValue()) }
    val errorState = remember { mutableStateOf(false) }
    val fieldValue = fieldWrapper.value
    // Re-runs whenever the wrapper or the stored value changes, so the boxes mirror the field.
    // Example: "0,15" gives from "" and to "15". A value without a comma leaves "to" empty because
    // getOrNull(1) is null.
    LaunchedEffect(fieldWrapper, fieldValue) {
        val separatedValues = fieldWrapper.value.split(SEPARATOR)
        fromValueState.value = TextFieldValue(
            separatedValues.getOrNull(0)
                ?.takeIf { it != DEFAULT_VALUE }
                .orEmpty(),
        )
        toValueState.value = TextFieldValue(
            separatedValues.getOrNull(1)
                ?.takeIf { it != DEFAULT_VALUE }
                .orEmpty(),
        )
        // Recomputed from the loaded text so that a stored value already breaking the rule shows
        // the error on first display.
        errorState.value = !isValid(fromValueState.value.text, toValueState.value.text)
    }

    NumericRangeText(
        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
        fromValue = fromValueState.value,
        toValue = toValueState.value,
        display = fieldWrapper.fieldRef.display,
        isError = errorState.value,
        label = fieldWrapper.fieldRef.label,
        maxLength = fieldWrapper.fieldRef.getMaxLength(),
        enabled = fieldWrapper.fieldRef.isEnabled,
        interactive = !fieldWrapper.fieldRef.isDisabled,
        onFromValueChange = { onFromFieldValueChanged(fieldWrapper, actions, fromValueState, toValueState, errorState, it) },
        onToValueChange = { onToFieldValueChanged(fieldWrapper, actions, toValueState, fromValueState, errorState, it) },
        onFieldFocused = { onTextFieldClickedCallback(actions, fieldWrapper) },
    )
}

@Composable
fun NumericRangeText(
    modifier: Modifier = Modifier,
    fromValue: TextFieldValue,
    toValue: TextFieldValue,
    display: String,
    isError: Boolean,
    label: String,
    maxLength: Int?,
    enabled: Boolean,
    interactive: Boolean,
    onFromValueChange: (TextFieldValue) -> Unit,
    onToValueChange: (TextFieldValue) -> Unit,
    fromTransformation: VisualTransformation? = PositiveIntegerVisualTransformation(),
    toTransformation: VisualTransformation? = PositiveIntegerVisualTransformation(),
    onFieldFocused: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label is hidden from accessibility because each input carries it as its content
        // description instead.
        if (label.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp)
                    .semantics { hideFromAccessibility() },
                text = label,
                style = regular(TextStyle_M),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The per-input error is switched off; the range-level error is shown once below the
            // row.
            NumericText(
                modifier = Modifier.weight(1f),
                horizontalPadding = 0.dp,
                verticalPadding = 0.dp,
                value = fromValue,
                label = string(R.string.label_from),
                display = display,
                helperText = null,
                error = null,
                enabled = enabled,
                editable = interactive,
                maxLength = maxLength,
                visualTransformation = fromTransformation ?: VisualTransformation.None,
                onValueChange = onFromValueChange,
                onFieldFocused = onFieldFocused,
                semantics = { contentDescription = label },
            )
            NumericText(
                modifier = Modifier.weight(1f),
                horizontalPadding = 0.dp,
                verticalPadding = 0.dp,
                value = toValue,
                label = string(R.string.label_to),
                display = display,
                helperText = null,
                error = null,
                enabled = enabled,
                editable = interactive,
                maxLength = maxLength,
                visualTransformation = toTransformation ?: VisualTransformation.None,
                onValueChange = onToValueChange,
                onFieldFocused = onFieldFocused,
                semantics = { contentDescription = label },
            )
        }
        // A single message covers the only failure isValid detects: an upper bound below the lower
        // one.
        if (isError) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                text = string(R.string.error_to_smaller_than_from),
                style = regular(TextStyle_S),
                color = MaterialTheme.MAColors.error,
            )
        }
    }
}

private fun onTextFieldClickedCallback(actions: FieldActions, wrapper: FieldWrapper) {
    // Forwards the disabled flag along with the id so the action handler can decide how a click on
    // a disabled field is treated.
    actions.onTextFieldClicked(wrapper.id, wrapper.fieldRef.isDisabled)
}

private fun onToFieldValueChanged(
    wrapper: FieldWrapper,
    actions: FieldActions,
    toValueState: MutableState<TextFieldValue>,
    fromValueState: MutableState<TextFieldValue>,
    errorState: MutableState<Boolean>,
    value: TextFieldValue,
) {
    // The typed text is kept even when invalid, so the user sees what they entered while
    // field.value keeps its last valid pair.
    toValueState.value = value
    // Validates the new "to" text against the current "from" text; the error flag is updated
    // either way.
    updateFieldValue(fromValueState.value.text, value.text, wrapper.fieldRef) { onToFieldErrorChanged(errorState, it) }
    actions.setValueField(wrapper.fieldRef, wrapper.value)
}

private fun onFromFieldValueChanged(
    wrapper: FieldWrapper,
    actions: FieldActions,
    fromValueState: MutableState<TextFieldValue>,
    toValueState: MutableState<TextFieldValue>,
    errorState: MutableState<Boolean>,
    value: TextFieldValue,
) {
    fromValueState.value = value
    // Validates the new "from" text against the current "to" text, the mirror of the "to" handler.
    updateFieldValue(value.text, toValueState.value.text, wrapper.fieldRef) { onFromFieldErrorChanged(errorState, it) }
    actions.setValueField(wrapper.fieldRef, wrapper.value)
}

private fun onFromFieldErrorChanged(errorState: MutableState<Boolean>, isError: Boolean) {
    errorState.value = isError
}

private fun onToFieldErrorChanged(errorState: MutableState<Boolean>, isError: Boolean) {
    errorState.value = isError
}

// An empty or zero upper bound means the range has no upper limit.
private fun isValid(from: String, to: String): Boolean {
    // Text that is empty, non-numeric or outside the Int range counts as 0, so an empty "from"
    // imposes no lower limit.
    val fromInt = from.toIntOrNull() ?: 0
    val toInt = to.toIntOrNull() ?: 0
    // Examples: ("10","3") is invalid. ("10","") and ("10","0") are valid because there is no
    // upper limit. ("3","3") is valid because equal bounds are allowed.
    return toInt == 0 || toInt >= fromInt
}

/**
 * Validates the pair, reports the error flag through setError on every call, and writes
 * field.value only when the pair is valid.
 */
fun updateFieldValue(from: String, to: String, field: Field, setError: (Boolean) -> Unit) {
    val isInputValid = isValid(from, to)
    setError(!isInputValid)
    if (isInputValid) {
        // Empty bounds are stored as "0", so from "" and to "7" become "0,7"; an invalid pair
        // leaves field.value unchanged.
        field.value = "${from.ifEmpty { DEFAULT_VALUE }}$SEPARATOR${to.ifEmpty { DEFAULT_VALUE }}"
    }
}
