/*
 * Keeps a switch field's error messages in Compose state, so composables that read them redraw
 * when updateErrors runs.
 */
package com.alberio.formbuilder.fields.compose.utils

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.oblera.formbuilder.entities.SwitchField

class SwitchFieldWrapper(
    private val id: String,
    val value: String,
    val fieldRef: SwitchField
) {
    /**
     * Copied with toList, so later changes to the field's own list are not seen here.
     */
    var errorMessagesState: List<String> by mutableStateOf(fieldRef.getErrorMessages().toList())
        private set

    fun updateErrors(newErrors: List<String>) {
        errorMessagesState = newErrors.toList()
    }
}
