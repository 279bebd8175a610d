/*
 * Packs a main and an optional secondary phone into one stored string.
 */
package com.alberio.formbuilder.utils

data class ComposedPhoneFieldValue(
    val mainPhone: String?,
    val secondaryPhone: String?,
) {

    fun encoded(): String {
        return when {
            // For example, ("", "777") encodes to "", so the second number is dropped without a
            // main one.
            mainPhone.isNullOrEmpty() -> ""
            secondaryPhone.isNullOrEmpty() -> "$mainPhone"
            else -> "$mainPhone,$secondaryPhone"
        }
    }
}
