package com.alberio.user.data

/** A privacy consent of the user, with its texts. */
data class UserConsent(
    val consentId: String,
    val checked: Boolean,
    val briefDescription: String,
    val fullDescription: String,
)
