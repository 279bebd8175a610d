/*
 * Holds one credit purchase; only gatewayId is nullable, cost is text and amount a Long.
 */
package com.alberio.mycredits.usecase

import org.threeten.bp.Instant

data class CreditPurchase(
	val userId : String,
	val gatewayId : String?,
	val purchaseDate : Instant,
	val expirationDate : Instant,
	val invoiceId : String,
	val description : String,
	val cost : String,
	val amount : Long
)
