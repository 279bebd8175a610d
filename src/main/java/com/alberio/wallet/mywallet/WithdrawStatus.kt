/*
 * A closed set of withdrawal states, so a when over it needs no else branch.
 */
package com.alberio.wallet.mywallet

sealed class WithdrawStatus {
    object InProgress : WithdrawStatus()
    object Pending : WithdrawStatus()
    object Success : WithdrawStatus()
}
