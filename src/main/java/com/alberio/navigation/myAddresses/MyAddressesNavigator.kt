/*
 * Declares navigation to the saved-address screens for listing, creating and editing, plus an
 * activity-result contract for editing.
 */
package com.alberio.navigation.myAddresses

import androidx.activity.result.contract.ActivityResultContract
import com.alberio.core.base.NavigationAwareComponent

interface MyAddressesNavigator {
    fun navigateToAddressList(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToCreateAddress(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToEditAddress(navigationAwareComponent: NavigationAwareComponent, addressId: String)
    /**
     * The contract takes a String and yields a nullable String, so callers must handle a null
     * result.
     */
    fun editAddressResultContract(): ActivityResultContract<String, String?>
}
