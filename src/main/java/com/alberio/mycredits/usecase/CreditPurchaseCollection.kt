/*
 * Wraps the list of credit purchases that GetCreditPurchasesUseCase emits as one value.
 */
package com.alberio.mycredits.usecase

data class CreditPurchaseCollection(
	val purchases : List<CreditPurchase>
)
