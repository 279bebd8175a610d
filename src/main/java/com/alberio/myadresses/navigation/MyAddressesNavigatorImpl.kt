/*
 * Opens the address screens from any navigation-aware component. The list opens as plain
 * navigation. Creating and editing both launch the same bottom-sheet activity for a result, and
 * editing also passes the address id. The outcome is read back through the contract from
 * editAddressResultContract.
 */
package com.alberio.myadresses.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.myadresses.MyAddressesActivity
import com.alberio.myadresses.createAddress.CreateAddressBottomSheetActivity
import com.alberio.navigation.myAddresses.MyAddressesNavigator

class MyAddressesNavigatorImpl : MyAddressesNavigator {
    override fun navigateToAddressList(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent {
            MyAddressesActivity.newIntent(it)
        }
    }

    override fun navigateToCreateAddress(navigationAwareComponent: NavigationAwareComponent) {
        // Create and edit use the same request code, so a caller cannot tell them apart by the
        // code alone.
        navigationAwareComponent.navigateForResultWithCustomIntent(
            3856
        ) {
            CreateAddressBottomSheetActivity.newIntent(it)
        }
    }

    override fun navigateToEditAddress(navigationAwareComponent: NavigationAwareComponent, addressId: String) {
        navigationAwareComponent.navigateForResultWithCustomIntent(
            3856
        ) {
            CreateAddressBottomSheetActivity.newIntent(it, addressId)
        }
    }

    override fun editAddressResultContract() = CreateAddressBottomSheetActivity.ResultContract()
}
