/*
 * Holds the available and locked figures that GetCreditBalanceUseCase builds from a CreditBalance.
 */
package com.alberio.mycredits.usecase

data class GetCreditBalanceResponse(
	val available : Int,
	val locked : Int
)
