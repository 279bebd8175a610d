/*
 * Callbacks a nationality form screen sends: list indexes for picks, a birthdate in epoch
 * milliseconds, continue, and a country restrictions link.
 */
package com.alberio.wallet.kyc.form.nationality

import com.alberio.core.base.NavigationAwareComponent

interface KycNationalityInteractions {
    fun birthdateSelected(date: Long)
    fun countryOfResidenceSelected(index: Int)
    fun nationalitySelected(index: Int)
    fun onContinueClicked()
    fun onCountryRestrictionsLinkClicked(navigationAwareComponent: NavigationAwareComponent)
}
