/*
 * Pairs a consent id with whether the user selected it.
 */
package com.alberio.user.requests

data class UserConsentRequest(
    val id: String,
    val selected: Boolean
)
