package com.oblera.formbuilder.entities

/** The range's items run from high to low (their first numeric value is above their last). */
fun RangeField.isInverted(): Boolean {
    val values = dataItems.mapNotNull { it.value.toDoubleOrNull() }
    return values.size > 1 && values.first() > values.last()
}

/** The range's first item is a hint ("any"), with no value of its own. */
fun RangeField.containHintElement(): Boolean = dataItems.firstOrNull()?.value?.isEmpty() == true
