/*
 * Reads the three IAB TCF consent values from the default shared preferences and bundles them into
 * one IabUserConsent.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences

import com.fenlelia.android.saitama.domain.consent.IabUserConsent
import com.fenlelia.android.saitama.domain.consent.IabUserConsentRepository

class SharedPreferencesUserConsentRepository(
    private val sharedPreferencesWrapper: SharedPreferencesWrapper
) : IabUserConsentRepository {

    /**
     * Each absent key becomes "", so a user with no stored consent gets three empty strings, never
     * null.
     */
    override fun getUserConsent(): IabUserConsent = IabUserConsent(
        purposes = sharedPreferencesWrapper.getString(
            key = IAB_TCF_PURPOSE_CONSENTS_KEY
        ),
        vendors = sharedPreferencesWrapper.getString(
            key = IAB_TCF_VENDOR_CONSENTS_KEY
        ),
        tcString = sharedPreferencesWrapper.getString(key = IAB_TCF_TC_STRING_KEY)
    )

    companion object {
        // These are the storage key names defined by the IAB TCF standard, and they must stay
        // exact to find the values stored under them.
        const val IAB_TCF_PURPOSE_CONSENTS_KEY = "IABTCF_PurposeConsents"
        const val IAB_TCF_VENDOR_CONSENTS_KEY = "IABTCF_VendorConsents"
        const val IAB_TCF_TC_STRING_KEY = "IABTCF_TCString"
    }

}
