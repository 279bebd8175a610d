/*
 * Seller and buyer sender roles as singletons, each with the string it parses from.
 */
package com.fenlelia.messaging.core.conversation.data.model

sealed class SenderType(val value: String) {
    object Seller : SenderType("seller")
    object Buyer : SenderType("buyer")

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Buyer" or any unknown string yields Seller.
         */
        fun fromString(value: String): SenderType =
            when (value) {
                Seller.value -> Seller
                Buyer.value -> Buyer
                else -> Seller
            }
    }
}
