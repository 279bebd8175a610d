/*
 * Routes callers to the collections and payment methods screen in one of three modes. Each mode
 * asks the given NavigationAwareComponent to launch an intent built by
 * CollectionsAndPaymentMethodsActivity.getIntent, using the context that component supplies. The
 * modes differ only in editBankId and showCreateForm: a plain listing, the create form, or editing
 * a given bank id. It also provides the result contract used to pick a payment method.
 */
package com.alberio.bankaccount.navigation

import androidx.activity.result.contract.ActivityResultContract
import com.alberio.bankaccount.CollectionsAndPaymentMethodsActivity
import com.alberio.bankaccount.payments.select.PaymentMethodSelectorActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.bankAccount.CollectionsAndPaymentMethodsNavigator

class CollectionsAndPaymentMethodsNavigatorImpl : CollectionsAndPaymentMethodsNavigator {
    override fun navigateToCollectionsAndPaymentMethods(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent {
            CollectionsAndPaymentMethodsActivity.getIntent(
                context = it,
                editBankId = null,
                showCreateForm = false
            )
        }
    }

    override fun navigateToCreateBankAccount(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent {
            CollectionsAndPaymentMethodsActivity.getIntent(
                context = it,
                editBankId = null,
                showCreateForm = true
            )
        }
    }

    override fun navigateToEditBankAccount(
        editBankId: String,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        navigationAwareComponent.navigateToWithCustomIntent {
            CollectionsAndPaymentMethodsActivity.getIntent(
                context = it,
                editBankId = editBankId,
                showCreateForm = false
            )
        }
    }

    /**
     * Each call builds a new contract instance, and its output type is String?, so callers must
     * handle a null result.
     */
    override fun selectPaymentMethodResultContract():
        ActivityResultContract<CollectionsAndPaymentMethodsNavigator.PaymentMethodSelectorInput, String?> = PaymentMethodSelectorActivity.PaymentMethodSelectorResultContract()
}
