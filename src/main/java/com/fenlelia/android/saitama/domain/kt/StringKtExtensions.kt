package com.fenlelia.android.saitama.domain.kt

object StringKtExtensions {

    /**
     * True when the string is in the 8-4-4-4-12 UUID format.
     */
    fun String.isUUID(): Boolean = UUID_FORMAT.matches(this)

    /**
     * True when the string is a whole number (an optional sign then digits).
     */
    fun String.isNumeric(): Boolean = toBigIntegerOrNull() != null

    private val UUID_FORMAT =
        Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
}
