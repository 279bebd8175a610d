/*
 * Adds lookup helpers to form fields for display text, helper hints, length limits and
 * multi-picker selections.
 */
package com.alberio.formbuilder.fields.compose

import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.MultiPickerField
import com.oblera.formbuilder.entities.constraint.MaxLengthConstraint

/**
 * Matches case-insensitively and returns an empty string when there are no data items or no match.
 */
fun Field.getDataItemByValue(value: String?): String =
    dataItems
        ?.find { it.value.equals(value, ignoreCase = true) }
        ?.text
        ?: ""

fun Field.getHelperText(): String? =
    if (hint.isNotNullOrEmpty() && errorMessages.isEmpty()) hint else null

fun Field.getMaxLength(): Int? =
    (constraints?.firstOrNull { it is MaxLengthConstraint } as? MaxLengthConstraint)?.maxLength

/**
 * Splits the comma-separated value and matches it exactly. For "a,,x" against items a and b it
 * returns {0}, dropping both the blank and the unknown entry.
 */
fun MultiPickerField.getSelectedIndices(): Set<Int> {
    return value.split(",")
        .filter { value -> value.isBlank().not() }
        .mapNotNull { value -> dataItems.indexOfFirst { it.value == value }.takeIf { it >= 0 } }
        .toSet()
}
