/*
 * A picker search value that also carries the text shown for the field.
 */
package com.alberio.currentSearch

data class PickerSearchValue(
    override val id: String,
    override val value: String?,
    val fieldText: String?
) : SearchValue(id, value, Type.Picker)
