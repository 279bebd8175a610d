package com.fenlelia.spain.captaincrunch.didomi

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.fenlelia.android.analytics.debug.Logger
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import kotlinx.coroutines.CompletableDeferred

/** The consents held by the Didomi SDK: a vendor's status is made from the statuses of its purposes. */
class DidomiConsentsManager(
    private val application: Application,
    private val apiKey: String,
    private val logger: Logger? = null,
) : ConsentsManager {

    private val didomi = Didomi.getInstance()
    private val consentsAnswered = CompletableDeferred<Unit>()
    private var onNoticeHidden: (() -> Unit)? = null
    private val lastStatuses by lazy { application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) }

    override fun init() {
        didomi.addEventListener(object : EventListener() {
            override fun hideNotice(event: HideNoticeEvent) {
                logger?.d("Consent notice hidden")
                consentsAnswered.complete(Unit)
                onNoticeHidden?.invoke()
            }

            override fun consentChanged(event: ConsentChangedEvent) {
                logger?.d("Consents changed")
            }
        })
        didomi.onReady { handleDidomiCallback() }
        didomi.initialize(application, DidomiInitializeParameters(apiKey))
    }

    override fun getVendorStatus(vendor: CookieVendor): ConsentStatus {
        val statuses = vendor.vendorPurposes.map { purposeStatus(it) }
        return when {
            ConsentStatus.Denied in statuses -> ConsentStatus.Denied
            ConsentStatus.Unknown in statuses -> ConsentStatus.Unknown
            else -> ConsentStatus.Allowed
        }
    }

    override fun isVendorEnabled(vendorId: String): ConsentStatus =
        if (didomi.isReady()) didomi.getUserStatusForVendor(vendorId).toConsentStatus() else ConsentStatus.Unknown

    override fun getConsentCategories(): Map<Purpose, ConsentStatus>? =
        if (didomi.isReady()) Purpose.entries.associateWith { purposeStatus(it) } else null

    override fun getChangedConsent(vendor: CookieVendor): ConsentStatus {
        val key = vendor.vendorPurposes.joinToString(",") { it.id }
        val status = getVendorStatus(vendor)
        val last = lastStatuses.getString(key, null)
        lastStatuses.edit().putString(key, status.name).apply()
        return if (last != null && last != status.name) status else ConsentStatus.Unknown
    }

    override fun setOnNoticeHiddenListener(listener: () -> Unit) {
        onNoticeHidden = listener
    }

    override suspend fun waitForConsents() {
        sdkReady.await()
        if (didomi.shouldUserStatusBeCollected()) consentsAnswered.await()
    }

    override suspend fun showConsentsNoticeIfNeeded(activity: AppCompatActivity) {
        sdkReady.await()
        if (didomi.shouldUserStatusBeCollected()) didomi.showNotice(activity)
    }

    override suspend fun showEditConsents(activity: AppCompatActivity) {
        sdkReady.await()
        didomi.showPreferences(activity)
    }

    private fun purposeStatus(purpose: Purpose): ConsentStatus =
        if (didomi.isReady()) didomi.getUserConsentStatusForPurpose(purpose.id).toConsentStatus() else ConsentStatus.Unknown

    private fun Boolean?.toConsentStatus(): ConsentStatus = when (this) {
        true -> ConsentStatus.Allowed
        false -> ConsentStatus.Denied
        null -> ConsentStatus.Unknown
    }

    companion object {
        private const val PREFERENCES = "consents_last_statuses"
        private val sdkReady = CompletableDeferred<Unit>()

        /** Run by the SDK once it is ready: calls that wait for it go on. */
        fun handleDidomiCallback() {
            sdkReady.complete(Unit)
        }
    }
}
