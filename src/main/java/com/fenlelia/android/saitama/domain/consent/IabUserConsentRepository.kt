/*
 * Supplies the current user's IAB consent as a non-null record.
 */
package com.fenlelia.android.saitama.domain.consent

interface IabUserConsentRepository {
    fun getUserConsent(): IabUserConsent
}
