package com.alberio.formbuilder.utils

/** Reads a phones field's value, "main" or "main,secondary" (as ComposedPhoneFieldValue.encoded writes it). */
object ComposedPhoneFieldValueBuilder {
    fun decode(value: String?): ComposedPhoneFieldValue {
        val phones = value.orEmpty().split(",")
        return ComposedPhoneFieldValue(phones[0].ifEmpty { null }, phones.getOrNull(1)?.ifEmpty { null })
    }
}
