/*
 * Loads the data for one order's offer summary step as a single result. The order is fetched first
 * because its ad id and buyer id feed the ad and profile requests. Those two results, the
 * predefined address and the last bank data are then zipped into one OfferSummary. A failure in
 * any of these requests fails the whole result, except for bank data.
 */
package com.alberio.paymentDelivery.steps.offer

import com.alberio.ad.getPriceValue
import com.alberio.ad.repo.AdRepository
import com.alberio.address.GetPredefinedAddressUseCase
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.steps.bankData.GetLastBankDataUseCase
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import com.alberio.profile.GetPublicProfileUseCase

import io.reactivex.rxjava3.core.Single

internal class GetOfferSummaryUseCase(
    private val orderRepository: PaymentAndDeliveryRepository,
    private val getPublicProfileUseCase: GetPublicProfileUseCase,
    private val adRepository: AdRepository,
    private val getPredefinedAddressUseCase: GetPredefinedAddressUseCase,
    private val getLastBankDataUseCase: GetLastBankDataUseCase
) {
    operator fun invoke(orderId: String): Single<OfferSummary> =
        orderRepository.fetchOrder(orderId)
            .flatMap {
                // Emits only once all four sources succeed, so one failing request yields no
                // summary at all.
                Single.zip(
                    getSummaryAdInfo(adId = it.adId),
                    getPublicProfileUseCase(it.buyerId),
                    getPredefinedAddressUseCase(),
                    getBankData()
                ) { ad, profile, predefinedAddress, lastBankData ->
                    OfferSummary(
                        profile = profile,
                        order = it,
                        ad = ad,
                        predefinedAddress = predefinedAddress,
                        lastBankData = lastBankData
                    )
                }
            }

    fun getSummaryAdInfo(adId: String): Single<SummaryAdInfo> =
        adRepository.getAd(
            id = adId
        ).map {
            // photoUrl is null when the ad has no photos, since only the first one is used.
            SummaryAdInfo(
                title = it.defaultTitle,
                photoUrl = it.photos.firstOrNull(),
                price = it.getPriceValue()
            )
        }

    // Missing bank data is not an error: it falls back to an empty LastBankData
    fun getBankData(): Single<LastBankData> = getLastBankDataUseCase()
        .map(::LastBankData)
        .onErrorReturnItem(LastBankData(null))
}
