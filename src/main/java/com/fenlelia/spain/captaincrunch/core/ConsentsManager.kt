package com.fenlelia.spain.captaincrunch.core

import androidx.appcompat.app.AppCompatActivity

/** Holds the user's consents and shows the consent notice and the screen that edits them. */
interface ConsentsManager {
    /** Starts the consent SDK; the other calls wait for it where they need it. */
    fun init()

    /** Allowed when every purpose of the vendor is allowed, Denied when one is refused, else Unknown. */
    fun getVendorStatus(vendor: CookieVendor): ConsentStatus

    /** The user's answer for the vendor of that id in the consent SDK. */
    fun isVendorEnabled(vendorId: String): ConsentStatus

    /** The status of each purpose, or null while the consent SDK is not ready. */
    fun getConsentCategories(): Map<Purpose, ConsentStatus>?

    /** The vendor's status when it changed since the last call for that vendor, else Unknown. */
    fun getChangedConsent(vendor: CookieVendor): ConsentStatus

    /** Called each time the consent notice or the edit screen is closed. */
    fun setOnNoticeHiddenListener(listener: () -> Unit)

    /** Returns once the user's consents are known: answered now or at an earlier start. */
    suspend fun waitForConsents()

    /** Shows the consent notice when the user has not answered it yet. */
    suspend fun showConsentsNoticeIfNeeded(activity: AppCompatActivity)

    /** Shows the screen where the user edits the consents. */
    suspend fun showEditConsents(activity: AppCompatActivity)
}
