/*
 * A picker search value that also carries the text shown for the field.
 */
package com.alberio.currentSearch

data class PickerSearchValue(
    val id: String,
    val value: String?,
    val fieldText: String?
) : SearchValue(id, value, Type.Picker)
