/*
 * Holds one credit movement with its amount, balance, creation time, id, type and concept; adId
 * may be null.
 */
package com.alberio.mycredits.usecase

import com.alberio.domain.products.credits.response.CreditMovementType
import org.threeten.bp.Instant

data class GetCreditTransaction(
	val adId : String?,
	val amount : Long,
	val balance : Long,
	val createdAt : Instant,
	val transactionId : String,
	val type : CreditMovementType,
	val concept : String
)
