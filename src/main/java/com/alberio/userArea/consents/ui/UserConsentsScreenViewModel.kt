/*
 * Holds the consent rows that update passes whole to the list.
 */
package com.alberio.userArea.consents.ui

data class UserConsentsScreenViewModel(
    val userConsents: List<UserConsentViewModel>
)
