/*
 * Keeps a picker field's error messages in Compose state; they are seeded from the field and
 * replaced by updateErrors.
 */
package com.alberio.formbuilder.fields.compose.utils

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.oblera.formbuilder.entities.PickerField

class PickerFieldWrapper(
    val id: String,
    val value: String,
    val fieldRef: PickerField
) {
    var errorMessagesState: List<String> by mutableStateOf(fieldRef.getErrorMessages().toList())
        private set

    fun updateErrors(newErrors: List<String>) {
        // Assigning an equal list triggers no recomposition under the default equality policy.
        errorMessagesState = newErrors.toList()
    }
}
