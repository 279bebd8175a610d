/*
 * Base for one search field, holding its id, raw value string and the input kind that selects the
 * concrete subclass.
 */
package com.alberio.currentSearch

sealed class SearchValue(
    open val fieldId: String,
    open val fieldValue: String?,
    open val type: Type
) {

    // "0", "," and "0,0" are placeholders for an unset field or range
    fun hasValue(): Boolean = !fieldValue.isNullOrEmpty()
        && fieldValue != "0"
        && fieldValue != RANGE_FIELD_DELIMITER
        && fieldValue != "0,0"

    enum class Type {
        Text, Picker, Range
    }
}
