/*
 * Sets or clears a payment method as the default for the logged-in user by reading the session
 * status and passing its user id to the repository. With no session it throws
 * UserNotLoggedException, which onDefaultClicked in the view model logs before rolling back.
 */
package com.alberio.bankaccount.payments

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.paymentMethods.PaymentMethodsRepository

class SetDefaultPaymentMethodUseCase(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val sessionRepository: SessionRepository
) {
    suspend operator fun invoke(paymentMethodId: String, isDefault: Boolean) {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> {
                paymentMethodsRepository.setDefault(sessionStatus.userId, paymentMethodId, isDefault)
            }

            SessionStatus.NotLogged -> {
                throw UserNotLoggedException
            }
        }
    }
}
