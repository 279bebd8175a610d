/*
 * The user area destinations that AppNavigator hands on: each group of screens goes to the
 * navigator of its feature; the account screen is the bottom bar's account tab, and the profile
 * photo comes from the camera or the gallery activity, which both go on to the photo confirmation.
 */
package com.alberio.userArea.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.TabTargetNavigator
import com.alberio.navigation.UserAreaNavigator
import com.alberio.navigation.accounttypeconfirmation.AccountTypeConfirmationNavigator
import com.alberio.navigation.bankAccount.CollectionsAndPaymentMethodsNavigator
import com.alberio.navigation.myAddresses.MyAddressesNavigator
import com.alberio.navigation.profileSettings.ProfileImageConfirmationNavigator
import com.alberio.navigation.profileSettings.ProfileSettingsNavigator
import com.alberio.navigation.userArea.MyCreditsNavigator
import com.alberio.navigation.userData.UserDataNavigator
import com.alberio.userArea.photo.OpenCameraForProfilePhotoActivity
import com.alberio.userArea.photo.OpenGalleryForProfilePhotoActivity

class UserAreaNavigatorImpl(
    private val tabTargetNavigator: TabTargetNavigator,
    profileSettingsNavigator: ProfileSettingsNavigator,
    profileImageConfirmationNavigator: ProfileImageConfirmationNavigator,
    myCreditsNavigator: MyCreditsNavigator,
    myAddressesNavigator: MyAddressesNavigator,
    userDataNavigator: UserDataNavigator,
    collectionsAndPaymentMethodsNavigator: CollectionsAndPaymentMethodsNavigator,
    accountTypeConfirmationNavigator: AccountTypeConfirmationNavigator,
) : UserAreaNavigator,
    ProfileSettingsNavigator by profileSettingsNavigator,
    ProfileImageConfirmationNavigator by profileImageConfirmationNavigator,
    MyCreditsNavigator by myCreditsNavigator,
    MyAddressesNavigator by myAddressesNavigator,
    UserDataNavigator by userDataNavigator,
    CollectionsAndPaymentMethodsNavigator by collectionsAndPaymentMethodsNavigator,
    AccountTypeConfirmationNavigator by accountTypeConfirmationNavigator {

    override fun navigateToUserAccount(navigationAwareComponent: NavigationAwareComponent) {
        tabTargetNavigator.navigateTo(TabNavigation(TabNavigationTarget.UserAccount), navigationAwareComponent)
    }

    override fun openCameraForProfilePhoto(component: NavigationAwareComponent) {
        component.navigateTo(OpenCameraForProfilePhotoActivity::class.java)
    }

    override fun openGalleryForProfilePhoto(component: NavigationAwareComponent) {
        component.navigateTo(OpenGalleryForProfilePhotoActivity::class.java)
    }
}
