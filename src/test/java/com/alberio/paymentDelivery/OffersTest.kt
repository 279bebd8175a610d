package com.alberio.paymentDelivery

import android.app.Application
import com.alberio.apiClient.data.ApiClientError
import com.alberio.paymentDelivery.myoffers.usecases.GetOffersUseCase
import com.alberio.paymentDelivery.offer.RejectSellerOfferUseCase
import com.alberio.paymentDelivery.offer.model.TransactionStatus
import com.alberio.paymentDelivery.offer.model.TransactionStatusId
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 40: the seller sees an offer made on their ad in My offers and rejects it; the buyer then sees it rejected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class OffersTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theSellerRejectsAPendingOfferAndBothSidesSeeItRejected() = runBlocking {
        app.logIn("1002", "luis@example.com", "Luis")
        val sellersOffers = app.get<GetOffersUseCase>()()
        assertEquals(emptyList<Any>(), sellersOffers.buys)
        val received = sellersOffers.sells.single()
        assertEquals(listOf<Any?>("o-1", TransactionStatusId.OFFER_MADE, false, "Portátil ThinkPad X1 Carbon", "Ana"),
            listOf(received.offer.id, received.offer.status, received.isBuyer, received.ad.title, received.profile?.name))

        // as the offer detail screen rejects it
        val reject = app.get<RejectSellerOfferUseCase>()
        val rejected = reject("o-1")
        assertEquals(TransactionStatus.OfferRejected, rejected.transactionStatus)
        // the seller's side of the costs: the price, no shipping or fee
        assertEquals(600f, rejected.costs.totalPrice)
        assertEquals(TransactionStatusId.OFFER_REJECTED, app.get<GetOffersUseCase>()().sells.single().offer.status)
        assertThrows(ApiClientError.ServerError::class.java) { runBlocking { reject("o-1") } }

        app.logIn("1001", "ana@example.com", "Ana")
        val made = app.get<GetOffersUseCase>()().buys.single()
        assertEquals(listOf<Any?>(true, TransactionStatusId.OFFER_REJECTED, "Luis"), listOf(made.isBuyer, made.offer.status, made.profile?.name))
    }
}
