/*
 * Result contract for opening a payment method picker. The caller passes the current selection, a
 * new-card flag, a validation flag and a price, and gets back the chosen method or null.
 */
package com.alberio.bankaccount

import androidx.activity.result.contract.ActivityResultContract
import com.alberio.paymentMethods.PaymentMethod

interface PaymentMethodSelectorNavigator {
    fun selectPaymentMethodResultContract(): ActivityResultContract<PaymentMethodSelectorInput, PaymentMethod?>

    data class PaymentMethodSelectorInput(
        val selectedPaymentMethod: PaymentMethod?,
        val createNewCard: Boolean,
        val isValidationRequired: Boolean,
        val price: Float
    )
}
