/*
 * Reads the IAB consent values that a consent management platform stores in SharedPreferences, and
 * reports GDPR, CCPA and purpose-consent state from them. The supplier registers itself as a
 * preference listener when it is built. A change to a watched consent key, or to
 * allowPersonalizedAds, goes through notifyListeners to every listener added with addListener,
 * using a set tied to a main-dispatcher scope.
 */
package com.jalsalin.fuseappsdk.user

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.user.UserConsentSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class AndroidUserConsentSupplier(
    private val preferences: SharedPreferences,
    allowPersonalizedAds: Boolean,
    dispatchers: CoroutineDispatchers,
) : UserConsentSupplier, OnSharedPreferenceChangeListener {
    private val mainScope =
        CoroutineScope(
            SupervisorJob() +
                dispatchers.main +
                DefaultCoroutineHandler(AndroidUserConsentSupplier::class.simpleName),
        )
    /**
     * The observable delegate runs on every assignment, so the old != new check stops repeated
     * writes of the same value from notifying listeners.
     */
    override var allowPersonalizedAds: Boolean by
        Delegates.observable(allowPersonalizedAds) { _, old, new ->
            if (old != new) {
                notifyListeners()
            }
        }

    private val listeners = ScopedConcurrentSet<UserConsentSupplier.Listener>(mainScope)

    init {
        // Registration comes after listeners is initialised, so a change callback that arrives at
        // once already has the set to iterate.
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    // The CMP SDK id may be stored either as a string or as an int
    override val hasCMP: Boolean
        get() =
            try {
                preferences.getString("IABTCF_CmpSdkID", null) != null
            } catch (_: ClassCastException) {
                preferences.getInt("IABTCF_CmpSdkID", 0) != 0
            }

    val purposeConsents: String?
        get() = preferences.getString("IABTCF_PurposeConsents", null)

    val usPrivacyString: String?
        get() = preferences.getString("IABUSPrivacy_String", null)

    /**
     * Returns null when the string is absent, empty, too short for index, or holds a character
     * other than '0' or '1'; for example "10" gives true at index 0 and false at index 1.
     */
    fun hasPurposeConsent(index: Int): Boolean? =
        purposeConsents?.takeIf { it.isNotEmpty() && it.length > index }?.let {
            when (it[index]) {
                '0' -> false
                '1' -> true
                else -> null
            }
        }

    override fun hasUserConsent(): Boolean {
        // Outside GDPR, consent counts as granted; inside it, the first purpose (index 0) must be
        // exactly '1', so a missing or unreadable value means no consent.
        if (!isGDPR) return true
        return hasPurposeConsent(0) == true
    }

    override val isCCPA: Boolean
        get() = usPrivacyString != null

    override val isGDPR: Boolean
        get() =
            try {
                preferences.getString("IABTCF_gdprApplies", "0") == "1"
            } catch (_: ClassCastException) {
                preferences.getInt("IABTCF_gdprApplies", 0) == 1
            }

    fun addListener(listener: UserConsentSupplier.Listener) {
        listeners.add(listener)
    }

    private fun notifyListeners() {
        listeners.forEach { it.onUserConsentDidChange() }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?,
    ) {
        // Only these two keys affect hasUserConsent, so other preference writes, including the US
        // privacy string, notify no one.
        if (key == "IABTCF_PurposeConsents" || key == "IABTCF_gdprApplies") {
            notifyListeners()
        }
    }

    companion object
}
