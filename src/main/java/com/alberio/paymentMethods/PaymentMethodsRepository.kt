/*
 * Wraps the payment-methods HTTP service for a user's cards and maps each returned DTO to a
 * PaymentCard through PaymentCardMapper. It also exposes a shared flow of PaymentMethodUpdate
 * events. addCard emits an Added event when the new card is already validated, and
 * notifyCardValidated lets callers emit one later.
 */
package com.alberio.paymentMethods

import kotlinx.coroutines.flow.MutableSharedFlow

class PaymentMethodsRepository(
    private val paymentMethodsService: PaymentMethodsService,
) {
    /**
     * With no replay or extra buffer, emit suspends until every current collector has taken the
     * event. Events sent while nothing is collecting are dropped.
     */
    val paymentMethodUpdates = MutableSharedFlow<PaymentMethodUpdate>()

    suspend fun deleteCard(
        userId: String,
        paymentMethodId: String,
    ) {
        paymentMethodsService.deleteCard(userId, paymentMethodId)
    }

    suspend fun getCard(
        userId: String,
        cardId: String,
    ): PaymentCard {
        return PaymentCardMapper.map(paymentMethodsService.getCard(userId, cardId))
    }

    suspend fun addCard(
        userId: String,
        name: String,
        number: String,
        expirationDate: String,
        cvv: String,
        isValidationRequired: Boolean,
    ): PaymentCard {
        // The mapping below happens only after the service call returns, so a failed request
        // propagates and nothing is emitted.
        val response =
            paymentMethodsService.addCard(
                userId,
                CardRegistrationDto(
                    name,
                    number,
                    expirationDate,
                    cvv,
                    isValidationRequired,
                ),
            )

        val paymentCard = PaymentCardMapper.map(response)

        // Cards that are still pending or that failed validation are not announced here. Only a
        // VALIDATED result emits Added.
        if (paymentCard.status == PaymentCard.Status.VALIDATED) {
            notifyCardValidated(paymentCard)
        }

        return paymentCard
    }

    suspend fun notifyCardValidated(card: PaymentCard) {
        paymentMethodUpdates.emit(PaymentMethodUpdate.Added(card))
    }

    /**
     * The card list comes from the cards field of the response, in the order the service returns
     * it.
     */
    suspend fun getPaymentMethods(userId: String): List<PaymentCard> =
        paymentMethodsService.getPaymentMethods(userId).cards.map { PaymentCardMapper.map(it) }

    suspend fun setDefault(
        userId: String,
        paymentMethodId: String,
        isDefault: Boolean,
    ) {
        paymentMethodsService.setDefault(
            userId = userId,
            paymentMethodId = paymentMethodId,
            setDefaultDto = SetDefaultDto(isDefault),
        )
    }
}
