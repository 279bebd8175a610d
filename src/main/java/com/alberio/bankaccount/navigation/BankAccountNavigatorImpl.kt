/*
 * Maps each navigation request to a BankAccountActivity intent built inside the component's
 * navigateToWithCustomIntent lambda, whose argument serves as the context; the modes differ only
 * in the idBank and isCreate values.
 */
package com.alberio.bankaccount.navigation

import com.alberio.bankaccount.BankAccountActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.bankAccount.BankAccountNavigator

class BankAccountNavigatorImpl : BankAccountNavigator {

    override fun navigateToBankAccount(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent {
            // No id and isCreate false opens the screen in plain viewing mode.
            BankAccountActivity.getIntent(context = it, idBank = null, isCreate = false)
        }
    }

    override fun navigateToCreateBankAccount(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent {
            // isCreate true with no id asks for a new account.
            BankAccountActivity.getIntent(context = it, idBank = null, isCreate = true)
        }
    }

    override fun navigateToEditBankAccount(editBankId: String, navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent {
            // The given id with isCreate false selects an existing account to edit.
            BankAccountActivity.getIntent(context = it, idBank = editBankId, isCreate = false)
        }
    }
}
