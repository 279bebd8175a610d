/*
 * Returns the logged-in user's validated payment cards. invoke reads the session status inside the
 * inherited execute wrapper, then loads that user's cards from the repository and filters them.
 */
package com.alberio.paymentMethods

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase

class GetPaymentMethodsUseCase(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val sessionRepository: SessionRepository
) : UseCase() {

    private suspend fun getPaymentCards(userId: String): List<PaymentCard> {
        // Cards pending or failing validation are dropped, so an empty result can mean none are
        // validated.
        return paymentMethodsRepository.getPaymentMethods(userId).filter {
            it.status == PaymentCard.Status.VALIDATED
        }
    }

    suspend operator fun invoke(): List<PaymentCard> = execute {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> getPaymentCards(sessionStatus.userId)
            // A missing session throws UserNotLoggedException inside execute rather than returning
            // an empty list.
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }
}
