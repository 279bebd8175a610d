/*
 * Wraps the list of credit movements that GetCreditTransactionsUseCase emits.
 */
package com.alberio.mycredits.usecase

data class GetCreditTransactionsCollection(
	val transactions : List<GetCreditTransaction>
)
