/*
 * Renders a terms-and-conditions acceptance switch for a form field, with an optional information
 * row beneath it. TermsAndConditionsField keeps local copies of the checked state and the first
 * error message, and resyncs them from the PickerFieldWrapper whenever its value or error state
 * changes. User toggles update the local state at once and are pushed to FieldActions as the
 * strings "true" or "false". TermsAndConditions lays out the Switch and, when requested,
 * TermsAndConditionsMoreInfo, whose colours follow the enabled flag.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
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
import androidx.compose.ui.unit.dp

import com.alberio.bankaccount.ActivityIntentBuilder
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.regular
import com.alberio.formbuilder.fields.compose.utils.PickerFieldWrapper
import com.oblera.formbuilder.presenters.FieldActions

@Composable
fun TermsAndConditionsField(
    fieldWrapper: PickerFieldWrapper,
    actions: FieldActions,
    showMoreInfo: Boolean = true
) {
    // Keyed on fieldWrapper, so a new wrapper instance discards the old local value; the wrapper
    // value is converted with toBoolean.
    var localValue by remember(fieldWrapper) { mutableStateOf(fieldWrapper.value.toBoolean()) }
    var localError by remember { mutableStateOf(fieldWrapper.errorMessagesState?.firstOrNull()) }

    // Resyncs after outside changes to the value, such as the echo of a toggle: writing true
    // stores "true", which toBoolean reads back as checked.
    LaunchedEffect(fieldWrapper.value) {
        localValue = fieldWrapper.value.toBoolean()
    }

    LaunchedEffect(fieldWrapper.errorMessagesState) {
        localError = fieldWrapper.errorMessagesState.firstOrNull()
    }

    val displayChecked = localValue
    val enabled = fieldWrapper.fieldRef.isEnabled
    // A local error wins; otherwise the first of the field's own error messages is used, and null
    // means no error text is shown.
    val errorMessage = localError ?: fieldWrapper.fieldRef.errorMessages.firstOrNull()

    // Remembered per actions and wrapper pair, so the same lambda instance is passed to the switch
    // across recompositions.
    val handleValueChange = remember(actions, fieldWrapper) {
        { newValue: Boolean ->
            localValue = newValue
            actions.setValueField(fieldWrapper.fieldRef, newValue.toString())
            // Checking the switch clears the displayed local error at once, without waiting for
            // validation; unchecking leaves whatever error is current.
            if (newValue) localError = null
        }
    }

    TermsAndConditions(
        checked = displayChecked,
        enabled = enabled,
        errorText = errorMessage,
        showMoreInfo = showMoreInfo,
        onCheckedChange = handleValueChange
    )
}

@Composable
private fun TermsAndConditions(
    checked: Boolean,
    enabled: Boolean,
    errorText: String?,
    showMoreInfo: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Switch(
            label = string(R.string.accept_terms_conditions),
            isChecked = checked,
            isEnabled = enabled,
            errorText = errorText,
            onCheckedChange = onCheckedChange,
        )
        // The information row is optional; callers pass showMoreInfo as false to show the switch
        // alone.
        if (showMoreInfo) {
            TermsAndConditionsMoreInfo(enabled = enabled)
        }
    }
}

@Composable
private fun TermsAndConditionsMoreInfo(enabled: Boolean) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(IconSize.M.dp),
            tint = if (enabled) {
                ActivityIntentBuilder.enabledColor(MaterialTheme)
            } else {
                MaterialTheme.getMAColors().onSurface.dim3()
            }
        )
        Text(
            text = string(R.string.label_terms_more_info),
            color =
            if (enabled) {
                ActivityIntentBuilder.enabledColor(MaterialTheme)
            } else MaterialTheme.getMAColors().onSurface.dim3(),
            style = TextStyle_XS.regular()
        )
    }
}
