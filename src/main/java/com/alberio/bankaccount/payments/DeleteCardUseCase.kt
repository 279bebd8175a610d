/*
 * Deletes a stored payment card for the current user. Only a logged-in session passes its userId,
 * with the card id, to the repository; a not-logged session throws UserNotLoggedException and the
 * repository is never called.
 */
package com.alberio.bankaccount.payments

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
            is SessionStatus.Logged -> paymentMethodsRepository.deleteCard(session.userId, paymentMethodId)
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }
}
