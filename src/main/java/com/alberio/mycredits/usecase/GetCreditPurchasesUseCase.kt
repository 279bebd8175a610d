/*
 * Loads the logged-in session's purchase history from the payments service and turns each API
 * record into a CreditPurchase, wrapped in one collection.
 */
package com.alberio.mycredits.usecase

import com.alberio.core.session.SessionRepository
import com.alberio.core.session.mapLoggedUserSingle
import com.alberio.domain.products.purchase.common.response.UserPurchaseApiResponse
import com.alberio.domain.products.purchase.common.service.PaymentsMSService
import io.reactivex.rxjava3.core.Single

class GetCreditPurchasesUseCase(
	private val sessionRepository: SessionRepository,
	private val paymentsService: PaymentsMSService
) {
	/**
	 * Fields are copied one to one; list order and size are kept, and an empty list yields an
	 * empty one.
	 */
	private fun toCreditPurchase(purchases: List<UserPurchaseApiResponse>): List<CreditPurchase> {
		return purchases.map {
			CreditPurchase(
				userId = it.userId,
				gatewayId = it.gatewayId,
				purchaseDate = it.purchaseDate,
				expirationDate = it.expirationDate,
				invoiceId = it.invoiceId,
				description = it.description,
				cost = it.cost,
				amount = it.amount
			)
		}
	}

	/**
	 * The user id comes from the session passed to the lambda, so the request is made for that
	 * user.
	 */
	fun execute(): Single<CreditPurchaseCollection> =
		sessionRepository.mapLoggedUserSingle { session ->
			paymentsService.getPurchases(session.userId)
				.map(::toCreditPurchase)
				.map { CreditPurchaseCollection(it) }
		}
}
