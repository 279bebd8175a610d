/*
 * The two effects of the v3 phone row (PhoneTextFieldView): what is typed goes to the form, and a newly bound
 * field's value and first error message come into the row's state.
 */
package com.alberio.formbuilder.fields.v3

import androidx.compose.runtime.MutableState
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions

/**
 * Sends the row's value to the form when it differs from the field's, and clears the error shown.
 */
internal fun FieldActions.actionsEffect(field: Field, value: MutableState<String>, errorMessage: MutableState<String?>) {
    if (value.value != field.value) {
        setValueField(field, value.value)
        errorMessage.value = null
    }
}

/**
 * Takes this field's value and its first error message into the row's state.
 */
internal fun Field.fieldEffect(value: MutableState<String>, errorMessage: MutableState<String?>) {
    value.value = this.value
    errorMessage.value = errorMessages.firstOrNull()
}
