/*
 * Declares the callbacks the seller nationality form calls when a nationality or birth date is
 * selected, accept is pressed, or the country restrictions link is tapped.
 */
package com.alberio.paymentDelivery.steps.sellerNationality

import com.alberio.core.base.NavigationAwareComponent

interface SellerNationalityFormInteractions {
    fun nationalitySelected(index: Int)

    fun birthdateSelected(date: Long)

    fun onAcceptButtonClicked()

    fun onCountryRestrictionsLinkClicked(navigationAwareComponent: NavigationAwareComponent)
}
