/*
 * Exposes the repository's payment method updates. Every removal passes, but an added card passes
 * only when its status is VALIDATED.
 */
package com.alberio.paymentMethods

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class GetPaymentMethodUpdatesUseCase(
    private val paymentMethodsRepository: PaymentMethodsRepository
) {
    operator fun invoke(): Flow<PaymentMethodUpdate> = paymentMethodsRepository.paymentMethodUpdates
        .filter {
            // The when has no else branch, so it must cover every update kind to compile.
            when (it) {
                is PaymentMethodUpdate.Added -> it.element.status == PaymentCard.Status.VALIDATED
                is PaymentMethodUpdate.Removed -> true
            }
        }
}
