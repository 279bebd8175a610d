package com.alberio.paymentDelivery

import android.app.Application
import com.alberio.apiClient.data.ApiClientError
import com.alberio.paymentDelivery.offer.SetLastSelectedShipmentMethodUseCase
import com.alberio.paymentDelivery.shipping.GetShipmentMethodUseCase
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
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

/**
 * Job 39: the buyer of a shippable ad is offered the delivery methods (cheapest first, the last one chosen marked,
 * only those that work with the seller's), and the order preview adds the shipping and the fee to the price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class BuyWithShippingTest {

    private val app = AppOnLocalServer().apply { logIn("1001", "ana@example.com", "Ana") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun theBuyerSeesTheDeliveryMethodsAndTheOrderTotal() = runBlocking {
        val getShipmentMethods = app.get<GetShipmentMethodUseCase>()
        val methods = getShipmentMethods("5004", isBuyer = true)
        // the seed's SEUR shop delivery is no method the app knows
        assertEquals(listOf(ShipmentMethodId.CorreosPickUp, ShipmentMethodId.HomeDelivery), methods.shipmentMethods.map { it.id })
        assertEquals(null, methods.lastShipmentMethodId)

        app.get<SetLastSelectedShipmentMethodUseCase>()("HOME_DELIVERY")
        assertEquals(ShipmentMethodId.HomeDelivery, getShipmentMethods("5004", isBuyer = true).lastShipmentMethodId)
        val withSellersPickUp = getShipmentMethods("5004", isBuyer = true, ShipmentMethodId.HomePickUp)
        assertEquals(listOf(ShipmentMethodId.HomeDelivery), withSellersPickUp.shipmentMethods.map { it.id })

        val repository = app.get<PaymentAndDeliveryRepository>()
        val preview = repository.getOrderPreview("5004", 600f)
        assertEquals(listOf(600f, 2.95f, 30.99f, 633.94f), listOf(preview.price, preview.shippingCost, preview.serviceFees, preview.totalPrice))
        assertEquals(650f, repository.getOrderPreview("5004", null).price)
        assertThrows(ApiClientError.ServerError::class.java) { runBlocking { repository.getOrderPreview("5004", 700f) } }
        assertThrows(ApiClientError.ServerError::class.java) { runBlocking { getShipmentMethods("5001", isBuyer = true) } }
        Unit
    }
}
