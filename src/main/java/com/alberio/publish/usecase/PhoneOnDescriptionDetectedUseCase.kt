package com.alberio.publish.usecase

/**
 * Tells whether an ad's description holds a phone number: nine digits starting with 6, 7, 8 or 9
 * (optionally after +34), which may be grouped with spaces, dots or dashes, e.g. "612 34 56 78".
 */
class PhoneOnDescriptionDetectedUseCase {

    fun hasPhoneNumber(description: String): Boolean = PHONE.containsMatchIn(description)

    private companion object {
        val PHONE = Regex("(?<![\\d+])(?:\\+34[ .-]?)?[6789](?:[ .-]?\\d){8}(?!\\d)")
    }
}
