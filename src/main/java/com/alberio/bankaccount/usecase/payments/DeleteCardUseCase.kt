/*
 * Deletes one of the signed-in user's payment methods by id, scoping the repository call to the
 * session's user id.
 */
package com.alberio.bankaccount.usecase.payments

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.paymentMethods.PaymentMethodsRepository

class DeleteCardUseCase(
    private val sessionRepository: SessionRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository
) {

    suspend operator fun invoke(paymentMethodId: String) {
        when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> paymentMethodsRepository.deleteCard(
                session.userId,
                paymentMethodId
            )
            // Without a session nothing is deleted, and the exception reaches the caller instead
            // of the call returning silently.
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }
}
