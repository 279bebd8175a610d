/*
 * Keeps a multi-picker field's error messages in Compose state, so readers recompose when
 * updateErrors assigns a new list.
 */
package com.alberio.formbuilder.fields.compose.utils

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.oblera.formbuilder.entities.MultiPickerField

class MultiPickerFieldWrapper(
    val id: String,
    val value: String,
    val fieldRef: MultiPickerField
) {
    /**
     * A null list from the field starts as empty.
     */
    var errorMessagesState: List<String> by mutableStateOf(fieldRef.errorMessages ?: emptyList())
        private set

    fun updateErrors(newErrors: List<String>) {
        errorMessagesState = newErrors
    }
}
