/*
 * Confirms a card after its 3DS step for the signed-in user. It re-reads the card by id from the
 * repository instead of trusting the caller's state. Only a card whose stored status is already
 * Validated is passed to notifyCardValidated and returned. A missing session throws
 * UserNotLoggedException before the card is read.
 */
package com.alberio.bankaccount.usecase.payments

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.paymentMethods.PaymentCard
import com.alberio.paymentMethods.PaymentMethodsRepository

class NotifyCardValidatedAfter3dsUseCase(
    private val sessionRepository: SessionRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository
) {

    suspend operator fun invoke(cardId: String): PaymentCard =
        when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> {
                val userId = session.userId
                val card = paymentMethodsRepository.getCard(userId, cardId)
                // Failed and still-pending cards both throw IllegalStateException, so
                // notifyCardValidated is never called for them.
                when (card.status) {
                    PaymentCard.Status.FailedValidation -> throw IllegalStateException()
                    is PaymentCard.Status.PendingValidation -> throw IllegalStateException()
                    PaymentCard.Status.Validated -> {
                        // The notification happens before the card is returned, so a failure here
                        // propagates and no card is returned.
                        paymentMethodsRepository.notifyCardValidated(card)
                        card
                    }
                }
            }
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
}
