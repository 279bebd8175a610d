/*
 * Adds a payment card for the signed-in user and turns the stored card's status into an
 * AddCardResult. invoke reads the session first. A logged-in session supplies the user id that
 * addCard passes to the repository with the card fields unchanged. No session throws
 * UserNotLoggedException before any repository call.
 */
package com.alberio.bankaccount.usecase.payments

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.paymentMethods.PaymentCard
import com.alberio.paymentMethods.PaymentMethodsRepository

class AddCreditCardUseCase(
    private val sessionRepository: SessionRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository
) {

    suspend operator fun invoke(
        name: String,
        number: String,
        expirationDate: String,
        cvv: String,
        isValidationRequired: Boolean
    ): AddCardResult =
        when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> addCard(
                session.userId,
                name,
                number,
                expirationDate,
                cvv,
                isValidationRequired
            )
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }

    private suspend fun addCard(
        userId: String,
        name: String,
        number: String,
        expirationDate: String,
        cvv: String,
        isValidationRequired: Boolean
    ): AddCardResult {
        val card = paymentMethodsRepository.addCard(userId, name, number, expirationDate, cvv, isValidationRequired)
        // Validated gives Created and pending gives ValidationNeeded carrying the URL from the
        // status itself. Because the when is exhaustive, a new status would not compile until
        // mapped here.
        return when (val status = card.status) {
            PaymentCard.Status.Validated -> AddCardResult.Created(
                card
            )
            // A failed card is never returned as a result, so callers must catch this exception
            // instead.
            PaymentCard.Status.FailedValidation -> throw FailedCardValidationException
            is PaymentCard.Status.PendingValidation -> AddCardResult.ValidationNeeded(
                card,
                status.validationUrl
            )
        }
    }
}
