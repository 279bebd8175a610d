package com.alberio.payPerAd

import android.app.Application
import android.content.Intent
import com.alberio.payperad.checkout.ActivateAdCheckoutActivity
import com.alberio.payperad.navigation.ActivateAdCheckoutNavigationImpl.Companion.EXTRA_AD_ID
import com.alberio.payperad.navigation.ActivateAdCheckoutNavigationImpl.Companion.EXTRA_CATEGORY_ID
import com.alberio.payperad.navigation.ActivateAdCheckoutNavigationImpl.Companion.EXTRA_ORIGIN
import com.alberio.payperad.navigation.ActivateAdCheckoutNavigationImpl.Companion.EXTRA_TOKEN
import com.alberio.payperad.repository.PayPerAdRepository
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.tracking.events.payPerAd.PayPerAdOrigin
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the activation checkout: a seller's second car ad must be paid for (Coches: one free); the checkout
 * shows the server's price, and paying through the billing stand-in (never paid) leaves the ad unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ActivateAdCheckoutScreenTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aSecondCarAdShowsItsPriceAndStaysUnpaidWithoutAPurchase() {
        app.logIn("1002", "luis@example.com", "Luis")
        val repository = app.get<PayPerAdRepository>()
        assertNull(runBlocking { repository.getPublicationRequirements("5001", null) })
        val body = """{"title":"Golf GTI","description":"Bien cuidado","category":"13","price":"12000","provinceId":"28"}"""
        val request = Request.Builder().url(app.server.baseUrl("MS_ADS") + "api/v1/classifieds")
            .header("Authorization", "Bearer access-1002").post(body.toRequestBody("application/json".toMediaType())).build()
        val adId = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["id"].asString }
        val required = runBlocking { repository.getPublicationRequirements(adId, null) }!!
        assertEquals(499, required.price)

        val intent = Intent(RuntimeEnvironment.getApplication(), ActivateAdCheckoutActivity::class.java)
            .putExtra(EXTRA_AD_ID, adId).putExtra(EXTRA_TOKEN, required.token)
            .putExtra(EXTRA_CATEGORY_ID, "13").putExtra(EXTRA_ORIGIN, PayPerAdOrigin.CHECKOUT_PTA)
        val controller = Robolectric.buildActivity(ActivateAdCheckoutActivity::class.java, intent).setup()
        val screen = ComposeScreen(controller.get())
        val payButton = app.waitFor({ screen.texts().firstOrNull { it.startsWith("Activate ad checkout pay:") } }) { it != null }
        assertTrue(payButton.toString(), payButton!!.contains("4.99"))

        screen.tap(payButton)
        app.waitFor { !screen.texts().contains(payButton) }
        assertEquals(false, runBlocking { repository.getActivationRequirements(adId) }!!.paid)
        ComposeScreen.close(controller)
    }
}
