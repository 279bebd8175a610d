package com.alberio.statistics

import android.app.Application
import android.view.View
import android.widget.TextView
import com.alberio.statistics.ui.AdStatisticsActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The owner opens an ad's statistics screen and reads its counters from the ads backend; another user's ad shows none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AdStatisticsTest {

    // frames on the main looper's clock, which waitFor moves (the loading dialog's spinner animates while it shows)
    private val app = AppOnLocalServer(clockStep = Duration.ofMillis(16)).apply { ShadowChoreographer.setPaused(true); logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() = app.stop()

    private fun open(adId: String) = Robolectric.buildActivity(
        AdStatisticsActivity::class.java,
        AdStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), adId),
    ).setup().get()

    private fun AdStatisticsActivity.counter(row: Int) = findViewById<View>(row).findViewById<TextView>(R.id.statisticValue).text.toString()

    @Test
    fun ownerSeesTheAdCountersAndAnotherUsersAdHasNone() {
        val share = Request.Builder().url(app.server.baseUrl("MONOLITH") + "v2/mensajes/compartirAnuncio.php?id=5001")
            .post(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(share).execute().close()

        val stats = open("5001")
        app.waitFor { stats.counter(R.id.timesShared).isNotEmpty() }
        val times = { n: Int -> stats.resources.getQuantityString(R.plurals.statistic_times, n, n) }
        assertEquals(
            listOf(times(1), times(1), times(0)),
            listOf(stats.counter(R.id.timesFavorited), stats.counter(R.id.timesShared), stats.counter(R.id.timesListed)),
        )

        val othersAd = open("5002")
        val counters = othersAd.findViewById<View>(R.id.statsItemsLayoutContainer)
        app.waitFor { counters.visibility != View.VISIBLE }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(counters.visibility, othersAd.findViewById<View>(R.id.adStatisticsEmptyCaseView).visibility))
        assertEquals("", othersAd.counter(R.id.timesShared))
    }
}
