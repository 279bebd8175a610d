/*
 * Validates email strings with Android's email address pattern; null or empty input is invalid.
 */
package com.alberio.core.validators

import android.util.Patterns

object EmailValidator {
    fun isValidEmail(email: String?): Boolean =
        if (email.isNullOrEmpty()) false else Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
