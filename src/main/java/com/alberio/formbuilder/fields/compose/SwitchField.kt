/*
 * Renders a form switch field tied to a SwitchFieldWrapper. SwitchField keeps local checked and
 * error state, seeded from the wrapper and resynced whenever the wrapper's value or error list
 * changes, and passes that state to the stateless Switch composable. A toggle updates the local
 * state first, then reports the new value as the string "true" or "false" through
 * FieldActions.setValueField. Switch draws the labelled MASwitch with an animated error line below
 * it.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MASwitch
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.mAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.formbuilder.fields.compose.utils.SwitchFieldWrapper
import com.oblera.formbuilder.presenters.FieldActions

@Composable
fun SwitchField(fieldWrapper: SwitchFieldWrapper, actions: FieldActions) {
    // The field is checked when its value equals the second data item's value
    val checkedState = remember { mutableStateOf(fieldWrapper.fieldRef.dataItems[1].value == fieldWrapper.value) }
    // Only the first wrapper error is kept; an empty list gives null, which lets the field's own
    // errorMessages be shown instead.
    val errorMessageState = remember { mutableStateOf<String?>(fieldWrapper.errorMessagesState.firstOrNull()) }
    // Keying on the value and error list makes changes made outside this composable overwrite the
    // remembered state, which would otherwise keep its first values.
    LaunchedEffect(fieldWrapper.value, fieldWrapper.errorMessagesState) {
        checkedState.value = fieldWrapper.fieldRef.dataItems[1].value == fieldWrapper.value
        errorMessageState.value = fieldWrapper.errorMessagesState.firstOrNull()
    }
    Switch(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        label = fieldWrapper.fieldRef.label,
        isChecked = checkedState.value,
        isEnabled = fieldWrapper.fieldRef.isEnabled,
        errorText = errorMessageState.value ?: fieldWrapper.fieldRef.errorMessages.firstOrNull(),
        onCheckedChange = { isChecked ->
            checkedState.value = isChecked
            actions.setValueField(fieldWrapper.fieldRef, isChecked.toString())
            if (isChecked) {
                // Errors are cleared only when switching on, in both the local state and the
                // wrapper; switching off keeps any current message.
                errorMessageState.value = null
                fieldWrapper.updateErrors(listOf())
            }
        },
    )
}

@Composable
fun Switch(
    modifier: Modifier = Modifier,
    label: String,
    isChecked: Boolean,
    isEnabled: Boolean,
    errorText: String?,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(modifier) {
        // The label colour is dimmed when the field is disabled.
        MASwitch(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            enabled = isEnabled,
            content = {
                Text(
                    label,
                    color = if (isEnabled) MaterialTheme.mAColors.onSurface else MaterialTheme.mAColors.onSurface.dim3(),
                    style = textStyle_M.medium(),
                    modifier = Modifier.weight(1f),
                )
            },
        )
        // During the exit animation the content can still draw after errorText becomes null, so
        // orEmpty gives it an empty string.
        AnimatedVisibility(visible = errorText != null, content = {
            Text(
                errorText.orEmpty(),
                color = MaterialTheme.mAColors.error,
                style = textStyle_S.regular(),
                modifier = Modifier.padding(top = 4.dp),
            )
        })
    }
}
