/*
 * Kotlin extensions on ConsentsManager that check consent for single purposes and open the consent
 * screens in a lifecycle-bound coroutine. Failures in those screens are passed to
 * ConsentManagerErrorLogger and are not rethrown.
 */
package com.alberio.core.analytics.consents

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose

import kotlinx.coroutines.launch

/**
 * Wraps the purpose in a throwaway anonymous vendor that declares only that purpose, so the vendor
 * status answers for the purpose alone.
 */
fun ConsentsManager.hasConsentFor(purpose: Purpose): ConsentStatus = getVendorStatus(object : CookieVendor {
    override val vendorPurposes: List<Purpose>
        get() = listOf(purpose)
})

/**
 * Any status other than Denied enables the feature, not just an explicit grant.
 */
fun ConsentsManager.hasConsentsForRecentSearchesFeature(): Boolean =
    hasConsentFor(Purpose.DevelopAndImproveProducts) != ConsentStatus.Denied

fun ConsentsManager.showConsentsNotice(
    activity: AppCompatActivity,
    lifecycleOwner: LifecycleOwner,
    callback: () -> Unit
) {
    // The coroutine is tied to the owner's lifecycle, and callback runs in finally, so it fires
    // whether the notice succeeds or throws.
    lifecycleOwner.lifecycleScope.launch {
        try {
            showConsentsNoticeIfNeeded(activity)
        } catch (e: Exception) {
            ConsentManagerErrorLogger.logException(e)
        } finally {
            callback()
        }
    }
}

fun ConsentsManager.showEditConsentsScreen(
    activity: AppCompatActivity,
    lifecycleOwner: LifecycleOwner,
    onConsentsChanged: () -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        try {
            showEditConsents(activity)
            // Runs only if showEditConsents returns normally; an exception skips it and is only
            // logged.
            onConsentsChanged()
        } catch (e: Exception) {
            ConsentManagerErrorLogger.logException(e)
        }
    }
}
