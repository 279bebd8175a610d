/*
 * Validates phone strings by regex, and null or empty input is invalid.
 */
package com.alberio.core.validators

object PhoneValidator {

    /**
     * Takes an optional +34, 0034 or 34 prefix, then a digit from 6 to 9 and eight more digits, so
     * +34612345678 matches.
     */
    private val phoneRegex = Regex(pattern = "^(?:\\+34|0034|34)?[6789]\\d{8}\$")

    fun isValidPhone(phone: String?): Boolean = if (phone.isNullOrEmpty()) false else phoneRegex.matches(input = phone)
}
