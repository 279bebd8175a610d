/*
 * Returns the logged-in user's payment cards, keeping only validated ones; callers without a
 * session get UserNotLoggedException.
 */
package com.alberio.paymentMethods

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase

class GetPaymentCardsUseCase(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val sessionRepository: SessionRepository
) : UseCase() {

    /**
     * The session check runs inside execute from the UseCase base.
     */
    suspend operator fun invoke(): List<PaymentCard> = execute {
        return@execute when (val sessionStatus = sessionRepository.getSessionStatus()) {
            SessionStatus.NotLogged -> throw UserNotLoggedException
            is SessionStatus.Logged -> getPaymentCards(sessionStatus.userId)
        }
    }

    private suspend fun getPaymentCards(userId: String): List<PaymentCard> {
        return paymentMethodsRepository
            .getPaymentMethods(userId)
            .filter { it.status == PaymentCard.Status.VALIDATED }
    }
}
