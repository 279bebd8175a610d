/*
 * Converts movement DTOs into domain WalletMovement values, choosing the subclass by type and
 * falling back to flow direction.
 */
package com.alberio.wallet.data

import org.threeten.bp.ZoneId

internal class WalletMovementMapper(private val zoneId: ZoneId) {

    /**
     * Amount 1250 becomes 12.5F; date becomes the calendar day of the instant in zoneId, so
     * instants near midnight depend on zone.
     */
    private fun WalletMovementDto.createSell(): WalletMovement.Sell = WalletMovement.Sell(
        adImage = image,
        name = name,
        date = date.atZone(zoneId).toLocalDateTime().toLocalDate(),
        amount = amount / 100F
    )

    private fun WalletMovementDto.createWithdraw(): WalletMovement.Withdraw = WalletMovement.Withdraw(
        name = name,
        date = date.atZone(zoneId).toLocalDateTime().toLocalDate(),
        amount = amount / 100F
    )

    /**
     * An unknown type with flow "IN" yields a Sell; an unknown flow throws
     * IllegalArgumentException.
     */
    fun map(walletMovementDto: WalletMovementDto): WalletMovement = when (walletMovementDto.type) {
        "SALE" -> walletMovementDto.createSell()
        "WITHDRAW" -> walletMovementDto.createWithdraw()
        else -> when (walletMovementDto.flow) {
            "IN" -> walletMovementDto.createSell()
            "OUT" -> walletMovementDto.createWithdraw()
            else ->
                throw IllegalArgumentException("Unknown flow: ${walletMovementDto.flow}")
        }
    }
}
