/*
 * Groups the user area destinations. It extends navigators for profile settings, profile image
 * confirmation, credits, addresses, user data, collection and payment methods, and account type
 * confirmation, and adds the account screen and the profile photo sources. An implementation must
 * provide every inherited member.
 */
package com.alberio.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.accounttypeconfirmation.AccountTypeConfirmationNavigator
import com.alberio.navigation.bankAccount.CollectionsAndPaymentMethodsNavigator
import com.alberio.navigation.myAddresses.MyAddressesNavigator
import com.alberio.navigation.profileSettings.ProfileImageConfirmationNavigator
import com.alberio.navigation.profileSettings.ProfileSettingsNavigator
import com.alberio.navigation.userArea.MyCreditsNavigator
import com.alberio.navigation.userData.UserDataNavigator

interface UserAreaNavigator :
    ProfileSettingsNavigator,
    ProfileImageConfirmationNavigator,
    MyCreditsNavigator,
    MyAddressesNavigator,
    UserDataNavigator,
    CollectionsAndPaymentMethodsNavigator,
    AccountTypeConfirmationNavigator {

    fun navigateToUserAccount(navigationAwareComponent: NavigationAwareComponent)

    /**
     * Camera and gallery each have their own entry, so callers choose the profile photo source
     * before calling.
     */
    fun openCameraForProfilePhoto(component: NavigationAwareComponent)

    fun openGalleryForProfilePhoto(component: NavigationAwareComponent)
}
