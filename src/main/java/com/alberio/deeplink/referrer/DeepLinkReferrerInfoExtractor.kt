/*
 * Sorts the URI that opened a deep link into a Referrer: null is a direct open, http or https with
 * a host is HTTP, anything else Unknown.
 */
package com.alberio.deeplink.referrer

import android.net.Uri

class DeepLinkReferrerInfoExtractor {

    private fun Uri.isHttp(): Boolean = (scheme == "http" || scheme == "https") && host != null

    fun getReferrer(referrerUri: Uri?): Referrer = when (referrerUri) {
        null -> Referrer.DirectOpen
        else -> when {
            // The host!! cannot throw here, since isHttp already required a non-null host.
            referrerUri.isHttp() -> Referrer.HttpReferrer(referrerUri.host!!, referrerUri.toString())
            else -> Referrer.Unknown(referrerUri.toString())
        }
    }
}
