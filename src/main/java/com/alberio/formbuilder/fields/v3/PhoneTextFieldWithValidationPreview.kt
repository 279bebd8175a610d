/*
 * Preview that shows PhoneTextFieldWithValidationCheckbox with an empty remembered text state and
 * sample arguments.
 */
package com.alberio.formbuilder.fields.v3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
public fun PhoneTextFieldWithValidationPreview() {
    // remember keeps the same state object across recompositions, so typed text survives redraws.
    val state: MutableState<String> = remember {
        mutableStateOf("")
    }
    // Passes fixed sample label and hint strings, null, and a no-op lambda.
    PhoneTextFieldWithValidationCheckbox(state, "Label", "hint", null, {})
}
