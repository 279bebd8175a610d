/*
 * What the user can do after a refused renewal: highlight the ad instead, retry, close, or write
 * an email to the given address.
 */
package com.alberio.renew.response

sealed class RenewAdErrorAction {
    object HighlightAd : RenewAdErrorAction()
    object Retry : RenewAdErrorAction()
    object Close : RenewAdErrorAction()

    data class ContactEmail(
        val target: String,
        val subject: String,
        val body: String,
    ) : RenewAdErrorAction()
}
