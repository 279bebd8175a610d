/*
 * Declares the navigation calls for viewing, creating and editing a bank account; each takes the
 * component that performs the navigation.
 */
package com.alberio.navigation.bankAccount

import com.alberio.core.base.NavigationAwareComponent

interface BankAccountNavigator {
    fun navigateToBankAccount(navigationAwareComponent: NavigationAwareComponent)

    fun navigateToCreateBankAccount(navigationAwareComponent: NavigationAwareComponent)

    fun navigateToEditBankAccount(editBankId: String, navigationAwareComponent: NavigationAwareComponent)
}
