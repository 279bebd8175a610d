/*
 * Maps sender strings to the Seller or Buyer singletons.
 */
package com.oblera.domain.messaging.model

sealed class SenderType(val value: String) {
    object Seller : SenderType(value = "seller")
    object Buyer : SenderType(value = "buyer")

    companion object {
        /**
         * Exact, case-sensitive match; any other string, such as "Buyer", falls back to Seller.
         */
        fun fromString(value: String): SenderType = when (value) {
            Seller.value -> Seller
            Buyer.value -> Buyer
            else -> Seller
        }
    }
}
