/*
 * Implements every nationality interaction with an empty body, so it can be passed wherever a
 * handler is required but no reaction is wanted.
 */
package com.alberio.wallet.kyc.form.nationality

import com.alberio.core.base.NavigationAwareComponent

object NoOpKycNationalityInteractions : KycNationalityInteractions {

    override fun onContinueClicked() {
    }

    override fun onCountryRestrictionsLinkClicked(
        navigationAwareComponent: NavigationAwareComponent,
    ) {
    }

    override fun nationalitySelected(index: Int) {
    }

    override fun countryOfResidenceSelected(index: Int) {
    }

    override fun birthdateSelected(date: Long) {
    }
}
