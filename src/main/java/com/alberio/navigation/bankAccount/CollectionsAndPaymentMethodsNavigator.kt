/*
 * Declares navigation to the collections, payment method and bank account screens, plus an
 * activity result contract for choosing a payment method.
 */
package com.alberio.navigation.bankAccount

import androidx.activity.result.contract.ActivityResultContract
import com.alberio.core.base.NavigationAwareComponent

interface CollectionsAndPaymentMethodsNavigator {

    /**
     * Input to the selector contract; selectedPaymentMethodId may be null.
     */
    data class PaymentMethodSelectorInput(
        val selectedPaymentMethodId: String?,
        val createNewCard: Boolean,
        val isValidationRequired: Boolean
    )

    fun navigateToCollectionsAndPaymentMethods(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToCreateBankAccount(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToEditBankAccount(
        editBankId: String,
        navigationAwareComponent: NavigationAwareComponent
    )

    /**
     * The returned contract takes PaymentMethodSelectorInput and produces a String that may be
     * null.
     */
    fun selectPaymentMethodResultContract(): ActivityResultContract<PaymentMethodSelectorInput, String?>
}
