/*
 * Request body pairing a consent id with whether it is selected.
 */
package com.alberio.user.data

data class UserConsentRequest(
    val id: String,
    val selected: Boolean,
)
