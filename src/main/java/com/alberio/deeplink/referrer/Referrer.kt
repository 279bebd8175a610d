/*
 * Models where a deep link came from, and turns each kind into ReferrerTrackingData: a type label,
 * an optional host or package, and the raw URI text.
 */
package com.alberio.deeplink.referrer

import com.alberio.tracking.events.ReferrerTrackingData

sealed class Referrer(private val uriContent: String?) {

    object DirectOpen : Referrer(null)

    data class HttpReferrer(val host: String, val uriContent: String?) : Referrer(uriContent)

    /**
     * With a protected constructor and private setters, appPackage and uriContent can be set only
     * from inside AppReferrer. Since it is not a data class, equals and hashCode compare both
     * fields by hand.
     */
    class AppReferrer protected constructor(): Referrer(null) {
        lateinit var appPackage: String
        private set

        var uriContent: String? = null
        private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppReferrer) return false
            if (appPackage != other.appPackage) return false
            if (uriContent != other.uriContent) return false
            return true
        }

        override fun hashCode(): Int = appPackage.hashCode() * 31 + (uriContent?.hashCode() ?: 0)

        override fun toString(): String = "AppReferrer(appPackage=$appPackage, uriContent=$uriContent)"
    }

    data class Unknown(val uriContent: String?) : Referrer(uriContent)

    /**
     * The when covers every sealed subclass, so it needs no else branch. DirectOpen is matched by
     * identity because it is an object.
     */
    fun toReferrerTrackingData() = when (this) {
        DirectOpen -> ReferrerTrackingData("DirectOpen", null, null)
        is Unknown -> ReferrerTrackingData("Unknown", null, uriContent)
        is HttpReferrer -> ReferrerTrackingData("Http", host, uriContent)
        is AppReferrer -> ReferrerTrackingData("App", appPackage, uriContent)
    }
}
