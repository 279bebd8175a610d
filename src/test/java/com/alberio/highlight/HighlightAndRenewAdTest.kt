package com.alberio.highlight

import android.app.Application
import com.alberio.ad.repo.AdLifecycleEventsRepository
import com.alberio.ad.repo.AdRenewedEvent
import com.alberio.core.android.extensions.RawString
import com.alberio.domain.common.error.ResourceNotAccessible
import com.alberio.domain.products.highlight.GetHighlightStatusUseCase
import com.alberio.domain.products.highlight.HighlightAdUseCase
import com.alberio.renew.AdRenewRepository
import com.alberio.renew.response.RenewAdErrorAction
import com.alberio.renew.response.RenewAdResponse
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The seller highlights an own ad, paid from the credits, and renews it (refused while the ad is paused). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class HighlightAndRenewAdTest {

    private val app = AppOnLocalServer().apply { logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun highlightTakesCreditsAndOthersAdsAreNotAccessible() {
        val getStatus = app.get<GetHighlightStatusUseCase>()
        val before = getStatus.execute("5001").blockingGet()
        assertEquals(listOf(40, 10, "0"), listOf(before.balance, before.cost, before.frequency))

        app.get<HighlightAdUseCase>().execute("5001", "3", true).blockingAwait()

        val after = getStatus.execute("5001").blockingGet()
        assertEquals(listOf<Any>(30, "3", true), listOf(after.balance, after.frequency, after.night))
        getStatus.execute("5002").test().await().assertError(ResourceNotAccessible)
    }

    @Test
    fun renewMovesAnActiveAdUpAndAPausedOneOffersTheHighlight() {
        val repository = app.get<AdRenewRepository>()
        val renewed = AdLifecycleEventsRepository.listenForAdUpdates().test()

        assertEquals(RenewAdResponse.Complete, repository.renewAd("5004").blockingGet())
        assertEquals(listOf(AdRenewedEvent("5004")), renewed.values())

        val pause = Request.Builder().url(app.server.baseUrl("MS_ADS") + "api/v1/classifieds/5004/status/PAUSED")
            .header("Authorization", "Bearer access-1002").put(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(pause).execute().close()
        val refused = repository.renewAd("5004").blockingGet() as RenewAdResponse.Error
        assertEquals(RawString("No se puede renovar"), refused.title)
        assertEquals(listOf(RenewAdErrorAction.HighlightAd), refused.actions)
        assertEquals(1, renewed.values().size)
        renewed.cancel()
    }
}
