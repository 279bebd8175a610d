/*
 * Confirms a card after 3ds. It gets the logged-in user from the session and loads that user's
 * card. Only when the card's status is VALIDATED does it notify the payment methods repository,
 * and it then returns the loaded card.
 */
package com.alberio.bankaccount.payments.add

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.paymentMethods.PaymentCard
import com.alberio.paymentMethods.PaymentMethodsRepository

internal class NotifyCardValidatedAfter3dsUseCase(
    private val sessionRepository: SessionRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
) {
    suspend operator fun invoke(cardId: String): PaymentCard {
        // A missing session aborts with UserNotLoggedException before any card lookup.
        val userId = when (val status = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> status.userId
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
        val card = paymentMethodsRepository.getCard(userId = userId, cardId = cardId)
        // Any status other than VALIDATED throws IllegalStateException, so notifyCardValidated is
        // never reached for failed or pending cards.
        when (card.status) {
            PaymentCard.Status.VALIDATED -> Unit
            PaymentCard.Status.FAILED_VALIDATION -> throw IllegalStateException()
            is PaymentCard.Status.PENDING_VALIDATION -> throw IllegalStateException()
        }
        paymentMethodsRepository.notifyCardValidated(card)
        return card
    }
}
