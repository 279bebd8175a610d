/*
 * Accepts a buyer's offer in two steps. First the wallet role is raised to PayerAndCollector,
 * using the address's name and last name, the birthday and the country. Only after that succeeds
 * is the acceptance sent to the repository.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

import com.alberio.address.Address
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.model.BankData
import com.alberio.wallet.UpgradeWalletRoleUseCase
import com.alberio.wallet.data.Wallet
import io.reactivex.rxjava3.core.Completable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.rx3.rxCompletable

class AcceptBuyerOfferUseCase(
    private val locale: Locale,
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val upgradeWalletRoleUseCase: UpgradeWalletRoleUseCase,
) {
    operator fun invoke(
        offerId: String,
        address: Address,
        bankData: BankData,
        selectedShipmentMethod: String,
        country: String?,
        birthday: Date?,
    ): Completable {
        // Nothing runs until subscription. If the role upgrade fails, defer keeps
        // acceptOfferFromBuyer from being called at all, and the error ends the Completable.
        return rxCompletable { upgradeWalletRole(address, country, birthday) }
            .andThen(
                Completable.defer {
                    paymentAndDeliveryRepository.acceptOfferFromBuyer(
                        offerId = offerId,
                        address = address,
                        bankData = bankData,
                        selectedShipmentMethod = selectedShipmentMethod,
                    )
                },
            )
    }

    private suspend fun upgradeWalletRole(address: Address, country: String?, birthday: Date?) {
        // For example, a birthday of 3 March 1990 becomes "1990-03-03"; a null birthday is passed
        // on as null.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        upgradeWalletRoleUseCase(Wallet.Role.PayerAndCollector, address.name, address.lastName, birthday?.let(dateFormat::format), country)
    }
}
