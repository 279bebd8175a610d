/*
 * Marks or unmarks a card as the signed-in user's default payment method, forwarding the isDefault
 * flag unchanged to the repository.
 */
package com.alberio.bankaccount.usecase.payments

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.paymentMethods.PaymentMethodsRepository

class SetDefaultCardUseCase(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val sessionRepository: SessionRepository
) {

    suspend operator fun invoke(paymentMethodId: String, isDefault: Boolean) {
        when (val session = sessionRepository.getSessionStatus()) {
            // The session is checked before the repository call, so a logged-out caller gets
            // UserNotLoggedException and no change is made.
            SessionStatus.NotLogged -> throw UserNotLoggedException
            is SessionStatus.Logged -> paymentMethodsRepository.setDefaultCard(
                session.userId,
                paymentMethodId,
                isDefault
            )
        }
    }
}
