/*
 * Makes Klarna the signed-in user's default payment method, with the session's user id scoping the
 * change.
 */
package com.alberio.bankaccount.usecase.payments

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.paymentMethods.PaymentMethodsRepository

class SetDefaultKlarnaUseCase(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val sessionRepository: SessionRepository
) {

    /**
     * The flag is always passed as true, so this use case can set Klarna as the default but never
     * clear it.
     */
    suspend operator fun invoke() {
        when (val session = sessionRepository.getSessionStatus()) {
            SessionStatus.NotLogged -> throw UserNotLoggedException
            is SessionStatus.Logged -> paymentMethodsRepository.setDefaultKlarna(session.userId, true)
        }
    }
}
