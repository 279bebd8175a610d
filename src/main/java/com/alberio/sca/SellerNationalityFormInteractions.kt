/*
 * Callbacks the nationality form raises: a birthdate as a Long, a nationality as a list index,
 * accept, and a restrictions link.
 */
package com.alberio.sca

import com.alberio.core.base.NavigationAwareComponent

interface SellerNationalityFormInteractions {
    fun birthdateSelected(date: Long)
    fun nationalitySelected(index: Int)
    fun onAcceptButtonClicked()
    fun onCountryRestrictionsLinkClicked(navigationAwareComponent: NavigationAwareComponent)
}
