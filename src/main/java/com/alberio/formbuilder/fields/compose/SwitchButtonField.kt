/*
 * Shows a form field as a button that flips a boolean, with an animated error line below it.
 * SwitchButtonField works out the on/off state from the field wrapper and keeps it in local state.
 * It re-syncs that state when the wrapper changes and hands SwitchButton a callback that writes
 * the new value through FieldActions. SwitchButton holds no state of its own: each click reports
 * the inverse of the state passed in.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.formbuilder.fields.compose.utils.SwitchFieldWrapper
import com.oblera.formbuilder.presenters.FieldActions

@Composable
fun SwitchButtonField(fieldWrapper: SwitchFieldWrapper, actions: FieldActions) {
    // The switch is "on" when the field's value matches the second data item
    val switchChecked = remember { mutableStateOf(fieldWrapper.fieldRef.dataItems[1].value == fieldWrapper.value) }
    // Null when the wrapper has no messages, in which case the field's own errorMessages are shown
    // instead.
    val errorFirst = remember { mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull()) }
    // Plain remember computes only once, so this re-syncs both states when the value or the error
    // list changes from outside.
    LaunchedEffect(key1 = fieldWrapper.value, key2 = fieldWrapper.errorMessagesState) {
        switchChecked.value = fieldWrapper.fieldRef.dataItems[1].value == fieldWrapper.value
        errorFirst.value = fieldWrapper.errorMessagesState.firstOrNull()
    }

    SwitchButton(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        label = fieldWrapper.fieldRef.label,
        switchChecked = switchChecked.value,
        enabled = fieldWrapper.fieldRef.isEnabled,
        errorFirst = errorFirst.value ?: fieldWrapper.fieldRef.errorMessages.firstOrNull(),
        onCheckedChange = remember(actions, fieldWrapper) {
            {
                // Set locally first so the button reflects the click before the wrapper's value
                // catches up.
                switchChecked.value = it
                // The boolean is stored as the string "true" or "false".
                actions.setValueField(fieldWrapper.fieldRef, it.toString())
                // Errors are cleared only when turning on; turning off leaves any current errors
                // in place.
                if (it) {
                    errorFirst.value = null
                    fieldWrapper.updateErrors(emptyList())
                }
            }
        },
    )
}

@Composable
private fun SwitchButton(
    modifier: Modifier = Modifier,
    label: String,
    switchChecked: Boolean,
    enabled: Boolean,
    errorFirst: String?,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        com.alberio.components.ui.composables.MAButton(
            modifier = Modifier.wrapContentWidth(),
            text = label,
            enabled = enabled,
            style = MAButtonStyles.flatPrimary,
            onClick = { onCheckedChange(!switchChecked) }
        )

        AnimatedVisibility(errorFirst != null) {
            // During the exit animation the content stays composed while errorFirst is already
            // null, so the empty-string fallback is reached then.
            Text(
                text = errorFirst ?: "",
                color = MaterialTheme.getMAColors().error,
                style = textStyle_S.regular(),
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}
