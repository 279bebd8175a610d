/*
 * What the user consented to, as the ad networks need it; listeners hear of each change.
 */
package com.jalsalin.mobile.shared.user

interface UserConsentSupplier {
    var allowPersonalizedAds: Boolean
    val hasCMP: Boolean
    val isCCPA: Boolean
    val isGDPR: Boolean

    fun hasUserConsent(): Boolean

    interface Listener {
        fun onUserConsentDidChange()
    }
}
