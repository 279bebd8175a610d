/*
 * Models a bank choice as not set, a last-used BankData, or not needed.
 */
package com.alberio.paymentDelivery.model

sealed class Bank {
    object NotSet : Bank()
    data class LastUsed(val bankData: BankData) : Bank()
    object NotNeeded : Bank()
}
