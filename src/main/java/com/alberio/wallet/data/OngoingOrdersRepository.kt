/*
 * Supplies the incoming money total for a user, suspending while it loads.
 */
package com.alberio.wallet.data

interface OngoingOrdersRepository {
    suspend fun getIncomingMoney(userId: String): Float
}
