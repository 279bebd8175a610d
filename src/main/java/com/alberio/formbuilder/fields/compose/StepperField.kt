/*
 * Renders a numeric form field as a stepper, with a label, minus and plus buttons, the current
 * value and a caption below. StepperField keeps local state for the shown text and the first
 * error, and derives the lower and upper bounds from the field's numeric data items. It passes
 * both down to the private Stepper composable. A button press computes the next value and updates
 * the local text. It then reports the value through FieldActions and clears the local error.
 * Accessibility is arranged so that the row, and not its label or value text, carries the spoken
 * description, while each button keeps its own description and disabled state.
 */
package com.alberio.formbuilder.fields.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.accessibility.AccessibilityAnnouncer
import com.alberio.components.ui.composables.focusBorder
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.formbuilder.fields.compose.utils.PickerFieldWrapper
import com.oblera.formbuilder.presenters.FieldActions

@Composable
fun StepperField(fieldWrapper: PickerFieldWrapper, actions: FieldActions) {
    // Keyed on fieldWrapper, so a new wrapper instance resets the shown text to that wrapper's
    // value, while the same instance keeps local edits across recompositions.
    var textFieldValue by remember(fieldWrapper) { mutableStateOf(TextFieldValue(fieldWrapper.value)) }
    // This state is not keyed, so it survives wrapper changes and is refreshed only by the effect
    // on errorMessagesState below.
    val error = remember { mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull()) }

    // Extract min and max from data items
    val availableValues =
        fieldWrapper.fieldRef.dataItems.mapNotNull { it.value.toIntOrNull() }
    // Data items whose value does not parse as an Int are dropped. For example, items "1", "5" and
    // "x" give min 1 and max 5. With no numeric items, the range falls back to 0 up to
    // Int.MAX_VALUE.
    val minValue = availableValues.minOrNull() ?: 0
    val maxValue = availableValues.maxOrNull() ?: Int.MAX_VALUE

    // Restarts whenever the wrapper's value changes and copies it into the local text only when
    // they differ. An external update therefore replaces the shown value, and an echo of the value
    // just set is not rebuilt.
    LaunchedEffect(fieldWrapper.value) {
        if (fieldWrapper.value != textFieldValue.text) {
            textFieldValue = TextFieldValue(fieldWrapper.value)
        }
    }

    LaunchedEffect(fieldWrapper.errorMessagesState) {
        error.value = fieldWrapper.errorMessagesState.firstOrNull()
    }

    // When the local error is null, for example right after a step, the caption falls back to the
    // first of the field reference's own error messages.
    Stepper(
        label = fieldWrapper.fieldRef.label,
        value = textFieldValue,
        min = minValue,
        max = maxValue,
        helperText = fieldWrapper.fieldRef.getHelperText(),
        errorText = error.value ?: fieldWrapper.fieldRef.errorMessages.firstOrNull(),
        enabled = fieldWrapper.fieldRef.isEnabled,
    ) { newValue ->
        textFieldValue = TextFieldValue(newValue)
        // The local text is set first so the UI reflects the step at once, and only then is the
        // new value pushed to the form actions.
        actions.setValueField(fieldWrapper.fieldRef, newValue)
        error.value = null
    }
}

@Composable
private fun Stepper(
    label: String,
    value: TextFieldValue,
    min: Int,
    max: Int,
    helperText: String?,
    errorText: String?,
    enabled: Boolean,
    onValueChange: (String) -> Unit
) {
    // Built from the label and the current text, and applied to the whole row with merged
    // semantics.
    val rowContentDescription =
        string(R.string.stepper_row_contentDescription, label, value.text)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .semanticsContentDescription(rowContentDescription)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val labelModifier = Modifier.weight(1f)
            StepperLabel(modifier = labelModifier, enabled = enabled, label = label)

            // Decrement button
            val decrementContentDescription = string(R.string.stepper_decrease_button_contentDescription, label, value.text)
            // Non-numeric text counts as 0 here. For example, with value "1" and min 1 the minus
            // button is disabled, while with value "3" it is enabled.
            val canDecrement = enabled && value.getCurrentValue() > min
            StepperIconButton(
                enabled = canDecrement,
                icon = R.drawable.ic_minus,
                contentDescription = decrementContentDescription
            ) {
                val currentValue = value.text.toIntOrNull() ?: 0
                // Clamped to min. For example, value 5 with min 1 gives 4, and value 1 could never
                // go below 1.
                val newValue = (currentValue - 1).coerceAtLeast(min)
                onValueChange(newValue.toString())
            }

            // Value display
            val valueModifier = Modifier.widthIn(min = 40.dp)
            StepperValue(
                modifier = valueModifier,
                text = value.text,
                enabled = enabled
            )

            // Increment button
            val incrementContentDescription = string(R.string.stepper_increase_button_contentDescription, label, value.text)
            // With max left at Int.MAX_VALUE because there are no numeric items, the plus button
            // stays enabled until the value reaches Int.MAX_VALUE.
            val canIncrement = enabled && value.getCurrentValue() < max
            StepperIconButton(
                enabled = canIncrement,
                icon = R.drawable.ic_plus,
                contentDescription = incrementContentDescription
            ) {
                val currentValue = value.text.toIntOrNull() ?: 0
                // Clamped to max, so value 5 with max 5 stays 5 even if the callback fires.
                val newValue = (currentValue + 1).coerceAtMost(max)
                onValueChange(newValue.toString())
            }
        }

        // Error or helper text
        StepperIconCaption(
            errorText = errorText,
            helperText = helperText,
            enabled = enabled
        )
    }
    // Called on every recomposition with a state string built from the label and the current text,
    // so it always reflects the latest value.
    AccessibilityAnnouncer(string(R.string.stepper_value_stateDescription, label, value.text))
}

@Composable
private fun StepperLabel(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    label: String
) {
    // Its semantics are cleared so the label is not read a second time next to the row's merged
    // description.
    Text(
        text = label,
        modifier = modifier.clearAndSetSemantics {},
        color = enabled.getHintColor(),
        style = TextStyle_M.medium()
    )
}

@Composable
private fun StepperIconButton(
    enabled: Boolean,
    @DrawableRes icon: Int,
    contentDescription: String,
    onClick: () -> Unit
) {
    // Remembered once and shared by focusBorder and IconButton, so the focus border observes the
    // same interactions as the button itself.
    val interactionSource = remember { MutableInteractionSource() }

    // The outline colour follows the enabled flag through getHintColor. The semantics modifier
    // adds the spoken description and marks the button disabled when it cannot step.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(40.dp)
            .focusBorder(shape = shape, interactionSource = interactionSource)
            .border(
                width = 1.dp,
                color = enabled.getHintColor(),
                shape = shape
            )
            .semanticsIconButton(contentDescription, enabled),
        enabled = enabled,
        interactionSource = interactionSource
    ) {
        // The content description is null because the enclosing button's semantics already provide
        // the description.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(IconSize.XL.dp),
            tint = enabled.getHintColor()
        )
    }
}

@Composable
private fun StepperValue(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean
) {
    Text(
        text = text,
        modifier = modifier.clearAndSetSemantics {},
        color = enabled.getValueColor(),
        style = TextStyle_XL.regular(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun StepperIconCaption(
    errorText: String?,
    helperText: String?,
    enabled: Boolean
) {
    // An error takes precedence over helper text. When both are null, no caption is drawn at all.
    if (errorText != null) {
        Text(
            text = errorText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            color = MaterialTheme.MAColors.error,
            style = TextStyle_XS
        )
    } else if (helperText != null) {
        Text(
            text = helperText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            color = enabled.getHintColor(),
            style = TextStyle_XS
        )
    }
}

/**
 * A single circle shape is used for both the focus border and the outline, so the two line up.
 */
private val shape = CircleShape

// Non-numeric text counts as zero
private fun TextFieldValue.getCurrentValue(): Int = text.toIntOrNull() ?: 0

/**
 * Enabled content uses onSurface dimmed with dim2, and disabled content the fainter dim3. This is
 * shared by the label, icons, outlines and helper text.
 */
@Composable
private fun Boolean.getHintColor() =
    if (this) {
        MaterialTheme.MAColors.onSurface.dim2()
    } else {
        MaterialTheme.MAColors.onSurface.dim3()
    }

/**
 * Unlike the hint colour, the enabled value uses full onSurface, so the number stands out from its
 * label.
 */
@Composable
private fun Boolean.getValueColor() =
    if (this) MaterialTheme.MAColors.onSurface else MaterialTheme.MAColors.onSurface.dim3()

/**
 * With mergeDescendants the column becomes one accessibility node whose description is the
 * combined label and value text.
 */
private fun Modifier.semanticsContentDescription(contentDescription: String) = this.semantics(
    mergeDescendants = true
) {
    this.contentDescription = contentDescription
}

/**
 * Only a disabled button gets the disabled flag, so assistive tools can report that it cannot be
 * activated.
 */
private fun Modifier.semanticsIconButton(contentDescription: String, enabled: Boolean) = this.semantics {
    this.contentDescription = contentDescription
    if (!enabled) disabled()
}
