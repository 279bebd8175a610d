/*
 * Implements every form interaction as a method that does nothing, so the form can be drawn
 * without anything reacting to input.
 */
package com.alberio.paymentDelivery.steps.sellerNationality

import com.alberio.core.base.NavigationAwareComponent

object NoOpSellerNationalityFormInteractions : SellerNationalityFormInteractions {
    override fun nationalitySelected(index: Int) {
    }

    override fun birthdateSelected(date: Long) {
    }
    
    override fun onAcceptButtonClicked() {
    }

    override fun onCountryRestrictionsLinkClicked(navigationAwareComponent: NavigationAwareComponent) {
    }
}
