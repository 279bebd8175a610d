package com.alberio.paymentDelivery

import com.alberio.apiClient.data.ApiClientError
import com.alberio.paymentDelivery.myoffers.usecases.GetOffersUseCase
import com.alberio.paymentDelivery.offer.RejectSellerOfferUseCase
import com.alberio.paymentDelivery.offer.model.TransactionStatus
import com.alberio.paymentDelivery.offer.model.TransactionStatusId
import com.alberio.stubs.server.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 40: the seller sees an offer made on their ad in My offers and rejects it; the buyer then sees it rejected. */
@RunWith(RobolectricTestRunner::class)
class OffersTest {

    private val server = LocalServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theSellerRejectsAPendingOfferAndBothSidesSeeItRejected() = runBlocking {
        val seller = startPaymentDelivery(server, "1002")
        val sellersOffers = seller.get<GetOffersUseCase>()()
        assertEquals(emptyList<Any>(), sellersOffers.buys)
        val received = sellersOffers.sells.single()
        assertEquals(listOf<Any?>("o-1", TransactionStatusId.OFFER_MADE, false, "Portátil ThinkPad X1 Carbon", "Ana"),
            listOf(received.offer.id, received.offer.status, received.isBuyer, received.ad.title, received.profile?.name))

        // as the offer detail screen rejects it
        val reject = seller.get<RejectSellerOfferUseCase>()
        val rejected = reject("o-1")
        assertEquals(TransactionStatus.OfferRejected, rejected.transactionStatus)
        // the seller's side of the costs: the price, no shipping or fee
        assertEquals(600f, rejected.costs.totalPrice)
        assertEquals(TransactionStatusId.OFFER_REJECTED, seller.get<GetOffersUseCase>()().sells.single().offer.status)
        assertThrows(ApiClientError.ServerError::class.java) { runBlocking { reject("o-1") } }
        stopKoin()

        val buyer = startPaymentDelivery(server, "1001")
        val made = buyer.get<GetOffersUseCase>()().buys.single()
        assertEquals(listOf<Any?>(true, TransactionStatusId.OFFER_REJECTED, "Luis"), listOf(made.isBuyer, made.offer.status, made.profile?.name))
    }
}
