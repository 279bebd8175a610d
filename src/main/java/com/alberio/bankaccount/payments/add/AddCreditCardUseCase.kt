/*
 * Adds a payment card for the logged-in user. It reads the session, passes the form values and the
 * validation flag to the repository, and turns the returned card's status into an AddCardResult. A
 * missing session and a failed validation both throw instead of returning a result.
 */
package com.alberio.bankaccount.payments.add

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
  ): AddCardResult {
    // The session is read on every call, so the user id comes from the current status rather than
    // being held by the use case.
    return when (val sessionStatus = sessionRepository.getSessionStatus()) {
      is SessionStatus.Logged -> addCard(
        userId = sessionStatus.userId,
        name = name,
        number = number,
        expirationDate = expirationDate,
        cvv = cvv,
        isValidationRequired = isValidationRequired
      )
      SessionStatus.NotLogged -> throw UserNotLoggedException
    }
  }

  private suspend fun addCard(
    userId: String,
    name: String,
    number: String,
    expirationDate: String,
    cvv: String,
    isValidationRequired: Boolean
  ): AddCardResult {
    val card = paymentMethodsRepository.addCard(
      userId = userId,
      name = name,
      number = number,
      expirationDate = expirationDate,
      cvv = cvv,
      isValidationRequired = isValidationRequired
    )

    // A pending status carries its own validationUrl, which is copied into ValidationNeeded next
    // to the card.
    return when (val status = card.status) {
      PaymentCard.Status.VALIDATED -> AddCardResult.Created(card)
      PaymentCard.Status.FAILED_VALIDATION -> throw FailedCardValidationException
      is PaymentCard.Status.PENDING_VALIDATION -> AddCardResult.ValidationNeeded(
        card = card,
        validationUrl = status.validationUrl
      )
    }
  }
}
