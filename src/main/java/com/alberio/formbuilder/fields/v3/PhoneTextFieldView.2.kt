package com.alberio.formbuilder.fields.v3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MACheckBox
import com.alberio.components.ui.composables.MATextField
import com.alberio.components.ui.composables.clickableText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.maColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.MATextFieldOldColors

/**
 * Plain phone input with a hint below it; the caller owns the state and whether editing is
 * allowed.
 */
@Composable
internal fun PhoneTextField(
    label: String,
    hint: String,
    placeholder: String,
    state: MutableState<String>,
    enabled: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // A number keyboard does not stop pasted non-digits; only the length is capped, so a
        // 12-character paste keeps its first 9.
        MATextField(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            label = label,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            placeholder = placeholder,
            textStyle = medium(textStyle_M),
            enabled = enabled,
            colors = MATextFieldOldColors.colors(),
            // Input is limited to 9 characters
            onValueChange = { state.value = it.take(9) }
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = hint,
            color = colorResource(id = R.color.v3_neutralD1),
            style = textStyle_XS,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
    }
}

@Composable
internal fun PhoneTextFieldWithValidationCheckbox(
    state: MutableState<String>,
    label: String,
    hint: String,
    placeholder: String,
    onLinkClicked: () -> Unit
) {
    // The checkbox starts checked only when a phone value already exists, so a prefilled number
    // stays editable and an empty one starts disabled.
    val checkboxState = remember {
        mutableStateOf(state.value.isNotEmpty())
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The checkbox state doubles as the enabled flag: the field accepts input only while the
        // box is checked.
        PhoneTextField(label, hint, placeholder, state, checkboxState.value)
        // Any toggle clears the phone value, so unchecking never leaves a stale number behind and
        // checking always starts from an empty field.
        MACheckBox(
            checked = checkboxState.value,
            onCheckedChange = { newCheckboxState ->
                checkboxState.value = newCheckboxState
                // Toggling the checkbox resets the phone value
                state.value = ""
            }
        ) {
            Text(text = string(R.string.mafb_phone_publish_checkbox))
        }

        val text: AnnotatedString = clickableText(
            string = string(R.string.mafb_phone_publish_checkbox_info),
            clickableString = string(R.string.mafb_phone_publish_checkbox_info_link),
            color = MaterialTheme.maColors.primary
        )

        ClickableText(
            text = text,
            style = textStyle_XS.copy(color = colorResource(id = R.color.v3_neutralD1)),
            modifier = Modifier.padding(horizontal = 20.dp)
        ) { offset ->
            text.getStringAnnotations(tag = "URL", start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    // The annotation's value is not used; the caller decides what the link opens.
                    onLinkClicked()
                }
        }
    }
}
