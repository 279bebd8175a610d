/*
 * Fetches the credit balance from CreditRepository and maps it into a GetCreditBalanceResponse,
 * copying available and locked unchanged.
 */
package com.alberio.mycredits.usecase

import com.alberio.credits.data.CreditBalance
import com.alberio.domain.products.credits.CreditRepository
import io.reactivex.rxjava3.core.Single

class GetCreditBalanceUseCase(private val creditRepository: CreditRepository) {
	private fun CreditBalance.toResponse(): GetCreditBalanceResponse =
		GetCreditBalanceResponse(this.available, this.locked)

	/**
	 * Errors from the repository pass through the Single untouched.
	 */
	fun execute(): Single<GetCreditBalanceResponse> =
		creditRepository.getUserCreditBalance().map { it.toResponse() }
}
