/*
 * Closed set of outcomes for choosing a contact method, including cancellation, so when-checks
 * stay exhaustive.
 */
package com.alberio.domain.contact.data

sealed class ContactMethodResult {
    data object Chat : ContactMethodResult()
    data object ContactForm : ContactMethodResult()
    data object Cancelled : ContactMethodResult()
}
