/*
 * Mirrors a form Field's error messages in Compose state, so composables that read them recompose
 * whenever updateErrors replaces the list.
 */
package com.alberio.formbuilder.fields.compose.utils

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.oblera.formbuilder.entities.Field

class FieldWrapper(
    val id: String,
    val value: String,
    val fieldRef: Field,
) {
    /**
     * Read from fieldRef only once, at construction.
     */
    var errorMessagesState: List<String> by mutableStateOf(fieldRef.getErrorMessages().toList())
        private set

    fun updateErrors(newErrors: List<String>) {
        errorMessagesState = newErrors.toList()
    }
}
