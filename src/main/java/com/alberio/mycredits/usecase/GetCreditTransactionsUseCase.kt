/*
 * Fetches credit movements from CreditRepository and converts each ApiCreditMovement into a
 * GetCreditTransaction, keeping list order, all wrapped in one collection.
 */
package com.alberio.mycredits.usecase

import com.alberio.domain.products.credits.CreditRepository
import com.alberio.domain.products.credits.response.ApiCreditMovement
import io.reactivex.rxjava3.core.Single

class GetCreditTransactionsUseCase(private val creditRepository: CreditRepository) {
	private fun List<ApiCreditMovement>.toResponse(): GetCreditTransactionsCollection =
		GetCreditTransactionsCollection(
			this.map {
				// Arguments are positional, so their order must match the constructor's parameter
				// order.
				GetCreditTransaction(
					it.adId,
					it.amount,
					it.balance,
					it.createdAt,
					it.transactionId,
					it.type,
					it.concept)
			}
		   )

	fun execute(): Single<GetCreditTransactionsCollection> =
		creditRepository.getCreditMovements().map { it.toResponse() }
}
