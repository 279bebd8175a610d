/*
 * Accepts a buyer's offer by first upgrading the wallet to the payer-and-collector role, using the
 * address name, the country and the birthday, and then asking the repository to accept the offer.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.address.Address
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.wallet.UpgradeWalletRoleUseCase
import com.alberio.wallet.data.Wallet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AcceptBuyerOfferUseCase(
    private val locale: Locale,
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val upgradeWalletRoleUseCase: UpgradeWalletRoleUseCase
) {

    private suspend fun upgradeWalletRole(address: Address, country: String?, birthday: Date?) {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", locale)
        // A null birthday stays null; any other date is sent as yyyy-MM-dd text, such as
        // 1990-05-17.
        val formatterBirthday = if (birthday != null) dateFormatter.format(birthday) else null
        upgradeWalletRoleUseCase(Wallet.Role.PayerAndCollector, address.name, address.lastName, formatterBirthday, country)
    }

    suspend operator fun invoke(
        offerId: String,
        address: Address,
        selectedShipmentMethod: String,
        country: String?,
        birthday: Date?
    ) {
        // This runs before acceptance, so if the upgrade fails the offer is never accepted.
        upgradeWalletRole(address, country, birthday)

        paymentAndDeliveryRepository.acceptOfferFromBuyer(offerId, address, selectedShipmentMethod)
    }
}
